/*
 * Gson model of a search answer. The JSON results array becomes a list of TMDBInfoModel, and the
 * list is null when the key is missing.
 */
package com.velbevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

/**
 * TMDB search/movie and search/tv answer.
 */
public class TMDBSearchResponse {

    @SerializedName("results")
    private java.util.ArrayList<TMDBInfoModel> result;

    public TMDBSearchResponse() {
    }

    public java.util.ArrayList<TMDBInfoModel> getResult() {
        return result;
    }

    public void setResult(java.util.ArrayList<TMDBInfoModel> result) {
        this.result = result;
    }
}
