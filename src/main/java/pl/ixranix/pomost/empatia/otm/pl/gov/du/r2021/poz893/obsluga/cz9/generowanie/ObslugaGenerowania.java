package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.generowanie;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

@Component
public class ObslugaGenerowania {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Builds a fresh document from the person and worker; only the document content is filled
     * here, any other top-level parts stay unset.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik) throws JAXBException {
            return new Dokument()
                    .withTrescDokumentu(trescDokumentu.trescDokumentu(osoba, pracownik))
                    ;
    }
}
