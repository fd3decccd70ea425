package pl.ixranix.pomost.rest.kurator;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.base.Objects;
import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeSet;

import java.time.LocalDate;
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
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.kurator.dto.KuratelaDTO;
import pl.ixranix.pomost.rest.kurator.dto.KuratelaMapper;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KuratelaService;
import pl.ixranix.pomost.service.KuratorService;
import pl.ixranix.pomost.service.PodmiotGospService;

@RestController
@RequestMapping("/api/kuratele")
public class KuratelaController {

    private final KuratelaService kuratelaService;
    private final KuratorService kuratorService;
    private final KlientService klientService;
    private final PodmiotGospService podmiotGospService;

    @Autowired
    public KuratelaController(KuratelaService kuratelaService, KuratorService kuratorService,
            KlientService klientService, PodmiotGospService podmiotGospService) {
        this.kuratelaService = kuratelaService;
        this.kuratorService = kuratorService;
        this.klientService = klientService;
        this.podmiotGospService = podmiotGospService;
    }

    @GetMapping(params = "kurator")
    @JsonView(kuratele.class)
    public List<KuratelaDTO> znajdzDlaKuratora(@RequestParam("kurator") Integer idKuratora, @RequestParam(value = "naDzien", required = false) LocalDate naDzien) {
        Kurator kurator = kuratorService.znajdzPoId(idKuratora);
        return kuratelaService.znajdzDla(kurator, naDzien).stream().map(KuratelaMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping(params = "objetyKuratela")
    @JsonView(kuratele.class)
    public List<KuratelaDTO> znajdzDlaOsobyObjetej(@RequestParam("objetyKuratela") Integer idKuratora, @RequestParam(value = "naDzien", required = false) LocalDate naDzien) {
        Osoba objetyKuratela = klientService.znajdzPoId(idKuratora);
        return kuratelaService.znajdzDla(objetyKuratela, naDzien).stream().map(KuratelaMapper::toDTO).collect(Collectors.toList());
    }

    @GetMapping("/{id}")
    @JsonView(kuratela.class)
    public KuratelaDTO znajdzPoId(@PathVariable Integer id) {
        Kuratela kurator = kuratelaService.znajdzPoId(id);
        if (kurator == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        return KuratelaMapper.toDTO(kurator);
    }

    @PutMapping("/{id}")
    public KuratelaDTO zapisz(@PathVariable Integer id, @RequestBody KuratelaDTO dto) {
        // The body id must equal the path id, with both null counting as equal, so a request
        // cannot redirect an update to another record.
        if (!Objects.equal(dto.getId(), id)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Niepoprawny identyfikator");
        }
        // An id of 0 in both path and body means create: a new guardianship is built from the
        // given guardian and person, and otherwise the stored record is loaded.
        boolean czyDodawanie = Objects.equal(id, 0);
        Kuratela kuratela = czyDodawanie
                ? nowaKuratela(kuratorService.znajdzPoId(dto.getKurator().getId()), klientService.findById(dto.getObjetyKuratela().getId())) 
                : kuratelaService.znajdzPoId(id);
        if (kuratela == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "Niepoprawny identyfikator");
        }
        // The dates are applied before the overlap check because range(kuratela) reads them from
        // the entity.
        kuratela.setDataOd(dto.getDataOd());
        kuratela.setDataDo(dto.getDataDo());
        // Collects the date ranges of every other guardianship of the same person, with no date
        // filter, and excludes the edited record by id so it cannot collide with itself.
        List<Range<LocalDate>> ranges = kuratelaService.znajdzDla(kuratela.getObjetyKuratela(),null).stream().filter(_kuratela -> !Objects.equal(_kuratela.getId(),kuratela.getId())).map(this::range).collect(Collectors.toList());
        // The merged range set rejects the save when the new period shares even one day with an
        // existing one, because closed ranges touching on the same date count as intersecting.
        if(TreeRangeSet.create(ranges).intersects(range(kuratela))) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Osoba objęta kuratelą jest już pod opieką kuratora w tym okresie.");
        }
        // The remaining fields are copied only after the overlap check passes; an empty
        // organOrzekajacy clears the stored reference.
        kuratela.setPowodPrzyznania(dto.getPowodPrzyznania());
        kuratela.setPowodUchylenia(dto.getPowodUchylenia());
        kuratela.setOrganOrzekajacy(dto.getOrganOrzekajacy() != null ? podmiotGospService.findById(dto.getOrganOrzekajacy().getId()) : null);
        kuratelaService.zapiszLubUaktualnij(kuratela);
        return KuratelaMapper.toDTO(kuratela);
    }

    @DeleteMapping("/{id}")
    public void usun(@PathVariable Integer id) {
        Kuratela kuratela = kuratelaService.znajdzPoId(id);
        if (kuratela == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        kuratelaService.usun(kuratela);
    }

    private Kuratela nowaKuratela(Kurator kurator, Osoba objetyKuratela) {
        Kuratela kuratela = new Kuratela();
        kuratela.setKurator(kurator);
        kuratela.setObjetyKuratela(objetyKuratela);
        return kuratela;
    }

    /**
     * A missing end date makes the period open-ended from dataOd onward; Range.closed throws if
     * dataDo comes before dataOd.
     */
    private Range<LocalDate> range(Kuratela kuratela) {
        return kuratela.getDataDo() != null? Range.closed(kuratela.getDataOd(), kuratela.getDataDo()) : Range.atLeast(kuratela.getDataOd());
    }

    /**
     * Serialization profile for lists: related objects and interviews appear only as ids, which
     * keeps list responses small.
     */
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "kurator", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "objetyKuratela", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "organOrzekajacy", view = Widok.Id.class),
        @JsonViewAt(property = "wywiady", view = Widok.Id.class),
    })

    private interface kuratele {};
    /**
     * Serialization profile for a single record: the record itself uses the extended view and its
     * related objects are expanded to their basic fields.
     */
    @JsonViewAt.List({
        @JsonViewAt(property = "", view = Widok.Rozszerzony.class),
        @JsonViewAt(property = "kurator", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "objetyKuratela", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "organOrzekajacy", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "wywiady", view = Widok.Podstawowy.class),
        @JsonViewAt(property = "wywiady.wywiad", view = Widok.Podstawowy.class),
    })
    private interface kuratela {};}
