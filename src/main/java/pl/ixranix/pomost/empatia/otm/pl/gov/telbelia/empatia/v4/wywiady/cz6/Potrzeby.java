package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import com.google.common.base.Strings;

import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Potrzeby {

    /**
     * Joins the family's needs into one text, one entry per line separated by ";\n", as the other
     * parts of this form do; entries with neither kind nor description are dropped.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby = wywiad.getPotrzeby();
        if (potrzeby == null) {
            return;
        }
        // Null entries, and entries whose text comes out null, are both dropped. For example,
        // {kind "A", description "x"} and {description "y"} give "A: x;\ny".
        String tekst = potrzeby.getPotrzeba().stream()
                .filter(Objects::nonNull)
                .map(this::tekst)
                .filter(Objects::nonNull)
                .collect(Collectors.joining(";\n"));
        // When every entry is dropped, the joined text is empty and null is stored, clearing the
        // field.
        w9.setPotrzebyRodziny(Strings.emptyToNull(tekst));
    }

    private String tekst(Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba) {
        String rodzaj = Strings.emptyToNull(potrzeba.getRodzaj());
        String opis = Strings.emptyToNull(potrzeba.getOpis());
        return rodzaj != null && opis != null
                ? rodzaj + ": " + opis
                : rodzaj != null
                ? rodzaj
                : opis;
    }

}
