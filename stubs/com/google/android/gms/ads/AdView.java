/*
 * Stand-in for the ad SDK's AdView (an ad service, not rebuilt here): a plain view that shows no
 * ad. As the SDK's, loadAd needs the ad size set first; it reports the ad loaded to its listener
 * at once. A destroyed ad shows nothing, so destroy hides the view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The id is ignored here, while the SDK's AdView also requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null)
            throw new IllegalStateException("The ad size must be set before loadAd is called.");
        if (adListener != null)
            adListener.onAdLoaded();
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
