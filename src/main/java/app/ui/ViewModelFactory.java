/*
 * Builds view models on demand. Each instance is fixed at construction to one of sixteen kinds by
 * caseIndex, and each get call constructs a new view model of that kind. Dependencies come from
 * two places. One is the application-wide AppComponent3 in singletons, through its static helpers
 * and contextProvider. The other is the per-activity RepositoryProvider, through its static
 * provide methods and its component field. Nothing is cached here, so repeated get calls on one
 * factory return distinct objects, each built from fresh calls to the providers.
 */
package app.ui;

import android.content.ContentResolver;

import androidx.appcompat.widget.i4_2;

import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel;
import com.velbevel.devplayer.ndplayer.viewmodels.PlayerViewModel;
import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.devplayer.viewmodels.AppUpdateViewModel;
import com.velbevel.devplayer.viewmodels.BackUpViewModel;
import com.velbevel.devplayer.viewmodels.CatchUpViewModel;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;
import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.devplayer.viewmodels.StreamAdapterViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.dialogs.DatabaseHolder;
import app.dialogs.DialogHelper;
import app.dialogs.PlayerSettings;
import app.database.tasks.StreamRepository;
import app.database.tasks.StreamRepository2;
import app.database.tasks.UserRepository;
import app.epg.ToastHelper;
import app.privirix.ExternalPlayerDatabase;
import app.privirix.MultiUserDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;

public final class ViewModelFactory implements fc.a_2 {
    /**
     * Per-activity source of repositories and managers. Cases 3 and 7 also reach the application
     * component through its component field.
     */
    public final RepositoryProvider activityComponent;
    /**
     * Application-wide component; most cases take their ToastHelper from its contextProvider.
     */
    public final AppComponent3 singletons;
    /**
     * Selects the view model kind. Valid values run from 0 to 15; any other value makes get throw
     * AssertionError.
     */
    public final int caseIndex;

