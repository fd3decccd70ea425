package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.wywiady.Wywiady9;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;

/**
 * Routes interview operations to the handler for the interview part; only part "9" is handled
 * here.
 */
@Component
public class Wywiady {

    @Autowired
    private Wywiady9 otmWywiadCz9;

    /**
     * Dispatches on the interview kind of the incoming message; an unknown kind is reported as
     * unsupported rather than thrown.
     */
    public StatusOdpowiedzi pobierz(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        switch (wywiadCz.getRodzaj()) {
            case "9":
                return otmWywiadCz9.pobierz(kontekstPobierania);
            default:
                return StatusOdpowiedzi.WYWIAD_NIEOBSLUGIWANY;
        }
    }

    /**
     * An unhandled part yields an empty immutable list, so callers must not add to the result.
     */
    public List<Osoba> znajdzOsoby(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
        switch (wywiadZaimportowany.getCzesc()) {
            case "9":
                return otmWywiadCz9.znajdzOsoby(kontekstWyszukiwania);
            default:
                return ImmutableList.of();
        }
    }

    /**
     * No part has a guardian lookup here, so every call returns an empty immutable map.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
        switch (wywiadZaimportowany.getCzesc()) {
            default:
                return ImmutableMap.of();
        }
    }

    /**
     * Unlike the lookups, an unhandled part throws IllegalArgumentException, because a write
     * cannot be silently skipped.
     */
    public pl.ixranix.pomost.empatia.otm.Wywiady.WygenerowaneWywiady generuj(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadZaimportowany = kontekstZapisu.getWywiadImportowany();
        switch (wywiadZaimportowany.getCzesc()) {
            case "9":
                return otmWywiadCz9.generuj(kontekstZapisu);
            default:
                throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + wywiadZaimportowany.getCzesc());
        }
    }
}
