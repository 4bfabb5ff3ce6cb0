package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for zzhoujay's RichText: renders an HTML string into a TextView with android.text.Html.
 * It loads no images and keeps no cache, so initCacheDir, bind, scaleType, clear and recycle do nothing.
 */
public class RichText {
    private final String mSource;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        return this;
    }

    public RichText scaleType(int scaleType) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(mSource));
        return this;
    }

    public static void clear(Object tag) {
    }

    public static void recycle() {
    }
}
