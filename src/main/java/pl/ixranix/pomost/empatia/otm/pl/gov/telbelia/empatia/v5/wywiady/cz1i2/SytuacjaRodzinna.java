package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class SytuacjaRodzinna {

    /**
     * Copies the family situation onto the interview; a missing section leaves the existing fields
     * unchanged.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        importujSytuacje(w, wywiad.getSytuacjaRodziny());
    }

    private void importujSytuacje(Wywiad w, Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny) {
        if (sytuacjaRodziny == null) {
            return;
        }
        w.setFunkcjonowanieRodzina(sytuacjaRodziny.getSrodowisko());
        w.setMozliwoscWsparcia(sytuacjaRodziny.getWsparcieSrodowiska());
        importujKontaktyZKrewnymi(w, sytuacjaRodziny.getKrewni());
        importujPrzemoc(w, sytuacjaRodziny.getPrzemoc());
    }

    private void importujKontaktyZKrewnymi(Wywiad w, Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni krewni) {
        if (krewni == null) {
            return;
        }
        w.setZkimKontakt(krewni.getZKim());
        w.setDlaczegoNieKontakt(krewni.getPrzyczynyBrakuKontaktu());
        w.setJakCzestoKontakt(krewni.getCzestotliwosc());
    }

    /**
     * Each null subsection returns early, so only fields present in the document are overwritten.
     */
    private void importujPrzemoc(Wywiad w, Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc przemoc) {
        if (przemoc == null) {
            return;
        }
        // The yes/no value is converted to the short code the interview field uses.
        w.setCzyPrzemoc(LogikaTakNie._2Short(przemoc.getCzyPrzemoc()));
        w.setEfektDzialanPrzemoc(przemoc.getEfekty());
        w.setJakieDzialaniaPrzemoc(przemoc.getPodjeteDzialania());
        w.setKtoSprawcaPrzemoc(przemoc.getSprawca());
        w.setPrzeciwKomuPrzemoc(przemoc.getPrzeciwKomu());
    }
}
