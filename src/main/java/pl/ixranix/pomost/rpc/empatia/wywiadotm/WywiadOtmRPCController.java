package pl.ixranix.pomost.rpc.empatia.wywiadotm;

import static com.google.common.collect.Sets.newHashSet;
import static java.nio.charset.StandardCharsets.UTF_8;
import static pl.ixranix.pomost.orm.WywiadOtm.Rodzaj.SZABLON;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadow;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadowStare;

@RestController
@RequestMapping("/rpc/wywiady-otm")
public class WywiadOtmRPCController {

    private final WywiadOtmService wywiadOtmService;
    private final RepozytoriumWywiadow repozytoriumWywiadow;
    private final WydrukiWywiadow wydrukiWywiadow;
    private final WydrukiWywiadowStare wydrukiWywiadowStare;

    @Autowired
    public WywiadOtmRPCController(WywiadOtmService wywiadOtmService, RepozytoriumWywiadow repozytoriumWywiadow, WydrukiWywiadow wydrukiWywiadow, WydrukiWywiadowStare wydrukiWywiadowStare) {
        this.wywiadOtmService = wywiadOtmService;
        this.repozytoriumWywiadow = repozytoriumWywiadow;
        this.wydrukiWywiadow = wydrukiWywiadow;
        this.wydrukiWywiadowStare = wydrukiWywiadowStare;
    }

    @GetMapping(path = "/{id}/wydruk", produces = MediaType.TEXT_HTML_VALUE)
    public byte[] wydruk(@PathVariable Integer id) throws Exception {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        Wywiad wywiad = wywiad(wywiadOtm);
        Optional<String> wydruk = wydrukiWywiadow.drukuj(wywiad);
        Optional<String> wydrukStary = wydrukiWywiadowStare.drukuj(wywiad);
        // The new print wins when present; otherwise the old print must be present, because
        // Optional.get throws NoSuchElementException on an empty value. Both printers always run,
        // even when the first succeeds.
        return wydruk.orElseGet(wydrukStary::get).getBytes(UTF_8);
    }

    @GetMapping(path = "/{id}/wydruk-kwestionariusz-wis", produces = MediaType.TEXT_HTML_VALUE)
    public byte[] kwestionariuszWIS(@PathVariable Integer id) throws Exception {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        Wywiad wywiad = wywiad(wywiadOtm);
        Optional<String> wydruk = wydrukiWywiadow.drukujKwestionariuszWIS(wywiad);
        // An absent print still answers with a plain text marker rather than an error status.
        return wydruk.orElse("Brak wydruku!").getBytes(UTF_8);
    }

    @GetMapping(path = "/{id}/wydruk-profilowanie-wis", produces = MediaType.TEXT_HTML_VALUE)
    public byte[] profilowanieWIS(@PathVariable Integer id) throws Exception {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        Wywiad wywiad = wywiad(wywiadOtm);
        Optional<String> wydruk = wydrukiWywiadow.drukujProfilowanieWIS(wywiad);
        return wydruk.orElse("Brak wydruku!").getBytes(UTF_8);
    }

    @PostMapping(value = "/{id}/oznaczDoWysylki")
    @Transactional
    public void oznaczDoWysylki(@PathVariable Integer id) {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Clearing the date and switching to SZABLON happen together in one transaction; update
        // persists both.
        wywiadOtm.setDataTm(null);
        wywiadOtm.setRodzaj(SZABLON);
        wywiadOtmService.update(wywiadOtm);
    }

    @PostMapping(value = "/{id}/usunOsobe")
    @Transactional
    public void usunOsobe(@PathVariable Integer id) {
        WywiadOtm wywiadOtm = wywiadOtmService.findById(id);
        if (wywiadOtm == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // Only the link to the person is cleared; the interview record itself stays.
        wywiadOtm.setOsoba(null);
        wywiadOtmService.update(wywiadOtm);
    }

    @DeleteMapping("usunWyslane")
    @Transactional
    public void usunWyslane() {
        // A set, so a file shared by several records is deleted once.
        Set<String> sciezki = newHashSet();
        for (WywiadOtm wywiadOtm : wywiadOtmService.findWyslane()) {
            sciezki.add(wywiadOtm.getSciezka());
            wywiadOtmService.remove(wywiadOtm);
        }
        // Records are removed before the files are deleted; the first IOException stops the loop,
        // leaving later files in place.
        try {
            for (String sciezka : sciezki) {
                // Paths stored on records are resolved against the repository directory, so a
                // relative path lands inside it.
                Files.deleteIfExists(repozytoriumWywiadow.katalog().resolve(sciezka));
            }
        } catch (IOException ignored) {
            // failures to delete the interview files are ignored
        }
    }

    /**
     * Builds the message from the stored file content plus the version value and the part of the
     * record.
     */
    private Wywiad wywiad(WywiadOtm otm) throws Exception {
        Wywiad wywiad = new Wywiad();
        // Unlike the deletion, the stored path is read as given here, not resolved against the
        // repository directory.
        wywiad.setDokument(repozytoriumWywiadow.wczytajTresc(Paths.get(otm.getSciezka())));
        wywiad.setWersja(otm.getWersja().getWartosc());
        wywiad.setRodzaj(otm.getCzesc());
        return wywiad;
    }
}
