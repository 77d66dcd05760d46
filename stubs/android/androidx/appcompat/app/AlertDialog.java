/*
 * Stand-in for AppCompat's AlertDialog: the framework's AlertDialog under the short names the
 * app calls. Builder: a(int) icon, b(CharSequence) title, a(CharSequence) message,
 * b(CharSequence, listener) positive button, a() create; dialog: b(int) = getButton.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public Button b(int whichButton) {
        return getButton(whichButton);
    }

    public static class Builder {

        private final AlertDialog dialog;

        public Builder(Context context) {
            this(new AlertDialog(context));
        }

        protected Builder(AlertDialog dialog) {
            this.dialog = dialog;
        }

        public Builder a(int iconId) {
            dialog.setIcon(iconId);
            return this;
        }

        public Builder b(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder a(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public AlertDialog a() {
            return dialog;
        }
    }
}
