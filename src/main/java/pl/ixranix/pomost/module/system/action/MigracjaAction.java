/*
 * Exports records from the application's services and JDBC queries into one XML migration file,
 * and imports such a file back, as Struts dispatch methods that share one writer. generujXML opens
 * danePS.xml in the web application root and writes the root element and Metryczka. It then calls
 * the wrzuc* section writers in a fixed order; they append XML through addLine and the dodaj*
 * element helpers and return record counts for the result page. The sections share instance state:
 * the writer, the scratch field wartosc and idSwiadczen, which the requested-benefit section fills
 * and the decision and paid-benefit sections filter on, so that order must be kept. wczytajXML
 * hands a fixed file from the same root to ImportXML together with the services it writes through.
 */
package pl.ixranix.pomost.module.system.action;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.action.bin.SwiadczenieWnioskowanePrzyznane;
import pl.ixranix.pomost.module.system.action.bin.SwiadczenieWyplacone;
import pl.ixranix.pomost.module.system.action.bin.SytuacjaOsoby;
import pl.ixranix.pomost.module.system.action.migracja.ImportXML;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;
import pl.ixranix.pomost.orm.KontraktDzialania;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Umowa;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.service.OdwolanieService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PozycjaNaleznosciService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SkierowanieService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UmowaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ProgramConstants;

/**
 * Holds the open export in instance fields, so every wrzuc* method must run inside generujXML,
 * after the writer is created and before it is closed.
 */
public class MigracjaAction extends SecureDispatchAction {

    private DaneUzytkownikaService daneUzytkownikaService;
    private PodmiotGospService podmiotGospService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private PracownikService pracownikService;
    private WniosekService wniosekService;
    private WywiadService wywiadService;
    private DecyzjaService decyzjaService;
    private OdwolanieService odwolanieService;
    private ListaWyplatService listaWyplatService;
    private SwiadczenieService swiadczenieService;
    private SkierowanieService skierowanieService;
    private NaleznoscService naleznoscService;
    private PozycjaNaleznosciService pozycjaNaleznosciService;
    private HarmonogramService harmonogramService;
    private DecyzjaOdwolawczaService decyzjaOdwolawczaService;
    private UmowaService umowaService;

    /**
     * Collects each family id written by wrzucRodziny; it is never cleared, so ids from every
     * export run on this instance accumulate.
     */
    private List<Integer> mapaIdRodziny = new ArrayList<Integer>();

    /**
     * outcik is the UTF-8 byte-level writer beneath writer; addLine writes through the buffered
     * writer while the section methods flush outcik after records. Both are set only in
     * generujXML.
     */
    private OutputStreamWriter outcik;
    /**
     * Set by wczytajXML over the import file; the import itself reads from a separate stream
     * opened on the same file.
     */
    private InputStreamReader inputSR;
    private BufferedWriter writer;
    private BufferedReader reader;

    /**
     * Scratch value shared by the dodaj* helpers: each call overwrites it with the current
     * element's text before escaping, so it carries no meaning between calls.
     */
    String wartosc;

    private DataSource dataSource;

    /**
     * Line ending appended after each element, CRLF whatever the platform.
     */
    public static String nowaLinia = "\r\n";

    /**
     * Evaluated once when this object is constructed, not per export, so every run of the same
     * instance writes the same Data_Utworzenia and passes it to ProgramConstants.getKodAplikacji.
     */
    private String dataExportu = DateUtils.getAktualnaData() + "";

    /**
     * Static run counter written as Nr_Wykonania; it starts at 1 per class load and grows by one
     * per export, so the third export since start writes 3.
     */
    public static int numer = 1;

    /**
     * Points at the interview list loaded by wrzucWywiady; because that method clears the same
     * list at its end, it is empty afterwards.
     */
    private List tempList;

    // id swiadczen wyeksportowanych jako wnioskowane/przyznane
    private List<Integer> idSwiadczen = new ArrayList<Integer>();

    /**
     * Injected instance; the section methods call PrepareMigracjaJDBC's static methods with a
     * fresh pool connection instead.
     */
    private PrepareMigracjaJDBC prepareMigracjaJDBC;

    public PrepareMigracjaJDBC getPrepareMigracjaJDBC() {
        return prepareMigracjaJDBC;
    }

    public void setPrepareMigracjaJDBC(PrepareMigracjaJDBC prepareMigracjaJDBC) {
        this.prepareMigracjaJDBC = prepareMigracjaJDBC;
    }

    /**
     * Overrides the Struts base accessor to return the injected pool used by the JDBC-based
     * sections and by the importer.
     */
    @Override
	public DataSource getDataSource() {
        return dataSource;
    }

    @Override
	public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Builds the export: opens the target file, writes the root and Metryczka, and runs each
     * section in its own try, so a failing section adds an error text and the next one still runs.
     * It then closes the root and the file. The messages, one per section, go to the request as
     * komunikaty for the result view.
     */
    public ActionForward generujXML(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
//generuj xml
        ArrayList komunikaty = new ArrayList();

        // One export at a time: each writes the same file danePS.xml and takes its number from the shared counter.
        synchronized (MigracjaAction.class) {
        try{
        	// Same fixed name on each run, so a new export replaces the previous file.
        	String fileNamePath = servlet.getServletContext().getRealPath("/" ) + File.separator + "danePS.xml";

        	// FileOutputStream truncates an existing file; UTF8 is Java's historical alias for the
        	// UTF-8 charset.
        	outcik = new OutputStreamWriter(new FileOutputStream(fileNamePath), "UTF8");
        	writer = new BufferedWriter(outcik);
        	// Root element attributes; the application code is derived from the construction-time
        	// export date.
        	addLine("<ZB_MIGRACJA Dostawca_Aplikacji=\"Example Vendor\"  Nazwa_Aplikacji=\"TT-Pomoc\" Kod_Aplikacji=\""+ProgramConstants.getKodAplikacji(dataExportu) + "\" Wersja_Aplikacji=\""  + "GP-1.2-5.5" +  "\" Wersja_Wymagan=\"1.2\" " + "xsi:noNamespaceSchemaLocation=\"D:\\Załączniki\\ZB_MIGRACJA_V_1_5.xsd \" " + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + ">" + nowaLinia);
        	addLine("<Metryczka>" + nowaLinia);
        	addLine("<Data_Utworzenia>" + dataExportu + "</Data_Utworzenia>" + nowaLinia);
        	// Kod_KESO comes from the stored user data; an exception here jumps to the outer
        	// catch, so no section is written and the only message is the file-access one.
        	addLine("<Kod_KESO>" + daneUzytkownikaService.fillDaneUzytkownika().getKeso() + "</Kod_KESO>" + nowaLinia);
        	// Post-increment: this run writes the current value and the next run gets one more.
        	addLine("<Nr_Wykonania>" + numer++ + "</Nr_Wykonania>" + nowaLinia);
        	addLine("</Metryczka>" + nowaLinia);

        	addLine("<Dane_Migracyjne>" + nowaLinia);

    		// Start time for the duration printed after the last section.
    		Calendar c = Calendar.getInstance();

            System.out.print("1aaaaaaaaaaaaaaaaaaaaaaaaaaa\n");
        	try{
        		// Subjects come first, then persons, families and employees, and after them the
        		// documents that carry their ids.
        		komunikaty.add("Wyeksportowano " + wrzucPodmioty() + " podmiotow");
        		System.out.println("Wrzucono podmioty");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie podmiotow!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucOsoby() + " osob");
	        	System.out.println("Wrzucono osoby");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie osob!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucRodziny() + " rodzin");
	        	System.out.println("Wrzucono rodziny");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie rodzin!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucPracownicy() + " pracownikow");
	        	System.out.println("Wrzucono pracownikow");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie pracownikow!!!");
        		ex.printStackTrace();
        	}




        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucWnioski() + " wnioskow");
	        	System.out.println("Wrzucono wnioski");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie wnioskow!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucWywiady()  + " wywiadow");
	        	System.out.println("Wrzucono wywiady");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie wywiadow!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucSytuacjeOsob() + " Sytuacji osob");
	        	System.out.println("Wrzucono sytuacje osob");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie Sytuacji osob!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucDochody() + " Dochodów osób");
        	}
        	catch(Exception e){
        		komunikaty.add("Blad przy eksporcie dochodow osob");
        		e.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucWydatki() + " wydatkow rodzin");
	        	System.out.println("Wrzucono wydatkow");
        	}
        	catch(Exception e){
        		komunikaty.add("Blad przy eksporcie wydatkow rodzin!!!");
        		e.printStackTrace();
        	}




        	try{
	        	// Fills idSwiadczen; wrzucDecyzje and wrzucSwiadczeniaWyplacone below keep only
	        	// benefits whose ids are in it, so this call must stay ahead of both.
	        	komunikaty.add("Wyeksportowano " + wrzucSwiadczeniaWnioskowanePrzyznane()+ " Swiadczen Wnioskowanych");
	        	System.out.println("Wrzucono swiadczenia wnioskowane");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie Swiadczen Wnioskowanych!!!");
        		ex.printStackTrace();
        	}



        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucDecyzje() + " decyzji");
	        	System.out.println("Wrzucono decyzje");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie decyzji!!!");
        		ex.printStackTrace();
        	}




        	try{
	        	// Payment lists are written before the paid benefits that name them by Lista id.
	        	komunikaty.add("Wyeksportowano " + wrzucListyWyplat() + " list wypłat");
	        	System.out.println("Wrzucono listy");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie list wypłat!!!");
        		ex.printStackTrace();
        	}




        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucSwiadczeniaWyplacone() + " Świadczeń wypłaconych");
	        	System.out.println("Wrzucono swiadczenia wyplacone");
        	}
        	catch(Exception e){
        		e.printStackTrace();
        		komunikaty.add("Błąd przy eksporcie Świadczeń wypłaconych!!!");
        	}




        	// No contract section is written at this step; only the console line is printed.
        	try{
	        	System.out.println("Wrzucono kontrakty");
        	}
        	catch(Exception e){
        		e.printStackTrace();
        		komunikaty.add("Błąd przy eksporcie kontraktów!!!");
        	}


        	try{
	        	// Both this call and the next return 0 without writing, so their messages report
	        	// 0.
	        	komunikaty.add("Wyeksportowano " + wrzucSwiadczeniaNienalezne() + " Świadczeń nienależnych");
        	}
        	catch(Exception e){
        		e.printStackTrace();
        		komunikaty.add("Błąd przy eksporcie Świadczeń nienależnych!!!");
        	}


        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucPodzialyNienaleznychNaRaty() + " Podziałów nienależnych na raty");
        	}
        	catch(Exception e){
        		e.printStackTrace();
        		komunikaty.add("Błąd przy eksporcie Podziałów nienależnych na raty!!!");
        	}


        	try{
	        	komunikaty.add("Wyeksportowano " + wrzucOdwolania() + " odwolan");
        	}
        	catch(Exception ex){
        		komunikaty.add("Blad przy eksporcie odwolan!!!");
        		ex.printStackTrace();
        	}


        	// Elapsed milliseconds since the first section started.
        	System.out.println(Calendar.getInstance().getTimeInMillis() - c.getTimeInMillis());

        	addLine("</Dane_Migracyjne>" + nowaLinia);
        	addLine("</ZB_MIGRACJA>");
        	// Flushing and closing the buffered writer also closes outcik and the file; writer is
        	// then cleared, so section methods need a new generujXML run to write again.
        	writer.flush();
        	writer.close();
        	writer = null;
        	System.gc();
        	Thread.sleep(1000);

        }catch(Exception e){
        	// Any failure outside the per-section tries, such as opening the file or reading the
        	// user data, lands here and is reported with the single file-access message.
        	e.printStackTrace();
        	komunikaty.add("BRAK DOSTEPU DO PLIKU");
        }
        }

    	 // Set after the synchronized block; the message list is local to this call.
    	 request.setAttribute("komunikaty",komunikaty);
         return mapping.findForward("resultMigracjaDanych");
    }

