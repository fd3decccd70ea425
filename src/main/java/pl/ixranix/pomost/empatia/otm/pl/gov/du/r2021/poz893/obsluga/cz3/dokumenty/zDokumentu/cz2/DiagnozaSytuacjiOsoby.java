package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
class DiagnozaSytuacjiOsoby {

    /**
     * Returns null for a null diagnosis despite the annotation. Blank or whitespace-only
     * conclusions become null, while the family-composition code is copied unchanged.
     */
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza) {
        return diagnoza != null
                ? new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                        .withKodSkladuRodziny(diagnoza.getKodSkladuRodziny())
                        .withWnioskiOcena(StringUtils.trimToNull(diagnoza.getWnioskiOcena()))
                : null;
    }
}
