package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Builds a new cz1i2 document from current data for a person and a worker. Each call returns a new
 * object.
 */
@Component
public class DokumentyAktualne {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Wraps only the document content; anything taken from an earlier interview is merged in later
     * by the caller.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik));
    }

}
