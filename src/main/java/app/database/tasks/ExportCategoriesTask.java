/*
 * Serialises the categories held in the parental-control database into a JSONArray. Each object
 * has userid, category_id, category_name and category_type. invokeSuspend casts a field of the
 * view model to ParentalControlDatabase, asks it for categories with "all" and false, and copies
 * each one into its own JSONObject in list order. It completes with null, not an empty array, when
 * no category comes back, so callers have to check for null.
 */
package app.database.tasks;

import androidx.appcompat.widget.i4_2;

import app.privirix.ParentalControlDatabase;

import com.velbevel.devplayer.models.CategoryModel;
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

public final class ExportCategoriesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    public final i4_2 viewModel;
    public ExportCategoriesTask(i4_2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @Override
    public Continuation create(Object element, Continuation completion) {return new ExportCategoriesTask(viewModel, completion);}
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super JSONArray> completion) {
        return ((ExportCategoriesTask)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        try {
            k_2.d0(result);
            final i4_2 viewModel2 = viewModel;
            // The cast throws ClassCastException if the field holds any other type.
            final ParentalControlDatabase parent = (ParentalControlDatabase) viewModel2.c;
            JSONArray jSONArray = null;
            final ArrayList<CategoryModel> parentQuery = parent.getCategories("all", false);
            // Null instead of an empty array signals that there was nothing to export: 3
            // categories give an array of 3 objects, 0 give null.
            if(!parentQuery.isEmpty()) {
                JSONArray jSONArray2 = new JSONArray();
                final Iterator<CategoryModel> iterator = parentQuery.iterator();
                while(iterator.hasNext()) {
                    CategoryModel next = iterator.next();
                    final JSONObject jSONObject = new JSONObject();
                    // JSONObject.put with a null value removes the key, so a category with no user
                    // id is written without that field.
                    jSONObject.put("userid", next.getUserId());
                    jSONObject.put("category_id", next.getCategoryId());
                    jSONObject.put("category_name", next.getCategoryName());
                    jSONObject.put("category_type", next.getCategoryType());
                    jSONArray2.put(jSONObject);
                }
                jSONArray = jSONArray2;
            }
            return jSONArray;
        } catch (JSONException e) {
            // JSONException is checked and invokeSuspend cannot declare it, so rethrow passes the
            // same exception on without wrapping it.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked exception pass as unchecked. The method never
        // returns, and its RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
