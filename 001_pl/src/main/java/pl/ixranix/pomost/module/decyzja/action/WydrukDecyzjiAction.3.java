package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.DecyzjaDoWydrukuForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.PozycjaHarmonogramuObject;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Struts dispatch action that renders decision printouts. Its field mapa holds placeholder values
 * for one print run, so concurrent requests on a shared action instance would share it.
 */
public class WydrukDecyzjiAction extends SecureDispatchAction {
	private static Log log = LogFactory.getLog(WydrukDecyzjiAction.class);

	private DecyzjaService decyzjaService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private PodmiotGospService podmiotGospService;
	private ZasilekService zasilekService;
	private SzablonWydrukuService szablonWydrukuService;
	private Map mapa = new HashMap();
	
	// buduje tresc oswiadczenia dla decyzji; bez parametru "preview" zwraca gotowy wydruk,
	// w przeciwnym razie zapisuje tresc w formularzu DecyzjaDoWydrukuForm w sesji
	public String drukujOswiadczenieDoStringa(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, String idDecyzji, String idSzablonu) throws Exception {
		HttpSession session = request.getSession();
		// Reset on every call so placeholder values from an earlier printout never leak into this
		// one.
		mapa = new HashMap();
		double sumaKwotaPosilek = 0.0d;
		double sumaKwotaZprocent2 = 0.0d;
		BigDecimal suma = new BigDecimal(0);
		Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
		boolean czyDecyzjaRz = false;
		boolean czyDecyzjaDPS3etapy = false;
		boolean czyDecyzjaDPS = false;
		SzablonWydruku szw = null;
		// A missing or failing template lookup is swallowed on purpose. A null result falls back
		// to the decision's own statement template.
		try {
			
			szw = szablonWydrukuService.findById(idSzablonu);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SzablonWydruku szablon = null;
		if(szw==null){
			szablon = decyzja.getSzablonOswiadczenia();
		}else{
			szablon = szw;
		}
		
		// The user's settings drive end-date wording, separators and whether payout dates are
		// printed, so the printout cannot be built without them.
		DaneUzytkownika ops = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		if(ops==null){
			throw new Exception("ops w wydruk decyzje jest null");
		}
		List listaSwiadczen = swiadczenieService.listaSwiadczenWDecyzji(decyzja);
		// sortowanie: nazwisko, imie, potem opis swiadczenia malejaco
		List listaSwiadczenDoSortowania = new ArrayList(listaSwiadczen);
		// Orders by surname, then first name, then benefit description in descending order. A code
		// unknown to ZasilkiUtils, or a null name, would throw here.
		Comparator c = new Comparator() {
			public int compare(Object arg0, Object arg1) {
				Swiadczenie o1 = (Swiadczenie) arg0;
				Swiadczenie o2 = (Swiadczenie) arg1;
				int nazwiskaCompare = o1.getOsoba().getNazwisko().compareTo(o2.getOsoba().getNazwisko());
				int imionaCompare = o1.getOsoba().getImie().compareTo(o2.getOsoba().getImie());
				ZasilekBean zb1 = ZasilkiUtils.getZasilekByKod(o1.getKodSwiadczenia());
				ZasilekBean zb2 = ZasilkiUtils.getZasilekByKod(o2.getKodSwiadczenia());
				String opisSw1 = zb1.getOpisDoBox();
				String opisSw2 = zb2.getOpisDoBox();
				int swiadczeniaCompare = -opisSw1.compareTo(opisSw2);
				if (nazwiskaCompare != 0) {
					return nazwiskaCompare;
				} else if (imionaCompare != 0) {
					return imionaCompare;
				} else {
					return swiadczeniaCompare;
				}
			}
		};
		Collections.sort(listaSwiadczenDoSortowania, c);
		Map mapaTerminow = MapUtils.getMapaFromListaSlow((List)session.getAttribute("TERMIN_REALIZACJI"));
		Map mapaSposobow = MapUtils.getMapaFromListaSlow((List)session.getAttribute("SPOSOB_REALIZACJI"));
		
		
		Iterator it = listaSwiadczenDoSortowania.iterator();
		Zasilek zasilek_wydruk = null;
		String zasilekDecyzjaOpis = "";
		String harmonogramOpis = "";
		String terminOpis = "";
		String obciazeniaOpis = "";
		String odbiorcaImie = "";
		String odbiorcaNazwisko = "";
		String[] odbiorcaAdres = {"",""};
		int lp=1;
		double sumaWyplat = 0;
		int indeks = 0;
		int ind = 0;
		Set zestawy = new HashSet();
		while(it.hasNext()){
			Swiadczenie swiadczenie = (Swiadczenie)it.next();
			ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			String zestawString = zasilek.getZestawString();
			String nazwaZestawu = zasilek.getNazwaZestawu();
			String nazwaZasilku =  zasilek.getOpisDoDecyzji();
            String terminOdZnacznik;
            String terminDoZnacznik;
			// Text date in the form "day month-word year r.". The month word comes from
			// Miesiace.miesiaceOdDo, keyed by the month number as a string.
			String terminOd = ""+DateUtils.getDzienZDaty(swiadczenie.getDataOd())+" " + Miesiace.miesiaceOdDo.get(""+DateUtils.getMiesiacZDaty(swiadczenie.getDataOd()))+" "+DateUtils.getRokZDaty(swiadczenie.getDataOd())+" r. ";
			terminOdZnacznik = terminOd;
			if(swiadczenie.getDataDo()!=null){
				String terminDo = ""+DateUtils.getDzienZDaty(swiadczenie.getDataDo())+" " + Miesiace.miesiaceOdDo.get(""+DateUtils.getMiesiacZDaty(swiadczenie.getDataDo()))+" "+DateUtils.getRokZDaty(swiadczenie.getDataDo())+" r.";
				terminDoZnacznik = terminDo;
			}else if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length()>0){
				terminDoZnacznik = ops.getOdwolanieText().trim();
			}else terminDoZnacznik = "odwołania";
			String termin = "od "+terminOd+" do "+terminDoZnacznik+"<br>";
			Harmonogram harmonogram = new Harmonogram();
			List listaHarmonogram = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
			List listaHarmonogramBezPodmiotu = harmonogramService.findBySwiadczenieIdNullPodmiot(swiadczenie.getIdSwiadczenia());
			boolean czyRozneTerminy = harmonogramService.czyRozneTerminy(swiadczenie.getIdSwiadczenia());
			// When the user chooses to print payout dates, each schedule period is treated as
			// having different terms, so the per-period terms print instead of one summary.
			if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
				czyRozneTerminy=true;
			}
			// A benefit for someone other than the decision's person prefers the main benefit
			// definition. The decision's own person prefers the alternative one. Each falls back
			// to the other when nothing is found.
			if(swiadczenie.getOsoba().getIdOsoby().intValue()!=decyzja.getOsoba().getIdOsoby().intValue()){
				zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
				if(zasilek_wydruk==null){
					zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
				}
			}else{
				zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
				if(zasilek_wydruk==null){
					zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
				}
			}
			String przyznanie = "";
			String wydrukSzczegolySzablon = "";
			// Zestaw 1 and 3 build their details from schedule rows that have no business entity
			// attached.
			if(zasilek.getZestaw()==3||zasilek.getZestaw()==1){
				List lista1 = harmonogramService.findBySwiadczenieIdNullPodmiot(swiadczenie.getIdSwiadczenia());
				List lista2 = new ArrayList();
				Harmonogram harmOstatni = harmonogramService.findOstatniaPozycjaHarmonogramu(swiadczenie);
				Date ostatniHarmData = null;
				if(harmOstatni!=null){
					ostatniHarmData = harmOstatni.getDataZa();					
				}
				double kwota = 0.0;
				double kwotaCen = 0.0;
				double kwotaTemp = 0.0;
				double kwotaCenTemp = 0.0;
				String dataPoczatekZnacznik = "";
				String dataKoniecZnacznik = "";
				double kwotaZnacznik = 0.0;
				double kwotaCentralnaZnacznik = 0.0;
				double kwotaWlasnaZnacznik = 0.0;
				String miesiecznieZnacznik = "";
				String terminZnacznik = "";
				String sposobZnacznik = "";
				String terminZnacznikPodsumowanie = "";
				String sposobZnacznikPodsumowanie = "";
				String wydrukSzczegoly = "";
				String wydrukSzczegolyZnacznik = "";
				String terminDataZnacznik = "";
				List listaWydruk = new ArrayList();
				// szablony wydruku zasilku, a gdy ich brak - domyslne
				if(zasilek_wydruk!=null&&zasilek_wydruk.getWydruk()!=null&&zasilek_wydruk.getWydrukSzczegoly()!=null){
					przyznanie = zasilek_wydruk.getWydruk();
					wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
				}else{
					przyznanie = "$lp. $nazwaZasilku <br> "+
					"$szczegoly<br>"+
					"Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
					wydrukSzczegolySzablon = "- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
				}
				
				double kwotaSwiadTemp = 0.0;
				// dopisanie brakujacych miesiecy harmonogramu az do daty zakonczenia swiadczenia
				if(swiadczenie.getDataDo()!=null&&ostatniHarmData!=null&& DateUtils.isSmollestDate(DateUtils.getDataString(ostatniHarmData), DateUtils.getDataString(swiadczenie.getDataDo()))){
					Date dataTemp = new Date(harmOstatni.getDataZa().getTime());
					// Advances month by month until both the month and the year reach the end
					// date's.
					while(DateUtils.getMiesiacZDaty(dataTemp)<DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())
							|| DateUtils.getRokZDaty(dataTemp)<DateUtils.getRokZDaty(swiadczenie.getDataDo())){
						dataTemp = DateUtils.getData(DateUtils.addMonth(dataTemp, 1));
						Harmonogram harmNew = new Harmonogram();
						harmNew.setDataZa(dataTemp);
						// The final month is prorated by day. For example, 300 in a 30-day month
						// ending on the 10th gives 300 / 30 * 10 = 100. Unlike the branch below,
						// this line assumes the last row's amount is not null.
						if(DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())==DateUtils.getMiesiacZDaty(dataTemp)&&DateUtils.getRokZDaty(swiadczenie.getDataDo())==DateUtils.getRokZDaty(dataTemp)){
							kwotaSwiadTemp = harmOstatni.getKwota().doubleValue()/ new Integer(DateUtils.getDzienZDaty(DateUtils.getData(DateUtils.getLastDayOfMonth(DateUtils.getDataString(swiadczenie.getDataDo()))))).intValue();
							kwotaSwiadTemp = kwotaSwiadTemp*((double) DateUtils.getDzienZDaty(swiadczenie.getDataDo()));
						}else{
							if(harmOstatni.getKwota()!=null){
								kwotaSwiadTemp = harmOstatni.getKwota().doubleValue();
							}else {
								kwotaSwiadTemp = 0d;
							}
						}
						harmNew.setKwota(new BigDecimal (kwotaSwiadTemp));
						harmNew.setKwotaCentralna(harmOstatni.getKwotaCentralna());
						harmNew.setSposobRealizacji(harmOstatni.getSposobRealizacji());
						harmNew.setTerminRealizacji(harmOstatni.getTerminRealizacji());
						harmNew.setDataRealizacji(dataTemp);
						harmNew.setPodmiotGospodarczy(harmOstatni.getPodmiotGospodarczy());
						lista1.add(harmNew);
					}
				}
				// Groups the rows into runs. The first remaining row is taken, and every later row
				// whose position equals it is removed and gathered with it.
				while(lista1.size()>0){
					harmonogram = (Harmonogram)lista1.get(0);
					lista2 = new ArrayList();
					PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
					pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
					pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
					pozycja.setDataPoczatek(DateUtils.getDataString(harmonogram.getDataZa()));
					// kwota and kwotaCen keep their previous values when a row's amount is null,
					// so a null amount repeats the last amount seen.
					if(harmonogram.getKwota()!=null){
						kwota = harmonogram.getKwota().doubleValue();
					}
					if(harmonogram.getKwotaCentralna()!=null){
						kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
					}
					pozycja.setKwota(kwota+kwotaCen);
					pozycja.setKwotaCentralne(kwotaCen);
					pozycja.setKwotaWlasne(kwota);
					pozycja.setDataWyplaty(DateUtils.getDataString(harmonogram.getDataRealizacji()));
					if(zasilek.getZestaw()==1){
						pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
					}else{
						if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
							pozycja.setTerminRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
						}else{
							pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
						}
					}
					
