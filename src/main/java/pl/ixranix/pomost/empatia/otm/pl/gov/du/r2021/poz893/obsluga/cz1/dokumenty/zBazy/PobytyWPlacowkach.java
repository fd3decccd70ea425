package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import static com.google.common.collect.Iterables.getFirst;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka;
import pl.gov.du.r2021.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

@Component
class PobytyWPlacowkach {

    /**
     * Returns null, not an empty list, when the person has no facility stays. Otherwise the list
     * holds exactly one entry.
     */
    List<Placowka> pobytWPlacowkach(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaPlacowka> listaPlacowek = wywiadOsoba.getWywiadyOsobyPlacowki();
        if (listaPlacowek.isEmpty()) {
            return null;
        }
        // Which stay is taken depends on the set's iteration order. Any further stays are ignored.
        WywiadOsobaPlacowka placowka = getFirst(listaPlacowek, null); //TODO potencjalnie więcej niz 1 placowka
        // The start date and scope of cooperation are always left empty. The end date is converted
        // only when present.
        return ImmutableList.of(
                new Placowka()
                        .withAdres(placowka.getAdres())
                        .withCzestotliwoscKontaktow(placowka.getJakCzestoPrzekazywane())
                        .withDataOd(null)
                        .withDataDo(placowka.getDataZakonczenia() != null ?
                                LocalDates.from(placowka.getDataZakonczenia())
                                : null)
                        .withRodzaj(rodzajPlacowki(placowka.getKodRodzajuPlacowki()))
                        .withZakresWspolpracy(null)
        );
    }

    /**
     * Maps database facility-type codes to the document enumeration. Only 02, 03, 05, 09, 22 and
     * 46 have a counterpart. Every other listed code, and any unlisted one, gives null, so the
     * type is left out of the document.
     */
    private RodzajPlacowki rodzajPlacowki(String rodzaj) {
        if (rodzaj == null) {
            return null;
        }
        switch (rodzaj) {
            case "01":
                return null;
            case "02":
                return RodzajPlacowki.DPS;
            case "03":
                return RodzajPlacowki.OSRODEK_WSPARCIA;
            case "04":
                return null;
            case "05":
                return RodzajPlacowki.PLAC_OP_WYCH;
            case "06":
                return null;
            case "07":
                return null;
            case "08":
                return null;
            case "09":
                return RodzajPlacowki.SPEC_OSR_WYCH;
            case "10":
                return null;
            case "11":
                return null;
            case "12":
                return null;
            case "13":
                return null;
            case "14":
                return null;
            case "21":
                return null;
            case "22":
                return RodzajPlacowki.MLODZ_OSR_SOCJO;
            case "23":
                return null;
            case "24":
                return null;
            case "25":
                return null;
            case "26":
                return null;
            case "27":
                return null;
            case "28":
                return null;
            case "41":
                return null;
            case "42":
                return null;
            case "43":
                return null;
            case "44":
                return null;
            case "45":
                return null;
            case "46":
                return RodzajPlacowki.SCHR_DLA_NIELET;
            default:
                return null;
        }
    }
}
