package com.a.a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a.a.b.a;

/**
 * Adapter for the dialog's list items; each row's text, colour, font and checked state come from
 * the dialog passed in.
 */
class m extends ArrayAdapter {
    final c b;
    final int a_3;

    public m(c dialog, Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.b = dialog;
        // Computed once here from p.md_item_color and dialog.o, then reused for every row.
        a_3 = a.a(getContext(), p.md_item_color, dialog.o);
    }

    /**
     * The item id is just the position, so ids stay valid only while the items keep their order.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows may be recycled, so the checked state is reset on every call in SINGLE and MULTI
        // modes. Other modes leave the control untouched.
        View view = super.getView(position, convertView, parent);
        TextView title = (TextView) view.findViewById(s.title);
        switch (b.p_2) {
            case SINGLE:
                RadioButton radio = (RadioButton) view.findViewById(s.control);
                radio.setChecked(b.b_3.A == position);
                break;
            case MULTI:
                CheckBox checkbox = (CheckBox) view.findViewById(s.control);
                // position is boxed to Integer for contains.
                checkbox.setChecked(b.q.contains(position));
                break;
        }
        title.setText(b.b_3.i[position]);
        title.setTextColor(a_3);
        b.a(title, b.b_3.D);
        // Tag format is "position:text", e.g. "2:Apple" for item "Apple" at index 2.
        view.setTag(position + ":" + b.b_3.i[position]);
        return view;
    }
}
