package pl.ixranix.common.web.config.databind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the Jackson view ({@link Widok}) used for one property path of the serialized value; the
 * empty path stands for the value itself. Placed on the type given to {@code @JsonView}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Repeatable(JsonViewAt.List.class)
public @interface JsonViewAt {

    /** Dotted property path from the serialized value, e.g. "wywiady.wywiad"; "" for the value. */
    String property();

    /** The view used at that path. */
    Class<?> view();

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface List {
        JsonViewAt[] value();
    }
}
