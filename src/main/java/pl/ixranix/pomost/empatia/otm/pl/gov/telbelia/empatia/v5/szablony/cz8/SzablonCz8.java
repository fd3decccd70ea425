package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz8;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class SzablonCz8 {
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisyDokumentow opisyDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Builds a version 5 interview of kind "8", never simplified, with the part 8 document
     * marshalled into it. The Optional is never absent here; an exception from a builder or from
     * marshalling propagates instead.
     */
    public Optional<Wywiad> generuj(Wywiad234E wywiad) {
        return Optional.of(new Wywiad()
            .withWersja(WersjaFormularzy.WERSJA_5.getWartosc())
            .withRodzaj("8")
            .withUproszczony(false)
            .withOpis(opisySzablonow.opisSzablonu(wywiad))
            .withDokument(Serializacja.marshal(new Dokument()
                .withDaneDokumentu(daneDokumentow.daneDokumentuTyp(8))
                .withOpisDokumentu(opisyDokumentow.opisDokumentuTyp(wywiad))
                .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad))
            )));
    }
}
