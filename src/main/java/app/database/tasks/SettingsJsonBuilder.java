/*
 * Task that gathers the app's display, player and visibility preferences from AppPreferences into
 * one JSONObject and returns it. Each entry has its own default: "themes" falls back to 1,
 * "language" to "en", and the player-choice keys to "Native Player". The live player entries and
 * "hideLiveTv" come from dedicated getters instead. a() rebuilds the task for a new completion,
 * and f() creates it and runs h(). Any throwable from the body, including the checked
 * JSONException that JSONObject.put declares, leaves unchanged through rethrow.
 */
package app.database.tasks;

import androidx.appcompat.widget.i4_2;

import app.privirix.AppPreferences;

import app.ui.PlayerSettings;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class SettingsJsonBuilder extends mc.i_2 implements rc.p_2 {
   public final i4_2 host;

   public SettingsJsonBuilder(i4_2 settingsHolder, Continuation continuation) {
      super(2, continuation);
      this.host = settingsHolder;
   }

   @Override
   public final Continuation a(Object p_create, Continuation p_completion) {
      return (Continuation)(new SettingsJsonBuilder(this.host, p_completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((SettingsJsonBuilder)this.a(p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      try {
         k_2.d0(result);
         ((PlayerSettings)this.host.g).getClass();
         JSONObject filesObject = new JSONObject();
         filesObject.put("themes", AppPreferences.getInt("themes", 1));
         filesObject.put("language", AppPreferences.getString("language", "en"));
         filesObject.put("time_format", AppPreferences.getString("time_format", "hh:mm a"));
         // JSON keys do not always match preference keys: "stream_format" is read from
         // "live_format", and "Movie_player_package_name" keeps its capital M in both, so
         // consumers must use these exact spellings.
         filesObject.put("stream_format", AppPreferences.getString("live_format", ""));

         filesObject.put("catchup_player_package_name", AppPreferences.getString("catchup_player_package_name", "Native Player"));
         filesObject.put("catchup_player_name", AppPreferences.getString("catchup_player_name", "Native Player"));
         filesObject.put("series_player_package_name", AppPreferences.getString("series_player_package_name", "Native Player"));
         filesObject.put("series_player_name", AppPreferences.getString("series_player_name", "Native Player"));
         filesObject.put("live_player_package_name", AppPreferences.getLivePlayerPackageName());
         filesObject.put("live_player_name", AppPreferences.getLivePlayerName());
         filesObject.put("Movie_player_package_name", AppPreferences.getString("Movie_player_package_name", "Native Player"));
         filesObject.put("movie_player_name", AppPreferences.getString("movie_player_name", "Native Player"));
         filesObject.put("epg_time_shift", AppPreferences.getString("epg_time_shift", "0"));
         // Each boolean here defaults to true except auto_play_next_movies, which defaults to
         // false.
         filesObject.put("subTitleEnable", AppPreferences.getBoolean("subTitleEnable", true));
         filesObject.put("hideParentalLockedCat", AppPreferences.getBoolean("hideParentalLockedCat",true));
         filesObject.put("autoBootEnable", AppPreferences.getBoolean("autoBootEnable", true));
         filesObject.put("auto_play_next_series", AppPreferences.getBoolean("auto_play_next_series", true));
         filesObject.put("auto_play_next_movies", AppPreferences.getBoolean("auto_play_next_movies", false));
         filesObject.put("hideAllJalmeBex", AppPreferences.getBoolean("hideAllJalmeBex",true));
         filesObject.put("hideAllMovieCat", AppPreferences.getBoolean("hideAllMovieCat",true));
         filesObject.put("hideAllSeriesCat", AppPreferences.getBoolean("hideAllSeriesCat",true));
         filesObject.put("hideLiveTv", AppPreferences.isHideLiveTv());

         return filesObject;
      } catch (Throwable thrown) {
         // rethrow never returns; writing throw in front of it lets the compiler see that this
         // path ends.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets T be inferred as RuntimeException at the call site, so the
      // original object is thrown as it is, and the return type exists only so callers can write
      // throw rethrow(...).
      throw (T) thrown;
   }
}
