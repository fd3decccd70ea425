package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class DiagnozaSytuacjiOsoby {

    /**
     * The family composition code is copied unchanged. The social worker is left null, so a merge
     * can supply it.
     */
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                .withKodSkladuRodziny(wywiad.getKodSkladuRodziny())
                .withWnioskiOcena(StringUtils.trimToNull(wywiad.getOcenaSytuacji()));
    }
}
