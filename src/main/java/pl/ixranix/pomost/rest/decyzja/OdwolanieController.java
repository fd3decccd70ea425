package pl.ixranix.pomost.rest.decyzja;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie.DecyzjeWCBB;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie.OdwolaniaWCBB;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Zalacznik;
import pl.ixranix.pomost.rest.decyzja.dto.OdwolanieDTO;
import pl.ixranix.pomost.rest.decyzja.dto.OdwolanieMapper;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OdwolanieService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumZalacznikow;

/**
 * REST endpoints for appeals against decisions; every lookup by id answers 404 when the appeal
 * does not exist, and writes record the logged-in employee from the HTTP session.
 */
@RestController
@RequestMapping("/api/odwolania-decyzji")
public class OdwolanieController {

    private final OdwolanieService odwolanieService;
    private final KlientService klientService;
    private final DecyzjaService decyzjaService;
    private final DecyzjaOdwolawczaService decyzjaOdwolawczaService;
    private final DecyzjeWCBB decyzjeWCBB;
    private final OdwolaniaWCBB odwolaniaWCBB;
    private final RepozytoriumZalacznikow repozytoriumZalacznikow;
    private final HttpSession httpSession;

    @Autowired
    public OdwolanieController(OdwolanieService odwolanieService, KlientService klientService, DecyzjaService decyzjaService, DecyzjaOdwolawczaService decyzjaOdwolawczaService,
                               DecyzjeWCBB decyzjeWCBB, OdwolaniaWCBB odwolaniaWCBB, RepozytoriumZalacznikow repozytoriumZalacznikow, HttpSession httpSession) {
        this.odwolanieService = odwolanieService;
        this.klientService = klientService;
        this.decyzjaService = decyzjaService;
        this.decyzjaOdwolawczaService = decyzjaOdwolawczaService;
        this.decyzjeWCBB = decyzjeWCBB;
        this.odwolaniaWCBB = odwolaniaWCBB;
        this.repozytoriumZalacznikow = repozytoriumZalacznikow;
        this.httpSession = httpSession;
    }

