/*
 * Updates one user's username, password, url and name in multi_users, matching the row by userid,
 * from inside a coroutine block. create and invoke bind the captured repository and model to a new
 * continuation and run invokeSuspend once. The update runs on the writable handle stored on the
 * multi-user database, and exceptions are logged and reported rather than rethrown, so the block
 * returns Unit whether or not a row changed.
 */
package app.database.tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import app.privirix.MultiUserDatabase;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class UpdateProfileAction extends SuspendLambda implements BinaryFunction {


    public final UserRepository repository;
    /**
     * Source of the new values; its userid selects the row to change.
     */
    public final MultiUserDBModel user;


    public UpdateProfileAction(UserRepository repository, MultiUserDBModel user, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.user = user;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new UpdateProfileAction(this.repository, this.user, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateProfileAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        MultiUserDatabase db = this.repository.multiUserDb;
        db.getClass();
        MultiUserDBModel model = this.user;
        k_2.p(model, "model");
        try {
            db.database = db.getWritableDatabase();
            // type and userid are not put, so both keep their stored values in the updated row.
            ContentValues values = new ContentValues();
            values.put("username", model.getP1());
            values.put("password", model.getP2());
            values.put("url", model.getP3());
            values.put("name", model.getName());
            SQLiteDatabase database = db.database;
            if (database != null) {
                // Only rows whose userid matches are changed; a null userid becomes the text
                // "null" as the bound argument, and when nothing matches, no row changes and no
                // error is raised.
                database.update("multi_users", values, "userid=?", new String[]{String.valueOf(model.getUserid())});
            }
        } catch (Exception e) {
            // The failure is printed, logged under the MultiUserDatabase tag and passed to two g_2
            // calls, then swallowed so the block still ends with Unit.
            e.printStackTrace();
            Log.e("MultiUserDatabase", "updateProfile()->" + e);
            androidx.leanback.transition.g_2.j(db, String.valueOf(e.getCause()));
            androidx.leanback.transition.g_2.M(e, "updateProfile()");
        } catch (Throwable t) {
            // Throwables that are not Exceptions are rethrown unchanged and end the block without
            // a result.
            throw t;
        }

        return Unit.INSTANCE;
    }
}
