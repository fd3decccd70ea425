package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.service.PozycjaListyService;

public class WeryfikatorDanychWejsciowychTest {

    /**
     * Builds an item whose schedule carries the person and the amount; the schedule id is the item
     * id cast to int, so ids above Integer.MAX_VALUE would wrap.
     */
    private static PozycjaListy pozycja(long id, Osoba osoba, String konto, String kwota) {
        Harmonogram h = new Harmonogram();
        h.setIdHarmonogramu((int) id);
        h.setOsoba(osoba);
        h.setKwota(new BigDecimal(kwota));
        PozycjaListy p = new PozycjaListy();
        p.setIdPozycji(id);
        p.setHarmonogram(h);
        p.setNrKonta(konto);
        return p;
    }

    /**
     * The service field is set by reflection to a proxy that returns the given items from every
     * method it is asked for, so the id set passed to weryfikuj has no effect on which items are
     * checked.
     */
    private static BledyEksportu weryfikuj(List<PozycjaListy> pozycje) throws Exception {
        WeryfikatorDanychWejsciowych weryfikator = new WeryfikatorDanychWejsciowych();
        Field f = WeryfikatorDanychWejsciowych.class.getDeclaredField("pozycjaListyService");
        f.setAccessible(true);
        f.set(weryfikator, Proxy.newProxyInstance(PozycjaListyService.class.getClassLoader(),
                new Class<?>[] {PozycjaListyService.class}, (proxy, m, a) -> pozycje));
        BledyEksportu bledy = new BledyEksportu();
        weryfikator.weryfikuj(ImmutableSet.of(1), bledy);
        return bledy;
    }

    @Test
    public void poprawnyRachunekBezBledow() throws Exception {
        Osoba osoba = new Osoba();
        BledyEksportu bledy = weryfikuj(ImmutableList.of(pozycja(1, osoba, "61 1090 1014 0000 0712 1981 2874", "100.00")));
        assertEquals(0, bledy.getLiczbaBledow());
    }

    @Test
    public void zlaSumaKontrolnaRachunkuIUjemnaKwotaTrafiajaDoOsoby() throws Exception {
        Osoba osoba = new Osoba();
        // The same digits as the valid account except the last one, so only the checksum fails.
        // The person's errors are expected in this order: account first, then the negative amount.
        BledyEksportu bledy = weryfikuj(ImmutableList.of(pozycja(2, osoba, "61109010140000071219812875", "-5.00")));
        List<String> bledyOsoby = ImmutableList.copyOf(bledy.getBledyOsob().get(osoba));
        assertEquals(2, bledyOsoby.size());
        assertTrue(bledyOsoby.get(0).contains("niepoprawny numer rachunku bankowego"));
        assertTrue(bledyOsoby.get(1).contains("ujemną kwotę"));
    }

    @Test
    public void pozycjaBezOdbiorcyIRachunkuToBladGlobalny() throws Exception {
        // With no person to attach them to, both errors go to the global list, with the missing
        // recipient first.
        BledyEksportu bledy = weryfikuj(ImmutableList.of(pozycja(3, null, null, "10.00")));
        assertEquals(2, bledy.getGlobalneBledy().size());
        assertTrue(bledy.getGlobalneBledy().get(0).contains("nie ustawiono odbiorcy"));
    }
}