					lista2.add(pozycja);
					lista1.remove(0);
					for(int xx=0; xx<lista1.size(); xx++){
						harmonogram = (Harmonogram)lista1.get(xx);
						PozycjaHarmonogramuObject pozycjaTemp = new PozycjaHarmonogramuObject();
						pozycjaTemp.setTerminRealizacji(harmonogram.getTerminRealizacji());
						pozycjaTemp.setSposobRealizacji(harmonogram.getSposobRealizacji());
						// Compared rows start on the first day of the month, while the seed row
						// keeps its exact date. Whether they still match depends on
						// PozycjaHarmonogramuObject.equals.
						pozycjaTemp.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
						if(harmonogram.getKwota()!=null){
							kwotaTemp = harmonogram.getKwota().doubleValue();
						}
						if(harmonogram.getKwotaCentralna()!=null){
							kwotaCenTemp = harmonogram.getKwotaCentralna().doubleValue();
						}
						pozycjaTemp.setKwota(kwotaTemp+kwotaCenTemp);
						pozycjaTemp.setKwotaCentralne(kwotaCenTemp);
						pozycjaTemp.setKwotaWlasne(kwotaTemp);
						pozycjaTemp.setDataWyplaty(DateUtils.getDataString(harmonogram.getDataRealizacji()));
						
						if(pozycja.equals(pozycjaTemp)){
							lista1.remove(xx);
							lista2.add(pozycjaTemp);
							// Steps back after the removal so that the element shifted into this
							// index is not skipped.
							xx--;
						}
					}
					// Checks the recipient by reference against the benefit's person and the
					// decision's person. The last such recipient seen across all benefits ends up
					// in the printout.
					if(harmonogram.getOsoba()!=null && harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getOsoba()
							&& harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()){
						// odbiorca inny niz osoba swiadczenia i osoba decyzji
						odbiorcaImie = harmonogram.getOsoba().getImie();
						odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
						odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
					}
					for(int zz=0; zz<lista2.size(); zz++){
						PozycjaHarmonogramuObject pozycjaTemp = (PozycjaHarmonogramuObject)lista2.get(zz);
						kwotaZnacznik = pozycjaTemp.getKwota();
						kwotaCentralnaZnacznik = pozycjaTemp.getKwotaCentralne();
						kwotaWlasnaZnacznik = pozycjaTemp.getKwotaWlasne();
						terminDataZnacznik = pozycjaTemp.getDataWyplaty();
						// The first row of a run sets its start date and its descriptions. When
						// terms differ, the summary fields are blanked.
						if(zz==0){
							dataPoczatekZnacznik = DateUtils.getFirstDayOfMonth(pozycjaTemp.getDataPoczatek());
							if(czyRozneTerminy){
								terminZnacznikPodsumowanie = "";
								sposobZnacznikPodsumowanie = "";
							}else{
								if(pozycjaTemp.getTerminRealizacji()!=null && mapaTerminow.get(pozycjaTemp.getTerminRealizacji())!=null)
									terminZnacznikPodsumowanie = mapaTerminow.get(pozycjaTemp.getTerminRealizacji()).toString();
								else
									terminZnacznikPodsumowanie = "";
								if(pozycjaTemp!= null && mapaSposobow.get(pozycjaTemp.getSposobRealizacji())!=null)
									sposobZnacznikPodsumowanie = mapaSposobow.get(pozycjaTemp.getSposobRealizacji()).toString();
							}
							if(pozycjaTemp.getTerminRealizacji()!=null && mapaTerminow.get(pozycjaTemp.getTerminRealizacji())!=null){
								terminZnacznik = mapaTerminow.get(pozycjaTemp.getTerminRealizacji()).toString();
							}else {
								terminZnacznik = "";
								if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
									terminDataZnacznik = pozycjaTemp.getTerminRealizacji();
								}
							}
							if(pozycjaTemp.getSposobRealizacji()!=null && mapaSposobow.get(pozycjaTemp.getSposobRealizacji())!=null)
								sposobZnacznik = mapaSposobow.get(pozycjaTemp.getSposobRealizacji()).toString();
						}
						// A run that starts in the benefit's first month begins on the exact start
						// date instead of the 1st.
						if(zz==0&&czyTenSamRokMiesiac(DateUtils.getDataString(swiadczenie.getDataOd()),pozycjaTemp.getDataPoczatek())){
							dataPoczatekZnacznik = DateUtils.getDataString(swiadczenie.getDataOd());
						}
						
