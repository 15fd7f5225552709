/*
 * Reads one colour attribute from a context's theme, returning the fallback when the theme lacks
 * it. The TypedArray is recycled even if reading throws.
 */
package com.a.a.b;

import android.content.Context;
import android.content.res.TypedArray;

public class DialogUtils {

    /**
     * The colour that the context's theme gives attr, else fallback.
     */
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return ta.getColor(0, fallback);
        } finally {
            ta.recycle();
        }
    }
}
