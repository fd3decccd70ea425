package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWyiadSytKryzysowa;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadOsoba;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadPotrzeby;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Handles part 7 of the interview, written directly onto the base interview entity.
 */
public class WywiadCz7 extends WywiadWspolne {

	private static final Logger log = LoggerFactory.getLogger(WywiadCz7.class);
	Dokument dokument = null;

	@SuppressWarnings("unchecked")
	public WywiadCz7(WywiadService ws, Wywiad wywiadOTM) {
		super(ws, wywiadOTM, Dokument.class);
		// Narrows the generic document built by the base class to the part 7 type.
		this.dokument = (Dokument) super.dokument;
		OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad());
		this.sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		OpisDokumentuTyp odt = dokument.getOpisDokumentu();

		// Only the first CID entry is read. If it is present, the interview with that id is loaded
		// and the one set by the base class is replaced.
		if ((odt != null) && (odt.getCID() != null) && !odt.getCID().isEmpty() && (odt.getCID().get(0) != null)) {
			this.wywiadSD = wywiadService.findById(new Integer((String) odt.getCID().get(0)));
		}
	}

	public WywiadCz7(WywiadService wywiadService, KlientService klientService,
	        pl.ixranix.pomost.orm.Wywiad wywiadSDv4, Dokument dokumentCz7) {
		super(wywiadService, klientService, wywiadSDv4, dokumentCz7);
		this.dokument = dokumentCz7;
		this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	@Override
	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs,
	        Map<String, String> dopasowanie) {
		// A missing date in the document leaves the interview's current date unchanged.
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) {
			wywiadSD.setDataWywiadu(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()));
		}
		OtmHelpWywiadOsoba.createOsobyCz7(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
		// The address step runs after the persons are created, because it reads the person set on
		// the interview.
		OtmHelpAdres.createAdresCz7(wywiadSD.getOsoba());
		OtmHelpWyiadSytKryzysowa.create(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
		OtmHelpWywiadPotrzeby.createcz7(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
		// If copying the income fails, the error is only logged and the save continues.
		try {
			wywiadSD.setDochod(dokument.getTrescDokumentu().getWywiad().getDochod());
			wywiadSD.setDochodNaOsobe(dokument.getTrescDokumentu().getWywiad().getDochodNaOsobe());
		} catch (final Exception e) {
			log.error("{}", e);
		}
		wywiadSD.setRodzajOpisuSyt("15");
		wywiadSD.setSumaKontrolna(sumaKontrolna);
		// The template status is set before the template step runs, and the interview is saved
		// after it.
		wywiadSD.setStatusSzablonu(4);
		OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);
		wywiadService.save(wywiadSD);
		System.out.println("zapisano WywiadCz7");
	}

}