						// The last row of a run sets its end. An open-ended benefit whose run
						// reaches December ends with the end wording. In the benefit's final month
						// the run ends on the end date, and otherwise on the last day of its
						// month.
						if(zz==lista2.size()-1){
							if(swiadczenie.getDataDo()==null&&DateUtils.getMiesiacZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek()))==12){
								if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length()>0){
									dataKoniecZnacznik = ops.getOdwolanieText().trim();
								}else dataKoniecZnacznik = "odwołania";	
							}else{
								if(swiadczenie.getDataDo()!=null&&czyTenSamRokMiesiac(pozycjaTemp.getDataPoczatek(),DateUtils.getDataString(swiadczenie.getDataDo()))){
									dataKoniecZnacznik = DateUtils.getDataString(swiadczenie.getDataDo());
								}else{
									dataKoniecZnacznik = DateUtils.getLastDayOfMonth(pozycjaTemp.getDataPoczatek());	
								}
							}
						}
					}
					pozycja = new PozycjaHarmonogramuObject();
					pozycja.setDataPoczatek(dataPoczatekZnacznik);
					pozycja.setDataKoniec(dataKoniecZnacznik);
					pozycja.setKwota(kwotaZnacznik);
					pozycja.setKwotaCentralne(kwotaCentralnaZnacznik);
					pozycja.setKwotaWlasne(kwotaWlasnaZnacznik);
					pozycja.setSposobRealizacji(sposobZnacznik);
					pozycja.setTerminRealizacji(terminZnacznik);
					if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
						pozycja.setDataWyplaty(terminDataZnacznik);
					}
					listaWydruk.add(pozycja);
				}
				Iterator itWydruk = listaWydruk.iterator();
				while(itWydruk.hasNext()){
					PozycjaHarmonogramuObject pozycja = (PozycjaHarmonogramuObject)itWydruk.next();
					// "miesięcznie" is added only when a period spans more than one calendar
					// month.
					if(!czyTenSamRokMiesiac(pozycja.getDataPoczatek(),pozycja.getDataKoniec())){
						miesiecznieZnacznik = "miesięcznie";
					}else miesiecznieZnacznik = "";
					wydrukSzczegoly = wydrukSzczegolySzablon;
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", pozycja.getDataPoczatek());
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_do" , pozycja.getDataKoniec());
					// $kwotaSlownie must be replaced before $kwota, because $kwota is a prefix of
					// it and would otherwise corrupt it.
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$wlasneKwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaWlasne()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$centralneKwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaCentralne()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
					wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", pozycja.getTerminRealizacji());
					wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", pozycja.getSposobRealizacji());
					wydrukSzczegoly = wydrukSzczegoly.replace("$dataWyplaty", pozycja.getDataWyplaty());
					// Parameter 45 equal to "0" joins detail lines with no break between them.
					if(ops.getParametryValue("45")!=null && ops.getParametryValue("45").equals("0")){
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly;
					}else{
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly+"<br/>";
					}
				}
				
				double kwotaSwiad = 0.0;
				double kwotaZnWlasne = 0.0;
				double kwotaZnCentralne = 0.0;
				if(swiadczenie.getKwota()!=null){
					kwotaSwiad = swiadczenie.getKwota().doubleValue();
					kwotaZnWlasne = swiadczenie.getKwota().doubleValue();
				}
				if(swiadczenie.getKwota2()!=null){
					kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
					kwotaZnCentralne = swiadczenie.getKwota2().doubleValue();
				}
				// The $swiadczenie.* placeholders are replaced after $kwota-style tokens only
				// inside the details. Within przyznanie, kwotaSlownie still comes before kwota for
				// the same prefix reason.
				przyznanie = przyznanie.replace("$lp", Integer.valueOf(lp).toString());
				przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
				przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
				przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
				przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
				przyznanie = przyznanie.replace("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
				przyznanie = przyznanie.replace("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));
				przyznanie = przyznanie.replace("$swiadczenie.wlasneKwota", NumberUtils.getProperPolishDouble(kwotaZnWlasne));
				przyznanie = przyznanie.replace("$swiadczenie.centralneKwota", NumberUtils.getProperPolishDouble(kwotaZnCentralne));
				
				obciazeniaOpis =  obciazenia(swiadczenie, ops);
				// Number of months, counting both ends. For example, March to May of the same year
				// gives 5 - 3 + 1 = 3. It stays 0 when there is no end date.
				int xmax = 0;
				if(swiadczenie.getDataDo()!=null){
					xmax = 12*(DateUtils.getRokZDaty(swiadczenie.getDataDo())) + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())-(12*(DateUtils.getRokZDaty(swiadczenie.getDataOd())) + (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())))+1;
				}
				if (zasilek.getZestaw() == 3){
					// cele przyznania zasilku okresowego
					String celeSwiadczenia = "";
					String celeSwiadczeniaBezKwot = "";
					Map mapaCel = new HashMap();
					mapaCel = MapUtils.getMapaFromListaSlow((List)session.getAttribute("CELPRZYZNANEGOZASILKUOKRESOWEGO"));
					// Each attachment contributes one purpose looked up in the dictionary. An
					// amount is appended only to the version that carries amounts.
					List listaCeleSwiadczenia = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
					Iterator itZalacznik = listaCeleSwiadczenia.iterator();
					int counter = 0;
					while(itZalacznik.hasNext()){
						ZalacznikDoSwiadczenia zalacznik = (ZalacznikDoSwiadczenia)itZalacznik.next();
						if (counter>0){
							celeSwiadczenia = celeSwiadczenia+", "+mapaCel.get(zalacznik.getWartoscVarchar());
							celeSwiadczeniaBezKwot = celeSwiadczeniaBezKwot +", "+mapaCel.get(zalacznik.getWartoscVarchar())+"<br />";
						}else{
							celeSwiadczenia = "&nbsp;&nbsp;- "+mapaCel.get(zalacznik.getWartoscVarchar());
							celeSwiadczeniaBezKwot = "&nbsp;&nbsp;- "+mapaCel.get(zalacznik.getWartoscVarchar())+"<br />";
						}
						if(zalacznik.getWartoscNumeric()!=null&&zalacznik.getWartoscNumeric().doubleValue()>0.00){
							celeSwiadczenia = celeSwiadczenia+": "+NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue())+" z"+"ł";
						}else{
							celeSwiadczenia = celeSwiadczenia;
						}
						counter++;					
					}
					mapa.put("$okresowy.iloscMiesiecy",""+xmax);
					przyznanie = przyznanie.replace("$okresowy.iloscMiesiecy",""+xmax);
					// celePrzyznaniaOkresowego2 must be replaced first, because
					// $celePrzyznaniaOkresowego is its prefix.
					przyznanie = przyznanie.replace("$celePrzyznaniaOkresowego2", celeSwiadczeniaBezKwot);
					przyznanie = przyznanie.replace("$celePrzyznaniaOkresowego", celeSwiadczenia);
				}else{
					mapa.put("$okresowy.iloscMiesiecy","");
					przyznanie = przyznanie.replace("$okresowy.iloscMiesiecy","");
				}
			}
			// skladki emerytalno-rentowe
			if(zasilek.getZestaw()==31||zasilek.getZestaw()==30){
				// dane osoby, na ktora odprowadza sie skladke
				String naKogoSkl="";
				harmonogramOpis = "";
				String wydrukSzczegoly = "";
				String wydrukSzczegolyZnacznik = "";
				if(zasilek_wydruk!=null&&zasilek_wydruk.getWydruk()!=null&&zasilek_wydruk.getWydrukSzczegoly()!=null){
					przyznanie = zasilek_wydruk.getWydruk();
					wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
				}else{
				przyznanie = "$lp. $nazwaZasilku <br> "+
					"$szczegoly<br>"+
					"Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
					wydrukSzczegolySzablon = "- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
				}
				
				// Names the insured person only when it differs from the decision's person.
				if(!swiadczenie.getOsoba().equals(decyzja.getOsoba())){
					naKogoSkl = swiadczenie.getOsoba().getNazwisko().trim()+" "+swiadczenie.getOsoba().getImie().trim();
					harmonogramOpis = harmonogramOpis+"na osobę: "+naKogoSkl+"<br>";
				}
				int xmax = 0;
				if(swiadczenie.getDataDo()!=null){
					xmax = 12*(DateUtils.getRokZDaty(swiadczenie.getDataDo())) + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())-(12*(DateUtils.getRokZDaty(swiadczenie.getDataOd())) + (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())))+1;
				}else xmax = 12; 
				String data_aktualna = DateUtils.getDataString(swiadczenie.getDataOd());
				Date data_aktualna_date = DateUtils.getData(data_aktualna);
				List listaPozycji = new ArrayList();
				List listaHarmonogramNaMiesiac = new ArrayList();
				PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
				String sposobRealizacjiTemp = "";
				double kwota = 0.0;
				double kwotaCen =0.0;
				Integer idPodmiotu = null;
				
				for(int x=0; x<xmax; x++){
					listaHarmonogramNaMiesiac = harmonogramService.findListaNaMiesiac(swiadczenie.getIdSwiadczenia(), DateUtils.getRokZDaty(data_aktualna_date), DateUtils.getMiesiacZDaty(data_aktualna_date));
					// A month with no schedule rows is computed by FormUtils.DajSta. Its sposob
					// and termin are copied from the last harmonogram seen, which may be an empty
					// new Harmonogram.
					if(listaHarmonogramNaMiesiac.size()>0){
						Iterator itMies = listaHarmonogramNaMiesiac.iterator();
						while(itMies.hasNext()){
							harmonogram = (Harmonogram)itMies.next();
							pozycja = new PozycjaHarmonogramuObject();
							pozycja.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
							if(harmonogram.getKwota()!=null){
								kwota = harmonogram.getKwota().doubleValue();
							}
							if(harmonogram.getKwotaCentralna()!=null){
								kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
							}
							// The last non-null business entity across all months decides the
							// entity data printed for the contribution.
							if(harmonogram.getPodmiotGospodarczy()!=null){
								idPodmiotu = harmonogram.getPodmiotGospodarczy().getIdPodmiotu();
							}
							pozycja.setKwota(kwota+kwotaCen);
							pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
							pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
							listaPozycji.add(pozycja); 
							if(harmonogram.getOsoba()!=null && harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getOsoba()
									&& harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()){
								// odbiorca inny niz osoba swiadczenia i osoba decyzji
								odbiorcaImie = harmonogram.getOsoba().getImie();
								odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
								odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
							}
						}
					}else{
						pozycja = new PozycjaHarmonogramuObject();
						pozycja.setDataPoczatek(DateUtils.getFirstDayOfMonth(data_aktualna));
						double[] kwotaDajSta  = FormUtils.DajSta(swiadczenie, DateUtils.getRokZDaty(data_aktualna_date)+"", ""+DateUtils.getMiesiacZDaty(data_aktualna_date),czyZaokraglacTakJakPlatnik(request));
						pozycja.setKwota(kwotaDajSta[0]);
						pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
						pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
						listaPozycji.add(pozycja); 
					}
					data_aktualna = DateUtils.addMonth(data_aktualna, 1);
					data_aktualna_date = DateUtils.getData(data_aktualna);
				}
				// pomijanie kolejnych powtarzajacych sie pozycji
				pozycja= new PozycjaHarmonogramuObject();
				PozycjaHarmonogramuObject pozycjaPoprzednia= new PozycjaHarmonogramuObject();
				List nowaListaPozycji = new ArrayList();
				Iterator itPozycje = listaPozycji.iterator();
				while(itPozycje.hasNext()){
					pozycja = (PozycjaHarmonogramuObject)itPozycje.next();
					if(!pozycja.equals(pozycjaPoprzednia)){
						nowaListaPozycji.add(pozycja);
					}
					pozycjaPoprzednia = pozycja;
				}
				pozycja= new PozycjaHarmonogramuObject();
				pozycjaPoprzednia= new PozycjaHarmonogramuObject();
				List ostatecznaLista = new ArrayList();
				Iterator itNowejListy = nowaListaPozycji.iterator();
				int qq=0;
				while(itNowejListy.hasNext()){
					pozycja = (PozycjaHarmonogramuObject)itNowejListy.next();
					if(pozycja.getSposobRealizacji()!=null&&pozycja.getSposobRealizacji().length()>0){
						sposobRealizacjiTemp = pozycja.getSposobRealizacji();
					}
					// Each period ends the day before the next one starts. The last period keeps a
					// null end, which is filled in below.
					if(qq>0){
						pozycjaPoprzednia.setDataKoniec(DateUtils.getPreviousDay(pozycja.getDataPoczatek()));
						ostatecznaLista.add(pozycjaPoprzednia);
					}
					qq++;
					pozycjaPoprzednia = pozycja;
				}
				ostatecznaLista.add(pozycjaPoprzednia);
				pozycja= new PozycjaHarmonogramuObject();
				Iterator itOst = ostatecznaLista.iterator();
				String miesiecznieZnacznik = "";
				String sposobZnacznik = "";
				String terminZnacznik = "";
				String sposobZnacznikPodsumowanie = "";
				String terminZnacznikPodsumowanie = "";
				
				while(itOst.hasNext()){
					pozycja = (PozycjaHarmonogramuObject)itOst.next();
					// Periods with a zero amount are not printed and are not added to sumaWyplat.
					if(pozycja.getKwota()==0.0){
						continue;
					}
					sumaWyplat = sumaWyplat+pozycja.getKwota();
					// An open final period ends on the benefit's end date, or on the end wording
					// when the benefit has no end.
					if(pozycja.getDataKoniec()==null){
						if(swiadczenie.getDataDo()!=null){
							pozycja.setDataKoniec(DateUtils.getDataString(swiadczenie.getDataDo()));
						}else {
							if(ops.getOdwolanieText() != null && ops.getOdwolanieText().length()>0){
								pozycja.setDataKoniec(ops.getOdwolanieText().trim());
							}else pozycja.setDataKoniec("odwołania");	
						}
					}
					if(czyRozneTerminy){
						sposobZnacznikPodsumowanie = "";
						terminZnacznikPodsumowanie = "";
						// "miesięcznie" is printed only for periods that start on the 1st of a
						// month.
						if(DateUtils.getDzienZDaty(DateUtils.getData(pozycja.getDataPoczatek()))==1){
							miesiecznieZnacznik = "miesięcznie";
						}else {
							miesiecznieZnacznik = "";
						}
						if(pozycja.getSposobRealizacji()!=null && pozycja.getSposobRealizacji().length()>0 && mapaSposobow.get(pozycja.getSposobRealizacji())!=null){
							sposobZnacznik =	mapaSposobow.get(pozycja.getSposobRealizacji()).toString();
						}
						if(pozycja.getTerminRealizacji()!=null && pozycja.getTerminRealizacji().trim().length()>0 && mapaTerminow.get(pozycja.getTerminRealizacji())!=null){
							terminZnacznik =	mapaTerminow.get(pozycja.getTerminRealizacji()).toString();
						}else {
							terminZnacznik = "";
						}
					}else{
						if(DateUtils.getDzienZDaty(DateUtils.getData(pozycja.getDataPoczatek()))==1){
							miesiecznieZnacznik = "miesięcznie";
						}else {
							miesiecznieZnacznik = "";
						}
						// With uniform terms, the payment method is the last non-empty one seen
						// across all periods.
						if(sposobRealizacjiTemp!=null && sposobRealizacjiTemp.length()>0 && mapaSposobow.get(sposobRealizacjiTemp)!=null){
							sposobZnacznik =	mapaSposobow.get(sposobRealizacjiTemp).toString();
							sposobZnacznikPodsumowanie = sposobZnacznik;
						}else{
							sposobZnacznik =	"";
							sposobZnacznikPodsumowanie = "";
						} 
						if(pozycja.getTerminRealizacji()!=null && pozycja.getTerminRealizacji().trim().length()>0 && mapaTerminow.get(pozycja.getTerminRealizacji())!=null){
							terminZnacznik =	mapaTerminow.get(pozycja.getTerminRealizacji()).toString();
							terminZnacznikPodsumowanie = terminZnacznik;
						}else {
							terminZnacznik = "";
							terminZnacznikPodsumowanie = "";
						}
					}
					wydrukSzczegoly = wydrukSzczegolySzablon;
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_od",pozycja.getDataPoczatek());
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_do" ,pozycja.getDataKoniec());
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie",NumberUtils.getSpelletNumber(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
					wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", terminZnacznik);
					wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", sposobZnacznik);
					if(ops.getParametryValue("45")!=null && ops.getParametryValue("45").equals("0")){
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly;
					}else{
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly+"<br/>";
					}
				}
				przyznanie = przyznanie.replace("$lp", Integer.valueOf(lp).toString());
				przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
				przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
				przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
				przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
				
				// The contribution is the sum of both amount parts and the base is the sum of both
				// base parts. Null parts count as 0.
				BigDecimal d1 = swiadczenie.getKwota();
				BigDecimal d2 = swiadczenie.getKwota2();
				BigDecimal p1 = swiadczenie.getPodstawa();
				BigDecimal p2 = swiadczenie.getPodstawa2();
				Double d = new Double(0);
				Double p = new Double(0);
				if (d1 != null) d = d+d1.doubleValue();
				if (d2 != null) d = d+d2.doubleValue();
				if (p1 != null) p = p+p1.doubleValue();
				if (p2 != null) p = p+p2.doubleValue();
				// kwotaSlownie is replaced before kwota because of the shared prefix.
				przyznanie = przyznanie.replace("$skladka.kwotaSlownie", NumberUtils.getSpelletNumber(d));
				przyznanie = przyznanie.replace("$skladka.kwota", NumberUtils.getProperPolishDouble(d));
				przyznanie = przyznanie.replace("$skladka.podstawa", NumberUtils.getProperPolishDouble(p));
				przyznanie = przyznanie.replace("$skladka.naKogo", naKogoSkl);
				if(idPodmiotu!=null){
					PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotu);
					przyznanie = przyznanie.replace("$skladka.podmiotNazwa", podmiot.getNazwa().trim());
					String[] adresPodmiot = AdresUtils.getAdresSafeMode(podmiot);
					przyznanie = przyznanie.replace("$skladka.podmiotAdres", adresPodmiot[0]+", "+adresPodmiot[1]);
				}else{
					przyznanie = przyznanie.replace("$skladka.podmiotNazwa", "");
					przyznanie = przyznanie.replace("$skladka.podmiotAdres", "");
				}
			}
			przyznanie = putDanePodmiotuGospToPrzyznaje(przyznanie, decyzja,
					listaHarmonogram);
			terminOpis = putDanePodmiotuGospToPrzyznaje(terminOpis, decyzja,
					listaHarmonogram);
			
			if(nazwaZasilku!=null)
				mapa.put("$decyzja.opisPrzyzZas", nazwaZasilku);
						// Codes starting with DPS or POSILEK are left out here. A code of 3 to 6
						// characters that is not DPS reaches substring(0,7), which throws.
						if(swiadczenie.getKodSwiadczenia().length()>2&&
						!(swiadczenie.getKodSwiadczenia().substring(0,3).equals("DPS")
								||swiadczenie.getKodSwiadczenia().substring(0,7).equals("POSILEK"))){
							// parametr 47 wybiera separator miedzy kolejnymi swiadczeniami
							if(zasilek_wydruk!=null){
								// Parameter 47 equal to "0" separates benefits with a space
								// instead of a line break.
								if(ops.getParametryValue("47")!=null && ops.getParametryValue("47").equals("0")){
									zasilekDecyzjaOpis = zasilekDecyzjaOpis+przyznanie+"&nbsp;";
								}else{
									zasilekDecyzjaOpis = zasilekDecyzjaOpis+przyznanie+"<br />";
								}
								
							}else{
								zasilekDecyzjaOpis = zasilekDecyzjaOpis+nazwaZasilku;
								// Without a benefit definition, only the name is printed, plus the
								// period for codes starting with "US".
								if(swiadczenie.getKodSwiadczenia().substring(0,2).equals("US")){
									zasilekDecyzjaOpis = zasilekDecyzjaOpis+" "+termin+"<br>";
								}
							}
							lp++;
					termin = "";
					harmonogramOpis="";
					terminOpis="";
					log.warn(zasilekDecyzjaOpis);
			}
			// Meals add only their term description to the list, which stays empty here, and
			// advance the numbering.
			if(swiadczenie.getKodSwiadczenia().length()>=7&&swiadczenie.getKodSwiadczenia().substring(0,7).equals("POSILEK")){
				lp++;
				termin = "";
				harmonogramOpis = "";
				zasilekDecyzjaOpis = zasilekDecyzjaOpis+terminOpis+"<br>";
				terminOpis = "";
			}
		}
		// indeks is never incremented, so the count is always 0.
		mapa.put("$swiadczenieRZ_ilosc",indeks); 
		mapa.put("$okresowy.sumaWyplat",NumberUtils.getProperPolishDouble(sumaWyplat));
		
		putDaneZDecWstrzymywanejDoMapy(decyzja, mapa, session);
		String preview = request.getParameter("preview");
		mapa.put("$decyzja.zasilkiPrzyznane",zasilekDecyzjaOpis);
		mapa.put("$decyzja.obciazenia",obciazeniaOpis);
		mapa.put("$odbiorca.imie", odbiorcaImie);
		mapa.put("$odbiorca.nazwisko", odbiorcaNazwisko);
		mapa.put("$odbiorca.adres1_1", odbiorcaAdres[0]);
		mapa.put("$odbiorca.adres1_2", odbiorcaAdres[1]);
		
		// The decision's data is merged last, so it can add to or override the entries set above.
		mapa = wypelnijMape(mapa, decyzja,ops);
		
		String trescSzablonu = szablon.getTresc();
		// These flags are never set to true in this method, so none of the template transforms
		// below run.
		if(czyDecyzjaRz){
			trescSzablonu = przetowrzTrescSzablonuDlaRZ(trescSzablonu, indeks);
		}
		if(czyDecyzjaDPS3etapy){
			trescSzablonu = przetowrzTrescSzablonuDlaDPS(trescSzablonu, ind);
		}
		if(czyDecyzjaDPS){
			trescSzablonu = przetowrzTrescSzablonuDlaDPS(trescSzablonu, ind);
		}
		
		// Without a preview, the full HTML printout is returned. A template parse error returns an
		// empty string and sets an error message in the request.
		if (preview == null){
			try {
				String wydruk = ParseWydruk.parseToString(mapa, trescSzablonu);
				request.setAttribute("wydruk", wydruk);
				return wydruk;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				request.setAttribute("wydruk", "Blad w wydruku decyzji  - zle zdefiniowany szablon przyznaje ");
				return "";
			}
		}else {
			DecyzjaDoWydrukuForm decyzjaDoWydrukuForm=null;
			// The session form is reused and reset, or created and stored. Either way it is
			// read-only.
			if (request.getSession().getAttribute("DecyzjaDoWydrukuForm")!=null){
				decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm)request.getSession().getAttribute("DecyzjaDoWydrukuForm");
				decyzjaDoWydrukuForm.reset(mapping, request);
				decyzjaDoWydrukuForm.setMutable(false);
			} else {
				decyzjaDoWydrukuForm=new DecyzjaDoWydrukuForm();
				decyzjaDoWydrukuForm.setMutable(false);
				session.setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			}
			// Text already stored for the decision takes priority. Only a new one gets freshly
			// generated text, without the HTML header.
			if(decyzja.getDecyzjaDoWydruku()!=null){
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
			}else{
				DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
				decyzjaDoWydruku.setDecyzja(decyzja);
				decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, trescSzablonu));
				
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
			}
			request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			return null;
		}
	}

}
