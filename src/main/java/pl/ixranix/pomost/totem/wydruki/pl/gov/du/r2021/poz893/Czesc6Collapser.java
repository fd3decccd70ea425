package pl.ixranix.pomost.totem.wydruki.pl.gov.du.r2021.poz893;

import com.google.common.base.MoreObjects;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.otm.utils.Processor;

/**
 * Spring bean that mutates a part-six document in place. Each person goes through
 * Processor.collapse, then gets N as the main-person flag when it is absent.
 */
@Component
public class Czesc6Collapser {
    
    public void collapse(Dokument dokument) {
        
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Wywiad wywiad = trescDokumentu.getWywiad();
        
        collapse(wywiad.getOsoba());
    }
    
    private void collapse(List<Osoba> osoby) {
        
        for (Osoba osoba : osoby) {
            
            collapse(osoba);
        }
    }
    
    private void collapse(Osoba osoba) {
        
        Processor.collapse(osoba);
        // Assumes DanePodstawowe is present. A null value throws NullPointerException here. An
        // existing flag value is kept.
        osoba.getDanePodstawowe().setOsobaGlowna(MoreObjects.firstNonNull(osoba.getDanePodstawowe().getOsobaGlowna(), TakNie.N));
    }
}
