/*
 * Gson fills epgListings from the epg_listings array. When that key is absent the list stays null
 * rather than empty, so callers check before iterating.
 */
package com.velbevel.devplayer.models;

import com.google.gson.annotations.SerializedName;

/**
 * The get_short_epg answer.
 */
public class SingleEPGModel {

    @SerializedName("epg_listings")
    private java.util.ArrayList<EpgListing> epgListings;

    public SingleEPGModel() {
    }

    public java.util.ArrayList<EpgListing> getEpgListings() {
        return epgListings;
    }

    public void setEpgListings(java.util.ArrayList<EpgListing> epgListings) {
        this.epgListings = epgListings;
    }
}
