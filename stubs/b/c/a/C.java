// Stand-in for Picasso's entry point: hands on to the real com.squareup.picasso.Picasso.
package b.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class C {
    final Picasso picasso;

    C(Picasso picasso) {
        this.picasso = picasso;
    }

    public static C a(Context context) {
        return new C(Picasso.with(context));
    }

    public J a(String url) {
        return new J(picasso.load(url));
    }
}
