package pl.ixranix.pomost.module.export.action;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.export.util.ProgresBean;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class ExportGusAction extends SecureDispatchAction
{
	
	private  String			 endLine				= ConstantStandard.KONIEC_LINII_WINDOWS;
	private  String			 skokWciecia			= "  ";
	private  String			 wciecie				= "";
	private String _idKlienta="";
	

	public ProgresBean progres=new ProgresBean();
	/**
	 * 0 disables the limit on how many people wczytajOsobyDoMapy reads.
	 */
	private int BREAK_NUMB=0;
	/**
	 * Current indent level, in units of skokWciecia. It starts at 2 and is raised by 2 for each
	 * nested element.
	 */
	private int poziom = 2;
	private HttpServletRequest request = null; 
	private long klientIlosc = 0;
	private OutputStreamWriter	outcik;
	private BufferedWriter writer;
	private String nIdKlienta = "p";
	private String sIdKlienta = "k";
	private HashMap<String, HashMap>glownaMapaOsob=new HashMap<String, HashMap>();
	private ArrayList<HashMap<String, String>>  listaAktualnychSwiadczen=new ArrayList<HashMap<String,String>>();
	private HashSet<String> hsId=new HashSet<String>();
	private ArrayList<HashMap<String, String>>  listaDochodow=new ArrayList<HashMap<String,String>>();
	private HashSet<String> hsDochId=new HashSet<String>();
	private String idWywiadOsoba="start";
	private HashMap<String,HashMap<String,String>>mapaSlownikow=new HashMap<String,HashMap<String,String>>();
	private String raport="";
	private String fileNamePath;
	private String fileLinkPath;
	private long timeStart=0;
	
	/**
	 * Drops references to the export state and asks for a garbage collection.
	 */
	private void giveMemForGc(){
		glownaMapaOsob=null;
		listaAktualnychSwiadczen=null;
		hsId=null;
		hsDochId=null;
		mapaSlownikow=null;
		fileNamePath=null;
		raport=null;
		this.endLine = null;
		this.skokWciecia = null; 
		this.wciecie = null;
		this.outcik=null;
		this.writer=null;
		
		System.gc();
	}
	

	public ActionForward showFormatkaExportujDane(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		progres.setRunning(true);
		progres.putThis(request);
		try {
			
			request.getSession().removeAttribute("wynik"); 
		} catch (Exception ex) {}
		return mapping.findForward("exportujDane");
	}
	
	
	/**
	 * Writes the whole export to <gus path>/<current date>/C.xml. The file, the download link and
	 * the report are published in the session. The header elements are written before the query
	 * runs, and the closing tags after all clients.
	 */
	public ActionForward exportujDane(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String stanNaDzienOd = request.getParameter("stanNaDzienOd");
		String stanNaDzienDo = request.getParameter("stanNaDzienDo");
		progres.setRunning(true);
		progres.putThis(request);
		PomostPaths pp=PomostPaths.getInstance();
		timeStart=System.currentTimeMillis();
		this.request=request;
		try
		{
			this.fileNamePath=
					pp.getGusPath()+File.separator+
					DateUtils.getActualDate()+File.separator+
					"C.xml";
			

			
			File f1=new File(pp.getGusPath());
			
			// Both directory levels are created before the file is opened. mkdir leaves an
			// existing directory as it is.
			f1.mkdir();

			File f2=new File(pp.getGusPath()+File.separator+DateUtils.getActualDate());
			f2.mkdir();
			// The page parameter of this link is the path that pokazExport later checks against
			// the GUS directory.
			fileLinkPath = 
					"/pomost/exportujDane.do?reqCode=pokazExport&page="+
					pp.getGusPath()+"/"+DateUtils.getActualDate()+"/"+"C.xml";

			
			
			outcik = new OutputStreamWriter(new FileOutputStream(fileNamePath), "UTF8");
			writer = new BufferedWriter(outcik); 
			
			
			addLine("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			okreslWciecie(poziom += 2);
			addLine("<SYSTEM_POMOCY_SPOLECZNEJ>");
			okreslWciecie(poziom += 2);
			addLine("<JEDNOSTKA>");
			
			generujKeso();
			// The raw parameters are written with "-" replaced by "/", even when they did not
			// parse as dates for the query.
			generujDateOdDateDo(stanNaDzienOd , stanNaDzienDo);
			wykonajZapytanie(stanNaDzienOd , stanNaDzienDo) ;
			progres.setRunning(true);
			progres.setKomunikat("Generowanie danych - Start");
			progres.putThis(request);
			generujKlient();
			
			progres.setRunning(true);
			progres.setKomunikat("Generowanie danych - Koniec");
			progres.putThis(request);
			
			addLine("</JEDNOSTKA>");
			okreslWciecie(poziom -= 2);
			addLine("</SYSTEM_POMOCY_SPOLECZNEJ>");
			
			request.getContextPath();
			request.getSession().setAttribute("GusExportFilePath",fileNamePath);
			request.getSession().setAttribute("GusExportFileLinkPath",fileLinkPath);
			makeRaport();
			request.getSession().setAttribute("GusExportRaport",raport);
			writer.flush();
			writer.close(); 
			
			
		}		
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}	

		printRaport();
		request.getSession().setAttribute("wynik","true");

		// After every export, the working fields are set to null, including the writer, the indent
		// strings and the caches.
		this.giveMemForGc();
		Thread.sleep(500);
		progres.setRunning(false);
		progres.putThis(request);
		
		return mapping.findForward("exportujDane");
	}
	
	private ResultSet wykonajZapytanie(String stanNaDzienOd,String stanNaDzienDo)
	{

		
		StringBuffer zapytanie = new StringBuffer();
		zapytanie
				.append(" select")
				.append(" osoba.id_osoby as id,")
				.append(" osoba.typ as typ,")
				.append(" osoba.imie as imie,")
				.append(" osoba.nazwisko as nazwisko,")
				.append(" osoba.kod_obywatelstwa as kodObywatelstwo,")
				.append(" osoba.pesel as pesel,")
				.append(" osoba.status_uchodzcy_data as status_uchodzcy_data,")
				.append(" osoba.wojewodztwo as wojewodztwo,")
				.append(" osoba.gmina as gmina,")
				.append(" osoba.kod_pocztowy as kod_pocztowy,")
				.append(" osoba.miejscowosc as miejscowosc,")
				.append(" osoba.poczta as poczta,")
				.append(" osoba.ulica as ulica ,")
				.append(" osoba.nr_domu  as nrDomu,")
				.append(" osoba.nr_lokalu as nrLokalu,")
				.append(" osoba.data_ur  as dataUr ,")
				.append(" osoba.data_zgonu as dataZg  ,")
				.append(" osoba.kod_stanu_cywilnego  as kodStanuCywilnego,")
				.append(" osoba.kod_rodzaju_wyksztalcenia as kodRodzajuWyksztalcenia ,")
				.append(" osoba.plec as plec,")
				.append(" osoba.kod_roli_w_rodzine as kodStopienPokr,")
				.append(" osoba.kod_rodzaju_wyksztalcenia as kodRodzajuWyksztalcenia,")
				.append(" wywiad_osoba.zawod as zawod,")
				.append(" wywiad_osoba.kod_zawodu as kodZawodu, ")
				.append(" wywiad_osoba.id_osoba_wywiad as idOsobaWywiad,")
				.append(" wywiad_osoba.kod_pozycji_na_rynku_pracy as kodPozycjiNaRynkuPracy,")
				.append(" wywiad_osoba.kod_roli_w_rodzinie as kodRoliWRodzinie,")
				.append(" wywiad_osoba_dochod.kod_rodzaju_dochodu as kodRodzajuDochodu,")
				.append(" wywiad_osoba_dochod.id_dochodu as idDochodu,")
				.append(" wywiad_osoba_schorzenie.id_schorzenia as idSchorzenia,")
				.append(" wywiad_osoba_schorzenie.kod_orzeczenia_niepelnospr as kodOrzeczeniaNiepelnosprawnosci ,")
				.append(" wywiad_osoba_schorzenie.dostep_swiadczen as dostempSwiadczen,")
				.append(" rodzina.id_rodziny as idRodziny,")
				.append(" wywiad.kod_skladu_rodziny as kodSkladuRodziny,")
				.append(" wywiad.hektary as hektary,")
				.append(" wywiad.liczba_osob as liczbaOsobWRodzinie,")
				.append(" wywiad.zrodlo_utrzymania as zrodloUtrzymania,")
				.append(" wywiad.liczba_izb as liczbaIzb,")
				.append(" wywiad.czy_oddzielna_kuchnia as czyOddzKuchnia,")
				.append(" wywiad.pietro as pietro,")
				.append(" wywiad.czy_winda as czyWinda,")
				.append(" wywiad.czy_gaz as czyGaz,")
				.append(" wywiad.kod_woda_ciepla as kodWodaCiepla,")
				.append(" wywiad.kod_woda_zimna as kodWodaZimna,")
				.append(" wywiad.kod_lazienka as kodLazenka,")
				.append(" wywiad.kod_wc as kodWc,")
				.append(" wywiad.kod_ogrzewanie as kodOgrzewanie,")
				.append(" wywiad.kod_typu_najemcy kodTypuNajemcy,")
				.append(" rodzina.typ_miejscowosci kodTypumMiejscowosci,") 
				.append(" swiadczenie.id_swiadczenia as idSwidczenia,") 
				.append(" swiadczenie.status as statusRealizacjiSwiadczenia,") 
				.append(" swiadczenie.kod_swiadczenia as kodSwiadczenia,")
				.append(" swiadczenie.data_do as swiadczenieDataDo,")
				.append(" decyzja.w_sprawie as kodPowoduDecyzji")
				
				.append("   from osoba")
				.append("  left join wywiad_osoba on wywiad_osoba.id_osoby=osoba.id_osoby")
			   .append("  left join wywiad on wywiad.id_wywiadu=wywiad_osoba.id_wywiadu\t")
				.append("  left join wywiad_osoba_dochod on wywiad_osoba_dochod.id_osoba_wywiad=wywiad_osoba.id_osoba_wywiad")
				.append("  left join decyzja on decyzja.id_osoby=osoba.id_osoby")
				.append("  left join swiadczenie on decyzja.id_decyzji=swiadczenie.id_decyzji")
				.append("  left join wywiad_osoba_schorzenie on wywiad_osoba_schorzenie.id_osoba_wywiad=wywiad_osoba.id_osoba_wywiad")
				.append("  left join rodzina on rodzina.id_rodziny=wywiad.id_rodziny");
		
	
			// Each date filter is added only when the parameter parses as a date. Every bound also
			// accepts NULL, because the outer joins leave the decision and interview columns empty
			// for people who have none.
			String wherePart = "where '1'='1' ";
			if (DateUtils.isDate(stanNaDzienOd))
			{
				stanNaDzienOd = stanNaDzienOd.trim();
				wherePart +="   and       (decyzja.data_podjecia is null or decyzja.data_podjecia >= '"+stanNaDzienOd+"') "
						+"      and (wywiad.data_wywiadu is null or wywiad.data_wywiadu >= '"+stanNaDzienOd+"') "
						+" ";
			}
			if (DateUtils.isDate(stanNaDzienDo))
			{
				stanNaDzienDo = stanNaDzienDo.trim();
				wherePart +="   and       (osoba.data_wprowadzenia is null or osoba.data_wprowadzenia <= '"+stanNaDzienDo+"') "
				
				+"      and (decyzja.data_podjecia is null or decyzja.data_podjecia <= '"+stanNaDzienDo+"') "
				+"      and (wywiad.data_wywiadu is null or wywiad.data_wywiadu <= '"+stanNaDzienDo+"') "
				+" ";
			}
			zapytanie.append(wherePart);
			
		// This ordering is required by wczytajOsobyDoMapy. Rows of one person must be consecutive
		// so they can be grouped by id. Within a person, the newest interview must come first,
		// because its osoba-wywiad id is the one colectDochody locks onto.
		zapytanie.append("  order by osoba.id_osoby , wywiad.id_wywiadu desc")
				.append("")
				.append("");
		
		Connection con = getConnection();
		ResultSet rs = null;
		try
		{
			progres.setRunning(true);
			progres.setKomunikat("Pobieranie danych z bazy");
			progres.putThis(request);
			System.out.println("\n---------START ZAPYTANIE-----------\n");
			String zapytanieToPrint = this.convertSqlRequest(zapytanie);
			rs = con.prepareStatement(zapytanieToPrint).executeQuery();
			System.out.println("\n---------ZAPYTANIE SIE WYKONALO-----------\n");
			progres.setRunning(true);
			progres.setKomunikat("Dane z bazy zostały pobrane");
			progres.putThis(request);
			this.printTimeFromStart(timeStart);
			System.out.println("\n---------START WCZYTYWANIE OSOB DO MAPY----------\n");
			progres.setRunning(true);
			progres.setKomunikat("Mapowanie danych");
			progres.putThis(request);
			this.wczytajOsobyDoMapy(rs);
			progres.setRunning(true);
			progres.setKomunikat("Dane zostały zmapowane");
			progres.putThis(request);
			
			System.out.println("\n---------WCZYTANO OSOBY DO MAPY-----------\n");
			this.printTimeFromStart(timeStart);

		}
		catch (Exception e)
		{

			e.printStackTrace();
			tryCloseConnection(con);
			throw new RuntimeException(e);
		}

		tryCloseConnection(con);
		return rs;
	}
	/**
	 * Folds the flat join result into glownaMapaOsob, keyed by person id. The joins repeat a
	 * person once per combination of interview, income, decision, benefit and illness. Scalar
	 * fields are therefore taken from the first row of each id, and every row feeds
	 * colectSwiadczenia and colectDochody, which deduplicate. This relies on the query ordering
	 * rows by osoba.id_osoby.
	 */
	private void wczytajOsobyDoMapy(ResultSet rs)
	{
		boolean pierwszy=true;
		String popId="popId";//id poprzedniej osoby
		String aktId="aktId";//id aktualnej osoby
		HashMap<String, Object> mapaOsoba = new HashMap<String, Object>();
		long iloscOsob = 0;
		int licznik=0;
		try
		{
			
			while (rs != null && rs.next())
			{	
				aktId = get(rs,"id");  
				this._idKlienta=aktId;
				// A change of id closes the previous person. Their benefit and income lists are
				// stored, and the per-person state (lists, hsId, hsDochId, idWywiadOsoba) is reset
				// before the new person's rows are read.
				if(!aktId.equals(popId))
				
				{//if to Id jest rozne
						if(!pierwszy)
					{//pomija pierwsze wejscie, zeby nie dodawac pustej mapy
						iloscOsob++;
						// BREAK_NUMB of 0 means no limit. Any positive value stops reading once
						// that many people have been closed. The person that was being built is
						// then still stored by the code after the loop.
						if(iloscOsob>=BREAK_NUMB)
						{
							if(BREAK_NUMB==0)
							{}
							else
							{break;}
						}
							
						
						
						licznik++;
						if(licznik<100)
						{
							System.out.print("*");
						}
						else
						{
							System.out.println("* ["+iloscOsob+"] - wczytywanie osob do mapy");
							licznik=0;
						}
						
						mapaOsoba.put("listaSwiaczen", listaAktualnychSwiadczen);
						mapaOsoba.put("listaDochodow", listaDochodow);
						listaAktualnychSwiadczen=null;
						listaAktualnychSwiadczen=new ArrayList<HashMap<String,String>>();
						listaDochodow=null;
						listaDochodow=new ArrayList<HashMap<String,String>>();
						// Resetting to "start" lets colectDochody pick the first osoba-wywiad id
						// it sees for the new person.
						this.idWywiadOsoba="start";
						this.hsId=null;
						this.hsId=new HashSet<String>();
						this.hsDochId=null;
						this.hsDochId=new HashSet<String>();
						this.glownaMapaOsob.put(popId, mapaOsoba);
						mapaOsoba=new HashMap<String, Object>();
					}//zamkniecie ifa czy pierwszy
					pierwszy=false;
					

					// Only the first row of a person writes these fields. Values on later rows of
					// the same person, for example from older interviews, are ignored.
					mapaOsoba.put("id",get(rs,"id"));
					mapaOsoba.put("typ",get(rs,"typ"));
					mapaOsoba.put("imie",get(rs,"imie"));
					mapaOsoba.put("nazwisko",get(rs,"nazwisko"));

					mapaOsoba.put("kodObywatelstwo",get(rs,"kodObywatelstwo"));
					mapaOsoba.put("pesel",get(rs,"pesel"));
					mapaOsoba.put("status_uchodzcy_data",get(rs,"status_uchodzcy_data"));
					mapaOsoba.put("wojewodztwo",get(rs,"wojewodztwo"));
					mapaOsoba.put("gmina",get(rs,"gmina"));
					mapaOsoba.put("kod_pocztowy",get(rs,"kod_pocztowy"));
					mapaOsoba.put("miejscowosc",get(rs,"miejscowosc"));
					mapaOsoba.put("poczta",get(rs,"poczta"));
					mapaOsoba.put("ulica",get(rs,"ulica")); 
					mapaOsoba.put("nrDomu",get(rs,"nrDomu"));
					mapaOsoba.put("nrLokalu",get(rs,"nrLokalu"));
					mapaOsoba.put("dataUr",get(rs,"dataUr"));
					mapaOsoba.put("kodStanuCywilnego",get(rs,"kodStanuCywilnego"));
					mapaOsoba.put("dataZg",get(rs,"dataZg"));
					mapaOsoba.put("kodRodzajuWyksztalcenia",get(rs,"kodRodzajuWyksztalcenia"));
					mapaOsoba.put("plec",get(rs ,"plec"));
					
					mapaOsoba.put("zawod", get(rs,"zawod"));
					mapaOsoba.put("kodZawodu", get(rs,"kodZawodu"));
					mapaOsoba.put("idOsobaWywiad", get(rs, "idOsobaWywiad"));
					mapaOsoba.put("kodStopienPokr",get(rs,"kodStopienPokr"));
					mapaOsoba.put("kodRodzajuWyksztalcenia", get(rs,"kodRodzajuWyksztalcenia"));
					mapaOsoba.put("kodPozycjiNaRynkuPracy", get(rs,"kodPozycjiNaRynkuPracy"));
					mapaOsoba.put("kodRoliWRodzinie", get(rs,"kodRoliWRodzinie"));
					
					
					mapaOsoba.put("kodRodzajuDochodu",get(rs,"kodRodzajuDochodu"));
					mapaOsoba.put("idDochodu",get(rs,"idDochodu"));
					mapaOsoba.put("idSchorzenia",get(rs,"idSchorzenia"));
					mapaOsoba.put("kodOrzeczeniaNiepelnosprawnosci",get(rs,"kodOrzeczeniaNiepelnosprawnosci"));
					mapaOsoba.put("dostempSwiadczen",get(rs,"dostempSwiadczen"));
					
					mapaOsoba.put("idRodziny",get(rs,"idRodziny"));
					mapaOsoba.put("kodSkladuRodziny",get(rs,"kodSkladuRodziny"));
					mapaOsoba.put("hektary",get(rs,"hektary"));
					mapaOsoba.put("liczbaOsobWRodzinie",get(rs,"liczbaOsobWRodzinie"));
					mapaOsoba.put("zrodloUtrzymania",get(rs,"zrodloUtrzymania"));
					
					
					mapaOsoba.put("liczbaIzb",get(rs,"liczbaIzb"));
					mapaOsoba.put("czyOddzKuchnia",get(rs,"czyOddzKuchnia"));
					mapaOsoba.put("pietro",get(rs,"pietro"));
					mapaOsoba.put("czyWinda",get(rs,"czyWinda"));
					mapaOsoba.put("czyGaz",get(rs,"czyGaz"));
					mapaOsoba.put("kodWodaCiepla",get(rs,"kodWodaCiepla"));
					mapaOsoba.put("kodWodaZimna",get(rs,"kodWodaZimna"));
					mapaOsoba.put("kodLazenka",get(rs,"kodLazenka"));
					mapaOsoba.put("kodWc",get(rs,"kodWc"));
					mapaOsoba.put("kodOgrzewanie",get(rs,"kodOgrzewanie"));
					mapaOsoba.put("kodTypuNajemcy",get(rs,"kodTypuNajemcy"));
					
					mapaOsoba.put("kodTypumMiejscowosci",get(rs,"kodTypumMiejscowosci"));
				}
					
					// These calls run for every row, including the first row of a new person, so
					// they must come after the reset above.
					this.colectSwiadczenia(rs);
					this.colectDochody(rs);
					popId=aktId;
				}			
			// Stores the last person, who is never closed inside the loop. If the result set is
			// empty, this stores an empty map under the initial "popId" key.
			mapaOsoba.put("listaSwiaczen", listaAktualnychSwiadczen);
			mapaOsoba.put("listaDochodow", listaDochodow);
			listaAktualnychSwiadczen=new ArrayList<HashMap<String,String>>();
			listaDochodow=new ArrayList<HashMap<String,String>>();
			hsId=null;
			hsDochId=null;
			glownaMapaOsob.put(popId, mapaOsoba);
			mapaOsoba=new HashMap<String, Object>();
			iloscOsob++;
			System.out.println("\nilosc osob="+iloscOsob);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/**
	 * Writes the KESO value from the first row of DANE_UZYTKOWNIKA, or an empty element when there
	 * is no row.
	 */
	private void generujKeso()
	{
	
		okreslWciecie(poziom += 2);
		String keso = "";
		
		Connection con = getConnection();
		ResultSet rs = null;
		try
		{
		rs = con.prepareStatement("select KESO from DANE_UZYTKOWNIKA").executeQuery();
		
		if (rs != null && rs.next())
		{
			keso=rs.getString("KESO");
			
		}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		tryCloseConnection(con);
		addLine("<KESO>"+keso+"</KESO>");
		 
		okreslWciecie(poziom -= 2);
	}
	
	private void generujDateOdDateDo(String stanNaDzienOd , String stanNaDzienDo)
	{
		
		okreslWciecie(poziom += 2);
		addLine("<DANE_OD>"+stanNaDzienOd.replaceAll("-", "/")+"</DANE_OD>");
		addLine("<DANE_DO>"+stanNaDzienDo.replaceAll("-", "/")+"</DANE_DO>");
		okreslWciecie(poziom -= 2);
	}
	
	private void generujOpisObywatelstwo(String idOsoby , String kodObywatelstwa)
	{
		// Code "500" is written as Polska without consulting dictionary 16.
		if(kodObywatelstwa.equals("500"))
		{
			addLine("<OBYWATELSTWO_OPIS>Polska</OBYWATELSTWO_OPIS>");
		}
		else
		{
			addLine("<OBYWATELSTWO_OPIS>"+getOpisFromSlownik("16",kodObywatelstwa ) +"</OBYWATELSTWO_OPIS>");
		}
	}
	/**
	 * Writes one KLIENT element per person of type "1". Other people appear only as family members
	 * inside a client's RODZINA. The order follows HashMap iteration, not person id.
	 */
	private void generujKlient()
	{
		
		if(this.glownaMapaOsob==null)
		{return;}
		
		String komentarz="";
		int n = glownaMapaOsob.size();
		Set s = glownaMapaOsob.keySet();
		Iterator iter = s.iterator();
		String idZMapy = "";
		klientIlosc = 0;
		System.out.println("");
		int licznik=0;
		while (iter.hasNext()) 
		{
			idZMapy = (String) iter.next();

			HashMap<String, String> mapa = glownaMapaOsob.get(idZMapy);
			// The same map is viewed twice: as strings for the scalar fields, and as objects for
			// the "listaSwiaczen" and "listaDochodow" entries, which hold lists.
			HashMap <String, Object> mapaO = glownaMapaOsob.get(idZMapy);
			
			if (mapa == null) continue;

			String id = mapa.get("id");
			String typ = mapa.get("typ");
			if(!"1".equals(typ)) continue;
			
			klientIlosc ++;
			licznik++;
			// Every 100 clients, a progress line is printed and the progress message is updated.
			if(licznik<100)
			{
				System.out.print("*");
			}
			else
			{
				System.out.println("* ["+this.klientIlosc+" z "+n+"] - generowanie klientow");
				licznik=0;
				progres.setKomunikat("Wygenerowano dane dotyczące "+klientIlosc+" klientów");
				progres.putThis(request);
			}
			String plecKod = mapa.get("plec");
			
				String plecOpis  = "";
				
				if(plecKod.equals("1")) plecOpis = "mężczyzna";
				if(plecKod.equals("2")) plecOpis = "kobieta";
				
				komentarz="<!-- id:"+id+" -->";
				// KLIENT opens one level deeper, and its children open one level deeper again.
				// Both levels are undone after </KLIENT>.
				okreslWciecie(poziom += 2);
				addLine("<KLIENT>" + komentarz);
				okreslWciecie(poziom += 2);
				
				addLine("<NAZWISKO>" + escapeXml((mapa.get("nazwisko")).trim()) + "</NAZWISKO>");
				addLine("<IMIE>" + escapeXml((mapa.get("imie")).trim()) + "</IMIE>");
				
				
				addLine("<OBYWATELSTWO_KOD>"+ mapa.get("kodObywatelstwo") +"</OBYWATELSTWO_KOD>");
				
				generujOpisObywatelstwo(id, mapa.get("kodObywatelstwo"));
			
				String dataNadaniaStatusuUchodzcy=mapa.get("status_uchodzcy_data");
				
				if(dataNadaniaStatusuUchodzcy!= null &&
						dataNadaniaStatusuUchodzcy.length()>0) {
					
					addLine("<DANE_UCHODZCY>");
					okreslWciecie(poziom += 2);
					dataNadaniaStatusuUchodzcy=dataNadaniaStatusuUchodzcy.replace("-", "/");
					if(dataNadaniaStatusuUchodzcy.length()>0){
						
						addLine("<DATA_NADANIA_STATUSU_UCHODZCY>" + dataNadaniaStatusuUchodzcy + "</DATA_NADANIA_STATUSU_UCHODZCY>");		
					
					}
					okreslWciecie(poziom -= 2);
					addLine("</DANE_UCHODZCY>");

					
				}
				
					
				addLine("<PESEL>"+ mapa.get("pesel")+"</PESEL>");
				addLine("<ADRES>");
				okreslWciecie(poziom += 2);
					String kotWojewodztwa= mapa.get("wojewodztwo");
					addLine("<WOJEWODZTWO_KOD_TERYT>"+ mapa.get("wojewodztwo") +"</WOJEWODZTWO_KOD_TERYT>");
					
					addLine("<WOJEWODZTWO_NAZWA>"+ 	this.getOpisFromSlownik("177",kotWojewodztwa)			+"</WOJEWODZTWO_NAZWA>");
					addLine("<GMINA_NAZWA>"+ escapeXml(mapa.get("gmina")) +"</GMINA_NAZWA>");
					addLine("<MIEJSCOWOSC_NAZWA>"+ escapeXml(mapa.get("miejscowosc")) +"</MIEJSCOWOSC_NAZWA>");
					
					String kodTypumMiejscowosci= mapa.get("kodTypumMiejscowosci");
					addLine("<KLASA_MIEJSC_KOD>"+ kodTypumMiejscowosci+"</KLASA_MIEJSC_KOD>");
					addLine("<KLASA_MIEJSC_OPIS>"+ this.getOpisFromSlownik("11", kodTypumMiejscowosci)+"</KLASA_MIEJSC_OPIS>");
					addLine("<ULICA>"+ escapeXml(mapa.get("ulica")) +"</ULICA>");
					addLine("<NR_DOMU>"+ escapeXml(mapa.get("nrDomu")) +"</NR_DOMU>");
					addLine("<NR_LOKALU>"+ escapeXml(mapa.get("nrLokalu")) +"</NR_LOKALU>");
					addLine("<KOD_POCZT>"+ escapeXml(mapa.get("kod_pocztowy")) +"</KOD_POCZT>");
					addLine("<POCZTA>"+ escapeXml(mapa.get("poczta")) +"</POCZTA>");
					
				okreslWciecie(poziom -= 2);
				addLine("</ADRES>");
				
				this.generujMiejscaPracy(mapa);
				
				this.generujMiejscaNauki(mapa);
				
				this.generujRodzajeSwiadczen((ArrayList<HashMap<String, String>>) mapaO
						.get("listaSwiaczen"));
				
				addLine("<PLEC_KOD>" + plecKod + "</PLEC_KOD>");
				addLine("<PLEC_OPIS>" + plecOpis + "</PLEC_OPIS>");
				
				// Dates are stored as YYYY-MM-DD and exported as YYYY/MM/DD.
				String dataUrodzenia= mapa.get("dataUr").replace("-", "/");
				if (dataUrodzenia!=null && dataUrodzenia.length()>0)
					addLine("<DATA_URODZENIA>" + dataUrodzenia+ "</DATA_URODZENIA>");
				
				String kSC = mapa.get("kodStanuCywilnego");
				addLine("<STAN_CYWILNY_KOD>" + kSC + "</STAN_CYWILNY_KOD>");
				addLine("<STAN_CYWILNY_OPIS>" + opisStanuCywilnego(kSC) + "</STAN_CYWILNY_OPIS>");
				
				generujRolaWRodzinie(mapa);
				
				String kodStopienPokrewienstwa = mapa.get("kodStopienPokr");
				addLine("<POKREWIENSTWO_KOD>" + kodStopienPokrewienstwa +"</POKREWIENSTWO_KOD>");
				// Code "98" is described by a fixed text instead of a lookup in dictionary 187.
				if(kodStopienPokrewienstwa.equals("98")) 
				addLine("<POKREWIENSTWO_OPIS>nie dotyczy (głowa rodziny)"+"</POKREWIENSTWO_OPIS>");
				else
				addLine("<POKREWIENSTWO_OPIS>"+this.getOpisFromSlownik("187",kodStopienPokrewienstwa)+"</POKREWIENSTWO_OPIS>");
				
				String kodRodzajuWyksztalcenia = mapa.get("kodRodzajuWyksztalcenia"); 
				addLine("<WYKSZTALCENIE_KOD>"+kodRodzajuWyksztalcenia+"</WYKSZTALCENIE_KOD>");
				addLine("<WYKSZTALCENIE_OPIS>"+this.getOpisFromSlownik("47", kodRodzajuWyksztalcenia)+"</WYKSZTALCENIE_OPIS>");
				
				this.generujPozycjaNaRynkuPracy(mapa);
				
				this.generujZrodlaDochodu(mapaO);
				
				
				this.generujStanZdrowia(mapa);
				
				this.generujRodzina(id, mapa);
				
				
				
				okreslWciecie(poziom -= 2);
				addLine("</KLIENT>");
				okreslWciecie(poziom -= 2);
				
		}
	}	
	
	/**
	 * Writes RODZINA only when the person has a family id from the joined interview; otherwise
	 * nothing is written. Family members and housing conditions are nested inside it.
	 */
	private void generujRodzina(String idKlienta,HashMap<String, String> mapaTemp)
	{
		
		String idRodziny = mapaTemp.get("idRodziny");
		if(idRodziny==null || idRodziny.equals(""))
		{
			return;
		}
		String kodSkladuRodziny= mapaTemp.get("kodSkladuRodziny");
		String zrodloUtrzymania= mapaTemp.get("zrodloUtrzymania");
		
		addLine("<RODZINA>");
		okreslWciecie(poziom += 2);
		addLine("<ID_RODZINY>"+ mapaTemp.get("idRodziny") +"</ID_RODZINY>");
		addLine("<WIELKOSC>"+ mapaTemp.get("liczbaOsobWRodzinie") +"</WIELKOSC>");
		addLine("<SKLAD_KOD>"+   kodSkladuRodziny  +"</SKLAD_KOD>");
		addLine("<SKLAD_OPIS>"+ this.getOpisFromSlownik("52",kodSkladuRodziny ) +"</SKLAD_OPIS>");
		addLine("<ZRODLO_UTRZYMANIA_KOD>"+   zrodloUtrzymania  +"</ZRODLO_UTRZYMANIA_KOD>");
		addLine("<ZRODLO_UTRZYMANIA_OPIS>"+ this.getOpisFromSlownik("95",zrodloUtrzymania ) +"</ZRODLO_UTRZYMANIA_OPIS>");
		addLine("<LICZBA_HEKTAROW_PRZELICZENIOWYCH>"+ mapaTemp.get("hektary")+"</LICZBA_HEKTAROW_PRZELICZENIOWYCH>");
		addLine("<CZLONKOWIE_RODZINY>");
		generujCzlonkowRodziny(idKlienta, mapaTemp);
		addLine("</CZLONKOWIE_RODZINY>");
		generujWarunkiMieszkaniowe(mapaTemp);
		okreslWciecie(poziom -= 2);
		addLine("</RODZINA>");
	}

	/**
	 * Lists the other members of the family, excluding the client and rows whose przynaleznosc_do
	 * is set. Each one is rendered from glownaMapaOsob, so a member who was not loaded by the main
	 * query is silently skipped.
	 */
	private void generujCzlonkowRodziny(String idKlienta,HashMap<String, String> mapaTemp)
	{
		String idRodziny = mapaTemp.get("idRodziny");
		StringBuffer zapytanie = new StringBuffer();
		Connection con = null;
		if(idRodziny==null || idRodziny.equals(""))
		{
			return;
		}
		zapytanie.append(" select osoba.id_osoby as idOsobyR")
				.append(" from osoba")
				.append(" left join osoba_rodzina on osoba.id_osoby=osoba_rodzina.id_osoby")
				.append(" where osoba_rodzina.id_rodziny="+idRodziny+" and")
				.append(" osoba.id_osoby!="+idKlienta+" and osoba_rodzina.przynaleznosc_do is null ");
				
		
		
		try
		{

			ResultSet rs = null;

			con = getConnection();
			rs = con.prepareStatement(zapytanie.toString()).executeQuery();
			
			while (rs != null && rs.next())
			{
				String idCzlonka = get(rs,"idOsobyR"); 
				if(idCzlonka!=null &&
				!idCzlonka.equals(""))
				{
					generujCzlonkaRodziny(idCzlonka);
				}
				
			}
		}
		catch (Exception w)
		{
			w.printStackTrace();
		}
		tryCloseConnection(con);
	}

	/**
	 * Renders one family member with the "_CZR" suffix on every tag. Any exception is caught here,
	 * so one bad member does not stop the rest of the family.
	 */
	private void generujCzlonkaRodziny(String idCzlonka) {
		
		try
		{
		HashMap <String,String>mapaCzR=this.glownaMapaOsob.get(idCzlonka);
		HashMap <String, Object> mapaOCzR = this.glownaMapaOsob.get(idCzlonka);
		
		if(mapaCzR==null) return;

		String plecKod = mapaCzR.get("plec");
		
		String plecOpis  = "";
		
		if(plecKod.equals("1")) plecOpis = "mężczyzna";
		if(plecKod.equals("2")) plecOpis = "kobieta";

		
		
			okreslWciecie(poziom += 2);
			addLine("<CZLONEK_RODZINY> ");
			okreslWciecie(poziom += 2);
				addLine("<NAZWISKO_CZR>"+escapeXml(mapaCzR.get("nazwisko"))+"</NAZWISKO_CZR>");
				addLine("<IMIE_CZR>"+escapeXml(mapaCzR.get("imie"))+"</IMIE_CZR>");
				
				String dataUrodzeniaCzr= mapaCzR.get("dataUr").replace("-", "/");
				if (dataUrodzeniaCzr!=null && dataUrodzeniaCzr.length()>0)
					addLine("<DATA_URODZENIA_CZR>" + dataUrodzeniaCzr+ "</DATA_URODZENIA_CZR>");
				
				addLine("<PLEC_KOD_CZR>"+plecKod+"</PLEC_KOD_CZR>");
				addLine("<PLEC_OPIS_CZR>"+plecOpis+"</PLEC_OPIS_CZR>");
				String kSC = mapaCzR.get("kodStanuCywilnego");
				addLine("<STAN_CYWILNY_KOD_CZR>" + kSC + "</STAN_CYWILNY_KOD_CZR>");
				addLine("<STAN_CYWILNY_OPIS_CZR>" + opisStanuCywilnego(kSC) + "</STAN_CYWILNY_OPIS_CZR>");
				String kodStopienPokrewienstwa = mapaCzR.get("kodStopienPokr");
				addLine("<POKREWIENSTWO_KOD_CZR>" + kodStopienPokrewienstwa +"</POKREWIENSTWO_KOD_CZR>");
				if(kodStopienPokrewienstwa.equals("98")) 
				addLine("<POKREWIENSTWO_OPIS_CZR>nie dotyczy (głowa rodziny)"+"</POKREWIENSTWO_OPIS_CZR>");
				else
				addLine("<POKREWIENSTWO_OPIS_CZR>"+this.getOpisFromSlownik("187",kodStopienPokrewienstwa)+"</POKREWIENSTWO_OPIS_CZR>");
				String kodRodzajuWyksztalcenia = mapaCzR.get("kodRodzajuWyksztalcenia");
				addLine("<WYKSZTALCENIE_KOD_CZR>"+kodRodzajuWyksztalcenia+"</WYKSZTALCENIE_KOD_CZR>");
				addLine("<WYKSZTALCENIE_OPIS_CZR>"+this.getOpisFromSlownik("47", kodRodzajuWyksztalcenia)+"</WYKSZTALCENIE_OPIS_CZR>");
				
				this.generujMiejscaPracy(mapaCzR, "_CZR");
				this.generujMiejscaNauki(mapaCzR, "_CZR");
				this.generujPozycjaNaRynkuPracy(mapaCzR, "_CZR");
				this.generujZrodlaDochodu(mapaOCzR, "_CZR");
				this.generujStanZdrowia(mapaCzR, "_CZR");
			okreslWciecie(poziom -= 2);
			addLine("</CZLONEK_RODZINY>");
			okreslWciecie(poziom -= 2);
			
		}
		catch(Exception e) {e.printStackTrace();}
	}


	/**
	 * The kitchen, lift and gas flags emit TAK for "1" and NIE for "0". For any other value the
	 * element is omitted. GAZ_KOD is written in every case.
	 */
	private void generujWarunkiMieszkaniowe(HashMap<String, String> mapaTemp)
	{
		
		addLine("<WARUNKI_MIESZKANIOWE>");
		okreslWciecie(poziom += 2);
		
		addLine("<RODZAJ_MIESZKANIA_KOD></RODZAJ_MIESZKANIA_KOD>");
		addLine("<RODZAJ_MIESZKANIA_OPIS></RODZAJ_MIESZKANIA_OPIS>");
		String kodTypuNajemcy = mapaTemp.get("kodTypuNajemcy");
		addLine("<TYP_NAJEMCY_KOD>"+kodTypuNajemcy+"</TYP_NAJEMCY_KOD>");
		addLine("<TYP_NAJEMCY_OPIS>"+this.getOpisFromSlownik("76", kodTypuNajemcy)+"</TYP_NAJEMCY_OPIS>");
		addLine("<LICZBA_IZB>"+mapaTemp.get("liczbaIzb")+"</LICZBA_IZB>");
		
		String czyOddzKuchnia = mapaTemp.get("czyOddzKuchnia");
		if(czyOddzKuchnia.equals("1"))
		{
			addLine("<ODDZIELNA_KUCHNIA>TAK</ODDZIELNA_KUCHNIA>");
		}
		else
		{
			if(czyOddzKuchnia.equals("0"))
			{
				addLine("<ODDZIELNA_KUCHNIA>NIE</ODDZIELNA_KUCHNIA>");
			}
		}
		
		addLine("<PIETRO>"+mapaTemp.get("pietro")+"</PIETRO>");
		
		
		String czyWinda = mapaTemp.get("czyWinda");
		if(czyWinda.equals("1"))
		{
			addLine("<WINDA>TAK</WINDA>");
		}
		else
		{
			if(czyWinda.equals("0"))
			{addLine("<WINDA>NIE</WINDA>");}
		}
		String czyGaz = mapaTemp.get("czyGaz");
		
		addLine("<GAZ_KOD>"+mapaTemp.get("czyGaz")+"</GAZ_KOD>");
		
		
		if(czyGaz.equals("1"))
		{
			addLine("<GAZ_OPIS>TAK</GAZ_OPIS>");
		}
		else
		{
			if(czyGaz.equals("0"))
			{addLine("<GAZ_OPIS>NIE</GAZ_OPIS>");}
		}
		
		String kodLazenka = mapaTemp.get("kodLazenka");
		addLine("<LAZIENKA_KOD>"+kodLazenka+"</LAZIENKA_KOD>");
		addLine("<LAZIENKA_OPIS>"+this.getOpisFromSlownik("14", kodLazenka)+"</LAZIENKA_OPIS>");
		String kodWodaCiepla = mapaTemp.get("kodWodaCiepla");
		addLine("<WODA_CIEPLA_KOD>"+kodWodaCiepla+"</WODA_CIEPLA_KOD>");
		addLine("<WODA_CIEPLA_OPIS>"+this.getOpisFromSlownik("85", kodWodaCiepla)+"</WODA_CIEPLA_OPIS>");
		String kodWodaZimna = mapaTemp.get("kodWodaZimna");
		addLine("<WODA_ZIMNA_KOD>"+kodWodaZimna+"</WODA_ZIMNA_KOD>");
		addLine("<WODA_ZIMNA_OPIS>"+this.getOpisFromSlownik("86", kodWodaZimna)+"</WODA_ZIMNA_OPIS>");
		String kodWc = mapaTemp.get("kodWc");
		addLine("<WC_KOD>"+kodWc+"</WC_KOD>");
		addLine("<WC_OPIS>"+this.getOpisFromSlownik("82", kodWc)+"</WC_OPIS>");
		
		String kodOgrzewanie = mapaTemp.get("kodOgrzewanie");
		addLine("<OGRZEWANIE_GLOWNE_KOD>"+kodOgrzewanie+"</OGRZEWANIE_GLOWNE_KOD>");
		addLine("<OGRZEWANIE_GLOWNE_OPIS>"+this.getOpisFromSlownik("18", kodOgrzewanie)+"</OGRZEWANIE_GLOWNE_OPIS>");
			
		okreslWciecie(poziom -= 2);
		addLine("</WARUNKI_MIESZKANIOWE>");
	}
	
	/**
	 * Disability is NIE when the code is empty or "00". Otherwise it is TAK and the code is
	 * written as well. The benefit node name depends on whether a suffix is given. Only "0" and
	 * "1" produce it; other values write nothing.
	 */
	private void generujStanZdrowia(HashMap<String, String> mapaTemp, String znacznik)
	{
		
		String kodOrzeczeniaNiepelnosprawnosci = mapaTemp.get("kodOrzeczeniaNiepelnosprawnosci");
		String dostempSwiadczen = mapaTemp.get("dostempSwiadczen");
		
		if(kodOrzeczeniaNiepelnosprawnosci==null || kodOrzeczeniaNiepelnosprawnosci.equals(""))
		{
			addLine("<NIEPELNOSPRAWNOSC" + znacznik + ">NIE</NIEPELNOSPRAWNOSC" + znacznik + ">");
		}
		else
		{
			if(kodOrzeczeniaNiepelnosprawnosci.equals("00"))
			{
				addLine("<NIEPELNOSPRAWNOSC" + znacznik + ">NIE</NIEPELNOSPRAWNOSC" + znacznik + ">");
			}
			else
			{
				addLine("<NIEPELNOSPRAWNOSC" + znacznik + ">TAK</NIEPELNOSPRAWNOSC" + znacznik + ">");
				addLine("<ORZECZENIE_KOD" + znacznik + ">" + kodOrzeczeniaNiepelnosprawnosci + "</ORZECZENIE_KOD" + znacznik + ">");
			}
		}
		// A family member (non-empty suffix) gets POBIERA_ZASILEK, while the client gets
		// POBIERANIE_ZASILKU.
		String nodeName = (znacznik != null && znacznik.length() > 0) ? "POBIERA_ZASILEK" : "POBIERANIE_ZASILKU";
		if(dostempSwiadczen.equals("0"))
		{
			addLine("<" + nodeName + znacznik + ">NIE</" + nodeName + znacznik + ">");
		}
		else
			if(dostempSwiadczen.equals("1"))
			{
				
				addLine("<" + nodeName + znacznik + ">TAK</" + nodeName + znacznik + ">");
		
			}			
	}
	
	private void generujStanZdrowia(HashMap<String, String> mapaTemp)
	{
		this.generujStanZdrowia(mapaTemp, "");
	}
	
	/**
	 * Writes nothing when the person has no income list or an empty one. Otherwise it writes one
	 * ZRODLO_DOCHODU per distinct income kind collected by colectDochody.
	 */
	private void generujZrodlaDochodu(HashMap<String, Object> mapaTemp, String znacznik)
	{
		ArrayList<HashMap<String, String>> listaDochodow=(ArrayList<HashMap<String, String>>)mapaTemp.get("listaDochodow");
		
		if(listaDochodow==null){return;}
		if(listaDochodow.size() == 0) return;
		int n = listaDochodow.size();
		addLine("<ZRODLA_DOCHODU" + znacznik + ">");
		for(int i = 0 ;  i < n ; i++)
		{
			HashMap<String, String> mapaDochodow = listaDochodow.get(i);
			okreslWciecie(poziom += 2);
			addLine("<ZRODLO_DOCHODU" + znacznik + ">");
			okreslWciecie(poziom += 2);
			addLine("<ZRD_KOD" + znacznik + ">" + mapaDochodow.get("kodRodzajuDochodu") + "</ZRD_KOD" + znacznik + ">");
			addLine("<ZRD_OPIS" + znacznik + ">" + mapaDochodow.get("opisRodzajuDochodu") + "</ZRD_OPIS" + znacznik + ">");
			okreslWciecie(poziom -= 2);
			addLine("</ZRODLO_DOCHODU" + znacznik + ">");
			okreslWciecie(poziom -= 2);
		}
		
		addLine("</ZRODLA_DOCHODU" + znacznik + ">");
	}

	
	private void generujZrodlaDochodu(HashMap<String, Object> mapaTemp) {
		this.generujZrodlaDochodu(mapaTemp, "");
	}

	private void generujRolaWRodzinie(HashMap<String, String> mapaTemp)
	{
		
		String kodRoliWRodzinie =mapaTemp.get("kodRoliWRodzinie");
		if(kodRoliWRodzinie.equals("")) return;
		addLine("<ROLA_W_RODZINIE_KOD>"+kodRoliWRodzinie+"</ROLA_W_RODZINIE_KOD>");
		addLine("<ROLA_W_RODZINIE_OPIS>"+this.opisRoliWRodzinie(kodRoliWRodzinie)+"</ROLA_W_RODZINIE_OPIS>");

	}
	
	private void generujPozycjaNaRynkuPracy(HashMap<String, String> mapaTemp, String znacznik)
	{
		
		String kodPozycjiNaRynkuPracy =mapaTemp.get("kodPozycjiNaRynkuPracy");
		if(kodPozycjiNaRynkuPracy.equals("")) return;
		addLine("<POZ_NA_RYNKU_PRACY_KOD" + znacznik + ">" + kodPozycjiNaRynkuPracy + "</POZ_NA_RYNKU_PRACY_KOD" + znacznik + ">");
		addLine("<POZ_NA_RYNKU_PRACY_OPIS" + znacznik + ">" + this.opisPozycjiNaRynkuPracy(kodPozycjiNaRynkuPracy) + "</POZ_NA_RYNKU_PRACY_OPIS" + znacznik + ">");

	}
	
	private void generujPozycjaNaRynkuPracy(HashMap<String, String> mapaTemp)
	{
		this.generujPozycjaNaRynkuPracy(mapaTemp, "");
	}

	private ResultSet getDaneZbazy(Connection con , String zapytanie)
	{
		ResultSet rs = null;
		try
		{
			rs = con.prepareStatement(zapytanie).executeQuery();
		}
		catch (SQLException e)
		{

			e.printStackTrace();
		}
		return rs;
	}
	/**
	 * Writes the wrapper only when the list is non-empty. A benefit is written only when its code
	 * maps to a known benefit with both a description and a reporting code. As a result, the
	 * wrapper can be written with no entries inside.
	 */
	private void generujRodzajeSwiadczen(ArrayList<HashMap<String, String>> listaSwiadczenOsoby)
	{
		int n = listaSwiadczenOsoby.size();
		if(n <= 0) return; 
		addLine("<RODZAJE_SWIADCZEN>");
		okreslWciecie(poziom += 2);
		for(int i = 0 ; i < listaSwiadczenOsoby.size() ; i++)
		{
			
			HashMap<String, String> mapaSwiadczenie = listaSwiadczenOsoby.get(i);
			String idSwidczenia = mapaSwiadczenie.get("idSwidczenia");	
			
			String kodSwiadczenia = mapaSwiadczenie.get("kodSwiadczenia");				
			String statusReaizacjiSwiadczenia = mapaSwiadczenie.get("statusRealizacjiSwiadczenia");
			String kodSprSwiadczenia = "";
			String swiadczenieOpis = "";
			
			if(kodSwiadczenia != null && kodSwiadczenia.length() > 0)
			{
				ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(kodSwiadczenia);
				if(zasilek != null)
				{
					swiadczenieOpis = zasilek.getOpisDoDecyzji();
					kodSprSwiadczenia = zasilek.getKodSprawozdawczy();				
					if(swiadczenieOpis != null && kodSprSwiadczenia != null)
					{
						addLine("<RODZAJ_SWIADCZENIA>");
						okreslWciecie(poziom += 2);
						addLine("<RS_KOD>" + kodSprSwiadczenia + "</RS_KOD>");
						addLine("<RS_OPIS>" + swiadczenieOpis + "</RS_OPIS>");
						// RS_PRZYZNANO is 1 for status "1" or "2", 3 for an empty status, and 2
						// for any other status.
						if(statusReaizacjiSwiadczenia.equals("1") || statusReaizacjiSwiadczenia.equals("2"))
						{
							addLine("<RS_PRZYZNANO>1</RS_PRZYZNANO>");
						}
						else
							if(statusReaizacjiSwiadczenia.equals(""))
							{
								addLine("<RS_PRZYZNANO>3</RS_PRZYZNANO>");
							}
							else
							{
								addLine("<RS_PRZYZNANO>2</RS_PRZYZNANO>");
							}
						okreslWciecie(poziom -= 2);
						addLine("</RODZAJ_SWIADCZENIA>");
					}
				}
			}
			
			

		}
		
		okreslWciecie(poziom -= 2);
		addLine("</RODZAJE_SWIADCZEN>");
	}
	
	/**
	 * Writes a learning place only when the map holds a non-empty "idWywiadOsobaNauka".
	 * wczytajOsobyDoMapy never stores that key.
	 */
	private void generujMiejscaNauki(HashMap<String, String> mapaTemp , String znacznik)
	{
		String nid = "nid";
		nid = mapaTemp.get("idWywiadOsobaNauka");
		if(nid==null){return;}
		if(nid.equals("")) return;
		
		addLine("<MIEJSCA_NAUKI" + znacznik + ">");
		okreslWciecie(poziom += 2);
	
			addLine("<MIEJSCE_NAUKI" + znacznik + ">");
			okreslWciecie(poziom += 2);
		
				addLine("<NAZWA_MN" + znacznik + ">"+mapaTemp.get("nazwaMiejscaNauki")+"</NAZWA_MN" + znacznik + ">");
				String kotWojewodztwa= mapaTemp.get("wojewodztwo");
				addLine("<WOJEWODZTWO_KOD_MN" + znacznik + ">"+ mapaTemp.get("wojewodztwo") +"</WOJEWODZTWO_KOD_MN" + znacznik + ">");
				addLine("<WOJEWODZTWO_NAZWA_MM" + znacznik + ">"+ this.getOpisFromSlownik("177",kotWojewodztwa) +"</WOJEWODZTWO_NAZWA_MN" + znacznik + ">");
				addLine("<POWIAT_MN" + znacznik + ">" + "</POWIAT_MN" + znacznik + ">");
				addLine("<GMINA_MN" + znacznik + ">"+mapaTemp.get("gminaMiejscaNauki")+"</GMINA_MN" + znacznik + ">");
				addLine("<MIEJSCOWOSC_NAZWA_MN" + znacznik + ">"+mapaTemp.get("miejscowoscMiejscaNauki")+"</MIEJSCOWOSC_MN" + znacznik + ">");
				addLine("<KLASA_MIEJSC_KOD_MN" + znacznik + ">" + "</KLASA_MIEJSC_KOD_MN" + znacznik + ">");
				addLine("<KLASA_MIEJSC_OPIS_MN" + znacznik + ">" + "</KLASA_MIEJSC_OPIS_MN" + znacznik + ">");
				addLine("<ULICA_MN" + znacznik + ">"+mapaTemp.get("ulicaMiejscaNauki")+"</ULICA_MN" + znacznik + ">");
				addLine("<NR_DOMU_MN" + znacznik + ">"+mapaTemp.get("nrDomuMiejscaNauki")+"</NR_DOMU_MN" + znacznik + ">");
				addLine("<NR_LOKALU_MN" + znacznik + ">"+mapaTemp.get("nrLokaluMiejscaNauki")+"</NR_LOKALU_MN" + znacznik + ">");
				addLine("<KOD_POCZT_MN" + znacznik + ">"+mapaTemp.get("kodPocztowyMiejscaNauki")+"</KOD_POCZT_MN" + znacznik + ">");
				addLine("<POCZTA_MN" + znacznik + ">"+mapaTemp.get("pocztaMiejscaNauki")+"</POCZTA_MN" + znacznik + ">");
				
			okreslWciecie(poziom -= 2);
			addLine("</MIEJSCE_NAUKI" + znacznik + ">");
		okreslWciecie(poziom -= 2);
		addLine("</MIEJSCA_NAUKI" + znacznik + ">");
		
	}
	
	private void generujMiejscaNauki(HashMap<String, String> mapaTemp)
	{
		this.generujMiejscaNauki(mapaTemp, "");
	}
	
	/**
	 * Returns the description of a word code from dictionary idSlownika. It returns "" when either
	 * argument is null or empty. The first request for a dictionary loads all of its words into
	 * mapaSlownikow, and later requests are answered from that cache without touching the
	 * database. If that first load fails, nothing is cached for that dictionary and the next call
	 * queries again.
	 */
	private String getOpisFromSlownik(String idSlownika , String kodSlowa)
	{
		
		
		StringBuffer zapytanie = new StringBuffer();
		String zws = "";
		Connection con = null;
		if(idSlownika == null || kodSlowa == null || idSlownika.equals("") || kodSlowa.equals("")){return  "";}
		if(this.mapaSlownikow.containsKey(idSlownika)){
			
			HashMap<String, String>slownik = this.mapaSlownikow.get(idSlownika);
			// For a cached dictionary, a code that is not in it yields null rather than "".
			zws = slownik.get(kodSlowa);
			
		}
		else
		{
		
		
		zapytanie.append(" select slowo.tekst as opisSlowa, slowo.kod as kodSlowa from slowo join slownik on slowo.id_slownika=slownik.id_slownika")
				.append(" and slownik.id_slownika="+idSlownika);
			try
			{

				ResultSet rs = null;

				con = getConnection();
				rs = con.prepareStatement(zapytanie.toString()).executeQuery();
				HashMap<String, String>nowySlownik=new HashMap<String, String>();
				
				while (rs != null && rs.next())
				{
					 
					String kodSlowo = get(rs, "kodSlowa");  
					String opisSlowo = get(rs, "opisSlowa");
					nowySlownik.put(kodSlowo, opisSlowo);
					if(kodSlowo.equals(kodSlowa))
					{
						zws=opisSlowo;
					}
					
					
				}
				this.mapaSlownikow.put(idSlownika, nowySlownik);

			}
			catch (Exception w)
			{
				w.printStackTrace();
			}

			tryCloseConnection(con);
		}
		return zws;
	}
	
	
	/**
	 * Maps a role code to its description. Unknown codes and codes that are not numbers give "".
	 */
	private String opisRoliWRodzinie(String kodSC)
	{
		try
		{
			
			int kodsc = Integer.parseInt(kodSC);
	
			switch (kodsc) {
			
			case 0:
			return "brak danych";

			case 1:
			return "głowa rodziny";

			case 2:
			return "inny członek wspólnego gosp.";

			case 9:
			return "inna - osoba -niewspólne gosp.";


			}
		
		} 		
		catch (Exception e)
				{
					e.printStackTrace();
					
				}
		
		return "";
	}
	
	/**
	 * Maps a marital status code to its description. Empty, unknown or non-numeric codes give "".
	 */
	private String opisStanuCywilnego(String kodSC) {
		if(kodSC.equals(""))
		{return "";}
		try
		{
			
		int kodsc = Integer.parseInt(kodSC);

		switch (kodsc) {
		case 0:
			return "brak danych";

		case 1:
			return "kawaler";

		case 2:
			return "panna";

		case 3:
			return "żonaty";

		case 4:
			return "zamężna";

		case 5:
			return "wdowiec";
			
		case 6:
			return "wdowa";
			
		case 7:
			return "rozwiedziony";

		case 8:
			return "rozwiedziona";

		case 9:
			return "konkubent";
			
		case 10:
			return "konkubina";
			
		case 11:
			return "separowany";
			
		case 12:
			return "separowana";
			
		} 
		}		
		catch (Exception e)
				{
					
					e.printStackTrace();
				}
		
		return "";
	}
	
	/**
	 * Maps a labour market code to its description. Unknown or non-numeric codes give "".
	 */
	private String opisPozycjiNaRynkuPracy(String kodSC)
	{
		try
		{
			
			int kodsc = Integer.parseInt(kodSC);

			switch (kodsc) {
			
			case 0:
				return "brak danych";

			case 1:
				return "pracujący";

			case 2:
				return "bezrobotny";

			case 3:
				return "bierny zawodowo";
			}
		} 		
		catch (Exception e)
				{
					e.printStackTrace();
				}		
		return "";
	}
	
	/**
	 * Writes a work place only when the person has an osoba-wywiad id and a non-empty occupation
	 * code. Most address fields are left empty.
	 */
	private void generujMiejscaPracy(HashMap<String, String> mapaTemp, String znacznik)
	{
		String nid = "nid";
		String nkz = "nkz";
		nid = mapaTemp.get("idOsobaWywiad");
		if(nid == null) return;
		nkz = mapaTemp.get("kodZawodu");
		if(nkz == null) return;
		if(nkz.equals("")) return;
		
		addLine("<MIEJSCA_PRACY" + znacznik + ">");
		okreslWciecie(poziom += 2);
		addLine("<MIEJSCE_PRACY" + znacznik + ">");
		okreslWciecie(poziom += 2);
		
		addLine("<NAZWA_MP" + znacznik + "></NAZWA_MP" + znacznik + ">");
		String kotWojewodztwa= mapaTemp.get("wojewodztwo");
		addLine("<WOJEWODZTWO_KOD_MP" + znacznik + ">"+ mapaTemp.get("wojewodztwo") +"</WOJEWODZTWO_KOD_MP" + znacznik + ">");
		addLine("<WOJEWODZTWO_NAZWA_MP" + znacznik + ">"+this.getOpisFromSlownik("177",kotWojewodztwa) +"</WOJEWODZTWO_NAZWA_MP" + znacznik + ">");
		addLine("<MIEJSCOWOSC_NAZWA_MP" + znacznik + "></MIEJSCOWOSC_NAZWA_MP" + znacznik + ">");
		addLine("<KLASA_MIEJSC_KOD_MP" + znacznik + "></KLASA_MIEJSC_KOD_MP" + znacznik + ">");
		addLine("<KLASA_MIEJSC_OPIS_MP" + znacznik + "></KLASA_MIEJSC_OPIS_MP" + znacznik + ">");
		addLine("<ULICA_MP" + znacznik + "></ULICA_MP" + znacznik + ">");
		addLine("<NR_DOMU_MP" + znacznik + "></NR_DOMU_MP" + znacznik + ">");
		addLine("<NR_LOKALU_MP" + znacznik + "></NR_LOKALU_MP" + znacznik + ">");
		addLine("<KOD_POCZT_MP" + znacznik + "></KOD_POCZT_MP" + znacznik + ">");
		addLine("<POCZTA_MP" + znacznik + "></POCZTA_MP" + znacznik + ">");
		
		
		
		
		addLine("<ZAWOD_KOD" + znacznik + ">"+mapaTemp.get("kodZawodu") +"</ZAWOD_KOD" + znacznik + ">");
		addLine("<ZAWOD_OPIS" + znacznik + ">"+mapaTemp.get("zawod")+"</ZAWOD_OPIS" + znacznik + ">");
		addLine("<ZATRUDNIENIE_GLOWNE" + znacznik + "></ZATRUDNIENIE_GLOWNE" + znacznik + ">");
			okreslWciecie(poziom -= 2);
			addLine("</MIEJSCE_PRACY" + znacznik + ">");
		okreslWciecie(poziom -= 2);
		addLine("</MIEJSCA_PRACY" + znacznik + ">");
	}
     
	private void generujMiejscaPracy(HashMap<String, String> mapaTemp)
	{
		this.generujMiejscaPracy(mapaTemp, "");
	}
	
	/**
	 * Collects the person's distinct income kinds. Only rows belonging to the first osoba-wywiad
	 * id seen for the person count, which with the descending interview order is the newest
	 * interview. idDochodu is recorded in hsDochId before the empty-code check, so a duplicate row
	 * of a skipped income is skipped too.
	 */
	private void colectDochody(ResultSet rs)
	{	
		String nid = "1a2s34d5w6";
		if(_idKlienta.equals("9300")){
			int i=0;}
		try {
		nid=get(rs, "idOsobaWywiad"); 
		if(nid==null) return;
		if(nid.equals("")) return;
		// The first row with a non-empty osoba-wywiad id fixes which interview's incomes are
		// exported for this person.
		if(idWywiadOsoba.equals("start")) {idWywiadOsoba=get(rs, "idOsobaWywiad");}
		if(!idWywiadOsoba.equals(nid)) return;
		String idDochodu=get(rs,"idDochodu");
		if(!hsDochId.contains(idDochodu))
		{
			hsDochId.add(idDochodu);
			String kodRodzajuDochodu=get(rs,"kodRodzajuDochodu");	
			if(kodRodzajuDochodu.length()==0) return;
			HashMap<String, String> mapaDochodow = new HashMap<String, String>();
			mapaDochodow.put("kodRodzajuDochodu", kodRodzajuDochodu);
			mapaDochodow.put("opisRodzajuDochodu",this.getOpisFromSlownik("49", kodRodzajuDochodu));
			listaDochodow.add(mapaDochodow);
			mapaDochodow=null;
		}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	
	}
	
	/**
	 * Collects the person's distinct benefits, keyed by benefit id in hsId, because the joins
	 * repeat each benefit on many rows. A benefit whose end date is before the current moment is
	 * dropped. A missing end date counts as still current.
	 */
	private void colectSwiadczenia(ResultSet rs)
	{
		String nid  = "nid";
		try {
			String id=get(rs, "idSwidczenia");
			if(id.length()==0) return;
			Date swiadczenieDataDo = rs.getDate("swiadczenieDataDo");
			long today=Calendar.getInstance().getTime().getTime();
			long swdDatDo = 0;
			if(swiadczenieDataDo != null)
				swdDatDo = swiadczenieDataDo.getTime();
            // pomija swiadczenia, ktore juz wygasly
            if (swiadczenieDataDo != null && swdDatDo < today)
            {
                    return;
            }
			nid = id ;
			if(!this.hsId.contains(nid))
			{ 
				hsId.add(nid);
				HashMap <String, String> mapaSwiadczenie = new HashMap<String, String>();
				mapaSwiadczenie.put("idSwidczenia", nid);
				mapaSwiadczenie.put("statusRealizacjiSwiadczenia", get(rs,"statusRealizacjiSwiadczenia"));
				mapaSwiadczenie.put("kodSwiadczenia", get(rs,"kodSwiadczenia"));
				mapaSwiadczenie.put("kodPozycjiNaRynkuPracy",get(rs, "kodPozycjiNaRynkuPracy"));
				mapaSwiadczenie.put("kodRoliWRodzinie", get(rs,"kodRoliWRodzinie"));
				
				
				
				listaAktualnychSwiadczen.add(mapaSwiadczenie);
				mapaSwiadczenie=null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	
		
	}
	
	private void addLine(String line)
	{
		try
		{
			writer.write(this.wciecie + line + endLine);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private String escapeXml(String s)
	{
		if (s == null) return s;
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Sets the indent prefix used by addLine to poziomWci copies of skokWciecia, two spaces each.
	 * For example, level 6 gives 12 spaces. poziom is shared by every generator method, so each
	 * "poziom += 2" must be matched by a "poziom -= 2" on the same path, or all later lines shift.
	 */
	private void okreslWciecie(int poziomWci)
	{
		String wyn = "";
		for (int i = 0; i < poziomWci; i++)
		{
			wyn += skokWciecia;
		}
		this.wciecie = wyn;
	}

	/**
	 * Returns null when no DataSource is configured or when opening a connection fails.
	 */
	private Connection getConnection()
	{
		Connection con = null;
		DataSource ds = this.getDataSource();
		if (ds == null) {return null;}
		try
		{
			con = ds.getConnection();
		}
		catch (Exception e)
		{
			System.out.println("--> connection not open <--");
			e.printStackTrace();
		}
		return con;
	}

	/**
	 * Returns the column trimmed, or "" for SQL NULL. It never returns null, and callers rely on
	 * that when they call equals or length directly.
	 */
	private String get(ResultSet rs, String element) throws SQLException {
		String zwr = rs.getString(element);// mozliwy null -> dlatego zwraca pusty napis
		if(zwr!=null)
		{
			return zwr.trim();
		}
		else return "";
	}
	
	private void tryCloseConnection(Connection con)
	{
		try
		{
			if (con != null && !con.isClosed())
				con.close();
		}
		catch (Exception e)
		{
			
			e.printStackTrace();
		}
		
	}
	
	private void printRaport()
	{
		System.out.println("\n--------w-y-e-k-s-p-o-r-t-o-w-a-n-o--------");
		System.out.println("klientow: "+klientIlosc);
		System.out.println("sciezka: "+this.fileNamePath);
		System.out.println("--------------------------------------------\n");
		this.printTimeFromStart(timeStart);
	}
	
	
	private void makeRaport()
	{
		this.raport+="<br/>Wyeksportowano dane na temat <h3>"+klientIlosc+"</h3>"+"klientów.";
	}
	
	private double getTimeFromStart(long timeStart)
	{
		long timeStop = System.currentTimeMillis();
		return (timeStop - timeStart) / 1000.0;
	}
	private void printTimeFromStart(long timeStart)
	{
		double howLong =this.getTimeFromStart(timeStart);
		System.out.printf("time: [ %2.2f s ]\n",howLong);
		
	}
	/**
	 * The reformatted text is the one that is executed, so each replacement must keep the SQL
	 * valid. Only whitespace is inserted.
	 */
	private String convertSqlRequest(CharSequence zapytanie)
	{
		return zapytanie.toString().replaceAll(",", ",\n")
									.replaceAll("select ", "select \n")
									.replaceAll("from", "\nfrom\n ")
									.replaceAll("left join", "\n    left join")
									.replaceAll("where", "\nwhere\n")
									.replaceAll(" order", "\norder")
									.replaceAll(" by", " by\n")
									.replaceAll(" and", "\n     and");
	}
	
	
	/**
	 * For each requested column, the value from the last row read is kept, because each row
	 * overwrites the previous one.
	 */
	private HashMap<String, Object> runSqlRequest(String zapytanie, String... paramTab){
		Connection con = getConnection();
		ResultSet rs = null;
		HashMap<String, Object> mapaZwr = new HashMap<String, Object>();
		try
		{
			String zapytanieToPrint = this.convertSqlRequest(zapytanie);	
			rs = con.prepareStatement(zapytanieToPrint).executeQuery();
			
			while (rs != null && rs.next())
			{
				if(paramTab != null && paramTab.length > 0){
					for(String param : paramTab){
						mapaZwr.put(param, rs.getObject(param));
					}
				}
			}

		}
		catch (Exception e)
		{

			e.printStackTrace();
		}
		tryCloseConnection(con);
		return mapaZwr;
	}
	
	public ProgresBean getProgres()
	{
		return progres;
	}
	
	/**
	 * Streams a file back only if its canonical path lies inside the GUS directory. Otherwise it
	 * throws FileNotFoundException, which is caught and printed. The download name is the part of
	 * the parameter after the last "/".
	 */
	public ActionForward pokazExport(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		try
		{
			String file =request.getParameter("page");
			File katalogGus = new File(PomostPaths.getInstance().getGusPath()).getCanonicalFile();
			File plik = new File(file).getCanonicalFile();
			if (!plik.toPath().startsWith(katalogGus.toPath()))
			{
				throw new FileNotFoundException(file);
			}
			FileInputStream fileInputStream = new FileInputStream(plik);

			byte[] buffer = new byte[1024];
			int count = 0;
			
			String[] tmpFileName = file.split("/");
			
			String disposition = "attachment; " + 
					"fileName=" +tmpFileName[(tmpFileName.length) - 1];
			
			response.setHeader("Content-Disposition", disposition);
			response.setContentType("text/plain");
			while ((count = fileInputStream.read(buffer)) >= 0)
			{
				response.getOutputStream().write(buffer, 0, count);
			}
			response.getOutputStream().flush();
			
			
		}
		catch (Exception e)
		{
            e.printStackTrace();
		}
		return mapping.findForward("");
	}
	
	public void setProgres(ProgresBean progres)
	{
		this.progres = progres;
	}


}
