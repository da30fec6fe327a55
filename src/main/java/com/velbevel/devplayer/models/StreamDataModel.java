/*
 * Uses one mutable record for every catalogue kind, so any given row leaves many fields null. It
 * moves between Android components as a Parcelable. equals and hashCode compare all 37 fields, and
 * hasUrl decides whether a row has anything to play. Fields without @SerializedName (url,
 * backdropPath, watchTime, tmdbId, the two drm fields, episodeId, seasonNumber) are bound to none
 * of the API's snake_case keys, so callers set them through setters or the constructors. Adding a
 * field means touching both constructors, the Parcel pair, equals and hashCode together.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One live channel, movie, series or recent-watch row. Gson reads it from the Xtream player_api.php lists
 * (get_live_streams, get_vod_streams, get_series) and from get_vod_info "info"; the stream tables of
 * StreamDatabase and PriviRixDbHelper map their columns onto the same fields. backdrop_path is a JSON array
 * on the wire, so it is filled by hand (DatabaseHolder.getBackdropPath), not by Gson.
 */
public class StreamDataModel implements Parcelable {
    /**
     * Android finds this static field by name to rebuild a row sent through an Intent or Bundle;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<StreamDataModel> CREATOR = new Parcelable.Creator<StreamDataModel>() {
        @Override public StreamDataModel createFromParcel(Parcel in) { return new StreamDataModel(in); }
        @Override public StreamDataModel[] newArray(int size) { return new StreamDataModel[size]; }
    };

    @SerializedName("name")
    private String name;
    @SerializedName("stream_type")
    private String streamType;
    /**
     * A String even when the server sends a number, because Gson turns a numeric token into text
     * for String fields; equals and hasUrl therefore treat "0123" and "123" as different.
     */
    @SerializedName("stream_id")
    private String streamId;
    @SerializedName("series_id")
    private String seriesId;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("actors")
    private String actors;
    @SerializedName("cast")
    private String cast;
    @SerializedName("duration")
    private String duration;
    @SerializedName("director")
    private String director;
    @SerializedName("plot")
    private String plot;
    /**
     * Not mapped to a JSON key; hasUrl checks it first, ahead of streamId.
     */
    private String url;
    /**
     * The only Gson-bound primitive: a missing key leaves 0, so 0 cannot be told apart from "not
     * sent".
     */
    @SerializedName("num")
    private int num;
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;
    private String backdropPath;
    @SerializedName("genre")
    private String genre;
    /**
     * Gson accepts either spelling of the key; if one object carries both, the one that comes
     * later in the JSON wins.
     */
    @SerializedName(value = "releaseDate", alternate = {"releasedate"})
    private String releaseDate;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private String rating5based;
    @SerializedName("cover")
    private String cover;
    @SerializedName("cover_big")
    private String coverBig;
    @SerializedName("movie_image")
    private String movieImage;
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("tv_archive")
    private String tvArchive;
    /**
     * Mapped from the lowercase key userid. It is part of equals, so the same stream saved for two
     * profiles gives two unequal rows.
     */
    @SerializedName("userid")
    private String userId;
    @SerializedName("playlist_category_id")
    private String playlistCategoryId;
    @SerializedName("description")
    private String description;
    @SerializedName("last_modified")
    private String lastModified;
    /**
     * Text here, unlike the long used for an episode's watch time, so any arithmetic on it needs a
     * parse first.
     */
    private String watchTime;
    /**
     * Boxed, so an unknown id stays null; it is parcelled with writeValue so that null survives.
     */
    private Integer tmdbId;
    private String drmLicenseType;
    private String drmLicenseKey;
    /**
     * episodeId and seasonNumber are primitives that default to 0, so an unset value reads the
     * same as a real 0.
     */
    private int episodeId;
    private int seasonNumber;

    public StreamDataModel() {
    }

