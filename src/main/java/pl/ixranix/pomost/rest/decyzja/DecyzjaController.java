package pl.ixranix.pomost.rest.decyzja;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaDTO;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaMapper;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;

@RestController
@RequestMapping("/api/decyzje")
public class DecyzjaController {

    private final DecyzjaService decyzjaService;
    private final KlientService klientService;

    public DecyzjaController(DecyzjaService decyzjaService, KlientService klientService) {
        this.decyzjaService = decyzjaService;
        this.klientService = klientService;
    }

    /**
     * Answers 404 when the service finds no decision for the id, rather than serializing null.
     */
    @GetMapping("/{id}")
    @JsonView(decyzja.class)
    public DecyzjaDTO znajdzPoId(@PathVariable Integer id) {
        Decyzja decyzja = decyzjaService.znajdzPoId(id);
        if (decyzja == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return DecyzjaMapper.toDTO(decyzja);
    }

    /**
     * Resolves the person first and then queries by that person's own id, so the list is tied to
     * the record found for the parameter.
     */
    @GetMapping
    @JsonView(decyzje.class)
    public List<DecyzjaDTO> znajdzDlaOsoby(@RequestParam(value = "osoba") Integer idOsoby) {
        Osoba osoba = klientService.znajdzPoId(idOsoby);
        return decyzjaService.findByKlientId(osoba.getIdOsoby()).stream()
                .map(DecyzjaMapper::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * View for a single decision: the decision and its nested person both use the basic view.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "osoba", view = Widok.Podstawowy.class)
    })
    private interface decyzja {
    }

    /**
     * View for the list: the person shrinks to its id, so each element does not repeat the full
     * person data.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "osoba", view = Widok.Id.class)
    })
    private interface decyzje {
    }

}
