package pl.ixranix.pomost.module.lista.action.eksport;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class PrzekazyGraficznieAction extends SecureDispatchAction {

	private static final Logger log = LoggerFactory.getLogger(PrzekazyGraficznieAction.class);
	
	@Autowired
	private KalkulatorOplatyZaPrzekaz kalkulatorOplatyZaPrzekaz;
	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;
	@Autowired
	private ListaWyplatService listaWyplatService;
	@Autowired
	private ListaWyplatDAOJDBC listaWyplatDAOJDBC;

	/**
	 * Shows one prepared transfer form. wydrukPrzekazow names the session attribute holding the
	 * list (drukujPrzekazy stores its list under "przekazy"), and index is a zero-based position
	 * in it. A missing or non-numeric index, or one outside the list, ends in an exception.
	 */
	public ActionForward jedenPrzekaz(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
            HttpSession session = request.getSession();
            
            /* Pobieranie listy wygenerowanej list wykorzystując metodę
             * drukujPrzekazy opisaną poniżej
             */
            String wydrukPrzekazow = request.getParameter("wydrukPrzekazow");
            String index = request.getParameter("index");
            List<Map<String, Object>> list = (List<Map<String, Object>>)session.getAttribute(wydrukPrzekazow);
            if (list!=null) {
            	int indexI = Integer.parseInt(index);
            	Map<String, Object> obj = list.get(indexI);
            	request.setAttribute("przekaz", obj);
            	// A missing wersja parameter throws NullPointerException here. Any value other
            	// than "1" or "2" selects the third form.
            	if (request.getParameter("wersja").equals("1")) {
            		return (mapping.findForward("przekazGraficzny"));
            	} else if (request.getParameter("wersja").equals("2")) {
            		return (mapping.findForward("przekazGraficzny2"));
            	} else {
            		return (mapping.findForward("przekazGraficzny3"));
            	}
            } else {
            	log.error("nie ma w sessji list z przelewami pod kluczem: "+wydrukPrzekazow);
            	throw new Exception("nie ma w sessji list z przelewami pod kluczem: "+wydrukPrzekazow);
            }
        }
	
    /**
     * Przygotowuje w sesji dane przekazów pocztowych listy do wydruku
     */
    public ActionForward drukujPrzekazy(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();
        /* 
         * Pobieranie parametrów żądania
         */
        String idListy = request.getParameter("idListy");
                
        // Needs the logged-in Pracownik under session key "logged". Without it this line throws
        // NullPointerException.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
        session.setAttribute("daneUzytkownika", daneUzytkownika);
        // Stored in ISO yyyy-MM-dd form, as LocalDate.toString gives it.
        session.setAttribute("dzisiejszaData", LocalDate.now().toString());
        
        DaneUzytkownika du2 = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        // This is the 66th character (index 65) of the DANE_OPS parameter string. A string shorter
        // than 66 characters throws StringIndexOutOfBoundsException.
        String parametr66 = ""+du2.getParametry().charAt(65);
        

        Lista listaWyplat = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));        
        
        boolean sumujPrzekazyNaPodmioty = "1".equals(parametr66);
        // The grouping loops below merge only adjacent rows, so they rely on this ordering to
        // bring a recipient's rows together.
        List<Map<String, Object>> pozycjeListy = listaWyplatDAOJDBC.getPozycjeListy(" pozListy.id_listy in ("+idListy+")", " OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY ", true, true);
        DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        

        
        /* Pobieranie list wyplat */
        
    	Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        
    	List<Map<String, Object>> wektor = pozycjeListy;
    	
        /* Wczytywanie przelewów z list wygenerowanych */        
        double suma=0;
        double naleznosci=0;
        double wyniki=0;
        Map<String, String> sumaryczneKwotyZasilkow=new HashMap<String, String>();
        Map<String, Double> koncoweKwotyZasilkow=new HashMap<String, Double>();
        Map<String, String> koncoweKwotyZasilkowStr = new HashMap<String, String>();
        Map<String, Integer> ilosciPowtorzen=new HashMap<String, Integer>();
        Map<String, Integer> ktoryTakiSam=new HashMap<String, Integer>();
        
        // Only a value of 1 adds har.odplatnosc to the own-funds amount and the net total. A null
        // value throws NullPointerException.
        boolean kosztemOps=(du.getCzyOdplatnoscJestKosztemOps().shortValue() == 1)?true:false;
        
        // A null or blank sposobRealizacji both mark a list of payments to entities here, unlike
        // the money-order test further down.
        boolean czyListaNapPodmioty =lista!=null && ((lista.getSposobRealizacji()==null || lista.getSposobRealizacji().trim().isEmpty()));

        
        if (czyListaNapPodmioty && sumujPrzekazyNaPodmioty) {
        	// Keeps the first row of each podmiot.id and adds later rows' kwotaSumaDouble into it,
        	// so 100.00 and 50.50 become one row of 150.50. Other amounts, naleznosc included,
        	// stay those of the first row. HashMap values come back in no set order, so the
        	// query's ordering is lost. Rows with no podmiot.id all merge under the null key.
        	Map<String, Map<String, Object>> mapaPodmiotyPomoc=new HashMap<String, Map<String, Object>>();
        	
			for (int i=0; i<wektor.size(); i++) {
				Map<String, Object> map=wektor.get(i);
				String podId = (String) map.get("podmiot.id");
				Map<String, Object> mp2 = mapaPodmiotyPomoc.get(podId);
				if(mp2 == null) {
					mapaPodmiotyPomoc.put(podId, map);
				} else {
					Double kwotaNew = (Double) map.get("kwotaSumaDouble");
					Double kwotaOld = (Double) mp2.get("kwotaSumaDouble");
					Double newSuma = kwotaNew + kwotaOld;
					mp2.put("kwotaSumaDouble", newSuma);
					mp2.put("kwotaSumaStr", NumberUtils.getProperPolishDouble(newSuma));
				}
			}
			// Both names now refer to the merged rows, so every later loop sees them.
			List<Map<String, Object>> v = Lists.newArrayList(mapaPodmiotyPomoc.values());
			wektor = v;
			pozycjeListy = v;    		
        }
        
        // Each pass covers a run of consecutive rows that porownajPoOdbiorcyHarm matches to the
        // run's first row, and i ends on the run's last row. Totals are written only into the
        // first row's map. For example, 200.00 owing 20.00 plus 100.00 owing nothing gives wartosc
        // 300.00, naleznosc 20.00 and wynik 280.00.
        for (int i=0; i<wektor.size(); i++) {
            Map<String, Object> map=wektor.get(i);
            double wartosc=((Double)map.get("kwotaSumaDouble")).doubleValue();
            double naleznosc=((Double)map.get("naleznosc")).doubleValue();
            double wynik=((Double)map.get("kwotaSumaDouble")).doubleValue()-((Double)map.get("naleznosc")).doubleValue();
            double liczbaPodsuma = 0;
            double odplatnoscPodsuma = 0;

            try{
            	// A null or unparseable har.ilosc counts as 0. A missing har.odplatnosc below is
            	// treated the same way.
            	liczbaPodsuma = Double.valueOf(((String)map.get("har.ilosc")));
            } catch (Exception ex) {
            	liczbaPodsuma = 0;
            }
            try{
            	odplatnoscPodsuma = ((Double)map.get("har.odplatnosc"));
            } catch (Exception ex) {
            	odplatnoscPodsuma = 0;
            }
            
            int ilosc=0;
            String numerKlientaHar = (String)map.get("osobaHarId");
            String numerPodmiotu = (String)map.get("podmiot.id");
            
            
            double wynikWlasne=(Double)map.get("kwotaDouble");
            double wynikZlecone=(Double)map.get("kwota2Double");
            
            if (kosztemOps && map.get("har.odplatnosc")!=null)	{
            	wynikWlasne+=(Double)map.get("har.odplatnosc");
            	wynik+=(Double)map.get("har.odplatnosc");
			}

            for (int j = i+1;j<wektor.size() && Listy.porownajPoOdbiorcyHarm(numerKlientaHar, numerPodmiotu, wektor.get(j));j++) {
                    Map<String, Object> map2=wektor.get(j);
                    wartosc+=((Double)map2.get("kwotaSumaDouble")).doubleValue();
                    wynikWlasne+=(Double)map2.get("kwotaDouble");
                    wynikZlecone+=(Double)map2.get("kwota2Double");
                    naleznosc+=((Double)map2.get("naleznosc")).doubleValue();
                    wynik=wynik+((Double)map2.get("kwotaSumaDouble")).doubleValue()-((Double)map2.get("naleznosc")).doubleValue();

                    try{
                    	liczbaPodsuma += Double.valueOf(((String)map2.get("har.ilosc")));
                    } catch (Exception ex) {
                    	liczbaPodsuma = liczbaPodsuma + 0;
                    }
                    try{
                    	odplatnoscPodsuma += ((Double)map2.get("har.odplatnosc"));
                    } catch (Exception ex) {
                    	odplatnoscPodsuma = odplatnoscPodsuma + 0;
                    }

                    if (kosztemOps && map2.get("har.odplatnosc")!=null)	{
                    	wynikWlasne+=(Double)map2.get("har.odplatnosc");
                    	wynik+=(Double)map2.get("har.odplatnosc");
                    }
                    i=j;
                    ilosc++;
            }
            Double wynikNaleznosci = naleznosc;

                    
                    
            suma=suma+wartosc;
            naleznosci+=naleznosc;
            wyniki+=wynik;
            
            map.put("kwotaWszystkichZasilkow", wynik);
            map.put("kwotaWszystkichZasilkowStr", NumberUtils.getProperPolishDouble(wynik));
            // kwotaSumaDouble now holds the net total, and the fee calculation below reads it from
            // here.
            map.put("kwotaSumaDouble", wynik);
            
            
            sumaryczneKwotyZasilkow.put((String)map.get("osobaDecId"), NumberUtils.getProperPolishDouble(wartosc));
            // Keys join osobaDecId, osobaHarId, ossw.id_osoby and podmiot.id with "+", then an
            // optional suffix, for example "12+34+56+78+wlasne". A missing id appears as the text
            // "null".
            koncoweKwotyZasilkow.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id"), wynik);
            koncoweKwotyZasilkow.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+wlasne", wynikWlasne);
            koncoweKwotyZasilkow.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+zlecone", wynikZlecone);
            koncoweKwotyZasilkow.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+naleznosci", wynikNaleznosci);
            
            koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+liczbaPodsuma", NumberUtils.getProperPolishDouble(liczbaPodsuma).toString());
            koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+odplatnoscPodsuma", NumberUtils.getProperPolishDouble(odplatnoscPodsuma).toString());
            
            
            // With deductions, the displayed total takes the form net<BR>(gross-deductions) for
            // the HTML page.
            if (naleznosc>0) {
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id"),
                		NumberUtils.getProperPolishDouble(wynik)
                              +"<BR>("+NumberUtils.getProperPolishDouble(wartosc)+"-"
                              +NumberUtils.getProperPolishDouble(naleznosc)+")");
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+wlasne", NumberUtils.getProperPolishDouble(wynikWlasne).toString());
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+zlecone", NumberUtils.getProperPolishDouble(wynikZlecone).toString());
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+naleznosci", NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
            } else {
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id"), NumberUtils.getProperPolishDouble(wynik));
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+wlasne", NumberUtils.getProperPolishDouble(wynikWlasne).toString());
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+zlecone", NumberUtils.getProperPolishDouble(wynikZlecone).toString());
                koncoweKwotyZasilkowStr.put(""+(String)map.get("osobaDecId")+"+"+(String)map.get("osobaHarId")+"+"+(String)map.get("ossw.id_osoby")+"+"+(String)map.get("podmiot.id")+"+naleznosci", NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
            }
            
            

            
            // Both maps use one-based row positions. A run of rows 3 to 5 (zero-based) ends at i =
            // 5 with ilosc = 2, giving keys "4", "5" and "6" a count of 3 and ordinals 1, 2 and 3.
            if (ilosc>0) {
                    for (int j = i; j>=i-ilosc;j--) {
                            ilosciPowtorzen.put(""+(j+1), ilosc+1);
                    }
                    int k = 1;
                    while (ilosc>=0) {
                            ktoryTakiSam.put(""+(i-ilosc+1), k);
                            k++;
                            ilosc--;
                    }
            } else {
                    ilosciPowtorzen.put(""+(i+1), Integer.valueOf("1"));
                    ktoryTakiSam.put(""+(i+1), Integer.valueOf("1"));
            }
        }
        
		// a money-order list: its payment way's report code is 03 (as the list's print reads it), or its own code
		Slowo sposob = MapUtils.slowaWgKodow((List<Slowo>) session.getAttribute("SPOSOB_REALIZACJI")).get(lista.getSposobRealizacji());
		// A null sposobRealizacji skips fees entirely, while an empty one is treated as a money
		// order.
		if (lista.getSposobRealizacji()!=null && ("".equals(lista.getSposobRealizacji()) || "03".equals(lista.getSposobRealizacji())
				|| sposob != null && sposob.getKodSprawozd() != null && "03".equals(sposob.getKodSprawozd().trim()))) {
			{
				// Parameter 13 equal to "1" turns the discount off, so the first fee is computed
				// with a zero discount percentage.
				boolean _stosujUpust = !"1".equals(du.getParametryValue(13));
				
				for (int j = 0; j < wektor.size(); j++) {
					Map<String, Object> map2 = wektor.get(j);
					// BigDecimal.valueOf goes through Double.toString, so 280.1 stays 280.10,
					// whereas new BigDecimal(280.1) would round up to 280.11. UP then lifts any
					// third decimal, so 100.001 becomes 100.01.
					BigDecimal _kwotaPrzekazu = BigDecimal.valueOf(
							((Double) map2.get("kwotaSumaDouble")).doubleValue()
							).setScale(2, RoundingMode.UP);
					// Zero or negative net amounts, such as when deductions exceed payments, get
					// no fee keys at all.
					if (_kwotaPrzekazu.signum() > 0) {
						// The list's own price, percentage and discount take precedence over the
						// operator defaults, and a value missing in both counts as zero.
						BigDecimal _porto = kalkulatorOplatyZaPrzekaz.oblicz(
								new Przekaz().withKwota(_kwotaPrzekazu),
								new ParametryObliczen()
										.withAlgorytm(du.getPrzekazAlgorytm())
										.withCena(
												com.google.common.base.MoreObjects
														.firstNonNull(
																lista.getKwota() != null ? lista.getKwota() : du.getPrzekazKwota(),
																BigDecimal.ZERO))
										.withNaDzien(LocalDates.from(listaWyplat.getData()))
										.withProcentKwoty(
												com.google.common.base.MoreObjects
														.firstNonNull(
																lista.getProcent() != null ? lista.getProcent() : du.getPrzekazProcent(),
																BigDecimal.ZERO))
										.withProcentUpust(
												_stosujUpust ? lista.getUpust() != null ? lista.getUpust() : du.getPrzekazUpust() != null ? du.getPrzekazUpust() : BigDecimal.ZERO
														: BigDecimal.ZERO)
										.withSposobNadania(
												du.getPrzekazSposobNadania()));
						// Fee keys are set only for a positive fee, so readers of porto,
						// portBezSpustu and portoSpust must allow them to be absent.
						if (_porto.signum() > 0) {
							// opłata liczona bez upustu, do wyznaczenia kwoty upustu
							BigDecimal _portBezSpustu = kalkulatorOplatyZaPrzekaz.oblicz(new Przekaz().withKwota(_kwotaPrzekazu),
									new ParametryObliczen()
											.withAlgorytm(du.getPrzekazAlgorytm())
											.withCena(
													com.google.common.base.MoreObjects
															.firstNonNull(lista.getKwota() != null ? lista.getKwota() : du.getPrzekazKwota(), BigDecimal.ZERO))
											.withNaDzien(LocalDates.from(listaWyplat.getData()))
											.withProcentKwoty(
													com.google.common.base.MoreObjects
															.firstNonNull(lista.getProcent() != null ? lista.getProcent()
																	: du.getPrzekazProcent(), BigDecimal.ZERO))
											.withProcentUpust(BigDecimal.ZERO)
											.withSposobNadania(du.getPrzekazSposobNadania()));
							// This is the discount amount. For example, 5.00 without the discount
							// and 4.50 with it gives 0.50.
							BigDecimal _portoSpust = _portBezSpustu.subtract(_porto);
							map2.put("porto", _porto.doubleValue());
							map2.put("portBezSpustu", _portBezSpustu.doubleValue());
							map2.put("portoSpust", NumberUtils.round(Double.valueOf(_portoSpust.doubleValue()).doubleValue()));
						}
					}
				}
			}
		}
		
        List<Map<String, Object>> lPrzekazy = new ArrayList<Map<String, Object>>();
        
        // Skips over a run of matching consecutive rows the same way as above and adds only the
        // run's first row, which carries the totals written earlier.
        for (int x = 0; x < pozycjeListy.size(); x++) {
            Map<String, Object> rekord =pozycjeListy.get(x);
            double wynik =((Double)rekord.get("kwotaSumaDouble")).doubleValue()-((Double)rekord.get("naleznosc")).doubleValue();

            String numerKlientaHar = (String)rekord.get("osobaHarId");
            String numerPodmiotu = (String)rekord.get("podmiot.id");
            for (int j = x + 1; j < pozycjeListy.size() && Listy.porownajPoOdbiorcyHarm(numerKlientaHar, numerPodmiotu, pozycjeListy.get(j)); j++) {
                            Map<String, Object> map2 =pozycjeListy.get(j);
                            wynik=wynik+((Double)map2.get("kwotaSumaDouble")).doubleValue()-((Double)map2.get("naleznosc")).doubleValue();
                            x = j;
            }

            TextPrinter.PozycjaPrzekazu przekaz = new TextPrinter.PozycjaPrzekazu();

            Map<String, Object> pozycjaB = pozycjeListy.get(x);

			String tytulem = "";
			String title2 = null;
			przekaz.kwota = wynik;
            przekaz.za_co = tytulem;
            przekaz.za_co2 = title2;
			String sPodmiotNazwa = (String)pozycjaB.get("podmiot.nazwa");
			String sPodmiotMiejscowosc = (String)pozycjaB.get("podmiot.miejscowosc");
			String sPodmiotUlica = (String)pozycjaB.get("podmiot.ulica");
			String sPodmiotKodPocztowy = (String)pozycjaB.get("podmiot.kod");
			String sPodmiotNrDomu = (String)pozycjaB.get("podmiot.nrdomu");
			String sPodmiotNrLokalu = (String)pozycjaB.get("podmiot.nrlokalu");
			String sPodmiotPoczta = (String)pozycjaB.get("podmiot.poczta");
			PodmiotGosp podmiotGospodarczy;
			podmiotGospodarczy = new PodmiotGosp();
			podmiotGospodarczy.setNazwa(sPodmiotNazwa);
			podmiotGospodarczy.setMiejscowosc(sPodmiotMiejscowosc);
			podmiotGospodarczy.setUlica(sPodmiotUlica);
			podmiotGospodarczy.setKodPocztowy(sPodmiotKodPocztowy);
			podmiotGospodarczy.setNrDomu(sPodmiotNrDomu);
			podmiotGospodarczy.setNrLokalu(sPodmiotNrLokalu);
			podmiotGospodarczy.setPoczta(sPodmiotPoczta);
			
			lPrzekazy.add(rekord); 
        }
        
            String nazwaListy=listaWyplat.getNazwa();
            // When the name is null, part1 and part2 are not set, so whatever the session already
            // holds under those keys stays.
            if(nazwaListy!=null){

            // podział nazwy listy na dwie linie wydruku
            StringTokenizer tokenizer=null;
            // Tokens go to part1 while part1 plus the token stays under 36 characters, not
            // counting the space added before it. Once one token fails, a later shorter one can
            // still join part1, so words may change order across the lines. Both parts start with
            // a space.
            String token=null, part1="", part2="";
            tokenizer = new StringTokenizer(nazwaListy);
            while (tokenizer.hasMoreTokens()) {
                    token = tokenizer.nextToken();
                    if((part1+token).length()<36)
                        part1+=" "+token;
                    else
                        part2+=" "+token;
            }
            session.setAttribute("part1", part1);
            session.setAttribute("part2", part2);
        }
            
        session.setAttribute("nazwaListy", listaWyplat.getNazwa());
        session.setAttribute("przekazy", lPrzekazy);
        session.setAttribute("wersja", request.getParameter("wersja"));

        return (mapping.findForward("wydrukPrzekazy"));
    }    
    
}
