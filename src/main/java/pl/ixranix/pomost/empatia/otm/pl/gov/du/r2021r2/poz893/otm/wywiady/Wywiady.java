package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.wywiady;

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
import pl.ixranix.pomost.empatia.otm.Wywiady.KontekstPobierania;
import pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania;
import pl.ixranix.pomost.empatia.otm.Wywiady.KontekstZapisu;
import pl.ixranix.pomost.empatia.otm.Wywiady.WygenerowaneWywiady;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.wywiady.Wywiady1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.wywiady.Wywiady4;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;

@Component
public class Wywiady {

  @Autowired
  private Wywiady1 wywiady1;

  @Autowired
  private Wywiady4 wywiady4;

  public StatusOdpowiedzi pobierz(@Nonnull KontekstPobierania kontekstPobierania) throws IOException {
    Wywiad wywiadCz = kontekstPobierania.getWywiad();
    // Dispatch is on the interview kind as text; any kind other than "1" or "4" yields
    // WYWIAD_NIEOBSLUGIWANY rather than an exception.
    switch (wywiadCz.getRodzaj()) {
      case "1":
        return wywiady1.pobierz(kontekstPobierania);
      case "4":
        return wywiady4.pobierz(kontekstPobierania);
      default:
        return StatusOdpowiedzi.WYWIAD_NIEOBSLUGIWANY;
    }
  }

  public List<Osoba> znajdzOsoby(@Nonnull KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
    WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
    // An unsupported part gives an empty immutable list, so callers must not add to the result.
    switch (wywiadZaimportowany.getCzesc()) {
      case "1":
        return wywiady1.znajdzOsoby(kontekstWyszukiwania);
      case "4":
        return wywiady4.znajdzOsoby(kontekstWyszukiwania);
      default:
        return ImmutableList.of();
    }

  }

  public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
    WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
    // An unsupported part gives an empty immutable map.
    switch (wywiadZaimportowany.getCzesc()) {
      case "1":
        return wywiady1.znajdzKuratorow(kontekstWyszukiwania);
      case "4":
        return wywiady4.znajdzKuratorow(kontekstWyszukiwania);
      default:
        return ImmutableMap.of();
    }
  }

  public WygenerowaneWywiady generuj(@Nonnull KontekstZapisu kontekstZapisu) throws IOException {
    WywiadOtm wywiadZaimportowany = kontekstZapisu.getWywiadImportowany();
    // Unlike the lookups above, generation throws for any part other than "1" or "4" instead of
    // returning an empty result.
    switch (wywiadZaimportowany.getCzesc()) {
      case "1":
        return wywiady1.generuj(kontekstZapisu);
      case "4":
        return wywiady4.generuj(kontekstZapisu);
      default:
        throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + wywiadZaimportowany.getCzesc());
    }
  }

}
