/*
 * Pages through one author's citations; the author id arrives as the "kid" intent extra. loadData
 * puts that author's citation ids into the inherited citations list and sets citationCount.
 * AuthorPagerAdapter reports that count as the number of pages, each a CitationFragment for its
 * position. typeface and textSize are static, so every instance shares them.
 */
package biz.fenredor.citations;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

public class AuthorCitationActivity extends BaseActivity {
    public static Typeface typeface;
    public static int textSize = 22;
    private ViewPager pager;
    private PagerAdapter pagerAdapter;
    private String authorKid;

    int citationCount = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        this.authorKid = bundle.getString("kid");
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setPageTransformer(true, new ScalePageTransformer());
        pager.setOnPageChangeListener(new AuthorPageListener(this));
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        if (AppUtils.isTablet(this)) {
            // Tablets get 44 instead of 22. Because the field is static, the larger size stays for
            // the rest of the process.
            textSize = 44;
        }

        loadData();
        loadAds();
    }

    protected void loadData() {
        // The author id is passed as a bound argument, not concatenated into the SQL.
        Cursor c = database.rawQuery("select kid from citation where author=?", new String[]{authorKid});
        while (c.moveToNext()) citations.add(c.getString(0));
        // citationCount must be set before the adapter is attached, because getCount reads it.
        citationCount = citations.size();
        c.close();
        this.pagerAdapter = new AuthorPagerAdapter(this, getFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
    }

    protected void setupToolbar() {
        setContentView(R.layout.activity_main);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.logo);
        toolbar.setTitle(getString(R.string.author_cit));
    }
}
