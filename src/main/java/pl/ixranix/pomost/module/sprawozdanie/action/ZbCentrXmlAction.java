package pl.ixranix.pomost.module.sprawozdanie.action;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.ZbCentrUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import javax.servlet.ServletContext;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.settings.PomostPaths;
import pl.ixranix.pomost.util.NumberUtils;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.orm.Wywiad;
import java.util.Iterator;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Struts dispatch action that prepares the data of the report form.
 */
public class ZbCentrXmlAction extends SecureDispatchAction {

    /**
     * Lines use Windows line endings.
     */
    private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;

	/**
	 * Written unchanged into Kod_Aplikacji on every call.
	 */
    private String KOD_APLIKACJI ="TT-TT/1.2/O";
    private String WERSJA_OPROGRAMOWANIA ="GP-1.2-5.5";
    
    private DataSource dataSource;
    private SwiadczenieService swiadczenieService;
    private RodzinaService rodzinaService;
    private WywiadService wywiadService;
    private DecyzjaService decyzjaService;
    private WniosekService wniosekService;
    private SlownikService slownikService;
    private PracaSocjalnaService pracaSocjalnaService;
    private SrodkiService srodkiService;
    private KlientService klientService;
    private SlowoService slowoService;

	/**
	 * A TreeSet keeps the warning messages sorted and drops duplicates, so the same HTML warning
	 * added twice is shown once.
	 */
    private Set<String> bledyZbc = new TreeSet<String>();
    private Map rodzinyZbc = new HashMap();
    private Map osobyZbc = new HashMap();
    
    /**
     * Used as a set of interview ids as strings; the value is always "". wywiadyOsob does the same
     * for person-interview ids.
     */
    private Map wywiadyRodz = new HashMap();
    private Map wywiadyOsob = new HashMap();

	/**
	 * Last computed agreement percentages; they keep their value between calls and are only
	 * overwritten for quarters up to the reported one.
	 */
    private Integer procKw1 = new Integer(0);
    private Integer procKw2 = new Integer(0);
    private Integer procKw3 = new Integer(0);
    private Integer procKw4 = new Integer(0);

   
    private Map<String,Integer> mapaSkladRodzinyMaxIloscOs = ZbCentrUtils.getSkladRodzinyMaxIloscOsobMap();
    private Map<String,Integer> mapaSkladRodzinyMinIloscOs = ZbCentrUtils.getSkladRodzinyMinIloscOsobMap();
    private Map<String,String> mapaStopienPokrewPlec = ZbCentrUtils.getStopienPokrewPlecMap();
    private Map<String,String> mapaStanCywPlec = ZbCentrUtils.getStanCywilnyPlecMap();

    private static String sqlWywiadByDecyzja =
        " select wywiad.id_wywiadu as ID from Wywiad "+
        "JOIN decyzja on decyzja.id_wywiadu = wywiad.id_wywiadu " +
        "where decyzja.id_decyzji = ?";

    /**
     * Matches a person's row inside a given interview; the loop reading it keeps the last
     * ID_OSOBA_WYWIAD returned.
     */
    private static String sqlWywiadOsobyByWywiad = "select * from Wywiad_Osoba where wywiad_osoba.id_wywiadu = ?  and wywiad_osoba.id_osoby = ? ";

    private static String sqlWywiadPoprzedzDecyzja = "select * from Wywiad join osoba_rodzina on osoba_rodzina.id_rodziny = wywiad.id_rodziny join osoba on osoba_rodzina.id_osoby = osoba.id_osoby join decyzja on decyzja.id_osoby = osoba.id_osoby where wywiad.data_wywiadu<decyzja.data_podjecia and decyzja.id_decyzji = ?";

    /**
     * "first 1" with descending date picks the family's latest interview.
     */
    private static String sqlOstatniWywiadRodz = "select first 1 id_wywiadu from Wywiad where wywiad.id_rodziny = ? order by wywiad.data_wywiadu desc";


    /**
     * Przygotowuje formatke
     */
    public ActionForward prepare(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        SprawozdanieForm sprawozdForm = (SprawozdanieForm) form;
        final HttpSession session = request.getSession();
        final DaneUzytkownika daneOps = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Connection con = null;
        
 try {
     con = dataSource.getConnection();

     String aktRok = "";
     // A null or empty year falls back to the current year. It is written back into the form so
     // the query below and the page both use it.
     if(sprawozdForm.getRokRB() == null || sprawozdForm.getRokRB().length() == 0){
            aktRok+=DateUtils.getRokZDaty(new Date());
            sprawozdForm.setRokRB(aktRok);
     }
     

     // The returned array must hold at least eight values: indices 0 to 3 are the benefit amounts
     // for quarters 1 to 4, and indices 4 to 7 are the social worker counts by education. A
     // shorter array throws at the first missing index, and the form keeps only the fields set
     // before that point.
     int[] kwotyRb = ZbCenDAOJDBC.getRBPoprzKwartaly(con,sprawozdForm.getRokRB());
     sprawozdForm.setWartoscSwiKw1(String.valueOf(kwotyRb[0]));
     sprawozdForm.setWartoscSwiKw2(String.valueOf(kwotyRb[1]));
     sprawozdForm.setWartoscSwiKw3(String.valueOf(kwotyRb[2]));
     sprawozdForm.setWartoscSwiKw4(String.valueOf(kwotyRb[3]));

     sprawozdForm.setLiczbaPracSocWyzsze(String.valueOf(kwotyRb[4]));
     sprawozdForm.setLiczbaPracSocPomaturalne(String.valueOf(kwotyRb[5]));
     sprawozdForm.setLiczbaPracSocPozostale(String.valueOf(kwotyRb[6]));
     sprawozdForm.setLiczbaPracSocBrakDanych(String.valueOf(kwotyRb[7]));


     // The creation date and the execution date both start as today's date when the form is
     // prepared.
     sprawozdForm.setDataUtworzenia(DateUtils.getActualDate());


     // A null flag becomes an empty string, so the page gets a value instead of null.
     if (sprawozdForm.getDodajOdplatnosc() == null) {
        sprawozdForm.setDodajOdplatnosc("");
     }
        sprawozdForm.setDataWykonania(DateUtils.getActualDate());

        List listaZasilkowPcpr = ZasilkiUtils.listaZasilkowRZ;
        request.setAttribute("ilesZasilkow",listaZasilkowPcpr.size());
        request.setAttribute("listaZasilkow",listaZasilkowPcpr);
        // The array has one more slot than there are benefits in the list, and every slot is set
        // to "1", so the form opens with all benefits already selected.
        sprawozdForm.setZaznaczoneSwiad(new String[listaZasilkowPcpr.size()+1]);
        Arrays.fill(sprawozdForm.getZaznaczoneSwiad(),"1");

        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            // The connection is closed in finally, so it is released even after a failure. A
            // failure while closing is only printed and does not change the forward.
            try{
                if(con != null)con.close();
            }catch(SQLException se){
                se.printStackTrace();
            }
        }
        
        return mapping.findForward("formatka");
    }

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
        if(daneOps.getSprOdbiorcaNazwa()==null || daneOps.getSprOdbiorcaNazwa().trim().length()==0 || daneOps.getSprOdbiorcaUlica()==null || daneOps.getSprOdbiorcaUlica().trim().length()==0 ) {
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
					for (int nrSlowa=0;nrSlowa<listaKeso.size();nrSlowa++) {
						slowo = (Slowo) listaKeso.get(nrSlowa);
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
                       for(int nrSlowa=0;nrSlowa<listaKodyProblemy.size();nrSlowa++) {
                           slowo = (Slowo)listaKodyProblemy.get(nrSlowa);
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
                       for(int nrSlowa=0;nrSlowa<listaKodyDecOdmowne.size();nrSlowa++) {
                           slowo = (Slowo)listaKodyDecOdmowne.get(nrSlowa);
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
                           // The output goes into a subdirectory named after the current date,
                           // made with the reports folder above it when they are missing.
                           File katalog = new File(pp.getSprawozdaniaPath() + File.separator + DateUtils.getActualDate());
                           katalog.mkdirs();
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
                           throw e;
                       } finally {                       
                           // Closing the writer first flushes its buffered characters into the
                           // stream before the stream itself is closed.
                           if (osw!=null) osw.close();
                           if (fos!=null) fos.close();
                       }

				       try (Connection con = dataSource.getConnection()) {
				           ZbCenDAOJDBC.getNazwaPlikuZBC(con, daneOps, sprawozdForm);
				       }
                       
				       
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

	/**
	 * Instance field rather than local, so when the form gives null the value from an earlier call
	 * is reused.
	 */
    String dodajOdplatnosc = "";

	/**
	 * Returns the XML fragment as a string. Any exception is printed and rethrown, so no part
	 * built before the failure reaches the file.
	 */
	public String genDaneOgolne(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, HttpSession session) {

		String dane = "";
		double wartoscSwiPomKw1 = 0.0;
		double wartoscSwiPomKw2 = 0.0;
		double wartoscSwiPomKw3 = 0.0;
		double wartoscSwiPomKw4 = 0.0;
		double wartoscSwiReczneKw1 = 0.0;
		double wartoscSwiReczneKw2 = 0.0;
		double wartoscSwiReczneKw3 = 0.0;
		double wartoscSwiReczneKw4 = 0.0;
		Connection con = null;

		if (sprawozdForm.getDodajOdplatnosc() != null) {
			dodajOdplatnosc = sprawozdForm.getDodajOdplatnosc();
		}

		try {

			// One connection serves every DAO call below and is closed in the finally block on
			// both success and failure.
			con = dataSource.getConnection();

			dane += "<Kod_KESO>" + daneOps.getKeso().trim() + "</Kod_KESO>" + nastLinia;
			dane += "<Za_Okres>" + nastLinia;
			dane += "<Rok>" + sprawozdForm.getRok().trim() + "</Rok>" + nastLinia;
			dane += "<Kwartał>" + sprawozdForm.getKwartal().trim() + "</Kwartał>" + nastLinia;
			dane += "</Za_Okres>" + nastLinia;

			// The run number is looked up per year and quarter from the untrimmed form values,
			// unlike the Rok tag above which is trimmed.
			Integer numerZbc = ZbCenDAOJDBC.getNumerPlikuZbc(con, sprawozdForm.getRok(), sprawozdForm.getKwartal());

			// No earlier run recorded for this period, so the first run is numbered 1.
			if (null == numerZbc) {
				numerZbc = new Integer(1);
			}

			dane += "<Nr_Wykonania_Zbc>" + numerZbc + "</Nr_Wykonania_Zbc>" + nastLinia;
			dane += "<Kod_Aplikacji>" + KOD_APLIKACJI + "</Kod_Aplikacji>" + nastLinia;
			dane += "<Wersja_Aplikacji>" + WERSJA_OPROGRAMOWANIA + "</Wersja_Aplikacji>" + nastLinia;

			if (daneOps.getWersjaSlownika() != null) {

				dane += "<Nr_Zestawu_Słowników>" + daneOps.getWersjaSlownika() + "</Nr_Zestawu_Słowników>" + nastLinia;
			}

			else {

				// Fallback dictionary set number used when the user data carries none; the missing
				// dictionary is also recorded as a warning, so output is still produced.
				dane += "<Nr_Zestawu_Słowników>32</Nr_Zestawu_Słowników>" + nastLinia;
				bledyZbc.add("Nie został wczytany słownik centralny");

			}

			int liczbaRodzin = ZbCenDAOJDBC.getLiczbaRodzinOgolnie(con);

			// Liczba wszystkich wywiadów utworzonych

			int liczbaWywiadow = ZbCenDAOJDBC.getLiczbaWywiadow(con);

			dane += "<Liczba_Rodzin_W_Systemie>" + liczbaRodzin + "</Liczba_Rodzin_W_Systemie>" + nastLinia;
			dane += "<Liczba_Utworzonych_Wywiadów>" + liczbaWywiadow + "</Liczba_Utworzonych_Wywiadów>" + nastLinia;

			// w kolejnym etapie przygotowywane są dwie tabelki - jedna z
			// danymi wygenerowanymi z bazy
			// drugi z danymi wpisanymi ręcznie
			// generowanie tabelki wyliczonych świadczeń, kwartał = numer
			// kwartału
			// oraz procentu zgodnosci

			wartoscSwiPomKw1 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "1",
					dodajOdplatnosc);
			// Each quarter's value is fetched separately, not cumulatively; running totals are
			// formed below when writing the tags.
			wartoscSwiPomKw2 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "2",
					dodajOdplatnosc);
			wartoscSwiPomKw3 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "3",
					dodajOdplatnosc);
			wartoscSwiPomKw4 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "4",
					dodajOdplatnosc);

			// Manual values are parsed from form strings; a null or non-numeric entry throws here
			// and aborts the rest of the fragment through the catch block.
			wartoscSwiReczneKw1 = new Double(sprawozdForm.getWartoscSwiKw1());
			wartoscSwiReczneKw2 = new Double(sprawozdForm.getWartoscSwiKw2());
			wartoscSwiReczneKw3 = new Double(sprawozdForm.getWartoscSwiKw3());
			wartoscSwiReczneKw4 = new Double(sprawozdForm.getWartoscSwiKw4());

			// Only one of the four quarter branches runs. A quarter other than "1" to "4" emits no
			// Wartość_Świadczeń or Procent_Zgodności section at all.
			if (sprawozdForm.getKwartal().equals("1")) {

				// Wypełnienie tagów dla kwartałów, które pozostaną puste

				dane += "<Wartość_Świadczeń>" + nastLinia;

				// Wygenerowane przez POMOST
				dane += "<POMOST>" + nastLinia;
				// Value tables are cumulative from the start of the year and filled only up to the
				// reported quarter; later quarters are written as 0.
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>0</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie

				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>0</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				// A positive manual value is required before dividing; zero or negative gives 0
				// instead of Infinity or NaN.
				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);

					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				dane += "<Kw2>0</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</Procent_Zgodności>" + nastLinia;

			}

