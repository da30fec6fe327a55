/*
 * Saves a playlist URL as a user entry in the multi-user database unless an equal entry is already
 * present. The URL is stored as P3 under a fixed type string, and P1 and P2 are taken from the
 * values after "=" in the first two separated parts of the URL, with "playlist" used for both when
 * the URL cannot be split that way. The block always returns true, whether or not a row was
 * inserted.
 */
package app.database.tasks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.BinaryFunction;
import app.privirix.MultiUserDatabase;
import app.text.MiscUtils;
import app.ui.PlaylistParser;
import kotlinx.coroutines.CoroutineScope;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.google.android.material.internal.k_2;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SavePlaylistUrlAction extends SuspendLambda implements BinaryFunction {

    public final UserRepository repository;

    public final String url;

    public final String name;

    public SavePlaylistUrlAction(UserRepository repository, String url, String name, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.url = url;
        this.name = name;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SavePlaylistUrlAction(repository, url, name, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePlaylistUrlAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        k_2.d0(result);
        PlaylistParser parser = this.repository.settings;
        parser.getClass();
        k_2.p(url, "url");
        k_2.p(name, "name");
        MultiUserDBModel model = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        model.setP3(url);
        // Every entry saved here carries this same fixed type string.
        model.setType("xtream code m3u");
        try {
            // Splits on the character with code 38; at least two parts are needed before the
            // credentials are taken from the URL.
            List parts = MiscUtils.split(url, new String[]{String.valueOf((char) 38)});
            boolean isValidSplit = false;
            if (parts.size() >= 2) {
                isValidSplit = true;
            }
            if (isValidSplit) {
                String value = (String) parts.get(0);
                String str1 = value;
                // Keeps the text after the "=" located in each part; for example the parts
                // "username=abc" and "password=xyz" set P1 to "abc" and P2 to "xyz", and any
                // further parts are ignored.
                value = value.substring(MiscUtils.indexOf((CharSequence) str1, "=", 0, false, 6) + 1);
                k_2.n(value, "substring(...)");
                model.setP1(value);
                String itemStr2 = (String) parts.get(1);
                String str2 = itemStr2;
                value = itemStr2.substring(MiscUtils.indexOf((CharSequence) str2, "=", 0, false, 6) + 1);
                k_2.n(value, "substring(...)");
                model.setP2(value);
                model.setName(name);
            } else {
                // With fewer than two parts both credential fields become "playlist", and the name
                // is still applied.
                model.setP1("playlist");
                model.setP2("playlist");
                model.setName(name);
            }
        } catch (Exception e) {
            // Any failure while splitting or cutting the parts falls back to the same "playlist"
            // values as an unsplittable URL.
            e.printStackTrace();
            model.setP1("playlist");
            model.setP2("playlist");
            model.setName(name);
        }
        MultiUserDatabase userDb = (MultiUserDatabase) parser.wrapped;
        // Importing the same URL and name twice inserts only one row, as long as isPresent reports
        // the existing entry.
        if (!userDb.isPresent(model)) {
            MultiUserDatabase insertDb = (MultiUserDatabase) parser.wrapped;
            insertDb.insert(model);
        }
        // Returns true even when the insert is skipped because an entry is already present.
        return true;
    }
}
