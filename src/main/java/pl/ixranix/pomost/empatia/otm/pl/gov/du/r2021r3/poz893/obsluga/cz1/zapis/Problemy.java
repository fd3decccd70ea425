package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.Obsluga;
import pl.ixranix.pomost.orm.WywiadProblemy;

@Component
class Problemy {

	@Autowired
	private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Problemy problemy;

	/**
	 * A missing diagnosis passes an empty list, so saving still runs with no problems given.
	 */
	void zapisz(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby diagnoza = dokument.getTrescDokumentu().getDiagnozaSytuacjiOsoby();
		List<WywiadProblemy> noweProblemy = diagnoza != null ? diagnoza.getPrzyczyny().stream().map(this::problem).collect(Collectors.toList()) : new ArrayList<>();
		problemy.zapiszProblemy(kontekst.getWywiad(), noweProblemy);
	}

	/**
	 * Only the problem code is set; linking to the interview is left to zapiszProblemy.
	 */
	private WywiadProblemy problem(String kod) {
		WywiadProblemy wp = new WywiadProblemy();
		wp.setKodRodzajuProblemu(kod);
		return wp;
	}

}
