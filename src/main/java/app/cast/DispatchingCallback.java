/*
 * Handles callbacks for several unrelated callers in one class, choosing the branch from the type
 * tag and from which interface method is called. As a DialogChoiceListener, tag 0 handles a
 * profile menu choice and any other tag applies a track choice to a player. As an m_2 callback,
 * tag 0 follows cast URL redirects for CastRedirectResolver, tag 1 handles a WebSocket handshake
 * response and reads its extension header, and other tags parse a response for a ce.k_2. Every
 * branch casts owner and payload, so each construction must pair the tag with matching object
 * types or a ClassCastException follows.
 */
package app.cast;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.DialogChoiceListener;
import app.callbacks.MultiUserListener;
import app.callbacks.ProfileActions;
import app.player.PlayerControlsManager;
import app.ui.ActionCallback;
import app.ui2.MultiTypeAdapter;
import app.util2.AppUtils;

import ce.c1_2;
import ce.d0_2;
import ce.v0_2;

import com.velbevel.devplayer.activities.EditProfileActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import id.l_2;
import id.m0_2;
import id.m_2;
import id.q0_2;
import id.z_2;

import java.io.IOException;
import java.util.ArrayList;

import md.o_2;

import z2.h_2;
import z2.i_2;
import z2.p_2;

import zc.j_2;

public final class DispatchingCallback implements m_2, DialogChoiceListener {

    /**
     * Picks the branch in every callback method; tag 0 and the default mean different things in
     * onOptionSelected than in onFailure and onResponse.
     */
    public final int type;
    /**
     * The object the branch works on: a URL string, a profile model, a list of track choices, an
     * m0_2 request or a d0_2 call, depending on tag and method.
     */
    public final Object payload;
    /**
     * Receives or carries out the outcome, and is cast per branch to ProfileActions,
     * MultiTypeAdapter, PlayerControlsManager, wd.e_2 or ce.k_2.
     */
    public final Object owner;

    /**
     * Fixes tag 2, so this instance only ever reaches the default branches.
     */
    public DispatchingCallback(d0_2 call, ce.k_2 callback) {
        this.type = 2;
        this.payload = call;
        this.owner = callback;
    }

    /**
     * Takes the owner first and the payload second; CastRedirectResolver passes (callback, url,
     * 0), so the tag 0 branches read the URL back from payload.
     */
    public DispatchingCallback(Object any, Object any2, int n) {
        this.type = n;
        owner = any;
        payload = any2;
    }

    @Override
    public void onOptionSelected(final int position) {
        switch (type) {
            case 0: {
                // Both paths below cast the adapter's callback to MultiUserActivity, so it must be
                // one.
                final MultiUserListener host = (MultiUserListener) ((MultiTypeAdapter) owner).callback;

                // Menu position 1 asks for confirmation before deleting; any other position opens
                // the editor.
                if (position == 1) {
                    MultiUserDBModel model = (MultiUserDBModel) payload;
                    String id = model.getUserid();
                    MultiUserActivity act = (MultiUserActivity) host;
                    // The user id is bound into the ActionCallback built here, so the profile to
                    // act on is fixed when the dialog is shown.
                    AppUtils.showConfirmationDialog(
                            (AppCompatActivity) act,
                            act.getResources().getString(R.string.confirmation),
                            act.getResources().getString(R.string.profile_delete_confirmation),
                            new ActionCallback(act, id, 1),
                            null, null, 112
                    );
                    return;
                }

                MultiUserDBModel model = (MultiUserDBModel) payload;
                host.getClass();
            {
                MultiUserActivity act = (MultiUserActivity) host;
                k_2.p(model, "model");
                // The whole model is passed as the "model" extra, and the intent is launched
                // through the activity's resultLauncher.
                Intent intent = new Intent(act, EditProfileActivity.class);
                intent.putExtra("model", model);
                act.resultLauncher.launch(intent);
                return;
            }
            }
            default: {
                p_2 trackSelector = ((PlayerControlsManager) owner).trackSelector;

                // A missing trackSelector is reported through k_2.e0, and then throw null raises a
                // NullPointerException, so no track change is attempted.
                if (trackSelector == null) {
                    k_2.e0("trackSelector");
                    throw null;
                }

                // The new parameters are built from the selector's current ones through the h_2
                // builder.
                i_2 current = trackSelector.f();
                current.getClass();
                h_2 builder = new h_2(current);
                builder.o(2, false);

                // position indexes the payload list directly, so a position past its end throws
                // IndexOutOfBoundsException.
                String selected = (String) ((ArrayList<String>) payload).get(position);

                // A null entry passes an empty array instead of a one-element array holding null;
                // for example, list [null, "en"] with position 1 passes {"en"}, and position 0
                // passes {}.
                if (selected == null) {
                    builder.n(new String[0]);
                } else {
                    builder.n(new String[]{selected});
                }

                i_2 newParams = new i_2(builder);
                trackSelector.m(newParams);
                return;
            }
        }
    }

