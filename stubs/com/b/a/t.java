/* Stand-in for the image loader under its short name: hands on to Picasso. */
package com.b.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {

    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader of a context. */
    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    /** A request that loads the image at a URL. */
    public x a(String url) {
        return new x(picasso.load(url));
    }
}
