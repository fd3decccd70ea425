package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Assembles the document content from the helper components, one per section.
 */
@Component
class TrescDokumentu {

    @Autowired
    private Adresy adresy;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Osoby osoby;
    @Autowired
    private Nauka nauka;
    @Autowired
    private Opieka opieka;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private InformacjeODecyzji informacjeODecyzji;
    @Autowired
    private WnioskiPracownikaSocjalnego wnioskiPracownikaSocjalnego;

    /**
     * The decision section may be null. The social worker's proposals and the interview section
     * are always present.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad8 wywiad) {
        return new Dokument.TrescDokumentu()
                .withInformacjaODecyzji(informacjeODecyzji.informacjaODecyzji(wywiad))
                .withWnioskiPracownikaSocjalnego(wnioskiPracownikaSocjalnego.wnioski(wywiad))
                .withWywiad(wywiad(wywiad));
    }

    /**
     * The address may be null and the income amounts never are. Study data is null when no school
     * data exists, and the care section is always filled.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad8 wywiad) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wywiad.getOsoba()))
                .withDanePodstawowe(osoby.danePodstawowe(wywiad))
                .withDaneDodatkowe(osoby.daneDodatkowe(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withLacznyDochodWRodzinie(dochody.lacznyDochod(wywiad))
                .withNauka(nauka.nauka(wywiad))
                .withOpieka(opieka.opieka(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withSytuacjaRodzinna(StringUtils.trimToNull(wywiad.getKodSytuacjiRodzinnej()));
    }

}
