package com.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Builder for {@link c} dialogs.
 */
public class g {

    protected final Context a;
    protected b_2 c;
    protected b_2 d;
    protected b_2 e;    protected CharSequence b;

    protected int f;    protected CharSequence h;

    protected int g;    protected CharSequence[] i;

    protected CharSequence j;    protected CharSequence k;

    protected CharSequence l;    protected View m;

    protected int n;
    protected h r;    protected int o;
    protected int p_2;
    protected j s;    protected int q_2;
    protected j t;
    protected k u;
    protected boolean v_2;    protected boolean w_2;

    protected v x;    protected boolean y;

    protected float z;
    protected int A;    protected Integer[] B;

    protected boolean C;
    protected Typeface D;    protected Typeface E;

    protected boolean F;
    protected Drawable G;
    protected ListAdapter H;
    protected int O;
    protected int P;
    protected int Q;    protected boolean R;

    protected DialogInterface.OnDismissListener I;
    protected int S;    protected int T;

    protected DialogInterface.OnCancelListener J;
    protected DialogInterface.OnKeyListener K;
    protected DialogInterface.OnShowListener L;
    protected boolean M;
    protected boolean N;

    protected boolean U;
    protected boolean V;
    protected boolean W;
    protected int X;
    protected int Y;
    protected int Z;
    protected int aa;
    protected int ab;
    /**
     * Defaults are set first, then the theme accent colour, then c() last, so c() overrides both.
     */
    public g(Context context) {
        c = b_2.START;
        d = b_2.START;
        e = b_2.END;
        f = -1;
        g = -1;
        v_2 = false;
        w_2 = false;
        x = v.LIGHT;
        y = true;
        z = 1.3f;
        A = -1;
        B = null;
        C = true;
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, the same value a(true, ...) sets.
        S = -2;
        T = 0;
        this.a = context;
        // Fallback used when the theme has no accent colour or reading it throws.
        int color = context.getResources().getColor(q.md_material_blue_600);
        if (Build.VERSION.SDK_INT >= 21) {
            // Fetch the theme's accent color
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            try {
                n = ta.getColor(0, color);
                // One accent value seeds all four colour fields; the setters and c() may later
                // change them separately.
                o = n;
                p_2 = n;
                q_2 = n;
            } catch (Exception ignored) {
                n = color;
                o = color;
                p_2 = color;
                q_2 = color;
            } finally {
                // Recycled in finally so the TypedArray goes back to the pool even if getColor
                // throws.
                ta.recycle();
            }
        } else {
            // Get the theme's accent color if it's supplied, or use the default if not
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{
                    p.colorAccent});
            try {
                n = ta.getColor(0, color);
                o = n;
                p_2 = n;
                q_2 = n;
            } catch (Exception ignored) {
                n = color;
                o = color;
                p_2 = color;
                q_2 = color;
            } finally {
                ta.recycle();
            }
        }
        c();
    }


    /**
     * Runs only when w.a(false) is non-null. Each field is copied only if non-zero or non-null, so
     * unset values keep the defaults above.
     */
    private void c() {
        if (w.a(false) != null) {
            w themeConfig = w.a();
            a(themeConfig.a ? v.DARK : v.LIGHT);
            if (themeConfig.b != 0)
                this.f = themeConfig.b;
            if (themeConfig.c != 0)
                this.g = themeConfig.c;
            if (themeConfig.d != 0)
                this.o = themeConfig.d;
            if (themeConfig.e != 0)
                this.q_2 = themeConfig.e;
            if (themeConfig.f != 0)
                this.p_2 = themeConfig.f;
            if (themeConfig.g != 0)
                this.Q = themeConfig.g;
            if (themeConfig.h != null)
                this.G = themeConfig.h;
            if (themeConfig.i != 0)
                this.P = themeConfig.i;
            if (themeConfig.j != 0)
                this.O = themeConfig.j;
            if (themeConfig.l != 0)
                this.Y = themeConfig.l;
            if (themeConfig.k != 0)
                this.X = themeConfig.k;
            if (themeConfig.m != 0)
                this.Z = themeConfig.m;
            if (themeConfig.n != 0)
                this.aa = themeConfig.n;
            if (themeConfig.o != 0)
                this.ab = themeConfig.o;
        }
    }


    /**
     * Resolves the string resource through the builder's context.
     */
    public g a(int titleRes) {
        a(a.getString(titleRes));
        return this;
    }


    public g a(CharSequence title) {
        this.b = title;
        return this;
    }


    public g b(int contentRes) {
        b(a.getString(contentRes));
        return this;
    }


    public g b(CharSequence content) {
        this.h = content;
        return this;
    }


    /**
     * c(CharSequence) and c(int) are different overloads: passing an int id here picks the colour
     * setter, not this one.
     */
    public g c(CharSequence positiveText) {
        this.j = positiveText;
        return this;
    }

    public g d(CharSequence negativeText) {
        this.l = negativeText;
        return this;
    }

    /**
     * Vertical layout wraps content and leaves T unchanged. Horizontal layout fills the parent and
     * stores the gravity in T.
     */
    public g a(boolean layoutVertical, int buttonsGravity) {
        if (layoutVertical) {
            R = true;
            S = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            R = false;
            S = ViewGroup.LayoutParams.MATCH_PARENT;
            T = buttonsGravity;
        }
        return this;
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public g c(int color) {
        this.o = color;
        return this;
    }

    public g d(int color) {
        this.p_2 = color;
        return this;
    }


    public g a(h callback) {
        this.r = callback;
        return this;
    }


    public g a(v theme) {
        this.x = theme;
        return this;
    }

    /**
     * Not the same as a(boolean, int), which sets layout.
     */
    public g a(boolean cancelable) {
        this.y = cancelable;
        return this;
    }


    /**
     * If content is empty or only whitespace, a title is set, and there are no items and no custom
     * view, the title is shown as content instead. Example: title "Delete?" with no content
     * becomes content "Delete?" with no title. This changes the builder, so a second call sees no
     * title and leaves things as they are.
     */
    public c a() {
        if ((h == null || h.toString().trim().length() == 0) && b != null && (i == null || i.length == 0) && m == null) {
            h = b;
            b = null;
        }
        return new c(this);
    }
    /**
     * Builds through a(), so the title-to-content move applies here too, then shows the result.
     */
    public c b() {
        c c1 = a();
        c1.show();
        return c1;
    }
}
