package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

@Component
class DocumentValidator {  
  /**
   * Returns errors keyed by dotted property paths under poleD. For example, poleD "dok" gives keys
   * like "dok.trescDokumentu.wywiad.gospodarstwo[0].osoba[1].danePodstawowe.dochod[2].rodzaj". The
   * document, its content, the interview and every list below them must be non-null, since none is
   * checked before use.
   */
  Multimap<String, ValidationError> validate(String poleD, Dokument dokument) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate(pole(poleD, "trescDokumentu"), dokument.getTrescDokumentu()));
    return errors;
  }
  
  
  private Multimap<String, ValidationError> validate(String poleT, Dokument.TrescDokumentu trescDokumentu) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate(pole(poleT, "wywiad"), trescDokumentu.getWywiad()));
    return errors;
  }
  
  private Multimap<String, ValidationError> validate(String poleW, Dokument.TrescDokumentu.Wywiad wywiad) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    if (wywiad.getDataWywiadu() == null) {
      errors.put(pole(poleW, "dataWywiadu"), new LocalizableError("validation.required.valueNotPresent"));
    }
    // With no households, only the interview date is checked.
    for (int i = 0; i < wywiad.getGospodarstwo().size(); i++) {
      // the first household is validated more strictly than the others
      if (i == 0) {
        errors.putAll(validate0(pole(poleW, "gospodarstwo[" + i + "]"), wywiad.getGospodarstwo().get(i)));
      } else {
        errors.putAll(validate1(pole(poleW, "gospodarstwo[" + i + "]"), wywiad.getGospodarstwo().get(i)));
      }
    }
    return errors;
  }
  
  private Multimap<String, ValidationError> validate0(String poleG, Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    for (int i = 0; i < gospodarstwo.getOsoba().size(); i++) {
      errors.putAll(validate0(pole(poleG, "osoba[" + i + "]"), gospodarstwo.getOsoba().get(i)));
    }
    return errors;
  }
  
  private Multimap<String, ValidationError> validate1(String poleG, Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    for (int i = 0; i < gospodarstwo.getOsoba().size(); i++) {
      errors.putAll(validate1(pole(poleG, "osoba[" + i + "]"), gospodarstwo.getOsoba().get(i)));
    }
    return errors;
  }
  
  private Multimap<String, ValidationError> validate0(String poleO, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate0(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
    return errors;
  }
  
  private Multimap<String, ValidationError> validate1(String poleO, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    errors.putAll(validate1(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
    return errors;
  }
  
  /**
   * Marital status and kinship are required only for persons in the first household, while incomes
   * are checked the same way in both variants.
   */
  private Multimap<String, ValidationError> validate0(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    if (Strings.isNullOrEmpty(dane.getStanCywilny())) {
      errors.put(pole(poleD, "stanCywilny"), new LocalizableError("validation.required.valueNotPresent"));
    }
    if (Strings.isNullOrEmpty(dane.getStopienPokrewienstwa())) {
      errors.put(pole(poleD, "stopienPokrewienstwa"), new LocalizableError("validation.required.valueNotPresent"));
    }    
    for (int i = 0; i < dane.getDochod().size(); i++) {
      errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
    }
    return errors;
  }
  
  /**
   * Persons outside the first household get only their incomes checked.
   */
  private Multimap<String, ValidationError> validate1(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    for (int i = 0; i < dane.getDochod().size(); i++) {
      errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
    }
    return errors;
  }
  
  private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
    Multimap<String, ValidationError> errors = HashMultimap.create();
    if (Strings.isNullOrEmpty(dochod.getRodzaj())) {
      errors.put(pole(poleD, "rodzaj"), new LocalizableError("validation.required.valueNotPresent"));
    }
    // The else-if gives the amount at most one error, either missing or negative; zero is
    // accepted.
    if (dochod.getWysokosc() == null) {
      errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.required.valueNotPresent"));
    } else if (dochod.getWysokosc().signum() < 0) {
      errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.minvalue.valueBelowMinimum", 0.01));
    }
    return errors;
  }
  
  
  /**
   * Joins one path segment with a dot. Indices stay inside the segment name, as in "osoba[0]", so
   * the prefix must not already end with a dot.
   */
  private String pole(String prefix, String nazwa) {
    return prefix + "." + nazwa;
  }
}
