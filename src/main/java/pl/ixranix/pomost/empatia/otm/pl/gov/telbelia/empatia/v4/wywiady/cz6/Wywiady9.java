package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Wywiady9 {

    @Autowired
    private AktualnaPomoc aktualnaPomoc;
    @Autowired
    private Dochody dochody;
    @Autowired
    private NoweSrodowisko noweSrodowisko;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Praca praca;
    @Autowired
    private Zdrowie zdrowie;

    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad w) {
        // A missing answer is treated as N, stored as "n" or "t".
        w9.setSam(MoreObjects.firstNonNull(w.getCzySam(), TakNie.N).name().toLowerCase());
        w9.setZajeciaPolskiego(null);
        // Stores the first day of the current month in ISO form, e.g. "2024-05-01" for any day in
        // May 2024. It is not based on the document.
        w9.setDlugoscPobytu(LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).toString());
        aktualnaPomoc.importuj(w9, w);
        dochody.importuj(w9, w);
        noweSrodowisko.importuj(w9, w);
        potrzeby.importuj(w9, w);
        praca.importuj(w9, w);
        zdrowie.importuj(w9, w);
    }

}
