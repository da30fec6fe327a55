package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;

import kotlin.Unit;

/**
 * What a tap on a person in a detail screen's TMDB rows does: the person's page opens with the
 * tapped entry. kind tells the rows apart (0 a movie's cast, 1 a movie's crew, 2 a series' cast);
 * all three open the same page.
 */
public final class CastClickHandler implements IndexedHandler {
    public final Activity activity;
    public final int kind;

    public CastClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(TMDBCastModel person) {
        Intent intent = new Intent(activity, PersonCastInfoActivity.class);
        intent.putExtra("model", person);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
