package pl.ixranix.serwery.csizs;

import java.lang.reflect.Field;

/**
 * Stand-in helper of the CSiZS server: the payload classes under stubs/ carry only what the office's code reads
 * (often getters without setters), so the stand-in fills such members of its answers by their field names.
 */
final class Pola {

    private Pola() {
    }

    static <T> T ustaw(T obiekt, String pole, Object wartosc) {
        for (Class<?> klasa = obiekt.getClass(); klasa != null; klasa = klasa.getSuperclass()) {
            try {
                Field f = klasa.getDeclaredField(pole);
                f.setAccessible(true);
                f.set(obiekt, wartosc);
                return obiekt;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Brak pola " + pole + " w " + obiekt.getClass().getName());
    }
}
