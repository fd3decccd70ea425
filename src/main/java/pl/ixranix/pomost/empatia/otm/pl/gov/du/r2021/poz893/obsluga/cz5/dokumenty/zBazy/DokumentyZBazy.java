package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Entry point that turns one interview record into a complete document.
 */
@Component
public class DokumentyZBazy {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * The interview must not be null. Every part of the content is built from it.
     */
    public Dokument generuj(@Nonnull Wywiad8 wywiad) {
        return new Dokument()
                .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad));
    }

}
