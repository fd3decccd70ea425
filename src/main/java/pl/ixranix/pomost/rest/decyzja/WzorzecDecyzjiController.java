package pl.ixranix.pomost.rest.decyzja;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.rest.decyzja.dto.WzorzecDecyzjiDTO;
import pl.ixranix.pomost.rest.decyzja.dto.WzorzecDecyzjiMapper;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Read-only endpoints for decision templates.
 */
@RestController
@RequestMapping("/api/wzorce-decyzji")
public class WzorzecDecyzjiController {

    private final WzorzecDecyzjiService wzorzecDecyzjiService;
    private final HttpSession httpSession;

    public WzorzecDecyzjiController(WzorzecDecyzjiService wzorzecDecyzjiService, HttpSession httpSession) {
        this.wzorzecDecyzjiService = wzorzecDecyzjiService;
        this.httpSession = httpSession;
    }

    /**
     * Lists only current, non-archived templates at the level of the session's group; the request
     * must carry decyzja=true to reach this mapping.
     */
    @GetMapping(params = "decyzja=true")
    @JsonView(Widok.Podstawowy.class)
    public List<WzorzecDecyzjiDTO> znajdzDlaDecyzji() {
        return wzorzecDecyzjiService.listaWgWlasciwosci(grupa().getPoziom(), Archiwum.AKTUALNE, null).stream()
                                    .map(WzorzecDecyzjiMapper::toDTO)
                                    .collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(Widok.Rozszerzony.class)
    public WzorzecDecyzjiDTO znajdzPoId(@PathVariable Integer id) {
        WzorzecDecyzji wzorzecDecyzji = wzorzecDecyzjiService.znajdzPoId(id);
        if (wzorzecDecyzji == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return WzorzecDecyzjiMapper.toDTO(wzorzecDecyzji);
    }

    /**
     * Taken from the "grupa" session attribute; without it the listing fails with a null
     * dereference.
     */
    private Grupa grupa() {
        return (Grupa) httpSession.getAttribute("grupa");
    }
}
