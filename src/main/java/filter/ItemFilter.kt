/*
 * Filters one of several list sources by a typed constraint, with mode choosing the branch: mode 0
 * runs a suggestion query through the host's g method and yields a Cursor, modes 1 and 2 narrow
 * category lists, mode 3 narrows files and any other value narrows folders. performFiltering
 * builds FilterResults from the target's source list, and publishResults casts results.values back
 * to the type its mode produced and pushes it into the target. Both methods cast target per mode,
 * so the mode and the target's real type must agree. For files and folders the displayed list is
 * replaced in place and the changes are applied from w_2.c over a ListDiffCallback.
 */
package filter

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import androidx.appcompat.widget.p3_2
import androidx.recyclerview.widget.m0_2
import androidx.recyclerview.widget.RecyclerView.Adapter as v0_2
import androidx.recyclerview.widget.w_2
import app.ui2.CategoryAdapter
import app.ui.widgets.CategoryListAdapter
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.ndplayer.models.FileModel
import com.velbevel.devplayer.ndplayer.models.FolderModel
import app.diff.ListDiffCallback
import app.media.list.FileListAdapter
import app.media.list.FolderListAdapter
import app.text.MiscUtils
import java.util.Locale

/**
 * Filter shared by several lists; [mode] picks the target: 0 search suggestions,
 * 1 and 2 category lists, 3 files, anything else folders.
 */
class ItemFilter : Filter {
    /**
     * Fixed at construction and checked in every overridden method to choose a branch.
     */
    val mode: Int
    /**
     * Held as Any and cast separately in each branch, so a mismatched mode and target fails with a
     * ClassCastException only when filtering or publishing runs.
     */
    val target: Any

    /**
     * Any mode can be passed here, including 0, though mode 0 later casts target to
     * SuggestionsHost and p3_2.
     */
    constructor(adapter: v0_2<*>, mode: Int) : super() {
        this.mode = mode
        target = adapter
    }

    /**
     * Always mode 0; the host is cast to p3_2 and SuggestionCursor when used.
     */
    constructor(host: SuggestionsHost) : super() {
        mode = 0
        target = host
    }

    /**
     * Only mode 0 converts a result itself, by casting it to a Cursor and passing it to the host's
     * c method; other modes keep the Filter default.
     */
    override fun convertResultToString(result: Any?): CharSequence? {
        return when(mode) {
            0 -> {
                val b = target as SuggestionsHost
                val cursor = result as Cursor?
                (b as p3_2).c(cursor)
            }
            else -> super.convertResultToString(result)
        }
    }

