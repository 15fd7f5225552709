/*
 * Entry screen that pages through every citation and reopens at the last one viewed. Unlike the
 * author and bookmark screens, it opens the database itself when the shared handle is not yet
 * open. Back first closes the drawer if it is open, and otherwise asks for confirmation in a
 * dialog.
 */
package biz.fenredor.citations;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

public class RandomActivity extends BaseActivity {
    public static Typeface typeface;
    public static int textSize = 22;
    ViewPager pager;
    private PagerAdapter pagerAdapter;

    int citationCount = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setPageTransformer(true, new ScalePageTransformer());
        pager.setOnPageChangeListener(new InvalidateMenuPageListener(this));
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        if (AppUtils.isTablet(this)) {
            // Tablets get 44 instead of 22.
            textSize = 44;
        }

        // On a first run openDatabase copies asynchronously, so loadData has not run yet when the
        // lines below execute.
        if (isDatabaseOpen())
            loadData();
        else
            openDatabase(new ReloadCallback(this));

        pager.addOnPageChangeListener(new LastPagePersister(this));

        int lastRandom = prefs.getInt("lastrandom", 0);
        // While the first-run copy is still going, citationCount is 0, so a saved value such as
        // 120 is not restored on that start.
        if (lastRandom < citationCount)
            this.pager.setCurrentItem(lastRandom, false);
        loadAds();
    }

    protected void loadData() {
        // With no ORDER BY, pages follow SQLite's row order.
        Cursor c = query("select kid from citation");
        while (c.moveToNext()) citations.add(c.getString(0));
        citationCount = citations.size();
        c.close();
        this.pagerAdapter = new RandomPagerAdapter(this, getFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
    }

    protected void setupToolbar() {
        setContentView(R.layout.activity_main);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setNavigationIcon(R.drawable.logo);
        toolbar.setTitle(getString(R.string.dr_random));
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar));
        toolbar.setOnMenuItemClickListener(new PageNavigationMenuListener(this));
    }

    public void onBackPressed() {
        if (this.drawer.isDrawerOpen()) {
            this.drawer.closeDrawer();
        } else {
            // cancelable(false) means only the two buttons close the dialog.
            new com.a.a.DialogBuilder(this)
                    .content(getString(R.string.dl_msg))
                    .cancelable(false)
                    .positiveText(getString(R.string.dl_yes))
                    .negativeText(getString(R.string.dl_no))
                    .negativeColor(getResources().getColor(R.color.menucolor))
                    .positiveColor(getResources().getColor(R.color.menucolor))
                    .callback(new DialogCloseCallback(this))
                    .show();
        }
    }
}
