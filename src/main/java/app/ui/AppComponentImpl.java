/*
 * Activity-level component that holds references to the application-wide AppComponent3 and to an
 * activity's AppComponent, and declares many injector and entry-point interfaces. The class body
 * holds just these two final fields and the constructor that sets them, so both references are
 * fixed for the component's lifetime.
 */
package app.ui;

import app.extrainject.ExtraInjector;
import app.hilt.ActivityEntryPoint;
import app.hilt.ComponentMarker;
import app.inject.ActivityInjector;
import app.inject.ClientInjector;
import app.inject.EntryInjector;
import app.inject.HostInjector;
import app.inject.MemberInjector;
import app.inject.PageInjector;
import app.inject.ScreenInjector;
import app.inject.TargetInjector;
import app.inject.ViewInjector;
import app.playerinject.PlaybackInjector;
import app.playerinject.PlayerInjector;

public final class AppComponentImpl implements ActivityInjector, ScreenInjector, PageInjector, ViewInjector, HostInjector,
        EntryInjector, MemberInjector, TargetInjector, ClientInjector, ExtraInjector, PlayerInjector, PlaybackInjector,
        ActivityEntryPoint, ComponentMarker, app.binding.AccountInfoComponent, app.binding.ImportM3uComponent, app.binding.ThreadState, app.binding.CatchUpComponentInjector, app.binding.ManageProfileFragmentInjector, app.binding.StreamCategoryFragmentInjector, app.binding.ParentalPasswordFragmentInjector, app.binding.MultiUserFragmentInjector, app.folders.FoldersFragmentInjector, app.jalmebex.ui.AutoPlayDialogInjector, app.jalmebex.ui.AddedExternalPlayerComponent {

    /**
     * Parent container whose providers supply the application-wide databases and helpers.
     */
    public final AppComponent3 singletonComponent;
    /**
     * Component of the activity this instance serves, set once and never replaced.
     */
    public final AppComponent activityComponent;

    public AppComponentImpl(AppComponent3 appComponent3, AppComponent appComponent) {
        this.singletonComponent = appComponent3;
        this.activityComponent = appComponent;
    }
}
