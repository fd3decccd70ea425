package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static liquibase.util.StringUtils.trimToNull;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.ZaproponowanaPomoc;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class PlanyPomocy {
	@Autowired private Pracownicy pracownicy;
	@Autowired private ZaproponowanaPomoc zaproponowanaPomoc;

	/**
	 * The income figures are passed through as stored, so nulls stay null and their scale is
	 * unchanged. This differs from Dochody, which turns them into 0.00.
	 */
	public Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan(Wywiad wywiad) {
		Date date = wywiad.getDataWywiadu();
		return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
			.withData(date == null ? null : LocalDates.from(date))
			.withDochodNaOsobe(wywiad.getDochodNaOsobe())
			.withFormyIZakresPomocy(formyIZakresPomocy(wywiad))
			.withKryteriumDochodowe(wywiad.getDochodKryterium())
			.withLacznyDochodWRodzinie(wywiad.getDochod())
			.withMiejscowosc(trimToNull(wywiad.getMiejscePobytu()))
			.withPracownikSocjalny(pracownicy.pracownikTyp(wywiad));
	}

	/**
	 * All four help sections are always created, even when their proposed-help lists come back
	 * empty. The social-work section uses the variant without a source, while the non-cash section
	 * uses the full proposal.
	 */
	private FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
		return new FormyIZakresPomocy()
			.withPracaSocjalna(new PracaSocjalna()
				.withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomocBezZrodla(wywiad))
			)
			.withSwiadczeniaNiepieniezne(new SwiadczeniaNiepieniezne()
				.withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomoc(wywiad))
			)
			.withSwiadczeniaNiepieniezneUslugiOpiekuncze(new SwiadczeniaNiepieniezneUslugiOpiekuncze()
				.withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaNiepieniezneUslugiOpiekuncze(wywiad))
			)
			.withSwiadczeniaPieniezne(new SwiadczeniaPieniezne()
				.withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaPieniezne(wywiad))
			)
		;
	}

}
