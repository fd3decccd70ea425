package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Art103 {

    /**
     * Writes the people obliged under art. 103 into the interview's alimony-persons text as
     * "surname first-name" entries joined with ", ", the form the templates read back when they
     * look those people up. The section comes with a household member (the templates send it with
     * the head person only). Without the section, or with no named people in it, the field keeps
     * its value.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Art103 art103) {
        if (art103 == null) {
            return;
        }
        // Empty name parts become null so skipNulls drops them. The second surname sits between
        // surname and first name, so "A", "C", "B" gives "A C B", which the templates read back as
        // surname "A C" and first name "B".
        String osoby = art103.getOsoba().stream()
                .map(o -> Strings.emptyToNull(Joiner.on(' ').skipNulls().join(
                        Strings.emptyToNull(o.getNazwisko1()), Strings.emptyToNull(o.getNazwisko2()), Strings.emptyToNull(o.getImie1()))))
                .filter(Objects::nonNull)
                .collect(Collectors.joining(", "));
        if (!osoby.isEmpty()) {
            w.setAlimOsoby(osoby);
        }
    }

}
