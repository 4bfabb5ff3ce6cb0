/*
 * Loads a URL into an ImageView through Glide in one of three shapes: plain center-cropped,
 * center-cropped with rounded corners, or cut to a circle. The two private BitmapTransformation
 * classes do the shaping. Each one paints the source through a BitmapShader onto a bitmap that
 * getBitmap takes from Glide's pool, or creates when the pool has none of that size.
 */
package com.example.mylibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loading through Glide. defaultRes is shown while loading and when the load fails; 0 means
 * no placeholder.
 */
public class ImageLoader {

    public static void loadCenterCrop(Context context, String url, ImageView imageView, int defaultRes) {
        Glide.with(context).load(url).centerCrop().placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * Center-cropped with rounded corners of 4dp.
     */
    public static void loadCenterCropRound(Context context, String url, ImageView imageView, int defaultRes) {
        // CenterCrop runs first and fits the image to the view; the corners are then rounded on
        // the cropped bitmap, so they fall on the view's corners.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new RoundTransform(context, DensityUtil.dip2px(context, 4)))
                .placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView, int defaultRes) {
        Glide.with(context).load(url).transform(new CircleTransform(context))
                .placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    private static Bitmap getBitmap(BitmapPool pool, int width, int height) {
        // ARGB_8888 has an alpha channel, which lets the area outside the circle or the rounded
        // corners be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return result;
    }

    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The circle uses the shorter side and ignores outWidth and outHeight, so a 300x200
            // source gives a 200-pixel circle.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap result = getBitmap(pool, size, size);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Shifts the shader so the square is taken from the middle of the source: for 300x200
            // the shift is -50 horizontally and 0 vertically.
            matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            // Half the side is used as centre and radius, so for a side of 200 the circle at
            // 100,100 with radius 100 touches all four edges.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide puts this id into its cache key, so every distinct transformation needs its
            // own id.
            return "com.example.mylibrary.util.ImageLoader.CircleTransform";
        }
    }

    private static class RoundTransform extends BitmapTransformation {
        private float radius;

        RoundTransform(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // Keeps the size of the source, which the CenterCrop before it has already fitted to
            // the view.
            Bitmap result = getBitmap(pool, source.getWidth(), source.getHeight());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The rectangle covers the source exactly, so only the corners drop pixels.
            new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so images rounded with different radii are cached
            // separately.
            return "com.example.mylibrary.util.ImageLoader.RoundTransform" + radius;
        }
    }
}
