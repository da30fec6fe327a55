/*
 * A plain mutable holder for one list row: an int id, a display name, an icon and three string
 * tags. Callers set the fields one by one after the empty constructor. Any field left unset stays
 * null, and id stays 0.
 */
package com.velbevel.devplayer.models;

/**
 * One row of the menu / settings lists (ManageProfileFragment, AboutActivity, ClearActivity).
 */
public class ProfileFragmentModel {

    private int id;
    private String name;
    /**
     * Holds a Drawable object rather than a resource id, and the class implements neither
     * Parcelable nor any Gson mapping, so a row has no stored or parcelled form as written.
     */
    private android.graphics.drawable.Drawable icon;
    private String itemId;
    private String type;
    private String NDS;

    public ProfileFragmentModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNDS() {
        return NDS;
    }

    public void setNDS(String NDS) {
        this.NDS = NDS;
    }
}
