/* Stand-in: androidx.lifecycle's GeneratedAdapter under its short name; a(...) = callMethods. */
package androidx.lifecycle;

public interface d_2 {
    void a(j owner, f_2.b event, boolean onAny, o logger);
}
