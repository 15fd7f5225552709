/*
 * Common base for every screen. It keeps the SQLite handle, preferences, banner view and current
 * activity in static fields shared by all screens, and builds the navigation drawer. onCreate runs
 * setupToolbar before setupDrawer because the drawer attaches to the toolbar that subclasses
 * create there. Subclasses fill citations with citation ids, and loadCitation turns a position in
 * that list into a CitationInfo. openDatabase either opens the existing file or starts the
 * first-run copy, and signals readiness through a DatabaseCallback.
 */
package biz.fenredor.citations;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Null until openDatabase or CopyDatabaseTask opens it; query, execSql and loadCitation all
     * use this one handle.
     */
    static SQLiteDatabase database;
    static File dbFile;
    public static SharedPreferences prefs;
    static AdView adView;
    static Activity currentActivity;
    /**
     * Citation ids as strings, in query order; pager positions index into this list.
     */
    ArrayList citations = new ArrayList();
    /**
     * Kept on the activity so CopyDatabaseTask can fire it after the copy finishes.
     */
    DatabaseCallback callback;
    Drawer.Result drawer;
    Toolbar toolbar;
    /**
     * Shown during the first-run copy; CopyDatabaseTask cancels it when done.
     */
    com.a.a.MaterialDialog progressDialog;

    public static void execSql(String sql) {
        database.execSQL(sql);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each newly created screen overwrites this, so it points at the most recent one.
        currentActivity = this;
        prefs = getSharedPreferences("CitationsPrefs", MODE_PRIVATE);
        // setupToolbar calls setContentView, so it must come before any findViewById and before
        // the drawer is built.
        setupToolbar();
        setupDrawer(this);
    }

    protected abstract void setupToolbar();

    protected void loadAds() {
        // Each call starts a new task, and a banner it builds replaces the reference in the static
        // adView.
        new AdLoadTask(this).execute();
    }

    protected abstract void loadData();

    /**
     * On a first run the bundled database is copied asynchronously and the callback fires when the
     * copy succeeds. Otherwise the file is opened and the callback fires at once. Any exception is
     * swallowed, and then the callback is not called.
     */
    public void openDatabase(DatabaseCallback callback) {
        this.callback = callback;
        try {

            dbFile = new File(getExternalFilesDir(null), "citatesdb.sqlite");
            if (!dbFile.exists()) {

                // The dialog cannot be dismissed, which keeps the user on it until the copy task
                // cancels it.
                progressDialog = new com.a.a.DialogBuilder(this)
                        .title(R.string.first_run)
                        .content(R.string.prep_content)
                        .buttonsLayout(true, 0)
                        .cancelable(false)
                        .show();
                CopyDatabaseTask task = new CopyDatabaseTask(this);
                task.execute();

            } else {
                // Opened read-write, so execSql can write through this handle.
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                if (callback != null) callback.onReady();
            }
        } catch (Exception e) {
        }
    }

    public void setupDrawer(Activity activity) {
        // Counting from 0, the clickable entries are at positions 1, 2, 3, 5 and 6, the same
        // values DrawerClickListener switches on, so the two must change together.
        drawer = new Drawer()
                .withActivity(activity)
                .withToolbar(this.toolbar)
                .withActionBarDrawerToggle(true)
                .addDrawerItems(new SectionDrawerItem().withName(getString(R.string.dr_menu)),
                        new PrimaryDrawerItem().withIcon(R.drawable.dr_random).withName(getString(R.string.dr_random)).withCheckable(false),
                        new PrimaryDrawerItem().withIcon(R.drawable.dr_author).withName(getString(R.string.dr_author)).withCheckable(false),
                        new PrimaryDrawerItem().withIcon(R.drawable.dr_bookmark).withName(getString(R.string.dr_bookmarks)).withCheckable(false),
                        new SectionDrawerItem().withName(getString(R.string.dr_options)),
                        new PrimaryDrawerItem().withIcon(R.drawable.dr_share).withName(getString(R.string.dr_share)).withCheckable(false),
                        new PrimaryDrawerItem().withIcon(R.drawable.dr_mark).withName(getString(R.string.dr_mark)).withCheckable(false)
                )
                .withOnDrawerItemClickListener(new DrawerClickListener(this, activity)).build();
    }

    public boolean isDatabaseOpen() {
        // True only while a handle exists that has not been closed.
        return (database != null) && database.isOpen();
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    /**
     * The id at citationIndex is concatenated into the SQL. If no row matches, content keeps "No
     * content" and citationId stays null. The bookmark query then reads "citation=null", which
     * matches nothing, so bookmarked stays false.
     */
    public CitationInfo loadCitation(int citationIndex) {
        CitationInfo cur = new CitationInfo();
        Cursor c1 = query("select citation.kid, content, name from citation, author where citation.author=author.kid and citation.kid=" + this.citations.get(citationIndex));
        if (c1.moveToNext()) {
            cur.citationId = c1.getString(0);
            // Content is stored encoded and is passed through AppUtils.decode before it is shown.
            cur.content = AppUtils.decode(c1.getString(1), this);
            cur.authorName = c1.getString(2);
        }

        c1.close();
        // A citation counts as bookmarked when the bookmark table has at least one row with its
        // id.
        c1 = this.query("select count(*) from bookmark where citation=" + cur.citationId);
        if (c1.moveToNext())
            cur.bookmarked = c1.getShort(0) > 0;
        c1.close();
        return cur;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is null until AdLoadTask creates it and after its screen destroys it, so these
        // lifecycle hooks do nothing then.
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each screen with an ad destroys only its own; no later call reaches the destroyed view.
        if (adView != null && adView.getContext() == this) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
}
