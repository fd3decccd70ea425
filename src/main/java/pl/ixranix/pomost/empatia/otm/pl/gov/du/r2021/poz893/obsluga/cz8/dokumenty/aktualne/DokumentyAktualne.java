package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.aktualne;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Component
public class DokumentyAktualne {

    @Autowired private TrescDokumentu trescDokumentu;

    /**
     * Holds only content built from the current person and worker. Earlier interviews are merged
     * elsewhere.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik));
    }

}
