package pl.ixranix.pomost.rest.swiadczenie;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.swiadczenia.grupy.GrupaSwiadczen;
import pl.ixranix.pomost.swiadczenia.grupy.GrupySwiadczen;

/**
 * Read-only endpoint exposing the fixed list of benefit groups from GrupySwiadczen; no request
 * parameters, no service or database call here.
 */
@RestController
@RequestMapping("/api/grupy-swiadczen")
public class GrupaSwiadczenController {

    @GetMapping
    @JsonView(Widok.Podstawowy.class)
    public List<GrupaSwiadczen> znajdzWszystkie() {
        return GrupySwiadczen.lista();
    }

}
