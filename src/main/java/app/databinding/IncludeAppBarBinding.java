/*
 * Binds three different layouts with one class. Each constructor fills the fields of its own
 * layout, sets layoutId to that layout's constant and nulls the rest, so readers check layoutId,
 * or null, before using a field. Several fields are aliases that receive the same view, letting
 * callers written against different names share one binding. bind wires the app bar after finding
 * its views by ID, and inflate with bindSortDialog does the same for the sort dialog; no static
 * method here builds the top details form, whose caller passes the views to its constructor. A
 * missing required child throws an exception naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import a5.a_2;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.kobralive.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding shared by three layouts, told apart by layoutId:
 * <ul>
 * <li>0: include_app_bar, the screens' app bar (bind): back button, title, an action row with its icon, and an
 * optional date and time;</li>
 * <li>1: include_top_details, the movie backdrop section (built by the movie detail inflater): backdrop pager with its
 * indicator, shadow overlay, play button, caption and video progress;</li>
 * <li>2: sort_alert_box, the sort dialog (inflate): the radio group with one button per sort order and the dialog
 * buttons.</li>
 * </ul>
 * The fields of the other layouts stay null. The views are typed as View; readers cast them.
 */
public final class IncludeAppBarBinding implements a_2 {
    /**
     * Values stored in layoutId; each constructor sets exactly one of them.
     */
    public static final int LAYOUT_APP_BAR = 0;
    public static final int LAYOUT_TOP_DETAILS = 1;
    public static final int LAYOUT_SORT_DIALOG = 2;

    /**
     * Read this before any layout-specific field, e.g. backButton is set only when layoutId is
     * LAYOUT_APP_BAR.
     */
    public final int layoutId;
    @NonNull
    public final View root;

    // include_app_bar
    /** The back button (ivBack), also read as f, closeButton and backIcon. */
    public final View backButton;
    /**
     * All four back-button fields hold the same ImageView on the app bar and are null for the
     * other two layouts.
     */
    public final View backIcon;
    public final View f;
    public final View closeButton;
    /** The title (tvTitle), also read as titleView, appBarTitle and k. */
    public final View titleText;
    /**
     * titleView is the one title field the top details constructor also sets, there to
     * tvMovieName; titleText, appBarTitle and k are null in that case.
     */
    public final View titleView;
    public final View appBarTitle;
    public final View k;
    /** The action row (appBarOptionView), also read as g. */
    public final View actionLayout;
    public final View g;
    /** The action icon in that row (ivAdd), also read as b. */
    public final View actionIcon;
    public final View b;
    /** Optional date and time texts, also read as primaryInfoText and secondaryInfoText. */
    public final View infoText;
    /**
     * infoText and primaryInfoText both hold tvDate, while subInfoText and secondaryInfoText both
     * hold tvTime; bind leaves them null when the layout lacks those IDs.
     */
    public final View subInfoText;
    public final View primaryInfoText;
    public final View secondaryInfoText;
    /** ivBack on the app bar; the pager indicator on the top details. */
    public final View actionView;

    // include_top_details
    public final View backdropContainer;
    /**
     * Typed as View though it holds a ViewPager, so readers cast it before paging.
     */
    public final View backdropPager;
    public final View backdropOverlay;
    /**
     * Holds the ivPlay image.
     */
    public final View backdropPrevious;
    /**
     * The only field in this group typed narrower than View; it and titleCaption both hold
     * tvMovieName.
     */
    public final TextView backdropCaption;
    /** The backdrop section as the title section: container and caption. */
    public final View titleContainer;
    public final View titleCaption;
    public final View backdropProgress;
    /**
     * May be null even for top details, since its constructor argument is Nullable.
     */
    public final DetailSectionBinding detailSection;

    // sort_alert_box
    public final View radioGroup;
    /**
     * Radio fields follow the constructor: radioFirst holds rbTopAdded, radioAscending rbAtoZ,
     * radioDescending rbZtoA, radioFourth rbChannelAsc and radioFifth rbChannelDesc.
     */
    public final View radioDefault;
    public final View radioFirst;
    public final View radioAscending;
    public final View radioDescending;
    public final View radioFourth;
    public final View radioFifth;
    /**
     * Holds a DialogBinding for the sort dialog but is typed Object, so readers cast it to
     * DialogBinding.
     */
    public final Object buttons;

