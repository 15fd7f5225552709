/*
 * Drives the app end to end under Robolectric, each test starting from the launcher intent with
 * the static database and ad view cleared, so the first-start path runs every time. A local
 * HttpServer answers every request with the current status and body, and each test may change that
 * reply before launching. The status and flag fields are written by the test thread and read by
 * the server's handler thread, hence volatile.
 */
package biz.fenredor.citations;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs, each run from the launcher on a new install. Tasks run at once on the main thread; the
 * ad flag comes from a local server set as the system proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Started once for the class on a free loopback port and stopped after all tests.
     */
    static HttpServer server;
    static volatile int status;
    static volatile String flag;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; tests read it back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same reply; the declared length is the byte count of flag in the
            // default charset, so it matches what is written.
            byte[] body = flag.getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void newInstall() {
        // Cleared before each test so no open database or ad view from an earlier test is seen.
        BaseActivity.database = null;
        BaseActivity.adView = null;
        // AsyncTask work runs synchronously on the calling thread, so background loading has
        // finished when launch() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Default reply: status 200 with body "0".
        proxy(server.getAddress().getPort(), 200, "0");
    }

    /**
     * Pointing the proxy at a port with nothing listening makes the app's fetch fail, as the last
     * test does.
     */
    static void proxy(int port, int answer, String body) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        status = answer;
        flag = body;
    }

    static RandomActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Checks that the manifest's launcher entry is RandomActivity before opening it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(RandomActivity.class.getName(), intent.getComponent().getClassName());
        return open(RandomActivity.class, intent);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume to visible; idle() then
        // runs work posted to the main looper.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the toolbar's navigation icon. */
    static void navigate(Toolbar toolbar) {
        // Every ImageButton child is clicked; on these toolbars that is the navigation icon.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
    }

    static CitationFragment fragment(Activity activity, int page) {
        // Cards are matched by their "page" argument; the test fails if none matches.
        for (Fragment fragment : activity.getFragmentManager().getFragments())
            if (fragment instanceof CitationFragment && fragment.getArguments().getInt("page") == page)
                return (CitationFragment) fragment;
        throw new AssertionError("no card " + page);
    }

    static View card(Activity activity, int page) {
        return fragment(activity, page).getView();
    }

    static String author(View card) {
        return ((Toolbar) card.findViewById(R.id.toolbar1)).getTitle().toString();
    }

    static String text(View card) {
        return ((TextView) card.findViewById(R.id.info_text)).getText().toString();
    }

    /**
     * Depth-first walk that collects every TextView, including Buttons, which extend TextView, so
     * find() can click dialog buttons by label.
     */
    static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView)
            found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    static TextView find(Dialog dialog, String text) {
        // Searches the whole decor view, so title, content and button texts all match; the first
        // exact match wins, and null means none.
        for (TextView view : texts(dialog.getWindow().getDecorView(), new ArrayList<TextView>()))
            if (view.getText().toString().equals(text))
                return view;
        return null;
    }

    static int bookmarks(String citation) {
        // Counts rows for one citation id, so repeated adds can be checked to keep a single row.
        Cursor c = BaseActivity.database.rawQuery("select count(*) from bookmark where citation=?", new String[]{citation});
        c.moveToNext();
        int count = c.getInt(0);
        c.close();
        return count;
    }

    /**
     * Checks that the chooser wraps an ACTION_SEND and returns the wrapped intent.
     */
    static Intent sent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void startCopiesTheDatabaseBehindADialogAndPagesEveryCitation() throws Exception {
        // A copy that fails opens nothing and says so; the next start copies again.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Both steps must succeed: delete the directory, then create a plain file at its path so
        // the copy cannot write there.
        assertTrue(dir.delete() && dir.createNewFile());
        launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(BaseActivity.database);
        assertEquals("The citations could not be prepared", ShadowToast.getTextOfLatestToast());
        // Removing the file clears the way for the second launch, which succeeds.
        assertTrue(dir.delete());

        RandomActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first-run dialog is found by its title and content; it is no longer showing because
        // preparation ran synchronously.
        assertTrue(find(dialog, "First run") != null && find(dialog, "Preparing the citations…") != null);
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.isShowing());
        // Six citations in the bundled database give six pages.
        assertEquals(6, activity.pager.getAdapter().getCount());
        View card = card(activity, 0);
        assertEquals("Marta Lind", author(card));
        assertEquals("A quiet morning is worth more than a loud week.", text(card));
        // The card text uses the activity's shared typeface, compared by identity.
        assertTrue(RandomActivity.typeface != null && ((TextView) card.findViewById(R.id.info_text)).getTypeface() == RandomActivity.typeface);
    }

    @Test
    public void menuGoesToFirstAndLastAndReopeningRestoresTheLastPage() {
        RandomActivity activity = launch();
        // performIdentifierAction runs the menu item's handler as a tap would.
        activity.toolbar.getMenu().performIdentifierAction(R.id.end, 0);
        assertEquals(5, activity.pager.getCurrentItem());
        activity.toolbar.getMenu().performIdentifierAction(R.id.start, 0);
        assertEquals(0, activity.pager.getCurrentItem());
        activity.pager.setCurrentItem(3);
        // A new launch reads the saved page 3 back.
        assertEquals(3, launch().pager.getCurrentItem());
        // 6 is one past the last index of six pages, so this out-of-range saved page falls back to
        // 0.
        BaseActivity.prefs.edit().putInt("lastrandom", 6).commit();
        assertEquals(0, launch().pager.getCurrentItem());
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksBeforeLeaving() {
        RandomActivity activity = launch();
        navigate(activity.toolbar);
        slide(activity);
        assertTrue(activity.drawer.isDrawerOpen());
        // With the drawer open, back only closes it and shows no dialog.
        activity.onBackPressed();
        slide(activity);
        assertFalse(activity.drawer.isDrawerOpen());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && find(dialog, "Leave the app?") != null);
        assertFalse(shadowOf(dialog).isCancelable());
        // The "No" button's text colour equals the app's menucolor, which shows the dialog's
        // negative colour reached the button.
        assertEquals(activity.getResources().getColor(R.color.menucolor), find(dialog, "No").getCurrentTextColor());
        find(dialog, "No").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        find(ShadowDialog.getLatestDialog(), "Yes").performClick();
        assertTrue(activity.isFinishing());
    }

    /** Runs the drawer's slide: the window draws no frames here, and drawing moves the slide on. */
    static void slide(Activity activity) {
        // 60 steps of 20 ms give 1200 ms of simulated time, with a frame drawn on a 320x470 canvas
        // after each step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    static Intent clickDrawer(BaseActivity activity, int position) {
        ListView list = activity.drawer.getListView();
        // Builds the row from the adapter and passes its position and id, as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerOpensTheOtherScreensSharesTheAppAndRatesIt() {
        RandomActivity activity = launch();
        // The entry for the screen already shown starts nothing: row 1 on the random screen here,
        // row 3 on the bookmarks screen below.
        assertNull(clickDrawer(activity, 1));
        assertEquals(AuthorActivity.class.getName(), clickDrawer(activity, 2).getComponent().getClassName());
        assertEquals(BookmarkActivity.class.getName(), clickDrawer(activity, 3).getComponent().getClassName());
        // Row 5 shares the app's link, and row 6 opens a market: URI.
        assertEquals(activity.getString(R.string.url_cit), sent(clickDrawer(activity, 5)).getStringExtra(Intent.EXTRA_TEXT));
        Intent rate = clickDrawer(activity, 6);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market", rate.getData().getScheme());

        BookmarkActivity bookmarks = open(BookmarkActivity.class, new Intent());
        assertEquals(RandomActivity.class.getName(), clickDrawer(bookmarks, 1).getComponent().getClassName());
        assertNull(clickDrawer(bookmarks, 3));
    }

    @Test
    public void authorsListAuthorsWithCitationsByNameAndOpenTheirCitations() {
        launch();
        AuthorActivity activity = open(AuthorActivity.class, new Intent());
        // A fresh adapter over the activity's author list, bound by hand rather than through a
        // list view.
        AuthorAdapter adapter = new AuthorAdapter(activity.authors);
        ViewGroup parent = new LinearLayout(activity);
        String[] names = {"Ada Quill", "Jonas Brell", "Marta Lind"};
        // Expected rows in name order, each with that author's citation count.
        String[] counts = {"1", "2", "3"};
        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            AuthorViewHolder holder = (AuthorViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(names[i], holder.nameText.getText().toString());
            assertEquals(counts[i], holder.countText.getText().toString());
            if (i == 2) {
                holder.itemView.performClick();
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(AuthorCitationActivity.class.getName(), intent.getComponent().getClassName());
                // The third author's key, carried in the extra named kid.
                assertEquals("1", intent.getStringExtra("kid"));
            }
        }
    }

    @Test
    public void anAuthorsScreenPagesOnlyThatAuthorsCitations() {
        launch();
        AuthorCitationActivity activity = open(AuthorCitationActivity.class,
                new Intent().putExtra("kid", "2"));
        // Author "2" has two citations, so two pages.
        assertEquals(2, activity.citationCount);
        assertEquals("Jonas Brell", author(card(activity, 0)));
        assertEquals("Small doors open onto large rooms.", text(card(activity, 1)));
    }

    @Test
    public void starAddsAndRemovesTheBookmark() {
        RandomActivity activity = launch();
        Toolbar top = card(activity, 0).findViewById(R.id.toolbar1);
        top.getMenu().performIdentifierAction(R.id.addbkm, 0);
        assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star2, shadowOf(top.getMenu().getItem(0).getIcon()).getCreatedFromResId());
        // Card 0 is citation 1, counted with the id as a string argument.
        assertEquals(1, bookmarks("1"));
        assertTrue(activity.loadCitation(0).bookmarked);

        // A card made before the star was set adds again: the table keeps one row.
        CitationInfo stale = activity.loadCitation(0);
        stale.bookmarked = false;
        new BookmarkToggleListener(fragment(activity, 0), stale)
                .onMenuItemClick(top.getMenu().getItem(0));
        assertEquals(1, bookmarks("1"));

        // The real card's flag is now true, so this click removes the bookmark.
        top.getMenu().performIdentifierAction(R.id.addbkm, 0);
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star1, shadowOf(top.getMenu().getItem(0).getIcon()).getCreatedFromResId());
        assertEquals(0, bookmarks("1"));
    }

    @Test
    public void bookmarksPageTheBookmarkedCitationsAndRestoreTheLastPage() {
        launch();
        // Inserted directly, after launch() has prepared the database.
        BaseActivity.execSql("insert into bookmark (citation) values (2)");
        BaseActivity.execSql("insert into bookmark (citation) values (5)");
        BookmarkActivity activity = open(BookmarkActivity.class, new Intent());
        assertEquals(2, activity.pager.getAdapter().getCount());
        // Cards 0 and 1 show citations 2 and 5.
        assertEquals("Every map is wrong somewhere; walk anyway.", text(card(activity, 0)));
        assertEquals("Small doors open onto large rooms.", text(card(activity, 1)));
        activity.toolbar.getMenu().performIdentifierAction(R.id.end, 0);
        assertEquals(1, activity.pager.getCurrentItem());
        // A new bookmarks screen restores page 1, saved when the end item moved there.
        assertEquals(1, open(BookmarkActivity.class, new Intent()).pager.getCurrentItem());
        activity.toolbar.getMenu().performIdentifierAction(R.id.start, 0);
        assertEquals(0, activity.pager.getCurrentItem());

        BaseActivity.execSql("delete from bookmark where citation=5");
        // With one bookmark left, saved page 1 is out of range, so the screen opens at 0.
        BaseActivity.prefs.edit().putInt("lastbook", 1).commit();
        assertEquals(0, open(BookmarkActivity.class, new Intent()).pager.getCurrentItem());
    }

    @Test
    public void copyPutsTheCitationAndAuthorOnTheClipboard() {
        RandomActivity activity = launch();
        // The copy action is the bottom toolbar's navigation icon.
        navigate(card(activity, 0).findViewById(R.id.toolbar2));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A quiet morning is worth more than a loud week. (Marta Lind)",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardMenuSharesTheCitation() {
        RandomActivity activity = launch();
        Toolbar bottom = card(activity, 1).findViewById(R.id.toolbar2);
        bottom.getMenu().performIdentifierAction(R.id.share, 0);
        // Card 1 on the random screen shares citation 2, with its author in brackets.
        assertEquals("Every map is wrong somewhere; walk anyway. (Jonas Brell)",
                sent(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void flagOneAddsTheAdAtTheTopShownOnceLoaded() {
        // A trailing newline after "1" still counts as flag one.
        proxy(server.getAddress().getPort(), 200, "1\n");
        LinearLayout layout = launch().findViewById(R.id.mainlayout1);
        // The ad view goes in as the main layout's first child, ahead of the toolbar.
        assertTrue(layout.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
        // Closing a screen that has no ad of its own leaves this one shown.
        Robolectric.buildActivity(AuthorActivity.class).setup().destroy();
        assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
    }

    @Test
    public void anyOtherFlagAnErrorOrAFailedFetchAddsNoAd() throws Exception {
        // Opening and then closing a socket yields a port with nothing listening, so a fetch
        // through it fails.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Cases: status 200 with flag "0", status 404, and a refused connection.
        int[][] cases = {{server.getAddress().getPort(), 200}, {server.getAddress().getPort(), 404}, {closed, 200}};
        for (int[] c : cases) {
            // Non-200 replies carry "1", so the status alone is shown to decide.
            proxy(c[0], c[1], c[1] == 200 ? "0" : "1");
            LinearLayout layout = launch().findViewById(R.id.mainlayout1);
            // With no ad, the toolbar stays the first child.
            assertTrue(layout.getChildAt(0) instanceof Toolbar);
            assertNull(BaseActivity.adView);
        }
    }
}
