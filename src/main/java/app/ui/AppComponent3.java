/*
 * Application-wide dependency container. The constructor builds nine providers through
 * CachingProviders.wrap, each around a SingletonProvider with a distinct id from 0 to 8, and the
 * static factories pull databases and helpers from them to assemble the stream and user
 * repositories. Each SingletonProvider keeps a reference back to this component, so while building
 * its own object it can read sibling providers, such as the parental database provider.
 * createHttpClient configures a client with one-minute timeouts and two interceptors, and the last
 * two methods create child components that hold a reference to this one.
 */
package app.ui;

import app.database.tasks.StreamRepository2;
import app.database.tasks.UserRepository;
import app.dialogs.DatabaseHolder;
import app.dialogs.DialogHelper;
import app.dialogs.PlayerSettings;
import app.epg.EpgLoader;
import app.epg.ToastHelper;
import app.hilt.AppContextModule;
import app.hilt.ApplicationEntryPoint;
import app.hilt.CachedProvider;
import app.hilt.CachingProviders;
import app.hilt.ComponentMarker;
import app.hilt.SingletonEntryPoint;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.logging.LogLevel;
import app.logging.LoggingInterceptor;
import app.network.RequestInterceptor;
import app.privirix.DownloadsDataBase;
import app.privirix.EpgDatabase;
import app.privirix.MultiUserDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;
import com.google.android.material.internal.k_2;

import java.util.concurrent.TimeUnit;

public final class AppComponent3 implements AppSingletonComponent, SingletonEntryPoint, ApplicationEntryPoint, ComponentMarker, AppComponent2, app.hilt.ContextFixEntryPoint {

    public final AppComponent3 self = this;
    /**
     * Holds the application Context; every SingletonProvider case and the HTTP client setup read
     * it from here.
     */
    public final AppContextModule appModule;
    public final CachedProvider preferencesProvider;
    public final CachedProvider parentalDbProvider;
    public final CachedProvider streamDbProvider;
    public final CachedProvider streamDbSecondaryProvider;
    public final CachedProvider cacheDbProvider;
    public final CachedProvider contextProvider;
    public final CachedProvider favouriteDbProvider;
    public final CachedProvider multiUserDbProvider;
    public final CachedProvider ndPlayerDbProvider;

    /**
     * All provider fields are assigned here, before any of them can be asked for a value, so
     * providers that read siblings (ids 1 and 3 read parentalDbProvider) find them set.
     */
    public AppComponent3(AppContextModule appContextModule) {
        this.appModule = appContextModule;
        this.preferencesProvider = CachingProviders.wrap(new SingletonProvider(this, 0));
        this.parentalDbProvider = CachingProviders.wrap(new SingletonProvider(this, 2));
        // The ids do not follow field order: parentalDbProvider uses id 2 and streamDbProvider id
        // 1, matching the cases of SingletonProvider.get; keep field and id in step when changing
        // either.
        this.streamDbProvider = CachingProviders.wrap(new SingletonProvider(this, 1));
        this.streamDbSecondaryProvider = CachingProviders.wrap(new SingletonProvider(this, 3));
        this.cacheDbProvider = CachingProviders.wrap(new SingletonProvider(this, 4));
        this.contextProvider = CachingProviders.wrap(new SingletonProvider(this, 5));
        this.favouriteDbProvider = CachingProviders.wrap(new SingletonProvider(this, 6));
        this.multiUserDbProvider = CachingProviders.wrap(new SingletonProvider(this, 7));
        this.ndPlayerDbProvider = CachingProviders.wrap(new SingletonProvider(this, 8));
    }

    /**
     * Builds a StreamRepository2 from five databases, an EpgLoader and shared helpers;
     * cacheDbProvider and contextProvider are each called several times, and whether those calls
     * yield one instance or several depends on what CachingProviders.wrap returns.
     */
    public static StreamRepository2 newSyncRepository(AppComponent3 appComponent3) {
        AppComponent3 component = appComponent3;
        return new StreamRepository2((StreamDatabase) component.streamDbProvider.get(), (PriviRixDbHelper) component.streamDbSecondaryProvider.get(), (ParentalControlDatabase) component.parentalDbProvider.get(), (DownloadsDataBase) component.favouriteDbProvider.get(), (EpgDatabase) component.cacheDbProvider.get(), new EpgLoader((EpgDatabase) component.cacheDbProvider.get(), new DialogHelper(15), (ToastHelper) component.contextProvider.get(), new DatabaseHolder((ToastHelper) component.contextProvider.get())), new DialogHelper(15), (ToastHelper) component.contextProvider.get());
    }

    /**
     * Assembles a UserRepository: a fresh HttpClient from createHttpClient goes into
     * PlayerSettings together with a second, separately built request interceptor and a body-level
     * logging interceptor, alongside the multi-user and stream databases and a PlaylistParser over
     * the multi-user database.
     */
    public static UserRepository newApiRepository(AppComponent3 appComponent3) {
        HttpClient httpClient = appComponent3.createHttpClient();
        k_2.o(appComponent3.appModule.context);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.level = LogLevel.BODY;
        return new UserRepository(new PlayerSettings(httpClient, requestInterceptor, logging), (MultiUserDatabase) appComponent3.multiUserDbProvider.get(), (StreamDatabase) appComponent3.streamDbProvider.get(), (PriviRixDbHelper) appComponent3.streamDbSecondaryProvider.get(), new PlaylistParser((MultiUserDatabase) appComponent3.multiUserDbProvider.get()), new ToastUtils(17), new DialogHelper(15));
    }

    /**
     * Builds a new client on every call rather than reusing one; connect and read timeouts are
     * both one minute.
     */
    public final HttpClient createHttpClient() {
        k_2.o(this.appModule.context);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.level = LogLevel.BODY;
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.MINUTES;
        builder.connectTimeout(1L, unit);
        builder.readTimeout(1L, unit);
        // The request interceptor is registered before the logging one, so any ordering the
        // builder applies puts it first.
        builder.addInterceptor(requestInterceptor);
        builder.addInterceptor(logging);
        return new HttpClient(builder);
    }

    /**
     * A new activity-retained component under this one (one per activity, kept across
     * configuration changes by the activity's component manager).
     */
    public final ServiceComponent retainedComponent() {
        return new ServiceComponent(this);
    }

    /**
     * A new component for one injected view model of a screen whose retained component is given.
     */
    public final RepositoryProvider viewModelComponent(kb.a_2 retainedComponent) {
        // The given component is cast to ServiceComponent, so passing an object of any other type
        // fails with ClassCastException.
        return new RepositoryProvider(this, (ServiceComponent) retainedComponent);
    }
}
