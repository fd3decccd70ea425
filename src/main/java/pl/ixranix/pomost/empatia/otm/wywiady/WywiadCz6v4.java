package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Map;

import org.jfree.util.Log;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpAutoryzacja;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadCz9v4;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadMieszkanie;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpWywiadOsoba;
import pl.ixranix.pomost.empatia.otm.help.OtmHelpZdrowie;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Klasa implementująca kwestionariusz wywiadu cz6 w formie ORM.
 * @See WywiadCz6
 *
 */
public class WywiadCz6v4 extends WywiadWspolne {
	/**
	 * Part 6 document used by all constructors and by the save.
	 */
	Dokument dokument; // Dokument, na podstawie którego tworzona jest instancja

	/**
	 * Konsturktor klasy 
	 * @param ws referencja do serwisu operującego na ORM
	 * @param wywiadOTM instancja encji wywiadu zawierającego treść pobraną z webserwisu CRD dla otm
	 */
	@SuppressWarnings("unchecked")
	public WywiadCz6v4(WywiadService ws, Wywiad wywiadOTM) {
		super(ws, wywiadOTM, Dokument.class);
		this.dokument = (Dokument) super.dokument;
		// Authorization data is prepared before the checksum is read below.
		OtmHelpAutoryzacja.create(dokument);
		OpisDokumentuTyp odt = dokument.getOpisDokumentu();

		System.out.println("tworzenie WywiadCz6v4....");
		// If the checksum cannot be read, the error is only logged and the previous value of
		// sumaKontrolna is kept.
		try {
			sumaKontrolna = dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		} catch (Exception e) {
			System.out.println("Błąd tworzenia wywiadu cz6: " + e.getMessage());
			Log.error("Błąd tworzenia wywiadu cz6: " + e.getMessage());
			
		}
		// Only the first CID entry is read. When present, the base interview with that id replaces
		// the one set by the base class.
		if ((odt != null) && (odt.getCID() != null) && !odt.getCID().isEmpty() && (odt.getCID().get(0) != null)) {
			System.out.println("..worzę wywiad na podstawie szablonu");
			// The CID is parsed as an integer id, so a non-numeric CID throws
			// NumberFormatException here.
			wywiadSD = wywiadService.findById(new Integer((String) odt.getCID().get(0)));
		}
		
		System.out.println("....utworzono WywiadCz6v4");
	}

	/**
	 * Konstruktor klasy dla istniejącego wywiadu cz9.
	 * @param wywiadService referencja do serwisu operującego na ORM
	 * @param klientService 
	 * @param wywiadSDv9 instancja encji wywiadu zawierającego treść cz9
	 * @param dokument instancja dokumentu wywiadu cz6
	 * 
	 */
	public WywiadCz6v4(WywiadService wywiadService, KlientService klientService, Wywiad9 wywiadSDv9,
	        Dokument dokument) {
		super(wywiadService, klientService, wywiadSDv9, dokument);
		this.dokument = dokument;
		this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
	}

	/**
	 * Konstruktor klasy dla istniejącego wywiadu z ORM.
	 * @param wywiadService referencja do serwisu operującego na obiektach uzyskanych z ORM
	 * @param klientService referencja do serwisu operującego na obiektach odnoszących się do bazy encji Klient
	 * @param wywiadSD istniejący wywiad z ORM
	 * @param dokument instancja dokumentu wywiadu cz6 
	 */
	public WywiadCz6v4(WywiadService wywiadService, KlientService klientService, pl.ixranix.pomost.orm.Wywiad wywiadSD,
	        Dokument dokument) {
		super(wywiadService, klientService, wywiadSD, dokument);
		this.dokument = dokument;
		this.sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		// Authorization data is prepared again for this document, after which the checksum is read
		// once more inside the try block.
		OtmHelpAutoryzacja.create(this.dokument);
		OpisDokumentuTyp odt = this.dokument.getOpisDokumentu();
		try {
			sumaKontrolna = this.dokument.getTrescDokumentu().getAutoryzacja().getSumaKontrolna();
		} catch (Exception e) {
			System.out.println("Błąd tworzenia wywiadu cz6: " + e.getMessage());
			Log.error("Błąd tworzenia wywiadu cz6: " + e.getMessage());
			
		}
		// If the document carries a CID, the interview with that id replaces the one passed in.
		if ((odt != null) && (odt.getCID() != null) && !odt.getCID().isEmpty() && (odt.getCID().get(0) != null)) {
			wywiadSD = wywiadService.findById(new Integer((String) odt.getCID().get(0)));
		}
	}

