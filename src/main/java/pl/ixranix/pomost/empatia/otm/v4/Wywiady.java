package pl.ixranix.pomost.empatia.otm.v4;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2.WywiadCz1i2;
import pl.ixranix.pomost.empatia.otm.v4.wywiady.cz3i4.WywiadCz3Cz4;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5.WywiadCz5;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6.WywiadCz6;
import pl.ixranix.pomost.empatia.otm.v4.wywiady.cz7.WywiadCz7;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;

@Component
public class Wywiady {

  @Autowired
  private WywiadCz1i2 otmWywiadCz1Cz2;
  @Autowired
  private WywiadCz3Cz4 otmWywiadCz3Cz4;
  @Autowired
  private WywiadCz5 otmWywiadCz5;
  @Autowired
  private WywiadCz6 otmWywiadCz6;
  @Autowired
  private WywiadCz7 otmWywiadCz7;

  /**
   * Dispatches on the part code of the interview. Parts 1 and 2 share one handler, as do 3 and 4.
   * Unknown codes are reported as WYWIAD_NIEOBSLUGIWANY and are not thrown. Any change here should
   * keep the part codes in step with znajdzOsoby and generuj.
   */
  public StatusOdpowiedzi pobierz(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
    Wywiad wywiadCz = kontekstPobierania.getWywiad();
    switch (wywiadCz.getRodzaj()) {
      case "1":
      case "2":
        return otmWywiadCz1Cz2.pobierz(kontekstPobierania);
      case "3":
      case "4":
        return otmWywiadCz3Cz4.pobierz(kontekstPobierania);
      case "5":
        return otmWywiadCz5.pobierz(kontekstPobierania);
      case "6":
        return otmWywiadCz6.pobierz(kontekstPobierania);
      case "7":
        return otmWywiadCz7.pobierz(kontekstPobierania);
      default:
        return StatusOdpowiedzi.WYWIAD_NIEOBSLUGIWANY;
    }
  }

  /**
   * Unlike pobierz, this dispatches on the part of the imported OTM record rather than on the
   * received interview. An unknown part yields an empty, immutable list.
   */
  public List<Osoba> znajdzOsoby(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
    WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
    switch (wywiadZaimportowany.getCzesc()) {
      case "1":
      case "2":
        return otmWywiadCz1Cz2.znajdzOsoby(kontekstWyszukiwania);
      case "3":
      case "4":
        return otmWywiadCz3Cz4.znajdzOsoby(kontekstWyszukiwania);
      case "5":
        return otmWywiadCz5.znajdzOsoby(kontekstWyszukiwania);
      case "6":
        return otmWywiadCz6.znajdzOsoby(kontekstWyszukiwania);
      case "7":
        return otmWywiadCz7.znajdzOsoby(kontekstWyszukiwania);
      default:
        return ImmutableList.of();
    }
  }

  /**
   * An unknown part throws here instead of returning a fallback, because no result can be
   * generated for it.
   */
  public pl.ixranix.pomost.empatia.otm.Wywiady.WygenerowaneWywiady generuj(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
    WywiadOtm wywiadZaimportowany = kontekstZapisu.getWywiadImportowany();
    switch (wywiadZaimportowany.getCzesc()) {
      case "1":
      case "2":
        return otmWywiadCz1Cz2.generuj(kontekstZapisu);
      case "3":
      case "4":
        return otmWywiadCz3Cz4.generuj(kontekstZapisu);
      case "5":
        return otmWywiadCz5.generuj(kontekstZapisu);
      case "6":
        return otmWywiadCz6.generuj(kontekstZapisu);
      case "7":
        return otmWywiadCz7.generuj(kontekstZapisu);
      default:
        throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + wywiadZaimportowany.getCzesc());
    }
  }

}
