/*
 * Base class for dialog button handlers; subclasses override only the buttons they need.
 */
package com.a.a;

/**
 * Button callback of a {@link MaterialDialog}: onPositive for the positive button, onNegative for
 * the negative one. Both do nothing unless overridden.
 */
public abstract class ButtonCallback {

    public void onPositive(MaterialDialog dialog) {
    }

    public void onNegative(MaterialDialog dialog) {
    }
}
