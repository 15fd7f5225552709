package com.a.a;

/**
 * Theme of a dialog.
 */
public enum v {
    LIGHT, DARK
}
