package net.sourceforge.stripes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity class that Stripes renders in forms by its identifier (the field marked
 * {@link EntityTypeConverterID}).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EntityTypeFormatterEntityAnnotation {
}
