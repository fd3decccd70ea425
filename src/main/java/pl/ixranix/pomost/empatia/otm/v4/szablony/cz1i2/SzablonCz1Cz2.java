/*
 * Turns one interview record into the version-4 exchange template for parts 1 and 2. generuj picks
 * the part from the description kind, then builds the interview section with wywiad, wraps it with
 * document data, the document description and the body, and marshals the resulting Dokument into
 * the template's dokument field. The injected beans only build pieces; this class fixes the order
 * of the steps and the part number.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2.TrescDokumentu;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2.Wydatki;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2.Zdrowie;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Builds the template of parts 1 and 2 of the interview, version 4: description kind "01" gives
 * part 1, "03" part 2; other kinds have no template here.
 */
@Component
public class SzablonCz1Cz2 {

    /**
     * The builders from here to Zdrowie supply the parts of the interview section in wywiad; the
     * last four supply the document data, both descriptions and the body.
     */
    @Autowired
    private Adresy adresy;
    @Autowired
    private AktualnaPomoc aktualnaPomoc;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Mieszkania mieszkania;
    @Autowired
    private Osoby osoby;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Przyczyny przyczyny;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private SytuacjaRodzinna sytuacjaRodzinna;
    @Autowired
    private Wydatki wydatki;
    @Autowired
    private Zdrowie zdrowie;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisyDokumentow opisyDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Returns absent for kinds it does not handle; otherwise the template carries version 4,
     * uproszczony false and the marshalled document. The interview section is built before the
     * body, because it is passed to trescDokumentu as an argument.
     */
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad szablonOTM = new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad();
        // trimToEmpty turns a null kind into "" and strips padding, so " 01 " still gives part 1
        // while null falls to the default.
        switch (StringUtils.trimToEmpty(wywiad.getRodzajOpisuSyt())) {
            case "01":
                szablonOTM.setRodzaj("1");
                break;
            case "03":
                szablonOTM.setRodzaj("2");
                break;
            // Any other kind, including "02", returns absent before anything is built or
            // marshalled.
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
        // The Optional is present only on the "01" and "03" paths.
        return Optional.of(szablonOTM);
    }

    /**
     * The interview section, each part from its own builder; dates only when set.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        // Every part is rebuilt on each call; the address is taken from the interview's person,
        // and the report date comes from getData6, converted only when set. The town is copied
        // untrimmed.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adres(wywiad.getOsoba()))
                .withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(wywiad))
                .withDataWywiadu(wywiad.getDataWywiadu() == null ? null : LocalDates.from(wywiad.getDataWywiadu()))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withDataZgloszenia(wywiad.getData6() == null ? null : LocalDates.from(wywiad.getData6()))
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withGospodarstwo(rodziny.gospodarstwa(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withMieszkanie(mieszkania.mieszkanie(wywiad))
                .withOsobaUbiegajacaSie(osoby.osobaUbiegajacaSie(wywiad))
                .withPomocUbiegajacejSie(osoby.pomocUbiegajacejSie(wywiad))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withPrzyczyny(przyczyny.przyczyny(wywiad))
                .withSytuacjaRodziny(sytuacjaRodzinna.sytuacjaRodziny(wywiad))
                .withWydatki(wydatki.wydatki(wywiad))
                .withZdrowie(zdrowie.zdrowie(wywiad));
    }
}
