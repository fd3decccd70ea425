package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
class TrescDokumentu {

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
    private Zdrowie zdrowie;
    @Autowired
    private DiagnozySytuacjiOsoby diagnozySytuacjiOsoby;
    @Autowired
    private PlanyPomocy planyPomocy;

    /**
     * Assembles the three top-level parts of the document body from one interview; each part is
     * built by its own component.
     */
    Dokument.TrescDokumentu trescDokumentu(Wywiad9 wywiad) {
        return new Dokument.TrescDokumentu()
                .withDiagnozaSytuacjiOsoby(diagnozySytuacjiOsoby.ocenaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
                .withWywiad(wywiad(wywiad));
    }

    /**
     * Reads from both the base interview and its Wywiad9 extension; some sections take the base
     * record and others take the extension, so each call must keep its own argument.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad9 wywiad9) {
        Wywiad wywiad = wywiad9.getWywiad();
        Date dataWywiadu = wywiad.getDataWywiadu();
        Date data6 = wywiad.getData6();
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adres(wywiad.getOsoba()))
                .withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(wywiad9))
                .withCzyPomocNaNauke(LogikaTakNie._2TakNie(wywiad.getCzyPomocJops()))
                .withCzySam("T".equals(StringUtils.trimToNull(wywiad9.getSam())) ? TakNie.T : TakNie.N)
                .withDataWywiadu(dataWywiadu == null ? null : LocalDates.from(dataWywiadu))
                .withDataZgloszenia(data6 == null ? null : LocalDates.from(data6))
                .withDochody(dochody.dochody(wywiad9))
                .withJakiKontakt(StringUtils.trimToNull(wywiad9.getKodKontaktuUchoRodz()))
                .withMieszkanie(mieszkania.mieszkanie(wywiad))
                .withNoweSrodowisko(noweSrodowisko.noweSrodowisko(wywiad9))
                .withOkresPobytuWPolsce(StringUtils.trimToNull(wywiad9.getDlugoscPobytu()))
                .withOsoba(osoby.osoby(wywiad.getWywiadyOsoby()))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPraca(praca.praca(wywiad9))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withZdrowie(zdrowie.zdrowie(wywiad9));
    }
}
