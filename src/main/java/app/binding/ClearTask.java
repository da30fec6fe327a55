/*
 * Lets a StreamCategoryFragment clear and reload its category data, with classId choosing the
 * behaviour. With classId 0, when the check built from AppUtils.getCategoryKey(type) and "0"
 * holds, the static cache field matching the fragment's type is set to null before loadLiveStreams
 * runs. Otherwise loadLiveStreams runs with the caches left alone. Any other classId calls
 * loadStreams with an empty string.
 */
package app.binding;

import app.callbacks.CategoryCallback;
import app.util.AppUtils;
import app.views.ViewUtils;

public final class ClearTask implements CategoryCallback {
    public final int classId;
    public final StreamCategoryFragment fragment;

    public ClearTask(StreamCategoryFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void clearCache() {
        int classId = this.classId;
        StreamCategoryFragment streamCategoryFragment = this.fragment;
        switch (classId) {
            case 0:
                if (com.google.android.material.internal.k_2.e(com.bumptech.glide.d_2.w(AppUtils.getCategoryKey(streamCategoryFragment.type)), "0")) {
                    String type = streamCategoryFragment.type;
                    int hashCode = type.hashCode();
                    // A type reaches its own cache only if its hash matches the constant tested
                    // and it then equals the named string. Every other path, "movie" included,
                    // clears AppUtils.movieCategoryCache.
                    if (hashCode != -905838985) {
                        if (hashCode != 3322092) {
                            if (hashCode != 104087344) {
                                AppUtils.movieCategoryCache = null;
                            } else if (type.equals("movie")) {
                                AppUtils.movieCategoryCache = null;
                            } else {
                                AppUtils.movieCategoryCache = null;
                            }
                        } else if (type.equals("live")) {
                            ViewUtils.liveCache = null;
                        } else {
                            AppUtils.movieCategoryCache = null;
                        }
                    } else if (type.equals("series")) {
                        androidx.leanback.transition.g_2.a = null;
                    } else {
                        AppUtils.movieCategoryCache = null;
                    }
                    // The cache is cleared first, so loadLiveStreams runs with that field already
                    // null.
                    streamCategoryFragment.loadLiveStreams();
                    break;
                } else {
                    streamCategoryFragment.loadLiveStreams();
                    break;
                }
            // Every classId except 0 lands here, so it never touches the caches.
            default:
                int defaultPage = StreamCategoryFragment.DEFAULT_PAGE;
                streamCategoryFragment.loadStreams("");
                break;
        }
    }
}
