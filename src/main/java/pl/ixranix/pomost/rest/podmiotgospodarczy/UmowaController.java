package pl.ixranix.pomost.rest.podmiotgospodarczy;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.UmowaDTO;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.UmowaMapper;
import pl.ixranix.pomost.service.PodmiotGospService;

/**
 * REST endpoints for contracts of a business entity. Saving a contract also copies its amounts
 * onto the entity that owns it.
 */
@RestController
@RequestMapping("/api/umowy-podmiotu-gospodarczego")
public class UmowaController {
    private final PodmiotGospService podmiotGospService;

    @Autowired
    public UmowaController(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    @GetMapping(value = "/{id}")
    @JsonView(umowa.class)
    public UmowaDTO znajdzPoId(@PathVariable Integer id) {
        PodmiotUmowa umowa = podmiotGospService.findUmowaById(id);
        if (umowa == null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        return UmowaMapper.toDTO(umowa);
    }

    /**
     * Chosen by the presence of the query parameter; the parameter name is matched exactly as
     * written.
     */
    @GetMapping(params = {"podmiotGopspodarczy"})
    @JsonView(umowy.class)
    public List<UmowaDTO> znajdzDlaPodmiotu(@RequestParam("podmiotGopspodarczy") Integer id) {
        PodmiotGosp podmiotGosp = podmiotGospService.findById(id);
        if (podmiotGosp == null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        return podmiotGosp.getPodmiotUmowy().stream().map(UmowaMapper::toDTO).collect(Collectors.toList());
    }

    @PutMapping(value = "/{id}")
    public UmowaDTO zapisz(@PathVariable Integer id, @RequestBody UmowaDTO dto) {
        if (!Objects.equal(dto.getId(), id))
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        // The owning entity is loaded before the contract, so a missing entity gives 404 even for
        // a new contract. A missing podmiotGospodarczy object in the body throws instead.
        PodmiotGosp podmiot = podmiotGospService.findById(dto.getPodmiotGospodarczy().getId());
        if (podmiot == null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator podmiotu");
        // Id 0 creates a contract bound to the entity from the body. For an existing contract the
        // amounts are copied to the contract's own owner, and that owner is not changed.
        PodmiotUmowa umowa = Objects.equal(id, 0) ? nowaUmowa(podmiot) : podmiotGospService.findUmowaById(id);
        if (umowa == null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        podmiot = umowa.getPodmiot();
        PodmiotUmowa umowaZadanie = UmowaMapper.fromDTO(dto);
        umowa.setDataUmowy(umowaZadanie.getDataUmowy());
        umowa.setUrzedNr(umowaZadanie.getUrzedNr());
        umowa.setTrescUmowy(umowaZadanie.getTrescUmowy());
        umowa.setZakresUslug(umowaZadanie.getZakresUslug());
        umowa.setKwotaPobyt(umowaZadanie.getKwotaPobyt());
        umowa.setKwotaPowszednie(umowaZadanie.getKwotaPowszednie());
        umowa.setKwotaSwiateczne(umowaZadanie.getKwotaSwiateczne());
        // The contract is saved first and the entity second, each with its own service call,
        // because this method is not transactional.
        podmiotGospService.saveUmowa(umowa);
        // kwoty i zakres usług z umowy przepisywane są do podmiotu
        podmiot.setKwotaUmowa(umowa.getKwotaPobyt());
        // Whichever contract was saved last sets these values, so editing an older contract
        // overwrites the entity's current amounts.
        podmiot.setKwotaUslugiPowszednie(umowa.getKwotaPowszednie());
        podmiot.setKwotaUslugiSwiateczne(umowa.getKwotaSwiateczne());
        podmiot.setZakresUslug(umowa.getZakresUslug());
        podmiotGospService.save(podmiot);
        return UmowaMapper.toDTO(umowa);
    }

    /**
     * Sets only the owner; all other fields come from the request in zapisz.
     */
    private static PodmiotUmowa nowaUmowa(PodmiotGosp podmiot) {
        PodmiotUmowa umowa = new PodmiotUmowa();
        umowa.setPodmiot(podmiot);
        return umowa;
    }

    @DeleteMapping(value = "/{id}")
    public void usun(@PathVariable Integer id) {
        PodmiotUmowa umowa = podmiotGospService.findUmowaById(id);
        if (umowa == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        podmiotGospService.removePodmiotUmowa(umowa);
    }

    /**
     * Basic view for the contract list, extended view for a single contract.
     */
    @JsonViewAt(
            property = "",
            view = Widok.Podstawowy.class
    )
    private interface umowy {
    }

    @JsonViewAt(
            property = "",
            view = Widok.Rozszerzony.class
    )
    private interface umowa {
    }
}
