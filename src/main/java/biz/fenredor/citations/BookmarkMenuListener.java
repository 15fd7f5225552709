/*
 * Toolbar menu handler that jumps the bookmark pager to its first or last page.
 */
package biz.fenredor.citations;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class BookmarkMenuListener implements Toolbar.OnMenuItemClickListener {
    final BookmarkActivity activity;

    BookmarkMenuListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem mi) {
        switch (mi.getItemId()) {
            case R.id.start:
                this.activity.pager.setCurrentItem(0);
                break;
            case R.id.end:
                // citationCount is one past the last index; ViewPager clamps it to the last page.
                this.activity.pager.setCurrentItem(this.activity.citationCount);
                break;
        }
        // Returns true for every item, marking the click as handled even for ids not in the
        // switch.
        return true;
    }
}
