package pl.ixranix.pomost.rest.wersja;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.pomost.rest.wersja.dto.WersjaDTO;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Exposes the version information of the running application.
 */
@RestController
@RequestMapping("/api/wersje")
public class WersjaController {

    private final Wersja wersja;

    @Autowired
    public WersjaController(Wersja wersja) {
        this.wersja = wersja;
    }

    @GetMapping
    public WersjaDTO get() {
        // wersja.get() is called on every request, and its result is copied field by field into
        // the DTO.
        return dto(wersja.get());
    }

    private WersjaDTO dto(Wersja.W pelnaWersja) {
        WersjaDTO dto = new WersjaDTO();
        dto.setPelnyNumer(pelnaWersja.getPelnyNumer());
        dto.setWersjaOpisuSystemu(pelnaWersja.getWersjaOpisuSystemu());
        dto.setNumerAktualizacji(pelnaWersja.getNumerAktualizacji());
        dto.setWersjaScm(pelnaWersja.getWersjaScm());
        dto.setBuild(pelnaWersja.getBuild());
        dto.setDataWydania(pelnaWersja.getDataWydania());
        dto.setDataBudowy(pelnaWersja.getDataBudowy());
        dto.setKanal(pelnaWersja.getKanal());
        dto.setPoziomy(pelnaWersja.getPoziomy());
        return dto;
    }
}
