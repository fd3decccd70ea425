package pl.ixranix.pomost.edoreczenia.rest.wiadomosc;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.Attachment;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.MessagesWrapper;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscDTO;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscMapper;
import pl.ixranix.pomost.edoreczenia.service.WiadomoscService;
import pl.ixranix.pomost.edoreczenia.service.ZalacznikWiadomosciService;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * REST endpoints over received and sent messages; every call is delegated to WiadomoscService, and
 * attachments to ZalacznikWiadomosciService. GET /{id} of this path is WiadomoscContoller's, which
 * answers 404 for an unknown id.
 */
@RestController
@RequestMapping(value = "/api/e-doreczenia/wiadomosci")
public class WiadomoscController {

  private final WiadomoscService wiadomoscService;
  private final ZalacznikWiadomosciService zalacznikWiadomosciService;

  @Autowired
  public WiadomoscController(WiadomoscService wiadomoscService, ZalacznikWiadomosciService zalacznikWiadomosciService) {
    this.wiadomoscService = wiadomoscService;
    this.zalacznikWiadomosciService = zalacznikWiadomosciService;
  }


  /**
   * All five listed params must be present for this mapping to match; a request missing any of
   * them gets no handler here.
   */
  @GetMapping(params = { "katalog", "ilePominac", "ilePokazac", "poleSortowania", "kierunekSortowania" })
  public Strona<WiadomoscDTO> wyszukaj(
      @RequestParam WiadomoscDTO.Katalog katalog,
      @RequestParam Integer ilePominac,
      @RequestParam Integer ilePokazac,
      @RequestParam String poleSortowania,
      @RequestParam Sortowanie.Kierunek kierunekSortowania,
      @RequestParam(required = false) String nadawca,
      @RequestParam(required = false) String odbiorca,
      @RequestParam(required = false) String temat
  ) {
    MessagesWrapper messagesWrapper = wiadomoscService.pobierz(
        katalog,
        ilePominac,
        ilePokazac,
        poleSortowania,
        kierunekSortowania,
        nadawca,
        odbiorca,
        temat
    );
    Strona<WiadomoscDTO> strona = new Strona<>();
    // Only the current page of messages is mapped; the total below counts all matching messages,
    // so a page of 10 may report a total of 250.
    strona.setRekordy(
        messagesWrapper
            .getMessages()
            .stream()
            .map(WiadomoscMapper::toDTO)
            .collect(Collectors.toList())
    );
    // getTotal is unboxed via longValue, so a wrapper without a total throws here.
    strona.setLiczbaRekordowLacznie(messagesWrapper.getTotal().longValue());
    return strona;
  }

  /**
   * The same path and verb as the restore endpoint; only the doUsunietych=true parameter selects
   * this handler.
   */
  @PatchMapping(value = "/{ids}", params = "doUsunietych=true")
  public void przeniesDoUsunietych(@PathVariable List<String> ids) {
    wiadomoscService.przeniesDoUsunietych(ids);

  }

  /**
   * Selected by zUsunietych=true; a PATCH carrying neither flag matches no handler.
   */
  @PatchMapping(value = "/{ids}", params = "zUsunietych=true")
  public void przenieszUsunietych(@PathVariable List<String> ids) {
    wiadomoscService.przeniesZUsunietych(ids);

  }

  /**
   * Delete takes the same comma-separated id list as the move endpoints.
   */
  @DeleteMapping(path = "/{ids}")
  public void usun(@PathVariable List<String> ids) {
    wiadomoscService.usun(ids);

  }

  /**
   * The attachment id must parse as a UUID; a malformed segment fails binding before the service
   * is called.
   */
  @GetMapping("/{idWiadomosci}/zalacznik/{idZalacznika}")
  public ResponseEntity<byte[]> getZalacnik(
      @PathVariable String idWiadomosci,
      @PathVariable UUID idZalacznika
  ) {
    Attachment attachment = zalacznikWiadomosciService.pobierz(idWiadomosci, idZalacznika.toString());
    String filename = attachment.getFile().getFileMetadata().getFilename();

    // Served as an octet stream with an attachment disposition, so the browser downloads the file
    // under its stored filename rather than rendering it.
    return ResponseEntity
        .ok()
        .contentType(MediaType.APPLICATION_OCTET_STREAM)
        .header(HttpHeaders.CONTENT_DISPOSITION, new String[]{
            ContentDisposition
                .builder("attachment")
                .filename(filename)
                .build()
                .toString()
        })
        .body(attachment.getFile().getFile())
        ;
  }

}
