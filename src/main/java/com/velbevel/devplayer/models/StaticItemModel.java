package com.velbevel.devplayer.models;

import enums.FeatureType;

/** One entry of the player's "more features" grid: what it does, its title and icon resources. */
public class StaticItemModel {
    private final FeatureType type;
    private final int title;
    private final int icon;

    public StaticItemModel(FeatureType type, int title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public FeatureType getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
