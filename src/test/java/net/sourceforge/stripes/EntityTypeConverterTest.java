package net.sourceforge.stripes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.stripes.validation.ValidationError;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class EntityTypeConverterTest {

    @EntityTypeFormatterEntityAnnotation
    static class Porozumienie {
        @EntityTypeConverterID
        private Integer id = 7;
    }

    private final Porozumienie zapisane = new Porozumienie();

    /** A database holding one Porozumienie, id 7. */
    private SessionFactory baza() {
        // The Session answers get only for Porozumienie with the Integer 7, and every other call
        // gets null. So the converter must pass the id as an Integer.
        Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Session.class},
                (proxy, method, args) -> method.getName().equals("get")
                        ? (args[0] == Porozumienie.class && args[1].equals(7) ? zapisane : null) : null);
        // hashCode and equals must answer, because a proxy returning null for a primitive result
        // throws NullPointerException.
        return (SessionFactory) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SessionFactory.class},
                (proxy, method, args) -> method.getName().equals("openSession") ? session
                        : method.getName().equals("hashCode") ? 1 : method.getName().equals("equals") ? proxy == args[0] : null);
    }

    @Test
    public void identyfikatorWskazujeEncje() {
        List<ValidationError> bledy = new ArrayList<>();
        Object encja = new EntityTypeConverter(baza()).convert("7", Porozumienie.class, bledy);
        assertSame(zapisane, encja);
        assertTrue(bledy.isEmpty());
        assertEquals("7", new EntityTypeFormatter().format(encja));
    }

    @Test
    public void identyfikatorBezEncjiDajeNullATekstNieBedacyIdentyfikatoremJestOdrzucany() {
        List<ValidationError> bledy = new ArrayList<>();
        // An unknown id gives null without an error, while text that cannot become an id adds
        // exactly one error.
        assertNull(new EntityTypeConverter(baza()).convert("8", Porozumienie.class, bledy));
        assertTrue(bledy.isEmpty());
        assertNull(new EntityTypeConverter(baza()).convert("x", Porozumienie.class, bledy));
        assertEquals(1, bledy.size());
    }
}
