package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz1;

import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

@Component
class DocumentValidator {

    /**
     * Keys are dotted field paths built by pole, e.g.
     * "doc.trescDokumentu.wywiad.gospodarstwo[0].osoba[1].danePodstawowe.dochod[2].rodzaj", so
     * each error is tied to one form field.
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

    /**
     * An empty household list yields only the possible interview-date error.
     */
    private Multimap<String, ValidationError> validate(String poleW, Dokument.TrescDokumentu.Wywiad wywiad) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (wywiad.getDataWywiadu() == null) {
            errors.put(pole(poleW, "dataWywiadu"), new LocalizableError("validation.required.valueNotPresent"));
        }
        for (int i = 0; i < wywiad.getGospodarstwo().size(); i++) {
            // Only the first household gets the full rules (basic data and citizenship); every
            // later household has only its incomes checked.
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

    /**
     * Strict variant for persons in the first household.
     */
    private Multimap<String, ValidationError> validate0(String poleO, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate0(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        errors.putAll(validate0(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));
        return errors;
    }

    /**
     * Lenient variant for persons in households after the first: only incomes, no required basic
     * fields or citizenship.
     */
    private Multimap<String, ValidationError> validate1(String poleO, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        errors.putAll(validate1(pole(poleO, "danePodstawowe"), osoba.getDanePodstawowe()));
        errors.putAll(validate1(pole(poleO, "daneDodatkowe"), osoba.getDaneDodatkowe()));
        return errors;
    }

    /**
     * A string that is null or empty counts as missing, but a blank one such as " " passes.
     */
    private Multimap<String, ValidationError> validate0(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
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
        // Incomes are checked the same way in both variants; an empty list adds nothing.
        for (int i = 0; i < dane.getDochod().size(); i++) {
            errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate1(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        for (int i = 0; i < dane.getDochod().size(); i++) {
            errors.putAll(validate(pole(poleD, "dochod[" + i + "]"), dane.getDochod().get(i)));
        }
        return errors;
    }

    private Multimap<String, ValidationError> validate0(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe dane) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        // The additional data block is optional; citizenship is required only when the block is
        // present.
        if (dane != null) {
            if (dane.getObywatelstwo() == null) {
                errors.put(pole(poleD, "obywatelstwo"), new LocalizableError("validation.required.valueNotPresent"));
            }
        }
        return errors;
    }

    /**
     * Always returns an empty result, so additional data outside the first household never
     * produces errors.
     */
    private Multimap<String, ValidationError> validate1(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe dane) {
        return HashMultimap.create();
    }

    /**
     * Both kind and amount are reported under the same entry index, so one income can add two
     * errors.
     */
    private Multimap<String, ValidationError> validate(String poleD, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
        Multimap<String, ValidationError> errors = HashMultimap.create();
        if (Strings.isNullOrEmpty(dochod.getRodzaj())) {
            errors.put(pole(poleD, "rodzaj"), new LocalizableError("validation.required.valueNotPresent"));
        }
        // A missing amount and a negative amount are reported under the same key with different
        // messages; only one of them can apply.
        if (dochod.getWysokosc() == null) {
            errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.required.valueNotPresent"));
        } else if (dochod.getWysokosc().signum() < 0) {
            errors.put(pole(poleD, "wysokosc"), new LocalizableError("validation.minvalue.valueBelowMinimum", .01));
        }
        return errors;
    }

    /**
     * Joins with a dot; for index segments the caller already adds "[i]", giving e.g.
     * "p.osoba[0]".
     */
    private String pole(String prefix, String nazwa) {
        return prefix + "." + nazwa;
    }
}