    @GetMapping
    @JsonView(odwolania.class)
    public List<OdwolanieDTO> znajdzDlaOsoby(@RequestParam(value = "osoba") Integer idOsoby) {
        Osoba osoba = klientService.znajdzPoId(idOsoby);
        List<Odwolanie> odwolania = odwolanieService.znajdzDlaKlienta(osoba.getIdOsoby());
        return odwolania.stream().map(OdwolanieMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(odwolanie.class)
    public OdwolanieDTO znajdzPoId(@PathVariable Integer id) {
        Odwolanie odwolanie = odwolanieService.znajdzPoId(id);
        if (odwolanie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return OdwolanieMapper.toDTO(odwolanie);
    }

    @PutMapping("/{id}")
    @Transactional
    public OdwolanieDTO zapisz(@PathVariable Integer id, @RequestBody OdwolanieDTO dto) {
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // Id 0 is the creation convention: the body must also carry id 0, and a new appeal is
        // bound to the referenced decision instead of being loaded.
        boolean czyDodawanie = Objects.equal(id, 0);
        Decyzja decyzja = decyzjaService.znajdzPoId(dto.getDecyzja().getId());
        // For an existing appeal the decision id in the body is looked up but not applied, so an
        // edit cannot move an appeal to another decision.
        Odwolanie odwolanie = czyDodawanie ? noweOdwolanie(decyzja) : odwolanieService.znajdzPoId(id);
        if (odwolanie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        odwolanie.setUrzedNrOdw(dto.getUrzedowyNumer());
        odwolanie.setDataZlozenia(Dates.from(dto.getDataZlozenia()));
        odwolanie.setStatus(dto.getStatus());
        odwolanie.setTrescOdwolania(dto.getTresc());
        // Every save stamps the current time and the employee, so both fields reflect the last
        // write rather than creation.
        odwolanie.setOstatniaAktualizacja(Dates.from(LocalDateTime.now()));
        odwolanie.setOstatnioAktualizowal(zalogowany());
        odwolanieService.zapiszLubUaktualnij(odwolanie);

        // Registration runs after the save, inside the same transaction, so the change record sees
        // the persisted appeal; a failure here rolls the save back.
        odwolaniaWCBB.rejestruj(odwolanie, Obszar.PS);
        return OdwolanieMapper.toDTO(odwolanie);
    }

    @DeleteMapping("/{id}")
    @Transactional
    public void usun(@PathVariable Integer id) {
        Odwolanie odwolanie = odwolanieService.znajdzPoId(id);
        if (odwolanie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Deletion is refused while any appellate decision refers to the appeal, keeping those
        // decisions from pointing at a removed row.
        List<DecyzjaOdwolawcza> decyzjeOdwolawcze = decyzjaOdwolawczaService.findByOdwolanieId(odwolanie.getIdOdwolania());
        if (!decyzjeOdwolawcze.isEmpty()) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Nie można usunąć odwołania. Istnieją decyzje odwoławcze związane z tym odwołaniem.");
        }
        // The decision is taken before deletion because the appeal entity can no longer be used to
        // reach it afterwards.
        Decyzja decyzja = odwolanie.getDecyzja();
        odwolanieService.usunPoId(odwolanie.getIdOdwolania());
        decyzja.setOstatnioAktualizowal(zalogowany());
        // The merged instance is kept and registered, not the detached one, so registration works
        // on the managed entity.
        decyzja = decyzjaService.scal(decyzja);
        decyzjeWCBB.rejestruj(decyzja, Obszar.PS);
    }

    @GetMapping("/{id}/zalaczniki/{idZalacznika}")
    public ResponseEntity<byte[]> pobierzZalacznik(@PathVariable Integer id, @PathVariable UUID idZalacznika) throws IOException {
        Odwolanie odwolanie = odwolanieService.znajdzPoId(id);
        if (odwolanie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Resolving the attachment through the appeal first means an attachment id belonging to
        // another appeal answers 404 instead of being served.
        Zalacznik zalacznik = zalacznik(odwolanie, idZalacznika);
        final byte[] bytes = repozytoriumZalacznikow.pobierz(idZalacznika);
        return ResponseEntity.ok()
                             .contentType(MediaType.APPLICATION_OCTET_STREAM)
                             .header("Content-Disposition", ContentDisposition.builder("attachment")
                                     .filename(zalacznik.getNazwa())
                                     .build().toString())
                             .body(bytes);
    }

    @PostMapping("/{id}/zalaczniki")
    public void zapiszZalaczniki(@PathVariable Integer id, @RequestPart("zalaczniki") List<MultipartFile> files) throws IOException {
        Odwolanie odwolanie = odwolanieService.znajdzPoId(id);
        if (odwolanie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Each file is written to the repository before the entity is merged; if a later file or
        // the merge fails, the earlier bytes stay stored without a reference.
        Set<Zalacznik> zalacznikiDoZapisu = new HashSet<>();
        for (MultipartFile file : files) {
            UUID uuid = repozytoriumZalacznikow.zapisz(file.getBytes());
            Zalacznik zalacznik = new Zalacznik();
            zalacznik.setIdentyfikator(uuid);
            zalacznik.setNazwa(file.getOriginalFilename());
            zalacznikiDoZapisu.add(zalacznik);
        }
        odwolanie.getZalaczniki().addAll(zalacznikiDoZapisu);
        odwolanieService.scal(odwolanie);
    }

    @DeleteMapping("/{id}/zalaczniki/{idZalacznika}")
    public void usunZalacznik(@PathVariable Integer id, @PathVariable UUID idZalacznika) throws IOException {
        Odwolanie odwolanie = odwolanieService.znajdzPoId(id);
        if (odwolanie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        Zalacznik zalacznik = zalacznik(odwolanie, idZalacznika);
        // The reference is dropped and merged before the stored bytes are removed, so a failed
        // merge leaves the file still reachable.
        odwolanie.getZalaczniki().remove(zalacznik);
        odwolanieService.scal(odwolanie);
        repozytoriumZalacznikow.usun(idZalacznika);
    }

    /**
     * Reads the employee stored under the "logged" session attribute; the result is null when no
     * one is logged in.
     */
    private Pracownik zalogowany() {
        return (Pracownik) httpSession.getAttribute("logged");
    }

    private static Odwolanie noweOdwolanie(Decyzja decyzja) {
        Odwolanie odwolanie = new Odwolanie();
        odwolanie.setDecyzja(decyzja);
        return odwolanie;
    }

    /**
     * Matches by identifier only; the first match wins and no match becomes a 404 with its own
     * message.
     */
    private static Zalacznik zalacznik(Odwolanie odwolanie, UUID uuid) {
        Zalacznik zalacznik = odwolanie.getZalaczniki().stream().filter(z -> z.getIdentyfikator().equals(uuid))
                                       .findFirst()
                                       .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator załącznika"));
        return zalacznik;
    }

    /**
     * View for the list endpoint: only basic fields of each appeal.
     */
    @JsonViewAt(property = "", view = Widok.Podstawowy.class)
    private interface odwolania {}

    /**
     * View for a single appeal: extended fields of the appeal, but only basic fields of the nested
     * decision and of the last editor.
     */
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
        @JsonViewAt(property = "decyzja", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "ostatnioAktualizowal", view = Widok.Podstawowy.class)
    })
    private interface odwolanie {}
}
