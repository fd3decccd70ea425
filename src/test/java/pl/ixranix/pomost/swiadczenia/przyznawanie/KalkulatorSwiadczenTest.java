package pl.ixranix.pomost.swiadczenia.przyznawanie;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSortedMap;

import java.math.BigDecimal;

import org.junit.Test;

import pl.ixranix.piecza.service.wyliczenia.Fakes;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.util.DateUtils;

public class KalkulatorSwiadczenTest {

    private static final BigDecimal DOCHOD_450 = new BigDecimal("450.00");

    @Test
    public void stawkaWysokosciWgDomknieciaTabeli() {
        TabelaWysokosci t = new TabelaWysokosci();
        t.setKlucz(TabelaWysokosci.Klucz.KWOTA);
        // Two rows: from 0 the rate is 100, from 500 it is 80.
        t.setStawki(ImmutableSortedMap.of(BigDecimal.ZERO, new BigDecimal("100"), new BigDecimal("500"), new BigDecimal("80")));
        Swiadczenie.Wysokosc w = new Swiadczenie.Wysokosc();
        w.setTabela(t);
        // income 450.00: left-closed takes the 0 row, right-closed the 500 row
        t.setDomkniecie(TabelaWysokosci.Domkniecie.LEWOSTRONNE);
        WysokoscSwiadczen.obliczStawkeWysokosci(w, DOCHOD_450, BigDecimal.ZERO);
        assertEquals(new BigDecimal("100"), w.getStawkaWartosc());
        // The same w is reused; each call overwrites its rate.
        t.setDomkniecie(TabelaWysokosci.Domkniecie.PRAWOSTRONNE);
        WysokoscSwiadczen.obliczStawkeWysokosci(w, DOCHOD_450, BigDecimal.ZERO);
        assertEquals(new BigDecimal("80"), w.getStawkaWartosc());
    }

    @Test
    public void odplatnoscWgProcentuKryteriumZTabeli() {
        TabelaOdplatnosci t = new TabelaOdplatnosci();
        t.setKlucz(TabelaOdplatnosci.Klucz.PROCENT);
        t.setDomkniecie(TabelaOdplatnosci.Domkniecie.LEWOSTRONNE);
        // Rows keyed by percent of the criterion: from 100% the fee is 0, from 150% it is 10.
        t.setStawki(ImmutableSortedMap.of(new BigDecimal("100"), BigDecimal.ZERO, new BigDecimal("150"), new BigDecimal("10")));
        Swiadczenie.Odplatnosc o = new Swiadczenie.Odplatnosc();
        o.setTabela(t);
        // 160% of the criterion falls into the row from 150%
        KalkulatorSwiadczen.obliczStawkeOdplatnosci(o, DOCHOD_450, new BigDecimal("160.00"));
        assertEquals(new BigDecimal("10"), o.getStawkaWartosc());
        // below the first threshold no row applies
        KalkulatorSwiadczen.obliczStawkeOdplatnosci(o, DOCHOD_450, new BigDecimal("90.00"));
        // 0.00 at scale 2 is not equal to the 100% row's BigDecimal.ZERO, so this also tells "no
        // row" apart from the first row.
        assertEquals(new BigDecimal("0.00"), o.getStawkaWartosc());
    }

    @Test
    public void zasilekOkresowy02ZSBezUprawnieniaPowyzejKryterium() throws Exception {
        DaneUzytkownika du = new DaneUzytkownika();
        du.setCzyLiczycOkresowkiWlasne((short) 1);
        KalkulatorZasilekOkresowy02ZS k = new KalkulatorZasilekOkresowy02ZS();
        // Every service call returns du.
        Fakes.wstaw(k, "daneUzytkownikaService", Fakes.fake(DaneUzytkownikaService.class, metoda -> du));
        Wniosek wniosek = new Wniosek();
        wniosek.setData(DateUtils.getData("2024-03-15"));
        // income 5000.00 of one person is far above the criterion: no benefit, no central share
        KalkulatorSwiadczen.Swiadczenie.Kwota kwota = k.zasilekOkresowy(new KalkulatorSwiadczen.ParametryInne().withWniosek(wniosek), null,
                new InformacjeORodzinie(1, new BigDecimal("5000.00"), BigDecimal.ZERO)).getWartosc();
        // Both shares come back as 0.00 at scale 2; assertEquals on BigDecimal counts scale.
        assertEquals(new BigDecimal("0.00"), kwota.getSrodkiCentralne());
        assertEquals(new BigDecimal("0.00"), kwota.getSrodkiWlasne());
    }
}
