package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.generowanie;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Service
public class ObslugaGenerowania {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Creates a new part 3 and 4 document, containing only the content built from the person and
     * the worker.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) throws JAXBException {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik));
    }

}
