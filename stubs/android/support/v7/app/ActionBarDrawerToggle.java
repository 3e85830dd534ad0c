// Stand-in for the support library's ActionBarDrawerToggle: the toolbar button opens/closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    final DrawerLayout drawer;
    final Toolbar toolbar;

    /**
     * activity, openRes and closeRes are ignored here; the library uses the strings as
     * drawer-state accessibility descriptions.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        drawer.addDrawerListener(this);
    }

    @Override
    public void onDrawerOpened(View drawerView) { }

    @Override
    public void onDrawerClosed(View drawerView) { }

    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(Gravity.START)) drawer.closeDrawers();
            else drawer.openDrawer(Gravity.START);
        });
    }
}
