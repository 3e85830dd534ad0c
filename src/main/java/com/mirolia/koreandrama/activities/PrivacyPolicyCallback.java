/*
 * Retrofit callback that shows the privacy policy from a Setting response in the WebView of
 * ActivityPrivacyPolicy. It wraps the text in a small HTML page, then swaps the progress bar for
 * either the page or the retry layout. A network failure shows the retry layout.
 */
package com.mirolia.koreandrama.activities;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Setting;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PrivacyPolicyCallback implements Callback<Setting> {
    final ActivityPrivacyPolicy activity;

    PrivacyPolicyCallback(ActivityPrivacyPolicy owner) {
        activity = owner;
    }

    @Override
    public void onResponse(Call<Setting> call, Response<Setting> response) {
        Setting resp = response.body();
        // An error status leaves no body, which shows the retry layout as a failed request does.
        if (resp == null) {
            activity.progressBar.setVisibility(View.GONE);
            activity.failedLayout.setVisibility(View.VISIBLE);
            return;
        }
        String privacy = resp.getPrivacy_policy();

        // Any exception here is only logged; the progress bar and failed layout then keep their
        // states, because the lines that hide them come last.
        try {
            activity.webView.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.webView.setFocusableInTouchMode(false);
            activity.webView.setFocusable(false);
            activity.webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // The default font size comes from the integer resource font_size.
            activity.webView.getSettings().setDefaultFontSize(activity.getResources()
                    .getInteger(R.integer.font_size));
            String mimeType = "text/html; charset=UTF-8";
            String encoding = "utf-8";
            // The policy string sits between body tags as HTML, so its markup renders, and the
            // inline style sets a grey text colour.
            String htmlText = "<html><head><style type=\"text/css\">body{color: #525252;}"
                    + "</style></head><body>" + privacy + "</body></html>";
            // With a null base URL, the WebView uses about:blank as the page origin, and the null
            // history URL adds no entry of its own.
            activity.webView.loadDataWithBaseURL(null,
                    htmlText, mimeType, encoding, null);

            activity.progressBar.setVisibility(View.GONE);
            activity.failedLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.d("onResponse", "There is an error");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<Setting> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.failedLayout.setVisibility(View.VISIBLE);
    }
}
