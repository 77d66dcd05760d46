/*
 * Stand-in: androidx.lifecycle's MethodCallsLogger under its short name. a(name, type) approves
 * a call of that method for that kind of event once per event dispatch.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class o {

    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean a(String name, int type) {
        Integer called = calledMethods.get(name);
        int mask = called == null ? 0 : called;
        calledMethods.put(name, mask | type);
        return (mask & type) == 0;
    }
}
