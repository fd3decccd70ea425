package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Builds the part-4 template sent out for a given case record; only records of the small-interview
 * kind get one.
 */
@Component
public class Szablony4 {

    @Autowired
    private Czytnik czytnik;

    @Autowired
    private DaneDokumentow daneDokumentow;

    @Autowired
    private OpisySzablonow opisySzablonow;

    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.MALY_WYWIAD) {
            return Optional.absent();
        }
        Dokument dokument = czytnik.wczytaj(wywiad);
        if (dokument == null) {
            return Optional.absent();
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // The authorisation block may be missing in the stored document, so it is created before
        // being overwritten below.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }
        // Seal and checksum are cleared so the outgoing template carries no authorisation from an
        // earlier filing.
        trescDokumentu.getAutoryzacja()
                .withPieczec(null)
                .withSumaKontrolna("");
        // Part code "4" here must match the part the document was read as; the document data is
        // replaced with the part-4 values before marshalling.
        return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc())
                .withRodzaj("4")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(4)))));
    }

}
