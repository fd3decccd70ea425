package pl.ixranix.pomost.rest.decyzja;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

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
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Zwrot;
import pl.ixranix.pomost.rest.decyzja.dto.ZwrotDTO;
import pl.ixranix.pomost.rest.decyzja.dto.ZwrotMapper;
import pl.ixranix.pomost.service.DecyzjaOZwrocieService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.ZwrotService;

/**
 * REST endpoints for refunds; these methods are not transactional, so each service call stands on
 * its own.
 */
@RestController
@RequestMapping("/api/zwroty")
public class ZwrotController {

    private final ZwrotService zwrotService;
    private final DecyzjaOZwrocieService decyzjaOZwrocieService;
    private final SwiadczenieService swiadczenieService;
    private final KlientService klientService;

    public ZwrotController(ZwrotService zwrotService, DecyzjaOZwrocieService decyzjaOZwrocieService, SwiadczenieService swiadczenieService, KlientService klientService) {
        this.zwrotService = zwrotService;
        this.decyzjaOZwrocieService = decyzjaOZwrocieService;
        this.swiadczenieService = swiadczenieService;
        this.klientService = klientService;
    }

    @GetMapping(params = "decyzjaOZwrocie")
    @JsonView(ZwrotView.class)
    public List<ZwrotDTO> znajdzDlaDecyzjiOZwrocie(@RequestParam(value = "decyzjaOZwrocie") Integer idDecyzjiOZwrocie) {
        DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieService.findById(idDecyzjiOZwrocie);
        // An unknown decision id is not turned into a 404 here; the result depends on what
        // findById returns.
        return decyzjaOZwrocie.getZwroty().stream().map(ZwrotMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping(params = "osoba")
    @JsonView(ZwrotView.class)
    public List<ZwrotDTO> znajdzDlaOsoby(@RequestParam(value = "osoba") Integer idOsoby) {
        Osoba osoba = klientService.findById(idOsoby);
        return zwrotService.findByKlient(osoba).stream().map(ZwrotMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(ZwrotView.class)
    public ZwrotDTO znajdzPoId(@PathVariable Integer id) {
        Zwrot zwrot = zwrotService.znajdzPoId(id);
        if (zwrot == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return ZwrotMapper.toDTO(zwrot);
    }

    @PutMapping("/{id}")
    public ZwrotDTO zapisz(@PathVariable Integer id, @RequestBody ZwrotDTO dto) {
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // Id 0 in both path and body means create; any other id must name an existing refund or
        // the call answers 404.
        final boolean czyDodawanie = Objects.equal(id, 0);
        // The benefit must be present in the body even on update, where it is looked up but not
        // applied to the loaded refund.
        Swiadczenie swiadczenie = swiadczenieService.znajdzPoId(dto.getSwiadczenie().getId());
        // A refund decision is optional; without one a new refund is saved with no decision
        // attached.
        DecyzjaOZwrocie decyzjaOZwrocie = dto.getDecyzjaOZwrocie() != null ? decyzjaOZwrocieService.findById(dto.getDecyzjaOZwrocie().getId()) : null;
        Zwrot zwrot = czyDodawanie ? nowyZwrot(swiadczenie, decyzjaOZwrocie) : zwrotService.znajdzPoId(id);
        if (zwrot == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        zwrot.setData(Dates.fromNullable(dto.getData()));
        // The DTO's central amount is stored as the refund's main amount, kept apart from the
        // own-funds amount and the interest.
        zwrot.setKwota(dto.getKwotaCentralna());
        zwrot.setKwotaWlasna(dto.getKwotaWlasna());
        zwrot.setOdsetki(dto.getOdsetki());
        zwrotService.zapiszLubUaktualnij(zwrot);
        return ZwrotMapper.toDTO(zwrot);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        Zwrot zwrot = zwrotService.znajdzPoId(id);
        if (zwrot == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        zwrotService.usun(zwrot);
    }

    /**
     * The benefit is required, the refund decision may be null.
     */
    private Zwrot nowyZwrot(@NotNull Swiadczenie swiadczenie, @Nullable DecyzjaOZwrocie decyzjaOZwrocie) {
        Zwrot zwrot = new Zwrot();
        zwrot.setSwiadczenie(swiadczenie);
        zwrot.setDecyzjaOZwrocie(decyzjaOZwrocie);
        return zwrot;
    }

    /**
     * Single-object view used by all reads: extended refund fields, basic fields of the nested
     * decision and benefit.
     */
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
        @JsonViewAt(property = "decyzjaOZwrocie", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "swiadczenie", view = Widok.Podstawowy.class)
    })
    private interface ZwrotView {}
}
