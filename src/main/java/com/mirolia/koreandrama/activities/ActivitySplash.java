/*
 * Splash screen that shows a spinner and, after 3000 ms, runs SplashNavigateRunnable with this
 * activity. When it is launched from a notification, the "nid" and "cname" extras replace the
 * defaults "0" and "" in the package-visible fields.
 */
package com.mirolia.koreandrama.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.mirolia.koreandrama.R;

public class ActivitySplash extends AppCompatActivity {

    String notificationId = "0";
    String categoryName = "";
    Boolean launched = false;
    private ProgressBar progressBar;

    private void cleanupUnused() { }

    final void prepareUnused() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        cleanupUnused();

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // cname is read only when nid is present. If nid exists without cname, categoryName
        // becomes null.
        if (getIntent().hasExtra("nid")) {
            notificationId = getIntent().getStringExtra("nid");
            categoryName = getIntent().getStringExtra("cname");
        }

        new Handler().postDelayed(new SplashNavigateRunnable(this), 3000);
    }
}
