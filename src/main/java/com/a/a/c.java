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
 * The dialog that {@link g} builds: the builder's title b, content h and the positive j and negative
 * l buttons in the colours o and p_2. The buttons call the callback r: a(c) positive, b(c) negative.
 */
public class c extends Dialog implements View.OnClickListener {

    protected final g b_3;
    protected l p_2;
    protected final List<Integer> q = new ArrayList<Integer>();
    // Text colour of the content and the list rows.
    protected final int o;
    private Button a_2;

    public c(g builder) {
        super(builder.a);
        b_3 = builder;
        o = builder.g != -1 ? builder.g : (builder.x == v.DARK ? Color.WHITE : Color.BLACK);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(builder.a);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(builder.x == v.DARK ? Color.DKGRAY : Color.WHITE);
        layout.setPadding(48, 48, 48, 24);
        if (builder.b != null)
            layout.addView(a(builder.b, builder.f != -1 ? builder.f : o, builder.E, 20));
        if (builder.h != null)
            layout.addView(a(builder.h, o, builder.D, 16));
        // a(boolean, int) sets the buttons' orientation R, width S and gravity T.
        LinearLayout buttons = new LinearLayout(builder.a);
        buttons.setOrientation(builder.R ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (builder.T != 0)
            buttons.setGravity(builder.T);
        if (builder.j != null)
            buttons.addView(a_2 = a(builder.j, builder.o));
        if (builder.l != null)
            buttons.addView(a(builder.l, builder.p_2));
        layout.addView(buttons, new ViewGroup.LayoutParams(builder.S, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setCancelable(builder.y);
    }

    private TextView a(CharSequence text, int color, Typeface typeface, float size) {
        TextView view = new TextView(b_3.a);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setPadding(0, 0, 0, 24);
        a(view, typeface);
        return view;
    }

    private Button a(CharSequence text, int color) {
        Button button = new Button(b_3.a);
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(this);
        return button;
    }

    protected void a(TextView view, Typeface typeface) {
        if (typeface != null)
            view.setTypeface(typeface);
    }

    @Override
    public void onClick(View view) {
        if (b_3.r == null)
            return;
        if (view == a_2)
            b_3.r.a(this);
        else
            b_3.r.b(this);
    }
}
