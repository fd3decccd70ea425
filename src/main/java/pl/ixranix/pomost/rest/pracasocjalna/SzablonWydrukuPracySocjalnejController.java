package pl.ixranix.pomost.rest.pracasocjalna;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.dao.SzablonWydrukuPracySocjalnejDAO;
import pl.ixranix.pomost.rest.pracasocjalna.dto.SzablonWydrukuPracySocjalnejDTO;
import pl.ixranix.pomost.rest.pracasocjalna.dto.SzablonWydrukuPracySocjalnejMapper;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Read-only endpoint listing the print templates for social work entries.
 */
@RestController
@RequestMapping("/api/szablony-wydruku-pracy-socjalnej")
public class SzablonWydrukuPracySocjalnejController {

  private final SzablonWydrukuPracySocjalnejDAO szablonWydrukuPracySocjalnejDAO;

  public SzablonWydrukuPracySocjalnejController(SzablonWydrukuPracySocjalnejDAO szablonWydrukuPracySocjalnejDAO) {
    this.szablonWydrukuPracySocjalnejDAO = szablonWydrukuPracySocjalnejDAO;
  }

  @GetMapping
  @JsonView(szablony.class)
  public List<SzablonWydrukuPracySocjalnejDTO> znajdzByArchiwum(@RequestParam Archiwum archiwum) {
    return szablonWydrukuPracySocjalnejDAO.znajdzByArchiwum(archiwum).stream().map(SzablonWydrukuPracySocjalnejMapper::toDTO).collect(Collectors.toList());
  }

  /**
   * Templates are serialised in basic form only.
   */
  @JsonViewAt(view = Widok.Podstawowy.class, property = "")
  private interface szablony {
  }
}
