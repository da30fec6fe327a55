package app.cache;

import java.util.ArrayList;

/**
 * The cached home-screen list of movies and series (PlayerSettings.getMovieCache): the loader
 * fills it, a refresh of the movie data clears it. Kotlin callers name the list items.
 */
public final class MovieCache {
    public ArrayList value;

    public ArrayList getItems() {
        return value;
    }

    public void setItems(ArrayList items) {
        this.value = items;
    }
}
