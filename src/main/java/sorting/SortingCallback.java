package sorting;

/** The sort dialog's receiver (ClickHandler kind 4): 0 default order, 1 A to Z, 2 Z to A. */
public interface SortingCallback {
    void onSortSelected(int order);
}
