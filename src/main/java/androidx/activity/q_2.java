package androidx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The Android 13 (API 33) typed reads of the screens' parcelable extras, which shrinking outlined
 * into one class. Each reads the key the screen's pre-13 branch reads; the caller casts the result
 * to its model type.
 */
public final class q_2 {
    private q_2() {
    }

    /** The "model" argument of a category screen (a CategoryModel). */
    public static Parcelable g(Bundle arguments) {
        return arguments.getParcelable("model", Parcelable.class);
    }

    /** The "model" extra of a stream screen (a StreamDataModel). */
    public static Parcelable n(Intent intent) {
        return intent.getParcelableExtra("model", Parcelable.class);
    }

    /** The "episode_model" extra of the series player (an EpisodeSeasonModel). */
    public static Parcelable k(Intent intent) {
        return intent.getParcelableExtra("episode_model", Parcelable.class);
    }

    /** The "episode_list" extra of the series player (EpisodeSeasonModels). */
    public static ArrayList h(Intent intent) {
        return intent.getParcelableArrayListExtra("episode_list", Parcelable.class);
    }

    /** The "model" extra of the local file player (a FileModel). */
    public static Parcelable f(Intent intent) {
        return intent.getParcelableExtra("model", Parcelable.class);
    }

    /** The "model" extra of the local media detail screen (a FolderModel). */
    public static Parcelable p(Intent intent) {
        return intent.getParcelableExtra("model", Parcelable.class);
    }

    /** The "model" extra of the profile editor (a MultiUserDBModel). */
    public static Parcelable m(Intent intent) {
        return intent.getParcelableExtra("model", Parcelable.class);
    }

    /** The "model" extra of the cast member screen (a TMDBCastModel). */
    public static Parcelable o(Intent intent) {
        return intent.getParcelableExtra("model", Parcelable.class);
    }
}
