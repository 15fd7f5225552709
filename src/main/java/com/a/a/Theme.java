/*
 * Light or dark; DARK gives MaterialDialog a dark-grey background and white default text.
 */
package com.a.a;

/**
 * Theme of a dialog.
 */
public enum Theme {
    LIGHT, DARK
}
