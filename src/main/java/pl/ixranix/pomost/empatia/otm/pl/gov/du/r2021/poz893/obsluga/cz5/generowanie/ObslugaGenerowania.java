package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.generowanie;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Service
public class ObslugaGenerowania {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * This builds a new document prefilled from the person and the worker. Nothing is persisted
     * here.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) throws JAXBException {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik));
    }
}
