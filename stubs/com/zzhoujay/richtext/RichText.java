package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for zzhoujay's RichText: renders an HTML string into a TextView with android.text.Html.
 * Each http(s) image is fetched off the main thread, kept as a file in the dir set by
 * initCacheDir, and drawn in place when it arrives. scaleType 0 (the default) draws an image at
 * its own size, shrunk to the text width if wider; any other value stretches it to the text
 * width. bind(tag) groups renderings so that clear(tag) drops their pending images; recycle()
 * drops all pending images.
 */
public class RichText {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "RichText");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Renderings that still wait for images, by the tag given to bind (null without bind).
     */
    private static final Map<Object, List<RichText>> PENDING = new HashMap<>();
    /**
     * The latest rendering of each TextView; images of an older one are not drawn.
     */
    private static final Map<TextView, RichText> LATEST = new WeakHashMap<>();
    private static File sCacheDir;

    private final String mSource;
    private Object mTag;
    private int mScaleType;
    private TextView mTextView;
    private int mWaiting;
    private boolean mCleared;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static void initCacheDir(Context context) {
        sCacheDir = new File(context.getCacheDir(), "richText");
        sCacheDir.mkdirs();
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        mTag = tag;
        return this;
    }

    public RichText scaleType(int scaleType) {
        mScaleType = scaleType;
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        mTextView = textView;
        LATEST.put(textView, this);
        textView.setText(Html.fromHtml(mSource, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return load(source);
            }
        }, null));
        return this;
    }

    /**
     * Drops the pending images of every rendering bound to tag.
     */
    public static void clear(Object tag) {
        List<RichText> list = PENDING.remove(tag);
        if (list != null) {
            for (RichText richText : list) {
                richText.mCleared = true;
            }
        }
    }

    /**
     * Drops the pending images of every rendering.
     */
    public static void recycle() {
        for (List<RichText> list : PENDING.values()) {
            for (RichText richText : list) {
                richText.mCleared = true;
            }
        }
        PENDING.clear();
    }

    private Drawable load(final String src) {
        final ImageDrawable drawable = new ImageDrawable();
        if (src == null || !src.startsWith("http")) {
            return drawable;
        }
        if (mWaiting++ == 0) {
            List<RichText> list = PENDING.get(mTag);
            if (list == null) {
                list = new ArrayList<>();
                PENDING.put(mTag, list);
            }
            list.add(this);
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(src);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        show(drawable, bitmap);
                    }
                });
            }
        });
        return drawable;
    }

    private void show(ImageDrawable drawable, Bitmap bitmap) {
        if (--mWaiting == 0) {
            List<RichText> list = PENDING.get(mTag);
            if (list != null && list.remove(this) && list.isEmpty()) {
                PENDING.remove(mTag);
            }
        }
        if (mCleared || bitmap == null || LATEST.get(mTextView) != this) {
            return;
        }
        Drawable image = new BitmapDrawable(mTextView.getResources(), bitmap);
        int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
        if (maxWidth <= 0) {
            maxWidth = mTextView.getResources().getDisplayMetrics().widthPixels;
        }
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        if (width > 0 && (width > maxWidth || mScaleType != 0)) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        image.setBounds(0, 0, width, height);
        drawable.mImage = image;
        drawable.setBounds(0, 0, width, height);
        // Setting the same text again lays it out with the new image size.
        mTextView.setText(mTextView.getText());
    }

    /**
     * The image from the cache dir, or else from the network (then stored in the cache dir).
     */
    private static Bitmap fetch(String src) {
        File file = sCacheDir == null ? null : new File(sCacheDir, md5(src));
        if (file != null && file.exists()) {
            return BitmapFactory.decodeFile(file.getPath());
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
                connection.disconnect();
            }
            byte[] data = bytes.toByteArray();
            if (file != null) {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empty until its image arrives, then draws it.
     */
    private static class ImageDrawable extends Drawable {
        Drawable mImage;

        @Override
        public void draw(Canvas canvas) {
            if (mImage != null) {
                mImage.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
