package pl.ixranix.pomost.rest.kurator;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.kurator.dto.KuratorDTO;
import pl.ixranix.pomost.rest.kurator.dto.KuratorMapper;
import pl.ixranix.pomost.rest.kurator.dto.KuratorWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KuratelaService;
import pl.ixranix.pomost.service.KuratorService;

/**
 * REST endpoints for kuratorzy: paged search, lookup by name, read by id, create or update via
 * PUT, and delete.
 */
@RestController
@RequestMapping("/api/kuratorzy")
public class KuratorController {

	/**
	 * Marker type for list responses; attaches the Podstawowy view at the root, so only basic
	 * fields of each record are written.
	 */
	@JsonViewAt(property = "", view = Widok.Podstawowy.class)
	private static interface kuratorzy {
	}

	/**
	 * Marker type for single-record responses; attaches the Rozszerzony view, adding fields such
	 * as PESEL, TERYT and telefon.
	 */
	@JsonViewAt(property = "", view = Widok.Rozszerzony.class)
	public static interface kurator {
	}

	private final KuratorService kuratorService;
	private final KuratelaService kuratelaService;
	private final KlientService klientService;

	@Autowired
	public KuratorController(KuratorService kuratorService, KuratelaService kuratelaService, KlientService klientService) {
		this.kuratorService = kuratorService;
		this.kuratelaService = kuratelaService;
		this.klientService = klientService;
	}

	@PostMapping
	@JsonView(kuratorzy.class)
	public Strona<KuratorDTO> wyszukaj(@RequestBody KuratorWyszukiwanie wyszukiwanie) {
		// Records are mapped to DTOs, but the total count is passed through from the service
		// result, so paging still reflects the full result set.
		Strona<Kurator> strona = kuratorService.wyszukaj(wyszukiwanie);
		List<KuratorDTO> rekordy = strona.getRekordy().stream().map(KuratorMapper::toDTO).collect(Collectors.toList());
		return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
	}

	@JsonView(kuratorzy.class)
	@GetMapping
	public List<KuratorDTO> znajdzPoNazwiskoImie(@RequestParam("nazwiskoImie") String nazwiskoImie) {
		return kuratorService.znajdzPoNazwiskoImie(nazwiskoImie).stream().map(KuratorMapper::toDTO).collect(Collectors.toList());
	}

	@GetMapping("/{id}")
	@JsonView(kurator.class)
	public KuratorDTO znajdzPoId(@PathVariable Integer id) {
		Kurator kurator = kuratorService.znajdzPoId(id);
		if (kurator == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND);
		}
		return KuratorMapper.toDTO(kurator);
	}

	@PutMapping("/{id}")
	public KuratorDTO zapisz(@PathVariable Integer id, @RequestBody KuratorDTO dto) {
		// The id in the path and the id in the body must match; a null body id never equals a
		// non-null path id, so it is rejected.
		if (!Objects.equal(dto.getId(), id)) {
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator kuratora");
		}
		// An idOsoby of 0 means a new Osoba is created along with the kurator; an id of 0 means a
		// new Kurator.
		boolean czyNowaOsoba = Objects.equal(dto.getIdOsoby(), 0);
		boolean czyDodawanie = Objects.equal(id, 0);
		Osoba osoba = czyNowaOsoba ? new Osoba() : klientService.findById(dto.getIdOsoby());
		if (osoba == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator osoby");
		}
		// Each person may hold the kurator role only once; checked only when an existing person is
		// attached to a new kurator.
		if (czyDodawanie && !czyNowaOsoba && kuratorService.findByOsoba(osoba) != null) {
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Wskazana osoba już pełni funkcję kuratora");
		}
		// On update the Osoba loaded above is not attached; the fields below are written to the
		// Osoba already linked to the stored kurator.
		Kurator kurator = czyDodawanie ? nowyKurator(osoba) : kuratorService.znajdzPoId(id);
		if (kurator == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator kuratora");
		}
		kurator.setTyp(dto.getTyp());
		kurator.getOsoba().setImie(dto.getImie());
		kurator.getOsoba().setImie2(dto.getImieDrugie());
		kurator.getOsoba().setNazwisko(dto.getNazwisko());
		kurator.getOsoba().setNazwisko2(dto.getNazwiskoDrugie());
		kurator.getOsoba().setKodObywatelstwa(dto.getKodObywatelstwa());
		// A missing PESEL leaves the stored value untouched, whereas TERYT below is cleared when
		// missing.
		if (dto.getPesel() != null) {
			kurator.getOsoba().setPesel(dto.getPesel().value());
		}
		kurator.getOsoba().setDataUr(Dates.fromNullable(dto.getDataUrodzenia()));
		kurator.getOsoba().setKodRodzajuDokumentu(dto.getKodRodzajuDokumentu());
		kurator.getOsoba().setNumerDokumentu(dto.getNumerDokumentu());
		kurator.setAdres(dto.getAdres());
		if (dto.getTeryt() != null) {
			kurator.setTeryt(dto.getTeryt().value());
		} else {
			kurator.setTeryt(null);
		}
		kurator.setTelefon(dto.getTelefon());
		kuratorService.zapiszLubUaktualnij(kurator);
		return KuratorMapper.toDTO(kurator);
	}

	/**
	 * Transactional so the kurator and, possibly, its Osoba are removed together.
	 */
	@DeleteMapping("/{id}")
	@Transactional
	public void usun(@PathVariable Integer id) {
		Kurator kurator = kuratorService.znajdzPoId(id);
		if (kurator == null) {
			throw new ResponseStatusException(HttpStatus.NOT_FOUND);
		}
		// A kurator already assigned to any kuratela cannot be deleted; the null argument is
		// passed as-is to the service.
		List<Kuratela> kuratele = kuratelaService.znajdzDla(kurator, null);
		if (!kuratele.isEmpty()) {
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Nie można usunąć danych kuratora. Przydzielono go już do kurateli!");
		}
		Osoba daneOsobowe = klientService.findById(kurator.getOsoba().getIdOsoby());
		kuratorService.usun(kurator);
		// The Osoba is removed only when it has no family links; otherwise only the kurator role
		// is deleted.
		if (daneOsobowe.getOsobaRodzinas().isEmpty()) {
			klientService.remove(daneOsobowe);
		}
	}

	private Kurator nowyKurator(Osoba osoba) {
		Kurator kurator = new Kurator();
		kurator.setOsoba(osoba);
		return kurator;
	}

}
