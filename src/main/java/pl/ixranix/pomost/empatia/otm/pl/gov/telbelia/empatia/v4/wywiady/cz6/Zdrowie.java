package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Zdrowie {

    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad w) {
        Dokument.TrescDokumentu.Wywiad.Zdrowie z = w.getZdrowie();
        // Without a health section, Wywiad9 keeps its current values.
        if (z == null) return;
        w9.setWymagaPomocySkladka(z.getCzyPomocSkladka());
        w9.setUbezpieczenieZdrowotne(z.getCzyUbezpieczenie());
        w9.setKtoOplacaSkladka(z.getKtoOplaca());
    }
}
