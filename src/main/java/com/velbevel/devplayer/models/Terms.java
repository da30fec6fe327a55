/*
 * Two strings Gson fills from the JSON keys "pack" and "p0"; Gson can build it through the empty
 * constructor, and a field whose key is absent stays null.
 */
package com.velbevel.devplayer.models;

import com.google.gson.annotations.SerializedName;

/**
 * The licence data of res/raw/terms_condition that P5Json checks.
 */
public class Terms {

    @SerializedName("pack")
    private String pack;
    @SerializedName("p0")
    private String p0;

    public Terms() {
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getP0() {
        return p0;
    }

    public void setP0(String p0) {
        this.p0 = p0;
    }
}
