package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;

@Component
public class Uzaleznienia {

    /**
     * The list must not be null. Only the first addiction is imported; the rest are ignored.
     */
    public void importuj(WywiadOsoba wo, List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia) {
        if (uzaleznienia.isEmpty()) {
            return;
        }
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia uz = uzaleznienia.get(0);

        WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
        wou.setWywiadOsoba(wo);
        wou.setKodRodzajuUzaleznienia(uz.getRodzaj());
        wou.setStopienUzaleznienia(uz.getStopien());
        wou.setDataPodjLecz(uz.getKiedyLeczenie() != null ? Dates.from(uz.getKiedyLeczenie()) : null);
        // The consent value is converted to the short yes/no code.
        wou.setCzyZgodaLecz(LogikaTakNie._2Short(uz.getZgodaNaLeczenie()));
        wou.setDlaczegoBrakZgody(uz.getPrzyczynyBrakuZgody());
        wou.setOpis(uz.getUwagi());

        wo.getWywiadyOsobyUzaleznienia().add(wou);
    }
}
