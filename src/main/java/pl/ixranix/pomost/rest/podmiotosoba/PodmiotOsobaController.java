package pl.ixranix.pomost.rest.podmiotosoba;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.rest.podmiotosoba.dto.PodmiotOsobaDTO;
import pl.ixranix.pomost.rest.podmiotosoba.dto.PodmiotOsobaMapper;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;

/**
 * REST endpoints for the account records that link a person to a business entity.
 */
@RestController
@RequestMapping(path = "/api/podmioty-osoby")
public class PodmiotOsobaController {

  private final KlientService klientService;

  private final PodmiotGospService podmiotGospService;

  @Autowired
  public PodmiotOsobaController(KlientService klientService, PodmiotGospService podmiotGospService) {
    this.klientService = klientService;
    this.podmiotGospService = podmiotGospService;
  }

  /**
   * Lists the account records of one person; an unknown person id gives 404 rather than an empty
   * list.
   */
  @GetMapping
  @JsonView(podmiotOsoba.class)
  public List<PodmiotOsobaDTO> znajdzDlaOsoby(@RequestParam("osoba") Integer idOsoby) {
    Osoba osoba = klientService.znajdzPoId(idOsoby);

    if (osoba == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator osoby");
    }

    return klientService.findKontoByOsoba(osoba).stream()
                        .map(PodmiotOsobaMapper::toDTO)
                        .collect(Collectors.toList());
  }

  @GetMapping(path = "/{id}")
  @JsonView(podmiotOsoba.class)
  public PodmiotOsobaDTO znajdzPoId(@PathVariable Integer id) {
    PodmiotOsoba podmiotOsoba = klientService.findKontoById(id);

    if (podmiotOsoba == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    return PodmiotOsobaMapper.toDTO(podmiotOsoba);
  }

  @PutMapping(path = "/{id}")
  public PodmiotOsobaDTO zapisz(@PathVariable Integer id, @RequestBody PodmiotOsobaDTO dto) {
    // The id in the body must match the path id, so a client cannot save one record under another
    // record's URL.
    if (!Objects.equal(dto.getId(), id)) {
      throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
    }

    // Id 0 means create: a new record is built from the given person and entity; any other id
    // edits an existing record.
    boolean czyDodawanie = Objects.equal(id, 0);

    // Both lookups run even on update, and on update their results are not used; dto.getOsoba()
    // and dto.getPodmiot() must be non-null or this throws.
    Osoba osoba = klientService.findById(dto.getOsoba().getId());
    PodmiotGosp podmiotGosp = podmiotGospService.findById(dto.getPodmiot().getId());
    // Only the creation path attaches the person and entity; an update keeps the existing links
    // and changes just the three text fields below.
    PodmiotOsoba podmiotOsoba = czyDodawanie ? nowyPodmiotOsoba(osoba, podmiotGosp) : klientService.findKontoById(id);

    if (podmiotOsoba == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    podmiotOsoba.setNrKonta(dto.getNrKonta());
    podmiotOsoba.setBank(dto.getBank());
    podmiotOsoba.setUwagi(dto.getUwagi());

    klientService.save(podmiotOsoba);

    return PodmiotOsobaMapper.toDTO(podmiotOsoba);
  }

  @DeleteMapping(path = "/{id}")
  public void usun(@PathVariable Integer id) {
    PodmiotOsoba podmiotOsoba = klientService.findKontoById(id);

    if (podmiotOsoba == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    klientService.remove(podmiotOsoba);
  }

  /**
   * Builds an unsaved record tied to the given person and entity; the account fields are filled in
   * by the caller.
   */
  private PodmiotOsoba nowyPodmiotOsoba(Osoba osoba, PodmiotGosp podmiotGosp) {
    PodmiotOsoba podmiotOsoba = new PodmiotOsoba();

    podmiotOsoba.setOsoba(osoba);
    podmiotOsoba.setPodmiot(podmiotGosp);

    return podmiotOsoba;
  }

  /**
   * Serialisation view for reads: the record and its nested person and entity in basic form only.
   */
  @JsonViewAt.List({
      @JsonViewAt(view = Widok.Podstawowy.class, property = ""),
      @JsonViewAt(view = Widok.Podstawowy.class, property = "osoba"),
      @JsonViewAt(view = Widok.Podstawowy.class, property = "podmiot")
  })
  private interface podmiotOsoba {
  }
}
