package pl.ixranix.pomost.edoreczenia.rpc.wiadomosc;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import pl.ixranix.pomost.edoreczenia.model.ParametryWysylaniaWiadomosci;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.service.MessageService;
import pl.ixranix.pomost.edoreczenia.service.WiadomoscService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PismoService;

/**
 * Creates a message record, sends it through the delivery service and stores the resulting
 * identifiers and status.
 */
@RestController
@RequestMapping("/rpc/e-doreczenia/wiadomosci/wysylanie")
public class WysylanieWiadomosciContoller {

    private final MessageService messageService;

    private final WiadomoscService wiadomoscService;

    private final DecyzjaService decyzjaService;

    private final PismoService pismoService;

    private final HttpSession httpSession;

    @Autowired
    public WysylanieWiadomosciContoller(MessageService messageService,
                                        WiadomoscService wiadomoscService,
                                        DecyzjaService decyzjaService,
                                        PismoService pismoService,
                                        HttpSession httpSession) {
        this.messageService = messageService;
        this.wiadomoscService = wiadomoscService;
        this.decyzjaService = decyzjaService;
        this.pismoService = pismoService;
        this.httpSession = httpSession;
    }

    @PostMapping
    public void wyslij(@RequestPart("parametry") ParametryWysylaniaWiadomosci parametry,
                       @RequestPart("zalaczniki") List<MultipartFile> zalaczniki) throws IOException {

        final Wiadomosc wiadomosc = nowaWiadomosc(parametry);

        // The recipient comes from the decision when one is set, otherwise from the letter; if
        // neither is set this throws a NullPointerException.
        final Osoba odbiorca = wiadomosc.getDecyzja() != null ? wiadomosc.getDecyzja().getOsoba() : wiadomosc.getPismo().getOsoba();

        // Order matters: the draft id is needed to send, and the task id returned by send is
        // needed to query the status.
        final String idWidomosci = messageService.createDraft(odbiorca.getEdoreczenia().getAdres(), parametry.getTemat(), parametry.getTresc(), zalaczniki);
        final String idZadania = messageService.send(idWidomosci);

        wiadomosc.setIdWiadomosci(idWidomosci);
        wiadomosc.setIdZadania(idZadania);
        try {
            // The status is read once, right after sending, so it reflects the state at that moment
            // rather than the final delivery outcome.
            final Wiadomosc.Status status = messageService.getStatus(idZadania);
            wiadomosc.setStatus(status);
        } finally {
            // The record is saved once the message is sent, even if the status query throws; if
            // creating or sending throws, nothing is stored even though a draft may already exist remotely.
            wiadomoscService.zapisz(wiadomosc);
        }
    }

    private Wiadomosc nowaWiadomosc(ParametryWysylaniaWiadomosci parametry) {
        final Wiadomosc wiadomosc = new Wiadomosc();
        wiadomosc.setDataUtworzenia(Instant.now());
        // Both a decision and a letter may be set; the recipient lookup then prefers the decision.
        if (parametry.getDecyzja() != null) {
            wiadomosc.setDecyzja(decyzjaService.znajdzPoId(parametry.getDecyzja().getId()));
        }
        if (parametry.getPismo() != null) {
            wiadomosc.setPismo(pismoService.znajdzPoId(parametry.getPismo().getId()));
        }
        wiadomosc.setPracownik(zalogowany());
        return wiadomosc;
    }

    private Pracownik zalogowany() {
        // Returns null when the session has no "logged" attribute, and the message is then saved
        // without an employee.
        return (Pracownik) httpSession.getAttribute("logged");
    }

}
