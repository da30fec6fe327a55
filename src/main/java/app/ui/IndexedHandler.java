package app.ui;

import com.velbevel.devplayer.tmdb.models.TMDBCastModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told which person of a TMDB cast or crew row was tapped (MultiTypeAdapter mode 8, through
 * ClickAction mode 8); the detail screens pass a CastClickHandler.
 */
public interface IndexedHandler extends Function1<TMDBCastModel, Unit> {
}
