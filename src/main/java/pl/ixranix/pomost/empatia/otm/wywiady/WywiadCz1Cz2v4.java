package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadAktPomoc;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadArt103;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadMieszkanie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadOsoba;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadPotrzeby;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadProblemy;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadSytRodziny;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadWydatki;
import pl.ixranix.pomost.empatia.otm.szablony.SzablonFactory;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

public class WywiadCz1Cz2v4 extends WywiadWspolne {

    /**
     * Builds the handler from an incoming message. The record is looked up by the first CID in the
     * document description, parsed as an integer.
     */
    private static final Logger log = LoggerFactory.getLogger(SzablonFactory.class);
    private Dokument dokument;

    public WywiadCz1Cz2v4(WywiadService ws, KlientService ks, KlientRodzinaService krs, Wywiad wywiadOTM) {
        super(ws, ks, wywiadOTM, Dokument.class);
        this.dokument = (Dokument)super.dokument;
        OtmHelpAutoryzacja.create(dokument);
        OpisDokumentuTyp odt = dokument.getOpisDokumentu();
        try{
            this.sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
        }catch (Exception e) {
            log.error("{}",e);
        }
        if(odt != null && odt.getCID() != null && !odt.getCID().isEmpty() && odt.getCID().get(0) != null)
            wywiadSD = wywiadService.findById(new Integer((String)odt.getCID().get(0)));
    }

    public WywiadCz1Cz2v4(WywiadService ws, KlientService ks, pl.ixranix.pomost.orm.Wywiad wywiad, Dokument dokument) {
        super(ws, ks ,wywiad, dokument);
        this.dokument = dokument;
        this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
    }

    public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs, Map<String,	String> dopasowanie){
        System.out.println("ZAPISUJĘ WYWIADCZ1CZ2v4!");
        if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null){
            wywiadSD.setDataWywiadu(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()));
        }
        System.out.println("Pobrałem wywiad.");

        // Uses the v4 helper variants. Their order matches the non-v4 class, and all of them write
        // into wywiadSD before the single save.
        OtmHelpWywiadOsoba.createOsobyv4a(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
        System.out.println("Utworzyłem OtmHelpWywiadOsoba.");

        OtmHelpWywiadProblemy.createProblemyv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
        System.out.println("Utworzyłem OtmHelpWywiadProblemy.");

        OtmHelpWywiadArt103.createv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
        System.out.println("Utworzyłem OtmHelpWywiadArt103.");

        OtmHelpWywiadAktPomoc.createv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
        System.out.println("Utworzyłem OtmHelpWywiadAktPomoc.");

        OtmHelpWywiadMieszkanie.createv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
        System.out.println("Utworzyłem OtmHelpWywiadMieszkanie.");

        OtmHelpWywiadSytRodziny.createSrv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
        System.out.println("Utworzyłem OtmHelpWywiadSytRodziny.");

        OtmHelpWywiadWydatki.createv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
        System.out.println("Utworzyłem OtmHelpWywiadWydatki.");

        // This helper takes the whole document rather than only the interview section.
        OtmHelpWywiadPotrzeby.createv4(wywiadSD, ws, dokument);
        System.out.println("Utworzyłem OtmHelpWywiadPotrzeby.");

        // The extra needs step runs only when both the problem-reporter section and the situation
        // assessment are present.
        if (dokument.getTrescDokumentu().getInformacjeOZglaszajacymProblem() != null && dokument.getTrescDokumentu().getOcenaSytuacjiOsoby() != null){
            OtmHelpWywiadPotrzeby.createv4v1(wywiadSD, ws, dokument);
        }

        // Failures in the help plan, income and report date steps are dropped without logging, so
        // the save still goes ahead.
        try{
            if (dokument.getTrescDokumentu().getPlanPomocyIDzialan() != null){
                OtmHelpWywiadPotrzeby.createv4v2(wywiadSD, ws, dokument.getTrescDokumentu());
            }
        }
        catch(Exception e){

        }
        try{
            wywiadSD.setDochod(dokument.getTrescDokumentu().getWywiad().getDochod());
        }catch(Exception e){
        }
        try{
            wywiadSD.setData6(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataZgloszenia()));
        }catch(Exception e){
        }
        // The person count comes from the first household only. A missing household list or an
        // empty one throws here, before anything is saved.
        int liczbaOsob = 0;
        if(dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba() != null){
            liczbaOsob = dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba().size();
        }
        // The count is never negative, so this check always passes. A missing person list stores
        // 0.
        if(liczbaOsob >= 0){
            wywiadSD.setLiczbaOsob(liczbaOsob);
        }
        wywiadSD.setSumaKontrolna(sumaKontrolna);

        OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);

        wywiadService.save(wywiadSD);

        System.out.println("ZAPISAŁEM WywiadCz1Cz2v4");
    }

}