    /**
     * Runs on the Filter's worker thread; every branch except mode 0 applies !! to constraint, so
     * a null constraint throws there.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {

        return when(mode) {

            0 -> {
                val b = target as p3_2
                // A null constraint becomes an empty query here, unlike the other branches.
                val query = constraint?.let { it.toString() } ?: ""
                val k: View = b.k
                // Visibility 0 is View.VISIBLE, so the query runs only while the view in k and its
                // window are both visible; otherwise the results are empty.
                val cursor: Cursor? = if (k.getVisibility() == 0 && k.getWindowVisibility() == 0) {
                    try {
                        val c: Cursor? = b.g(b.l, query)
                        if (c != null) {
                            // Count queried before the cursor is handed back
                            c.getCount()
                        }
                        c
                    } catch (e: RuntimeException) {
                        // A RuntimeException from the query is logged and treated as no cursor,
                        // giving count 0.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        null
                    }

                } else {
                    null
                }
                // A null cursor yields count 0 and null values, which publishResults then skips.
                val results = FilterResults()
                if (cursor != null) {
                    results.count = cursor.getCount()
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                results
            }

            1 -> {
                val query = constraint!!.toString()

                val filteredList: ArrayList<CategoryModel>

                // This branch tests the query with MiscUtils.isBlank, while the other list
                // branches test isEmpty.
                if (MiscUtils.isBlank(query)) {
                    // The adapter's own items object is returned, not a copy; count is left at its
                    // default in this and the other list branches.
                    filteredList = (target as CategoryAdapter).items as ArrayList<CategoryModel>
                } else {
                    filteredList = ArrayList<CategoryModel>()

                    if ((target as CategoryAdapter).items.isNotEmpty()) {
                        for (item in (target as CategoryAdapter).items as ArrayList<CategoryModel>) {
                            // A null name is treated as empty; both name and query are lowercased
                            // with the default locale before MiscUtils.contains is called.
                            val title = item.categoryName.orEmpty()
                                .lowercase(Locale.getDefault())
                            if (MiscUtils.contains(
                                    title,
                                    query.lowercase(Locale.getDefault()),
                                    false
                                )
                            ) {
                                filteredList.add(item)
                            }
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                results
            }

            2 -> {
                // Same !! rule as the other list branches: constraint must be non-null.
                val query = constraint!!.toString()
                val filteredList: ArrayList<CategoryModel>
                if (query.isEmpty()) {
                    // An empty query hands back searchResults itself as the result.
                    filteredList = (target as CategoryListAdapter).searchResults
                } else {
                    filteredList = ArrayList<CategoryModel>()

                    if ((target as CategoryListAdapter).searchResults.isNotEmpty()) {
                        for (item in (target as CategoryListAdapter).searchResults) {
                            // An item passes if either the lowercased name and lowercased query
                            // match through MiscUtils.contains, or the raw name and raw constraint
                            // do; each item is checked once, so it is added at most once.
                            if (MiscUtils.contains(
                                    item.categoryName.orEmpty().lowercase(),
                                    query.lowercase(), false) ||
                                MiscUtils.contains(item.categoryName.orEmpty(), constraint, false))
                            {
                                filteredList.add(item)
                            }
                        }
                    }
                }

                val results = FilterResults()
                results.values = filteredList
                results
            }

            3 -> {

                val query = constraint!!.toString()
                val filteredList: ArrayList<FileModel>

                if (query.isEmpty()) {
                    // An empty query reuses filteredItems itself as the result.
                    filteredList = (target as FileListAdapter).filteredItems
                } else {
                    filteredList = ArrayList<FileModel>()

                    if ((target as FileListAdapter).filteredItems.isNotEmpty()) {
                        for (item in (target as FileListAdapter).filteredItems) {
                            // Same two-way test as mode 2, on the file name.
                            if (MiscUtils.contains(item.name.lowercase(), query.lowercase(), false) ||
                                MiscUtils.contains(item.name, constraint, false)
                            ) {
                                filteredList.add(item)
                            }
                        }
                    }
                }

                val results = FilterResults()
                results.values = filteredList
                results
            }

            else -> {
                val query = constraint!!.toString()
                val filteredList: ArrayList<FolderModel>

                if (query.isEmpty()) {
                    // An empty query reuses filteredFolders itself, cast to ArrayList.
                    filteredList = (target as FolderListAdapter).filteredFolders as ArrayList<FolderModel>
                } else {
                    filteredList = ArrayList<FolderModel>()

                    if ((target as FolderListAdapter).filteredFolders.isNotEmpty()) {
                        for (item in (target as FolderListAdapter).filteredFolders as ArrayList<FolderModel>) {
                            // Same two-way test, on folderName.
                            if (MiscUtils.contains(item.folderName.lowercase(), query.lowercase(), false) ||
                                MiscUtils.contains(item.folderName, constraint, false)
                            ) {
                                filteredList.add(item)
                            }
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                results
            }
        }
    }

    /**
     * Runs on the UI thread after performFiltering.
     */
    override fun publishResults(sequence: CharSequence?, results: FilterResults) {

        when (mode) {

            0-> {
                val b = target as SuggestionsHost
                val c = (b as SuggestionCursor).cursor
                val results = results.values;
                // The result is applied only when it is non-null and differs from the cursor the
                // host already holds, so publishing the same cursor again does nothing.
                if (results != null && results !== c) {
                    val cursor: Cursor = results as Cursor
                    (b as p3_2).b(cursor)
                }
            }

            1-> {
                try {

                    // A failed cast or update is printed and swallowed, so the adapter keeps its
                    // previous items.
                    val filteredList = results.values as ArrayList<CategoryModel>
                    (target as CategoryAdapter).updateItems(filteredList)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2-> {
                try {
                    var newList = results.values as ArrayList<CategoryModel>

                    // An empty outcome is replaced by a fresh list, so the adapter is never handed
                    // its own empty searchResults object.
                    if (newList.isEmpty()) {
                        newList = ArrayList<CategoryModel>()
                    }

                    (target as CategoryListAdapter).updateResults(newList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3-> {
                try {
                    var result = results.values as ArrayList<FileModel>?
                    val adapter = target as FileListAdapter

                    // Null or empty becomes a fresh list, so the !! below cannot fail.
                    if (result.isNullOrEmpty()) {
                        result = ArrayList<FileModel>()
                    }

                    // The callback receives displayedItems before it is cleared; after clear and
                    // addAll, r.a applies the result through m0_2 wrapping the adapter.
                    val r = w_2.c(ListDiffCallback(result!!, adapter.displayedItems, 0))
                    adapter.displayedItems.clear()
                    adapter.displayedItems.addAll(result)
                    r.a(m0_2(adapter))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    var result = results.values as ArrayList<FolderModel>?

                    if (result.isNullOrEmpty()) {
                        result = ArrayList<FolderModel>()
                    }

                    val adapter = target as FolderListAdapter

                    // Same order of steps as the file branch, with 1 as the last ListDiffCallback
                    // argument.
                    val h = w_2.c(ListDiffCallback(result!!, adapter.displayedFolders, 1))
                    adapter.displayedFolders.clear()
                    adapter.displayedFolders.addAll(result)
                    h.a(m0_2(adapter))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }


    }

}
