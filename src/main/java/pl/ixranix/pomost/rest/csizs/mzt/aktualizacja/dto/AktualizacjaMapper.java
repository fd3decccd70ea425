package pl.ixranix.pomost.rest.csizs.mzt.aktualizacja.dto;

import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;

public class AktualizacjaMapper {

	/**
	 * Null in gives null out, so callers may pass an absent entity.
	 */
	public static AktualizacjaDTO toDTO(Aktualizacja aktualizacja) {
		if (aktualizacja == null) {
			return null;
		}
		AktualizacjaDTO dto = new AktualizacjaDTO();
		dto.setWersja(aktualizacja.getWersja());
		dto.setOstatniaWysylka(aktualizacja.getOstatniaWysylka());
		return dto;
	}
}
