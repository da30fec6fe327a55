/*
 * Gson model of a TMDB person answer. Each annotated field takes the JSON key named in its
 * SerializedName, and images is present only when the images object is in the JSON. personImages
 * has no annotation, so Gson binds it by its own field name and leaves it null when the JSON lacks
 * that key. The nested Images and Profile types mirror the nested JSON, so one picture path is
 * read as getImages().getProfiles().get(i).getFilePath().
 */
package com.velbevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

/**
 * TMDB person/{id} answer.
 */
public class TMDBCastPersonResponse {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("biography")
    private String biography;
    @SerializedName("profile_path")
    private String profile_path;
    @SerializedName("known_for_department")
    private String known_for_department;
    /**
     * Kept as the raw JSON text. birthday and place_of_birth have no setters, so only Gson fills
     * them.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("place_of_birth")
    private String place_of_birth;
    /** The person's pictures (append_to_response=images). */
    @SerializedName("images")
    private Images images;
    /** The app's own field: the profile picture paths joined with commas (StreamRepository). */
    private String personImages;

    /**
     * The no-argument constructor lets Gson build the object before setting its fields by
     * reflection.
     */
    public TMDBCastPersonResponse() {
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

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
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

    public String getBirthday() {
        return birthday;
    }

    public String getPlace_of_birth() {
        return place_of_birth;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public String getPersonImages() {
        return personImages;
    }

    public void setPersonImages(String personImages) {
        this.personImages = personImages;
    }

    /** The "images" object of a person: the profile pictures. */
    public static class Images {
        /**
         * Null when the images object has no profiles key, so callers check it before iterating.
         */
        @SerializedName("profiles")
        private java.util.List<Profile> profiles;

        public java.util.List<Profile> getProfiles() {
            return profiles;
        }
    }

    /** One profile picture; filePath is relative to TMDB's image host. */
    public static class Profile {
        @SerializedName("file_path")
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
