/*
 * Base activity that builds its view binding through a factory function and runs a fixed setup
 * order. onCreate applies the theme, calls bindingFactory with the layout inflater, stores the
 * result, sets its root as the content view, and then calls setupViews, setupListeners and
 * setupObservers, which subclasses supply. Window handling is shared by all subclasses. onStart
 * colors the status bar from the theme, and applyOrientation, run on configuration changes and on
 * resume, hides or shows the system bars by orientation unless the stored TV flag is set.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.privirix.AppPreferences;
import app.tabs.TabIndicatorUtils;
import app.util.AppUtils;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public abstract class BaseBindingActivity<B extends androidx.viewbinding.ViewBinding> extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Assigned only in onCreate; getBinding throws if it is read before then.
     */
    public B binding;
    /**
     * Called once per onCreate with the layout inflater; its result is cast to B, so it must
     * produce the subclass's binding type, as AccountInfoBindingInflater.inflater does for
     * AccountInfoBinding.
     */
    public final rc.l_2 bindingFactory;
    /**
     * Both flags are final and set to true by this constructor, so a subclass cannot change them.
     */
    public final boolean showStatusBar;
    public final boolean reapplyOnResume;

    public BaseBindingActivity(rc.l_2 bindingFactory) {
        k_2.p(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
        this.showStatusBar = true;
        this.reapplyOnResume = true;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        k_2.p(newBase, "newBase");
        // The context built by TabIndicatorUtils replaces newBase before the superclass attaches
        // it, so this activity looks up its resources through that context.
        Context ctx = TabIndicatorUtils.createNormalizedContext(newBase);
        super.attachBaseContext(ctx);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        k_2.p(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Orientation is applied again on each configuration change that reaches this activity.
        applyOrientation(configuration.orientation);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.applyThemeToActivity(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        k_2.n(layoutInflater, "layoutInflater");
        // Order matters here: the binding is assigned before setContentView and before the three
        // setup hooks, and all of them read it through getBinding.
        B binder = (B) this.bindingFactory.b(layoutInflater);
        k_2.p(binder, "<set-?>");
        this.binding = binder;
        setContentView(getBinding().getRoot());
        setupViews();
        setupListeners();
        setupObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The try/catch keeps a failure while applying orientation from ending onResume; the
            // error is only printed.
            if (this.reapplyOnResume) {
                applyOrientation(getResources().getConfiguration().orientation);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window theme = getWindow();
        if (theme != null) {
            TypedValue value = new TypedValue();
            // With resolveRefs set to true, resolveAttribute puts the final colorPrimary value in
            // data, which is used directly as the status-bar color.
            getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            theme.setStatusBarColor(value.data);
        }
        if (this.showStatusBar) {
            getWindow().clearFlags(1024);
        } else {
            getWindow().setFlags(1024, 1024);
        }
    }

    public final B getBinding() {
        B viewBinding = this.binding;
        // Throws instead of returning null while onCreate has not yet assigned the binding.
        if (viewBinding != null) {
            return viewBinding;
        }
        k_2.e0("binding");
        throw null;
    }

    /**
     * Either argument may be null; each non-null layout gets the same visibility value.
     */
    public final void hideLayouts(RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        if (relativeLayout != null) {
            relativeLayout.setVisibility(8);
        }
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(8);
        }
    }

    public abstract void setupListeners();

    public abstract void setupObservers();

    public abstract void setupViews();

    /**
     * orientation is a Configuration orientation value. The whole method does nothing when prefs
     * holds isAppRunningInTV as true; a null prefs counts as not running on a TV.
     */
    public final void applyOrientation(int orientation) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (sharedPreferences == null || !sharedPreferences.getBoolean("isAppRunningInTV", false)) {
            // Landscape hides the system bars, any other orientation shows them again.
            if (2 == orientation) {
                // On API 30 and above the insets controller of the decor view is used; older
                // versions fall back to window flags and system UI visibility bits.
                if (Build.VERSION.SDK_INT >= 30) {
                    m0.z2_2 windowInsetsController = m0.h1_2.h(getWindow().getDecorView());
                    // A null controller leaves the system bars as they are.
                    if (windowInsetsController != null) {
                        windowInsetsController.a();
                        windowInsetsController.a.T(7);
                    }
                } else {
                    getWindow().setFlags(1024, 1024);
                    getWindow().addFlags(67108864);
                    View decorView = getWindow().getDecorView();
                    k_2.n(decorView, "window.decorView");
                    decorView.setSystemUiVisibility(5122);
                }
            } else {
                // In this branch a null window skips restoring the bars.
                Window theme = getWindow();
                if (theme != null) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        m0.z2_2 windowInsetsController2 = m0.h1_2.h(getWindow().getDecorView());
                        if (windowInsetsController2 != null) {
                            windowInsetsController2.a();
                            windowInsetsController2.a.p0(7);
                        }
                    } else {
                        theme.clearFlags(1024);
                        theme.getDecorView().setSystemUiVisibility(0);
                        // Only below API 30 is the status bar recolored, using the primary dark
                        // color, when the bars come back.
                        theme.setStatusBarColor(AppUtils.getPrimaryDarkColor(this));
                        theme.clearFlags(1024);
                    }
                }
            }
        }
    }

    /**
     * Both bars take the main background color; any exception is printed and ignored.
     */
    public final void applyBarColors() {
        try {
            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setStatusBarColor(AppUtils.getMainBackgroundColor(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears one bit of the window attribute flags with a mask and writes the attributes back,
     * colors the navigation bar, then adds flags and sets the system UI visibility twice. The
     * second value, 1280, is the one that stays.
     */
    public final void enableImmersiveMode() {
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                k_2.n(attributes, "window.attributes");
                attributes.flags &= -67108865;
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    window3.setNavigationBarColor(AppUtils.getPrimaryDarkColor(this));
                }
                window.addFlags(67108864);
                window.getDecorView().setSystemUiVisibility(0);
                window.getDecorView().setSystemUiVisibility(1280);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
