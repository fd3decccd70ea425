package pl.ixranix.pomost.rest.zaswiadczeniedochodowe;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;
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
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweDTO;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweMapper;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweWyszukiwanie;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ZaswiadczenieDochodoweService;

@RestController
@RequestMapping("/api/zaswiadczenia-dochodowe")
public class ZaswiadczenieDochodoweController {

    private final ZaswiadczenieDochodoweService zaswiadczenieDochodoweService;
    private final KlientService klientService;

    @Autowired
    public ZaswiadczenieDochodoweController(ZaswiadczenieDochodoweService zaswiadczenieDochodoweService,
                                            KlientService klientService) {
        this.zaswiadczenieDochodoweService = zaswiadczenieDochodoweService;
        this.klientService = klientService;
    }

    @PostMapping
    @JsonView(zaswiadczenie.class)
    public Strona<ZaswiadczenieDochodoweDTO> wyszukaj(@RequestBody ZaswiadczenieDochodoweWyszukiwanie wyszukiwanie) {
        Strona<ZaswiadczenieDochodowe> strona = zaswiadczenieDochodoweService.wyszukaj(wyszukiwanie);
        List<ZaswiadczenieDochodoweDTO> rekordy = strona.getRekordy().stream().map(ZaswiadczenieDochodoweMapper::toDTO).collect(Collectors.toList());
        return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
    }

    @GetMapping("/{id}")
    @JsonView(zaswiadczenie.class)
    public ZaswiadczenieDochodoweDTO znajdzPoId(@PathVariable Integer id) {
        ZaswiadczenieDochodowe zaswiadczenieDochodowe = zaswiadczenieDochodoweService.znajdzPoId(id);
        if (zaswiadczenieDochodowe == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        return ZaswiadczenieDochodoweMapper.toDTO(zaswiadczenieDochodowe);
    }

    @PutMapping("/{id}")
    public ZaswiadczenieDochodoweDTO zapisz(@PathVariable Integer id, @RequestBody ZaswiadczenieDochodoweDTO dto) {
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // Id 0 marks a new certificate; otherwise the existing one is loaded.
        boolean czyDodawanie = Objects.equal(id, 0);
        // The person is looked up on every save, but it is attached only to new certificates;
        // dto.getOsoba() must not be null or this throws.
        Osoba osoba = klientService.findById(dto.getOsoba().getId());
        ZaswiadczenieDochodowe zaswiadczenieDochodowe = czyDodawanie ? noweZaswiadczenie(osoba) : zaswiadczenieDochodoweService.znajdzPoId(id);
        if (zaswiadczenieDochodowe == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        zaswiadczenieDochodowe.setData(dto.getData());
        zaswiadczenieDochodowe.setPodano(dto.getPodano());
        zaswiadczenieDochodowe.setKrus(dto.getKrus());
        // getPodano() returns a Boolean that is unboxed here, so a request with podano null throws
        // NullPointerException.
        if (zaswiadczenieDochodowe.getPodano()) {
            if (dto.getPozycje() != null) {
                // Items with id 0 are new and left out of the index; uniqueIndex throws
                // IllegalArgumentException on duplicate ids and NullPointerException on a null id.
                Map<Integer, ZaswiadczenieDochodoweDTO.Pozycja> indeksZadanie = Maps.uniqueIndex(dto.getPozycje().stream().filter(pozycja -> !Objects.equal(pozycja.getId(), 0)).collect(Collectors.toList()), ZaswiadczenieDochodoweDTO.Pozycja::getId);
                Map<Integer, ZaswiadczenieDochodowePozycja> indeksBaza = Maps.uniqueIndex(zaswiadczenieDochodowe.getListaPozycji(), ZaswiadczenieDochodowePozycja::getIdPozycjiZaswiadczenia);

                // Items stored in the database but absent from the request are removed, and items
                // present in both are updated. Copies are taken because the views are live.
                Set<Integer> usuniete = Sets.difference(indeksBaza.keySet(), indeksZadanie.keySet()).immutableCopy();
                Set<Integer> edytowane = Sets.intersection(indeksBaza.keySet(), indeksZadanie.keySet()).immutableCopy();
                // Example: stored items {1,2}, request items {2,0,0} gives removed {1}, edited {2}
                // and two added.
                List<ZaswiadczenieDochodoweDTO.Pozycja> dodane = dto.getPozycje().stream().filter(pozycja -> Objects.equal(pozycja.getId(), 0)).collect(Collectors.toList());

                // Removal goes through the entity's own list so the change reaches the persisted
                // collection.
                for (Integer usunieta : usuniete) {
                    zaswiadczenieDochodowe.getListaPozycji().removeIf(pozycja -> Objects.equal(pozycja.getIdPozycjiZaswiadczenia(), usunieta));
                }
                for (Integer edytowana : edytowane) {
                    uaktualnij(indeksBaza.get(edytowana), indeksZadanie.get(edytowana));
                }
                for (ZaswiadczenieDochodoweDTO.Pozycja dodana : dodane) {
                    // The new item is linked back to its certificate before it is added, so the
                    // relation holds on both sides.
                    ZaswiadczenieDochodowePozycja pozycja = nowaPozycja(zaswiadczenieDochodowe);
                    uaktualnij(pozycja, dodana);
                    zaswiadczenieDochodowe.getListaPozycji().add(pozycja);
                }
            } else {
                // A missing item list clears every item rather than leaving them unchanged.
                zaswiadczenieDochodowe.getListaPozycji().clear();
            }
        } else {
            // When podano is false, all items are dropped.
            zaswiadczenieDochodowe.getListaPozycji().clear();
        }
        zaswiadczenieDochodoweService.zapiszLubUaktualnij(zaswiadczenieDochodowe);
        return ZaswiadczenieDochodoweMapper.toDTO(zaswiadczenieDochodowe);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        ZaswiadczenieDochodowe zaswiadczenieDochodowe = zaswiadczenieDochodoweService.znajdzPoId(id);
        if (zaswiadczenieDochodowe == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        zaswiadczenieDochodoweService.usun(zaswiadczenieDochodowe);
    }

    private static ZaswiadczenieDochodowe noweZaswiadczenie(Osoba osoba) {
        ZaswiadczenieDochodowe zaswiadczenieDochodowe = new ZaswiadczenieDochodowe();
        zaswiadczenieDochodowe.setOsoba(osoba);
        return zaswiadczenieDochodowe;
    }

    private static ZaswiadczenieDochodowePozycja nowaPozycja(ZaswiadczenieDochodowe zaswiadczenieDochodowe) {
        ZaswiadczenieDochodowePozycja pozycja = new ZaswiadczenieDochodowePozycja();
        pozycja.setZaswiadczenie(zaswiadczenieDochodowe);
        return pozycja;
    }

    private static void uaktualnij(ZaswiadczenieDochodowePozycja pozycja, ZaswiadczenieDochodoweDTO.Pozycja dto) {
        pozycja.setRodzaj(dto.getRodzaj());
        pozycja.setHa(dto.getHa());
        pozycja.setWysokosc(dto.getWysokosc());
        pozycja.setUwzgledniac(dto.getUwzgledniac());
    }

    /**
     * The certificate uses the extended view, while the nested person and items use only the basic
     * view.
     */
    @JsonViewAt.List({
            @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
            @JsonViewAt(property = "osoba", view = Widok.Podstawowy.class),
            @JsonViewAt(property = "pozycje", view = Widok.Podstawowy.class)
    })
    private interface zaswiadczenie {
    }
}
