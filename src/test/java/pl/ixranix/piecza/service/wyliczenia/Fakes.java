package pl.ixranix.piecza.service.wyliczenia;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.Function;

/**
 * Interface stand-ins for the injected collaborators: every call answers with the function's
 * result for the called method name.
 */
public final class Fakes {

    private Fakes() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> typ, Function<String, Object> odpowiedz) {
        // Arguments are ignored. equals, hashCode and toString also pass through the function, and
        // a null answer for a primitive return type throws.
        return (T) Proxy.newProxyInstance(typ.getClassLoader(), new Class<?>[] { typ }, (proxy, metoda, argumenty) -> odpowiedz.apply(metoda.getName()));
    }

    public static void wstaw(Object cel, String pole, Object wartosc) throws ReflectiveOperationException {
        // getDeclaredField looks only at the exact runtime class, so a field inherited from a
        // superclass is not found.
        Field f = cel.getClass().getDeclaredField(pole);
        f.setAccessible(true);
        f.set(cel, wartosc);
    }
}
