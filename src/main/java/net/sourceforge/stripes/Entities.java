package net.sourceforge.stripes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Markers for entity properties of Stripes action beans.
 */
public final class Entities {

    /**
     * Only holds the nested annotation, so it is never instantiated.
     */
    private Entities() {
    }

    /** Marks an entity property of an action bean as one that may be evicted from the session. */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Evictable {
    }
}
