/*
 * A Glide bitmap transformation that draws the loaded bitmap into a new bitmap of the same size,
 * clipped to a rounded rectangle. The radius is applied in pixels to both corner axes.
 */
package com.brarania.wushi.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the corners of a loaded image by the given radius in pixels.
 */
public class ImageOptions extends BitmapTransformation {

    private final int cornerRadius;

    public ImageOptions(Context context, int cornerRadius) {
        super(context);
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own width and height rather than outWidth and outHeight.
        Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source image into whatever shape is drawn; CLAMP only matters
        // outside the bitmap, which the rectangle below never reaches.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With radius 0, as AboutActivity passes, the rounded rectangle becomes a plain rectangle,
        // so the result is a straight copy of the image.
        new Canvas(result).drawRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()), cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The cache key includes the radius, so radius 0 gives "rounded0" and images with
        // different radii are cached apart.
        return "rounded" + cornerRadius;
    }
}
