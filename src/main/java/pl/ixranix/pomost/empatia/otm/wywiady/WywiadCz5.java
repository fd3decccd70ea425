package pl.ixranix.pomost.empatia.otm.wywiady;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDochody;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpKodSytuacji;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpNauka;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWyiadSytKryzysowa;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Handles part 5 of the interview: it copies values from the part 5 document onto an existing
 * Wywiad8 entity and saves that entity.
 */
public class WywiadCz5 extends WywiadWspolne {

	private static final Logger log = LoggerFactory.getLogger(WywiadCz5.class);
	private Dokument dokument = null;

	@SuppressWarnings("unchecked")
	public WywiadCz5(WywiadService ws, Wywiad wywiadOTM) {
		super(ws, wywiadOTM, Dokument.class);
		// Narrows the generic document built by the base class to the part 5 type, so the rest of
		// the class works with typed getters.
		this.dokument = (Dokument) super.dokument;
		OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad());
		this.sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		OpisDokumentuTyp odt = dokument.getOpisDokumentu();
		// Only the first CID entry is read. If the description or its CID is missing, this
		// constructor does not set wywiad8SD.
		if ((odt != null) && (odt.getCID() != null) && !odt.getCID().isEmpty() && (odt.getCID().get(0) != null)) {
			// The CID is parsed as an integer id, so a non-numeric CID throws
			// NumberFormatException here.
			this.wywiad8SD = wywiadService.findByWywiad8Id(new Integer((String) odt.getCID().get(0)));
		}
	}

	public WywiadCz5(WywiadService wywiadService, KlientService klientService, Wywiad8 wywiadSD, Dokument dokumentDane) {
		super(wywiadService, klientService, wywiadSD, dokumentDane);
		this.dokument = dokumentDane;
		sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	@Override
	public void zapiszWywiadSD(WywiadService ws) {
		// The entity is fetched again by id instead of using the cached wywiad8SD, so the save
		// works on the current database state. wywiad8SD must be set before this is called.
		Wywiad8 w8 = wywiadService.findByWywiad8Id(this.wywiad8SD.getIdWywiadu());
		w8.setCzyUczySie(OtmHelpNauka.createW8(dokument));
		w8.setDataWywiadu((dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) ? Dates.from(dokument
		        .getTrescDokumentu().getWywiad().getDataWywiadu()) : null);
		// A missing income per person is stored as zero, whereas a missing interview date stays
		// null.
		w8.setDochodNaOsobe((dokument.getTrescDokumentu().getWywiad().getDochodNaOsobe() != null) ? dokument
		        .getTrescDokumentu().getWywiad().getDochodNaOsobe() : BigDecimal.ZERO);
		w8.setKodSytuacjiRodzinnej(OtmHelpKodSytuacji.create(dokument.getTrescDokumentu().getWywiad()
		        .getSytuacjaRodzinna()));
		w8.setKryteriumDochodowe(dokument.getTrescDokumentu().getWywiad().getKryteriumDochodowe());
		w8.setLacznyCzasPozaRodzina(dokument.getTrescDokumentu().getWywiad().getOpieka().getRazem());
		w8.setLacznyDochod(OtmHelpDochody.createCz5LacznyDoch(dokument.getTrescDokumentu().getWywiad()));
		OtmHelpWyiadSytKryzysowa.createv5(w8, ws, dokument.getTrescDokumentu().getWywiad());
		OtmHelpWyiadSytKryzysowa.createv5pobyt(w8, ws, dokument.getTrescDokumentu().getWywiad());
		// A failure while applying the template is only logged, and the entity is still saved.
		try {
			OtmHelpSzablonWywiad.ustawJakoWywiad(w8);
		} catch (final Exception e) {
			log.error("{}", e);
		}
		// The date is written again after the template step, so the document's date is the one
		// that gets saved.
		w8.setDataWywiadu((dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) ? Dates.from(dokument
		        .getTrescDokumentu().getWywiad().getDataWywiadu()) : null);
		// TODO - pomoc usamodzielnienie i pomoc na naukę
		w8.setPomocUsam(new BigDecimal(0.0));
		w8.setPomocNauka(new BigDecimal(0.0));
		// Stores the document checksum so the saved entity can be matched to this document.
		w8.setSumaKontrolna(dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna());
		wywiadService.save(w8);
	}
}
