package pl.ixranix.pomost.empatia.otm;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PracownikService;

/**
 * Klasa odpowiada za obsługiwanie terminali
 */
public class Terminale {

  @Autowired
  private PracownikService pracownikService;

  @Autowired
  private TerminalService terminalService;

  /**
   * Weryfikacja przesyłanego terminala
   *
   * @param tOtm terminal do weryfikacji
   * @return TERMINAL_OK - terminal ok, BRAK_TERMINALA - brak terminala o podanym id, NIEUWIERZYTELNIONY_TERMINAL - terminal
   *         nieuwierzytelniony, BRAK_PRACOWNIKA - brak pracownika o podanym loginie
   */
  public StatusOdpowiedzi weryfikuj(Terminal tOtm) {
    pl.ixranix.pomost.orm.Terminal terminalWSd;

    // Lookup is by device id only; a missing terminal returns before authentication or the user is
    // checked.
    terminalWSd = terminalService.findByIdUrzadzenia(tOtm.getIdTerminala());
    if (terminalWSd == null) {
      return StatusOdpowiedzi.BRAK_TERMINALA;
    }
    // Comparing with false unboxes the flag, so a null value throws instead of counting as
    // unauthenticated.
    if (false == terminalWSd.getUwierzytelnione()) {
      return StatusOdpowiedzi.NIEUWIERZYTELNIONY_TERMINAL;
    }
    // sprawdzenie pracownika
    Pracownik p = pracownikService.findByLogin(tOtm.getUzytkownik().trim());
    // The login is trimmed before lookup, so surrounding whitespace in the sent user name does not
    // matter.
    if (p == null) {
      return StatusOdpowiedzi.BRAK_PRACOWNIKA;
    }
    return StatusOdpowiedzi.TERMINAL_OK;
  }
}
