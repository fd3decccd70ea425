package pl.ixranix.pomost.module.wniosek.action;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wniosek.form.WniosekForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;

public class WniosekAction extends SecureDispatchAction {
    private static final Log log = LogFactory.getLog(WniosekAction.class);

    private WniosekService wniosekService;
    private WywiadService wywiadService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private ZalacznikDoWnioskuService zalacznikDoWnioskuService;
    private PodmiotGospService podmiotGospService;
    private PracownikService pracownikService;
    private OrzeczenieWyrokService orzeczenieWyrokService;



	public ActionForward editWniosek(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		WniosekForm wniosekForm = (WniosekForm)form;
        Wniosek wniosek = wniosekForm.getWniosek();
        Map przyznaniePosilku = wniosekForm.getPrzyznaniePosilku();
        Map przyznanieUbrania = wniosekForm.getPrzyznanieUbrania();
        Map zasilekCelowy = wniosekForm.getZasilekCelowy();
        Map zasilekCelowyInny = wniosekForm.getZasilekCelowyInny();
        Map rodzajSkladki = wniosekForm.getRodzajSkladki();
        Map typPosilku = wniosekForm.getTypPosilku();
        Map skierowanie = wniosekForm.getSkierowanie();
        String udzielenieSchronienia=wniosekForm.getUdzielenieSchronienia();

        wniosek.setData(DateUtils.getData(wniosekForm.getData()));
        wniosek.setDataRejestracji(DateUtils.getData(wniosekForm.getDataRejestracji()));

        String innyDokumentNazwa = wniosekForm.getInnyDokumentNazwa();
        String numerInnyDokument = (String)wniosekForm.getNumerDokumentuValue("9109");
        if(numerInnyDokument==null) {
        	numerInnyDokument = "";
        }
        wniosekForm.setNumerDokumentuValue("9109", numerInnyDokument+"*$M$*"+innyDokumentNazwa);
        String typSprawy = wniosekForm.getTypSprawy(); 

        Integer idWywiadu=null;
        try {
	        idWywiadu = new Integer(wniosekForm.getIdWywiadu());
	        wniosek.setWywiad(wywiadService.findById(idWywiadu));
        } catch(Exception e1) {
        	e1.printStackTrace();
        }
        if(typSprawy != null) {
        	try {
        		wniosek.setTypSprawy(new Integer(typSprawy));
        	} catch(Exception e) {}
        }
        String typSprawyPlacowka = wniosekForm.getTypSprawyPlacowka(); 
        if(typSprawyPlacowka != null) {
        	try {
        		wniosek.setTypSprawyPlacowka(new Integer(typSprawyPlacowka));
        	} catch(Exception e) {}
        }

        if (wniosekForm.getDataRozpatrzenia() != null && wniosekForm.getDataRozpatrzenia().length()>0){
            wniosek.setDataRozpatrzenia(DateUtils.getData(wniosekForm.getDataRozpatrzenia()));
        }  

        Osoba wnioskodawca = null;
      
       
            if (wniosekForm.getIdWnioskodawcy() != null && wniosekForm.getIdWnioskodawcy().length()>0){
                wnioskodawca = this.klientService.findById(Integer.valueOf(wniosekForm.getIdWnioskodawcy())) ;
            }
        

        PodmiotGosp podmiot = null;
        if (wniosekForm.getIdPodmiotu() != null && wniosekForm.getIdPodmiotu().length()>0){
                podmiot = this.podmiotGospService.findById(Integer.valueOf(wniosekForm.getIdPodmiotu())) ;
        }

        Pracownik pracownik = null;
        if (wniosekForm.getIdPracownika() != null && wniosekForm.getIdPracownika().length()>0){
                pracownik = this.pracownikService.findById(Integer.valueOf(wniosekForm.getIdPracownika())) ;
        }

        if (podmiot != null && wnioskodawca != null && pracownik != null){
                throw new java.lang.Exception("podmiot i wnioskodawca i pracownik sa ustawieni jako odbiorcy");
        }

        wniosek.setOsobaByIdWnioskodawcy(wnioskodawca);
        wniosek.setPodmiotGosp(podmiot);
        wniosek.setPracownik(pracownik);
        
        String rodzaj = wniosek.getKodRodzajuWniosku();
        if (! ("1".equals(rodzaj) || "2".equals(rodzaj) ))
        	wniosek.setTypWniosku("");
        
		Short zastepczak = ((Grupa)request.getSession().getAttribute("grupa")).getZastepcza();
		wniosek.setZastepcza(zastepczak);
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr!=null&&pr.getFilia()!=null) {
			wniosekService.save(wniosek,pr.getFilia());
		}else {
			wniosekService.save(wniosek);
		}

