package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

@Component
public class PobytyWZakladachKarnych {

    /**
     * Builds one penal-facility entry for the person and attaches it to both the interview and the
     * person, so both collections stay in step.
     */
    public void importuj(WywiadOsoba wo, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny zk) {
        // Skips the entry when it is null or every field is blank; && binds tighter than ||, so
        // any single filled field is enough to import it.
        if (zk == null || Strings.isNullOrEmpty(zk.getAdres())
                && zk.getDataOd() == null
                && zk.getDataDo() == null
                && zk.getCzyZatrudniony() == null
                && zk.getWysokosc() == null
                && Strings.isNullOrEmpty(zk.getCzestotliwosc())) {
            return;
        }
        
        WywiadOsobaZakladk woz = new WywiadOsobaZakladk();
        woz.setWywiad(wo.getWywiad());
        woz.setWywiadOsoba(wo);
        woz.setAdres(zk.getAdres());
        woz.setDataZakonczenia(zk.getDataDo() != null ? Dates.from(zk.getDataDo()) : null);
        // Stay length is stored as text only when both dates are present, counted in LEGAL_DAYS
        // and suffixed with " dni".
        woz.setOkresPobytu(zk.getDataOd() != null && zk.getDataDo() != null ? ExtraChronoUnit.LEGAL_DAYS.between(zk.getDataOd(), zk.getDataDo()) + " dni" : null);
        woz.setCzyZarobkiRodzina(LogikaTakNie._2Short(zk.getCzyZatrudniony()));
        woz.setWysokoscPrzekazywanych(zk.getWysokosc());
        woz.setJakCzestoPrzekazywane(zk.getCzestotliwosc());
        wo.getWywiad().getWywiadOsobyZakladKarny().add(woz);
        wo.getWywiadOsobyZakladKarny().add(woz);
    }

}
