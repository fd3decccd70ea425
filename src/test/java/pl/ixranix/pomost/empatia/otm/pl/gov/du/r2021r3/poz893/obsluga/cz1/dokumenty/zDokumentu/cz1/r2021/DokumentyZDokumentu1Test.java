package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.Test;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.gov.du.r2021.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;

public class DokumentyZDokumentu1Test {

    @Test
    public void wywiadZFormularza2021PrzechodziDoNowejWersji() {
        // The interview is built in the 2021 types; generuj returns the r2021r3 Dokument.
        Dokument.TrescDokumentu.Wywiad wywiad = new Dokument.TrescDokumentu.Wywiad()
                .withMiejscowoscWywiadu("Kraków")
                .withAdresZamieszkania(new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
                        .withKodPocztowy("30-001").withMiejscowosc("Kraków").withNrDomu("5"))
                .withWydatki(new Dokument.TrescDokumentu.Wywiad.Wydatki().withWydatek(
                        new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek().withRodzaj("CZYNSZ")
                                .withKwota(new BigDecimal("450.00")).withCzyOdliczac(TakNie.T)))
                .withMieszkanie(new Dokument.TrescDokumentu.Wywiad.Mieszkanie().withWodaBiezaca(WyposazenieWodaBiezaca.CIEPLA));
        Dokument dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu()
                .withWywiad(wywiad)
                .withDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()));

        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument wynik = new DokumentyZDokumentu1().generuj(dokument);

        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad w = wynik.getTrescDokumentu().getWywiad();
        assertEquals("Kraków", w.getMiejscowoscWywiadu());
        assertEquals("30-001", w.getAdresZamieszkania().getKodPocztowy());
        assertEquals("5", w.getAdresZamieszkania().getNrDomu());
        assertEquals(new BigDecimal("450.00"), w.getWydatki().getWydatek().get(0).getKwota());
        // Enums cross to the r2021r3 types of the same name, keeping the constant: T stays T and
        // CIEPLA stays CIEPLA.
        assertEquals(pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie.T, w.getWydatki().getWydatek().get(0).getCzyOdliczac());
        assertEquals(pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWodaBiezaca.CIEPLA, w.getMieszkanie().getWodaBiezaca());
        // The empty DiagnozaSytuacjiOsoby is not carried over; the result has null there.
        assertNull(wynik.getTrescDokumentu().getDiagnozaSytuacjiOsoby());
    }

    @Test
    public void bezWywiaduPustaTresc() {
        // Even a Dokument without TrescDokumentu yields one in the result, with no Wywiad in it.
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument wynik = new DokumentyZDokumentu1().generuj(new Dokument());
        assertNull(wynik.getTrescDokumentu().getWywiad());
    }
}
