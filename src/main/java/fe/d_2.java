package fe;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

/**
 * The pager indicator library's ViewPagerAttacher under its shrunk name.
 */
public final class d_2 extends ViewPagerAttacher {
}
