/*
 * Drawer toggle that links the main activity's drawer layout to its toolbar. The open and close
 * overrides only call the parent methods, so toggling behaves as in ActionBarDrawerToggle.
 */
package com.mirolia.koreandrama.activities;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class MainDrawerToggleListener extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * The main activity is kept separately from hostActivity, which goes only to the parent
     * constructor.
     */
    MainDrawerToggleListener(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(hostActivity, drawerLayout, toolbar, openDescription, closeDescription);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }
}
