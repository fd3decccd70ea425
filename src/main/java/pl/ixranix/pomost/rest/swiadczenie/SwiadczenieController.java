package pl.ixranix.pomost.rest.swiadczenie;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.rest.swiadczenie.dto.SwiadczenieDTO;
import pl.ixranix.pomost.rest.swiadczenie.dto.SwiadczenieMapper;
import pl.ixranix.pomost.service.SwiadczenieService;

@RestController
@RequestMapping("/api/swiadczenia")
public class SwiadczenieController {

    private final SwiadczenieService swiadczenieService;

    public SwiadczenieController(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    /**
     * Spring picks between the two GET mappings by which query parameter is present; a request
     * carrying both klient and decyzja matches both and is ambiguous.
     */
    @GetMapping(params = "klient")
    @JsonView(swiadczenieZOpisem.class)
    public List<SwiadczenieDTO> znajdzDlaKlienta(@RequestParam(value = "klient") Integer idKlienta) {
        // Each entity is mapped on its own; a null element in the service list becomes a null
        // entry, since the mapper returns null for null.
        return swiadczenieService.listaSwiadczenKlienta(idKlienta).stream().map(SwiadczenieMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping(params = "decyzja")
    @JsonView(swiadczenieZOpisem.class)
    public List<SwiadczenieDTO> znajdzDlaDecyzji(@RequestParam(value = "decyzja") Integer idDecyzji) {
        return swiadczenieService.listaSwiadczenWDecyzji(idDecyzji).stream().map(SwiadczenieMapper::toDTO).collect(Collectors.toList());
    }

    /**
     * Marker view used by both endpoints: JsonViewAt with an empty property applies
     * Widok.Podstawowy at the root, so the nested decyzja is also rendered in its basic view.
     */
    @JsonViewAt(property = "", view = Widok.Podstawowy.class)
    private interface swiadczenieZOpisem {
    }

}
