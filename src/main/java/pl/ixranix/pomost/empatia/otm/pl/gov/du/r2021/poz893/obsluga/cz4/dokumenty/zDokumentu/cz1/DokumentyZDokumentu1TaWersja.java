package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Generates a part 3 and 4 document from an existing part 1 and 2 document.
 */
@Component
public class DokumentyZDokumentu1TaWersja {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * The source content is passed on as it stands, and the nested mappers return null for each
     * missing section.
     */
    public Dokument generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument dokument) {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(dokument.getTrescDokumentu()));
    }

}
