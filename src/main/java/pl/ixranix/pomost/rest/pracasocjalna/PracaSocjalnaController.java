package pl.ixranix.pomost.rest.pracasocjalna;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaDTO;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaMapper;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaWyszukiwanie;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPracSocjalnych;

/**
 * REST endpoints for social work entries, including one optional stored attachment per entry.
 */
@RestController
@RequestMapping(path = "/api/prace-socjalne")
public class PracaSocjalnaController {

  private final PracaSocjalnaService pracaSocjalnaService;

  private final RepozytoriumPracSocjalnych repozytoriumPracSocjalnych;

  private final KlientService klientService;

  private final PracownikService pracownikService;

  private final HttpSession httpSession;

  @Autowired
  public PracaSocjalnaController(PracaSocjalnaService pracaSocjalnaService,
                                 RepozytoriumPracSocjalnych repozytoriumPracSocjalnych, KlientService klientService,
                                 PracownikService pracownikService, HttpSession httpSession) {
    this.pracaSocjalnaService = pracaSocjalnaService;
    this.repozytoriumPracSocjalnych = repozytoriumPracSocjalnych;
    this.klientService = klientService;
    this.pracownikService = pracownikService;
    this.httpSession = httpSession;
  }

  /**
   * Search uses POST so the criteria travel in the body; the result page keeps the total record
   * count next to the mapped rows.
   */
  @PostMapping
  @JsonView(praceSocjalne.class)
  public Strona<PracaSocjalnaDTO> wyszukaj(@RequestBody PracaSocjalnaWyszukiwanie wyszukiwanie) {
    Strona<PracaSocjalna> strona = pracaSocjalnaService.wyszukaj(wyszukiwanie);
    List<PracaSocjalnaDTO> rekordy = strona.getRekordy().stream().map(PracaSocjalnaMapper::toDTO).collect(Collectors.toList());

    return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
  }

