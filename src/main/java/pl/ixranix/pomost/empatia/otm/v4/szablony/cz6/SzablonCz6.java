/*
 * Produces the part 6 interview message from one Wywiad9. generuj fills the outer version 4
 * message of kind "6" and marshals a Dokument whose data, description and body come from injected
 * helpers. The TrescDokumentu component builds the body from the Wywiad9 together with the
 * interview section made by wywiad, which calls one mapper per section. The imported Wywiad is the
 * outgoing message type, while the ORM interview is named in full inside wywiad.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import com.google.common.base.Optional;

import java.util.Date;

import liquibase.util.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Spring component that builds the part 6 interview template: a version 4, non-simplified Wywiad
 * whose document body is marshalled to a string.
 */
@Component
public class SzablonCz6 {

    @Autowired
    private Adresy adresy;

    @Autowired
    private AktualnaPomoc aktualnaPomoc;

    @Autowired
    private Dochody dochody;

    @Autowired
    private Mieszkania mieszkania;

    @Autowired
    private NoweSrodowisko noweSrodowisko;

    @Autowired
    private Osoby osoby;

    @Autowired
    private Potrzeby potrzeby;

    @Autowired
    private Praca praca;

    @Autowired
    private Pracownicy pracownicy;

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

    /**
     * This is the package component, not the nested Dokument.TrescDokumentu type. It receives the
     * Wywiad9 together with the already mapped interview section and returns the document body.
     */
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Always returns a present Optional; part 6 has no condition on the interview kind, unlike
     * part 7.
     */
    public com.google.common.base.Optional<Wywiad> generuj(Wywiad9 wywiad) {
        // The interview section is fully built before trescDokumentu is called, and the Dokument
        // is fully built before marshalling. An exception in any mapper therefore propagates
        // instead of yielding an absent Optional. The 6 passed to daneDokumentuTyp matches the
        // message kind "6".
        return Optional.of(new Wywiad()
                .withWersja(WersjaFormularzy.WERSJA_4.getWartosc())
                .withRodzaj("6")
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(new Dokument()
                        .withDaneDokumentu(daneDokumentow.daneDokumentuTyp(6))
                        .withOpisDokumentu(opisyDokumentow.opisDokumentuTyp(wywiad))
                        .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad, wywiad(wywiad))))));
    }

    /**
     * Maps one Wywiad9 and its underlying Wywiad to the interview section; each nested mapper
     * receives whichever of the two objects it reads.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad9 wywiad9) {
        // The interview must not be null, and neither may its person, because adres reads the
        // person's address set directly.
        pl.ixranix.pomost.orm.Wywiad wywiad = wywiad9.getWywiad();

        // Dates are converted only when set, so a missing interview or report date stays null in
        // the output instead of failing in LocalDates.from.
        Date date = wywiad.getDataWywiadu();
        Date date1 = wywiad.getData6();
        // CzySam is never null: only a trimmed "T" gives T, while null, blank, "t" or any other
        // value gives N. The interview place is copied without trimming, unlike in the help plan.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adres(wywiad.getOsoba()))
                .withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(wywiad9))
                .withCzyPomocNaNauke(LogikaTakNie._2TakNie(wywiad.getCzyPomocJops()))
                .withCzySam("T".equals(StringUtils.trimToNull(wywiad9.getSam())) ? TakNie.T : TakNie.N)
                .withDataWywiadu(date == null ? null : LocalDates.from(date))
                .withDataZgloszenia(date1 == null ? null : LocalDates.from(date1))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withDochody(dochody.dochody(wywiad9))
                .withJakiKontakt(StringUtils.trimToNull(wywiad9.getKodKontaktuUchoRodz()))
                .withMieszkanie(mieszkania.mieszkanie(wywiad))
                .withNoweSrodowisko(noweSrodowisko.noweSrodowisko(wywiad9))
                .withOkresPobytuWPolsce(StringUtils.trimToNull(wywiad9.getDlugoscPobytu()))
                .withOsoba(osoby.osoby(wywiad.getWywiadyOsoby()))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPraca(praca.praca(wywiad9))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withWydatki(wydatki.wydatki(wywiad))
                .withZdrowie(zdrowie.zdrowie(wywiad9));
    }
}
