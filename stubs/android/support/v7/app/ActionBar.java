// Stand-in for the support library's ActionBar: hands each call to the framework ActionBar.
package android.support.v7.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void d(boolean b) { bar.setDisplayHomeAsUpEnabled(b); }

    public void e(boolean b) { bar.setHomeButtonEnabled(b); }

    public void a(CharSequence title) { bar.setTitle(title); }

    public void b(int title) { bar.setTitle(title); }

    public void m() { bar.show(); }
}
