package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import com.google.common.base.Strings;

import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

/**
 * Builds part 4 content from part 1 content. The help plan's figures drive both the plan section
 * and the income fields of the interview.
 */
@Component
class TrescDokumentu {
    
    @Autowired
    private Adresy adresy;
    @Autowired
    private DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;
    @Autowired
    private Kuratele kuratele;
    @Autowired
    private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private PlanyPomocy planyPomocy;
    @Autowired
    private Rodziny rodziny;
    
    /**
     * The interview is built first, because the income fields are then set on the interview object
     * already inside the result.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu zrodlo) {
        Dokument.TrescDokumentu trescDokumentu = new Dokument.TrescDokumentu()
                .withWywiad(wywiad(zrodlo))
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(zrodlo.getDiagnozaSytuacjiOsoby()));
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = zrodlo.getPlanPomocyIDzialan();
        // Without a help plan, the plan section and the interview income both stay empty.
        if (planPomocy != null) {
            trescDokumentu.withPlanPomocyIDzialan(planyPomocy.planPomocy(planPomocy));
            trescDokumentu.getWywiad().withDochod(planPomocy.getLacznyDochodWRodzinie())
                    .withDochodNaOsobe(planPomocy.getDochodNaOsobe());
        }
        return trescDokumentu;
    }
    
    /**
     * Sections that depend on the main person are filled only when one is found; otherwise the
     * part 4 interview has just addresses, homeless stay and needs.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu zrodlo) {
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiadZrodlo = zrodlo.getWywiad();
        Dokument.TrescDokumentu.Wywiad wywiad = new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wywiadZrodlo.getAdresZamieszkania()))
                .withAdresDoKorespondencji(adresy.adresDoKorespondencji(wywiadZrodlo.getAdresDoKorespondencji()))
                .withMiejscePobytuOsobyBezdomnej(wywiadZrodlo.getMiejscePobytuOsobyBezdomnej())
                .withPotrzeby(wywiadZrodlo.getPotrzeby());
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = zrodlo.getPlanPomocyIDzialan();
        // Total family income and income per person come from the plan, because the part 1
        // interview has no separate income fields used here.
        if (planPomocy != null) {
            wywiad.withDochod(planPomocy.getLacznyDochodWRodzinie())
                    .withDochodNaOsobe(planPomocy.getDochodNaOsobe());
        }
        Optional<pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna = osobaGlowna(wywiadZrodlo);
        // The same person supplies identity, guardian and legal guardian, so all of them describe
        // one individual.
        if (osobaGlowna.isPresent()) {
            wywiad.withDaneDodatkowe(rodziny.daneDodatkowe(osobaGlowna.get()))
                    .withDanePodstawowe(rodziny.danePodstawowe(osobaGlowna.get()))
                    .withKurator(kuratele.kurator(osobaGlowna.get()))
                    .withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaGlowna.get()));    
        }
        return wywiad;
    }
    
    // Osoba główna ze wszystkich gospodarstw, pomijając osoby bez idSD
    private Optional<pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
        // findAny gives no fixed choice if several people are marked as the main person; expect
        // exactly one. An empty household list gives an empty result.
        return wywiad.getGospodarstwo().stream().flatMap(g -> g.getOsoba().stream())
                .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()))
                .filter(o -> o.getDanePodstawowe().getOsobaGlowna() == TakNie.T)
                .findAny();
    }
 
}
