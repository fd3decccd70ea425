package pl.ixranix.pomost.module.wniosek.action;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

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
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;

/**
 * Struts dispatch action that stores a new or edited application together with its typed
 * attachments. The services are injected through the fields.
 */
public class WniosekAction extends SecureDispatchAction {

    private final static Log log = LogFactory.getLog(WniosekAction.class);
    private WniosekService wniosekService;
	private WywiadService wywiadService;
    private KlientService klientService;
    private ZalacznikDoWnioskuService zalacznikDoWnioskuService;
    private PodmiotGospService podmiotGospService;
    private PracownikService pracownikService;
    
    private OrzeczenieWyrokService orzeczenieWyrokService;




    /**
     * Saves the form's application for the client held in the session. What attachments it writes
     * depends on getTypWniosku(). Each attachment is a ZalacznikDoWniosku row made of a code plus
     * integer, text or numeric values. Finally it rewrites the "DOK" document rows and adds the
     * household-size row. Invalid required input throws. Most optional parse errors are only
     * logged.
     */
    public ActionForward addWniosek(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        // The current client comes from the session, not from the form.
        Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA"); 

        
		WniosekForm wniosekForm = (WniosekForm)form;
        
		Wniosek wniosek = wniosekForm.getWniosek();

		Map przyznaniePosilku = wniosekForm.getPrzyznaniePosilku();
		Map przyznanieUbrania = wniosekForm.getPrzyznanieUbrania();
		Map zasilekCelowy = wniosekForm.getZasilekCelowy();
		Map zasilekCelowyInny = wniosekForm.getZasilekCelowyInny();
		Map zasilekOkresowyRodzaj = wniosekForm.getZasilekOkresowyRodzaj();
		Map rodzajSkladki = wniosekForm.getRodzajSkladki();
		Map typPosilku = wniosekForm.getTypPosilku();
		Map skierowanie = wniosekForm.getSkierowanie();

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

		String udzielenieSchronienia= wniosekForm.getUdzielenieSchronienia();

        
        String typSprawy= wniosekForm.getTypSprawy();
        String typSprawyPlacowka= wniosekForm.getTypSprawyPlacowka();
        
		Integer idWywiadu = null;
		// If the interview id is missing or not a number, the application is saved with no
		// interview linked. The exception is only printed and processing goes on.
		try { 
			idWywiadu = new Integer(wniosekForm.getIdWywiadu());
			wniosek.setWywiad(this.wywiadService.findById(idWywiadu));
		} catch (Exception e1) {
			e1.printStackTrace();
		}

        // A non-numeric case type is ignored without any message, and the entity keeps its
        // previous value.
        if(typSprawy!=null){
            try {
                wniosek.setTypSprawy(new Integer(typSprawy));
            } catch (Exception e) {
                
            }
        }
        if(typSprawyPlacowka!=null){
            try {
                wniosek.setTypSprawyPlacowka(new Integer(typSprawyPlacowka));
            } catch (Exception e) {
                
            }
        }
        
        
        
		Boolean czyNieformalny= new Boolean(wniosekForm.getCzyWniosekNieformalny());
		// The form field asks whether the application is informal, while the entity stores whether
		// it is formal, so the flag is inverted. new Boolean(String) is true only for "true",
		// ignoring case. A null or any other text therefore gives "t", meaning formal.
		wniosek.setCzyFormalny(czyNieformalny.booleanValue()?"n":"t");
        wniosek.setData(DateUtils.getData(wniosekForm.getData()));
		wniosek.setDataRejestracji(DateUtils.getData(wniosekForm.getDataRejestracji()));
		
        
        String innyDokumentNazwa =  wniosekForm.getInnyDokumentNazwa();
        String numerInnyDokument = (String)wniosekForm.getNumerDokumentuValue("9109");
        if (numerInnyDokument == null) numerInnyDokument = "";
        // The "other document" number and its free-text name are joined with the "*$M$*" separator
        // under code "9109". Number "123" and name "ABC" become "123*$M$*ABC". A missing number
        // becomes an empty string, giving "*$M$*ABC". This must run before the document loop below
        // reads numerDokumentu.
        wniosekForm.setNumerDokumentuValue("9109",numerInnyDokument + "*$M$*" + innyDokumentNazwa);
        
        

		Osoba aktualnaOsoba = this.klientService.findById(idKlienta);
		
		Osoba wnioskodawca = null;
		PodmiotGosp podmiot = null;
		Pracownik pracownik = null;
		// An empty or missing id means no applicant person, entity or worker. A non-numeric id
		// throws NumberFormatException out of the action.
		if(wniosekForm.getIdWnioskodawcy()!=null && wniosekForm.getIdWnioskodawcy().length()>0)
		    wnioskodawca = this.klientService.findById(Integer.valueOf(wniosekForm.getIdWnioskodawcy()));
		if(wniosekForm.getIdPodmiotu()!=null && wniosekForm.getIdPodmiotu().length()>0)
		    podmiot = this.podmiotGospService.findById(Integer.valueOf(wniosekForm.getIdPodmiotu()));
		if(wniosekForm.getIdPracownika()!=null && wniosekForm.getIdPracownika().length()>0)
		    pracownik = this.pracownikService.findById(Integer.valueOf(wniosekForm.getIdPracownika()));
        else{
            if(((Pracownik)request.getSession().getAttribute("logged")) != null)
                pracownik = (Pracownik)request.getSession().getAttribute("logged");
         }
		wniosek.setOsobaByIdOsoby(aktualnaOsoba);
		if(wnioskodawca != null && podmiot != null && podmiot != null)
		    throw new Exception("wnioskodawca jest osoba i instytucja");  
		
		if(wnioskodawca!=null)
		wniosek.setOsobaByIdWnioskodawcy(wnioskodawca);
		else wniosek.setOsobaByIdWnioskodawcy(null);

		if(podmiot!=null)
		wniosek.setPodmiotGosp(podmiot);
		else wniosek.setPodmiotGosp(null);
		
		if(pracownik!=null)
		wniosek.setPracownik(pracownik);
		else wniosek.setPracownik(null);
		
		Set keySet = null;
		Iterator it = null;
	    String key = null;
	    String value = null;
	    
		
		
		
		
        Grupa grupa  =   (Grupa)request.getSession().getAttribute("grupa");
        
		
        // Each branch saves the application before creating its attachments, because every
        // attachment refers to the saved application. When the logged worker has a branch office,
        // the overload that takes that office is used. getTypWniosku() must not be null here, or
        // equals throws.
        if(wniosek.getTypWniosku().equals("03")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            

            keySet = przyznaniePosilku.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)przyznaniePosilku.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();

                    // This check runs after the application and any earlier attachments have been
                    // saved. Throwing here stops the loop partway through.
                    if(typPosilku.get(key)==null || ((String)typPosilku.get(key)).length()==0){
                        log.error("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                        
                    // The map key is the person id. A non-numeric key throws
                    // NumberFormatException.
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("PPIO");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPosilku.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }
        else if(wniosek.getTypWniosku().equals("13")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = rodzajSkladki.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)rodzajSkladki.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setKod("OSKL");
                    // For contribution types the key itself is the stored integer value, so keys
                    // must be numeric.
                    zalacznikDoWniosku.setWartoscInteger(Integer.valueOf(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }
        else if(wniosek.getTypWniosku().equals("02")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = przyznanieUbrania.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)przyznanieUbrania.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setKod("OPUT");
                    zalacznikDoWniosku.setWartoscInteger(Integer.valueOf(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }
        else if(wniosek.getTypWniosku().equals("08")){
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
               else       
                   wniosekService.save(wniosek);
               
	            ZalacznikDoWniosku zalacznikDoWniosku = null;
	
	            keySet = zasilekCelowy.keySet();
	            it = keySet.iterator();
	            while(it.hasNext()){
	                key = (String)it.next();
	                value = (String)zasilekCelowy.get(key);
	                if(value!=null && value.equals("1")){
	                    zalacznikDoWniosku = new ZalacznikDoWniosku();
	                    zalacznikDoWniosku.setWniosek(wniosek);
	                    zalacznikDoWniosku.setKod("ZCC");
	    				// For the purpose-benefit list the checkbox key is stored as the value.
	    				// The "other" entries below share code "ZCC" but store the fixed value
	    				// "CELOWY_09" and keep the key in varchar2.
	    				zalacznikDoWniosku.setWartoscVarchar(key);
	                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	                }
	            }
	            
	            keySet = zasilekCelowyInny.keySet();
	            it = keySet.iterator();
	            while(it.hasNext()){
	                key = (String)it.next();
	                value = (String)zasilekCelowyInny.get(key);
	                if(value!=null && value.equals("1")){
	                    zalacznikDoWniosku = new ZalacznikDoWniosku();
	                    zalacznikDoWniosku.setWniosek(wniosek);
	                    zalacznikDoWniosku.setKod("ZCC");
	    				zalacznikDoWniosku.setWartoscVarchar("CELOWY_09");
	    				zalacznikDoWniosku.setWartoscVarchar2(key);
	                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	                }
	            }
	            

		}
        else if(wniosek.getTypWniosku().equals("07")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = zasilekCelowy.keySet();
            it = keySet.iterator();
            
            // Only the periodic-benefit kind map is walked. Each checked key is stored in varchar2
            // next to the fixed marker "OKRES".
            keySet = wniosekForm.getZasilekOkresowyRodzaj().keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zasilekOkresowyRodzaj.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setKod("CEL_OKRESOWEGO");
                    zalacznikDoWniosku.setWartoscVarchar("OKRES");
                    zalacznikDoWniosku.setWartoscVarchar2(key);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }
		else if(wniosek.getTypWniosku().equals("14")){
		    
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            // Type "14" is always saved with zastepcza set to 2.
            wniosek.setZastepcza( (short)2);           
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
			
			ZalacznikDoWniosku zalacznikDoWniosku = null;
			
			
			// One "UST" attachment is always written for type "14", even when the shelter field is
			// null.
			zalacznikDoWniosku = new ZalacznikDoWniosku();
			zalacznikDoWniosku.setWniosek(wniosek);
			zalacznikDoWniosku.setKod("UST");
			zalacznikDoWniosku.setWartoscVarchar(udzielenieSchronienia);
			this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);		
			
		    keySet = skierowanie.keySet();
		    it = keySet.iterator();
		    Osoba osoba = null;
		    while(it.hasNext()){
		        key = (String)it.next();
		        value = (String)skierowanie.get(key);
		        // Comparing from the literal side treats a null value as unchecked instead of
		        // throwing.
		        if("1".equals(value)){
		            zalacznikDoWniosku = new ZalacznikDoWniosku();
		            zalacznikDoWniosku.setWniosek(wniosek);
		            zalacznikDoWniosku.setKod("SCH_ID_OS");
		            osoba = this.klientService.findById(Integer.valueOf(key));
		            zalacznikDoWniosku.setOsoba(osoba);
		            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
		        }
		    }
            Integer idOrzeczenia = null;
            // A missing or non-numeric ruling id means no ruling attachment. An id that does not
            // match a stored ruling throws after the application and its other attachments are
            // saved.
            try {
                idOrzeczenia = new Integer(wniosekForm.getOrzeczenieId2());
            } catch (Exception e) {
            }
            if(idOrzeczenia!=null){
                OrzeczenieWyrokSadu ows = this.orzeczenieWyrokService.getById(idOrzeczenia);
                if(ows==null) throw new Exception("Jest numer ale brak wyroku w bazie");
                ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
                zal.setKod("SCHR_ORZECZ");
                zal.setWniosek(wniosek);
                zal.setWartoscInteger(idOrzeczenia);
                this.zalacznikDoWnioskuService.save(zal);
            }
            // The user group's zastepcza value replaces the 2 set above only when it is 1 or at
            // least 3. This happens after the save call.
            if(grupa!=null && grupa.getZastepcza()!=null){
                if(grupa.getZastepcza().shortValue()>=1 && grupa.getZastepcza().shortValue() != 2)
                    wniosek.setZastepcza(grupa.getZastepcza());
            }
		}
		else if (wniosek.getTypWniosku().equals("z03")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);


            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            keySet = zaznaczonyOdbiorca2.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca2.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    // Every checked recipient must have an aid type. The first one without it
                    // stops the whole request with an exception.
                    if(typPomocy.get(key)==null || ((String)typPomocy.get(key)).length()==0){
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                    
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPomocy.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }else if (wniosek.getTypWniosku().equals("p11")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            keySet = zaznaczonyOdbiorca8.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca8.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    if(typPomocy2.get(key)==null || ((String)typPomocy2.get(key)).length()==0){
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano rodzaju pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                    
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("MSZK_RMNT_INN");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPomocy2.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }else if (wniosek.getTypWniosku().equals("p03")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);


            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            keySet = zaznaczonyOdbiorcaP2.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorcaP2.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    if(typPomocyP.get(key)==null || ((String)typPomocyP.get(key)).length()==0){
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                    
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPomocyP.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }else if (wniosek.getTypWniosku().equals("z02")||wniosek.getTypWniosku().equals("p02")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            keySet = zaznaczonyOdbiorca1.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca1.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar("RZ_JEDN_PRZYJM");
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        } else if (wniosek.getTypWniosku().equals("p10")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            keySet = zaznaczonyOdbiorca7.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca7.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar("WYPOCZYNEK_PIECZA");
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }else if (wniosek.getTypWniosku().equals("z08")) {
           
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = zaznaczonyOdbiorca4.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca4.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();

                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }


        }else if (wniosek.getTypWniosku().equals("z07")) {
        	// Types "z07" and "p07" need the client to have at least one independence program.
        	// When the collection is empty, iterator().next() throws. The user is then sent back
        	// to the list with an error, before anything is saved.
        	try{
                wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
        	}
        	catch(Exception e){
                ActionMessages errors = new ActionMessages();
                errors.add( "wniosek.brakIPRU.error", new ActionMessage( "wniosek.brakIPRU.error") ); 
                saveErrors( request, errors );
                return mapping.findForward("listaWnioskow");
        	}

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            // When several recipients are checked, the last one visited wins. The HashMap order
            // decides which one that is. With none checked, the client remains the person.
            keySet = wniosekForm.getZaznaczonyOdbiorca6().keySet();
            it = keySet.iterator();
            Osoba osoba = wniosek.getOsobaByIdOsoby();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
                if(value!=null && value.equals("1")){
                    osoba = this.klientService.findById(new Integer(key));
                }
            }
            
            keySet = zasilekUsam.keySet();
            it = keySet.iterator();
            // The first "RZ_USAM" row records the selected person's program id as "IPRU_ID" in
            // varchar2, before the benefit rows.
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_USAM");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setOsoba(osoba);
            IPrUsamodzielniania ipru = null;
            try{
                // Only the first program in the person's collection is used.
                ipru = (IPrUsamodzielniania)osoba.getProgramyUsamodzielnien().iterator().next();
            }
            catch(RuntimeException e){
                e.printStackTrace();
            }
            
            zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
            zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zasilekUsam.get(key);
                // The value "1" stores the checkbox key. "A", "P" and "M" store fixed codes for
                // their groups. Any other value is skipped.
                if(value!=null && (value.equals("1")||value.equals("A")||value.equals("P")||value.equals("M"))){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setKod("RZ_USAM");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    if(value.equals("1"))
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    else{
                        // The letters map to cases 1, 2 and 3 in turn. opcja cannot stay 0 here,
                        // because the condition above already allows only these three letters.
                        int opcja = 0;
                        opcja = value.equals("A")?1:opcja;
                        opcja = value.equals("P")?2:opcja;
                        opcja = value.equals("M")?3:opcja;
                        
                        switch(opcja){
                            case 1: zalacznikDoWniosku.setWartoscVarchar("USM_AKAD_NADTYP");break;
                            case 2: zalacznikDoWniosku.setWartoscVarchar("USM_POKJ_NADTYP");break;
                            case 3: zalacznikDoWniosku.setWartoscVarchar("USM_MCHR_NADTYP");break;
                        }
                    }
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
            
            // The selected help kinds are collapsed by UsamodzielnienieRodzajPomocy into one
            // varchar2 value on a single row.
            if(wniosekForm.getRodzajPomocyUsm()!=null && wniosekForm.getRodzajPomocyUsm().size()>0){
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_RODZ_POMOC");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setOsoba(osoba);
                zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            
        }else if (wniosek.getTypWniosku().equals("p07")) {
        	try{
                wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
        	}
        	catch(Exception e){
                ActionMessages errors = new ActionMessages();
                errors.add( "wniosek.brakIPRU.error", new ActionMessage( "wniosek.brakIPRU.error") ); 
                saveErrors( request, errors );
                return mapping.findForward("listaWnioskow");
        	}

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = wniosekForm.getZaznaczonyOdbiorca6().keySet();
            it = keySet.iterator();
            Osoba osoba = wniosek.getOsobaByIdOsoby();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
                if(value!=null && value.equals("1")){
                    osoba = this.klientService.findById(new Integer(key));
                }
            }
            
            keySet = zasilekUsam.keySet();
            it = keySet.iterator();
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            // "p07" mirrors "z07" but uses the codes "USAM_NAUK" and "USAM_POMOC".
            zalacznikDoWniosku.setKod("USAM_NAUK");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setOsoba(osoba);
            IPrUsamodzielniania ipru = null;
            try{
                ipru = (IPrUsamodzielniania)osoba.getProgramyUsamodzielnien().iterator().next();
            }
            catch(RuntimeException e){
                e.printStackTrace();
            }
            
            zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
            zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zasilekUsam.get(key);
                if(value!=null && (value.equals("1")||value.equals("A")||value.equals("P")||value.equals("M"))){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setKod("USAM_NAUK");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    // In this branch "A", "P" and "M" produce a row with no varchar value. Only
                    // "1" stores the key.
                    if(value.equals("1"))
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
            
            if(wniosekForm.getRodzajPomocyUsm()!=null && wniosekForm.getRodzajPomocyUsm().size()>0){
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("USAM_POMOC");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setOsoba(osoba);
                zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            
        }else if (wniosek.getTypWniosku().equals("z09")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // Keys are copied into a TreeSet so they are visited in natural String order. An
            // all-digit person id sorts before any key that starts with a letter. So the "RZ"
            // attachment for a person is already in the map when that person's prefixed keys are
            // handled below, as long as the prefixes start with letters.
            Set keySet2 = new TreeSet(zaznaczonyOdbiorca9.keySet());
            it = keySet2.iterator();
            HashMap zalaczniki = new HashMap();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca9.get(key);
                if(value!=null && value.equals("1")){
                    if(NumberUtils.isInt(key)){
                        if(zalaczniki.get(key)!=null)
                            zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key);
                        else zalacznikDoWniosku = new ZalacznikDoWniosku();
                        osoba = this.klientService.findById(Integer.valueOf(key));
                        zalacznikDoWniosku.setOsoba(osoba);
                        zalacznikDoWniosku.setKod("RZ");
                        zalacznikDoWniosku.setWniosek(wniosek);
                        zalacznikDoWniosku.setWartoscVarchar("CUDZOZIEMIEC");
                        zalaczniki.put(key, zalacznikDoWniosku);
                    }else{
                        // a two-character prefix followed by the person id
                        if(zalaczniki.get(key.substring(2))!=null){
                            zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key.substring(2));
                            if(zalacznikDoWniosku.getWartoscVarchar2()!=null){
                                // Each new prefix goes in front of those already gathered. With
                                // sorted keys "AB12" and "CD12", person 12 ends with "CDAB" in
                                // varchar2.
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2) + zalacznikDoWniosku.getWartoscVarchar2());
                            }
                            else{
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
                            }
                            zalaczniki.put(key.substring(2), zalacznikDoWniosku);
                        }
                        else{
                            zalaczniki.remove(zalacznikDoWniosku);
                        }
                    }
                }
            }
            // Each person is saved once, after all of their keys are merged. That is why the
            // attachments are collected in a map instead of being saved inside the loop.
            it = zalaczniki.values().iterator();
            while(it.hasNext()){
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.save(zdw);
            }
            
            
        }else if (wniosek.getTypWniosku().equals("z01")||wniosek.getTypWniosku().equals("p01")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            Map zaznaczonyOdbiorca5 = wniosekForm.getZaznaczonyOdbiorca5();
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = zaznaczonyOdbiorca5.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca5.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setKod("DZIEC_UM_RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    // The child's id is stored both as text in varchar and as the linked person.
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    Osoba dzieciak = this.klientService.findById(new Integer(key));
                    zalacznikDoWniosku.setOsoba(dzieciak);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                    
                }
            }
            
        
        }else if (wniosek.getTypWniosku().equals("z06")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // Here the keys come in HashMap order, not sorted. A prefixed key may come before its
            // plain id key. The branches below cope with either order: whichever key arrives first
            // creates the attachment and later keys reuse it through the map.
            keySet = zaznaczonyOdbiorca3.keySet();
            it = keySet.iterator();
            HashMap zalaczniki = new HashMap();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca3.get(key);
                if(value!=null && value.equals("1")){

                    // Old-style forms use a one-character prefix before the person id, saved under
                    // "RZ". Other forms use a two-character prefix, saved under "RZ_ZMIANY". Both
                    // store "RZ_UCHO" as the value.
                    if(wniosekForm.isStaryWniosekUchodzca()){


                        if(NumberUtils.isInt(key)){
                            if(zalaczniki.get(key)!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key);
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            osoba = this.klientService.findById(Integer.valueOf(key));                        
                            zalacznikDoWniosku.setOsoba(osoba);
                            zalacznikDoWniosku.setKod("RZ");
                            zalacznikDoWniosku.setWniosek(wniosek);
                            zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
                            zalaczniki.put(key, zalacznikDoWniosku);
                        }else{
                            // An attachment made from a prefixed key alone has no person until the
                            // plain id key for the same person arrives. If that key never arrives,
                            // it is saved with only the prefixes in varchar2.
                            if(zalaczniki.get(key.substring(1))!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key.substring(1));
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            if(zalacznikDoWniosku.getWartoscVarchar2()!=null){
                                // Prefixes are put in front of what is already there. Keys "A7"
                                // then "B7" give person 7 the value "BA".
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1) + zalacznikDoWniosku.getWartoscVarchar2());
                            }
                            else{
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1));
                            }
                            zalaczniki.put(key.substring(1), zalacznikDoWniosku);
                        }
                    }
                    else{

                    System.out.println(" klucz " + key + " kod " + "RZ_ZMIANY");
                        if(NumberUtils.isInt(key)){
                            if(zalaczniki.get(key)!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key);
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            osoba = this.klientService.findById(Integer.valueOf(key));                        
                            zalacznikDoWniosku.setOsoba(osoba);
                            zalacznikDoWniosku.setKod("RZ_ZMIANY");
                            zalacznikDoWniosku.setWniosek(wniosek);
                            zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
                            zalaczniki.put(key, zalacznikDoWniosku);
                        }else{
                            if(zalaczniki.get(key.substring(2))!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key.substring(2));
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            if(zalacznikDoWniosku.getWartoscVarchar2()!=null){
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2) + zalacznikDoWniosku.getWartoscVarchar2());
                            }
                            else{
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
                            }
                            zalaczniki.put(key.substring(2), zalacznikDoWniosku);
                            System.out.println(" key " + key.substring(2));
                        }
                    }
                }
            }
            // One save per map entry, so every person's prefixes end up in a single attachment.
            it = zalaczniki.values().iterator();
            while(it.hasNext()){
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.save(zdw);
            }
        }else if (wniosek.getTypWniosku().equals("z04")||wniosek.getTypWniosku().equals("p04")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Integer idRodzica = null;
            Integer idOpiekuna = null;
            Integer idOrzeczenia = null;
            // Rows for this branch are written to the database one at a time, so each save is
            // independent.
            boolean czyDomDlaMatek = wniosekForm.getCzyDomDlaMatekZMDziecmi();
            
            String podstSkierowania = wniosekForm.getPodstawaSkierowania();
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            try{
                // The referral basis is "1" for a court ruling, "2" for a parent and "3" for a
                // guardian. The chosen number is stored in varchar and the referenced id in the
                // integer value. A bad id or a missing record is only logged and the action goes
                // on without a basis row, unlike type "14", which throws.
                if ("1".equals(podstSkierowania)){
                    idOrzeczenia = new Integer(wniosekForm.getOrzeczenieId());
                    OrzeczenieWyrokSadu ows = this.orzeczenieWyrokService.getById(idOrzeczenia);
                    if(ows==null) throw new Exception("Jest numer ale brak wyroku w bazie");
                    zalacznikDoWniosku.setKod("RZ_SKIER");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar("1");
                    zalacznikDoWniosku.setWartoscInteger(idOrzeczenia);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
                if ("2".equals(podstSkierowania)){
                    idRodzica = new Integer(wniosekForm.getRodzicId());
                    Osoba rodzic = this.klientService.findById(idRodzica);
                    if(rodzic==null) throw new Exception("Jest numer ale brak rodzica w bazie");
                    zalacznikDoWniosku.setOsoba(rodzic);
                    zalacznikDoWniosku.setKod("RZ_SKIER");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar("2");
                    zalacznikDoWniosku.setWartoscInteger(idRodzica);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
                if ("3".equals(podstSkierowania)){
                    idOpiekuna = new Integer(wniosekForm.getOpiekunId());
                    Osoba opiekun = this.klientService.findById(idOpiekuna);
                    if(opiekun==null) throw new Exception("Jest numer ale brak opiekuna w bazie");
                    zalacznikDoWniosku.setKod("RZ_SKIER");
                    zalacznikDoWniosku.setOsoba(opiekun);
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar("3");
                    zalacznikDoWniosku.setWartoscInteger(idOpiekuna);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            
            }catch(NumberFormatException e){
               log.error("Brak podstawy skierowania do placówki"+e.getMessage());
            }
            catch (Exception e) {
                log.error("Brak podstawy skierowania do placówki (obiektu w bazie)"+e.getMessage());
            }                
            Integer idPlacowki = null;
            
            try{
                // A non-numeric facility id leaves idPlacowki null, and the "RZ_PLACOW" row is
                // still saved with no facility. A non-numeric child id, however, skips that row
                // entirely through the outer catch.
                try{
                idPlacowki = new Integer(wniosekForm.getPlacowkaId());
                }
                catch(NumberFormatException e){
                    log.error("Brak placowki !"+e.getMessage());
                }
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_PLACOW");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscInteger(idPlacowki);
                
                Osoba dziecko = this.klientService.findById(new Integer(wniosekForm.getIdDziecka()));
                zalacznikDoWniosku.setOsoba(dziecko);
    
                
                zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
                zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace());
                // The flag for a home for mothers with minor children is stored as numeric 1 or 0.
                if(czyDomDlaMatek)
                    zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(1));
                else
                    zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(0));
                
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            }
            catch(NumberFormatException e){
                log.error("Brak placowki !"+e.getMessage());
            }

            // Two "RZ_SKR_DAT" rows are written only when the referral date parses. Integer 0
            // marks the row with the referral date and status. Integer 1 marks the row with the
            // stay from and to dates.
            if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_SKR_DAT");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getDataSkierowania());
                zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
                zalacznikDoWniosku.setWartoscInteger(0);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_SKR_DAT");
                zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPobytOd());
                zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPobytDo());
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscInteger(1);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            }
            
            
        }else if (wniosek.getTypWniosku().equals("z05")||wniosek.getTypWniosku().equals("p05")) {
            
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
        
            Integer idRodzica = null;
            Integer idOpiekuna = null;
            Integer idOrzeczenia = null;
            ZalacznikDoWniosku zalacznikDoWniosku = new ZalacznikDoWniosku();
            
            String podstSkierowania = wniosekForm.getPodstawaSkierowania();
           try{
            
            // The basis codes match "z04"/"p04". Here the linked person is always the referred
            // child from getIdDziecka2(), and the row code is "RZ_SKR_KROT".
            if ("1".equals(podstSkierowania)){
                Integer idOs = new Integer(wniosekForm.getDzieckoId());
                Osoba oss = this.klientService.findById(idOs);
                if(oss==null) throw new Exception("Jest numer ale brak dziecka w bazie");
                Osoba dzieckoSkierowane = this.klientService.findById(new Integer(wniosekForm.getIdDziecka2()));
                zalacznikDoWniosku.setOsoba(dzieckoSkierowane);
                zalacznikDoWniosku.setKod("RZ_SKR_KROT");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar("1");
                zalacznikDoWniosku.setWartoscInteger(idOrzeczenia);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            if ("2".equals(podstSkierowania)){
                idRodzica = new Integer(wniosekForm.getRodzicId());
                Osoba rodzic = this.klientService.findById(idRodzica);
                if(rodzic==null) throw new Exception("Jest numer ale brak rodzica w bazie");
                Osoba dzieckoSkierowane = this.klientService.findById(new Integer(wniosekForm.getIdDziecka2()));
                zalacznikDoWniosku.setOsoba(dzieckoSkierowane);
                zalacznikDoWniosku.setKod("RZ_SKR_KROT");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar("2");
                zalacznikDoWniosku.setWartoscInteger(idRodzica);               
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            if ("3".equals(podstSkierowania)){
                idOpiekuna = new Integer(wniosekForm.getOpiekunId());
                Osoba opiekun = this.klientService.findById(idOpiekuna);
                if(opiekun==null) throw new Exception("Jest numer ale brak opiekuna w bazie");
                zalacznikDoWniosku.setKod("RZ_SKR_KROT");
                Osoba dzieckoSkierowane = this.klientService.findById(new Integer(wniosekForm.getIdDziecka2()));
                zalacznikDoWniosku.setOsoba(dzieckoSkierowane);
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar("3");
                zalacznikDoWniosku.setWartoscInteger(idOpiekuna);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            
           } 
           catch(NumberFormatException e){
               log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki"+e.getMessage());
           }
           catch (Exception e) {
               log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki (obiektu w bazie)"+e.getMessage());
           }        
          
          
        // The date rows use the same 0/1 convention as "z04". The stay dates come from the second
        // set of form fields.
        if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_SKR_DAT");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getDataSkierowania());
            zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
            zalacznikDoWniosku.setWartoscInteger(0);
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_SKR_DAT");
            zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPobyt2Od());
            zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPobyt2Do());
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setWartoscInteger(1);
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        }
        
        
        
        Integer idPlacowki = null;
        try{
            try{
            idPlacowki = new Integer(wniosekForm.getPlacowkaId());
            }
            catch(NumberFormatException e){
                log.error("Brak placowki !"+e.getMessage());
            }
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_PLACOW");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setWartoscInteger(idPlacowki);

            
            zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
            // The planned stay length comes from the second field, while the child and the planned
            // date use the same getters as "z04".
            zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace2());
            Osoba dziecko = this.klientService.findById(new Integer(wniosekForm.getIdDziecka()));
            zalacznikDoWniosku.setOsoba(dziecko);
            if(wniosekForm.isCzyDomDlaMatekZMDziecmi())
                zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(1));
            else
                zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(0));
            
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        
        }
        catch(NumberFormatException e){
            log.error("Brak placowki !"+e.getMessage());
        }
            
        }else{
            // Types with no attachments of their own only save the application. The shared
            // document and household rows below still apply to them.
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
        }
        
        ZalacznikDoWniosku zalacznik = null;
        // An application that already has an id is being saved again. Its earlier "DOK" rows are
        // removed first so that the checked documents below replace them and are not added twice.
        // Only rows in the set held by the form's application object are removed.
        if(wniosek.getIdWniosku() != null)
        {
            Set zalaczniki = wniosekForm.getWniosek().getZalacznikiDoWniosku();
            if(zalaczniki != null && zalaczniki.size() > 0)
            {
                it = zalaczniki.iterator();
                while(it.hasNext()) {
                    zalacznik = (ZalacznikDoWniosku)it.next();
                    if("DOK".equals(zalacznik.getKod())){
                        this.zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
                    }
                }
            }
        }
        Map kodDokumentu = wniosekForm.getKodDokumentu();
        Map numerDokumentu = wniosekForm.getNumerDokumentu();
        String yes = "1";
        
        // Only documents whose checkbox value is exactly "1" are stored. The document code goes in
        // varchar and the number, when non-empty, in varchar2.
        keySet = kodDokumentu.keySet();
        it = keySet.iterator();
        while(it.hasNext()){
            key = (String)it.next();
            value = (String)kodDokumentu.get(key);
            if(yes.equals(value)) {
                zalacznik = new ZalacznikDoWniosku();
                zalacznik.setWartoscVarchar(key);
                zalacznik.setKod("DOK");
                zalacznik.setWniosek(wniosek);
                value = (String)numerDokumentu.get(key);
                if(value != null && value.length() > 0)
                    zalacznik.setWartoscVarchar2(value);
                this.zalacznikDoWnioskuService.save(zalacznik);
            }
        }
        
        
        
        
        // Logging sits in its own try so that a missing logged worker cannot stop the request
        // after everything has been saved.
        try {
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
            log.info(p.getLogin() + " - dodano wniosek dla klienta: " + aktualnaOsoba.getNazwisko() + " " + aktualnaOsoba.getImie());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The same rule as for type "14" applies to every type: group value 1 or at least 3
        // replaces zastepcza, and 2 never does. The change comes after the save calls.
        if(grupa!=null && grupa.getZastepcza()!=null){
            if(grupa.getZastepcza().shortValue()>=1 && grupa.getZastepcza().shortValue() != 2)
                wniosek.setZastepcza(grupa.getZastepcza());
        }
        
        
        boolean czyPcpr = false;
        DaneUzytkownika du = null;
        try {
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
            du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
            // The PCPR mode is on only when the group's zastepcza is exactly 1. Any failure
            // reading the session falls back to no user data and the mode off.
            czyPcpr = grupa != null && grupa.getZastepcza() != null && 1 == grupa.getZastepcza().shortValue();
            
        } catch (Exception e) {
            du = null;
            czyPcpr = false;
        }
        
        // Every application that gets this far receives one "IL_OS_RODZINA" row with the household
        // size computed for the client.
        int ileCzlonkow = findIloscCzlonkowRodziny(aktualnaOsoba,czyPcpr,du);
       
        ZalacznikDoWniosku zalacznikDoWnioskuIlosOsob = new ZalacznikDoWniosku();
        zalacznikDoWnioskuIlosOsob.setWniosek(wniosek);
        zalacznikDoWnioskuIlosOsob.setKod("IL_OS_RODZINA");
        zalacznikDoWnioskuIlosOsob.setWartoscInteger(ileCzlonkow);
        this.zalacznikDoWnioskuService.save(zalacznikDoWnioskuIlosOsob);
        
        
        // On success the action redirects to the list action instead of rendering a view, so a
        // browser refresh does not resubmit the form.
        return mapping.findForward("listaWnioskowAction");
    }





}
