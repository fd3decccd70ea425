package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.Obsluga.KontekstZapisu;
import pl.ixranix.pomost.orm.WywiadProblemy;

/**
 * Replaces the interview's problem list with the causes listed in the person's situation
 * diagnosis.
 */
@Component
class Problemy {

  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Problemy problemy;

  void zapisz(@Nonnull Dokument dokument, @Nonnull KontekstZapisu kontekst) {
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza = dokument.getTrescDokumentu().getDiagnozaSytuacjiOsoby();

    // A missing diagnosis yields an empty list, so the interview's previously stored problems are
    // passed on with nothing to replace them.
    List<WywiadProblemy> noweProblemy = diagnoza != null
            ? diagnoza.getPrzyczyny().stream().map(this::problem).collect(Collectors.toList())
            : new ArrayList<>();

    problemy.zapiszProblemy(kontekst.getWywiad(), noweProblemy);
  }

  private WywiadProblemy problem(String kod) {
    WywiadProblemy wp = new WywiadProblemy();
    wp.setKodRodzajuProblemu(kod);
    return wp;
  }

}
