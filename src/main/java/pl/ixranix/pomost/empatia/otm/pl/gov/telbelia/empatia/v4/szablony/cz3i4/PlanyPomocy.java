/*
 * Maps a stored interview record onto the help plan section of the part 3 and 4 document. The
 * planning date, place and social worker come from the record and the Pracownicy bean, and the
 * income figures are copied as they are. The four help forms are each filled by their own
 * ZaproponowanaPomoc call.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.v4.szablony.ZaproponowanaPomoc;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Help plan section, dated and signed like the situation assessment.
 */
@Component
public class PlanyPomocy {

	/**
	 * Supplies the social worker element from the same interview record.
	 */
	@Autowired
	private Pracownicy pracownicy;
	/**
	 * Supplies the proposed help for each of the four help forms.
	 */
	@Autowired
	private ZaproponowanaPomoc zaproponowanaPomoc;

	/**
	 * Income amounts are passed through as stored, without the zero default and rounding that
	 * Dochody applies.
	 */
	public Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan(Wywiad wywiad) {
		// The date is converted only when it is present; a null interview date leaves the plan's
		// date element null.
		Date date = wywiad.getDataWywiadu();
		// A blank or whitespace-only place of stay is trimmed to null, so no empty place element
		// is written.
		return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
				.withData(date == null ? null : LocalDates.from(date))
				.withDochodNaOsobe(wywiad.getDochodNaOsobe())
				.withFormyIZakresPomocy(formyIZakresPomocy(wywiad))
				.withKryteriumDochodowe(wywiad.getDochodKryterium())
				.withLacznyDochodWRodzinie(wywiad.getDochod())
				.withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscePobytu()))
				.withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
		;
	}

	/**
	 * Social work uses the proposed help without source; non-cash benefits use it with source.
	 */
	private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
		// All four form elements are always created, each wrapping whatever ZaproponowanaPomoc
		// returns, unlike the database builder in zBazy, which leaves out forms that have no text.
		return new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy()
				.withPracaSocjalna(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna()
						.withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomocBezZrodla(wywiad))
				).withSwiadczeniaNiepieniezne(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne()
						.withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomoc(wywiad))
				).withSwiadczeniaNiepieniezneUslugiOpiekuncze(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze()
						.withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaNiepieniezneUslugiOpiekuncze(wywiad))
				).withSwiadczeniaPieniezne(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne()
						.withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaPieniezne(wywiad))
				)
		;
	}

}
