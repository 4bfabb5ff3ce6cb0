/*
 * Read-only titled row with optional left icon, right arrow and bottom divider. initView copies
 * listitem XML attributes into fields, and onCreate applies them to the views of
 * layout_single_list_text; later setters look each view up by id and update it directly. Because
 * onInterceptTouchEvent always returns true, child views never receive touches and the row handles
 * taps as one unit. checkNotNull supports form checks by warning with the row's title when the
 * content is empty.
 */
package com.example.mylibrary.widget.singlelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.baseclass.IBaseTextView;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.CombinedBaseView;

/**
 * 展示用的信息条目
 */
public class ListItemView extends CombinedBaseView implements IBaseTextView {
    protected String title;
    private String text;
    private String hint;
    private boolean showArrow;
    private boolean showLine;
    /**
     * 0 means no icon; getResourceId returns 0 when the attribute is absent.
     */
    private int imgRes;//左边的图片
    /**
     * Kept as a string and parsed with Color.parseColor in onCreate, so it must use a format that
     * method accepts, such as #RRGGBB, or parsing throws IllegalArgumentException.
     */
    private String textColor;//内容字体颜色
    private String textGravity;


    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }


    protected void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.listitem, 0, 0);

        title = a.getString(R.styleable.listitem_title);
        text = a.getString(R.styleable.listitem_text);
        hint = a.getString(R.styleable.listitem_hint);
        imgRes = a.getResourceId(R.styleable.listitem_imgRes, 0);
        showLine = a.getBoolean(R.styleable.listitem_showLine, true);
        showArrow = a.getBoolean(R.styleable.listitem_showArrow, true);
        textColor = a.getString(R.styleable.listitem_textColor);
        textGravity = a.getString(R.styleable.listitem_textGravity);
        a.recycle();
    }

    @Override
    protected int layoutResource() {
        return R.layout.layout_single_list_text;
    }

    @Override
    protected void onCreate(Context context) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        ImageView ivArrow = (ImageView) findViewById(R.id.ivArrow);
        ImageView ivLeft = (ImageView) findViewById(R.id.ivLeft);
        View lineView = findViewById(R.id.lineView);
        tvTitle.setText(title);
        tvContent.setText(text);
        tvContent.setHint(hint);
        // INVISIBLE keeps the divider's space so rows line up whether or not it shows; the arrow
        // below does the same, while a missing icon uses GONE and frees its space.
        if (showLine) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.INVISIBLE);
        }
        if (showArrow) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(INVISIBLE);
        }
        if (imgRes != 0) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(imgRes);
        } else {
            ivLeft.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(textColor)) {
            tvContent.setTextColor(Color.parseColor(textColor));
        }
        // CENTER_VERTICAL carries no horizontal bits, so "left" falls back to start alignment; any
        // other value keeps the layout's gravity.
        if ("left".equals(textGravity)) {
            tvContent.setGravity(Gravity.CENTER_VERTICAL);
        }
    }


    /**
     * 设置内容提示
     */
    public void setTextHint(String hint) {
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        tvContent.setHint(hint);
    }

    /**
     * 设置内容
     */
    @Override
    public void setText(String text) {
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        // The field is updated too, keeping it in step with the view.
        this.text = text;
        tvContent.setText(text);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        this.title = title;
        tvTitle.setText(title);
    }

    public String getText() {
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        return tvContent.getText().toString();
    }

    /**
     * 设置文字的排列方向
     */
    public void setTextGravity(int gravity) {//     Gravity.END|Gravity.CENTER_VERTICAL 靠右
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        tvContent.setGravity(gravity);
    }

    /**
     * 设置内容文字的颜色
     */
    public void setContentTextColor(int color) {
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        // Takes a color resource id, not a color value; ContextCompat resolves it and throws if
        // the id is unknown.
        tvContent.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public boolean checkNotNull() {
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        // Emptiness is judged from the displayed text, not the field, so text set by any path
        // counts; when empty it toasts a fixed prefix followed by the current title and returns
        // false.
        if (TextUtils.isEmpty(tvContent.getText().toString())) {
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            ToastUtils.showToast("请选择" + tvTitle.getText().toString());
            return false;
        }
        return true;
    }

    // 拦截所有触摸事件，子控件不处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

}
