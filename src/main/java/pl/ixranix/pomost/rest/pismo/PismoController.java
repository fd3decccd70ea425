package pl.ixranix.pomost.rest.pismo;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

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
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.pismo.dto.PismoDTO;
import pl.ixranix.pomost.rest.pismo.dto.PismoMapper;
import pl.ixranix.pomost.rest.pismo.dto.PismoWyszukiwanieDTO;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PismoService;

/**
 * REST endpoints for letters under /api/pisma; search uses POST so the criteria, including paging,
 * travel in the request body.
 */
@RestController
@RequestMapping("/api/pisma")
public class PismoController {

    private final PismoService pismoService;

    private final KlientService klientService;

    public PismoController(PismoService pismoService, KlientService klientService) {
        this.pismoService = pismoService;
        this.klientService = klientService;
    }

    @GetMapping("/{id}")
    @JsonView(pismo.class)
    public PismoDTO znajdzPoId(@PathVariable Integer id) {
        Pismo pismo = pismoService.znajdzPoId(id);
        if (pismo == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return PismoMapper.toDTO(pismo);
    }

    @PostMapping
    @JsonView(pisma.class)
    public Strona<PismoDTO> wyszukaj(@RequestBody PismoWyszukiwanieDTO dto) {
        Strona<Pismo> strona = pismoService.wyszukaj(pismoWyszukiwanie(dto));
        List<PismoDTO> rekordy = strona.getRekordy().stream()
                .map(PismoMapper::toDTO)
                .collect(Collectors.toList());
        return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
    }

    /**
     * The path id must equal the body id, or the request is rejected with 400 before anything is
     * loaded.
     */
    @PutMapping("/{id}")
    public PismoDTO zapisz(@PathVariable Integer id, @RequestBody PismoDTO dto) {
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // Id 0 in both path and body means create; any other id updates an existing letter.
        boolean czyDodawanie = Objects.equal(id, 0);
        // The person is looked up even on update but only attached to new letters, so an update
        // never moves a letter to another person.
        Osoba osoba = klientService.findById(dto.getOsoba().getId());
        Pismo pismo = czyDodawanie ? nowePismo(osoba) : pismoService.znajdzPoId(id);
        if (pismo == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Type is fixed at creation; updates ignore the type sent in the body.
        if (czyDodawanie) {
            pismo.setTyp(dto.getTyp());
        }
        pismo.setData(Dates.fromNullable(dto.getData()));
        pismo.setNumer(dto.getNumer());
        pismo.setNazwa(dto.getNazwa());
        pismo.setTresc(dto.getTresc());
        pismoService.zapiszLubUaktualnij(pismo);
        return PismoMapper.toDTO(pismo);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        Pismo pismo = pismoService.znajdzPoId(id);
        if (pismo == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        pismoService.usun(pismo);
    }

    private static Pismo nowePismo(Osoba osoba) {
        Pismo pismo = new Pismo();
        pismo.setOsoba(osoba);
        return pismo;
    }

    /**
     * Converts search criteria; a missing person means no person filter, while level and paging
     * pass through unchanged.
     */
    private PismoService.PismoWyszukiwanie pismoWyszukiwanie(PismoWyszukiwanieDTO dto) {
        PismoService.PismoWyszukiwanie pismoWyszukiwanie = new PismoService.PismoWyszukiwanie();
        if (dto.getOsoba() != null) {
            pismoWyszukiwanie.setOsoba(klientService.findById(dto.getOsoba().getId()));
        }
        pismoWyszukiwanie.setPoziom(dto.getPoziom());
        pismoWyszukiwanie.setStronicowanie(dto.getStronicowanie());
        return pismoWyszukiwanie;
    }

    /**
     * List view: basic letter fields, and only the id of the owning person.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "osoba", view = Widok.Id.class)
    })
    private interface pisma {
    }

    /**
     * Single-letter view: extended letter fields plus the person's basic fields.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
            @JsonViewAt(property = "osoba", view = Widok.Podstawowy.class)
    })
    private interface pismo {
    }

}
