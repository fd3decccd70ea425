package pl.ixranix.pomost.orm;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import pl.ixranix.common.time.Dates;

public class RodzinaWychowankowieTest {

    /** Only children placed in the family (UMIESZCZAK) whose membership covers the day count. */
    @Test
    public void umieszczeniNaDzien() {
        Rodzina rodzina = new Rodzina();
        rodzina.setOsobaRodzinas(new HashSet<>(Arrays.asList(
                czlonek("Zofia", OsobaRodzina.Pokrewienstwo.UMIESZCZAK, LocalDate.of(2023, 1, 1), null),
                czlonek("Adam", OsobaRodzina.Pokrewienstwo.UMIESZCZAK, LocalDate.of(2023, 1, 1), LocalDate.of(2023, 5, 31)),
                czlonek("Ewa", OsobaRodzina.Pokrewienstwo.GLOWA_RODZINY, LocalDate.of(2020, 1, 1), null))));
        // On 2023-06-01 the second placed child's membership has ended on 31 May, and the head of
        // the family is not UMIESZCZAK. Only one name remains, as first name then surname.
        assertEquals(Arrays.asList("Zofia Nowak"), rodzina.wychowankowie(LocalDate.of(2023, 6, 1)));
        // getAktualne gives 0 for a day inside the membership and 1 for a day before it starts.
        assertEquals(0, czlonek("X", null, LocalDate.of(2023, 1, 1), null).getAktualne(LocalDate.of(2023, 2, 1)));
        assertEquals(1, czlonek("X", null, LocalDate.of(2023, 1, 1), null).getAktualne(LocalDate.of(2022, 2, 1)));
    }

    private static OsobaRodzina czlonek(String imie, OsobaRodzina.Pokrewienstwo pokrewienstwo, LocalDate od, LocalDate _do) {
        Osoba osoba = new Osoba();
        osoba.setImie(imie);
        osoba.setNazwisko("Nowak");
        OsobaRodzina osr = new OsobaRodzina();
        // The key comes from the first name, so members with the same first name would share a
        // key.
        osr.setComp_id(new OsobaRodzinaPK(imie.hashCode(), 1));
        osr.setOsoba(osoba);
        osr.setPokrewienstwo(pokrewienstwo);
        osr.setPrzynaleznoscOd(Dates.from(od));
        // The end date may be null, for an open membership; the start is always given.
        osr.setPrzynaleznoscDo(Dates.fromNullable(_do));
        return osr;
    }
}
