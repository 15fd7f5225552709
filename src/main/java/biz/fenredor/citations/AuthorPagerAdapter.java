/*
 * Creates a CitationFragment for each page position and reads the page count from the activity's
 * citationCount on every call.
 */
package biz.fenredor.citations;

import android.app.Fragment;

class AuthorPagerAdapter extends android.support.v13.app.FragmentStatePagerAdapter {

    final AuthorCitationActivity activity;

    public AuthorPagerAdapter(AuthorCitationActivity activity, android.app.FragmentManager fm) {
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
