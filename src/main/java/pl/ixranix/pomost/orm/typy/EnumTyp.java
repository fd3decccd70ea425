package pl.ixranix.pomost.orm.typy;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.function.Function;

import org.hibernate.engine.spi.SharedSessionContractImplementor;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.util.Archiwum;

/**
 * An enum property of a mapping file kept in a text column. Both session factories read the same
 * mapping files, so the type serves Hibernate 2 and Hibernate 5 alike; each enum has its subclass
 * below, named in the mapping's type attribute (e.g. pl.ixranix.pomost.orm.typy.EnumTyp$DecyzjaFormalnosc).
 */
public abstract class EnumTyp<E extends Enum<E>> implements net.sf.hibernate.UserType, org.hibernate.usertype.UserType {

    private final Class<E> klasa;
    private final Function<E, String> kod;

    /** Stored as the constant's name. */
    protected EnumTyp(Class<E> klasa) {
        // The constant's name is the stored text, so renaming a constant leaves rows holding the
        // old name unreadable.
        this(klasa, Enum::name);
    }

    /** Stored as the given code of the constant. */
    protected EnumTyp(Class<E> klasa, Function<E, String> kod) {
        this.klasa = klasa;
        this.kod = kod;
    }

    /** The constant of the stored text; null for null, an error for a text no constant has. */
    public E zKolumny(String wartosc) {
        if (wartosc == null) {
            return null;
        }
        // Linear search over the constants in which the first one whose code equals the text wins,
        // so codes must differ between constants. The text is not trimmed and must match exactly.
        for (E e : klasa.getEnumConstants()) {
            if (kod.apply(e).equals(wartosc)) {
                return e;
            }
        }
        throw new IllegalArgumentException("Nieznana wartość " + wartosc + " dla " + klasa.getName());
    }

    /** The text stored for the constant; null for null. */
    public String doKolumny(Object wartosc) {
        // klasa.cast throws ClassCastException for a value of any other type.
        return wartosc == null ? null : kod.apply(klasa.cast(wartosc));
    }

    @Override
    public int[] sqlTypes() {
        return new int[] {Types.VARCHAR};
    }

    @Override
    public Class returnedClass() {
        return klasa;
    }

    @Override
    public boolean equals(Object x, Object y) {
        // Enum constants are singletons, so identity is the right equality, and null equals only
        // null.
        return x == y;
    }

    @Override
    public int hashCode(Object x) {
        return x == null ? 0 : x.hashCode();
    }

