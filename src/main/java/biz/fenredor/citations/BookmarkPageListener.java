/*
 * Rebuilds the bookmark screen's options menu whenever a different page becomes selected.
 */
package biz.fenredor.citations;

import android.support.v4.view.ViewPager;

class BookmarkPageListener extends ViewPager.SimpleOnPageChangeListener {
    final BookmarkActivity activity;

    BookmarkPageListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {
        this.activity.invalidateOptionsMenu();
    }
}
