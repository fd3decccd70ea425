package pl.ixranix.pomost.rest.daneudostepnione.dto;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;

public final class DaneUdostepnioneMapper {

	private DaneUdostepnioneMapper() {
		// Zabezpieczenie
	}

	/**
	 * Null in gives null out; the id comes from idUdostepnionych, and the person goes through
	 * OsobaMapper.
	 */
	public static DaneUdostepnioneDTO toDTO(DaneUdostepnione daneUdostepnione) {
		if (daneUdostepnione == null) {
			return null;
		}
		DaneUdostepnioneDTO dto = new DaneUdostepnioneDTO();
		dto.setId(daneUdostepnione.getIdUdostepnionych());
		dto.setKomu(daneUdostepnione.getKomu());
		dto.setKiedy(LocalDates.fromNullable(daneUdostepnione.getKiedy()));
		dto.setZakres(daneUdostepnione.getZakres());
		dto.setOsoba(OsobaMapper.toDTO(daneUdostepnione.getOsoba()));
		return dto;
	}

}
