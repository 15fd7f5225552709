/*
 * Drives the launcher activity through a full setup and pumps the main looper until citations have
 * loaded. It then lays the window out at a fixed phone size, reads the current card through
 * AppTest's helpers and draws the decor view into a bitmap of the same size.
 */
package biz.fenredor.citations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, outside the test run: `mvn test -Dtest=Start`. Starts the launcher activity as a
 * launcher does on a new install, waits for the first-run copy of the database, prints the card
 * shown and saves the window as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity comes from the manifest's launch intent, not a named class, so the cast
        // below throws ClassCastException if the launcher is not a RandomActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        RandomActivity random = (RandomActivity) activity;
        // At most 500 rounds of 10 ms, about 5 seconds; each idle runs the tasks queued on the
        // main looper, and on timeout the run goes on with citationCount still 0.
        for (int i = 0; i < 500 && random.citationCount == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 720x1280 sizes the window to match the bitmap drawn
        // below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View card = AppTest.card(random, random.pager.getCurrentItem());
        System.out.println(AppTest.author(card) + ": " + AppTest.text(card));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must exist there;
        // try-with-resources closes the file even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
