package pager;

/**
 * The ViewPager adapter (pager.PagerAdapter) under the name the app's pager adapters extend
 * (ImagePagerAdapter, BackdropPagerAdapter).
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
