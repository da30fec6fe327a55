package app.coordinator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the CoordinatorLayout behaviour a view class comes with (the library's
 * CoordinatorLayout.DefaultBehavior under the name the progress button uses).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefaultViewBehavior {
    Class<?> value();
}
