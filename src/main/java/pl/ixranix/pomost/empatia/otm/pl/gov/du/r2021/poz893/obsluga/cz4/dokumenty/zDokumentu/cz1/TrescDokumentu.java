package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import com.google.common.base.Strings;

import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;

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
   * Converts cz1i2 document content into cz3i4 content. The help plan is optional: without it, no
   * plan is set and the interview carries no income fields.
   */
  Dokument.TrescDokumentu trescDokumentu(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu trescDokumentuWejsciowy) {
    Dokument.TrescDokumentu trescDokumentu = new Dokument.TrescDokumentu()
      .withWywiad(wywiad(trescDokumentuWejsciowy))
      .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(trescDokumentuWejsciowy.getDiagnozaSytuacjiOsoby()));
    pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyWejsciowy = trescDokumentuWejsciowy.getPlanPomocyIDzialan();
    if (planPomocyWejsciowy != null) {
      trescDokumentu.withPlanPomocyIDzialan(planyPomocy.planPomocy(planPomocyWejsciowy));
      trescDokumentu.getWywiad()
        .withDochod(planPomocyWejsciowy.getLacznyDochodWRodzinie())
        .withDochodNaOsobe(planPomocyWejsciowy.getDochodNaOsobe());
    }
    return trescDokumentu;
  }

  private Dokument.TrescDokumentu.Wywiad wywiad(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu trescDokumentuWejsciowy) {
    pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiadWejsciowy = trescDokumentuWejsciowy.getWywiad();
    // Both addresses go through the address mapping. The homeless person's place of stay and the
    // needs are copied as they are.
    Dokument.TrescDokumentu.Wywiad wywiad = new Dokument.TrescDokumentu.Wywiad()
      .withAdresZamieszkania(adresy.adresZamieszkania(wywiadWejsciowy.getAdresZamieszkania()))
      .withAdresDoKorespondencji(adresy.adresDoKorespondencji(wywiadWejsciowy.getAdresDoKorespondencji()))
      .withMiejscePobytuOsobyBezdomnej(wywiadWejsciowy.getMiejscePobytuOsobyBezdomnej())
      .withPotrzeby(wywiadWejsciowy.getPotrzeby());
    pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentuWejsciowy.getPlanPomocyIDzialan();
    if (planPomocy != null) {
      wywiad.withDochod(planPomocy.getLacznyDochodWRodzinie()).withDochodNaOsobe(planPomocy.getDochodNaOsobe());
    }
    Optional<pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna = osobaGlowna(wywiadWejsciowy);
    // With no head person, the basic data, additional data, curator and guardian all stay unset.
    if (osobaGlowna.isPresent()) {
      wywiad.withDaneDodatkowe(rodziny.daneDodatkowe(osobaGlowna.get()))
        .withDanePodstawowe(rodziny.danePodstawowe(osobaGlowna.get()))
        .withKurator(kuratele.kurator(osobaGlowna.get()))
        .withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaGlowna.get()));
    }
    return wywiad;
  }

  /**
   * Searches every household for a person who has a non-empty IdSD and is flagged as the head.
   * Someone flagged as head but without an IdSD is skipped. The choice among several matches is
   * not fixed. Basic data is read without a null check, so every person with an IdSD must have it.
   */
  private Optional<pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobaGlowna(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
    return wywiad.getGospodarstwo().stream()
      .flatMap(g -> g.getOsoba().stream())
      .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()))
      .filter(o -> o.getDanePodstawowe().getOsobaGlowna() == TakNie.T)
      .findAny();
  }

}
