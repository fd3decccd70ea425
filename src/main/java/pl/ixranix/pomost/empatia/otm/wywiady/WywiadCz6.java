package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.HashMap;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadAktPomoc;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadCz9;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadMieszkanie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadOsoba;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Handles part 6 of the interview, which is recorded as a Wywiad9 entity linked to a base
 * interview.
 */
public class WywiadCz6 extends WywiadWspolne {
	private Dokument dokumentCz1i2 = null;
	private pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument dokument = null;

	@SuppressWarnings("unchecked")
	public WywiadCz6(WywiadService ws, Wywiad wywiadOTM) {
		super(ws, wywiadOTM, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.class);
		// Narrows the generic document built by the base class to the part 6 type.
		this.dokument = (pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument) super.dokument;
		OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad());
		this.sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		OpisDokumentuTyp odt = this.dokument.getOpisDokumentu();
		OpisDokumentuTyp odtCz1i2 = (this.dokumentCz1i2 != null) ? this.dokumentCz1i2.getOpisDokumentu() : null;
		if ((odt != null) && (odt.getCID() != null) && !odt.getCID().isEmpty() && (odt.getCID().get(0) != null) && ((odtCz1i2 == null) ||
		        (odtCz1i2.getCID() != null))) {
			this.wywiad9SD = wywiadService.findWywiad9ById(new Integer((String) odt.getCID().get(0)));
		}
		// The base interview is looked up through the Wywiad9 entity's interview id, so wywiad9SD
		// must be set at this point.
		this.wywiadSD = wywiadService.findById(this.wywiad9SD.getIdWywiadu());
	}

	public WywiadCz6(WywiadService wywiadService, KlientService klientService, Wywiad9 wywiadSD,
	        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument dokument1) {
		super(wywiadService, klientService, wywiadSD, dokument1);
		this.dokument = dokument1;
		sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs,
	        HashMap<String, String> dopasowanie) {
		// The Wywiad9 entity is fetched again by id, so the values are applied to the current
		// database state.
		Wywiad9 w9 = wywiadService.findWywiad9ById(this.wywiad9SD.getIdWywiadu());
		OtmHelpWywiadOsoba.createOsobycz6(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
		wywiadSD.setDataWywiadu((dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) ? Dates.from(dokument
		        .getTrescDokumentu().getWywiad().getDataWywiadu()) : null);
		wywiadSD.setRodzajOpisuSyt("11");
		wywiadSD.setCzyPrzeprowadzonoWPCPR(1);
		wywiadSD.setRodzajOpisuSyt("11");
		// The base interview is saved and then refreshed before the person's town is read from it.
		// This way the place of the interview is taken from the stored state.
		wywiadService.save(wywiadSD);
		wywiadService.refresh(wywiadSD);
		// Writes the town back into the document, so the helpers called below see it.
		dokument.getTrescDokumentu().getWywiad().setMiejscowoscWywiadu(wywiadSD.getOsoba().getMiejscowosc());
		// Links Wywiad9 to the saved base interview before the part-specific helpers fill it in.
		w9.setWywiad(wywiadSD.getWywiad());
		w9.setCzyAktualizacja("9");
		OtmHelpAdres.createAdresCz6(wywiadSD.getOsoba());
		OtmHelpWywiadAktPomoc.createcz6(w9, ws, dokument.getTrescDokumentu().getWywiad());
		OtmHelpWywiadMieszkanie.createCz6(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
		OtmHelpWywiadCz9.createUch(w9, ws, dokument.getTrescDokumentu().getWywiad());
		// The template is applied to both entities before Wywiad9 is saved. The base interview was
		// already saved above, so these template changes to it are not saved again in this method.
		OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);
		OtmHelpSzablonWywiad.ustawJakoWywiad(w9);
		wywiadService.save(w9);
		System.out.println("Zapisano w bazie wywiadCz9 uchodzcy");
	}

}
