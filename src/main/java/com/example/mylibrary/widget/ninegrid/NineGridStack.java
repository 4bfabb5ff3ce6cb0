/*
 * Static LIFO pool of cell views that NineGridView pushes into and pops from; init must run before
 * any push or pop, and after clear both throw until init runs again.
 */
package com.example.mylibrary.widget.ninegrid;

import android.view.View;

import java.util.Stack;

public class NineGridStack {
    private static Stack<View> nineGridStack;

    public static void init() {
        nineGridStack = new Stack<>();
    }


    public static void clear() {
        nineGridStack.clear();
        nineGridStack = null;
    }

    public static void addView(View view) {
        nineGridStack.add(view);
    }

    public static View getView() {
        return nineGridStack.size() > 0 ? nineGridStack.pop() : null;
    }

}
