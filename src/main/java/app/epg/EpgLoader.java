/*
 * Turns EPG data into what the player shows for a channel: the current program's title, a 0 to 100
 * progress value, and formatted now and next rows with time ranges. loadEpg picks the source from
 * the external_epg preference. One source is the local table read by queryEpgListings, whose rows
 * are parsed with parseEpgTimestamp and converted by toEpgListing. The other is a remote fetch
 * through epgFetcher, whose result comes back through a ControllerPair holding this loader and the
 * updater. Both progress helpers return the remaining share of a program, so every caller
 * subtracts it from 100. Empty results and exceptions fall back to the no-program text and zero
 * progress.
 */
package app.epg;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.leanback.transition.CommonUtils;

import app.callbacks.EpgCallback;
import app.config.AppConfig;
import app.dialogs.CollectionUtils;
import app.dialogs.DatabaseHolder;
import app.dialogs.DialogHelper;
import app.player.tasks.ProgramInfoPublisher;
import app.privirix.AppPreferences;
import app.privirix.EpgDatabase;
import app.ui.holder.ProgramInfoUpdater;
import app.util.AppUtils;

import com.velbevel.devplayer.models.EPGModel;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

/**
 * Loads EPG (Electronic Program Guide) data from local database or remote source,
 * calculates program progress, and pushes formatted details to UI holders/views.
 */
public final class EpgLoader {
    /**
     * Local EPG store; queryEpgListings opens it on every call and also records the opened handle
     * in its database field.
     */
    public final EpgDatabase epgDataBase;
    /**
     * Source of localized strings, used here for the now, next and no-program labels.
     */
    public final ToastHelper toastMaker;
    /**
     * Remote EPG source, used only by fetchRemoteEpg.
     */
    public final DatabaseHolder epgFetcher;

    public EpgLoader(
            EpgDatabase epgDataBase,
            DialogHelper dialogHelper,
            ToastHelper toastMaker,
            DatabaseHolder epgFetcher) {
        this.epgDataBase = epgDataBase;
        this.toastMaker = toastMaker;
        this.epgFetcher = epgFetcher;
    }

