package pl.ixranix.pomost.empatia.otm.szablony;


import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.ObjectFactory;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAdres;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDaneDodatkowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpOsSwiadczonePomoc;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPomocUbiegajacejSie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPotrzeby;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpPracownik;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpSytRodziny;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.empatia.otm.wywiady.OtmHelpSzablonWywiad;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class SzablonCz3Cz4 extends SzablonWspolne {

    /**
     * The constructor builds the part 3 and 4 document, turns the record into an interview and
     * saves it.
     */
    public SzablonCz3Cz4(WywiadService ws, Wywiad szablonTTutworzonyStatus) {
    	super(ws, szablonTTutworzonyStatus);

		// This must name the part 3 and 4 Dokument, the same class created below, or marshalling
		// would use the wrong type.
		setMarshallClass(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.class);
		ObjectFactory of = new ObjectFactory();
		Dokument dokument = of.createDokument();
		dokument.setTrescDokumentu(of.createDokumentTrescDokumentu());
		dokument.setDaneDokumentu(OtmDanePodstawowe.createDanePodstawowe());
     	dokument.setOpisDokumentu(OtmOpisDokumentu.create(this.aktSzWywiad.getIdWywiadu()));

		dokument.getTrescDokumentu().setWywiad(of.createDokumentTrescDokumentuWywiad());

		Dokument.TrescDokumentu.Wywiad w34 = dokument.getTrescDokumentu().getWywiad();

		w34.setAdresZamieszkania(OtmHelpAdres.createAdresCz3Cz4(this.aktSzWywiad.getOsoba()));
		w34.setAktualizacjaSytuacji(OtmHelpSytRodziny.createAktualizacjaCz34(this.aktSzWywiad));
		w34.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz3Cz4(this.aktSzWywiad));
		w34.setDanePodstawowe(OtmHelpDanePodstawowe.createCz3Cz4(this.aktSzWywiad));
		w34.setDataWywiadu(this.aktSzWywiad.getDataWywiadu() != null ? LocalDates.from(this.aktSzWywiad.getDataWywiadu()) : null);
		w34.setDochod(this.aktSzWywiad.getDochod());
		w34.setDochodNaOsobe(this.aktSzWywiad.getDochodNaOsobe());
		w34.setMiejscowoscWywiadu(this.aktSzWywiad.getOsoba().getMiejscowosc());
		w34.setOsobaDlaKtorejSwiadczonaJestPomoc(OtmHelpOsSwiadczonePomoc.createCz3Cz4(this.aktSzWywiad));
		w34.setPomocUbiegajacejSie(OtmHelpPomocUbiegajacejSie.createCz3Cz4(this.aktSzWywiad));
		w34.setPotrzeby(OtmHelpPotrzeby.createCz3Cz4(this.aktSzWywiad));
		w34.setPracownikSocjalny(OtmHelpPracownik.create(this.aktSzWywiad));
		// The reason for change is taken from the situation assessment field of the record.
		w34.setUzasadnienieZmiany(this.aktSzWywiad.getOcenaSytuacji());
		// Built from the interview body, so every field of the body is set before this call.
		dokument.getTrescDokumentu().setAutoryzacja(
				OtmHelpAutoryzacja.create(dokument.getTrescDokumentu().getWywiad())
		);

		this.dokument = dokument;
		//zapis do bazy

		ws.refresh(this.aktSzWywiad);

		// Turns the template record into an interview; the save right after it stores that change.
		OtmHelpSzablonWywiad.ustawJakoWywiad(this.aktSzWywiad);
		ws.save(this.aktSzWywiad);
		System.out.println("Zapisano w bazie szablonCz3i4");
    }

}
