package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Entry point that rebuilds a cz3i4 document from a cz1i2 one. Only the document content is
 * carried over; other top-level fields of the new document stay unset.
 */
@Component
public class DokumentyZDokumentu2TaWersja {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * The input and its content must be non-null, or the content mapping fails with a
     * NullPointerException.
     */
    public Dokument generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument dokument) {
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(dokument.getTrescDokumentu()));
    }
}
