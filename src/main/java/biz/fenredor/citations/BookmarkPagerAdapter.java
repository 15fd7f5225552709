package biz.fenredor.citations;

import android.app.Fragment;

/**
 * One CitationFragment per position. The count is read live from the activity's citationCount.
 */
class BookmarkPagerAdapter extends android.support.v13.app.h {
    final BookmarkActivity activity;

    public BookmarkPagerAdapter(BookmarkActivity activity, android.app.FragmentManager fm) {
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