	/**
	 * Metoda uzupełniająca encje wywiadu wartościami z instancji dokumentu cz6,
	 * a następnie zapisuje je w bazie danych poprzez odpowiednie serwisy.
	 * 
	 * @param ws referencja do serwisu operującego na encjach otrzymanych z fasady ORM 
	 * @param ks referencja do serwisu operującego na encjach klienta
	 * @param krs referencja do serwisu operującego na encjach rodziny klienta
	 * @param dopasowanie dopasowanie osób wywiadu
	 */
	@Override
	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs,
	        Map<String, String> dopasowanie) {
		// A missing date in the document leaves the interview's current date unchanged.
		if (dokument.getTrescDokumentu().getWywiad().getDataWywiadu() != null) {
			wywiadSD.setDataWywiadu(Dates.from(dokument.getTrescDokumentu().getWywiad().getDataWywiadu()));
		}

		// A new Wywiad9 is created on every call, so each save adds a record instead of updating
		// one.
		Wywiad9 w9 = new Wywiad9();
		w9.setWywiad(wywiadSD);
		wywiadSD.setSumaKontrolna(sumaKontrolna);

		System.out.println("rozpoczynam tworzenie wywiadu część IX:");
		System.out.println("uzupełnianie podstawowych danych...");
		System.out.println("powiązywanie osób z wywiadem...");
		for (Dokument.TrescDokumentu.Wywiad.Osoba o : dokument.getTrescDokumentu().getWywiad().getOsoba()) {
			System.out.println(o.getDanePodstawowe().getImie1() + " " + o.getDanePodstawowe().getNazwisko1());
		}
		// The first person in the document is treated as the main person. If they have no PESEL,
		// the one from the stored interview is copied in before matching. The list of persons must
		// not be empty.
		if (dokument.getTrescDokumentu().getWywiad().getOsoba().get(0).getDanePodstawowe().getPESEL() == null
		        && (wywiadSD.getOsoba().getPesel() != null)) {
			dokument.getTrescDokumentu().getWywiad().getOsoba().get(0).getDanePodstawowe()
			        .setPESEL(wywiadSD.getOsoba().getPesel());
		}
		// People are matched through dopasowanie after the PESEL has been filled in, so the main
		// person can be matched by it.
		OtmHelpWywiadOsoba.createOsobyv6v4(wywiadSD, ks, krs, ws, dokument.getTrescDokumentu().getWywiad(), dopasowanie);
		System.out.println("uzupełnianie sytuacji mieszkaniowej...");
		OtmHelpWywiadMieszkanie.createCz6v4(wywiadSD, ws, dokument.getTrescDokumentu().getWywiad());
		
		System.out.println("uzupełnianie informacji o uchodźcy...");
		OtmHelpWywiadCz9v4.createUch(w9, wywiadService, dokument.getTrescDokumentu().getWywiad());
		System.out.println("uzupełnianie danych zdrowotnych...");
		OtmHelpZdrowie.create6v4(w9, dokument.getTrescDokumentu().getWywiad());
		// Any failure while applying the template or saving is logged and rethrown to the caller.
		try {
			System.out.println("ustawianie szablonu...");
			wywiadSD.setSumaKontrolna(sumaKontrolna);
			OtmHelpSzablonWywiad.ustawJakoWywiad(wywiadSD);
			// 1. wywiad
			System.out.println("zapisywanie...");
			// The base interview is saved first, so Wywiad9 refers to a stored interview when it
			// is saved.
			wywiadService.save(wywiadSD);
			// 2. wywiad9
			w9.setWywiad(wywiadSD);
			wywiadService.save(w9);
			Log.info("Utworzono nowy wywiad cz6v4.");
		} catch (Exception e) {
			System.err.println("Wyjątek zapisywania wywiadu cz6v4: " + e.getMessage());
			Log.error("Wyjątek zapisywania wywiadu cz6v4: " + e.getMessage());
			throw new RuntimeException("Wyjątek zapisywania wywiadu cz6v4: " + e.getMessage(), e);
		}
	}
}
