package net.sourceforge.stripes.tag;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the population strategy the form fields of this action bean are filled with, in place of
 * the one Stripes is configured with (e.g. {@link BeanFirstPopulationStrategy}, so the values the
 * bean sets win over the posted ones). Honoured by {@link CustomizablePopulationStrategy}.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CustomPopulationStrategy {

    /** The strategy used for the forms of the annotated action bean. */
    Class<? extends PopulationStrategy> value();
}
