/*
 * Serialises every stored user profile into a JSONArray, with one object per profile holding
 * userid, username, password, url, type and name. invokeSuspend casts a field of the view model to
 * MultiUserDatabase, reads its users and maps each one in list order. It completes with null when
 * there are no users.
 */
package app.database.tasks;

import androidx.appcompat.widget.i4_2;

import app.privirix.MultiUserDatabase;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExportMultiUsersTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    public final i4_2 viewModel;
    public ExportMultiUsersTask(i4_2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @Override
    public Continuation create(Object element, Continuation completion) {return new ExportMultiUsersTask(viewModel, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super JSONArray> completion) {
        return ((ExportMultiUsersTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        try {
            k_2.d0(result);
            final i4_2 viewModel2 = viewModel;
            // The cast throws ClassCastException if the field holds any other type.
            final MultiUserDatabase multiUser = (MultiUserDatabase) viewModel2.d;
            JSONArray jSONArray = null;
            final ArrayList<MultiUserDBModel> multiUsers = multiUser.getUsers();
            // Null rather than an empty array signals that there are no profiles, so callers have
            // to check for null.
            if(!multiUsers.isEmpty()) {
                JSONArray jSONArray2 = new JSONArray();
                final Iterator<MultiUserDBModel> iterator = multiUsers.iterator();
                while(iterator.hasNext()) {
                    MultiUserDBModel next = iterator.next();
                    final JSONObject jSONObject = new JSONObject();
                    jSONObject.put("userid", next.getUserid());
                    // username, password and url are filled from getP1, getP2 and getP3 in that
                    // order. Whatever reads this array back must use the same key-to-getter
                    // mapping. The values are written as the model returns them.
                    jSONObject.put("username", next.getP1());
                    jSONObject.put("password", next.getP2());
                    jSONObject.put("url", next.getP3());
                    jSONObject.put("type", next.getType());
                    jSONObject.put("name", next.getName());
                    jSONArray2.put(jSONObject);
                }
                jSONArray = jSONArray2;
            }
            return jSONArray;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchanged without being declared or
            // wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
