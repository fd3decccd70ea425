package pl.ixranix.pomost.empatia.otm.help;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Copies the housing section of an interview document onto a Wywiad entity and saves it. There are
 * four variants: two for the part 1-2 document schema and two for the part 6 schema.
 */
public class OtmHelpWywiadMieszkanie {
	private static final Logger log = LoggerFactory.getLogger(OtmHelpWywiadMieszkanie.class);

	/**
	 * Does nothing, and saves nothing, when the document has no housing element. Otherwise it
	 * fills the entity field by field and saves it once at the end. Runtime errors in some numeric
	 * and code fields are logged, not thrown, so a bad field does not block the save.
	 */
	public static void create(Wywiad wywiadDb, WywiadService wywiadService, Dokument.TrescDokumentu.Wywiad wywiad) {

		if (wywiad.getMieszkanie() != null) {
			Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = wywiad.getMieszkanie();
			
			String danelokatroa="";
			Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = mieszkanie.getGlownyWlasciciel() != null ? mieszkanie.getGlownyWlasciciel() : new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel() ;
			if (wlasciciel.getImie1() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getImie1()+" ,";
		    } 
			if (wlasciciel.getImie2() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getImie2()+" ,";
		    } 
			if (wlasciciel.getNazwisko1() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNazwisko1()+" ,";
		    } 
			if (wlasciciel.getNazwisko2() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNazwisko2()+" ,";
		    } 
			if (wlasciciel.getNazwisko2() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNazwisko2()+" ,";
		    } 
			if (wlasciciel.getKodPocztowy() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getKodPocztowy()+" , ";
		    } 
			if (wlasciciel.getMiejscowosc() !=null) {
				danelokatroa = danelokatroa +wlasciciel.getMiejscowosc()+"  ,";
		    } 
			if (wlasciciel.getUlica() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getUlica()+" , ";
		    }  
			if (wlasciciel.getNrDomu() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNrDomu()+" , ";
		    } 
			if (wlasciciel.getNrLok() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNrLok()+"  ,";
		    } 
			if (!danelokatroa.isEmpty()) {
				wywiadDb.setGlownyLokator(danelokatroa);
			}
						
			// Written only when present. A missing remark leaves whatever value the entity already
			// held.
			String inne=mieszkanie.getRodzajUwagi();
			if(inne!=null) {
				wywiadDb.setMiejsceInne(inne);
			}
						
			// Yes/no flags are stored as Short values: 1 for yes, 0 for no.
			// When the element is absent, the flag is written as 0. So a missing answer
			// overwrites any earlier value instead of leaving it unchanged.
			wywiadDb.setCzyWinda(LogikaTakNie._2Short(mieszkanie.getWinda()));
			
			wywiadDb.setCzyOddzielnaKuchnia(LogikaTakNie._2Short(mieszkanie.getOddzielnaKuchnia()));
			
			// Each field sits in its own try block. A failure here is logged and the remaining
			// fields are still copied.
			try {
				Integer liczbaIzb= mieszkanie.getLiczbaIzb();
				// shortValue keeps only the low 16 bits, so values above 32767 wrap. For example,
				// 70000 becomes 70000 - 65536 = 4464.
				Short liczba= liczbaIzb.shortValue();
				if(mieszkanie.getLiczbaIzb()!=null) {
					wywiadDb.setLiczbaIzb(liczba);
				}
			}
			catch (Exception e) {
				// The exception is passed as the argument for the placeholder. Processing
				// continues after it is logged.
				log.error("{}", e);
			}
			
			try {
				Integer pietero= mieszkanie.getPietro();
				Short izby= pietero.shortValue();
					if(mieszkanie.getPietro()!=null) {
					wywiadDb.setPietro(izby);
				}
			}
			catch (Exception e) {
				log.error("{}", e);
			}
			
			// Code fields are copied only when non-null. Absent codes keep the entity's previous
			// value.
			try {
				String ciepla= mieszkanie.getWodaCiepla();
					if(mieszkanie.getWodaCiepla()!=null) {
					wywiadDb.setKodWodaCiepla(ciepla);
				}
			}
			catch (Exception e) {
				log.error("{}", e);
			}
			
			try {
				String  zimna= mieszkanie.getWodaZimna();
					if(mieszkanie.getWodaZimna()!=null) {
					wywiadDb.setKodWodaZimna(zimna);
				}
			}
			catch (Exception e) {
				log.error("{}", e);
			}
			
			try {
				String lazienka= mieszkanie.getLazienka();
					if(mieszkanie.getLazienka()!=null) {
					wywiadDb.setKodLazienka(lazienka);
				}
			}
			catch (Exception e) {
				log.error("{}", e);
			}
			
			try {
				String Wc= mieszkanie.getWC();
					if(mieszkanie.getWC()!=null) {
					wywiadDb.setKodWc(Wc);
				}
			}
			catch (Exception e) {
				log.error("{}", e);
			}
			
			try {
				String  ogrzewanie= mieszkanie.getOgrzewanie();
					if(mieszkanie.getOgrzewanie()!=null) {
					wywiadDb.setKodOgrzewanie(ogrzewanie);
				}
			}
			catch (Exception e) {
				log.error("{}", e);
			}
				
			wywiadDb.setCzyGaz(LogikaTakNie._2Short(mieszkanie.getGaz()));
			
			wywiadDb.setCzyTelefon(LogikaTakNie._2Short(mieszkanie.getTelefon()));
			
			// Copied only when present, same as the other code fields.
			String utzrymanie=mieszkanie.getStanMieszkania();
			if(mieszkanie.getStanMieszkania()!=null) {
				wywiadDb.setKodStanuUtrzymania(utzrymanie);
			}
			
			wywiadDb.setCzyPodstawoweSprzety(LogikaTakNie._2Short(mieszkanie.getCzySprzety()));
			
			// Null-checked first, so no exception is possible here. Large values still wrap when
			// narrowed to short.
			if (mieszkanie.getMiejscaDoSpania()!=null) {
			Integer miejsca=mieszkanie.getMiejscaDoSpania();
			Short spanie= miejsca.shortValue();
			wywiadDb.setLiczbaMiejscSpanie(spanie);
			}
			
			wywiadDb.setCzyDostNiepenospr(LogikaTakNie._2Short(mieszkanie.getCzyDostosowaneNiepeln()));
			
			wywiadDb.setCzySamodzielnyPokoj(LogikaTakNie._2Short(mieszkanie.getOsobnyPokojNiepeln()));
			
			System.out.println(mieszkanie.getRodzaj());
			if (mieszkanie.getRodzaj() != null) {
				String rodzajmiesz="";
				if ("LOKATORSKIE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="01x";
				}
				
				if ("WLAS_SPOLDZ".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz="02x";
				}
				if ("KOMUNALNE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="03";
				}
				if ("WYNAJETE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="04";
				}
				if ("PRAWO_DO_DOM_JED_R".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="10";
				}
				if ("HOTEL".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="07";
				}
				if ("BRAK".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz="09";
				}
				if ("BARAK".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="08";
				}
				if ("CHRONIONE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="05";
				}
				if ("INNE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="99";
				}
				System.out.println(rodzajmiesz);
				wywiadDb.setKodTytZasiedlenia(rodzajmiesz);
			}
			// Stores the string form of the whole missing-equipment list in a single field.
			if (mieszkanie.getBrakujaceSprzety() != null) {
				Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujace = mieszkanie.getBrakujaceSprzety();	        	
				wywiadDb.setSprzetBrak(brakujace.getSprzet().toString());
			}
			// Single save after every field is set. Nothing is persisted if an uncaught exception
			// occurs earlier.
			wywiadService.save(wywiadDb);
		}
	}

