package pl.ixranix.pomost.rpc.kurator;

import com.fasterxml.jackson.annotation.JsonView;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.kurator.KuratorController;
import pl.ixranix.pomost.rest.kurator.dto.KuratorDTO;
import pl.ixranix.pomost.rest.kurator.dto.KuratorMapper;
import pl.ixranix.pomost.rest.osoba.dto.OsobaMapper;
import pl.ixranix.pomost.service.KlientService;

@RestController
@RequestMapping("/rpc/kuratorzy")
public class KuratorRPCController {

    private final Wywiady komunikacjaWywiady;
    private final WywiadOtmService wywiadOtmService;
    private final KlientService klientService;

    @Autowired
    public KuratorRPCController(Wywiady komunikacjaWywiady, WywiadOtmService wywiadOtmService, KlientService klientService) {
        this.komunikacjaWywiady = komunikacjaWywiady;
        this.wywiadOtmService = wywiadOtmService;
        this.klientService = klientService;
    }

    @GetMapping(path = "z-wywiadu-otm", params = {"idWywiaduOtm", "numerNaLiscie"})
    @JsonView(KuratorController.kurator.class)
    public KuratorDTO utworzZWywiaduOtm(@RequestParam Integer idWywiaduOtm, @RequestParam Integer numerNaLiscie) throws IOException {
        Kurator kurator;
        WywiadOtm wywiadOtm = wywiadOtmService.findById(idWywiaduOtm);
        if (wywiadOtm == null) {
            // A missing interview is reported as 400 here, not 404 as in the interview print
            // endpoints.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Nie znaleziono wywiadu");
        }
        // Curators are grouped by position on the list; a missing position gives an empty list,
        // and so 404. Only the first curator under that position is used.
        kurator = komunikacjaWywiady.
                znajdzKuratorow(wywiadOtm).
                getOrDefault(numerNaLiscie, ImmutableList.of()).
                stream().
                findFirst().orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Nie znaleziono kuratora"));
        // Setting the ids to 0 makes the result a draft for a new curator rather than a copy of an
        // existing record.
        kurator.setId(0);
        kurator.getOsoba().setIdOsoby(0);
        return KuratorMapper.toDTO(kurator);
    }

    @GetMapping(path = "z-osoby", params = "idOsoby")
    @JsonView(KuratorController.kurator.class)
    public KuratorDTO utworzZOsoby(@RequestParam Integer idOsoby) {
        Kurator kurator;
        Osoba osoba = klientService.findById(idOsoby);
        if (osoba == null) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "Nie znaleziono osoby");
        }
        // Prefills a professional curator from the person's address, TERYT code and phone; the id
        // of 0 marks it as not yet saved.
        kurator = new Kurator();
        kurator.setId(0);
        kurator.setOsoba(osoba);
        kurator.setTyp(Kurator.Typ.ZAWODOWY);
        kurator.setAdres(OsobaMapper.toAdresDTO(osoba));
        kurator.setTeryt(osoba.getTeryt());
        kurator.setTelefon(osoba.getTelefon());
        return KuratorMapper.toDTO(kurator);
    }
}
