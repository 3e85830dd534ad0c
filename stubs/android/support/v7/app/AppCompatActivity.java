// Stand-in for the support library's AppCompatActivity: an Activity whose action bar is a Toolbar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private ActionBar bar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        bar = getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public ActionBar getSupportActionBar() {
        return bar;
    }
}
