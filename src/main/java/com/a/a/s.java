package com.a.a;

/**
 * View ids of a list row: its text and its radio button or check box.
 */
public final class s {
    public static final int title = biz.fenredor.citations.R.id.title;
    public static final int control = biz.fenredor.citations.R.id.control;
}
