package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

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
     * Builds part 4 straight from the stored interview; each section comes from its own mapper
     * bean, so this class only decides which interview feeds which section.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad wywiad) {
        return new Dokument.TrescDokumentu()
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocy(wywiad))
                .withWywiad(wywiad(wywiad));
    }
    
    /**
     * Every field is taken from the same interview, so the address and personal data belong to the
     * person the income and needs are computed for.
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
