package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajMieszkania;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the housing (Mieszkanie) section of the interview XML from a Wywiad row, once for parts 1
 * and 2 and once for part 6, each in a plain and a v4 variant. Every method is static and makes a
 * new object on each call.
 */
public class OtmHelpMieszkanie {

	/**
	 * Fills only the missing-equipment list and the disability flag. The remaining housing fields
	 * stay unset.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Mieszkanie createCz1Cz2(Wywiad aktSzWywiad,
			ObjectFactory of) {
		Dokument.TrescDokumentu.Wywiad.Mieszkanie m = of.createDokumentTrescDokumentuWywiadMieszkanie();
		m.setBrakujaceSprzety(createBrakujaceSprzetyCz1Cz2(aktSzWywiad, of));
		// Flags are stored as numbers and only the value 1 counts as yes. A null, 0 or any other
		// value gives N, so the flag is never left unset.
		if(aktSzWywiad.getCzyDostNiepenospr()!=null 
				&& aktSzWywiad.getCzyDostNiepenospr().shortValue()==1)
			m.setCzyDostosowaneNiepeln(TakNie.T);
		else
			m.setCzyDostosowaneNiepeln(TakNie.N);
		return m;
	}
	
	
	/**
	 * The wywiad parameter is not read here. The owner element is attached empty, since none of
	 * its setters are called.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Mieszkanie createSytRodziny(Wywiad w, ObjectFactory of,Dokument.TrescDokumentu.Wywiad wywiad) {
	
		Dokument.TrescDokumentu.Wywiad.Mieszkanie m = (of.createDokumentTrescDokumentuWywiadMieszkanie());
		m.setBrakujaceSprzety(createBrakujaceSprzetyCz1Cz2(w, of));
		Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel();
		// The built string is never stored, and the owner getters it reads are all still unset. It
		// adds nothing to the output.
		String danelokatroa = w.getGlownyLokator();
		danelokatroa += wlasciciel.getImie1() + "  " + wlasciciel.getImie2() + " " + wlasciciel.getNazwisko1() + " " + wlasciciel.getNazwisko2() + " " +wlasciciel.getKodPocztowy()+" "+wlasciciel.getMiejscowosc()+" "+wlasciciel.getNrDomu()+" "+wlasciciel.getNrLok();
		m.setGlownyWlasciciel(wlasciciel);
		String inne = w.getMiejsceInne();
		m.setRodzajUwagi(inne);
	// -----rodzaj mieszkania-----	
		RodzajMieszkania rodzajmiesz =null;
		// Codes 6 and 8 both map to CHRONIONE. A code outside 1 to 12, including one with spaces
		// around it, leaves rodzajmiesz null.
		if(w.getKodTytZasiedlenia()!=null){
			switch (w.getKodTytZasiedlenia()){
			case "1":
				rodzajmiesz= RodzajMieszkania.LOKATORSKIE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "2":
				rodzajmiesz= RodzajMieszkania.WLAS_SPOLDZ;
				m.setRodzaj(rodzajmiesz);
				break;
			case "3":
				rodzajmiesz= RodzajMieszkania.WLASNOSC_LOKUM;
				m.setRodzaj(rodzajmiesz);
				break;
			case "4":
				rodzajmiesz= RodzajMieszkania.KOMUNALNE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "5":
				rodzajmiesz= RodzajMieszkania.WYNAJETE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "6":
				rodzajmiesz= RodzajMieszkania.CHRONIONE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "7":
				rodzajmiesz= RodzajMieszkania.PRAWO_DO_DOM_JED_R;
				m.setRodzaj(rodzajmiesz);
				break;
			case "8":
				rodzajmiesz= RodzajMieszkania.CHRONIONE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "9":
				rodzajmiesz= RodzajMieszkania.HOTEL;
				m.setRodzaj(rodzajmiesz);
				break;
			case "10":
				rodzajmiesz= RodzajMieszkania.BARAK;
				m.setRodzaj(rodzajmiesz);
				break;
			case "11":
				rodzajmiesz= RodzajMieszkania.BRAK;
				m.setRodzaj(rodzajmiesz);
				break;
			case "12":
				rodzajmiesz= RodzajMieszkania.INNE;
				m.setRodzaj(rodzajmiesz);
				break;
			}
		}
		// This runs after the switch, so an unmatched but non-null code sets the type to null, not
		// leaving it as it was.
		if(w.getKodTytZasiedlenia()!=null)
			m.setRodzaj(rodzajmiesz);
		//----------winda-----------
		if(w.getCzyWinda()!=null&&w.getCzyWinda().shortValue()==1)
			m.setWinda(TakNie.T);
		else
			m.setWinda(TakNie.N);
		//----------oddzielna----------
		if(w.getCzyOddzielnaKuchnia()!=null&& w.getCzyOddzielnaKuchnia().shortValue()==1)
			m.setOddzielnaKuchnia(TakNie.T);
		else
			m.setOddzielnaKuchnia(TakNie.N);
		//-------liczba izb-----------
		
	    try{
	    	// The catch hides any failure in the conversion, and the room count is then left
	    	// unset. Values are cut to short, so a number above 32767 wraps.
	    	if(w.getLiczbaIzb()!=null)
	        m.setLiczbaIzb(new Integer(w.getLiczbaIzb().shortValue()));
			}catch(Exception e){
	    	
	    }
	    //----pietro------
	    
		try{
			// A failure here is swallowed too, so the floor is simply omitted.
			if(w.getPietro()!=null)
				m.setPietro(new Integer(w.getPietro().shortValue()));
			}catch(Exception e){
	    	
	    }
	    //-----woda ciepla-----
	    if(w.getKodWodaCiepla()!=null)
			m.setWodaCiepla(w.getKodWodaCiepla().trim());
		//-----woda zimna-----
	    if(w.getKodWodaZimna()!=null)
			m.setWodaZimna(w.getKodWodaZimna().trim());
		//-----lazienka----
	    if(w.getKodLazienka()!=null)
			m.setLazienka(w.getKodLazienka().trim());
		//-----wc-----------
	    if(w.getKodWc()!=null)
			m.setWC(w.getKodWc().trim());
		//-----ogrzewanie------------
	    if(w.getKodOgrzewanie()!=null)
			m.setOgrzewanie(w.getKodOgrzewanie().trim());
		//----gaz-----------
	    if(w.getCzyGaz()!=null&&w.getCzyGaz().shortValue()==1)
			m.setGaz(TakNie.T);
		else
			m.setGaz(TakNie.N);
	    //------telefon----
		if(w.getCzyTelefon()!=null && w.getCzyTelefon().shortValue()==1)
			m.setTelefon(TakNie.T);
		else
			m.setTelefon(TakNie.N);
				
		//-----stan mieszkania-----
		if(w.getKodStanuUtrzymania()!=null)
			m.setStanMieszkania(w.getKodStanuUtrzymania());		
		// Unlike the v4 variant, the upkeep code above is passed on without trim().
		if(w.getCzyPodstawoweSprzety()!=null && w.getCzyPodstawoweSprzety().shortValue()==1)
			m.setCzySprzety(TakNie.T);
		else
			m.setCzySprzety(TakNie.N);
		//miejsca spanie
		 if(w.getLiczbaMiejscSpanie()!= null)
			 m.setMiejscaDoSpania(new Integer(w.getLiczbaMiejscSpanie().shortValue()));

		//osoby niepelnosprawne
		 if(w.getCzyDostNiepenospr()!=null && w.getCzyDostNiepenospr().shortValue()==1)
				m.setCzyDostosowaneNiepeln(TakNie.T);
		 else
				m.setCzyDostosowaneNiepeln(TakNie.N);
		//oddzielny pokoj
		 if(w.getCzySamodzielnyPokoj()!=null && w.getCzySamodzielnyPokoj().shortValue()==1)
				m.setOsobnyPokojNiepeln(TakNie.T);
		 else
				m.setOsobnyPokojNiepeln(TakNie.N);
		 
		 if(w.getCzySamodzielneLozko()!=null && w.getCzySamodzielneLozko().shortValue()==1)
				m.setSamodzielneLozkoNiepeln(TakNie.T);
		 else
				m.setSamodzielneLozkoNiepeln(TakNie.N);
			// Any code field that was null stays unset in the returned object.
			return m;
	}

	/**
	 * Returns null, not an empty element, when the text is null or blank. The callers then set the
	 * list to null. The whole text goes in as one item, untrimmed.
	 */
	private static Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety createBrakujaceSprzetyCz1Cz2(
			Wywiad aktSzWywiad, ObjectFactory of) {
		Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety bs =	null;
		if(aktSzWywiad.getSprzetBrak()!=null && aktSzWywiad.getSprzetBrak().trim().length()>0){
			bs =of.createDokumentTrescDokumentuWywiadMieszkanieBrakujaceSprzety();
			List<String> lista =bs.getSprzet();
			lista.add(aktSzWywiad.getSprzetBrak());
		}
		return bs;
	}