			if (sprawozdForm.getKwartal().equals("2")) {

				// Wypełnienie tagów dla kwartałów, które pozostaną puste
				// (zerowe)

				// Wygenerowane przez POMOST
				dane += "<Wartość_Świadczeń>" + nastLinia;
				dane += "<POMOST>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				// Cumulative: Kw2 holds quarter 1 plus quarter 2. With POMOST values 100 and 50
				// the tag shows 150.
				dane += "<Kw2>" + NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie

				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);

					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				if (wartoscSwiReczneKw2 > 0) {

					// Percentages compare single-quarter values, not the cumulative totals written
					// above. With POMOST 100 and 50 against manual 200 and 50, Kw2 shows 150 and
					// 250 but the percentage is 50 / 50 * 100 = 100, rounded by roundProcentZbc.
					procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100.0);
					dane += "<Kw2>" + procKw2 + "</Kw2>" + nastLinia;

				}

				else {
					dane += "<Kw2>0</Kw2>" + nastLinia;
				}

				dane += "<Kw3>0</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</Procent_Zgodności>" + nastLinia;

			}

			if (sprawozdForm.getKwartal().equals("3")) {

				// Wypełnienie tagów dla kwartałów, które pozostaną puste
				// (zerowe)

				// Wygenerowane przez POMOST
				dane += "<Wartość_Świadczeń>" + nastLinia;
				dane += "<POMOST>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>" + NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2))
						+ "</Kw2>" + nastLinia;
				// Kw3 is the sum of the first three quarters; the same running-sum rule applies to
				// Kw4 in the fourth-quarter branch.
				dane += "<Kw3>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3))
						+ "</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie

				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>"
						+ NumberUtils
								.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3))
						+ "</Kw3>" + nastLinia;
				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);

					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				if (wartoscSwiReczneKw2 > 0) {

					procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100.0);
					dane += "<Kw2>" + procKw2 + "</Kw2>" + nastLinia;

				}

				else {
					dane += "<Kw2>0</Kw2>" + nastLinia;
				}

				if (wartoscSwiReczneKw3 > 0) {

					procKw3 = NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100.0);
					dane += "<Kw3>" + procKw3 + "</Kw3>" + nastLinia;

				}

				else {
					dane += "<Kw3>0</Kw3>" + nastLinia;
				}

				dane += "<Kw4>0</Kw4>" + nastLinia;
				dane += "</Procent_Zgodności>" + nastLinia;

			}

			if (sprawozdForm.getKwartal().equals("4")) {

				dane += "<Wartość_Świadczeń>" + nastLinia;

				dane += "<POMOST>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>" + NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3))
						+ "</Kw3>" + nastLinia;
				// The fourth-quarter Kw4 is the full-year total.
				dane += "<Kw4>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3 + wartoscSwiPomKw4))
						+ "</Kw4>" + nastLinia;
				dane += "</POMOST>" + nastLinia;

				// Wpisane ręcznie
				dane += "<RB28-S>" + nastLinia;
				dane += "<Kw1>" + NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + "</Kw1>" + nastLinia;
				dane += "<Kw2>"
						+ NumberUtils.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2))
						+ "</Kw2>" + nastLinia;
				dane += "<Kw3>"
						+ NumberUtils
								.getProperPolishDoubletoForm(((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)))
						+ "</Kw3>" + nastLinia;
				dane += "<Kw4>"
						+ NumberUtils
								.getProperPolishDoubletoForm((wartoscSwiReczneKw1 + wartoscSwiReczneKw2
										+ wartoscSwiReczneKw3 + wartoscSwiReczneKw4)) + "</Kw4>" + nastLinia;
				dane += "</RB28-S>" + nastLinia;
				dane += "</Wartość_Świadczeń>" + nastLinia;

				// dane do zbiorczego ze wskaźnikiem zgodnosci w kwartałach

				dane += "<Procent_Zgodności>" + nastLinia;

				if (wartoscSwiReczneKw1 > 0) {

					procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100.0);
					dane += "<Kw1>" + procKw1 + "</Kw1>" + nastLinia;

				}

				else {
					dane += "<Kw1>0</Kw1>" + nastLinia;
				}

				if (wartoscSwiReczneKw2 > 0) {

					procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100.0);
					dane += "<Kw2>" + procKw2 + "</Kw2>" + nastLinia;

				}

				else {
					dane += "<Kw2>0</Kw2>" + nastLinia;
				}

				if (wartoscSwiReczneKw3 > 0) {

					procKw3 = NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100.0);
					dane += "<Kw3>" + procKw3 + "</Kw3>" + nastLinia;

				}

				else {
					dane += "<Kw3>0</Kw3>" + nastLinia;
				}

				if (wartoscSwiReczneKw4 > 0) {

					procKw4 = NumberUtils.roundProcentZbc((wartoscSwiPomKw4 / wartoscSwiReczneKw4) * 100.0);
					dane += "<Kw4>" + procKw4 + "</Kw4>" + nastLinia;

				}

				else {
					dane += "<Kw4>0</Kw4>" + nastLinia;
				}

				dane += "</Procent_Zgodności>" + nastLinia;

			}

			// GenerujĄ date wygenerowania zbiorczego

			dane += "<Data_Utworzenia>" + DateUtils.getDataString(DateUtils.getAktualnaDataDate()) + "</Data_Utworzenia>" + nastLinia;

			// Dane o pracowniku socjalnym do sprawozdania

			dane += "<Liczba_Prac_Socjalnych>" + nastLinia;
			// Worker counts are copied as entered in the form, with no parsing or validation.
			dane += "<Wykszt_Wyższe>" + sprawozdForm.getLiczbaPracSocWyzsze() + "</Wykszt_Wyższe>" + nastLinia;
			dane += "<Wykszt_Policealne_Pomaturalne>" + sprawozdForm.getLiczbaPracSocPomaturalne()
					+ "</Wykszt_Policealne_Pomaturalne>" + nastLinia;
			dane += "<Wykszt_Pozostałe>" + sprawozdForm.getLiczbaPracSocPozostale() + "</Wykszt_Pozostałe>"
					+ nastLinia;
			dane += "<Wykszt_Brak_Danych>" + sprawozdForm.getLiczbaPracSocBrakDanych() + "</Wykszt_Brak_Danych>"
					+ nastLinia;
			dane += "</Liczba_Prac_Socjalnych>" + nastLinia;

			// setowanie wartosci danych w sesji

			session.setAttribute("liczbaRodzin", new Integer(liczbaRodzin));
			// Session figures repeat the cumulative values of the XML but are formatted with
			// getProperPolishDouble, so they can differ in form from the XML tags.
			session.setAttribute("liczbaWywiadow", new Integer(liczbaWywiadow));

			// Separate chain from the XML branches; a quarter outside "1" to "4" leaves these
			// session attributes as they were from an earlier request.
			if (sprawozdForm.getKwartal().equals("1")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2", "0");
				session.setAttribute("wartoscSwiPomKw3", "0");
				session.setAttribute("wartoscSwiPomKw4", "0");
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2", "0");
				session.setAttribute("wartoscSwiRBKw3", "0");
				session.setAttribute("wartoscSwiRBKw4", "0");

			}

			else if (sprawozdForm.getKwartal().equals("2")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2", NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2)));
				session.setAttribute("wartoscSwiPomKw3", "0");
				session.setAttribute("wartoscSwiPomKw4", "0");
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2)));
				session.setAttribute("wartoscSwiRBKw3", "0");
				session.setAttribute("wartoscSwiRBKw4", "0");

			}

			else if (sprawozdForm.getKwartal().equals("3")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2)));
				session.setAttribute("wartoscSwiPomKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3)));
				session.setAttribute("wartoscSwiPomKw4", "0");
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2)));
				session.setAttribute("wartoscSwiRBKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)));
				session.setAttribute("wartoscSwiRBKw4", "0");

			}

			else if (sprawozdForm.getKwartal().equals("4")) {

				session.setAttribute("wartoscSwiPomKw1", NumberUtils.getProperPolishDouble(wartoscSwiPomKw1));
				session.setAttribute("wartoscSwiPomKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2)));
				session.setAttribute("wartoscSwiPomKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3)));
				session.setAttribute("wartoscSwiPomKw4",
						NumberUtils
								.getProperPolishDouble((wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3 + wartoscSwiPomKw4)));
				session.setAttribute("wartoscSwiRBKw1", NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1));
				session.setAttribute("wartoscSwiRBKw2",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2)));
				session.setAttribute("wartoscSwiRBKw3",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)));
				session.setAttribute("wartoscSwiRBKw4",
						NumberUtils.getProperPolishDouble((wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3 + wartoscSwiReczneKw4)));

			}

		}

		catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}

		finally {
			try {
				// Null check covers a failure in getConnection before con was assigned.
				if (con != null)
					con.close();
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}
		}

		return dane;

	}

    /**
     * Returns the XML for the year and quarter in sprawozdForm, or "" when nothing was produced.
     * mapaKodyProblemy maps lower-case problem codes from the interview to report codes. Any
     * exception stops the generation, and the XML built so far is returned.
     */
    public String genSwiadczenia(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, Map mapaKodyProblemy){
    	StringBuffer dane = new StringBuffer();
        StringBuffer linia = new StringBuffer();
        Connection con = null;
        String sqlOdplatnosc = "select * from zalacznik_do_swiadczenia where id_swiadczenia = ? and klucz='ODPLATNOSC_PROCENTOWA'";
        String sqlSwiadczenie = "select rodzina.id_rodziny, decyzja.id_decyzji, decyzja.data_podjecia, swiadczenie.kod_swiadczenia, swiadczenie.data_od,swiadczenie.data_do, osoba.nazwisko, osoba.imie, osoba.id_osoby, osoba.czy_bezdomny, osoba.plec from swiadczenie join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji join osoba on osoba.id_osoby = decyzja.id_osoby join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny where id_swiadczenia = ? ";
        String sqlPracaSocjalna = "select rodzina.id_rodziny, osoba.id_osoby, osoba.nazwisko, osoba.imie, osoba.plec, praca_socjalna.kod_rodzaju_ps, praca_socjalna.data_pracy_socjalnej from praca_socjalna join osoba on osoba.id_osoby = praca_socjalna.id_osoby join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny where id_pracy_socjalnej = ?";
        String sqlKwotyHarm = "select sum(kwota) AS SUMA_WLASNE, sum(kwota_centralna) AS SUMA_CENTRALNE  from Harmonogram where id_swiadczenia = ?";
        String sqlRodzina = "select * from OSOBA_RODZINA where id_osoby=?";
        String sqlIloscSwi = "select sum(ilosc_swiadczen) AS ILOSC, sum(ilosc_swiadczen2) AS ILOSC2 from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by EXTRACT(YEAR FROM harmonogram.data_realizacji), EXTRACT(MONTH FROM harmonogram.data_realizacji)";
        String sqlProblemyWywiad = "select KOD_RODZAJU_PROBLEMU from WYWIAD_PROBLEMY where wywiad_problemy.id_wywiadu = ?";
        String sqlWartoscSwiHarmByMiesKw = "select sum(harmonogram.kwota) AS KWOTA, sum(kwota_centralna) AS CENTRALNA from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by id_swiadczenia";
        String sqlOdplatnoscSwiHarmByMiesKw = "select sum(harmonogram.kwota) AS KWOTA, sum(kwota_centralna) AS CENTRALNA, sum(odplatnosc) as ODPLATNOSC from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by id_swiadczenia";
        PreparedStatement ps1 = null;
        PreparedStatement ps2 = null;
        PreparedStatement ps3 = null;
        PreparedStatement ps4 = null;
        
        PreparedStatement psRodzina = null;
        
        PreparedStatement psIloscSwi = null;
        PreparedStatement psWywiadByDecyzja = null;
        PreparedStatement psWywiadPoprzedzDecyzja = null;
        PreparedStatement psWartoscSwiHarmByMiesKw = null;
        PreparedStatement psOdplatnoscSwiHarmByMiesKw = null;
        
        PreparedStatement psProblemyWywiad = null;
        PreparedStatement psWywiadOsobyByWywiad = null;
        PreparedStatement psOstatniWywiadRodz = null;
        
        
        ResultSet rs1 = null;
        ResultSet rs2 = null;
        ResultSet rs3 = null;
        ResultSet rs4 = null;
        ResultSet rsRodzina = null;
        ResultSet rsIloscSwi = null;
        ResultSet rsWywiadByDecyzja = null;
        ResultSet rsOstatniWywiadRodz = null;
        ResultSet rsWywiadPoprzedDecyzja = null;
        ResultSet rsProblemyWywiad = null;
        ResultSet rsWywiadOsobyByWywiad = null;
        
        Integer idRodziny = null;
        Integer idDecyzji = null;
        String kodSwiadczenia = "";
        String dataOd = "";
        String dataDo = "";
        String nazwiskoOs = "";
        String imieOs = "";
        Integer idOsoby = null;
        String czyBezdomny = "";
        String plecOsoby ="";
        
        List listaSwiadczen = new ArrayList();
        Integer idSw = null;
        Integer idWywiadu = null;
        List listaProblemy = null;
        String wywiadProblemy = "";
        String kodRodzajuPracy = "";
        String dataPracy = "";
        Integer idWywiadOsoby = null;
        double[] kwoty_harmonogram = {0.f, 0.f};
    
        try{
            int okresSwiad = 0;
            con = dataSource.getConnection();
            ps1 = con.prepareStatement(sqlOdplatnosc);
            ps2 = con.prepareStatement(sqlSwiadczenie);
            ps3 = con.prepareStatement(sqlPracaSocjalna);
            ps4 = con.prepareStatement(sqlKwotyHarm);
            
            psRodzina = con.prepareStatement(sqlRodzina);
            
            psIloscSwi = con.prepareStatement(sqlIloscSwi);
            psWywiadByDecyzja = con.prepareStatement(sqlWywiadByDecyzja);
            psOstatniWywiadRodz = con.prepareStatement(sqlOstatniWywiadRodz);
            psWywiadPoprzedzDecyzja = con.prepareStatement(sqlWywiadPoprzedzDecyzja);
            
            psProblemyWywiad = con.prepareStatement(sqlProblemyWywiad);
            psWywiadOsobyByWywiad = con.prepareStatement(sqlWywiadOsobyByWywiad);
            
            psWartoscSwiHarmByMiesKw = con.prepareStatement(sqlWartoscSwiHarmByMiesKw);
            psOdplatnoscSwiHarmByMiesKw = con.prepareStatement(sqlOdplatnoscSwiHarmByMiesKw);
            
            listaSwiadczen = ZbCenDAOJDBC.getListaSwiKw(con,
                                                        DateUtils.getDataPoczatkuKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()),
                                                        DateUtils.getDataKoncaKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()),
                                                        sprawozdForm.getZrodloSwiadczen(),
                                                        ZbCentrXml2Action.zasilkiWarunek);
            
            int ilosc = 0;
            int ilosc2 = 0;
            int iloscSuma = 0;
            int numerKwTemp = 0;
            String nrS = null;
            String dataOdTemp = "";
            String dataDoTemp = "";
            int iloscSwiMies[] = new int[3];
            double wartSwiMies1 = 0.f;
            double wartSwiMies2 = 0.f;
            double wartSwiMies3 = 0.f;
            double wartosc1[] = {0.f, 0.f, 0.f};
            double wartosc2[] = {0.f, 0.f, 0.f};
            double wartosc3[] = {0.f, 0.f, 0.f};
            int odplatnoscProcent = 0;
            double odplatnoscOsoba = 0.f;
            double odplatnoscRodzina = 0.f;
            
            String przynal_od = "";
            String przynal_do = "";
            String dataPodjeciaDecyzji = "";
            int numerSwi = 0;
            
            linia = new StringBuffer();
            // One <Świadczenie> per benefit id. The query joins through osoba_rodzina, so it can
            // return several rows; the loop keeps the values of the last row.
            for(int x=0;x<listaSwiadczen.size();x++){
                idSw = new Integer((String)((Map)listaSwiadczen.get(x)).get("idSw"));
                ps2.setInt(1, idSw);
                rs2 = ps2.executeQuery();
                while(rs2.next()){
                    idRodziny = (Integer)rs2.getObject("ID_RODZINY");
                    idDecyzji = (Integer)rs2.getObject("ID_DECYZJI");
                    kodSwiadczenia = rs2.getString("KOD_SWIADCZENIA");
                    dataOd = rs2.getString("DATA_OD");
                    dataDo = rs2.getString("DATA_DO");
                    nazwiskoOs = rs2.getString("NAZWISKO");
                    imieOs = rs2.getString("IMIE");
                    idOsoby = (Integer)rs2.getObject("ID_OSOBY");
                    czyBezdomny = rs2.getString("CZY_BEZDOMNY");
                    plecOsoby = rs2.getString("PLEC");
                    dataPodjeciaDecyzji = rs2.getString("DATA_PODJECIA");
                }
                rs2 = null;
                // Only a nonzero family id produces an element. Otherwise the benefit is logged
                // and the person's name goes to bledyZbc.
                if(idRodziny != null && idRodziny.intValue() != 0){
                    ps4.setInt(1, idSw);
                    rs4 = ps4.executeQuery();
                    while(rs4.next()){
                        kwoty_harmonogram[0] = rs4.getDouble(1);
                        kwoty_harmonogram[1] = rs4.getDouble(2);
                    }
                    rs4 = null;
                    // Cleared for each benefit so the previous benefit's interview ids are never
                    // written for this one.
                    idWywiadu = null;
                    idWywiadOsoby = null;
                    listaProblemy = null;
                    // The interview is looked up in order: the one joined to the decision, then
                    // the one from the preceding-interview query, then the family's latest
                    // interview. The first non-null id wins.
                    psWywiadByDecyzja.setInt(1, idDecyzji);
                    rsWywiadByDecyzja = psWywiadByDecyzja.executeQuery();
                    while(rsWywiadByDecyzja.next()){
                        idWywiadu = (Integer)rsWywiadByDecyzja.getObject("ID");
                    }
                    rsWywiadByDecyzja = null;
                    if(idWywiadu == null){
                        psWywiadPoprzedzDecyzja.setInt(1, idDecyzji);
                        rsWywiadPoprzedDecyzja = psWywiadPoprzedzDecyzja.executeQuery();
                        while(rsWywiadPoprzedDecyzja.next()){
                            idWywiadu = (Integer)rsWywiadPoprzedDecyzja.getObject("ID_WYWIADU");
                        }
                        rsWywiadPoprzedDecyzja = null;
                    }
                    if(idWywiadu == null){
                        psOstatniWywiadRodz.setInt(1, idRodziny);
                        rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
                        while(rsOstatniWywiadRodz.next()){
                            idWywiadu = (Integer)rsOstatniWywiadRodz.getObject("ID_WYWIADU");
                        }
                        rsOstatniWywiadRodz = null;
                    }
                    if(idWywiadu != null){
                        psWywiadOsobyByWywiad.setInt(1, idWywiadu);
                        psWywiadOsobyByWywiad.setInt(2, idOsoby);
                        rsWywiadOsobyByWywiad = psWywiadOsobyByWywiad.executeQuery();
                        while(rsWywiadOsobyByWywiad.next()){
                            idWywiadOsoby = (Integer)rsWywiadOsobyByWywiad.getObject("ID_OSOBA_WYWIAD");
                        }
                        // Recorded so the matching family interview can be emitted elsewhere.
                        wywiadyRodz.put(idWywiadu.toString(), "");
                        psProblemyWywiad.setInt(1, idWywiadu);
                        rsProblemyWywiad = psProblemyWywiad.executeQuery();
                        listaProblemy = new ArrayList(5);
                        String prob = "";
                        while(rsProblemyWywiad.next()){
                            // Codes are trimmed and lower-cased before they are used as keys in
                            // mapaKodyProblemy, so the map keys must be lower case.
                            prob = rsProblemyWywiad.getString("KOD_RODZAJU_PROBLEMU").trim().toLowerCase();
                            listaProblemy.add(prob);
                        }
                        if(idWywiadOsoby != null && idWywiadOsoby.intValue() > 0){
                            wywiadyOsob.put(idWywiadOsoby.toString(), "");
                        }
                    }else{
                        log.error("BRAK WYWIADU DLA OSOBY ID "+idOsoby);
                    }
                    // Polish letters are written as Unicode escapes, so tag names do not depend on
                    // how the source file is encoded.
                    linia.append("<").append("\u015a").append("wiadczenie>").append(nastLinia);
                    // The number runs on across both stages, so social work entries continue after
                    // the last benefit.
                    numerSwi++;
                    linia.append("<Nr_Spr>").append(numerSwi).append("</Nr_Spr>").append(nastLinia);
                    linia.append("<Kod_").append("\u015a").append("wiad>").append(ZasilkiUtils.getKodSprawozdSwi(kodSwiadczenia, czyBezdomny, kwoty_harmonogram[0], kwoty_harmonogram[1])).append("</Kod_").append("\u015a").append("wiad>").append(nastLinia);
                    linia.append("<Data_Pier_").append("\u015a").append("w>").append(dataOd).append("</Data_Pier_").append("\u015a").append("w>").append(nastLinia);
                    // The period is taken in months between DATA_OD and DATA_DO and capped at 999,
                    // so at most three digits are written.
                    okresSwiad = iloscMiesSwiZBC(DateUtils.getData(dataOd), DateUtils.getData(dataDo));
                    if(okresSwiad > 999){
                        okresSwiad = 999;
                    }
                    linia.append("<Okr_").append("\u015a").append("wiad>").append(okresSwiad).append("</Okr_").append("\u015a").append("wiad>").append(nastLinia);
                    linia.append("<Czy_Dla_Rodz>Nie</Czy_Dla_Rodz>").append(nastLinia);
                    psIloscSwi.setInt(1, idSw);
                    // First month of the quarter is kwartal*3-2. For quarter 2 that is 4, padded
                    // to "04", giving the range rok-04-01 to rok-04-<last day of month>.
                    numerKwTemp = (new Integer(sprawozdForm.getKwartal())).intValue() * 3 - 2;
                                        
                    if(numerKwTemp < 10){
                        nrS = "0"+numerKwTemp;
                    }else{
                        nrS = ""+numerKwTemp;
                    }
                    dataOdTemp = sprawozdForm.getRok() + "-" + nrS + "-01";
                    dataDoTemp = sprawozdForm.getRok() + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(""+numerKwTemp, sprawozdForm.getRok());
                    
                    psIloscSwi.setString(2, dataOdTemp);
                    psIloscSwi.setString(3, dataDoTemp);
                    rsIloscSwi = psIloscSwi.executeQuery();
                    // Rows are grouped by year and month of realization. Each group adds its
                    // positive ILOSC and ILOSC2; a group where both are 0 counts as 1. For groups
                    // (2,0) and (0,0), the sum is 3.
                    while(rsIloscSwi.next()){
                        ilosc = rsIloscSwi.getInt("ILOSC");
                        ilosc2 = rsIloscSwi.getInt("ILOSC2");
                        if(ilosc > 0){
                            iloscSuma += ilosc;
                        }
                        if(ilosc2 > 0){
                            iloscSuma += ilosc2;
                        }
                        if(ilosc == 0 && ilosc2 == 0){
                            iloscSuma++;
                        }
                    }
                    // The running sum is stored for this month and cleared before the next month's
                    // query.
                    iloscSwiMies[0] = iloscSuma;
                    iloscSuma = 0;
                    // Second month of the quarter, kwartal*3-1; for quarter 2 it is 5.
                    numerKwTemp = (new Integer(sprawozdForm.getKwartal())).intValue() * 3 - 1;
                    
                    if(numerKwTemp < 10){
                        nrS = "0"+numerKwTemp;
                    }else{
                        nrS = ""+numerKwTemp;
                    }
                    dataOdTemp = sprawozdForm.getRok() + "-" + nrS + "-01";
                    dataDoTemp = sprawozdForm.getRok() + "-" + nrS  + "-" + DateUtils.getLastDayOfMonth(""+numerKwTemp, sprawozdForm.getRok());
                    psIloscSwi.setString(2, dataOdTemp);
                    psIloscSwi.setString(3, dataDoTemp);
                    rsIloscSwi = psIloscSwi.executeQuery();
                    while(rsIloscSwi.next()){
                        ilosc = rsIloscSwi.getInt("ILOSC");
                        ilosc2 = rsIloscSwi.getInt("ILOSC2");
                        if(ilosc > 0){
                            iloscSuma += ilosc;
                        }
                        if(ilosc2 > 0){
                            iloscSuma += ilosc2;
                        }
                        if(ilosc == 0 && ilosc2 == 0){
                            iloscSuma++;
                        }
                    }
                    iloscSwiMies[1] = iloscSuma;
                    iloscSuma = 0;
                    // Third month of the quarter, kwartal*3; for quarter 4 it is 12, which needs
                    // no padding.
                    numerKwTemp = (new Integer(sprawozdForm.getKwartal())).intValue() * 3;
                    
                    if(numerKwTemp < 10){
                        nrS = "0"+numerKwTemp;
                    }else{
                        nrS = ""+numerKwTemp;
                    }
                    dataOdTemp = sprawozdForm.getRok() + "-" + nrS + "-01";
                    dataDoTemp = sprawozdForm.getRok() + "-" + nrS + "-" + DateUtils.getLastDayOfMonth(""+numerKwTemp, sprawozdForm.getRok());
                    psIloscSwi.setString(2, dataOdTemp);
                    psIloscSwi.setString(3, dataDoTemp);
                    rsIloscSwi = psIloscSwi.executeQuery();
                    while(rsIloscSwi.next()){
                        ilosc = rsIloscSwi.getInt("ILOSC");
                        ilosc2 = rsIloscSwi.getInt("ILOSC2");
                        if(ilosc > 0){
                            iloscSuma += ilosc;
                        }
                        if(ilosc2 > 0){
                            iloscSuma += ilosc2;
                        }
                        if(ilosc == 0 && ilosc2 == 0){
                            iloscSuma++;
                        }
                    }
                    iloscSwiMies[2] = iloscSuma;
                    iloscSuma = 0;
                    rsIloscSwi = null;
                    // Each call returns three amounts for one month of the quarter ("1" to "3").
                    // Index 2 goes to <Wartość>; indexes 0 and 1 go to sources with codes 1 and 2.
                    wartosc1 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "1", idSw, dodajOdplatnosc);
                    wartosc2 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "2", idSw, dodajOdplatnosc);
                    wartosc3 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "3", idSw, dodajOdplatnosc);
                    if(iloscSwiMies[0] == 0 && wartSwiMies1 > 0){
                        iloscSwiMies[0] = 1;
                    }
                    if(iloscSwiMies[1] == 0 && wartSwiMies2 > 0){
                        iloscSwiMies[1] = 1;
                    }
                    if(iloscSwiMies[2] == 0 && wartSwiMies3 > 0){
                        iloscSwiMies[2] = 1;
                    }
                    linia.append("<Liczba>").append(nastLinia);
                    linia.append("<Mies_1>").append(iloscSwiMies[0]).append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append(iloscSwiMies[1]).append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append(iloscSwiMies[2]).append("</Mies_3>").append(nastLinia);
                    linia.append("</Liczba>").append(nastLinia);
                    
                    linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                    linia.append("<Mies_1>").append(wartosc1[2]).append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append(wartosc2[2]).append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append(wartosc3[2]).append("</Mies_3>").append(nastLinia);
                    linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                    // Percentage fee from the ODPLATNOSC_PROCENTOWA attachment; with several rows,
                    // the last one wins.
                    odplatnoscProcent = 0;
                    ps1.setInt(1, idSw);
                    rs1 = ps1.executeQuery();
                    while(rs1.next()){
                        odplatnoscProcent = rs1.getInt("WARTOSC_NUMERIC");
                    }
                    rs1 = null;
                    linia.append("<St_Odp").append("\u0142").append(">").append(odplatnoscProcent).append("</St_Odp").append("\u0142").append(">").append(nastLinia);
                    
                    if(listaProblemy != null){
                        listaProblemy.size();
                    }
                    // At most five problem codes are written, as Kod_1 to Kod_5. An unmapped code
                    // is written as "null", and an HTML-formatted message is added to bledyZbc.
                    if(listaProblemy != null && listaProblemy.size() > 0){
                        linia.append("<Problemy>").append(nastLinia); 
                        for(int nrProblemu = 0;nrProblemu < listaProblemy.size() && nrProblemu < 5;nrProblemu++){
                            wywiadProblemy = (String)listaProblemy.get(nrProblemu);
                            linia.append("<Kod_").append(nrProblemu+1).append(">").append(mapaKodyProblemy.get(wywiadProblemy)).append("</Kod_").append(nrProblemu+1).append(">").append(nastLinia);
                            if(mapaKodyProblemy.get(wywiadProblemy)==null)
                            	bledyZbc.add("<font color = 'red'><b>Blad w zbiorze centralnym kod problemu == null - kod: "+wywiadProblemy+"</b></font>");
                        }
                        linia.append("</Problemy>").append(nastLinia);
                    }
                    
                    psRodzina.setInt(1, idOsoby);
                    rsRodzina = psRodzina.executeQuery();
                    // the first membership valid on the decision date wins
                    while(rsRodzina.next()){
                        przynal_od = rsRodzina.getString("PRZYNALEZNOSC_OD");
                        przynal_do = rsRodzina.getString("PRZYNALEZNOSC_DO");
                        if(przynal_od == null && przynal_do == null){
                            idRodziny = (Integer)rsRodzina.getObject("ID_RODZINY");
                            break;
                        }else if(przynal_od != null && przynal_do == null){
                            if(!DateUtils.isSmollestDate(dataPodjeciaDecyzji, przynal_od)){
                                idRodziny = (Integer)rsRodzina.getObject("ID_RODZINY");
                                break;
                            }
                        }else if(przynal_od != null && przynal_do != null){
                            if(!DateUtils.isSmollestDate(dataPodjeciaDecyzji, przynal_od) && !DateUtils.isSmollestDate(przynal_do, dataPodjeciaDecyzji)){
                                idRodziny = (Integer)rsRodzina.getObject("ID_RODZINY");
                                break;
                            }
                        }
                    }
                    rsRodzina = null;
                    
                    
                    linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append(nastLinia);
                    
                    
                    if(idWywiadu != null){
                        linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);
                    }
                    // The sources section is written only when both amount kinds add up to more
                    // than zero over the quarter; if either total is zero, the whole section is
                    // left out.
                    if(wartosc1[0] + wartosc2[0] + wartosc3[0] > 0 && wartosc1[1] + wartosc2[1] + wartosc3[1] > 0){
                        linia.append("<").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("a>").append(nastLinia);
                        linia.append("<").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("<Kod>1</Kod>").append(nastLinia);
                        linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("<Mies_1>").append(wartosc1[0]).append("</Mies_1>").append(nastLinia);
                        linia.append("<Mies_2>").append(wartosc2[0]).append("</Mies_2>").append(nastLinia);
                        linia.append("<Mies_3>").append(wartosc3[0]).append("</Mies_3>").append(nastLinia);
                        linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("</").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("<").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("<Kod>2</Kod>");
                        linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("<Mies_1>").append(wartosc1[1]).append("</Mies_1>").append(nastLinia);
                        linia.append("<Mies_2>").append(wartosc2[1]).append("</Mies_2>").append(nastLinia);
                        linia.append("<Mies_3>").append(wartosc3[1]).append("</Mies_3>").append(nastLinia);
                        linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                        linia.append("</").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("o>").append(nastLinia);
                        linia.append("</").append("\u0179").append("r").append("\u00f3").append("d").append("\u0142").append("a>").append(nastLinia);
                    }
                    
                    linia.append("<Biorcy>").append(nastLinia);
                    linia.append("<Biorca>").append(nastLinia);
                    linia.append("<Id_").append("\u015a").append("wiad>").append(idOsoby).append("</Id_").append("\u015a").append("wiad>").append(nastLinia);
                    // A blank or null gender is written as code 1.
                    if(plecOsoby != null && plecOsoby.trim().length()>0){
                        linia.append("<Kod_P").append("\u0142").append("ci>").append(plecOsoby).append("</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                    }else{
                        linia.append("<Kod_P").append("\u0142").append("ci>1</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                    }
                    // The person-interview id appears only when a positive one was found.
                    if(idWywiadOsoby != null && idWywiadOsoby.intValue() > 0){
                        linia.append("<Id_Syt_").append("\u015a").append("wiad>").append(idWywiadOsoby).append("</Id_Syt_").append("\u015a").append("wiad>").append(nastLinia);
                    }
                    linia.append("</Biorca>").append(nastLinia);
                    linia.append("</Biorcy>").append(nastLinia);
                    
    
                    linia.append("</").append("\u015a").append("wiadczenie>").append(nastLinia);
                }else{
                    log.error("BRAK RODZINY DLA OSOBY ID "+idOsoby);
                    bledyZbc.add("Brak rodziny dla osoby: "+nazwiskoOs+" "+imieOs);
                }
            }

            // Stage two adds social work entries to the same buffer, in the same element layout.
            System.out.println("ETAP 2B - praca socjalna");
            List listaPrac = ZbCenDAOJDBC.getListaPracSocKw(con, DateUtils.getDataPoczatkuKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()), DateUtils.getDataKoncaKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()));
            // Reset so the family id of the last benefit is not carried into the first social work
            // entry.
            idRodziny = null;
            Integer idPracy = null;
            for(int z=0;z<listaPrac.size();z++){
                idPracy = (Integer)listaPrac.get(z);
                ps3.setInt(1, idPracy);
                rs3 = ps3.executeQuery();
                while(rs3.next()){
                    idRodziny = (Integer)rs3.getObject(1);
                    idOsoby = (Integer)rs3.getObject(2);
                    nazwiskoOs = rs3.getString(3);
                    imieOs = rs3.getString(4);
                    plecOsoby = rs3.getString(5);
                    kodRodzajuPracy = rs3.getString(6);
                    dataPracy = rs3.getString(7);
                }
                linia.append("<").append("\u015a").append("wiadczenie>").append(nastLinia);
                numerSwi++;
                linia.append("<Nr_Spr>").append(numerSwi).append("</Nr_Spr>").append(nastLinia);
                linia.append("<Kod_").append("\u015a").append("wiad>").append(kodRodzajuPracy).append("</Kod_").append("\u015a").append("wiad>").append(nastLinia);
                
                linia.append("<Data_Pier_").append("\u015a").append("w>").append(dataPracy).append("</Data_Pier_").append("\u015a").append("w>").append(nastLinia);
                // Social work has no duration, so the period is written as -1.
                linia.append("<Okr_").append("\u015a").append("wiad>").append("-1").append("</Okr_").append("\u015a").append("wiad>").append(nastLinia);
                linia.append("<Czy_Dla_Rodz>Nie</Czy_Dla_Rodz>").append(nastLinia);
                linia.append("<Liczba>").append(nastLinia);
                // The month of the work date picks the position in its quarter. Months 1, 4, 7 and
                // 10 are the first month; for example, month 8 gives 0,1,0. Amounts are always
                // 0.00 and the fee is 0.
                if(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 1 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 4 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 7 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 10){
                    linia.append("<Mies_1>").append("1").append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append("0").append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append("0").append("</Mies_3>").append(nastLinia);
                }
                if(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 2 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 5 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 8 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 11){
                    linia.append("<Mies_1>").append("0").append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append("1").append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append("0").append("</Mies_3>").append(nastLinia);
                }
                if(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 3 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 6 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 9 || DateUtils.getMiesiacZDaty(DateUtils.getData(dataPracy)) == 12){
                    linia.append("<Mies_1>").append("0").append("</Mies_1>").append(nastLinia);
                    linia.append("<Mies_2>").append("0").append("</Mies_2>").append(nastLinia);
                    linia.append("<Mies_3>").append("1").append("</Mies_3>").append(nastLinia);
                }
                linia.append("</Liczba>").append(nastLinia);
                linia.append("<Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                linia.append("<Mies_1>").append("0.00").append("</Mies_1>").append(nastLinia);
                linia.append("<Mies_2>").append("0.00").append("</Mies_2>").append(nastLinia);
                linia.append("<Mies_3>").append("0.00").append("</Mies_3>").append(nastLinia);
                linia.append("</Warto").append("\u015b").append("\u0107").append(">").append(nastLinia);
                linia.append("<St_Odp").append("\u0142").append(">0</St_Odp").append("\u0142").append(">").append(nastLinia);
                
                
                // Social work uses only the family's latest interview, not one tied to a decision.
                idWywiadu = null;
                idWywiadOsoby = null;
                listaProblemy = null;
                psOstatniWywiadRodz.setInt(1, idRodziny);
                rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
                while(rsOstatniWywiadRodz.next()){
                    idWywiadu = (Integer)rsOstatniWywiadRodz.getObject("ID_WYWIADU");
                } 
                rsOstatniWywiadRodz = null;
                
                if(idWywiadu != null){
                    wywiadyRodz.put(idWywiadu.toString(), "");
                    psWywiadOsobyByWywiad.setInt(1, idWywiadu);
                    psWywiadOsobyByWywiad.setInt(2, idOsoby);
                    rsWywiadOsobyByWywiad = psWywiadOsobyByWywiad.executeQuery();
                    while(rsWywiadOsobyByWywiad.next()){
                        idWywiadOsoby = (Integer)rsWywiadOsobyByWywiad.getObject("ID_OSOBA_WYWIAD");
                    }
                    psProblemyWywiad.setInt(1, idWywiadu);
                    rsProblemyWywiad = psProblemyWywiad.executeQuery();
                    listaProblemy = new ArrayList();
                    String prob = "";
                    while(rsProblemyWywiad.next()){
                        prob = rsProblemyWywiad.getString("KOD_RODZAJU_PROBLEMU").trim().toLowerCase();
                        listaProblemy.add(prob);
                    }
                    if(idWywiadOsoby != null){
                        wywiadyOsob.put(idWywiadOsoby.toString(), "");
                    }
                }else{
                    log.error("BRAK WYWIADU DLA OSOBY ID "+idOsoby);
                }
                
                
                
                if(listaProblemy != null){
                    listaProblemy.size();
                }
                // Same five-code limit and null reporting as for benefits.
                if(listaProblemy != null && listaProblemy.size() > 0){
                    linia.append("<Problemy>").append(nastLinia); 
                    for(int nrProblemu = 0;nrProblemu < listaProblemy.size() && nrProblemu < 5;nrProblemu++){
                        wywiadProblemy = (String)listaProblemy.get(nrProblemu);
                        linia.append("<Kod_").append(nrProblemu+1).append(">").append(mapaKodyProblemy.get(wywiadProblemy)).append("</Kod_").append(nrProblemu+1).append(">").append(nastLinia);
                        if(mapaKodyProblemy.get(wywiadProblemy)==null)
                        	bledyZbc.add("<font color = 'red'><b>Blad w zbiorze centralnym kod problemu == null - kod: "+wywiadProblemy+"</b></font>");
                    }
                    linia.append("</Problemy>").append(nastLinia);
                }
                
                
                if(idRodziny != null){
                    idRodziny.intValue();
                }
                linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append(nastLinia);

                if(idWywiadu != null){
                    linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);
                }
                linia.append("<Biorcy>").append(nastLinia);
                linia.append("<Biorca>").append(nastLinia);
                linia.append("<Id_").append("\u015a").append("wiad>").append(idOsoby).append("</Id_").append("\u015a").append("wiad>").append(nastLinia);
                if(plecOsoby != null && plecOsoby.trim().length()>0){
                    linia.append("<Kod_P").append("\u0142").append("ci>").append(plecOsoby).append("</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                }else{
                    linia.append("<Kod_P").append("\u0142").append("ci>1</Kod_P").append("\u0142").append("ci>").append(nastLinia);
                }
                if(idWywiadOsoby != null && idWywiadOsoby.intValue() > 0){
                    linia.append("<Id_Syt_").append("\u015a").append("wiad>").append(idWywiadOsoby).append("</Id_Syt_").append("\u015a").append("wiad>").append(nastLinia);
                }
                linia.append("</Biorca>").append(nastLinia);
                linia.append("</Biorcy>").append(nastLinia);
                linia.append("</").append("\u015a").append("wiadczenie>").append(nastLinia);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        dane.append(linia);
        // The <Świadczenia> wrapper is added only when at least one element was written, so an
        // empty result stays "".
        if(dane.length() > 0){
            dane = new StringBuffer("<\u015awiadczenia>").append(nastLinia).append(dane.toString()).append("</").append("\u015a").append("wiadczenia>").append(nastLinia);
        }
        return dane.toString();
    }

	/**
	 * Builds the Wydatki_Środków fragment with one Wyd_Środków entry per co-payment record for the
	 * form's year and quarter. Any exception is printed and rethrown, so no fragment without its
	 * closing tag is returned.
	 */
	public String genWydatkiSrodkow(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
		StringBuffer linia = new StringBuffer();
		// bufor na caly wycinek xml dotyczacy wydatkow srodkow
		StringBuffer dane = new StringBuffer();
		Connection con = null;
		int numerWydatku = 0;
		int iloscSwiMies1 = 0;
		int iloscSwiMies2 = 0;
		int iloscSwiMies3 = 0;
		double wartSwiMies1 = 0;
		double wartSwiMies2 = 0;
		double wartSwiMies3 = 0;
		try {
		con = dataSource.getConnection();
		// lista doplat do swiadczen
		Integer id;
		List lista = ZbCenDAOJDBC.getListaDoplatDozywianie(con, sprawozdForm.getRok().trim(), sprawozdForm.getKwartal().trim());
		// jezeli lista jest pusta - nie uzupelniamy pliku xml wyplatonymi swiadczeniami
		if (lista.size() > 0)
			dane.append("<Wydatki_Środków>" + nastLinia);
		for (int nrDoplaty = 0; nrDoplaty < lista.size(); nrDoplaty++) {
			id = (Integer) lista.get(nrDoplaty);
			Sws srodki = srodkiService.findById(id.toString());
			iloscSwiMies1 = 0;
			iloscSwiMies2 = 0;
			iloscSwiMies3 = 0;
			wartSwiMies1 = 0;
			wartSwiMies2 = 0;
			wartSwiMies3 = 0;
			// pierwszy miesiac kwartalu
			if (
					DateUtils.getMiesiacZDaty(srodki.getData()) == 1 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 4 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 7 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 10
				) {
				// The month counters are reset for each record, so a record reports only its own
				// month and the other two months stay 0.
				iloscSwiMies1 = srodki.getIlosc().intValue();
				wartSwiMies1 = srodki.getWartosc().doubleValue();
			}
			// drugi miesiac kwartalu
			if (
					DateUtils.getMiesiacZDaty(srodki.getData()) == 2 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 5 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 8 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 11
				) {
				iloscSwiMies2 = srodki.getIlosc().intValue();
				wartSwiMies2 = srodki.getWartosc().doubleValue();
			}
			// trzeci miesiac kwartalu
			if (
					DateUtils.getMiesiacZDaty(srodki.getData()) == 3 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 6 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 9 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 12
				) {
				iloscSwiMies3 = srodki.getIlosc().intValue();
				wartSwiMies3 = srodki.getWartosc().doubleValue();
			}

			linia = new StringBuffer();
			linia.append("<Wyd_Środków>" + nastLinia);
			numerWydatku++;
			linia.append("<Nr_Spr>" + numerWydatku + "</Nr_Spr>" + nastLinia);
			linia.append("<Kod_Świad>290507</Kod_Świad>" + nastLinia);
			linia.append("<Data_Pier_Św>" + DateUtils.getDataString(srodki.getData()) + "</Data_Pier_Św>" + nastLinia);
			linia.append("<Liczba>" + nastLinia);

			linia.append("<Mies_1>" + iloscSwiMies1 + "</Mies_1>" + nastLinia);
			linia.append("<Mies_2>" + iloscSwiMies2 + "</Mies_2>" + nastLinia);
			linia.append("<Mies_3>" + iloscSwiMies3 + "</Mies_3>" + nastLinia);

			linia.append("</Liczba>" + nastLinia);

			linia.append("<Wartość>" + nastLinia);
			linia.append("<Mies_1>" + wartSwiMies1 + "</Mies_1>" + nastLinia);
			linia.append("<Mies_2>" + wartSwiMies2 + "</Mies_2>" + nastLinia);
			linia.append("<Mies_3>" + wartSwiMies3 + "</Mies_3>" + nastLinia);
			linia.append("</Wartość>" + nastLinia);
			linia.append("</Wyd_Środków>" + nastLinia);
			// dolaczamy do pliku xml
			dane.append(linia);
		}
		if (lista.size() > 0)
			dane.append("</Wydatki_Środków>" + nastLinia);


		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return dane.toString();
	}

	/**
	 * Builds the Decyzje_Odmowne fragment for refusal decisions in the form's quarter. Decisions
	 * with no benefits, no family or no reason are recorded in bledyZbc, and those with no
	 * interview are only logged; all of these are skipped.
	 */
	public String genDecyzjeOdmowne(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, Map mapaKodyDecOdmowne) {
		StringBuffer linia = new StringBuffer();
		// bufor na caly wycinek xml dotyczacy decyzji odmownych
		StringBuffer dane = new StringBuffer();
		Connection con = null;
		List listaDecyzji = new ArrayList();
		Decyzja decyzja = new Decyzja();
		Osoba osoba = new Osoba();
		Rodzina rodzina = new Rodzina();
		List listaSwiadczen = null;
		Swiadczenie swiadczenie = null;
		ResultSet rsOstatniWywiadRodz = null;
		try {
			con = dataSource.getConnection();
			// The statement is prepared once and reused for every decision in the loop.
			PreparedStatement psOstatniWywiadRodz = con.prepareStatement(sqlOstatniWywiadRodz);
			listaDecyzji = ZbCenDAOJDBC.listaDecyzjiOdmownych(con, DateUtils.getDataPoczatkuKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()), DateUtils.getDataKoncaKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()));

			int numerDec = 0;
			// lece po wszystkich decyzjach
			for (int q = 0; q < listaDecyzji.size(); q++) {
				decyzja = decyzjaService.findById((Integer) listaDecyzji.get(q));
				listaSwiadczen = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
				osoba = decyzja.getOsoba();
				// jak nie ma swiadczen - nie zliczaj
				if (listaSwiadczen == null || listaSwiadczen.size() == 0){
					// Messages go into a sorted set, so identical messages for the same name
					// appear only once and come out in alphabetical order.
					bledyZbc.add("Źle przyznana decyzja odmowna (brak odmawianych świadczeń) dla "+osoba.getNazwisko() + " " + osoba.getImie());
					continue;
				}
				// szukamy rodziny osoby
				rodzina = rodzinaService.findByKlient(osoba);
				if (rodzina == null) {
					// zapisujemy do dziennika informacje o bledzie:
					// BRAK RODZINY DLA OSOBY ID
					log.error("BRAK RODZINY DLA OSOBY ID " + osoba.getIdOsoby());
					bledyZbc.add("Brak rodziny dla osoby: "+osoba.getNazwisko() + " " + osoba.getImie());
					continue;
				}

				// Interview lookup falls back in order: the one linked to the decision, then the
				// one preceding it, then the family's latest by date.
				Integer idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyByDecyzja(con, decyzja.getIdDecyzji());
				if (idWywiadu == null)
					idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyPoprzedzajacyDecyzje(con, decyzja.getIdDecyzji());
				if (idWywiadu == null) {
					psOstatniWywiadRodz.setInt(1, rodzina.getIdRodziny());
					rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
					// The query returns at most one row ("first 1", newest interview first), so
					// this loop assigns at most once. When the family has no interview, idWywiadu
					// stays null and the next check skips the decision.
					while (rsOstatniWywiadRodz.next())
						idWywiadu = (Integer) rsOstatniWywiadRodz.getObject("ID_WYWIADU");
					rsOstatniWywiadRodz = null;
				}

				if (idWywiadu == null) {
					// zapisujemy do dziennika bledow linie z nr osoby :
					// "BRAK WYWIADU DLA OSOBY ID "
					log.error("BRAK WYWIADU DLA OSOBY ID " + osoba.getIdOsoby());
					continue;
				}
				Wywiad wywiad = wywiadService.findById(idWywiadu);
				// The interview ids are collected in instance fields that are never cleared. This
				// object therefore accumulates ids across calls, and only the keys are used.
				wywiadyRodz.put(idWywiadu.toString(),"");
				Integer idWywiadOsoby = ZbCenDAOJDBC.getWywiadOsobyByWywiad(con, idWywiadu, osoba.getIdOsoby());
				// If no person interview is found and the lookup returns null, toString throws
				// here. The whole method then stops in the catch, and only the records built so
				// far are returned.
				wywiadyOsob.put(idWywiadOsoby.toString(),"");

				linia = new StringBuffer();
// begin zgroupowane
				linia.append("<Dec_Odmowna>" + nastLinia);
				numerDec++;
				linia.append("<Nr_Spr>" + numerDec + "</Nr_Spr>" + nastLinia);
				linia.append("<Data_Podjęcia>" + DateUtils.getDataString(decyzja.getDataPodjecia()) + "</Data_Podjęcia>" + nastLinia);
				linia.append("<Świad_Odm>");
// begin podgrupa 1
				for (int zq = 0; zq < listaSwiadczen.size() && (zq < 5); zq++){
					swiadczenie = (Swiadczenie) listaSwiadczen.get(zq);
					linia.append("<Kod_Rodz_" + (zq+1) + ">" + ZasilkiUtils.getKodSprawozdSwi(swiadczenie.getKodSwiadczenia(), osoba.getCzyBezdomny(), 0.0, 0.0) + "</Kod_Rodz_" + (zq+1) + ">" + nastLinia);
				}
// end podgrupa 1
				linia.append("</Świad_Odm>" + nastLinia);
				linia.append("<Pow_Odm>" + nastLinia);
				// sprawdzamy czy decyzja ma przypisany jakis kod decyzji:
				if (decyzja.getKodPowoduOdmowy() == null) {
					// dodajemy zla decyzje
					bledyZbc.add("Brak powodu odmownej decyzji u "+osoba.getNazwisko() + " " + osoba.getImie());
					// Undoes the increment made for this record, because a refusal without a
					// reason code is skipped and the next written record must reuse the same
					// number. The partly built line buffer is discarded, so nothing of this record
					// reaches the output.
					numerDec--;
					continue;
				}
				// The reason code is trimmed and lowercased before the lookup, so map keys must be
				// lowercase. A code missing from the map is written as the text "null".
				linia.append("<Kod_1>" + mapaKodyDecOdmowne.get(decyzja.getKodPowoduOdmowy().trim().toLowerCase()) + "</Kod_1>" + nastLinia);
				linia.append("</Pow_Odm>" + nastLinia);
				linia.append("<Kod_Rodz_Wnioskod>" + decyzja.getWniosek().getKodTypuWnioskodawcy().trim() + "</Kod_Rodz_Wnioskod>" + nastLinia);

// end zgroupowane

				linia.append("<Id_Rodz>" + rodzina.getIdRodziny() + "</Id_Rodz>" + nastLinia);
				linia.append("<Id_Syt_Rodz>" + wywiad.getIdWywiadu() + "</Id_Syt_Rodz>" + nastLinia);
				linia.append("<Id_Świad>" + osoba.getIdOsoby() + "</Id_Świad>" + nastLinia);
				linia.append("<Id_Syt_Świad>" + idWywiadOsoby + "</Id_Syt_Świad>" + nastLinia);
			linia.append("</Dec_Odmowna>" + nastLinia);
				dane.append(linia);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// The wrapper element is emitted only when at least one decision was written, so an empty
		// result yields an empty string.
		if (dane.length() > 0)
			return "<Decyzje_Odmowne>" + nastLinia + dane.toString() + "</Decyzje_Odmowne>" + nastLinia;
		else
			return "";
	}

    /**
     * Writes one <Wniosek> element per application dated within the chosen quarter. An application
     * is skipped, and gets no number, when the person has no family, the family has no interview,
     * the person is not in that interview, or the application kind is empty. The result is wrapped
     * in <Wnioski>, or is "" if nothing was written. This method must run before genSytuacjeRodzin
     * on the same instance, because it fills wywiadyRodz.
     */
    public String genWnioski(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();

        String dataOd;
        String dataDo;
        String rok;
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet set = null;

        Integer idWywiadu = null;
        Integer idWywiadOsoby = null;


        try {
            con = dataSource.getConnection();
            dataOd = "";
            dataDo = "";

            rok = sprawozdForm.getRok();

            // Quarters "1" to "4" map to calendar bounds, for example quarter 2 of year R becomes
            // R-04-01 to R-06-30. The bounds are passed as strings to the "between" filter, so
            // both end days are included.
            if (sprawozdForm.getKwartal().equals("1")) {
                dataOd = rok + "-01-01";
                dataDo = rok + "-03-31";
            }
            if (sprawozdForm.getKwartal().equals("2")) {
                dataOd = rok + "-04-01";
                dataDo = rok + "-06-30";
            }
            if (sprawozdForm.getKwartal().equals("3")) {
                dataOd = rok + "-07-01";
                dataDo = rok + "-09-30";
            }
            if (sprawozdForm.getKwartal().equals("4")) {
                dataOd = rok + "-10-01";
                dataDo = rok + "-12-31";
            }

            String sql = "select rodzina.nazwa_rodziny, osoba_rodzina.id_rodziny, osoba.id_osoby, osoba.nazwisko, "
                    + "osoba.imie, id_wniosku,data, kod_rodzaju_wniosku, kod_typu_wnioskodawcy "
                    + "from wniosek "
                    + "join osoba on osoba.id_osoby = wniosek.id_osoby "
                    + "join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                    + "join rodzina on rodzina.id_rodziny = osoba_rodzina.id_rodziny "
                    + "where data between ? and ? ";
            int numer_wniosku = 0;

            PreparedStatement psOstatniWywiadRodz = con.prepareStatement(sqlOstatniWywiadRodz);
            PreparedStatement psWywiadOsobyByWywiad = con.prepareStatement(sqlWywiadOsobyByWywiad);


            ps = con.prepareStatement(sql);
            ps.setString(1, dataOd);
            ps.setString(2, dataDo);
            set = ps.executeQuery();
            while (set.next()) {

                Integer idWniosku = (Integer) set.getObject("ID_WNIOSKU");
                String dataWniosku = set.getString("DATA");
                String kodRodzajuWnios = set.getString("KOD_RODZAJU_WNIOSKU");
                String typWnios = set.getString("KOD_TYPU_WNIOSKODAWCY");

                Integer idOsoby = (Integer) set.getObject("ID_OSOBY");
                String nazwiskoOsoby = set.getString("NAZWISKO");
                String imieOsoby = set.getString("IMIE");
                Integer idRodziny = (Integer) set.getObject("ID_RODZINY");
                set.getString("NAZWA_RODZINY");
                if (idRodziny == null) {
                    log.error("BRAK RODZINY DLA OSOBY ID " + idOsoby);
                    bledyZbc.add("Brak rodziny dla osoby: " + nazwiskoOsoby + " " + imieOsoby);
                    continue;

                }

                // Reset before every row. Otherwise, when the query finds nothing, the previous
                // family's interview id would still be set and the null check below would pass.
                idWywiadu = null;
                psOstatniWywiadRodz.setInt(1, idRodziny);
                ResultSet rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
                // The query returns at most one row, so this loop only fetches that row, if any.
                while (rsOstatniWywiadRodz.next()) {
                    idWywiadu = (Integer) rsOstatniWywiadRodz.getObject("ID_WYWIADU");
                }
                rsOstatniWywiadRodz = null;

                // The interview is recorded before the person and kind checks. A family interview
                // therefore enters the family situations section even if this application is later
                // skipped.
                if (idWywiadu != null) {
                    wywiadyRodz.put(idWywiadu.toString(), "");
                } else {
                    log.error("BRAK WYWIADU DLA RODZINY : OSOBA ID " + idRodziny);
                    continue;
                }

                // Reset for the same reason as idWywiadu: a stale id from the previous row must
                // not pass the null check.
                idWywiadOsoby = null;
                psWywiadOsobyByWywiad.setInt(1, idWywiadu);
                psWywiadOsobyByWywiad.setInt(2, idOsoby);
                ResultSet rsWywiadOsobyByWywiad = psWywiadOsobyByWywiad.executeQuery();

                while (rsWywiadOsobyByWywiad.next()) {
                    idWywiadOsoby = (Integer) rsWywiadOsobyByWywiad.getObject("ID_OSOBA_WYWIAD");
                }
                if (idWywiadOsoby != null) {
                    wywiadyOsob.put(idWywiadOsoby.toString(), "");
                } else {
                    log.error("BRAK WYWIADU DLA OSOBY ID " + idOsoby);
                    continue;
                }
                linia = new StringBuffer();
                linia.append("<Wniosek>").append(nastLinia);

                if (kodRodzajuWnios.length() > 0) {
                    linia.append("<Kod_Typu>").append(kodRodzajuWnios.trim()).append("</Kod_Typu>").append(nastLinia);
                } else {
                    bledyZbc.add("Brak podanego typu wniosku dla osoby: " + nazwiskoOsoby + " " + imieOsoby);
                    continue;
                }
                // Incremented only after every skip check has passed, so Nr_Spr numbers are
                // consecutive (1, 2, 3...) across the applications actually written.
                numer_wniosku++;
                linia.append("<Nr_Spr>").append(numer_wniosku).append("</Nr_Spr>").append(nastLinia);
                linia.append("<Data_Wpłyn>").append(dataWniosku).append("</Data_Wpłyn>").append(nastLinia);
                linia.append("<Kod_Rodz_Wnioskod>").append(typWnios).append("</Kod_Rodz_Wnioskod>").append(nastLinia);

                String[] zamkniecie = ZbCenDAOJDBC.getPowodZamknSprawy(con, idWniosku.toString());
                linia.append("<Kod_Pow_Zamk_Spr>").append(zamkniecie[0]).append("</Kod_Pow_Zamk_Spr>").append(nastLinia);

                // A non-empty second element means a hand-over date exists, and that date is
                // written as Data_Przek_Do_Dec. Otherwise a closing date is written, taken from
                // the application's own date.
                if (zamkniecie[1] != null && zamkniecie[1].length() > 0) {
                    linia.append("<Data_Przek_Do_Dec>").append(DateUtils.getDataString(DateUtils.getData(zamkniecie[1]))).append("</Data_Przek_Do_Dec>").append(nastLinia);
                } else {
                    linia.append("<Data_Zamk_Spr>").append(dataWniosku).append("</Data_Zamk_Spr>").append(nastLinia);
                }

                linia.append("<Id_Rodz>").append(idRodziny).append("</Id_Rodz>").append(nastLinia);
                linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);

                linia.append("<Id_Świad>").append(idOsoby).append("</Id_Świad>").append(nastLinia);
                linia.append("<Id_Syt_Świad>").append(idWywiadOsoby).append("</Id_Syt_Świad>").append(nastLinia);

                linia.append("</Wniosek>").append(nastLinia);
                dane.append(linia);


            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (set != null) {
                    set.close();
                }
                if (ps != null) {
                    ps.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // With no application written, the <Wnioski> wrapper is left out altogether and "" is
        // returned.
        if (dane.length() > 0) {
            return "<Wnioski>" + nastLinia + dane.toString() + "</Wnioski>" + nastLinia;
        }
        return "";
    }

    /**
     * Writes one <Syt_Rodz> element for each family interview id that genWnioski collected. If
     * genWnioski has not run on this instance, nothing is written and "" is returned.
     * mapaKodySkladuRodz maps a lower-cased, trimmed family composition code to the code that gets
     * reported.
     */
    public String genSytuacjeRodzin(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, Map mapaKodySkladuRodz) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();

        Integer idWywiadu = null;
        Integer idRodziny = null;

        Connection con = null;
        Set keySet = null;
        PreparedStatement ps = null;
        ResultSet set = null;
        PreparedStatement ps2 = null;
        ResultSet set2 = null;

        String sql = "select * "
                + "from wywiad join rodzina on rodzina.id_rodziny = wywiad.id_rodziny where id_wywiadu = ?";

        String sqlDochody = "select sum(kwota_dochodu) as SUMA "
                + "from WYWIAD_OSOBA_DOCHOD "
                + "join wywiad_osoba on wywiad_osoba.id_osoba_wywiad = WYWIAD_OSOBA_DOCHOD.id_osoba_wywiad "
                + "join wywiad on wywiad.id_wywiadu = wywiad_osoba.id_wywiadu "
                + "where wywiad.id_wywiadu = ? ";

        int iloscOsob = 0;
        int iloscDzieci = 0;
        String kodSkladuRodz = "";
        String kodZrodlaUtrzym = "";
        double hektary = 0;
        String typMiejscowosci = "";
        String nazwaRodz = "";
        String dataWywiadu = "";
        String numerWywiadu = "";

        int maxIloscOsWgKoduSkladu = 0;
        int minIloscOsWgKoduSkladu = 0;

        try {
            con = dataSource.getConnection();
            String key = null;
            int licznik = 0;
            int numerWyw = 0;
            keySet = wywiadyRodz.keySet();

            ps = con.prepareStatement(sql);
            ps2 = con.prepareStatement(sqlDochody);

            // Runs as many times as there are entries in wywiadyRodz, taking keys from the key set
            // iterator in HashMap order.
            for (Iterator it = keySet.iterator(); licznik < wywiadyRodz.size(); licznik++) {
                key = (String) it.next();
                idWywiadu = new Integer(key);

                ps.setInt(1, idWywiadu);
                set = ps.executeQuery();

                while (set.next()) {
                    iloscOsob = set.getInt("LICZBA_OSOB");
                    iloscDzieci = set.getInt("LICZBA_DZIECI");
                    kodSkladuRodz = set.getString("KOD_SKLADU_RODZINY");
                    kodZrodlaUtrzym = set.getString("ZRODLO_UTRZYMANIA");
                    hektary = set.getDouble("HEKTARY");
                    idRodziny = (Integer) set.getObject("ID_RODZINY");
                    typMiejscowosci = set.getString("TYP_MIEJSCOWOSCI");
                    kodSkladuRodz = set.getString("KOD_SKLADU_RODZINY");
                    nazwaRodz = set.getString("NAZWA_RODZINY");
                    dataWywiadu = set.getString("DATA_WYWIADU");
                    numerWywiadu = set.getString("NUMER");
                }

                linia = new StringBuffer();
                linia.append("<Syt_Rodz>").append(nastLinia);
                numerWyw++;
                linia.append("<Id_Syt_Rodz>").append(idWywiadu).append("</Id_Syt_Rodz>").append(nastLinia);
                // A family size that is not positive is reported as 1.
                if (idWywiadu != null && iloscOsob > 0) {
                    linia.append("<Wielkość>").append(iloscOsob).append("</Wielkość>").append(nastLinia);
                } else {
                    linia.append("<Wielkość>1</Wielkość>").append(nastLinia);
                }
                // typ miejscowości: jak 9, to bierz typ z danych operatora
                if (typMiejscowosci != null && typMiejscowosci.length() > 0) {
                    // Type 9 is replaced by the operator's own locality type. If the operator's
                    // type is also 9, it becomes 0.
                    if (typMiejscowosci.trim().equals("9")) {
                        if (!daneOps.getTypMiejscowosci().equals("9")) {
                            typMiejscowosci = daneOps.getTypMiejscowosci();
                        } else {
                            typMiejscowosci = "0";
                        }
                    }
                    linia.append("<Kod_Kl_Miej>").append(typMiejscowosci).append("</Kod_Kl_Miej>").append(nastLinia);
                } else {
                    linia.append("<Kod_Kl_Miej>0</Kod_Kl_Miej>").append(nastLinia);
                }

                if (idWywiadu != null && kodSkladuRodz != null && kodSkladuRodz.length() > 0) {
                    // An unknown code is reported as an error and replaced with "000". The min/max
                    // lookups below expect "000" to be present in mapaKodySkladuRodz and in both
                    // size maps.
                    if (mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase()) == null) {
                        bledyZbc.add("<font color = 'red'><b>Blad w zbiorze centralnym - rodzina: " + nazwaRodz.trim() + " - kod skladu rodz == null kod: " + kodSkladuRodz + "</b></font>");
                        kodSkladuRodz = "000";
                    }
                    /*
                     * sprawdz, czy ilosc osob miesci sie w granicach
                     * dla kodu skladu rodziny
                     */
                    maxIloscOsWgKoduSkladu = mapaSkladRodzinyMaxIloscOs.get(mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase())).intValue();
                    minIloscOsWgKoduSkladu = mapaSkladRodzinyMinIloscOs.get(mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase())).intValue();

                    // This check only adds a warning (W02). The reported code is not changed
                    // because of it.
                    if (maxIloscOsWgKoduSkladu < iloscOsob || minIloscOsWgKoduSkladu > iloscOsob) {
                        if (nazwaRodz != null) {
                            bledyZbc.add("<td><b>" + nazwaRodz.trim() + "</b></td>"
                                    + "<td>Dla tej rodziny kod skladu rodziny nie zgadza sie z iloscia osob w wywiadzie z dnia <b>" + dataWywiadu + "</b> (W02)</td>");
                        } else {
                            bledyZbc.add("<td>(brak nazwy rodziny)</td>"
                                    + "<td>kod skladu rodziny nie zgadza sie z iloscia osob w wywiadzie z dnia " + dataWywiadu + ", numer wywiadu: " + numerWywiadu + " (W02)</td>");
                        }
                    }

                    // A one-person family is always reported as 310. This happens after the range
                    // check, so that check still uses the recorded code.
                    if (iloscOsob == 1 && !kodSkladuRodz.trim().equals("310")) {
                        kodSkladuRodz = "310";
                    }

                    linia.append("<Kod_Składu>").append(mapaKodySkladuRodz.get(kodSkladuRodz.trim().toLowerCase())).append("</Kod_Składu>").append(nastLinia);

                } else {
                    // With no usable code, a one-person family gets 310 and any other family gets
                    // 0. Here "310" is written as is, not looked up in mapaKodySkladuRodz.
                    if (iloscOsob == 1 && (kodSkladuRodz == null || !kodSkladuRodz.trim().equals("310"))) {
                        kodSkladuRodz = "310";
                    } else {
                        kodSkladuRodz = "0";
                    }
                    linia.append("<Kod_Składu>").append(kodSkladuRodz).append("</Kod_Składu>").append(nastLinia);
                }
                // dochody na osobę

                double dochodyRodziny = 0;
                ps2.setInt(1, idWywiadu);
                set2 = ps2.executeQuery();
                // The sum query returns one row. Its SUMA is null when there is no income, and
                // getDouble then gives 0.
                while (set2.next()) {
                    dochodyRodziny = set2.getDouble("SUMA");
                }
                if (idWywiadu != null && iloscOsob > 0) {
                    // Income per person, for example a sum of 3000 for 4 people gives 750, rounded
                    // by NumberUtils.round.
                    linia.append("<Doch_Na_Os>").append(NumberUtils.round(dochodyRodziny / iloscOsob)).append("</Doch_Na_Os>").append(nastLinia);
                } else {
                    linia.append("<Doch_Na_Os>").append("0").append("</Doch_Na_Os>").append(nastLinia);
                }

                if (idWywiadu != null && kodZrodlaUtrzym != null && kodZrodlaUtrzym.length() > 0) {
                    linia.append("<Kod_Źr_Utrz>").append(kodZrodlaUtrzym.trim()).append("</Kod_Źr_Utrz>").append(nastLinia);
                }
                // Hectares that are not positive are written as the literal "0.00".
                if (idWywiadu != null && hektary > 0) {
                    linia.append("<L_Hek_Prz>").append(hektary).append("</L_Hek_Prz>").append(nastLinia);
                } else {
                    linia.append("<L_Hek_Prz>").append("0.00").append("</L_Hek_Prz>").append(nastLinia);
                }

                linia.append("</Syt_Rodz>").append(nastLinia);
                dane.append(linia);

            } // koniec rodzin

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (con != null) {
                    con.close();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (dane.length() > 0) {
            // Unlike <Wnioski>, no line break follows the opening tag, so the first <Syt_Rodz>
            // starts on the same line.
            return "<Sytuacje_Rodzin>" + dane.toString() + "</Sytuacje_Rodzin>" + nastLinia;
        }
        return "";
    }

	/**
	 * metoda generująca fragment XML z sytuacjami świadczeniobiorcy
	 * 
	 * @param sprawozdForm
	 *            formularz
	 * @param daneOps
	 *            Dane Operatora
	 * @return fragment xml
	 */
	public String genSytuacjeSwiad(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
		StringBuffer linia = new StringBuffer();
		StringBuffer dane = new StringBuffer();

		Connection con = null;

		String listaSchorzen = "";

		int numerWyw = 0;

		Set keySet = null;
		PreparedStatement ps = null;
		ResultSet set = null;
		PreparedStatement ps2 = null;
		ResultSet set2 = null;
		PreparedStatement ps3 = null;
		ResultSet set3 = null;
		Set kluczeDoch = null;
		Iterator kluczeit = null;

		String kodPozycjiNaRynkuPracy = "";
		String kodStanuZdrowia = "";
		String dataUr = "";
		String stanCywilny = "";
		String kodPokrewienstwa = "";
		String kodRoliWRodzinie = "";
		String kodWyksztalcenia = "";
		String stanCywilnyWywiad = "";
		String stanCywilnyOsoba = "";
		String kodRoliWRodzinieWywiad = "";
		String kodRoliWRodzinieOsoba = "";
		String kodPokrewienstwaWywiad = "";
		String kodPokrewienstwaOsoba = "";

		Integer plec = null;
		String nazwisko = "";
		String imie = "";
		String pesel = "";
		Integer idWywiadOsoby = null;

		String zrodloDoch = "";
		double kwotaDoch = 0.0;
		Map mapaDoch = new HashMap();
		String dochodyOs = "";
		String dataOrzeczenia = "";
		String kodOrzeczenia = "";
		Integer typOsoby = null;
		Integer iloscOsob = null;
		String dataWywiadu = "";

		try {
			con = dataSource.getConnection();

			keySet = wywiadyOsob.keySet();

			Iterator itOsoba = keySet.iterator();

			String key = null;

			String sql = "select KOD_POZYCJI_NA_RYNKU_PRACY, KOD_STANU_ZDROWIA,DATA_UR, "
					+ "wo.KOD_STANU_CYWILNEGO as STAN_CYW_WYWIAD, "
					+ "wo.KOD_ROLI_W_RODZINIE as ROLA_RODZ_WYWIAD, osoba.KOD_STANU_CYWILNEGO as STAN_CYW_OSOBA, "
					+ "KOD_ROLI_W_RODZINE, KOD_ROLI_W_RODZINIE_OK, KOD_POKR_Z_GLW_RODZ, "
					+ "KOD_WYKSZTALCENIA, KOD_RODZAJU_WYKSZTALCENIA, PLEC, osoba.NAZWISKO, PESEL, REJON, "
					+ "osoba.IMIE, TYP, LICZBA_OSOB, DATA_WYWIADU, KOD_SKLADU_RODZINY, RODZAJ_OPISU_SYT, "
					+ "pracownik.NAZWISKO as PR_NAZWISKO, pracownik.imie as PR_IMIE "
					+ "from wywiad_osoba wo join wywiad on wo.id_wywiadu = wywiad.id_wywiadu join osoba on "
					+ "osoba.id_osoby = wo.id_osoby left join pracownik on pracownik.id_pracownika = "
					+ "osoba.ID_WPROWADZAJACEGO  where id_osoba_wywiad = ?";

			String sqlDochody = "select * from WYWIAD_OSOBA_dochod where id_osoba_wywiad = ?";

			String sqlSchorzenia = "select * from WYWIAD_OSOBA_SCHORZENIE where id_osoba_wywiad = ?";

			ps = con.prepareStatement(sql);

			ps2 = con.prepareStatement(sqlDochody);

			ps3 = con.prepareStatement(sqlSchorzenia);

			while (itOsoba.hasNext()) {

				// Keys of wywiadyOsob must be numeric strings: a non-numeric key throws
				// NumberFormatException, which ends the whole loop in the catch below and drops
				// all later persons.
				key = (String) itOsoba.next();

				idWywiadOsoby = new Integer(key);

				ps.setInt(1, idWywiadOsoby.intValue());

				set = ps.executeQuery();

				// Several rows for one key overwrite each other, so the last row wins; with no row
				// at all, every value keeps what the previous person set (null or "" only for the
				// first person).
				while (set.next()) {
					stanCywilnyWywiad = set.getString("STAN_CYW_WYWIAD");
					stanCywilnyOsoba = set.getString("STAN_CYW_OSOBA");

					kodPokrewienstwaWywiad = set.getString("KOD_POKR_Z_GLW_RODZ");
					kodPokrewienstwaOsoba = set.getString("KOD_ROLI_W_RODZINE");

					kodRoliWRodzinieWywiad = set.getString("ROLA_RODZ_WYWIAD");
					kodRoliWRodzinieOsoba = set.getString("KOD_ROLI_W_RODZINIE_OK");

					kodPozycjiNaRynkuPracy = set.getString("KOD_POZYCJI_NA_RYNKU_PRACY");
					kodStanuZdrowia = set.getString("KOD_STANU_ZDROWIA");
					dataUr = set.getString("DATA_UR");

					kodWyksztalcenia = set.getString("KOD_RODZAJU_WYKSZTALCENIA");

					plec = set.getInt("PLEC");

					nazwisko = set.getString("NAZWISKO");
					pesel = set.getString("PESEL");
					imie = set.getString("IMIE");

					typOsoby = set.getInt("TYP");
					iloscOsob = set.getInt("LICZBA_OSOB");
					dataWywiadu = set.getString("DATA_WYWIADU");
				}

				// The interview value takes precedence over the person value. When both are null,
				// kodRoliWRodzinie keeps the previous person's value, because it is not reset.
				if (kodRoliWRodzinieWywiad != null)
					kodRoliWRodzinie = kodRoliWRodzinieWywiad;
				else if (kodRoliWRodzinieOsoba != null)
					kodRoliWRodzinie = kodRoliWRodzinieOsoba;

				// Interview value, then person value, then "00" as the fallback; the same order is
				// used for marital status below.
				if (kodPokrewienstwaWywiad != null)
					kodPokrewienstwa = kodPokrewienstwaWywiad;
				else if (kodPokrewienstwaOsoba != null)
					kodPokrewienstwa = kodPokrewienstwaOsoba;
				else
					kodPokrewienstwa = "00";

				if (stanCywilnyWywiad != null)
					stanCywilny = stanCywilnyWywiad;
				else if (stanCywilnyOsoba != null)
					stanCywilny = stanCywilnyOsoba;
				else
					stanCywilny = "00";

				linia = new StringBuffer();
				linia.append("<Syt_" + "\u015a" + "wiad>").append(nastLinia);
				numerWyw++;

				linia.append("<Id_Syt_" + "\u015a" + "wiad>").append(idWywiadOsoby).append("</Id_Syt_" + "\u015a" + "wiad>")
						.append(nastLinia);
				if (dataUr != null && dataUr.length() > 0) {
					linia.append("<Data_Urodz>").append(dataUr).append("</Data_Urodz>").append(nastLinia);
					// Birth dates after 2010-01-01 or before 1910-01-01 are reported but still
					// written to the XML.
					if (dataUr != null && (DateUtils.getData(dataUr).after(DateUtils.getData("2010-01-01")) || DateUtils
							.getData(dataUr).before(DateUtils.getData("1910-01-01")))) {
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
								+ pesel + "</td><td>" + 
								"Niepoprawna data urodzenia dla osoby" + "</td>");
					}
				}
				if (stanCywilny != null && stanCywilny.length() > 0) {
					linia.append("<Kod_St_Cyw>").append(stanCywilny.trim()).append("</Kod_St_Cyw>").append(nastLinia);
					if(stanCywilny != null && !stanCywilny.trim().equals("00") &&
							!mapaStanCywPlec.get(stanCywilny.trim()).equals(plec.toString())){
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim()
								+ "</b><br>" + "Pesel: " + pesel + "</td><td>" +"Nieprawid" + "\u0142" + "owe dane dla osoby - stan cywilny nie zgadza si\u0119 z p" + "\u0142" + "ci" + "\u0105" + " osoby" + "</td>");
					}
				}

				// normalizacja roli w rodzinie: 1 - głowa rodziny, 2 - pozostali
				if (kodRoliWRodzinie != null && kodRoliWRodzinie.length() > 0) {

					// A one-person household always gets role "1". Code "9" maps to "2", and "0"
					// falls back to TYP (1 gives "1"). Other codes pass through unchanged.
					if (iloscOsob.intValue() == 1 && !kodRoliWRodzinie.equals("1"))
						kodRoliWRodzinie = "1";
					else if (kodRoliWRodzinie.equals("9"))
						kodRoliWRodzinie = "2";
					else if (kodRoliWRodzinie.equals("0")) {
						if (typOsoby.intValue() == 1)
							kodRoliWRodzinie = "1";
						else
							kodRoliWRodzinie = "2";
					}
				} else {
					if (iloscOsob.intValue() == 1 || typOsoby.intValue() == 1)
						kodRoliWRodzinie = "1";
					else
						kodRoliWRodzinie = "2";
				}

				linia.append(new StringBuilder("<Kod_Rol_Rodz>").append(kodRoliWRodzinie).append("</Kod_Rol_Rodz>")
						.toString()).append(nastLinia);

				// Role "1" or a one-person household forces relationship "98". A two-character
				// code whose sex in the map is neither "0" nor this person's PLEC is reset to "00"
				// and reported.
				if (kodPokrewienstwa != null && kodRoliWRodzinie.equals("1") && !kodPokrewienstwa.trim().equals("98")) {
					kodPokrewienstwa = "98";
				} else if (iloscOsob.intValue() == 1) {
					kodPokrewienstwa = "98";
				} else if (kodPokrewienstwa != null && kodPokrewienstwa.trim().length() == 2 && mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()) != null && 
						!mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()).equals("0") && !mapaStopienPokrewPlec.get(kodPokrewienstwa.trim()).equals(plec.toString())) {
					kodPokrewienstwa = "00";
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>" + 
							"Nieprawid" + "\u0142" + "owe dane dla osoby - kod pokrewie" + "\u0144" + "stwa nie zgadza sie z p" + "\u0142" + "ci" + "\u0105" + " osoby" + "</td>");
				}	else if (kodPokrewienstwa == null) {
					if (iloscOsob.intValue() == 1 || typOsoby.intValue() == 1)
						kodPokrewienstwa = "98";
					else
						kodPokrewienstwa = "00";
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>" + 
							"Prosz\u0119 uzupe" + "\u0142" + "ni\u0107 kod pokrewie" + "\u0144" + "stwa z g" + "\u0142" + "ow" + "\u0105" + " rodziny dla osoby" + "</td>");
				}

				linia.append(
						new StringBuilder("<Kod_Pok_Z_G\u0142>").append(kodPokrewienstwa)
								.append("</Kod_Pok_Z_G" + "\u0142" + ">").toString()).append(nastLinia);

				// After the mapping above, both checks can still fire, for example for a null
				// relationship code with TYP 1 in a multi-person household.
				if (kodRoliWRodzinie.equals("1") && !kodPokrewienstwa.equals("98")) {
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>W wywiadzie z dnia: <b>" + dataWywiadu + "</b>, g" + "\u0142" + "owa rodziny powinna miec pokrewienstwo 'nie dotyczy'. Je" + "\u015b" + "li podana osoba nie jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz\u0119 poprawi\u0107 informacj\u0119 o jej roli w rodzinie. Je" + "\u015b" + "li ta osoba jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz" + "\u0119" + " zmieni\u0107 jej pokrewie" + "\u0144" + "stwo na 'nie dotyczy' (W08) " + "</td>");
				}
				if (kodPokrewienstwa.equals("98") && !kodRoliWRodzinie.equals("1")) {
					bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
							+ pesel + "</td><td>W wywiadzie z dnia: <b>" + dataWywiadu + "</b>, g" + "\u0142" + "owa rodziny powinna miec pokrewienstwo 'nie dotyczy'. Je" + "\u015b" + "li podana osoba nie jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz\u0119 poprawi\u0107 informacj\u0119 o jej roli w rodzinie. Je" + "\u015b" + "li ta osoba jest g" + "\u0142" + "ow" + "\u0105"
									+ " rodziny, prosz" + "\u0119" + " zmieni\u0107 jej pokrewie" + "\u0144" + "stwo na 'nie dotyczy' (W08) " + "</td>");
				}

				if (kodPokrewienstwa != null && stanCywilny != null) {
					// Relationship "15" requires marital status "03" or "11", and "16" requires
					// "04" or "12". Mismatches are only reported; the XML is written unchanged.
					if (kodPokrewienstwa.trim().equals("15")
							&& (!stanCywilny.trim().equals("03") && !stanCywilny.trim().equals("11"))) {
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
								+ pesel + "</td><td>" + 
								"Nieprawidlowo wybrany kod stopnia pokrewienstwa w porownaniu do kodu stanu cywilnego (lub nie wybrano stanu cywilnego) (W05a)" + "</td>");
					}
					if (kodPokrewienstwa.trim().equals("16")
							&& (!stanCywilny.trim().equals("04") && !stanCywilny.trim().equals("12"))) {
						bledyZbc.add("<td><b>" + nazwisko.trim() + " " + imie.trim() + "</b><br>" + "Pesel: "
								+ pesel + "</td><td>" + 
								"Nieprawidlowo wybrany kod stopnia pokrewienstwa w porownaniu do kodu stanu cywilnego (lub nie wybrano stanu cywilnego) (W05a)" + "</td>");
					}
				}

				// This assumes the value has at least 2 characters; a shorter one throws and ends
				// the whole loop.
				if (kodWyksztalcenia != null && kodWyksztalcenia.length() > 0)
					linia.append("<Kod_Rodz_Wyk>").append(kodWyksztalcenia.substring(0, 2)).append("</Kod_Rodz_Wyk>")
							.append(nastLinia);
				if (idWywiadOsoby != null && kodPozycjiNaRynkuPracy != null && kodPozycjiNaRynkuPracy.length() > 0)
					linia.append("<Kod_Poz_Ryn_Pr>").append(kodPozycjiNaRynkuPracy.trim().substring(0, 1)).append(
							"</Kod_Poz_Ryn_Pr>").append(nastLinia);

				ps2.setInt(1, idWywiadOsoby.intValue());

				set2 = ps2.executeQuery();

				zrodloDoch = "";
				kwotaDoch = 0.0;
				mapaDoch = new HashMap();
				// Rows with the same source code overwrite each other in the map, so only the last
				// amount for each code is kept.
				while (set2.next()) {
					zrodloDoch = set2.getString("KOD_RODZAJU_DOCHODU");
					kwotaDoch = set2.getDouble("KWOTA_DOCHODU");
					mapaDoch.put(zrodloDoch, new Double(kwotaDoch));
				}
				kluczeDoch = mapaDoch.keySet();
				kluczeit = kluczeDoch.iterator();
				dochodyOs = "";
				Double kwotaDochOs;
				int numerZr = 0;
				// najwyżej cztery źródła dochodu na osobę
				for (int nrDochodu = 0; nrDochodu < mapaDoch.size() && nrDochodu < 4; nrDochodu++) {
					// The map's iteration order decides which four sources are kept when a person
					// has more than four, and which numbers _1.._4 they get.
					key = (String) kluczeit.next();
					kwotaDochOs = (Double) mapaDoch.get(key);
					// Source "22" is always written with amount 0.0, even when a positive amount
					// is stored.
					if(key.trim().equals("22") && kwotaDochOs > 0) kwotaDochOs = 0.0;
					if (kwotaDochOs > 0) {
						numerZr++;
						dochodyOs += "<" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + key.trim() + "</" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + nastLinia;
						dochodyOs += "<" + "Kw_Mies_" + numerZr + ">" + kwotaDochOs.doubleValue() + "</Kw_Mies_" + numerZr + ">" + nastLinia;
					} else if(key.trim().equals("22") || key.trim().equals("00")){
						numerZr++;
						dochodyOs += "<" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + key.trim() + "</" + "\u0179" + "r" + "\u00f3" + "d_" + numerZr + ">" + nastLinia;
						dochodyOs += "<" + "Kw_Mies_" + numerZr + ">" + kwotaDochOs.doubleValue() + "</Kw_Mies_" + numerZr + ">" + nastLinia;
					}
				}
				if (dochodyOs.length() > 0)
					linia.append("<Dochody>").append(nastLinia).append(dochodyOs).append("</Dochody>").append(
							nastLinia);
				if (idWywiadOsoby != null && kodStanuZdrowia != null && kodStanuZdrowia.length() > 0)
					linia.append("<Kod_Stanu_Zdr>").append(kodStanuZdrowia.trim().substring(0, 1)).append(
							"</Kod_Stanu_Zdr>").append(nastLinia);

				// pobieranie schorzeń dla osób
				ps3.setInt(1, idWywiadOsoby.intValue());

				set3 = ps3.executeQuery();

				dataOrzeczenia = "";
				kodOrzeczenia = "";
				listaSchorzen = "";
				// Only the last row decides Czy_Ust_Gr_Inw and Kod_Orz_O_Niep. Any row at all,
				// even one without a date, makes Czy_Niepełnosp "Tak".
				while (set3.next()) {
					dataOrzeczenia = set3.getString("DATA_ORZECZENIA_OD");
					kodOrzeczenia = set3.getString("KOD_ORZECZENIA_NIEPELNOSPR");

					if (dataOrzeczenia != null && dataOrzeczenia.length() > 0) {
						listaSchorzen = "<Czy_Ust_Gr_Inw>Tak</Czy_Ust_Gr_Inw>" + nastLinia;
					} else {
						listaSchorzen = "<Czy_Ust_Gr_Inw>Nie</Czy_Ust_Gr_Inw>" + nastLinia;
					}
					if (kodOrzeczenia != null && kodOrzeczenia.trim().length() > 0)
						listaSchorzen += "<Kod_Orz_O_Niep>" + kodOrzeczenia.substring(0, 2) + "</Kod_Orz_O_Niep>"
								+ nastLinia;

				}
				if (listaSchorzen.length() > 0) {
					linia.append("<Czy_Niepe" + "\u0142" + "nosp>Tak</Czy_Niepe" + "\u0142" + "nosp>").append(nastLinia);
					linia.append(listaSchorzen);
				} else {
					linia.append("<Czy_Niepe" + "\u0142" + "nosp>Nie</Czy_Niepe" + "\u0142" + "nosp>").append(nastLinia);
				}

				linia.append("</Syt_" + "\u015a" + "wiad>").append(nastLinia);

				dane.append(linia);

			}

		} catch (Exception e) {
			// An exception is only printed. Persons already appended to dane are still returned,
			// so the output can be partial with no sign to the caller.
			e.printStackTrace();
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// When no person produced output, an empty string is returned rather than an empty wrapper
		// element.
		if (dane.length() > 0)
			return "<Sytuacje_" + "\u015a" + "wiad>" + dane.toString() + "</Sytuacje_" + "\u015a" + "wiad>" + nastLinia;
		return "";
	}

	// Number of months between the dates: 0 when there is no end date, -1 when both fall in the same month
	private int iloscMiesSwiZBC(Date dataOd, Date dataDo)
	{
		int ilosc=0;
		int roznica=0;
		
		if (dataDo==null)
		{
			ilosc=0;
		}
		else
		if (( DateUtils.getRokZDaty(dataOd) == DateUtils.getRokZDaty(dataDo) ) &&
			( DateUtils.getMiesiacZDaty(dataOd) == DateUtils.getMiesiacZDaty(dataDo) )
		)
		{
			ilosc=-1;
		}
		else
		{
			try
			{
				// The sign is dropped, so reversed dates yield the same count as ordered ones. For
				// example, January to April gives 3 in either order.
				roznica=DateUtils.getMonthBetween(dataOd, dataDo);
				ilosc=roznica;
				if (roznica<0) ilosc=roznica*-1;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return ilosc;
	}

   // Returns {own amount, central amount} regrouped by the report codes of the benefit
   public static double[] dajKwotyPoprawka(ZasilekBean zasilek, double kwotaCen, double kwotaWl)
   {
		// Stays {0,0} when the code is in both the central and own maps but not the co-financed
		// map, or in none of the three, so those benefits report nothing.
		double[] noweKwoty={0d,0d};
		String kodSpr="";
		boolean wlasne=false;
		boolean centralne=false;
		boolean dofinansowane=false;
		double  suma=0d;
		
		// A code counts as present only when its mapped value is non-null and non-empty. An empty
		// string in a map therefore acts like a missing entry.
		kodSpr=ZasilkiUtils.kodSprZleconeMap.get(zasilek.getKod());
		if (kodSpr!=null && kodSpr.length()>0) centralne=true;
		
		kodSpr=null;
		kodSpr=ZasilkiUtils.kodSprWlasneMap.get(zasilek.getKod());
		if (kodSpr!=null && kodSpr.length()>0) wlasne=true;
		
		kodSpr=null;
		kodSpr=ZasilkiUtils.kodSprDofinansowaneMap.get(zasilek.getKod());
		if (kodSpr!=null && kodSpr.length()>0) dofinansowane=true;

		if (centralne && !wlasne && !dofinansowane) //wyplacane w calosci ze srodkow
		{
			suma=kwotaCen+kwotaWl;
			noweKwoty[0]=0d;
			noweKwoty[1]=suma;
		}
		if (!centralne && wlasne && !dofinansowane)// wyplacane w calosci ze srodkow
		{
			suma=kwotaCen+kwotaWl;
			noweKwoty[0]=suma;
			noweKwoty[1]=0d;
		}
		
		// A co-financed code overrides both branches above and keeps the two amounts as given.
		// This also covers codes that appear in the central and own maps together.
		if (dofinansowane)
		{
			noweKwoty[0]=kwotaWl;
			noweKwoty[1]=kwotaCen;			
		}
	   
		return noweKwoty;
   }

    @Override
    public DataSource getDataSource(){ return dataSource; }

    @Override
    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public PracaSocjalnaService getPracaSocjalnaService() {
        return pracaSocjalnaService;
    }

    public void setPracaSocjalnaService(PracaSocjalnaService pracaSocjalnaService) {
        this.pracaSocjalnaService = pracaSocjalnaService;
    }

    public SrodkiService getSrodkiService() {
        return srodkiService;
    }

    public void setSrodkiService(SrodkiService srodkiService) {
        this.srodkiService = srodkiService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public SlowoService getSlowoService() {
        return slowoService;
    }

    public void setSlowoService(SlowoService slowoService) {
        this.slowoService = slowoService;
    }

}
