/*
 * Acts on navigation drawer clicks by item id. Ids 1 to 3 open the random, author and bookmark
 * screens unless the current screen is already that type. Id 5 shares a link to the app, and id 6
 * opens its store page. baseActivity starts the intents, while activity is the screen tested with
 * instanceof; BaseActivity passes itself as both.
 */
package biz.fenredor.citations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class DrawerClickListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {
    final BaseActivity baseActivity;
    final Activity activity;

    DrawerClickListener(BaseActivity baseActivity, Activity activity) {
        this.baseActivity = baseActivity;
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterView, View view, int pos, long id, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem item) {
        // Any other id, including the header positions 0 and 4, does nothing.
        switch ((int) id) {
            case 1:
                // The instanceof check stops a second copy of the current screen from stacking on
                // top of it.
                if (!(this.activity instanceof RandomActivity)) {
                    Intent rIntent = new Intent(this.activity, RandomActivity.class);
                    this.baseActivity.startActivity(rIntent);
                }
                break;
            case 2:
                if (!(this.activity instanceof AuthorActivity)) {
                    Intent i = new Intent(this.activity, AuthorActivity.class);
                    this.baseActivity.startActivity(i);
                }
                break;
            case 3:
                if (!(this.activity instanceof BookmarkActivity)) {
                    Intent bIntent = new Intent(this.activity, BookmarkActivity.class);
                    this.baseActivity.startActivity(bIntent);
                }
                break;
            case 5:
                Intent sIntent = new Intent(Intent.ACTION_SEND);
                sIntent.setType("text/plain");
                sIntent.putExtra(Intent.EXTRA_TEXT, this.baseActivity.getString(R.string.url_cit));
                // The chooser makes the user pick an app every time instead of using a remembered
                // default.
                this.baseActivity.startActivity(Intent.createChooser(sIntent, this.baseActivity.getString(R.string.recomend)));
                break;
            case 6:
                // The market scheme is handled by an installed store app.
                Uri uri = Uri.parse("market://details?id=com.example.citations");
                Intent msIntent = new Intent(Intent.ACTION_VIEW, uri);
                this.baseActivity.startActivity(msIntent);
                break;
        }
    }
}
