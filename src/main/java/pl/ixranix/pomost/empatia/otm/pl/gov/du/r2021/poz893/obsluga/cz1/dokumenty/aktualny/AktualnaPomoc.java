package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.orm.Osoba;

@Component
class AktualnaPomoc {
	@Autowired
	private WywiadDAOJDBC wywiadDAOJDBC;

	/**
	 * Both dates are looked up as of today; a missing date from the DAO becomes a null field, not
	 * an error.
	 */
	Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(@Nonnull Osoba osoba) {
		return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
			.withDataPomocy(LocalDates.fromNullable(wywiadDAOJDBC.getDataOstatniejUdzielonejPomocy(osoba.getIdOsoby(), LocalDate.now())))
			.withDataZgloszenia(LocalDates.fromNullable(wywiadDAOJDBC.getDataPierwszegoZgloszenia(osoba.getIdOsoby(), LocalDate.now())));
	}
}
