package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds a cz3i4 document from a stored interview record; each call creates a new object.
 */
@Component
public class DokumentyZBazy {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Builds only the document content from the stored interview. All other parts of Dokument are
     * left unset.
     */
    public Dokument generuj(@Nonnull Wywiad wywiad) {
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad));
    }
}
