package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Map;

import org.joda.time.LocalDateTime;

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
 * Part 7 interview, form version 4: unmarshals the received document and maps it onto a local
 * interview record that is then saved.
 */
public class WywiadCz7v4 extends WywiadWspolne
{
	Dokument dokument = null;

	public WywiadCz7v4(WywiadService ws, Wywiad wywiadOTM)
	{
		super(ws, wywiadOTM, Dokument.class);
		// The subclass field shadows the base one, so it is set from the unmarshalled base value
		// before anything else reads it.
		dokument = (Dokument) super.dokument;
		OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad());
		// The checksum is read after OtmHelpAutoryzacja.create, which works on the same interview
		// node of the document.
		this.sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		
		OpisDokumentuTyp odt = dokument.getOpisDokumentu();
		// Only the first CID entry is used, as an interview id; without a CID wywiadSD stays null,
		// and zapiszWywiadSD then throws when it first touches it.
		if(odt != null && odt.getCID() != null && !odt.getCID().isEmpty() && odt.getCID().get(0) != null)
		{
			wywiadSD = wywiadService.findById(new Integer ( (String) odt.getCID().get(0)));
		}
	}
	
	public WywiadCz7v4(WywiadService wywiadService, KlientService klientService, pl.ixranix.pomost.orm.Wywiad w, Dokument dokument)
	{
		super(wywiadService, klientService, w, dokument);
		this.dokument = dokument;
		this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	/**
	 * Order matters: people are created before the address is built from wywiadSD.getOsoba(), and
	 * all fields are set before the single save.
	 */
	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs,
								Map<String, String> dopasowanie)
	{
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null)
		{
			wywiadSD.setDataWywiadu(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()));
		}
		OtmHelpWywiadOsoba.createOsobyCz7v4(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(),
				dopasowanie);
		OtmHelpAdres.createAdresCz7(wywiadSD.getOsoba());
		OtmHelpWyiadSytKryzysowa.createv4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
		 OtmHelpWywiadPotrzeby.createcz7v4(wywiadSD, ws,
		 dokument.getTrescDokumentu().getWywiad());
		
		// Any exception while copying income is swallowed, so the record is still saved, possibly
		// with one or both income values unset.
		try
		{
			this.wywiadSD.setDochod(dokument.getTrescDokumentu().getWywiad().getDochod());
			this.wywiadSD.setDochodNaOsobe(dokument.getTrescDokumentu().getWywiad().getDochodNaOsobe());
		}
		catch (Exception e)
		{
			// błędy przy ustawianiu dochodu są pomijane
		}

		// Without an interview date in the document, the saved date is the moment of saving.
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() == null)
		{
			wywiadSD.setDataWywiadu(LocalDateTime.now().toDate());
		}
		wywiadSD.setRodzajOpisuSyt("15");
		wywiadSD.setSumaKontrolna(sumaKontrolna);
		OtmHelpSzablonWywiad.ustawJakoWywiad(this.wywiadSD);
		wywiadService.save(wywiadSD);
		System.out.println("zapisano WywiadCz7v4");
	}

}
