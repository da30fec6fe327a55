/*
 * Gson model of a TMDB credits object. The cast and crew arrays both become lists of
 * TMDBCastModel, so a crew entry is read through the same type as an actor, and either list stays
 * null when its key is absent.
 */
package com.velbevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

/**
 * TMDB "credits".
 */
public class TMDBCastResponse {

    @SerializedName("cast")
    private java.util.ArrayList<TMDBCastModel> castList;
    @SerializedName("crew")
    private java.util.ArrayList<TMDBCastModel> crewList;

    public TMDBCastResponse() {
    }

    public java.util.ArrayList<TMDBCastModel> getCastList() {
        return castList;
    }

    public void setCastList(java.util.ArrayList<TMDBCastModel> castList) {
        this.castList = castList;
    }

    public java.util.ArrayList<TMDBCastModel> getCrewList() {
        return crewList;
    }

    public void setCrewList(java.util.ArrayList<TMDBCastModel> crewList) {
        this.crewList = crewList;
    }
}
