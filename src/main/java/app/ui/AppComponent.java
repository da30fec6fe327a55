/*
 * Builds the objects an activity-level screen needs from two holders: the application-wide
 * AppComponent3, whose providers supply the databases and the context helper, and the
 * ServiceComponent this instance was created under. Every factory method here creates new objects
 * on each call and only reads from the providers, casting each result to the type its constructor
 * expects. createPlaylistUseCase builds on the two factories above it, so each StreamMenuHelper
 * gets its own EpgLoader and DialogHelper. c() pairs a fixed set of view-model keys with a builder
 * that carries both holders, and fragmentComponent() passes this instance down as the parent of a
 * child component.
 */
package app.ui;

import app.components.DetailComponent;
import app.components.MainScreenComponent;
import app.dialogs.DatabaseHolder;
import app.dialogs.DialogHelper;
import app.dialogs.ViewModelCBuilder;
import app.dialogs.ViewModelFactoryHolder;
import app.epg.ToastHelper;
import app.epg.EpgLoader;
import app.epg.StreamMenuHelper;
import app.player.PlayerComponent;
import app.player.PlayerEntryPoint;
import app.player.PlayerViewComponent;
import app.privirix.EpgDatabase;
import app.privirix.ExternalPlayerDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;

/**
 * One instance serves as every listed component and entry-point type, so any caller that asks for
 * one of those interfaces receives this same object.
 */
public final class AppComponent implements MainComponent, ActivityEntryPoint, AccountInfoComponent, AddedExternalPlayerComponent,
        BackUpComponent, ClearComponent, CatchUpComponent, ImportComponent, MultiUserComponent, EditProfileComponent,
        PlayerSelectionComponent, ImportM3uComponent, ShowExternalPlayerListComponent, RecordingComponent,
        MultiUserRepository, ImportEpgComponent, MovieDetailComponent, ParentalControlComponent, PlaylistComponent,
        PlaylistRepository, SpeedTestComponent, MainScreenComponent, DetailComponent, PlayerComponent,
        PlayerEntryPoint, PlayerViewComponent, nb.a_2, ob.h_2, qb.a_2, DashboardComponent, EnterActivityInjector, app.player.FileComponent, app.player.StreamComponent, app.player.LiveStreamComponent {
    /**
     * Always the same object as this.
     */
    public final AppComponent self = this;
    /**
     * Application-wide holder whose providers back every factory method below.
     */
    public final AppComponent3 appComponent;
    /**
     * Parent holder this component was created from; it is also handed to the view-model builder.
     */
    public final ServiceComponent serviceComponent;

    public AppComponent(AppComponent3 appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    /**
     * Returns a new DialogHelper built from the stream database and the context helper. A provider
     * that yields another type makes the cast throw ClassCastException.
     */
    public final DialogHelper createRepository() {
        AppComponent3 appComponent = this.appComponent;
        return new DialogHelper((StreamDatabase) appComponent.streamDbProvider.get(),
                (ToastHelper) appComponent.contextProvider.get());
    }

    /**
     * Returns a new EpgLoader built from the cache database and the context helper. It also
     * receives a DialogHelper made with the fixed argument 15 and a DatabaseHolder built from a
     * second lookup of the context helper.
     */
    public final EpgLoader createSyncUseCase() {
        AppComponent3 appComponent = this.appComponent;
        return new EpgLoader((EpgDatabase) appComponent.cacheDbProvider.get(), new DialogHelper(15),
                (ToastHelper) appComponent.contextProvider.get(),
                new DatabaseHolder((ToastHelper) appComponent.contextProvider.get()));
    }

    /**
     * Returns the view-model factory holder. Sixteen keys, six written inline and ten copied from
     * otherKeys, become one key set, and a ViewModelCBuilder that holds both holders goes with it.
     */
    public final ViewModelFactoryHolder c() {
        // keys of the view models that can be created
        String[] otherKeys = {"com.velbevel.devplayer.viewmodels.EditProfileViewModel",
                "com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel",
                "com.velbevel.devplayer.viewmodels.ImportViewModel", "com.velbevel.devplayer.viewmodels.LogViewModel",
                "com.velbevel.devplayer.viewmodels.MovieSeriesViewModel",
                "com.velbevel.devplayer.viewmodels.MultiUserViewModel",
                "com.velbevel.devplayer.ndplayer.viewmodels.PlayerViewModel",
                "com.velbevel.devplayer.players.viewmodels.PlayerViewModel",
                "com.velbevel.devplayer.viewmodels.StreamAdapterViewModel",
                "com.velbevel.devplayer.viewmodels.StreamCatViewModel"};
        int unused = fa.z0_2.c;
        // Sized as 6 inline entries plus 10 copied entries; changing either part without changing
        // this size and the arraycopy length throws ArrayIndexOutOfBoundsException.
        Object[] keys = new Object[16];
        keys[0] = "com.velbevel.devplayer.viewmodels.AppUpdateViewModel";
        keys[1] = "com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel";
        keys[2] = "com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel";
        keys[3] = "com.velbevel.devplayer.viewmodels.BackUpViewModel";
        keys[4] = "com.velbevel.devplayer.viewmodels.CatchUpViewModel";
        keys[5] = "com.velbevel.devplayer.viewmodels.CategoryViewModel";
        // Copies all ten entries of otherKeys into slots 6 through 15, so no slot is left null.
        System.arraycopy(otherKeys, 0, keys, 6, 10);
        // The count 16 matches the number of filled slots in keys.
        fa.z0_2 keySet = fa.z0_2.j(16, keys);
        ViewModelCBuilder builder = new ViewModelCBuilder();
        // Both holders are set on the builder before it is wrapped, so any view model built later
        // can reach the same providers.
        builder.appComponent = appComponent;
        builder.serviceComponent = serviceComponent;
        return new ViewModelFactoryHolder(keySet, builder, 24);
    }

    /**
     * Combines three databases, a new EpgLoader, a new DialogHelper and the context helper.
     * Nothing is cached, so two calls produce two independent helpers.
     */
    public final StreamMenuHelper createPlaylistUseCase() {
        AppComponent3 appComponent = this.appComponent;
        return new StreamMenuHelper((ExternalPlayerDatabase) appComponent.preferencesProvider.get(),
                (StreamDatabase) appComponent.streamDbProvider.get(),
                (PriviRixDbHelper) appComponent.streamDbSecondaryProvider.get(), createSyncUseCase(),
                createRepository(), (ToastHelper) appComponent.contextProvider.get());
    }

    /**
     * A new fragment component under this activity component.
     */
    public final AppComponentImpl fragmentComponent() {
        // The child shares the application holder and gets this object as its parent.
        return new AppComponentImpl(appComponent, this);
    }

    /**
     * The stream menu helper injected into the detail and catch-up screens.
     */
    public final StreamMenuHelper popUpHelper() {
        // Returns a new helper on every call, because createPlaylistUseCase does no caching.
        return createPlaylistUseCase();
    }
}
