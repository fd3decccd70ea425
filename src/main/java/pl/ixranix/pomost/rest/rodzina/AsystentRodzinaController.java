package pl.ixranix.pomost.rest.rodzina;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.rest.rodzina.dto.AsystentRodzinaDTO;
import pl.ixranix.pomost.rest.rodzina.dto.AsystentRodzinaMapper;
import pl.ixranix.pomost.service.PracownikService;

/**
 * Read-only endpoint listing the family-assistant records of one employee.
 */
@RestController
@RequestMapping("/api/asystenci-rodziny")
public class AsystentRodzinaController {

    private final PracownikService pracownikService;

    public AsystentRodzinaController(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    @GetMapping
    @JsonView(listaAsystentow.class)
    public List<AsystentRodzinaDTO> znajdzDlaPracownika(
            @RequestParam("pracownik") Integer idPracownika) {
        // A missing employee id yields null here rather than an exception, hence the explicit
        // check.
        Pracownik pracownik = pracownikService.znajdzPoId(idPracownika);
        if (pracownik == null) {
            // Unknown ids answer 404 instead of an empty list, so callers can tell "no such
            // employee" from "no assignments".
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator osoby");
        }
        // Keeps the employee's own collection order; an employee with no records gives an empty
        // list.
        return pracownik.getAsystenciRodzina().stream()
                .map(AsystentRodzinaMapper::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * The empty property names the root object; the employee and family are serialized only with
     * their basic view, keeping the nested objects shallow.
     */
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "pracownik", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "rodzina", view = Widok.Podstawowy.class)
    })
    private interface listaAsystentow {

    }

}
