/*
 * Compares CategoryModel or EpisodeSeasonModel pairs for sorting, with the ordering picked by a
 * mode fixed at construction and shared through seven static instances. apply sends modes 2, 3 and
 * 4 to compareEpisodes and every other mode to compareCategoryNames, returning an Integer that
 * SortComparator turns into a Comparator result. Category modes compare names, with nulls treated
 * as empty, either in the given order or swapped. Episode modes compare parsed added values or
 * parsed episode numbers. A mode must only be used with the model type its branch casts to.
 */
package app.ui2;

import app.util.AppUtils;
import app.util3.ArityLambda;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.google.android.material.internal.k_2;

import functions.BinaryFunction;

import app.text.MiscUtils;

public final class ModelComparator extends ArityLambda<Object> implements BinaryFunction {
    public static final ModelComparator categoryAscending = new ModelComparator(0);
    public static final ModelComparator categoryDescending = new ModelComparator(1);
    public static final ModelComparator addedAscending = new ModelComparator(2);
    public static final ModelComparator episodeNumberAscending = new ModelComparator(3);
    public static final ModelComparator episodeNumberDescending = new ModelComparator(4);
    public static final ModelComparator categoryNameSort = new ModelComparator(5);
    public static final ModelComparator categoryCountSort = new ModelComparator(6);
    public final int mode;

    public ModelComparator(int mode) {
        // Passes 2 to ArityLambda, matching the two arguments apply takes.
        super(2);
        this.mode = mode;
    }

    /**
     * Modes 0 and 5 pass (first, second) to MiscUtils.compareStrings. Mode 1 and the default
     * branch, which serves mode 6 and any mode from 2 to 4, pass (second, first), reversing the
     * order.
     */
    public final Integer compareCategoryNames(CategoryModel first, CategoryModel second) {
        String name;
        switch (mode) {
            case 0: {
                name = first.getCategoryName();
                if (name == null) {
                    name = "";
                }

                String name2 = second.getCategoryName();
                if (name2 == null) {
                    name2 = "";
                }

                return MiscUtils.compareStrings(name, name2);
            }
            case 1: {
                name = second.getCategoryName();
                if (name == null) {
                    name = "";
                }

                String name3 = first.getCategoryName();
                if (name3 == null) {
                    name3 = "";
                }

                return MiscUtils.compareStrings(name, name3);
            }
            case 5: {
                name = first.getCategoryName();
                if (name == null) {
                    name = "";
                }

                String name4 = second.getCategoryName();
                if (name4 == null) {
                    name4 = "";
                }

                return MiscUtils.compareStrings(name, name4);
            }
            default: {
                name = second.getCategoryName();
                if (name == null) {
                    name = "";
                }

                String name5 = first.getCategoryName();
                if (name5 == null) {
                    name5 = "";
                }

                return MiscUtils.compareStrings(name, name5);
            }
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Modes 2 to 4 cast both arguments to EpisodeSeasonModel and the rest cast to
        // CategoryModel, so a mismatched model type throws ClassCastException.
        switch (mode) {
            case 0: {
                return compareCategoryNames((CategoryModel) first, (CategoryModel) second);
            }
            case 1: {
                return compareCategoryNames((CategoryModel) first, (CategoryModel) second);
            }
            case 2: {
                return compareEpisodes((EpisodeSeasonModel) first, (EpisodeSeasonModel) second);
            }
            case 3: {
                return compareEpisodes((EpisodeSeasonModel) first, (EpisodeSeasonModel) second);
            }
            case 4: {
                return compareEpisodes((EpisodeSeasonModel) first, (EpisodeSeasonModel) second);
            }
            case 5: {
                return compareCategoryNames((CategoryModel) first, (CategoryModel) second);
            }

            default:
                return compareCategoryNames((CategoryModel) first, (CategoryModel) second);
        }
    }

    public final Integer compareEpisodes(EpisodeSeasonModel first, EpisodeSeasonModel second) {
        switch (mode) {
            // Mode 2 parses both added values with parseLongSafe, turning null into an empty
            // string first. It returns -1 when first is larger, so later additions sort first:
            // first 200 and second 100 give -1, second 200 and first 100 give 1, equal values give
            // 0.
            case 2: {
                String added = second.getAdded();
                if (added == null) added = "";
                long secondAdded = AppUtils.parseLongSafe(added);
                added = first.getAdded();
                if (added == null) added = "";
                long firstAdded = AppUtils.parseLongSafe(added);
                return secondAdded < firstAdded ? -1 : (secondAdded == firstAdded ? 0 : 1);
            }

            case 3: {
                // Mode 3 passes the parsed numbers to k_2.w as (first, second); the default
                // branch, used by mode 4, passes them swapped.
                int firstEpisode = AppUtils.parseIntSafe(first.getEpisodeNumber());
                int secondEpisode = AppUtils.parseIntSafe(second.getEpisodeNumber());
                return k_2.w(firstEpisode, secondEpisode);
            }
            default: {
                int secondEpisode = AppUtils.parseIntSafe(second.getEpisodeNumber());
                int firstEpisode = AppUtils.parseIntSafe(first.getEpisodeNumber());
                return k_2.w(secondEpisode, firstEpisode);
            } }
    }
}
