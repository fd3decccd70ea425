package pl.ixranix.pomost.rest.zapytaniesql;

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
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.ZapytanieSql;
import pl.ixranix.pomost.rest.zapytaniesql.dto.ZapytanieSqlDTO;
import pl.ixranix.pomost.rest.zapytaniesql.dto.ZapytanieSqlMapper;
import pl.ixranix.pomost.service.ZapytanieSqlService;

@RestController
@RequestMapping("/api/zapytania-sql")
public class ZapytanieSqlController {

  private final ZapytanieSqlService zapytanieSqlService;

  @Autowired
  public ZapytanieSqlController(ZapytanieSqlService zapytanieSqlService) {
    this.zapytanieSqlService = zapytanieSqlService;
  }

  @GetMapping
  @JsonView(zapytania.class)
  public List<ZapytanieSqlDTO> znajdzWszystkie() {
    // Listing uses the basic view, so the query text and the wywiadPierwotny flag are left out of
    // each element.
    return zapytanieSqlService.znajdzWszystko()
                      .stream().map(ZapytanieSqlMapper::toDTO)
                      .collect(Collectors.toList());
  }

  /**
   * A single record uses the extended view, which adds the query text.
   */
  @GetMapping("/{id}")
  @JsonView(zapytanie.class)
  public ZapytanieSqlDTO znajdzPoId(@PathVariable Integer id) {
    ZapytanieSql zapytanieSql = zapytanieSqlService.znajdzPoId(id);
    if (zapytanieSql == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND);
    }
    return ZapytanieSqlMapper.toDTO(zapytanieSql);
  }

  @PutMapping("/{id}")
  public ZapytanieSqlDTO zapisz(@PathVariable Integer id, @RequestBody ZapytanieSqlDTO dto) {
    // The path id and body id must match; Guava's equal treats two nulls as equal, so a body
    // without id only passes if the path id is also absent.
    if (!com.google.common.base.Objects.equal(dto.getId(), id)) {
      throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
    }

    // Id 0 means create: a fresh entity is built instead of looking one up, and the not-found
    // check below then only applies to existing records.
    ZapytanieSql zapytanieSql = Objects.equal(id, 0) ? new ZapytanieSql() : zapytanieSqlService.znajdzPoId(id);
    if (zapytanieSql == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND);
    }
    ZapytanieSql zapytanieSqlZadanie = ZapytanieSqlMapper.fromDTO(dto);
    // Fields are copied one by one onto the loaded entity rather than saving the mapped object, so
    // the entity keeps its identity and any fields the DTO does not carry.
    zapytanieSql.setData(zapytanieSqlZadanie.getData());
    zapytanieSql.setNazwa(zapytanieSqlZadanie.getNazwa());
    zapytanieSql.setTresc(zapytanieSqlZadanie.getTresc());
    zapytanieSql.setOpis(zapytanieSqlZadanie.getOpis());
    zapytanieSql.setWywiadPierwotny(zapytanieSqlZadanie.getWywiadPierwotny());

    zapytanieSqlService.zapiszLubUaktualnij(zapytanieSql);

    return ZapytanieSqlMapper.toDTO(zapytanieSql);
  }

  @DeleteMapping("/{id}")
  public void usun(@PathVariable Integer id) {
    ZapytanieSql zapytanieSql = zapytanieSqlService.znajdzPoId(id);
    if (zapytanieSql == null) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND);
    }
    zapytanieSqlService.usun(zapytanieSql);
  }

  /**
   * Empty property applies the view to the response root.
   */
  @JsonViewAt(property = "", view = Widok.Podstawowy.class)
  private interface zapytania {
  }

  @JsonViewAt(property = "", view = Widok.Rozszerzony.class)
  private interface zapytanie {
  }
}
