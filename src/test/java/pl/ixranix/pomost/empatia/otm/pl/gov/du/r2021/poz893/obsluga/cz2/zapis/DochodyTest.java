package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.zapis;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;

public class DochodyTest {

    private static OsobaWGospodarstwie osoba(TakNie czyUwzgledniac, DanePodstawowe.Dochod... dochody) {
        return new OsobaWGospodarstwie().withDanePodstawowe(new DanePodstawowe().withCzyUwzgledniac(czyUwzgledniac).withDochod(dochody));
    }

    private static DanePodstawowe.Dochod dochod(String kwota, TakNie czyUwzgledniac) {
        return new DanePodstawowe.Dochod().withWysokosc(new BigDecimal(kwota)).withCzyUwzgledniac(czyUwzgledniac);
    }

    private static Dokument dokument(Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo, Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek... wydatki) {
        Dokument.TrescDokumentu.Wywiad wywiad = new Dokument.TrescDokumentu.Wywiad()
                .withGospodarstwo(gospodarstwo)
                .withWydatki(new Dokument.TrescDokumentu.Wywiad.Wydatki().withWydatek(wydatki));
        return new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu().withWywiad(wywiad));
    }

    @Test
    public void dochodNaOsobeLiczonyTylkoZUwzglednionych() {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        // Counted person. An income with no flag counts: 1500.00.
        g.getOsoba().add(osoba(TakNie.T, dochod("1500.00", null)));
        // A person with no flag counts too, but only the income flagged T: 200.00.
        g.getOsoba().add(osoba(null, dochod("300.00", TakNie.N), dochod("200.00", TakNie.T)));
        // A person flagged N is left out entirely, even with an income flagged T.
        g.getOsoba().add(osoba(TakNie.N, dochod("1000.00", TakNie.T)));
        Dokument dokument = dokument(g,
                new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek().withKwota(new BigDecimal("100.00")).withCzyOdliczac(TakNie.T),
                new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek().withKwota(new BigDecimal("50.00")).withCzyOdliczac(TakNie.N));

        new Dochody().przeliczDochod(dokument);

        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        // 1500.00 + 200.00 = 1700.00, less the 100.00 expense flagged T; the 50.00 flagged N is
        // not deducted, so 1600.00.
        assertEquals(new BigDecimal("1600.00"), wywiad.getDochod());
        // 1600.00 over the 2 counted people gives 800.00.
        assertEquals(new BigDecimal("800.00"), wywiad.getDochodNaOsobe());
        // The same total lands in PlanPomocyIDzialan, which the document did not have before the
        // call.
        assertEquals(new BigDecimal("1600.00"), dokument.getTrescDokumentu().getPlanPomocyIDzialan().getLacznyDochodWRodzinie());
    }

    @Test
    public void wydatkiPonadDochodDajaZero() {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        // The only person is left out, so the income is 0 against a 100.00 expense and nobody is
        // counted.
        g.getOsoba().add(osoba(TakNie.N, dochod("500.00", TakNie.T)));
        Dokument dokument = dokument(g,
                new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek().withKwota(new BigDecimal("100.00")).withCzyOdliczac(TakNie.T));

        new Dochody().przeliczDochod(dokument);

        // compareTo ignores scale, so 0 and 0.00 both pass; the result is not negative.
        assertEquals(0, BigDecimal.ZERO.compareTo(dokument.getTrescDokumentu().getWywiad().getDochodNaOsobe()));
    }
}
