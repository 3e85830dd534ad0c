// Stand-in for Picasso's RequestCreator: hands on to the real com.squareup.picasso.RequestCreator.
package b.c.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class J {
    final RequestCreator request;

    J(RequestCreator request) {
        this.request = request;
    }

    public J a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public J b(int targetWidthResId, int targetHeightResId) {
        request.resizeDimen(targetWidthResId, targetHeightResId);
        return this;
    }

    public J a() {
        request.centerCrop();
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
