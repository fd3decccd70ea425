package pl.ixranix.pomost.action.wywiady.pl.gov.du.r2022.poz583;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2022.poz583.pomoc.kwalifikacja.Dokument;

/**
 * Builds Stripes validation errors keyed by the dotted property path of each field, so each error
 * can be shown next to its matching form input.
 */
@Component
class DocumentValidator {

    /**
     * poleD is the path of the document as bound in the form, and every produced key starts with
     * it, e.g. poleD + ".trescDokumentu.metryczka.data".
     */
    Multimap<String, ValidationError> validate(String poleD, Dokument dokument) {
        // HashMultimap keeps several errors per field, but an equal error added twice under the
        // same key is stored once.
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate(pole(poleD, "trescDokumentu"), dokument.getTrescDokumentu()));
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleT, Dokument.TrescDokumentu trescDokumentu) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate(pole(poleT, "metryczka"), trescDokumentu.getMetryczka()));
        errors.putAll(validate(pole(poleT, "oswiadczenie"), trescDokumentu.getOswiadczenie()));
        errors.putAll(validate(pole(poleT, "zakresPomocy"), trescDokumentu.getZakresPomocy()));
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleM, Dokument.TrescDokumentu.Metryczka metryczka) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (metryczka.getData() == null) {
            errors.put(pole(poleM, "data"), new LocalizableError("validation.required.valueNotPresent"));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleO, Dokument.TrescDokumentu.Oswiadczenie oswiadczenie) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        // An empty person list yields no errors. Only the first person (index 0) also has
        // additional data checked, while later persons get basic data checks only.
        for (int i = 0; i < oswiadczenie.getOsoba().size(); i++) {
            if (i == 0) {
                // The key uses bracket form for the index, e.g. "osoba[0]", matching indexed
                // property binding.
                errors.putAll(validatePierwszaOsoba(pole(poleO, "osoba[" + i + "]"), oswiadczenie.getOsoba().get(i)));
            } else {
                errors.putAll(validateKolejnaOsoba(pole(poleO, "osoba[" + i + "]"), oswiadczenie.getOsoba().get(i)));
            }
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleZ, Dokument.TrescDokumentu.ZakresPomocy zakresPomocy) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        // isNullOrEmpty treats "" like null, so an empty value counts as missing, while text of
        // only spaces passes.
        if (Strings.isNullOrEmpty(zakresPomocy.getKodSkladuRodziny())) {
            errors.put(pole(poleZ, "kodSkladuRodziny"), new LocalizableError("validation.required.valueNotPresent"));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validatePierwszaOsoba(String poleO, Dokument.TrescDokumentu.Oswiadczenie.Osoba osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        errors.putAll(validateDaneDodatkowe(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));
        return errors;
    }

    private Multimap<String, ValidationError> validateKolejnaOsoba(String poleO, Dokument.TrescDokumentu.Oswiadczenie.Osoba osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (Strings.isNullOrEmpty(dane.getPlec())) {
            errors.put(pole(poleD, "plec"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (dane.getDataUr() == null) {
            errors.put(pole(poleD, "dataUr"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (Strings.isNullOrEmpty(dane.getStanCywilny())) {
            errors.put(pole(poleD, "stanCywilny"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (Strings.isNullOrEmpty(dane.getStopienPokrewienstwa())) {
            errors.put(pole(poleD, "stopienPokrewienstwa"), new LocalizableError("validation.required.valueNotPresent"));
        }
        // Each income is checked on its own, and its key carries its index, e.g.
        // "...danePodstawowe.dochod[2].rodzaj".
        for (int i = 0; i < dane.getDochod().size(); i++) {
            errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validateDaneDodatkowe(String poleD, Dokument.TrescDokumentu.Oswiadczenie.Osoba.DaneDodatkowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (dane.getDataWjazduRP() == null) {
            errors.put(pole(poleD, "dataWjazduRP"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (Strings.isNullOrEmpty(dane.getNumerDokumentu())) {
            errors.put(pole(poleD, "numerDokumentu"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (Strings.isNullOrEmpty(dane.getObywatelstwo())) {
            errors.put(pole(poleD, "obywatelstwo"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (Strings.isNullOrEmpty(dane.getRodzajDokumentu())) {
            errors.put(pole(poleD, "rodzajDokumentu"), new LocalizableError("validation.required.valueNotPresent"));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Oswiadczenie.Osoba.DanePodstawowe.Dochod dochod) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (Strings.isNullOrEmpty(dochod.getRodzaj())) {
            errors.put(pole(poleD, "rodzaj"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (dochod.getWysokosc() == null) {
            errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.required.valueNotPresent"));
        } else if (dochod.getWysokosc().signum() < 0) {
            errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.minvalue.valueBelowMinimum", 0.01));
        }

        return errors;
    }

    /**
     * Joins the two parts with a dot, e.g. pole("a.osoba[0]", "plec") gives "a.osoba[0].plec".
     */
    private String pole(String prefix, String nazwa) {
        return prefix + "." + nazwa;
    }
}
