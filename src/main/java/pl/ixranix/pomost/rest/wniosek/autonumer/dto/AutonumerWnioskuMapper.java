package pl.ixranix.pomost.rest.wniosek.autonumer.dto;

import pl.ixranix.pomost.orm.AutonumerWniosku;

/**
 * Copies the same five fields in both directions. The branch is never carried over.
 */
public final class AutonumerWnioskuMapper {

	private AutonumerWnioskuMapper() {}

	/**
	 * Does not accept null, unlike fromDTO.
	 */
	public static AutonumerWnioskuDTO toDTO(AutonumerWniosku autonumer) {
		AutonumerWnioskuDTO dto = new AutonumerWnioskuDTO();
		dto.setId(autonumer.getId());
		dto.setTypWniosku(autonumer.getTyp());
		dto.setWzor(autonumer.getWzor());
		dto.setNumer(autonumer.getNumer());
		dto.setStatus(autonumer.getStatus());
		return dto;
	}

	/**
	 * A null request body maps to null. The entity gets the id from the request as given.
	 */
	public static AutonumerWniosku fromDTO(AutonumerWnioskuDTO dto) {
		if (dto == null) {
			return null;
		}
		AutonumerWniosku autonumer = new AutonumerWniosku();
		autonumer.setId(dto.getId());
		autonumer.setTyp(dto.getTypWniosku());
		autonumer.setWzor(dto.getWzor());
		autonumer.setNumer(dto.getNumer());
		autonumer.setStatus(dto.getStatus());
		return autonumer;
	}

}
