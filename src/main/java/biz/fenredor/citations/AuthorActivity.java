/*
 * Lists every author with their citation count, and tapping a card opens that author's citations.
 * BaseActivity.onCreate runs setupToolbar first, which sets the layout, so the view lookups here
 * find their views. loadData fills authors before the adapter receives the list.
 */
package biz.fenredor.citations;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;

public class AuthorActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    final ArrayList authors = new ArrayList();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(this.layoutManager);
        // The adapter keeps this same list rather than a copy.
        adapter = new AuthorAdapter(authors);
        recyclerView.setAdapter(adapter);
    }

    protected void loadData() {
        // Columns are read by position, so the select order author, name, cnt must match the
        // getString indexes below. Rows come out sorted by author name.
        Cursor c = query("select author, name, count(*) as cnt from citation, author where author.kid=citation.author group by author order by name");

        while (c.moveToNext()) {
            AuthorItem item = new AuthorItem();
            item.authorId = c.getString(0);
            item.authorName = c.getString(1);
            // The count is kept as a string so the adapter can put it straight into a TextView.
            item.citationCount = c.getString(2);
            authors.add(item);
        }
        c.close();
    }

    protected void setupToolbar() {
        setContentView(R.layout.activity_author);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_act_author));
    }
}
