package pl.ixranix.pomost.rest.tytulwykonawczy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;

/**
 * Read-only endpoint that looks up electronic enforcement titles through the DAO directly, with no
 * service layer in between.
 */
@RestController
@RequestMapping("/api/elektroniczne-tytuly-wykonawcze")
public class ElektronicznyTytulWykonawczyController {

    private final ElektronicznyTytulWykonawczyDAO elektronicznyTytulWykonawczyDAO;

    @Autowired
    public ElektronicznyTytulWykonawczyController(ElektronicznyTytulWykonawczyDAO elektronicznyTytulWykonawczyDAO) {
        this.elektronicznyTytulWykonawczyDAO = elektronicznyTytulWykonawczyDAO;
    }

    @GetMapping(value = "/{id}")
    public ElektronicznyTytulWykonawczyDTO znajdzPoId(@PathVariable Integer id) {
        // A missing record gives 404 rather than a null body.
        ElektronicznyTytulWykonawczy tytulWykonawczy = elektronicznyTytulWykonawczyDAO.znajdzPoId(id);
        if (tytulWykonawczy == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return ElektronicznyTytulWykonawczyMapper.toDTO(tytulWykonawczy);
    }
}
