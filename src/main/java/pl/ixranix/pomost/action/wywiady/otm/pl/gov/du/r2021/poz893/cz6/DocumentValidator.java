package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

/**
 * Walks the document tree and collects required-value errors keyed by dotted paths such as
 * "dokument.trescDokumentu.wywiad.osoba[0].danePodstawowe.dochod[1].wysokosc". These keys match
 * the property paths the form binds to.
 */
@Component
class DocumentValidator {

    /**
     * trescDokumentu, wywiad and each person's danePodstawowe must be non-null, or this throws a
     * NullPointerException. Only daneDodatkowe may be absent.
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
        // An empty person list adds no errors. The index keeps each key tied to its row.
        for (int i = 0; i < wywiad.getOsoba().size(); i++) {
            errors.putAll(validate(pole(poleW, "osoba[" + i + "]"), wywiad.getOsoba().get(i)));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleO, Dokument.TrescDokumentu.Wywiad.Osoba osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        errors.putAll(validate(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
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
        for (int i = 0; i < dane.getDochod().size(); i++) {
            errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        // daneDodatkowe is optional: it is checked only when present.
        if (dane != null && Strings.isNullOrEmpty(dane.getObywatelstwo())) {
            errors.put(pole(poleD, "obywatelstwo"), new LocalizableError("validation.required.valueNotPresent"));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe.Dochod dochod) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (Strings.isNullOrEmpty(dochod.getRodzaj())) {
            errors.put(pole(poleD, "rodzaj"), new LocalizableError("validation.required.valueNotPresent"));
        }
        if (dochod.getWysokosc() == null) {
            errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.required.valueNotPresent"));
        } else if (dochod.getWysokosc().signum() < 0) {
            errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.minvalue.valueBelowMinimum", 0.01d));
        }
        return errors;
    }

    /**
     * Joins a parent path and a field name, e.g. ("dokument", "trescDokumentu") gives
     * "dokument.trescDokumentu".
     */
    private String pole(String poleD, String pole) {
        return poleD + "." + pole;
    }
}