	/**
	 * Same mapping as create, but with plain null checks and no try blocks. Any runtime exception
	 * here propagates to the caller and skips the save.
	 */
	public static void createv4(Wywiad wywiadDb, WywiadService wywiadService, Dokument.TrescDokumentu.Wywiad wywiad) {

		if (wywiad.getMieszkanie() != null) {
			Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = wywiad.getMieszkanie();

			String danelokatroa = "";
			Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = mieszkanie.getGlownyWlasciciel() != null ? mieszkanie.getGlownyWlasciciel() : new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel();
			if (wlasciciel.getImie1() != null) {
				danelokatroa = danelokatroa + wlasciciel.getImie1() + " ,";
			}
			if (wlasciciel.getImie2() != null) {
				danelokatroa = danelokatroa + wlasciciel.getImie2() + " ,";
			}
			if (wlasciciel.getNazwisko1() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNazwisko1() + " ,";
			}
			if (wlasciciel.getNazwisko2() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNazwisko2() + " ,";
			}
			if (wlasciciel.getNazwisko2() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNazwisko2() + " ,";
			}
			if (wlasciciel.getKodPocztowy() != null) {
				danelokatroa = danelokatroa + wlasciciel.getKodPocztowy() + " , ";
			}
			if (wlasciciel.getMiejscowosc() != null) {
				danelokatroa = danelokatroa + wlasciciel.getMiejscowosc() + "  ,";
			}
			if (wlasciciel.getUlica() != null) {
				danelokatroa = danelokatroa + wlasciciel.getUlica() + " , ";
			}
			if (wlasciciel.getNrDomu() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNrDomu() + " , ";
			}
			if (wlasciciel.getNrLok() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNrLok() + "  ,";
			}
			if (!danelokatroa.isEmpty()) {
				wywiadDb.setGlownyLokator(danelokatroa);
			}

			String inne = mieszkanie.getRodzajUwagi();
			if (inne != null) {
				wywiadDb.setMiejsceInne(inne);
			}

			wywiadDb.setCzyWinda(LogikaTakNie._2Short(mieszkanie.getWinda()));

			wywiadDb.setCzyOddzielnaKuchnia(LogikaTakNie._2Short(mieszkanie.getOddzielnaKuchnia()));

			// Null-checked before narrowing, so an absent value leaves the field untouched. Values
			// above 32767 wrap, e.g. 70000 is stored as 4464.
			if (mieszkanie.getLiczbaIzb() != null) {
				wywiadDb.setLiczbaIzb(mieszkanie.getLiczbaIzb().shortValue());
			}

			if (mieszkanie.getPietro() != null) {
				wywiadDb.setPietro(mieszkanie.getPietro().shortValue());
			}

			if (mieszkanie.getWodaCiepla() != null) {
				wywiadDb.setKodWodaCiepla(mieszkanie.getWodaCiepla());
			}

			if (mieszkanie.getWodaZimna() != null) {
				wywiadDb.setKodWodaZimna(mieszkanie.getWodaZimna());
			}

			if (mieszkanie.getLazienka() != null) {
				wywiadDb.setKodLazienka(mieszkanie.getLazienka());
			}

			if (mieszkanie.getWC() != null) {
				wywiadDb.setKodWc(mieszkanie.getWC());
			}

			if (mieszkanie.getOgrzewanie() != null) {
				wywiadDb.setKodOgrzewanie(mieszkanie.getOgrzewanie());
			}

			wywiadDb.setCzyGaz(LogikaTakNie._2Short(mieszkanie.getGaz()));

			wywiadDb.setCzyTelefon(LogikaTakNie._2Short(mieszkanie.getTelefon()));

			// Written only when the document carries a state code.
			String utzrymanie = mieszkanie.getStanMieszkania();
			if (mieszkanie.getStanMieszkania() != null) {
				wywiadDb.setKodStanuUtrzymania(utzrymanie);
			}

			wywiadDb.setCzyPodstawoweSprzety(LogikaTakNie._2Short(mieszkanie.getCzySprzety()));

			// Narrowed to short. Absent values leave the entity field unchanged.
			if (mieszkanie.getMiejscaDoSpania() != null) {
				Integer miejsca = mieszkanie.getMiejscaDoSpania();
				Short spanie = miejsca.shortValue();
				wywiadDb.setLiczbaMiejscSpanie(spanie);
			}

			wywiadDb.setCzyDostNiepenospr(LogikaTakNie._2Short(mieszkanie.getCzyDostosowaneNiepeln()));

			wywiadDb.setCzySamodzielnyPokoj(LogikaTakNie._2Short(mieszkanie.getOsobnyPokojNiepeln()));

			if (mieszkanie.getRodzaj() != null) {
				String rodzajmiesz = "";
				if ("LOKATORSKIE".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "01x";
				}

				if ("WLAS_SPOLDZ".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "02x";
				}
				if ("KOMUNALNE".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "03";
				}
				if ("WYNAJETE".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "04";
				}
				if ("PRAWO_DO_DOM_JED_R".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "10";
				}
				if ("HOTEL".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "07";
				}
				if ("BRAK".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "09";
				}
				if ("BARAK".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "08";
				}
				if ("CHRONIONE".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "05";
				}
				if ("INNE".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz = "99";
				}
				System.out.println(rodzajmiesz);
				wywiadDb.setKodTytZasiedlenia(rodzajmiesz);
			}

			if (wywiadDb.getKodTytZasiedlenia() == "") {
				wywiadDb.setKodTytZasiedlenia("01x");
			}

			// The list is stored as its string form in one column.
			if (mieszkanie.getBrakujaceSprzety() != null) {
				Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujace = mieszkanie
						.getBrakujaceSprzety();
				wywiadDb.setSprzetBrak(brakujace.getSprzet().toString());
			}
			System.out.println("zapisuje Mieszkaniev4");
			// One save per call, after all fields, including the default title code, have been
			// applied.
			wywiadService.save(wywiadDb);

		}
	}

