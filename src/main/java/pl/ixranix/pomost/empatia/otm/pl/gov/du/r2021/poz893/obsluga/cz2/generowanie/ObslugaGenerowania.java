package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.generowanie;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Component
public class ObslugaGenerowania {
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Builds a new document for the client, dated today, with the given worker set as the social
     * worker.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) throws JAXBException {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik));
    }
}
