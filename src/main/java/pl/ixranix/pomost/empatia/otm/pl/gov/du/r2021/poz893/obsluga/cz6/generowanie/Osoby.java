package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.generowanie;

import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;

@Component
public class Osoby {

    @Autowired
    private KlientRodzinaService klientRodzinaService;

    @Autowired
    private RodzinaService rodzinaService;

    /**
     * Builds one interview entry per family member of the client's family as of naDzien (null is
     * passed on as is to both lookups). Member order follows findNaDzien; the returned list is
     * immutable.
     */
    public List<Dokument.TrescDokumentu.Wywiad.Osoba> osobyWRodzinie(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
        Rodzina rodzina = rodzinaService.findByKlient(klient, naDzien);
        List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, naDzien);

        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Osoba> lista = ImmutableList.builder();
        for (OsobaRodzina osobaWRodzinie : czlonkowieRodziny) {
            // trimToNull on the id text turns a blank value into null, so idSD is left unset
            // rather than empty.
            Dokument.TrescDokumentu.Wywiad.Osoba osobaWWywiadzie = new Dokument.TrescDokumentu.Wywiad.Osoba()
                .withIdSD(StringUtils.trimToNull(osobaWRodzinie.getOsoba().getIdOsoby().toString()))
                .withDanePodstawowe(danePodstawowe(osobaWRodzinie))
                .withDaneDodatkowe(daneDodatkowe(osobaWRodzinie));
            lista.add(osobaWWywiadzie);
        }
        return lista.build();
    }

    /**
     * Every text field goes through trimToNull, so blank or whitespace-only values are left out of
     * the document instead of being written as empty strings. Null dates, sex and kinship are
     * mapped to null explicitly, since the conversions would not accept them.
     */
    private DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
        final Osoba osoba = osobaWRodzinie.getOsoba();
        return new DanePodstawowe()
            .withOsobaGlowna(_2TakNie(osobaWRodzinie.getRolaWRodzinie() == RolaWRodzinie.GLOWA_RODZINY))
            .withImie1(StringUtils.trimToNull(osoba.getImie()))
            .withImie2(StringUtils.trimToNull(osoba.getImie2()))
            .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
            .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
            .withPESEL(StringUtils.trimToNull(osoba.getPesel()))
            .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
            .withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ? osobaWRodzinie.getPokrewienstwo().getKod() : null)
            .withStanCywilny(StringUtils.trimToNull(osoba.getKodStanuCywilnego()))
            .withWyksztalcenie(StringUtils.trimToNull(osoba.getKodRodzajuWyksztalcenia()));
    }

    /**
     * Refugee decision date and number are read separately, so either can be present without the
     * other.
     */
    private DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
        final Osoba osoba = osobaWRodzinie.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe()
            .withDataDecyzji(osoba.getStatusUchodzcyData() != null ? LocalDates.from(osoba.getStatusUchodzcyData()) : null)
            .withNrDecyzjiUchodzcy(StringUtils.trimToNull(osoba.getStatusUchodzcyDecyzja()))
            .withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
            .withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
            .withNarodowosc(StringUtils.trimToNull(osoba.getNarodowosc()))
            .withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()));
    }
}
