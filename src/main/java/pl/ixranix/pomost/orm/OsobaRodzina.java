package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import com.google.common.collect.Range;

import pl.ixranix.common.time.LocalDates;

import pl.ixranix.pomost.osoby.Plec;

/**
 * Link between an Osoba and a Rodzina, identified by the composite key comp_id. Equality and hash
 * code depend only on that key.
 */
public class OsobaRodzina implements Serializable {

    /**
     * Composite key holding the person id and the family id. It must be set before the object is
     * put in a hash-based collection. Changing it afterwards changes hashCode and loses the entry.
     */
    private OsobaRodzinaPK comp_id;

    /** nullable persistent field */
    private Date przynaleznoscOd;

    /** nullable persistent field */
    private Date przynaleznoscDo;

    /** persistent field */
    private int typ;

    /** persistent field */
    private int aktualne;

    private Osoba osoba;
    
    private Rodzina rodzina;

    private Integer idOsobaRodzina;

    /** Rola w rodzinie (kolumna kod_roli_w_rodzinie). */
    private RolaWRodzinie rolaWRodzinie;

    /** Stopień pokrewieństwa z głową rodziny. */
    private Pokrewienstwo pokrewienstwo;

    /** Numer gospodarstwa domowego w rodzinie. */
    private Integer gospodarstwo;

    /** full constructor */
    public OsobaRodzina(OsobaRodzinaPK comp_id, Date przynaleznoscOd,
            Date przynaleznoscDo, int typ, int aktualne, Osoba osoba, Rodzina rodzina) {
        this.comp_id = comp_id;
        this.przynaleznoscOd = przynaleznoscOd;
        this.przynaleznoscDo = przynaleznoscDo;
        this.typ = typ;
        this.aktualne = aktualne;
        this.osoba = osoba;
        this.rodzina = rodzina;
    }

    /** default constructor */
    public OsobaRodzina() {
    }

    /** minimal constructor */
    public OsobaRodzina(OsobaRodzinaPK comp_id, int aktualne) {
        this.comp_id = comp_id;
        this.aktualne = aktualne;
    }

