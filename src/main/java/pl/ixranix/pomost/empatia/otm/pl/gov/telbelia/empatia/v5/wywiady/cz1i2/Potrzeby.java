package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Strings;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Potrzeby {

    /**
     * Joins all needs into one text field, one entry per line separated by ";\n"; entries with
     * neither kind nor description are dropped.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Potrzeby potrzeby = wywiad.getPotrzeby();
        if (potrzeby == null) {
            return;
        }

        List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> potrzeba = potrzeby.getPotrzeba();
        if (potrzeba == null) {
            return;
        }
        String tekst = potrzeba.stream()
                .map(this::tekst)
                .filter(Objects::nonNull)
                .collect(Collectors.joining(";\n"));
        // If every entry was dropped the joined text is empty, so the field is set to null rather
        // than "".
        w.setPotrzeby(Strings.emptyToNull(tekst));
    }

    private String tekst(Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba potrzeba) {
        String rodzaj = Strings.emptyToNull(potrzeba.getRodzaj());
        String opis = Strings.emptyToNull(potrzeba.getOpis());
        // Gives "kind: description" when both are present, otherwise whichever one is present, or
        // null when neither is.
        return rodzaj != null && opis != null
                ? rodzaj + ": " + opis
                : rodzaj != null
                ? rodzaj
                : opis != null
                ? opis
                : null;
    }

}
