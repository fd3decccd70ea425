package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz1;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu;

/**
 * Builds a multimap from dotted field paths to validation errors, following the document tree.
 * Each key is a path such as
 * "<prefix>.trescDokumentu.wywiad.gospodarstwo[0].osoba[1].danePodstawowe.dochod[2].wysokosc", so
 * errors attach to the matching form field.
 */
@Component
class DocumentValidator {

  /**
   * The caller supplies the root prefix. Document, content and interview are dereferenced without
   * null checks, so each must be present.
   */
  Multimap<String, ValidationError> validate(String poleD, Dokument dokument) {
    // HashMultimap keeps several errors per path but drops an equal key/value pair added twice.
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate(pole(poleD, "trescDokumentu"), dokument.getTrescDokumentu()));
    return errors;
  }

  private Multimap<String, ValidationError> validate(String poleT, TrescDokumentu trescDokumentu) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate(pole(poleT, "wywiad"), trescDokumentu.getWywiad()));
    return errors;
  }

  private Multimap<String, ValidationError> validate(String poleW, TrescDokumentu.Wywiad wywiad) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    // An interview with an empty household list gets only this date check.
    if (wywiad.getDataWywiadu() == null) {
      errors.put(pole(poleW, "dataWywiadu"), new LocalizableError("validation.required.valueNotPresent"));
    }
    for (int i = 0; i < wywiad.getGospodarstwo().size(); i++) {
      // The first household gets the full checks, the others only their incomes
      if (i == 0) {
        errors.putAll(validate0(pole(poleW, "gospodarstwo[" + i + "]"), wywiad.getGospodarstwo().get(i)));
      } else {
        errors.putAll(validate1(pole(poleW, "gospodarstwo[" + i + "]"), wywiad.getGospodarstwo().get(i)));
      }
    }
    return errors;
  }

  /**
   * Full checks for every person in the first household.
   */
  private Multimap<String, ValidationError> validate0(String poleG, TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    for (int i = 0; i < gospodarstwo.getOsoba().size(); i++) {
      errors.putAll(validate0(pole(poleG, "osoba[" + i + "]"), gospodarstwo.getOsoba().get(i)));
    }
    return errors;
  }

  /**
   * Income-only checks for people in every later household.
   */
  private Multimap<String, ValidationError> validate1(String poleG, TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    for (int i = 0; i < gospodarstwo.getOsoba().size(); i++) {
      errors.putAll(validate1(pole(poleG, "osoba[" + i + "]"), gospodarstwo.getOsoba().get(i)));
    }
    return errors;
  }

  private Multimap<String, ValidationError> validate0(String poleO, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate0(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
    errors.putAll(validate0(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));
    return errors;
  }

  private Multimap<String, ValidationError> validate1(String poleO, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate1(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
    errors.putAll(validate1(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));
    return errors;
  }

  private Multimap<String, ValidationError> validate0(String poleD, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    // isNullOrEmpty treats a whitespace-only value as present, so "  " passes these required
    // checks.
    if (Strings.isNullOrEmpty(dane.getPozycjaNaRynku())) {
      errors.put(pole(poleD, "pozycjaNaRynku"), new LocalizableError("validation.required.valueNotPresent"));
    }
    if (Strings.isNullOrEmpty(dane.getStanCywilny())) {
      errors.put(pole(poleD, "stanCywilny"), new LocalizableError("validation.required.valueNotPresent"));
    }
    if (Strings.isNullOrEmpty(dane.getStopienPokrewienstwa())) {
      errors.put(pole(poleD, "stopienPokrewienstwa"), new LocalizableError("validation.required.valueNotPresent"));
    }
    if (Strings.isNullOrEmpty(dane.getSytuacjaZdrowotna())) {
      errors.put(pole(poleD, "sytuacjaZdrowotna"), new LocalizableError("validation.required.valueNotPresent"));
    }
    if (Strings.isNullOrEmpty(dane.getWyksztalcenie())) {
      errors.put(pole(poleD, "wyksztalcenie"), new LocalizableError("validation.required.valueNotPresent"));
    }
    // A person with no incomes produces no income errors; the list itself is not required.
    for (int i = 0; i < dane.getDochod().size(); i++) {
      errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
    }
    return errors;
  }

  private Multimap<String, ValidationError> validate1(String poleD, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    for (int i = 0; i < dane.getDochod().size(); i++) {
      errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
    }
    return errors;
  }

  /**
   * Additional data is optional. When it is absent, nothing is checked, and citizenship is
   * required only when the block exists.
   */
  private Multimap<String, ValidationError> validate0(String poleD, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe dane) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    if (dane != null && Strings.isNullOrEmpty(dane.getObywatelstwo())) {
      errors.put(pole(poleD, "obywatelstwo"), new LocalizableError("validation.required.valueNotPresent"));
    }
    return errors;
  }

  /**
   * No rules apply to additional data outside the first household. The method keeps the
   * validate0/validate1 pairing uniform.
   */
  private Multimap<String, ValidationError> validate1(String poleD, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe dane) {
    return HashMultimap.create();
  }

  /**
   * Shared by both household branches, so every income in every household needs a type and an
   * amount.
   */
  private Multimap<String, ValidationError> validate(String poleD, TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    if (Strings.isNullOrEmpty(dochod.getRodzaj())) {
      errors.put(pole(poleD, "rodzaj"), new LocalizableError("validation.required.valueNotPresent"));
    }
    // A missing amount is reported as required. Otherwise only a negative amount is rejected, so
    // zero passes this check.
    if (dochod.getWysokosc() == null) {
      errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.required.valueNotPresent"));
    } else if (dochod.getWysokosc().signum() < 0) {
      errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.minvalue.valueBelowMinimum", 0.01));
    }
    return errors;
  }

  /**
   * Joins path segments with a dot, e.g. pole("x.wywiad", "dataWywiadu") gives
   * "x.wywiad.dataWywiadu". Index suffixes such as "[0]" are put into the name before the call.
   */
  private String pole(String prefix, String nazwa) {
    return prefix + "." + nazwa;
  }

}
