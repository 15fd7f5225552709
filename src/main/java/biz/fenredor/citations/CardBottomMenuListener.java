/*
 * Shares one citation from its card's bottom toolbar. The item id is never checked, so any click
 * builds a plain-text send intent and starts it through a chooser titled with the share string.
 */
package biz.fenredor.citations;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Shares the card's citation as "content (author)" text through a chooser.
 */
class CardBottomMenuListener implements Toolbar.OnMenuItemClickListener {
    final CitationFragment fragment;
    final CitationInfo citation;

    CardBottomMenuListener(CitationFragment fragment, CitationInfo citation) {
        this.fragment = fragment;
        this.citation = citation;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent sIntent = new Intent(Intent.ACTION_SEND);
        sIntent.setType("text/plain");
        // For content "X" by author "Y", the text is "X (Y)".
        sIntent.putExtra(Intent.EXTRA_TEXT, citation.content + " (" + citation.authorName + ")");
        fragment.startActivity(Intent.createChooser(sIntent, fragment.getString(R.string.dr_share)));
        return true;
    }
}
