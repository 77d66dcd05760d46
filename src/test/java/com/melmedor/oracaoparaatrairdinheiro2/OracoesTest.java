/*
 * Walks prayer screens end to end, starting from the main screen. runPrayerScreen opens a screen
 * through its list button and checks the title, text, share intent, audio toggle, completion
 * dialog with its rewarded ad, up navigation with the interstitial, and the release on destroy.
 * Two tests run it with the resources of different screens. The third clears Principal's static
 * instance by reflection, to check that back still finishes the screen when no main screen exists.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OracoesTest {

    @Test
    public void screenWithShortNamesShowsSharesPlaysRewardsAndGoesUp() throws Exception {
        runPrayerScreen(Oracoes1.class, R.id.ir_oracao1, R.string.oracao_nome1, R.string.oracao1, R.raw.sond1);
    }

    @Test
    public void screenWithPublishedNamesShowsSharesPlaysRewardsAndGoesUp() throws Exception {
        runPrayerScreen(Oracoes6.class, R.id.ir_oracao6, R.string.oracao_nome6, R.string.oracao6, R.raw.sond6);
    }

    /** Opens the screen from the prayer list and goes through all it offers. */
    private static <A extends Activity> void runPrayerScreen(Class<A> screenClass, int button, int name, int text, int sound) throws Exception {
        Principal principal = App.start();
        principal.findViewById(button).performClick();
        // Registered before the screen is built, so each player created on play gets a 1000 ms
        // duration and no preparation delay. That makes the audio end within the two-second idle
        // below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + principal.getPackageName() + "/" + sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Built from the intent Principal started, so the screen receives the same extras as in
        // normal navigation.
        ActivityController<A> controller = Robolectric.buildActivity(screenClass, shadowOf(principal).getNextStartedActivity()).setup();
        A screen = controller.get();

        assertEquals(principal.getString(name), ((TextView) screen.getActionBar().getCustomView()).getText().toString());
        assertEquals(principal.getString(text), ((TextView) screen.findViewById(R.id.oracao)).getText().toString());

        screen.findViewById(R.id.nao).performClick();
        // The share button starts a chooser, which carries the send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(principal.getString(text) + "  " + principal.getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + principal.getPackageName() + " Envie para 5 amigos e grupos",
                send.getStringExtra(Intent.EXTRA_TEXT));

        ToggleButton play = screen.findViewById(R.id.play1);
        play.performClick();
        // Read by reflection, which is why the screens keep mediaPlayer public.
        MediaPlayer player = (MediaPlayer) screenClass.getField("mediaPlayer").get(screen);
        assertEquals(sound, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        // The second click unchecks the toggle, which releases the player, so its shadow reaches
        // END.
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The third click starts a new player. Idling for 2 s passes its 1000 ms end and opens the
        // completion dialog.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button asks for the rewarded ad. The checks after it expect the reward log
        // and the toast from the dismissal callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("The user earned the reward.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertEquals("Obrigado \uD83D\uDE07", ShadowToast.getTextOfLatestToast());

        // The home item goes through onSupportNavigateUp, which must finish the screen and show
        // the interstitial on principal.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad shown on " + principal)));
        // Read again because the third click replaced the player; destroying the screen must
        // release this new one.
        player = (MediaPlayer) screenClass.getField("mediaPlayer").get(screen);
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void screenRestoredWithoutTheMainScreenStillGoesBack() throws Exception {
        Field instance = Principal.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static and may still hold a Principal created earlier, so it is set to null
        // to reproduce a screen restored without the main screen.
        instance.set(null, null);
        // Built without an intent, so Oracoes6 falls back to showing the up arrow.
        Oracoes6 screen = Robolectric.buildActivity(Oracoes6.class).setup().get();

        screen.onBackPressed();

        assertTrue(screen.isFinishing());
    }
}
