package pl.ixranix.pomost.rest.daneudostepnione;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneDTO;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneMapper;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.DaneUdostepnioneService;
import pl.ixranix.pomost.service.KlientService;

@RestController
@RequestMapping("/api/dane-udostepnione")
public class DaneUdostepnioneController {

	private final DaneUdostepnioneService daneUdostepnioneService;
	private final KlientService klientService;

	@Autowired
	public DaneUdostepnioneController(DaneUdostepnioneService daneUdostepnioneService, KlientService klientService) {
		this.daneUdostepnioneService = daneUdostepnioneService;
		this.klientService = klientService;
	}
	
	/**
	 * Search is a POST so the criteria and paging travel in the body; the total count is kept from
	 * the service page, not the size of the mapped list.
	 */
	@PostMapping
	@JsonView(daneUdostepnione.class)
	public Strona<DaneUdostepnioneDTO> wyszukaj(@RequestBody DaneUdostepnioneWyszukiwanie wyszukiwanie) {
		Strona<DaneUdostepnione> strona = daneUdostepnioneService.wyszukaj(wyszukiwanie);
		List<DaneUdostepnioneDTO> rekordy = strona.getRekordy().stream().map(DaneUdostepnioneMapper::toDTO).collect(Collectors.toList());
		return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
	}
	
	@GetMapping("/{id}")
	@JsonView(daneUdostepnione.class)
	public DaneUdostepnioneDTO znajdzPoId(@PathVariable Integer id) {
		DaneUdostepnione daneUdostepnione = daneUdostepnioneService.znajdzPoId(id);
		if (daneUdostepnione == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
		}
		return DaneUdostepnioneMapper.toDTO(daneUdostepnione);
	}
	
	@PutMapping("/{id}")
	public DaneUdostepnioneDTO zapisz(@PathVariable Integer id, @RequestBody DaneUdostepnioneDTO dto) {
		// The path id and body id must match (Guava's equal treats two nulls as equal), so a body
		// cannot redirect the write to another record.
		if (!Objects.equal(dto.getId(), id)) {
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
		}
		// Id 0 means create: a new entity is built, otherwise the existing one is loaded and a
		// missing one gives 404.
		boolean czyDodawanie = Objects.equal(id, 0);
		// The person is looked up before the branch and is used only for a new record; an existing
		// record keeps its person, and dto.getOsoba() must not be null.
		Osoba osoba = klientService.findById(dto.getOsoba().getId());
		DaneUdostepnione daneUdostepnione = czyDodawanie ? noweDane(osoba) : daneUdostepnioneService.znajdzPoId(id);
		if (daneUdostepnione == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
		}
		// Only kiedy, komu and zakres are copied from the body; id and person are never changed by
		// an update.
		daneUdostepnione.setKiedy(Dates.fromNullable(dto.getKiedy()));
		daneUdostepnione.setKomu(dto.getKomu());
		daneUdostepnione.setZakres(dto.getZakres());
		daneUdostepnioneService.zapiszLubUaktualnij(daneUdostepnione);
		return DaneUdostepnioneMapper.toDTO(daneUdostepnione);
	}
	
	@DeleteMapping("/{id}")
	public void usun(@PathVariable Integer id) {
		DaneUdostepnione daneUdostepnione = daneUdostepnioneService.znajdzPoId(id);
		if (daneUdostepnione == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
		}
		daneUdostepnioneService.usun(daneUdostepnione);
	}

	private DaneUdostepnione noweDane(Osoba osoba) {
		DaneUdostepnione daneUdostepnione = new DaneUdostepnione();
		daneUdostepnione.setOsoba(osoba);
		return daneUdostepnione;
	}

	/**
	 * Serializes the root and the nested osoba with the basic view, so id fields tagged only with
	 * Widok.Id are left to that view's rules.
	 */
	@JsonViewAt.List({
			@JsonViewAt(property = "", view = Widok.Podstawowy.class),
			@JsonViewAt(property = "osoba", view = Widok.Podstawowy.class)})
	private interface daneUdostepnione {
	}
}
