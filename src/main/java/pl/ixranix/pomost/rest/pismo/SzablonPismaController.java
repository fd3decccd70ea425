package pl.ixranix.pomost.rest.pismo;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.SzablonPisma;
import pl.ixranix.pomost.rest.pismo.dto.SzablonPismaDTO;
import pl.ixranix.pomost.rest.pismo.dto.SzablonPismaMapper;
import pl.ixranix.pomost.service.SzablonPismaService;

/**
 * Read-only endpoints for letter templates; there is no create, update or delete here.
 */
@RestController
@RequestMapping("/api/szablony-pism")
public class SzablonPismaController {

    private final SzablonPismaService szablonPismaService;

    public SzablonPismaController(SzablonPismaService szablonPismaService) {
        this.szablonPismaService = szablonPismaService;
    }

    /**
     * The list uses the basic view, so each template carries only id and name, without its
     * content.
     */
    @GetMapping
    @JsonView(Widok.Podstawowy.class)
    public List<SzablonPismaDTO> znajdzWszystkie() {
        return szablonPismaService.znajdzWszystko().stream()
                .map(SzablonPismaMapper::toDTO)
                .collect(Collectors.toList());
    }

    /**
     * A single template uses the extended view, which also includes the content; an unknown id
     * gives 404.
     */
    @GetMapping("/{id}")
    @JsonView(Widok.Rozszerzony.class)
    public SzablonPismaDTO znajdzPoId(@PathVariable Integer id) {
        SzablonPisma szablonPisma = szablonPismaService.znajdzPoId(id);
        if (szablonPisma == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return SzablonPismaMapper.toDTO(szablonPisma);
    }

}
