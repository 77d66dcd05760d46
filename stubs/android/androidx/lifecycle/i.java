/* Stand-in: androidx.lifecycle's LifecycleObserver under its short name. */
package androidx.lifecycle;

public interface i {
}
