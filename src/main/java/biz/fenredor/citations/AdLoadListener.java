/*
 * Shows the shared banner view once an ad has loaded; AdLoadTask creates that view hidden.
 */
package biz.fenredor.citations;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final AdLoadTask task;

    AdLoadListener(AdLoadTask task) {
        this.task = task;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        BaseActivity.adView.setVisibility(View.VISIBLE);
    }
}
