package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

public class KleikTest {

    private static Dokument dokument(Dokument.TrescDokumentu.Wywiad wywiad) {
        return new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu().withWywiad(wywiad));
    }

    @Test
    public void dokumentDocelowyZachowujeSwojeWartosciIBierzeBrakujace() {
        Dokument aktualny = dokument(new Dokument.TrescDokumentu.Wywiad()
                .withJakiKontakt("1"));
        Dokument wczesniejszy = dokument(new Dokument.TrescDokumentu.Wywiad()
                .withJakiKontakt("2")
                .withOkresPobytuWPolsce("2 lata")
                .withNoweSrodowisko(new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko().withOpis("dobrze")));

        // sklej fills aktualny in place. Values already set there stay, and missing ones, nested
        // ones included, come from wczesniejszy.
        Kleik.sklej(aktualny, wczesniejszy);

        Dokument.TrescDokumentu.Wywiad wynik = aktualny.getTrescDokumentu().getWywiad();
        assertEquals("1", wynik.getJakiKontakt());
        assertEquals("2 lata", wynik.getOkresPobytuWPolsce());
        assertEquals("dobrze", wynik.getNoweSrodowisko().getOpis());
    }
}
