package indicator;

/**
 * ScrollingPagerIndicator's attacher for a ViewPager under the name StreamFragment gives it
 * (attachToPager(pager, new PagerOptions())).
 */
public final class PagerOptions extends ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher {
}
