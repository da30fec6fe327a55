/*
 * Holds one object in wrapped and implements several unrelated callbacks, each casting wrapped to
 * the type it needs: a sorted map of timestamps for polling, an encoder config for writing
 * payloads, a swipe-dismiss behaviour, a converter, or a context for building a component. Which
 * methods work on an instance therefore depends on what was stored in wrapped. The static helpers
 * turn M3U playlist text into StreamDataModel entries. readAll loads the text, and parseM3u splits
 * it on #EXTINF and pulls attributes, title and URL out of each chunk, using extractUrl for URLs
 * and encodeBase64 for category ids.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import app.accessibility.ValueListener;
import app.collections.CollectionUtils;
import app.compat.ViewCompatHelper;
import app.connection.ConnectionPool;
import app.encoding.EncoderConfig;
import app.encoding.EncoderContext;
import app.functions.Converter;
import app.hilt.AppContextModule;
import app.ui.ProfileActions;
import app.keys.LookupKey;
import app.payload.Payload;
import app.privirix.AppPreferences;
import app.privirix.MultiUserDatabase;
import app.splitter.Splitter;
import app.splitting.SplitStrategy;
import app.splitting.SplittingIterator;
import okhttp3.internal.concurrent.TaskRunner;
import app.text.MiscUtils;
import app.timing.Timestamp;
import app.util.AppUtils;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissFields;
import coroutine.context.SqlFormatter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public final class PlaylistParser implements ValueListener, com.google.android.material.button.a_2, SplitStrategy, Converter {

    /**
     * Its runtime type must match the cast made by whichever method is called, otherwise that
     * method throws ClassCastException.
     */
    public Object wrapped;  // Current member variable

    // Constructor
    public PlaylistParser(Object wrapped) {
        this.wrapped = wrapped;
    }

    // Static method to encode data to Base64
    public static String encodeBase64(String value) {
        Charset UTF_8 = StandardCharsets.UTF_8;
        byte[] bytes = value.getBytes(UTF_8);
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the output, so removing them
        // keeps even a long category id on a single line.
        String encodeToString = Base64.encodeToString(bytes, 0);
        return MiscUtils.replace(encodeToString, "\n", "");
    }

    // Method to poll for the next due item
    public synchronized List pollDue(Timestamp now) {
        // Only the first key is examined, so at most one list is removed per call. If the map
        // orders keys by value and the first key has value 5, then now 7 returns and removes its
        // list, while now 4 returns null and leaves the map unchanged.
        if (!((SortedMap) this.wrapped).isEmpty()) {
            Timestamp firstKey = (Timestamp) ((SortedMap) this.wrapped).firstKey();
            double nowValue = now.value;
            double firstValue = firstKey.value;
            // Equal values count as due.
            if (firstValue < nowValue || firstValue == nowValue) {
                return (List) ((SortedMap) this.wrapped).remove(firstKey);
            }
        }
        return null;
    }

    // Method to write data to a BufferedWriter
    public final void writeTo(Payload payload, BufferedWriter bufferedWriter) throws IOException {
        // A new EncoderContext is built from the wrapped config's encoders, fallback and
        // null-handling flag on every call. encode, then finish, then flush run in that order, so
        // no output is left in the writer's buffer when the method returns.
        EncoderContext context = new EncoderContext(bufferedWriter, ((EncoderConfig) this.wrapped).objectEncoders,
                ((EncoderConfig) this.wrapped).valueEncoders,
                ((EncoderConfig) this.wrapped).fallbackEncoder,
                ((EncoderConfig) this.wrapped).ignoreNullValues);
        context.encode(payload);
        context.finish();
        context.writer.flush();
    }

    // Method to handle view swipe dismiss
    @Override
    public final boolean perform(View view) {
        // When dismissing this view is allowed, the view is moved a full width off to one side,
        // made transparent, reported to any listener, and true is returned; otherwise nothing
        // changes and false is returned.
        if (((SwipeDismissBehavior) this.wrapped).canSwipeDismissView(view)) {
            // Layout direction 1 is right-to-left
            boolean isRtl = ViewCompatHelper.getLayoutDirection(view) == 1;
            int swipeDirection = SwipeDismissFields.swipeDirection((SwipeDismissBehavior) this.wrapped);
            // The view moves left for direction 0 in right-to-left layouts or direction 1 in
            // left-to-right ones, and right in every other case; for example, direction 0 in a
            // left-to-right layout moves a 300-pixel view by +300.
            view.offsetLeftAndRight(((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.wrapped).getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    // Method to extract URLs from a string
    public static String extractUrl(String text, boolean first) {
        String it;
        // Every WEB_URL match is kept in order and the first or last is returned. The result stays
        // empty when nothing matches or when any exception is thrown, such as a
        // NullPointerException for null text.
        String result = "";
        try {
            List<String> arrayList = new ArrayList<>();
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                String group = matcher.group();
                Log.d("url", "URL extracted: " + group);
                arrayList.add(group);
            }
            if (!arrayList.isEmpty()) {
                if (first) {
                    it = (String) CollectionUtils.first(arrayList);
                } else {
                    it = (String) CollectionUtils.last(arrayList);
                }
                result = it;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Method to read all data from a string
    public static String readAll(String input) {
        // The \A delimiter matches only at the start of input, so next() returns the whole string
        // as one token. Empty input makes next() throw NoSuchElementException, which is caught
        // below, so the result stays empty.
        String result = "";
        try {
            Scanner useDelimiter = new Scanner(input).useDelimiter("\\A");
            result = useDelimiter.next();
        } catch (OutOfMemoryError e) {
            // Running out of memory shows a three-second toast, and the empty result is returned.
            if (!"Out of memory ".isEmpty()) {
                SqlFormatter.showToast(3000, 3, "Out of memory ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public final SplittingIterator iterator(Splitter splitter, CharSequence charSequence) {
        return new SplittingIterator(this, splitter, charSequence, 0);
    }

    @Override
    public final Object convert(Object obj) {
        // A null result from the wrapped converter becomes Optional.empty rather than null.
        LookupKey key = (LookupKey) obj;
        return Optional.ofNullable(((Converter) this.wrapped).convert(key));
    }

    public static ArrayList parseM3u(String inputStream, ProfileActions callBack) {
        ArrayList<StreamDataModel> datumList = new ArrayList<StreamDataModel>();
        // Each chunk is the text around one #EXTINF marker, so one chunk normally describes one
        // channel.
        Collection list = (Collection) MiscUtils.split(readAll(inputStream), new String[]{"#EXTINF"});
        String[] array = (String[]) list.toArray(new String[0]);
        int length = array.length;
        int length2 = array.length;
        int i = 0;
        // j counts every chunk, including header and skipped ones, and becomes the entry's num;
        // when the header is the first chunk, the first channel gets num 2.
        int j = 0;
        while (i < length2) {
            j++;
            String line = array[i];
            // The index is zero-based against the total chunk count, e.g. "Loading: 0/5" for the
            // first of five chunks.
            callBack.onProgress("Loading: " + i + "/" + length);
            // Fields that this chunk does not supply keep these defaults.
            StreamDataModel data = new StreamDataModel(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0, 0, -1, 31, null);
            // An exception in one chunk is printed and that chunk is left out of the list, while
            // parsing continues with the next chunk.
            try {
                String rawTitle = "";
                // A header chunk may carry the EPG address. Its first URL is saved as epg_url only
                // if it doesn't end in png and no epg_url is stored yet, so an existing setting is
                // never overwritten.
                if (MiscUtils.contains(line, "#EXTM3U", false)) {
                    String url = extractUrl(line, true);
                    if (!MiscUtils.endsWith(url, "png", false)) {
                        SharedPreferences prefs = AppPreferences.prefs;
                        // A missing preference store counts as no saved value.
                        String epgUrl = prefs != null ? prefs.getString("epg_url", "") : null;
                        if (epgUrl == null) {
                            epgUrl = "";
                        }

                        if (epgUrl.length() == 0) {
                            SharedPreferences.Editor edit;
                            if ((edit = AppPreferences.prefsEditor) != null) {
                                edit.putString("epg_url", url);
                                edit.apply();
                            }
                        }
                    }
                }
                if (MiscUtils.contains(line, "#EXTM3U", false)
                        || "".equals(line) || "#".equals(line)) {
                    // Header and empty entries produce no stream
                } else {
                    if (MiscUtils.contains(line, "tvg-logo", false) || MiscUtils.contains(line, "tvg-group", false) || MiscUtils.contains(line, "group-title", false) || MiscUtils.contains(line, "tvg-name", false)) {
                        // Each attribute's value is the token after the attribute name
                        String[] tokens = (String[]) ((Collection) MiscUtils.split(line, new String[]{"\""})).toArray(new String[0]);
                        for (int k = 0; k < tokens.length; k++) {
                            String token = tokens[k];
                            // tvg-id is tested first, so a token naming both tvg-id and another
                            // attribute sets only the EPG channel id. A name found in the last
                            // token gets an empty value.
                            if (!MiscUtils.contains(token, "tvg-id", false) && !MiscUtils.contains(token, "tvg-ID", false)) {
                                if (MiscUtils.contains(token, "tvg-name", false)) {
                                    int next = k + 1;
                                    if (next < tokens.length) {
                                        data.setName(tokens[next]);
                                    } else {
                                        data.setName("");
                                    }
                                } else if (MiscUtils.contains(token, "tvg-logo", false)) {
                                    int next = k + 1;
                                    if (next < tokens.length) {
                                        data.setStreamIcon(tokens[next]);
                                    } else {
                                        data.setStreamIcon("");
                                    }
                                } else if (MiscUtils.contains(token, "group-title", false) || MiscUtils.contains(token, "tvg-group", false)) {
                                    int next = k + 1;
                                    if (next < tokens.length) {
                                        String category = tokens[next];
                                        data.setCategoryName(category);
                                        // The category id is the single-line Base64 of the name,
                                        // so equal names share an id, and an empty name leaves the
                                        // id unset.
                                        if (!"".equals(category)) {
                                            data.setCategoryName(category);
                                            data.setCategoryId(encodeBase64(category));
                                        }
                                    } else {
                                        data.setCategoryName("");
                                    }
                                }
                            } else {
                                int next = k + 1;
                                if (next < tokens.length) {
                                    data.setEpgChannelId(tokens[next]);
                                } else {
                                    data.setEpgChannelId("");
                                }
                            }
                        }
                    }

                    if (!MiscUtils.contains(line, "tvg-logo", false) && !MiscUtils.contains(line, "group-title", false) && !MiscUtils.contains(line, "tvg-group", false) && !MiscUtils.contains(line, "tvg-name", false)) {
                        // Without attributes the title ends where the URL starts
                        try {
                            if (MiscUtils.contains(line, "http://", false)) {
                                rawTitle = MiscUtils.replace(line.substring(MiscUtils.indexOf(line, "\",", 0, false, 6) + 5, MiscUtils.lastIndexOf(line, "http://", 6)), "\n", "");
                            } else if (MiscUtils.contains(line, "https://", false)) {
                                rawTitle = MiscUtils.replace(line.substring(MiscUtils.indexOf(line, "\",", 0, false, 6) + 5, MiscUtils.lastIndexOf(line, "https://", 6)), "\n", "");
                            }
                        } catch (Exception e) {
                            rawTitle = "";
                        }
                    } else {
                        if (MiscUtils.contains(line, "http://", false)) {
                            try {
                                // Adding 2 skips the closing quote and the comma, so after
                                // group-title="TV", the title starts at the channel text.
                                rawTitle = MiscUtils.replace(line.substring(MiscUtils.indexOf(line, "\",", 0, false, 6) + 2, MiscUtils.lastIndexOf(line, "http://", 6)), "\n", "");
                            } catch (Exception e) {
                                // Fall back to the end of the line
                                rawTitle = MiscUtils.replace(line.substring(MiscUtils.indexOf(line, "\",", 0, false, 6) + 2, MiscUtils.lastIndexOf(line, "\n", 6)), "\n", "");
                            }
                        } else if (MiscUtils.contains(line, "https://", false)) {
                            try {
                                rawTitle = MiscUtils.replace(line.substring(MiscUtils.indexOf(line, "\",", 0, false, 6) + 2, MiscUtils.lastIndexOf(line, "https://", 6)), "\n", "");
                            } catch (Exception e) {
                                // Fall back to the end of the line
                                rawTitle = MiscUtils.replace(line.substring(MiscUtils.indexOf(line, "\",", 0, false, 6) + 2, MiscUtils.lastIndexOf(line, "\n", 6)), "\n", "");
                            }
                        }
                    }

                    String streamId = "";
                    // Every line of a KODIPROP chunk is scanned. The license type and key are
                    // whatever follows the first '=', and the stream URL comes from lines starting
                    // with http, with the last such line winning.
                    if (MiscUtils.contains(line, "#KODIPROP", false)) {
                        for (String kodiLine : (List<String>) MiscUtils.split(line, new String[]{"\n"})) {
                            if (MiscUtils.contains(kodiLine, "license_type=", false)) {
                                String licenseType = kodiLine.substring(MiscUtils.indexOf(kodiLine, "=", 0, false, 6) + 1);

                                data.setDrmLicenseType(licenseType);
                            }
                            if (MiscUtils.contains(kodiLine, "license_key=", false)) {
                                String licenseKey = kodiLine.substring(MiscUtils.indexOf(kodiLine, "=", 0, false, 6) + 1);

                                data.setDrmLicenseKey(licenseKey);
                            }
                            if (MiscUtils.startsWith(kodiLine, "http", false)) {
                                streamId = extractUrl(kodiLine, true);
                            }
                        }
                    } else {
                        // Taking the last URL means a logo URL that appears earlier in the chunk
                        // is not picked as the stream.
                        streamId = extractUrl(line, false);

                    }
                    String title = rawTitle;

                    if (MiscUtils.contains(title, "\"http", true)) {
                        String beforeUrl = title.substring(0, MiscUtils.indexOf(title, "\"http", 0, true, 2));

                        title = MiscUtils.trim(beforeUrl).toString();
                    } else if (MiscUtils.contains(title, "http", true)) {
                        String beforeUrl = title.substring(0, MiscUtils.indexOf(title, "http", 0, true, 2));

                        title = MiscUtils.trim(beforeUrl).toString();
                    }
                    if (MiscUtils.contains(title, "#KODIPROP", false)) {
                        title = title.substring(0, MiscUtils.indexOf(title, "#KODIPROP", 0, false, 6));
                    }
                    data.setNum(j);
                    // This replaces any tvg-name set above with the cleaned title.
                    data.setName(AppUtils.removeSpecialChars(title));
                    data.setStreamId(streamId);
                    // URL path markers decide the type in order: movie paths, then series, then
                    // live, aovivo or radio. Otherwise a URL ending in mp4, mkv or avi is a movie
                    // and any other URL, including an empty one, is live, so .../1.mkv is a movie
                    // and .../1.ts is live.
                    data.setStreamType(MiscUtils.contains(streamId, "/movie/", false) ||
                            MiscUtils.contains(streamId, "/vod/filme", false) ||
                            MiscUtils.contains(streamId, "/flim/", false) ||
                            MiscUtils.contains(streamId, "/flims/", false) ||
                            MiscUtils.contains(streamId, "/filme/", false) ? "movie" : MiscUtils.contains(streamId, "/series/", false) || MiscUtils.contains(streamId, "/serie/", false) ? "series" : MiscUtils.contains(streamId, "/live/", false) || MiscUtils.contains(streamId, "/aovivo/", false) || MiscUtils.contains(streamId, "/radio/", false) || (!MiscUtils.endsWith(streamId, "mp4", false) && !MiscUtils.endsWith(streamId, "mkv", false) && !MiscUtils.endsWith(streamId, "avi", false)) ? "live" : "movie");
                    datumList.add(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        return datumList;
    }

    public PlaylistParser(MultiUserDatabase multiUserDatabase) {
        this.wrapped = multiUserDatabase;
    }

    /**
     * Mode 13 gives an empty TreeMap for pollDue and mode 14 a ConnectionPool using minutes and
     * the shared task runner; mode 3 and any unlisted mode leave wrapped null.
     */
    public PlaylistParser(int mode) {
        switch (mode) {
            case 3:
                this.wrapped = null;
                break;
            case 13:
                this.wrapped = new TreeMap<>();
                break;
            case 14:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                TaskRunner taskRunner = TaskRunner.INSTANCE;
                this.wrapped = new ConnectionPool(timeUnit, taskRunner);
                break;
            default:
                break;
        }
    }

    /**
     * wrapped stays null until it is assigned, so any method that uses it fails before then.
     */
    public PlaylistParser() {}

    /**
     * As the application's component supplier (wrapped is the application): a new singleton
     * component.
     */
    @Override
    public final Object get() {
        // Each call builds a new module and component, and nothing is cached here.
        return new AppComponent3(new AppContextModule((android.content.Context) wrapped));
    }
}
