/*
 * Posts the morning prayer reminder as background work. enqueueFeed queues the caller's intent
 * with JobIntentService. onHandleWork later reads the device clock and calls showNotification only
 * between 7:00 and 8:59. showNotification builds a notification that opens EntryActivity and posts
 * it on channel "myChannel".
 */
package com.melmedor.oracaoparaatrairdinheiro2.dia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.melmedor.oracaoparaatrairdinheiro2.R;
import com.melmedor.oracaoparaatrairdinheiro2.figurinhas.EntryActivity;

import java.util.Calendar;

public class Feed_Dia extends JobIntentService {

    public static void enqueueFeed(Context context, Intent vIntent){
        Intent intent = vIntent;
        // Job id 22 ties this work to Feed_Dia. JobIntentService expects the same id every time a
        // given class is enqueued, and this id differs from the 11 used by MyService_Dia.
        JobIntentService.enqueueWork(context, Feed_Dia.class, 22, intent);
        Log.i("Script","-> Feed_Dia.java");}

    private void showNotification() {

        // The cast requires icon_app to resolve to a bitmap-backed drawable.
        Bitmap icon = ((BitmapDrawable) androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_app)).getBitmap();

        // CRIA UMA INTENT PARA A ABERTURA DO APP
        Intent intent = new Intent(this, EntryActivity.class);
        // NEW_TASK lets a service start an activity, and CLEAR_TASK drops any existing task, so a
        // tap opens the app fresh at EntryActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);//region Config Notification

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(),"myChannel");
        mBuilder.setTicker(getString(R.string.app_name));
        mBuilder.setWhen(0L);
        mBuilder.setShowWhen(false);
        mBuilder.setContentTitle("Bom Dia Abençoado(a)\uD83D\uDE07");
        mBuilder.setContentText("Vamos rezar juntos?");

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText("Vamos rezar juntos?\uD83D\uDE4f");
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setSmallIcon(getApplicationInfo().icon);
        mBuilder.setLargeIcon(icon);
        // Reposting while the notification is still shown updates it without a new sound or
        // vibration, and tapping removes it.
        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(pendingIntent);

        Notification mNotification = mBuilder.build();
        //endregion

        // ENVIA A NOTIFICAÇÃO
        NotificationManager nm = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0, where the builder's "myChannel" must be created
        // before notify, so this call runs on every post.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel("myChannel", "myChannelName", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The fixed id 200 makes each new reminder replace one that is still shown.
        nm.notify(200, mNotification);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        //Hora atual
        Calendar mCalendar = Calendar.getInstance();
        // Hours 7 and 8 both pass, so a run at 7:05 or 8:59 notifies, while a run at 9:10, from a
        // late inexact alarm, posts nothing.
        int hora = mCalendar.get(Calendar.HOUR_OF_DAY);
        int min = mCalendar.get(Calendar.MINUTE);

        //Distribuir somente dentro do horário
        if (hora >= 7 && hora <= 8){
            showNotification();
        }

    }
}