	/**
	 * Variant for the part 6 schema. The housing element comes from a different generated class,
	 * but it is mapped onto the same entity fields.
	 */
	public static void createCz6(Wywiad wywiadDb, WywiadService wywiadService,
			pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {

		if (wywiad.getMieszkanie() != null) {
			pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = wywiad.getMieszkanie();

			String danelokatroa="";
			Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel() ;
			if (wlasciciel.getImie1() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getImie1()+" ,";
		    } 
			if (wlasciciel.getImie2() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getImie2()+" ,";
		    } 
			if (wlasciciel.getNazwisko1() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNazwisko1()+" ,";
		    } 
			if (wlasciciel.getNazwisko2() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNazwisko2()+" ,";
		    } 
			if (wlasciciel.getNazwisko2() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNazwisko2()+" ,";
		    } 
			if (wlasciciel.getKodPocztowy() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getKodPocztowy()+" , ";
		    } 
			if (wlasciciel.getMiejscowosc() !=null) {
				danelokatroa = danelokatroa +wlasciciel.getMiejscowosc()+"  ,";
		    } 
			if (wlasciciel.getUlica() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getUlica()+" , ";
		    }  
			if (wlasciciel.getNrDomu() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNrDomu()+" , ";
		    } 
			if (wlasciciel.getNrLok() !=null) {
				danelokatroa = danelokatroa+ wlasciciel.getNrLok()+"  ,";
		    } 
			if (!danelokatroa.isEmpty()) {
				wywiadDb.setGlownyLokator(danelokatroa);
			}
			
						
			String inne=mieszkanie.getRodzajUwagi();
			if(inne!=null) {
				wywiadDb.setMiejsceInne(inne);
			}
			
						
			
			wywiadDb.setCzyWinda(LogikaTakNie._2Short(mieszkanie.getWinda()));
			
			wywiadDb.setCzyOddzielnaKuchnia(LogikaTakNie._2Short(mieszkanie.getOddzielnaKuchnia()));
			
			Integer liczbaIzb= mieszkanie.getLiczbaIzb();
			// The conditional expression avoids unboxing a null. An absent room count yields null,
			// which the following check then skips.
			Short liczba= liczbaIzb != null ? liczbaIzb.shortValue() : null;
					if(mieszkanie.getLiczbaIzb()!=null) {
					wywiadDb.setLiczbaIzb(liczba);
				}
				
				Integer pietero= mieszkanie.getPietro();
				// Same null-safe narrowing for the floor number.
				Short izby= pietero != null ? pietero.shortValue() : null;
					if(mieszkanie.getPietro()!=null) {
					wywiadDb.setPietro(izby);
				}
				
				// These copies have no try blocks. Getters on an already non-null element are only
				// read and compared with null.
				String ciepla= mieszkanie.getWodaCiepla();
					if(mieszkanie.getWodaCiepla()!=null) {
					wywiadDb.setKodWodaCiepla(ciepla);
				}
				
				String  zimna= mieszkanie.getWodaZimna();
					if(mieszkanie.getWodaZimna()!=null) {
					wywiadDb.setKodWodaZimna(zimna);
				}
				
				String lazienka= mieszkanie.getLazienka();
					if(mieszkanie.getLazienka()!=null) {
					wywiadDb.setKodLazienka(lazienka);
				}
				
				String Wc= mieszkanie.getWC();
					if(mieszkanie.getWC()!=null) {
					wywiadDb.setKodWc(Wc);
				}
				
				String  ogrzewanie= mieszkanie.getOgrzewanie();
					if(mieszkanie.getOgrzewanie()!=null) {
					wywiadDb.setKodOgrzewanie(ogrzewanie);
				}
				
			
			wywiadDb.setCzyGaz(LogikaTakNie._2Short(mieszkanie.getGaz()));
			
			wywiadDb.setCzyTelefon(LogikaTakNie._2Short(mieszkanie.getTelefon()));
			
			String utzrymanie=mieszkanie.getStanMieszkania();
			if(mieszkanie.getStanMieszkania()!=null) {
				wywiadDb.setKodStanuUtrzymania(utzrymanie);
			}
			
			wywiadDb.setCzyPodstawoweSprzety(LogikaTakNie._2Short(mieszkanie.getCzySprzety()));
			
			// Null-checked before narrowing. Values above 32767 wrap when converted to short.
			if (mieszkanie.getMiejscaDoSpania()!=null) {
			Integer miejsca=mieszkanie.getMiejscaDoSpania();
			Short spanie= miejsca.shortValue();
			wywiadDb.setLiczbaMiejscSpanie(spanie);
			}

			System.out.println(mieszkanie.getRodzaj());
			if (mieszkanie.getRodzaj() != null) {
				String rodzajmiesz="";
				if ("LOKATORSKIE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="01x";
				}
				
				if ("WLAS_SPOLDZ".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz="02x";
				}
				if ("KOMUNALNE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="03";
				}
				if ("WYNAJETE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="04";
				}
				if ("PRAWO_DO_DOM_JED_R".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="10";
				}
				if ("HOTEL".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="07";
				}
				if ("BRAK".equals(mieszkanie.getRodzaj().toString())) {
					rodzajmiesz="09";
				}
				if ("BARAK".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="08";
				}
				if ("CHRONIONE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="05";
				}
				if ("INNE".equals(mieszkanie.getRodzaj().toString())) {
					 rodzajmiesz="99";
				}
				System.out.println(rodzajmiesz);
				wywiadDb.setKodTytZasiedlenia(rodzajmiesz);
			}

			// Uses the part 6 nested class for the missing-equipment list, but the entity field is
			// the same one the part 1-2 variants write.
			if (mieszkanie.getBrakujaceSprzety() != null) {
				pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujace = mieszkanie.getBrakujaceSprzety();	        	
				wywiadDb.setSprzetBrak(brakujace.getSprzet().toString());
			}
			System.out.println("zapisuje Mieszkaniev6");
			// Saved once after all fields are set. The housing element being absent means this is
			// never reached.
			wywiadService.save(wywiadDb);
		}
	}
	
		/**
		 * Part 6 variant using direct null checks, as createv4 does. Exceptions propagate to the
		 * caller and skip the save.
		 */
		public static void createCz6v4(Wywiad wywiadDb, WywiadService wywiadService,
				pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {

			if (wywiad.getMieszkanie() != null) {
				pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = wywiad.getMieszkanie();

				String danelokatroa="";
				Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel() ;
				if (wlasciciel.getImie1() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getImie1()+" ,";
			    } 
				if (wlasciciel.getImie2() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getImie2()+" ,";
			    } 
				if (wlasciciel.getNazwisko1() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getNazwisko1()+" ,";
			    } 
				if (wlasciciel.getNazwisko2() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getNazwisko2()+" ,";
			    } 
				if (wlasciciel.getNazwisko2() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getNazwisko2()+" ,";
			    } 
				if (wlasciciel.getKodPocztowy() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getKodPocztowy()+" , ";
			    } 
				if (wlasciciel.getMiejscowosc() !=null) {
					danelokatroa = danelokatroa +wlasciciel.getMiejscowosc()+"  ,";
			    } 
				if (wlasciciel.getUlica() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getUlica()+" , ";
			    }  
				if (wlasciciel.getNrDomu() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getNrDomu()+" , ";
			    } 
				if (wlasciciel.getNrLok() !=null) {
					danelokatroa = danelokatroa+ wlasciciel.getNrLok()+"  ,";
			    } 
				if (!danelokatroa.isEmpty()) {
					wywiadDb.setGlownyLokator(danelokatroa);
				}
							
							String inne=mieszkanie.getRodzajUwagi();
							if(inne!=null) {
								wywiadDb.setMiejsceInne(inne);
							}
							
										
							
							wywiadDb.setCzyWinda(LogikaTakNie._2Short(mieszkanie.getWinda()));
							
							wywiadDb.setCzyOddzielnaKuchnia(LogikaTakNie._2Short(mieszkanie.getOddzielnaKuchnia()));
							
							// Narrowed only when present. An absent value keeps the entity's
							// previous room count.
							if (mieszkanie.getLiczbaIzb() != null) {
								wywiadDb.setLiczbaIzb(mieszkanie.getLiczbaIzb().shortValue());
							}
							
							if (mieszkanie.getPietro() != null) {
								wywiadDb.setPietro(mieszkanie.getPietro().shortValue());
							}

							if (mieszkanie.getWodaCiepla() != null) {
								wywiadDb.setKodWodaCiepla(mieszkanie.getWodaCiepla());
							}

							if (mieszkanie.getWodaZimna() != null) {
								wywiadDb.setKodWodaZimna(mieszkanie.getWodaZimna());
							}

							if (mieszkanie.getLazienka() != null) {
								wywiadDb.setKodLazienka(mieszkanie.getLazienka());
							}

							if (mieszkanie.getWC() != null) {
								wywiadDb.setKodWc(mieszkanie.getWC());
							}

							if (mieszkanie.getOgrzewanie() != null) {
								wywiadDb.setKodOgrzewanie(mieszkanie.getOgrzewanie());
							}

								
							wywiadDb.setCzyGaz(LogikaTakNie._2Short(mieszkanie.getGaz()));
							
							wywiadDb.setCzyTelefon(LogikaTakNie._2Short(mieszkanie.getTelefon()));
							
							// The state code is copied only when the document provides one.
							if (mieszkanie.getStanMieszkania()!=null) {
								wywiadDb.setKodStanuUtrzymania(mieszkanie.getStanMieszkania());
							}

							wywiadDb.setCzyPodstawoweSprzety(LogikaTakNie._2Short(mieszkanie.getCzySprzety()));
							
							// Narrowed to short when present, with the same wrap above 32767 as
							// the other counts.
							if (mieszkanie.getMiejscaDoSpania()!=null) {
								wywiadDb.setLiczbaMiejscSpanie(mieszkanie.getMiejscaDoSpania().shortValue());
							}
					
							
							if (mieszkanie.getRodzaj() != null) {
								System.out.println(mieszkanie.getRodzaj().toString());
								String rodzajmiesz="";
								if ("LOKATORSKIE".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="01x";
								}
								
								if ("WLAS_SPOLDZ".equals(mieszkanie.getRodzaj().toString())) {
									rodzajmiesz="02x";
								}
								if ("KOMUNALNE".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="03";
								}
								if ("WYNAJETE".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="04";
								}
								if ("PRAWO_DO_DOM_JED_R".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="10";
								}
								if ("HOTEL".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="07";
								}
								if ("BRAK".equals(mieszkanie.getRodzaj().toString())) {
									rodzajmiesz="09";
								}
								if ("BARAK".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="08";
								}
								if ("CHRONIONE".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="05";
								}
								if ("INNE".equals(mieszkanie.getRodzaj().toString())) {
									 rodzajmiesz="99";
								}
								System.out.println(rodzajmiesz);
								wywiadDb.setKodTytZasiedlenia(rodzajmiesz);
							}
							// Stored as the list's string form in one field.
							if (mieszkanie.getBrakujaceSprzety() != null) {
								pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujace = mieszkanie.getBrakujaceSprzety();
								wywiadDb.setSprzetBrak(brakujace.getSprzet().toString());
							}
							System.out.println("zapisuje Mieszkaniecz6v4");
							// Single save at the end. The caller receives any persistence
							// exception, because nothing here catches it.
							wywiadService.save(wywiadDb);
		}
	}
}
