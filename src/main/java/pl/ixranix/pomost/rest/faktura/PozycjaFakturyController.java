package pl.ixranix.pomost.rest.faktura;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.util.List;
import java.util.stream.Collectors;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.PozycjaFaktury;
import pl.ixranix.pomost.rest.faktura.dto.GrupowaZmianaPozycjiFaktury;
import pl.ixranix.pomost.rest.faktura.dto.PozycjaFakturyDTO;
import pl.ixranix.pomost.rest.faktura.dto.PozycjaFakturyMapper;
import pl.ixranix.pomost.service.FakturaService;

@RestController
@RequestMapping("/api/pozycje-faktury")
public class PozycjaFakturyController {

    private final FakturaService fakturaService;

    @Autowired
    public PozycjaFakturyController(FakturaService fakturaService) {
        this.fakturaService = fakturaService;
    }

    @GetMapping
    @JsonView(pozycje.class)
    public List<PozycjaFakturyDTO> znajdzDlaFaktury(@RequestParam("faktura") Integer idFaktury) {
        Faktura faktura = fakturaService.getFakturaById(idFaktury);
        if (faktura == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        // The items are fetched by the id read back from the loaded invoice, so a missing invoice
        // gives 404 rather than an empty list.
        return fakturaService.findPozycjeFaktury(faktura.getIdFaktury()).stream().map(PozycjaFakturyMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(pozycja.class)
    public PozycjaFakturyDTO znajdzPoId(@PathVariable Integer id) {
        PozycjaFaktury pozycja = fakturaService.getPozycjaById(id);
        if (pozycja == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return PozycjaFakturyMapper.toDTO(pozycja);
    }

    @PutMapping("/{id}")
    public PozycjaFakturyDTO zapisz(@PathVariable Integer id, @RequestBody PozycjaFakturyDTO dto) {
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        boolean czyDodawanie = Objects.equal(id, 0);
        // For a new item the parent invoice is looked up from dto.getFaktura(); a DTO without a
        // faktura, or with an unknown invoice id, gives 404 below.
        PozycjaFaktury pozycja = czyDodawanie ? nowaPozycja(dto.getFaktura() != null ? fakturaService.getFakturaById(dto.getFaktura().getId()) : null) : fakturaService.getPozycjaById(id);
        if (pozycja == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        pozycja.setImie(dto.getImie());
        pozycja.setNazwisko(dto.getNazwisko());
        // A null PESEL in the DTO clears the stored one; otherwise only its raw value is kept.
        pozycja.setPesel(dto.getPesel() != null ? dto.getPesel().value() : null);
        pozycja.setIloscSwiadczen(dto.getIloscSwiadczen());
        // The DTO's own and central amounts are stored in kwota1 and kwota2 respectively; keep
        // this pairing in step with the mapper.
        pozycja.setKwota1(dto.getKwotaWlasna());
        pozycja.setKwota2(dto.getKwotaCentralna());
        pozycja.setOpis(dto.getOpis());
        // A null locality type clears the stored one; otherwise only getWartosc() is kept.
        pozycja.setTypMiejscowosci(dto.getTypMiejscowosci() != null ? dto.getTypMiejscowosci().getWartosc() : null);
        fakturaService.save(pozycja);
        return PozycjaFakturyMapper.toDTO(pozycja);
    }

    @PostMapping
    @Transactional
    public void zmienGrupowo(@RequestBody GrupowaZmianaPozycjiFaktury zmiana) {
        // One unknown id throws 404 mid-loop; under @Transactional the runtime exception rolls
        // back the items already saved in this call.
        for (Integer idPozycji : zmiana.getIdPozycji()) {
            PozycjaFaktury pozycja = fakturaService.getPozycjaById(idPozycji);
            if (pozycja == null) {
                throw new ResponseStatusException(HttpStatus.NOT_FOUND);
            }
            if (zmiana.getIloscSwiadczen() != null) {
                pozycja.setIloscSwiadczen(zmiana.getIloscSwiadczen());
            }
            if (zmiana.getKwotaWlasna() != null) {
                pozycja.setKwota1(zmiana.getKwotaWlasna());
            }
            if (zmiana.getKwotaCentralna() != null) {
                pozycja.setKwota2(zmiana.getKwotaCentralna());
            }
            if (zmiana.getOpis() != null) {
                pozycja.setOpis(zmiana.getOpis());
            }
            fakturaService.save(pozycja);
        }
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        PozycjaFaktury pozycja = fakturaService.getPozycjaById(id);
        if (pozycja == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        fakturaService.remove(pozycja);
    }

    @DeleteMapping
    @Transactional
    public void usunGrupowo(@RequestParam Integer[] idPozycji) {
        for (Integer id : idPozycji) {
            usun(id);
        }
    }

    private PozycjaFaktury nowaPozycja(Faktura faktura) {
        if (faktura == null) {
            return null;
        }
        PozycjaFaktury pozycja = new PozycjaFaktury();
        pozycja.setFaktura(faktura);
        return pozycja;
    }

    // Widok JSON dla listy pozycji faktury
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "faktura", view = Widok.Podstawowy.class)
    })
    private static interface pozycje {}

    // Widok JSON dla szczegółów pozycji faktury
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
        @JsonViewAt(property = "faktura", view = Widok.Podstawowy.class)
    })
    private static interface pozycja {}

}
