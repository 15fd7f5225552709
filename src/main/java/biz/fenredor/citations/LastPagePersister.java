/*
 * Records each newly selected pager page in the shared preferences under "lastrandom". The scroll
 * callbacks are left empty.
 */
package biz.fenredor.citations;

import android.support.v4.view.ViewPager;

class LastPagePersister implements ViewPager.OnPageChangeListener {
    final RandomActivity activity;

    LastPagePersister(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Remember the last shown page
    @Override
    public void onPageSelected(int position) {
        // apply() writes in the background, so a swipe never waits on disk. Each new position
        // replaces the one stored before it.
        BaseActivity.prefs.edit().putInt("lastrandom", position).apply();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
