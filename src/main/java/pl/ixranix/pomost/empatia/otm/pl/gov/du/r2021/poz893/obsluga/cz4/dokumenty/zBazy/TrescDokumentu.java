package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Assembles the document content from a database interview by delegating each section to its own
 * component.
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
     * Only diagnosis, help plan and interview sections are set here, and each comes from the same
     * interview record.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad wywiad) {
        return new Dokument.TrescDokumentu()
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocy(wywiad))
                .withWywiad(wywiad(wywiad))
                ;
    }

    /**
     * The address is taken from the interview's person. Income figures repeat those in the help
     * plan because both come from Dochody.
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
