/*
 * Titled single-line input row: initView copies the listitem XML attributes into fields, and
 * onCreate applies them to the title and EditText of layout_single_list_input. The public methods
 * look the EditText up by id on each call and change the view directly rather than the fields.
 */
package com.example.mylibrary.widget.singlelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.widget.CombinedBaseView;

/**
 * 通用的可输入item
 */
public class InputItemView extends CombinedBaseView {

    public String title;
    private String result;
    private String hint;
    private String rightText;
    private String textGravity;
    private boolean enable;
    private String inputType;
    private int maxlength;
    /**
     * -1 marks no color set; initView passes the same default to getColor, so the field stays -1
     * when the attribute is absent.
     */
    private int textColor = -1;//默认没有设置颜色

    public InputItemView(Context context) {
        super(context);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    @Override
    protected int layoutResource() {
        return R.layout.layout_single_list_input;
    }

    @Override
    protected void onCreate(Context context) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        EditText editText = (EditText) findViewById(R.id.editText);
        if (textColor != -1) {
            editText.setTextColor(textColor);
        }
        // An empty or null title hides the title view as GONE, so the input takes its space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        editText.setText(result);
        editText.setHint(hint);
        if ("right".equals(textGravity)) {
            editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);//靠右
        }
        // -1, the attribute default, leaves the layout's filters untouched; any other value
        // replaces all filters with a single length cap.
        if (maxlength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        }
        if (enable) {
            // Input types apply only to editable rows; "number" maps to the phone class, which
            // accepts digits plus phone symbols, and an unknown or missing value keeps the
            // layout's type.
            if ("number".equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if ("email".equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
            } else if ("password".equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else if ("visiblePassword".equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        } else {
            // A disabled row takes neither focus nor clicks, so the keyboard never opens, while
            // the preset text still shows.
            editText.setClickable(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    private void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.listitem, 0, 0);
        title = a.getString(R.styleable.listitem_title);
        result = a.getString(R.styleable.listitem_text);
        hint = a.getString(R.styleable.listitem_hint);
        rightText = a.getString(R.styleable.listitem_rightText);
        textGravity = a.getString(R.styleable.listitem_textGravity);
        enable = a.getBoolean(R.styleable.listitem_editEnable, true);
        inputType = a.getString(R.styleable.listitem_inputtype);
        maxlength = a.getInt(R.styleable.listitem_maxLength, -1);
        textColor = a.getColor(R.styleable.listitem_textColor, -1);
        a.recycle();
    }

    public void setText(String t) {
        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setText(t);
    }

    public void setHint(String t) {
        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setHint(t);
    }

    public String getText() {
        EditText editText = (EditText) findViewById(R.id.editText);
        // Leading and trailing whitespace is removed, so a row of spaces reads as empty.
        return editText.getText().toString().trim();
    }

    public void setNotEditable() {
        // The field is updated along with the view so the flag matches its state.
        enable = false;
        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setClickable(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }


    /**
     * Watchers stack up; each call adds another without removing earlier ones.
     */
    public void addTextWatch(TextWatcher textWatcher) {
        EditText editText = (EditText) findViewById(R.id.editText);
        editText.addTextChangedListener(textWatcher);
    }

}
