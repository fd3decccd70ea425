package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Stateless Spring bean, so one shared instance can serve concurrent template builds.
 */
@Component
public class SytuacjaRodzinna {

    /**
     * Builds the family-situation part of the interview from the relatives-contact and violence
     * fields of one Wywiad.
     */
    public Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny()
                .withKrewni(krewni(wywiad))
                .withPrzemoc(przemoc(wywiad))
                //TODO Znajdź mapowanie dla informacji o środowisku i wsparciu środowiska
                .withSrodowisko(null)
                .withWsparcieSrodowiska(null);
    }

    /**
     * Each text field goes through trimToNull, so blank or whitespace-only input is left out of
     * the document rather than sent as an empty element.
     */
    private Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni krewni(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni()
                .withCzestotliwosc(StringUtils.trimToNull(wywiad.getJakCzestoKontakt()))
                .withPrzyczynyBrakuKontaktu(StringUtils.trimToNull(wywiad.getDlaczegoNieKontakt()))
                .withZKim(StringUtils.trimToNull(wywiad.getZkimKontakt()));
    }

    /**
     * Both yes/no flags are converted by LogikaTakNie._2TakNie; the free-text fields are trimmed
     * and dropped when blank.
     */
    private Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc przemoc(Wywiad wywiad) {
        Short czy = wywiad.getCzyPrzemoc();
        boolean niebieskaKarta = wywiad.getWywiadNiebieska() != null;
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc()
                .withCzyPrzemoc(LogikaTakNie._2TakNie(czy))
                .withEfekty(StringUtils.trimToNull(wywiad.getEfektDzialanPrzemoc()))
                .withNiebieskaKarta(LogikaTakNie._2TakNie(niebieskaKarta))
                .withPodjeteDzialania(StringUtils.trimToNull(wywiad.getJakieDzialaniaPrzemoc()))
                .withPrzeciwKomu(StringUtils.trimToNull(wywiad.getPrzeciwKomuPrzemoc()))
                .withSprawca(StringUtils.trimToNull(wywiad.getKtoSprawcaPrzemoc()));
    }

}
