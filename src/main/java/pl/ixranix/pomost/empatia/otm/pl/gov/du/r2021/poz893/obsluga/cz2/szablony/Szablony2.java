package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony2 {

    @Autowired
    private Czytnik czytnik;

    @Autowired
    private DaneDokumentow daneDokumentow;

    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * Only interviews of the alimony update kind yield a template; all others, and those with no
     * stored document, give an absent result.
     */
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.WYWIAD_ALIMENTACYJNY) {
            return Optional.absent();
        }
        Dokument dokument = czytnik.wczytaj(wywiad);
        if (dokument == null) {
            return Optional.absent();
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // A missing authorization is created so the seal and checksum can always be set below.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }
        // The seal is removed and the checksum set to an empty string rather than null, so the
        // element stays in the marshalled document.
        trescDokumentu.getAutoryzacja()
                .withPieczec(null)
                .withSumaKontrolna("")
        ;
        return Optional.of(new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc())
                .withRodzaj("2")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(2))))
        );
    }
}
