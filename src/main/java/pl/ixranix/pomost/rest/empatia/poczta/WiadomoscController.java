/*
 * Serves one message by id over HTTP GET: the controller asks the injected service for the
 * message, answers 404 when none comes back, and otherwise maps the entity to a DTO that becomes
 * the response body.
 */
package pl.ixranix.pomost.rest.empatia.poczta;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.empatia.service.poczta.WiadomoscService;
import pl.ixranix.pomost.rest.empatia.poczta.dto.WiadomoscDTO;
import pl.ixranix.pomost.rest.empatia.poczta.dto.WiadomoscMapper;

@RestController
@RequestMapping("/api/empatia/wiadomosci")
public class WiadomoscController {

    /**
     * Set once through the constructor, so the controller keeps no other state between requests.
     */
    private final WiadomoscService wiadomoscService;

    @Autowired
    public WiadomoscController(WiadomoscService wiadomoscService) {
        this.wiadomoscService = wiadomoscService;
    }

    /**
     * Returns 404 with no reason text when the service yields null for the id. Otherwise the
     * message goes through WiadomoscMapper unchanged in shape.
     */
    @GetMapping("/{id}")
    public WiadomoscDTO znajdzPoId(@PathVariable Integer id) {
        // The id comes from the path, so a segment that cannot be converted to Integer fails
        // before this method runs.
        Wiadomosc wiadomosc = wiadomoscService.znajdzPoId(id);
        if (wiadomosc == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return WiadomoscMapper.toDTO(wiadomosc);
    }
}
