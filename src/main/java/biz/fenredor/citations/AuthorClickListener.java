/*
 * Opens the citation screen for the tapped author card. It passes the card's tag, which holds the
 * author id, as the "kid" extra that AuthorCitationActivity reads.
 */
package biz.fenredor.citations;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

class AuthorClickListener implements View.OnClickListener {
    final AuthorAdapter adapter;
    final ViewGroup parent;

    AuthorClickListener(AuthorAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.parent = parent;
    }

    public void onClick(View view) {
        Intent i = new Intent(parent.getContext(), AuthorCitationActivity.class);
        i.putExtra("kid", view.getTag().toString());
        parent.getContext().startActivity(i);
    }
}
