/*
 * Stand-in for androidx.lifecycle's MethodCallsLogger: approveCall(name, type) approves a call of
 * that method for that kind of event once per event dispatch.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {

    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        Integer called = calledMethods.get(name);
        int mask = called == null ? 0 : called;
        calledMethods.put(name, mask | type);
        return (mask & type) == 0;
    }
}
