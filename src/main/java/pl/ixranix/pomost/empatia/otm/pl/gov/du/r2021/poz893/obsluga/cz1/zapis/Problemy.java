package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.Obsluga;
import pl.ixranix.pomost.orm.WywiadProblemy;

/**
 * Rebuilds the interview's problem list from the reasons in the situation diagnosis.
 */
@Component
class Problemy {

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Problemy problemy;

    void zapisz(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
        Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza = dokument.getTrescDokumentu().getDiagnozaSytuacjiOsoby();

        // With no diagnosis an empty list is passed, so the stored problems are replaced by none.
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
