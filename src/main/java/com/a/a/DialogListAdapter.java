/*
 * Renders the rows of a dialog's list, reading everything from the MaterialDialog it was given.
 * Row text and typeface come from the builder, and the dialog's list type decides which control is
 * checked. In MULTI mode the dialog's selectedIndices supply the checked rows. Row ids equal
 * positions, and each row view carries a tag built from its position and text.
 */
package com.a.a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a.a.b.DialogUtils;

/**
 * Adapter for the dialog's list items; each row's text, colour, font and checked state come from
 * the dialog passed in.
 */
class DialogListAdapter extends ArrayAdapter {
    /**
     * The list type, selections and items are read from it on every getView call, so changes show
     * on the next redraw.
     */
    final MaterialDialog dialog;
    final int itemColor;

    public DialogListAdapter(MaterialDialog dialog, Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.dialog = dialog;
        // Computed once here from Attr.md_item_color and dialog.contentColor, then reused for every
        // row.
        itemColor = DialogUtils.resolveColor(getContext(), Attr.md_item_color, dialog.contentColor);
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
        TextView title = (TextView) view.findViewById(R.id.title);
        switch (dialog.listType) {
            case SINGLE:
                RadioButton radio = (RadioButton) view.findViewById(R.id.control);
                // In SINGLE mode only the row whose position equals builder.selectedIndex is
                // checked; the default -1 checks none.
                radio.setChecked(dialog.builder.selectedIndex == position);
                break;
            case MULTI:
                CheckBox checkbox = (CheckBox) view.findViewById(R.id.control);
                // position is boxed to Integer for contains.
                checkbox.setChecked(dialog.selectedIndices.contains(position));
                break;
        }
        // Text comes from builder.items, not from the array given to the constructor, so the two
        // must line up by position or rows show the wrong text.
        title.setText(dialog.builder.items[position]);
        // The colour resolved once in the constructor, so a later contentColor change does not
        // reach existing adapters.
        title.setTextColor(itemColor);
        dialog.setTypeface(title, dialog.builder.regularTypeface);
        // Tag format is "position:text", e.g. "2:Apple" for item "Apple" at index 2.
        view.setTag(position + ":" + dialog.builder.items[position]);
        return view;
    }
}
