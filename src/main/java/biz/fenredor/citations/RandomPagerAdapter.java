package biz.fenredor.citations;

import android.app.Fragment;

/**
 * One CitationFragment per position. The count is read from the activity on each call, so it
 * follows citationCount after loadData.
 */
class RandomPagerAdapter extends android.support.v13.app.h {

    final RandomActivity activity;

    public RandomPagerAdapter(RandomActivity activity, android.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public Fragment a(int pos) {
        return CitationFragment.newInstance(pos);
    }

    public int b() {
        return this.activity.citationCount;
    }
}
