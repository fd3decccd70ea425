package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class DiagnozaSytuacjiOsoby {

    @Autowired
    private Przyczyny przyczyny;

    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                .withSkladRodziny(wywiad.getKodSkladuRodziny())
                .withPrzyczyny(przyczyny.przyczyny(wywiad))
                .withWnioskiOcena(StringUtils.trimToNull(wywiad.getOcenaSytuacji()));
    }
}
