package pl.ixranix.pomost.rest.podmiotgospodarczy;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;

import java.time.LocalDateTime;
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

import pl.ixranix.common.web.config.databind.JsonViewAt;
import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyDTO;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyMapper;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyWyszukiwanie;
import pl.ixranix.pomost.service.PodmiotGospService;

/**
 * REST endpoints for business entities; the listing goes through POST so the search criteria can
 * travel in the request body.
 */
@RestController
@RequestMapping("/api/podmioty-gospodarcze")
public class PodmiotGospodarczyController {
    private final PodmiotGospService podmiotGospService;
    private final HttpSession httpSession;

    @Autowired
    public PodmiotGospodarczyController(PodmiotGospService podmiotGospService,
                                        HttpSession httpSession) {
        this.podmiotGospService = podmiotGospService;
        this.httpSession = httpSession;
    }

    @PostMapping
    @JsonView(podmioty.class)
    public Strona<PodmiotGospodarczyDTO> wyszukaj(@RequestBody PodmiotGospodarczyWyszukiwanie wyszukiwanie) {
        // The service returns one page; the total count is passed on unchanged so the client can
        // page even though only the records are mapped.
        Strona<PodmiotGosp> strona = podmiotGospService.wyszukaj(wyszukiwanie);
        List<PodmiotGospodarczyDTO> rekordy = strona.getRekordy().stream()
                .map(PodmiotGospodarczyMapper::toDTO).collect(Collectors.toList());
        return new Strona<>(rekordy, strona.getLiczbaRekordowLacznie());
    }

