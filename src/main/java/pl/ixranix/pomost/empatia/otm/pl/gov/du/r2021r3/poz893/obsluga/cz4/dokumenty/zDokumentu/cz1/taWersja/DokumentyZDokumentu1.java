package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

/**
 * Entry point for building part 4 from a part 1 document that is already in the current format.
 */
@Component
public class DokumentyZDokumentu1 {
    
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Only the document content is filled in; other parts of the new document are left unset here.
     */
    public Dokument generuj(@Nonnull pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument dokument) {
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(dokument.getTrescDokumentu()));
    }
    
}
