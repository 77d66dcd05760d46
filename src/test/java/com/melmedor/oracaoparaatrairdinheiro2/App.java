package com.melmedor.oracaoparaatrairdinheiro2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The app as a user starts it, for the tests: the launcher's activity, then the screen it opens. */
public final class App {

    /**
     * Static helpers only.
     */
    private App() {
    }

    /** Starts the manifest's launcher activity, as Android's launcher does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launch intent, so the tests follow whatever activity
        // the manifest declares.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** Starts the app from the launcher, and the main screen that its entry opens. */
    public static Principal start() throws ClassNotFoundException {
        Activity entry = launch();
        // The launcher activity finishes itself after starting Principal. Its next started intent
        // is the one used here.
        assertTrue(entry.isFinishing());
        return Robolectric.buildActivity(Principal.class, shadowOf(entry).getNextStartedActivity()).setup().get();
    }

    /** Waits for the next service started of that class, skipping others, and runs it as Android would. */
    public static <S extends Service> S runService(Class<S> serviceClass) throws InterruptedException {
        // A one-slot array so the lambda can write to it.
        final Intent[] started = new Intent[1];
        waitFor(() -> {
            // Each poll consumes one started service. Services of other classes are dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && next.getComponent().getClassName().equals(serviceClass.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // flags 0, start id 1, as for a first start.
        return Robolectric.buildService(serviceClass, started[0]).create().startCommand(0, 1).get();
    }

    /** Runs the main thread's work until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 polls of 50 ms make ten seconds. The main looper's clock is advanced and real time
        // also passes, for work on other threads.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
