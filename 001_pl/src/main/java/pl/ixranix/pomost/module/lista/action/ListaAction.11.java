package pl.ixranix.pomost.module.lista.action;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class ListaAction extends SecureDispatchAction {
     
     public static double PRZEKAZ_KWOT = 3.5;
     public static double PRZEKAZ_PROC = 1;

	private static Log log = LogFactory.getLog(ListaAction.class);
	
	private ListaWyplatService listaWyplatService;

	public ActionForward drukujPrzekazy(ActionMapping mapping, ActionForm
			form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		
		String idListy = request.getParameter("idListy");
		Vector wektor = null;
		
		DaneUzytkownika daneUzytkownika = 
			getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		session.setAttribute("daneUzytkownika", daneUzytkownika);
		session.setAttribute("dzisiejszaData", DateUtils.getActualDate());
		
		Lista listaWyplat = listaWyplatService.findById(new Integer(idListy));
		
		Connection con = null;
		
		boolean czyDrukowac = false;
		
		
		DaneUzytkownika du2 = (pl.ixranix.pomost.orm.DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		String parametr66 = "" + du2.getParametry().charAt(65);
		String parametr65 = "" + du2.getParametry().charAt(64);
		
		boolean sumujPrzekazyNaPodmioty = "1".equals(parametr66);
		// dwudniowa realizacja 
		boolean dwudniowaRealizacja = "1".equals(parametr65);

		
		
		Vector pozycjeListy = ListaWyplatDAOJDBC.
			getPozycjeListy(dataSource.getConnection(), " pozListy.id_listy in ("+idListy+')', 
					" OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY ");
		

		
		int miesiac = 0;
		int rok = 2006;
		try {
			if (pozycjeListy != null && pozycjeListy.size()>0) 
			{
				HashMap w = (HashMap) pozycjeListy.get(0);
				if (w.get("lista.data_do")!=null) {
					
					String d = (String) w.get("lista.data_do");
					
					Date data = DateUtils.getDate(d);
					miesiac = DateUtils.getMiesiacZDaty(data);
					rok = DateUtils.getRokZDaty(data);
					
				} else if (w.get("lista.data")!=null) {
					
					String d = (String) w.get("lista.data");
					
					Date data = DateUtils.getDate(d);
					miesiac = DateUtils.getMiesiacZDaty(data);
					rok = DateUtils.getRokZDaty(data);
				}
			}
		}
		catch (Exception e) 
		{
			System.out.println("ERROR przy okresaniu miesiaca i roku listy");
		}
		
		DaneUzytkownika du = (pl.ixranix.pomost.orm.DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		
		
		
		Lista lista = listaWyplatService.findById(new Integer(idListy));
		
		wektor = pozycjeListy;
		
		Vector wektor2 = pozycjeListy;
		
		double suma = 0;
		double naleznosci = 0;
		double wyniki = 0;
					
		Map sumaryczneKwotyZasilkow = new HashMap();
		Map koncoweKwotyZasilkow = new HashMap();
		Map koncoweKwotyZasilkowStr = new HashMap();
		Map ilosciPowtorzen = new HashMap();
		Map ktoryTakiSam = new HashMap();
		Map numeryPoTeczkach = new HashMap();

		ZasilekBean zasilek = null;
		boolean kosztemOps 			= du.getCzyOdplatnoscJestKosztemOps().shortValue() == 1;
		// czy lista jest naliczana na podmioty?
		boolean czyListaNapPodmioty = lista != null && 
				(lista.getSposobRealizacji() == null || lista.getSposobRealizacji().trim().length()==0);

		if (czyListaNapPodmioty) {
			
			if (sumujPrzekazyNaPodmioty)
			{
				// lista zawiera rozne podmioty realizacji, ale do przekazow na konto
				// sumujemy wszystko na podmioty
				Map<String, Map> mapaPodmiotyPomoc = new HashMap(); 
				for (int i=0;i<wektor.size();i++)
				{
					Map map = (Map) wektor.get(i);
					String podId = (String) map.get("podmiot.id");
					Map mp2 = mapaPodmiotyPomoc.get(podId);
					if (mp2 == null)
					{
						mapaPodmiotyPomoc.put(podId, map);
					} else
					{
						Double kwotaNew = (Double) map.get("kwotaSumaDouble"); 
						Double kwotaOld = (Double) mp2.get("kwotaSumaDouble");
						Double newSuma = kwotaNew+kwotaOld;
						mp2.put("kwotaSumaDouble", newSuma);
						mp2.put("kwotaSumaStr", NumberUtils.getProperPolishDouble(newSuma));
					}
				} // for
				Vector v = new Vector(mapaPodmiotyPomoc.values());
				wektor = v;
				pozycjeListy = v;
				wektor2 = v;
				
			} // if sumujPrzekazyNaPodmioty
			
			
		} // if czyListaNapPodmioty
		
		int[] pasek = NumberUtils.prepareEmptyMoneyPas();

		for (int i = 0; i < wektor.size(); i++) 
		{
			Map map = (Map) wektor.get(i);
			double wartosc = ((Double) map.get("kwotaSumaDouble")).doubleValue();
			double naleznosc = ((Double) map.get("naleznosc")).doubleValue();

			double wynik = ((Double) map.get("kwotaSumaDouble")).doubleValue()
					- ((Double) map.get("naleznosc")).doubleValue();

			double liczbaPodsuma = 0;
			double odplatnoscPodsuma = 0;
			try
			{
				liczbaPodsuma = new Double((String) map.get("har.ilosc")).doubleValue();
			} catch (Exception e1) {}
			try
			{
				odplatnoscPodsuma = ((Double) map.get("har.odplatnosc")).doubleValue();
			} catch (Exception e1) {}
			
			int ilosc = 0;
			
			String numerKlientaDec = (String) map.get("osobaDecId");
			String numerKlientaHar = (String) map.get("osobaHarId");
			String numerKlientaSwi = (String) map.get("ossw.id_osoby");
			String numerPodmiotu = (String) map.get("podmiot.id");
			
			double wynikWlasne = ((Double) map.get("kwotaDouble")).doubleValue();
			double wynikZlecone = ((Double) map.get("kwota2Double")).doubleValue();
			
			if (kosztemOps && map.get("har.odplatnosc")!=null) 
			{
				wynikWlasne += ((Double) map.get("har.odplatnosc")).doubleValue();
				wynik += ((Double) map.get("har.odplatnosc")).doubleValue();
			}
			
			for (int j = i + 1; j < wektor.size(); j++) 
			{
				if (porownaj(numerKlientaDec, numerKlientaHar, numerKlientaSwi,
						numerPodmiotu, (Map) wektor.get(j))) 
				{
					Map map2 = (Map) wektor.get(j);
					wartosc += ((Double) map2.get("kwotaSumaDouble"))
						.doubleValue();
					
					wynikWlasne += ((Double) map2.get("kwotaDouble"))
					.doubleValue();
					wynikZlecone += ((Double) map2.get("kwota2Double"))
					.doubleValue();
					
				
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
					- ((Double) map2.get("naleznosc")).doubleValue();
					try
					{
						liczbaPodsuma += new Double((String) map2.get("har.ilosc")).doubleValue();
					} catch (Exception e1) {}
					try
					{
						odplatnoscPodsuma += ((Double) map2.get("har.odplatnosc")).doubleValue();
					} catch (Exception e1) {}
					if (kosztemOps && map2.get("har.odplatnosc")!=null) 
					{
						wynikWlasne += ((Double) map2.get("har.odplatnosc")).doubleValue();
						wynik += ((Double) map2.get("har.odplatnosc")).doubleValue();
					}
					
					i = j;
					ilosc++;
				} else {
					break;
				}
			}
			
			
			Double wynikNaleznosci = new Double(naleznosc);
			
			suma += wartosc;
			naleznosci += naleznosc;
			wyniki += wynik;

			map.put("kwotaWszystkichZasilkow", new Double(wynik));
			
			map.put("kwotaWszystkichZasilkowStr", NumberUtils.getProperPolishDouble(new Double(wynik)));
			
			sumaryczneKwotyZasilkow.put((String) map.get("osobaDecId"), NumberUtils.getProperPolishDouble(wartosc));
						
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id"), 
					new Double(wynik));
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
					+"+wlasne", 
					new Double(wynikWlasne));
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
					+"+zlecone", 
					new Double(wynikZlecone));
			koncoweKwotyZasilkow.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
					+"+naleznosci", 
					wynikNaleznosci);
			
			koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id") 
					+"+liczbaPodsuma", 
					NumberUtils.getProperPolishDouble(liczbaPodsuma).toString());
			koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
					+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id") 
					+"+odplatnoscPodsuma", 
					NumberUtils.getProperPolishDouble(odplatnoscPodsuma).toString());
					
			if (naleznosc>0) 
			{
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id"), 
						NumberUtils.getProperPolishDouble(wynik)+"<BR>("+NumberUtils.getProperPolishDouble(wartosc)+"-"+NumberUtils.getProperPolishDouble(naleznosc)+")");
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+wlasne", 
						NumberUtils.getProperPolishDouble(wynikWlasne).toString());
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+zlecone", 
						NumberUtils.getProperPolishDouble(wynikZlecone).toString());
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+naleznosci", 
						NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
				
			} else
			{
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id"), 
						NumberUtils.getProperPolishDouble(wynik));
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+wlasne", 
						NumberUtils.getProperPolishDouble(wynikWlasne).toString());
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+zlecone", 
						NumberUtils.getProperPolishDouble(wynikZlecone).toString());
				
				koncoweKwotyZasilkowStr.put(""+(String) map.get("osobaDecId")+"+"
						+(String) map.get("osobaHarId")+"+"+(String) map.get("ossw.id_osoby")+"+"+(String) map.get("podmiot.id")
						+"+naleznosci", 
						NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
				
				
			} 

			if (ilosc>0) 
			{
				int k = 1;
				
				for (int k2=i; k2>=i-ilosc; k2--)
				{
					ilosciPowtorzen.put(""+(k2+1), new Integer(ilosc+1));
				} // for 
				while(ilosc>=0)
				{
					ktoryTakiSam.put(""+((i-ilosc)+1), new Integer(k));
					
					k++;
					ilosc--;
					
				}
			} 
			else 
			{
				ilosciPowtorzen.put(""+(i+1), new Integer("1"));				
				ktoryTakiSam.put(""+(i+1), new Integer("1"));
				
			}
			
			NumberUtils.getMoneyPasSingle(pasek, wynik);
			
			
		} // for

		// w zaleznosci od tego, jak skonfigurowano oplaty...
		if ((lista.getSposobRealizacji() != null && "03".equals(lista.getSposobRealizacji()))
				|| (lista.getSposobRealizacji() != null || "".equals(lista.getSposobRealizacji()))
				) 
		{
			String osobaDecId = null;
			String osobaHarId = null;
			String osswIdOsoby = null;
			String podmiotId = null;
			
			try {
				PRZEKAZ_KWOT = du.getPrzekazKwota().doubleValue();
			} catch (Exception e) {
				PRZEKAZ_KWOT = 3.5;
			}
			try {
				PRZEKAZ_PROC = du.getPrzekazProcent().doubleValue();
			} catch (Exception e) {
				PRZEKAZ_PROC = 1;
			}
			
			for (int j = 0; j < wektor.size(); j++) 
			{
				Map map2 = (Map) wektor.get(j);
				
				Double porto = getOplata(new Double(((Double) map2.get("kwotaSumaDouble")).doubleValue()-
						((Double) map2.get("naleznosc")).doubleValue()), du);
				
				System.out.println("--");
				System.out.println((Double) map2.get("kwotaSumaDouble"));
				System.out.println(porto);
				System.out.println("--");

				
				
				Double portBezSpustu = getOplataBezUpustu(new Double(((Double) map2.get("kwotaSumaDouble")).doubleValue()-
						((Double) map2.get("naleznosc")).doubleValue()), du);
				
				Double portoSpust = portBezSpustu-porto;
				
				
				if (porto != null && porto.doubleValue()>0) 
				{
					map2.put("porto", porto);
					map2.put("portBezSpustu", portBezSpustu);
					map2.put("portoSpust", NumberUtils.round(portoSpust));
				}
				
			} // for
			
		}
		

		
		
		List lPrzekazy = new ArrayList();
		for (int x=0;x<pozycjeListy.size();x++)
		{
			HashMap rekord = (HashMap) pozycjeListy.get(x);
			double wartosc =  ((Double) rekord.get("kwotaSumaDouble")).doubleValue();
			double naleznosc = ((Double) rekord.get("naleznosc")).doubleValue();
			double wynik = ((Double) rekord.get("kwotaSumaDouble")).doubleValue()
			- ((Double) rekord.get("naleznosc")).doubleValue();
			String numerKlientaDec = (String) rekord.get("osobaDecId");
			String numerKlientaHar = (String) rekord.get("osobaHarId");
			String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
			String numerPodmiotu = (String) rekord.get("podmiot.id");
			
			int ilosc =0;
			
			for (int j = x + 1; j < pozycjeListy.size(); j++) 
			{
				if (porownaj(numerKlientaDec, numerPodmiotu, 
						(Map) pozycjeListy.get(j))) 
				{
					Map map2 = (Map) pozycjeListy.get(j);
					wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
				
					naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
					wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue()
					- ((Double) map2.get("naleznosc")).doubleValue();
					x = j;
					ilosc++;
				} else {
					break;
				}
			}
			
			PrzekazBean przekaz = new PrzekazBean();
			
			// przygotowanie modelu PRZEKAZU
				
				String tytulem = "";
				
				HashMap pozycjaB = (HashMap)pozycjeListy.get(x);
				
				String title2 = null;
				String nameDec = (String) pozycjaB.get("osobaDec.nazwisko");

				String zasilkiZa = "za ";

				String osiemSpacji = "        ";


				przekaz.kwota = new Double(wynik);
				przekaz.za_co = tytulem;
				przekaz.za_co2 = title2;
					
					boolean czyDrukowacDaneOps = true;
					Integer iIdPodmiotu = null;
					try {
						iIdPodmiotu = Integer.decode((String) pozycjaB.get("podmiot.id"));
					} catch (Exception e) {
					}
					
					// informacje o podmiocie bierzemy z listy
					String sPodmiotNazwa 		= (String) pozycjaB.get("podmiot.nazwa");
					String sPodmiotMiejscowosc	= (String) pozycjaB.get("podmiot.miejscowosc");
					String sPodmiotUlica 		= (String) pozycjaB.get("podmiot.ulica");
					String sPodmiotKodPocztowy  = (String) pozycjaB.get("podmiot.kod");
					String sPodmiotNrDomu 		= (String) pozycjaB.get("podmiot.nrdomu");
					String sPodmiotNrLokalu		= (String) pozycjaB.get("podmiot.nrlokalu");
					String sPodmiotPoczta 		= (String) pozycjaB.get("podmiot.poczta");
				
									PodmiotGosp podmiotGospodarczy = new PodmiotGosp();
									podmiotGospodarczy.setNazwa(sPodmiotNazwa);
									podmiotGospodarczy.setMiejscowosc(sPodmiotMiejscowosc);
									podmiotGospodarczy.setUlica(sPodmiotUlica);
									podmiotGospodarczy.setKodPocztowy(sPodmiotKodPocztowy);
									podmiotGospodarczy.setNrDomu(sPodmiotNrDomu);
									podmiotGospodarczy.setNrLokalu(sPodmiotNrLokalu);
									podmiotGospodarczy.setPoczta(sPodmiotPoczta);
									AdresUtils.getAdresSafeMode(podmiotGospodarczy);
								
				lPrzekazy.add(rekord);

		} // for
		
		
		String nazwaListy = listaWyplat.getNazwa();
		if (nazwaListy != null) {
			// nazwa listy dzielona na dwie linie (pierwsza krotsza niz 36 znakow)
			String part1 = "";
			String part2 = "";
			StringTokenizer tokenizer = new StringTokenizer(nazwaListy);
			String token = null;
			while (tokenizer.hasMoreTokens()) {
				token = tokenizer.nextToken();
				if ((part1+token).length() < 36) {
					part1 += (" "+ token);
				} else {
					part2 += (" "+ token);
				}
			}
			session.setAttribute("part1", part1);
			session.setAttribute("part2", part2);
		}
		session.setAttribute("nazwaListy", listaWyplat.getNazwa());
		session.setAttribute("przekazy", lPrzekazy);
		
		try {
			con = dataSource.getConnection();

		} catch (Exception e) 
		{
			log.error("problem z wydrukiem przelewow", e);
			throw new Exception("problem z wydrukiem przelewow") ;
		}
		finally {
			try {
				if (con!=null && ! con.isClosed()) {
					con.close();
				}
			} catch (Exception e) {
				log.error(e);
			}
		}
		
		return mapping.findForward("wydrukPrzekazy");
		
	}

}
