package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

/**
 * Maps the part 1 situation diagnosis into the part 4 one.
 */
@Component
class DiagnozaSytuacjiOsoby {
    
    /**
     * The part 1 extra information becomes the part 4 conclusions; blank or whitespace-only text
     * becomes null, so no empty element is written.
     */
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby(@Nonnull pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza) {
        return diagnoza != null
                ? new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                .withSkladRodziny(diagnoza.getSkladRodziny())
                .withWnioskiOcena(StringUtils.trimToNull(diagnoza.getDodatkoweInformacje()))
                : null;
    }
    
}
