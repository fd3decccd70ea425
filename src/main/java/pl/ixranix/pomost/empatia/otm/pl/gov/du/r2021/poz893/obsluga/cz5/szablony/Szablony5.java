package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony5 {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * Returns absent when the stored document cannot be read, so callers must handle the
     * missing-template case.
     */
    public Optional<Wywiad> generuj(Wywiad8 wywiad) {
        Dokument dokument = czytnik.wczytaj(wywiad);

        if (dokument == null) {
            return Optional.absent();
        }

        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        // A template always carries an Autoryzacja block, created empty if the stored document had
        // none.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }

        // The seal is dropped and the checksum set to an empty string rather than null, so the
        // element stays present but blank.
        trescDokumentu.getAutoryzacja().
                withPieczec(null).
                withSumaKontrolna("");

        return Optional.of(new Wywiad().
                withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc()).
                withRodzaj("5").
                withUproszczony(false).
                withOpis(opisySzablonow.opisSzablonu(wywiad)).
                withDokument(
                        Serializacja.marshal(dokument.withDaneDokumentu(
                                daneDokumentow.daneDokumentuTyp(5))))
        );
    }
}
