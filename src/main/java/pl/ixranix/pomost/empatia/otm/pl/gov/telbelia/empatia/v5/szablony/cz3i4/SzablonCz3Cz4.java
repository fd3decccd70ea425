package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import com.google.common.base.Optional;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class SzablonCz3Cz4 {

    @Autowired
    private Adresy adresy;
    @Autowired
    private Dochody dochody;
    @Autowired
    private DotychczasoweSwiadczenia dotychczasoweSwiadczenia;
    @Autowired
    private Kuratele kuratela;
    @Autowired
    private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private Osoby osoby;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Pracownicy pracownik;
    @Autowired
    private SytuacjaRodzinna sytuacjaRodzinna;
    @Autowired
    private UbiegajacySie ubiegajacySie;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisyDokumentow opisyDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Returns absent for interview kinds that have no template here, so callers must handle an
     * empty result.
     */
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad szablonOTM = new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad();
        /*
         Rodzaj opisu sytuacji "05" daje Rodzaj 3, "13" daje Rodzaj 4;
         dla pozostałych rodzajów szablon nie jest tworzony.
         */

        switch (StringUtils.trimToEmpty(wywiad.getRodzajOpisuSyt())) {
            case "05":
                szablonOTM.setRodzaj("3");
                break;
            case "13":
                szablonOTM.setRodzaj("4");
                break;
            default:
                return Optional.absent();
        }
        // The kind is set before this point, and the document data reads it back and parses it as
        // a number; both branches above set values that parse.
        szablonOTM
                .withWersja(WersjaFormularzy.WERSJA_5.getWartosc())
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(new Dokument()
                        .withDaneDokumentu(daneDokumentow.daneDokumentuTyp(Integer.parseInt(szablonOTM.getRodzaj())))
                        .withOpisDokumentu(opisyDokumentow.opisDokumentuTyp(wywiad))
                        .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad, wywiad(wywiad)))
                ));

        return Optional.of(szablonOTM);
    }

    /**
     * Builds the interview section. Dotychczasowe swiadczenia is "yes" whenever the person has any
     * benefits, even if no granting decision exists, in which case the benefits description stays
     * null.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        Date date = wywiad.getDataWywiadu();
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withAktualizacjaSytuacji(sytuacjaRodzinna.aktualizacjaSytuacji(wywiad))
                .withCzyDotychczasoweSwiadczenia(LogikaTakNie._2TakNie(!osoba.getSwiadczenia().isEmpty()))
                .withDanePodstawowe(osoby.danePodstawowe(wywiad))
                .withDaneDodatkowe(osoby.daneDodatkowe(wywiad))
                .withDataWywiadu(date == null ? null : LocalDates.from(date))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withDotychczasoweSwiadczenia(dotychczasoweSwiadczenia.swiadczenia(osoba))
                .withKurator(kuratela.kurator(wywiad))
                .withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(wywiad))
                .withOsobaDlaKtorejSwiadczonaJestPomoc(osoby.osobaDlaKtorejSwiadczonaJestPomoc(wywiad))
                .withPomocUbiegajacejSie(ubiegajacySie.pomocUbiegajacejSie(wywiad))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownik.pracownikTyp(wywiad))
                .withUzasadnienieZmiany(StringUtils.trimToNull(wywiad.getOcenaSytuacji()));
    }
}
