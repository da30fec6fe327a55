/*
 * Pages a ViewPager over the track dialog's tabs by reading its tabTypes list and tabSelections
 * map on every call, so the two must agree: the count is the list's size, and each position's page
 * and title follow the track type stored there.
 */
package app.trackselection;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbevel.kobralive.R;

/** The track dialog's pages: one tab per track type that has tracks, titled with the type. */
public final class CategoryPicker extends FragmentPagerAdapter {
    private final TrackSelectionDialog dialog;

    public CategoryPicker(TrackSelectionDialog dialog, FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dialog = dialog;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) dialog.tabSelections.get((Integer) dialog.tabTypes.get(position));
    }

    @Override
    public int getCount() {
        return dialog.tabTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Resources resources = dialog.getResources();
        // media3 track types: 2 video, 1 audio, 3 text; any other throws.
        switch ((Integer) dialog.tabTypes.get(position)) {
            case 2:
                return resources.getString(R.string.track_selection_title_video);
            case 1:
                return resources.getString(R.string.track_selection_title_audio);
            case 3:
                return resources.getString(R.string.track_selection_title_text);
            default:
                throw new IllegalArgumentException();
        }
    }
}
