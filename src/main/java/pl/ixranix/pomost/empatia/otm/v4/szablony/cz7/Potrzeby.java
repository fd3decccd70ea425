package pl.ixranix.pomost.empatia.otm.v4.szablony.cz7;

import com.google.common.collect.ImmutableList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Needs for part 7, taken from one free-text field.
 */
@Component
public class Potrzeby {

    public Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby(Wywiad wywiad) {

        // A non-empty text gives exactly one need; null or empty text gives an empty list.
        // Whitespace-only text still counts.
        return new Dokument.TrescDokumentu.Wywiad.Potrzeby()
                .withPotrzeba(StringUtils.isNotEmpty(wywiad.getPotrzeby())
                ? ImmutableList.of(potrzeba(wywiad.getPotrzeby()))
                : ImmutableList.of());
    }

    /**
     * The kind is always the empty string, and the whole text goes into the description.
     */
    private Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba(String opis) {
        return new Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba()
                .withRodzaj("")
                .withOpis(opis);
    }

}
