/*
 * Lets the lifecycle library call AppOpenManager.onStart directly on ON_START instead of through
 * reflection.
 */
package com.melmedor.oracaoparaatrairdinheiro2;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final AppOpenManager target;

    AppOpenManager_LifecycleAdapter(AppOpenManager target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callLib) {
        boolean hasLib = callLib != null;
        // Skips the onAny pass because the target has no ON_ANY method.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it decides whether the call happens, which keeps onStart
            // from running twice for one event.
            if (!hasLib || callLib.approveCall("onStart", 1)) {
                target.onStart();
            }
        }
    }
}
