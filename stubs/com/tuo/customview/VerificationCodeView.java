package com.tuo.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the VerificationCodeView code box: a digits-only input of at most 6 digits whose
 * typed code getInputContent returns.
 */
public class VerificationCodeView extends EditText {
    private static final int MAX_DIGITS = 6;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
    }

    public String getInputContent() {
        return getText().toString();
    }
}
