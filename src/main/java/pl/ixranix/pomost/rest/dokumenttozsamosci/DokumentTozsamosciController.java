package pl.ixranix.pomost.rest.dokumenttozsamosci;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.dokumenttozsamosci.dto.DokumentTozsamosciDTO;
import pl.ixranix.pomost.rest.dokumenttozsamosci.dto.DokumentTozsamosciMapper;
import pl.ixranix.pomost.service.DokumentTozsamosciService;
import pl.ixranix.pomost.service.KlientService;

@RestController
@RequestMapping("/api/dokumenty-tozsamosci")
public class DokumentTozsamosciController {

    private final DokumentTozsamosciService dokumentTozsamosciService;

    private final KlientService klientService;

    @Autowired
    public DokumentTozsamosciController(DokumentTozsamosciService dokumentTozsamosciService, KlientService klientService) {
        this.dokumentTozsamosciService = dokumentTozsamosciService;
        this.klientService = klientService;
    }

    @GetMapping
    @JsonView(dokument.class)
    public List<DokumentTozsamosciDTO> znajdzDlaOsoby(@RequestParam("osoba") Integer idOsoby) {
        Osoba osoba = klientService.znajdzPoId(idOsoby);
        return dokumentTozsamosciService.znajdzDlaOsoby(osoba).stream()
                .map(DokumentTozsamosciMapper::toDTO)
                .collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(dokument.class)
    public DokumentTozsamosciDTO znajdzPoId(@PathVariable final Integer id) {
        final DokumentTozsamosci dokument = dokumentTozsamosciService.znajdzPoId(id);
        if (null == dokument) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return DokumentTozsamosciMapper.toDTO(dokument);
    }

    @PutMapping("/{id}")
    public DokumentTozsamosciDTO zapisz(@PathVariable final Integer id, @RequestBody final DokumentTozsamosciDTO dto) {
        // The path id and body id must agree (null-safe compare). This also forces a create to
        // send id 0 in the body.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }

        // Id 0 in both path and body means create. Any other id must already exist or the request
        // ends with 404.
        boolean czyDodawanie = Objects.equal(id, 0);

        // The owner comes from the body's osoba id, even when editing an existing document.
        final Osoba osoba = klientService.findById(dto.getOsoba().getId());

        DokumentTozsamosci dokument = czyDodawanie ? nowyDokument(osoba) : dokumentTozsamosciService.znajdzPoId(id);
        if (null == dokument) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // The current id is passed so that, on edit, the document does not count as its own
        // duplicate. A match on rodzaj and numer for the same osoba is rejected with 400.
        List<DokumentTozsamosci> dublikaty = dokumentTozsamosciService
                .znajdzDublikatyDlaOsoby(osoba, dto.getRodzaj(), dto.getNumer(), dto.getId());
        if (!dublikaty.isEmpty()) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST,
                    "Osoba już posiada dokument tożsamośći z podanym rodzajem oraz numerem");
        }
        dokument.setRodzajDokumentu(dto.getRodzaj());
        dokument.setNumer(dto.getNumer());
        dokument.setDataWydania(dto.getDataWydania());
        dokument.setDataWaznosci(dto.getDataWaznosci());
        dokumentTozsamosciService.zapiszLubUaktualnij(dokument);
        return DokumentTozsamosciMapper.toDTO(dokument);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        DokumentTozsamosci dokumentTozsamosci = dokumentTozsamosciService.znajdzPoId(id);
        if (dokumentTozsamosci == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }

        // The document is deleted before the replacement is chosen, so the lookup in
        // ustawInnyDokumentDlaOsoby no longer sees it.
        dokumentTozsamosciService.usun(dokumentTozsamosci);

        // rowniez trzeba sprawdzic, czy to dokument uzywany u osoby
        Osoba osoba = dokumentTozsamosci.getOsoba();
        // The osoba keeps a copy of one document's kind code and number. Only if they match the
        // deleted one does a replacement need choosing.
        if (Objects.equal(osoba.getKodRodzajuDokumentu(), dokumentTozsamosci.getRodzajDokumentu().getValue())
                && Objects.equal(osoba.getNumerDokumentu(), dokumentTozsamosci.getNumer())) {
            ustawInnyDokumentDlaOsoby(osoba);
        }
    }

    /**
     * Picks the document with the latest dataWydania. Documents without that date sort as newest.
     * With no documents left, both fields on the osoba are cleared, and the osoba is saved either
     * way.
     */
    private void ustawInnyDokumentDlaOsoby(Osoba osoba) {
        Optional<DokumentTozsamosci> najnowszyDokument = dokumentTozsamosciService.znajdzDlaOsoby(osoba).stream()
                .max(Comparator.comparing(DokumentTozsamosci::getDataWydania,
                        Comparator.nullsLast(Comparator.naturalOrder())));

        if (najnowszyDokument.isPresent()) {
            osoba.setKodRodzajuDokumentu(najnowszyDokument.get().getRodzajDokumentu().getValue());
            osoba.setNumerDokumentu(najnowszyDokument.get().getNumer());
        } else {
            osoba.setKodRodzajuDokumentu(null);
            osoba.setNumerDokumentu(null);
        }
        klientService.uaktualnij(osoba);
    }

    private DokumentTozsamosci nowyDokument(Osoba osoba) {
        DokumentTozsamosci dokument = new DokumentTozsamosci();
        dokument.setOsoba(osoba);
        return dokument;
    }

    /**
     * The view for GET responses: the document itself and its nested osoba are serialised with the
     * Podstawowy fields.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "osoba", view = Widok.Podstawowy.class)
    })
    private interface dokument {
    }
}