    public OsobaRodzinaPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(OsobaRodzinaPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getPrzynaleznoscOd() {
        return this.przynaleznoscOd;
    }

    public void setPrzynaleznoscOd(Date przynaleznoscOd) {
        this.przynaleznoscOd = przynaleznoscOd;
    }

    public Date getPrzynaleznoscDo() {
        return this.przynaleznoscDo;
    }

    public void setPrzynaleznoscDo(Date przynaleznoscDo) {
        this.przynaleznoscDo = przynaleznoscDo;
    }

    public int getTyp() {
        return this.typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }

    public int getAktualne() {
        return this.aktualne;
    }

    public void setAktualne(int aktualne) {
        this.aktualne = aktualne;
    }

    /** As the aktualne column on the given day: 0 when the membership covers it, 1 when not. */
    public int getAktualne(LocalDate naDzien) {
        return getPrzynaleznosc().contains(naDzien) ? 0 : 1;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Rodzina getRodzina() {
        return this.rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Integer getIdOsobaRodzina() {
        return idOsobaRodzina;
    }

    public void setIdOsobaRodzina(Integer idOsobaRodzina) {
        this.idOsobaRodzina = idOsobaRodzina;
    }

    public RolaWRodzinie getRolaWRodzinie() {
        return rolaWRodzinie;
    }

    public void setRolaWRodzinie(RolaWRodzinie rolaWRodzinie) {
        this.rolaWRodzinie = rolaWRodzinie;
    }

    public Pokrewienstwo getPokrewienstwo() {
        return pokrewienstwo;
    }

    public void setPokrewienstwo(Pokrewienstwo pokrewienstwo) {
        this.pokrewienstwo = pokrewienstwo;
    }

    public Integer getGospodarstwo() {
        return gospodarstwo;
    }

    public void setGospodarstwo(Integer gospodarstwo) {
        this.gospodarstwo = gospodarstwo;
    }

    /** Ustawia rolę w rodzinie wg jej kodu (RolaWRodzinie.getKod); null czyści rolę, nieznany kod to błąd. */
    public void setKodRoliWRodzinie(String kod) {
        RolaWRodzinie rola = null;
        if (kod != null) {
            for (RolaWRodzinie r : RolaWRodzinie.values()) {
                if (r.getKod().equals(kod.trim())) {
                    rola = r;
                }
            }
            if (rola == null) {
                throw new IllegalArgumentException("Nieznany kod roli w rodzinie: " + kod);
            }
        }
        this.rolaWRodzinie = rola;
    }

    /** Ustawia pokrewieństwo wg jego kodu (Pokrewienstwo.getKod); null czyści, nieznany kod to błąd. */
    public void setKodPokrewienstwa(String kod) {
        Pokrewienstwo stopien = null;
        if (kod != null) {
            for (Pokrewienstwo p : Pokrewienstwo.values()) {
                if (p.getKod().equals(kod.trim())) {
                    stopien = p;
                }
            }
            if (stopien == null) {
                throw new IllegalArgumentException("Nieznany kod pokrewieństwa: " + kod);
            }
        }
        this.pokrewienstwo = stopien;
    }

    /** Typ osoby w rodzinie wg kodu typ; null dla nieznanego kodu. */
    public Typ getTypOsoby() {
        return Typ.getByKod(typ);
    }

    /**
     * Okres przynależności do rodziny jako przedział domknięty; brak daty od/do oznacza
     * LocalDate.MIN/LocalDate.MAX.
     */
    public Range<LocalDate> getPrzynaleznosc() {
        LocalDate od = przynaleznoscOd != null ? LocalDates.from(przynaleznoscOd) : LocalDate.MIN;
        LocalDate _do = przynaleznoscDo != null ? LocalDates.from(przynaleznoscDo) : LocalDate.MAX;
        return Range.closed(od, _do);
    }

    /**
     * Two links are equal when their keys are equal. Two instances with null keys also compare
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OsobaRodzina))
            return false;
        OsobaRodzina castOther = (OsobaRodzina) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Kept consistent with equals by hashing only comp_id.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Type of the person in the family, stored as its code in typ; the codes are those of
     * KlientService (TYPOSOBYCZLONEK ... TYPDZIECKOBIOLOGICZNE).
     */
    public enum Typ {
        CZLONEK(0, "członek rodziny"),
        KLIENT(1, "klient"),
        WNIOSKODAWCA(2, "wnioskodawca"),
        ODBRIORCA(3, "odbiorca"),
        OPIEKUN(4, "opiekun"),
        DZIECKO_BIOLOGICZNE(5, "dziecko biologiczne");

        private final int wartosc;
        private final String opis;

        Typ(int wartosc, String opis) {
            this.wartosc = wartosc;
            this.opis = opis;
        }

        /** The code stored in OsobaRodzina.typ. */
        public int getWartosc() {
            return wartosc;
        }

        public String getOpis() {
            return opis;
        }

        /** The type with the given code, or null for an unknown code. */
        public static Typ getByKod(int kod) {
            for (Typ typ : values()) {
                if (typ.wartosc == kod) {
                    return typ;
                }
            }
            return null;
        }
    }

    /**
     * Role of the person in the household, with the code used for kodRoliWRodzinie of interview
     * persons ("1" head, "2" other member, "9" person outside the common household).
     */
    public enum RolaWRodzinie {
        GLOWA_RODZINY("1"),
        INNY_CZLONEK("2"),
        INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO("9"),
        BRAK_DANYCH("0");

        private final String kod;

        RolaWRodzinie(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }
    }

    /**
     * Relationship to the head of the family, with its code ("98" for the head himself). A
     * relationship tied to one sex carries that sex; see dlaPlci.
     */
    public enum Pokrewienstwo {
        GLOWA_RODZINY("98", "brak (głowa rodziny)", null),
        ZADNE("00", "brak pokrewieństwa", null),
        UMIESZCZAK("90", "dziecko umieszczone w rodzinie", null);

        private final String kod;
        private final String label;
        private final Plec plec;

        Pokrewienstwo(String kod, String label, Plec plec) {
            this.kod = kod;
            this.label = label;
            this.plec = plec;
        }

        public String getKod() {
            return kod;
        }

        public String getLabel() {
            return label;
        }

        /** The relationships possible for a person of the given sex (all of them for null). */
        public static Set<Pokrewienstwo> dlaPlci(Plec plec) {
            Set<Pokrewienstwo> wynik = EnumSet.noneOf(Pokrewienstwo.class);
            for (Pokrewienstwo p : values()) {
                if (plec == null || p.plec == null || p.plec == plec) {
                    wynik.add(p);
                }
            }
            return wynik;
        }
    }

    /** Marital status with the code kept in kodStanuCywilnego ("01" to "12"). */
    public enum StanCywilny {
        KAWALER("01", "kawaler"),
        PANNA("02", "panna"),
        ZONATY("03", "żonaty"),
        ZAMEZNA("04", "zamężna"),
        WDOWIEC("05", "wdowiec"),
        WDOWA("06", "wdowa"),
        ROZWIEDZIONY("07", "rozwiedziony"),
        ROZWIEDZIONA("08", "rozwiedziona"),
        KONKUBENT("09", "konkubent"),
        KONKUBINA("10", "konkubina"),
        SEPAROWANY("11", "separowany"),
        SEPAROWANA("12", "separowana");

        private final String kod;
        private final String opis;

        StanCywilny(String kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }

        public String getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }
    }
}
