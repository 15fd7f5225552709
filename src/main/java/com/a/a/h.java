package com.a.a;

/**
 * Button callback of a {@link c} dialog: a(c) for the positive button, b(c) for the negative one.
 * Both do nothing unless overridden.
 */
public abstract class h {

    public void a(c dialog) {
    }

    public void b(c dialog) {
    }
}
