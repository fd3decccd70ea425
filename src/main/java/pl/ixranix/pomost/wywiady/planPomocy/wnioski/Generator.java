package pl.ixranix.pomost.wywiady.planPomocy.wnioski;

import com.google.common.base.Strings;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Generator {

    @Autowired
    private GeneratorM2 generatorM2;
    @Autowired
    private GeneratorM3 generatorM3;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    public List<WniosekSwiadczenie> generuj(Wywiad wywiad, Osoba osoba) {
        String sciezka = wywiad.getSciezka();
        // An empty or null path skips loading, so the result falls through to the empty list at
        // the end.
        Object obiektDokument =  !Strings.isNullOrEmpty(sciezka) ? repozytoriumWywiadow.wczytaj(Paths.get(sciezka)) : null;
        // The r2021r3 schema classes go to generatorM3 together with the person, and the r2021r2
        // ones go to generatorM2 without it. A new document type needs its own branch here, or it
        // silently yields no applications.
        if (obiektDokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument) {
            return generatorM3.generuj(((pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument) obiektDokument).getTrescDokumentu().getPlanPomocyIDzialan(), osoba);
        } else if (obiektDokument instanceof pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) {
            return generatorM3.generuj(((pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument) obiektDokument).getTrescDokumentu().getPlanPomocyIDzialan(), osoba);
        } else if (obiektDokument instanceof pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument) {
            return generatorM2.generuj(((pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument) obiektDokument).getTrescDokumentu().getPlanPomocyIDzialan());
        } else if (obiektDokument instanceof pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument) {
            return generatorM2.generuj(((pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument) obiektDokument).getTrescDokumentu().getPlanPomocyIDzialan());
        } else {
            // An unrecognised document type or a missing document gives an empty, mutable list
            // rather than null.
            return new ArrayList<>();
        }
    }
}
