/*
 * Builds a v4 part 1 and 2 interview document from the interview record held in the inherited
 * aktSzWywiad field, then saves that record. The constructor creates the document skeleton through
 * the ObjectFactory and fills the interview body from the record using static helpers. It then
 * attaches an authorization and stores the finished document in the inherited dokument field. Only
 * after that does it refresh, mark and save the record through the service, so an exception while
 * building leaves the record unsaved.
 */
package pl.ixranix.pomost.empatia.otm.szablony;


import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAktPomoc;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpGospodarstwo;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpMieszkanie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpOsUbiegajacaSie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPomocUbiegajacejSie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPotrzeby;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPracownik;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPrzyczyny;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpSytRodziny;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWydatki;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpZdrowie;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class SzablonCz1Cz2v4 extends SzablonWspolnev4 {

	/**
	 * Same steps as the non-v4 part 1 and 2 template, but every helper used here is a v4 one.
	 */
	public SzablonCz1Cz2v4(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
		super(ws, szablonTTutworzonyStatus);

		// The marshalling class has to be the Dokument type built below, from the part 1 and 2 v4
		// schema.
		setMarshallClass(Dokument.class);
		ObjectFactory of = new ObjectFactory();
		Dokument dokument = of.createDokument();
		dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
		dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowev4());
		dokument.setOpisDokumentu(OtmOpisDokumentu.create(this.aktSzWywiad.getIdWywiadu()));
		// The empty interview body is created here because the following lines read it back with
		// getWywiad and fill it.
		dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
		// A null person makes this line throw, before any part is filled in.
		dokument.getTrescDokumentu().getWywiad().setMiejscowoscWywiadu(this.aktSzWywiad.getOsoba().getMiejscowosc());

		Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();
		// CZESC 1
		w.getGospodarstwo().add(of.createDokumentTrescDokumentuWywiadGospodarstwo());
		// uzupelnienie listy gospodarstw
		OtmHelpGospodarstwo.createCz1Cz2v4(w.getGospodarstwo(), this.aktSzWywiad, of);
		w.setAdres(OtmHelpAdres.createAdresCz1Cz2v4(this.aktSzWywiad.getOsoba()));
		// A missing interview date stays null instead of being passed to LocalDates.from.
		w.setDataWywiadu(this.aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(this.aktSzWywiad.getDataWywiadu()) : null);

		// CZESC 2
		w.setAktualnaPomoc(OtmHelpAktPomoc.createAktualnaPomocCz1Cz2v4(this.aktSzWywiad, of));
		// Data6 is read as the report date, with the same null handling as the interview date.
		w.setDataZgloszenia(this.aktSzWywiad.getData6() != null ? LocalDates.from(this.aktSzWywiad.getData6()) : null);
		w.setMiejscowoscWywiadu(this.aktSzWywiad.getOsoba().getMiejscowosc());
		w.setSytuacjaRodziny(OtmHelpSytRodziny.createSytRodzinyCz1Cz2v4(this.aktSzWywiad));
		// The income values are copied from the record as they are, with no conversion.
		w.setDochod(this.aktSzWywiad.getDochod());
		w.setDochodNaOsobe(this.aktSzWywiad.getDochodNaOsobe());
		w.setKryteriumDochodowe(this.aktSzWywiad.getDochodKryterium());
		w.setOsobaUbiegajacaSie(OtmHelpOsUbiegajacaSie.createCz1Cz2v4(this.aktSzWywiad));
		w.setPomocUbiegajacejSie(OtmHelpPomocUbiegajacejSie.createCz1Cz2v4(this.aktSzWywiad));
		w.setPotrzeby(OtmHelpPotrzeby.createCz1Cz2v4(this.aktSzWywiad, of));
		w.setPracownikSocjalny(OtmHelpPracownik.createv4(this.aktSzWywiad));
		w.setPrzyczyny(OtmHelpPrzyczyny.createCz1Cz2v4(this.aktSzWywiad, of));
		// With no expense data the expenses element is left out instead of being built from null.
		if (this.aktSzWywiad.getWywiadyWydatki() != null) {
			w.setWydatki(OtmHelpWydatki.createCz1Cz2v4(this.aktSzWywiad));
		}
		w.setZdrowie(OtmHelpZdrowie.createCz1Cz2v4(this.aktSzWywiad));

		// Housing is set last here, after health, and through createSytRodzinyv4.
		w.setMieszkanie(OtmHelpMieszkanie.createSytRodzinyv4(this.aktSzWywiad, of));

		// Any authorization stored here is kept; otherwise one is built
		// from the finished interview body.
		if (isAutoryzowany()) {
			dokument.getTrescDokumentu().setAutoryzacja(autoryzacja);
		} else {
			// The authorization is built from the interview body, so every body setter above has
			// to run before this line.
			dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.createv4(dokument.getTrescDokumentu().getWywiad()));
		}

		// The document reaches the inherited field only once its body and authorization are
		// complete.
		this.dokument = dokument;
		// zapis do bazy
		ws.refresh(this.aktSzWywiad);

		// The record is marked after the refresh and before the save, so the save writes the
		// marked state.
		OtmHelpSzablonWywiad.ustawJakoWywiad(this.aktSzWywiad);
		ws.save(this.aktSzWywiad);
	}

	private void TerminalForm(){

}
}
