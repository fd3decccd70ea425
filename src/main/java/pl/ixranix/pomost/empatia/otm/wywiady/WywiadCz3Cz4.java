package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDochody;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadAktualizacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadOsoba;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadPotrzeby;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

public class WywiadCz3Cz4 extends WywiadWspolne{

	private static final Logger log = LoggerFactory.getLogger(WywiadCz3Cz4.class);
	Dokument dokument;
	
	/**
	 * Builds the handler from an incoming message. The checksum is read without a guard, so a
	 * missing authorisation section makes the constructor throw.
	 */
	public WywiadCz3Cz4(WywiadService ws, KlientService ks, KlientRodzinaService krs, Wywiad wywiadOTM) {
		super(ws, ks, wywiadOTM, Dokument.class);
	    dokument = (Dokument)super.dokument;
	    OtmHelpAutoryzacja.create(dokument);
	    OpisDokumentuTyp odt = dokument.getOpisDokumentu();
	    sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	    if(odt != null && odt.getCID() != null && !odt.getCID().isEmpty() && odt.getCID().get(0) != null)
	    wywiadSD = wywiadService.findById(new Integer((String)odt.getCID().get(0)));
	    System.out.println("utworzono WywiadCz3Cz4v4");
	}
	
	public WywiadCz3Cz4(WywiadService ws, KlientService ks, pl.ixranix.pomost.orm.Wywiad wywiad, Dokument dokument) {
		super(ws, ks , wywiad, dokument);
		this.dokument = dokument;
		this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();

	}
	
	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs, Map<String,	String> dopasowanie){
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null){
		
			wywiadSD.setDataWywiadu(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()));
		}
       			// The per-person income and the total income come from the OtmHelpDochody helpers.
       			OtmHelpWywiadOsoba.createOsoby34(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
       		wywiadSD.setDochodNaOsobe(OtmHelpDochody.createCz34DnaOs(dokument.getTrescDokumentu().getWywiad().getDochodNaOsobe()));
       		wywiadSD.setDochod(OtmHelpDochody.createCz34LacznyDoch(dokument.getTrescDokumentu().getWywiad()));
       		OtmHelpWywiadPotrzeby.createcz34(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
       		OtmHelpWywiadAktualizacja.createcz34(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad().getAktualizacjaSytuacji());
       			// The income is then set again from the raw interview field, replacing the total
       			// set above. If this getter fails, the earlier value remains.
       			try{
       				wywiadSD.setDochod(dokument.getTrescDokumentu().getWywiad().getDochod());
       		 }catch(Exception e){
       			log.error("{}",e);
       		 }
       		wywiadSD.setSumaKontrolna(sumaKontrolna);
       		OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);
       		// Marks the record as an update with situation description type "13"; both fields are
       		// written after the template status is set.
       		wywiadSD.setCzyAktualizacja("A");
       		wywiadSD.setRodzajOpisuSyt("13");
	        wywiadService.save(wywiadSD);
	        System.out.println("zapisano WywiadCz3cz4");
		
	}
}
