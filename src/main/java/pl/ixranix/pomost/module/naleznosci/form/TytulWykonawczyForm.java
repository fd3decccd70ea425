package pl.ixranix.pomost.module.naleznosci.form;

import com.google.common.base.Strings;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.TytulWykonawczy;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form for an enforcement title. All text fields default to empty strings, so validation sees
 * empty rather than null input after a reset.
 */
public class TytulWykonawczyForm extends MutableValidatorForm {

  private static final long serialVersionUID = 1L;
  private TytulWykonawczy tytul = new TytulWykonawczy();
  private String dataRejestracji = "";
  private String numer = "";
  private String urzadSkarbowy = "";
  private String dataDoreczenia = "";
  /**
   * Starts at 0, which validation rejects, so the user must choose 1 or 4 explicitly.
   */
  private Integer iluPozycyjny = 0;
  private String opis = "";
  private String kwota = "";
  private String idDecyzji = "";
  private String idUpomnienia = "";
  private String idNaleznosci = "";
  /**
   * Held as a short flag rather than a boolean.
   */
  private short czyOdsetki = 0;
  private String nazwaWierzyciela = "";
  private String nipWierzyciela = "";
  private String rachunekWierzyciela = "";
  private Pismo pismo = new Pismo();

  @Override
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    super.reset(mapping, request);
    if (isMutable()) {
      // Copying from a new instance restores every field to its declared default. Fields left out
      // of the copy helper would keep stale values.
      TytulWykonawczyFormObject.assign(this, new TytulWykonawczyForm());
    }
  }

  @Override
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    ActionErrors errors = super.validate(mapping, request);

    // Only null skips this check. The default empty string makes the BigDecimal constructor throw,
    // so an empty amount is reported as an error.
    if (kwota != null) {
      try {
        // The result is discarded; the call only tests that the text parses, for example "12.50"
        // passes and "12,50" fails.
        new BigDecimal(kwota);
      } catch (Exception e) {
        errors.add("errors.kwota", new ActionError("errors.kwota"));
      }
    }

    // As with the amount, only null skips the date check. An empty string is still passed to
    // DateUtils.isDate.
    if (dataDoreczenia != null && !DateUtils.isDate(dataDoreczenia)) {
      errors.add("errors.niepoprawnaData", new ActionError("errors.niepoprawnaData", "Data doręczenia"));
    }

    // Both null and empty count as missing, so the empty-string defaults fail here until an id is
    // set.
    if (Strings.isNullOrEmpty(idDecyzji)) {
      errors.add("errors.brakDecNal", new ActionError("errors.brakDecNal"));
    }

    if (Strings.isNullOrEmpty(idUpomnienia)) {
      errors.add("errors.brakUpomnie", new ActionError("errors.brakUpomnie"));
    }

    // Only 1 and 4 are accepted. Null, the default 0 and every other number give the same error.
    if (iluPozycyjny == null || (iluPozycyjny != 1 && iluPozycyjny != 4)) {
      errors.add("errors.brakIlePoz", new ActionError("errors.brakIlePoz"));
    }

    return errors;
  }

  public TytulWykonawczy getTytul() {
    return tytul;
  }

  public void setTytul(TytulWykonawczy tytul) {
    this.tytul = tytul;
  }

  public String getDataRejestracji() {
    return dataRejestracji;
  }

  public void setDataRejestracji(String dataRejestracji) {
    this.dataRejestracji = dataRejestracji;
  }

  public String getNumer() {
    return numer;
  }

  public void setNumer(String numer) {
    this.numer = numer;
  }

  public String getUrzadSkarbowy() {
    return urzadSkarbowy;
  }

  public void setUrzadSkarbowy(String urzadSkarbowy) {
    this.urzadSkarbowy = urzadSkarbowy;
  }

  public String getDataDoreczenia() {
    return dataDoreczenia;
  }

  public void setDataDoreczenia(String dataDoreczenia) {
    this.dataDoreczenia = dataDoreczenia;
  }

  public Integer getIluPozycyjny() {
    return iluPozycyjny;
  }

  public void setIluPozycyjny(Integer iluPozycyjny) {
    this.iluPozycyjny = iluPozycyjny;
  }

  public String getOpis() {
    return opis;
  }

  public void setOpis(String opis) {
    this.opis = opis;
  }

  public String getKwota() {
    return kwota;
  }

  public void setKwota(String kwota) {
    this.kwota = kwota;
  }

  public String getIdDecyzji() {
    return idDecyzji;
  }

  public void setIdDecyzji(String idDecyzji) {
    this.idDecyzji = idDecyzji;
  }

  public String getIdUpomnienia() {
    return idUpomnienia;
  }

  public void setIdUpomnienia(String idUpomnienia) {
    this.idUpomnienia = idUpomnienia;
  }

  public String getIdNaleznosci() {
    return idNaleznosci;
  }

  public void setIdNaleznosci(String idNaleznosci) {
    this.idNaleznosci = idNaleznosci;
  }

  public short getCzyOdsetki() {
    return czyOdsetki;
  }

  public void setCzyOdsetki(short czyOdsetki) {
    this.czyOdsetki = czyOdsetki;
  }

  public String getNazwaWierzyciela() {
    return nazwaWierzyciela;
  }

  public void setNazwaWierzyciela(String nazwaWierzyciela) {
    this.nazwaWierzyciela = nazwaWierzyciela;
  }

  public String getNipWierzyciela() {
    return nipWierzyciela;
  }

  public void setNipWierzyciela(String nipWierzyciela) {
    this.nipWierzyciela = nipWierzyciela;
  }

  public String getRachunekWierzyciela() {
    return rachunekWierzyciela;
  }

  public void setRachunekWierzyciela(String rachunekWierzyciela) {
    this.rachunekWierzyciela = rachunekWierzyciela;
  }

  public Pismo getPismo() {
    return pismo;
  }

  public void setPismo(Pismo pismo) {
    this.pismo = pismo;
  }
}
