// Stand-in for the support library's AlertDialog: its Builder builds the framework's dialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) { super(context); }

        public Builder setIcon(int icon) { super.setIcon(icon); return this; }

        public Builder setTitle(CharSequence title) { super.setTitle(title); return this; }

        public Builder setMessage(CharSequence message) { super.setMessage(message); return this; }

        public Builder setCancelable(boolean cancelable) { super.setCancelable(cancelable); return this; }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) { super.setPositiveButton(text, l); return this; }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) { super.setNegativeButton(text, l); return this; }

        public Builder setView(View view) { super.setView(view); return this; }
    }
}
