package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;

/**
 * Action do obsługi formularza podpowiedzi.
 */
public class PodpowiedzAction extends SecureDispatchAction {
    
    private static Log log = LogFactory.getLog(DecyzjaAction.class);
    
    /** Serwis do obslugi decyzji */
    private DecyzjaService decyzjaService;
    
    /** Serwis do obslugi wywiadow */
    private WywiadService wywiadService;
    
    /** Serwis do obslugi klientów */
    private KlientService klientService;
    
    /** Serwis do obslugi harmonogramow */
    private HarmonogramService harmonogramService;

    /**
     * Metoda Action przygotowujaca harmonogram odplatnosci za rodziny zastepcze.
     */
    public ActionForward saveOdplatnoscRz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
    	PodpowiedzForm podpbForm = (PodpowiedzForm)form;
    	String typWniosku = podpbForm.getWniosek().getTypWniosku();
    	String typDecyzji = podpbForm.getTypDecyzji();
    	Decyzja decyzja = new Decyzja();
    	boolean isDecyzjaOdmowna = false;
    	// Type "02" marks a refusal; surrounding whitespace is ignored, and a null type counts as
    	// not a refusal.
    	if(typDecyzji != null && typDecyzji.trim().equals("02")) {
    		isDecyzjaOdmowna = true;
    	}
    	
    	// These maps are keyed by person id as a string; every lookup below uses the same key for
    	// the fees and the dates.
    	Map oplataGminy = podpbForm.getOplataGminy();
    	Map oplataOsoby = podpbForm.getOplataOsoby();
    	Map oplataRodziny = podpbForm.getOplataRodziny();
    	
    	Map data2Od = podpbForm.getData2Od();
    	Map data2Do = podpbForm.getData2Do();
    	Map dataUmieszczenia = podpbForm.getDataUmieszczenia();
    	
    	
    	String procentOdplatnosci1 = podpbForm.getProcentOdplatnosciOsoby();
    	String procentOdplatnosci2 = podpbForm.getProcentOdplatnosciOsoby2();
    	
    	Double procentOdplatnosci1D = null;
    	Double procentOdplatnosci2D = null;
    	
    	// An empty or unparsable percentage is left as null, so the benefit is saved without that
    	// percentage rather than failing the request.
    	if(procentOdplatnosci1 != null && procentOdplatnosci1.length() > 0) {
    		try {
    			procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
    		} catch (NumberFormatException nfe) {
    			
    		}
    	}
    	if(procentOdplatnosci2 != null && procentOdplatnosci2.length() > 0) {
    		try {
    			procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
    		} catch (NumberFormatException nfe) {
    			
    		}
    	}
    	