//wczytaj xml
    public ActionForward wczytajXML(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Imports a fixed-name file from the webapp root: ImportXML gets a new pool connection
        // plus the services it writes through, and its returned summary string becomes komunikaty.
        // Failures are only printed, so the result page then has no komunikaty attribute.
        try{
	        InputStream ir = null;
	    	// new File(parent, child) joins the real root path and the fixed name with the
	    	// platform separator.
	    	String fileNamePath = new File(servlet.getServletContext().getRealPath("/" ), "ZetoOpieka_20100623.xml").getPath();

	        File plik = new File(fileNamePath);
	    	// Opens a UTF-8 reader over the file; the import below reads from ir, a second raw
	    	// stream over the same file.
	    	inputSR = new InputStreamReader(new FileInputStream(plik),"UTF8");
	    	ir = new FileInputStream(fileNamePath);

	    	reader = new BufferedReader(inputSR);
	
	    	// The connection is handed to ImportXML; the setters give it one service per entity
	    	// kind it can write.
	    	ImportXML imporcik = new ImportXML(dataSource.getConnection());
	        imporcik.setPodmiotService(podmiotGospService);
	        imporcik.setKlientService(klientService);
	        imporcik.setRodzinaService(rodzinaService);
	        imporcik.setWniosekService(wniosekService);
	        imporcik.setWywiadService(wywiadService);
	        imporcik.setDecyzjaService(decyzjaService);
	        imporcik.setPracownikService(pracownikService);
	        imporcik.setListaWyplatService(listaWyplatService);
	        imporcik.setSwiadczenieService(swiadczenieService);
	        imporcik.setHarmonogramService(harmonogramService);
	        imporcik.setNaleznoscService(naleznoscService);
	        String s = imporcik.importXMLtoDB(ir);
	
	        request.setAttribute("komunikaty",s);
        }catch (Exception e) {
        	e.printStackTrace();
		}
        return mapping.findForward("resultMigracjaDanych");
    }


    /**
     * Writes Podmioty with one Podmiot per record from podmiotGospService.findAll(), returning the
     * loaded count. The optional blocks Adres, Rachunek_Bankowy, Liczba_Miejsc and
     * Specjalizacje_Opiekuna appear only when their key value is present.
     */
    public int wrzucPodmioty()
    {
    	List listaPodmiotow =  podmiotGospService.findAll();
    	int ilosc = listaPodmiotow.size();
    	addLine("<Podmioty>" + nowaLinia);
    	for(int i = 0; i < listaPodmiotow.size(); i++)
    	{
    		PodmiotGosp podmiot = (PodmiotGosp)listaPodmiotow.get(i);
    		addLine("<Podmiot>" + nowaLinia);
    		dodajPusteJesliNull("Id_Podmiotu", podmiot.getIdPodmiotu());
    		// Institution type falls back to '1' when null or blank.
    		dodajPodaneJesliNullLubPuste("Kod_Typu_Instytucji", podmiot.getTyp(), "1");

    		// Both the full and the short name come from the same getNazwa value.
    		dodajPusteJesliNull("Nazwa_Pelna", podmiot.getNazwa());

    		dodajPusteJesliNull("Nazwa_Skrocona", podmiot.getNazwa());

    		// The address block depends on the town alone; the other address parts get their own
    		// defaults in dajAdresXML.
    		if(podmiot.getMiejscowosc() != null)
    		{
    			addLine("<Adres>" + nowaLinia);
        		dajAdresXML(podmiot.getMiejscowosc(), podmiot.getUlica(), podmiot.getNrDomu(), podmiot.getNrLokalu(), podmiot.getKodPocztowy(), podmiot.getPoczta());
        		addLine("</Adres>" + nowaLinia);
    		}

    		dodajJesliNieNull("Opis_Podmiotu", podmiot.getUwagi());

    		// A null or whitespace-only account number skips the whole bank block.
    		if(podmiot.getNrKonta() != null && !podmiot.getNrKonta().trim().equals(""))
    		{
    			addLine("<Rachunek_Bankowy>" + nowaLinia);
        		// Bank is always '51', since null is passed as the value.
        		dodajPodaneJesliNullLubPuste("Bank", null, "51");

        		// Spaces are removed, so '12 3456 7890' becomes '1234567890'.
        		dodajJesliNieNull("Nr_Rachunku", podmiot.getNrKonta().replace(" ", ""));
        		addLine("</Rachunek_Bankowy>" + nowaLinia);
    		}

    		dodajJesliNieNull("Kod_Rodz_Wlasciciela", podmiot.getKodRodzajuZalozyc());

    		// Counts block only when the total is set; the individual counts inside are still
    		// omitted when null.
    		if(podmiot.getOgolnaLiczbaMiejsc() != null)
    		{

    			addLine("<Liczba_Miejsc>" + nowaLinia);
        		dodajJesliNieNull("Ogolem", podmiot.getOgolnaLiczbaMiejsc());
        		dodajJesliNieNull("Mezczyzni", podmiot.getLiczbaMiejscDlaMezczyzn());
        		dodajJesliNieNull("Kobiety", podmiot.getLiczbaMiejscDlaKobiet());
        		dodajJesliNieNull("Dzieci", podmiot.getLiczbaMiejscDlaDzieci());
        		dodajJesliNieNull("Wolne_Miejsca", podmiot.getLiczbaWolnychMiejsc());
        		addLine("</Liczba_Miejsc>" + nowaLinia);
    		}

    		dodajJesliNieNull("Liczba_Umieszczonych", podmiot.getLiczbaUmieszczonychOsob());
    		// Only the first ten characters of the date's string form are kept; see getShortDate.
    		dodajJesliNieNull("Data_Rozp_Dzialalnosci", getShortDate(podmiot.getData()));

    		// A single specialization code is written; a blank code drops the wrapper too.
    		String s = podmiot.getKodSpecjalizacjiOpiekuna();
    		if(s != null && s.trim().length() > 0)
    		{
	    		addLine("<Specjalizacje_Opiekuna>" + nowaLinia);
	    		dodajJesliNieNull("Specjalizacja", s);

	    		addLine("</Specjalizacje_Opiekuna>" + nowaLinia);
    		}
    		addLine("</Podmiot>" + nowaLinia);

    		// Flushes the byte writer after each record; a failure is printed and the loop goes
    		// on.
    		try{
    		outcik.flush();
    		}catch (Exception e) {
    			e.printStackTrace();
			}
    	}
    	addLine("</Podmioty>" + nowaLinia);
    	// The list is cleared after counting; its size was saved first in ilosc.
    	listaPodmiotow.clear();
    	listaPodmiotow = null;
    	return ilosc;
    }

    /**
     * Shows the migration start page; no export work happens here.
     */
    public ActionForward prepareMigracja(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

    	return mapping.findForward("prepareMigracjaDanych");

    }


    /**
     * Writes Osoby from klientService.findAllToMigracja(), one Osoba per record. Required elements
     * get fallback values so that each Osoba has them, e.g. Plec '1' and Data_Urodzenia
     * '2000-01-01'.
     */
    public int wrzucOsoby()
    {
    	List listaOsob = klientService.findAllToMigracja();
    	int ilosc = listaOsob.size();

    	addLine("<Osoby>" + nowaLinia);
    	for(int i = 0; i < listaOsob.size(); i++)
    	{
    		Osoba osoba = (Osoba)listaOsob.get(i);
    		addLine("<Osoba>" + nowaLinia);

    		// Both ids carry the same person id.
    		dodajPusteJesliNull("Id_Pozycji_Osoby",osoba.getIdOsoby());
    		dodajPusteJesliNull("Id_Osoby",osoba.getIdOsoby());

    		// Id_Rodziny is left out entirely for a person without a family; when the family
    		// exists but its id is null, an empty element is written.
    		if( osoba.getRodzina() != null)
    		{
    			dodajPusteJesliNull("Id_Rodziny", osoba.getRodzina().getIdRodziny());
    		}

    		dodajJesliNieNull("Numer_Teczki_Osoby",osoba.getNrKartoteki());
    		dodajJesliNieNull("Nazwisko",osoba.getNazwisko());
    		dodajPusteJesliNull("Imie", osoba.getImie());
    		dodajPodaneJesliNullLubPuste("Plec",osoba.getPlec(), "1");

    		dodajPodaneJesliNullLubPuste("Data_Urodzenia",getShortDate(osoba.getDataUr()),"2000-01-01");

    		addLine("<Adresy_Osoby>" + nowaLinia);
    		addLine("<Adres>" + nowaLinia);
    		// The address kind code comes from the last AdresOsoba the set yields, and the set's
    		// iteration order decides which one that is. An empty set keeps '1', and a null or
    		// blank code also falls back to '1'.
    		Set adres = osoba.getAdresOsoby();
    		String kodAdresu = "1";
    		for (Object object : adres) {
				AdresOsoba adOs = (AdresOsoba)object;
				kodAdresu = adOs.getKodRodzajuAdresu();
			}
    		dodajPodaneJesliNullLubPuste("Kod_Rodz_Adresu",kodAdresu, "1");
    		// The address fields themselves come from Osoba, not from the AdresOsoba entries.
    		dajAdresXML(osoba.getMiejscowosc(), osoba.getUlica(), osoba.getNrDomu(), osoba.getNrLokalu(), osoba.getKodPocztowy(), osoba.getPoczta());
    		addLine("</Adres>" + nowaLinia);
    		addLine("</Adresy_Osoby>" + nowaLinia);

    		dodajJesliNieNull("Data_Zgonu",getShortDate(osoba.getDataZgonu()));
    		dodajJesliNieNull("Imie_Matki", osoba.getImieMatki());
    		dodajJesliNieNull("Imie_Ojca", osoba.getImieOjca());
    		dodajJesliNieNull("Obywatelstwo", osoba.getKodObywatelstwa());

    		// Identity document block only when a document kind is set; a missing number becomes
    		// '0'.
    		if(osoba.getKodRodzajuDokumentu() != null && !osoba.getKodRodzajuDokumentu().equals(""))
    		{
    			addLine("<Dok_Tozsamosci>" + nowaLinia);
        		dodajJesliNieNull("Rodzaj", osoba.getKodRodzajuDokumentu());
        		dodajPodaneJesliNullLubPuste("Seria_Numer", osoba.getNumerDokumentu(),"0");
        		addLine("</Dok_Tozsamosci>" + nowaLinia);
    		}

    		dodajJesliNieNull("Nr_Pesel", osoba.getPesel());

    		if(osoba.getNrKonta() != null && osoba.getNrKonta().length() > 0)
    		{
    			addLine("<Rachunek_Bankowy>" + nowaLinia);
        		// Personal bank accounts always point at subject id '124'.
        		dodajPusteJesliNull("Id_Podmiotu", "124");
        		dodajPusteJesliNull("Nr_Rachunku", osoba.getNrKonta());
        		addLine("</Rachunek_Bankowy>" + nowaLinia);
    		}

    		// Dashes and spaces are stripped, e.g. '123-456-78-90' gives '1234567890'; a value
    		// blank after stripping is omitted.
    		if(osoba.getNip() != null)
    			dodajJesliNieNull("NIP", osoba.getNip().replaceAll("-", "").replaceAll(" ", ""));

    		addLine("<Zarejestrowane>" + nowaLinia);
    		dodajPodaneJesliNullLubPuste("Data",getShortDate(osoba.getDataWprowadzenia()), "2000-01-01");
    		// Registering employee falls back to id '1' when the person has none.
    		if(osoba.getPracownik() != null)
    			dodajPusteJesliNull("Id_Pracownika",osoba.getPracownik().getIdPracownika());
    		else
    			dodajPodaneJesliNullLubPuste("Id_Pracownika",null, "1");
    		addLine("</Zarejestrowane>" + nowaLinia);
    		addLine("</Osoba>" + nowaLinia);

    		try{
        		outcik.flush();
        		}catch (Exception e) {
        			e.printStackTrace();
    			}
    	}
    	addLine("</Osoby>" + nowaLinia);
    	listaOsob.clear();
    	listaOsob = null;
    	return ilosc;
    }

    /**
     * Writes Rodziny from rodzinaService.findAll(), appending each family id to mapaIdRodziny as
     * it goes.
     */
    public int wrzucRodziny() {
        List listaRodzin = rodzinaService.findAll();
        int ilosc = listaRodzin.size();
        int licznik = 0;

        addLine("<Rodziny>" + nowaLinia);
        for (int i = 0; i < listaRodzin.size(); i++) {
            Rodzina rodzina = (Rodzina) listaRodzin.get(i);
            addLine("<Rodzina>" + nowaLinia);
            dodajPusteJesliNull("Id_Rodziny", rodzina.getIdRodziny());

            mapaIdRodziny.add(rodzina.getIdRodziny());

            dodajPusteJesliNull("Nazwa_Rodziny", rodzina.getNazwaRodziny());
            // Registration date is a fixed value, not read from the family.
            dodajPusteJesliNull("Data_Rejestracji", "2010-01-01");
            addLine("<Adres_Rodziny>" + nowaLinia);
            dajAdresXML(rodzina.getMiejscowosc(), rodzina.getUlica(), rodzina.getNrDomu(), rodzina.getNrLokalu(), rodzina.getKodPocztowy(), rodzina.getPoczta());
            // Settlement class is always '1'.
            dodajPodaneJesliNullLubPuste("Kod_Klasy_Miej", null, "1");
            addLine("</Adres_Rodziny>" + nowaLinia);
            addLine("</Rodzina>" + nowaLinia);

            try {
                outcik.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        addLine("</Rodziny>" + nowaLinia);
        listaRodzin.clear();
        listaRodzin = null;
        return ilosc;
    }

    /**
     * Writes Pracownicy with id, surname and first name; each of these elements is present even
     * when empty.
     */
    public int wrzucPracownicy() {
        List listaPracownikow = pracownikService.findAll();
        int ilosc = listaPracownikow.size();

        addLine("<Pracownicy>" + nowaLinia);
        for (int i = 0; i < listaPracownikow.size(); i++) {
            Pracownik pracownik = (Pracownik) listaPracownikow.get(i);
            addLine("<Pracownik>" + nowaLinia);
            dodajPusteJesliNull("Id_Pracownika", pracownik.getIdPracownika());
            dodajPusteJesliNull("Nazwisko", pracownik.getNazwisko());
            dodajPusteJesliNull("Imie", pracownik.getImie());
            addLine("</Pracownik>" + nowaLinia);

            try {
                outcik.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        addLine("</Pracownicy>" + nowaLinia);
        listaPracownikow.clear();
        listaPracownikow = null;
        return ilosc;
    }
    
    /**
     * Writes Wnioski from wniosekService.findAll(). Kod_Typu_Wniosku is derived from the
     * application type string and, for type 14, from its UST attachment. Wnioskodawca names a
     * subject or a person by priority. Unlike most sections, the writer is flushed once after the
     * loop.
     */
    public int wrzucWnioski() {
		List listaWnioskow = wniosekService.findAll();

		int ilosc = listaWnioskow.size();

		addLine("<Wnioski>" + nowaLinia);

		for (int i = 0; i < listaWnioskow.size(); i++) {

			Wniosek wniosek = (Wniosek) listaWnioskow.get(i);
			// Kept for the diagnostic print when the type cannot be mapped.
			int cos = wniosek.getIdWniosku();
			addLine("<Wniosek>" + nowaLinia);


			dodajPusteJesliNull("Id_Wniosku", wniosek.getIdWniosku());

			Osoba osoba = wniosek.getOsobaByIdOsoby();
			// Without a person or its family, the fixed family id '2' is written.
			if(osoba != null && osoba.getRodzina() != null)
				dodajPusteJesliNull("Rodzina", osoba.getRodzina().getIdRodziny());
			else
				dodajPusteJesliNull("Rodzina", "2");//2 - id rodziny DEFAULT


			if(osoba != null)
			{
				dodajPusteJesliNull("Osoba", osoba.getIdOsoby());
			}

			dodajPusteJesliNull("Nr_Wniosku", wniosek.getNrWniosku());
			// Czy_Formalny is always TAK.
			dodajPusteJesliNull("Czy_Formalny", "TAK");
			dodajPodaneJesliNullLubPuste("Data_Wplyniecia", getShortDate(wniosek
					.getData()), "2000-01-01");
			dodajPusteJesliNull("Kod_Rodz_Wniosku", wniosek.getKodRodzajuWniosku());

			// The default 1 stays when the type string is null, empty, or matches no case.
			int kodTypu = 1;
			String temp = wniosek.getTypWniosku();
			Set zalaczniki = wniosek.getZalacznikiDoWniosku();
			if(temp != null && !temp.equals(""))
			{
				try{
					String typ = wniosek.getTypWniosku();
					// Keeps digits only and parses them, e.g. 'W-10' gives 10 and so type 4. A
					// string with no digits makes parseInt fail on '' and the catch keeps kodTypu
					// at its value so far.
					typ=typ.replaceAll("\\D","");
					switch(Integer.parseInt(typ)){
					case 14:
						// For type 14 every attachment with code UST is checked: the last one with
						// a known value decides, and unknown values leave kodTypu as it was. A
						// null attachment code throws into the catch below.
						for (Object object : zalaczniki) {
							ZalacznikDoWniosku zalacznik = (ZalacznikDoWniosku)object;
							if(zalacznik.getKod().equals("UST"))
								if(zalacznik.getWartoscVarchar() != null)
								{
									if(zalacznik.getWartoscVarchar().equals("UM_UP"))
										kodTypu = 1;
									else if(zalacznik.getWartoscVarchar().equals("UM_UWRDP"))
										kodTypu = 2;
									else if(zalacznik.getWartoscVarchar().equals("UM_SDDDM")
											||zalacznik.getWartoscVarchar().equals("UM_PWMC")
											||zalacznik.getWartoscVarchar().equals("UM_PWOO")
											||zalacznik.getWartoscVarchar().equals("UM_PWN")
											||zalacznik.getWartoscVarchar().equals("UM_PWDDP")
											||zalacznik.getWartoscVarchar().equals("UM_SCHBZ")
											||zalacznik.getWartoscVarchar().equals("UM_PWSDS"))
										kodTypu = 3;
									else if(zalacznik.getWartoscVarchar().equals("UM_SDC"))
										kodTypu = 5;
								}
						}
						break;

					// Types 2, 3 and 10 map to 4; types 4 and 5 map to 6; any other number keeps
					// 1.
					case 3:
					case 2:
					case 10:
						kodTypu = 4;
						break;
					case 4:
					case 5:
						kodTypu = 6;
						break;
					}
				}catch (Exception e) {
					// The failing application id is printed, and the default or partly derived
					// type is still written.
					e.printStackTrace();
					System.out.println(cos);
				}
			}
			dodajPusteJesliNull("Kod_Typu_Wniosku", kodTypu);

			addLine("<Wnioskodawca>" + nowaLinia);
			dodajPusteJesliNull("Kod_Rodz", wniosek.getKodTypuWnioskodawcy());
			// Applicant priority: the PodmiotGosp, then the applicant person, then the person the
			// application concerns. With none of them, Wnioskodawca holds only Kod_Rodz.
			if(wniosek.getPodmiotGosp() != null)
			{
				dodajJesliNieNull("Podmiot", wniosek.getPodmiotGosp().getIdPodmiotu());
			}
			else if(wniosek.getOsobaByIdWnioskodawcy() != null)
			{
				dodajJesliNieNull("Osoba", wniosek.getOsobaByIdWnioskodawcy().getIdOsoby());
			}
			else if(wniosek.getOsobaByIdOsoby() != null)
			{
				dodajJesliNieNull("Osoba", wniosek.getOsobaByIdOsoby().getIdOsoby());
			}
			addLine("</Wnioskodawca>" + nowaLinia);
			// Beneficiary kind falls back to '1'.
			dodajPodaneJesliNullLubPuste("Kod_Rodz_Benef", wniosek.getKodBeneficjenta(), "1");
			dodajJesliNieNull("Tresc_Wniosku", wniosek.getTresc());

			// Wnioskowana_Pomoc only when a kind of requested help is set.
			String wnioskowanaPomoc = wniosek.getKodRodzajuWnioskowanejPomocy();
			if (wnioskowanaPomoc != null && !wnioskowanaPomoc.equals("")) {
				addLine("<Wnioskowana_Pomoc>" + nowaLinia);
				dodajJesliNieNull("Rodz_Pomocy", wnioskowanaPomoc);
				addLine("</Wnioskowana_Pomoc>" + nowaLinia);
			}

			addLine("</Wniosek>" + nowaLinia);

		}

		addLine("</Wnioski>" + nowaLinia);
		listaWnioskow.clear();
		listaWnioskow = null;
		try {
			outcik.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return ilosc;
	}

    /**
     * Writes Wywiady from wywiadService.findAll(): identification and optional links, then a long
     * Dane_Wywiadu block and a Podsumowanie. Most yes/no columns there map 1 to TAK and other
     * non-null values to NIE. Each interview needs a family and an employee; a null one throws out
     * of this method, and generujXML records the section as failed.
     */
    public int wrzucWywiady()
    {
    	List listaWywiadow = wywiadService.findAll();
    	tempList = listaWywiadow;
    	int ilosc = listaWywiadow.size();

    	addLine("<Wywiady>" + nowaLinia);
    	for(int i = 0; i < listaWywiadow.size(); i++)
    	{
    		Wywiad wywiad = (Wywiad)listaWywiadow.get(i);

    		addLine("<Wywiad>" + nowaLinia);

    		dodajPusteJesliNull("Id_Wywiadu", wywiad.getIdWywiadu());
    		dodajPusteJesliNull("Rodzina", wywiad.getRodzina().getIdRodziny());

    		if(wywiad.getWniosek() != null)
    			dodajJesliNieNull("Wniosek", wywiad.getWniosek().getIdWniosku());

    		dodajJesliNieNull("Kod_Rodz_Opisu_Sytuacji", wywiad.getRodzajOpisuSyt());

    		addLine("<Udzielili_Wywiadu>" + nowaLinia);
    		// Udzielili_Wywiadu stays empty when the interview has no person.
    		Osoba os = wywiad.getOsoba();
    		if(os != null)
    			dodajPusteJesliNull("Udzielil_Wywiadu", os.getIdOsoby());
    		addLine("</Udzielili_Wywiadu>" + nowaLinia);

    		addLine("<Dane_Wywiadu>" + nowaLinia);
    		addLine("<Wywiad_Czesc_I_IV>" + nowaLinia);
    		dodajPodaneJesliNullLubPuste("Kod_Skladu_Rodziny", wywiad.getKodSkladuRodziny(), "1");

    		dodajJesliNieNull("Kod_Zr_Utrz",wywiad.getZrodloUtrzymania());

    		// Copies the problem set into a list; the wrapper is written only when at least one
    		// problem exists.
    		List wpList = new ArrayList<WywiadProblemy>(wywiad.getWywiadyProblemy());
    		if(wpList.size() > 0)
    		{
    			addLine("<Rodz_Problemow>" + nowaLinia);
    			for (Object object : wpList) {
    				WywiadProblemy wp = (WywiadProblemy)object;
    				dodajJesliNieNull("Kod_Rodz_Problemu",wp.getKodRodzajuProblemu());
    			}
    			addLine("</Rodz_Problemow>" + nowaLinia);
    		}

    		dodajJesliNieNull("Wnioskodawca",wywiad.getOsoba());

    		// Pomoc_JOPS: 0 gives NIE; any other value gives TAK plus, when a date exists, its
    		// month and year.
    		if(wywiad.getCzyPomocJops() != null)
    		{
	    		short t = wywiad.getCzyPomocJops();
	    		addLine("<Pomoc_JOPS>" + nowaLinia);
	    		if(t==0)
	    			dodajJesliNieNull("Czy_Byla_Pomoc_JOPS", "NIE");
	    		else
	    		{
	    			dodajJesliNieNull("Czy_Byla_Pomoc_JOPS", "TAK");
	    			if(wywiad.getJopsDataPomocy() != null)
	    			{
	    				Calendar c = Calendar.getInstance();
	    				c.setTime(wywiad.getJopsDataPomocy());
	    				addLine("<Ostatnia_Pomoc>" + nowaLinia);
	        			// Calendar.MONTH is zero-based, so January is written as 1.
	        			dodajJesliNieNull("Miesiac", c.get(Calendar.MONTH) + 1);
	        			dodajJesliNieNull("Rok", c.get(Calendar.YEAR));
	        			addLine("</Ostatnia_Pomoc>" + nowaLinia);
	    			}
	    		}
	    		addLine("</Pomoc_JOPS>" + nowaLinia);
    		}

    		addLine("<Sytuacja_Mieszkaniowa>" + nowaLinia);

    		// Null or '0' after trimming becomes '99'; other values are written as they are, and a
    		// blank one also falls back to '99'.
    		if(wywiad.getKodTytZasiedlenia() != null && !wywiad.getKodTytZasiedlenia().trim().equals("0"))
    			dodajPodaneJesliNullLubPuste("Kod_Tyt_Zasiedlenia",wywiad.getKodTytZasiedlenia(), "99");
    		else
    			dodajJesliNieNull("Kod_Tyt_Zasiedlenia","99");

    		// Room count only when positive.
    		if(wywiad.getLiczbaIzb() != null && wywiad.getLiczbaIzb() > 0)
    			dodajJesliNieNull("Liczba_Izb", wywiad.getLiczbaIzb());

    		// Same pattern for the flags that follow: null omits the element, 1 writes TAK, and
    		// anything else writes NIE.
    		if(wywiad.getCzyOddzielnaKuchnia()!=null)
    		{
    			if(wywiad.getCzyOddzielnaKuchnia() == 1)
    				dodajJesliNieNull("Oddzielna_Kuchnia", "TAK");
    			else
    				dodajJesliNieNull("Oddzielna_Kuchnia", "NIE");
    		}

    		dodajJesliNieNull("Pietro",wywiad.getPietro());

    		if(wywiad.getCzyWinda()!=null)
    		{
    			if(wywiad.getCzyWinda()==1)
    				dodajJesliNieNull("Winda", "TAK");
    			else
    				dodajJesliNieNull("Winda", "NIE");
    		}

    		dodajJesliNieNull("Kod_Woda_Zimna", wywiad.getKodWodaZimna());
    		dodajJesliNieNull("Kod_Woda_Ciepla", wywiad.getKodWodaCiepla());
    		dodajJesliNieNull("Kod_Lazienka", wywiad.getKodLazienka());
    		dodajJesliNieNull("Kod_WC",wywiad.getKodWc());
    		dodajJesliNieNull("Kod_Ogrzewanie",wywiad.getKodOgrzewanie());

    		if(wywiad.getCzyGaz()!=null)
    		{
    			if(wywiad.getCzyGaz()==1)
    				dodajJesliNieNull("Gaz", "TAK");
    			else
    				dodajJesliNieNull("Gaz", "NIE");
    		}

    		if(wywiad.getCzyTelefon()!=null)
    		{
    			if(wywiad.getCzyTelefon()==1)
    				dodajJesliNieNull("Telefon", "TAK");
    			else
    				dodajJesliNieNull("Telefon", "NIE");
    		}

    		dodajJesliNieNull("Kod_Stanu_Utrz_Mieszk", wywiad.getKodStanuUtrzymania());

    		if(wywiad.getCzyPodstawoweSprzety()!=null)
    		{
    			if(wywiad.getCzyPodstawoweSprzety()==1)
    				dodajJesliNieNull("Podstawowe_Sprzety", "TAK");
    			else
    				dodajJesliNieNull("Podstawowe_Sprzety", "NIE");
    		}

    		dodajJesliNieNull("Jakich_Sprzetow_Brakuje", wywiad.getSprzetBrak());

    		if(wywiad.getLiczbaMiejscSpanie() != null && wywiad.getLiczbaMiejscSpanie() > 0)
    			dodajJesliNieNull("Liczba_Miejsc_Do_Spania",wywiad.getLiczbaMiejscSpanie());

    		if(wywiad.getCzyDostNiepenospr()!=null)
    		{
    			if(wywiad.getCzyDostNiepenospr()==1)
    				dodajJesliNieNull("Dostosowanie_Do_Niepeln", "TAK");
    			else
    				dodajJesliNieNull("Dostosowanie_Do_Niepeln", "NIE");
    		}
    		addLine("</Sytuacja_Mieszkaniowa>" + nowaLinia);

    		// Konflikty_W_Rodzinie only when the conflict flag is set; here 0 means NIE and any
    		// other value TAK, the reverse test of the 1-means-TAK flags.
    		if (wywiad.getCzyKonflikt() != null) {
    			short t = wywiad.getCzyKonflikt();
				addLine("<Konflikty_W_Rodzinie>" + nowaLinia);
				if (t == 0) {
					dodajJesliNieNull("Czy_Wystepuja", "NIE");
				} else {
					dodajJesliNieNull("Czy_Wystepuja", "TAK");
				}

				// Description wrapper only for non-blank text.
				if (wywiad.getKtoKonflikt() != null && !wywiad.getKtoKonflikt().trim().equals("")) {
					addLine("<Kogo_Dotycza>" + nowaLinia);
					dodajJesliNieNull("Opis", wywiad.getKtoKonflikt());
					addLine("</Kogo_Dotycza>" + nowaLinia);
				}

				if (wywiad.getPrzyczynyKonflikt() != null && !wywiad.getPrzyczynyKonflikt().trim().equals("")) {
					dodajJesliNieNull("Przyczyny", wywiad.getPrzyczynyKonflikt());
				}

				if (wywiad.getCzyRozwiazywanoKonflikt() != null) {
					if (wywiad.getCzyRozwiazywanoKonflikt() == 0) {
						dodajJesliNieNull("Proby_Rozwiazania", "NIE");
					} else {
						dodajJesliNieNull("Proby_Rozwiazania", "TAK");
					}
				}

				dodajJesliNieNull("Mozliwosc_Rozwiazania", wywiad.getMozliwosciRozwiazaniaKonflikt());
				addLine("</Konflikty_W_Rodzinie>" + nowaLinia);
			}

    		// Always written; only value 1 means TAK, and null or other values give NIE.
    		addLine("<Problemy_Opiekuncze>" + nowaLinia);
    		if(wywiad.getCzyProblemyOpiekuncze() != null && wywiad.getCzyProblemyOpiekuncze() == 1)
    		{
    			dodajJesliNieNull("Czy_Występuja", "TAK");
				dodajJesliNieNull("Proby_Rozwiazania", wywiad.getProbyRozwiazaniaPo());

    			// Nadzor_Kuratora is omitted when the flag is null or neither 0 nor 1.
    			if(wywiad.getCzyNadzorKuratora() != null && wywiad.getCzyNadzorKuratora() == 1)
    				dodajJesliNieNull("Nadzor_Kuratora", "TAK");
    			else if(wywiad.getCzyNadzorKuratora() != null && wywiad.getCzyNadzorKuratora() == 0)
    				dodajJesliNieNull("Nadzor_Kuratora", "NIE");
    		}
    		else
    		{
    			dodajJesliNieNull("Czy_Występuja", "NIE");
    		}

    		addLine("</Problemy_Opiekuncze>" + nowaLinia);

    		// Always written with the same 1-means-TAK rule; the target and perpetrator
    		// descriptions get wrappers only when non-blank.
    		addLine("<Przemoc_W_Rodzinie>" + nowaLinia);

    		if(wywiad.getCzyPrzemoc() != null && wywiad.getCzyPrzemoc() == 1)
    		{
    			dodajJesliNieNull("Czy_Wystepuje", "TAK");

    			if(wywiad.getPrzeciwKomuPrzemoc() != null && !wywiad.getPrzeciwKomuPrzemoc().trim().equals(""))
    			{
    				addLine("<Skierowana_Przeciwko>" + nowaLinia);
    				dodajJesliNieNull("Opis", wywiad.getPrzeciwKomuPrzemoc());
    				addLine("</Skierowana_Przeciwko>" + nowaLinia);
    			}

    			if(wywiad.getKtoSprawcaPrzemoc() != null && !wywiad.getKtoSprawcaPrzemoc().trim().equals(""))
    			{
    				addLine("<Sprawca_Przemocy>" + nowaLinia);
    				dodajJesliNieNull("Opis", wywiad.getKtoSprawcaPrzemoc());
    				addLine("</Sprawca_Przemocy>" + nowaLinia);
    			}

    			dodajJesliNieNull("Podjete_Dzialania", wywiad.getJakieDzialaniaPrzemoc());
    		}
    		else{
    			dodajJesliNieNull("Czy_Wystepuje", "NIE");
    		}

    		addLine("</Przemoc_W_Rodzinie>" + nowaLinia);

    		// Block keyed on the functioning text alone; Mozliwosc_Wsparcia may still be omitted
    		// inside it.
    		if(wywiad.getFunkcjonowanieRodzina() != null)
    		{
    			addLine("<Funkcjonowanie_W_Srodowisku>" + nowaLinia);
	    		dodajJesliNieNull("Funkcjonowanie_I_Zagrozenia", wywiad.getFunkcjonowanieRodzina());
				dodajJesliNieNull("Mozliwosc_Wsparcia", wywiad.getMozliwoscWsparcia());
				addLine("</Funkcjonowanie_W_Srodowisku>" + nowaLinia);
    		}


    		addLine("<Kontakty_Rodzinne>" + nowaLinia);
    		// Null and any value other than 1 fall to the NIE branch, which writes the reason
    		// instead of partner and frequency.
    		if(wywiad.getCzyKontakt() != null && wywiad.getCzyKontakt() == 1)
    		{
    			dodajJesliNieNull("Czy_Utrzymuje", "TAK");
    			dodajJesliNieNull("Z_Kim", wywiad.getZkimKontakt());
    			dodajJesliNieNull("Kod_Czestotliwosci",wywiad.getJakCzestoKontakt());
    		}
    		else
    		{
    			dodajJesliNieNull("Czy_Utrzymuje", "NIE");
    			dodajJesliNieNull("Dlaczego_Nie",wywiad.getDlaczegoNieKontakt());
    		}
    		addLine("</Kontakty_Rodzinne>" + nowaLinia);


    		// Health block only for non-blank text.
    		if(wywiad.getAktualZdrowotna() != null && !wywiad.getAktualZdrowotna().trim().equals(""))
    		{
    			addLine("<Sytuacja_Zdrowotna>" + nowaLinia);
    			dodajJesliNieNull("Problemy_Zdrowotne", wywiad.getAktualZdrowotna());
    			dodajJesliNieNull("Dlaczego_Nie", wywiad.getZdrowieDostepCzemunie());
    			addLine("</Sytuacja_Zdrowotna>" + nowaLinia);
    		}

    		dodajJesliNieNull("Potrzeby_Rodziny", wywiad.getPotrzeby());
    		dodajJesliNieNull("Ocena_Sytuacji",wywiad.getOcenaSytuacji());

    		// The wrapper appears for any non-null plan; a blank plan leaves it empty, since the
    		// inner element is skipped.
    		if(wywiad.getPlanPomocy() != null)
    		{
	    		addLine("<Plan_Pomocy>" + nowaLinia);
	    		dodajJesliNieNull("Proponowana_Pomoc", wywiad.getPlanPomocy());
	    		addLine("</Plan_Pomocy>" + nowaLinia);
    		}
    		addLine("</Wywiad_Czesc_I_IV>" + nowaLinia);
    		addLine("</Dane_Wywiadu>" + nowaLinia);

    		addLine("<Podsumowanie>" + nowaLinia);
    		// Data_Wywiadu is always written, empty when the date is null.
    		dodajPusteJesliNull("Data_Wywiadu",getShortDate(wywiad.getDataWywiadu()));
    		dodajPusteJesliNull("Przeprowadzajacy",wywiad.getPracownik().getIdPracownika());
    		addLine("</Podsumowanie>" + nowaLinia);

    		addLine("</Wywiad>" + nowaLinia);

    		try{
        		outcik.flush();
        		}catch (Exception e) {
        			e.printStackTrace();
    			}
    	}
    	addLine("</Wywiady>" + nowaLinia);
    	listaWywiadow.clear();
    	listaWywiadow = null;
    	return ilosc;
    }

    /**
     * Writes Sytuacje_Osob from a JDBC query, one Sytuacja_Osoby per row, with fallback codes for
     * required fields, e.g. Kod_Stanu_Cywil '01' and Kod_Rodz_Wykszt '70'. A failed query is only
     * printed and no section is written.
     */
    public int wrzucSytuacjeOsob()
    {
    	List listos = null;
    	try{
    		// The connection comes straight from the pool for the static helper.
    		listos = PrepareMigracjaJDBC.getSytuacjeOsob(dataSource.getConnection());
    	}catch (Exception e) {
    		e.printStackTrace();
		}
    	SytuacjaOsoby sytuacjaOsoby = null;
    	if(listos != null)
    	{
	    	addLine("<Sytuacje_Osob>" + nowaLinia);
	    	for(int i = 0; i < listos.size(); i++)
	    	{
	    		sytuacjaOsoby = (SytuacjaOsoby)listos.get(i);

	    		addLine("<Sytuacja_Osoby>" + nowaLinia);
	    		// These ids are optional; a row without one just lacks that element.
	    		dodajJesliNieNull("Id_Syt_Osoby", sytuacjaOsoby.getId_sytuacji());
	    		dodajJesliNieNull("Osoba", sytuacjaOsoby.getId_osoby());
	    		dodajJesliNieNull("Wywiad", sytuacjaOsoby.getId_wywiadu());

	    		addLine("<Dla_Wywiadu>" + nowaLinia);

				addLine("<Czesc_I_IV>" + nowaLinia);

				// Beneficiary kind falls back to '61', kinship to '00' and family role to '0'.
				dodajPodaneJesliNullLubPuste("Kod_Rodz_Benef", sytuacjaOsoby.getKod_benef(), "61");
	    		dodajPodaneJesliNullLubPuste("Kod_St_Pokrew", sytuacjaOsoby.getKod_pokrew(), "00");
	    		dodajPodaneJesliNullLubPuste("Kod_Roli_W_Rodzinie", sytuacjaOsoby.getKod_roli_w_rodz(), "0");
	    		dodajPodaneJesliNullLubPuste("Kod_Stanu_Cywil", sytuacjaOsoby.getKod_stanu_cywil(), "01");
	    		dodajPodaneJesliNullLubPuste("Kod_Rodz_Wykszt", sytuacjaOsoby.getKod_rodz_wyksz(), "70");
	    		dodajJesliNieNull("Kod_Zawodu", sytuacjaOsoby.getKod_zawodu());
	    		dodajPodaneJesliNullLubPuste("Pozycja_Na_Rynku_Pracy", sytuacjaOsoby.getPozycja_na_rynku(), "3");
	    		dodajJesliNieNull("Miejsce_Pracy_Mauki", sytuacjaOsoby.getMiejsce_pracy_nauki());
	    		dodajPodaneJesliNullLubPuste("Kod_Stanu_Zdrowia", sytuacjaOsoby.getKod_st_zdrowia(), "1");


	    		// Parental authority blocks only when their code is non-empty.
	    		if(sytuacjaOsoby.getKod_wladzy_rodz_matka() != null && !sytuacjaOsoby.getKod_wladzy_rodz_matka().equals(""))
	    		{
	    			addLine("<Wladza_Rodz_Matka>" + nowaLinia);
		    		dodajJesliNieNull("Kod_Wladzy", sytuacjaOsoby.getKod_wladzy_rodz_matka());
		    		addLine("</Wladza_Rodz_Matka>" + nowaLinia);
	    		}

	    		if(sytuacjaOsoby.getKod_wladzy_rodz_ojciec() != null && !sytuacjaOsoby.getKod_wladzy_rodz_ojciec().equals(""))
	    		{
	    			addLine("<Wladza_Rodz_Ojciec>" + nowaLinia);
		    		dodajJesliNieNull("Kod_Wladzy", sytuacjaOsoby.getKod_wladzy_rodz_ojciec());
		    		addLine("</Wladza_Rodz_Ojciec>" + nowaLinia);
	    		}

	    		dodajJesliNieNull("Wyniki_W_Nauce", sytuacjaOsoby.getWyniki_nauka());
	    		dodajJesliNieNull("Trudnosci_W_Nauce", sytuacjaOsoby.getTrudnosci_nauka());
	    		dodajJesliNieNull("Trudnosci_Wychowawcze", sytuacjaOsoby.getTrudnosci_wychowawcze());
	    		// Always NIE.
	    		dodajJesliNieNull("Czy_Skierow_Do_DPS", "NIE");
	    		addLine("</Czesc_I_IV>" + nowaLinia);

	    		addLine("</Dla_Wywiadu>" + nowaLinia);
	    		addLine("</Sytuacja_Osoby>" + nowaLinia);

	    		try{
	        		outcik.flush();
	        		}catch (Exception e) {
	        			e.printStackTrace();
	    			}
	    	}
	    	addLine("</Sytuacje_Osob>" + nowaLinia);
    	}
    	return listos.size();
    }

    /**
     * Writes Dochody_Osob from wywiadService.findAllDochody(); each income names its
     * person-situation id and carries its amount in hundredths. A null list writes nothing and
     * returns 0.
     */
    public int wrzucDochody()
    {
    	List dochody = wywiadService.findAllDochody();
    	WywiadOsobaDochod dochod = null;
    	if(dochody != null)
    	{
    		addLine("<Dochody_Osob>" + nowaLinia);
    		for(int i = 0; i < dochody.size(); i++)
    		{
    			dochod = (WywiadOsobaDochod)dochody.get(i);
    			addLine("<Dochod_Osoby>" + nowaLinia);
    			// getWywiadOsoba() must be non-null; a null one throws out of the section.
    			dodajJesliNieNull("Sytuacja_Osoby", dochod.getWywiadOsoba().getIdOsobaWywiad());
    			dodajJesliNieNull("Kod_Rodz_Dochodu", dochod.getKodRodzajuDochodu());
    			BigDecimal kwota = dochod.getKwotaDochodu();
    			if(kwota != null){
    				// Amount in hundredths, rounded and made non-negative: 12.34 gives 1234, and
    				// -5.50 gives -550 and then 550.
    				Double d = kwota.doubleValue();
    				d = (double) Math.round(d * 100);
    				dodajJesliNieNull("Kwota_Dochodu", d.intValue()<0?-1*d.intValue():d.intValue());
    			}
    			// Both flags are always TAK.
    			dodajJesliNieNull("Glowne_Zrodlo", "TAK");
    			dodajJesliNieNull("Wliczany_Do_Rodziny", "TAK");
    			addLine("</Dochod_Osoby>" + nowaLinia);
    		}
    		addLine("</Dochody_Osob>" + nowaLinia);
    		return dochody.size();
    	}
    	return 0;
    }

	/**
	 * Writes Wydatki_Rodziny from a JDBC query. An SQLException from the query writes nothing and
	 * returns 0; any exception while writing a single record is ignored and the loop moves to the
	 * next one.
	 */
	public int wrzucWydatki() {
		List wydatkiList;
		try {
			wydatkiList = PrepareMigracjaJDBC.getWydatki(dataSource.getConnection());
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
		addLine("<Wydatki_Rodziny>" + nowaLinia);
		for (int i = 0; i < wydatkiList.size(); i++) {
			try {
				WywiadWydatki wydatek = (WywiadWydatki) wydatkiList.get(i);

				addLine("<Wydatek_Rodziny>" + nowaLinia);
				if (wydatek.getWywiad() != null)
					dodajJesliNieNull("Wywiad", wydatek.getWywiad().getIdWywiadu());
				dodajJesliNieNull("Kod_Tyt_Wydatku", wydatek.getKodRodzajuWydatku());
				// BigDecimal times 100, then intValue() drops the fraction: 12.345 gives 1234.5
				// and then 1234. A null amount throws, and the rest of that record is skipped.
				dodajJesliNieNull("Kwota_Wydatku", wydatek.getKwotaWydatku().multiply(new BigDecimal(100)).intValue());
				dodajJesliNieNull("Opis_Wydatku", wydatek.getOpisInnego());
				addLine("</Wydatek_Rodziny>" + nowaLinia);
			} catch (Exception e) {
			}

			try {
				outcik.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		addLine("</Wydatki_Rodziny>" + nowaLinia);
		return wydatkiList.size();
	}
    
    /**
     * Writes Swiadczenia_Wnioskowane_Przyznane from a JDBC query and records each benefit id it
     * reaches in idSwiadczen, the filter for the decision and paid-benefit sections. Each record
     * runs in its own try, so a bad one is printed and skipped. Returns the query row count,
     * failed rows included.
     */
    public int wrzucSwiadczeniaWnioskowanePrzyznane()
    {
    	List swiadczenieList = null;
    	// The pattern has only optional digits and no fraction or grouping, so formatting rounds
    	// to a whole number, half-even by DecimalFormat's default, and prints no separators.
    	DecimalFormat df = new DecimalFormat("#############################");
    	try{
    		swiadczenieList = PrepareMigracjaJDBC.getSwiadczenieWnioskowanePrzyznane(dataSource.getConnection());
    	}catch (Exception e) {
    		e.printStackTrace();
    	}
    	addLine("<Swiadczenia_Wnioskowane_Przyznane>" + nowaLinia);
    	for(int i = 0; i < swiadczenieList.size(); i++)
    	{
    		try{
	    		SwiadczenieWnioskowanePrzyznane swiadWnioPrzyz = (SwiadczenieWnioskowanePrzyznane)swiadczenieList.get(i);
	    		// The id is added before writing, so a record that fails later still passes the
	    		// filter; parseInt throws on a non-numeric id and the record is skipped.
	    		idSwiadczen.add(Integer.parseInt(swiadWnioPrzyz.getIdSwiadczenia()));
	    		addLine("<Swiadczenie>" + nowaLinia);
	    		dodajJesliNieNull("Id_Swiadczenia", swiadWnioPrzyz.getIdSwiadczenia());
	    		dodajJesliNieNull("Rodzina", swiadWnioPrzyz.getIdRodziny());
	    		if(i==408){
	    			System.out.println();
	    		}
	    		double kwota = swiadWnioPrzyz.getKwota();
	    		double kwota2 = swiadWnioPrzyz.getKwota2();
	    		swiadWnioPrzyz.getNaKogo();
	    		// Benefit kind comes from ZasilkiUtils.getKodSprawozdSwi with '0' as its second
	    		// argument and both amounts.
	    		String kod = ZasilkiUtils.getKodSprawozdSwi(swiadWnioPrzyz.getKodRodzajuSwiadczenia(), "0",kwota, kwota2);

	    		dodajJesliNieNull("Kod_Rodz_Swiadczenia", kod);

	    		// Payment method codes 01, 03 and 04 give form P; any other code, or null, gives
	    		// N.
	    		if (swiadWnioPrzyz.getKodSposobuWyplaty() != null &&
	    				(swiadWnioPrzyz.getKodSposobuWyplaty().equals("01") || swiadWnioPrzyz.getKodSposobuWyplaty().equals("03")
	    						|| swiadWnioPrzyz.getKodSposobuWyplaty().equals("04")))
	    		{
	    			dodajJesliNieNull("Forma_Swiadczenia", "P");
	    		}
	    		else
	    		{
	    			dodajJesliNieNull("Forma_Swiadczenia", "N");
	    		}

	    		// Dla_Rodziny is TAK whenever a form value exists at all.
	    		if(swiadWnioPrzyz.getFormaSwiadczenia() == null)
	    			dodajJesliNieNull("Dla_Rodziny", "NIE");
	    		else
	    			dodajJesliNieNull("Dla_Rodziny", "TAK");

	    		addLine("<Problemy>" + nowaLinia);
	    		// licz grows after each write and the loop breaks once it passes 5: after the
	    		// fifth code licz is 6, so at most five codes are written.
	    		int licz = 1;

	    		for (Object problem : swiadWnioPrzyz.getProblemy()) {
					String p = (String)problem;
					dodajJesliNieNull("Kod_Problemu",p);
					licz++;
					if(licz > 5)
						break;
				}
	    		addLine("</Problemy>" + nowaLinia);

	    		addLine("<Swiadczeniobiorcy>" + nowaLinia);
	    		addLine("<Swiadczeniobiorca>" + nowaLinia);
	    		dodajJesliNieNull("Osoba", swiadWnioPrzyz.getNaKogo());
	    		addLine("</Swiadczeniobiorca>" + nowaLinia);
	    		addLine("</Swiadczeniobiorcy>" + nowaLinia);

	    		addLine("<Przyznane>" + nowaLinia);
	    		addLine("<Okres_Przyznania>" + nowaLinia);
	    		dodajJesliNieNull("Od_dnia", swiadWnioPrzyz.getDataPrzyznaniaOd());
	    		dodajJesliNieNull("Do_Dnia", swiadWnioPrzyz.getDataPrzyznaniaDo());
	    		addLine("</Okres_Przyznania>" + nowaLinia);

	    		// A null or empty value is treated as 0 and written as '0'; '123.45' times 100
	    		// formats as '12345'.
	    		if(swiadWnioPrzyz.getWartosc() == null || swiadWnioPrzyz.getWartosc().equals(""))
	    			swiadWnioPrzyz.setWartosc("0");
	    		double d = Double.parseDouble(swiadWnioPrzyz.getWartosc());
	    		dodajJesliNieNull("Wartosc", df.format((d*100)));


	    		// Dotacja is the second amount in hundredths, formatted the same way.
	    		dodajJesliNieNull("Dotacja",df.format((swiadWnioPrzyz.getKwota2()*100)));


	    		dodajJesliNieNull("Miesieczna_Liczba","1");

	    		addLine("<Odbierajacy_Realizujacy>" + nowaLinia);
	    		dodajJesliNieNull("Osoba", swiadWnioPrzyz.getSwiadczeniobiorca());
	    		addLine("</Odbierajacy_Realizujacy>" + nowaLinia);
	    		// Payment method in this section is always '01', whatever the form check above
	    		// decided.
	    		dodajJesliNieNull("Kod_Sposobu_Wyplaty", "01");
	    		addLine("</Przyznane>");

	    		addLine("</Swiadczenie>" + nowaLinia);
    		}
    		catch (Exception e1) {
    			e1.printStackTrace();
			}
    	}

		addLine("</Swiadczenia_Wnioskowane_Przyznane>" + nowaLinia);

    	if(swiadczenieList != null) {
            return swiadczenieList.size();
        } else {
            return 0;
        }

    }

    /**
     * Writes Decyzje from decyzjaService.findAll(), keeping for each decision only the benefits
     * already listed in idSwiadczen. A decision left with none is skipped, yet the returned count
     * includes it.
     */
    public int wrzucDecyzje()
    {
    	// Local codes for Kod_Typu_Decyzji.
    	int przyznajaca = 1;
    	int wstrzymujaca = 2;
    	int zmieniajaca = 3;

    	int typDec = 1;

    	addLine("<Decyzje>" + nowaLinia);

    	List listaDecyzji = decyzjaService.findAll();
    	int ilosc = listaDecyzji.size();
    	for(int i = 0; i < listaDecyzji.size(); i++)
    	{
    		Decyzja decyzja = (Decyzja)listaDecyzji.get(i);
    		if(i==535){
    			System.out.println();
    		}
    		// Loads the decision's benefits and removes the ones not exported earlier; the removal
    		// goes through a second list, so the loop never changes the list it iterates.
    		List<Swiadczenie> swiadczenia = swiadczenieService.listaSwiadczenWDecyzji(decyzja);
    		List<Swiadczenie> usuwane = new ArrayList<Swiadczenie>();
    		for(Swiadczenie swiadczenie : swiadczenia) {
    			if(!idSwiadczen.contains(swiadczenie.getIdSwiadczenia())) {
    				usuwane.add(swiadczenie);
    			}
    		}
    		swiadczenia.removeAll(usuwane);
    		usuwane = null;

    		if(!swiadczenia.isEmpty())
    		{
	    		addLine("<Decyzja>" + nowaLinia);

	    		dodajPusteJesliNull("Id_Decyzji", decyzja.getIdDecyzji());
	    		if(decyzja.getOsoba() != null && decyzja.getOsoba().getRodzina() != null)
	    			dodajPusteJesliNull("Rodzina", decyzja.getOsoba().getRodzina().getIdRodziny());
	    		if(decyzja.getWywiad() != null)
	    			dodajJesliNieNull("Wywiad",decyzja.getWywiad().getIdWywiadu());
	    		addLine("<Nr_Decyzji>" + nowaLinia);
	    		// Official number is urzNr directly followed by the decision id, e.g. 'AB/12/' and
	    		// 45 give 'AB/12/45'.
	    		dodajPusteJesliNull("Urzedowy",decyzja.getUrzNr() +""+ decyzja.getIdDecyzji());
	    		addLine("</Nr_Decyzji>" + nowaLinia);

	    		if(decyzja.getOsoba() != null)
	    			dodajPusteJesliNull("Osoba", decyzja.getOsoba().getIdOsoby());

	    		if(decyzja.getDataPodjecia() != null)
	    			dodajPusteJesliNull("Data_Podjecia",getShortDate(decyzja.getDataPodjecia()));

	    		dodajPusteJesliNull("Kod_Rodz_Decyzji",decyzja.getKodRodzaju());

	    		// A stopped decision wins over a changed one when both references exist; with
	    		// neither, the decision counts as granting. The three branches cover every case,
	    		// so typDec is always reassigned.
	    		if(decyzja.getDecyzjaByIdWstrzymywanej() == null && decyzja.getDecyzjaByIdZmienianej() == null)
	    			typDec = przyznajaca;
	    		else if(decyzja.getDecyzjaByIdWstrzymywanej() != null)
	    			typDec = wstrzymujaca;
	    		else if(decyzja.getDecyzjaByIdZmienianej() != null)
	    			typDec = zmieniajaca;

	    		dodajPusteJesliNull("Kod_Typu_Decyzji", typDec);
	    		dodajJesliNieNull("Kod_Pow_Odm_Decyzji", decyzja.getKodPowoduOdmowy());

	    		// A null status and Z_PRZENIESIENIA both become '06'; a blank status also falls
	    		// back to '06'.
	    		if(decyzja.getKodStatusu() != null && !decyzja.getKodStatusu().trim().equals("Z_PRZENIESIENIA"))
	    			dodajPodaneJesliNullLubPuste("Kod_Statusu_Decyzji", decyzja.getKodStatusu(), "06");
	    		else
	    			dodajJesliNieNull("Kod_Statusu_Decyzji", "06");

	    		dodajJesliNieNull("Podstawa_Prawna", decyzja.getPodstawaPrawna());
	    		dodajJesliNieNull("Uzasadnienie", decyzja.getUzasadnienie());

	    		addLine("<Opracowanie_Decyzji>" + nowaLinia);
	    		dodajJesliNieNull("Data", getShortDate(decyzja.getDataPodjecia()));
	    		// getPracownik() must be non-null here.
	    		dodajJesliNieNull("Opracowujacy", decyzja.getPracownik().getIdPracownika());
	    		addLine("</Opracowanie_Decyzji>" + nowaLinia);

	    		// Always true at this point, since decisions with an empty list were skipped
	    		// above.
	    		if(swiadczenia != null && swiadczenia.size() > 0)
	    		{
		    		addLine("<Zatwierdzenie_Decyzji>" + nowaLinia);
		    		dodajJesliNieNull("Data", getShortDate(decyzja.getDataPodjecia()));
		    		dodajJesliNieNull("Zatwiedzajacy", decyzja.getPracownik().getIdPracownika());
		    		addLine("</Zatwierdzenie_Decyzji>" + nowaLinia);
	    		}


	    		if(decyzja.getDataDoreczenia() != null)
	    			dodajJesliNieNull("Data_Doreczenia", getShortDate(decyzja.getDataDoreczenia()));

	    		//wypisanie swiadczen

	    		if(swiadczenia != null && swiadczenia.size() > 0)
	    		{
	    			// Each benefit gets its own Swiadczenia wrapper holding one Swiadczenie id.
	    			for(Object swiad : swiadczenia)
	    			{
	    				addLine("<Swiadczenia>" + nowaLinia);
	    				Swiadczenie swiadczen = (Swiadczenie)swiad;
	    				dodajJesliNieNull("Swiadczenie", swiadczen.getIdSwiadczenia());
	    				addLine("</Swiadczenia>" + nowaLinia);
	    			}
	    		}

	    		// Powod_Odmowy repeats the refusal code already written as Kod_Pow_Odm_Decyzji.
	    		dodajJesliNieNull("Powod_Odmowy",decyzja.getKodPowoduOdmowy());

	    		if(decyzja.getDecyzjaByIdZmienianej() != null)
	    			dodajJesliNieNull("Id_Zmieniane", decyzja.getDecyzjaByIdZmienianej().getIdDecyzji());

	    		addLine("</Decyzja>" + nowaLinia);


	    		try{
	        		outcik.flush();
	        		}catch (Exception e) {
	        			e.printStackTrace();
	    			}


    		}

    	}
    	addLine("</Decyzje>" + nowaLinia);
    	listaDecyzji.clear();
    	listaDecyzji = null;
    	return ilosc;
    }

    /**
     * Writes Listy_Wyplat from listaWyplatService.findAll(); year, month, payment date and closing
     * date all come from getData().
     */
    public int wrzucListyWyplat()
    {
    	List listaListWyplat = listaWyplatService.findAll();

    	int ile = listaListWyplat.size();

    	addLine("<Listy_Wyplat>" + nowaLinia);
    	for(int i = 0; i < listaListWyplat.size(); i++)
    	{
    		Lista listaWyplat = (Lista)listaListWyplat.get(i);
    		addLine("<Lista_Wyplat>" + nowaLinia);
    		dodajJesliNieNull("Id_Listy",listaWyplat.getIdListy());
    		// List number is '1' followed by the id, so id 37 gives '137'.
    		dodajJesliNieNull("Nr_Listy","1" + listaWyplat.getIdListy());
    		Calendar c = Calendar.getInstance();
    		// getData() must be non-null, since Calendar.setTime(null) throws.
    		c.setTime(listaWyplat.getData());
    		// Years up to 1000 are replaced by '2001'.
    		if(c.get(Calendar.YEAR) > 1000)
    			dodajJesliNieNull("Rok", c.get(Calendar.YEAR));
    		else
    			dodajJesliNieNull("Rok", "2001");

    		dodajJesliNieNull("Miesiac", c.get(Calendar.MONTH)+1);
    		dodajJesliNieNull("Tytul_Listy",listaWyplat.getNazwa());
    		dodajJesliNieNull("Data_Utworzenia", getShortDate(listaWyplat.getDataUtworzenia()));

    		if(listaWyplat.getPracownik() != null)
    			dodajJesliNieNull("Kto_Utworzyl", listaWyplat.getPracownik().getIdPracownika());

    		dodajJesliNieNull("Data_Wyplaty_Listy", getShortDate(listaWyplat.getData()));
    		// Closing date is the same as the payment date.
    		dodajJesliNieNull("Data_Zamkniecia", getShortDate(listaWyplat.getData()));

    		if(listaWyplat.getPracownik() != null)
    			dodajJesliNieNull("Kto_Zamknal", listaWyplat.getPracownik().getIdPracownika());
    		int t = 0;
    		if(i==listaListWyplat.size()-1)
    		{
    			t=1;
    		}

    		addLine("</Lista_Wyplat>" + nowaLinia);

    		try{
    		outcik.flush();
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	}
    	addLine("</Listy_Wyplat>" + nowaLinia);
    	listaListWyplat.clear();
    	listaListWyplat = null;
    	return ile;
    }

    /**
     * Writes Swiadczenia_Wyplacone from a JDBC query, keeping only payments whose benefit id is in
     * idSwiadczen, and then sets idSwiadczen to null. The closing tag and flush sit inside the
     * null check, so a failed query writes nothing. Returns the full row count, filtered rows
     * included.
     */
    public int wrzucSwiadczeniaWyplacone() {

        List swiadczenieList = null;
        try {
            swiadczenieList = PrepareMigracjaJDBC.getSwiadczeniaWyplacone(dataSource.getConnection());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (swiadczenieList != null) {
            addLine("<Swiadczenia_Wyplacone>" + nowaLinia);
        for(int i = 0; i < swiadczenieList.size(); i++) {
            SwiadczenieWyplacone swiadczenie = (SwiadczenieWyplacone) swiadczenieList.get(i);
            // parseInt needs a numeric benefit id; a bad one throws out of the section.
            if (idSwiadczen.contains(Integer.parseInt(swiadczenie.getIdSwiadczenia()))) {

                addLine("<Swiadczenie_Wyplacone>" + nowaLinia);
                dodajJesliNieNull("Id_Swiadczenia_Wypl", swiadczenie.getIdSwiadczeniaWyplaconego());
                dodajJesliNieNull("Swiadczenie", swiadczenie.getIdSwiadczenia());
                dodajJesliNieNull("Lista", swiadczenie.getIdListy());
                dodajJesliNieNull("Swiadczeniobiorca", swiadczenie.getSwiadczeniobiorca());
                dodajJesliNieNull("Decyzja", swiadczenie.getIdDecyzji());
                // Data_Wyplaty is written from the row value as it is, without getShortDate.
                dodajJesliNieNull("Data_Wyplaty", swiadczenie.getData());

                // Kind code uses the homelessness flag and both amounts; a blank result falls back
                // to '01'.
                String kodSwiadczenia = ZasilkiUtils.getKodSprawozdSwi(swiadczenie.getKodWSwiadczenia(), swiadczenie.getCzyBezdomny(),swiadczenie.getKwota1(), swiadczenie.getKwota2());

                dodajPodaneJesliNullLubPuste("Kod_Rodz_Swiadczenia", kodSwiadczenia, "01");


                // Paid benefits are always form P.
                dodajJesliNieNull("Forma_Swiadczenia", "P");

                addLine("<Swiadczenie_Za>" + nowaLinia);
                Calendar c = Calendar.getInstance();
                // DateUtils.getData parses the period the payment is for; years not above 1900 are
                // written as '2000'.
                c.setTime(DateUtils.getData(swiadczenie.getDataZa()));
                if (c.get(Calendar.YEAR) > 1900) {
                    dodajPusteJesliNull("Rok", c.get(Calendar.YEAR));
                } else {
                    dodajPusteJesliNull("Rok", "2000");
                }
                dodajJesliNieNull("Miesiac", c.get(Calendar.MONTH) + 1);
                addLine("</Swiadczenie_Za>" + nowaLinia);

                addLine("<Odbierajacy_Realizujacy>" + nowaLinia);
                // Receiver priority: person id, then subject id, else subject '1'.
                if (swiadczenie.getIdOdbiorcyOsoba() != null && !swiadczenie.getIdOdbiorcyOsoba().equals("")) {
                    dodajJesliNieNull("Osoba", swiadczenie.getIdOdbiorcyOsoba());
                } else if (swiadczenie.getIdOdbiorcyPodmiot() != null && !swiadczenie.getIdOdbiorcyPodmiot().equals("")) {
                    dodajPodaneJesliNullLubPuste("Podmiot", swiadczenie.getIdOdbiorcyPodmiot(), "1");
                } else {
                    dodajJesliNieNull("Podmiot", "1");
                }

                addLine("</Odbierajacy_Realizujacy>" + nowaLinia);

                // Payment method falls back to '04'.
                dodajPodaneJesliNullLubPuste("Kod_Sposobu_Wyplaty", swiadczenie.getSposobRealizacji(), "04");
                // iloscSwiadczen is an int, so each += of a double truncates: '1.5' then '2' gives
                // (int)1.5 = 1, then (int)3.0 = 3.
                int iloscSwiadczen = 0;
                try {
                	if (swiadczenie.getIloscSwiadczen() != null && !swiadczenie.getIloscSwiadczen().equals(""))
                		iloscSwiadczen += Double.parseDouble(swiadczenie.getIloscSwiadczen());
                	if (swiadczenie.getIloscSwiadczen2() != null && !swiadczenie.getIloscSwiadczen2().equals(""))
                		iloscSwiadczen += Double.parseDouble(swiadczenie.getIloscSwiadczen2());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counts of 0 or 1, including unparsable input, are written as '1'.
                if (iloscSwiadczen > 1) {
                    dodajJesliNieNull("Liczba_Swiadczen", iloscSwiadczen);
                } else {
                    dodajJesliNieNull("Liczba_Swiadczen", "1");
                }
                int wartoscSwiadczenia = 0;
                // Total in hundredths from both amounts: 10.25 and 5.10 give 1535. Math.round
                // returns long, and the compound += narrows it to int.
                wartoscSwiadczenia += Math.round((swiadczenie.getKwota1() + swiadczenie.getKwota2()) * 100);
                dodajJesliNieNull("Wartosc", wartoscSwiadczenia);
                // Dotacja is the second amount alone in hundredths, so 5.10 gives 510.
                dodajJesliNieNull("Dotacja", ((int) Math.round(swiadczenie.getKwota2() * 100)));

                addLine("</Swiadczenie_Wyplacone>" + nowaLinia);



            }
        }

        addLine("</Swiadczenia_Wyplacone>" + nowaLinia);

        try {
            outcik.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

    	}

        idSwiadczen = null;


        if (swiadczenieList != null) {
            return swiadczenieList.size();
        } else {
            return 0;
        }
    }

    /**
     * Writes Kontrakty from umowaService.findAllKontrakty(), with at most one Dzialanie per
     * contract, looked up by the contract id. Each contract needs a person with a family; an empty
     * or null list writes nothing and returns 0.
     */
    public int wrzucKontrakty()
    {
    	List kontrakty = umowaService.findAllKontrakty();

    	if(kontrakty != null && kontrakty.size() > 0)
    	{
    		addLine("<Kontrakty>" + nowaLinia);

    		Umowa umowa = null;
    		for(int i = 0; i < kontrakty.size(); i++)
    		{
    			umowa = (Umowa)kontrakty.get(i);

    			addLine("<Kontrakt>" + nowaLinia);
    			dodajJesliNieNull("Id_Kontraktu", umowa.getIdUmowy());
    			dodajJesliNieNull("Rodzina", umowa.getOsoba().getRodzina().getIdRodziny());
    			dodajJesliNieNull("Data_Zawarcia", getShortDate(umowa.getDataUmowy()));

    			addLine("<Osoby_Kontraktu>" + nowaLinia);
    			dodajJesliNieNull("Osoba",umowa.getOsoba().getIdOsoby());
    			addLine("</Osoby_Kontraktu>" + nowaLinia);

    			dodajJesliNieNull("Pracownik_Socjalny", umowa.getIdPracownika());
    			dodajJesliNieNull("Przyczyny_Sytuacji", umowa.getKontraktPrzyczyny());
    			dodajJesliNieNull("Mozliwosci_Rozwiazania", umowa.getKontraktMozliwosci());
    			dodajJesliNieNull("Ograniczenia_Bariery", umowa.getKontraktOgraniczenia());
    			dodajJesliNieNull("Cele_Glowne", umowa.getKontraktCeleGlowne());

    			// A single Cel from the one detailed-goals text, only when non-empty.
    			if(umowa.getKontraktCeleSzczegol() != null && !umowa.getKontraktCeleSzczegol().equals(""))
    			{
    				addLine("<Cele_Szczegolowe>" + nowaLinia);
        			dodajJesliNieNull("Cel",umowa.getKontraktCeleSzczegol());
        			addLine("</Cele_Szczegolowe>" + nowaLinia);
    			}

    			KontraktDzialania dzialania = umowaService.findDzialanieById(umowa.getIdUmowy());
    			if(dzialania != null)
    			{
    				addLine("<Dzialania>" + nowaLinia);
        			addLine("<Dzialanie>" + nowaLinia);
        			// The action's person and employee must both be non-null.
        			dodajJesliNieNull("Osoba",dzialania.getOsoba().getIdOsoby());
        			dodajJesliNieNull("Dzialanie_Osoby", dzialania.getOsobaDzialania());
        			dodajJesliNieNull("Termin_Osoby", dzialania.getOsobaTermin());
        			dodajJesliNieNull("Pracownik", dzialania.getPracownik().getIdPracownika());
        			dodajJesliNieNull("Dzialanie_Pracownika", dzialania.getPracownikDzialania());
        			dodajJesliNieNull("Termin_Pracownika",dzialania.getPracownikTermin());
        			addLine("</Dzialanie>" + nowaLinia);
        			addLine("</Dzialania>" + nowaLinia);
    			}
    			dodajJesliNieNull("Inne_Ustalenia",umowa.getKontraktUstalenia());

    			addLine("<Podpisujacy>" + nowaLinia);
    			dodajJesliNieNull("Osoba", umowa.getOsoba().getIdOsoby());
    			dodajJesliNieNull("Pracownik",umowa.getIdPracownika());
    			addLine("</Podpisujacy>" + nowaLinia);


    			addLine("</Kontrakt>" + nowaLinia);

    		}

    		addLine("</Kontrakty>" + nowaLinia);
    		return kontrakty.size();
    	}
    	else
    	{
    		return 0;
    	}
    }

    public int wrzucOcenyKontraktu()
    {
    	return 0;
    }

    /**
     * Writes Odwolania from odwolanieService.findAll(), with no element at all when there are
     * none. Required fields fall back to '0', and the appeal instance to '1'. A record that throws
     * is printed and skipped.
     */
    public int wrzucOdwolania(){
        List listaOdwolan = odwolanieService.findAll();
    	int ilosc=listaOdwolan.size();
    	if(ilosc==0){
    		return 0;
    	}
    	else{
	    	addLine("<Odwolania>"+nowaLinia);
	        for(int i=0;i < listaOdwolan.size(); i++){
	        	try{
		            Odwolanie odwolanie =(Odwolanie)listaOdwolan.get(i);
		            addLine("<Odwolanie>"+nowaLinia);
		            dodajPodaneJesliNullLubPuste("Id_Odwolania",odwolanie.getIdOdwolania(),"0");
		            dodajPodaneJesliNullLubPuste("Nr_Urzedowy_Odwolania",odwolanie.getUrzedNrOdw(),"0");
		            // Instance is the decision's getIdPodmiotuDps value; a null decision throws
		            // here and the record is skipped.
		            dodajPodaneJesliNullLubPuste("Instacja_Odwolawcza",odwolanie.getDecyzja().getIdPodmiotuDps(),"1");
		            dodajPodaneJesliNullLubPuste("Status_Odwolania",odwolanie.getKodStatusuOdwolania(),"0");

		            // Takes the decision's toString() and removes the literal 'Deczyzja: id=', so
		            // that 'Deczyzja: id=45' gives '45'.
		            dodajPodaneJesliNullLubPuste("Do_Decyzji",odwolanie.getDecyzja().toString().replaceAll("Deczyzja: id=", ""),"0");

		            dodajPodaneJesliNullLubPuste("Data_Zlozenia",getShortDate(odwolanie.getDataZlozenia()),"0");
		            // Zlozone_Przez only when the decision and its person both exist.
		            if(odwolanie.getDecyzja()!=null && odwolanie.getDecyzja().getOsoba()!=null){
		            	dodajPodaneJesliNullLubPuste("Zlozone_Przez",odwolanie.getDecyzja().getOsoba().getIdOsoby(),"0");
		            }
		            dodajJesliNieNull("Tresc",odwolanie.getTrescOdwolania());
		            addLine("</Odwolanie>"+nowaLinia);
	        	}catch (Exception e) {
	        		e.printStackTrace();
				}

	            try{
	        		outcik.flush();
	        		}catch (Exception e) {
	        			e.printStackTrace();
	    			}
	        }
	        addLine("</Odwolania>"+nowaLinia);
	        return ilosc;
    	}
    }

    /**
     * Writes Decyzje_Odwolawcze, linking each appeal decision to its appeal and to the appealed
     * decision. Decisions without an appeal are skipped but still counted.
     */
    public int wrzucDecyzjeOdwolawcze(){
        List decyzje = decyzjaOdwolawczaService.findAll();
    	int ilosc= decyzje.size();
    	if(ilosc>0){
    		addLine("<Decyzje_Odwolawcze>"+nowaLinia);
    		DecyzjaOdwolawcza decyzja =null;
    		Odwolanie odwolanie=null;
	        for(int i=0;i < ilosc; i++){
				decyzja =(DecyzjaOdwolawcza)decyzje.get(i);
				odwolanie = decyzja.getOdwolanie();
				if(odwolanie!=null){
					addLine("<Decyzja_Odwolawcze>"+nowaLinia);
					dodajJesliNieNull("Id_Decyzji_DO",decyzja.getIdDecyzjiOdw());
					dodajJesliNieNull("Id_Odwolania",odwolanie.getIdOdwolania());
					// The appeal's decision must be non-null here.
					dodajJesliNieNull("Id_Decyzji",odwolanie.getDecyzja().getIdDecyzji());
					addLine("</Decyzja_Odwolawcze>"+nowaLinia);
				}
	        }
	        addLine("</Decyzje_Odwolawcze>"+nowaLinia);
	        return ilosc;
    	}
    	else{
    		return ilosc;
    	}
    }

    public int wrzucPodzialyNienaleznychNaRaty()
    {
    	return 0;
    }

    public int wrzucSwiadczeniaNienalezne()
    {
    	return 0;
    }

    /**
     * Low-level write through the buffered writer; an IOException is printed and swallowed, so one
     * failed write does not stop the export. writer must have been opened by generujXML.
     */
    private void addLine(String line) {
        try {
            writer.write(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional element with no length limit, signalled by -1.
     */
    private void dodajJesliNieNull(String nazwaZnacznika, Object obiekt) {
    	dodajJesliNieNull(nazwaZnacznika,obiekt,-1);
    }

    /**
     * Writes the element only for non-null, non-blank text. Escaping runs in order: '&' first, so
     * entities added later are not escaped again, then tag-like '<...>' runs are removed, then any
     * remaining '<' becomes '&lt;'. So 'A & <b>B</b> < C' gives 'A &amp; B &lt; C'. A positive
     * maxLenght cuts the escaped, trimmed text.
     */
    private void dodajJesliNieNull(String nazwaZnacznika, Object obiekt, int maxLenght) {
        if (obiekt == null) {
            wartosc = null;
        } else {
            wartosc = obiekt.toString();
        }
        if (wartosc != null && wartosc.trim().length() != 0) {
        	wartosc = wartosc.replaceAll("&", "&amp;");
        	wartosc = wartosc.replaceAll("\\<.*?\\>", "");
        	wartosc = wartosc.replace("<", "&lt;");
        	wartosc = wartosc.trim();
        	if(maxLenght > 0 && wartosc.length() > maxLenght)
        		wartosc = wartosc.substring(0, maxLenght);
            addLine("<" + nazwaZnacznika + ">");
            addLine(wartosc);
            addLine("</" + nazwaZnacznika + ">" + nowaLinia);
        }
    }

    /**
     * Always writes the element, replacing a null or blank value with podane, which is trimmed but
     * not escaped. Unlike the other helpers it does not strip '<...>' runs, so '<b>' becomes
     * '&lt;b>'.
     */
    private void dodajPodaneJesliNullLubPuste(String nazwaZnacznika, Object obiekt, String podane) {
        if (obiekt == null) {
            wartosc = null;
        } else {
            wartosc = obiekt.toString();
        }

        addLine("<"+nazwaZnacznika+">");
        if(wartosc!=null && wartosc.trim().length()>0) {
        	wartosc = wartosc.replaceAll("&", "&amp;");
        	wartosc = wartosc.replace("<", "&lt;");
            addLine(wartosc.trim());
        }
        else{
            addLine(podane.trim());
        }
        addLine("</"+nazwaZnacznika+">" + nowaLinia);
    }

    /**
     * Always writes the element, empty when the value is null or blank, escaped the same way as in
     * dodajJesliNieNull.
     */
    private void dodajPusteJesliNull(String nazwaZnacznika, Object obiekt) {
        if (obiekt == null) {
            wartosc = null;
        } else {
            wartosc = obiekt.toString();
        }

        addLine("<"+nazwaZnacznika+">");
        if(wartosc!=null && wartosc.trim().length()>0) {
        	wartosc = wartosc.replaceAll("&", "&amp;");
        	wartosc = wartosc.replaceAll("\\<.*?\\>", "");
        	wartosc = wartosc.replace("<", "&lt;");
        	addLine(wartosc.trim());
        }
        addLine("</"+nazwaZnacznika+">" + nowaLinia);
    }

    /**
     * Returns characters 2 to 9 of an account number longer than ten characters, so
     * '61109010140000071219812874' gives '10901014'; shorter or null input gives null.
     */
    private String getIban(String nrKonta) {
        if (nrKonta != null && nrKonta.length() > 10) {
            return nrKonta.substring(2, 10);
        } else {
            return null;
        }

    }

    /**
     * Keeps the first ten characters of toString(), which is the yyyy-MM-dd part for java.sql.Date
     * and Timestamp values. A string form shorter than ten characters throws
     * StringIndexOutOfBoundsException.
     */
    private String getShortDate(Object date) {
        if (date != null) {
            return date.toString().substring(0, 10);
        } else {
            return null;
        }
    }

    /**
     * Writes the address children in fixed order. Postal code, town and house number are always
     * present, with defaults '00-000', 'brak' and '0'; Poczta, Ulica and Nr_Lokalu are omitted
     * when blank.
     */
    private void dajAdresXML(String miejscowosc, String ulica, String nrDomu, String nrLokalu, String kodPocztowy, String poczta)
    {
    	StringBuffer result = new StringBuffer();

    	dodajPodaneJesliNullLubPuste("Kod_Pocztowy", kodPocztowy, "00-000");
    	dodajJesliNieNull("Poczta", poczta);
    	dodajPodaneJesliNullLubPuste("Miejscowosc", miejscowosc, "brak");
    	dodajJesliNieNull("Ulica", ulica);
    	dodajPodaneJesliNullLubPuste("Nr_Domu", nrDomu, "0");
    	dodajJesliNieNull("Nr_Lokalu", nrLokalu);
    }

    /**
     * Each service arrives through these setters; the export methods use their services without
     * null checks, so a missing one makes its section fail.
     */
    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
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

    public OdwolanieService getOdwolanieService() {
        return odwolanieService;
    }

    public void setOdwolanieService(OdwolanieService odwolanieService) {
        this.odwolanieService = odwolanieService;
    }

    public ListaWyplatService getListaWyplatService() {
        return listaWyplatService;
    }

    public void setListaWyplatService(ListaWyplatService listaWyplatService) {
        this.listaWyplatService = listaWyplatService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public SkierowanieService getSkierowanieService() {
        return skierowanieService;
    }

    public void setSkierowanieService(SkierowanieService skierowanieService) {
        this.skierowanieService = skierowanieService;
    }

    public NaleznoscService getNaleznoscService() {
        return naleznoscService;
    }

    public void setNaleznoscService(NaleznoscService naleznoscService) {
        this.naleznoscService = naleznoscService;
    }

    public PozycjaNaleznosciService getPozycjaNaleznosciService() {
        return pozycjaNaleznosciService;
    }

    public void setPozycjaNaleznosciService(PozycjaNaleznosciService pozycjaNaleznosciService) {
        this.pozycjaNaleznosciService = pozycjaNaleznosciService;
    }

    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;
    }

    public DecyzjaOdwolawczaService getDecyzjaOdwolawczaService() {
        return decyzjaOdwolawczaService;
    }

    public void setDecyzjaOdwolawczaService(DecyzjaOdwolawczaService decyzjaOdwolawczaService) {
        this.decyzjaOdwolawczaService = decyzjaOdwolawczaService;
    }

    public UmowaService getUmowaService() {
        return umowaService;
    }

    public void setUmowaService(UmowaService umowaService) {
        this.umowaService = umowaService;
    }
}
