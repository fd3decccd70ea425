package pl.ixranix.pomost.rest.szablonwydruku;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.rest.szablonwydruku.dto.SzablonWydrukuDTO;
import pl.ixranix.pomost.rest.szablonwydruku.dto.SzablonWydrukuMapper;
import pl.ixranix.pomost.service.SzablonWydrukuService;

/**
 * Print template lists, filtered by the group level and branch read from the HTTP session, so both
 * session attributes must be set before these endpoints are called.
 */
@RestController
@RequestMapping("/api/szablony-wydruku")
public class SzablonWydrukuController {

    private final SzablonWydrukuService szablonWydrukuService;
    private final HttpSession httpSession;

    public SzablonWydrukuController(SzablonWydrukuService szablonWydrukuService, HttpSession httpSession) {
        this.szablonWydrukuService = szablonWydrukuService;
        this.httpSession = httpSession;
    }

    /**
     * Chosen by the query parameter faktura=true. Both purpose-related arguments are null, unlike
     * the decyzjaOZwrocie endpoint, which passes DECYZJA_O_ZWROCIE.
     */
    @GetMapping(params = "faktura=true")
    @JsonView(szablony.class)
    public List<SzablonWydrukuDTO> znajdzDlaFaktur() {
        return szablonWydrukuService.listaWgWlasciwosciAutoArchiwum(grupa().getPoziom(), zalogowany().getFilia(), null, null).stream()
                .map(SzablonWydrukuMapper::toDTO)
                .collect(Collectors.toList());
    }

    @GetMapping(params = "decyzjaOZwrocie=true")
    @JsonView(szablony.class)
    public List<SzablonWydrukuDTO> znajdzDlaDecyzjiOZwrocie() {
        return szablonWydrukuService.listaWgWlasciwosciAutoArchiwum(grupa().getPoziom(),
                zalogowany().getFilia(),
                null,
                SzablonWydruku.Przeznaczenie.DECYZJA_O_ZWROCIE).stream()
                .map(SzablonWydrukuMapper::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * Returns null when nobody is logged in; callers then fail with a NullPointerException on
     * getFilia().
     */
    private Pracownik zalogowany() {
        return (Pracownik) httpSession.getAttribute("logged");
    }

    /**
     * The "grupa" attribute can also be absent; getPoziom() is called on the result without a null
     * check.
     */
    private Grupa grupa() {
        return (Grupa) httpSession.getAttribute("grupa");
    }

    @JsonViewAt(property = "", view = Widok.Podstawowy.class)
    private interface szablony {
    }
}
