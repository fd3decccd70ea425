package pl.ixranix.pomost.rest.orzeczenieoniepelnosprawnosci;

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
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.orzeczenieoniepelnosprawnosci.dto.OrzeczenieONiepelnosprawnosciDTO;
import pl.ixranix.pomost.rest.orzeczenieoniepelnosprawnosci.dto.OrzeczenieONiepelnosprawnosciMapper;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieONiepelnosprawnosciService;

@RestController
@RequestMapping("/api/orzeczenia-o-niepelnosprawnosci")
public class OrzeczenieONiepelnosprawnosciController {

    private final OrzeczenieONiepelnosprawnosciService orzeczenieONiepelnosprawnosciService;
    private final KlientService klientService;

    @Autowired
    public OrzeczenieONiepelnosprawnosciController(OrzeczenieONiepelnosprawnosciService orzeczenieONiepelnosprawnosciService, KlientService klientService) {
        this.orzeczenieONiepelnosprawnosciService = orzeczenieONiepelnosprawnosciService;
        this.klientService = klientService;
    }

    @GetMapping
    @JsonView(orzeczenie.class)
    public List<OrzeczenieONiepelnosprawnosciDTO> znajdzDlaOsoby(@RequestParam("osoba") Integer idOsoby) {
        Osoba osoba = klientService.znajdzPoId(idOsoby);
        return orzeczenieONiepelnosprawnosciService.znajdzDlaOsoby(osoba).stream()
                .map(OrzeczenieONiepelnosprawnosciMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(orzeczenie.class)
    public OrzeczenieONiepelnosprawnosciDTO znajdzPoId(@PathVariable Integer id) {
        OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzPoId(id);
        if (orzeczenie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return OrzeczenieONiepelnosprawnosciMapper.toDTO(orzeczenie);
    }

    @PutMapping("/{id}")
    public OrzeczenieONiepelnosprawnosciDTO zapisz(@PathVariable Integer id, @RequestBody OrzeczenieONiepelnosprawnosciDTO dto) {
        // Objects.equal treats two nulls as equal and compares boxed Integers by value, not
        // identity.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // An id of 0 means a new record; the body's id must equal the path id, so it too is 0.
        boolean czyDodawanie = Objects.equal(id, 0);
        Osoba osoba = klientService.findById(dto.getOsoba().getId());
        // New records get their osoba only at creation; on update the stored osoba is kept and the
        // one in the body is ignored.
        OrzeczenieONiepelnosprawnosci orzeczenie = czyDodawanie ? noweOrzeczenie(osoba) : orzeczenieONiepelnosprawnosciService.znajdzPoId(id);
        // Only the update path can yield null here, when no record has this id.
        if (orzeczenie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        orzeczenie.setNumer(dto.getNumer());
        orzeczenie.setData(dto.getData());
        orzeczenie.setDataOd(dto.getWaznoscOd());
        orzeczenie.setDataDo(dto.getWaznoscDo());
        orzeczenie.setKod(dto.getKod());
        // The enum is stored by its kod; a missing stopien in the body throws NullPointerException
        // here.
        orzeczenie.setStopien(dto.getStopien().getKod());

        // The response is built from the saved entity, so it carries any id assigned on insert.
        orzeczenieONiepelnosprawnosciService.zapiszLubUaktualnij(orzeczenie);
        return OrzeczenieONiepelnosprawnosciMapper.toDTO(orzeczenie);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzPoId(id);
        if (orzeczenie == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        orzeczenieONiepelnosprawnosciService.usun(orzeczenie);
    }

    private OrzeczenieONiepelnosprawnosci noweOrzeczenie(Osoba osoba) {
        OrzeczenieONiepelnosprawnosci dokument = new OrzeczenieONiepelnosprawnosci();
        dokument.setOsoba(osoba);
        return dokument;
    }

    /**
     * Serializes the record and its nested osoba with the Podstawowy view.
     */
    @JsonViewAt.List({@JsonViewAt(property = "", view = Widok.Podstawowy.class), @JsonViewAt(property = "osoba", view = Widok.Podstawowy.class)})
    private interface orzeczenie {
    }

}
