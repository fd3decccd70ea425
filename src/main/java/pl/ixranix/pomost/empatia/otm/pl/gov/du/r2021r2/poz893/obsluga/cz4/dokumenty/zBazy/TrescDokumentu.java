package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the section-4 content of an interview document straight from a stored Wywiad entity, with
 * each part delegated to its own mapper bean.
 */
@Component
class TrescDokumentu {

    @Autowired
    private Adresy adresy;
    @Autowired
    private AktualizacjeSytuacji aktualizacjeSytuacji;
    @Autowired
    private Dochody dochody;
    @Autowired
    private PlanyPomocy planyPomocy;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;

    /**
     * Only the three top-level parts are set here; the nested interview block is assembled
     * separately by wywiad below.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad wywiad) {
        return new Dokument.TrescDokumentu()
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocy(wywiad))
                .withWywiad(wywiad(wywiad));
    }

    /**
     * Every field of the target interview block is filled by its own bean from the same entity, so
     * the order of the with-calls has no effect on the result.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wywiad.getOsoba()))
                .withAktualizacjaSytuacji(aktualizacjeSytuacji.aktualizacjeSytuacji(wywiad))
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withDaneDodatkowe(rodziny.daneDodatkowe(wywiad))
                .withDanePodstawowe(rodziny.danePodstawowe(wywiad))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad));
    }
}