    @Override
    public Object deepCopy(Object value) {
        // Constants never change, so the same reference serves as the snapshot for the dirty
        // check; replace and the cache methods rely on the same fact.
        return value;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    /**
     * The Hibernate 2 signature; the Hibernate 5 overloads below delegate here, so both factories
     * read and write alike.
     */
    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws SQLException {
        return zKolumny(rs.getString(names[0]));
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index) throws SQLException {
        String wartosc = doKolumny(value);
        if (wartosc == null) {
            st.setNull(index, Types.VARCHAR);
        } else {
            st.setString(index, wartosc);
        }
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner) throws SQLException {
        return nullSafeGet(rs, names, owner);
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session) throws SQLException {
        nullSafeSet(st, value, index);
    }

    @Override
    public Serializable disassemble(Object value) {
        // Enums are Serializable, so the constant itself goes to the second-level cache.
        return (Serializable) value;
    }

    @Override
    public Object assemble(Serializable cached, Object owner) {
        return cached;
    }

    @Override
    public Object replace(Object original, Object target, Object owner) {
        return original;
    }

    /**
     * Each subclass needs a public no-argument constructor, as the mapping names the class and
     * Hibernate creates it.
     */
    public static class WniosekUkr20220240WnoszeO extends EnumTyp<Wniosek.Ukr20220240.WnoszeO> {
        public WniosekUkr20220240WnoszeO() {
            super(Wniosek.Ukr20220240.WnoszeO.class);
        }
    }

    public static class SzablonPismaRodzaj extends EnumTyp<pl.ixranix.pomost.orm.SzablonPisma.Rodzaj> {
        public SzablonPismaRodzaj() {
            super(pl.ixranix.pomost.orm.SzablonPisma.Rodzaj.class);
        }
    }

    public static class DecyzjaFormalnosc extends EnumTyp<Decyzja.Formalnosc> {
        public DecyzjaFormalnosc() {
            super(Decyzja.Formalnosc.class);
        }
    }

    public static class WniosekStanWywiadu extends EnumTyp<Wniosek.StanWywiadu> {
        public WniosekStanWywiadu() {
            super(Wniosek.StanWywiadu.class);
        }
    }

    /** Kept as its code ("1", "2", "9", "0"), as the column kod_roli_w_rodzinie says. */
    public static class RolaWRodzinie extends EnumTyp<OsobaRodzina.RolaWRodzinie> {
        public RolaWRodzinie() {
            // zKolumny returns the first constant with a matching getKod, so these codes must stay
            // unique.
            super(OsobaRodzina.RolaWRodzinie.class, OsobaRodzina.RolaWRodzinie::getKod);
        }
    }

    public static class Pokrewienstwo extends EnumTyp<OsobaRodzina.Pokrewienstwo> {
        public Pokrewienstwo() {
            super(OsobaRodzina.Pokrewienstwo.class);
        }
    }

    public static class RodzajSzablonuRz extends EnumTyp<SzablonUmowyRz.RodzajSzablonuRz> {
        public RodzajSzablonuRz() {
            super(SzablonUmowyRz.RodzajSzablonuRz.class);
        }
    }

    public static class ZasilekTypPozHarm extends EnumTyp<Zasilek.TypPozHarm> {
        public ZasilekTypPozHarm() {
            super(Zasilek.TypPozHarm.class);
        }
    }

    public static class PreferencjeListaKlientow extends EnumTyp<pl.ixranix.pomost.orm.Pracownik.Preferencje.ListaKlientow> {
        public PreferencjeListaKlientow() {
            super(pl.ixranix.pomost.orm.Pracownik.Preferencje.ListaKlientow.class);
        }
    }

    public static class SwiadczenieMetodaObliczenHarmonogramu extends EnumTyp<pl.ixranix.pomost.orm.Swiadczenie.Wyplata.MetodaObliczenHarmonogramu> {
        public SwiadczenieMetodaObliczenHarmonogramu() {
            super(pl.ixranix.pomost.orm.Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.class);
        }
    }

    public static class SwiadczenieOpiekaWytchnieniowaEdycja extends EnumTyp<pl.ixranix.pomost.orm.Swiadczenie.OpiekaWytchnieniowa.Edycja> {
        public SwiadczenieOpiekaWytchnieniowaEdycja() {
            super(pl.ixranix.pomost.orm.Swiadczenie.OpiekaWytchnieniowa.Edycja.class);
        }
    }

    public static class TabelaOdplatnosciWartosc extends EnumTyp<pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci.Wartosc> {
        public TabelaOdplatnosciWartosc() {
            super(pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci.Wartosc.class);
        }
    }

    public static class TabelaWysokosciDomkniecie extends EnumTyp<pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci.Domkniecie> {
        public TabelaWysokosciDomkniecie() {
            super(pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci.Domkniecie.class);
        }
    }

    public static class TabelaWysokosciKlucz extends EnumTyp<pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci.Klucz> {
        public TabelaWysokosciKlucz() {
            super(pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci.Klucz.class);
        }
    }

    /** Kept as its ordinal ("0" current, "1" archived), as the czy_archiwum flags are. */
    public static class ArchiwumPracownika extends EnumTyp<Archiwum> {
        public ArchiwumPracownika() {
            // The ordinal is stored, so reordering or inserting constants in Archiwum changes the
            // meaning of stored flags.
            super(Archiwum.class, e -> String.valueOf(e.ordinal()));
        }
    }
}
