package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.r2021;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

/**
 * Converts an older part 1 document into part 4 in two steps, reusing the conversion for the
 * current part 1 format instead of mapping from the older one directly.
 */
@Component
public class DokumentyZDokumentu1 {
    
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja.DokumentyZDokumentu1 dokumentyZDokumentu1;
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021.DokumentyZDokumentu1 dokumentyR2021R1ZDokumentu1;

    /**
     * The order matters: the current part 4 mapper only reads current part 1 types, so the input
     * must be converted first.
     */
    public Dokument generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument dokument) {
        // Najpierw konwersja części 1 do bieżącej wersji, potem generowanie części 4
        pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument dokumentR2021r3 = dokumentyR2021R1ZDokumentu1.generuj(dokument);
        return dokumentyZDokumentu1.generuj(dokumentR2021r3); 
    }
    
}
