package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.r2021;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Converts a 2021 section-1 document into a section-4 document in two steps, passing through the
 * r2021r2 section-1 form.
 */
@Component
public class DokumentyZDokumentu1 {

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja.DokumentyZDokumentu1 dokumentyZDokumentu1;

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021.DokumentyZDokumentu1 dokumentyR2021R2ZDokumentu1;

    /**
     * The source is first raised to the r2021r2 section-1 form, then mapped to section 4; the
     * second step only accepts that newer form.
     */
    public Dokument generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument dokument) {
        pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument dokumentR2021R2 = dokumentyR2021R2ZDokumentu1.generuj(dokument);
        return dokumentyZDokumentu1.generuj(dokumentR2021R2);
    }

}
