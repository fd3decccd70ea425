package pl.ixranix.pomost.empatia.otm.szablony;


import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.ObjectFactory;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDaneDodatkowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPotrzeby;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPracownik;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpSytRodziny;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class SzablonCz3Cz4v4 extends SzablonWspolnev4 {

	/**
	 * Same steps as the non-v4 part 3 and 4 template, with v4 helpers and without the person
	 * receiving help or the help sought.
	 */
	public SzablonCz3Cz4v4(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
		super(ws, szablonTTutworzonyStatus);

		setMarshallClass(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
		ObjectFactory of = new ObjectFactory();
		Dokument dokument = of.createDokument();
		dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
		dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowev4());
		dokument.setOpisDokumentu(OtmOpisDokumentu.create(this.aktSzWywiad.getIdWywiadu()));

		dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());

		Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();

		// Any exception in here is rethrown, so a half-built document is neither kept nor saved.
		try {
			w.setAdresZamieszkania(OtmHelpAdres.createAdresCz3Cz4v4(this.aktSzWywiad.getOsoba()));
			w.setAktualizacjaSytuacji(OtmHelpSytRodziny.createAktualizacjaCz34v4(this.aktSzWywiad));
			w.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz3Cz4v4(this.aktSzWywiad));
			w.setDanePodstawowe(OtmHelpDanePodstawowe.createCz3Cz4v4(this.aktSzWywiad));
			w.setDataWywiadu(this.aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(this.aktSzWywiad.getDataWywiadu()) : null);
			w.setDochod(this.aktSzWywiad.getDochod());
			w.setDochodNaOsobe(this.aktSzWywiad.getDochodNaOsobe());
			w.setMiejscowoscWywiadu(this.aktSzWywiad.getOsoba().getMiejscowosc());
			w.setPotrzeby(OtmHelpPotrzeby.createCz3Cz4v4(this.aktSzWywiad));
			w.setPracownikSocjalny(OtmHelpPracownik.createv4(this.aktSzWywiad));
			w.setUzasadnienieZmiany(this.aktSzWywiad.getOcenaSytuacji());
			// Built from the interview body, so it has to come after the fields above.
			dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.createv4(dokument.getTrescDokumentu().getWywiad()));

		} catch (Exception e) {
			throw new IllegalStateException("Building wywiadCz3i4v4 document failed", e);
		}
		this.dokument = dokument;
		//zapis do bazy

		ws.refresh(this.aktSzWywiad);

		// This runs only when building the body succeeded, because the block above rethrows every
		// exception.
		OtmHelpSzablonWywiad.ustawJakoWywiad(this.aktSzWywiad);
		ws.save(this.aktSzWywiad);
		System.out.println("Zapisano w bazie wywiadCz3i4v4");
	}

}
