/*
 * Serialises the stored external players into a JSONArray of objects that hold appname and
 * packagename. invokeSuspend casts a field of the view model to ExternalPlayerDatabase, reads
 * every player through getExternalPlayers and converts each one into a JSONObject in list order.
 * An empty result completes with null, not an empty array.
 */
package app.database.tasks;

import androidx.appcompat.widget.i4_2;

import app.privirix.ExternalPlayerDatabase;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExportExternalPlayersTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    public final i4_2 viewModel;
    public ExportExternalPlayersTask(i4_2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @Override
    public Continuation create(Object element, Continuation completion) {return new ExportExternalPlayersTask(viewModel, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super JSONArray> completion) {
        return ((ExportExternalPlayersTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        try {
            k_2.d0(result);
            final i4_2 viewModel2 = viewModel;
            // The cast throws ClassCastException if the field holds any other type.
            final ExternalPlayerDatabase external = (ExternalPlayerDatabase) viewModel2.e;
            JSONArray jSONArray = null;
            final ArrayList<ExternalPlayerModelClass> externalQuery = external.getExternalPlayers();
            // Two stored players give an array of two objects, and none give null, so callers have
            // to check for null.
            if(!externalQuery.isEmpty()) {
                JSONArray jSONArray2 = new JSONArray();
                for(final ExternalPlayerModelClass next : externalQuery) {
                    final JSONObject jSONObject = new JSONObject();
                    // A null app or package name makes put drop that key instead of writing a null
                    // value.
                    jSONObject.put("appname", next.getAppName());
                    jSONObject.put("packagename", next.getPackageName());
                    jSONArray2.put(jSONObject);
                }
                jSONArray = jSONArray2;
            }
            return jSONArray;
        } catch (JSONException e) {
            // JSONException is checked and invokeSuspend cannot declare it, so it is rethrown
            // unchanged as if unchecked.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
