package pl.ixranix.pomost.rest.kurator.dto;

import pl.ixranix.common.validation.TERYT;
import pl.ixranix.pomost.orm.Kurator;

/**
 * Converts Kurator entities to DTOs, reading personal data through the linked Osoba.
 */
public final class KuratorMapper {

	private KuratorMapper() {
	}

	/**
	 * Assumes every kurator has a linked Osoba; a null Osoba would throw.
	 */
	public static KuratorDTO toDTO(Kurator kurator) {
		if (kurator == null) {
			return null;
		}
		KuratorDTO dto = new KuratorDTO();
		dto.setId(kurator.getId());
		dto.setTyp(kurator.getTyp());
		dto.setImie(kurator.getOsoba().getImie());
		dto.setImieDrugie(kurator.getOsoba().getImie2());
		dto.setNazwisko(kurator.getOsoba().getNazwisko());
		dto.setNazwiskoDrugie(kurator.getOsoba().getNazwisko2());
		dto.setKodObywatelstwa(kurator.getOsoba().getKodObywatelstwa());
		if (kurator.getOsoba().getPesel() != null) {
			dto.setPesel(kurator.getOsoba().getPESEL());
		}
		dto.setDataUrodzenia(kurator.getOsoba().getDataUrodzenia());
		dto.setKodRodzajuDokumentu(kurator.getOsoba().getKodRodzajuDokumentu());
		dto.setNumerDokumentu(kurator.getOsoba().getNumerDokumentu());
		dto.setAdres(kurator.getAdres());
		// A stored TERYT that fails validation is dropped, leaving teryt null, so reading a
		// kurator does not fail on a bad code.
		if (kurator.getTeryt() != null && TERYT.isValid(kurator.getTeryt())) {
			dto.setTeryt(pl.ixranix.common.model.TERYT.valueOf(kurator.getTeryt()));
		}
		dto.setTelefon(kurator.getTelefon());
		dto.setIdOsoby(kurator.getOsoba().getIdOsoby());
		return dto;
	}

}
