/*
 * Gathers dialog settings through chained setters that each return this builder, then passes
 * itself to MaterialDialog, whose constructor reads the fields directly. The constructor fills
 * values in three layers: fixed defaults, then accent colours from the context's theme, then
 * ThemeSingleton values when one exists. Setters called afterwards win over all three. build() may
 * move the title into the content before constructing, and show() is build() followed by showing.
 * The builder holds no reference to the dialogs it makes, so one builder can build several.
 */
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
 * Builder for {@link MaterialDialog} dialogs.
 */
public class DialogBuilder {

    /**
     * Set once in the constructor; used for string lookups and handed to the dialog as its
     * context.
     */
    protected final Context context;
    protected GravityEnum c;
    protected GravityEnum d;
    protected GravityEnum e;
    /**
     * Null means MaterialDialog adds no title view; build() may also move it into content and
     * clear it.
     */
    protected CharSequence title;

    /**
     * -1 means unset, and MaterialDialog then paints the title in its content colour.
     */
    protected int titleColor;
    protected CharSequence content;

    /**
     * -1 means unset, and MaterialDialog then uses white for the DARK theme and black for LIGHT.
     */
    protected int contentColor;
    /**
     * build() checks only null or length here; DialogListAdapter indexes it by row position.
     */
    protected CharSequence[] items;

    /**
     * Null means MaterialDialog creates no positive button; the same holds for negativeText.
     */
    protected CharSequence positiveText;
    protected CharSequence k;

    protected CharSequence negativeText;
    /**
     * Only tested against null in build(), where a non-null custom view keeps the title as a
     * title.
     */
    protected View customView;

    /**
     * Theme accent, or the fallback resource colour when the theme gives none; also the starting
     * value of positiveColor, negativeColor and q_2.
     */
    protected int accentColor;
    /**
     * May stay null, and then MaterialDialog ignores button clicks.
     */
    protected ButtonCallback callback;
    protected int positiveColor;
    protected int negativeColor;
    protected j s;
    protected int q_2;
    protected j t;
    protected k u;
    protected boolean v_2;
    protected boolean w_2;

    protected Theme theme;
    /**
     * Defaults to true; MaterialDialog passes it to Dialog.setCancelable.
     */
    protected boolean cancelable;

    protected float z;
    /**
     * -1 means no row is chosen; in SINGLE mode DialogListAdapter checks the row whose position
     * equals this value.
     */
    protected int selectedIndex;
    protected Integer[] B;

    protected boolean C;
    /**
     * When non-null, MaterialDialog applies it to the content view and DialogListAdapter to each
     * row; null keeps the platform font.
     */
    protected Typeface regularTypeface;
    /**
     * Applied to the title view only, and only when non-null.
     */
    protected Typeface titleTypeface;

    protected boolean F;
    protected Drawable G;
    protected ListAdapter H;
    protected int O;
    protected int P;
    protected int Q;
    /**
     * Set only through buttonsLayout; true stacks the buttons in a vertical column.
     */
    protected boolean buttonsVertical;