	/**
	 * Part 6 fills only an always-empty missing-equipment element.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie createCz6(
			Wywiad aktSzWywiad) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie m = 
					new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie();
		m.setBrakujaceSprzety(createBrakujaceSprzetyCz6(aktSzWywiad));
		return m;
	}

	/**
	 * Nothing is read from aktSzWywiad, so the list is always empty.
	 */
	private static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety createBrakujaceSprzetyCz6(
			Wywiad aktSzWywiad) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety bs = 
				new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety();	
		return bs;
	}

	/**
	 * Gives the same result as createCz1Cz2 but uses the v4 equipment helper.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Mieszkanie createCz1Cz2v4(
			Wywiad aktSzWywiad,ObjectFactory of) {
		Dokument.TrescDokumentu.Wywiad.Mieszkanie m = of.createDokumentTrescDokumentuWywiadMieszkanie();
		m.setBrakujaceSprzety(createBrakujaceSprzetyCz1Cz2v4(aktSzWywiad, of));
		if(aktSzWywiad.getCzyDostNiepenospr()!=null 
				&& aktSzWywiad.getCzyDostNiepenospr().shortValue()==1)
			m.setCzyDostosowaneNiepeln(TakNie.T);
		else
			m.setCzyDostosowaneNiepeln(TakNie.N);
		return m;
	}
	
	
	/**
	 * Differs from createSytRodziny in a few ways. There is no trailing setRodzaj(null), so an
	 * unknown code leaves the type unset. The floor has no catch, the upkeep code is trimmed, and
	 * the sleeping places are guarded.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Mieszkanie createSytRodzinyv4(Wywiad w, ObjectFactory of) {
	
		Dokument.TrescDokumentu.Wywiad.Mieszkanie m = of.createDokumentTrescDokumentuWywiadMieszkanie();
		m.setBrakujaceSprzety(createBrakujaceSprzetyCz1Cz2v4(w, of));
		Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel();
		// Same unused concatenation as in the part 1-2 method.
		String danelokatroa = w.getGlownyLokator();
		danelokatroa += wlasciciel.getImie1() + "  " + wlasciciel.getImie2() + " " + wlasciciel.getNazwisko1() + " " + wlasciciel.getNazwisko2() + " " +wlasciciel.getKodPocztowy()+" "+wlasciciel.getMiejscowosc()+" "+wlasciciel.getNrDomu()+" "+wlasciciel.getNrLok();
		m.setGlownyWlasciciel(wlasciciel);
		String inne = w.getMiejsceInne();
		m.setRodzajUwagi(inne);
	// -----rodzaj mieszkania-----	
		RodzajMieszkania rodzajmiesz =null;
		// Codes 6 and 8 both give CHRONIONE. An unmatched code leaves the type unset here.
		if(w.getKodTytZasiedlenia()!=null){
			switch (w.getKodTytZasiedlenia()){
			case "1":
				rodzajmiesz= RodzajMieszkania.LOKATORSKIE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "2":
				rodzajmiesz= RodzajMieszkania.WLAS_SPOLDZ;
				m.setRodzaj(rodzajmiesz);
				break;
			case "3":
				rodzajmiesz= RodzajMieszkania.WLASNOSC_LOKUM;
				m.setRodzaj(rodzajmiesz);
				break;
			case "4":
				rodzajmiesz= RodzajMieszkania.KOMUNALNE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "5":
				rodzajmiesz= RodzajMieszkania.WYNAJETE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "6":
				rodzajmiesz= RodzajMieszkania.CHRONIONE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "7":
				rodzajmiesz= RodzajMieszkania.PRAWO_DO_DOM_JED_R;
				m.setRodzaj(rodzajmiesz);
				break;
			case "8":
				rodzajmiesz= RodzajMieszkania.CHRONIONE;
				m.setRodzaj(rodzajmiesz);
				break;
			case "9":
				rodzajmiesz= RodzajMieszkania.HOTEL;
				m.setRodzaj(rodzajmiesz);
				break;
			case "10":
				rodzajmiesz= RodzajMieszkania.BARAK;
				m.setRodzaj(rodzajmiesz);
				break;
			case "11":
				rodzajmiesz= RodzajMieszkania.BRAK;
				m.setRodzaj(rodzajmiesz);
				break;
			case "12":
				rodzajmiesz= RodzajMieszkania.INNE;
				m.setRodzaj(rodzajmiesz);
				break;
			}
		}
		//----------winda-----------
		if(w.getCzyWinda()!=null&&w.getCzyWinda().shortValue()==1)
			m.setWinda(TakNie.T);
		else
			m.setWinda(TakNie.N);
		//----------oddzielna----------
		if(w.getCzyOddzielnaKuchnia()!=null&& w.getCzyOddzielnaKuchnia().shortValue()==1)
			m.setOddzielnaKuchnia(TakNie.T);
		else
			m.setOddzielnaKuchnia(TakNie.N);
		//-------liczba izb-----------
		
	    try{
	    	if(w.getLiczbaIzb()!=null)
	        m.setLiczbaIzb(new Integer(w.getLiczbaIzb().shortValue()));
			}catch(Exception e){
	    	
	    }
	    //----pietro------
	    
		if(w.getPietro()!=null)
			m.setPietro(new Integer(w.getPietro().shortValue()));
		
	    //-----woda ciepla-----
	    if(w.getKodWodaCiepla()!=null)
			m.setWodaCiepla(w.getKodWodaCiepla().trim());
		//-----woda zimna-----
	    if(w.getKodWodaZimna()!=null)
			m.setWodaZimna(w.getKodWodaZimna().trim());
		//-----lazienka----
	    if(w.getKodLazienka()!=null)
			m.setLazienka(w.getKodLazienka().trim());
		//-----wc-----------
	    if(w.getKodWc()!=null)
			m.setWC(w.getKodWc().trim());
		//-----ogrzewanie------------
	    if(w.getKodOgrzewanie()!=null)
			m.setOgrzewanie(w.getKodOgrzewanie().trim());
		//----gaz-----------
	    if(w.getCzyGaz()!=null&&w.getCzyGaz().shortValue()==1)
			m.setGaz(TakNie.T);
		else
			m.setGaz(TakNie.N);
	    //------telefon----
		if(w.getCzyTelefon()!=null && w.getCzyTelefon().shortValue()==1)
			m.setTelefon(TakNie.T);
		else
			m.setTelefon(TakNie.N);
				
		//-----stan mieszkania-----
		 if(w.getKodStanuUtrzymania()!=null)
			m.setStanMieszkania(w.getKodStanuUtrzymania().trim());
		//--------czy maja podstawowe sprzety-----
		 if(w.getCzyPodstawoweSprzety()!=null && w.getCzyPodstawoweSprzety().shortValue()==1)
				m.setCzySprzety(TakNie.T);
			else
				m.setCzySprzety(TakNie.N);
		//miejsca spanie
		 
		 
		 try{
			 // A conversion failure leaves the number of sleeping places unset and does not abort
			 // the section.
			 if(w.getLiczbaMiejscSpanie()!= null)
				 m.setMiejscaDoSpania(new Integer(w.getLiczbaMiejscSpanie().shortValue()));
			 }catch(Exception e){
			    	
			    }

		//osoby niepelnosprawne
		 if(w.getCzyDostNiepenospr()!=null && w.getCzyDostNiepenospr().shortValue()==1)
				m.setCzyDostosowaneNiepeln(TakNie.T);
		 else
				m.setCzyDostosowaneNiepeln(TakNie.N);
		//oddzielny pokoj
		 if(w.getCzySamodzielnyPokoj()!=null && w.getCzySamodzielnyPokoj().shortValue()==1)
				m.setOsobnyPokojNiepeln(TakNie.T);
		 else
				m.setOsobnyPokojNiepeln(TakNie.N);
		 
		 if(w.getCzySamodzielneLozko()!=null && w.getCzySamodzielneLozko().shortValue()==1)
				m.setSamodzielneLozkoNiepeln(TakNie.T);
		 else
				m.setSamodzielneLozkoNiepeln(TakNie.N);
			return m;
	}
	/**
	 * Same null-on-blank rule as createBrakujaceSprzetyCz1Cz2.
	 */
	private static Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety createBrakujaceSprzetyCz1Cz2v4(
			Wywiad aktSzWywiad, ObjectFactory of) {
		Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety bs =	null;
		if(aktSzWywiad.getSprzetBrak()!=null && aktSzWywiad.getSprzetBrak().trim().length()>0){
			bs =of.createDokumentTrescDokumentuWywiadMieszkanieBrakujaceSprzety();
			List<String> lista =bs.getSprzet();
			lista.add(aktSzWywiad.getSprzetBrak());
		}
		return bs;
	}

	/**
	 * Always yields an empty equipment list.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie createCz6v4(
			Wywiad aktSzWywiad) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie m = 
					new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie();
		m.setBrakujaceSprzety(createBrakujaceSprzetyCz6v4(aktSzWywiad));
		return m;
	}

	private static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety createBrakujaceSprzetyCz6v4(
			Wywiad aktSzWywiad) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety bs = 
				new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety();	
		return bs;
	}
}
