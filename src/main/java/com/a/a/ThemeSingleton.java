/*
 * Holds one process-wide set of dialog theme values in a static field, created lazily on first
 * request. Every DialogBuilder constructor copies the non-zero and non-null values. Changes made
 * here therefore reach only builders created afterwards.
 */
package com.a.a;

import android.graphics.drawable.Drawable;

/**
 * Theme settings that every new {@link DialogBuilder} copies: darkTheme, the colours titleColor,
 * contentColor, positiveColor, e, negativeColor, g and i..o and the drawable h. A zero or null
 * field leaves the builder's default.
 */
public class ThemeSingleton {

    private static ThemeSingleton singleton;
    public boolean darkTheme;
    public int titleColor;
    public int contentColor;
    public int positiveColor;
    public int e;
    public int negativeColor;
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
    public static ThemeSingleton get(boolean create) {
        // With create false and no instance yet, this returns null and creates nothing.
        if (singleton == null && create)
            singleton = new ThemeSingleton();
        return singleton;
    }

    /**
     * Always returns an instance, creating it on the first call.
     */
    public static ThemeSingleton get() {
        return get(true);
    }
}
