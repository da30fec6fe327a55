package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

/**
 * A search view's suggestions adapter (AppCompat's SuggestionsAdapter under its shrunk name), as
 * its filter uses it: k is the search view, l its searchable; g queries the suggestions for a text,
 * b shows a new cursor, c turns a cursor row into the text to put in the query.
 */
public abstract class p3_2 {
    public View k;
    public SearchableInfo l;

    public abstract Cursor g(SearchableInfo searchable, String query);

    public abstract void b(Cursor cursor);

    public abstract CharSequence c(Cursor cursor);
}
