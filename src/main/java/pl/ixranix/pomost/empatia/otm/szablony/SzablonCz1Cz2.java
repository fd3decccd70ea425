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

public class SzablonCz1Cz2 extends SzablonWspolne {
	
    /**
     * The constructor does all the work: it builds the whole document, turns the record into an
     * interview and saves it.
     */
    public SzablonCz1Cz2(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
    	super(ws, szablonTTutworzonyStatus, null);

    	setMarshallClass(Dokument.class);
    	ObjectFactory of = new ObjectFactory();
    	Dokument dokument = of.createDokument();
    	dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
    	dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowe());
		// The document description carries the interview id, so aktSzWywiad must already be set by
		// the superclass constructor at this point.
		dokument.setOpisDokumentu(OtmOpisDokumentu.create(this.aktSzWywiad.getIdWywiadu()));
		dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());
        // A null person makes this line throw, before any part is filled in.
        dokument.getTrescDokumentu().getWywiad().setMiejscowoscWywiadu(this.aktSzWywiad.getOsoba().getMiejscowosc());

		Dokument.TrescDokumentu.Wywiad w = dokument.getTrescDokumentu().getWywiad();

		//CZESC 1
		w.getGospodarstwo().add(of.createDokumentTrescDokumentuWywiadGospodarstwo());
		//uzupelnienie listy gospodarstw
		OtmHelpGospodarstwo.createCz1Cz2(w.getGospodarstwo(), this.aktSzWywiad, of);
		w.setAdres(OtmHelpAdres.createAdresCz1Cz2(this.aktSzWywiad.getOsoba()));
		// A missing interview date stays null in the output instead of failing in the conversion.
		w.setDataWywiadu(this.aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(this.aktSzWywiad.getDataWywiadu()) : null);

		//CZESC 2
		w.setAktualnaPomoc(OtmHelpAktPomoc.createAktualnaPomocCz1Cz2(this.aktSzWywiad,of));
		// The report date comes from getData6; when it is null the field is left empty.
		w.setDataZgloszenia(this.aktSzWywiad.getData6() != null ? LocalDates.from(this.aktSzWywiad.getData6()) : null);
		w.setMiejscowoscWywiadu(this.aktSzWywiad.getOsoba().getMiejscowosc());
		w.setSytuacjaRodziny(OtmHelpSytRodziny.createSytRodzinyCz1Cz2(this.aktSzWywiad));
		w.setDochod(this.aktSzWywiad.getDochod());
		w.setDochodNaOsobe(this.aktSzWywiad.getDochodNaOsobe());
		w.setKryteriumDochodowe(this.aktSzWywiad.getDochodKryterium());
		w.setMieszkanie(OtmHelpMieszkanie.createCz1Cz2(this.aktSzWywiad, of));
		w.setOsobaUbiegajacaSie(OtmHelpOsUbiegajacaSie.createCz1Cz2(this.aktSzWywiad));
		w.setPomocUbiegajacejSie(OtmHelpPomocUbiegajacejSie.createCz1Cz2(this.aktSzWywiad));
		w.setPotrzeby(OtmHelpPotrzeby.createCz1Cz2(this.aktSzWywiad,of));
		w.setPracownikSocjalny(OtmHelpPracownik.create(this.aktSzWywiad));
		w.setPrzyczyny(OtmHelpPrzyczyny.createCz1Cz2(this.aktSzWywiad, of));
		w.setWydatki(OtmHelpWydatki.createCz1Cz2(this.aktSzWywiad));
		w.setZdrowie(OtmHelpZdrowie.createCz1Cz2(this.aktSzWywiad));



		// A stored authorization is used as is; otherwise one is built from the interview body.
		if (isAutoryzowany()) {
			dokument.getTrescDokumentu().setAutoryzacja(autoryzacja);
		} else {
			// This has to run after the interview body is complete, because it is built from that
			// body.
			dokument.getTrescDokumentu().setAutoryzacja(OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad()));
		}

		// The document is kept on the object before the record is refreshed and saved, so a failed
		// save still leaves the built document in place.
		this.dokument = dokument;
		//zapis do bazy
		ws.refresh(this.aktSzWywiad);

		// Turns the template record into an interview; the save right after it stores that change.
		OtmHelpSzablonWywiad.ustawJakoWywiad(this.aktSzWywiad);
		ws.save(this.aktSzWywiad);


	}
}
