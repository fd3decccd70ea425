package pl.ixranix.pomost.rest.wniosek.autonumer;

import static com.google.common.base.Objects.equal;
import static org.springframework.http.HttpStatus.BAD_REQUEST;
import static org.springframework.http.HttpStatus.NOT_FOUND;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok.Rozszerzony;
import pl.ixranix.pomost.orm.AutonumerWniosku;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.rest.wniosek.autonumer.dto.AutonumerWnioskuDTO;
import pl.ixranix.pomost.rest.wniosek.autonumer.dto.AutonumerWnioskuMapper;
import pl.ixranix.pomost.service.AutonumeracjaService;

@RestController
@RequestMapping("/api/autonumery-wniosku")
public class AutonumerWnioskuController {

	private final AutonumeracjaService autonumeracjaService;
	private final HttpSession httpSession;

	@Autowired
	public AutonumerWnioskuController(AutonumeracjaService autonumeracjaService, HttpSession httpSession) {
		this.autonumeracjaService = autonumeracjaService;
		this.httpSession = httpSession;
	}

	/**
	 * Lists the autonumbering entries of the logged-in employee's branch only.
	 */
	@GetMapping
	@JsonView(autonumer.class)
	public List<AutonumerWnioskuDTO> znajdzDlaFilii() {
		return autonumeracjaService.autonumery(zalogowany().getFilia()).stream()
				.map(AutonumerWnioskuMapper::toDTO)
				.collect(Collectors.toList());
	}

	/**
	 * Looks the entry up within the caller's branch, so an id from another branch yields 404, not
	 * its data.
	 */
	@GetMapping("/{id}")
	@JsonView(autonumer.class)
	public AutonumerWnioskuDTO znajdzPoId(@PathVariable Integer id) {
		AutonumerWniosku autonumerWniosku = znajdzWFilii(id);
		if (autonumerWniosku == null) {
			throw new ResponseStatusException(NOT_FOUND);
		}
		return AutonumerWnioskuMapper.toDTO(autonumerWniosku);
	}

	/**
	 * Creates an entry when id is 0 and otherwise updates an existing one. The body id must equal
	 * the path id, so a body id of 5 sent to path 0 is rejected with 400.
	 */
	@PutMapping("/{id}")
	public AutonumerWnioskuDTO zapisz(@PathVariable Integer id, @RequestBody AutonumerWnioskuDTO dto) {
		if (!equal(dto.getId(), id)) {
			throw new ResponseStatusException(BAD_REQUEST, "Niepoprawny identyfikator");
		}
		// A branch may hold at most one entry per application type. The entry being saved is
		// excluded, so re-saving it with its own type passes.
		if (autonumeracjaService.autonumery(zalogowany().getFilia()).stream()
				.filter(istniejacy -> !equal(istniejacy.getId(), dto.getId()))
				.anyMatch(istniejacy -> istniejacy.getTyp() == dto.getTypWniosku())) {
			throw new ResponseStatusException(BAD_REQUEST,"Autonumeracja dla danego typu już istnieje");
		}
		// The branch is set only on new entries. Existing entries keep their branch, since they
		// are found within the caller's branch.
		AutonumerWniosku autonumer = equal(id, 0) ? nowyAutonumerWniosku() : znajdzWFilii(id);
		if (autonumer == null) {
			throw new ResponseStatusException(NOT_FOUND);
		}
		// Only type, pattern, number and status are copied from the request. The id and branch of
		// the stored entry stay unchanged.
		AutonumerWniosku autonumerZadanie = AutonumerWnioskuMapper.fromDTO(dto);
		autonumer.setTyp(autonumerZadanie.getTyp());
		autonumer.setWzor(autonumerZadanie.getWzor());
		autonumer.setNumer(autonumerZadanie.getNumer());
		autonumer.setStatus(autonumerZadanie.getStatus());

		autonumeracjaService.zapisz(autonumer);
		return AutonumerWnioskuMapper.toDTO(autonumer);
	}

	@DeleteMapping("/{id}")
	public void usun(@PathVariable Integer id) {
		AutonumerWniosku autonumer = znajdzWFilii(id);
		if (autonumer == null) {
			throw new ResponseStatusException(NOT_FOUND);
		}
		// An entry without an application type cannot be deleted and gives 400.
		if (autonumer.getTyp() == null) {
			throw new ResponseStatusException(BAD_REQUEST);
		}
		autonumeracjaService.usun(autonumer);
	}

	/**
	 * Returns null when no entry with this id belongs to the caller's branch. Callers turn that
	 * into 404.
	 */
	private AutonumerWniosku znajdzWFilii(Integer id) {
		return autonumeracjaService.autonumery(zalogowany().getFilia()).stream()
				.filter(istniejacy -> equal(istniejacy.getId(), id))
				.findFirst()
				.orElse(null);
	}

	private AutonumerWniosku nowyAutonumerWniosku() {
		AutonumerWniosku autonumer = new AutonumerWniosku();
		autonumer.setFilia(zalogowany().getFilia());
		return autonumer;
	}

	/**
	 * Reads the employee stored under the "logged" session attribute. Every endpoint depends on it
	 * for the branch.
	 */
	private Pracownik zalogowany() {
		return (Pracownik) httpSession.getAttribute("logged");
	}

	/**
	 * View applied to the whole response, so fields tagged Id and Podstawowy are serialized.
	 */
	@JsonViewAt(property = "", view = Rozszerzony.class)
	private interface autonumer {
	}
}
