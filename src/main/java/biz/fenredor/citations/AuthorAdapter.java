/*
 * Binds AuthorItem entries to inflated author cards. Each card's view tag holds the author id,
 * which AuthorClickListener reads when the card is tapped.
 */
package biz.fenredor.citations;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class AuthorAdapter extends RecyclerView.Adapter {
    private ArrayList authors;

    public AuthorAdapter(ArrayList authors) {
        this.authors = authors;
    }

    public AuthorViewHolder createCardHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.card_author, parent, false);

        // The listener is attached once per created card and reads the tag only at click time, so
        // it stays correct after the holder is rebound to another author.
        v.setOnClickListener(new AuthorClickListener(this, parent));

        return new AuthorViewHolder(v);
    }

    public void bindCard(AuthorViewHolder holder, int position) {
        holder.nameText.setText(((AuthorItem) this.authors.get(position)).authorName);
        holder.countText.setText(((AuthorItem) this.authors.get(position)).citationCount);
        // This tag is the id passed on as the "kid" extra.
        holder.itemView.setTag(((AuthorItem) this.authors.get(position)).authorId);
    }

    public int getItemCount() {
        return this.authors.size();
    }

    /**
     * RecyclerView calls these two untyped entry points; the cast in onBindViewHolder holds
     * because createCardHolder makes every holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardHolder(parent, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((AuthorViewHolder) holder, position);
    }
}
