/* Stand-in: androidx.lifecycle's LifecycleOwner under its short name; a() = getLifecycle(). */
package androidx.lifecycle;

public interface j {
    f_2 a();
}
