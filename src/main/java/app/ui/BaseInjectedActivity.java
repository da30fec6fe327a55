/*
 * Provides one abstract base that many screen activities share, with the final classId choosing
 * each screen's branch in every switch. The constructor registers one context-available listener
 * whose second argument depends on classId. componentManager builds a single ob.b_2 per instance
 * under double-checked locking, and e(), injectActivity and onCreate all go through it.
 * injectActivity runs its body at most once per instance: it casts e() to the screen's component
 * type and, for six screens, copies objects from that component and its shared appComponent
 * providers into activity fields. onCreate stores the holder from componentManager().b() in
 * savedStateHolder, and onDestroy clears that holder's a field.
 */
package app.ui;

import android.os.Bundle;

import app.epg.ToastHelper;
import app.components.DetailComponent;
import app.playback.DownloadCompletionHandler;
import app.privirix.DownloadsDataBase;
import app.privirix.ExternalPlayerDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import com.velbevel.devplayer.activities.AccountInfoActivity;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.EditProfileActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.velbevel.devplayer.ndplayer.activities.DetailActivity;
import com.velbevel.devplayer.ndplayer.activities.MainActivity;

// Shared injection base; classId selects which activity an instance backs.
public abstract class BaseInjectedActivity<B extends androidx.viewbinding.ViewBinding>
        extends BaseBindingActivity<B>
        implements
        qb.b_2, app.hilt.InjectableActivity {
    /**
     * Set in onCreate from componentManager().b(), and only when the Application implements
     * qb.b_2. Otherwise it stays null, which onDestroy checks for before clearing the holder's a
     * field.
     */
    public ob.i_2 savedStateHolder;
    /**
     * Written at most once per instance, inside the locked blocks below, and never reset to null.
     * Under the Java memory model, volatile lets the unlocked null check see a fully built object
     * that another thread stored.
     */
    public volatile ob.b_2 componentManagerCache;
    /**
     * Monitor for the double-checked creation of componentManagerCache. Every path in
     * componentManager and in the lazyComponentManagerN helpers locks this same final object.
     */
    public final Object lock = new Object();
    /**
     * Once-only guard for injectActivity. It is set to true before e() is called and before any
     * cast, so a later call does nothing, even when an earlier call threw partway through.
     */
    public boolean injected = false;
    /**
     * In injectActivity the values map as follows: 0 AccountInfoActivity, 1
     * AddedExternalPlayerActivity, 2 BackUpActivity, 3 CatchUpActivity, 4 ClearActivity, 5
     * DashboardActivity, 6 EditProfileActivity, 7 ImportActivity, 8 ImportEPGActivity, 9
     * ImportM3uActivity, 10 MovieDetailActivity, 11 MultiUserActivity, 12 ParentalControlActivity,
     * 13 PlayerSelectionActivity, 14 RecordingActivity, 15 SeriesDetailActivity, 16
     * ShowExternalPlayerListActivity, 17 DetailActivity, and any other value MainActivity.
     */
    public final int classId;

    /**
     * Every branch, default included, returns componentManager().e(), so the result does not
     * depend on classId. injectActivity casts this value to the screen's component type, and the
     * first call creates the cached ob.b_2 if nothing else has yet.
     */
    @Override
    public final Object e() {
        switch (classId) {
            case 0:
                return componentManager().e();
            case 1:
                return componentManager().e();
            case 2:
                return componentManager().e();
            case 3:
                return componentManager().e();
            case 4:
                return componentManager().e();
            case 5:
                return componentManager().e();
            case 6:
                return componentManager().e();
            case 7:
                return componentManager().e();
            case 8:
                return componentManager().e();
            case 9:
                return componentManager().e();
            case 10:
                return componentManager().e();
            case 11:
                return componentManager().e();
            case 12:
                return componentManager().e();
            case 13:
                return componentManager().e();
            case 14:
                return componentManager().e();
            case 15:
                return componentManager().e();
            case 16:
                return componentManager().e();
            case 17:
                return componentManager().e();
            // Values of 18 and above, and negative values, land here and get the same result as
            // the numbered cases.
            default:
                return componentManager().e();
        }
    }

    /**
     * Passes this activity and the superclass's default factory to l5.f_2.I and returns its
     * result. All branches are identical, so classId has no effect on the factory returned.
     */
    @Override
    public final androidx.lifecycle.e1_2 getDefaultViewModelProviderFactory() {
        switch (classId) {
            case 0:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
            default:
                return l5.f_2.I(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * super(bindingInflater) must come first as a Java constructor rule. classId is then stored
     * before the switch, so every later method that switches on it sees the final value.
     */
    public BaseInjectedActivity(int classId, rc.l_2 bindingInflater) {
        // The rc.l_2 argument goes unchanged to BaseBindingActivity.
        super(bindingInflater);
        this.classId = classId;
        // Each branch registers exactly one androidx.appcompat.app.m_2, built from this activity
        // and an int that differs by classId. For example, classId 3 passes 5 and classId 17
        // passes 22. The listener is added through the androidx ComponentActivity hook that runs
        // listeners once the activity's context becomes available.
        switch (classId) {
            case 1:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 5));
                return;
            case 4:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 6));
                return;
            case 5:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 7));
                return;
            case 6:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 8));
                return;
            case 7:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 10));
                return;
            case 8:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 11));
                return;
            case 9:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 12));
                return;
            case 10:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 14));
                return;
            case 11:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 15));
                return;
            case 12:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 16));
                return;
            case 13:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 17));
                return;
            case 14:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 18));
                return;
            case 15:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 19));
                return;
            case 16:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 20));
                return;
            case 17:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 22));
                return;
            // Only this switch has a case 18. An instance built with 18 passes 23 here, but every
            // other method treats it through its default branch, which is MainActivity in
            // injectActivity.
            case 18:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 23));
                return;
            // Reached by classId 0, which has no case of its own, and by any value above 18 or
            // below 0. All of them pass 1.
            default:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 1));
                return;
        }
    }

    /**
     * Returns the single ob.b_2 held in componentManagerCache and creates it on first use. Each
     * numbered case delegates to a lazyComponentManagerN helper whose suffix is classId plus one,
     * and default inlines the same body. For example, classId 4 calls lazyComponentManager5, so
     * all paths share one field and one lock.
     */
    public final ob.b_2 componentManager() {
        switch (classId) {
            case 0:
                return lazyComponentManager1();
            case 1:
                return lazyComponentManager2();
            case 2:
                return lazyComponentManager3();
            case 3:
                return lazyComponentManager4();
            case 4:
                return lazyComponentManager5();
            case 5:
                return lazyComponentManager6();
            case 6:
                return lazyComponentManager7();
            case 7:
                return lazyComponentManager8();
            case 8:
                return lazyComponentManager9();
            case 9:
                return lazyComponentManager10();
            case 10:
                return lazyComponentManager11();
            case 11:
                return lazyComponentManager12();
            case 12:
                return lazyComponentManager13();
            case 13:
                return lazyComponentManager14();
            case 14:
                return lazyComponentManager15();
            case 15:
                return lazyComponentManager16();
            case 16:
                return lazyComponentManager17();
            case 17:
                return lazyComponentManager18();
            default:
                // First check, without the lock: once the field is set, callers return at once and
                // never contend for the monitor.
                if (this.componentManagerCache == null) {
                    synchronized (this.lock) {
                        // Second check, under the lock: if two threads both saw null above, the
                        // one that enters second finds the object the first stored and creates no
                        // second one.
                        if (this.componentManagerCache == null) {
                            // createComponentManager runs at most once per instance through these
                            // paths, because the field only moves from null to non-null.
                            this.componentManagerCache = createComponentManager();
                        }
                    }
                }
                // Non-null on every route to this line, whether this thread created the object or
                // another thread did.
                return this.componentManagerCache;
        }
    }

    /**
     * Called only for classId 0. Its body is the same double-checked pattern as the default branch
     * of componentManager and shares its field and lock.
     */
    private final ob.b_2 lazyComponentManager1() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Called for classId 9. Its body and its shared state are the same as in
     * lazyComponentManager1.
     */
    private final ob.b_2 lazyComponentManager10() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager11() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager12() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Called for classId 12.
     */
    private final ob.b_2 lazyComponentManager13() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager14() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager15() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager16() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager17() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Called for classId 17, the last numbered case in componentManager.
     */
    private final ob.b_2 lazyComponentManager18() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager2() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Called for classId 2.
     */
    private final ob.b_2 lazyComponentManager3() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager4() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager5() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Called for classId 5, whose injectActivity branch reads the shared appComponent providers.
     */
    private final ob.b_2 lazyComponentManager6() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager7() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager8() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private final ob.b_2 lazyComponentManager9() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        // Called for classId 8; it returns the same cached object as every other helper.
        return this.componentManagerCache;
    }

    /**
     * Every branch builds a new ob.b_2 from this activity, so classId does not change what is
     * created. A direct call returns a fresh object each time, while componentManager stores the
     * first one and reuses it.
     */
    public final ob.b_2 createComponentManager() {
        switch (classId) {
            case 0:
                return new ob.b_2(this);
            case 1:
                return new ob.b_2(this);
            case 2:
                return new ob.b_2(this);
            case 3:
                return new ob.b_2(this);
            case 4:
                return new ob.b_2(this);
            case 5:
                return new ob.b_2(this);
            case 6:
                return new ob.b_2(this);
            case 7:
                return new ob.b_2(this);
            case 8:
                return new ob.b_2(this);
            case 9:
                return new ob.b_2(this);
            case 10:
                return new ob.b_2(this);
            case 11:
                return new ob.b_2(this);
            case 12:
                return new ob.b_2(this);
            case 13:
                return new ob.b_2(this);
            case 14:
                return new ob.b_2(this);
            case 15:
                return new ob.b_2(this);
            case 16:
                return new ob.b_2(this);
            case 17:
                return new ob.b_2(this);
            default:
                return new ob.b_2(this);
        }
    }

    /**
     * Entry point for app.hilt.InjectableActivity. It delegates straight to injectActivity, so
     * both names share the same once-only guard.
     */
    @Override
    public final void inject() {
        injectActivity();
    }

    // Variants without injected fields only check the component and activity types.
    public final void injectActivity() {
        // Each branch follows one pattern: it skips if injected is already true, sets the flag,
        // casts e() to the screen's component interface and this to the screen's activity class,
        // and then, for some screens, assigns fields. A classId that does not match the concrete
        // subclass makes the activity cast throw ClassCastException.
        switch (classId) {
            case 0:
                // The flag is read and written without taking lock, and it is set before e() runs,
                // so a failed cast still leaves it true.
                if (!this.injected) {
                    this.injected = true;
                    // Calling e() here also forces componentManager to create the ob.b_2 if
                    // onCreate has not already done so.
                    AccountInfoComponent accountInfoComponent = (AccountInfoComponent) e();
                    AccountInfoActivity accountInfoActivity = (AccountInfoActivity) this;
                }
                break;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AddedExternalPlayerComponent addedExternalPlayerComponent = (AddedExternalPlayerComponent) e();
                    AddedExternalPlayerActivity addedExternalPlayerActivity = (AddedExternalPlayerActivity) this;
                }
                break;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    BackUpComponent backUpComponent = (BackUpComponent) e();
                    BackUpActivity backUpActivity = (BackUpActivity) this;
                }
                break;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    CatchUpComponent catchUpComponent = (CatchUpComponent) e();
                    CatchUpActivity catchUpActivity = (CatchUpActivity) this;
                    // CatchUpActivity receives only popUpHelper, reached by viewing the same
                    // component object as AppComponent. That cast throws ClassCastException if the
                    // component does not also implement AppComponent.
                    catchUpActivity.popUpHelper = ((AppComponent) catchUpComponent).popUpHelper();
                    break;
                }
                break;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    ClearComponent clearComponent = (ClearComponent) e();
                    ClearActivity clearActivity = (ClearActivity) this;
                }
                break;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    DashboardComponent dashboardComponent = (DashboardComponent) e();
                    DashboardActivity dashboardActivity = (DashboardActivity) this;
                    // The component is viewed as AppComponent to reach both createRepository and
                    // the shared appComponent holder of providers.
                    AppComponent dashboardAppComponent = (AppComponent) dashboardComponent;
                    // Taken from a provider on the shared appComponent, not from the per-activity
                    // component. The cast needs streamDbSecondaryProvider to yield a
                    // PriviRixDbHelper.
                    dashboardActivity.priviRixDb = (PriviRixDbHelper) dashboardAppComponent.appComponent.streamDbSecondaryProvider.get();
                    // dialogManager holds whatever createRepository returns at injection time.
                    // Because of the injected flag, this call is made at most once per activity
                    // instance.
                    dashboardActivity.dialogManager = dashboardAppComponent.createRepository();
                    break;
                }
                break;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    EditProfileComponent editProfileComponent = (EditProfileComponent) e();
                    EditProfileActivity editProfileActivity = (EditProfileActivity) this;
                }
                break;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    ImportComponent importComponent = (ImportComponent) e();
                    ImportActivity importActivity = (ImportActivity) this;
                }
                break;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    ImportEpgComponent importEpgComponent = (ImportEpgComponent) e();
                    ImportEPGActivity importEpgActivity = (ImportEPGActivity) this;
                }
                break;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    ImportM3uComponent importM3uComponent = (ImportM3uComponent) e();
                    ImportM3uActivity importM3uActivity = (ImportM3uActivity) this;
                }
                break;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    MovieDetailComponent movieDetailComponent = (MovieDetailComponent) e();
                    MovieDetailActivity movieDetailActivity = (MovieDetailActivity) this;
                    // MovieDetailActivity reads popUpHelper, the shared appComponent and
                    // createRepository through this single AppComponent view.
                    AppComponent appComponent = (AppComponent) movieDetailComponent;
                    movieDetailActivity.popUpHelper = appComponent.popUpHelper();
                    AppComponent3 movieSingletonComponent = appComponent.appComponent;
                    // Both provider results are cast on the spot, so a provider that yields
                    // another type throws ClassCastException here, before dialogManager is
                    // assigned.
                    DownloadsDataBase downloadsDataBase = (DownloadsDataBase) movieSingletonComponent.favouriteDbProvider.get();
                    ToastHelper toastMaker = (ToastHelper) movieSingletonComponent.contextProvider.get();
                    // Assigned after popUpHelper and both provider reads. If a cast above throws,
                    // popUpHelper is already set, dialogManager stays unset, and injected is
                    // already true.
                    movieDetailActivity.dialogManager = appComponent.createRepository();
                    break;
                }
                break;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    MultiUserComponent multiUserComponent = (MultiUserComponent) e();
                    MultiUserActivity multiUserActivity = (MultiUserActivity) this;
                }
                break;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    ParentalControlComponent parentalControlComponent = (ParentalControlComponent) e();
                    ParentalControlActivity parentalControlActivity = (ParentalControlActivity) this;
                    // ParentalControlActivity takes one field, read from parentalDbProvider on the
                    // shared appComponent rather than from the per-screen component.
                    AppComponent3 parentalSingletonComponent = ((AppComponent) parentalControlComponent).appComponent;
                    parentalControlActivity.parentalControlDataBase = (ParentalControlDatabase) parentalSingletonComponent.parentalDbProvider.get();
                    break;
                }
                break;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    // The activity cast and the field write happen in one statement.
                    // externalPlayerDataBase comes from the shared preferencesProvider and is cast
                    // to ExternalPlayerDatabase.
                    PlayerSelectionComponent playerSelectionComponent = (PlayerSelectionComponent) e();
                    ((PlayerSelectionActivity) this).externalPlayerDataBase = (ExternalPlayerDatabase) ((AppComponent) playerSelectionComponent).appComponent.preferencesProvider.get();
                    break;
                }
                break;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    RecordingComponent recordingComponent = (RecordingComponent) e();
                    RecordingActivity recordingActivity = (RecordingActivity) this;
                }
                break;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    // The SeriesDetailActivity component is cast to MultiUserRepository and then
                    // viewed as AppComponent, so the object returned by e() must satisfy both
                    // types.
                    MultiUserRepository seriesDetailComponent = (MultiUserRepository) e();
                    SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) this;
                    AppComponent seriesAppComponent = (AppComponent) seriesDetailComponent;
                    // Fields are set in the order dialogManager, downloadCompletionHandler,
                    // popUpHelper. A failure partway leaves the earlier fields set and the later
                    // ones unset.
                    seriesDetailActivity.dialogManager = seriesAppComponent.createRepository();
                    AppComponent3 seriesSingletonComponent = seriesAppComponent.appComponent;
                    // Each injection builds a new DownloadCompletionHandler from the
                    // favouriteDbProvider and contextProvider results, cast to DownloadsDataBase
                    // and ToastHelper. These are the same two providers that MovieDetailActivity
                    // reads.
                    seriesDetailActivity.downloadCompletionHandler = new DownloadCompletionHandler((DownloadsDataBase) seriesSingletonComponent.favouriteDbProvider.get(), (ToastHelper) seriesSingletonComponent.contextProvider.get());
                    seriesDetailActivity.popUpHelper = seriesAppComponent.popUpHelper();
                    break;
                }
                break;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    ShowExternalPlayerListComponent showExternalPlayerListComponent = (ShowExternalPlayerListComponent) e();
                    ShowExternalPlayerListActivity showExternalPlayerListActivity = (ShowExternalPlayerListActivity) this;
                }
                break;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    DetailComponent detailComponent = (DetailComponent) e();
                    DetailActivity detailActivity = (DetailActivity) this;
                }
                break;
            // Any classId outside 0 to 17, including 18, is treated as MainActivity here, and a
            // non-MainActivity subclass with such an id fails the activity cast.
            default:
                if (!this.injected) {
                    this.injected = true;
                    MainComponent mainComponent = (MainComponent) e();
                    MainActivity mainActivity = (MainActivity) this;
                }
                break;
        }
    }

    /**
     * super.onCreate runs first in every branch, and componentManager is only looked up
     * afterwards. Whichever of onCreate or injectActivity first calls componentManager creates the
     * ob.b_2.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // All branches are identical, so classId has no effect on this method.
        switch (classId) {
            case 0:
                super.onCreate(bundle);
                // The holder is fetched only when the Application object implements qb.b_2.
                // Otherwise savedStateHolder stays null, and onDestroy skips the clearing step.
                if (getApplication() instanceof qb.b_2) {
                    // The field keeps a reference to this result so that onDestroy clears the same
                    // object that was set up here.
                    ob.i_2 savedStateHolder = componentManager().b();
                    this.savedStateHolder = savedStateHolder;
                    // Only when a() on the holder returns true is its a field set to
                    // getDefaultViewModelCreationExtras(). Otherwise the holder is stored but left
                    // unchanged.
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 1:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder2 = componentManager().b();
                    this.savedStateHolder = savedStateHolder2;
                    if (savedStateHolder2.a()) {
                        savedStateHolder2.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 2:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder3 = componentManager().b();
                    this.savedStateHolder = savedStateHolder3;
                    if (savedStateHolder3.a()) {
                        savedStateHolder3.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 3:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder4 = componentManager().b();
                    this.savedStateHolder = savedStateHolder4;
                    if (savedStateHolder4.a()) {
                        savedStateHolder4.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 4:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder5 = componentManager().b();
                    this.savedStateHolder = savedStateHolder5;
                    if (savedStateHolder5.a()) {
                        savedStateHolder5.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 5:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder6 = componentManager().b();
                    this.savedStateHolder = savedStateHolder6;
                    if (savedStateHolder6.a()) {
                        savedStateHolder6.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 6:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder7 = componentManager().b();
                    this.savedStateHolder = savedStateHolder7;
                    if (savedStateHolder7.a()) {
                        savedStateHolder7.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 7:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder8 = componentManager().b();
                    this.savedStateHolder = savedStateHolder8;
                    if (savedStateHolder8.a()) {
                        savedStateHolder8.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 8:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder9 = componentManager().b();
                    this.savedStateHolder = savedStateHolder9;
                    if (savedStateHolder9.a()) {
                        savedStateHolder9.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 9:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder10 = componentManager().b();
                    this.savedStateHolder = savedStateHolder10;
                    if (savedStateHolder10.a()) {
                        savedStateHolder10.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 10:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder11 = componentManager().b();
                    this.savedStateHolder = savedStateHolder11;
                    if (savedStateHolder11.a()) {
                        savedStateHolder11.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 11:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder12 = componentManager().b();
                    this.savedStateHolder = savedStateHolder12;
                    if (savedStateHolder12.a()) {
                        savedStateHolder12.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 12:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder13 = componentManager().b();
                    this.savedStateHolder = savedStateHolder13;
                    if (savedStateHolder13.a()) {
                        savedStateHolder13.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 13:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder14 = componentManager().b();
                    this.savedStateHolder = savedStateHolder14;
                    if (savedStateHolder14.a()) {
                        savedStateHolder14.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 14:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder15 = componentManager().b();
                    this.savedStateHolder = savedStateHolder15;
                    if (savedStateHolder15.a()) {
                        savedStateHolder15.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 15:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder16 = componentManager().b();
                    this.savedStateHolder = savedStateHolder16;
                    if (savedStateHolder16.a()) {
                        savedStateHolder16.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 16:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder17 = componentManager().b();
                    this.savedStateHolder = savedStateHolder17;
                    if (savedStateHolder17.a()) {
                        savedStateHolder17.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            case 17:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder18 = componentManager().b();
                    this.savedStateHolder = savedStateHolder18;
                    if (savedStateHolder18.a()) {
                        savedStateHolder18.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
            // Covers MainActivity and any classId outside 0 to 17, with the same steps as each
            // numbered case.
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof qb.b_2) {
                    ob.i_2 savedStateHolder19 = componentManager().b();
                    this.savedStateHolder = savedStateHolder19;
                    if (savedStateHolder19.a()) {
                        savedStateHolder19.a = getDefaultViewModelCreationExtras();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Calls super.onDestroy first and then clears the a field of the holder that onCreate stored.
     * The null check covers activities whose Application did not implement qb.b_2.
     */
    @Override
    public void onDestroy() {
        switch (classId) {
            case 0:
                super.onDestroy();
                // Copied into a local and checked there. savedStateHolder itself keeps its
                // reference; only the holder's a field is set to null.
                ob.i_2 savedStateHolder = this.savedStateHolder;
                if (savedStateHolder != null) {
                    savedStateHolder.a = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                ob.i_2 savedStateHolder2 = this.savedStateHolder;
                if (savedStateHolder2 != null) {
                    savedStateHolder2.a = null;
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                ob.i_2 savedStateHolder3 = this.savedStateHolder;
                if (savedStateHolder3 != null) {
                    savedStateHolder3.a = null;
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                ob.i_2 savedStateHolder4 = this.savedStateHolder;
                if (savedStateHolder4 != null) {
                    savedStateHolder4.a = null;
                    return;
                }
                return;
            case 4:
                super.onDestroy();
                ob.i_2 savedStateHolder5 = this.savedStateHolder;
                if (savedStateHolder5 != null) {
                    savedStateHolder5.a = null;
                    return;
                }
                return;
            case 5:
                super.onDestroy();
                ob.i_2 savedStateHolder6 = this.savedStateHolder;
                if (savedStateHolder6 != null) {
                    savedStateHolder6.a = null;
                    return;
                }
                return;
            case 6:
                super.onDestroy();
                ob.i_2 savedStateHolder7 = this.savedStateHolder;
                if (savedStateHolder7 != null) {
                    savedStateHolder7.a = null;
                    return;
                }
                return;
            case 7:
                super.onDestroy();
                ob.i_2 savedStateHolder8 = this.savedStateHolder;
                if (savedStateHolder8 != null) {
                    savedStateHolder8.a = null;
                    return;
                }
                return;
            case 8:
                super.onDestroy();
                ob.i_2 savedStateHolder9 = this.savedStateHolder;
                if (savedStateHolder9 != null) {
                    savedStateHolder9.a = null;
                    return;
                }
                return;
            case 9:
                super.onDestroy();
                ob.i_2 savedStateHolder10 = this.savedStateHolder;
                if (savedStateHolder10 != null) {
                    savedStateHolder10.a = null;
                    return;
                }
                return;
            case 10:
                super.onDestroy();
                ob.i_2 savedStateHolder11 = this.savedStateHolder;
                if (savedStateHolder11 != null) {
                    savedStateHolder11.a = null;
                    return;
                }
                return;
            case 11:
                super.onDestroy();
                ob.i_2 savedStateHolder12 = this.savedStateHolder;
                if (savedStateHolder12 != null) {
                    savedStateHolder12.a = null;
                    return;
                }
                return;
            case 12:
                super.onDestroy();
                ob.i_2 savedStateHolder13 = this.savedStateHolder;
                if (savedStateHolder13 != null) {
                    savedStateHolder13.a = null;
                    return;
                }
                return;
            case 13:
                super.onDestroy();
                ob.i_2 savedStateHolder14 = this.savedStateHolder;
                if (savedStateHolder14 != null) {
                    savedStateHolder14.a = null;
                    return;
                }
                return;
            case 14:
                super.onDestroy();
                ob.i_2 savedStateHolder15 = this.savedStateHolder;
                if (savedStateHolder15 != null) {
                    savedStateHolder15.a = null;
                    return;
                }
                return;
            case 15:
                super.onDestroy();
                ob.i_2 savedStateHolder16 = this.savedStateHolder;
                if (savedStateHolder16 != null) {
                    savedStateHolder16.a = null;
                    return;
                }
                return;
            case 16:
                super.onDestroy();
                ob.i_2 savedStateHolder17 = this.savedStateHolder;
                if (savedStateHolder17 != null) {
                    savedStateHolder17.a = null;
                    return;
                }
                return;
            case 17:
                super.onDestroy();
                ob.i_2 savedStateHolder18 = this.savedStateHolder;
                if (savedStateHolder18 != null) {
                    savedStateHolder18.a = null;
                    return;
                }
                return;
            // The default mirrors the numbered cases, so onDestroy behaves the same for every
            // classId.
            default:
                super.onDestroy();
                ob.i_2 savedStateHolder19 = this.savedStateHolder;
                if (savedStateHolder19 != null) {
                    savedStateHolder19.a = null;
                    return;
                }
                return;
        }
    }
}
