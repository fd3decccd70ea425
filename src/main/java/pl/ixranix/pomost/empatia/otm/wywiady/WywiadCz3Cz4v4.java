package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Map;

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

public class WywiadCz3Cz4v4 extends WywiadWspolne {
	Dokument dokument;

	/**
	 * The authorisation and record lookup are wrapped together, so a failure in either one is
	 * silently dropped and wywiadSD keeps the superclass value.
	 */
	public WywiadCz3Cz4v4(WywiadService ws, KlientService ks, KlientRodzinaService krs, Wywiad wywiadOTM) {
		super(ws, ks, wywiadOTM, Dokument.class);
		this.dokument = (Dokument)super.dokument;
		try{
			OtmHelpAutoryzacja.create(dokument);
			OpisDokumentuTyp odt = dokument.getOpisDokumentu();
			if(odt != null && odt.getCID() != null && !odt.getCID().isEmpty() && odt.getCID().get(0) != null)
				wywiadSD = wywiadService.findById(new Integer((String)odt.getCID().get(0)));
		}catch (Exception e){

		}
		// The checksum read runs outside the try block and throws if the authorisation section is
		// missing.
		sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		System.out.println("utworzono WywiadCz134");

	}

	public WywiadCz3Cz4v4(WywiadService ws, KlientService ks, pl.ixranix.pomost.orm.Wywiad wywiad, Dokument dokument) {
		super(ws, ks , wywiad, dokument);
		this.dokument = dokument;
		this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs, Map<String,	String> dopasowanie){
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null){

			// The null check repeats the enclosing if, so this line always sets a non-null date.
			wywiadSD.setDataWywiadu(dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null ? Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()) : null);
		}
		OtmHelpWywiadOsoba.createOsoby34v4(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
		// The per-person income uses the Cz5 v4 helper, while the total uses the Cz34 v4 helper.
		wywiadSD.setDochodNaOsobe(OtmHelpDochody.createCz5DnaOsv4(dokument.getTrescDokumentu().getWywiad().getDochodNaOsobe()));
		wywiadSD.setDochod(OtmHelpDochody.createCz34LacznyDochv4(dokument.getTrescDokumentu().getWywiad()));
		OtmHelpWywiadPotrzeby.createcz34v4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
		OtmHelpWywiadAktualizacja.createcz34v4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad().getAktualizacjaSytuacji());
		wywiadSD.setSumaKontrolna(sumaKontrolna);
		OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);
		// Same update marking as in WywiadCz3Cz4: "A" and description type "13".
		wywiadSD.setCzyAktualizacja("A");
		wywiadSD.setRodzajOpisuSyt("13");
		wywiadService.save(wywiadSD);
		System.out.println("zapisano WywiadCz3cz4v4");


	}
}
