package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz7.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony7 {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;

    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        // Only crisis-interview updates produce a part 7 template; every other kind yields absent.
        if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.WYWIAD_KRYZYSOWY) return Optional.absent();

        Dokument dokument = czytnik.wczytaj(wywiad);
        // A missing file gives absent rather than an empty template.
        if (dokument == null) return Optional.absent();

        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // Authorization is created if absent so the seal can be cleared and the checksum set to an
        // empty string on the outgoing copy.
        if (trescDokumentu.getAutoryzacja() == null) trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        trescDokumentu.getAutoryzacja().withPieczec(null).withSumaKontrolna("");

        // Version, kind "7" and non-simplified flag are fixed; document data for part 7 replace
        // whatever the read document held before marshalling.
        return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc())
                .withRodzaj("7")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(7)))));
    }
}
