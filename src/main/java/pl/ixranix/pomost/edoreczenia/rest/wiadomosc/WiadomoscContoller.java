package pl.ixranix.pomost.edoreczenia.rest.wiadomosc;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscDTO;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscMapper;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscWyszukiwanie;
import pl.ixranix.pomost.edoreczenia.service.WiadomoscService;
import pl.ixranix.pomost.rest.model.Strona;

@RestController
@RequestMapping("/api/e-doreczenia/wiadomosci")
public class WiadomoscContoller {
	private final WiadomoscService wiadomoscService;

	@Autowired
	public WiadomoscContoller(WiadomoscService wiadomoscService) {
		this.wiadomoscService = wiadomoscService;
	}

	/**
	 * Search is a POST with the criteria in the body; the stored messages on the page are mapped
	 * to DTOs, and the total count is carried over unchanged so paging still works.
	 */
	@PostMapping
	@JsonView(wiadomosc.class)
	public Strona<WiadomoscDTO> wyszukaj(@RequestBody WiadomoscWyszukiwanie wyszukiwanie) {
		Strona<Wiadomosc> strona = wiadomoscService.wyszukaj(wyszukiwanie);
		List<WiadomoscDTO> rekordy = strona.getRekordy().stream()
				.map(WiadomoscMapper::toDTO)
				.collect(Collectors.toList());
		return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
	}
	
	@GetMapping("/{id}")
	@JsonView(wiadomosc.class)
	public WiadomoscDTO znajdzPoId(@PathVariable String id) {
		Wiadomosc wiadomosc = wiadomoscService.znajdzPoId(id);
		// An unknown id gives 404 instead of a failure in the mapper.
		if (wiadomosc == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND);
		}
		return WiadomoscMapper.toDTO(wiadomosc);
	}
	
	@PutMapping(value="/{id}/status")
	public WiadomoscDTO uaktualnijStatus(@PathVariable String id, @RequestBody Wiadomosc.Status status) {
		Wiadomosc wiadomosc = wiadomoscService.znajdzPoId(id);
		if (wiadomosc == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND);
		}
		// Only the status is replaced; the whole entity is then passed to uaktualnij and returned
		// in its updated form.
		wiadomosc.setStatus(status);
		wiadomoscService.uaktualnij(wiadomosc);
		return WiadomoscMapper.toDTO(wiadomosc);
	}

	/**
	 * Serialization view for this controller: the message itself is written with the extended
	 * view, while decyzja, pismo and pracownik are written with only their basic view, which keeps
	 * the nested objects short.
	 */
	@JsonViewAt.List({
		@JsonViewAt(
				property = "", 
				view = Widok.Rozszerzony.class
		),
		@JsonViewAt(
				property = "decyzja", 
				view = Widok.Podstawowy.class
		),
		@JsonViewAt(
				property = "pismo", 
				view = Widok.Podstawowy.class
		),
		@JsonViewAt(
				property = "pracownik", 
				view = Widok.Podstawowy.class
		)	
	})
	public interface wiadomosc {

	}
}
