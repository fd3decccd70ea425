package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.wysylka.ZnacznikOperacjiDoWysylkiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacjiDoWysylki;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZmianaDanychService;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZnacznikOperacjiService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * A saved decision, seen in the area for the first time, becomes a change that creates it there,
 * with its appeal, under a marker queued for sending.
 */
public class DecyzjeWCBBTest {

    /**
     * Both the queue entry and the change are recorded here in call order: the queue entry [0]
     * comes before the change [1].
     */
    private final List<Object> zapisane = new ArrayList<>();
    /**
     * Written out in full, as the imported Decyzja is the decision being saved. This one is what
     * the fake object service returns.
     */
    private final pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja obiekt = new pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja();

    @Test
    public void zapisanaDecyzjaStajeSieZmianaTworzacaJaWCBB() throws Exception {
        Decyzja decyzja = new Decyzja();
        decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
        decyzja.setDataPodjecia(Dates.from(LocalDate.of(2024, 3, 5)));
        Odwolanie odwolanie = new Odwolanie();
        odwolanie.setUrzedNrOdw("SKO/1/24");
        odwolanie.setDataZlozenia(Dates.from(LocalDate.of(2024, 3, 20)));
        // A filed appeal goes out with status code "1".
        odwolanie.setStatus(Odwolanie.Status.ZLOZONE);
        decyzja.getOdwolania().add(odwolanie);

        rejestrator().rejestruj(decyzja, Obszar.PS);

        ZmianaDanychDecyzji zmiana = (ZmianaDanychDecyzji) zapisane.get(1);
        assertSame(obiekt, zmiana.getObiekt());
        assertEquals(TypOperacji.UTWORZ, zmiana.getOperacja());
        assertEquals(Decyzja.KodRodzaju.PRZYZNAJACA, zmiana.getRodzaj());
        assertEquals(LocalDate.of(2024, 3, 5), zmiana.getDataPodjecia());
        // A unit kind code of "012" gives the PCPR instance.
        assertEquals(DaneUzytkownika.PoziomOrganizacyjny.PCPR, zmiana.getInstancja());
        assertEquals("SKO/1/24", zmiana.getOdwolanie().getNumer());
        assertEquals("1", zmiana.getOdwolanie().getStatus().getKod());
        assertEquals(ZnacznikOperacji.Stan.DO_WYSLANIA, zmiana.getZnacznik().getStan());
        assertSame(zmiana.getZnacznik(), ((ZnacznikOperacjiDoWysylki) zapisane.get(0)).getZnacznik());
    }

    private DecyzjeWCBB rejestrator() throws Exception {
        DaneUzytkownika dane = new DaneUzytkownika();
        dane.setKodRodzajuJednostki("012");
        ZnacznikiOperacji znaczniki = new ZnacznikiOperacji();
        // The marker service returns null from every call; the queue DAO only records what dodaj
        // gets.
        ustaw(znaczniki, "znacznikOperacjiService", fake(ZnacznikOperacjiService.class, null));
        ustaw(znaczniki, "znacznikOperacjiDoWysylkiDAO", fake(ZnacznikOperacjiDoWysylkiDAO.class, null));
        DecyzjeWCBB rejestrator = new DecyzjeWCBB();
        ustaw(rejestrator, "obiektService", fake(ObiektService.class, obiekt));
        // No earlier change of the decision is found, so it is seen for the first time and the
        // operation is UTWORZ.
        ustaw(rejestrator, "zmianaDanychService", fake(ZmianaDanychService.class, Optional.empty()));
        ustaw(rejestrator, "daneUzytkownikaService", fake(DaneUzytkownikaService.class, dane));
        ustaw(rejestrator, "znacznikiOperacji", znaczniki);
        return rejestrator;
    }

    /** Every method answers the given value; the queue and the change store record what they get. */
    private <T> T fake(Class<T> typ, Object odpowiedz) {
        return typ.cast(Proxy.newProxyInstance(typ.getClassLoader(), new Class<?>[]{typ}, (proxy, metoda, argumenty) -> {
            // Every dodaj is recorded, but zapisz only on the change service; a zapisz on any
            // other fake is not recorded.
            if (metoda.getName().equals("dodaj") || (metoda.getName().equals("zapisz") && typ == ZmianaDanychService.class)) {
                zapisane.add(argumenty[0]);
            }
            // Void methods get null. Every other method, whatever its return type, gets the one
            // given answer.
            return metoda.getReturnType() == void.class ? null : odpowiedz;
        }));
    }

    private static void ustaw(Object cel, String nazwa, Object wartosc) throws Exception {
        Field pole = cel.getClass().getDeclaredField(nazwa);
        pole.setAccessible(true);
        pole.set(cel, wartosc);
    }
}
