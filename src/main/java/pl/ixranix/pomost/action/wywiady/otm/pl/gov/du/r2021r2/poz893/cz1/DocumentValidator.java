package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.cz1;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod;

@Component
class DocumentValidator {

    /**
     * Builds error keys as dotted property paths rooted at poleD, for example
     * poleD.trescDokumentu.wywiad.gospodarstwo[0].osoba[1].danePodstawowe.stanCywilny. Each key
     * maps to one or more localizable errors, so callers can attach messages to form fields.
     */
    Multimap<String, ValidationError> validate(String poleD, Dokument dokument) {
        // Each level collects into its own multimap, and the parent merges it with putAll. A field
        // can therefore carry more than one error under the same key.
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
            errors.put(
                    pole(poleW, "dataWywiadu"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        // The first household is validated fully, the remaining ones only partially
        for (int i = 0; i < wywiad.getGospodarstwo().size(); i++) {
            // Only index 0 goes through the full checks. Every later household skips the
            // required-field checks on basic and additional data, but its income entries are still
            // checked.
            if (i == 0) {
                errors.putAll(validateFull(pole(poleW, "gospodarstwo[" + i + "]"), wywiad.getGospodarstwo().get(i)));
            } else {
                errors.putAll(validateReduced(pole(poleW, "gospodarstwo[" + i + "]"), wywiad.getGospodarstwo().get(i)));
            }
        }

        return errors;
    }

    private Multimap<String, ValidationError> validateFull(String poleG, Gospodarstwo gospodarstwo) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        for (int i = 0; i < gospodarstwo.getOsoba().size(); i++) {
            errors.putAll(validateFull(pole(poleG, "osoba[" + i + "]"), gospodarstwo.getOsoba().get(i)));
        }

        return errors;
    }

    private Multimap<String, ValidationError> validateReduced(String poleG, Gospodarstwo gospodarstwo) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        for (int i = 0; i < gospodarstwo.getOsoba().size(); i++) {
            errors.putAll(validateReduced(pole(poleG, "osoba[" + i + "]"), gospodarstwo.getOsoba().get(i)));
        }

        return errors;
    }

    private Multimap<String, ValidationError> validateFull(String poleO, OsobaWGospodarstwie osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        errors.putAll(validateFull(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        errors.putAll(validateFull(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));

        return errors;
    }

    private Multimap<String, ValidationError> validateReduced(String poleO, OsobaWGospodarstwie osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        errors.putAll(validateReduced(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        errors.putAll(validateReduced(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));

        return errors;
    }

    private Multimap<String, ValidationError> validateFull(String poleD, DanePodstawowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        // Null and "" are both treated as missing for the string fields below.
        if (Strings.isNullOrEmpty(dane.getPozycjaNaRynku())) {
            errors.put(
                    pole(poleD, "pozycjaNaRynku"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        if (Strings.isNullOrEmpty(dane.getStanCywilny())) {
            errors.put(
                    pole(poleD, "stanCywilny"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        if (Strings.isNullOrEmpty(dane.getStopienPokrewienstwa())) {
            errors.put(
                    pole(poleD, "stopienPokrewienstwa"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        if (Strings.isNullOrEmpty(dane.getSytuacjaZdrowotna())) {
            errors.put(
                    pole(poleD, "sytuacjaZdrowotna"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        if (Strings.isNullOrEmpty(dane.getWyksztalcenie())) {
            errors.put(
                    pole(poleD, "wyksztalcenie"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        // Each income entry gets the key suffix dochod[i]. An empty list adds no errors.
        for (int i = 0; i < dane.getDochod().size(); i++) {
            errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
        }

        return errors;
    }

    /**
     * The reduced path drops the five required basic fields but keeps the income checks, so income
     * rules match between the full and reduced paths.
     */
    private Multimap<String, ValidationError> validateReduced(String poleD, DanePodstawowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        for (int i = 0; i < dane.getDochod().size(); i++) {
            errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
        }

        return errors;
    }

    private Multimap<String, ValidationError> validateFull(String poleD, DaneDodatkowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        // A missing additional-data section produces no error. Citizenship is required only when
        // the section is present.
        if (dane != null) {
            if (dane.getObywatelstwo() == null) {
                errors.put(
                        pole(poleD, "obywatelstwo"),
                        new LocalizableError("validation.required.valueNotPresent")
                );
            }
        }

        return errors;
    }

    private Multimap<String, ValidationError> validateReduced(String poleD, DaneDodatkowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        return errors;
    }

    /**
     * Income checks are shared by the full and reduced paths. A null wysokosc reports only the
     * required error, never the minimum-value error as well.
     */
    private Multimap<String, ValidationError> validate(String poleD, Dochod dochod) {
        Multimap<String, ValidationError> errors = HashMultimap.create();

        if (Strings.isNullOrEmpty(dochod.getRodzaj())) {
            errors.put(
                    pole(poleD, "rodzaj"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        }

        if (dochod.getWysokosc() == null) {
            errors.put(
                    pole(poleD, "wysokosc"),
                    new LocalizableError("validation.required.valueNotPresent")
            );
        } else if (0 > dochod.getWysokosc().signum()) {
            errors.put(
                    pole(poleD, "wysokosc"),
                    new LocalizableError("validation.minvalue.valueBelowMinimum", 0.01)
            );
        }

        return errors;
    }

    /**
     * Joins a path prefix and a field name with a dot. For example, pole("x", "wywiad") gives
     * "x.wywiad". Indexed segments such as "osoba[2]" are passed in as the name.
     */
    private String pole(String prefix, String nazwa) {
        return prefix + "." + nazwa;
    }

}
