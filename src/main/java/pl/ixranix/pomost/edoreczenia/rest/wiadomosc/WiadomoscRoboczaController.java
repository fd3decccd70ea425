package pl.ixranix.pomost.edoreczenia.rest.wiadomosc;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.BinaryFile;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.FileMetadata;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.MassageOperationResponseSingleWrapperPut;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.Message;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.MessageMetadata;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v1_10_16.model.MessagesWrapper;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscDTO;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscMapper;
import pl.ixranix.pomost.edoreczenia.service.WiadomoscRoboczaService;
import pl.ixranix.pomost.edoreczenia.service.ZalacznikWiadomosciService;
import pl.ixranix.pomost.rest.model.Sortowanie;
import pl.ixranix.pomost.rest.model.Strona;

/**
 * REST endpoints for draft messages and their attachments; sending a draft is handled by the rpc
 * controller.
 */
@RestController
@RequestMapping(value = "/api/e-doreczenia/wiadomosci-robocze")
public class WiadomoscRoboczaController {

  private final WiadomoscRoboczaService wiadomoscRoboczaService;
  private final ZalacznikWiadomosciService zalacznikWiadomosciService;

  @Autowired
  public WiadomoscRoboczaController(
      WiadomoscRoboczaService wiadomoscRoboczaService,
      ZalacznikWiadomosciService zalacznikWiadomosciService
  ) {
    this.wiadomoscRoboczaService = wiadomoscRoboczaService;
    this.zalacznikWiadomosciService = zalacznikWiadomosciService;
  }


  /**
   * The draft listing has no folder or sender filter, only recipient and subject.
   */
  @GetMapping(params = {"ilePominac", "ilePokazac", "poleSortowania", "kierunekSortowania" })
  public Strona<WiadomoscDTO> wyszukaj(
      @RequestParam Integer ilePominac,
      @RequestParam Integer ilePokazac,
      @RequestParam String poleSortowania,
      @RequestParam Sortowanie.Kierunek kierunekSortowania,
      @RequestParam(required = false) String odbiorca,
      @RequestParam(required = false) String temat
  ) {
    MessagesWrapper messagesWrapper = wiadomoscRoboczaService.pobierz(
        ilePominac, ilePokazac, poleSortowania, kierunekSortowania, odbiorca, temat
    );
    Strona<WiadomoscDTO> strona = new Strona<>();
    strona.setRekordy(
        messagesWrapper
            .getMessages()
            .stream()
            .map(WiadomoscMapper::toDTO)
            .collect(Collectors.toList())
    );
    strona.setLiczbaRekordowLacznie(messagesWrapper.getTotal().longValue());
    return strona;
  }

  @GetMapping(path = "/{id}")
  public WiadomoscDTO znajdzPoId(@PathVariable String id) {
    Message message = wiadomoscRoboczaService.pobierz(id);
    return WiadomoscMapper.toDTO(message);
  }


  @PostMapping
  public String dodaj(@RequestBody WiadomoscDTO wiadomosc) {
    // The client may not choose the id; one supplied in the body is rejected with 400 and the
    // service assigns it.
    if (wiadomosc.getId() != null) {
      throw new ResponseStatusException(HttpStatus.BAD_REQUEST);
    }
    Message message = WiadomoscMapper.toMessage(wiadomosc);
    // Every draft is forced to electronic shipping, overriding whatever the DTO mapped.
    message.getMessageMetadata().setShippingService(MessageMetadata.ShippingServiceEnum.ELECTRONIC);

    MassageOperationResponseSingleWrapperPut wynik = wiadomoscRoboczaService.dodaj(message);
    return wynik.getMessageId();
  }


  @PutMapping(path = "/{id}")
  public String uaktualnij(
      @PathVariable String id,
      @RequestBody WiadomoscDTO wiadomosc
  ) {
    // The id comes only from the path; a body carrying its own id is rejected so the two can never
    // disagree.
    if (wiadomosc.getId() != null) {
      throw new ResponseStatusException(HttpStatus.BAD_REQUEST);
    }
    Message message = WiadomoscMapper.toMessage(wiadomosc);
    // Updates also reset shipping to electronic, so a draft cannot be switched to another service
    // through this endpoint.
    message.getMessageMetadata().setShippingService(MessageMetadata.ShippingServiceEnum.ELECTRONIC);

    MassageOperationResponseSingleWrapperPut wynik = wiadomoscRoboczaService.uaktualnij(id, message);
    return wynik.getMessageId();
  }


  @DeleteMapping(path = "/{ids}")
  public void usun(@PathVariable List<String> ids) {
    wiadomoscRoboczaService.usun(ids);
  }


  /**
   * Expects a multipart request with the file in the part named zalacznik.
   */
  @PostMapping(path = "/{id}/zalaczniki")
  public void dodajZalazcnik(
      @PathVariable("id") String idWiadomosci,
      @RequestParam("zalacznik") MultipartFile zalacznik
  ) {

    // Any failure, from reading the upload bytes to the service call, becomes a 400 carrying the
    // exception message.
    try {
      BinaryFile binaryFile = new BinaryFile();
      // The whole upload is read into memory.
      binaryFile.setFile(zalacznik.getBytes());
      FileMetadata fileMetadata = new FileMetadata();
      // A fresh random UUID identifies the attachment; the same value is what the delete endpoint
      // later takes in its path.
      fileMetadata.setFileId(UUID.randomUUID());
      fileMetadata.setContentType(zalacznik.getContentType());
      fileMetadata.setFilename(zalacznik.getOriginalFilename());
      // Size is taken from the multipart part, not recounted from the copied bytes.
      fileMetadata.setSize(zalacznik.getSize());

      binaryFile.setFileMetadata(fileMetadata);

      zalacznikWiadomosciService.dodaj(idWiadomosci, binaryFile);

    } catch (Exception e) {
      throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage(), e);
    }
  }

  /**
   * The attachment id must parse as a UUID, matching the ids generated on upload.
   */
  @DeleteMapping(path = "/{id}/zalaczniki/{idZalacznika}")
  public void usunZalazcnik(
      @PathVariable("id") String idWiadomosci,
      @PathVariable("idZalacznika") UUID idZalacznika
  ) {
    zalacznikWiadomosciService.usun(idWiadomosci, idZalacznika);
  }

}
