package pl.ixranix.pomost.empatia.otm.help;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jfree.util.Log;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Klasa pomocnicza zawierająca logikę odpowiedzialną za zapis danych OSOBOWYCH z formularza wywiadu i wiążących je z osobami zapisanymi w ramach tego wywiadu
 * 
 */

public class OtmHelpWywiadOsoba {

	
	/**
	 * Maps each person of every household to an existing client through dopasowanie, links that
	 * client to interview w with a new WywiadOsoba, copies the personal data and saves each
	 * section that is present. Always returns null, so callers must not use the result.
	 */
	public static List<Osoba> createOsoby(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, Map<String, String> dopasowanie) {
		int nr = 0;
		
		List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g = wywiad.getGospodarstwo();
		
		for(Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo : g) {
			 
			List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> lOs = gospodarstwo.getOsoba(); 
			
			for(int i = 0; i < lOs.size(); i++) {
				
				Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba = lOs.get(i);	
				
				WywiadOsoba wo = new WywiadOsoba();
				wo.setWywiad(w);
				// The key is the person's 1-based position across all households as a string,
				// for example "1" for the first person of the first household. A missing or
				// non-numeric value makes new Integer throw NumberFormatException.
				Osoba o = ks.findById(new Integer(dopasowanie.get(""+(++nr))));
				wo.setOsoba(o);
				// The link is saved and refreshed before the section helpers below receive it,
				// because they are all given wo to attach their records to.
				ws.save(wo);
				ws.refresh(wo);
				
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstsawowe(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowe(o, osoba.getDaneDodatkowe());
				
				// Each section helper runs only when that section is present in the form, so an
				// absent section leaves existing records for this person untouched.
				if( osoba.getNiepelnosprawny() != null )
					OtmHelpWywiadOsobaNiepelnosprawnosc.create(osoba.getNiepelnosprawny(), ws, wywiad, wo);

				if( osoba.getChoroby() != null)
					OtmHelpWywiadOsobaNiepelnosprawnosc.createChoroby(osoba.getChoroby(), ws, wywiad, wo);

				if( osoba.getUbezwlasnowolnienie() != null )
					OtmHelpWywiadOsobaNiepelnosprawnosc.createUbez(osoba.getUbezwlasnowolnienie(), ws, wywiad, wo);

				if( osoba.getUzaleznienia() != null )
					OtmHelpWywiadOsobaUzal.create(osoba.getUzaleznienia(), ws, wywiad, wo);

				if( osoba.getAlimenty() != null )
					OtmHelpWywiadOsobaAlimenty.create(osoba.getAlimenty(), w, ws, wywiad, wo);
				
				if( osoba.getBezrobotny() != null )
					OtmHelpWywiadOsbobaBezrobotny.create(osoba.getBezrobotny(), ws, wywiad, wo);	
				
				if( osoba.getKonflikty() != null )
					OtmHelpWywiadOsobaKonflikty.createKonflikty(osoba.getKonflikty(), w, ws, wywiad, wo);
				
				if( osoba.getPlacowka() != null)
					OtmHelpWywiadOsobaPlacowka.createos(w, osoba.getPlacowka(), ws, wywiad, wo);
				
				if( osoba.getProblemyWychowawcze() != null )
					OtmHelpWywiadOsobaProbWych.createOS(osoba.getProblemyWychowawcze(), w, ws, wywiad);
				
				if( osoba.getZakladKarny() != null )
					OtmHelpWywiadOsobaZakKar.createOS(w, osoba.getZakladKarny(), ws, wywiad, wo);
			}
		}
		
		return null;
	}
	
	
	/**
	 * Same flow as createOsoby with dopasowanie, but it calls the v4 helpers. The trimmed name
	 * fields and the hyphenated surname come from getPodstsawowev4. Always returns null.
	 */
	public static List<Osoba> createOsobyv4a(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, Map<String, String> dopasowanie) {
		int nr = 0;
		
		List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g = wywiad.getGospodarstwo();
		
		for(Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo : g) {
			 
			List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> lOs = gospodarstwo.getOsoba(); 
			
			for(int i = 0; i < lOs.size(); i++) {
				
				Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba = lOs.get(i);	
				
				WywiadOsoba wo = new WywiadOsoba();
				wo.setWywiad(w);
				// As in createOsoby, the key is the 1-based position across all households,
				// and the lookup fails on a missing or non-numeric value.
				Osoba o = ks.findById(new Integer(dopasowanie.get(""+(++nr))));
				wo.setOsoba(o);
				ws.save(wo);
				ws.refresh(wo);
				
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstsawowev4(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowev4(o, osoba.getDaneDodatkowe());
				
				if( osoba.getNiepelnosprawny() != null ) {
					OtmHelpWywiadOsobaNiepelnosprawnosc.createcz1v4(osoba.getNiepelnosprawny(), ws, wywiad, wo);
					System.out.println("zapisuje Mieszkaniev4");
				}
	
				if( osoba.getChoroby() != null)
					OtmHelpWywiadOsobaNiepelnosprawnosc.createChorobyv4(osoba.getChoroby(), ws, wywiad, wo);

				if( osoba.getUbezwlasnowolnienie() != null )
					OtmHelpWywiadOsobaNiepelnosprawnosc.createUbezv4(osoba.getUbezwlasnowolnienie(), ws, wywiad, wo);

				if( osoba.getUzaleznienia() != null )
					OtmHelpWywiadOsobaUzal.createv4(osoba.getUzaleznienia(), ws, wywiad, wo);

				if( osoba.getAlimenty() != null )
					OtmHelpWywiadOsobaAlimenty.createv4(osoba.getAlimenty(), w, ws, wywiad, wo);

				if( osoba.getBezrobotny() != null )
					OtmHelpWywiadOsbobaBezrobotny.createv4(osoba.getBezrobotny(), ws, wywiad, wo);	

				if( osoba.getKonflikty() != null )
					OtmHelpWywiadOsobaKonflikty.createKonfliktyv4(osoba.getKonflikty(), w, ws, wywiad, wo);
				
				if( osoba.getPlacowka() != null)
					OtmHelpWywiadOsobaPlacowka.createosv4(w, osoba.getPlacowka(), ws, wywiad, wo);
				
				if( osoba.getProblemyWychowawcze() != null )
					OtmHelpWywiadOsobaProbWych.createOSv4(osoba.getProblemyWychowawcze(), w, ws, wywiad);
				
				if( osoba.getZakladKarny() != null )
					OtmHelpWywiadOsobaZakKar.createOSv4(w, osoba.getZakladKarny(), ws, wywiad, wo);
			}
		}
		
		return null;
	}

	
	/**
	 * Matches form persons to persons already linked to w by PESEL plus first name. Unmatched
	 * persons become new clients in the family of w. Always returns null.
	 */
	public static List<Osoba> createOsoby(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.Adres a = wywiad.getAdres();
		
		List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g = wywiad.getGospodarstwo();
		
		for(Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo : g) {
			 
			List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> lOs = gospodarstwo.getOsoba(); 
			// This lookup map is rebuilt for every household from all persons linked to w, not
			// only from that household.
			Set wywiadOsoby = w.getWywiadyOsoby();
			HashMap<String,WywiadOsoba> mapaOsobPoPeselu = new HashMap<String,WywiadOsoba>();
			if(w.getWywiadyOsoby() != null){
			Iterator<WywiadOsoba> poWywiadOsoba = wywiadOsoby.iterator();
			while(poWywiadOsoba.hasNext()){
				String pesel = ""; 
				String imie = ""; 
				WywiadOsoba wo1 = poWywiadOsoba.next();
				// The key is the PESEL followed by the trimmed, upper-cased first name, and a
				// missing part counts as "". For example, PESEL "" and name " anna " give the key
				// "ANNA", so persons without a PESEL are matched by first name alone. When two
				// linked persons share a key, the one iterated later replaces the earlier one in
				// the map.
				if(wo1.getOsoba().getPesel() != null && wo1.getOsoba().getPesel().length()>0) pesel = wo1.getOsoba().getPesel();
				if(wo1.getOsoba().getImie() != null && wo1.getOsoba().getImie().length()>0) imie = wo1.getOsoba().getImie();
				imie = imie.trim().toUpperCase();
				mapaOsobPoPeselu.put(pesel+""+imie, wo1);
			};
	}
			
			for(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba : lOs) {
				
				WywiadOsoba wo  = null;
				Osoba o = null;
				String pesel = ""; 
				String imie = ""; 
				// The key built here must match the one built for linked persons above. The name
				// is compared after trim and upper-casing, while the PESEL is compared exactly as
				// given.
				if(osoba.getDanePodstawowe() != null && osoba.getDanePodstawowe().getPESEL() != null && osoba.getDanePodstawowe().getPESEL().length()>0) pesel = osoba.getDanePodstawowe().getPESEL();
				if(osoba.getDanePodstawowe() != null && osoba.getDanePodstawowe().getImie1() != null && osoba.getDanePodstawowe().getImie1().length()>0) imie = osoba.getDanePodstawowe().getImie1();
				imie = imie.trim().toUpperCase();
				
				// No match creates a new client of type 0, adds it to the family of w, and links
				// it to w. All three records are saved and refreshed in that order, so each later
				// record refers to a persisted earlier one.
				if(mapaOsobPoPeselu.get(pesel+""+imie)==null){
				
					o = new Osoba();
					o.setTyp(0);
					ks.save(o);
					ks.refresh(o);
		
					OsobaRodzina or = new OsobaRodzina();
					or.setOsoba(o);
					or.setRodzina(w.getRodzina());
					krs.save(or);
					krs.refresh(or);
					
					wo = new WywiadOsoba();
					wo.setWywiad(w);
					wo.setOsoba(o);
					ws.save(wo);
					ws.refresh(wo);
					System.out.println("DODALEM nowa osobe do systemu. id: " + pesel + imie);
				}else{
					System.out.println("Uaktualniam osoba. id: " + pesel + imie);
					wo = mapaOsobPoPeselu.get(pesel+""+imie);
					// The client is loaded again by id rather than taken from the link, so the
					// update below works on the record the service returns.
					o = ks.findById(wo.getOsoba().getIdOsoby());
				}
				
				// Data is copied only when the stored client already has a first name, surname and
				// PESEL. A client created just above has none of these set here, so this block
				// runs only for matched persons with complete records.
				if(o.getImie() != null && o.getNazwisko() != null && o.getPesel() != null){
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstsawowe(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowe(o, osoba.getDaneDodatkowe());
				getAdresZamieszkania(o, a != null ? a.getAdresZamieszkania() : null);
				}
			}
			 
		}
		
		
		return null;
	}
	
	

	private static void getAdresZamieszkania(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania adresZamieszkania) {
		if(adresZamieszkania != null){
			osobaG.setKodPocztowy(adresZamieszkania.getKodPocztowy());
			osobaG.setMiejscowosc(adresZamieszkania.getMiejscowosc());
			osobaG.setNrDomu(adresZamieszkania.getNrDomu());
			osobaG.setNrLokalu(adresZamieszkania.getNrLok());
			osobaG.setTelefon(adresZamieszkania.getTelefon());
			osobaG.setUlica(adresZamieszkania.getUlica());
		}
	}


	private static void getDodatkowe(Osoba osobaG, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setImieMatki(daneDodatkowe.getImieMatki());
			osobaG.setImieOjca(daneDodatkowe.getImieOjca());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
		
	}

	/**
	 * The v4 counterpart of the matching createOsoby. The dopasowanie argument is not read. Always
	 * returns null.
	 */
	public static List<Osoba> createOsobyv4(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, 
			HashMap<String, String> dopasowanie) {
		
		Dokument.TrescDokumentu.Wywiad.Adres a = wywiad.getAdres();
		
		List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g = wywiad.getGospodarstwo();
		
		for(Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo : g) {
			 
			List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> lOs = gospodarstwo.getOsoba(); 
			Set wywiadOsoby = w.getWywiadyOsoby();
			HashMap<String,WywiadOsoba> mapaOsobPoPeselu = new HashMap<String,WywiadOsoba>();
			if(w.getWywiadyOsoby() != null){
			Iterator<WywiadOsoba> poWywiadOsoba = wywiadOsoby.iterator();
			while(poWywiadOsoba.hasNext()){
				String pesel = ""; 
				String imie = ""; 
				WywiadOsoba wo1 = poWywiadOsoba.next();
				// The key is the PESEL plus the trimmed, upper-cased first name, with a missing
				// part counting as "". It must stay identical to the key built for form persons
				// below.
				if(wo1.getOsoba().getPesel() != null && wo1.getOsoba().getPesel().length()>0) pesel = wo1.getOsoba().getPesel();
				if(wo1.getOsoba().getImie() != null && wo1.getOsoba().getImie().length()>0) imie = wo1.getOsoba().getImie();
				imie = imie.trim().toUpperCase();
				mapaOsobPoPeselu.put(pesel+""+imie, wo1);
			};
	}
			
			for(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba : lOs) {
				
				WywiadOsoba wo  = null;
				Osoba o = null;
				String pesel = ""; 
				String imie = ""; 
				if(osoba.getDanePodstawowe() != null && osoba.getDanePodstawowe().getPESEL() != null && osoba.getDanePodstawowe().getPESEL().length()>0) pesel = osoba.getDanePodstawowe().getPESEL();
				if(osoba.getDanePodstawowe() != null && osoba.getDanePodstawowe().getImie1() != null && osoba.getDanePodstawowe().getImie1().length()>0) imie = osoba.getDanePodstawowe().getImie1();
				imie = imie.trim().toUpperCase();
				
				if(mapaOsobPoPeselu.get(pesel+""+imie)==null){
				
					o = new Osoba();
					o.setTyp(0);
					ks.save(o);
					ks.refresh(o);
		
					OsobaRodzina or = new OsobaRodzina();
					or.setOsoba(o);
					or.setRodzina(w.getRodzina());
					krs.save(or);
					krs.refresh(or);
					
					wo = new WywiadOsoba();
					wo.setWywiad(w);
					wo.setOsoba(o);
					ws.save(wo);
					ws.refresh(wo);
					System.out.println("DODALEM nowa osobe do systemu. id: " + pesel + imie);
				}else{
					System.out.println("Uaktualniam osoba. id: " + pesel + imie);
					wo = mapaOsobPoPeselu.get(pesel+""+imie);
					o = ks.findById(wo.getOsoba().getIdOsoby());
				}
				
				// This runs only for clients whose stored record already has a first name, surname
				// and PESEL.
				if(o.getImie() != null && o.getNazwisko() != null && o.getPesel() != null){
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstsawowev4(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowev4(o, osoba.getDaneDodatkowe());
				getAdresZamieszkaniacz12v4(o, a != null ? a.getAdresZamieszkania() : null);
				}
			}
			 	
		}
		
		
		return null;
	}

	private static void getAdresZamieszkaniacz12v4(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania adresZamieszkania) {
		if(adresZamieszkania != null){
			osobaG.setKodPocztowy(adresZamieszkania.getKodPocztowy());
			osobaG.setMiejscowosc(adresZamieszkania.getMiejscowosc());
			osobaG.setNrDomu(adresZamieszkania.getNrDomu());
			osobaG.setNrLokalu(adresZamieszkania.getNrLok());
			osobaG.setTelefon(adresZamieszkania.getTelefon());
			osobaG.setUlica(adresZamieszkania.getUlica());
		}
	}

	/**
	 * Imie1 and Nazwisko1 must not be null, because they are trimmed without a check. Nazwisko2,
	 * when present, is joined with a hyphen: "Kowalska" and "Nowak" give "Kowalska-Nowak".
	 */
	private static void getPodstsawowev4(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe, 
						WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		osoba.setImie(danePodstawowe.getImie1().trim());
		if(danePodstawowe.getImie2() != null){
		osoba.setImie2(danePodstawowe.getImie2().trim());
		}
		String nazwisko = "";
		nazwisko += danePodstawowe.getNazwisko1().trim();
		if(danePodstawowe.getNazwisko2() != null){
			nazwisko += "-"+ danePodstawowe.getNazwisko2().trim();
		}
		osoba.setNazwisko(nazwisko);
		// A missing birth date clears the stored date instead of keeping it.
		osoba.setDataUr(danePodstawowe.getDataUr()!= null? Dates.from(danePodstawowe.getDataUr()) : null);
		osoba.setPesel(danePodstawowe.getPESEL());
		osoba.setPlec(ustawPlec(danePodstawowe.getPlec()));
		wo.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
		osoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
		wo.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
		wo.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
		wo.setMiejscePracy(danePodstawowe.getMiejscePracy());
		wo.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
		wo.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
		wo.setZawod(danePodstawowe.getZawod());
		wo.setKodWyksztalcenia(danePodstawowe.getWyksztalcenie());
		// Income entries are saved before the client and the link. ks.save and ws.save run last,
		// after every field has been set.
		createWywiadOsobaDochodv4(wo, wo.getWywiadyOsobyDochody(), danePodstawowe.getDochod(), ws);
		ks.save(osoba);
		ws.save(wo);		
		}

	/**
	 * Only entries with a non-blank type and an amount above zero are saved. Empty or zero rows
	 * from the form are skipped.
	 */
	private static void createWywiadOsobaDochodv4(WywiadOsoba wo,
			Set wywiadyOsobyDochody, List<pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> list, WywiadService ws) {
		if (list != null){
			for ( pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod : list ) {
				if( (dochod.getRodzaj() != null && dochod.getRodzaj().trim().length() > 0)&&(dochod.getWysokosc() != null && dochod.getWysokosc().doubleValue()>0)){
					ws.save(nowyOdswierzonyDochodv4(wywiadyOsobyDochody,dochod, wo));
				}
			}
		}
	}

	/**
	 * Reuses an existing income of the same type, comparing trimmed codes, and overwrites its
	 * amount. If several match, the last one iterated is returned. When swod is null, nothing is
	 * created and null is returned.
	 */
	private static WywiadOsobaDochod nowyOdswierzonyDochodv4(
			Set<WywiadOsobaDochod> swod, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod, WywiadOsoba wo) {
		WywiadOsobaDochod wod = null;
		if(swod != null){
			for(WywiadOsobaDochod wywiadOsobaDochod : swod){
				// Existing income records must have a non-null type code, or the trim throws.
				if(wywiadOsobaDochod.getKodRodzajuDochodu().trim().equals(dochod.getRodzaj().trim())){
					przepiszDochodyv4(wywiadOsobaDochod, dochod, wo);
					wod = wywiadOsobaDochod;
				}	
			}
			if( wod== null ) {
				wod = new WywiadOsobaDochod();
				przepiszDochodyv4(wod, dochod, wo);
			}
		}
		return wod;
	}

	private static void przepiszDochodyv4(WywiadOsobaDochod wod, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d, WywiadOsoba wo){
		wod.setWywiadOsoba(wo);
		if(d.getWysokosc() != null) {wod.setKwotaDochodu(d.getWysokosc());}
		if(d.getRodzaj() != null) {wod.setKodRodzajuDochodu(d.getRodzaj());}
	}

	private static void getDodatkowev4(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setImieMatki(daneDodatkowe.getImieMatki());
			osobaG.setImieOjca(daneDodatkowe.getImieOjca());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
		
	}

	/**
	 * Unlike the v4 variant, the first name is stored untrimmed and only Nazwisko1 becomes the
	 * surname. The income entries are written before the remaining link fields.
	 */
	private static void getPodstsawowe(Osoba osobaG, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe
											,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		osobaG.setDataUr(danePodstawowe.getDataUr()!= null? Dates.from(danePodstawowe.getDataUr()) : null);
		osobaG.setImie(danePodstawowe.getImie1());
		if(danePodstawowe.getImie2() != null)
			osobaG.setImie2(danePodstawowe.getImie2().trim());
		osobaG.setNazwisko(danePodstawowe.getNazwisko1());
		osobaG.setPesel(danePodstawowe.getPESEL());
		osobaG.setPlec(ustawPlec(danePodstawowe.getPlec()));
		wo.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
		createWywiadOsobaDochod(wo, wo.getWywiadyOsobyDochody(), danePodstawowe.getDochod(), ws);
		osobaG.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
		wo.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
		wo.setMiejscePracy(danePodstawowe.getMiejscePracy());
		wo.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
		wo.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
		wo.setZawod(danePodstawowe.getZawod());
		wo.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
		wo.setKodWyksztalcenia(danePodstawowe.getWyksztalcenie());
		danePodstawowe.getStopienPokrewienstwa();
		ks.save(osobaG);
		ws.save(wo);		
		}

	private static void createWywiadOsobaDochod(WywiadOsoba wo,
			Set wywiadyOsobyDochody, List<pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> list, WywiadService ws) {
		if (list != null){
			for ( pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod : list ) {
				// The amount must be strictly positive (signum > 0), so a zero or negative amount
				// is skipped.
				if( (dochod.getRodzaj() != null && dochod.getRodzaj().trim().length() > 0)&&(dochod.getWysokosc() != null && dochod.getWysokosc().signum()>0)){
					ws.save(nowyOdswierzonyDochod(wywiadyOsobyDochody,dochod, wo));
				}
			}
		}
	}

	/**
	 * Unlike the v4 variant, a new income record is created even when swod is null, so this method
	 * never returns null.
	 */
	private static WywiadOsobaDochod nowyOdswierzonyDochod(
			Set<WywiadOsobaDochod> swod, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod, WywiadOsoba wo) {
		WywiadOsobaDochod wod = null;
		if(swod != null){
			for(WywiadOsobaDochod wywiadOsobaDochod : swod){
				if(wywiadOsobaDochod.getKodRodzajuDochodu().trim().equals(dochod.getRodzaj().trim())){
					przepiszDochody(wywiadOsobaDochod, dochod, wo);
					wod = wywiadOsobaDochod;
				}	
			}
		};
		if( wod== null ) {
			wod = new WywiadOsobaDochod();
			przepiszDochody(wod, dochod, wo);
		}
		return wod;
	}

	private static void przepiszDochody(WywiadOsobaDochod wod, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d, WywiadOsoba wo){
		wod.setWywiadOsoba(wo);
		if(d.getWysokosc() != null) {wod.setKwotaDochodu(d.getWysokosc());}
		if(d.getRodzaj() != null) {wod.setKodRodzajuDochodu(d.getRodzaj());}
	}

	/**
	 * Only the string "1" maps to 1. Any other value, including null or "", maps to 2.
	 */
	private static Integer ustawPlec(String plec) {
		if("1".equals(plec))
			return 1;
		else
			return 2;
	}
	
	/**
	 * Wywiad z Czesci 3 i Czesci 4 (kazdy oddzielnie)
	 */
	public static List<Osoba> createOsoby34(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad wywiad, Map<String, String> dopasowanie) {
		
		Set wywiadOsoby = w.getWywiadyOsoby();
		HashMap<String,WywiadOsoba> mapaOsobPoPeselu = new HashMap<String,WywiadOsoba>();
		if(w.getWywiadyOsoby() != null){
		Iterator<WywiadOsoba> poWywiadOsoba = wywiadOsoby.iterator();
		while(poWywiadOsoba.hasNext()){
			String pesel = ""; 
			String imie = ""; 
			WywiadOsoba wo1 = poWywiadOsoba.next();
			if(wo1.getOsoba().getPesel() != null && wo1.getOsoba().getPesel().length()>0) pesel = wo1.getOsoba().getPesel();
			if(wo1.getOsoba().getImie() != null && wo1.getOsoba().getImie().length()>0) imie = wo1.getOsoba().getImie();
			imie = imie.trim().toUpperCase();
			mapaOsobPoPeselu.put(pesel+""+imie, wo1);
		};
}
		// The interview is reloaded by id, and the key is built from its own person, so this
		// method handles one person per document. w1 being null leaves the key at "", so matching
		// falls back to a person stored with no PESEL and no name.
		Wywiad w1 = ws.findById(w.getIdWywiadu());
		WywiadOsoba wo  = null;
		Osoba o = null;
		String pesel = ""; 
		String imie = ""; 
		if(w1 != null && w1.getOsoba().getPesel() != null && w1.getOsoba().getPesel().length()>0) pesel = w1.getOsoba().getPesel();
		if(w1 != null && w1.getOsoba().getImie() != null && w1.getOsoba().getImie().length()>0) imie = w1.getOsoba().getImie();
		imie = imie.trim().toUpperCase();
		
		// No match creates a new client in the family of w and links it to w. All three records
		// are saved and refreshed in order.
		if(mapaOsobPoPeselu.get(pesel+""+imie)==null){
		
			o = new Osoba();
			o.setTyp(0);
			ks.save(o);
			ks.refresh(o);

			OsobaRodzina or = new OsobaRodzina();
			or.setOsoba(o);
			or.setRodzina(w.getRodzina());
			krs.save(or);
			krs.refresh(or);
			
			wo = new WywiadOsoba();
			wo.setWywiad(w);
			wo.setOsoba(o);
			ws.save(wo);
			ws.refresh(wo);
			System.out.println("DODALEM nowa osobe do systemu. id: " + pesel + imie);
		}else{
			System.out.println("Uaktualniam osoba. id: " + pesel + imie);
			wo = mapaOsobPoPeselu.get(pesel+""+imie);
			o = ks.findById(wo.getOsoba().getIdOsoby());
		}
		
		// This runs only when the stored client already has a first name, surname and PESEL.
		if(o.getImie() != null && o.getNazwisko() != null && o.getPesel() != null){
			//uaktualniamy dane (Podstawowe i Dodatkowe)
			getPodstsawowev34(o, wywiad.getDanePodstawowe(), wo, ws, ks, w);
			getDodatkowev34(o, wywiad.getDaneDodatkowe());
			getAdresZamieszkaniacz34(o, wywiad.getAdresZamieszkania());
			
		}
		
		return null;
	}

	private static void getAdresZamieszkaniacz34(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania) {
		if(adresZamieszkania != null){
			osobaG.setKodPocztowy(adresZamieszkania.getKodPocztowy());
			osobaG.setMiejscowosc(adresZamieszkania.getMiejscowosc());
			osobaG.setNrDomu(adresZamieszkania.getNrDomu());
			osobaG.setNrLokalu(adresZamieszkania.getNrLok());
			osobaG.setTelefon(adresZamieszkania.getTelefon());
			osobaG.setUlica(adresZamieszkania.getUlica());
		}
	}

	/**
	 * Overwrites the names and PESEL with the form values as they are, null included, then saves
	 * the client and the link.
	 */
	private static void getPodstsawowev34(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe
			,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		ks.save(osoba);
		ws.save(wo);		
		}

	/**
	 * Overwrites the document type and number even when the form leaves them null.
	 */
	private static void getDodatkowev34(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setRodzajInnegoDokumentu(daneDodatkowe.getRodzajDokumentu());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
		
	}

	/**
	 * Czesci 3v4 i Czesci 4v4 (kazdy oddzielnie)
	 */
	public static List<Osoba> createOsoby34v4(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad wywiad, 
			Map<String, String> dopasowanie) {
		
	Set wywiadOsoby = w.getWywiadyOsoby();
		HashMap<String,WywiadOsoba> mapaOsobPoPeselu = new HashMap<String,WywiadOsoba>();
		if(w.getWywiadyOsoby() != null){
		Iterator<WywiadOsoba> poWywiadOsoba = wywiadOsoby.iterator();
		while(poWywiadOsoba.hasNext()){
			String pesel = ""; 
			String imie = ""; 
			WywiadOsoba wo1 = poWywiadOsoba.next();
			if(wo1.getOsoba().getPesel() != null && wo1.getOsoba().getPesel().length()>0) pesel = wo1.getOsoba().getPesel();
			if(wo1.getOsoba().getImie() != null && wo1.getOsoba().getImie().length()>0) imie = wo1.getOsoba().getImie();
			imie = imie.trim().toUpperCase();
			mapaOsobPoPeselu.put(pesel+""+imie, wo1);
		};
	}
		List<pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad> g = ImmutableList.of();
		
		List<pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad> lOs = g; 
			for(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad osoba : lOs) {
				
				WywiadOsoba wo  = null;
				Osoba o = null;
				String pesel = ""; 
				String imie = ""; 
				if(osoba.getDanePodstawowe() != null && osoba.getDanePodstawowe().getPESEL() != null && osoba.getDanePodstawowe().getPESEL().length()>0) pesel = osoba.getDanePodstawowe().getPESEL();
				if(osoba.getDanePodstawowe() != null && osoba.getDanePodstawowe().getImie1() != null && osoba.getDanePodstawowe().getImie1().length()>0) imie = osoba.getDanePodstawowe().getImie1();
				imie = imie.trim().toUpperCase();
				
				if(mapaOsobPoPeselu.get(pesel+""+imie)==null){
				
					o = new Osoba();
					o.setTyp(0);
					ks.save(o);
					ks.refresh(o);
		
					OsobaRodzina or = new OsobaRodzina();
					or.setOsoba(o);
					or.setRodzina(w.getRodzina());
					krs.save(or);
					krs.refresh(or);
					
					wo = new WywiadOsoba();
					wo.setWywiad(w);
					wo.setOsoba(o);
					ws.save(wo);
					ws.refresh(wo);
					System.out.println("DODALEM nowa osobe do systemu. id: " + pesel + imie);
				}else{
					System.out.println("Uaktualniam osoba. id: " + pesel + imie);
					wo = mapaOsobPoPeselu.get(pesel+""+imie);
					o = ks.findById(wo.getOsoba().getIdOsoby());
				}
				
				if(o.getImie() != null && o.getNazwisko() != null && o.getPesel() != null){
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstawowev34v4(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowev34v4(o, osoba.getDaneDodatkowe());
				getAdresZamieszkaniacz34v4(o, osoba.getAdresZamieszkania());
				}
			}
		
		return null;
	}

	private static void getAdresZamieszkaniacz34v4(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania) {
		if(adresZamieszkania != null){
			osobaG.setKodPocztowy(adresZamieszkania.getKodPocztowy());
			osobaG.setMiejscowosc(adresZamieszkania.getMiejscowosc());
			osobaG.setNrDomu(adresZamieszkania.getNrDomu());
			osobaG.setNrLokalu(adresZamieszkania.getNrLok());
			osobaG.setTelefon(adresZamieszkania.getTelefon());
			osobaG.setUlica(adresZamieszkania.getUlica());
		}
	}

	private static void getPodstawowev34v4(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe
			,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		ks.save(osoba);
		ws.save(wo);		
		}

	private static void getDodatkowev34v4(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setRodzajInnegoDokumentu(daneDodatkowe.getRodzajDokumentu());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
		
	}
	
	/**
	 * Wywiad cz6
	 */
	public static List<Osoba> createOsobycz6(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad, 
			HashMap<String, String> dopasowanie) {
		
		// The loop below takes its persons from this list, so both the dopasowanie keys and the
		// saved records come from it.
		List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba> lOs = wywiad.getOsoba(); 
			
			for(int i = 0; i < lOs.size(); i++) {
				
				pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba osoba = lOs.get(i);	
				
				WywiadOsoba wo = new WywiadOsoba();
				wo.setWywiad(w);
				Osoba o = ks.findById(new Integer(dopasowanie.get(""+(i+1))));
				wo.setOsoba(o);
				ws.save(wo);
				ws.refresh(wo);
				
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstsawowev6(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowev6(o, osoba.getDaneDodatkowe());
					
				if( osoba.getChoroby() != null)
					OtmHelpWywiadOsobaNiepelnosprawnosc.createChorobycz6(osoba.getChoroby(), ws, wywiad, wo);
				
				if( osoba.getJezykPolski() != null)
					getJePolski(osoba.getJezykPolski());
				
				if( osoba.getChoroby() != null)
					getchoroby(osoba.getChoroby());
				
			}
		
		return null;
	}

	private static void getJePolski(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski jezykPolski) {
	pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski wywiad = 
				new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski();
		jezykPolski.setCzySkierowanie(wywiad.getCzySkierowanie());
		jezykPolski.setNauka(wywiad.getNauka());
		jezykPolski.setOkresNauki(wywiad.getOkresNauki());
		jezykPolski.setZnajomosc(wywiad.getZnajomosc());
		
	}

	private static void getchoroby(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.Choroby wywiad = 
				new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.Choroby();
		choroby.setCzyDalszeLeczenie(wywiad.getCzyDalszeLeczenie());
		choroby.setCzyLeczenieWOsrodku(wywiad.getCzyLeczenieWOsrodku());
		choroby.setDlugotrwale(wywiad.getDlugotrwale());
		choroby.setInne(wywiad.getInne());
		
	}

	private static void getPodstsawowev6(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe
			,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		ks.save(osoba);
		ws.save(wo);		
		}

	private static void getDodatkowev6(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setRodzajInnegoDokumentu(daneDodatkowe.getRodzajDokumentu());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
		
	}
	
	/**
	 * Wywiad cz6v4
	 */
	public static List<Osoba> createOsobyv6v4(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, 
			pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad, Map<String, String> dopasowanie) {
		
		System.out.println("TWORZE OSOBY 6v4....");
		List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba> lOs = wywiad.getOsoba(); 
		for(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba osoba : lOs) {
			
			Osoba o = null;
			WywiadOsoba wo = null;
			Set<WywiadOsoba> wywiadOsoby = w.getWywiadyOsoby();
 			
			// DanePodstawowe must be present for every form person, because it is read without a
			// check.
			o = ks.findByNazwiskoImie(osoba.getDanePodstawowe().getNazwisko1(), osoba.getDanePodstawowe().getImie1());
			if(o != null){
				
				if(wywiadOsoby != null){
					System.out.println("..wyszukuję wywiadu.");
					Iterator<WywiadOsoba> poWywiadOsoba = wywiadOsoby.iterator();
					while(poWywiadOsoba.hasNext()){
						WywiadOsoba tmp = poWywiadOsoba.next();
						if(tmp.getOsoba().getIdOsoby() != null && tmp.getWywiad() != null){
							// The link is reused only when it belongs to the same person id and to
							// this exact Wywiad instance (compared with ==). A copy of w loaded
							// separately does not count as a match.
							if(tmp.getOsoba().getIdOsoby().equals(o.getIdOsoby()) && tmp.getWywiad() == w){
								wo = tmp;
							}
						}						
					}
				}
				//Jesli jest to nowy wywiad
				if(wo==null) {
					System.out.println("..brak listy wywiadów! Tworzę nowe powiązania.");
					wo = new WywiadOsoba();
					wo.setWywiad(w);
					wo.setOsoba(o);
				}
				
				//uaktualniamy dane (Podstawowe i Dodatkowe)
				getPodstawowev6v4(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
				getDodatkowev6v4(o, osoba.getDaneDodatkowe());
				
			}else{
				System.err.println("..brak klienta w bazie danych. Tworzę nowego klienta.");
				Log.info("Tworzę nowego klienta w celu powiązania go z wywiadem cz6v4.");
				// A client created here gets no name or other data from the form. Only the illness
				// section below is recorded for it.
				o = new Osoba();
				o.setTyp(0);
				ks.save(o);
				ks.refresh(o);
	
				OsobaRodzina or = new OsobaRodzina();
				or.setOsoba(o);
				or.setRodzina(w.getRodzina());
				krs.save(or);
				krs.refresh(or);
				
				wo = new WywiadOsoba();
				wo.setWywiad(w);
				wo.setOsoba(o);
				ws.save(wo);
				ws.refresh(wo);
				
			}
			
			// The illness section is saved for both matched and newly created clients, using
			// whichever link was chosen above.
			if( osoba.getChoroby() != null) {
				OtmHelpWywiadOsobaNiepelnosprawnosc.createChorobycz6v4(osoba.getChoroby(), ws, wywiad, wo);
			}
			
		}
		System.out.println("....UTWORZYŁEM OSOBY 6v4");
		return null;
	}

	private static void getPodstawowev6v4(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe
			,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		// Each field is overwritten only when the form supplies it, so fields missing from the
		// form keep their stored values.
		if(danePodstawowe.getImie1() != null){
			osoba.setImie(danePodstawowe.getImie1());
		}
		if(danePodstawowe.getImie2() != null){
			osoba.setImie2(danePodstawowe.getImie2());
		}
		if(danePodstawowe.getNazwisko1() != null){
			osoba.setNazwisko(danePodstawowe.getNazwisko1());
		}
		if(danePodstawowe.getPESEL() != null){
			osoba.setPesel(danePodstawowe.getPESEL());
		}
		if(danePodstawowe.getDataUr() != null){
			// The date goes through its string form and DateUtils.getData, so that string form
			// must be one getData accepts.
			osoba.setDataUr(DateUtils.getData(danePodstawowe.getDataUr().toString()));
		}
		if(danePodstawowe.getWyksztalcenie() != null) {
			osoba.setKodRodzajuWyksztalcenia(danePodstawowe.getWyksztalcenie());
		}
		ks.save(osoba);
		ws.save(wo);		
		}

	/**
	 * The document type and number are changed only when present, so a missing value keeps the
	 * stored one.
	 */
	private static void getDodatkowev6v4(Osoba osobaG,
			pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			if(daneDodatkowe.getRodzajDokumentu() != null){
				osobaG.setRodzajInnegoDokumentu(daneDodatkowe.getRodzajDokumentu());
			}
			if(daneDodatkowe.getNumerDokumentu() != null){
				osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
			}
		}
		
	}
	
	/**
	 * Cz. 7 wywiadu
	 */
	public static List<Osoba> createOsobyCz7(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad wywiad, 
			Map<String, String> dopasowanie) {
		pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad osoba = 
				wywiad;
		
		WywiadOsoba wo = new WywiadOsoba();
		wo.setWywiad(w);
		// The client is the interviewed person of w. w.getOsoba() must not be null.
		Osoba o = ks.findById(w.getOsoba().getIdOsoby());
		wo.setOsoba(o);
		ws.save(wo);
		ws.refresh(wo);
		
		//uaktualniamy dane (Podstawowe i Dodatkowe)
		getPodstsawowev7(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
		getDodatkowev7(o, osoba.getDaneDodatkowe());
		
		return null;
	}

	private static void getPodstsawowev7(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe
			,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		// Any exception stops the remaining assignments and both saves, and is logged. A missing
		// Imie2 keeps the stored second name.
		try {
			osoba.setImie(danePodstawowe.getImie1().trim());
			if(danePodstawowe.getImie2() != null)
				osoba.setImie2(danePodstawowe.getImie2().trim());
			osoba.setNazwisko(danePodstawowe.getNazwisko1().trim());
			osoba.setPesel(danePodstawowe.getPESEL().trim());
			ks.save(osoba);
			ws.save(wo);
		} catch(Exception e) { Log.error("Nie zapisano danych podstawowych osoby (cz7).", e); }
	}

	private static void getDodatkowev7(Osoba osobaG, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setRodzajInnegoDokumentu(daneDodatkowe.getRodzajDokumentu());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
	}
	
	
	/**
	 * Cz. 7v4 wywiadu
	 */
	public static List<Osoba> createOsobyCz7v4(Wywiad w, KlientService ks,
			KlientRodzinaService krs, WywiadService ws, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad wywiad, 
			Map<String, String> dopasowanie) {
		pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad osoba = 
				wywiad;
		
		WywiadOsoba wo = new WywiadOsoba();
		wo.setWywiad(w);
		Osoba o = ks.findById(w.getOsoba().getIdOsoby());
		wo.setOsoba(o);
		ws.save(wo);
		ws.refresh(wo);
		
		//uaktualniamy dane (Podstawowe i Dodatkowe)
		getPodstawowev7v4(o, osoba.getDanePodstawowe(), wo, ws, ks, w);
		getDodatkowev7v4(o, osoba.getDaneDodatkowe());
		
		return null;
	}

	private static void getPodstawowev7v4(Osoba osoba, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe
			,WywiadOsoba wo, WywiadService ws, KlientService ks, Wywiad w){
		// As in getPodstsawowev7, the first exception ends the method and is logged. The fields set
		// before it stay changed in memory but are not saved.
		try {
			osoba.setImie(danePodstawowe.getImie1().trim());
			if(danePodstawowe.getImie2() != null)
				osoba.setImie2(danePodstawowe.getImie2().trim());
			osoba.setNazwisko(danePodstawowe.getNazwisko1().trim());
			osoba.setPesel(danePodstawowe.getPESEL().trim());
			ks.save(osoba);
			ws.save(wo);
		} catch(Exception e) { Log.error("Nie zapisano danych podstawowych osoby (cz7v4).", e); }
	}

	private static void getDodatkowev7v4(Osoba osobaG, pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe) {
		if(daneDodatkowe !=null){
			osobaG.setRodzajInnegoDokumentu(daneDodatkowe.getRodzajDokumentu());
			osobaG.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
		}
	}
}
