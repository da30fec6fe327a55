/*
 * Base for classes that turn a response object into an ApiResult and that run API calls on a
 * dispatcher held by a DialogHelper. toApiResult branches on the status code. A 2xx code with a
 * body gives Success, and a 2xx code without a body gives Failure with EmptyResult. A 301 or 302
 * with a Location header gives Redirect and saves the base URL. Any other code gives Failure from
 * PlayerSettings.mapError. safeApiCall wraps the given call in an ApiCallCoroutine and hands it,
 * with the dispatcher, to k_2.h0.
 */
package app.database.tasks;

import android.content.SharedPreferences;

import app.config.AppConfig;

import app.dialogs.CollectionUtils;
import app.dialogs.DialogHelper;

import app.errors.EmptyResult;

import app.network.ApiResult;
import app.network.Failure;
import app.network.Redirect;
import app.network.Success;

import app.ui.PlayerSettings;

import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ResponseHandler {
    public final PlayerSettings api;
    public final DialogHelper localStore;

    public ResponseHandler(PlayerSettings api, DialogHelper localStore) {
        this.api = api;
        this.localStore = localStore;
    }

    public static final ApiResult toApiResult(ResponseHandler handler, ce.v0_2 response) {
        Number code = response.a.d;
        int codeValue = code.intValue();
        CharSequence location = null;
        // a 2xx status carries a body instead of an error code
        if (200 <= codeValue && codeValue < 300) {
            // Setting code to null marks success, so the branch below tests for null instead of
            // checking the range again.
            code = null;
        }
        ApiResult apiResult;
        if (code != null) {
            int errorCode = code.intValue();
            PlayerSettings api = handler.api;
            // Only 301 and 302 count as redirects here; 303, 307 and 308 fall through to the
            // generic failure branch.
            if (301 <= errorCode && errorCode < 303) {
                id.q0_2 raw = response.a;
                CharSequence header = raw.f.a("Location");
                if (header != null) {
                    location = header;
                }
                if (location != null) {
                    // keep only the part of the redirect target before the API path
                    Pattern pattern = Pattern.compile("/player_api.php");
                    // The pattern is a regex, so the dot matches any character, not only a literal
                    // dot.
                    Matcher matcher = pattern.matcher(location);
                    List parts;
                    if (!matcher.find()) {
                        parts = CollectionUtils.listOf(location.toString());
                    } else {
                        // This loop splits on each match, like String.split: a Location of
                        // "A/player_api.php?x" gives the parts "A" and "?x", and pieces[0] is "A".
                        // With no match, the whole Location becomes the single part.
                        ArrayList found = new ArrayList<>(10);
                        int start = 0;
                        do {
                            found.add(location.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        found.add(location.subSequence(start, location.length()).toString());
                        parts = found;
                    }
                    String[] pieces = (String[]) ((Collection) parts).toArray(new String[0]);
                    String baseUrl = pieces[0];
                    // The base URL is saved under "url" only when AppConfig.editor is set, but the
                    // Redirect is returned either way.
                    SharedPreferences.Editor editor = AppConfig.editor;
                    if (editor != null) {
                        editor.putString("url", baseUrl);
                        editor.apply();
                    }
                    apiResult = new Redirect(pieces[0]);
                } else {
                    // A redirect that has no Location header is treated as an ordinary error.
                    ce.t_2 httpError = new ce.t_2(response);
                    com.bumptech.glide.c_2 failure = PlayerSettings.mapError(httpError);
                    apiResult = new Failure(failure);
                }
            } else {
                ce.t_2 httpError = new ce.t_2(response);
                com.bumptech.glide.c_2 failure = PlayerSettings.mapError(httpError);
                apiResult = new Failure(failure);
            }
        } else {
            Object body = response.b;
            if (body != null) {
                apiResult = new Success(body);
            } else {
                apiResult = new Failure(EmptyResult.instance);
            }
        }
        return apiResult;
    }

    public final Object safeApiCall(rc.l_2 call, mc.c_2 continuation) {
        // The cast requires localStore.dispatcher to be a CoroutineDispatcher, and the caller's
        // continuation is passed through as the last argument.
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) this.localStore.dispatcher, new ApiCallCoroutine(call, this, null), continuation);
    }
}
