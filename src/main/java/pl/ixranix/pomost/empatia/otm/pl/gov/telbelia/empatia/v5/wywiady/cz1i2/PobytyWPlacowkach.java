package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

@Component
public class PobytyWPlacowkach {

    public void importuj(WywiadOsoba wo, List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> placowki) {
        // Only the first facility that has a type is imported; later entries in the list are
        // ignored.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka _placowka = placowki.stream()
                .filter(_p -> !pusteDane(_p))
                .findFirst()
                .orElse(null);
        if (_placowka == null) {
            return;
        }
        WywiadOsobaPlacowka wop = new WywiadOsobaPlacowka();
        wop.setWywiadOsoba(wo);
        wop.setWywiad(wo.getWywiad());
        wop.setAdres(_placowka.getAdres());
        wop.setJakCzestoPrzekazywane(_placowka.getCzestotliwoscKontaktow());
        // FIXME enum z kodami wartości
        wop.setKodRodzajuPlacowki(rodzajPlacowki(_placowka.getRodzaj()));
        // The length of stay is stored as text, for example "14 dni", and only when both dates are
        // given.
        wop.setOkresPobytu(_placowka.getDataOd() != null && _placowka.getDataDo() != null ? ExtraChronoUnit.LEGAL_DAYS.between(_placowka.getDataOd(), _placowka.getDataDo()) + " dni" : null);
        wop.setDataZakonczenia(_placowka.getDataDo() != null ? Dates.from(_placowka.getDataDo()) : null);
        // The new record is added to both the interview's list and the person's list, and both
        // sides must stay in step.
        wo.getWywiad().getWywiadyOsobyPlacowki().add(wop);
        wo.getWywiadyOsobyPlacowki().add(wop);
    }

    /**
     * Types with no mapping give a null code. A null type never reaches here, because such entries
     * are filtered out earlier.
     */
    private String rodzajPlacowki(RodzajPlacowki rodzajPlacowki) {
        // FIXME enumy
        switch (rodzajPlacowki) {
            case OSRODEK_WSPARCIA:
                return "03";
            case DPS:
                return "02";
            case PLAC_OP_WYCH:
                return "05";
            case SCHR_DLA_NIELET:
                return "46";
            case SPEC_OSR_WYCH:
                return "09";
            case MLODZ_OSR_SOCJO:
                return "22";
            default:
                return null;
        }
    }

    private boolean pusteDane(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka p) {
        return p == null || p.getRodzaj() == null;
    }


}
