/*
 * Stand-in for androidx.lifecycle's Lifecycle, with its registry. addObserver: the observer gets
 * the events the owner has reached, then each new one, through its generated adapter, the class
 * named after it with "_LifecycleAdapter".
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Lifecycle {

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, GeneratedAdapter> adapters = new LinkedHashMap<>();
    private final List<Event> reached = new ArrayList<>();

    Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        GeneratedAdapter adapter = adapterFor(observer);
        adapters.put(observer, adapter);
        for (Event event : new ArrayList<>(reached)) {
            send(adapter, event);
        }
    }

    void handle(Event event) {
        if (event.compareTo(Event.ON_RESUME) <= 0) {
            reached.add(event);
        } else {
            reached.remove(reached.size() - 1);
        }
        for (GeneratedAdapter adapter : new ArrayList<>(adapters.values())) {
            send(adapter, event);
        }
    }

    private void send(GeneratedAdapter adapter, Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }

    private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            Constructor<?> constructor = adapterClass.getDeclaredConstructor(observer.getClass());
            constructor.setAccessible(true);
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (ReflectiveOperationException e) {
            // This throws when no generated adapter exists, while androidx falls back to finding
            // @OnLifecycleEvent methods by reflection.
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }
}
