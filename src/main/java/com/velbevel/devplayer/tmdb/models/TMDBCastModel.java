/*
 * Holds one person's id, name, profile path, department, gender, character and job as Gson reads
 * them from JSON, and passes them between components as a Parcelable. The field names keep the
 * snake_case of the JSON keys, so the accessors carry underscores too. writeToParcel and the
 * protected constructor share one field order, and the two Integer fields go through writeValue
 * and readValue so that null survives the round trip.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A TMDB cast or crew member (credits.cast / credits.crew).
 */
public class TMDBCastModel implements Parcelable {
    public static final Parcelable.Creator<TMDBCastModel> CREATOR = new Parcelable.Creator<TMDBCastModel>() {
        @Override public TMDBCastModel createFromParcel(Parcel in) { return new TMDBCastModel(in); }
        @Override public TMDBCastModel[] newArray(int size) { return new TMDBCastModel[size]; }
    };

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_path")
    private String profile_path;
    @SerializedName("known_for_department")
    private String known_for_department;
    /**
     * gender is a boxed Integer like id, so an absent key leaves null rather than 0.
     */
    @SerializedName("gender")
    private Integer gender;
    /**
     * Both character and job are read when present; a key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("character")
    private String character;
    @SerializedName("job")
    private String job;

    public TMDBCastModel() {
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

    public String getProfile_path() {
        return profile_path;
    }

    public void setProfile_path(String profile_path) {
        this.profile_path = profile_path;
    }

    public String getKnown_for_department() {
        return known_for_department;
    }

    public void setKnown_for_department(String known_for_department) {
        this.known_for_department = known_for_department;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    protected TMDBCastModel(Parcel in) {
        // readValue returns the boxed Integer, or null, as writeValue stored it, which readInt
        // could not express.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        profile_path = in.readString();
        known_for_department = in.readString();
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        character = in.readString();
        job = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue records a type tag before each Integer, so a null id or gender is written as
        // null and read back as null.
        out.writeValue(id);
        out.writeString(name);
        out.writeString(profile_path);
        out.writeString(known_for_department);
        out.writeValue(gender);
        out.writeString(character);
        out.writeString(job);
    }
}
