/*
 * Checks the package name returned by the settings request against a fixed expected value. A match
 * is only logged. A mismatch shows a non-cancelable dialog whose OK button finishes the main
 * activity. Exceptions thrown while the dialog is built are logged, and a failed request is
 * ignored.
 */
package com.mirolia.koreandrama.activities;

import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Setting;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MainSettingCallback implements Callback<Setting> {
    final MainActivity activity;

    MainSettingCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Setting> call, Response<Setting> response) {
        Setting myApp = response.body();
        String thisPackage = myApp.getPackage_name();
        try {
            // Calling equals on the constant means a null package name does not throw here; null
            // counts as a mismatch and shows the dialog.
            if ("com.example.koreandrama".equals(thisPackage)) {
                Log.d("INFO", "Validated");
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle(activity.getResources().getString(R.string.msg_oops));
                alert.setMessage(activity.getResources().getString(R.string.msg_validate));
                alert.setPositiveButton(activity.getResources().getString(R.string.option_ok), new MainValidationDialogListener(this));
                alert.setCancelable(false);
                alert.show();
            }
        } catch (Exception e) {
            Log.d("onResponse", "There is an error");
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves the activity running with no check made.
     */
    @Override
    public void onFailure(Call<Setting> call, Throwable t) {

    }
}
