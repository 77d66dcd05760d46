/*
 * Handles a broadcast by opening the URL in its "LiNkToFeed" string extra in whatever app takes
 * ACTION_VIEW.
 */
package com.melmedor.oracaoparaatrairdinheiro2.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class MyBroadCastReceiver_chama_setBaixar extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent pIntent) {

        Log.i("Script", "-> MyBroadCastReceiver_chama_setBaixar.java");

        //Abre o link do item do feed
        Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pIntent.getStringExtra("LiNkToFeed")));
        // A receiver's context is not an Activity, so starting an activity from it needs a new
        // task.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }
}
