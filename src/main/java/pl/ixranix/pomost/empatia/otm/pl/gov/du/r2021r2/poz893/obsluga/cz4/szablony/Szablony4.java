package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony4 {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;

    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        // Only a MALY_WYWIAD update gets a part-4 template; every other kind yields absent.
        if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.MALY_WYWIAD) {
            return Optional.absent();
        }
        // Absent is also returned when the repository holds no part-4 document for this interview.
        final Dokument dokument = czytnik.wczytaj(wywiad, pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument.class);
        if (null == dokument) {
            return Optional.absent();
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // An authorization block is created if missing so the seal and checksum below can always
        // be set.
        if (null == trescDokumentu.getAutoryzacja()) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }
        // The seal is removed and the checksum reset to an empty string, so the template never
        // carries the previous document's authorization.
        trescDokumentu.getAutoryzacja()
                .withPieczec(null)
                .withSumaKontrolna("");
        // Every template is tagged with form version 2021/893/2, part "4", and the non-simplified
        // flag.
        return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893_2.getWartosc())
                .withRodzaj("4")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(4)))));
    }
}
