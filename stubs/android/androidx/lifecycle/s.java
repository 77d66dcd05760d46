/*
 * Stand-in: androidx.lifecycle's ProcessLifecycleOwner under its short name; h() = get(),
 * a() = its Lifecycle. It belongs to the process's application: created with it, started when its
 * first activity starts and stopped when its last one stops.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class s implements j, Application.ActivityLifecycleCallbacks {

    private static s instance;

    private final Application application;
    private final f_2 lifecycle = new f_2(this);
    private int started;

    private s(Application application) {
        this.application = application;
        lifecycle.handle(f_2.b.ON_CREATE);
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized s h() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new s(application);
        }
        return instance;
    }

    @Override
    public f_2 a() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            lifecycle.handle(f_2.b.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            lifecycle.handle(f_2.b.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
