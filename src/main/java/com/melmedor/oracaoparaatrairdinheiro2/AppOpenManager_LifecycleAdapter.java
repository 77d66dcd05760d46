package com.melmedor.oracaoparaatrairdinheiro2;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.j;
import androidx.lifecycle.o;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    final AppOpenManager target;

    AppOpenManager_LifecycleAdapter(AppOpenManager target) {
        this.target = target;
    }

    @Override
    public void a(j owner, f_2.b event, boolean onAny, o callLib) {
        boolean hasLib = callLib != null;
        if (onAny) {
            return;
        }
        if (event == f_2.b.ON_START) {
            if (!hasLib || callLib.a("onStart", 1)) {
                target.onStart();
            }
        }
    }
}
