package app.remote.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * XtreamApiService's name for Retrofit's @POST (relative path). Retrofit itself builds
 * app.network.ApiEndpoints, which states the same requests in Retrofit's own annotations.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpPost {
    String value() default "";
}