    public ViewModelFactory(AppComponent3 singletons, RepositoryProvider activityComponent, int caseIndex) {
        this.singletons = singletons;
        this.activityComponent = activityComponent;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        AppComponent3 singletons = this.singletons;
        RepositoryProvider activityComponent = this.activityComponent;

        // Each index selects the view model this provider builds
        switch (caseIndex) {
            case 0: {
                RepositoryProvider.provideRepository(activityComponent);
                AppComponent3.newApiRepository(singletons);
                com.google.android.material.internal.k_2.p((ToastHelper) singletons.contextProvider.get(), "toast");
                AppUpdateViewModel model = new AppUpdateViewModel();
                new androidx.lifecycle.e0_2();
                new androidx.lifecycle.e0_2();
                new androidx.lifecycle.e0_2();
                return model;
            }

            // Cases 1 and 12 both build their view model from a PlayerSettings obtained through
            // provideContentSource.
            case 1:
                return new AppViewModel((PlayerSettings)
                        RepositoryProvider.provideContentSource(activityComponent));

            case 2:
                // Cases 2 and 14 build view models that take no dependencies.
                return new AutoPlayViewModel();

            // Builds the backup view model from the five databases held by the application
            // component, plus two new helper objects, the ToastHelper and a ContentResolver.
            case 3:
                AppComponent3 appComponent = activityComponent.component;
                StreamDatabase streamDatabase = (StreamDatabase) appComponent.streamDbProvider.get();
                PriviRixDbHelper priviRixDatabase = (PriviRixDbHelper) appComponent.streamDbSecondaryProvider.get();
                ParentalControlDatabase parentalControlDatabase = (ParentalControlDatabase) appComponent.parentalDbProvider.get();
                MultiUserDatabase multiUserDataBase = (MultiUserDatabase) appComponent.multiUserDbProvider.get();
                ExternalPlayerDatabase externalPlayerDatabase = (ExternalPlayerDatabase) appComponent.preferencesProvider.get();
                DialogHelper dialogHelper = new DialogHelper(15);
                ToastUtils toastUtils = new ToastUtils(28);
                com.google.android.material.internal.k_2.p(streamDatabase, "streamDatabase");
                com.google.android.material.internal.k_2.p(priviRixDatabase, "priviRixDatabase");
                com.google.android.material.internal.k_2.p(parentalControlDatabase, "parentalControlDatabase");
                com.google.android.material.internal.k_2.p(multiUserDataBase, "multiUserDataBase");
                com.google.android.material.internal.k_2.p(externalPlayerDatabase, "externalPlayerDatabase");
                // The holder receives the databases and helpers one field at a time, and is handed
                // over only after all seven are set.
                i4_2 settingsHolder = new i4_2();
                settingsHolder.a = streamDatabase;
                settingsHolder.b = priviRixDatabase;
                settingsHolder.c = parentalControlDatabase;
                settingsHolder.d = multiUserDataBase;
                settingsHolder.e = externalPlayerDatabase;
                settingsHolder.f = dialogHelper;
                settingsHolder.g = toastUtils;
                // The ContentResolver comes from the context held by the application component's
                // appModule, not from an activity.
                return new BackUpViewModel(settingsHolder,
                        (ToastHelper) singletons.contextProvider.get(),
                        (ContentResolver) activityComponent.component.appModule.context.getContentResolver());

            case 4:
                // Catch-up uses the per-activity StreamRepository together with the ToastHelper.
                return new CatchUpViewModel((StreamRepository) RepositoryProvider.provideRepository(activityComponent),
                        (ToastHelper) singletons.contextProvider.get());

            case 5:
                // The category view model pairs the sync repository from AppComponent3 with the
                // per-activity core manager, cast to DialogHelper.
                return new CategoryViewModel((StreamRepository2) AppComponent3.newSyncRepository(singletons),
                        (DialogHelper) RepositoryProvider.provideCoreManager(activityComponent));

            case 6: {
                UserRepository userRepository = AppComponent3.newApiRepository(singletons);
                // Built with the no-argument constructor; its UserRepository is set by field
                // assignment afterwards, so the field is still unset while the constructor runs.
                EditProfileViewModel model = new EditProfileViewModel();
                model.userRepository = userRepository;
                return model;
            }

            case 7:
                // External player settings pair the preferences database from the application
                // component with a new DialogHelper inside a DatabaseHolder.
                DatabaseHolder databaseHolder = new DatabaseHolder((ExternalPlayerDatabase) activityComponent.component.preferencesProvider.get(), new DialogHelper(15));
                return new ExternalPlayerViewModel(databaseHolder, (ToastHelper) singletons.contextProvider.get());

            case 8: {
                // Import needs both repositories: the StreamRepository2 from newSyncRepository and
                // the per-activity StreamRepository.
                StreamRepository2 syncRepository = AppComponent3.newSyncRepository(singletons);
                StreamRepository repository = RepositoryProvider.provideRepository(activityComponent);
                return new ImportViewModel(repository, syncRepository,
                        (ToastHelper) singletons.contextProvider.get());
            }

            case 9:
                // Cases 9 and 11 both take a UserRepository built by newApiRepository plus the
                // ToastHelper.
                return new LogViewModel((UserRepository) AppComponent3.newApiRepository(singletons),
                        (ToastHelper) singletons.contextProvider.get());

            case 10:
                // Takes the same three dependencies as case 8, in the same order.
                return new MovieSeriesViewModel((StreamRepository) RepositoryProvider.provideRepository(activityComponent),
                        (StreamRepository2) AppComponent3.newSyncRepository(singletons),
                        (ToastHelper) singletons.contextProvider.get());

            case 11:
                return new MultiUserViewModel((UserRepository) AppComponent3.newApiRepository(singletons),
                        (ToastHelper) singletons.contextProvider.get());

            case 12:
                return new PlayerViewModel((PlayerSettings) RepositoryProvider.provideContentSource(activityComponent));

            case 13:
                // A second PlayerViewModel class from another package. It is written fully
                // qualified because the simple name is already imported for case 12.
                return new com.velbevel.devplayer.players.viewmodels.PlayerViewModel(
                        (StreamRepository2) AppComponent3.newSyncRepository(singletons),
                        (StreamRepository) RepositoryProvider.provideRepository(activityComponent),
                        (DialogHelper) RepositoryProvider.provideCoreManager(activityComponent),
                        (ToastHelper) singletons.contextProvider.get());

            case 14:
                return new StreamAdapterViewModel();

            case 15:
                // Takes the same dependencies as case 5 plus the ToastHelper, which goes in the
                // middle position.
                return new StreamCatViewModel(
                        (StreamRepository2) AppComponent3.newSyncRepository(singletons),
                        (ToastHelper) singletons.contextProvider.get(),
                        (DialogHelper) RepositoryProvider.provideCoreManager(activityComponent));

            default:
                // An index outside 0 to 15 ends here, and the AssertionError carries that index as
                // its detail message.
                throw new AssertionError(caseIndex);
        }
    }
}
