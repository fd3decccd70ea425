package pl.ixranix.pomost.rest.daneudostepnione.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.rest.model.Stronicowanie;

@Data
public class ZaswiadczenieDochodoweWyszukiwanie {

	private Integer idOsoby;
	/**
	 * Paging is required; idOsoby may be null, which narrows the search to no person.
	 */
	@NotNull
	private Stronicowanie stronicowanie;
}
