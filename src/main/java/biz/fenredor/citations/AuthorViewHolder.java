/*
 * Looks up the name and count views of an author card once, so binding does not search the view
 * tree each time.
 */
package biz.fenredor.citations;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class AuthorViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView countText;
    View itemView;

    public AuthorViewHolder(View v) {
        super(v);
        itemView = v;
        nameText = (TextView) v.findViewById(R.id.info_text);
        countText = (TextView) v.findViewById(R.id.info_count);

    }
}
