package pl.ixranix.pomost.rest.faktura;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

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
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.rest.faktura.dto.FakturaDTO;
import pl.ixranix.pomost.rest.faktura.dto.FakturaMapper;
import pl.ixranix.pomost.rest.faktura.dto.FakturaWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.FakturaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.util.Archiwum;

@RestController
@RequestMapping("/api/faktury")
public class FakturaController {

    private final FakturaService fakturaService;

    private final PodmiotGospService podmiotGospService;

    private final SzablonWydrukuService szablonWydrukuService;

    private final HttpSession httpSession;

    @Autowired
    public FakturaController(FakturaService fakturaService, PodmiotGospService podmiotGospService, SzablonWydrukuService szablonWydrukuService, HttpSession httpSession) {
        this.fakturaService = fakturaService;
        this.podmiotGospService = podmiotGospService;
        this.szablonWydrukuService = szablonWydrukuService;
        this.httpSession = httpSession;
    }

    @PostMapping
    @JsonView(faktury.class)
    public Strona<FakturaDTO> wyszukaj(@RequestBody FakturaWyszukiwanie wyszukiwanie) {
        Strona<Faktura> strona = fakturaService.wyszukaj(wyszukiwanie);
        // Only the current page of records is mapped; the total count is passed through unchanged
        // so the client can page.
        List<FakturaDTO> rekordy = strona.getRekordy().stream().map(FakturaMapper::toDTO).collect(Collectors.toList());
        return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
    }

    @GetMapping("/{id}")
    @JsonView(faktura.class)
    public FakturaDTO znajdzPoId(@PathVariable Integer id) {
        Faktura faktura = fakturaService.getFakturaById(id);
        if (faktura == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return FakturaMapper.toDTO(faktura);
    }

    @PutMapping("/{id}")
    public FakturaDTO zapisz(@PathVariable Integer id, @RequestBody FakturaDTO dto) {
        // The path id and the body id must agree, so a body cannot redirect the write to another
        // record; Objects.equal also treats a null body id as a mismatch unless the path id is
        // null too.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        boolean czyDodawanie = Objects.equal(id, 0);
        // An id of 0 means create: a fresh entity is filled from the DTO, while any other id must
        // match an existing invoice or the request ends with 404.
        final Faktura faktura = czyDodawanie ? nowaFaktura() : fakturaService.getFakturaById(id);
        if (faktura == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        faktura.setData(Dates.fromNullable(dto.getData()));
        faktura.setNumer(dto.getNumer());
        faktura.setNazwa(dto.getNazwa());
        faktura.setWidocznosc(dto.getWidocznosc());
        // A missing podmiotGospodarczy or szablon in the DTO clears the link on the invoice rather
        // than leaving the previous value.
        faktura.setPodmiot(dto.getPodmiotGospodarczy() != null ? podmiotGospService.findById(dto.getPodmiotGospodarczy().getId()) : null);
        // The template is looked up by a string key, so the numeric id from the DTO is converted
        // with String.valueOf first.
        faktura.setSzablon(dto.getSzablon() != null ? szablonWydrukuService.findById(String.valueOf(dto.getSzablon().getId())) : null);
        faktura.setOstatniaAktualizacja(LocalDateTime.now());
        // The editor is taken from the session attribute "logged"; if the session has none, null
        // is stored as the last editor.
        faktura.setOstatnioAktualizowal(zalogowany());
        fakturaService.save(faktura);
        return FakturaMapper.toDTO(faktura);
    }

    @PostMapping("/{id}/archiwizuj")
    public void archiwizuj(@PathVariable Integer id) {
        Faktura faktura = fakturaService.getFakturaById(id);
        if (faktura == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Archiving is only allowed from AKTUALNE, so repeating the call fails with 400 instead of
        // silently rewriting the audit fields.
        if (faktura.getWidocznosc() != Archiwum.AKTUALNE) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Faktura już jest zarchiwizowana");
        }
        faktura.setWidocznosc(Archiwum.ARCHIWALNE);
        faktura.setOstatniaAktualizacja(LocalDateTime.now());
        faktura.setOstatnioAktualizowal(zalogowany());
        fakturaService.save(faktura);
    }

    @PostMapping("/{id}/dearchiwizuj")
    public void dearchiwizuj(@PathVariable Integer id) {
        Faktura faktura = fakturaService.getFakturaById(id);
        if (faktura == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // The reverse transition is only allowed from ARCHIWALNE, mirroring archiwizuj.
        if (faktura.getWidocznosc() != Archiwum.ARCHIWALNE) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Faktura już jest aktualna");
        }
        faktura.setWidocznosc(Archiwum.AKTUALNE);
        faktura.setOstatniaAktualizacja(LocalDateTime.now());
        faktura.setOstatnioAktualizowal(zalogowany());
        fakturaService.save(faktura);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        Faktura faktura = fakturaService.getFakturaById(id);
        if (faktura == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        fakturaService.remove(faktura);
    }

    private Pracownik zalogowany() {
        return (Pracownik) httpSession.getAttribute("logged");
    }

    private static Faktura nowaFaktura() {
        return new Faktura();
    }

    // Widok JSON dla listy faktur
    @JsonViewAt(property = "", view = Widok.Podstawowy.class)
    private static interface faktury {}

    // Widok JSON dla szczegółów faktury
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
        @JsonViewAt(property = "podmiotGospodarczy", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "szablon", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "ostatnioAktualizowal", view = Widok.Podstawowy.class),
    })
    private static interface faktura {}

}
