package pl.ixranix.pomost.empatia.otm.help;

import java.math.BigDecimal;

import java.time.LocalDate;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Builds one WywiadOsobaPraca for an unemployed member of the household and saves it linked to the
 * interview person.
 */
public class OtmHelpWywiadOsbobaBezrobotny {

	//wypelnia wywiadOSOBABEZROBOTNY
	static public void create(Bezrobotny bezrobotny,
							 WywiadService ws, Wywiad wywiad, WywiadOsoba wo) {

		// Nothing is built or saved unless the labour-office registration answer is present.
		if (bezrobotny .getCzyZarejestrowanyUP() != null) {
		WywiadOsobaPraca wop = new WywiadOsobaPraca();
		// The link must be set before saving so the record belongs to wo.
		wop.setWywiadOsoba(wo); //dzieki temu przypnie sie do osoby 

		
		// Yes and no are stored as "1" and "0". A missing answer is stored as "0", the same as no.
		String tak = "1";
		String nie = "0";
		//ZASILEK
		//Czy osoba pobiera zasiłek
		if (bezrobotny.getCzyPobieraZasilek() != null) {
		if (bezrobotny.getCzyPobieraZasilek() == TakNie.T) {
			wop.setPobieraZasilek(tak);
		} else {
			wop.setPobieraZasilek(nie);
		}}else 
			wop.setPobieraZasilek(nie);

		// zawód
		if (bezrobotny.getRodzajZasilku() != null) {
			wop.setZawod(bezrobotny.getRodzajZasilku());
		}

		// Wielkosc zasilku
		if (bezrobotny.getWysokoscZasilku() != null){
			BigDecimal d = bezrobotny.getWysokoscZasilku();
			wop.setWielkoscZasilku(d);
		}

		// OD kiedy pobiera zasilek
		if (bezrobotny.getOdKiedyZasilek() != null) {
			LocalDate odKiedyZasilek = bezrobotny.getOdKiedyZasilek();
			// The date is turned into the type the entity keeps by Dates.from.
			wop.setOdKiedyZasilek(odKiedyZasilek != null ? Dates.from(odKiedyZasilek)
							: null);
		}

		// czU UTRACIL PRAWO DO ZASILKU
		if (bezrobotny.getCzyUtracilZasilek() != null) {
		if (bezrobotny.getCzyUtracilZasilek() == TakNie.T) {
			wop.setUtracilPrawo(tak);
		} else {
			wop.setUtracilPrawo(nie);
		}}else
			 wop.setUtracilPrawo(nie);

		// OD kiedy utracil zasilek
		if (bezrobotny.getOdKiedyUtracilZasilek() != null) {
			LocalDate odKiedyZasilek = bezrobotny.getOdKiedyUtracilZasilek();
			wop.setOdKiedyUtracilPrawo(odKiedyZasilek != null ? Dates.from(odKiedyZasilek) : null);
		} 

		// NIE MA PRAWA DO ZASILKKU
		if (bezrobotny.getCzyBrakPrawaDoZasilku() != null) {
		if (bezrobotny.getCzyBrakPrawaDoZasilku() == TakNie.T) {
			wop.setBrakPrawaZasilek(tak);
		} else {
			wop.setBrakPrawaZasilek(nie);
		}}else
			wop.setBrakPrawaZasilek(nie);
		
		//KWALIFIKACJE
		if (bezrobotny.getKwalifikacja() != null) {
			wop.setKwalifikacje(bezrobotny.getKwalifikacja().toString());
		}
		// Here a failed save throws to the caller and nothing is printed.
		ws.save(wop);
		System.out.println("zapisalem bezrobotnosc");

		}
	}

	/**
	 * Like create, but it also stores the registration answer, and it reads every answer by its
	 * text "T". Any other text or a missing answer gives "0".
	 */
	static public void createv4(Bezrobotny bezrobotny, WywiadService ws, Wywiad wywiad, WywiadOsoba wo) {

		if (bezrobotny .getCzyZarejestrowanyUP() != null) {
			WywiadOsobaPraca wop = new WywiadOsobaPraca();
			wop.setWywiadOsoba(wo); //dzieki temu przypnie sie do osoby


			String tak = "1";
			String nie = "0";
			//ZASILEK
			//Czy osoba pobiera zasiłek
			if (bezrobotny.getCzyPobieraZasilek() != null && "T".equals(bezrobotny.getCzyPobieraZasilek().toString())) {
				wop.setPobieraZasilek(tak);
			} else {
				wop.setPobieraZasilek(nie);
			}
			// CzyZARejestrowanyUp
			if (bezrobotny.getCzyZarejestrowanyUP() != null && "T".equals(bezrobotny.getCzyZarejestrowanyUP().toString())) {
				// The answer is known to be present here, so this always stores its own value.
				wop.setZarejestrowanyUp(tak);
			} else {
				wop.setZarejestrowanyUp(nie);
			}

			// zawód
			if (bezrobotny.getRodzajZasilku() != null) {
				wop.setZawod(bezrobotny.getRodzajZasilku());
			}

			// Wielkosc zasilku
			if (bezrobotny.getWysokoscZasilku() != null){
			BigDecimal wysokoscZasilku = bezrobotny.getWysokoscZasilku();
			wop.setWielkoscZasilku(wysokoscZasilku);
			}

			// OD kiedy pobiera zasilek
			if (bezrobotny.getOdKiedyZasilek() != null) {
					LocalDate smallodKiedyZasilek = bezrobotny.getOdKiedyZasilek();
					wop.setOdKiedyZasilek(smallodKiedyZasilek != null ? Dates.from(smallodKiedyZasilek) : null);
			}

			// czU UTRACIL PRAWO DO ZASILKU
			if (bezrobotny.getCzyUtracilZasilek() != null && "T".equals(bezrobotny.getCzyUtracilZasilek().toString())) {
				wop.setUtracilPrawo(tak);
			} else {
				wop.setUtracilPrawo(nie);
			}


			// OD kiedy utracil zasilek
			if (bezrobotny.getOdKiedyUtracilZasilek() != null) {
					LocalDate smallodKiedyZasilek = bezrobotny.getOdKiedyUtracilZasilek();
					wop.setOdKiedyUtracilPrawo(smallodKiedyZasilek != null ? Dates.from(smallodKiedyZasilek) : null);
			}

			// NIE MA PRAWA DO ZASILKKU
			if (bezrobotny.getCzyBrakPrawaDoZasilku() != null && "T".equals(bezrobotny.getCzyBrakPrawaDoZasilku().toString())) {
				wop.setBrakPrawaZasilek(tak);
			} else {
				wop.setBrakPrawaZasilek(nie);
			}

			//KWALIFIKACJE
			if (bezrobotny.getKwalifikacja() != null) {
				wop.setKwalifikacje(bezrobotny.getKwalifikacja().toString());	
			}
			if (wop != null) {	
				// A failed save is only printed to the error stream and swallowed. The caller
				// carries on without knowing the record was not stored.
				try {
					ws.save(wop);
					System.out.println("Zapisałem WywiadOsobaBezrobotny");
				} catch (Exception e) {
					System.err.println("Nie udało się zapisać WywiadOsobaBezrobotny! Treść błędu: " + e.getMessage());
				}
			}}
	}

}
