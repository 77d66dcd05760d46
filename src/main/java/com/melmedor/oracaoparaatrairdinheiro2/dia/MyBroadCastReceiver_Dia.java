package com.melmedor.oracaoparaatrairdinheiro2.dia;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadCastReceiver_Dia extends BroadcastReceiver {

    private static final String ALARME_SEMANAL = "ALARME_FEED_DIA_oracaoparaatrairdinheiro2";

    @Override
    public void onReceive(Context context, Intent pIntent_) {

        Log.i("Script", "-> MyBroadCastReceiver_Dia.java");


        //Conferir se alarme está vivo(repeat)
        boolean isAlaramDead = (PendingIntent.getBroadcast(context, 0, new Intent(ALARME_SEMANAL), PendingIntent.FLAG_NO_CREATE) == null);

        if(isAlaramDead){
            //Aciona o serviço que cria o alarme diário

            //Reativa Alarme de Repeat
            Intent mIntent = new Intent();
            MyService_Dia.enqueueService(context, mIntent);
        }
        else{

            //Alarme está ativo,
            //Enviar Notificação
            Intent mIntent = new Intent();
            Feed_Dia.enqueueFeed(context,mIntent);
        }
    }
}
