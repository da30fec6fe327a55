/*
 * Pager adapter that turns a list of image strings into swipeable pages. instantiateItem inflates
 * swipe_layout, starts loading the image into its KenBurnsView with a progress record, sets a
 * click listener and adds the page to the ViewPager. destroyItem removes the page again. The
 * inflated view itself is the page key, which is why isViewFromObject compares by identity.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.velbevel.kobralive.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;

import app.dialogs2.ImageLoadListener;
import app.ui.widgets.PagerClickListener;
import pager.BasePagerAdapter;

public final class ImagePagerAdapter extends BasePagerAdapter {

    /**
     * Raw list: its size is the page count, and each element is cast to String when its page is
     * built.
     */
    public final ArrayList imageList;
    public final Context context;

    public ImagePagerAdapter(Context context, ArrayList imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override public int getCount() {
        return imageList.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // Page roots are expected to be RelativeLayouts; any other root type throws here.
        return  view == (RelativeLayout) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(R.layout.swipe_layout, null, false);

        KenBurnsView image = view.findViewById(R.id.image1);
        ProgressBar progressBar = view.findViewById(R.id.progressbar);
        String backgroundImage = (String) this.imageList.get(position);
        // Bundles this page's progress bar, the adapter and the position, and is handed to
        // ImageLoadListener for the load callback.
        SlideProgressInfo slideProgressInfo = new SlideProgressInfo(progressBar, this, position);
        if (context != null) {
            try {
                // Loading is skipped for an empty string or a layout without image1. Any exception
                // while starting the load is printed, and the page is still added.
                if (backgroundImage.length() != 0 && image != null) {
                    com.bumptech.glide.b_2.d(context).k(backgroundImage).H(0.2f).D(new ImageLoadListener(slideProgressInfo))
                            .B(image);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        view.setOnClickListener(new PagerClickListener(position,2,this));

        ((ViewPager) container).addView(view);
        return view;
    }
}
