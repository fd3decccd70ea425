package pl.ixranix.pomost.rest.swiadczenie;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.pomost.module.lista.action.ZasilkiDoWyboru;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.rest.swiadczenie.dto.ZasilekDTO;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

@RestController
@RequestMapping("/api/zasilki")
public class ZasilekController {

    @GetMapping
    @JsonView(Widok.Podstawowy.class)
    public List<ZasilekDTO> znajdzWszystkie() {
        // Sorted by kod as a string, so ordering is lexicographic rather than by the enum's
        // declaration order.
        return Zasilki.listaWszystkichZasilkowINadTypy.stream()
                .sorted(Comparator.comparing(ZasilekBean::getKod))
                .map(ZasilekController::toDto)
                .collect(Collectors.toList());
    }

    /**
     * Rozszerzony view is used here so each entry also carries its zestaw; the unfiltered listing
     * uses Podstawowy and omits it.
     */
    @GetMapping(params = "poziom")
    @JsonView(Widok.Rozszerzony.class)
    public List<ZasilekDTO> znajdzDlaPoziomu(@RequestParam Grupa.Poziom poziom) {
        return ZasilkiDoWyboru.zasilkiDla(poziom).stream().map(ZasilekController::toDto).collect(Collectors.toList());
    }

    private static ZasilekDTO toDto(ZasilekBean zasilek) {
        ZasilekDTO dto = new ZasilekDTO();
        // valueOf throws IllegalArgumentException if a bean's kod has no matching Swiadczenie.Kod
        // constant, failing the whole request.
        dto.setKod(Swiadczenie.Kod.valueOf(zasilek.getKod()));
        dto.setOpis(zasilek.getOpisDoBox());
        dto.setZestaw(toZestawDto(zasilek));
        return dto;
    }

    private static ZasilekDTO.Zestaw toZestawDto(ZasilekBean zasilek) {
        ZasilekDTO.Zestaw zestaw = new ZasilekDTO.Zestaw();
        zestaw.setKod(zasilek.getZestaw());
        // MAPA_ZESTAWOW is read as a raw map, hence the cast; an unknown zestaw key leaves opis
        // null.
        zestaw.setOpis(Zasilki.MAPA_ZESTAWOW.get(zasilek.getZestaw()));
        return zestaw;
    }

}
