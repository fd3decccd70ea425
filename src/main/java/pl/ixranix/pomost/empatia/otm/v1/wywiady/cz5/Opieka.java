package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz5;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class Opieka {

	@Autowired
	private WywiadService wywiadService;

	/**
	 * Imports care-placement data; with no care section, nothing is changed or saved.
	 */
	public void importuj(Wywiad8 wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		Dokument.TrescDokumentu.Wywiad.Opieka opieka = wywiadOtm.getOpieka();
		if (opieka == null) {
			return;
		}

		wywiad.setLacznyCzasPozaRodzina(opieka.getRazem());

		Map<RodzajPlacowki, String> kodyPlacowek = rodzaj2KodPlacowki();
		// Each facility whose type has a code in the map becomes a Wywiad8Miejsce; other types are
		// skipped.
		for (Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek osrodek : opieka.getOsrodek()) {
			if (!kodyPlacowek.containsKey(osrodek.getRodzaj())) {
				continue;
			}
			Wywiad8Miejsce miejsce = new Wywiad8Miejsce();
			miejsce.setWywiad8(wywiad);
			miejsce.setKodRodzajuOpieki(kodyPlacowek.get(osrodek.getRodzaj()));
			if (!Strings.isNullOrEmpty(osrodek.getOkres())) {
				// okres w postaci "od - do"
				String[] okresy = osrodek.getOkres().split(" ");
				switch (okresy.length) {
				case 3:
					miejsce.setDataOd(DateUtils.getData(okresy[0]));
					miejsce.setDataDo(DateUtils.getData(okresy[2]));
					break;
				default:
					break;
				}
			}
			// Each place points at the interview, so the interview must already be persisted by
			// the earlier import steps.
			wywiadService.save(miejsce);
		}
		if (opieka.getOstatnaPlacowka() != null) {
			Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka op = opieka.getOstatnaPlacowka();
			if (op.getAdres() != null) {
				wywiad.setW8adresMiejsca(op.getAdres());
			}
			if (op.getNazwa() != null) {
				wywiad.setW8nazwaMijesca(op.getNazwa());
			}
			// The total time is written again only when present, so a null here keeps the value
			// set above.
			if (opieka.getRazem() != null) {
				wywiad.setLacznyCzasPozaRodzina(opieka.getRazem());
			}
		}

		wywiad.setW8SpecOsSzWych("12");
		wywiad.setW8MlodzOsWych("6");

		wywiadService.save(wywiad);
	}

	private static Map<RodzajPlacowki, String> rodzaj2KodPlacowki() {
		return ImmutableMap.<RodzajPlacowki, String>builder()
				.put(RodzajPlacowki.DPS, "30")
				.put(RodzajPlacowki.PLAC_OP_WYCH, "2")
				.put(RodzajPlacowki.ZAKL_POPR, "40")
				.put(RodzajPlacowki.SCHR_DLA_NIELET, "50")
				.put(RodzajPlacowki.SPEC_OSR_SZKOL_WYCH, "60")
				.put(RodzajPlacowki.SPEC_OSR_WYCH, "62")
				.put(RodzajPlacowki.MLODZIEZ_OSR_WYCH, "80")
				.put(RodzajPlacowki.MLODZ_OSR_SOCJO, "82")
				.build();
	}

}
