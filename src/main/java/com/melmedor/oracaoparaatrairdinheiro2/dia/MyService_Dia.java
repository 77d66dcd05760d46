/*
 * Keeps a daily 7:00 repeating alarm registered. When no broadcast PendingIntent with action
 * ALARME_SEMANAL exists, onHandleWork creates one as a marker. It schedules that marker together
 * with a second alarm aimed at MyBroadCastReceiver_Dia. The receiver checks the same marker to
 * choose between rescheduling here and posting Feed_Dia's notification.
 */
package com.melmedor.oracaoparaatrairdinheiro2.dia;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.util.Calendar;

public class MyService_Dia extends JobIntentService {

    private static final String ALARME_SEMANAL = "ALARME_FEED_DIA_oracaoparaatrairdinheiro2";

    public static void enqueueService(Context context, Intent vIntent){
        Intent intent = vIntent;
        JobIntentService.enqueueWork(context, MyService_Dia.class, 11, intent);
        Log.i("Script","-> MyService_Dia.java");}

    @Override
    protected void onHandleWork(Intent intent) {

        //Ativar Alarme diário
        //Verificar se alarme é NULO
        boolean isAlaramDead =  (PendingIntent.getBroadcast(this, 0, new Intent(ALARME_SEMANAL), PendingIntent.FLAG_NO_CREATE) == null);

        // FLAG_NO_CREATE returns null instead of creating the intent, so alarms are set only when
        // the marker is missing, which avoids stacking duplicate schedules.
        if(isAlaramDead){

            //PendingIntent só com a ação, usado como marcador de alarme ativo
            Intent i  = new Intent(ALARME_SEMANAL);
            // The marker is also handed to AlarmManager below, which keeps it registered so later
            // FLAG_NO_CREATE lookups find it.
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, i,0);

            AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

            //Repetir Alarme diariamente
            Intent in = new Intent(this, MyBroadCastReceiver_Dia.class);
            PendingIntent udpatePi = PendingIntent.getBroadcast(this, 0, in, 0);
            Calendar calendar = Calendar.getInstance();

            //Se for 7h, adiantar o agendamento para o dia seguinte
            Calendar mCalendar = Calendar.getInstance();
            int hora = mCalendar.get(Calendar.HOUR_OF_DAY);
            // Only the 7 o'clock hour moves the start to tomorrow. At 7:30 the start becomes 7:00
            // the next day, while at 6:30 it stays 7:00 today.
            if(hora == 7){
                calendar.add(calendar.DAY_OF_YEAR, 1);
            }

            calendar.set(Calendar.HOUR_OF_DAY,7);
            calendar.set(Calendar.MINUTE,00);
            calendar.set(Calendar.SECOND,00);

            int version = Build.VERSION.SDK_INT;
            if(version >= Build.VERSION_CODES.M){
            }

            // Inexact repeating lets the system shift each daily trigger, which is why Feed_Dia
            // accepts both hours 7 and 8.
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY ,udpatePi);
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY ,pi);
        }
    }
}
