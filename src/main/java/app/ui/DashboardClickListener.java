/*
 * Handles clicks on the dashboard, choosing the action by the kind fixed at construction. The
 * static AppPrefs.selectedTab drives most branches. It picks the content type for refresh and
 * sort, and each tab button does nothing when its tab is already selected. Kinds 4 to 8 hand tab
 * switching to the activity's open...Tab methods. The default kind switches to the playlist tab
 * inline, updating selectedTab, the menu state and the shown fragment, and plays a pulse animation
 * on the tab icon.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.CategoryListFragment;
import app.databinding.DashboardBinding;
import app.dialogs.DialogHelper;
import app.epg.ActionCallback;
import prefs.AppPrefs;
import app.util2.AppUtils;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.google.android.material.internal.k_2;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 8 each have their own case. Every other value, for example 9, takes the
     * playlist-tab branch.
     */
    public final int kind;
    public final DashboardActivity dashboard;

    public DashboardClickListener(DashboardActivity dashboardActivity, int kind) {
        this.kind = kind;
        this.dashboard = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                int selectedTab = AppPrefs.selectedTab;
                String str = "movie";
                // Tab 2 maps to series, tab 3 to live, and every other tab, such as 0, 1, 4 or 5,
                // keeps movie.
                if (selectedTab != 2) {
                    if (selectedTab == 3) {
                        str = "live";
                    }
                } else {
                    str = "series";
                }
                final DialogHelper dialogHelper = this.dashboard.dialogManager;
                // If dialogManager is null, the click ends in an exception instead of a dialog.
                if (dialogHelper != null) {
                    DialogHelper.showRefreshConfirmation(dialogHelper, this.dashboard, str);
                } else {
                    k_2.e0("dialogManager");
                    throw null;
                }
                break;
            }
            case 1: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                final DrawerLayout drawerLayout = ((DashboardBinding) this.dashboard.getBinding()).drawerLayout;
                if (drawerLayout != null) {
                    // Opens the drawer from the start edge, which is the left in left-to-right
                    // layouts. It then takes focus both normally and in touch mode so focus moves
                    // into the drawer.
                    drawerLayout.openDrawer(android.view.Gravity.START);
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                    break;
                }
                break;
            }
            case 2: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                int selectedTab = AppPrefs.selectedTab;
                // Tab 0 gets no sort dialog. For the rest, 2 gives series_category, 3
                // live_category and 5 playlist_category, while 1 and any unlisted tab such as 4
                // give movie_category.
                if (selectedTab != 0) {
                    String str2 = selectedTab != 1 ? selectedTab != 2 ? selectedTab != 3 ? selectedTab != 5 ? "movie_category" : "playlist_category" : "live_category" : "series_category" : "movie_category";
                    DashboardActivity dashboard2 = this.dashboard;
                    ActionCallback actionCallback = new ActionCallback(dashboard2, 0);
                    AppUtils.showSortDialog(dashboard2, str2, actionCallback);
                }
                break;
            }
            case 3: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                this.dashboard.startActivity(new Intent(this.dashboard, (Class<?>) VPNConnectActivity.class));
                break;
            }
            case 4: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                // Each tab button from here on compares selectedTab with its own index, 0 to 4 for
                // kinds 4 to 8, so a repeated click on the current tab is ignored.
                if (AppPrefs.selectedTab != 0) {
                    this.dashboard.openFirstTab();
                }
                break;
            }
            case 5: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                if (AppPrefs.selectedTab != 1) {
                    this.dashboard.openSecondTab();
                }
                break;
            }
            case 6: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                if (AppPrefs.selectedTab != 2) {
                    this.dashboard.openThirdTab();
                }
                break;
            }
            case 7: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                if (AppPrefs.selectedTab != 3) {
                    this.dashboard.openFourthTab();
                }
                break;
            }
            case 8: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                if (AppPrefs.selectedTab != 4) {
                    this.dashboard.openFifthTab();
                }
                break;
            }
            default: {
                int defaultOne = DashboardActivity.DEFAULT_ONE;
                k_2.p(this.dashboard, "this$0");
                // Unlike the other tab buttons, this branch sets selectedTab to 5 itself instead
                // of calling an activity method.
                if (AppPrefs.selectedTab != 5) {
                    final DashboardActivity dashboardActivity7 = this.dashboard;
                    AppPrefs.selectedTab = 5;
                    dashboardActivity7.clearSelection();
                    // Only the sixth of the six flags is true here, in step with selectedTab 5.
                    DashboardActivity.setMenuState$default(dashboardActivity7, false, false, false, false, false, true, 31);
                    CategoryListFragment fragment = new CategoryListFragment();
                    Bundle args = new Bundle();
                    // The "playlist" value goes into the arguments before the fragment is handed
                    // to showFragment.
                    args.putString("type", "playlist");
                    fragment.setArguments(args);
                    dashboardActivity7.currentFragment = fragment;
                    dashboardActivity7.showFragment(fragment);
                    ImageView imageView = ((DashboardBinding) dashboardActivity7.getBinding()).playlistTab.icon;
                    if (imageView != null) {
                        // Scales the icon to 1.2 times its size on both axes.
                        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
                        k_2.n(objectAnimatorOfPropertyValuesHolder, "ofPropertyValuesHolder(i….ofFloat(\"scaleY\", 1.2f))");
                        objectAnimatorOfPropertyValuesHolder.cancel();
                        objectAnimatorOfPropertyValuesHolder.setDuration(dashboardActivity7.animDuration);
                        // With one repeat in REVERSE mode (2), the icon grows to 1.2 and shrinks
                        // back, so one pulse lasts twice animDuration.
                        objectAnimatorOfPropertyValuesHolder.setRepeatCount(1);
                        objectAnimatorOfPropertyValuesHolder.setRepeatMode(2);
                        objectAnimatorOfPropertyValuesHolder.start();
                        break;
                    }
                }
                break;
            }
        }
    }
}
