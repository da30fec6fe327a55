/*
 * Gson fills id and name from a JSON object's "id" and "name" keys; id is a boxed Integer, so a
 * missing id stays null rather than 0.
 */
package com.velbevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

/**
 * A TMDB genre.
 */
public class GenreModel {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public GenreModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
