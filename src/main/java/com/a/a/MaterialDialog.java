/*
 * Lays out the whole dialog in its constructor from a DialogBuilder's fields. The layout is a
 * vertical stack: an optional title, optional content, then a row or column of up to two buttons.
 * The builder's cancelable flag is applied at the end. Views are fixed once built, but onClick
 * reads builder.callback at click time. Clicks are told apart by comparing the clicked view with
 * the stored positive button.
 */
package com.a.a;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that {@link DialogBuilder} builds: the builder's title, content and the positive and
 * negative buttons in their colours. The buttons call the builder's callback: onPositive or
 * onNegative.
 */
public class MaterialDialog extends Dialog implements View.OnClickListener {

    protected final DialogBuilder builder;
    protected ListType listType;
    /**
     * Row positions checked in MULTI mode; starts empty.
     */
    protected final List<Integer> selectedIndices = new ArrayList<Integer>();
    // Text colour of the content and the list rows.
    protected final int contentColor;
    private Button positiveButton;

    public MaterialDialog(DialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Example: with contentColor left at -1 and theme DARK, content and title both become
        // white.
        contentColor = builder.contentColor != -1 ? builder.contentColor : (builder.theme == Theme.DARK ? Color.WHITE : Color.BLACK);
        // Requested before setContentView, as Dialog requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(builder.theme == Theme.DARK ? Color.DKGRAY : Color.WHITE);
        // Padding values are raw pixels, not dp.
        layout.setPadding(48, 48, 48, 24);
        // The title falls back to the content colour when titleColor is -1.
        if (builder.title != null)
            layout.addView(createText(builder.title, builder.titleColor != -1 ? builder.titleColor : contentColor, builder.titleTypeface, 20));
        if (builder.content != null)
            layout.addView(createText(builder.content, contentColor, builder.regularTypeface, 16));
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setOrientation(builder.buttonsVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (builder.buttonsGravity != 0)
            buttons.setGravity(builder.buttonsGravity);
        if (builder.positiveText != null)
            buttons.addView(positiveButton = createButton(builder.positiveText, builder.positiveColor));
        if (builder.negativeText != null)
            buttons.addView(createButton(builder.negativeText, builder.negativeColor));
        // Width is buttonsWidth from the builder: WRAP_CONTENT by default or when vertical,
        // MATCH_PARENT when horizontal.
        layout.addView(buttons, new ViewGroup.LayoutParams(builder.buttonsWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setCancelable(builder.cancelable);
    }

    private TextView createText(CharSequence text, int color, Typeface typeface, float size) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setPadding(0, 0, 0, 24);
        setTypeface(view, typeface);
        return view;
    }

    private Button createButton(CharSequence text, int color) {
        Button button = new Button(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(this);
        return button;
    }

    /**
     * A null typeface leaves the view's current font.
     */
    protected void setTypeface(TextView view, Typeface typeface) {
        if (typeface != null)
            view.setTypeface(typeface);
    }

    @Override
    public void onClick(View view) {
        // With no callback, a click does nothing, and nothing here dismisses the dialog.
        if (builder.callback == null)
            return;
        if (view == positiveButton)
            builder.callback.onPositive(this);
        else
            builder.callback.onNegative(this);
    }
}
