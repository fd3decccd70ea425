package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony4 {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * Only a MALY_WYWIAD update yields a template; any other update kind, or a missing stored
     * document, gives absent.
     */
    public Optional<Wywiad> generuj(pl.ixranix.pomost.orm.Wywiad wywiad) {
        if (wywiad.getAktualizacja() != pl.ixranix.pomost.orm.Wywiad.Aktualizacja.MALY_WYWIAD) {
            return Optional.absent();
        }
        Dokument dokument = czytnik.wczytaj(wywiad, Dokument.class);
        if (dokument == null) {
            return Optional.absent();
        }
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // Guarantees an authorisation section exists so the seal and checksum can be reset below
        // without a null check.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }
        // The seal is dropped and the checksum set to an empty string, not null.
        trescDokumentu.getAutoryzacja().withPieczec(null).withSumaKontrolna("");
        // Emitted as part "4" of the 2021/893 form version, with the document data block replaced
        // by the one for part 4 before marshalling.
        return Optional.of(new Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893_3.getWartosc())
                .withRodzaj("4")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(4)))));
    }
}
