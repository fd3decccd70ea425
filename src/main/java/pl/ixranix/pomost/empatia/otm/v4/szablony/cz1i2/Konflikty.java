/*
 * Builds the conflicts part for one household member, filled only for the person the interview is
 * about; its answer, possibilities and cause come from the interview record, with blank texts
 * dropped to null.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Konflikty {

    public TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty konflikty(WywiadOsoba wywiadOsoba) {
        Wywiad w = wywiadOsoba.getWywiad();
        //konflikty tylko dla osoby, z ktora przeprowadzono wywiad
        if (w.getOsoba() != wywiadOsoba.getOsoba()) {
            // Reached when the two Osoba references differ; != compares identity, so the same
            // person held as two distinct objects counts as someone else and gets null.
            return null;
        }
        // Only a stored value of 1 emits the element; null or other values give null.
        return Short.valueOf("1").equals(w.getCzyKonflikt()) ?
                new TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty()
                .withCzyProbyRozwiazania(LogikaTakNie._2TakNie(w.getCzyRozwiazywanoKonflikt()))
                .withMozliwosci(Strings.emptyToNull(w.getMozliwosciRozwiazaniaKonflikt()))
                .withPrzyczyna(Strings.emptyToNull(w.getPrzyczynyKonflikt()))
                : null;
    }
}
