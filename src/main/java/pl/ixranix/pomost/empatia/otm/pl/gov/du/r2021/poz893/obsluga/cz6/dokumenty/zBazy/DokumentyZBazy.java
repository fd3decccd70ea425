package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Entry point that turns one part 6 interview record into a document.
 */
@Component
public class DokumentyZBazy {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Builds only the document content; all other parts of Dokument are left unset.
     */
    public Dokument generuj(@Nonnull Wywiad9 wywiad) {
        // The record is handed straight to the content builder. No header data such as
        // DaneDokumentu is set here.
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad));
    }
}
