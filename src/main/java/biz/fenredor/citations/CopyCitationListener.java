/*
 * Copies the citation's text, with the author in parentheses, to the system clipboard and shows a
 * short toast. The fragment is kept only to reach its activity.
 */
package biz.fenredor.citations;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyCitationListener implements View.OnClickListener {
    final CitationFragment fragment;
    final CitationInfo citation;

    CopyCitationListener(CitationFragment fragment, CitationInfo citation) {
        this.fragment = fragment;
        this.citation = citation;
    }

    @Override
    public void onClick(View v) {
        // For example, content "Be kind" and author "Anonymous" give "Be kind (Anonymous)".
        String text = citation.content + " (" + citation.authorName + ")";
        ClipboardManager clipboard = (ClipboardManager)
                fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // "citation" is only the clip label and is not part of the copied text.
        ClipData clip = ClipData.newPlainText("citation", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(fragment.getActivity(),
                fragment.getActivity().getString(R.string.toclipboard),
                Toast.LENGTH_SHORT).show();
    }
}
