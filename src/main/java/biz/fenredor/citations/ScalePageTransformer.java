/*
 * Page transition that shrinks and fades pages as they move away from the centre. position is the
 * page's offset in page widths: 0 when centred and ±1 when the page sits fully beside the centre.
 */
package biz.fenredor.citations;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Pages more than one width to the left are fully transparent.
        if (position < -1) {
            view.setAlpha(0);

        } else if (position <= 1) {
            // The scale shrinks linearly and stops at 0.85: position 0.1 gives 0.9, and 0.5 or
            // more gives 0.85. Alpha maps scale 0.85 to 0.5 and scale 1 to 1, so 0.9 gives about
            // 0.67.
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            // These margins shift a shrunken page back toward the centre. For an 800x480 page at
            // scale 0.85, vertMargin is 60 and horzMargin is 36, so a left page moves by 36 - 30 =
            // 6.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between 0.85 and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(0.5f + (((scaleFactor - 0.85f) / (1 - 0.85f)) * (1 - 0.5f)));

        } else {
            // Pages more than one width to the right are fully transparent.
            view.setAlpha(0);
        }
    }
}
