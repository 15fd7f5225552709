/*
 * Pages through bookmarked citations and reopens at the page last viewed. loadData reads citation
 * ids from the bookmark table into citations. BookmarkPageChangeListener saves each selected page
 * under "lastbook", and onCreate reads that value back. This screen does not call openDatabase and
 * queries the static handle directly.
 */
package biz.fenredor.citations;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

public class BookmarkActivity extends BaseActivity {
    public static Typeface typeface;
    public static int textSize = 20;
    ViewPager pager;
    private PagerAdapter pagerAdapter;

    int citationCount = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setPageTransformer(true, new ScalePageTransformer());
        // This listener and the one added next both receive page changes: the first refreshes the
        // menu, the second saves the position.
        pager.setOnPageChangeListener(new BookmarkPageListener(this));
        pager.addOnPageChangeListener(new BookmarkPageChangeListener(this));
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        if (AppUtils.isTablet(this)) {
            // Tablets get 40 instead of 20; the value is static, so it stays raised.
            textSize = 40;
        }
        loadData();

        int lastBook = prefs.getInt("lastbook", 0);
        // Guards against a saved page past the current list. For example, with "lastbook" 5 but
        // only 3 bookmarks, the pager stays on page 0.
        if (lastBook < this.citationCount)
            this.pager.setCurrentItem(lastBook, false);
        loadAds();
    }

    protected void loadData() {
        // With no ORDER BY, pages follow whatever row order SQLite returns.
        Cursor c = query("select citation from bookmark");
        while (c.moveToNext()) citations.add(c.getString(0));
        this.citationCount = citations.size();
        c.close();
        this.pagerAdapter = new BookmarkPagerAdapter(this, getFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
    }

    protected void setupToolbar() {
        setContentView(R.layout.activity_main);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setNavigationIcon(R.drawable.logo);
        toolbar.setTitle(getString(R.string.selected));
        toolbar.setOnMenuItemClickListener(new BookmarkMenuListener(this));
    }
}