  @GetMapping("/{id}")
  @JsonView(pracaSocjalna.class)
  public PracaSocjalnaDTO znajdzPoId(@PathVariable Integer id) {
    PracaSocjalna pracaSocjalna = pracaSocjalnaService.znajdzPoId(id);

    if (pracaSocjalna == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    return PracaSocjalnaMapper.toDTO(pracaSocjalna);
  }

  /**
   * Multipart save: the entry as JSON in part "pracaSocjalna" and an optional file in part
   * "zalacznik". Id 0 creates, any other id updates.
   */
  @PostMapping("/{id}")
  @Transactional
  @JsonView(pracaSocjalna.class)
  public PracaSocjalnaDTO zapisz(
      @PathVariable Integer id,
      @RequestPart("pracaSocjalna") PracaSocjalnaDTO dto,
      @RequestPart(value = "zalacznik", required = false) MultipartFile zalacznik
  ) throws IOException {
    if (!Objects.equal(dto.getId(), id)) {
      throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
    }

    boolean czyDodawanie = Objects.equal(id, 0);

    // dto.getOsoba() must be non-null even on update, where the person found is not used.
    Osoba osoba = klientService.findById(dto.getOsoba().getId());
    PracaSocjalna pracaSocjalna = czyDodawanie ? nowaPracaSocjalna(osoba) : pracaSocjalnaService.znajdzPoId(id);

    if (pracaSocjalna == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    // Without a new file the existing attachment fields stay untouched; a new file replaces the
    // stored identifier and name.
    if (zalacznik != null) {
      // The whole upload is read into memory before it is handed to the repository.
      UUID identyfikatorZalacznika = repozytoriumPracSocjalnych.zapisz(ByteStreams.toByteArray(zalacznik.getInputStream()));

      pracaSocjalna.setIdentyfikatorZalacznika(identyfikatorZalacznika);
      pracaSocjalna.setNazwaZalacznika(zalacznik.getOriginalFilename());
    }

    pracaSocjalna.setDataPracySocjalnej(Dates.fromNullable(dto.getData()));
    pracaSocjalna.setNumerPracySocjalnej(dto.getNumer());
    pracaSocjalna.setKodRodzajuPs(dto.getKodRodzaju());
    pracaSocjalna.setKodWynikuPs(dto.getKodWyniku());
    // The flag is stored as the text "1" or "0"; null stays null.
    pracaSocjalna.setCzyZakonczonaDecyzja(
        dto.getCzyZakonczonaDecyzja() != null ? (dto.getCzyZakonczonaDecyzja() ? "1" : "0") : null);
    pracaSocjalna.setUwagi(dto.getUwagi());
    pracaSocjalna.setFormyPracySocjalnej(dto.getFormy());

    // A missing worker in the request clears the assigned worker instead of keeping the old one.
    if (dto.getPracownik() != null) {
      pracaSocjalna.setPracownik(pracownikService.znajdzPoId(dto.getPracownik().getId()));
    } else {
      pracaSocjalna.setPracownik(null);
    }

    // The audit fields are stamped on every save, whether creating or updating.
    pracaSocjalna.setOstatniaAktualizacja(LocalDateTime.now());
    pracaSocjalna.setOstatnioAktualizowal(zalogowany());

    pracaSocjalnaService.zapiszLubUaktualnij(pracaSocjalna);

    return PracaSocjalnaMapper.toDTO(pracaSocjalna);
  }

  @GetMapping(value = "/{id}/zalacznik")
  public ResponseEntity<byte[]> pobierzZalacznik(@PathVariable Integer id) throws IOException {
    PracaSocjalna pracaSocjalna = pracaSocjalnaService.znajdzPoId(id);

    if (pracaSocjalna == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    // Uses the stored identifier as is, even when the entry has no attachment; the stored original
    // file name goes into the download header.
    byte[] bytes = repozytoriumPracSocjalnych.pobierz(pracaSocjalna.getIdentyfikatorZalacznika());
    return ResponseEntity.ok()
                         .contentType(MediaType.APPLICATION_OCTET_STREAM)
                         .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.builder("attachment")
                                                                                    .filename(pracaSocjalna.getNazwaZalacznika())
                                                                                    .build().toString())
                         .body(bytes);
  }


  @DeleteMapping(path = "/{id}")
  public void usun(@PathVariable Integer id) {
    PracaSocjalna pracaSocjalna = pracaSocjalnaService.znajdzPoId(id);

    if (pracaSocjalna == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    pracaSocjalnaService.usun(pracaSocjalna);
  }

  @DeleteMapping(path = "/{id}/zalacznik")
  public void usunZalacznik(@PathVariable Integer id) throws IOException {
    PracaSocjalna pracaSocjalna = pracaSocjalnaService.znajdzPoId(id);

    if (pracaSocjalna == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
    }

    pracaSocjalnaService.usunZalacznik(pracaSocjalna);
  }

  /**
   * The logged-in worker taken from the session attribute "logged"; null when that attribute is
   * not set.
   */
  private Pracownik zalogowany() {
    return (Pracownik) httpSession.getAttribute("logged");
  }

  /**
   * New entry tied only to its person; every other field is set by the caller.
   */
  private static PracaSocjalna nowaPracaSocjalna(Osoba osoba) {
    PracaSocjalna pracaSocjalna = new PracaSocjalna();
    pracaSocjalna.setOsoba(osoba);
    return pracaSocjalna;
  }

  /**
   * View for search results: the entries in basic form.
   */
  @JsonViewAt(view = Widok.Podstawowy.class, property = "")
  private interface praceSocjalne {
  }

  /**
   * View for a single entry: the entry in extended form, with its person, worker and last editor
   * nested in basic form.
   */
  @JsonViewAt.List({
      @JsonViewAt(view = Widok.Rozszerzony.class, property = ""),
      @JsonViewAt(view = Widok.Podstawowy.class, property = "osoba"),
      @JsonViewAt(view = Widok.Podstawowy.class, property = "pracownik"),
      @JsonViewAt(view = Widok.Podstawowy.class, property = "ostatnioAktualizowal")
  })
  private interface pracaSocjalna {
  }
}
