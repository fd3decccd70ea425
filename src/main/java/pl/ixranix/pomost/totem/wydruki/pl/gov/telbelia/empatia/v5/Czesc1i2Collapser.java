package pl.ixranix.pomost.totem.wydruki.pl.gov.telbelia.empatia.v5;

import com.google.common.base.MoreObjects;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.otm.utils.Processor;

/**
 * Spring bean that mutates a parsed interview document in place. It passes households and their
 * persons to Processor.collapse and fills missing TakNie flags with N.
 */
@Component
public class Czesc1i2Collapser {

	public void collapse(Dokument dokument) {

		TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Wywiad wywiad = trescDokumentu.getWywiad();

		collapse(wywiad.getGospodarstwo());
		collapse(wywiad.getAktualnaPomoc());
	}

	private void collapse(List<Gospodarstwo> gospodarstwa) {

		for (Gospodarstwo gospodarstwo : gospodarstwa) {

			Processor.collapse(gospodarstwo);

			for (OsobaWGospodarstwie osoba : gospodarstwo.getOsoba()) {

				collapse(osoba);
			}
		}
	}

	private void collapse(OsobaWGospodarstwie osoba) {

		Processor.collapse(osoba);
		collapse(osoba.getDanePodstawowe());
	}

	private void collapse(DanePodstawowe danePodstawowe) {

		// A null main-person flag becomes N, and an existing value is kept.
		danePodstawowe.setOsobaGlowna(MoreObjects.firstNonNull(danePodstawowe.getOsobaGlowna(), TakNie.N));
	}

	private void collapse(AktualnaPomoc aktualnaPomoc) {

		// Current help is optional, so a null node is left alone. The household list gets no such
		// guard.
		if (aktualnaPomoc != null) {

			aktualnaPomoc.setCzyPomocJOPS(MoreObjects.firstNonNull(aktualnaPomoc.getCzyPomocJOPS(), TakNie.N));
		}
	}
}
