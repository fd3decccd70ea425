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
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaOdwolawczaDTO;
import pl.ixranix.pomost.rest.decyzja.dto.DecyzjaOdwolawczaMapper;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;
import pl.ixranix.pomost.service.OdwolanieService;

@RestController
@RequestMapping("/api/decyzje-odwolawcze")
public class DecyzjaOdwolawczaController {

    private final OdwolanieService odwolanieService;
    private final DecyzjaOdwolawczaService decyzjaOdwolawczaService;

    public DecyzjaOdwolawczaController(OdwolanieService odwolanieService, DecyzjaOdwolawczaService decyzjaOdwolawczaService) {
        this.odwolanieService = odwolanieService;
        this.decyzjaOdwolawczaService = decyzjaOdwolawczaService;
    }

    /**
     * Resolves the appeal first and queries by its own id. The list uses the same extended view as
     * a single record.
     */
    @GetMapping
    @JsonView(decyzjaOdwolawcza.class)
    public List<DecyzjaOdwolawczaDTO> znajdzDlaOdwolania(@RequestParam(value = "odwolanie") Integer idOdwolania) {
        Odwolanie odwolanie = odwolanieService.znajdzPoId(idOdwolania);
        return decyzjaOdwolawczaService.findByOdwolanieId(odwolanie.getIdOdwolania()).stream()
                .map(DecyzjaOdwolawczaMapper::toDTO)
                .collect(Collectors.toList());
    }

    @GetMapping(value = "/{id}")
    @JsonView(decyzjaOdwolawcza.class)
    public DecyzjaOdwolawczaDTO znajdzPoId(@PathVariable Integer id) {
        final DecyzjaOdwolawcza decyzjaOdwolawcza = decyzjaOdwolawczaService.findById(id);
        if (decyzjaOdwolawcza == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return DecyzjaOdwolawczaMapper.toDTO(decyzjaOdwolawcza);
    }

    @PutMapping(value = "/{id}")
    public DecyzjaOdwolawczaDTO zapisz(@PathVariable Integer id, @RequestBody DecyzjaOdwolawczaDTO dto) {
        // The path and body ids must match, or the request gets 400. Id 0 in both creates a new
        // record.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }

        final boolean czyDodawanie = Objects.equal(id, 0);

        // The appeal is looked up before the branch, but only a new record is linked to it. An
        // update keeps its existing appeal.
        final Odwolanie odwolanie = odwolanieService.znajdzPoId(dto.getOdwolanie().getId());

        // A new record is never null, so the 404 below only applies to updating an id that does
        // not exist.
        final DecyzjaOdwolawcza decyzjaOdwolawcza = czyDodawanie ? nowaDecyzjaOdwolawcza(odwolanie) : decyzjaOdwolawczaService.findById(id);
        if (decyzjaOdwolawcza == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }

        // All fields are replaced from the DTO. Nulls in the body clear the stored values.
        decyzjaOdwolawcza.setUrzedNrOdw(dto.getUrzedowyNumer());
        decyzjaOdwolawcza.setDataPodjecia(Dates.from(dto.getDataPodjecia()));
        decyzjaOdwolawcza.setKodRodzajuDecOdw(dto.getKodRodzaju());
        decyzjaOdwolawcza.setPodstawaPrawna(dto.getPodstawaPrawna());
        decyzjaOdwolawcza.setUzasadnienie(dto.getUzasadnienie());
        // The Boolean flag is stored as a short: true becomes 1, false becomes 0, and null stays
        // null, so "unknown" stays distinct from "no".
        decyzjaOdwolawcza.setCzyZaskarzonoNsa(dto.getCzyZaskarzonoNsa() != null ? (short) (dto.getCzyZaskarzonoNsa() ? 1 : 0) : null);

        decyzjaOdwolawczaService.save(decyzjaOdwolawcza);

        // The response is mapped from the entity after save, so it carries any values the save
        // assigns.
        return DecyzjaOdwolawczaMapper.toDTO(decyzjaOdwolawcza);
    }

    /**
     * Answers 404 for an unknown id instead of passing null to remove.
     */
    @DeleteMapping(value = "/{id}")
    public void usun(@PathVariable Integer id) {
        final DecyzjaOdwolawcza decyzjaOdwolawcza = decyzjaOdwolawczaService.findById(id);
        if (decyzjaOdwolawcza == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        decyzjaOdwolawczaService.remove(decyzjaOdwolawcza);
    }

    private DecyzjaOdwolawcza nowaDecyzjaOdwolawcza(Odwolanie odwolanie) {
        DecyzjaOdwolawcza decyzjaOdwolawcza = new DecyzjaOdwolawcza();
        decyzjaOdwolawcza.setOdwolanie(odwolanie);
        return decyzjaOdwolawcza;
    }

    /**
     * The list and single-record endpoints share this view. The linked appeal is serialized as its
     * id only.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
            @JsonViewAt(property = "odwolanie", view = Widok.Id.class),
    })
    private interface decyzjaOdwolawcza {
    }

}