    /**
     * Parses an XMLTV/EPG timestamp string (e.g., "20231020123000 -0500")
     * into a Unix Epoch millis Long.
     */
    public static long parseEpgTimestamp(String raw) {
        // Null or empty input yields 0, the same value as any parse failure, so callers treat 0 as
        // no timestamp.
        if (raw == null || raw.length() == 0) return 0;
        try {
            int offsetMinutes = 0;
            // The first 14 characters are yyyyMMddHHmmss and index 15 holds the offset sign. For
            // '+' parsing starts after the sign at 16; for '-' it starts at 15 so the minus is
            // kept. Either way it stops at 18, taking the two hour digits.
            int sign = (raw.length() >= 18 && raw.charAt(15) == '+') ? 16 : 15;
            if (raw.length() >= 18) {
                String offsetMins = raw.substring(sign, 18);
                // Hours become minutes: "-05" gives -300, "01" gives 60.
                offsetMinutes = Integer.parseInt(offsetMins) * 60;
            }
            if (raw.length() >= 19) {
                // Any characters after index 18 are extra minutes, taking the sign of the offset.
                String offsetSec = raw.substring(18);
                // Worked example: suffix " +0130" gives 60 + 30 = 90 minutes, while " -0500" gives
                // -300 - 0 = -300 minutes.
                if (raw.charAt(15) == '-') offsetMinutes -= Integer.parseInt(offsetSec);
                else offsetMinutes += Integer.parseInt(offsetSec);
            }
            // The 14 digits are read as UTC wall time, and the offset is removed afterwards to get
            // the true epoch instant.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Input shorter than 14 characters makes substring throw; the general catch below
            // turns that into 0.
            String dateStr = raw.substring(0, 14);
            Date date = sdf.parse(dateStr);
            long millis = date != null ? date.getTime() : 0;
            // Subtracting the offset converts to UTC. With -300 minutes, 18,000,000 ms are added,
            // so 12:30 at -0500 becomes 17:30 UTC.
            return millis - (long) (offsetMinutes * 60 * 1000);
        } catch (NumberFormatException nfe) {
            // Reached for a malformed offset such as letters after the sign.
            nfe.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Converts an [EPGModel] to an [EpgListing].
     */
    public static EpgListing toEpgListing(EPGModel model) {
        // Copies the raw start and stop strings plus the epoch timestamps that queryEpgListings
        // set on the model. The listing is flagged as external; its external timestamps are what
        // loadFirstListing and updateEpgView read.
        EpgListing listing = new EpgListing();
        listing.setStart(model.getStart());
        listing.setEnd(model.getStop());
        listing.setExternalStartTimeStamp(model.getStartTimeStamp());
        listing.setExternalStopTimeStamp(model.getEndTimeStamp());
        listing.setExternalEpg(true);
        listing.setTitle(model.getTitle());
        listing.setDescription(model.getDesc());
        return listing;
    }

    /**
     * Calculates the percentage of the program's duration that is still remaining,
     * applying the user-defined time shift offset. Returns 100 if the program has not started yet.
     */
    public static int calcProgressWithOffset(long start, long stop) {
        try {
            // The user's time shift moves the comparison clock, so the same program reads as
            // further along with a positive shift.
            long offset = AppUtils.getEpgTimeShiftMillis();
            long serverNow = LocalDateTime.now().toDateTime().getMillis() + offset;
            // Remaining percent, truncated: start 0, stop 3,600,000 and now 900,000 give
            // 2,700,000*100/3,600,000 = 75. At or before start the result is 100; after stop, or
            // when start >= stop, it is 0.
            if (start < stop && serverNow < stop) {
                if (serverNow > start) {
                    // The product is formed in long before dividing, and since stop - now < stop -
                    // start the quotient is 0..99 and fits in int.
                    int elapsed = (int) ((stop - serverNow) * 100 / (stop - start));
                    return elapsed;
                } else {
                    return 100;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * Calculates the percentage of the program's duration that is still remaining,
     * based on current system time. Returns 100 if the program has not started yet.
     */
    public static int calcProgress(long start, long stop) {
        try {
            // Same rules as calcProgressWithOffset, but against the device clock with no time
            // shift; used for times converted by CommonUtils.toEpgTimestampMillis.
            long systemNow = System.currentTimeMillis();
            if (start < stop && systemNow < stop) {
                if (systemNow > start) {
                    int elapsed = (int) ((stop - systemNow) * 100 / (stop - start));
                    return elapsed;
                } else {
                    return 100;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * Resets both the now and next rows to the no-program text with blank times and zero progress.
     * updateEpgView uses it for a null listing, and both view updaters use it when formatting
     * throws.
     */
    public final void showNoProgress(ProgramInfoPublisher publisher) {
        String no = toastMaker.getMessage(R.string.no_program_found);
        publisher.setProgramName(no);
        publisher.setProgramTime("");
        publisher.setNextProgramName(no);
        publisher.setNextProgramTime("");
        publisher.viewModel.progress.postValue(0);
    }

    /**
     * Counterpart for the updater path; a null callback is ignored, but a non-null one must be a
     * ProgramInfoUpdater or the cast throws.
     */
    public final void notifyNoProgress(EpgCallback callBack) {
        if (callBack != null) {
            String no = toastMaker.getMessage(R.string.no_program_found);
            ((ProgramInfoUpdater) callBack).updateProgramName(no);
            ((ProgramInfoUpdater) callBack).updateProgress(0);
        }
    }

    /**
     * Executes the custom SQLite query on the local EPG database.
     */
    public final ArrayList queryEpgListings(int limit, StreamDataModel model) {
        // The EPG channel id keys the table. When it is missing or empty the stream name is used,
        // and a null name becomes "", so the bound query argument is never null.
        String channelId = model.getEpgChannelId();
        if (channelId == null || channelId.length() == 0) {
            channelId = model.getName();
        }
        if (channelId == null) {
            channelId = "";
        }

        EpgDatabase db = epgDataBase;
        ArrayList epgModels = new ArrayList();
        String query = "SELECT * FROM epg WHERE channel_id=?";
        Cursor cursor = null;
        try {
            try {
                SQLiteDatabase epgDataBase = db.getWritableDatabase();
                db.database = epgDataBase;
                // The channel id is bound as a parameter rather than concatenated into the SQL.
                cursor = epgDataBase != null ? epgDataBase.rawQuery(query, new String[]{channelId}) : null;
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        EPGModel model1 = new EPGModel();
                        model1.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                        model1.setStart(cursor.getString(cursor.getColumnIndex("start")));
                        model1.setStop(cursor.getString(cursor.getColumnIndex("stop")));
                        model1.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                        model1.setChannel(cursor.getString(cursor.getColumnIndex("channel_id")));

                        epgModels.add(model1);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A failure mid-read is logged, and the rows already collected in epgModels are
                // still processed below.
                e.printStackTrace();
                String msg = String.valueOf(e.getCause());
                CommonUtils.logError(db, msg);
            }
        } finally {
            // Closing in finally releases the cursor on both success and failure.
            if (cursor != null) {
                cursor.close();
            }
        }

        // null means the channel has no rows at all. An empty list returned later means rows exist
        // but none is airing; loadFirstListing treats both as no program.
        if (epgModels.isEmpty()) {
            return null;
        }

        ArrayList listings = new ArrayList();
        int index = 0;
        for (Object element : epgModels) {
            int nextIndex = index + 1;
            // index turns negative only if it overflows past Integer.MAX_VALUE, and that case ends
            // in a throw.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            EPGModel model1 = (EPGModel) element;
            long startTs = parseEpgTimestamp(model1.getStart());
            long endTs = parseEpgTimestamp(model1.getStop());
            long offset = AppUtils.getEpgTimeShiftMillis();
            // now is recomputed per row with the same time shift as calcProgressWithOffset, so the
            // airing check and the progress share one clock.
            long now = LocalDateTime.now().toDateTime().getMillis() + offset;

            // The program airing now is taken first, then the following ones up to the limit
            if (startTs <= now && now <= endTs) {
                // Both bounds are inclusive, so a row whose stop equals now still counts. Rows
                // whose times failed to parse get 0 bounds and fail the check.
                model1.setStartTimeStamp(startTs);
                model1.setEndTimeStamp(endTs);
                listings.add(toEpgListing(model1));

                // With limit 1, as loadFirstListing passes, only the current program is returned.
                if (limit <= 1) return listings;

                int size = epgModels.size();
                // Rows after the current one are taken in cursor order without a time check. With
                // limit 3 the result is the current row plus the next two rows of the query
                // result.
                for (int i = nextIndex; i < size; i++) {
                    Object obj = epgModels.get(i);
                    EPGModel nextModel = (EPGModel) obj;
                    nextModel.setStartTimeStamp(parseEpgTimestamp(nextModel.getStart()));
                    nextModel.setEndTimeStamp(parseEpgTimestamp(nextModel.getStop()));
                    listings.add(toEpgListing(nextModel));

                    // If the rows run out before the limit, the outer loop resumes at the next row
                    // and can add another row that also covers now.
                    if (listings.size() >= limit) return listings;
                }
            }
            index = nextIndex;
        }
        // Reached with an empty list when no row covers now, or with fewer than limit entries when
        // rows ran out.
        return listings;
    }

    /**
     * Fetches and updates program name and program progress on the [ProgramInfoUpdater].
     */
    public final void loadEpg(StreamDataModel model, ProgramInfoUpdater callBack) {
        try {
            SharedPreferences prefs = AppPreferences.prefs;
            // A missing preferences object or the default true both select the local database;
            // only a stored false switches to the remote fetch.
            if (prefs == null || prefs.getBoolean("external_epg", true)) {
                loadFirstListing(model, callBack);
                return;
            }
            fetchRemoteEpg(model, callBack);
        } catch (Exception e) {
            e.printStackTrace();
            // Anything thrown by either path resets the updater to the no-program state.
            notifyNoProgress(callBack);
        }
    }

    public final void loadFirstListing(StreamDataModel model, ProgramInfoUpdater updater) {
        // At most one listing comes back: the first row airing now.
        ArrayList listings = queryEpgListings(1, model);
        if (listings == null || listings.isEmpty()) {
            notifyNoProgress(updater);
            return;
        }

        EpgListing listing = (EpgListing) listings.get(0);
        try {
            if (listing != null) {
                String title = listing.getTitle();
                if (title == null || title.length() == 0) {
                    title = toastMaker.getMessage(R.string.no_program_found);
                }
                if (updater != null) updater.updateProgramName(title);

                long start = listing.getExternalStartTimeStamp();
                long stop = listing.getExternalStopTimeStamp();
                // Zero timestamps come from unparsed times, so progress is reset instead of
                // computed.
                if (start > 0 && stop > 0) {
                    int elapsed = calcProgressWithOffset(start, stop);
                    // The helper returns the remaining share, so it is flipped to elapsed: 75
                    // remaining shows 25. A 0 (ended or invalid range) stays 0, and 100 before the
                    // start becomes 0.
                    int progress = (elapsed != 0) ? 100 - elapsed : elapsed;
                    if (updater != null) updater.updateProgress(progress);
                } else {
                    if (updater != null) updater.updateProgress(0);
                }
                return;
            }
            // Fallback if listing is null
            if (updater != null) {
                updater.updateProgramName(toastMaker.getMessage(R.string.no_program_found));
                updater.updateProgress(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyNoProgress(updater);
        }
    }

    public final void fetchRemoteEpg(StreamDataModel model, ProgramInfoUpdater updater) {
        SharedPreferences prefs = AppPreferences.prefs;
        // A missing preferences object or stored value falls back to the "xtream code api" login
        // type.
        String loginType = (prefs != null) ? prefs.getString("login_type", "xtream code api") : null;
        if (loginType == null) loginType = "xtream code api";

        String baseUrl;
        // For m3u logins the configured url is passed through AppUtils.getBaseUrl; other logins
        // send the stored url unchanged.
        if ("xtream code m3u".equals(loginType)) {
            SharedPreferences configPrefs = AppConfig.preferences;
            String url = (configPrefs != null) ? configPrefs.getString("url", "") : null;
            if (url == null) url = "";
            baseUrl = AppUtils.getBaseUrl(url);
        } else {
            SharedPreferences configPrefs = AppConfig.preferences;
            baseUrl = (configPrefs != null) ? configPrefs.getString("url", "") : null;
            if (baseUrl == null) baseUrl = "";
        }

        SharedPreferences prefs2 = AppPreferences.prefs;
        // The login type is read a second time with the same key and default to choose the stream
        // id form.
        String loginType2 = (prefs2 != null) ? prefs2.getString("login_type", "xtream code api") : null;
        if (loginType2 == null) loginType2 = "xtream code api";

        String streamId;
        if ("xtream code m3u".equals(loginType2)) {
            // For m3u logins the stream id is passed through AppUtils.getFileNameFromPath before
            // it is sent.
            streamId = AppUtils.getFileNameFromPath(model.getStreamId());
        } else {
            streamId = model.getStreamId();
        }

        // With an empty base url or stream id no request is made, and the updater receives no
        // update at all.
        if (baseUrl.length() != 0 && streamId != null && streamId.length() != 0) {
            // ControllerPair carries this loader and the updater into the fetch callback, so the
            // result is tied to the updater that asked for it.
            ControllerPair callback = new ControllerPair(this, updater);
            epgFetcher.fetchEpg(baseUrl, streamId, true, callback);
        }
    }

    /**
     * Overrides or formats the text shown inside the UI views based on current listing details.
     */
    public final void updateEpgView(boolean isNext, EpgListing listing, ProgramInfoPublisher publisher) {
        try {
            if (listing != null) {
                String title = listing.getTitle();
                // The row text is the now or next label, a colon and the title, with the
                // no-program text standing in for a missing title.
                int labelRes = isNext ? R.string.next : R.string.now;
                String nextText = toastMaker.getMessage(labelRes) + ": " +
                        ((title == null || title.length() == 0) ? toastMaker.getMessage(R.string.no_program_found) : title);

                if (isNext) publisher.setNextProgramName(nextText);
                else publisher.setProgramName(nextText);

                long start = listing.getExternalStartTimeStamp();
                long stop = listing.getExternalStopTimeStamp();
                // Zero timestamps clear only this row's time text; the name set above stays.
                if (start <= 0 || stop <= 0) {
                    if (isNext) publisher.setNextProgramTime("");
                    else publisher.setProgramTime("");
                } else {
                    // Only the now row posts progress, converted from remaining to elapsed as in
                    // loadFirstListing, so rendering the next row leaves the bar alone.
                    if (!isNext) {
                        int elapsed = calcProgressWithOffset(start, stop);
                        int progress = (elapsed != 0) ? 100 - elapsed : elapsed;
                        publisher.viewModel.progress.postValue(progress);
                    }
                    // The time range comes from the external epoch timestamps filled in by
                    // queryEpgListings, not from the raw start and end strings.
                    String timeStr = CommonUtils.toEpgTimeString(start) + '-' + CommonUtils.toEpgTimeString(stop);
                    if (isNext) publisher.setNextProgramTime(timeStr);
                    else publisher.setProgramTime(timeStr);
                }
                return;
            }
            // A null listing resets both rows, not just the one requested.
            showNoProgress(publisher);
        } catch (Exception e) {
            e.printStackTrace();
            showNoProgress(publisher);
        }
    }

    /**
     * Decodes a Base64 encoded EPG program name and formats it on the [ProgramInfoPublisher].
     */
    public final void updateDecodedEpgView(boolean isNext, EpgListing listing, ProgramInfoPublisher publisher) {
        // A null listing leaves the publisher untouched, unlike updateEpgView.
        if (listing != null) {
            try {
                String base64Title = listing.getTitle();
                int labelRes = isNext ? R.string.next : R.string.now;
                String prefix = toastMaker.getMessage(labelRes) + ": ";

                String decodedTitle;
                if (base64Title == null || base64Title.length() == 0) {
                    decodedTitle = toastMaker.getMessage(R.string.no_program_found);
                } else {
                    try {
                        // Flag 0 is Base64.DEFAULT, and the bytes are read as UTF-8. Invalid
                        // Base64 throws, is caught below, and leaves only the label prefix shown.
                        byte[] data = Base64.decode(base64Title, 0);
                        Charset utf8 = StandardCharsets.UTF_8;
                        decodedTitle = new String(data, utf8);
                    } catch (Exception e) {
                        e.printStackTrace();
                        decodedTitle = "";
                    }
                }

                String displayText = prefix + decodedTitle;
                if (isNext) publisher.setNextProgramName(displayText);
                else publisher.setProgramName(displayText);

                String startRaw = listing.getStart();
                String endRaw = listing.getEnd();
                // A missing start or end string blanks this row's time text but keeps the decoded
                // name.
                if (startRaw == null || startRaw.length() == 0 || endRaw == null || endRaw.length() == 0) {
                    if (isNext) publisher.setNextProgramTime("");
                    else publisher.setProgramTime("");
                } else {
                    // Here the raw strings are converted by CommonUtils.toEpgTimestampMillis.
                    // Progress uses calcProgress, which applies no time shift, unlike
                    // updateEpgView.
                    long startMs = CommonUtils.toEpgTimestampMillis(startRaw);
                    long stopMs = CommonUtils.toEpgTimestampMillis(endRaw);
                    // As in updateEpgView, only the current row drives the progress bar.
                    if (!isNext) {
                        int elapsed = calcProgress(startMs, stopMs);
                        int progress = (elapsed != 0) ? 100 - elapsed : elapsed;
                        publisher.viewModel.progress.postValue(progress);
                    }

                    // This row formats its range with toTimeString instead of the toEpgTimeString
                    // used by updateEpgView.
                    String timeStr = CommonUtils.toTimeString(startMs) + '-' + CommonUtils.toTimeString(stopMs);
                    if (isNext) publisher.setNextProgramTime(timeStr);
                    else publisher.setProgramTime(timeStr);
                }
            } catch (Exception e) {
                // Errors from resources or formatting reset both rows.
                e.printStackTrace();
                showNoProgress(publisher);
            }
        }
    }
}
