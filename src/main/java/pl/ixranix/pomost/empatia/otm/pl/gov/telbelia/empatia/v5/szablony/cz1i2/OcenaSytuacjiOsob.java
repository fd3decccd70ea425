package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static liquibase.util.StringUtils.trimToNull;

import com.google.common.base.Strings;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class OcenaSytuacjiOsob {
	@Autowired private Pracownicy pracownicy;

	/**
	 * No assessment is produced when the assessment text is null or empty. The date is optional,
	 * and a missing interview date gives a null date.
	 */
	public Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby(Wywiad wywiad) {
		if (Strings.isNullOrEmpty(wywiad.getOcenaSytuacji())) {
			return null;
		}
		Date date = wywiad.getDataWywiadu();
		return new Dokument.TrescDokumentu.OcenaSytuacjiOsoby()
			.withData(date == null ? null : LocalDates.from(date))
			.withMiejscowosc(trimToNull(wywiad.getMiejscePobytu()))
			.withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
			.withWnioskiOcena(trimToNull(wywiad.getOcenaSytuacji()))
			;
	}

}
