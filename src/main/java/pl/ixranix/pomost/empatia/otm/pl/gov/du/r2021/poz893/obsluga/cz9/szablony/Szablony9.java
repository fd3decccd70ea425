package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony9 {

    @Autowired
    private Czytnik czytnik;

    @Autowired
    private DaneDokumentow daneDokumentow;

    @Autowired
    private OpisySzablonow opisySzablonow;

    /**
     * Returns absent only when the reader yields null. Otherwise the loaded document is changed in
     * place before being marshalled into the outgoing interview.
     */
    public Optional<Wywiad> generuj(Wywiad234AAB wywiad) {
        Dokument dokument = czytnik.wczytaj(wywiad);
        if (dokument == null) {
            return Optional.absent();
        }
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // Authorization is created when missing so the template always carries one, with no seal
        // and an empty checksum rather than a null one.
        if (trescDokumentu.getAutoryzacja() == null) {
            trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
        }
        trescDokumentu.getAutoryzacja().withPieczec(null).withSumaKontrolna("");
        return Optional.of(new Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_2021_893.getWartosc())
                .withRodzaj("9")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(dokument
                        .withDaneDokumentu(daneDokumentow.daneDokumentuTyp(9)))));
    }

}