    protected DialogInterface.OnDismissListener I;
    /**
     * A LayoutParams width, WRAP_CONTENT or MATCH_PARENT, used for the whole button row.
     */
    protected int buttonsWidth;
    /**
     * Gravity flags for the button row; 0 means none is set, and MaterialDialog then leaves the
     * row's gravity alone.
     */
    protected int buttonsGravity;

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
     * Defaults are set first, then the theme accent colour, then applyThemeSingleton() last, so it
     * overrides both.
     */
    public DialogBuilder(Context context) {
        c = GravityEnum.START;
        d = GravityEnum.START;
        e = GravityEnum.END;
        // -1 rather than 0 marks these colours as unset. An explicit 0 passed in later therefore
        // stays distinct here, unlike in ThemeSingleton.
        titleColor = -1;
        contentColor = -1;
        v_2 = false;
        w_2 = false;
        theme = Theme.LIGHT;
        cancelable = true;
        z = 1.3f;
        // -1: no row selected.
        selectedIndex = -1;
        B = null;
        C = true;
        buttonsWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        buttonsGravity = 0;
        this.context = context;
        // Fallback used when the theme has no accent colour or reading it throws.
        int color = context.getResources().getColor(R.color.md_material_blue_600);
        // From Lollipop on, the platform colorAccent attribute is read. Older versions read the
        // library's Attr.colorAccent instead, with the same fallback and recycling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Fetch the theme's accent color
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            try {
                accentColor = ta.getColor(0, color);
                // One accent value seeds all four colour fields; the setters and
                // applyThemeSingleton() may later change them separately.
                positiveColor = accentColor;
                negativeColor = accentColor;
                q_2 = accentColor;
            } catch (Exception ignored) {
                accentColor = color;
                positiveColor = color;
                negativeColor = color;
                q_2 = color;
            } finally {
                // Recycled in finally so the TypedArray goes back to the pool even if getColor
                // throws.
                ta.recycle();
            }
        } else {
            // Get the theme's accent color if it's supplied, or use the default if not
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{
                    Attr.colorAccent});
            try {
                accentColor = ta.getColor(0, color);
                positiveColor = accentColor;
                negativeColor = accentColor;
                q_2 = accentColor;
            } catch (Exception ignored) {
                accentColor = color;
                positiveColor = color;
                negativeColor = color;
                q_2 = color;
            } finally {
                ta.recycle();
            }
        }
        applyThemeSingleton();
    }


    /**
     * Runs only when ThemeSingleton.get(false) is non-null. Each field is copied only if non-zero or
     * non-null, so unset values keep the defaults above.
     */
    private void applyThemeSingleton() {
        // get(false) checks for a singleton without creating one; get() below then returns that
        // same instance.
        if (ThemeSingleton.get(false) != null) {
            ThemeSingleton themeConfig = ThemeSingleton.get();
            // Unlike the colour fields below, the theme is always overwritten, because darkTheme
            // has no unset value: false forces LIGHT.
            theme(themeConfig.darkTheme ? Theme.DARK : Theme.LIGHT);
            // A colour of exactly 0 cannot be pushed through here. 0 counts as unset, so the
            // builder keeps its value; for example contentColor stays -1 and MaterialDialog picks
            // black or white.
            if (themeConfig.titleColor != 0)
                this.titleColor = themeConfig.titleColor;
            if (themeConfig.contentColor != 0)
                this.contentColor = themeConfig.contentColor;
            if (themeConfig.positiveColor != 0)
                this.positiveColor = themeConfig.positiveColor;
            if (themeConfig.e != 0)
                this.q_2 = themeConfig.e;
            if (themeConfig.negativeColor != 0)
                this.negativeColor = themeConfig.negativeColor;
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
    public DialogBuilder title(int titleRes) {
        title(context.getString(titleRes));
        return this;
    }


    public DialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }


    public DialogBuilder content(int contentRes) {
        content(context.getString(contentRes));
        return this;
    }


    public DialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }


    public DialogBuilder positiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder negativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /**
     * Vertical layout wraps content and leaves buttonsGravity unchanged. Horizontal layout fills the
     * parent and stores the gravity in buttonsGravity.
     */
    public DialogBuilder buttonsLayout(boolean layoutVertical, int buttonsGravity) {
        if (layoutVertical) {
            buttonsVertical = true;
            buttonsWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            buttonsVertical = false;
            buttonsWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            // Vertical layout keeps whatever gravity was set earlier, which is 0 by default.
            this.buttonsGravity = buttonsGravity;
        }
        return this;
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public DialogBuilder positiveColor(int color) {
        this.positiveColor = color;
        return this;
    }

    public DialogBuilder negativeColor(int color) {
        this.negativeColor = color;
        return this;
    }


    public DialogBuilder callback(ButtonCallback callback) {
        this.callback = callback;
        return this;
    }


    public DialogBuilder theme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }


    /**
     * If content is empty or only whitespace, a title is set, and there are no items and no custom
     * view, the title is shown as content instead. Example: title "Delete?" with no content
     * becomes content "Delete?" with no title. This changes the builder, so a second call sees no
     * title and leaves things as they are.
     */
    public MaterialDialog build() {
        if ((content == null || content.toString().trim().length() == 0) && title != null && (items == null || items.length == 0) && customView == null) {
            content = title;
            title = null;
        }
        // The dialog reads the builder's fields at this moment, so later builder changes do not
        // reach the views it already laid out.
        return new MaterialDialog(this);
    }
    /**
     * Builds through build(), so the title-to-content move applies here too, then shows the result.
     */
    public MaterialDialog show() {
        MaterialDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