    /** include_app_bar. */
    public IncludeAppBarBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
            @NonNull LinearLayout appBarOptionView, @NonNull ImageView ivAdd, @Nullable TextView tvDate,
            @Nullable TextView tvTime) {
        this.layoutId = LAYOUT_APP_BAR;
        this.root = root;
        this.backButton = ivBack;
        this.backIcon = ivBack;
        this.f = ivBack;
        this.closeButton = ivBack;
        // actionView is set to ivBack here, so on the app bar it is a fifth name for the back
        // button.
        this.actionView = ivBack;
        this.titleText = tvTitle;
        this.titleView = tvTitle;
        this.appBarTitle = tvTitle;
        this.k = tvTitle;
        this.actionLayout = appBarOptionView;
        this.g = appBarOptionView;
        this.actionIcon = ivAdd;
        this.b = ivAdd;
        this.infoText = tvDate;
        this.subInfoText = tvTime;
        this.primaryInfoText = tvDate;
        this.secondaryInfoText = tvTime;
        this.backdropContainer = null;
        this.backdropPager = null;
        this.backdropOverlay = null;
        this.backdropPrevious = null;
        this.backdropCaption = null;
        this.titleContainer = null;
        this.titleCaption = null;
        this.backdropProgress = null;
        this.detailSection = null;
        this.radioGroup = null;
        this.radioDefault = null;
        this.radioFirst = null;
        this.radioAscending = null;
        this.radioDescending = null;
        this.radioFourth = null;
        this.radioFifth = null;
        this.buttons = null;
    }

    /**
     * include_top_details, in the argument order of the movie detail inflater: the root twice (as root and as
     * backdrop container) and rlShadow twice (the overlay).
     */
    public IncludeAppBarBinding(@NonNull RelativeLayout root, @Nullable DetailSectionBinding detailSection,
            @NonNull ScrollingPagerIndicator indicator, @NonNull ImageView ivPlay, @NonNull RelativeLayout container,
            @Nullable RelativeLayout rlShadow, @Nullable RelativeLayout overlay, @NonNull TextView tvMovieName,
            @NonNull ProgressBar videoProgress, @NonNull ViewPager viewPager) {
        this.layoutId = LAYOUT_TOP_DETAILS;
        this.root = root;
        this.backdropContainer = container;
        this.backdropPager = viewPager;
        // overlay wins when both are given; e.g. overlay null with rlShadow set gives rlShadow,
        // and both null leave the field null.
        this.backdropOverlay = overlay != null ? overlay : rlShadow;
        this.backdropPrevious = ivPlay;
        this.backdropCaption = tvMovieName;
        this.titleContainer = container;
        this.titleCaption = tvMovieName;
        this.backdropProgress = videoProgress;
        this.detailSection = detailSection;
        // actionView holds the pager indicator here, a different view than on the app bar, so its
        // meaning depends on layoutId.
        this.actionView = indicator;
        this.backButton = null;
        this.backIcon = null;
        this.f = null;
        this.closeButton = null;
        this.titleText = null;
        this.titleView = tvMovieName;
        this.appBarTitle = null;
        this.k = null;
        this.actionLayout = null;
        this.g = null;
        this.actionIcon = null;
        this.b = null;
        this.infoText = null;
        this.primaryInfoText = null;
        this.secondaryInfoText = null;
        this.subInfoText = null;
        this.radioGroup = null;
        this.radioDefault = null;
        this.radioFirst = null;
        this.radioAscending = null;
        this.radioDescending = null;
        this.radioFourth = null;
        this.radioFifth = null;
        this.buttons = null;
    }

    /** sort_alert_box. */
    public IncludeAppBarBinding(@NonNull RelativeLayout root, @NonNull DialogBinding buttons, @NonNull RadioGroup rgRadioGroup,
            @NonNull RadioButton rbDefault, @NonNull RadioButton rbTopAdded, @NonNull RadioButton rbAtoZ,
            @NonNull RadioButton rbZtoA, @NonNull RadioButton rbChannelAsc, @NonNull RadioButton rbChannelDesc) {
        this.layoutId = LAYOUT_SORT_DIALOG;
        this.root = root;
        // buttons is the only field set for this layout that is not a View.
        this.buttons = buttons;
        this.radioGroup = rgRadioGroup;
        this.radioDefault = rbDefault;
        this.radioFirst = rbTopAdded;
        this.radioAscending = rbAtoZ;
        this.radioDescending = rbZtoA;
        this.radioFourth = rbChannelAsc;
        this.radioFifth = rbChannelDesc;
        this.backButton = null;
        this.backIcon = null;
        this.f = null;
        this.closeButton = null;
        this.actionView = null;
        this.titleText = null;
        this.titleView = null;
        this.appBarTitle = null;
        this.k = null;
        this.actionLayout = null;
        this.g = null;
        this.actionIcon = null;
        this.b = null;
        this.infoText = null;
        this.primaryInfoText = null;
        this.secondaryInfoText = null;
        this.subInfoText = null;
        this.backdropContainer = null;
        this.backdropPager = null;
        this.backdropOverlay = null;
        this.backdropPrevious = null;
        this.backdropCaption = null;
        this.titleContainer = null;
        this.titleCaption = null;
        this.backdropProgress = null;
        this.detailSection = null;
    }

    /**
     * Returns the root of whichever layout built this instance.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the sort dialog. */
    @NonNull
    public static IncludeAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates sort_alert_box, so this inflate cannot produce the app bar; an app bar
        // is bound from an existing view with bind.
        View root = inflater.inflate(R.layout.sort_alert_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindSortDialog(root);
    }

    @NonNull
    public static IncludeAppBarBinding bindSortDialog(@NonNull View rootView) {
        int id;
        missingId: {
            // includeButton is looked up first and wrapped at once, so a later missing radio
            // button throws after bindButtons has run.
            id = R.id.includeButton;
            View includeButton = ViewBindings.findChildViewById(rootView, id);
            if (includeButton == null) {
                break missingId;
            }
            DialogBinding buttons = DialogBinding.bindButtons(includeButton);
            id = R.id.rbAtoZ;
            RadioButton rbAtoZ = ViewBindings.findChildViewById(rootView, id);
            if (rbAtoZ == null) {
                break missingId;
            }
            id = R.id.rbChannelAsc;
            RadioButton rbChannelAsc = ViewBindings.findChildViewById(rootView, id);
            if (rbChannelAsc == null) {
                break missingId;
            }
            id = R.id.rbChannelDesc;
            RadioButton rbChannelDesc = ViewBindings.findChildViewById(rootView, id);
            if (rbChannelDesc == null) {
                break missingId;
            }
            id = R.id.rbDefault;
            RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
            if (rbDefault == null) {
                break missingId;
            }
            id = R.id.rbTopAdded;
            RadioButton rbTopAdded = ViewBindings.findChildViewById(rootView, id);
            if (rbTopAdded == null) {
                break missingId;
            }
            id = R.id.rbZtoA;
            RadioButton rbZtoA = ViewBindings.findChildViewById(rootView, id);
            if (rbZtoA == null) {
                break missingId;
            }
            id = R.id.rgRadioGroup;
            RadioGroup rgRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgRadioGroup == null) {
                break missingId;
            }
            // Arguments are reordered from lookup order into constructor order; all six radio
            // buttons share a type, so a swap compiles and mislabels the sort options.
            return new IncludeAppBarBinding((RelativeLayout) rootView, buttons, rgRadioGroup, rbDefault, rbTopAdded,
                    rbAtoZ, rbZtoA, rbChannelAsc, rbChannelDesc);
        }
        // id holds the ID of the required view that was not found, and its full resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Binds an included include_app_bar. */
    @NonNull
    public static IncludeAppBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only appBarOptionView, ivAdd, ivBack and tvTitle are required here; their lookups
            // set id before searching.
            id = R.id.appBarOptionView;
            LinearLayout appBarOptionView = ViewBindings.findChildViewById(rootView, id);
            if (appBarOptionView == null) {
                break missingId;
            }
            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // tvDate and tvTime are optional: id is not set for them and no check breaks out, so a
            // layout without them binds with null info fields instead of throwing.
            TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast requires include_app_bar's top element to be a RelativeLayout.
            return new IncludeAppBarBinding((RelativeLayout) rootView, ivBack, tvTitle, appBarOptionView, ivAdd, tvDate, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
