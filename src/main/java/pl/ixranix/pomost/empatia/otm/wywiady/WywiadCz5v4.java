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
import pl.ixranix.pomost.empatia.otm.help.OtmHelpOpieka;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWyiadSytKryzysowa;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Version 4 variant of part 5. Every field goes through the v4 helpers, including income, the
 * income criterion and care time.
 */
public class WywiadCz5v4 extends WywiadWspolne {

	private static final Logger log = LoggerFactory.getLogger(WywiadCz5v4.class);
	private Dokument dokument = null;

	@SuppressWarnings("unchecked")
	public WywiadCz5v4(WywiadService ws, Wywiad wywiadOTM) {
		super(ws, wywiadOTM, Dokument.class);
		// Narrows the generic document built by the base class to the part 5 type.
		this.dokument = (Dokument) super.dokument;
		OtmHelpAutoryzacja.createv4(dokument.getTrescDokumentu().getWywiad());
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

	public WywiadCz5v4(WywiadService wywiadService, KlientService klientService, Wywiad8 wywiadSD,
	        Dokument dokumentDane) {
		super(wywiadService, klientService, wywiadSD, dokumentDane);
		this.dokument = dokumentDane;
		sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	@Override
	public void zapiszWywiadSD(WywiadService ws) {
		// The entity is fetched again by id, so the values are applied to the current database
		// state. wywiad8SD must be set before this is called.
		Wywiad8 w8 = wywiadService.findByWywiad8Id(this.wywiad8SD.getIdWywiadu());
		w8.setDataWywiadu((dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) ? Dates.from(dokument
		        .getTrescDokumentu().getWywiad().getDataWywiadu()) : null);
		// Income per person goes through a helper instead of being copied directly, so null
		// handling is left to that helper.
		w8.setDochodNaOsobe(OtmHelpDochody.createCz5DnaOsv4(dokument.getTrescDokumentu().getWywiad()
		        .getDochodNaOsobe()));
		w8.setKodSytuacjiRodzinnej(OtmHelpKodSytuacji.create(dokument.getTrescDokumentu().getWywiad()
		        .getSytuacjaRodzinna()));
		w8.setKryteriumDochodowe(OtmHelpDochody.createCz5KrytDochv4(dokument.getTrescDokumentu().getWywiad()
		        .getKryteriumDochodowe()));
		w8.setLacznyCzasPozaRodzina(OtmHelpOpieka.createW8LacznyCzasv4(dokument.getTrescDokumentu().getWywiad()
		        .getOpieka()));
		w8.setLacznyDochod(OtmHelpDochody.createCz5LacznyDochv4(dokument.getTrescDokumentu().getWywiad()));
		OtmHelpWyiadSytKryzysowa.createv5v4(w8, ws, dokument.getTrescDokumentu().getWywiad());
		OtmHelpWyiadSytKryzysowa.createv5pobytv4(w8, ws, dokument.getTrescDokumentu().getWywiad());
		// A failure while applying the template is only logged, and the entity is still saved.
		try {
			OtmHelpSzablonWywiad.ustawJakoWywiad(w8);
		} catch (final Exception e) {
			log.error("{}", e);
		}
		w8.setSumaKontrolna(dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna());
		// The date is written again after the template step, so the document's date is the one
		// that gets saved.
		w8.setDataWywiadu((dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) ? Dates.from(dokument
		        .getTrescDokumentu().getWywiad().getDataWywiadu()) : null);
		// Both aid amounts are always reset to zero on every save.
		w8.setPomocUsam(new BigDecimal(0.0));
		w8.setPomocNauka(new BigDecimal(0.0));
		wywiadService.save(w8);
	}
}
