/*
 * Stand-in: androidx.lifecycle's Lifecycle (with its registry) under its short name.
 * a(i) = addObserver: the observer gets the events the owner has reached, then each new one,
 * through its generated adapter, the class named after it with "_LifecycleAdapter".
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f_2 {

    /** Lifecycle.Event */
    public enum b {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    private final j owner;
    private final Map<i, d_2> adapters = new LinkedHashMap<>();
    private final List<b> reached = new ArrayList<>();

    f_2(j owner) {
        this.owner = owner;
    }

    public void a(i observer) {
        d_2 adapter = adapterFor(observer);
        adapters.put(observer, adapter);
        for (b event : new ArrayList<>(reached)) {
            send(adapter, event);
        }
    }

    void handle(b event) {
        if (event.compareTo(b.ON_RESUME) <= 0) {
            reached.add(event);
        } else {
            reached.remove(reached.size() - 1);
        }
        for (d_2 adapter : new ArrayList<>(adapters.values())) {
            send(adapter, event);
        }
    }

    private void send(d_2 adapter, b event) {
        o logger = new o();
        adapter.a(owner, event, false, logger);
        adapter.a(owner, event, true, logger);
    }

    private static d_2 adapterFor(i observer) {
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            Constructor<?> constructor = adapterClass.getDeclaredConstructor(observer.getClass());
            constructor.setAccessible(true);
            return (d_2) constructor.newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }
}
