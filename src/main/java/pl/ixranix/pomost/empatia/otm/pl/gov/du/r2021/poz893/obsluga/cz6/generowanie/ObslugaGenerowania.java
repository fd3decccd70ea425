package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.generowanie;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Entry point for building a new part 6 document for a person and a worker.
 */
@Component
public class ObslugaGenerowania {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * The document only gets its content; nothing is stored here.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) throws JAXBException {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik));
    }

}
