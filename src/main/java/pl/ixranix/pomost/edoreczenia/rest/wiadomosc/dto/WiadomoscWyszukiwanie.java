package pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.pomost.rest.model.Stronicowanie;

@Data
public class WiadomoscWyszukiwanie {
	/**
	 * Filter criteria are optional and may be left null.
	 */
	private Integer idOsoby;
	private Integer idDecyzji;
	private Integer idPisma;
	/**
	 * Paging is required.
	 */
	@NotNull
	private Stronicowanie stronicowanie;
}
