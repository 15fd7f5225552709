/*
 * Fetches a remote flag in the background and, if its first character is '1', builds a banner on
 * the main thread in onPostExecute and requests an ad for it. The banner goes into the static
 * BaseActivity.adView, so every screen's lifecycle hooks act on it. AdLoadListener makes it
 * visible when loading succeeds.
 */
package biz.fenredor.citations;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdLoadTask extends AsyncTask<Void, Void, Void> {
    final BaseActivity activity;
    String html = "";

    AdLoadTask(BaseActivity activity) {
        this.activity = activity;
    }

    protected Void doInBackground(Void... params) {
        this.html = AppUtils.fetch("http://citations.example/adr/citation.txt");
        return null;
    }

    protected void onPostExecute(Void result) {
        try {
            // fetch returns an empty string on failure, so charAt throws here and the empty catch
            // leaves the screen without a banner.
            if (html.charAt(0) == '1') {
                BaseActivity.adView = new AdView(activity);
                BaseActivity.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                BaseActivity.adView.setAdSize(AdSize.BANNER);
                // The banner stays hidden so no empty space shows until AdLoadListener sees a
                // loaded ad.
                BaseActivity.adView.setVisibility(View.GONE);

                LinearLayout layout = (LinearLayout) activity.findViewById(R.id.mainlayout1);
                // Index 0 places the banner above every other child of the main layout.
                layout.addView(BaseActivity.adView, 0);
                BaseActivity.adView.setAdListener(new AdLoadListener(this));
                AdRequest adRequest = new AdRequest.Builder().build();
                BaseActivity.adView.loadAd(adRequest);
            }
        } catch (Exception exc) {
        }
    }
}
