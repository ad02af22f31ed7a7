package com.brarania.wushi.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    /**
     * Loads url into imageView with the options applied; fallbackRes shows while it loads and when
     * it cannot be had.
     */
    public static void load(Context context, ImageOptions options, String url, ImageView imageView, int fallbackRes) {
        // The same drawable serves as placeholder and error, so a failed load looks like one still
        // running. The rounding runs on the decoded bitmap.
        Glide.with(context).load(url).placeholder(fallbackRes).error(fallbackRes).transform(options).into(imageView);
    }
}
