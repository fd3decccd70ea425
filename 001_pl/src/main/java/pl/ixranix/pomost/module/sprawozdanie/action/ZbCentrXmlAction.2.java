package pl.ixranix.pomost.module.sprawozdanie.action;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Generuje zbior centralny ze sprawozania
 *
 */
public class ZbCentrXmlAction extends SecureDispatchAction {
	
	/**
	 * Lines in the generated file end with the Windows line separator taken from this constant.
	 */
	private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;
	private String KOD_APLIKACJI = "TT-TT/1.2/O";
	private String WERSJA_OPROGRAMOWANIA = "GP-1.2-5.5";
	private DataSource dataSource;
	private SlownikService slownikService;
	private SlowoService slowoService;
	/**
	 * A TreeSet keeps the warning messages sorted and drops duplicates, so the same HTML warning
	 * added twice is shown once.
	 */
	private Set<String> bledyZbc = new TreeSet<String>();
	private Integer procKw1 = new Integer(0);
	private Integer procKw2 = new Integer(0);
	private Integer procKw3 = new Integer(0);
	private Integer procKw4 = new Integer(0);

	
    /**
     * Funkcja generujaca zbior centralny na podstawie danych z formularza
     * aplikacji web'owej. Jest zbudowana poprzez podzial na osobne funkcje 
     * bazy na sekcjach struktury XML'a.
     */
    public ActionForward generujZbior(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
    	
    	
    	ActionMessages errors = new ActionMessages();
        HttpSession session = request.getSession();
        DaneUzytkownika daneOps = (DaneUzytkownika)session.getAttribute("DANE_OPS");
        SprawozdanieForm sprawozdForm = (SprawozdanieForm)form;
        String dane = "";
        ServletContext context =  servlet.getServletContext();
        context.getRealPath("/");
        
        
        // The checks run in a fixed order, and only the first failing one is reported before the
        // user returns to the form. Changing the order changes which message the user sees.
        if(daneOps.getSprOdbiorcaNazwa()==null || daneOps.getSprOdbiorcaNazwa().trim().length()==0 || daneOps.getSprOdbiorcaUlica().trim().length()==0 ) {
        	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.brakWSS"));
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if(daneOps.getRegon().trim().length()==0 || daneOps.getTelefon().trim().length()==0 ) {
        	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.brakRegonu"));
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if(!(FormUtils.isDouble(sprawozdForm.getWartoscSwiKw1()) && FormUtils.isDouble(sprawozdForm.getWartoscSwiKw2()) && FormUtils.isDouble(sprawozdForm.getWartoscSwiKw3()) && FormUtils.isDouble(sprawozdForm.getWartoscSwiKw4()))) { // sprawdz format kwot
        	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.zlakwota"));
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if( !(FormUtils.isInt(sprawozdForm.getLiczbaPracSocBrakDanych()) && FormUtils.isInt(sprawozdForm.getLiczbaPracSocPomaturalne()) && FormUtils.isInt(sprawozdForm.getLiczbaPracSocPozostale()) && FormUtils.isInt(sprawozdForm.getLiczbaPracSocWyzsze()))) {
        	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.zlaIloscPracSoc"));
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if(sprawozdForm.getKwartal().trim().equals("1") && new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue()==0 ) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb")); 
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if(sprawozdForm.getKwartal().trim().equals("2") && ( new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue()==0 || new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue()==0 )) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb")); 
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if(sprawozdForm.getKwartal().trim().equals("3") && ( new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue()==0 || new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue()==0 || new Double(sprawozdForm.getWartoscSwiKw3()).doubleValue()==0) )	 {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb")); 
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else if(sprawozdForm.getKwartal().trim().equals("4") && ( new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue()==0 || new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue()==0 || new Double(sprawozdForm.getWartoscSwiKw3()).doubleValue()==0 || new Double(sprawozdForm.getWartoscSwiKw4()).doubleValue()==0) ) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb")); 
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        } else {
                	
            //pocztek generowania zbioru centralnego	 
            Slowo slowo = null;
            String wss = "";					
			try{
				Slownik slownik = slownikService.findById("5");
				List listaKeso = ListUtils.createListFromSet(slownik.getSlowa());
					for (int kk=0;kk<listaKeso.size();kk++) {
						slowo = (Slowo) listaKeso.get(kk);
						// Only 12-character report codes whose first four characters are "10" plus
						// characters 3–4 of the sender's KESO code count as the recipient. For
						// example, KESO "0212…" matches codes starting "1012". If several match,
						// the last one in list order wins.
						if(slowo.getKodSprawozd().trim().length()==12 && slowo.getKodSprawozd().trim().substring(0,4).equals("10"+daneOps.getKeso().trim().substring(2,4))) {
							wss = slowo.getKodSprawozd();
						}
					}
					// Having no match, or a code that is too short, is treated like a lookup
					// failure, so the catch block below builds the default code.
					if(wss==null || wss.length()<12)
						throw new Exception(); 
			} catch (Exception e) { 
				// domyslny kod KESO odbiorcy na podstawie wojewodztwa nadawcy
				wss = "10"+daneOps.getKeso().trim().substring(2,4)+"00000000";
			}
			
            
			
                       dane += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+nastLinia;	
                       // The header attributes carry the application code and software version
                       // from the fields above. The same two values are shown again in the summary
                       // stored in the session.
                       dane += "<P_ZBRCEN xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"ZbiorCentralny_20060327.xsd\" Nazwa_Aplikacji=\"TT-POMOC\" Dostawca_Aplikacji=\"ACME SOFT\" Wersja_Formularza=\"1.2\" Wersja_Wymagań=\"1.2\" Wersja_Aplikacji=\""+WERSJA_OPROGRAMOWANIA+"\" Kod_Aplikacji=\""+KOD_APLIKACJI+"\" >"+nastLinia;
					   
					   dane += "<Metryczka>"+nastLinia;
                       dane += "<Data_Wysłania>"+ DateUtils.getDataString( DateUtils.getAktualnaDataDate() ) + "</Data_Wysłania>"+nastLinia;
                       dane += "<Nadawca Kod_KESO=\""+daneOps.getKeso().trim()+"\" Kod_REGON=\""+daneOps.getRegon().trim()+"\">"+nastLinia;
                       dane += "<Pełna_Nazwa>"+daneOps.getNazwa().trim()+"</Pełna_Nazwa>";
                       // A blank sender name still produces the element, but the warning tells the
                       // user the file will not be accepted.
                       if(daneOps.getNazwa().trim().length()==0)
                    	   bledyZbc.add("<font color = 'red'><b>Nie podano nazwy osrodka ! Zbior nie zostanie wczytany !</b></font>");
                       if(daneOps.getTelefon().length()>0) 
                          dane +="<Telefon>"+daneOps.getTelefon().trim()+"</Telefon>";
                       // Fax is optional. The element is written only when a non-empty value is
                       // present.
                       if(daneOps.getFax()!=null && daneOps.getFax().length()>0) 
                          dane +="<Fax>"+daneOps.getFax().trim()+"</Fax>";
                          dane +="</Nadawca>"+nastLinia;
                       dane += "<Odbiorca Kod_KESO=\""+wss.trim()+"\">"+nastLinia;
                       if(daneOps.getSprOdbiorcaNazwa()!=null && daneOps.getSprOdbiorcaNazwa().trim().length()>0)
                    	  dane += "<Pełna_Nazwa>"+daneOps.getSprOdbiorcaNazwa().trim()+"</Pełna_Nazwa>";	// obowiazkowy
                       else {
                    	  // The recipient name element is required, so it is emitted empty rather
                    	  // than omitted, and a warning is recorded for the user.
                    	  dane += "<Pełna_Nazwa></Pełna_Nazwa>"+nastLinia;		// uwaga ! obowiazkowy  puste pole
                    	  bledyZbc.add("<font color='red'><b>Nie podano odbiorcy zbioru centralnego w danych użytkownika</b></font>");
                       }
                       if(daneOps.getSprOdbiorcaUlica()!=null && daneOps.getSprOdbiorcaUlica().trim().length()>0)
 	                 	  dane += "<Adres_Pocztowy>"+daneOps.getSprOdbiorcaUlica().trim()+"</Adres_Pocztowy>";	// obowiazkowy
 	                   else {
 	                	   // The recipient address element is required as well, so an empty
 	                	   // element plus a warning replaces the missing address.
 	                	   dane += "<Adres_Pocztowy></Adres_Pocztowy>";	// uwaga ! obowiazkowy  puste pole
 	                	   bledyZbc.add("<font color='red'><b>Nie podano adresu odbiorcy zbioru centralnego w danych użytkownika<b></font>");
 	                   }
                       dane += "</Odbiorca>"+nastLinia;
                       // The description always includes the system name. The centre's name is
                       // appended only when it is known.
                       if(daneOps!=null && daneOps.getNazwa()!=null && daneOps.getNazwa().length()>0) 
                         dane += "<Opis>ZbCentr z systemu \"TT-POMOC\" - "+daneOps.getNazwa().trim()+"</Opis>"+nastLinia;	// obowiazkowy
                       else {
                         dane += "<Opis>ZbCentr z systemu \"TT-POMOC\"</Opis>"+nastLinia;	// obowiazkowy
                         bledyZbc.add("<font color='red'><b>Nie podano nazwy Ops w danych użytkownika<b></font>"); 
                       }
                       dane += "</Metryczka>"+nastLinia;
                       dane += "<Zbiory_Centralne>"+nastLinia;
                       dane += "<Zbiór_Centralny>"+nastLinia;
                        
                       
                       Map mapaKodyProblemy = new HashMap();
                       Slownik sl = slownikService.findById("44");  // Slownik - id - kody problemow w PPS
                       List listaKodyProblemy = slowoService.findSlowaBySlownik( sl );
                       for(int xx=0;xx<listaKodyProblemy.size();xx++) {
                           slowo = (Slowo)listaKodyProblemy.get(xx);
                           // kod 140 mapowany na 999
                           if( slowo.getKod().trim().toLowerCase().equals("140") ) {
                        	   // Problem code 140 is always reported as 999, whatever report code
                        	   // the dictionary holds for it.
                        	   mapaKodyProblemy.put("140","999"); 
                               continue;
                           }
                           // Keys and values are trimmed and lower-cased, so lookups in the
                           // section generators must use the same normalised form.
                           mapaKodyProblemy.put(slowo.getKod().trim().toLowerCase(), slowo.getKodSprawozd().trim().toLowerCase() );
                       }
                       
                       Map mapaKodyDecOdmowne = new HashMap();
                       sl = slownikService.findById("25");  // Slownik - id - kody dec. odmow
                       List listaKodyDecOdmowne = slowoService.findSlowaBySlownik( sl );
                       for(int zz=0;zz<listaKodyDecOdmowne.size();zz++) {
                           slowo = (Slowo)listaKodyDecOdmowne.get(zz);
                           mapaKodyDecOdmowne.put(slowo.getKod().trim().toLowerCase(), slowo.getKodSprawozd().trim().toLowerCase() );  
                       }
                       
                       Map mapaKodySkladuRodz = new HashMap();
                       sl = slownikService.findById("52");  // Slownik - id - kody skladu rodziny
                       List listaKodowSkladuRodz = slowoService.findSlowaBySlownik( sl );
                       for(int qw=0;qw<listaKodowSkladuRodz.size();qw++) {
                           slowo = (Slowo)listaKodowSkladuRodz.get(qw);
                           
                           // Codes 210, 220 and 150 get fixed report codes (219, 229 and 151),
                           // overriding the dictionary. All other codes use their dictionary
                           // report code.
                           if(slowo.getKod().trim().toLowerCase().equals("210")) {
                        	   mapaKodySkladuRodz.put("210", "219");
                        	   continue; 
                           } else if(slowo.getKod().trim().toLowerCase().equals("220")) {
                        	   mapaKodySkladuRodz.put("220", "229");
                        	   continue; 
                           } else if(slowo.getKod().trim().toLowerCase().equals("150")) {
                        	   mapaKodySkladuRodz.put("150", "151");
                        	   continue;                            
                        	                             
                           } else {
                               mapaKodySkladuRodz.put(slowo.getKod().trim().toLowerCase(), slowo.getKodSprawozd().trim().toLowerCase() );
                           }
                           
                          
                       }
                       

                       
                       // The sections are appended in the order the XML structure requires inside
                       // Zbiór_Centralny. Reordering these calls changes the document layout.
                       System.out.println("ETAP 1 - poczatek");
                       dane += genDaneOgolne(sprawozdForm, daneOps,session);
          			   System.out.println("ETAP 2 - swiadczenia");
                       dane += genSwiadczenia(sprawozdForm, daneOps, mapaKodyProblemy);
                       System.out.println("ETAP 3 - wydatki srodkow");
                       dane += genWydatkiSrodkow(sprawozdForm, daneOps);
                       System.out.println("ETAP 4 - dec.odmowne");
                       dane += genDecyzjeOdmowne(sprawozdForm, daneOps, mapaKodyDecOdmowne);
                       System.out.println("ETAP 5 - wnioski");
                       dane += genWnioski(sprawozdForm, daneOps);  
                       System.out.println("ETAP 6 - wywiady - rodziny");
                       dane += genSytuacjeRodzin(sprawozdForm, daneOps, mapaKodySkladuRodz);
                       System.out.println("ETAP 7 - wywiady - osoby");
                       dane += genSytuacjeSwiad(sprawozdForm, daneOps);
                       
                       
                       dane += "</Zbiór_Centralny>"+nastLinia;
                       dane += "</Zbiory_Centralne>"+nastLinia;
					   dane += "</P_ZBRCEN>"+nastLinia;
                       
                       OutputStreamWriter osw = null;
                       FileOutputStream fos = null;
                       File plikWyjsciowy = null;
                       try {    
                           PomostPaths pp = PomostPaths.getInstance();
                           // The output goes into a subdirectory named after the current date.
                           // mkdir creates only that last level, so the base reports path must
                           // already exist.
                           File katalog = new File(pp.getSprawozdaniaPath() + File.separator + DateUtils.getActualDate());
                           katalog.mkdir();
                           // The file name follows the pattern PS<KESO>ZBC<year>kw<quarter>.xml.
                           // For example, KESO "0212", year "2010" and quarter "3" give
                           // PS0212ZBC2010kw3.xml.
                           plikWyjsciowy = new File(pp.getSprawozdaniaPath() + File.separator + DateUtils.getActualDate() +  File.separator + "PS" + daneOps.getKeso() + "ZBC" + sprawozdForm.getRok().trim() + "kw" + sprawozdForm.getKwartal() + ".xml");
                           File katalogPliku = plikWyjsciowy.getCanonicalFile().getParentFile();
                           // The output file's canonical parent must be exactly the dated
                           // directory. Otherwise a KESO, year or quarter value containing path
                           // separators or ".." could place the file elsewhere, so such a name is
                           // rejected here.
                           if (katalogPliku == null || !katalogPliku.equals(katalog.getCanonicalFile())) {
                               throw new IOException("Niepoprawna nazwa pliku: " + plikWyjsciowy.getName());
                           }
                           fos = new FileOutputStream(plikWyjsciowy);
                           // UTF-8 here must match the encoding named in the XML declaration,
                           // because element names and data contain Polish characters.
                           osw = new OutputStreamWriter(fos, "UTF-8");
                           osw.write(dane);
                       } catch (Exception e) {
                           e.printStackTrace();
                       } finally {                       
                           // Closing the writer first flushes its buffered characters into the
                           // stream before the stream itself is closed.
                           if (osw!=null) osw.close();
                           if (fos!=null) fos.close();
                       }

					   Connection con = dataSource.getConnection();					  
				       ZbCenDAOJDBC.getNazwaPlikuZBC(con, daneOps, sprawozdForm);
                       
				       
                       // The file name, without its directory, is passed to the result page so it
                       // can be shown to the user.
                       request.setAttribute("nazwaZbc", plikWyjsciowy.getName()); 
                       request.setAttribute("bledyZbc", bledyZbc);
                       // The per-quarter percentage fields are published to the session for the
                       // summary page.
                       session.setAttribute("KW1Procent", procKw1);
                       session.setAttribute("KW2Procent", procKw2);
                       session.setAttribute("KW3Procent", procKw3);
                       session.setAttribute("KW4Procent", procKw4);
                       
                       // dane drukowane jako podsumowanie dla zbioru
                       session.setAttribute("wersja", KOD_APLIKACJI+" "+WERSJA_OPROGRAMOWANIA);
                       session.setAttribute("rok", sprawozdForm.getRok());
                       // The quarter number is shown as a Roman numeral in the summary, for
                       // example "3" becomes "III".
                       if(sprawozdForm.getKwartal().equals("1")) session.setAttribute("kwartal", "I");
                       else if(sprawozdForm.getKwartal().equals("2")) session.setAttribute("kwartal", "II");
                       else if(sprawozdForm.getKwartal().equals("3")) session.setAttribute("kwartal", "III");
                       else if(sprawozdForm.getKwartal().equals("4")) session.setAttribute("kwartal", "IV");
                       
                       List listaWoj = (List) request.getSession().getServletContext().getAttribute("KODWOJEWODZTWA");
                       // The voivodeship name is looked up by the user's voivodeship code in the
                       // application-wide dictionary list, then printed upper-cased after "WOJ.".
                       Map mapaWoj = MapUtils.getMapaFromListaSlow(listaWoj);
                       String woj = (String)mapaWoj.get(daneOps.getWojewodztwo());
                       session.setAttribute("wojewodztwo", "WOJ. "+woj.toUpperCase());
                       
                       session.setAttribute("data_utworzenia", sprawozdForm.getDataUtworzenia());
                       
                       // The address is built as "street number/flat, postcode town". For example,
                       // street "Polna", number "5", flat "2", postcode "00-001" and town "Miasto"
                       // give "Polna 5/2, 00-001 Miasto". Without a flat number the "/" part is
                       // left out.
                       String adres = daneOps.getUlica()+" ";
                       if( daneOps.getNrDomu()!=null && daneOps.getNrDomu().length()>0 ) adres += daneOps.getNrDomu();
                       if( daneOps.getNrLokalu()!=null && daneOps.getNrLokalu().length()>0 ) adres +="/"+daneOps.getNrLokalu();
                       adres += ", "+daneOps.getKodPocztowy()+" "+daneOps.getMiejscowosc();
                       session.setAttribute("adres", adres);
                       
                       
                       Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
                       log.info(pracownik.getLogin()+ "- utworzono zbior centralny XML za kwartal: "+sprawozdForm.getKwartal());
                      
                       return mapping.findForward("wynikZbc");

	}
        
    }

    String dodajOdplatnosc = "";
    
    

}
