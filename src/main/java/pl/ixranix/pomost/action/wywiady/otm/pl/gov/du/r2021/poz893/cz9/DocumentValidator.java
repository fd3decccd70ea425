package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz9;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationError;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

/**
 * Builds errors keyed by dotted property path, such as
 * "dokument.trescDokumentu.wywiad.dataWywiadu", so Stripes attaches each message to the matching
 * form field.
 */
@Component
class DocumentValidator {

    /**
     * Requires trescDokumentu and its wywiad to be non-null. prebindDokument sets both before
     * binding on "zapisz".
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
        return errors;
    }

    private String pole(String prefix, String nazwa) {
        return prefix + "." + nazwa;
    }
}
