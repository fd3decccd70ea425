package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Entry point that maps an r2021r2 section-1 document to a section-4 document, filling only its
 * content part.
 */
@Component
public class DokumentyZDokumentu1 {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Reads the content of the source without a null check, so a document with no content fails
     * here.
     */
    public Dokument generuj(@Nonnull pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument dokument) {
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(dokument.getTrescDokumentu()));
    }

}
