package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import java.util.stream.Collectors;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

/**
 * Converts the current-help section of a 2021 document into the r3 form version.
 */
class AktualnaPomoc {

	private AktualnaPomoc() {
	}

	/**
	 * Takes a non-null section. The yes/no flag is mapped by constant name and a null flag stays
	 * null; every kind of help is carried over with its giver.
	 */
	static Dokument.TrescDokumentu.Wywiad.AktualnaPomoc generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc) {
		return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
			.withCzyPomocJOPS(aktualnaPomoc.getCzyPomocJOPS() != null ? TakNie.valueOf(aktualnaPomoc.getCzyPomocJOPS().name()) : null)
			.withDataPomocy(aktualnaPomoc.getDataPomocy())
			.withDataZgloszenia(aktualnaPomoc.getDataZgloszenia())
			.withPomoc(aktualnaPomoc.getPomoc().stream()
				.map(p -> new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc()
					.withRodzaj(p.getRodzaj())
					.withOdKogo(p.getOdKogo()))
				.collect(Collectors.toList()));
	}

}
