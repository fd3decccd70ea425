package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZalacznikDoWywiaduService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {

	private WywiadService wywiadService;
	private KlientService klientService;
	private WniosekService wniosekService;
	private ZalacznikDoWywiaduService zalacznikDoWywiaduService;
	private PracownikService pracownikService;
	
	
	/**
	 * zapisuje wywiad
	 */
	public ActionForward saveWywiad(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The form's Wywiad object is edited in place and then saved, so every setter below
		// changes what gets persisted.
		WywiadForm wywiadForm = (WywiadForm) form; // actionform - wywiad
		Wywiad wywiad=wywiadForm.getWywiad(); // obiekt Wywiad
		if (wywiad.getCzyArchiwum()!= null)
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		Set problemy = wywiad.getWywiadyProblemy();
		Osoba k = wywiad.getOsoba();
		
		
		try {
			// Any failure here, such as a missing or unknown person id, leaves the person already
			// bound on the form unchanged.
			wywiad.setOsoba(klientService.findById(wywiadForm.getNowaOsoba()));
		} catch (Exception e) { }
		
		if (problemy==null) problemy=new HashSet<WywiadProblemy>();
		List przyczynyList = (List) request.getSession().getAttribute("listaPrzyczynWystapieniaOPomoc");
		
		// This iterator is taken here but only advanced in the reasons loop further down, once per
		// form index, so list order must match the form's 1-based reason indices.
		Iterator itPrzyczyny = przyczynyList.iterator();
		
		// ustawia wniosek
		// jesli na formularzu nie wpisano informacji o id wniosku
		if ((wywiadForm.getIdWniosek() == null)||(wywiadForm.getIdWniosek().equals(""))) {
			wywiad.setWniosek(null);
		} else {
			Wniosek wniosek = wniosekService.findById(wywiadForm.getIdWniosek());
			if (wniosek!=null) {
				wywiad.setWniosek(wniosek);
			}
		}
		
		try {
			// Counts that are not whole numbers keep their previous values instead of failing the
			// save.
			wywiad.setLiczbaOsob(new Integer(wywiadForm.getIloscOsob()));
		} 
		catch (Exception e) { }
		
		try {
			wywiad.setLiczbaDzieci(new Integer(wywiadForm.getIloscDzieci()));
		} 
		catch (Exception e) { }
		
		
		// The form must supply this flag as non-null. Only "1" gives 1; any other value stores 0.
		if (wywiadForm.getCzyPomocJops().equals("1")) { // czy kreski przy jops 0 - nie 1 - tak 
			wywiad.setCzyPomocJops(new Short("1"));
		} else {
			wywiad.setCzyPomocJops(new Short("0"));			 
		}
		// ustawienie daty
		try {
			// A missing or unparsable interview date falls back to today, so the interview never
			// ends up without a date.
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu()==null) wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		} catch (Exception e) { wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());}
		
		try {
			// Today is used only when parsing throws. A null parse result is stored as null.
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		} catch (Exception e) { wywiad.setData6(DateUtils.getAktualnaDataDate());}
		
		try {
			// The JOPS dates keep their previous values when parsing fails.
			wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) { }
		try {
			wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) { } 
		// The situation description kind is always stored as "01" by this action.
		wywiad.setRodzajOpisuSyt("01");
		// ustawienie pracownika, ktory przeprowadzil wywiad
		try {
			// An explicit employee id on the form takes precedence. Otherwise the logged-in user
			// is used, but only when no employee is set yet. Any failure keeps the current
			// employee.
			if (wywiadForm.getIdPracownika()!=null&& wywiadForm.getIdPracownika().length()>0) {
				Integer idP = new Integer(""+wywiadForm.getIdPracownika());
				wywiad.setPracownik(pracownikService.findById(idP));
			} else if (wywiad.getPracownik()==null) {
				wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
			}

		} catch (Exception e) {  }
		// obciecie ewentualnych wartosci w stringach
		if (wywiad.getInnySprzet() != null && wywiad.getInnySprzet().length() > 20)
			wywiad.setInnySprzet(wywiad.getInnySprzet().substring(0, 20));
		if (wywiad.getSkutekUbieganiaRz() != null && wywiad.getSkutekUbieganiaRz().length() > 20)
			wywiad.setSkutekUbieganiaRz(wywiad.getSkutekUbieganiaRz().substring(0, 20));
		if (wywiad.getInneProblemy() != null && wywiad.getInneProblemy().length() > 50)
			wywiad.setInneProblemy(wywiad.getInneProblemy().substring(0, 50));
		if (wywiad.getKtoKonflikt() != null && wywiad.getKtoKonflikt().length() > 50)
			wywiad.setKtoKonflikt(wywiad.getKtoKonflikt().substring(0, 50));
		if (wywiad.getSprzetBrak() != null && wywiad.getSprzetBrak().length() > 100)
			wywiad.setSprzetBrak(wywiad.getSprzetBrak().substring(0, 100));
		if (wywiad.getPrzyczynyKonflikt() != null && wywiad.getPrzyczynyKonflikt().length() > 100)
			wywiad.setPrzyczynyKonflikt(wywiad.getPrzyczynyKonflikt().substring(0, 100));
		if (wywiad.getMozliwosciRozwiazaniaKonflikt() != null && wywiad.getMozliwosciRozwiazaniaKonflikt().length() > 100)
			wywiad.setMozliwosciRozwiazaniaKonflikt(wywiad.getMozliwosciRozwiazaniaKonflikt().substring(0, 100));
		if (wywiad.getProbyRozwiazaniaPo() != null && wywiad.getProbyRozwiazaniaPo().length() > 100)
			wywiad.setProbyRozwiazaniaPo(wywiad.getProbyRozwiazaniaPo().substring(0, 100));
		if (wywiad.getPrzeciwKomuPrzemoc() != null && wywiad.getPrzeciwKomuPrzemoc().length() > 100)
			wywiad.setPrzeciwKomuPrzemoc(wywiad.getPrzeciwKomuPrzemoc().substring(0, 100));
		if (wywiad.getKtoSprawcaPrzemoc() != null && wywiad.getKtoSprawcaPrzemoc().length() > 100)
			wywiad.setKtoSprawcaPrzemoc(wywiad.getKtoSprawcaPrzemoc().substring(0, 100));
		if (wywiad.getJakieDzialaniaPrzemoc() != null && wywiad.getJakieDzialaniaPrzemoc().length() > 100)
			wywiad.setJakieDzialaniaPrzemoc(wywiad.getJakieDzialaniaPrzemoc().substring(0, 100));
		if (wywiad.getEfektDzialanPrzemoc() != null && wywiad.getEfektDzialanPrzemoc().length() > 100)
			wywiad.setEfektDzialanPrzemoc(wywiad.getEfektDzialanPrzemoc().substring(0, 100));
		if (wywiad.getFunkcjonowanieRodzina() != null && wywiad.getFunkcjonowanieRodzina().length() > 100)
			wywiad.setFunkcjonowanieRodzina(wywiad.getFunkcjonowanieRodzina().substring(0, 100));
		if (wywiad.getMozliwoscWsparcia() != null && wywiad.getMozliwoscWsparcia().length() > 100)
			wywiad.setMozliwoscWsparcia(wywiad.getMozliwoscWsparcia().substring(0, 100));
		if (wywiad.getZkimKontakt() != null && wywiad.getZkimKontakt().length() > 100)
			wywiad.setZkimKontakt(wywiad.getZkimKontakt().substring(0, 100));
		if (wywiad.getDlaczegoNieKontakt() != null && wywiad.getDlaczegoNieKontakt().length() > 100)
			wywiad.setDlaczegoNieKontakt(wywiad.getDlaczegoNieKontakt().substring(0, 100));
		if (wywiad.getWladzRodzUwagi() != null && wywiad.getWladzRodzUwagi().length() > 100)
			wywiad.setWladzRodzUwagi(wywiad.getWladzRodzUwagi().substring(0, 100));
		if (wywiad.getDzieckoOsiaganeWyniki() != null && wywiad.getDzieckoOsiaganeWyniki().length() > 100)
			wywiad.setDzieckoOsiaganeWyniki(wywiad.getDzieckoOsiaganeWyniki().substring(0, 100));
		if (wywiad.getDzieckoTrudnosciNauka() != null && wywiad.getDzieckoTrudnosciNauka().length() > 100)
			wywiad.setDzieckoTrudnosciNauka(wywiad.getDzieckoTrudnosciNauka().substring(0, 100));
		if (wywiad.getDzieckoTrudnosciWychowawcze() != null && wywiad.getDzieckoTrudnosciWychowawcze().length() > 100)
			wywiad.setDzieckoTrudnosciWychowawcze(wywiad.getDzieckoTrudnosciWychowawcze().substring(0, 100));
		if (wywiad.getZdrowieDostepCzemunie() != null && wywiad.getZdrowieDostepCzemunie().length() > 100)
			wywiad.setZdrowieDostepCzemunie(wywiad.getZdrowieDostepCzemunie().substring(0, 100));
		if (wywiad.getOsobneGospodarstwo() != null && wywiad.getOsobneGospodarstwo().length() > 200) {
			wywiad.setOsobneGospodarstwo(wywiad.getOsobneGospodarstwo().substring(0, 200));
		}
		String kryt = wywiadForm.getKryteriumDochodowe();

		try {
			// A plain decimal is tried first, then the same text with commas turned into dots, so
			// "1,5" becomes 1.5. Anything still unparsable, including null, is stored as 0.
			wywiad.setDochodKryterium(new BigDecimal(kryt));
		} catch (Exception e) { try {
			String kry2 = kryt.replaceAll(",", ".");
			wywiad.setDochodKryterium(new BigDecimal(kry2));
		} catch (Exception e2) {
			wywiad.setDochodKryterium(new BigDecimal("0"));
		} }
		
		// wprowadzenie hektarow
		String hek = wywiadForm.getHektary();

		try {
			// Hectares follow the same rule: a direct parse, then commas to dots, then 0.
			wywiad.setHektary(new BigDecimal(hek));
		} catch (Exception e) { try {
			String hek2 = hek.replaceAll(",", ".");
			wywiad.setHektary(new BigDecimal(hek2));
		} catch (Exception e2) {
			wywiad.setHektary(new BigDecimal("0"));
		} }

		
		
		// When the logged-in user has a branch, the save goes through the branch-aware variant.
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr!=null && pr.getFilia()!=null) {
			 this.wywiadService.save(wywiad,pr.getFilia());
		} else {
			 this.wywiadService.save(wywiad);
		}
		// The interview is refreshed after saving so that its id and collections are current
		// before child rows are written.
		this.wywiadService.refresh(wywiad); // odswiezenie wywiadu
		//** dane o rodzinie *//
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it; // iterator po tablicy z czlonkami rodziny
		it = czlonkowie.iterator();
		// Members are indexed from 1 to match the form's per-person getters, and the iterator is
		// advanced in step with i.
		for (int i=1; i<=czlonkowie.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba)it.next(); 
			
			// A member that already has an interview id is reloaded, so the form values are
			// applied to the stored row.
			if (wo.getIdOsobaWywiad()!=null) wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i)); 
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i)); 
			wo.setZawod(wywiadForm.getZawod(i)); 
			wo.setKodZawodu(wywiadForm.getKodZawodu(i)); 
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i)); 
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wywiadService.save(wo); // zapisanie rodzin
			// zuaktualizowanie wyksztalcenia dla klienta
			// jesli roznia sie wartosci
			if ((wo.getOsoba().getKodRodzajuWyksztalcenia() == null)||(!wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia()))) {
				// The client's own education code is updated whenever it is null or differs from
				// the form value.
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			// Each member has MAXILOSCZRODELDOCHODU income slots at flat index i*MAX+j. For
			// example, with MAX 5, member 2 slot 3 is at 13, and member 1 starts at index 5.
			for (int j=0; j<WywiadForm.MAXILOSCZRODELDOCHODU; j++) {
				// KodRodzajuZrodlaDochodu = 00 to zadna wartosc
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j); 
				// Codes "00" and "33" both mean no income, so any stored row in that slot is
				// removed. Lookup failures are ignored.
				if (kodRodzajuZrodlaDoch.trim().equals("00")||kodRodzajuZrodlaDoch.trim().equals("33")) {
					try {
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
						if (wod!=null) wywiadService.remove(wod);
					} catch (Exception e) { }
				} else {
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
					// A non-empty amount creates the row when none exists, or updates the existing
					// one. An empty amount deletes the existing row.
					if (wod==null && !(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))) {
						wod = new WywiadOsobaDochod();  
						wod.setWywiadOsoba(wo); // z jaka osoba z rodziny jest zwiazany wiersz
						try {
							// An amount that cannot be parsed is stored as 0, not rejected.
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j))); // kwota dochodu z tego tytulu
						} catch (Exception e) { 
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
						// A bierz value of "1" sets nieBrac to 1. Null or any other value sets it
						// to 0.
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) {
							wod.setNieBrac(new Short("1"));
						} else { wod.setNieBrac(new Short("0")); }
						wywiadService.save(wod); // zapisanie zrodla dochodow
					} else if (wod!=null && !(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))) {
						try {
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));  
						} catch (Exception e) { 
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) {
							wod.setNieBrac(new Short("1"));
						} else { wod.setNieBrac(new Short("0")); }
						wywiadService.save(wod); // zapisanie zrodla dochodow
						
					} else if (wod!=null&&(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))) {
						wywiadService.remove(wod); // usuwa dochod jezeli nie ma tej wartsoci
					} 
				}
	 
			}
		}
		// przeliceznie dochodow
		try {
			// Income totals are recalculated over JDBC only after all income rows are saved. A
			// failure is printed and the save continues.
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(), wywiad.getIdWywiadu());
			wywiadService.refresh(wywiad);
		} catch (Exception e) {e.printStackTrace(); } 
		

		
		//** DANE NA TEMAT ALIMENTOW WYGAZYWANYCH *//
		if ((!(wywiadForm.getWysokoscA()==null))&&(!"".equals(wywiadForm.getWysokoscA()))&&(!"0".equals(wywiadForm.getWysokoscA()))
				&& (wywiadForm.getIdOsobyA() != null) && (wywiadForm.getIdOsobyA().intValue() != 0)) {
			WywiadOsobaAliment woa = new WywiadOsobaAliment();
			// Only one alimony row is handled: the first existing one is reused, otherwise a new
			// one is created.
			if (wywiad.getWywiadyOsobaAlimenty().size()!=0)  
				woa = (WywiadOsobaAliment)wywiad.getWywiadyOsobaAlimenty().iterator().next();
			woa.setNaKogo(wywiadForm.getNaKogoA());
			try {
				woa.setWysokosc(new BigDecimal(wywiadForm.getWysokoscA()));
			} catch (Exception e) { 
				woa.setWysokosc(new BigDecimal("0"));
			}
			try {
				woa.setWysokoscZaleglych(new BigDecimal(wywiadForm.getZalegleA()));
			} catch (Exception e) { 
				woa.setWysokoscZaleglych(new BigDecimal("0"));
			}
			// A null value or "1" stores 0. Any other value stores 1.
			if (wywiadForm.getDobrowolneSadA()==null || wywiadForm.getDobrowolneSadA().equals("1")) {
				woa.setDobrowolneSad(new Short("0")); // nie bylo
			} else { 
				woa.setDobrowolneSad(new Short("1")); // byly -> wiec kwestia sadowa
			}
			// The alimony is tied to the member whose person id matches. With no match, the member
			// link is left as it was.
			it = czlonkowie.iterator();
			while (it.hasNext()) {
				WywiadOsoba wo = (WywiadOsoba)it.next();
				if (wo.getOsoba().getIdOsoby().intValue() == wywiadForm.getIdOsobyA().intValue()) {
					woa.setWywiadOsoba(wo);
					break;
				}
			}
			woa.setWywiad(wywiad);
			wywiadService.save(woa);
		} else {
			if (wywiad.getWywiadyOsobaAlimenty()!=null && wywiad.getWywiadyOsobaAlimenty().size() > 0)
				wywiadService.remove((WywiadOsobaAliment)wywiad.getWywiadyOsobaAlimenty().iterator().next());
		}
		//** PRZYCZYNY WYSTAPIENIA O POMOC *//
		for (int i=1; i<=przyczynyList.size(); i++) {
			Slowo slowo = (Slowo)itPrzyczyny.next();
			if (slowo.getKod()!=null) {
				// A reason value of "3" adds the reason if its trimmed code is not present yet.
				// "8" removes the first matching row. Other values leave it untouched.
				if ((wywiadForm.getKodPrzyczynyString(i)!=null) && (wywiadForm.getKodPrzyczynyString(i).equals("3"))) {
					boolean istnial=false;
					Iterator iter=problemy.iterator();
					while (iter.hasNext()) {
						WywiadProblemy wpr=(WywiadProblemy)iter.next(); // zawartosc slownika
						if (wpr.getKodRodzajuProblemu().trim().equals(slowo.getKod().trim())) {
							istnial=true;
							break;
						}
					}
					if (!istnial) {
						WywiadProblemy wp = new WywiadProblemy();
						wp.setKodRodzajuProblemu(slowo.getKod().trim());
						wp.setWywiad(wywiad);
						this.wywiadService.save(wp);
					}

				} else if ((wywiadForm.getKodPrzyczynyString(i)!=null) && (wywiadForm.getKodPrzyczynyString(i).trim().equals("8"))) {
					iterprosc:
						for (Iterator iterator = problemy.iterator(); iterator.hasNext();) {
							WywiadProblemy wpr = (WywiadProblemy) iterator.next();
							if ((wpr.getKodRodzajuProblemu().trim().equals(slowo.getKod().trim()))) {
								wywiadService.remove(wpr);
								break iterprosc;
							}
						}	
				}
			}

		}
		//** INNA POMOC *//
		List pomocTypyList = (List)request.getSession().getServletContext().getAttribute("KODTYPUPOMOCY");
		// Form index i corresponds to dictionary entry i-1.
		for (int i=1; i<pomocTypyList.size(); i++) {
			// "3" adds an other-help row of this type only if none exists. "8" removes the first
			// existing one.
			if ((wywiadForm.getPomocTypString(i)!=null) && (wywiadForm.getPomocTypString(i).equals("3"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndTyp(wywiad.getIdWywiadu(), ((Slowo)pomocTypyList.get(i-1)).getKod()).size()==0) {
					WywiadInnaPomoc wip = new WywiadInnaPomoc();
					wip.setKodTypuPomocy(((Slowo)pomocTypyList.get(i-1)).getKod().trim());
					wip.setWywiad(wywiad);
					wywiadService.save(wip);
				}

			} else if ((wywiadForm.getPomocTypString(i)!=null) && (wywiadForm.getPomocTypString(i).trim().equals("8"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndTyp(wywiad.getIdWywiadu(), ((Slowo)pomocTypyList.get(i-1)).getKod()).get(0)!=null) {
					WywiadInnaPomoc wip = (WywiadInnaPomoc)wywiadService.findWywiadInnaPomocByIdAndTyp(wywiad.getIdWywiadu(), ((Slowo)pomocTypyList.get(i-1)).getKod().trim()).get(0);
					wywiadService.remove(wip);
				}

			}
		}
		List pomocZrodloList = (List)request.getSession().getServletContext().getAttribute("KODZRODLAPOMOCY");
		// Help sources follow the same "3" add / "8" remove rule, keyed by source code.
		for (int i=1; i<pomocZrodloList.size(); i++) {
			if ((wywiadForm.getPomocZrodloString(i)!=null) && (wywiadForm.getPomocZrodloString(i).equals("3"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndZrodlo(wywiad.getIdWywiadu(), ((Slowo)pomocZrodloList.get(i-1)).getKod()).size()==0) {
					WywiadInnaPomoc wip = new WywiadInnaPomoc();
					wip.setKodZrodlaPomocy(((Slowo)pomocZrodloList.get(i-1)).getKod().trim());
					wip.setWywiad(wywiad);
					wywiadService.save(wip);
				}

			} else if ((wywiadForm.getPomocZrodloString(i)!=null) && (wywiadForm.getPomocZrodloString(i).trim().equals("8"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndZrodlo(wywiad.getIdWywiadu(), ((Slowo)pomocZrodloList.get(i-1)).getKod()).get(0)!=null) {
					WywiadInnaPomoc wip = (WywiadInnaPomoc)wywiadService.findWywiadInnaPomocByIdAndZrodlo(wywiad.getIdWywiadu(), ((Slowo)pomocZrodloList.get(i-1)).getKod().trim()).get(0);
					wywiadService.remove(wip);
				}

			}
		}


		
		//** TYTULY WYDATKOW *//
		List tytulywydatkowList = (List)request.getSession().getServletContext().getAttribute("KODTYTULUWYDATKU");
		for (int i=1; i<=tytulywydatkowList.size(); i++) {	
			
			
			BigDecimal bg;
			try {
				// Blank or unparsable amounts count as 0.
				bg = new BigDecimal(wywiadForm.getTytulWydatku(i).trim());
			} catch (Exception e) { bg = new BigDecimal(0); }
			// Only the integer part is compared, so 0.50 counts as zero and deletes the expense.
			// An update from 120.40 to 120.90 is not saved.
			if (bg.intValue()!=0) {
				if (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()==0) {
					WywiadWydatki ww = new WywiadWydatki(); // kod 99 - inne, wtedy dodawany jest opis innego
					ww.setKodRodzajuWydatku(((Slowo)tytulywydatkowList.get(i-1)).getKod().trim());
					ww.setKwotaWydatku(bg);
					// Code "99" is the "other" expense and also stores the free-text description.
					if (ww.getKodRodzajuWydatku().trim().equals("99")) {
						try { ww.setOpisInnego(wywiadForm.getOpisInny().trim()); } catch (Exception e) { ww.setOpisInnego(null); } 
					}
					ww.setWywiad(wywiad);
					wywiadService.save(ww);
				} else { 
					WywiadWydatki wyw = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
					if (wyw.getKwotaWydatku().intValue()!=bg.intValue()) {
						wyw.setKwotaWydatku(bg);
						wywiadService.save(wyw);	
					}

				} 
			} else {
				if ((bg.intValue()==0)&& (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod())!=null)  && (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size() > 0) && (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0)!=null)) {
					WywiadWydatki ww = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
					if (ww != null)
						wywiadService.remove(ww);
				}
			}
		}
		
//		** PLACOWKA WSPARCIA ** //
		Map placowkaWsparcia = wywiadForm.getPlacowkaWsparcia();
		
		Set plWspSet = placowkaWsparcia.entrySet();
		Iterator it1 = plWspSet.iterator();
		
		while (it1.hasNext()) {
			Map.Entry element = (Map.Entry)it1.next();
			
			String stringIdOsoby = (String)element.getKey();
			// Map keys are person ids. A value of "tak" adds a new placement, a numeric value
			// edits that stay id, and an empty value removes that person's placement.
			Integer idOsoby = Integer.valueOf(stringIdOsoby);
			String idPlacowkiWsparcia = element.getValue() != null ? element.getValue().toString() : null;
			
			if (idOsoby != null && idPlacowkiWsparcia != null) {
				WywiadOsobaPlacowka wop = null;
				if (idPlacowkiWsparcia.equals("tak")) {
					//Nowa placowka wsparcia
					wop = new WywiadOsobaPlacowka();
				}
				else if (idPlacowkiWsparcia.length() > 0) {
					// niepusty idPlacowkiWsparcia z liczba to edycja istniejacej placowki
					Integer idWywOsobaPlacowka = null;
					Set wopy = wywiad.getWywiadyOsobyPlacowki();
					
					try {
						idWywOsobaPlacowka = Integer.valueOf(idPlacowkiWsparcia);
						boolean czyByla = false;
						Iterator iWop =  wopy.iterator();
						while (iWop.hasNext()) {
							WywiadOsobaPlacowka elWop = (WywiadOsobaPlacowka)iWop.next();
							if (elWop.getIdPobytu().equals(idWywOsobaPlacowka)) {                           
								wop = elWop;
								czyByla = true;
							}
						}
						// A numeric id not found among the interview's placements is treated as a
						// new placement.
						if(!czyByla) {
							wop = new WywiadOsobaPlacowka();
						}
					} catch (Exception e) {
						//Dodanie nowego obiektu - edycja czlowieka
						wop = new WywiadOsobaPlacowka();
					}
				}
				else {
					Set wywiadyPlacowkiSet = wywiad.getWywiadyOsobyPlacowki();
					WywiadOsobaPlacowka placowkaDoUsuniecia = null;
					Iterator iwpset = wywiadyPlacowkiSet.iterator();
					
					while (iwpset.hasNext()) {
						WywiadOsobaPlacowka wospl = (WywiadOsobaPlacowka)iwpset.next();
						int czyUsunacPlacOsobeOiD = wospl.getWywiadOsoba().getOsoba().getIdOsoby();
						if (czyUsunacPlacOsobeOiD == idOsoby) {
							placowkaDoUsuniecia = wospl;
						}
					}
					if (placowkaDoUsuniecia != null) {
						this.wywiadService.remove(placowkaDoUsuniecia);
					}
					continue;
				}

				it = czlonkowie.iterator();
				while (it.hasNext()) {
					WywiadOsoba wo = (WywiadOsoba)it.next();
					if (wo.getOsoba().getIdOsoby().intValue() == idOsoby.intValue()) {
						wop.setWywiadOsoba(wo);
					}
				}
				// The placement is saved only when a family member with a stored id was matched.
				if (wop.getWywiadOsoba() !=null && wop.getWywiadOsoba().getIdOsobaWywiad()!=null) {
					wop.setAdres((String)wywiadForm.getPlacowkaWsparciaAdresValue(stringIdOsoby));
					wop.setKodRodzajuPlacowki( (String)wywiadForm.getPlacowkaWsparciaRodzajValue(stringIdOsoby));
					wop.setDataZakonczenia(DateUtils.getData((String)wywiadForm.getPlacowkaWsparciaDataValue(stringIdOsoby)));
					wop.setOkresPobytu((String)wywiadForm.getPlacowkaWsparciaCzasValue(stringIdOsoby));
					wop.setWywiad(wywiad);
					this.wywiadService.save(wop);
				}
			}
		}
		
		
		
		
//		 ** DANE NA TEMAT OSOBY PRZEBYWAJACEJ W ZAKLADZIE KARNYM *//
		if (!(wywiadForm.getZakladKto()==null||wywiadForm.getZakladKto().equals(""))) {
			WywiadOsobaZakladk woz = new WywiadOsobaZakladk();
			  
			if (wywiad.getWywiadOsobyZakladKarny()!=null&&wywiad.getWywiadOsobyZakladKarny().size()>0)
				woz = (WywiadOsobaZakladk)wywiad.getWywiadOsobyZakladKarny().iterator().next();
			
			it = czlonkowie.iterator();
			while (it.hasNext()) {
				WywiadOsoba wo = (WywiadOsoba)it.next();
				if (wo.getOsoba().getIdOsoby().intValue() == (new Integer(wywiadForm.getZakladKto()).intValue())) {
					woz.setWywiadOsoba(wo);
					break;
				}
			}
			woz.setOkresPobytu(wywiadForm.getZakladCzasPobytu());
			woz.setAdres(wywiadForm.getZakladAdres());
			try {
				woz.setDataZakonczenia(DateUtils.getData(wywiadForm.getZakladTermin()));
			} catch (Exception e) { }
			woz.setWywiad(wywiad);
			// This flag must be non-null. Only "1" marks earnings as passed to the family.
			if (wywiadForm.getZakladCzyPrzekazywane().trim().equals("1")) {
				woz.setCzyZarobkiRodzina(new Short("1")); // zarobki przekazywane rodzinie
			} else { 
				woz.setCzyZarobkiRodzina(new Short("0"));
			}
			woz.setJakCzestoPrzekazywane(wywiadForm.getZakladJakCzesto());
			try {
				woz.setWysokoscPrzekazywanych(new BigDecimal(wywiadForm.getZakladWysokosc()));
			} catch (Exception e) { }
			wywiadService.save(woz);
		} else {
			if (wywiad.getWywiadOsobyZakladKarny()!=null&&wywiad.getWywiadOsobyZakladKarny().size()>0)
				wywiadService.remove((WywiadOsobaZakladk)wywiad.getWywiadOsobyZakladKarny().iterator().next());
		}

		//** DANE O PRACY OSOBY W RODZINIE *//
		it = czlonkowie.iterator();
		for (int i=1; i<=czlonkowie.size(); i++) {

			WywiadOsoba wo = (WywiadOsoba)it.next(); // osoba w wywiadzie
			WywiadOsobaPraca wop= null;
			// sprawdza, czy osoba wywiadu ma liste postow pracy
			if (wo.getWywiadyOsobyPraca()!=null && wo.getWywiadyOsobyPraca().size() > 0)
				wop = (WywiadOsobaPraca)wo.getWywiadyOsobyPraca().iterator().next();
			// Only "1" keeps work data for the member. Any other value removes the first existing
			// work row.
			if ("1".equals(wywiadForm.getBezrobotny(i))) {
				if (wop==null) {
					wop = new WywiadOsobaPraca();
					wop.setWywiadOsoba(wo);
				}
				wop.setZarejestrowanyUp(wywiadForm.getBezrobotnyZarejestrowanyUp(i));
				wop.setPobieraZasilek(wywiadForm.getBezrobotnyZasilek(i));
				try {
					wop.setWielkoscZasilku(new BigDecimal(wywiadForm.getBezrobotnyZasilekWielkosc(i)));
				} catch (Exception e) { }
				wop.setOdKiedyZasilek(DateUtils.getData(wywiadForm.getBezrobotnyZasilekOdkiedy(i)));
				wop.setUtracilPrawo(wywiadForm.getBezrobotnyZasilekUtracil(i));
				wop.setOdKiedyUtracilPrawo(DateUtils.getData(wywiadForm.getBezrobotnyZasilekUtracilKiedy(i)));
				wop.setBrakPrawaZasilek(wywiadForm.getBezrobotnyZasilekBrakPrawa(i));
				wop.setKwalifikacje(wywiadForm.getBezrobotnyKwalifikacje(i));
				wywiadService.save(wop);
			} else {
				if (wop!=null) wywiadService.remove(wop);
			}
		}


		//** DANE O STANIE ZDROWIA OSOBY *//
		it = czlonkowie.iterator();
		for (int i=1; i<=czlonkowie.size(); i++) {

			WywiadOsoba wo = (WywiadOsoba)it.next(); // osoba w wywiadzie

			WywiadOsobaSchorzenie wos = wywiadForm.getWos(i);
			if (wos==null)
				wos = new WywiadOsobaSchorzenie();
			// A value of "0" deletes the illness only if it already has an id. Otherwise the
			// record is saved with dates that become null when unparsable.
			if (wywiadForm.getChora(i).equals("0")) {
				// usuwa schorzenie, jesli wos ma id (czyli juz bylo w bazie)
				if (wos.getIdSchorzenia()!=null) 
					wywiadService.remove(wos); // usuwa schorzenie z bazy
			} else {
				try {
					wos.setDataOrzeczeniaOd(DateUtils.getData(wywiadForm.getWosDataOrzeczenia(i)));
				} catch (Exception e) { 
					wos.setDataOrzeczeniaOd(null); 
				}
				try {
					wos.setDataOrzeczeniaDo(DateUtils.getData(wywiadForm.getWosDataOrzeczenia2(i)));
				} catch (Exception e) { 
					wos.setDataOrzeczeniaDo(null); 
				}
				try {
					wos.setTerminKolejnegoBadania(DateUtils.getData(wywiadForm.getWosTerminKolejnego(i)));
				} catch (Exception e) { 
					wos.setTerminKolejnegoBadania(null); 
				}
				wywiadService.save(wos);
			}
		}

		//** DANE O UZALEZNIENIU *//
		it = czlonkowie.iterator();
		for (int i=1; i<=czlonkowie.size(); i++) {

			WywiadOsoba wo = (WywiadOsoba)it.next(); // osoba w wywiadzie

			WywiadOsobaUzaleznienie wou = wywiadForm.getWou(i);
			if (wou == null) wou = new WywiadOsobaUzaleznienie();
			// Addictions follow the same rule: "0" deletes a stored row, anything else saves it.
			if (wywiadForm.getUzalezniona(i).equals("0")) {
				// usuwa uzaleznienie, jesli wou ma id (czyli juz bylo w bazie)
				if (wou.getIdUzaleznienia() != null) wywiadService.remove(wou); // usuwa uzaleznienie z bazy
			} else {
				try {
					wou.setDataPodjLecz(DateUtils.getData(wywiadForm.getWouDataPodj(i)));
				} catch (Exception e) { wou.setDataPodjLecz(null); }
				wywiadService.save(wou);
			}
		}


		//** załączniki *//
		Set zalaczniczki = wywiad.getZalacznikiDoWywiadu();
		// All attachments are deleted first and then recreated from the checked documents, so
		// unchecked ones disappear.
		if (zalaczniczki!=null && zalaczniczki.size() > 0) {
			Iterator itz = zalaczniczki.iterator();
			while (itz.hasNext()) {
				ZalacznikDoWywiadu zdw = (ZalacznikDoWywiadu)itz.next();
				zalacznikDoWywiaduService.remove(zdw.getId().toString());
			}
		}



		Map kodDokumentu = wywiadForm.getKodDokumentu();
		Map numerDokumentu = wywiadForm.getNumerDokumentu();
		Set keySet = kodDokumentu.keySet();
		it = keySet.iterator();
		String yes = "1";
		while (it.hasNext()) {
			String key = (String)it.next();
			String value = (String)kodDokumentu.get(key);
			// Only documents marked "1" are recreated. The document number is stored only when
			// non-empty.
			if (yes.equals(value)) {

				ZalacznikDoWywiadu zalacznik = new ZalacznikDoWywiadu();
				zalacznik.setWartoscVarchar(key);
				zalacznik.setKod("DOK");
				zalacznik.setWywiad(wywiad);
				value = (String)numerDokumentu.get(key);
				if (value!=null && value.length() > 0) {
					zalacznik.setWartoscVarchar2(value);
				}
				zalacznikDoWywiaduService.save(zalacznik);
			}

		}	

		// zapamietanie id klienta
		try {
			// A missing client is ignored, and the attribute stays unset.
			request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		} catch (Exception e) { }
		// procedura na wykrzug czy zapisac karte niebieskiej - jesli to jest blue
		if (wywiadForm.getBlue()!=null && wywiadForm.getBlue().equals("show")) {
			String forwardNiebieskiej = "";
			WywiadNiebieska niebieski;
			if (wywiad.getWywiadNiebieska()!=null) {
				niebieski = wywiad.getWywiadNiebieska();
			} else {
				niebieski = new WywiadNiebieska();
				niebieski.setNowa("1");
				niebieski.setWywiad(wywiad);
			}
			wywiadForm.setWywiadNiebieska(niebieski);
			wywiadForm.setData1(DateUtils.getDataString(niebieski.getMonitorD1()));
			wywiadForm.setData2(DateUtils.getDataString(niebieski.getMonitorD2()));
			wywiadForm.setData3(DateUtils.getDataString(niebieski.getMonitorD3()));
			wywiadForm.setData4(DateUtils.getDataString(niebieski.getMonitorD4()));
			wywiadForm.setData5(DateUtils.getDataString(niebieski.getMonitorD5()));
			wywiadForm.setMutable(false);
			if (niebieski.getNowa()!=null && niebieski.getNowa().equals("1")) {
				return mapping.findForward("editNiebieskaVm");
			} else {
				return mapping.findForward("staraNiebieskaVm");
			}
		}
		// Otherwise the interview list is shown.
		return listaWywiadow(mapping, form, request, response);



	}



}
