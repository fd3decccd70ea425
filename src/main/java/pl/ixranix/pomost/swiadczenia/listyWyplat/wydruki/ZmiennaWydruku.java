package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter whose value is available to printout templates, with its description.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface ZmiennaWydruku {

    // The description is required and has no default. Runtime retention lets the annotation be
    // read by reflection.
    String opis();
}
