package com.velbevel.devplayer.tmdb.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A TMDB movie (movie/{id}?append_to_response=credits) or show (tv/{id}), also the items of a
 * search answer. Movies carry title/release_date/runtime, shows name/first_air_date/episode_run_time;
 * the getters answer for either.
 */
public class TMDBInfoModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("overview")
    private String overview;
    @SerializedName("release_date")
    private String release_date;
    @SerializedName("first_air_date")
    private String first_air_date;
    @SerializedName("runtime")
    private Integer runtime;
    @SerializedName("episode_run_time")
    private ArrayList<Integer> episode_run_time;
    @SerializedName("vote_average")
    private Double vote_average;
    @SerializedName("poster_path")
    private String poster_path;
    @SerializedName("backdrop_path")
    private String backdrop_path;
    @SerializedName("genres")
    private ArrayList<GenreModel> genres;
    @SerializedName("credits")
    private TMDBCastResponse credits;

    public Integer getId() {
        return id;
    }

    public String getOverview() {
        return overview;
    }

    public String getReleaseDate() {
        return release_date != null ? release_date : first_air_date;
    }

    /** Minutes: the movie runtime, or a show's first episode run time. */
    public Integer getRuntime() {
        if (runtime != null) return runtime;
        if (episode_run_time != null && !episode_run_time.isEmpty()) return episode_run_time.get(0);
        return null;
    }

    /** The runtime as text, e.g. "1h 37m" or "42m"; null when unknown. */
    public String getDuration() {
        Integer minutes = getRuntime();
        if (minutes == null || minutes <= 0) return null;
        int hours = minutes / 60;
        int rest = minutes % 60;
        return hours > 0 ? String.format(Locale.US, "%dh %dm", hours, rest) : String.format(Locale.US, "%dm", rest);
    }

    public Double getVoteAverage() {
        return vote_average;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }

    public ArrayList<GenreModel> getGenres() {
        return genres;
    }

    public TMDBCastResponse getCredits() {
        return credits;
    }

    /** The names of the crew members whose job is "Director", comma separated; null when none. */
    public String getDirector() {
        if (credits == null || credits.getCrewList() == null) return null;
        StringBuilder names = new StringBuilder();
        for (TMDBCastModel crew : credits.getCrewList()) {
            if (crew != null && "Director".equalsIgnoreCase(crew.getJob()) && crew.getName() != null) {
                if (names.length() > 0) names.append(", ");
                names.append(crew.getName());
            }
        }
        return names.length() > 0 ? names.toString() : null;
    }
}
