package pl.ixranix.otm.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Tidies a bound document (a tree of generated beans) before it is printed: parts that carry no
 * data are removed, so the printout shows no empty sections.
 */
public final class Processor {

    private Processor() {
    }

    /**
     * Walks the object's fields, in place and depth first: blank texts become null, nested beans
     * left without any value become null, and list elements left without any value are removed.
     * The object itself stays, even when it ends up empty. Values of JDK types (numbers, dates,
     * ...) and enums are kept as they are.
     */
    public static void collapse(Object obiekt) {
        // A null object is ignored.
        if (obiekt != null) {
            zwin(obiekt);
        }
    }

    /** Collapses the bean's fields and tells whether it is left without any value. */
    private static boolean zwin(Object obiekt) {
        boolean pusty = true;
        for (Field pole : pola(obiekt.getClass())) {
            try {
                // This lets private fields of generated beans be read and set. If access is
                // refused, the catch below keeps the field and counts it as a value.
                pole.setAccessible(true);
                Object wartosc = pole.get(obiekt);
                if (wartosc == null) {
                    continue;
                }
                Object nowa = zwinWartosc(wartosc);
                if (nowa != wartosc) {
                    pole.set(obiekt, nowa);
                }
                // An empty collection stays in its field but is not counted as a value. A bean
                // holding only empty lists or blank texts therefore becomes null in its parent.
                if (nowa != null && !(nowa instanceof Collection && ((Collection<?>) nowa).isEmpty())) {
                    pusty = false;
                }
            } catch (IllegalAccessException | RuntimeException ex) {
                // A field that cannot be read or written is left as it is and counts as a value.
                pusty = false;
            }
        }
        return pusty;
    }

    /** The value after collapsing: null when nothing is left of it. */
    private static Object zwinWartosc(Object wartosc) {
        if (wartosc instanceof String) {
            return ((String) wartosc).trim().isEmpty() ? null : wartosc;
        }
        if (wartosc instanceof Collection) {
            Iterator<?> elementy = ((Collection<?>) wartosc).iterator();
            // Elements to drop are collected first and removed after the loop, since removing
            // while iterating would throw ConcurrentModificationException.
            List<Object> zmienione = new ArrayList<>();
            while (elementy.hasNext()) {
                Object element = elementy.next();
                // This call collapses an element bean in place. A blank string element is removed
                // from the list, though the string itself is never changed.
                if (element == null || zwinWartosc(element) == null) {
                    zmienione.add(element);
                }
            }
            ((Collection<?>) wartosc).removeAll(zmienione);
            return wartosc;
        }
        if (czyBean(wartosc)) {
            // The walk is depth first: a bean whose fields all collapse becomes null, and that can
            // in turn empty its parent.
            return zwin(wartosc) ? null : wartosc;
        }
        return wartosc;
    }

    private static boolean czyBean(Object wartosc) {
        Class<?> klasa = wartosc.getClass();
        // Enums and arrays are kept as leaves, arrays even when empty. Classes from JDK packages
        // are excluded below for the same reason.
        if (klasa.isEnum() || klasa.isArray() || klasa.isPrimitive()) {
            return false;
        }
        String nazwa = klasa.getName();
        return !(nazwa.startsWith("java.") || nazwa.startsWith("javax.") || nazwa.startsWith("com.sun.")
                || nazwa.startsWith("jdk.") || nazwa.startsWith("sun."));
    }

    private static List<Field> pola(Class<?> klasa) {
        List<Field> pola = new ArrayList<>();
        // Fields inherited from superclasses are walked too, and static and synthetic fields are
        // skipped.
        for (Class<?> k = klasa; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field pole : k.getDeclaredFields()) {
                if (!Modifier.isStatic(pole.getModifiers()) && !pole.isSynthetic()) {
                    pola.add(pole);
                }
            }
        }
        return pola;
    }

}
