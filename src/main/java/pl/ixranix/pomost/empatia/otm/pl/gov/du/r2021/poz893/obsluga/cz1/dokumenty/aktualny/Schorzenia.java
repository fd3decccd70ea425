/*
 * Builds a household member's disability element from the person's disability ruling, fetched
 * through a service rather than read from interview rows. The one method asks the injected ruling
 * service for the ruling valid on a date. It copies the ruling's code, number, issue date and end
 * date into the element, sets fixed N flags, and leaves the help and care fields null.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.OrzeczenieONiepelnosprawnosciService;

/**
 * Spring bean whose only state is the injected service, so a single instance can serve every call.
 */
@Component
class Schorzenia {
	/**
	 * Filled by Spring injection; an instance created with new keeps this null and fails on the
	 * first lookup.
	 */
	@Autowired
	private OrzeczenieONiepelnosprawnosciService orzeczenieONiepelnosprawnosciService;

	/**
	 * Looks up the disability ruling for the date, or today when none is given. No ruling means no
	 * disability element.
	 */
	Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawnosc(@Nonnull Osoba osoba, @Nullable LocalDate naDzien) {
		// LocalDate.now() is never null, so firstNonNull never throws here and a missing date
		// always becomes today's system date.
		LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
		OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzZDniaDlaOsoby(_naDzien, osoba);
		// The invalidity-group flag is yes only for codes "02x" and "03x", while any non-null code
		// sets the degree flag to yes. A code such as "01x" therefore gives group N and degree T.
		// The ruling's end date becomes the next examination date.
		return orzeczenie != null
			? new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny()
			.withCzyGrupaInwalidzka(LogikaTakNie._2TakNie("02x".equals(orzeczenie.getKod()) || "03x".equals(orzeczenie.getKod())))
			.withCzyNiezdolnoscDoSamEgzyst(TakNie.N)
			.withCzyStopienNiepeln(LogikaTakNie._2TakNie(orzeczenie.getKod() != null))
			.withDataOrzeczenia(orzeczenie.getData())
			.withDomPomocy(TakNie.N)
			.withNumerOrzeczenia(orzeczenie.getNumer())
			.withOgraniczeniaFunkcjonalne(null)
			.withPomocJOPS(null)
			.withPomocRodziny(null)
			.withPrzyczynyBrakuPomocyRodziny(null)
			.withPrzyczynyBrakuPomocyJOPS(null)
			.withPosiadaneZaopatrzenieMedyczne(null)
			.withSkierowanieDoMieszkania(null)
			.withSkierowanieDoOsrodka(null)
			.withStopienNiepeln(orzeczenie.getKod())
			.withTerminKolejnegoBadania(orzeczenie.getDataDo())
			.withUslugiOpiekuncze(null)
			.withWskazaniaDoPracy(null)
			.withWymaganeZaopatrzenieMedyczne(null)
			: null;
	}
}