    /**
     * Takes every field in declaration order, the same order the parcel uses, and stores each
     * argument as given, nulls included.
     */
    public StreamDataModel(String name, String streamType, String streamId, String seriesId, String streamIcon, String added, String categoryId, String categoryName, String containerExtension, String actors, String cast, String duration, String director, String plot, String url, int num, String youtubeTrailer, String backdropPath, String genre, String releaseDate, String rating, String rating5based, String cover, String coverBig, String movieImage, String epgChannelId, String tvArchive, String userId, String playlistCategoryId, String description, String lastModified, String watchTime, Integer tmdbId, String drmLicenseType, String drmLicenseKey, int episodeId, int seasonNumber) {
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.seriesId = seriesId;
        this.streamIcon = streamIcon;
        this.added = added;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.containerExtension = containerExtension;
        this.actors = actors;
        this.cast = cast;
        this.duration = duration;
        this.director = director;
        this.plot = plot;
        this.url = url;
        this.num = num;
        this.youtubeTrailer = youtubeTrailer;
        this.backdropPath = backdropPath;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.rating5based = rating5based;
        this.cover = cover;
        this.coverBig = coverBig;
        this.movieImage = movieImage;
        this.epgChannelId = epgChannelId;
        this.tvArchive = tvArchive;
        this.userId = userId;
        this.playlistCategoryId = playlistCategoryId;
        this.description = description;
        this.lastModified = lastModified;
        this.watchTime = watchTime;
        this.tmdbId = tmdbId;
        this.drmLicenseType = drmLicenseType;
        this.drmLicenseKey = drmLicenseKey;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
    }

