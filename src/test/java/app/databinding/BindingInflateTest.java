/*
 * Inflates every XML layout found in the module's layout directory and collects all failures in
 * one list instead of stopping at the first. A map from layout name to an inflating function
 * covers layouts with a binding class, a screen's binding inflater, or a bind method for an
 * included part. Any layout not in the map is inflated by resource id through raw. Each result is
 * reduced to its root view; a missing root or any Throwable is recorded with its deepest cause.
 * The single assertion at the end prints the whole list.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.velbevel.kobralive.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout under src/main/res/layout inflates: through the binding (or the binding inflater the screen hands to
 * its base class) where it has one, which finds every view it requires; the others (adapter rows, dialogs, included
 * parts) through the LayoutInflater as their users inflate them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void bindingsInflateTheirLayouts() {
        // Wrapping the application context in AppTheme lets theme attributes that layouts refer to
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent only supplies layout parameters; every inflation here passes attachToRoot
        // false, so it stays empty.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Keys must equal the file name without .xml; a key that matches no file is never used,
        // and a layout whose key is missing falls back to raw and skips its binding's view
        // lookups.
        Map<String, Function<LayoutInflater, Object>> bindings = new LinkedHashMap<>();
        bindings.put("activity_splash", SplashBinding::inflate);
        bindings.put("check123", Check123Binding::inflate);
        bindings.put("fragment_profile", FragmentProfileBinding::inflate);
        bindings.put("live_cat_dialoge_fragment", JalmeBexBinding::inflate);
        bindings.put("include_ad_layout", AdLayoutBinding::inflate);
        bindings.put("include_progress_bar", ProgressBarBinding::inflate);
        bindings.put("include_bottom_bar", BottomBarBinding::inflate);
        bindings.put("custom_movie_cat_fragment", CategoryItemBinding::inflate);
        bindings.put("activity_multi_user", MultiUserBinding::inflate);
        bindings.put("activity_welcome", ActivityWelcomeBinding::inflate);
        // TabBarBinding and the other databinding.* classes come from the top-level databinding
        // package, not app.databinding.
        bindings.put("include_tab_bar", databinding.TabBarBinding::inflate);
        bindings.put("activity_local_main", databinding.MainBinding::inflate);
        bindings.put("include_person_details", DetailsBinding::inflate);
        bindings.put("activity_exo_player", databinding.ExoPlayerBinding::inflate);
        bindings.put("include_ijk_controls", databinding.IjkControllerBinding::inflate);
        bindings.put("include_info", InfoBinding::inflate);
        bindings.put("include_detail_section", DetailSectionBinding::inflate);
        bindings.put("activity_series_detail", SeriesDetailBinding::inflate);
        bindings.put("activity_back_up", ActivityBackUpBinding::inflate);
        bindings.put("activity_theme", ActivityThemeBinding::inflate);
        bindings.put("activity_web_view", ActivityWebViewBinding::inflate);
        bindings.put("activity_import", ImportActivityBinding::inflate);
        bindings.put("activity_detail", databinding.DetailBinding::inflate);
        bindings.put("activity_ijk_player", databinding.IjkPlayerBinding::inflate);
        bindings.put("activity_setting", FormViewBinding::inflate);
        bindings.put("category_item", CategoryItemBinding2::inflate);
        bindings.put("fragment_cat", CategoryBinding::inflate);
        bindings.put("sort_alert_box", IncludeAppBarBinding::inflate);
        // The binding inflaters the screens and fragments hand to their base classes.
        bindings.put("activity_about", i -> app.ui.AboutBindingInflater.INSTANCE.invoke(i));
        // Each screen's inflater exposes its function under its own field name (INSTANCE,
        // inflater, INFLATER, bindingFactory), so each entry names the field it uses.
        bindings.put("activity_account_info", i -> app.ui.AccountInfoBindingInflater.inflater.invoke(i));
        bindings.put("activity_app_language", i -> app.ui.AppLanguageInflater.INSTANCE.invoke(i));
        bindings.put("activity_app_update", i -> app.ui.AppUpdateBindingFactory.INSTANCE.invoke(i));
        bindings.put("activity_catch_up", i -> app.ui.CatchUpBindingInflater.INSTANCE.invoke(i));
        bindings.put("activity_clear", i -> app.ui.ActivityClearInflater.INSTANCE.invoke(i));
        bindings.put("activity_enter", i -> app.ui.ActivityEnterInflater.INSTANCE.invoke(i));
        bindings.put("activity_movie_new_detail", i -> app.ui.MovieDetailInflater.INSTANCE.invoke(i));
        bindings.put("activity_nigol", i -> app.ui.NigolBindingInflater.INSTANCE.invoke(i));
        bindings.put("activity_other_app", i -> app.ui.OtherAppBindingFactory.INSTANCE.invoke(i));
        bindings.put("activity_parental_control", i -> app.ui.ParentalControlBindingFactory.INSTANCE.invoke(i));
        bindings.put("activity_player_selection",
                i -> app.ui.ActivityPlayerSelectionBindingInflater.INSTANCE.invoke(i));
        bindings.put("activity_recording", i -> app.ui.RecordingBindingInflater.INFLATER.invoke(i));
        bindings.put("activity_select_external_player", i -> app.ui.ExternalPlayerBindingInflater.INSTANCE.invoke(i));
        bindings.put("activity_show_external_player", i -> app.ui.ShowExternalPlayerBindingFactory.INSTANCE.invoke(i));
        bindings.put("activity_speed_test", i -> app.ui.SpeedTestInflater.INSTANCE.invoke(i));
        bindings.put("activity_stream_fragment", i -> app.ui.StreamFragmentBindingFactory.INSTANCE.invoke(i));
        bindings.put("activity_you_tube_player", i -> app.ui.YouTubePlayerBindingInflater.INSTANCE.invoke(i));
        bindings.put("content_new_dashboard", i -> app.ui.ContentNewDashboardBindingInflater.bindingFactory.invoke(i));
        // These inflaters take inflater, parent and attach flag as a fragment's onCreateView
        // would; false keeps the result detached from the shared parent.
        bindings.put("fragment_home", i -> app.binding.HomeBindingInflater.INSTANCE.invoke(i, parent, false));
        bindings.put("fragment_m3u_log", i -> app.binding.M3uLogBindingInflater.INSTANCE.invoke(i, parent, false));
        bindings.put("fragment_parental_category",
                i -> app.binding.ParentalCategoryBindingInflater.INSTANCE.invoke(i, parent, false));
        bindings.put("fragment_update_parental_password_fragment",
                i -> app.binding.UpdateParentalPasswordBindingInflater.INSTANCE.invoke(i, parent, false));
        bindings.put("stream_layout", i -> app.binding.StreamBindingInflater.INSTANCE.invoke(i, parent, false));
        bindings.put("fragment_folders", i -> app.folders.FoldersBindingInflater.INFLATER.invoke(i, parent, false));
        bindings.put("auto_play_dialog_layout",
                i -> app.jalmebex.ui.AutoPlayDialogInflater.INSTANCE.invoke(i, parent, false));
        // Included parts, bound from the include's root as their parents' inflaters bind them.
        bindings.put("include_app_bar", i -> IncludeAppBarBinding.bind(raw(i, R.layout.include_app_bar, parent)));
        bindings.put("include_app_bar_search",
                i -> AppBarSearchBinding.bind(raw(i, R.layout.include_app_bar_search, parent)));
        bindings.put("include_search_bar", i -> SearchBarBinding.bind(raw(i, R.layout.include_search_bar, parent)));
        // Included parts with no binding of their own are bound through bindEmpty and bindButtons,
        // which read their views from the raw include root.
        bindings.put("include_no_data", i -> MultiLayoutBinding.bindEmpty(raw(i, R.layout.include_no_data, parent)));
        bindings.put("include_buttons", i -> DialogBinding.bindButtons(raw(i, R.layout.include_buttons, parent)));

        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory; listFiles returns null when the directory
        // is not there, and assertNotNull turns that into a failure instead of a pass over zero
        // layouts.
        File[] layouts = new File("src/main/res/layout").listFiles((dir, name) -> name.endsWith(".xml"));
        assertNotNull(layouts);
        for (File file : layouts) {
            // For example "activity_splash.xml" becomes "activity_splash", the key used both for
            // the map and for the R.layout field.
            String name = file.getName().replace(".xml", "");
            try {
                Function<LayoutInflater, Object> binding = bindings.get(name);
                // For unmapped layouts the id is read by reflection from R.layout; a name with no
                // field throws NoSuchFieldException, which the catch records.
                Object built = binding != null ? binding.apply(inflater)
                        : raw(inflater, R.layout.class.getField(name).getInt(null), parent);
                // Bindings give their root through getRoot, while raw already returns the View.
                View root = built instanceof ViewBinding ? ((ViewBinding) built).getRoot() : (View) built;
                if (root == null) {
                    failures.add(name + ": no root");
                }
            } catch (Throwable e) {
                // Inflation errors often arrive wrapped, so the chain is walked to its last cause
                // and both ends are recorded, e.g. "name: InflateException <-
                // ClassNotFoundException".
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + e + (cause != e ? " <- " + cause : ""));
            }
        }
        // The message is the failure list, one per line, so a failing run names every broken
        // layout at once.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static View raw(LayoutInflater inflater, int layout, FrameLayout parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent.
        return inflater.inflate(layout, parent, false);
    }
}
