/*
 * Wires dependencies from an AppComponent3. It builds sixteen ViewModelFactory objects up front,
 * each given the component, this provider and its own index 0 to 15, and viewModelProvider hands
 * them out by that index. The static methods assemble repository-level objects from the
 * component's providers and its app context. Each call creates new helpers and interceptors, while
 * databases and the ToastHelper come from the component's get() providers.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import app.database.tasks.StreamRepository;
import app.di.ComponentProvider;
import app.dialogs.DatabaseHolder;
import app.dialogs.DialogHelper;
import app.dialogs.PlayerSettings;
import app.epg.ToastHelper;
import app.http.HttpClient;
import app.inject.ComponentHolder;
import app.logging.LogLevel;
import app.logging.LoggingInterceptor;
import app.media.ContentResolverSource;
import app.network.RequestInterceptor;
import app.privirix.MultiUserDatabase;
import app.privirix.StreamDatabase;
import app.ndplayer.NdPlayerDatabase;
import com.google.android.material.internal.k_2;

public final class RepositoryProvider implements ComponentProvider, ComponentHolder {
    /**
     * Source of providers and app context for every factory and static builder in this class.
     */
    public final AppComponent3 component;
    public final ViewModelFactory factory0;
    public final ViewModelFactory factory1;
    public final ViewModelFactory factory10;
    public final ViewModelFactory factory11;
    public final ViewModelFactory factory12;
    public final ViewModelFactory factory13;
    public final ViewModelFactory factory14;
    public final ViewModelFactory factory15;
    public final ViewModelFactory factory2;
    public final ViewModelFactory factory3;
    public final ViewModelFactory factory4;
    public final ViewModelFactory factory5;
    public final ViewModelFactory factory6;
    public final ViewModelFactory factory7;
    public final ViewModelFactory factory8;
    public final ViewModelFactory factory9;

    public RepositoryProvider(AppComponent3 activityModule, ServiceComponent statusHolder) {
        this.component = activityModule;
        // The index given to each factory is the same number that viewModelProvider maps back to
        // it.
        this.factory0 = new ViewModelFactory(activityModule, this, 0);
        this.factory1 = new ViewModelFactory(activityModule, this, 1);
        this.factory2 = new ViewModelFactory(activityModule, this, 2);
        this.factory3 = new ViewModelFactory(activityModule, this, 3);
        this.factory4 = new ViewModelFactory(activityModule, this, 4);
        this.factory5 = new ViewModelFactory(activityModule, this, 5);
        this.factory6 = new ViewModelFactory(activityModule, this, 6);
        this.factory7 = new ViewModelFactory(activityModule, this, 7);
        this.factory8 = new ViewModelFactory(activityModule, this, 8);
        this.factory9 = new ViewModelFactory(activityModule, this, 9);
        this.factory10 = new ViewModelFactory(activityModule, this, 10);
        this.factory11 = new ViewModelFactory(activityModule, this, 11);
        this.factory12 = new ViewModelFactory(activityModule, this, 12);
        this.factory13 = new ViewModelFactory(activityModule, this, 13);
        this.factory14 = new ViewModelFactory(activityModule, this, 14);
        this.factory15 = new ViewModelFactory(activityModule, this, 15);
    }

    public static StreamRepository provideRepository(RepositoryProvider repositoryProvider) {
        // getClass() throws NullPointerException for a null argument, so a null provider fails
        // here before anything is built.
        repositoryProvider.getClass();
        ToastUtils toastUtils = new ToastUtils(17);
        DialogHelper dialogHelper = new DialogHelper(15);
        AppComponent3 activityModule = repositoryProvider.component;
        HttpClient httpClientCreateHttpClient = activityModule.createHttpClient();
        k_2.o(activityModule.appModule.context);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        loggingInterceptor.level = LogLevel.BODY;
        // PlayerSettings is built here from the HTTP client and two interceptors, with the logging
        // interceptor set to BODY. provideContentSource builds the same type from a database, a
        // helper and a content source. The stream and multi-user databases and the ToastHelper
        // come from the component's providers.
        return new StreamRepository(toastUtils, dialogHelper, new PlayerSettings(httpClientCreateHttpClient, requestInterceptor, loggingInterceptor), new DatabaseHolder((ToastHelper) activityModule.contextProvider.get()), new PlaylistParser((MultiUserDatabase) activityModule.multiUserDbProvider.get()), (StreamDatabase) activityModule.streamDbProvider.get());
    }

    public static PlayerSettings provideContentSource(RepositoryProvider repositoryProvider) {
        // Builds the same PlayerSettings type as provideRepository, but over the local database
        // and the app's ContentResolver instead of HTTP.
        NdPlayerDatabase ndPlayerSource = (NdPlayerDatabase) repositoryProvider.component.ndPlayerDbProvider.get();
        DialogHelper dialogHelper = new DialogHelper(15);
        Context context = repositoryProvider.component.appModule.context;
        k_2.o(context);
        ContentResolver contentResolver = context.getContentResolver();
        k_2.n(contentResolver, "context.contentResolver");
        return new PlayerSettings(ndPlayerSource, dialogHelper, new ContentResolverSource(contentResolver));
    }

    public static DialogHelper provideCoreManager(RepositoryProvider repositoryProvider) {
        // Built new on each call from the stream database and the contextProvider's ToastHelper.
        // provideRepository draws on these same two providers.
        return new DialogHelper((StreamDatabase) repositoryProvider.component.streamDbProvider.get(), (ToastHelper) repositoryProvider.component.contextProvider.get());
    }

    /**
     * The provider of the view model at this index of the activity component's keys.
     */
    public final fc.a_2 viewModelProvider(int index) {
        // Indices outside 0 to 15, for example 16 or -1, throw IllegalArgumentException naming the
        // index.
        switch (index) {
            case 0: return factory0;
            case 1: return factory1;
            case 2: return factory2;
            case 3: return factory3;
            case 4: return factory4;
            case 5: return factory5;
            case 6: return factory6;
            case 7: return factory7;
            case 8: return factory8;
            case 9: return factory9;
            case 10: return factory10;
            case 11: return factory11;
            case 12: return factory12;
            case 13: return factory13;
            case 14: return factory14;
            case 15: return factory15;
            default: throw new IllegalArgumentException("No view-model provider " + index);
        }
    }
}
