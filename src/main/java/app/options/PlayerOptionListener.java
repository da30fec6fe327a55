package app.options;

import com.velbevel.devplayer.models.StaticItemModel;

/** Receives the entry picked in the player's "more features" list (MultiTypeAdapter mode 7). */
public interface PlayerOptionListener {
    void onOptionSelected(StaticItemModel item);
}
