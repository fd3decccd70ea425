package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import com.google.common.base.Strings;

import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;

/**
 * Builds section-4 content from r2021r2 section-1 content: addresses, needs and the main person's
 * data feed the interview block.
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
     * The interview is built first because the plan branch below writes income onto the block that
     * getWywiad returns.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu trescZrodlowa) {
        Dokument.TrescDokumentu trescDokumentu = new Dokument.TrescDokumentu()
                .withWywiad(wywiad(trescZrodlowa))
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(trescZrodlowa.getDiagnozaSytuacjiOsoby()));
        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescZrodlowa.getPlanPomocyIDzialan();
        // With no plan, both the plan element and the interview income fields stay unset.
        if (planPomocy != null) {
            trescDokumentu.withPlanPomocyIDzialan(planyPomocy.planPomocy(planPomocy));
            // Repeats the income copy already made inside wywiad(); both write the same two
            // values, so the result is the same either way.
            trescDokumentu.getWywiad()
                    .withDochod(planPomocy.getLacznyDochodWRodzinie())
                    .withDochodNaOsobe(planPomocy.getDochodNaOsobe());
        }
        return trescDokumentu;
    }

    /**
     * The source interview is read without a null check, so content without an interview fails
     * here.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu trescZrodlowa) {
        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiadZrodlowy = trescZrodlowa.getWywiad();
        Dokument.TrescDokumentu.Wywiad wywiad = new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wywiadZrodlowy.getAdresZamieszkania()))
                .withAdresDoKorespondencji(adresy.adresDoKorespondencji(wywiadZrodlowy.getAdresDoKorespondencji()))
                .withMiejscePobytuOsobyBezdomnej(wywiadZrodlowy.getMiejscePobytuOsobyBezdomnej())
                .withPotrzeby(wywiadZrodlowy.getPotrzeby());

        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescZrodlowa.getPlanPomocyIDzialan();
        if (planPomocy != null) {
            wywiad
                    .withDochod(planPomocy.getLacznyDochodWRodzinie())
                    .withDochodNaOsobe(planPomocy.getDochodNaOsobe());
        }

        // Person fields are set only when a main person is found; otherwise the identity, curator
        // and guardian fields stay empty.
        Optional<pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna = osobaGlowna(wywiadZrodlowy);
        if (osobaGlowna.isPresent()) {
            wywiad
                    .withDaneDodatkowe(rodziny.daneDodatkowe(osobaGlowna.get()))
                    .withDanePodstawowe(rodziny.danePodstawowe(osobaGlowna.get()))
                    .withKurator(kuratele.kurator(osobaGlowna.get()))
                    .withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaGlowna.get()))
            ;
        }
        return wywiad;
    }

    /**
     * Searches people across every household and keeps only those with a non-empty IdSD that are
     * marked as the main person.
     */
    private Optional<pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna(pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
        return wywiad.getGospodarstwo().stream()
                .flatMap(g -> g.getOsoba().stream())
                .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()))
                .filter(o -> o.getDanePodstawowe().getOsobaGlowna() == TakNie.T)
                .findAny();
    }

}
