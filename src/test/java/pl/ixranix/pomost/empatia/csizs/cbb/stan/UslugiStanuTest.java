package pl.ixranix.pomost.empatia.csizs.cbb.stan;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v4.UslugiCBBPort;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ParamWyszukaniaTozsamosciType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawPESELType;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

public class UslugiStanuTest {

    @Test
    public void pytaOOsobePoPeseluWImieniuJednostkiIObszaru() throws Exception {
        UslugiStanu uslugi = new UslugiStanu();
        List<KzadUdostepnijDaneType> wyslane = new ArrayList<>();
        DaneUzytkownika jednostka = new DaneUzytkownika();
        jednostka.setKeso("1234567");
        // A lambda stands in for the port. It records the request and answers with an empty
        // response.
        ustaw(uslugi, "uslugiCBBPort", (UslugiCBBPort) z -> {
            wyslane.add(z);
            return new KodpUdostepnijDaneType();
        });
        // Every call on the service answers with the same unit, so its KESO "1234567" is the unit
        // code of the header.
        ustaw(uslugi, "daneUzytkownikaService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DaneUzytkownikaService.class}, (p, m, a) -> jednostka));
        // Progress is not checked here; recording it does nothing.
        ustaw(uslugi, "realizacjaZadania", new RealizacjaZadania() {
            @Override
            public void zarejestrujPostep(Kontekst kontekst, Postep krok) {
            }
        });
        Osoba osoba = new Osoba();
        osoba.setPesel("80010112345");
        Pracownik pracownik = new Pracownik();
        pracownik.setIdPracownika(7);
        // Padded on purpose: the header carries "ANNA", trimmed and upper-cased.
        pracownik.setImie(" Anna ");

        // The CBB area sets the header's area code; the area set limits the identity search.
        uslugi.udostepnij(new UslugiStanu.ParametryUdostepnienia()
                .withKontekst(new Kontekst().withOsoba(osoba).withPracownik(pracownik))
                .withObszarCBB(Obszar.PS)
                .withObszary(EnumSet.of(ObszarZSType.PS)));

        KzadUdostepnijDaneType zadanie = wyslane.get(0);
        assertEquals("1234567", zadanie.getNaglowek().getWyroznikSD().getJednostkaTerenowaKod());
        assertEquals(ObszarZSType.PS, zadanie.getNaglowek().getWyroznikSD().getObszarZabezpieczeniaSpolecznegoKod());
        assertEquals("ANNA", zadanie.getNaglowek().getImieUzytkownika());
        ParamWyszukaniaTozsamosciType wyszukanie = zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci();
        // Copied into an EnumSet so the comparison ignores the list's order and type.
        assertEquals(EnumSet.of(ObszarZSType.PS), EnumSet.copyOf(wyszukanie.getOgraniczObszarZabezpieczeniaSpolecznegoKod()));
        assertEquals("80010112345", ((ZestawPESELType) wyszukanie.getKryteria().getZestawIdentyfikacyjny().getZestawBase().getValue()).getPesel());
    }

    private static void ustaw(Object cel, String nazwa, Object wartosc) throws Exception {
        Field pole = UslugiStanu.class.getDeclaredField(nazwa);
        pole.setAccessible(true);
        pole.set(cel, wartosc);
    }
}
