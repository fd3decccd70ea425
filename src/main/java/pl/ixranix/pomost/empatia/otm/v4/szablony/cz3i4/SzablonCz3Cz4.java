/*
 * Turns one interview record into the version-4 exchange template for parts 3 and 4, with the same
 * steps as the parts 1 and 2 template: check the kind, build the interview section, wrap it in
 * document data, description and body, and marshal it. Its section differs: it holds the aspects
 * of the situation update, the person's earlier benefits and the justification of the change, and
 * it reads the person through wywiad.getOsoba().
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz3i4;

import com.google.common.base.Optional;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.Adresy;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.Dochody;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.DotychczasoweSwiadczenia;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.Osoby;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.Pomoc;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.Potrzeby;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Builds the template of parts 3 and 4 of the interview, version 4: description kind "05" gives
 * part 3, "13" part 4; other kinds have no template here.
 */
@Component
public class SzablonCz3Cz4 {

    /**
     * Seven builders fill the interview section; daneDokumentow, opisyDokumentow, opisySzablonow
     * and trescDokumentu supply the rest of the document.
     */
    @Autowired
    private Adresy adresy;
    @Autowired
    private Dochody dochody;
    @Autowired
    private DotychczasoweSwiadczenia dotychczasoweSwiadczenia;
    @Autowired
    private Osoby osoby;
    @Autowired
    private Pomoc pomoc;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisyDokumentow opisyDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;
    /**
     * The parts 3 and 4 body builder from this package, which also builds the authorisation from
     * the finished section.
     */
    @Autowired
    private TrescDokumentu trescDokumentu;

    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad szablonOTM = new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad();
        // A null kind becomes "" and padding is removed, so " 13 " still gives part 4.
        switch (StringUtils.trimToEmpty(wywiad.getRodzajOpisuSyt())) {
            case "05":
                szablonOTM.setRodzaj("3");
                break;
            case "13":
                szablonOTM.setRodzaj("4");
                break;
            // Kinds "01" and "03" also land here; they are handled by the parts 1 and 2 template.
            default:
                return Optional.absent();
        }
        // The kind set above is read back as the part number of the document data.
        szablonOTM.withWersja(WersjaFormularzy.WERSJA_4.getWartosc())
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(new Dokument()
                        .withDaneDokumentu(daneDokumentow.daneDokumentuTyp(Integer.parseInt(szablonOTM.getRodzaj())))
                        .withOpisDokumentu(opisyDokumentow.opisDokumentuTyp(wywiad))
                        .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad, wywiad(wywiad)))));
        // Present only on the "05" and "13" paths.
        return Optional.of(szablonOTM);
    }

    /**
     * The interview section; "dotychczasowe swiadczenia" is yes whenever the person has any
     * benefit.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        // The interview must have a person: its address, benefit set and benefit list are all read
        // from it. An empty benefit set gives N, any element gives T, and the interview date is
        // converted only when set.
        Osoba osoba = wywiad.getOsoba();
        Date date = wywiad.getDataWywiadu();
        // The justification of the change is the trimmed assessment text, so a blank assessment
        // leaves it out; the town is copied untrimmed.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withAktualizacjaSytuacji(aktualizacjaSytuacji(wywiad))
                .withCzyDotychczasoweSwiadczenia(osoba.getSwiadczenia().isEmpty() ? TakNie.N : TakNie.T)
                .withDanePodstawowe(osoby.danePodstawowe(wywiad))
                .withDaneDodatkowe(osoby.daneDodatkowe(wywiad))
                .withDataWywiadu(date == null ? null : LocalDates.from(date))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withDotychczasoweSwiadczenia(dotychczasoweSwiadczenia.swiadczenia(osoba))
                .withOsobaDlaKtorejSwiadczonaJestPomoc(osoby.osobaDlaKtorejSwiadczonaJestPomoc(wywiad))
                .withPomocUbiegajacejSie(pomoc.pomocUbiegajacejSie(wywiad))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withUzasadnienieZmiany(StringUtils.trimToNull(wywiad.getOcenaSytuacji()));
    }

    /**
     * The aspects of the change of situation; blank texts are left out.
     */
    private Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji aktualizacjaSytuacji(Wywiad wywiad) {
        // The update object is always created, even when all five texts are blank and every field
        // is null.
        return new Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji()
                .withInne(StringUtils.trimToNull(wywiad.getAktualPozostala()))
                .withMieszkaniowa(StringUtils.trimToNull(wywiad.getAktualMieszkaniowa()))
                .withRodzinna(StringUtils.trimToNull(wywiad.getAktualRodzinna()))
                .withZawodowa(StringUtils.trimToNull(wywiad.getAktualZawodowa()))
                .withZdrowotna(StringUtils.trimToNull(wywiad.getAktualZdrowotna()));
    }
}
