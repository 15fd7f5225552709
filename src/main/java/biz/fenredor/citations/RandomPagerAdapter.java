/*
 * Creates a CitationFragment for each position over all citations and reads the page count from
 * the activity's citationCount.
 */
package biz.fenredor.citations;

import android.app.Fragment;

class RandomPagerAdapter extends android.support.v13.app.FragmentStatePagerAdapter {

    final RandomActivity activity;

    public RandomPagerAdapter(RandomActivity activity, android.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public Fragment getItem(int pos) {
        return CitationFragment.newInstance(pos);
    }

    public int getCount() {
        return this.activity.citationCount;
    }
}
