package app.epg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.StreamAdapter;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;

import host.Finger;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import prefs.AppPrefs;

/** Test steps the list jobs share: screens opened as their callers open them, lists found, a popup item chosen. */
public final class ListSteps {

    private ListSteps() {
    }

    /** The screen a category row opens, with the Intent the row builds (StreamCategoryViewHolder.openStreams). */
    public static StreamFragmentActivity openCategory(String id, String name, String type) {
        CategoryModel category = new CategoryModel();
        category.setCategoryId(id);
        category.setCategoryName(name);
        category.setCategoryType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", category);
        intent.putExtra("model", category);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(StreamFragmentActivity.class, intent).setup().get();
    }

    /**
     * The dashboard as the import screen opens it, in a new process: the tab it remembers (a static) starts at home
     * (earlier tests in this JVM may have left another).
     */
    public static DashboardActivity openDashboard() {
        AppPrefs.selectedTab = 0;
        return Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
    }

    /** The first list of streams under root that shows rows, once the screen has loaded them. */
    public static RecyclerView streams(View root) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            for (RecyclerView list : find(root, RecyclerView.class)) {
                if (list.getChildCount() > 0 && list.getAdapter() instanceof StreamAdapter) {
                    return list;
                }
            }
        }
        throw new AssertionError("no streams shown");
    }

    /**
     * The last screen of the given class started so far; others started meanwhile (such as the import's next step)
     * are passed over.
     */
    public static Intent started(Class<?> screen) {
        Intent found = null;
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    public static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }

    /** Every view of the given type under root, depth first. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** Taps the row of the item with the given id in the popup menu shown last. */
    public static void choose(int itemId) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class).get(0);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((android.view.MenuItem) adapter.getItem(i)).getItemId() == itemId) {
                Finger.tap(list.getChildAt(i - list.getFirstVisiblePosition()));
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }
}
