package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
public class Bezrobocie {

    /**
     * Adds one unemployment record to the person when the section has any unemployment answer or
     * lists qualifications; an absent or empty section adds nothing.
     */
    public void importuj(WywiadOsoba wo, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny) {
        if (bezrobotny == null) {
            return;
        }
        boolean jestBezrobotna = jestBezrobotna(bezrobotny);
        if (!jestBezrobotna && bezrobotny.getKwalifikacja().isEmpty()) {
            return;
        }
        WywiadOsobaPraca wop = new WywiadOsobaPraca();
        wop.setWywiadOsoba(wo);
        wop.setBezrobotna(jestBezrobotna ? "1" : "0");
        wop.setZarejestrowanyUp(LogikaTakNie._2String01(bezrobotny.getCzyZarejestrowanyUP()));
        wop.setPobieraZasilek(LogikaTakNie._2String01(bezrobotny.getCzyPobieraZasilek()));
        wop.setWielkoscZasilku(bezrobotny.getWysokoscZasilku());
        wop.setOdKiedyZasilek(bezrobotny.getOdKiedyZasilek() != null ? Dates.from(bezrobotny.getOdKiedyZasilek()) : null);
        wop.setUtracilPrawo(LogikaTakNie._2String01(bezrobotny.getCzyUtracilZasilek()));
        wop.setOdKiedyUtracilPrawo(bezrobotny.getOdKiedyUtracilZasilek() != null ? Dates.from(bezrobotny.getOdKiedyUtracilZasilek()) : null);
        wop.setBrakPrawaZasilek(LogikaTakNie._2String01(bezrobotny.getCzyBrakPrawaDoZasilku()));
        // The templates send the stored qualifications as one entry, so the entries are joined
        // back into the one text field.
        wop.setKwalifikacje(bezrobotny.getKwalifikacja().isEmpty() ? null
                : bezrobotny.getKwalifikacja().stream()
                        .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja::getOpis)
                        .collect(Collectors.joining(", ")));
        wo.getWywiadyOsobyPraca().add(wop);
    }

    /**
     * Counts as unemployed when any unemployment field is present, whatever its value;
     * qualifications alone do not count.
     */
    private boolean jestBezrobotna(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobotny) {
        return bezrobotny.getCzyZarejestrowanyUP() != null
                || bezrobotny.getCzyPobieraZasilek() != null
                || bezrobotny.getRodzajZasilku() != null
                || bezrobotny.getWysokoscZasilku() != null
                || bezrobotny.getOdKiedyZasilek() != null
                || bezrobotny.getCzyUtracilZasilek() != null
                || bezrobotny.getOdKiedyUtracilZasilek() != null;
    }

}
