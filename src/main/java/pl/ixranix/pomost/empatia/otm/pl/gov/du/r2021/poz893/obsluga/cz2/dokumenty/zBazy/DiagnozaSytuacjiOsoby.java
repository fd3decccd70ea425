package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class DiagnozaSytuacjiOsoby {

    /**
     * Only the assessment text is carried over; a blank or whitespace-only assessment becomes
     * null.
     */
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                .withWnioskiOcena(trimToNull(wywiad.getOcenaSytuacji()));
    }

}
