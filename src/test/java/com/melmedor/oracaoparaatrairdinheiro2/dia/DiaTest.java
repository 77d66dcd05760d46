/*
 * Robolectric tests that App.start() leads MyService_Dia to set a daily repeating alarm at 7:00
 * local time for MyBroadCastReceiver_Dia. They also check that firing that alarm posts
 * notification 200 when the local hour is 7, and posts nothing when it is 12. fireAt fakes the
 * local hour by moving the default time zone and then runs Feed_Dia until it stops itself.
 * restoreZone puts the zone back after each test.
 */
package com.melmedor.oracaoparaatrairdinheiro2.dia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melmedor.oracaoparaatrairdinheiro2.App;
import com.melmedor.oracaoparaatrairdinheiro2.figurinhas.EntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DiaTest {

    /**
     * Captured when the test instance is made, before fireAt changes the default zone, so
     * restoreZone can undo the change and later tests don't run in a shifted zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void principalSetsTheDailyAlarmForSeven() throws Exception {
        App.start();

        ShadowAlarmManager.ScheduledAlarm alarm = dailyAlarm();

        // Calendar.getInstance uses the default zone, so the hour and minute checked here are
        // local ones.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    }

    @Test
    public void alarmNotifiesBetweenSevenAndNineOnly() throws Exception {
        App.start();
        ShadowAlarmManager.ScheduledAlarm alarm = dailyAlarm();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The 12 o'clock firing comes first, so that a null here can't be hidden by a notification
        // left from the 7 o'clock firing.
        fireAt(alarm, 12);
        assertNull(shadowOf(notifications).getNotification(200));

        fireAt(alarm, 7);
        Notification notification = shadowOf(notifications).getNotification(200);
        assertEquals("Bom Dia Abençoado(a)\uD83D\uDE07", shadowOf(notification).getContentTitle().toString());
        assertEquals("Vamos rezar juntos?", shadowOf(notification).getContentText().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EntryActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** Runs the daily service that Principal started and returns the alarm it set for the receiver. */
    private static ShadowAlarmManager.ScheduledAlarm dailyAlarm() throws InterruptedException {
        App.runService(MyService_Dia.class);
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Two alarms are expected once the service has run; the loop keeps the one whose saved
        // intent names the receiver, whatever the other one is.
        App.waitFor(() -> shadowOf(alarms).getScheduledAlarms().size() == 2);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent fires = shadowOf(alarm.operation).getSavedIntent();
            if (fires.getComponent() != null && fires.getComponent().getClassName().equals(MyBroadCastReceiver_Dia.class.getName())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for MyBroadCastReceiver_Dia");
    }

    /** Fires the alarm when the local hour is the one given, and waits for the work it starts. */
    private static void fireAt(ShadowAlarmManager.ScheduledAlarm alarm, int hour) throws Exception {
        // Picks the UTC offset that makes the local hour equal to hour. For example, at UTC hour
        // 22 with hour 7, floorMod(-15, 24) = 9, so the zone is UTC+9. At UTC hour 20 with hour
        // 12, floorMod(-8, 24) = 16, which is over 14 and becomes -8, so the zone is UTC-8.
        int offset = Math.floorMod(hour - Instant.now().atZone(ZoneOffset.UTC).getHour(), 24);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
        alarm.operation.send();
        Feed_Dia feed = App.runService(Feed_Dia.class);
        // The wait ends when Feed_Dia calls stopSelf with start id 1, so its work has finished
        // before the caller checks notifications.
        App.waitFor(() -> shadowOf(feed).getStopSelfId() == 1);
    }
}
