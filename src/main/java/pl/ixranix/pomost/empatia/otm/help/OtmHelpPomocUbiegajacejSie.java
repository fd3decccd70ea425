package pl.ixranix.pomost.empatia.otm.help;

import java.math.BigDecimal;

import pl.ixranix.pomost.orm.Wywiad;

public class OtmHelpPomocUbiegajacejSie {
    
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie createCz1Cz2(Wywiad w) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pusie = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie();
        // "Tak" is set only when the value is exactly 1. A null, 0 or 2 all give "Nie".
        if((w.getCzyPomocJops()!=null)&&(w.getCzyPomocJops().shortValue()==1)){
            pusie.setDotychczasowaPomoc("Tak");
        }else{
            pusie.setDotychczasowaPomoc("Nie");
        }
        // The amount is always zero and the text fields are always empty, whatever the interview
        // holds.
        pusie.setKwotaPomocy(BigDecimal.ZERO);
        pusie.setRodzajPomocy("");
        pusie.setStosunekDoOsoby("");
        pusie.setWielkoscPomocy("");
        return pusie;
        
    }

    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie createCz1Cz2v4(Wywiad w) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pusie = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie();
        if((w.getCzyPomocJops()!=null)&&(w.getCzyPomocJops().shortValue()==1)){
            pusie.setDotychczasowaPomoc("Tak");
        }else{
            pusie.setDotychczasowaPomoc("Nie");
        }
        // new BigDecimal(0) equals BigDecimal.ZERO with scale 0, so this matches the non-v4
        // output.
        pusie.setKwotaPomocy(new BigDecimal(0));
        pusie.setRodzajPomocy("");
        pusie.setStosunekDoOsoby("");
        pusie.setWielkoscPomocy("");
        return pusie;
        
    }

    
    /**
     * The input is never read. Every result carries the fixed code "1" rather than "Tak" or "Nie".
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie createCz3Cz4(Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pusie = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie();
        pusie.setDotychczasowaPomoc("1");
        pusie.setKwotaPomocy(BigDecimal.ZERO);
        pusie.setRodzajPomocy("");
        pusie.setStosunekDoOsoby("");
        pusie.setWielkoscPomocy("");
        return pusie;
    }
   
}
