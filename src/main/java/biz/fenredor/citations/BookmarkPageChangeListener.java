/*
 * Saves the selected bookmark page under "lastbook" so BookmarkActivity can restore it. The scroll
 * callbacks are empty and exist only because the interface requires them.
 */
package biz.fenredor.citations;

import android.support.v4.view.ViewPager;

class BookmarkPageChangeListener implements ViewPager.OnPageChangeListener {
    final BookmarkActivity activity;

    BookmarkPageChangeListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int pos) {
        // apply writes in the background, so paging is not held up by disk I/O.
        BaseActivity.prefs.edit().putInt("lastbook", pos).apply();
    }

    public void onPageScrollStateChanged(int value) {

    }
}
