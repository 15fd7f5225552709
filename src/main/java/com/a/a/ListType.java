/*
 * Selection mode of a dialog list: one row or several.
 */
package com.a.a;

/**
 * How the rows of a dialog's list are chosen; DialogListAdapter shows a radio button or a check box for them.
 */
enum ListType {
    SINGLE, MULTI
}
