package indicator;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

/**
 * The series screen's name for the pager indicator library's ViewPagerAttacher (it moves the dots
 * with the backdrop pager).
 */
public final class IndicatorAnimation extends ViewPagerAttacher {
}
