/*
 * Pairs an external player's display name with its Android package name. Gson maps the JSON keys
 * app_name and package_name onto the two fields, and the empty constructor lets Gson create the
 * object before filling it.
 */
package com.velbevel.devplayer.models;

import com.google.gson.annotations.SerializedName;

/**
 * An external player app: table_external_player row and backup JSON.
 */
public class ExternalPlayerModelClass {

    @SerializedName("app_name")
    private String appName;
    @SerializedName("package_name")
    private String packageName;

    public ExternalPlayerModelClass() {
    }

    public ExternalPlayerModelClass(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
