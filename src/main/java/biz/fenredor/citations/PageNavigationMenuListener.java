/*
 * Moves the activity's pager to the first page or to position citationCount when a toolbar menu
 * item is clicked. It reads the activity's pager and citationCount fields directly.
 */
package biz.fenredor.citations;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class PageNavigationMenuListener implements Toolbar.OnMenuItemClickListener {
    final RandomActivity activity;

    PageNavigationMenuListener(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.start:
                activity.pager.setCurrentItem(0);
                break;
            case R.id.end:
                activity.pager.setCurrentItem(activity.citationCount);
        }
        // Reports every click as handled, including ids that match neither case.
        return true;
    }
}
