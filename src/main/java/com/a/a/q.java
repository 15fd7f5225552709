package com.a.a;

/**
 * Colour resource ids of the dialog package.
 */
public final class q {
    public static final int md_material_blue_600 = biz.fenredor.citations.R.color.md_material_blue_600;
}