		wniosek = wniosekService.findById(wniosek.getIdWniosku().toString());

		
		ZalacznikDoWniosku zalacznik = null;
		Iterator it = null;
		Set keySet = null;
		String key = null;
		String value = null;
		Map zaznaczonyOdbiorca1 = wniosekForm.getZaznaczonyOdbiorca1();
		Map zaznaczonyOdbiorca2 = wniosekForm.getZaznaczonyOdbiorca2();
		Map zaznaczonyOdbiorca3 = wniosekForm.getZaznaczonyOdbiorca3();
		Map zaznaczonyOdbiorca4 = wniosekForm.getZaznaczonyOdbiorca4();
		Map zaznaczonyOdbiorca7 = wniosekForm.getZaznaczonyOdbiorca7();
		Map zaznaczonyOdbiorca8 = wniosekForm.getZaznaczonyOdbiorca8();
		Map zaznaczonyOdbiorca9 = wniosekForm.getZaznaczonyOdbiorca9();
		Map typPomocy = wniosekForm.getTypPomocy();
		Map typPomocy2 = wniosekForm.getTypPomocy2();
		Map zaznaczonyOdbiorcaP2 = wniosekForm.getZaznaczonyOdbiorcaP2();
		Map typPomocyP = wniosekForm.getTypPomocyP();
		
		
		// zalaczniki wniosku sa przebudowywane tylko dopoki wniosek nie ma decyzji
		if(wniosek.getDecyzje() == null || wniosek.getDecyzje().size() <= 0) {
		// tworzenie listy zalacznikow dla wniosku - wyliczanie wartosci ze strony

		Set zalaczniki = null; 
		if(wniosek.getTypWniosku().equals("03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			Osoba osoba = null;
			keySet = przyznaniePosilku.keySet();
			for(it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)przyznaniePosilku.get(key);
				if(value != null && value.equals("1")) {
					zalacznik = new ZalacznikDoWniosku();  
					if(typPosilku.get(key) == null || ((String)typPosilku.get(key)).length() == 0 ) {
						log.error("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
						throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
					}
					//jezeli sa zaznaczone posilki to tworze o nich dane
					osoba = (klientService.findById(Integer.valueOf(key)));
					zalacznik.setKod("PPIO");
					zalacznik.setWniosek(wniosek);
					zalacznik.setOsoba(osoba);
					zalacznik.setWartoscVarchar((String)typPosilku.get(key));
					zalacznikDoWnioskuService.save(zalacznik);
				}
			}
		} else if(wniosek.getTypWniosku().equals("13")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			for(keySet = rodzajSkladki.keySet(),it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)rodzajSkladki.get(key);
				if(value != null && "1".equals(value)) {
					zalacznik = new ZalacznikDoWniosku();  
					zalacznik.setWniosek(wniosek);
					zalacznik.setKod("OSKL");
					zalacznik.setWartoscInteger(Integer.valueOf(key));
					zalacznikDoWnioskuService.save(zalacznik);
				}
			}

		} else if(wniosek.getTypWniosku().equals("02")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			keySet = przyznanieUbrania.keySet();
			for(it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)przyznanieUbrania.get(key);
				if(value != null && value.equals("1")) {
					zalacznik = new ZalacznikDoWniosku();  
					zalacznik.setWniosek(wniosek);
					zalacznik.setKod("OPUT");
					zalacznik.setWartoscInteger(Integer.valueOf(key));
					zalacznikDoWnioskuService.save(zalacznik);
				}
			}

        } else if(wniosek.getTypWniosku().equals("08")) {
        	zalaczniki = wniosek.getZalacznikiDoWniosku();
        	it = zalaczniki.iterator();
        	while(it.hasNext()) {
        		zalacznik = (ZalacznikDoWniosku)it.next();
        		zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
        	}

        	keySet = zasilekCelowy.keySet();
        	for(it = keySet.iterator();it.hasNext();) {
        		key = (String)it.next();
        		value = (String)zasilekCelowy.get(key);
        		if(value != null && value.equals("1")) {
        			zalacznik = new ZalacznikDoWniosku();  
        			zalacznik.setWniosek(wniosek);
        			zalacznik.setKod("ZCC");
        			zalacznik.setWartoscVarchar(key);
        			zalacznikDoWnioskuService.save(zalacznik);
        		}
        	}
        	Set keySet2 = zasilekCelowyInny.keySet();
        	for(it = keySet2.iterator();it.hasNext();) {
        		key = (String)it.next();
        		value = (String)zasilekCelowyInny.get(key);
        		if(value != null && value.equals("1")) {
	            	zalacznik = new ZalacznikDoWniosku();  
	            	zalacznik.setWniosek(wniosek);
	            	zalacznik.setKod("ZCC");
	            	zalacznik.setWartoscVarchar("CELOWY_09");
	            	zalacznik.setWartoscVarchar2(key);
	            	zalacznikDoWnioskuService.save(zalacznik);
        		}
        	}
		}else if(wniosek.getTypWniosku().equals("07")) {	
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}
        	Set keySet2 = wniosekForm.getZasilekOkresowyRodzaj().keySet();
        	for(it = keySet2.iterator();it.hasNext();) {
        		key = (String)it.next();
        		value = (String)wniosekForm.getZasilekOkresowyRodzaj().get(key);
        		if(value != null && value.equals("1")) {
        			zalacznik = new ZalacznikDoWniosku(); 
        			zalacznik.setWniosek(wniosek);
        			zalacznik.setKod("CEL_OKRESOWEGO");
        			zalacznik.setWartoscVarchar("OKRES");        			
        			zalacznik.setWartoscVarchar2(key);        			
        			zalacznikDoWnioskuService.save(zalacznik);
        		}
        	}
      } else if(wniosek.getTypWniosku().equals("14")) {
    	  zalaczniki = wniosek.getZalacznikiDoWniosku();
    	  it = zalaczniki.iterator();
    	  while(it.hasNext()) {
    		  zalacznik = (ZalacznikDoWniosku)it.next();
    		  zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
    	  }

    	  zalacznik = new ZalacznikDoWniosku(); 
    	  zalacznik.setKod("UST");
    	  zalacznik.setWniosek(wniosek);
    	  zalacznik.setWartoscVarchar(udzielenieSchronienia);
    	  zalacznikDoWnioskuService.save(zalacznik);

    	  for(keySet = skierowanie.keySet(), it = keySet.iterator();it.hasNext();) {
              key=(String)it.next();
    		  value = (String)skierowanie.get(key);
    		  if("1".equals(value)) {
    			  zalacznik = new ZalacznikDoWniosku(); 
    			  zalacznik.setWniosek(wniosek);
    			  zalacznik.setKod("SCH_ID_OS");
    			  Osoba osoba =  (klientService.findById(Integer.valueOf(key)));
                  zalacznik.setOsoba(osoba);
    			  zalacznikDoWnioskuService.save(zalacznik);
    		  }

    		  Integer idOrzeczenia = null;
    		  try{
    			  idOrzeczenia = new Integer(wniosekForm.getOrzeczenieId2());
    		  }catch(Exception e){}
    		  if(idOrzeczenia != null){
    			  OrzeczenieWyrokSadu ows = orzeczenieWyrokService.getById(idOrzeczenia);
    			  if(ows == null ){
    				  throw new Exception("Jest numer ale brak wyroku w bazie");
    			  }
    			  ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
    			  zal.setKod("SCHR_ORZECZ");
    			  zal.setWniosek(wniosek);
    			  zal.setWartoscInteger(idOrzeczenia);
    			  zalacznikDoWnioskuService.save(zal);
    		  }
    	  }
    	}else if(wniosek.getTypWniosku().equals("p07")) {	 // PIECZA USAMODZIELNIENIE
     	 try {
     	 	 wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
          }catch (Exception e) {
         	ActionMessages errors = new ActionMessages();
         	errors.add("wniosek.brakIPRU.error", new ActionMessage("wniosek.brakIPRU.error"));
         	saveErrors(request, errors);
         	return mapping.findForward("listaWnioskow");
          }
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}
     	 Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
          ZalacznikDoWniosku zalacznikDoWniosku = null;
          Osoba osoba = null;
          Osoba kej = null;
          Set keySet2 = wniosekForm.getZaznaczonyOdbiorca6().keySet();
          for(it = keySet2.iterator();it.hasNext();) {
          	key = (String)it.next();
          	value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
          	if(value != null && value.equals("1")) {
          		osoba = (klientService.findById(new Integer(key)));
          	}
          }
        	keySet = zasilekUsam.keySet();
        	it = keySet.iterator();
        	// pierwszy zalacznik wskazuje IPRU osoby
        	zalacznikDoWniosku = new ZalacznikDoWniosku();
        	zalacznikDoWniosku.setKod("USAM_NAUK");
        	zalacznikDoWniosku.setWniosek(wniosek);
        	zalacznikDoWniosku.setOsoba(osoba);
        	IPrUsamodzielniania ipru = (IPrUsamodzielniania)wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
        	zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
        	zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
        	zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        	while(it.hasNext()) {
        		key = (String)it.next();
        		value = (String)zasilekUsam.get(key);
        		if(value != null && (value.equals("1") || value.equals("A") || value.equals("P") || value.equals("M")) ) {	
        			zalacznikDoWniosku = new ZalacznikDoWniosku();
        			zalacznikDoWniosku.setKod("USAM_NAUK");
        			zalacznikDoWniosku.setWniosek(wniosek);
        			zalacznikDoWniosku.setOsoba(osoba);
        			if(value.equals("1"))
        				zalacznikDoWniosku.setWartoscVarchar(key);
        			zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        		}
        	}
        		 if(wniosekForm.getRodzajPomocyUsm() != null &&wniosekForm.getRodzajPomocyUsm().size() >0){
        		 zalacznikDoWniosku = new ZalacznikDoWniosku();
             		zalacznikDoWniosku.setKod("USAM_POMOC");
             		zalacznikDoWniosku.setWniosek(wniosek);
             		zalacznikDoWniosku.setOsoba(osoba);
             		zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
             		zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        	 }
        }else if(wniosek.getTypWniosku().equals("z07")) {	   //RODZINY ZASTEPCZE USAMODZIELNIENIE          
      	 try {
      	 	 wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
           }catch (Exception e) {
          	ActionMessages errors = new ActionMessages();
          	errors.add("wniosek.brakIPRU.error", new ActionMessage("wniosek.brakIPRU.error"));
          	saveErrors(request, errors);
          	return mapping.findForward("listaWnioskow");
           }
 			zalaczniki = wniosek.getZalacznikiDoWniosku();
 			it = zalaczniki.iterator();
 			while(it.hasNext()){
 				zalacznik = (ZalacznikDoWniosku)it.next();
 				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
 			}
      	 Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
           ZalacznikDoWniosku zalacznikDoWniosku = null;
           Osoba osoba = null;
           Osoba kej = null;
           Set keySet2 = wniosekForm.getZaznaczonyOdbiorca6().keySet();
           for(it = keySet2.iterator();it.hasNext();) {
           	key = (String)it.next();
           	value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
           	if(value != null && value.equals("1")) {
           		osoba = (klientService.findById(new Integer(key)));
           	}
           }
         	keySet = zasilekUsam.keySet();
         	it = keySet.iterator();
         	// pierwszy zalacznik wskazuje IPRU osoby
         	zalacznikDoWniosku = new ZalacznikDoWniosku();
         	zalacznikDoWniosku.setKod("RZ_USAM");
         	zalacznikDoWniosku.setWniosek(wniosek);
         	zalacznikDoWniosku.setOsoba(osoba);
         	IPrUsamodzielniania ipru = (IPrUsamodzielniania)wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
         	zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
         	zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
         	zalacznikDoWnioskuService.save(zalacznikDoWniosku);
         	while(it.hasNext()) {
         		key = (String)it.next();
         		value = (String)zasilekUsam.get(key);
         		if(value != null && (value.equals("1") || value.equals("A") || value.equals("P") || value.equals("M")) ) {	
         			zalacznikDoWniosku = new ZalacznikDoWniosku();
         			zalacznikDoWniosku.setKod("RZ_USAM");
         			zalacznikDoWniosku.setWniosek(wniosek);
         			zalacznikDoWniosku.setOsoba(osoba);
         			if(value.equals("1")){
         				zalacznikDoWniosku.setWartoscVarchar(key);
         			}else {
         				int opcja = 0;
         				opcja = value.equals("A") ? 1 : opcja;
         				opcja = value.equals("P") ? 2 : opcja;
         				opcja = value.equals("M") ? 3 : opcja;
         				switch(opcja) {
         				case 1:
         					zalacznikDoWniosku.setWartoscVarchar("USM_AKAD_NADTYP");
         					break;
         				case 2:
         					zalacznikDoWniosku.setWartoscVarchar("USM_POKJ_NADTYP");
         					break;
         				case 3:
         					zalacznikDoWniosku.setWartoscVarchar("USM_MCHR_NADTYP");
         					break;
         				default:
         					break;
         				}
         			}
         			zalacznikDoWnioskuService.save(zalacznikDoWniosku);
         		}
         	}
         	if(wniosekForm.getRodzajPomocyUsm() != null &&wniosekForm.getRodzajPomocyUsm().size() >0){
        		 zalacznikDoWniosku = new ZalacznikDoWniosku();
             		zalacznikDoWniosku.setKod("RZ_RODZ_POMOC");
             		zalacznikDoWniosku.setWniosek(wniosek);
             		zalacznikDoWniosku.setOsoba(osoba);
             		zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
             		zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        		 }
         	
      }else if(wniosek.getTypWniosku().equals("z04") || wniosek.getTypWniosku().equals("p04")) {
 			zalaczniki = wniosek.getZalacznikiDoWniosku();
 			it = zalaczniki.iterator();
 			while(it.hasNext()){
 				zalacznik = (ZalacznikDoWniosku)it.next();
 				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
 			}
        	Integer idRodzica = null;
        	Integer idOpiekuna = null;
        	Integer idOrzeczenia = null;

        	String podstSkierowania=wniosekForm.getPodstawaSkierowania();
        	ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
 			try {
 				if("1".equals(podstSkierowania)){
 					idOrzeczenia = new Integer (wniosekForm.getOrzeczenieId());
 					OrzeczenieWyrokSadu ows = orzeczenieWyrokService.getById(idOrzeczenia);
 					if(ows == null ){
 						throw new Exception("Jest numer ale brak wyroku w bazie");}
 					zal.setKod("RZ_SKIER");
 					zal.setWniosek(wniosek);
 					zal.setWartoscVarchar("1");
 					zal.setWartoscInteger(idOrzeczenia);
 					zalacznikDoWnioskuService.save(zal);
 				}
 				if("2".equals(podstSkierowania)){
 					idRodzica = new Integer(wniosekForm.getRodzicId());
 					Osoba rodzic = klientService.findById(idRodzica);
 					if(rodzic == null ){
 						throw new Exception("Jest numer ale brak rodzica w bazie");}
 					zal.setOsoba(rodzic);
 					zal.setKod("RZ_SKIER");
 					zal.setWniosek(wniosek);
 					zal.setWartoscVarchar("2");
 					zal.setWartoscInteger(idRodzica);
 					zalacznikDoWnioskuService.save(zal);
 				}
 				if("3".equals(podstSkierowania)){
 					idOpiekuna = new Integer(wniosekForm.getOpiekunId());
 					Osoba opiekun = klientService.findById(idOpiekuna);
 					if(opiekun == null ){
 						throw new Exception("Jest numer ale brak opiekuna w bazie");}
 					zal.setKod("RZ_SKIER");
 					zal.setOsoba(opiekun);
 					zal.setWniosek(wniosek);
 					zal.setWartoscVarchar("3");
 					zal.setWartoscInteger(idOpiekuna);
 					zalacznikDoWnioskuService.save(zal);
 				}
 			}catch(NumberFormatException e) {
 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki"+ e.getMessage());
 			} catch(Exception e) {
 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki (obiektu w bazie)"+ e.getMessage());
 			}
        	Integer idPlacowki = null;
            try {
                try {
                    idPlacowki = new Integer (wniosekForm.getPlacowkaId());
                } catch(NumberFormatException e) {
                    log.error("Brak placowki !" + e.getMessage());
                }
                zal = new ZalacznikDoWniosku();
    			zal.setKod("RZ_PLACOW");
    			zal.setWniosek(wniosek);
    			Osoba dzieckoSkierowane = klientService.findById(new Integer(wniosekForm.getIdDziecka())); 
    			zal.setOsoba(dzieckoSkierowane);
    			zal.setWartoscInteger(idPlacowki);
    			zal.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
    			zal.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace());
    			zal.setWartoscNumeric(wniosekForm.isCzyDomDlaMatekZMDziecmi()?new BigDecimal(1):new BigDecimal(0));
    			zalacznikDoWnioskuService.save(zal);
		    }catch(NumberFormatException e) {
		        log.error("Brak placowki !" + e.getMessage());
		    }
            if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
        		zal = new ZalacznikDoWniosku();
    			zal.setKod("RZ_SKR_DAT");
    			zal.setWniosek(wniosek);
    			zal.setWartoscVarchar(wniosekForm.getDataSkierowania());
    			zal.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
    			zal.setWartoscInteger(0);
    			zalacznikDoWnioskuService.save(zal);
    			zal = new ZalacznikDoWniosku();
    			zal.setKod("RZ_SKR_DAT");
    			zal.setWartoscVarchar(wniosekForm.getPobytOd());
    			zal.setWartoscVarchar2(wniosekForm.getPobytDo());
    			zal.setWniosek(wniosek);
    			zal.setWartoscInteger(1);
    			zalacznikDoWnioskuService.save(zal); 
        		
        	}
	
		} else if(wniosek.getTypWniosku().equals("z05") || wniosek.getTypWniosku().equals("p05")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku(); 
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
        	Integer idRodzica = null;
        	Integer idOpiekuna = null;
        	Integer idDziecka2 = null;
        	Integer idOrzeczenia = null;

        	String podstSkierowania=wniosekForm.getPodstawaSkierowania();
	            ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
	 			try {
	 				if("1".equals(podstSkierowania)){
	 					zal.setKod("RZ_SKR_KROT");
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar("1");
	 					zalacznikDoWnioskuService.save(zal);
	 					idDziecka2 = new Integer(wniosekForm.getIdDziecka2());
	 					Osoba dzieckoSkierowane = klientService.findById(idDziecka2);
	 					zal.setOsoba(dzieckoSkierowane);
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
	 					zal.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace2());
	 					zal.setWartoscNumeric(wniosekForm.isCzyDomDlaMatekZMDziecmi()?new BigDecimal(1):new BigDecimal(0));
	 					zalacznikDoWnioskuService.save(zal);
	 				}
	 				if("2".equals(podstSkierowania)){
	 					idRodzica = new Integer(wniosekForm.getRodzicId());
	 					Osoba rodzic = klientService.findById(idRodzica);
	 					if(rodzic == null ){
	 						throw new Exception("Jest numer ale brak rodzica w bazie");}
	                    idDziecka2 = new Integer(wniosekForm.getIdDziecka2());
						Osoba dzieckoSkierowane = klientService.findById(idDziecka2);
						zal.setOsoba(dzieckoSkierowane);
	 					zal.setKod("RZ_SKR_KROT");
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar("2");
	 					zal.setWartoscInteger(idRodzica);
	 					zalacznikDoWnioskuService.save(zal);
	 				}
	 				if("3".equals(podstSkierowania)){
	 					idOpiekuna = new Integer(wniosekForm.getOpiekunId());
	 					Osoba opiekun = klientService.findById(idOpiekuna);
	 					if(opiekun == null ){
	 						throw new Exception("Jest numer ale brak opiekuna w bazie");}
	 					zal.setKod("RZ_SKR_KROT");
	                    idDziecka2 = new Integer(wniosekForm.getIdDziecka2());
						Osoba dzieckoSkierowane = klientService.findById(idDziecka2);
						zal.setOsoba(dzieckoSkierowane);
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar("3");
	 					zal.setWartoscInteger(idOpiekuna);
	 					zalacznikDoWnioskuService.save(zal);
	 				}
	 			}catch(NumberFormatException e) {
	 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki"+ e.getMessage());
	 			} catch(Exception e) {
	 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki (obiektu w bazie)"+ e.getMessage());
	 			}
	        	Integer idPlacowki = null;
	            try {
	                try {
	                    idPlacowki = new Integer (wniosekForm.getPlacowkaId());
	                } catch(NumberFormatException e) {
	                    log.error("Brak placowki !" + e.getMessage());
	                }
	                zal = new ZalacznikDoWniosku();
	    			zal.setKod("RZ_PLACOW");
	    			zal.setWniosek(wniosek);
	    			Osoba dzieckoSkierowane = klientService.findById(new Integer(wniosekForm.getIdDziecka())); 
	    			zal.setOsoba(dzieckoSkierowane);
	    			zal.setWartoscInteger(idPlacowki);
	    			zal.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
	    			zal.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace());
	    			zal.setWartoscNumeric(wniosekForm.isCzyDomDlaMatekZMDziecmi()?new BigDecimal(1):new BigDecimal(0));
	    			zalacznikDoWnioskuService.save(zal);
			    }catch(NumberFormatException e) {
			        log.error("Brak placowki !" + e.getMessage());
			    }
	            if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
	        		zal = new ZalacznikDoWniosku();
	    			zal.setKod("RZ_SKR_DAT");
	    			zal.setWniosek(wniosek);
	    			zal.setWartoscVarchar(wniosekForm.getDataSkierowania());
	    			zal.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
	    			zal.setWartoscInteger(0);
	    			zalacznikDoWnioskuService.save(zal);
	    			zal = new ZalacznikDoWniosku();
	    			zal.setKod("RZ_SKR_DAT");
	    			zal.setWartoscVarchar(wniosekForm.getPobyt2Od());
	    			zal.setWartoscVarchar2(wniosekForm.getPobyt2Do());
	    			zal.setWniosek(wniosek);
	    			zal.setWartoscInteger(1);
	    			zalacznikDoWnioskuService.save(zal); 
	        		
	        	}
		} else if(wniosek.getTypWniosku().equals("z03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()) {
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			ZalacznikDoWniosku zalacznikDoWniosku = null;
			Osoba osoba = null;
			keySet = zaznaczonyOdbiorca2.keySet();
			for(it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)zaznaczonyOdbiorca2.get(key);
				if(value != null && value.equals("1")) {
					zalacznikDoWniosku = new ZalacznikDoWniosku();  
					if(typPomocy.get(key) == null || ((String)typPomocy.get(key)).length() == 0 ) {
						log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
						throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
					}
					osoba = (klientService.findById(Integer.valueOf(key)));
					zalacznikDoWniosku.setKod("RZ");
					zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar((String)typPomocy.get(key));
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
				}
			}
		} else if(wniosek.getTypWniosku().equals("p11")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
            	zalacznik = (ZalacznikDoWniosku)it.next();
            	zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorca8.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
            	value = (String)zaznaczonyOdbiorca8.get(key);
            	if(value != null && value.equals("1")) {
            		zalacznikDoWniosku = new ZalacznikDoWniosku();  
                    if(typPomocy2.get(key) == null || ((String)typPomocy2.get(key)).length() == 0 ) {
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
    				osoba = (klientService.findById(Integer.valueOf(key)));
            		zalacznikDoWniosku.setKod("MSZK_RMNT_INN");
					zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar((String)typPomocy2.get(key));
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            	}
            }
	    }else if(wniosek.getTypWniosku().equals("p03") ) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
            	zalacznik = (ZalacznikDoWniosku)it.next();
            	zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorcaP2.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
            	value = (String)zaznaczonyOdbiorcaP2.get(key);
            	if(value != null && value.equals("1")) {
            		zalacznikDoWniosku = new ZalacznikDoWniosku();  
                    if(typPomocyP.get(key) == null || ((String)typPomocyP.get(key)).length() == 0 ) {
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
    				osoba = (klientService.findById(Integer.valueOf(key)));
            		zalacznikDoWniosku.setKod("RZ");
					zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar((String)typPomocyP.get(key));
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            	}
            }
		} else if(wniosek.getTypWniosku().equals("z09")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }

    		ZalacznikDoWniosku zalacznikDoWniosku = null;
    		Osoba osoba = null;
            keySet = zaznaczonyOdbiorca9.keySet();
            HashMap zalaczniki2 = new HashMap();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
            	value = (String)zaznaczonyOdbiorca9.get(key);
            	if(value != null && value.equals("1")) {
            		if(NumberUtils.isInt(key)) {	// cudzoziemiec z rodziny
            			if(zalaczniki2.get(key) != null) {
            				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key);
            			} else {
            				zalacznikDoWniosku = new ZalacznikDoWniosku();  
            			}
        				osoba = (klientService.findById(Integer.valueOf(key)));
        				zalacznikDoWniosku.setOsoba(osoba);
        				zalacznikDoWniosku.setKod("RZ");
        		        zalacznikDoWniosku.setWniosek(wniosek);	
        		        zalacznikDoWniosku.setWartoscVarchar("CUDZOZIEMIEC");
        		        zalaczniki2.put(key, zalacznikDoWniosku);
            		} else {					// cudzoziemiec istnieje w gr.
            			if(zalaczniki2.get(key.substring(2)) != null) {
            				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key.substring(2));
            			} else {
            				zalacznikDoWniosku = new ZalacznikDoWniosku(); 
            			}
    		            if(zalacznikDoWniosku.getWartoscVarchar2() != null) {
    		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2)+zalacznikDoWniosku.getWartoscVarchar2());
    		            } else {
    		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
    		            }
    		            zalaczniki2.put(key.substring(2), zalacznikDoWniosku);
            		}
            	}
            }
    	            
            Iterator it2 = zalaczniki2.values().iterator();
            while(it2.hasNext()) {
            	ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it2.next();
            	if(zdw.getKod() != null && zdw.getOsoba() != null) {
            		zalacznikDoWnioskuService.save(zdw);
            	}
            }
		} else if(wniosek.getTypWniosku().equals("z01") || wniosek.getTypWniosku().equals("p01")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorca1.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca1.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	osoba = (klientService.findById(Integer.valueOf(key)));
	            	zalacznikDoWniosku.setKod("RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar("RZ_JEDN_PRZYJM");
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("z02") || wniosek.getTypWniosku().equals("p02")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            Map zaznaczonyOdbiorca5 = wniosekForm.getZaznaczonyOdbiorca5();
            keySet = zaznaczonyOdbiorca5.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca5.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	osoba = (klientService.findById(Integer.valueOf(key)));
	            	zalacznikDoWniosku.setKod("DZIEC_UM_RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar(key);
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("z08")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            keySet = zaznaczonyOdbiorca4.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca4.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	zalacznikDoWniosku.setKod("RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
	            	zalacznikDoWniosku.setWartoscVarchar(key);
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("p10")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorca7.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca7.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	osoba = (klientService.findById(Integer.valueOf(key)));
	            	zalacznikDoWniosku.setKod("RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar("WYPOCZYNEK_PIECZA");
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("z06")) {
                zalaczniki = wniosek.getZalacznikiDoWniosku();
                it = zalaczniki.iterator();
                while(it.hasNext()) {
                        zalacznik = (ZalacznikDoWniosku)it.next();
                        zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
                }

                ZalacznikDoWniosku zalacznikDoWniosku = null;
                Osoba osoba = null;
                keySet = zaznaczonyOdbiorca3.keySet();
                HashMap zalaczniki2 = new HashMap();
                for(it = keySet.iterator();it.hasNext();) {
                	key = (String)it.next();
                    value = (String)zaznaczonyOdbiorca3.get(key);
                    if(value != null && value.equals("1")) {
                    	if(wniosekForm.isStaryWniosekUchodzca()){
                    		if(NumberUtils.isInt(key)) {
                    			if(zalaczniki2.get(key) != null) {
                    				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key);
                    			} else {
                    				zalacznikDoWniosku = new ZalacznikDoWniosku();  
                    			}
                				osoba = (klientService.findById(Integer.valueOf(key)));
                				zalacznikDoWniosku.setOsoba(osoba);
                				zalacznikDoWniosku.setKod("RZ");
                		        zalacznikDoWniosku.setWniosek(wniosek);	
                		        zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
                		        zalaczniki2.put(key, zalacznikDoWniosku);
                    		} else {					// cudzoziemiec istnieje w gr.
                    			if(zalaczniki2.get(key.substring(1)) != null) {
                    				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key.substring(1));
                    			} else {
                    				zalacznikDoWniosku = new ZalacznikDoWniosku(); 
                    			}
            		            if(zalacznikDoWniosku.getWartoscVarchar2() != null) {
            		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1)+zalacznikDoWniosku.getWartoscVarchar2());
            		            } else {
            		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1));
            		            }
            		            zalaczniki2.put(key.substring(1), zalacznikDoWniosku);
                    		}
                    	} else {
                        System.out.println(" klucz "+key+" kod "+"RZ_ZMIANY");
                    	if(NumberUtils.isInt(key)) {	// cudzoziemiec z rodziny
                			if(zalaczniki2.get(key) != null) {
                				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key);
                			} else {
                				zalacznikDoWniosku = new ZalacznikDoWniosku();  
                			}
            				osoba = (klientService.findById(Integer.valueOf(key)));
            				zalacznikDoWniosku.setOsoba(osoba);
            				zalacznikDoWniosku.setKod("RZ_ZMIANY");
            		        zalacznikDoWniosku.setWniosek(wniosek);	
            		        zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
            		        zalaczniki2.put(key, zalacznikDoWniosku);
                		} else {					// cudzoziemiec istnieje w gr.
                			if(zalaczniki2.get(key.substring(2)) != null) {
                				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key.substring(2));
                			} else {
                				zalacznikDoWniosku = new ZalacznikDoWniosku(); 
                			}
        		            if(zalacznikDoWniosku.getWartoscVarchar2() != null) {
        		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2)+zalacznikDoWniosku.getWartoscVarchar2());
        		            } else {
        		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
        		            }
        		            zalaczniki2.put(key.substring(2), zalacznikDoWniosku);
        		            System.out.println(" key "+key.substring(2));
                		}
                    	}
                    }
                }
               			
                Iterator it2 = zalaczniki2.values().iterator();
                while(it2.hasNext()) {
                	ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it2.next();
                	if(zdw.getKod() != null && zdw.getOsoba() != null) {
                		zalacznikDoWnioskuService.save(zdw);
                	}
                }
		} else {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()){
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
		}
		}	//---------------------------------------------------------------------------------
			//Create dokument attachments
            Map kodDokumentu = wniosekForm.getKodDokumentu();
            Map numerDokumentu = wniosekForm.getNumerDokumentu();
            keySet = kodDokumentu.keySet();
            it = keySet.iterator();
            String yes = "1";
            while(it.hasNext()) {
            	key = (String)it.next();
            	value = (String)kodDokumentu.get(key);
            	if(yes.equals(value)) {
            		zalacznik = new ZalacznikDoWniosku();
            	    zalacznik.setKod("DOK");	// ustalony kod na sztywno
            	    zalacznik.setWartoscVarchar(key);
            	    zalacznik.setWniosek(wniosek);
            	    value = (String)numerDokumentu.get(key);
            	    if(value != null && value.length() > 0) {
            	    	zalacznik.setWartoscVarchar2(value);
            	    }
            	    zalacznikDoWnioskuService.save(zalacznik);
            	}
            }
        int ileCzlonkow=1;
        boolean czyPcpr=false;
        DaneUzytkownika du=null;
        try{
        		Grupa grupa=(Grupa)request.getSession().getAttribute("grupa");
                du=(DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        		czyPcpr= grupa!=null&&grupa.getZastepcza()!=null&&1==grupa.getZastepcza().shortValue();
        }catch (Exception e) {
        	du=null;
			czyPcpr=false;
		}
		if(wniosekForm.isUaktualnienieIlosciCzlonkowRodziny()){
	        ileCzlonkow=findIloscCzlonkowRodziny(wniosek.getOsobaByIdOsoby(),czyPcpr,du);
		}else{
	        Integer idKlienta=(Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
	        Osoba aktualnaOsoba=klientService.findById(idKlienta);
	        Rodzina rodzina = rodzinaService.findByKlient(aktualnaOsoba);
	        ileCzlonkow=findIloscCzlonkowRodziny(rodzina, du, czyPcpr,wniosek);
		}
        ZalacznikDoWniosku zalacznikDoWnioskuIlosOsob = new ZalacznikDoWniosku();
        zalacznikDoWnioskuIlosOsob.setWniosek(wniosek);
        zalacznikDoWnioskuIlosOsob.setKod("IL_OS_RODZINA");
        zalacznikDoWnioskuIlosOsob.setWartoscInteger(ileCzlonkow);
        zalacznikDoWnioskuService.save(zalacznikDoWnioskuIlosOsob);
        
        return mapping.findForward("listaWnioskowAction");
}
}
