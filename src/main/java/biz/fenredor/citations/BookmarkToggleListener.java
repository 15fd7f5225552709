/*
 * Flips one citation between bookmarked and not each time the star item on its card's toolbar is
 * clicked. Each click writes the bookmark table, shows a toast and swaps the star icon on the
 * clicked item. The citation's bookmarked flag decides which branch runs. This listener changes
 * that flag, so the flag and the icon follow the table only while changes pass through here.
 */
package biz.fenredor.citations;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Toggles the bookmark of one citation and keeps the star icon and citation.bookmarked in step
 * with the bookmark table.
 */
class BookmarkToggleListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Used only to reach the activity, which supplies the toast's context and its text.
     */
    final CitationFragment fragment;
    final CitationInfo citation;

    BookmarkToggleListener(CitationFragment fragment, CitationInfo citation) {
        this.fragment = fragment;
        this.citation = citation;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without braces, the else binds to the inner if. Other item ids fall straight through to
        // return true.
        if(item.getItemId() == R.id.addbkm)
            if(citation.bookmarked) {
                // Removes every row for this citation id, not just one.
                BaseActivity.execSql("delete from bookmark where citation=" + citation.citationId);
                Toast.makeText(fragment.getActivity(),
                        fragment.getActivity().getString(R.string.deleted),
                        Toast.LENGTH_SHORT).show();
                // star1 marks the unbookmarked state and star2 the bookmarked one. The icon is set
                // on the clicked item directly, not read back from the flag or the table.
                item.setIcon(R.drawable.star1);
                // The flag changes only after the SQL call returns, so the next click takes the
                // opposite branch.
                citation.bookmarked = false;
            } else {
                // "or ignore" turns a constraint conflict into a no-op instead of an error.
                BaseActivity.execSql("insert or ignore into bookmark (citation) values (" + citation.citationId + ")");
                Toast.makeText(fragment.getActivity(),
                        fragment.getActivity().getString(R.string.added),
                        Toast.LENGTH_SHORT).show();
                item.setIcon(R.drawable.star2);
                citation.bookmarked = true;
            }
        // Always true, so every menu item click on this toolbar is consumed here.
        return true;
    }
}