    /**
     * Reports a failed call to the ce.k_2 owner together with the d0_2 payload. Any throwable from
     * that report goes to c1_2.m and is printed, so it does not reach the caller. This path is
     * used by the default branch of onFailure and when parsing fails in onResponse.
     */
    public void handleFailure(Throwable error) {
        try {
            ((ce.k_2) owner).b((d0_2) payload, error);
        } catch (Throwable e) {
            c1_2.m(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(l_2 call, IOException e) {
        switch (type) {
            case 0: {
                // On a network error the redirect check is given up and the original URL is passed
                // on, so casting still goes ahead with it.
                ProfileActions callback = (ProfileActions) owner;

                k_2.p(call, "call");
                e.printStackTrace();
                callback.onUrlReady((String) payload);
                Log.e("chrome cast ====>  ", "Unable to cast,please try again");
                return;
            }
            case 1: {
                wd.e_2 ws = (wd.e_2) owner;

                k_2.p(call, "call");
                wd.e_2.c(ws, e, null, false, 6);
                return;
            }
            default: {
                handleFailure(e);
                return;
            }
        }
    }

    @Override
    public void onResponse(l_2 call, q0_2 response) {

        switch (type) {

            case 0: {
                ProfileActions callback = (ProfileActions) owner;
                String originalUrl = (String) payload;

                // When response.p is set, the URL of the request attached to the response is
                // passed on instead of originalUrl.
                m0_2 request = response.a;
                if (response.p) {
                    String redirectedUrl = request.a.i;
                    Log.e("redirected url", "url->" + redirectedUrl);
                    callback.onUrlReady(redirectedUrl);
                } else {
                    // Otherwise only a 301 or 302 with a Location header is followed; any other
                    // code, or a missing Location, falls back to originalUrl.
                    int code = response.d;
                    String location = response.f.a("Location");
                    if ((code == 301 || code == 302) && location != null) {
                        String target = java.net.URI.create(request.a.i).resolve(location).toString();
                        CastRedirectResolver.resolveRedirect(target, callback);
                    } else {
                        callback.onUrlReady(originalUrl);
                    }
                }
                // Runs on every path of this branch, after the callback or the next hop has been
                // started.
                jd.h_2.b(response);
                return;
            }

            case 1: {
                wd.e_2 ws = (wd.e_2) owner;

                final md.f_2 exchange = response.m;
                final o_2 streams;

                // ws.a gets the response and exchange first. If it or exchange.c throws, the
                // failure is reported with the response, jd.h_2.b and exchange.a(true, true, null)
                // run, and nothing is parsed.
                try {
                    ws.a(response, exchange);
                    streams = exchange.c();
                } catch (IOException e) {
                    wd.e_2.c(ws, e, response, false, 4);
                    jd.h_2.b(response);
                    if (exchange != null) {
                        exchange.a(true, true, null);
                    }
                    return;
                }

                // Read the permessage-deflate parameters from the Sec-WebSocket-Extensions headers.
                z_2 headers = response.f;
                int size = headers.size();
                boolean perMessageDeflate = false;
                boolean clientNoContextTakeover = false;
                boolean serverNoContextTakeover = false;
                // Set for a second permessage-deflate entry, any repeated parameter, a value on
                // either no_context_takeover flag, a max_window_bits parameter with no value or
                // whose value j_2.t0 turns into null, any other parameter name, and any other
                // extension token.
                boolean unknownValues = false;
                Integer clientMaxWindowBits = null;
                Integer serverMaxWindowBits = null;
                for (int i = 0; i < size; i++) {
                    if (zc.l_2.y0(headers.b(i), "Sec-WebSocket-Extensions", true)) {
                        String header = headers.e(i);
                        int pos = 0;
                        while (pos < header.length()) {
                            int extensionEnd = jd.h_2.g(header, ',', pos, 0, 4);
                            int extensionTokenEnd = jd.h_2.e(header, ';', pos, extensionEnd);
                            String extensionToken = jd.h_2.r(pos, extensionTokenEnd, header);
                            pos = extensionTokenEnd + 1;
                            if (zc.l_2.y0(extensionToken, "permessage-deflate", true)) {
                                if (perMessageDeflate) {
                                    unknownValues = true;
                                }
                                while (pos < extensionEnd) {
                                    int parameterEnd = jd.h_2.e(header, ';', pos, extensionEnd);
                                    int equals = jd.h_2.e(header, '=', pos, parameterEnd);
                                    String name = jd.h_2.r(pos, equals, header);
                                    String value;
                                    if (equals < parameterEnd) {
                                        equals++;
                                        value = jd.h_2.r(equals, parameterEnd, header);
                                        // Strip surrounding quotes.
                                        if (value.length() >= 2 && zc.l_2.U0(value, "\"") && zc.l_2.x0(value, "\"", false)) {
                                            value = value.substring(1, value.length() - 1);
                                        }
                                    } else {
                                        value = null;
                                    }
                                    pos = parameterEnd + 1;
                                    if (zc.l_2.y0(name, "client_max_window_bits", true)) {
                                        if (clientMaxWindowBits != null) {
                                            unknownValues = true;
                                        }
                                        // A bare client_max_window_bits with no value resets the
                                        // field to null and falls through to the catch-all
                                        // unknownValues line.
                                        if (value != null) {
                                            clientMaxWindowBits = j_2.t0(value);
                                        } else {
                                            clientMaxWindowBits = null;
                                        }
                                        // continue skips the catch-all assignment only when a
                                        // number was obtained.
                                        if (clientMaxWindowBits != null) {
                                            continue;
                                        }
                                    } else {
                                        if (zc.l_2.y0(name, "client_no_context_takeover", true)) {
                                            if (clientNoContextTakeover) {
                                                unknownValues = true;
                                            }
                                            if (value != null) {
                                                unknownValues = true;
                                            }
                                            clientNoContextTakeover = true;
                                            continue;
                                        }
                                        if (zc.l_2.y0(name, "server_max_window_bits", true)) {
                                            if (serverMaxWindowBits != null) {
                                                unknownValues = true;
                                            }
                                            if (value != null) {
                                                serverMaxWindowBits = j_2.t0(value);
                                            } else {
                                                serverMaxWindowBits = null;
                                            }
                                            if (serverMaxWindowBits != null) {
                                                continue;
                                            }
                                        } else if (zc.l_2.y0(name, "server_no_context_takeover", true)) {
                                            if (serverNoContextTakeover) {
                                                unknownValues = true;
                                            }
                                            if (value != null) {
                                                unknownValues = true;
                                            }
                                            serverNoContextTakeover = true;
                                            continue;
                                        }
                                    }
                                    unknownValues = true;
                                }
                                // Set only after the parameter loop, so the repeat check at the
                                // top of this block flags just a second permessage-deflate entry.
                                perMessageDeflate = true;
                                continue;
                            }
                            // Any extension token other than permessage-deflate marks the header
                            // as unknown rather than being ignored.
                            unknownValues = true;
                        }
                    }
                }
                wd.f_2 extensions = new wd.f_2(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                        serverMaxWindowBits, serverNoContextTakeover, unknownValues);
                // The parsed result is stored on ws before validation, so it is kept even when the
                // response is rejected below.
                ws.e = extensions;
                validate: {
                    // Breaking out of validate accepts the response. That happens only when
                    // nothing unknown was seen, client_max_window_bits is absent, and
                    // server_max_window_bits is absent or between 8 and range.b. Any
                    // client_max_window_bits, for example client_max_window_bits=10 alone, reaches
                    // the rejection.
                    if (!unknownValues && clientMaxWindowBits == null) {
                        if (serverMaxWindowBits == null) {
                            break validate;
                        }
                        wc.d_2 range = new wc.f_2(8, 15, 1);
                        int bits = serverMaxWindowBits;
                        if (8 <= bits && bits <= range.b) {
                            break validate;
                        }
                    }
                    // The lock on ws covers clearing ws.p and calling ws.b with 1010 and the
                    // message. Execution then continues to the open sequence below.
                    synchronized (ws) {
                        ws.p.clear();
                        ws.b(1010, "unexpected Sec-WebSocket-Extensions in response header");
                    }
                }

                // Joins jd.j_2.c, " WebSocket " and h() of the original request's a field; ws.e
                // takes this name with the streams from exchange.c().
                final String name = jd.j_2.c + " WebSocket " + ((m0_2) payload).a.h();
                ws.e(name, streams);

                try {
                    // onOpen on ws.b runs before reading starts. The loop then calls reader.b()
                    // for as long as ws.s stays -1, so it ends only when ws.s changes or an
                    // exception is thrown.
                    ws.b.onOpen(ws, response);

                    while (ws.s == -1) {
                        wd.h_2 reader = ws.j;
                        k_2.l(reader);
                        reader.b();
                    }

                } catch (Exception e) {
                    // Exceptions from onOpen or the reading loop go to wd.e_2.c without a
                    // response. The finally block runs ws.d() on both normal and exceptional exit.
                    wd.e_2.c(ws, e, null, false, 6);
                } finally {
                    ws.d();
                }
                return;
            }

            default: {
                d0_2 request = (d0_2) payload;
                ce.k_2 callback = (ce.k_2) owner;

                final v0_2 parsed;

                try {
                    // Parsing comes first; if request.d throws, the error goes through
                    // handleFailure and callback.a is never called.
                    parsed = request.d(response);
                } catch (Throwable t) {
                    c1_2.m(t);
                    handleFailure(t);
                    return;
                }

                try {
                    // A throwable from callback.a is only passed to c1_2.m and printed, not routed
                    // to handleFailure, so the owner never gets a failure after a success.
                    callback.a(request, parsed);
                } catch (Throwable t) {
                    c1_2.m(t);
                    t.printStackTrace();
                }
                return;
            }
        }
    }
}
