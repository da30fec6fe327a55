package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * AndroidX's ViewPager PagerAdapter under the name StreamFragment holds its banner adapter as.
 * StreamFragment notifies it field by field, as the library's notifyDataSetChanged does inside:
 * viewPagerObserver stays null (the library keeps the pager's own observer), and
 * observable.notifyChanged() hands on to the library's notifyDataSetChanged, which tells the pager
 * and every registered observer.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public DataSetObserver viewPagerObserver;

    public final DataSetObservable observable = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            PagerAdapter.this.notifyDataSetChanged();
        }
    };
}
