/*
 * Feeds a ViewPager with one swipe page per StreamDataModel in backdropList. Each page shows the
 * stream's name over a KenBurnsView backdrop, plus info, favourite and playlist buttons.
 * instantiateItem inflates and adds the page, picks an image URL from the backdrop path or from a
 * chain of cover fallbacks, and reads the favourite state from streamDatabase. destroyItem removes
 * the page again. The page view itself serves as the key object, which isViewFromObject compares
 * by identity. Button presses go to OptionClickListener and ClickHandler, which both receive this
 * adapter.
 */
package app.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialogs.CollectionUtils;
import app.views.ViewUtils;
import pager.BasePagerAdapter;
import app.privirix.StreamDatabase;
import app.util.AppUtils;

public final class BackdropPagerAdapter extends BasePagerAdapter {

    public final Activity activity;
    /**
     * Raw list of StreamDataModel entries. instantiateItem casts each element, so any other
     * element type fails with ClassCastException. Its size is read on every getCount call.
     */
    public final ArrayList backdropList;

    /**
     * Queried once per page build to set the heart icon's starting state.
     */
    public final StreamDatabase streamDatabase;
    public final BackdropCallbacks callbacks;

    /**
     * The list is stored by reference, so later changes to it change what getCount and
     * instantiateItem see.
     */
    public BackdropPagerAdapter(FragmentActivity activity, ArrayList arrayList, StreamDatabase streamDatabase, BackdropCallbacks backdropCallbacks) {
        com.google.android.material.internal.k_2.p(arrayList, "backdropList");
        com.google.android.material.internal.k_2.p(backdropCallbacks, "callBacks");

        this.activity = activity;
        this.backdropList = arrayList;
        this.streamDatabase = streamDatabase;
        this.callbacks = backdropCallbacks;
    }

    @Override // BasePagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        com.google.android.material.internal.k_2.p(viewGroup, "container");
        com.google.android.material.internal.k_2.p(object,    "object");
        ((ViewPager)viewGroup).removeView((RelativeLayout) object);
    }

    @Override // BasePagerAdapter
    public final int getCount() {
        return this.backdropList.size();
    }

    @Override // BasePagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        com.google.android.material.internal.k_2.p(viewGroup, "container");

        // position must lie within backdropList, or get throws IndexOutOfBoundsException.
        Object item = backdropList.get(position);
        com.google.android.material.internal.k_2.n(item, "backdropList[position]");

        StreamDataModel streamDataModel = (StreamDataModel)item;

        Activity activity         = this.activity;
        // The view is inflated with attachToRoot false, so the page is added only once, by the
        // addView call near the end.
        View view                 = LayoutInflater.from(activity).inflate(R.layout.viewpagerswipe_layout, viewGroup, false);
        KenBurnsView backDropImg  = (KenBurnsView)view.findViewById(R.id.iv_videoimage_motion);
        TextView mTitle           = (TextView)view.findViewById(R.id.tvMovieName);
        LinearLayout layoutInfo   = (LinearLayout)view.findViewById(R.id.layoutInfo);
        LinearLayout layoutFav    = (LinearLayout)view.findViewById(R.id.layoutFavourite);
        LinearLayout layoutPlay   = (LinearLayout)view.findViewById(R.id.layoutPlaylist);
        ImageView heartImageView  = (ImageView)view.findViewById(R.id.ivHeart);
        RelativeLayout shadow     = (RelativeLayout)view.findViewById(R.id.rlShadow);

        // Optional views are null-checked here, but backDropImg and heartImageView are passed on
        // unchecked.
        if (shadow != null)
            shadow.setBackground(AppUtils.getShadowDrawable(activity));

        if (mTitle != null) {
            String name = streamDataModel.getName();
            mTitle.setText(name != null ? name : "");
        }

        String backdrop_path = streamDataModel.getBackdropPath();
        String imgUrl = "";

        // With no backdrop path, the image falls back in order to cover, then coverBig, then
        // streamIcon, taking the first non-empty one. If all three are empty, imgUrl stays "" and
        // is still passed to loadImage.
        if (backdrop_path == null || backdrop_path.length() == 0) {

            if (streamDataModel.getCover() != null && streamDataModel.getCover().length() != 0) {
                imgUrl = streamDataModel.getCover() != null ? streamDataModel.getCover() : "";
            } else {
                if (streamDataModel.getCoverBig() != null && streamDataModel.getCoverBig().length() != 0) {
                    imgUrl = streamDataModel.getCoverBig() != null ? streamDataModel.getCoverBig() : "";

                } else {
                    if (streamDataModel.getStreamIcon() != null && streamDataModel.getStreamIcon().length() != 0) {
                        imgUrl = streamDataModel.getStreamIcon() != null ? streamDataModel.getStreamIcon() : "";
                    }
                }
            }

        } else {
            // Split on commas, keeping empty parts, then pick one entry at random
            Pattern pattern = Pattern.compile(",");
            com.google.android.material.internal.k_2.n(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(backdrop_path);
            List parts;
            // Example: for "a.jpg,b.jpg" the comma is found at 5, so "a.jpg" is added, start moves
            // to 6, no further match is found, and the tail "b.jpg" is added. A path with no comma
            // becomes a one-element list.
            if (!matcher.find()) {
                parts = CollectionUtils.singletonList(backdrop_path.toString());
            } else {
                ArrayList splitList = new ArrayList<>(10);
                int start = 0;
                do {
                    splitList.add(backdrop_path.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                splitList.add(backdrop_path.subSequence(start, backdrop_path.length()).toString());
                parts = splitList;
            }
            String[] paths = (String[]) ((Collection) parts).toArray(new String[0]);
            ArrayList arrayList = new ArrayList((Collection) CollectionUtils.listOf(Arrays.copyOf(paths, paths.length)));
            if (!arrayList.isEmpty()) {
                // A new Random is used each time a page is built, so a page rebuilt after
                // destroyItem can show a different backdrop. An empty part can be chosen, which
                // gives an empty URL.
                Object picked = arrayList.get(new Random().nextInt(arrayList.size()));
                com.google.android.material.internal.k_2.n(picked, "backdropList[index]");
                imgUrl = (String)picked;
            }
        }

        ViewUtils.loadImage(activity, imgUrl, backDropImg);

        if (layoutInfo != null)
            layoutInfo.setOnClickListener(new OptionClickListener(this, streamDataModel, 0));

        // Favourite state is read only while the page is built, so the heart shows the database
        // state at that moment. The favourite listener receives heartImageView so it can update
        // the icon.
        boolean isFav = this.streamDatabase.isFavourite(streamDataModel);
        AppUtils.setFavouriteIcon(heartImageView, isFav);

        if (layoutFav != null)
            layoutFav.setOnClickListener(new ClickHandler(this, streamDataModel, heartImageView, 1));

        if (layoutPlay != null)
            layoutPlay.setOnClickListener(new OptionClickListener(this, streamDataModel, 1));

        ((ViewPager)viewGroup).addView(view);

        // This same view is handed back as the key object to destroyItem and isViewFromObject.
        return view;
    }

    @Override // BasePagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        com.google.android.material.internal.k_2.p(view,   "view");
        com.google.android.material.internal.k_2.p(object, "object");

        // Compares by identity with the view returned from instantiateItem. An object that is not
        // a RelativeLayout fails the cast.
        return (view == (RelativeLayout) object);
    }
}
