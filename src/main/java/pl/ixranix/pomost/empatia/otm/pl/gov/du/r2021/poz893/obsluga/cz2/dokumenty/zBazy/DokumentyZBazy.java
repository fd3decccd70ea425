package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class DokumentyZBazy {

    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Builds the whole document from one interview; only the content part is filled here.
     */
    public Dokument generuj(@Nonnull Wywiad wywiad) {
        return new Dokument().withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad));
    }
}
