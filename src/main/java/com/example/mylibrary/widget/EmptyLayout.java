/*
 * Provides a placeholder overlay that covers content while data loads, or when there is no network
 * or no data. The constructor reads the background colour and inflates the placeholder views, then
 * shows the loading state. Each status change stores a code in mEmptyStatus and calls
 * _switchEmptyView, which sets visibility, icon and text for that code. Taps on the message text
 * or the icon are passed to the retry listener. The setEmptyButton methods replace the contents of
 * the message container with a button layout.
 */
package com.example.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EmptyLayout extends FrameLayout implements View.OnClickListener {
    public final static int STATUS_LOADING = 1;
    public final static int STATUS_NO_NET = 2;
    public final static int STATUS_NO_DATA = 3;
    public final static int STATUS_NO_DATA_SHOP = 4;
    public final static int STATUS_NO_DATA_ORDER = 5;
    /**
     * Kept apart from the other codes. Only this value hides the whole layout.
     */
    public final static int STATUS_HIDE = 1001;
    TextView mTvEmptyMessage;
    ImageView mIvEmptyMessage;
    SpinKitView mEmptyLoading;
    FrameLayout mEmptyLayout;
    View mRlEmptyContainer;
    TextView btnShop;
    /**
     * Starts as loading, so a freshly built layout shows the spinner.
     */
    private int mEmptyStatus = STATUS_LOADING;
    private Context mContext;
    private int mBgColor;
    private OnRetryListener mOnRetryListener;
    /**
     * Lint-checked set of allowed codes for setEmptyStatus. It has no effect at runtime.
     */
    @IntDef({
            STATUS_LOADING,
            STATUS_NO_NET,
            STATUS_NO_DATA,
            STATUS_NO_DATA_SHOP,
            STATUS_NO_DATA_ORDER,
            STATUS_HIDE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {

    }

    /**
     * Remembered so that the no-data states apply it again whenever they are switched to.
     */
    String emptyMsg = "暂无数据";
    String netError = "网络异常，点击重试";

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.EmptyLayout);
        // The finally block recycles the TypedArray even if reading the colour throws.
        try {
            // Falls back to white when the XML attribute is absent.
            mBgColor = a.getColor(R.styleable.EmptyLayout_background_color, Color.WHITE);
        } finally {
            a.recycle();
        }
        // Inflates the placeholder layout straight into this FrameLayout. The findViewById calls
        // below depend on this having happened.
        View.inflate(mContext, R.layout.layout_empty_loading, this);
        mTvEmptyMessage = (TextView) findViewById(R.id.tv_net_error);
        btnShop = (TextView) findViewById(R.id.btnShop);
        mIvEmptyMessage = (ImageView) findViewById(R.id.iv_net_error);
        mEmptyLoading = (SpinKitView) findViewById(R.id.empty_loading);
        mEmptyLayout = (FrameLayout) findViewById(R.id.empty_layout);
        mRlEmptyContainer = findViewById(R.id.rl_empty_container);
        mEmptyLayout.setBackgroundColor(mBgColor);
        // The text and the icon both lead to onClick, which triggers the retry callback.
        mTvEmptyMessage.setOnClickListener(this);
        mIvEmptyMessage.setOnClickListener(this);
        // Applies the initial loading state before the layout is first shown.
        _switchEmptyView();
    }

    public void hide() {
        mEmptyStatus = STATUS_HIDE;
        _switchEmptyView();
    }

    public void setEmptyStatus(@EmptyStatus int emptyStatus) {
        mEmptyStatus = emptyStatus;
        _switchEmptyView();
    }

    public int getEmptyStatus() {
        return mEmptyStatus;
    }

    /**
     * Stores the text as well as showing it, so a later no-data switch keeps it instead of the
     * default.
     */
    public void setEmptyMessage(String msg) {
        emptyMsg = msg;
        mTvEmptyMessage.setText(msg);
    }

    public void hideErrorIcon() {
        // _switchEmptyView only changes the icon's image and never its visibility, so the icon
        // stays hidden through later status changes.
        mIvEmptyMessage.setVisibility(GONE);
    }

    public void setEmptyIcon(int resId) {
        mIvEmptyMessage.setImageResource(resId);
    }

    public void setEmptyMessageColor(@ColorRes int color) {
        // Takes a colour resource id, not a colour value, and resolves it through resources.
        mTvEmptyMessage.setTextColor(getResources().getColor(color));
    }

    public void setLoadingIcon(Sprite d) {
        mEmptyLoading.setIndeterminateDrawable(d);
    }

    private void _switchEmptyView() {
        switch (mEmptyStatus) {
            case STATUS_LOADING:
                setVisibility(VISIBLE);
                // The message container is hidden but its text is kept, so it reappears unchanged
                // when a message state is set again.
                mRlEmptyContainer.setVisibility(GONE);
                mEmptyLoading.setVisibility(VISIBLE);
                break;
            case STATUS_NO_NET:
                setVisibility(VISIBLE);
                setEmptyIcon(R.mipmap.ic_not_network);
                mTvEmptyMessage.setText(netError);
                // Only the no-network state sets the text colour. Later no-data states keep
                // whatever colour was last applied.
                setEmptyMessageColor(R.color.colorPrimary);
                mEmptyLoading.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                break;
            case STATUS_NO_DATA:
                setVisibility(VISIBLE);
                setEmptyIcon(R.mipmap.ic_no_collection);
                setEmptyMessage(emptyMsg);

                mEmptyLoading.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                break;
            case STATUS_NO_DATA_SHOP:
                setVisibility(VISIBLE);
                setEmptyIcon(R.mipmap.ic_no_collection);
                setEmptyMessage(emptyMsg);
                // The shop button is shown here and hidden only by the order state. The other
                // states leave it as it was.
                btnShop.setVisibility(View.VISIBLE);
                mEmptyLoading.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                break;
            case STATUS_NO_DATA_ORDER:
                setVisibility(VISIBLE);
                setEmptyIcon(R.mipmap.ic_no_collection);
                setEmptyMessage(emptyMsg);
                btnShop.setVisibility(View.GONE);
                mEmptyLoading.setVisibility(GONE);
                mRlEmptyContainer.setVisibility(VISIBLE);
                break;
            case STATUS_HIDE:
                // Only the whole layout is hidden. Child visibility stays as it was, ready for the
                // next state.
                setVisibility(GONE);
                break;
        }
    }


    public void setRetryListener(OnRetryListener retryListener) {
        mOnRetryListener = retryListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (mOnRetryListener != null)
            mOnRetryListener.onRetry();
    }

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Removes every child of the container and inflates the button layout into it. The container
     * must be a LinearLayout, or the cast fails.
     */
    public void setEmptyButton(OnClickListener clickListener) {
        ((LinearLayout) mRlEmptyContainer).removeAllViews();
        View buttonView = View.inflate(mContext, R.layout.layout_empty_button, (LinearLayout) mRlEmptyContainer);
        final Button button = (Button) buttonView.findViewById(R.id.button);
        button.setOnClickListener(clickListener);
    }

    public void setEmptyButton(String title, String btnText, OnClickListener clickListener) {
        ((LinearLayout) mRlEmptyContainer).removeAllViews();
        // Same replacement as above. It then fills in the title and the button label from the
        // layout's tvTip and button views.
        View buttonView = View.inflate(mContext, R.layout.layout_empty_button, (LinearLayout) mRlEmptyContainer);
        final TextView tvTitle = (TextView) buttonView.findViewById(R.id.tvTip);
        final Button button = (Button) buttonView.findViewById(R.id.button);
        button.setOnClickListener(clickListener);
        tvTitle.setText(title);
        button.setText(btnText);

    }

}
