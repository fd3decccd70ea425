package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony6 {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * Returns absent for interviews of any other kind, or when no stored document could be read.
     */
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.WYWIAD9) {
            return Optional.absent();
        }
        Dokument dokument = czytnik.wczytaj(wywiad);
        if (dokument == null) {
            return Optional.absent();
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // An empty authorization is created when missing so the seal and checksum below can always
        // be set.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }
        trescDokumentu.getAutoryzacja()
                .withPieczec(null)
                .withSumaKontrolna("");
        return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc())
                .withRodzaj("6")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(6)))));
    }
}
