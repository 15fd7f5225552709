/*
 * Each time the pager settles on a new page, asks the activity to rebuild its options menu for
 * that page. The other callbacks keep the empty defaults of the base class.
 */
package biz.fenredor.citations;

import android.support.v4.view.ViewPager;

class InvalidateMenuPageListener extends ViewPager.SimpleOnPageChangeListener {
    final RandomActivity activity;

    InvalidateMenuPageListener(RandomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.invalidateOptionsMenu();
    }
}
