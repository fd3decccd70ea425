package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * The family situation of parts 1 and 2 (version 4): contact with relatives and violence in the
 * family; blank texts are left out.
 */
@Component
public class SytuacjaRodzinna {

    public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny(Wywiad wywiad) {
        // Both sub-elements are always created, even when every field in them is null. The
        // document therefore always has Krewni and Przemoc, possibly empty.
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny()
                .withKrewni(krewni(wywiad))
                .withPrzemoc(przemoc(wywiad));
    }

    private Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni krewni(Wywiad wywiad) {
        // trimToNull trims each text, and text made only of spaces counts as blank.
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni()
                .withCzestotliwosc(StringUtils.trimToNull(wywiad.getJakCzestoKontakt()))
                .withPrzyczynyBrakuKontaktu(StringUtils.trimToNull(wywiad.getDlaczegoNieKontakt()))
                .withZKim(StringUtils.trimToNull(wywiad.getZkimKontakt()));
    }

    private Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc przemoc(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc()
                .withCzyPrzemoc(LogikaTakNie._2TakNie(wywiad.getCzyPrzemoc()))
                .withEfekty(StringUtils.trimToNull(wywiad.getEfektDzialanPrzemoc()))
                .withPodjeteDzialania(StringUtils.trimToNull(wywiad.getJakieDzialaniaPrzemoc()))
                .withPrzeciwKomu(StringUtils.trimToNull(wywiad.getPrzeciwKomuPrzemoc()))
                .withSprawca(StringUtils.trimToNull(wywiad.getKtoSprawcaPrzemoc()));
    }
}
