package app.binding;

import app.callbacks.CategoryCallback;

/**
 * Told by the sort dialog (AppUtils.showSortDialog, from StreamFragmentClickAction) once the chosen
 * sort order is saved. Kind 0 follows a category sort and reloads the categories with their
 * streams; kind 1 follows a stream sort and reloads the streams of the current category.
 */
public final class StatusHolder implements CategoryCallback {
    public final int kind;
    public final StreamCategoryFragment fragment;

    public StatusHolder(StreamCategoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onApply() {
        if (this.kind == 0) {
            this.fragment.loadLiveStreams();
        } else {
            this.fragment.loadStreams("");
        }
    }

    @Override
    public void onCategoryUpdated() {
        onApply();
    }
}
