package pl.ixranix.pomost.edoreczenia.model;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;

@Data
public class ParametryWyszukiwaniaAdresataWiadomosci {

  /**
   * Both enums are required; the other fields are optional and checked only by bean validation
   * constraints shown here.
   */
  @NotNull
  private TypAdresata typAdresata;

  @NotNull
  private TypWyszukiwania typWyszukiwania;

  private String imie;

  private String nazwisko;

  private PESEL pesel;

  private String identifikatorEU;

  private Adres adres;

  private String nazwaPodmiotu;

  private NIP nip;

  private REGON regon;

  private AdresDoEdoreczen adresDoEdoreczen;

  /**
   * Selects the search mode, which decides which of the optional fields the search relies on.
   */
  public static enum TypWyszukiwania {
    IDENTYFIKATOR,
    ADRES,
    ADRES_DO_EDORECZEN
  }

  /**
   * Distinguishes a natural person from an institution, which decides between personal and entity
   * fields.
   */
  public static enum TypAdresata {
    OSOBA_FIZYCZNA,
    INSTYTUCJA
  }
}
