package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony3 {

    @Autowired
    private Czytnik czytnik;

    @Autowired
    private DaneDokumentow daneDokumentow;

    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * Only alimony-update interviews produce a template; other kinds, and a document that cannot
     * be read, give absent.
     */
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.WYWIAD_ALIMENTACYJNY_AKTUALIZACJA) {
            return Optional.absent();
        }
        Dokument dokument = czytnik.wczytaj(wywiad);
        if (dokument == null) {
            return Optional.absent();
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        // An empty authorization is created so the seal and checksum can be set even when the
        // stored document had none.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }

        // Szablon wysyłany jest bez pieczęci i z pustą sumą kontrolną
        trescDokumentu.getAutoryzacja().
                withPieczec(null).
                withSumaKontrolna("");

        // The form type is "3" and never simplified; the document data for type 3 is attached
        // before marshalling, which changes the loaded document as well.
        return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad().
                withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc()).
                withRodzaj("3").
                withUproszczony(false).
                withOpis(opisySzablonow.opisSzablonu(wywiad)).
                withDokument(
                        Serializacja.marshal(dokument.
                                withDaneDokumentu(daneDokumentow.daneDokumentuTyp(3)))));
    }

}
