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
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

public class WywiadCz1Cz2 extends WywiadWspolne{

	private static final Logger log = LoggerFactory.getLogger(WywiadCz1Cz2.class);
    private Dokument dokument;
	
	/**
	 * Builds the handler from an incoming message. The local record is looked up by the first CID
	 * in the document description, parsed as an integer; if the CID is missing, wywiadSD stays as
	 * the superclass left it.
	 */
	public WywiadCz1Cz2(WywiadService ws, KlientService ks, KlientRodzinaService krs, Wywiad wywiadOTM) {
		super(ws, ks ,wywiadOTM, Dokument.class);
        this.dokument = (Dokument)super.dokument;
        OtmHelpAutoryzacja.create(dokument);
        OpisDokumentuTyp odt = dokument.getOpisDokumentu();
        // A missing authorisation section only gets logged here, so sumaKontrolna may stay unset.
        try{
        this.sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
        }catch (Exception e) {
			log.error("{}",e);
		}
        if(odt != null && odt.getCID() != null && !odt.getCID().isEmpty() && odt.getCID().get(0) != null)
        wywiadSD = wywiadService.findById(new Integer((String)odt.getCID().get(0)));
		
	}
	
	/**
	 * Unlike the message constructor, this one reads the checksum without a guard, so a document
	 * with no authorisation section throws.
	 */
	public WywiadCz1Cz2(WywiadService ws, KlientService ks, pl.ixranix.pomost.orm.Wywiad wywiad, Dokument dokument) {
		super(ws, ks ,wywiad, dokument);
        this.dokument = dokument;
        this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}
	
	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs, Map<String,	String> dopasowanie){
		// The interview date is copied only when present; an absent date leaves the stored value
		// untouched.
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null){
			wywiadSD.setDataWywiadu(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()));
		}
			// The helpers below all work on the same wywiadSD before the single save at the end.
			// They take no exception handling of their own here, so a failure in one stops the
			// chain and nothing is saved.
			OtmHelpWywiadOsoba.createOsoby(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
       		OtmHelpWywiadProblemy.createProblemy(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadArt103.create(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadAktPomoc.create(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadMieszkanie.create(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadSytRodziny.createSr(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadWydatki.create(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadPotrzeby.create(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		 // The income and report date are set in separate try blocks, so a missing value in
       		 // either one is logged and does not stop the save.
       		 try{
				wywiadSD.setDochod(dokument.getTrescDokumentu().getWywiad().getDochod());
       		 }catch(Exception e){
       			log.error("{}",e);
       		 }
       		 try{
       		wywiadSD.setData6(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataZgloszenia()));
       		 }catch(Exception e){
       			log.error("{}",e);
       		 }
       		wywiadSD.setSumaKontrolna(sumaKontrolna);
       		
       		OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);
       		
	        wywiadService.save(wywiadSD);
	}
		
	
}
