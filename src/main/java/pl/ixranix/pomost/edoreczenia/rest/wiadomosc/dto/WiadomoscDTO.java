package pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.Instant;

import lombok.Data;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaDTO;
import pl.ixranix.pomost.rest.pismo.dto.PismoDTO;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;

/**
 * The view on each field decides where it shows: id always, date and status in the basic view,
 * related objects only in the extended view.
 */
@Data
public class WiadomoscDTO {
	@JsonView(Widok.Id.class)
	private String id;

	@JsonView(Widok.Podstawowy.class)
	private Instant dataUtworzenia;
	
	@JsonView(Widok.Podstawowy.class)
	private Wiadomosc.Status status;

	@JsonView(Widok.Rozszerzony.class)
	private DecyzjaDTO decyzja;
	
	@JsonView(Widok.Rozszerzony.class)
	private PismoDTO pismo;
	
	@JsonView(Widok.Rozszerzony.class)
	private PracownikDTO pracownik;
}
