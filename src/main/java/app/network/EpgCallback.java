/*
 * Handles the reply to an EPG request and drives the now-playing display for one channel. When the
 * body is present, it takes the first listing and Base64-decodes its title as UTF-8 for
 * ProgramInfoUpdater.updateProgramName. It then turns the listing's start and end times into a
 * value for updateProgress. An empty listing, a transport failure, an error inside the update or
 * an unhandled status all end in EpgLoader.notifyNoProgress on the pair's repository. A 301 or 302
 * with a Location reissues the load through DatabaseHolder.loadEpg against the address in front of
 * /player_api.php, passing along the same username, forceRefresh flag and pair.
 */
package app.network;

import android.util.Base64;

import androidx.leanback.transition.DateTimeUtils;

import app.remote.Call;
import app.remote.Callback2;
import app.remote.EpgResponse;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.SingleEPGModel;
import com.velbevel.kobralive.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import app.dialogs.DatabaseHolder;
import app.epg.ControllerPair;
import app.epg.EpgLoader;
import app.text.MiscUtils;
import app.ui.holder.ProgramInfoUpdater;

public final class EpgCallback implements Callback2 {
    /**
     * Carries both the EpgLoader controller and the callback that receives the program name and
     * progress; a redirected load reuses it.
     */
    public final ControllerPair state;
    public final DatabaseHolder loader;
    /**
     * Passed unchanged to loadEpg when a redirect restarts the request.
     */
    public final String username;
    public final boolean forceRefresh;

    public EpgCallback(ControllerPair state, DatabaseHolder loader, String username, boolean forceRefresh) {
        this.state = state;
        this.loader = loader;
        this.username = username;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onResponse(Call call, EpgResponse response) {
        boolean success = response.raw.successful;
        ControllerPair pair = this.state;
        // A successful status with a null body falls through to the redirect check below and,
        // without a redirect, to notifyNoProgress.
        if (success) {
            Object body = response.body;
            if (body != null) {
                SingleEPGModel epgModel = (SingleEPGModel) body;
                ArrayList<EpgListing> listings = epgModel.getEpgListings();
                app.callbacks.EpgCallback callback = pair.repository;
                EpgLoader controller = pair.controller;
                // With no listings the controller's no-progress path runs and nothing else is
                // updated.
                if (listings == null || listings.isEmpty()) {
                    controller.notifyNoProgress(callback);
                    return;
                }
                EpgListing first = listings.get(0);
                // A null first listing ends handling silently: neither the callback nor
                // notifyNoProgress is called.
                if (first != null) {
                    try {
                        String title = first.getTitle();
                        // Stays empty if Base64 decoding throws, so an undecodable title shows as
                        // blank text instead of aborting the progress update.
                        String decoded = "";
                        if (title == null || title.length() == 0) {
                            decoded = controller.toastMaker.getMessage(R.string.no_program_found);
                        } else {
                            try {
                                // Flag 0 is Base64.DEFAULT.
                                byte[] raw = Base64.decode(title, 0);
                                Charset utf8 = StandardCharsets.UTF_8;
                                decoded = new String(raw, utf8);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The repository is cast to ProgramInfoUpdater; if it is some other type,
                        // the ClassCastException is caught below and reported as no progress.
                        if (callback != null) {
                            ((ProgramInfoUpdater) callback).updateProgramName(decoded);
                        }
                        String start = first.getStart();
                        String end = first.getEnd();
                        // A missing start or end time still leaves the program name shown, but
                        // sets progress to 0.
                        if (start == null || start.length() == 0 || end == null || end.length() == 0) {
                            if (callback != null) {
                                ((ProgramInfoUpdater) callback).updateProgress(0);
                                return;
                            }
                            return;
                        }
                        int progress = EpgLoader.calcProgress(
                                DateTimeUtils.parseTime(start),
                                DateTimeUtils.parseTime(end));
                        // A result of 0 stays 0, and any other value p is shown as 100 - p; for
                        // example 30 becomes 70 and 100 becomes 0.
                        int inv = (progress == 0) ? 0 : (100 - progress);
                        if (callback != null) {
                            ((ProgramInfoUpdater) callback).updateProgress(inv);
                        }
                    } catch (Exception e) {
                        // Any exception from parsing the times or updating the callback falls back
                        // to the no-progress path.
                        e.printStackTrace();
                        controller.notifyNoProgress(callback);
                    }
                }
                return;
            }
        }
        // Reached on an error status, or on a successful status whose body was null.
        int code = response.raw.code;
        if (code == 301 || code == 302) {
            String location = response.raw.headers.get("Location");
            if (location == null) {
                location = null;
            }
            if (location != null) {
                // keep only the base address in front of the API path
                Collection parts = (Collection) MiscUtils.split(location, new String[]{"/player_api.php"});
                // Only element 0 is used, so anything from /player_api.php onwards, query string
                // included, is dropped before loadEpg builds a fresh request.
                String baseUrl = ((String[]) parts.toArray(new String[0]))[0];
                boolean force = this.forceRefresh;
                // The new load keeps the same ControllerPair, so its result reaches the same
                // controller and callback.
                this.loader.loadEpg(baseUrl, username, force, pair);
                return;
            }
        }
        // Any other status, or a redirect without a Location header, ends as no progress.
        pair.controller.notifyNoProgress(pair.repository);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport failures are logged and then handled exactly like an empty EPG.
        t.printStackTrace();
        ControllerPair pair = this.state;
        pair.controller.notifyNoProgress(pair.repository);
    }
}
