/*
 * Checks, under Robolectric, the scale, fade and sideways shift that ScalePageTransformer gives a
 * 400x200 view at several pager positions, and that AppUtils.isTablet follows the screen-size
 * qualifier. The two tests share no state: each builds its own view or reads the application's
 * configuration.
 */
package biz.fenredor.citations;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void pagesShrinkAndFadeUpToOnePageOffCentreAndVanishBeyond() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 400, 200);
        ScalePageTransformer transformer = new ScalePageTransformer();
        // Each row is a position, then the expected scale (for X and Y) and the expected alpha; at
        // 0.1 the alpha works out to 0.5 + 0.05 / 0.15 * 0.5, about 0.667, and at -0.5 and 1 scale
        // and alpha sit at 0.85 and 0.5.
        float[][] cases = {{0, 1, 1}, {0.1f, 0.9f, 0.5f + 0.05f / 0.15f * 0.5f}, {-0.5f, 0.85f, 0.5f}, {1, 0.85f, 0.5f}};
        for (float[] c : cases) {
            transformer.transformPage(page, c[0]);
            assertEquals(c[1], page.getScaleX(), 1e-4);
            assertEquals(c[1], page.getScaleY(), 1e-4);
            assertEquals(c[2], page.getAlpha(), 1e-4);
        }
        // A shrunken page moves back toward the centre by 400 * 0.15 / 2 - 200 * 0.15 / 4.
        transformer.transformPage(page, -0.5f);
        // 400 * 0.15 / 2 = 30 less 200 * 0.15 / 4 = 7.5 gives 22.5, and the sign flips for the
        // page on the other side.
        assertEquals(22.5f, page.getTranslationX(), 1e-4);
        transformer.transformPage(page, 0.5f);
        assertEquals(-22.5f, page.getTranslationX(), 1e-4);
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        // Alpha goes back to 1 so the next check proves that 1.5 itself clears it, rather than the
        // 0 left by -1.5.
        page.setAlpha(1);
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
    }

    @Test
    public void largeAndXlargeScreensAreTablets() {
        // Default qualifiers are not a tablet; setQualifiers changes the configuration that later
        // getApplication calls see.
        assertFalse(AppUtils.isTablet(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("large");
        assertTrue(AppUtils.isTablet(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("xlarge");
        assertTrue(AppUtils.isTablet(RuntimeEnvironment.getApplication()));
    }
}
