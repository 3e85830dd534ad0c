// Stand-in for the design library's Snackbar: show() shows the text as a short Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    final View view;
    final CharSequence text;

    Snackbar(View view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    public static Snackbar make(View view, CharSequence text, int duration) { return new Snackbar(view, text); }

    public void show() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
