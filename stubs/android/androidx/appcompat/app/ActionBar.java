/*
 * Stand-in for AppCompat's ActionBar: the members the app calls, on the framework's action bar.
 * a(int) = setDisplayOptions, d(boolean) = setDisplayHomeAsUpEnabled, a(View) = setCustomView.
 */
package androidx.appcompat.app;

import android.view.View;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(int options) {
        actionBar.setDisplayOptions(options);
    }

    public void d(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setCustomView(View view) {
        actionBar.setCustomView(view);
    }

    public void a(View view) {
        setCustomView(view);
    }
}
