/*
 * Starts Principal as soon as it is created and then closes itself.
 */
package com.melmedor.oracaoparaatrairdinheiro2.figurinhas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melmedor.oracaoparaatrairdinheiro2.Principal;

// The app's entry: opens the main screen
public class EntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Principal.class));
        // Finishing removes it from the back stack, so Back from Principal skips it.
        finish();
    }
}
