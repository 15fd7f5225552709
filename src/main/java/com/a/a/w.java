package com.a.a;

import android.graphics.drawable.Drawable;

/**
 * Theme settings that every new {@link g} copies: a (dark theme), the colours b..g and i..o and the
 * drawable h. A zero or null field leaves the builder's default.
 */
public class w {

    private static w w_2;
    public boolean a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public Drawable h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;

    /**
     * The settings; when none were made yet, new ones if create is true, else null.
     */
    public static w a(boolean create) {
        if (w_2 == null && create)
            w_2 = new w();
        return w_2;
    }

    public static w a() {
        return a(true);
    }
}
