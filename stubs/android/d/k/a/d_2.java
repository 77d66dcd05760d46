/*
 * Stand-in for the support library's Fragment under its short name: a framework Fragment hosted
 * by its activity. a(LayoutInflater, ViewGroup, Bundle) = onCreateView, d() = the host activity,
 * a(Intent) = startActivity, N() = onPause, O() = onResume, J() = onDestroy.
 */
package d.k.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d_2 extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public Activity d() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void N() {
        super.onPause();
    }

    @Override
    public void onPause() {
        N();
    }

    public void O() {
        super.onResume();
    }

    @Override
    public void onResume() {
        O();
    }

    public void J() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        J();
    }
}
