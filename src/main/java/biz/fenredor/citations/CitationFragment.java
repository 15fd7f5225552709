/*
 * Shows one citation as a card inside a pager. onCreate reads the page index from the argument
 * bundle, and onCreateView asks the host activity for the citation at that page, then fills the
 * text view and two toolbars from it. Each toolbar hands its clicks to a separate listener object
 * that receives this fragment and the citation, so those listeners act on the same data the card
 * shows. Create it through newInstance so the "page" argument exists before onCreate reads it.
 */
package biz.fenredor.citations;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CitationFragment extends Fragment {

    private int page;

    /**
     * Stores the page under the key "page", which onCreate reads back; the framework keeps the
     * arguments when it recreates the fragment.
     */
    public static CitationFragment newInstance(int page) {
        CitationFragment fragment = new CitationFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance, because a fragment made with the plain constructor
        // has none.
        page = getArguments().getInt("page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // The host activity must be a BaseActivity, or this cast throws.
        final CitationInfo citation = ((BaseActivity)getActivity()).loadCitation(page);

        // Passing false for attachToRoot leaves the framework to add the returned view to the
        // container.
        ViewGroup viewGroup = (ViewGroup)inflater.inflate(
                R.layout.fragment_main, container, false);

        TextView textView = (TextView) viewGroup.findViewById(R.id.info_text);
        // The typeface and size come from static fields on RandomActivity, so every card shares
        // them.
        textView.setTypeface(RandomActivity.typeface);
        textView.setTextSize(RandomActivity.textSize);
        textView.setText(citation.content);

        Toolbar toolbar1 = (Toolbar)viewGroup.findViewById(R.id.toolbar1);
        toolbar1.inflateMenu(R.menu.menu_card_top);
        // Only the first item of the top menu changes, and only when the citation is bookmarked;
        // otherwise it keeps the icon from the menu resource.
        if(citation.bookmarked)
            toolbar1.getMenu().getItem(0).setIcon(R.drawable.star2);
        toolbar1.setTitle(citation.authorName);
        toolbar1.setNavigationIcon(R.drawable.quotes);
        toolbar1.setOnMenuItemClickListener(new BookmarkToggleListener(this, citation));

        Toolbar toolbar2 = (Toolbar)viewGroup.findViewById(R.id.toolbar2);
        toolbar2.inflateMenu(R.menu.menu_card_bottom);
        toolbar2.setTitle("");
        toolbar2.setNavigationIcon(R.drawable.copy2);
        toolbar2.setOnMenuItemClickListener(new CardBottomMenuListener(this, citation));
        toolbar2.setNavigationOnClickListener(new CopyCitationListener(this, citation));

        return viewGroup;
    }
}
