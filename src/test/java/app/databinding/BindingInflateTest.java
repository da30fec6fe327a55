package app.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velbevel.kobralive.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each binding inflates its layout and finds every view it requires. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void bindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Map<String, Function<LayoutInflater, ViewBinding>> bindings = new LinkedHashMap<>();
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
        bindings.put("include_tab_bar", databinding.TabBarBinding::inflate);
        bindings.put("activity_local_main", databinding.MainBinding::inflate);
        bindings.put("include_person_details", DetailsBinding::inflate);
        bindings.put("activity_exo_player", databinding.ExoPlayerBinding::inflate);
        bindings.put("activity_exo_player (gestures)", ActivityModule::inflate);
        for (Map.Entry<String, Function<LayoutInflater, ViewBinding>> entry : bindings.entrySet()) {
            ViewBinding binding = entry.getValue().apply(inflater);
            assertNotNull(entry.getKey(), binding.getRoot());
        }
    }
}
