/*
 * OK handler for the validation dialog. It finishes the main activity, reached through the owning
 * settings callback.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;

class MainValidationDialogListener implements DialogInterface.OnClickListener {
    final MainSettingCallback owner;

    MainValidationDialogListener(MainSettingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.finish();
    }
}
