package app.binding;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.ActivityParentalControlBinding;

import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.kobralive.R;

/**
 * The parental-control screen's pages, shown once the password is given: the live, movie and series
 * categories to lock or unlock (StreamCatFragment, one per type) and the password change
 * (ParentalPasswordFragment).
 */
public final class ParentalControlPagerAdapter extends FragmentPagerAdapter {
    /** The category type of each page; the last page is the password change. */
    private static final String[] TYPES = {"live", "movie", "series", null};
    private static final int[] TITLES = {R.string.live, R.string.movies, R.string.series, R.string.update_password};

    private final Context context;

    public ParentalControlPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /** Fills the screen's tabs and pager. */
    public static void show(ParentalControlActivity activity) {
        ActivityParentalControlBinding binding = (ActivityParentalControlBinding) activity.getBinding();
        binding.viewPager.setAdapter(new ParentalControlPagerAdapter(activity, activity.getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public Fragment getItem(int position) {
        if (TYPES[position] == null) {
            return new ParentalPasswordFragment();
        }
        StreamCatFragment fragment = new StreamCatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", TYPES[position]);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }
}
