package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;

@Component
public class DotychczasoweSwiadczenia {

    public String swiadczenia(Osoba osoba) {
        // Takes the most recent granting decision by date of decision, with the decision id
        // breaking ties on the same date; reversed() turns the whole comparison to descending.
        Optional<Decyzja> ostatniaDecyzja = osoba.getDecyzje().stream()
                .filter(d -> d.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA)
                .sorted(Comparator.comparing(Decyzja::getDataPodjecia).thenComparing(Decyzja::getIdDecyzji).reversed())
                .findFirst();
        // Returns null when the person has no granting decision at all; a decision with no
        // benefits gives an empty string instead.
        return ostatniaDecyzja.isPresent()
                ? ostatniaDecyzja.get().getSwiadczeniaByIdDecyzji().stream()
                .map(Swiadczenie::getKod)
                .map(Swiadczenie.Kod::getZasilekBean)
                .map(ZasilekBean::getOpisDoDecyzji)
                .collect(Collectors.joining(", "))
                : null;
    }

}
