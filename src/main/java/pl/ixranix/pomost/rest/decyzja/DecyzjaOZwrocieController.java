package pl.ixranix.pomost.rest.decyzja;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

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

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaOZwrocieDTO;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaOZwrocieMapper;
import pl.ixranix.pomost.service.DecyzjaOZwrocieService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SzablonWydrukuService;

@RestController
@RequestMapping("/api/decyzje-o-zwrocie")
public class DecyzjaOZwrocieController {

    private final DecyzjaOZwrocieService decyzjaOZwrocieService;
    private final DecyzjaService decyzjaService;
    private final KlientService klientService;
    private final SzablonWydrukuService szablonWydrukuService;

    public DecyzjaOZwrocieController(DecyzjaOZwrocieService decyzjaOZwrocieService, DecyzjaService decyzjaService, KlientService klientService, SzablonWydrukuService szablonWydrukuService) {
        this.decyzjaOZwrocieService = decyzjaOZwrocieService;
        this.decyzjaService = decyzjaService;
        this.klientService = klientService;
        this.szablonWydrukuService = szablonWydrukuService;
    }

    /**
     * Lists refund decisions of the person found for the "osoba" parameter, using the basic view
     * from decyzjeOZwrocie.
     */
    @GetMapping
    @JsonView(decyzjeOZwrocie.class)
    public List<DecyzjaOZwrocieDTO> znajdzDlaOsoby(@RequestParam(value = "osoba") Integer idOsoby) {
        Osoba osoba = klientService.znajdzPoId(idOsoby);
        return decyzjaOZwrocieService.findDecyzjeKlienta(osoba.getIdOsoby()).stream()
                .map(DecyzjaOZwrocieMapper::toDTO)
                .collect(Collectors.toList());
    }

    @GetMapping(value = "/{id}")
    @JsonView(decyzjaOZwrocie.class)
    public DecyzjaOZwrocieDTO znajdzPoId(@PathVariable Integer id) {
        final DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieService.findById(id);
        if (decyzjaOZwrocie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return DecyzjaOZwrocieMapper.toDTO(decyzjaOZwrocie);
    }

    @PutMapping(value = "/{id}")
    public DecyzjaOZwrocieDTO zapisz(@PathVariable Integer id, @RequestBody DecyzjaOZwrocieDTO dto) {
        // The path id and body id must be equal, or the request gets 400. Objects.equal also
        // treats two nulls as equal, so one id cannot be written through another's URL.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }

        // Id 0 marks creation. Any other id updates an existing record, for example PUT /5 with
        // body id 5.
        final boolean czyDodawanie = Objects.equal(id, 0);

        // The parent decision is looked up before the branch, but only a new record uses it.
        // Updates keep their existing decision and person links.
        final Decyzja decyzja = decyzjaService.znajdzPoId(dto.getDecyzja().getId());

        // A new record is never null here, so the 404 below can only come from an update whose id
        // does not exist.
        final DecyzjaOZwrocie decyzjaOZwrocie = czyDodawanie ? nowaDecyzjaOZwrocie(decyzja) : decyzjaOZwrocieService.findById(id);
        if (decyzjaOZwrocie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }

        // Every editable field is overwritten from the DTO. A field left null in the body clears
        // the stored value rather than keeping it.
        decyzjaOZwrocie.setNrDecyzji(dto.getNumer());
        decyzjaOZwrocie.setData(Dates.from(dto.getData()));
        decyzjaOZwrocie.setUwagi(dto.getUwagi());
        decyzjaOZwrocie.setPodstawaPrawna(dto.getPodstawaPrawna());
        decyzjaOZwrocie.setUzasadnienie(dto.getUzasadnienie());
        decyzjaOZwrocie.setPouczenie(dto.getPouczenie());
        // The template id is converted to a string for the lookup. A missing template in the body
        // clears the template on the record.
        decyzjaOZwrocie.setSzablon(dto.getSzablon() != null ? szablonWydrukuService.findById(dto.getSzablon().getId().toString()) : null);

        // The returned DTO is mapped from the saved entity, so it reflects whatever the save sets,
        // such as a generated id.
        decyzjaOZwrocieService.save(decyzjaOZwrocie);

        return DecyzjaOZwrocieMapper.toDTO(decyzjaOZwrocie);
    }

    /**
     * Answers 404 for an unknown id instead of passing null to remove.
     */
    @DeleteMapping(value = "/{id}")
    public void usun(@PathVariable Integer id) {
        final DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieService.findById(id);
        if (decyzjaOZwrocie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        decyzjaOZwrocieService.remove(decyzjaOZwrocie);
    }

    /**
     * The person is copied from the parent decision, so a refund decision always starts with the
     * same person as its decision.
     */
    private DecyzjaOZwrocie nowaDecyzjaOZwrocie(Decyzja decyzja) {
        DecyzjaOZwrocie decyzjaOZwrocie = new DecyzjaOZwrocie();
        decyzjaOZwrocie.setDecyzja(decyzja);
        decyzjaOZwrocie.setOsoba(decyzja.getOsoba());
        return decyzjaOZwrocie;
    }

    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "decyzja", view = Widok.Podstawowy.class),
    })
    private interface decyzjeOZwrocie {
    }

    /**
     * A single record uses the extended view, the parent decision the basic view, and the
     * decision's person only its id.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
            @JsonViewAt(property = "decyzja", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "decyzja.osoba", view = Widok.Id.class),
    })
    private interface decyzjaOZwrocie {
    }

}
