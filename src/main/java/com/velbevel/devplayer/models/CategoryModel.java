/*
 * Holds one category as a Parcelable record that Gson can fill from JSON and that Android can pass
 * between components. Gson reads categoryId, categoryName, categoryType and userId from their
 * snake_case keys, while locked, password and count are matched by their own field names.
 * writeToParcel and the Parcel constructor must move the same seven values in the same order, or
 * every value after the first mismatch is read into the wrong field.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A live, movie, series or playlist category: Xtream get_*_categories JSON, table_categories /
 * table_playlist_categories / table_parental_control rows and the backup JSON use the same keys.
 */
public class CategoryModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel; newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<CategoryModel> CREATOR = new Parcelable.Creator<CategoryModel>() {
        @Override public CategoryModel createFromParcel(Parcel in) { return new CategoryModel(in); }
        @Override public CategoryModel[] newArray(int size) { return new CategoryModel[size]; }
    };

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_type")
    private String categoryType;
    /**
     * Unlike the four fields above, locked, password and count carry no SerializedName, so their
     * JSON keys are the field names as written.
     */
    private boolean locked;
    @SerializedName("userid")
    private String userId;
    private String password;
    private int count;

    /**
     * Gson can build the object through this constructor; the strings stay null, locked false and
     * count 0 until they are set.
     */
    public CategoryModel() {
    }

    public CategoryModel(String categoryId, String categoryName, String categoryType, boolean locked, String userId, String password, int count) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
        this.locked = locked;
        this.userId = userId;
        this.password = password;
        this.count = count;
    }

    /**
     * The Kotlin default-arguments form: a set bit in the masks marks a parameter left at its default.
     * Every default is null, 0 or false.
     */
    public CategoryModel(String categoryId, String categoryName, String categoryType, boolean locked, String userId, String password, int count, int mask0, DefaultConstructorMarker marker) {
        // For example, mask0 = 36 sets bits 4 and 32, so categoryType and password become null and
        // the other five keep the values passed in.
        this.categoryId = (mask0 & 1) != 0 ? null : categoryId;
        this.categoryName = (mask0 & 2) != 0 ? null : categoryName;
        this.categoryType = (mask0 & 4) != 0 ? null : categoryType;
        this.locked = (mask0 & 8) != 0 ? false : locked;
        this.userId = (mask0 & 16) != 0 ? null : userId;
        this.password = (mask0 & 32) != 0 ? null : password;
        this.count = (mask0 & 64) != 0 ? 0 : count;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * The getter is named getLocked rather than isLocked, so callers must use this name.
     */
    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The reads follow the order of writeToParcel exactly; locked is true for any nonzero int,
     * though writeToParcel only ever writes 1 or 0.
     */
    protected CategoryModel(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        categoryType = in.readString();
        locked = in.readInt() != 0;
        userId = in.readString();
        password = in.readString();
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(categoryId);
        out.writeString(categoryName);
        out.writeString(categoryType);
        out.writeInt(locked ? 1 : 0);
        out.writeString(userId);
        out.writeString(password);
        out.writeInt(count);
    }
}
