package biz.fenredor.citations;

import android.app.Fragment;

/**
 * One CitationFragment per position. The count is read live from the activity's citationCount.
 */
class AuthorPagerAdapter extends android.support.v13.app.h {

    final AuthorCitationActivity activity;

    public AuthorPagerAdapter(AuthorCitationActivity activity, android.app.FragmentManager fm) {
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
