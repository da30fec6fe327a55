/*
 * Holds one series episode as a mutable bean that can also cross Android component boundaries as a
 * Parcelable. Setters fill it, writeToParcel flattens all seventeen fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. The two lists must stay in step
 * whenever a field is added, removed or moved. id and seasonNumber are boxed Integers sent with
 * writeValue so a null survives the trip, while watchTime is a primitive long that starts at 0.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One series episode: from get_series_info "episodes" (DatabaseHolder.parseEpisode) or a
 * table_series_recent_watch row.
 */
public class EpisodeSeasonModel implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<EpisodeSeasonModel> CREATOR = new Parcelable.Creator<EpisodeSeasonModel>() {
        @Override public EpisodeSeasonModel createFromParcel(Parcel in) { return new EpisodeSeasonModel(in); }
        @Override public EpisodeSeasonModel[] newArray(int size) { return new EpisodeSeasonModel[size]; }
    };

    /**
     * Boxed, so an episode without an id keeps null rather than 0; it goes through the parcel with
     * writeValue and readValue, not writeInt.
     */
    private Integer id;
    /**
     * Kept as text while seasonNumber is an Integer, so comparing episode numbers as strings
     * orders "10" before "2".
     */
    private String episodeNumber;
    private String title;
    private Integer seasonNumber;
    private String name;
    private String added;
    private String containerExtension;
    private String cast;
    private String duration;
    private String plot;
    private String backdropPath;
    private String releasedate;
    private String rating;
    private String movieimage;
    private String image;
    /**
     * A primitive, so a row that never had it set reports 0; no unit is applied or converted here.
     */
    private long watchTime;
    private String userId;

    public EpisodeSeasonModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getMovieimage() {
        return movieimage;
    }

    public void setMovieimage(String movieimage) {
        this.movieimage = movieimage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    protected EpisodeSeasonModel(Parcel in) {
        // readValue returns null when writeValue stored a null, so the cast gives null instead of
        // failing; this read must stay first, matching the first write.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeNumber = in.readString();
        title = in.readString();
        seasonNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        added = in.readString();
        containerExtension = in.readString();
        cast = in.readString();
        duration = in.readString();
        plot = in.readString();
        backdropPath = in.readString();
        releasedate = in.readString();
        rating = in.readString();
        movieimage = in.readString();
        image = in.readString();
        // The one long in the stream sits between image and userId; reading it elsewhere or as an
        // int would shift userId onto the wrong bytes.
        watchTime = in.readLong();
        userId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 says the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue puts a type tag before the value, which is what lets a null id come back as
        // null; writeString likewise keeps null strings distinct from empty ones.
        out.writeValue(id);
        out.writeString(episodeNumber);
        out.writeString(title);
        out.writeValue(seasonNumber);
        out.writeString(name);
        out.writeString(added);
        out.writeString(containerExtension);
        out.writeString(cast);
        out.writeString(duration);
        out.writeString(plot);
        out.writeString(backdropPath);
        out.writeString(releasedate);
        out.writeString(rating);
        out.writeString(movieimage);
        out.writeString(image);
        // Written as a raw long in the same slot the constructor reads it from; every field after
        // it depends on this position.
        out.writeLong(watchTime);
        out.writeString(userId);
    }
}
