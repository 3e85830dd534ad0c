/*
 * Shows a non-cancelable dialog in the category activity when a "pushNotification" broadcast
 * arrives. The id, title, message and image_url extras fill a custom dialog layout; the message is
 * rendered as HTML and the image is loaded with Picasso. An id of "0" gives a single OK button.
 * Any other non-null id adds a read-more button, which opens the notification detail screen, and a
 * dismiss button.
 */
package com.mirolia.koreandrama.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class CategoryPushNotificationReceiver extends BroadcastReceiver {
    final ActivityDetailCategory category;

    CategoryPushNotificationReceiver(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("pushNotification")) {
            String id = intent.getStringExtra("id");
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            String image_url = intent.getStringExtra("image_url");
            View dialogView = LayoutInflater.from(category).inflate(R.layout.custom_dialog, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(category);
            alertDialog.setView(dialogView);
            TextView txt_title = dialogView.findViewById(R.id.title);
            TextView txt_message = dialogView.findViewById(R.id.message);
            ImageView big_image = dialogView.findViewById(R.id.big_image);
            // A broadcast without an id shows no dialog, even though the dialog view has already
            // been inflated.
            if (id != null) {
                if (id.equals("0")) {
                    txt_title.setText(title);
                    txt_message.setText(Html.fromHtml(message));
                    // Spaces in the image URL are replaced before loading, so "my pic.jpg" becomes
                    // "my%20pic.jpg". The thumbnail drawable shows until the image arrives.
                    RequestCreator request = Picasso.with(category).load(image_url.replace(" ", "%20"));
                    request.placeholder(R.drawable.ic_thumbnail);
                    request.into(big_image);
                    alertDialog.setPositiveButton(category.getResources().getString(R.string.option_ok), null);
                } else {
                    txt_title.setText(title);
                    txt_message.setText(Html.fromHtml(message));
                    RequestCreator request = Picasso.with(category).load(image_url.replace(" ", "%20"));
                    request.placeholder(R.drawable.ic_thumbnail);
                    request.into(big_image);
                    // The read-more listener keeps this receiver and the id, and starts the detail
                    // activity through the receiver's category activity.
                    alertDialog.setPositiveButton(category.getResources().getString(R.string.option_read_more), new DetailPushReadMoreListener(this, id));
                    alertDialog.setNegativeButton(category.getResources().getString(R.string.option_dismis), null);
                }
                // Because the dialog is not cancelable, back presses and outside touches leave it
                // open, so it closes only through one of its buttons.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

        }

    }

}
