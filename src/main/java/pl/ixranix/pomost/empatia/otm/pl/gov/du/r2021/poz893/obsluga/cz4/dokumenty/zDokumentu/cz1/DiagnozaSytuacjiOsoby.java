package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Carries the diagnosis across from the part 1 and 2 document.
 */
@Component
class DiagnozaSytuacjiOsoby {

    /**
     * Null input gives null despite the annotation. The additional information field becomes the
     * conclusions field, trimmed, and blank text becomes null.
     */
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby(
            @Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza) {
        return diagnoza != null ? new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                .withKodSkladuRodziny(diagnoza.getKodSkladuRodziny())
                .withWnioskiOcena(StringUtils.trimToNull(diagnoza.getDodatkoweInformacje()))
                : null;
    }
}
