package pl.ixranix.pomost.rest.sws;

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
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.rest.sws.dto.SwsDTO;
import pl.ixranix.pomost.rest.sws.dto.SwsMapper;
import pl.ixranix.pomost.service.SrodkiService;

/**
 * REST endpoints under /api/sws; reads, writes and deletes all go through SrodkiService, which
 * looks records up by the id as a string.
 */
@RestController
@RequestMapping("/api/sws")
public class SwsController {

    private final SrodkiService srodkiService;

    @Autowired
    public SwsController(SrodkiService srodkiService) {
        this.srodkiService = srodkiService;
    }

    /**
     * The list uses the basic view and a single record uses the extended one, so the list can omit
     * fields that the single GET returns.
     */
    @GetMapping
    @JsonView(swsy.class)
    public List<SwsDTO> znajdzWszystkie() {
        return srodkiService.listaSrodkow().stream()
                .map(SwsMapper::toDTO)
                .collect(Collectors.toList());
    }

    @GetMapping(value = "/{id}")
    @JsonView(sws.class)
    public SwsDTO znajdzPoId(@PathVariable Integer id) {
        // The path id is an Integer but the service lookup takes a String, so 5 is passed as "5".
        Sws sws = srodkiService.findById(id.toString());
        if (sws == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return SwsMapper.toDTO(sws);
    }

    @PutMapping(value = "/{id}")
    public SwsDTO zapisz(@PathVariable Integer id, @RequestBody SwsDTO dto) {
        // The body id must equal the path id, so PUT /api/sws/5 with id 6 in the body, or with no
        // id, is rejected with 400 before anything is loaded.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // Id 0 means create: a fresh Sws is filled in rather than an existing row being loaded, so
        // PUT /api/sws/0 with id 0 inserts.
        Sws sws = Objects.equal(id, 0) ? new Sws() : srodkiService.findById(id.toString());
        if (sws == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        // The DTO is mapped to a temporary entity and only the listed fields are copied onto the
        // loaded one, so its id and any unlisted fields are not overwritten from the request.
        Sws swsZadanie = SwsMapper.fromDTO(dto);

        sws.setData(swsZadanie.getData());
        sws.setKodRodzSwiad(swsZadanie.getKodRodzSwiad());
        sws.setIlosc(swsZadanie.getIlosc());
        sws.setWartosc(swsZadanie.getWartosc());
        sws.setWartoscCentralna(swsZadanie.getWartoscCentralna());
        sws.setWies(swsZadanie.getWies());
        srodkiService.save(sws);
        return SwsMapper.toDTO(sws);
    }

    @DeleteMapping(value = "/{id}")
    public void usun(@PathVariable Integer id) {
        Sws sws = srodkiService.findById(id.toString());
        if (sws == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        srodkiService.remove(sws);
    }

    @JsonViewAt(property = "", view = Widok.Rozszerzony.class)
    private interface sws {
    }

    @JsonViewAt(property = "", view = Widok.Podstawowy.class)
    private interface swsy {
    }
}
