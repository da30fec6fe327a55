/*
 * Sets the parental control password for the current user in table_parental_controls_password,
 * through the repository's ParentalControlDatabase, and reports whether a row changed. h opens a
 * writable database into the helper's db field, fills a ContentValues with the password, reads the
 * user id from AppPreferences and runs one update. f builds a fresh copy through a and runs h.
 */
package app.database.tasks;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.privirix.AppPreferences;
import app.privirix.ParentalControlDatabase;

import com.google.android.material.internal.k_2;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class UpdatePasswordJob extends i_2 implements p_2 {
    public final StreamRepository2 repository;
    public final String $password;

    public UpdatePasswordJob(StreamRepository2 streamRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.$password = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((UpdatePasswordJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new UpdatePasswordJob(this.repository, this.$password, continuation);
    }

    @Override
    public final Object h(Object obj) {
        String userId;
        k_2.d0(obj);
        ParentalControlDatabase parentalControlDatabase = this.repository.parentDatabase;
        // getClass() throws NullPointerException when parentDatabase is null. This happens outside
        // the try, so that case reaches the caller.
        parentalControlDatabase.getClass();
        String password = this.$password;
        k_2.p(password, "password");
        boolean updated = false;
        try {
            parentalControlDatabase.db = parentalControlDatabase.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("password", password);
            SQLiteDatabase database = parentalControlDatabase.db;
            if (database != null) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // With no preferences or no stored id, the update targets userid "-1".
                if (sharedPreferences == null || (userId = sharedPreferences.getString("userId", "-1")) == null) {
                    userId = "-1";
                }
                // Only an update is issued. If the user has no row yet, zero rows change and the
                // result is false, which is also the result for a null db field or a caught
                // exception.
                if (database.update("table_parental_controls_password", contentValues, "userid=?", new String[]{userId}) > 0) {
                    updated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The trace is printed and the cause's text is passed to g_2.j. updated is still false
            // at this point, so the job returns false.
            g_2.j(parentalControlDatabase, String.valueOf(e.getCause()));
        }
        return Boolean.valueOf(updated);
    }
}