    	//tymczasowy formularz, zawierajacy wszystkie dotychczasowe informacje
    	PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
    	// The session copy of the form holds data gathered on earlier screens; without it the
    	// wizard cannot continue, so the request fails.
    	if(podpowiedzForm == null) {
    		throw new Exception("podpowiedzForm == null");
    	}
    	String idDecyzjiPierwotnej = podpbForm.getIdDecyzjiPierwotnej();
    	// When this decision replaces an earlier one, every schedule entry of that earlier
    	// decision except those with status "2" is switched to status "3" and saved one by one
    	// before the new schedule is built.
    	if(idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0) {
    		Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));
    		Set swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
    		Iterator itSwiadczenia = swiadczenia.iterator();
    		Iterator itHarmonogramy = null;
    		Set harmonogramy = null;
    		Swiadczenie swiadczenieTmp = null;
    		Harmonogram harmonogramTmp = null;
    		while(itSwiadczenia.hasNext()) {
    			swiadczenieTmp = (Swiadczenie)itSwiadczenia.next();
    			harmonogramy = swiadczenieTmp.getHarmonogramy();
    			itHarmonogramy = harmonogramy.iterator();
    			while(itHarmonogramy.hasNext()) {
    				harmonogramTmp = (Harmonogram)itHarmonogramy.next();
    				if(!"2".equals(harmonogramTmp.getStatus())) {
    					harmonogramTmp.setStatus("3");
    					harmonogramService.save(harmonogramTmp);
    				}
    			}
    		}
    	}
    	
    	Wywiad wywiad = null;
    	if(podpowiedzForm.getWywiad().getIdWywiadu() != null) {
    		wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
    	}
    	
    	Set keySet=null;
		Iterator it=null;
		Set setZ=null;
		List swiadczenia = new ArrayList();
		List harmonogramHelperList = new ArrayList();
		HarmonogramHelper hh = null;
		Osoba osoba = null;
		Swiadczenie swiadczenie = null;
		Swiadczenie swiadczenie2 = null;
		keySet=oplataGminy.keySet();
		it=keySet.iterator();
		String key = null;
		String value = null;
		Set set=null;
		WywiadOsoba wo=null;
		Iterator itZ=null;
		WywiadOsobaDochod wod = null;
		
		Osoba o = null;
        try {
            // A missing or non-numeric id of the charged person is only logged; o stays null and
            // each benefit falls back to the person taken from the map key.
            o = klientService.findById(new Integer(podpowiedzForm.getIdOsobyOdpl()));
        } catch(RuntimeException re) {
            log.error("Nie dano osoby obciążonej odpłatnościami");
        }
		// A refusal decision skips the loop, so no benefits and no schedule rows are built.
		while(it.hasNext() && !isDecyzjaOdmowna) {
			key = (String)it.next();
			value = (String)oplataGminy.get(key);
			// Only people with a non-empty municipality fee get a benefit; the others are skipped.
			if(value != null && value.length() > 0) {
				osoba = klientService.findById(Integer.valueOf(key));
				if(osoba == null) {
					throw new Exception("osoba == null");
				}
				
				swiadczenie = new pl.ixranix.pomost.orm.Swiadczenie();
				if(o != null) {
				    swiadczenie.setOsoba(o);
				} else {
				    swiadczenie.setOsoba(osoba);
				}
				//ustaw odplatnosc osoby
				swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
				swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);
				
				//data od
				value = (String)data2Od.get(key);
				if(value != null && value.length() > 0) {
					swiadczenie.setDataOd(DateUtils.getDate(value));
				}
				//data do
				value = (String)data2Do.get(key);
				if(value != null && value.length() > 0) {
					swiadczenie.setDataDo(DateUtils.getDate(value));
				}
				//data umieszczenia
				value = (String)dataUmieszczenia.get(key);
				if(value != null && value.length() > 0) {
                    swiadczenie.setDataUmieszczenia(DateUtils.getDate(value));
				}
				
				// Only request type "z01" is handled; any other type with a filled fee aborts the
				// whole request. Only the "UTRZ_RZ_NADTYP" copy goes into the lists, the first
				// benefit only supplies its dates.
				if("z01".equals(typWniosku)) {
						swiadczenie2 = new pl.ixranix.pomost.orm.Swiadczenie();
						swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
						swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
						swiadczenie2.setKodSwiadczenia("UTRZ_RZ_NADTYP");
						// This uses o directly, so it may be null when the charged person was not
						// found, unlike the fallback above.
						swiadczenie2.setOsoba(o);
						swiadczenie2.setDataOd(swiadczenie.getDataOd());
						swiadczenie2.setDataDo(swiadczenie.getDataDo());
						//data umieszczenia
						swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                        swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
						
						swiadczenia.add(swiadczenie2);
						
						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie2);
                        harmonogramHelperList.add(hh);
					
				} else {
					throw new Exception("nieprawidlowy kod swiadczenia");
				}
				
			}
			
		}
		
		//generowanie listy harmonogramHelper
		
		Date dataOdD = null;
		Date dataDoD = null;
		Date dataTmpD = null;
		List harmonogramObjectList = null;
		String oplataGminyS = null;
		String oplataOsobyS = null;
		String oplataRodzinyS = null;
		HarmonogramObject ho = null;
		Calendar tmpCalendar = Calendar.getInstance();
		int miesiacOd = 0;
		int rokOd = 0;
		int dzienOd = 0;
		String dzienOdS = null;
		String dateS = null;
		
		// The list index becomes the benefit id shown in the view, so ids are 0, 1, 2 in the order
		// the map returned the keys.
		for(int i = 0; harmonogramHelperList != null && i < harmonogramHelperList.size(); i++) {
			hh = (HarmonogramHelper)harmonogramHelperList.get(i);
			hh.setIdSwiadczenia(new Integer(i));
			
			//daty poczatkowa i koncowa swiadczenia

			swiadczenie = hh.getSwiadczenie();
			dataOdD = swiadczenie.getDataOd();
			dataDoD = swiadczenie.getDataDo();
			hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
			
			//generuj harmonogram wedlug dat i odplatnosci
			harmonogramObjectList = new ArrayList();
			
			// The fees are read for the person last handled by the loop, so with several people
			// every schedule gets the same amounts.
			oplataGminyS = (String)oplataGminy.get(osoba.getIdOsoby().toString());
			oplataOsobyS = (String)oplataOsoby.get(osoba.getIdOsoby().toString());
			oplataRodzinyS = (String)oplataRodziny.get(osoba.getIdOsoby().toString());
			
			try {
                // A per-person fee, when present and numeric, overrides the percentage set earlier
                // on the last added benefit.
                if(oplataOsobyS != null) {
                    swiadczenie2.setOdplatnoscOsoby(new Double(oplataOsobyS));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

			// With an end date, one row is made per month from the start date while it is not
			// after the end date. For example, 15 Jan to 10 Apr gives 15 Jan, 15 Feb and 15 Mar,
			// because 15 Apr is after the end date.
			if(dataDoD != null) {
				dataTmpD = dataOdD;
				
				while(dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0) {
					
					tmpCalendar.setTime(dataTmpD);
					
					ho = new HarmonogramObject();
					
					if(oplataGminyS != null && oplataGminyS.length() > 0) {
						//dla swiadczen POBYT_06, POBYT_07 i POBYT_08 kwoty wynosza 0

						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota(0.0);
						} else {
							ho.setKwota(Double.parseDouble(oplataGminyS));
						}
					}
					if(oplataOsobyS != null && oplataOsobyS.length() > 0) {
                        if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setOdplatnosc(0.0);
						} else {
							ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
						}
					}
					
					if(oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota2(0.0);
						} else {
							ho.setKwota2(Double.parseDouble(oplataRodzinyS));
						}
					}
					ho.setData(DateUtils.getDataString(dataTmpD));
					
					harmonogramObjectList.add(ho);
					
					// Adding a month to the 31st lands on the last day of a shorter month, and
					// later months keep that smaller day.
					tmpCalendar.add(Calendar.MONTH, 1);
					
					dataTmpD = tmpCalendar.getTime();
				}
			} else {
				
				//daty, przy ktorych nie ma waznej dataDoD, czyli zasilki sa kolejno miesiaca az do konca roku
				
				miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
				rokOd = DateUtils.getRokZDaty(dataOdD);
				dzienOd = DateUtils.getDzienZDaty(dataOdD);
				// Day and month are zero-padded so the dates come out as yyyy-MM-dd.
				if(dzienOd < 10) {
					dzienOdS = "0" + dzienOd;
				} else {
					dzienOdS = "" + dzienOd;
				}
				
				
				for(int j = miesiacOd; j <= 12; j++) {
					
					ho = new HarmonogramObject();
					
					ho.setMiesiacTekst((String)Miesiace.miesiace.get("" + j));
					ho.setMiesiacNumer("" + j);
					ho.setRok("" + rokOd);
				
					if(j == miesiacOd) {
					 	if(j < 10) {
					 		dateS = rokOd + "-0" + j + "-" + dzienOdS;
					 	} else {
					 		dateS = rokOd + "-" + j + "-" + dzienOdS;
					 	}
					} else {
					 	if(j < 10) {
					 		dateS = rokOd + "-0" + j + "-01";
					 	} else {
					 		dateS = rokOd + "-" + j + "-01";
					 	}
					}
					
					ho.setData(dateS);
					
					if("UTRZ_RZ_NADTYP".equals(swiadczenie.getKodSwiadczenia())) {
						// Each month of this benefit counts as exactly one payment.
						ho.setIloscSwiadczen(1.0);
					}
					
					if(oplataGminyS != null && oplataGminyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota(0.0);

						} else {
							ho.setKwota(Double.parseDouble(oplataGminyS));
						}
					}
					if(oplataOsobyS != null && oplataOsobyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setOdplatnosc(0.0);
						} else {
							ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
						}
					}
					if(oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia())  || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota2(0.0);
						} else {
							ho.setKwota2(Double.parseDouble(oplataRodzinyS));
						}
					}
					
					harmonogramObjectList.add(ho);

				}
				
				
			}
			
			hh.setPierwszaKolumna(harmonogramObjectList);
			
		}
		
		session.setAttribute("harmonogramList", harmonogramHelperList);
		if(!isDecyzjaOdmowna) {
			return new ActionForward(".odplatnoscHarmonogram");
		} else {
			// A refusal reuses the schedule saving path with an empty schedule instead of showing
			// the editor.
			return saveOdplatnoscHarmonogram(mapping, form, request, response);
		}
    }
    
}
