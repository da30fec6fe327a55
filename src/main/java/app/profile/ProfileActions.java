package app.profile;

/** Receives the id of the menu / profile item the user tapped. */
public interface ProfileActions {
    void onItemClick(String itemId);
}
