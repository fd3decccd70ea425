package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Konflikty {

    public void importuj(WywiadOsoba wo, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty k) {
        Wywiad w = wo.getWywiad();
        // A conflict counts as present only when at least one of the three fields is filled; a
        // missing or wholly empty section records "no".
        if (k == null || !(k.getCzyProbyRozwiazania() != null || !Strings.isNullOrEmpty(k.getMozliwosci()) || !Strings.isNullOrEmpty(k.getPrzyczyna()))) {
            w.setCzyKonflikt(LogikaTakNie._2Short(TakNie.N));
            return;
        }
        w.setCzyKonflikt(LogikaTakNie._2Short(TakNie.T));
        if (!Strings.isNullOrEmpty(k.getPrzyczyna())) {
            w.setPrzyczynyKonflikt(k.getPrzyczyna());
        }
        // The answer about resolution attempts is copied only together with a non-empty
        // possibilities text.
        if (!Strings.isNullOrEmpty(k.getMozliwosci())) {
            w.setCzyRozwiazywanoKonflikt(LogikaTakNie._2Short(k.getCzyProbyRozwiazania()));
            w.setMozliwosciRozwiazaniaKonflikt(k.getMozliwosci());
        }
    }

}
