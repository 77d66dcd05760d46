/*
 * Stand-in: AppCompat's AlertDialog under its short name b, with its Builder b.a.
 */
package androidx.appcompat.app;

import android.content.Context;

public class b extends AlertDialog {

    b(Context context) {
        super(context);
    }

    public static class a extends AlertDialog.Builder {

        public a(Context context) {
            super(new b(context));
        }

        @Override
        public b a() {
            return (b) super.a();
        }
    }
}
