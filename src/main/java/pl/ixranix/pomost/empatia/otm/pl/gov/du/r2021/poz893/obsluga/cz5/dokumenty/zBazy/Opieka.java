package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import com.google.common.base.Strings;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Builds the care section: the last placement, the total time away from the family, and one entry
 * per kind of facility the person stayed in.
 */
@Component
class Opieka {

    /**
     * Always returns an object, even when every source field is empty.
     */
    Dokument.TrescDokumentu.Wywiad.Opieka opieka(Wywiad8 wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Opieka()
                .withOstatnaPlacowka(ostatniaPlacowka(wywiad))
                .withRazem(StringUtils.trimToNull(wywiad.getLacznyCzasPozaRodzina()))
                .withOsrodek(osrodki(wywiad));
    }

    /**
     * Always created, even when both the address and the name are null.
     */
    private Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka ostatniaPlacowka(Wywiad8 wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka()
                .withAdres(StringUtils.trimToNull(wywiad.getW8adresMiejsca()))
                .withNazwa(StringUtils.trimToNull(wywiad.getW8nazwaMijesca()));
    }

    /**
     * Entries keep this fixed order. Facility kinds with no recorded period are dropped, so the
     * list is empty, never null, when nothing is filled in.
     */
    private List<Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek> osrodki(Wywiad8 wywiad) {
        return Stream.of(
                dps(wywiad),
                domDlaMatek(wywiad),
                zakladPoprawczy(wywiad),
                schroniskoNieletni(wywiad),
                mow(wywiad),
                specOsrSzkolnoWych(wywiad),
                specOsrWych(wywiad),
                moSocjoterapii(wywiad)
        ).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Each facility method below follows the same rule. It returns null when its period field is
     * null or empty. Otherwise it returns an entry with the trimmed period and that facility's
     * kind. A whitespace-only period still yields an entry whose period is null.
     */
    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek dps(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8domPomocy()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8domPomocy()))
                .withRodzaj(RodzajPlacowki.DPS) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek domDlaMatek(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8domMatka()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8domMatka()))
                .withRodzaj(RodzajPlacowki.OSRODEK_WSPARCIA) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek zakladPoprawczy(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8zaklad()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8zaklad()))
                .withRodzaj(RodzajPlacowki.ZAKL_POPR) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek schroniskoNieletni(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8schronisko()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8schronisko()))
                .withRodzaj(RodzajPlacowki.SCHR_DLA_NIELET) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek mow(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8MlodzOsWych()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8MlodzOsWych()))
                .withRodzaj(RodzajPlacowki.MLODZIEZ_OSR_WYCH) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek specOsrSzkolnoWych(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8SpecOsSzWych()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8SpecOsSzWych()))
                .withRodzaj(RodzajPlacowki.SPEC_OSR_SZKOL_WYCH) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek specOsrWych(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8SpecOsWych()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8SpecOsWych()))
                .withRodzaj(RodzajPlacowki.SPEC_OSR_WYCH) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek moSocjoterapii(Wywiad8 wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getW8MlodzOsSocj()) ? new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek()
                .withOkres(StringUtils.trimToNull(wywiad.getW8MlodzOsSocj()))
                .withRodzaj(RodzajPlacowki.MLODZ_OSR_SOCJO) : null;
    }

}
