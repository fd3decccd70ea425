package pl.ixranix.pomost.rest.empatia.wywiadotm;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.eopieka.eksport.xls.Eksporter;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmDTO;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmMapper;
import pl.ixranix.pomost.rest.empatia.wywiadotm.dto.WywiadOtmWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@RestController
@RequestMapping(value = "/api/wywiady-otm")
public class WywiadOtmController {

    private final Eksporter wisZleceniaXLS;
    private final WywiadOtmService wywiadOtmService;
    private final RepozytoriumWywiadow repozytoriumWywiadow;

    @Autowired
    public WywiadOtmController(Eksporter wisZleceniaXLS, WywiadOtmService wywiadOtmService, RepozytoriumWywiadow repozytoriumWywiadow) {
        this.wisZleceniaXLS = wisZleceniaXLS;
        this.wywiadOtmService = wywiadOtmService;
        this.repozytoriumWywiadow = repozytoriumWywiadow;
    }

    @PostMapping
    @JsonView(wywiady.class)
    public Strona<WywiadOtmDTO> wyszukaj(@RequestBody WywiadOtmWyszukiwanie wyszukiwanie) {
        Strona<WywiadOtm> strona = wywiadOtmService.wyszukaj(wyszukiwanie);
        List<WywiadOtmDTO> rekordy = strona.getRekordy().stream().map(WywiadOtmMapper::toDTO).collect(Collectors.toList());
        return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
    }

    @GetMapping("/{id}/tresc")
    public ResponseEntity<byte[]> pobierzTresc(@PathVariable Integer id) throws IOException {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Reads the stored file through the interview's relative path; a missing or unreadable
        // file ends in IOException.
        byte[] bytes = repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadOtm.getSciezka()));
        // The name uses the checksum when present and falls back to the interview id, e.g.
        // "wywiad-otm-42.xml" when the checksum is null.
        String filename = "wywiad-otm-" + MoreObjects.firstNonNull(wywiadOtm.getSumaKontrolna(), wywiadOtm.getIdWywiaduOtm()) + ".xml";
        return ResponseEntity
                .ok()
                .contentType(MediaType.APPLICATION_OCTET_STREAM)
                .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.builder("attachment").filename(filename).build().toString())
                .body(bytes);
    }

    @GetMapping("/{id}/pakiet-wis")
    public ResponseEntity<byte[]> pobierzPakietWIS(@PathVariable Integer id) throws IOException {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        byte[] bytes = wisZleceniaXLS.drukuj(wywiadOtm).toByteArray();
        // The current timestamp keeps the names distinct but includes colons, which some file
        // systems reject in file names.
        String filename = "WIS_kwestionariusz_" + LocalDateTime.now() + ".zip";
        return ResponseEntity
                .ok()
                .contentType(MediaType.APPLICATION_OCTET_STREAM)
                .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.builder("attachment").filename(filename).build().toString())
                .body(bytes);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) throws IOException {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Only templates can be deleted; any other kind yields 400 and nothing is removed.
        if (wywiadOtm.getRodzaj() == WywiadOtm.Rodzaj.SZABLON) {
            // The path is kept before removal so the file can still be found once the record is
            // gone.
            String sciezka = wywiadOtm.getSciezka();
            wywiadOtmService.remove(wywiadOtm);
            // The file is deleted after the record, and deleteIfExists tolerates a file that is
            // already missing. A failure here leaves the record removed and the file in place,
            // since this method has no transaction.
            Files.deleteIfExists(repozytoriumWywiadow.katalog().resolve(sciezka));
        } else {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST);
        }
    }

    /**
     * Serialization view for the search: the root object uses the extended view, while each linked
     * interview property exposes only its id, keeping the list response small.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
            @JsonViewAt(property = "wywiad", view = Widok.Id.class),
            @JsonViewAt(property = "wywiad8", view = Widok.Id.class),
            @JsonViewAt(property = "wywiad9", view = Widok.Id.class),
            @JsonViewAt(property = "wywiad234aab", view = Widok.Id.class),
            @JsonViewAt(property = "wywiad234e", view = Widok.Id.class)
    })
    private interface wywiady {
    }
}
