/*
 * Starts the launcher activity, then starts Principal from the intent the launcher activity
 * started, and collects the log lines under the tag "Ads" that begin with "App open ad". Exactly
 * two lines are expected, in order: a load for the app-open ad unit from resources, then a showing
 * on the launcher activity itself.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void appStartLoadsTheAppOpenAdOnceAndShowsItOnTheLauncherActivity() throws Exception {
        Activity entry = App.launch();
        // Principal is built by hand instead of through App.start, so the test does not require
        // the launcher activity to have finished.
        Robolectric.buildActivity(Principal.class, shadowOf(entry).getNextStartedActivity()).setup();

        assertEquals(Arrays.asList("App open ad loaded for " + entry.getString(R.string.openapp_ad_unit_id),
                        "App open ad shown on " + entry),
                ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg)
                        .filter(msg -> msg.startsWith("App open ad")).collect(Collectors.toList()));
    }
}
