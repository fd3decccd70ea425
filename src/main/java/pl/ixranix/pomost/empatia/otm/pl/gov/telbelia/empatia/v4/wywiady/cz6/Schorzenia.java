package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.common.base.ExtraCharMatchers;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;

@Component
public class Schorzenia {

    /**
     * Adds the condition record to the person only when the document has a diseases section.
     * Without that section, nothing is attached.
     */
    public void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Osoba o) {
        Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby = o.getChoroby();
        WywiadOsobaSchorzenie schorzenie = new WywiadOsobaSchorzenie();
        schorzenie.setWywiadOsoba(wywiadOsoba);
        if(choroby!=null) {
            Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale chDlugotrwale = choroby.getDlugotrwale();
            if (chDlugotrwale != null) {
                schorzenie.setKodRodzajuSchorzenia(ExtraCharMatchers.asciiDigit().retainFrom(chDlugotrwale.getSchorzenie().toString()));
            }

            Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne chInne = choroby.getInne();
            if(chInne != null) {
                // Free-text description of other problems, taken as is.
                schorzenie.setInneProblemy(chInne.getOpis().toString());
            }


                wywiadOsoba.getWywiadyOsobySchorzenia().add(schorzenie);
        }
    }
}