    @GetMapping(value = "/{id}")
    @JsonView(podmiot.class)
    public PodmiotGospodarczyDTO znajdzPoId(@PathVariable Integer id) {
        PodmiotGosp podmiotGosp = podmiotGospService.findById(id);
        if(podmiotGosp==null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        return PodmiotGospodarczyMapper.toDTO(podmiotGosp);
    }

    @PutMapping(value = "/{id}")
    public PodmiotGospodarczyDTO zapisz(@PathVariable Integer id, @RequestBody PodmiotGospodarczyDTO dto) {
        // The id in the path and the id in the body must match, null included; a mismatch is
        // rejected before anything is loaded.
        if(!Objects.equal(dto.getId(), id))
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");

        // Id 0 means create: a fresh entity is filled in and saved. Any other id must already
        // exist, otherwise the request gets 404.
        PodmiotGosp podmiotGosp = Objects.equal(id, 0)? new PodmiotGosp(): podmiotGospService.findById(id);
        if(podmiotGosp==null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        // The DTO is mapped to a detached entity and only the listed fields are copied onto the
        // loaded one. Fields not copied here, such as the contract amounts written by
        // UmowaController, keep their stored values. A new DTO field does nothing until it is
        // added here as well.
        PodmiotGosp podmiotGospZadanie = PodmiotGospodarczyMapper.fromDTO(dto);
        podmiotGosp.setData(podmiotGospZadanie.getData());
        podmiotGosp.setWidocznosc(podmiotGospZadanie.getWidocznosc());
        podmiotGosp.setZachowanieWSprawozdaniach(podmiotGospZadanie.getZachowanieWSprawozdaniach());
        podmiotGosp.setNazwa(podmiotGospZadanie.getNazwa());
        podmiotGosp.setNip(podmiotGospZadanie.getNip());
        podmiotGosp.setRegon(podmiotGospZadanie.getRegon());
        podmiotGosp.setUlica(podmiotGospZadanie.getUlica());
        podmiotGosp.setNrDomu(podmiotGospZadanie.getNrDomu());
        podmiotGosp.setNrLokalu(podmiotGospZadanie.getNrLokalu());
        podmiotGosp.setMiejscowosc(podmiotGospZadanie.getMiejscowosc());
        podmiotGosp.setKodPocztowy(podmiotGospZadanie.getKodPocztowy());
        podmiotGosp.setGmina(podmiotGospZadanie.getGmina());
        podmiotGosp.setPowiat(podmiotGospZadanie.getPowiat());
        podmiotGosp.setWojewodztwo(podmiotGospZadanie.getWojewodztwo());
        podmiotGosp.setTeryt(podmiotGospZadanie.getTeryt());
        podmiotGosp.setMiastoWies(podmiotGospZadanie.getMiastoWies());
        podmiotGosp.setTelefon(podmiotGospZadanie.getTelefon());
        podmiotGosp.setEmail(podmiotGospZadanie.getEmail());
        podmiotGosp.setBank(podmiotGospZadanie.getBank());
        podmiotGosp.setNrKonta(podmiotGospZadanie.getNrKonta());
        podmiotGosp.setTypInstytucji(podmiotGospZadanie.getTypInstytucji());
        podmiotGosp.setRodzajPlacowkiWychowawczej(podmiotGospZadanie.getRodzajPlacowkiWychowawczej());
        podmiotGosp.setKodRodzajuZalozyc(podmiotGospZadanie.getKodRodzajuZalozyc());
        podmiotGosp.setKlasyfikacjaZalozyciela(podmiotGospZadanie.getKlasyfikacjaZalozyciela());
        podmiotGosp.setPoziomZalozyciela(podmiotGospZadanie.getPoziomZalozyciela());
        podmiotGosp.setZasieg(podmiotGospZadanie.getZasieg());
        podmiotGosp.setKlasyfikacjaOLokalizacji(podmiotGospZadanie.getKlasyfikacjaOLokalizacji());
        podmiotGosp.setPoziomOLokalizacji(podmiotGospZadanie.getPoziomOLokalizacji());
        podmiotGosp.setKlasyfikacjaZywieniowa(podmiotGospZadanie.getKlasyfikacjaZywieniowa());
        podmiotGosp.setRodzajMieszkaniaChronionego(podmiotGospZadanie.getRodzajMieszkaniaChronionego());
        podmiotGosp.setTypMieszkaniaChronionego(podmiotGospZadanie.getTypMieszkaniaChronionego());
        podmiotGosp.setRodzajProwadzacegoMieszkanieChronione(podmiotGospZadanie.getRodzajProwadzacegoMieszkanieChronione());
        podmiotGosp.setRodzajOIK(podmiotGospZadanie.getRodzajOIK());
        podmiotGosp.setRodzajOsrodkaWsparcia(podmiotGospZadanie.getRodzajOsrodkaWsparcia());
        podmiotGosp.setRodzajSwiadczonejOpieki(podmiotGospZadanie.getRodzajSwiadczonejOpieki());
        podmiotGosp.setRodzajJednPoradnictwSpec(podmiotGospZadanie.getRodzajJednPoradnictwSpec());
        podmiotGosp.setKodSpecjalnosciDps(podmiotGospZadanie.getKodSpecjalnosciDps());
        podmiotGosp.setLiczbaMiejscStanNaDzien(podmiotGospZadanie.getLiczbaMiejscStanNaDzien());
        podmiotGosp.setOgolnaLiczbaMiejsc(podmiotGospZadanie.getOgolnaLiczbaMiejsc());
        podmiotGosp.setLiczbaMiejscDlaKobiet(podmiotGospZadanie.getLiczbaMiejscDlaKobiet());
        podmiotGosp.setLiczbaMiejscDlaMezczyzn(podmiotGospZadanie.getLiczbaMiejscDlaMezczyzn());
        podmiotGosp.setLiczbaMiejscDlaDzieci(podmiotGospZadanie.getLiczbaMiejscDlaDzieci());
        podmiotGosp.setLiczbaWolnychMiejsc(podmiotGospZadanie.getLiczbaWolnychMiejsc());
        podmiotGosp.setLiczbaUmieszczonychOsob(podmiotGospZadanie.getLiczbaUmieszczonychOsob());
        podmiotGosp.setKosztPobytuDps(podmiotGospZadanie.getKosztPobytuDps());
        podmiotGosp.setUwagi(podmiotGospZadanie.getUwagi());
        podmiotGosp.setDomOpiekiDla(podmiotGospZadanie.getDomOpiekiDla());
        podmiotGosp.setCzyWspolpracujacy(podmiotGospZadanie.getCzyWspolpracujacy());
        podmiotGosp.setKodSpecjalizacjiOpiekuna(podmiotGospZadanie.getKodSpecjalizacjiOpiekuna());
        // Audit fields are set on the server on every save and are never taken from the request.
        podmiotGosp.setOstatniaAktualizacja(LocalDateTime.now());
        // Read from the session attribute "logged"; it is null when no employee is stored there,
        // and the null is written as it stands.
        podmiotGosp.setOstatnioAktualizowal(zalogowany());
        podmiotGospService.save(podmiotGosp);
        // The response is built from the entity after saving, so a created record comes back with
        // whatever the save assigned.
        return PodmiotGospodarczyMapper.toDTO(podmiotGosp);
    }

    @DeleteMapping(value = "/{id}")
    public void usun(@PathVariable Integer id) {
        PodmiotGosp podmiotGosp = podmiotGospService.findById(id);
        if(podmiotGosp==null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        podmiotGospService.remove(podmiotGosp);
    }

    /**
     * Bulk update of the stay cost only. One transaction covers the whole list, so a failure on
     * any element rolls back the earlier ones.
     */
    @PostMapping(value = "/zmiana-kosztu-pobytu")
    @Transactional
    public void zmienKosztPobytu(@RequestBody List<PodmiotGospodarczyDTO> dtos) {
        for (PodmiotGospodarczyDTO dto : dtos) {
            // No null check here, unlike the single-record endpoints; an unknown id stops the loop
            // on the next line.
            PodmiotGosp podmiotGosp = podmiotGospService.findById(dto.getId());
            podmiotGosp.setKosztPobytuDps(dto.getKosztPobytuDps());
            podmiotGospService.uaktualnij(podmiotGosp);
        }
    }

    @GetMapping(value = "typy-instytucji")
    @SuppressWarnings("unchecked")
    public List<PodmiotGosp.TypInstytucji> typyInstytucji() {
        // The service gives the type codes in use; each is answered as the kind of that reporting code.
        return ((List<String>) podmiotGospService.listOfTypes()).stream().map(PodmiotGosp.TypInstytucji::getByKodSprawozdawczy)
                .filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Cast of the session attribute; a value of another type fails with ClassCastException.
     */
    private Pracownik zalogowany() {
        return (Pracownik) httpSession.getAttribute("logged");
    }

    /**
     * View marker for the list: an empty property applies the basic view to the whole response.
     */
    @JsonViewAt(
            property = "",
            view = Widok.Podstawowy.class
    )
    private interface podmioty {
    }

    /**
     * View marker for a single record: the extended view, so reading by id returns more fields
     * than the search.
     */
    @JsonViewAt(
            property = "",
            view = Widok.Rozszerzony.class
    )
    private interface podmiot {
    }
}
