// Stand-in for the support library's ActionBar: hands each call to the framework ActionBar.
package android.support.v7.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean b) { bar.setDisplayHomeAsUpEnabled(b); }

    public void setHomeButtonEnabled(boolean b) { bar.setHomeButtonEnabled(b); }

    public void setTitle(CharSequence title) { bar.setTitle(title); }

    public void setTitle(int title) { bar.setTitle(title); }

    public void show() { bar.show(); }
}
