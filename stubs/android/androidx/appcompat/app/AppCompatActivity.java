/*
 * Stand-in for AppCompat's AppCompatActivity (androidx.appcompat), which this build can't have:
 * an Activity whose support action bar is the framework's own, and whose up arrow reaches
 * onSupportNavigateUp().
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
