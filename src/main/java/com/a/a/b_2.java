package com.a.a;

/**
 * Gravity of the builder's title, content and buttons.
 */
public enum b_2 {
    START, END
}
