package pl.ixranix.pomost.rest.empatia.terminal;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us.UslugiMZT;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalDTO;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalMapper;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@RestController
@RequestMapping("/api/terminale")
public class TerminalController {

    private final TerminalService terminalService;
    private final DaneUzytkownikaService daneUzytkownikaService;
    private final UslugiMZT uslugiMZT;
    private final HttpSession httpSession;

    @Autowired
    public TerminalController(TerminalService terminalService, DaneUzytkownikaService daneUzytkownikaService, UslugiMZT uslugiMZT, HttpSession httpSession) {
        this.terminalService = terminalService;
        this.daneUzytkownikaService = daneUzytkownikaService;
        this.uslugiMZT = uslugiMZT;
        this.httpSession = httpSession;
    }

    /**
     * Searches by the filters in the body and returns one page plus the total record count, mapped
     * to DTOs.
     */
    @PostMapping
    @JsonView(Widok.Podstawowy.class)
    public Strona<TerminalDTO> wyszukaj(@RequestBody TerminalWyszukiwanie wyszukiwanie) {
        Strona<Terminal> strona = terminalService.wyszukaj(wyszukiwanie);
        List<TerminalDTO> rekordy = strona.getRekordy().stream().map(TerminalMapper::toDTO).collect(Collectors.toList());
        return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
    }

    @GetMapping
    @JsonView(Widok.Podstawowy.class)
    public List<TerminalDTO> znajdzWszystkie() {
        return terminalService.findAll().stream().map(TerminalMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(Widok.Rozszerzony.class)
    public TerminalDTO znajdzPoId(@PathVariable Integer id) {
        Terminal terminal = terminalService.findById(id);
        if (terminal == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return TerminalMapper.toDTO(terminal);
    }

    @PutMapping("/{id}")
    @Transactional
    public TerminalDTO zapisz(@PathVariable Integer id, @RequestBody TerminalDTO dto) {
        // The body id must match the path id, so a request cannot update one terminal through
        // another's URL.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // An id of 0 means create: the path and body must both carry 0, and a fresh
        // unauthenticated terminal is built instead of being looked up.
        boolean czyDodawanie = Objects.equal(id, 0);
        Terminal terminal = czyDodawanie ? nowyTerminal() : terminalService.findById(id);
        if (terminal == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        // Computed before the setters below, because afterwards the terminal already holds the new
        // flag and the comparison would always be equal. Uses != on the getters, so a null flag in
        // the body counts as a change.
        boolean czyAktualizowacMZT = "T".equals(daneUzytkownikaService.fillDaneUzytkownika(zalogowany().getFilia()).getAktywnaEmpatia())
                && terminal.getUwierzytelnione() != dto.getUwierzytelnione();
        terminal.setIdUrzadzenia(dto.getIdUrzadzenia());
        terminal.setUwierzytelnione(dto.getUwierzytelnione());
        // The terminal is saved before the MZT call; an MZT error then throws inside this
        // transaction, so the save is rolled back along with it.
        terminalService.save(terminal);
        if (czyAktualizowacMZT) {
            // Sends the unit's terminal data to MZT in the logged-in employee's context; any
            // returned error strings become one 500 message, one error per line.
            List<String> bledy = uslugiMZT.wyslijDaneTeleAdrJednostki(new UslugiMZT.Parametry().withKontekst(new Kontekst().withPracownik(zalogowany())));
            if (!bledy.isEmpty()) {
                throw new ResponseStatusException(
                        HttpStatus.INTERNAL_SERVER_ERROR, "Wystąpił błąd przy aktualizacji stanu posiadanych uwierzytelnionych terminali w MZT:\n" + Joiner.on("\n").join(bledy));
            }
        }
        return TerminalMapper.toDTO(terminal);
    }

    @DeleteMapping("/{id}")
    @Transactional
    public void usun(@PathVariable Integer id) {
        Terminal terminal = terminalService.findById(id);
        if (terminal == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        terminalService.remove(terminal);
    }

    /**
     * Reads the employee stored under "logged" in the session; returns null when that attribute is
     * absent.
     */
    private Pracownik zalogowany() {
        return (Pracownik) httpSession.getAttribute("logged");
    }

    private static Terminal nowyTerminal() {
        Terminal terminal = new Terminal();
        terminal.setUwierzytelnione(false);
        return terminal;
    }
}
