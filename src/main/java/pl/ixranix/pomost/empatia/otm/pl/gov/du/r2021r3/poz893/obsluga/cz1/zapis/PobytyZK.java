package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.WywiadOsobaZakladkDAO;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

@Component
class PobytyZK {

	@Autowired
	private WywiadOsobaZakladkDAO wywiadOsobaZakladkDAO;

	/**
	 * Only the first stored stay per interview person is kept in sync; dataOd is not used.
	 */
	void zapisz(LocalDate dataOd, WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
		List<WywiadOsobaZakladk> zapisanePobytyWZk = wywiadOsobaZakladkDAO.znajdzDla(wywiadOsoba);
		WywiadOsobaZakladk woz = Iterables.getFirst(zapisanePobytyWZk, new WywiadOsobaZakladk());
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zk = osobaWGospodarstwie.getZakladKarny();
		boolean brakpobytuWZk = brakPobytuWZK(zk);
		// An all-empty or absent section deletes the stored stay if one exists.
		if (brakpobytuWZk) {
			if (woz.getIdPobytu() != null) {
				wywiadOsobaZakladkDAO.usun(woz);
			}
			return;
		}
		woz.setWywiad(wywiadOsoba.getWywiad());
		woz.setWywiadOsoba(wywiadOsoba);
		// Only the end date is copied; a missing end date clears any stored one.
		woz.setDataZakonczenia(zk.getDataDo() != null ? Dates.from(zk.getDataDo()) : null);
		if (woz.getIdPobytu() == null) {
			wywiadOsobaZakladkDAO.zapisz(woz);
		} else {
			wywiadOsobaZakladkDAO.uaktualnij(woz);
		}
	}

	private boolean brakPobytuWZK(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zk) {
		return (zk == null) || (
				Strings.isNullOrEmpty(zk.getAdres()) &&
						(zk.getDataOd() == null) &&
						(zk.getDataDo() == null) &&
						(zk.getCzyZatrudniony() == null) &&
						(zk.getWysokosc() == null) &&
						Strings.isNullOrEmpty(zk.getCzestotliwosc())
		);
	}

}
