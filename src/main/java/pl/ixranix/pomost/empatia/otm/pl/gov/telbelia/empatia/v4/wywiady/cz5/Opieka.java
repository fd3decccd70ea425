package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.util.DateUtils;

@Component
public class Opieka {

	/**
	 * Adds one care place per recognised facility type and copies the last facility's name and
	 * address; does nothing when the interview has no care section.
	 */
	public void importuj(Wywiad8 wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		Dokument.TrescDokumentu.Wywiad.Opieka opieka = wywiadOtm.getOpieka();

		if (opieka == null) {
			return;
		}

		wywiad.setLacznyCzasPozaRodzina(opieka.getRazem());

		Map<RodzajPlacowki, String> kodyPlacowek = rodzaj2KodPlacowki();

		for (Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek osrodek : opieka.getOsrodek()) {

			// Facility types with no code in the map are skipped, so they add no place at all.
			if (!kodyPlacowek.containsKey(osrodek.getRodzaj())) {
				continue;
			}

			Wywiad8Miejsce miejsce = new Wywiad8Miejsce();
			miejsce.setWywiad8(wywiad);
			miejsce.setKodRodzajuOpieki(kodyPlacowek.get(osrodek.getRodzaj()));

			// A period is read only when it splits into exactly three space-separated tokens, the
			// first and third being the start and end dates; any other shape leaves the place
			// without dates.
			if (!Strings.isNullOrEmpty(osrodek.getOkres())) {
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
			// Places are appended, so running this twice on the same record adds duplicates.
			wywiad.getWywiad8miejsce().add(miejsce);
		}

		if (opieka.getOstatnaPlacowka() != null) {

			Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka op = opieka.getOstatnaPlacowka();

			// Only non-null values overwrite, so fields already set on the record keep their value
			// when the document leaves them out.
			if (op.getAdres() != null) {
				wywiad.setW8adresMiejsca(op.getAdres());
			}
			if (op.getNazwa() != null) {
				wywiad.setW8nazwaMijesca(op.getNazwa());
			}
			if (opieka.getRazem() != null) {
				wywiad.setLacznyCzasPozaRodzina(opieka.getRazem());
			}
		}

		// These two values are set on every import that has a care section, whatever the document
		// holds.
		wywiad.setW8SpecOsSzWych("12");
		wywiad.setW8MlodzOsWych("6");
	}
	
	/**
	 * Built anew on each call; the keys are the only facility types the import accepts.
	 */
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
