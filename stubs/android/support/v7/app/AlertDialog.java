// Stand-in for the support library's AlertDialog: its Builder builds the framework's dialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) { super(context); }

        public Builder a(int icon) { setIcon(icon); return this; }

        public Builder b(CharSequence title) { setTitle(title); return this; }

        public Builder a(CharSequence message) { setMessage(message); return this; }

        public Builder a(boolean cancelable) { setCancelable(cancelable); return this; }

        public Builder b(CharSequence text, DialogInterface.OnClickListener l) { setPositiveButton(text, l); return this; }

        public Builder a(CharSequence text, DialogInterface.OnClickListener l) { setNegativeButton(text, l); return this; }

        public android.app.AlertDialog c() { return show(); }
    }
}
