/*
 * Builds each application-wide object that AppComponent3 hands out, choosing by providerId from 0
 * to 8: an ExternalPlayerDatabase, StreamDatabase, ParentalControlDatabase, PriviRixDbHelper,
 * EpgDatabase, ToastHelper, DownloadsDataBase, MultiUserDatabase or NdPlayerDatabase. Every case
 * starts from the application Context held by AppComponent3's module. Cases 1 and 3 pull the
 * parental database from the component's parentalDbProvider, so that provider must already be
 * assigned when they run. An id outside 0 to 8 throws AssertionError carrying the id.
 */
package app.ui;

import android.content.Context;

import app.epg.ToastHelper;
import app.hilt.InstanceProvider;
import app.ndplayer.NdPlayerDatabase;
import app.privirix.DownloadsDataBase;
import app.privirix.EpgDatabase;
import app.privirix.ExternalPlayerDatabase;
import app.privirix.MultiUserDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;
import com.google.android.material.internal.k_2;

public final class SingletonProvider implements InstanceProvider {

    public final AppComponent3 component;
    public final int providerId;

    public SingletonProvider(AppComponent3 appComponent3, int providerId) {
        this.component = appComponent3;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponent3 appComponent3 = this.component;
        int id = this.providerId;
        switch (id) {
            case 0:
                Context context = appComponent3.appModule.context;
                k_2.o(context);
                return new ExternalPlayerDatabase(context);
            case 1:
                Context context2 = appComponent3.appModule.context;
                k_2.o(context2);
                k_2.p((ParentalControlDatabase) appComponent3.parentalDbProvider.get(), "parentalDb");
                // Passes the same file name, "stream_databases.db", and version 3 as case 2; keep
                // both in step if either changes.
                StreamDatabase streamDatabase = new StreamDatabase(context2, "stream_databases.db", null, 3);
                // The context is assigned to the field after construction as well as being passed
                // to the constructor.
                streamDatabase.context = context2;
                streamDatabase.brandMatched = true;
                return streamDatabase;
            case 2:
                Context context3 = appComponent3.appModule.context;
                k_2.o(context3);
                return new ParentalControlDatabase(context3, "stream_databases.db", null, 3);
            case 3:
                Context context4 = appComponent3.appModule.context;
                k_2.o(context4);
                // The helper receives whatever parentalDbProvider returns, so it shares that
                // provider's instance only if the provider caches it.
                ParentalControlDatabase parentalDb = (ParentalControlDatabase) appComponent3.parentalDbProvider.get();
                k_2.p(parentalDb, "parentalDb");
                return new PriviRixDbHelper(context4, parentalDb);
            case 4:
                Context context5 = appComponent3.appModule.context;
                k_2.o(context5);
                return new EpgDatabase(context5);
            case 5:
                Context context6 = appComponent3.appModule.context;
                k_2.o(context6);
                return new ToastHelper(context6);
            case 6:
                Context context7 = appComponent3.appModule.context;
                k_2.o(context7);
                return new DownloadsDataBase(context7);
            case 7:
                Context context8 = appComponent3.appModule.context;
                k_2.o(context8);
                MultiUserDatabase multiUserDatabase = new MultiUserDatabase(context8, "MultiUsers.db", null, 3);
                multiUserDatabase.context = context8;
                // In this schema userid is the primary key, so a second user with the same userid
                // conflicts, while auto_id is a plain INTEGER column and not an autoincrementing
                // key.
                multiUserDatabase.createTableSql = "CREATE TABLE IF NOT EXISTS multi_users(auto_id INTEGER ,name TEXT,username TEXT,password TEXT,type TEXT,image TEXT,userid TEXT PRIMARY KEY,url TEXT)";
                return multiUserDatabase;
            case 8:
                Context context9 = appComponent3.appModule.context;
                k_2.o(context9);
                // Opened at version 1, unlike the version 3 of the stream and multi-user files.
                return new NdPlayerDatabase(context9, "ndplayerdatabase.db", null, 1);
            default:
                // Any id not in 0 to 8 ends here, with the id as the error's detail message.
                throw new AssertionError(id);
        }
    }
}