    /**
     * The Kotlin default-arguments form: a set bit in the masks marks a parameter left at its default.
     * Every default is null, 0 or false.
     */
    public StreamDataModel(String name, String streamType, String streamId, String seriesId, String streamIcon, String added, String categoryId, String categoryName, String containerExtension, String actors, String cast, String duration, String director, String plot, String url, int num, String youtubeTrailer, String backdropPath, String genre, String releaseDate, String rating, String rating5based, String cover, String coverBig, String movieImage, String epgChannelId, String tvArchive, String userId, String playlistCategoryId, String description, String lastModified, String watchTime, Integer tmdbId, String drmLicenseType, String drmLicenseKey, int episodeId, int seasonNumber, int mask0, int mask1, DefaultConstructorMarker marker) {
        // Bit n of mask0 stands for parameter n, counting from 0, across the first 32 parameters.
        // For example, mask0 = 5 sets bits 0 and 2: 5 & 1 is nonzero so name becomes null, 5 & 2
        // is 0 so streamType keeps its argument, and 5 & 4 is nonzero so streamId becomes null.
        this.name = (mask0 & 1) != 0 ? null : name;
        this.streamType = (mask0 & 2) != 0 ? null : streamType;
        this.streamId = (mask0 & 4) != 0 ? null : streamId;
        this.seriesId = (mask0 & 8) != 0 ? null : seriesId;
        this.streamIcon = (mask0 & 16) != 0 ? null : streamIcon;
        this.added = (mask0 & 32) != 0 ? null : added;
        this.categoryId = (mask0 & 64) != 0 ? null : categoryId;
        this.categoryName = (mask0 & 128) != 0 ? null : categoryName;
        this.containerExtension = (mask0 & 256) != 0 ? null : containerExtension;
        this.actors = (mask0 & 512) != 0 ? null : actors;
        this.cast = (mask0 & 1024) != 0 ? null : cast;
        this.duration = (mask0 & 2048) != 0 ? null : duration;
        this.director = (mask0 & 4096) != 0 ? null : director;
        this.plot = (mask0 & 8192) != 0 ? null : plot;
        this.url = (mask0 & 16384) != 0 ? null : url;
        // num is a primitive, so its default is 0 instead of null.
        this.num = (mask0 & 32768) != 0 ? 0 : num;
        this.youtubeTrailer = (mask0 & 65536) != 0 ? null : youtubeTrailer;
        this.backdropPath = (mask0 & 131072) != 0 ? null : backdropPath;
        this.genre = (mask0 & 262144) != 0 ? null : genre;
        this.releaseDate = (mask0 & 524288) != 0 ? null : releaseDate;
        this.rating = (mask0 & 1048576) != 0 ? null : rating;
        this.rating5based = (mask0 & 2097152) != 0 ? null : rating5based;
        this.cover = (mask0 & 4194304) != 0 ? null : cover;
        this.coverBig = (mask0 & 8388608) != 0 ? null : coverBig;
        this.movieImage = (mask0 & 16777216) != 0 ? null : movieImage;
        this.epgChannelId = (mask0 & 33554432) != 0 ? null : epgChannelId;
        this.tvArchive = (mask0 & 67108864) != 0 ? null : tvArchive;
        this.userId = (mask0 & 134217728) != 0 ? null : userId;
        this.playlistCategoryId = (mask0 & 268435456) != 0 ? null : playlistCategoryId;
        this.description = (mask0 & 536870912) != 0 ? null : description;
        this.lastModified = (mask0 & 1073741824) != 0 ? null : lastModified;
        // 0x80000000 is bit 31, the int sign bit. The test still works because it checks for a
        // nonzero result, not a positive one: with only that bit set, mask0 is -2147483648 and the
        // AND is -2147483648, which is not 0.
        this.watchTime = (mask0 & 0x80000000) != 0 ? null : watchTime;
        // mask1 starts again at bit 0 for the 33rd parameter; bits 1, 2, 4, 8 and 16 cover tmdbId
        // through seasonNumber.
        this.tmdbId = (mask1 & 1) != 0 ? null : tmdbId;
        this.drmLicenseType = (mask1 & 2) != 0 ? null : drmLicenseType;
        this.drmLicenseKey = (mask1 & 4) != 0 ? null : drmLicenseKey;
        // episodeId and seasonNumber are primitives, so a set bit gives 0 rather than null.
        this.episodeId = (mask1 & 8) != 0 ? 0 : episodeId;
        this.seasonNumber = (mask1 & 16) != 0 ? 0 : seasonNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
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

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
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

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The stream has something to play: a URL of its own, or a stream id to build one from (UrlBuilder). */
    public boolean hasUrl() {
        // An empty string counts as missing in both checks. With url "" and streamId "123" the
        // result is true through the second test; with url null and streamId "" it is false.
        return (url != null && !url.isEmpty()) || (streamId != null && !streamId.isEmpty());
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating5based() {
        return rating5based;
    }

    public void setRating5based(String rating5based) {
        this.rating5based = rating5based;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public String getTvArchive() {
        return tvArchive;
    }

    public void setTvArchive(String tvArchive) {
        this.tvArchive = tvArchive;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlaylistCategoryId() {
        return playlistCategoryId;
    }

    public void setPlaylistCategoryId(String playlistCategoryId) {
        this.playlistCategoryId = playlistCategoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(Integer tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getDrmLicenseType() {
        return drmLicenseType;
    }

    public void setDrmLicenseType(String drmLicenseType) {
        this.drmLicenseType = drmLicenseType;
    }

    public String getDrmLicenseKey() {
        return drmLicenseKey;
    }

    public void setDrmLicenseKey(String drmLicenseKey) {
        this.drmLicenseKey = drmLicenseKey;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a missing or extra read shifts
     * every later field onto the wrong bytes.
     */
    protected StreamDataModel(Parcel in) {
        name = in.readString();
        streamType = in.readString();
        streamId = in.readString();
        seriesId = in.readString();
        streamIcon = in.readString();
        added = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        containerExtension = in.readString();
        actors = in.readString();
        cast = in.readString();
        duration = in.readString();
        director = in.readString();
        plot = in.readString();
        url = in.readString();
        // num is read as an int in the sixteenth slot, matching writeInt; reading it with
        // readString would misalign the rest.
        num = in.readInt();
        youtubeTrailer = in.readString();
        backdropPath = in.readString();
        genre = in.readString();
        releaseDate = in.readString();
        rating = in.readString();
        rating5based = in.readString();
        cover = in.readString();
        coverBig = in.readString();
        movieImage = in.readString();
        epgChannelId = in.readString();
        tvArchive = in.readString();
        userId = in.readString();
        playlistCategoryId = in.readString();
        description = in.readString();
        lastModified = in.readString();
        watchTime = in.readString();
        // readValue gives back null when writeValue stored a null tmdbId; the cast covers both
        // outcomes.
        tmdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        drmLicenseType = in.readString();
        drmLicenseKey = in.readString();
        // episodeId and seasonNumber are the last two reads, both ints, matching the final two
        // writes.
        episodeId = in.readInt();
        seasonNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 says the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes all 37 fields in declaration order. The Parcel constructor depends on this exact
        // sequence, so a new field needs a read at the same position there.
        out.writeString(name);
        out.writeString(streamType);
        out.writeString(streamId);
        out.writeString(seriesId);
        out.writeString(streamIcon);
        out.writeString(added);
        out.writeString(categoryId);
        out.writeString(categoryName);
        out.writeString(containerExtension);
        out.writeString(actors);
        out.writeString(cast);
        out.writeString(duration);
        out.writeString(director);
        out.writeString(plot);
        out.writeString(url);
        // Written as a raw int, not a string; the read side must use readInt at the same place.
        out.writeInt(num);
        out.writeString(youtubeTrailer);
        out.writeString(backdropPath);
        out.writeString(genre);
        out.writeString(releaseDate);
        out.writeString(rating);
        out.writeString(rating5based);
        out.writeString(cover);
        out.writeString(coverBig);
        out.writeString(movieImage);
        out.writeString(epgChannelId);
        out.writeString(tvArchive);
        out.writeString(userId);
        out.writeString(playlistCategoryId);
        out.writeString(description);
        out.writeString(lastModified);
        out.writeString(watchTime);
        // writeValue adds a type tag, so a null tmdbId round-trips as null instead of failing the
        // way writeInt would on unboxing.
        out.writeValue(tmdbId);
        out.writeString(drmLicenseType);
        out.writeString(drmLicenseKey);
        out.writeInt(episodeId);
        out.writeInt(seasonNumber);
    }

    /**
     * Two rows are the same stream when every field matches, as for a Kotlin data class: the movie screen takes
     * the shown movie out of its related list this way.
     */
    @Override
    public boolean equals(Object other) {
        // The same object is always equal to itself, so the field-by-field walk is skipped.
        if (this == other) return true;
        // instanceof also rejects null and lets subclass instances through.
        if (!(other instanceof StreamDataModel)) return false;
        StreamDataModel o = (StreamDataModel) other;
        // Objects.equals treats two nulls as equal, and the three primitives use ==. Because
        // watchTime, userId and url take part, one stream saved at two watch positions or for two
        // users compares unequal.
        return Objects.equals(name, o.name) && Objects.equals(streamType, o.streamType) &&
                Objects.equals(streamId, o.streamId) && Objects.equals(seriesId, o.seriesId) &&
                Objects.equals(streamIcon, o.streamIcon) && Objects.equals(added, o.added) &&
                Objects.equals(categoryId, o.categoryId) && Objects.equals(categoryName, o.categoryName) &&
                Objects.equals(containerExtension, o.containerExtension) && Objects.equals(actors, o.actors) &&
                Objects.equals(cast, o.cast) && Objects.equals(duration, o.duration) &&
                Objects.equals(director, o.director) && Objects.equals(plot, o.plot) && Objects.equals(url, o.url) &&
                num == o.num && Objects.equals(youtubeTrailer, o.youtubeTrailer) &&
                Objects.equals(backdropPath, o.backdropPath) && Objects.equals(genre, o.genre) &&
                Objects.equals(releaseDate, o.releaseDate) && Objects.equals(rating, o.rating) &&
                Objects.equals(rating5based, o.rating5based) && Objects.equals(cover, o.cover) &&
                Objects.equals(coverBig, o.coverBig) && Objects.equals(movieImage, o.movieImage) &&
                Objects.equals(epgChannelId, o.epgChannelId) && Objects.equals(tvArchive, o.tvArchive) &&
                Objects.equals(userId, o.userId) && Objects.equals(playlistCategoryId, o.playlistCategoryId) &&
                Objects.equals(description, o.description) && Objects.equals(lastModified, o.lastModified) &&
                Objects.equals(watchTime, o.watchTime) && Objects.equals(tmdbId, o.tmdbId) &&
                Objects.equals(drmLicenseType, o.drmLicenseType) && Objects.equals(drmLicenseKey, o.drmLicenseKey) &&
                episodeId == o.episodeId && seasonNumber == o.seasonNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same 37 fields that equals compares, so equal rows give equal hashes. num,
        // episodeId and seasonNumber are boxed for Objects.hash. A setter call changes the hash,
        // so a row changed while inside a HashSet or HashMap key can no longer be found there.
        return Objects.hash(name, streamType, streamId, seriesId, streamIcon, added, categoryId, categoryName,
                containerExtension, actors, cast, duration, director, plot, url, num, youtubeTrailer, backdropPath,
                genre, releaseDate, rating, rating5based, cover, coverBig, movieImage, epgChannelId, tvArchive,
                userId, playlistCategoryId, description, lastModified, watchTime, tmdbId, drmLicenseType,
                drmLicenseKey, episodeId, seasonNumber);
    }
}
