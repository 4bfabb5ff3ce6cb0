package com.example.mylibrary.baseclass;

/**
 * A view that is not a TextView but takes a text, e.g. from the date picker.
 */
public interface IBaseTextView {
    void setText(String text);
}
