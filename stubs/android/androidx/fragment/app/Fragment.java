/* Stand-in for androidx's Fragment (androidx.fragment): a framework Fragment hosted by its activity. */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
