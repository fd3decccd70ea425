package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

import com.google.common.collect.Iterables;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.WywiadOsobaPracaDAO;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
class Bezrobocie {

	@Autowired
	private WywiadOsobaPracaDAO wywiadOsobaPracaDAO;

	void zapisz(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
		List<WywiadOsobaPraca> zapisaneBezrobocia = wywiadOsobaPracaDAO.znajdzDla(wywiadOsoba);
		// At most one row per person is used: the first existing row is updated, or a fresh
		// unsaved one is created when none exists.
		WywiadOsobaPraca wop = Iterables.getFirst(zapisaneBezrobocia, new WywiadOsobaPraca());
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotna = osobaWGospodarstwie.getBezrobotny();

		// A missing unemployment section deletes any stored row, so stale data does not survive a
		// re-import.
		if (bezrobotna == null) {
			if (wop.getIdPracy() != null) {
				wywiadOsobaPracaDAO.usun(wop);
			}
			return;
		}

		boolean jestBezrobotna = jestBezrobotna(bezrobotna);

		// A row is kept only when some unemployment field is filled or qualifications are listed;
		// otherwise an existing row is removed.
		if (!jestBezrobotna && bezrobotna.getKwalifikacja().isEmpty()) {
			if (wop.getIdPracy() != null) {
				wywiadOsobaPracaDAO.usun(wop);
			}
			return;
		}

		wop.setWywiadOsoba(wywiadOsoba);
		wop.setBezrobotna(jestBezrobotna ? "1" : "0");
		wop.setPobieraZasilek(LogikaTakNie._2String01(bezrobotna.getCzyPobieraZasilek()));
		wop.setZarejestrowanyUp(LogikaTakNie._2String01(bezrobotna.getCzyZarejestrowanyUP()));
		wop.setWielkoscZasilku(bezrobotna.getWysokoscZasilku());
		wop.setOdKiedyZasilek(bezrobotna.getOdKiedyZasilek() != null ? Dates.from(bezrobotna.getOdKiedyZasilek()) : null);
		wop.setUtracilPrawo(LogikaTakNie._2String01(bezrobotna.getCzyUtracilZasilek()));
		wop.setOdKiedyUtracilPrawo(bezrobotna.getOdKiedyUtracilZasilek() != null ? Dates.from(bezrobotna.getOdKiedyUtracilZasilek()) : null);
		wop.setBrakPrawaZasilek(LogikaTakNie._2String01(bezrobotna.getCzyBrakPrawaDoZasilku()));

		if (!bezrobotna.getKwalifikacja().isEmpty()) {
			// Only a marker is stored here, never the qualification list itself.
			wop.setKwalifikacje("_XML_");
		} else {
			wop.setKwalifikacje(null);
		}

		// A null id means the row has never been persisted, so it is inserted; otherwise it is
		// updated.
		if (wop.getIdPracy() == null) {
			wywiadOsobaPracaDAO.zapisz(wop);
		} else {
			wywiadOsobaPracaDAO.uaktualnij(wop);
		}
	}

	/**
	 * Counts as unemployed when any unemployment field is present, whatever its value;
	 * qualifications alone do not count.
	 */
	private boolean jestBezrobotna(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny) {
		return bezrobotny.getCzyZarejestrowanyUP() != null
					   || bezrobotny.getCzyPobieraZasilek() != null
					   || bezrobotny.getRodzajZasilku() != null
					   || bezrobotny.getWysokoscZasilku() != null
					   || bezrobotny.getOdKiedyZasilek() != null
					   || bezrobotny.getCzyUtracilZasilek() != null
					   || bezrobotny.getOdKiedyUtracilZasilek() != null;
	}
}
