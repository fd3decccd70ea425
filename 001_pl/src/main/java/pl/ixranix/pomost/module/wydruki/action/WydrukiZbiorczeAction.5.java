package pl.ixranix.pomost.module.wydruki.action;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.BilanseDAOJDBC;
import pl.ixranix.pomost.dao.impl.TempTableDAOJDBC;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.TempTableService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Kwota;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class WydrukiZbiorczeAction extends SecureDispatchAction {

    private DataSource dataSource;

    private PracownikService pracownikService;

    private SlownikService slownikService;

    private TempTableService tempTableService;

    // buduje bilans zbiorczy swiadczen zaplanowanych i zrealizowanych
    public ActionForward listaSwiadczen(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        long time1 = System.currentTimeMillis();
        Connection con = null;
        List listaSwiadZap = null;
        List listaSwiadZre = null;
        Swiadczenie swiadczenie = null;
        List listaSwiadczen = new ArrayList();
        HashMap typy = new HashMap();
        
       
        HashMap kwotyZapl = new HashMap();//Zaplanowane
        HashMap kwotyZr = new HashMap();//Zrealizowane

        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        
        boolean bracWyszukane = wydrukForm.getBracWyszukane().equals("1");
        StringBuffer sbWyszukaneOsoby = (StringBuffer) request.getSession().getAttribute("sbWyszukaneOsoby");
        if (!bracWyszukane) {sbWyszukaneOsoby = null;}
        if (sbWyszukaneOsoby == null || sbWyszukaneOsoby.length() <= 2) {
        	sbWyszukaneOsoby = null;
        }
        String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME");
        
        
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        boolean staleCentralneWlasne = false;
        if ("1".equals(du.getParametryValue("53"))) {
        	// s¹ jednakowe bilanse
        	staleCentralneWlasne = true;
        } else {
        	// nie s¹ jednakowe bilanse
        	staleCentralneWlasne = false;
        }
        wydrukForm.setIdPracownika(null);
       

        //czy maja pokazywac sie ilosci swiadczen?
        boolean czyPokazywacIlosci = new Boolean(wydrukForm.getIlosciPokaz());

        //czy maja uwzgledniac zwroty
        String czyZwroty = request.getParameter("zwrotyNale");

        Boolean bZwroty = null;
        if (czyZwroty.equals("zapl")) {
            bZwroty = new Boolean(true);
        } else if (czyZwroty.equals("real")) {
            bZwroty = new Boolean(true);
        }

        String dataOd = "";
        String dataDo = "";
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }

        String ldataOd = "";
        if (DateUtils.isDate(wydrukForm.getLdataOd())) {
            ldataOd = "";
            ldataOd = wydrukForm.getLdataOd();
        } else {
            ldataOd = "";
        }
        String ldataDo = "";
        if (DateUtils.isDate(wydrukForm.getLdataDo())) {
            ldataDo = "";
            ldataDo = wydrukForm.getLdataDo();
        } else {
            ldataDo = "";
        }

        String zwrotSposob = wydrukForm.getZwrotSposob();

        //sprawdzam czy wybrano rejon
        String rejon = "";
        if (wydrukForm.getRejon() != null && wydrukForm.getRejon().length() > 0) {
            rejon = wydrukForm.getRejon();
        }

        //sprawdzam czy wybrano z listy grupê pracowników...
        String grupaPrac = wydrukForm.getGrupaPracownikow();

        //rodzaj realizacji
        String kodSposobuRealizacji = wydrukForm.getSposobRealizacji() != null ? wydrukForm.getSposobRealizacji() : "";
        String podmiotGosp = wydrukForm.getIdPodmiotuGsp() != null ? wydrukForm.getIdPodmiotuGsp() : "";

        Map celRozZapl = null;
        Map celRozReal = null;
        //czytamy z przyznanych swiadczen ...
        Map przyznaneSwiadczenia = wydrukForm.getPrzyznaneSwiadczenia();
        String swiadczenia = "";
        String swiadczeniaOpis = "";
        Set keySet = przyznaneSwiadczenia.keySet();
        Iterator it = keySet.iterator();

        List<ZasilekBean> listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;

        Map mPrzyznane = new HashMap();
        String klucz = "";
        String wartosc = "";
        
        if (wydrukForm.getRozdzielWywiad8().equals("1")) {
        	List<ZasilekBean> listaZasilkowZmodyfikowana = new ArrayList<ZasilekBean>();
        	if (wydrukForm.getRozdzielWywiad8().equals("1")) {
        		for (ZasilekBean bean : listaZasilkow) {
        			listaZasilkowZmodyfikowana.add(bean);
        			
				}
        		listaZasilkowZmodyfikowana.add(ZasilkiUtils.getZasilekByKod("USM_RZ"));
        		listaZasilkowZmodyfikowana.add(ZasilkiUtils.getZasilekByKod("USM_PLAC"));
        		listaZasilkow = listaZasilkowZmodyfikowana;
        	}
			
        }
        
        for (Iterator iter = listaZasilkow.iterator(); iter.hasNext();) {
            ZasilekBean zb = (ZasilekBean) iter.next();
            String kod = zb.getKod();
            mPrzyznane.put(kod, "0");
        }
        if (wydrukForm.getParametr() != null && wydrukForm.getParametr().equals("wszystkie")) {
            //czy ma zaznaczyc wszystkie
            it = mPrzyznane.keySet().iterator();

            while (it.hasNext()) {
                String kluczLaczeniaStringow = (String) it.next();
                swiadczenia += "'" + kluczLaczeniaStringow + "',";
                typy.put(kluczLaczeniaStringow, kluczLaczeniaStringow);
            }
        } else {
            while (it.hasNext()) {

                klucz = (String) it.next();
                wartosc = (String) przyznaneSwiadczenia.get(klucz);
                if ((klucz != null) && ("1".equals(wartosc))) {
                    String kluczLaczeniaStringow = klucz.replace("'", "''");
                    swiadczenia += "'" + kluczLaczeniaStringow + "',";
                    typy.put(klucz, klucz);

                    ZasilkiUtils.getZasilekByKod(klucz).getZestaw();
                }
            }
        }

        if (wydrukForm.getRozdzielWywiad8().equals("1")) {
            typy.put("USM_RZ", "USM_RZ");
            typy.put("USM_PLAC", "USM_PLAC");
        }

        Set wybraneInstytucjeKody = new HashSet();
        keySet = wydrukForm.getPodmiot().keySet();
        it = keySet.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = (String) wydrukForm.getPodmiot().get(key);
            if ("1".equals(value)) {
                if (log.isDebugEnabled()) {
                    log.debug("zaznaczona instytucja:  " + value);
                }
                wybraneInstytucjeKody.add(key);
            }

        }

        String podmiotyIn = wybraneInstytucjeKody.toString().replace("[", "(").replace("]", ")");

        //	dodatkowa mapa z wyliczonymi wartosciami, ktore bede potrzebowal w bilansie
        Map sumyZwrotyNaleznosciKwoty = new HashMap();
        Map<String,Double> ilosciZapl = null;
        Map<String,Double> ilosciReal = null;
        Map<String,String> warunkiIlosci = new HashMap<String,String>();
        Set<String> setIdSwiadczen = new HashSet<String>();

        
        Connection con1 = null;
		Connection con2 = null;
		Connection conZapl = null;
		Connection conZreal = null;
		//jezeli pokazywac ilosci, to tu zliczam....
		warunkiIlosci.put("swiadczenia", swiadczenia);
		 warunkiIlosci.put("dataOd", dataOd);
    		warunkiIlosci.put("dataDo", dataDo);
    		warunkiIlosci.put("listaDataOd", ldataOd);
    		warunkiIlosci.put("listaDataDo", ldataDo);
    		warunkiIlosci.put("dataNaleznosci", wydrukForm.getDataNaleznosci().toString());
    		warunkiIlosci.put("rejon", rejon);
		Map mapZaplCelowe = null;
		Map mapZrelCelowe = null;
		Map celowkiSumy = null;
		try {
			Integer idPracownikaDlaKtoregoBilans = (wydrukForm.getPracow() != null && wydrukForm.getPracow().length() > 0) ?  Integer.valueOf(wydrukForm.getPracow()) : null;
			Map pracownicyWarun = new HashMap();
			if (idPracownikaDlaKtoregoBilans != null) {
				 Map m = wydrukForm.getPracownicyWarunki();
				 Set sm = m.entrySet();
				 Iterator iter1 = sm.iterator();
				 while(iter1.hasNext()){
					 Map.Entry el = (Map.Entry)iter1.next();
					 String val = (String)el.getValue();
					 if(val!=null && val.length()>0){
						 warunkiIlosci.put("pracownik" + ((String)el.getKey()).toUpperCase().substring(0, 1) + ((String)el.getKey()).substring(1), idPracownikaDlaKtoregoBilans.toString());
						 pracownicyWarun.put(el.getKey(), idPracownikaDlaKtoregoBilans);
					 }
				 }
	        } 
			
			if (czyPokazywacIlosci) {
				
				conZapl = dataSource.getConnection();
				ilosciZapl = WydrukiZbiorczeDAOJDBC.getIloscSwiadczen(conZapl, warunkiIlosci, setIdSwiadczen, "1", wydrukForm.getSposobLiczeniaIlosci(), wydrukForm.isIlosciSwiadczHarm(), sbWyszukaneOsoby);
				
				try{conZapl.close();}catch(SQLException ex){ex.printStackTrace();}

				conZreal = dataSource.getConnection();
				ilosciReal = WydrukiZbiorczeDAOJDBC.getIloscSwiadczen(conZreal, warunkiIlosci, setIdSwiadczen, "2", wydrukForm.getSposobLiczeniaIlosci(), wydrukForm.isIlosciSwiadczHarm(), sbWyszukaneOsoby);
				
				try{conZreal.close();}catch(SQLException ex){ex.printStackTrace();}
			}
			
			long time = System.currentTimeMillis();
	        String tableNameTempOsoby = "TEMP_OSOBY_BILANS" + time;
	        request.getSession().setAttribute("TEMP_OSOBY_BILANS", tableNameTempOsoby);
	        Pracownik p =  (Pracownik)request.getSession().getAttribute("logged");
	        Connection c =  dataSource.getConnection();
	        TempTableDAOJDBC.createTempTable(c, tableNameTempOsoby, p,"(ID_OSOBY INTEGER,KOD_OSOB VARCHAR(40),IMIE CHAR(200)  COLLATE WIN1250,NAZWISKO CHAR(200) COLLATE WIN1250,PESEL VARCHAR(20) CHARACTER SET WIN1250  COLLATE WIN1250)", "IDX" + time, "ID_OSOBY", tempTableService);
	        try {
				if (c != null) {c.close();}
			} catch (SQLException sqlex) {
			}
			//wszelkie flagi i inne przek¹zania do ... mega metody ...
			
			System.out.println(wydrukForm.getRozdzielWywiad8().equals("1"));
			con1 = dataSource.getConnection();
			String[] podmioty = wydrukForm.getInstytucja();
			kwotyZapl = WydrukiZbiorczeDAOJDBC.getListaSwiadczenZaplanowanych(con1, dataOd, dataDo, swiadczenia, ldataDo, ldataOd,
					rejon, grupaPrac, pracownicyWarun, wydrukForm.isDataZListy(), wydrukForm.isListyNieodebrane(), czyZwroty.equals("zapl"), 
					kodSposobuRealizacji, podmiotGosp, wydrukForm.isRozbijCelowki(), zwrotSposob, podmiotyIn, wydrukForm.getRozdzielWywiad8().equals("1"), sbWyszukaneOsoby,
					wydrukForm.getKorekty(), ttn, tableNameTempOsoby, staleCentralneWlasne, podmioty, wydrukForm.getDataRealOd(), wydrukForm.getDataRealDo(), wydrukForm.getDataNaleznosci());
			try{
				if(con1!=null){
					con1.close();
				}
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			mapZaplCelowe = (Map)kwotyZapl.remove("Celowki_Sumy_Mapa");
			celRozZapl = (Map)kwotyZapl.remove("celowkiRozbicie");
			
			con2 = dataSource.getConnection();
			System.out.println(wydrukForm.getRozdzielWywiad8().equals("1"));
			kwotyZr = WydrukiZbiorczeDAOJDBC.getListaSwiadczenZrealizowanych(con2, dataOd, dataDo, swiadczenia, ldataOd, ldataDo, 
					rejon, grupaPrac, pracownicyWarun, wydrukForm.isDataZListy(), wydrukForm.isListyNieodebrane(), czyZwroty.equals("real"), 
					kodSposobuRealizacji, podmiotGosp, wydrukForm.isRozbijCelowki(), zwrotSposob, podmiotyIn, wydrukForm.getRozdzielWywiad8().equals("1"), sbWyszukaneOsoby,
					wydrukForm.getKorekty(), ttn, tableNameTempOsoby, staleCentralneWlasne, podmioty, wydrukForm.getDataRealOd(), wydrukForm.getDataRealDo(), wydrukForm.getDataNaleznosci());
			try{
				if(con2!=null)con2.close();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			mapZrelCelowe = (Map)kwotyZr.remove("Celowki_Sumy_Mapa");
			celRozReal = (Map)kwotyZr.remove("celowkiRozbicie");
			celowkiSumy = new HashMap();
			
			mapZaplCelowe.keySet();
			double kwotaZapl = 0d; 
			double kwotaZrel = 0d;
			int czcz = 0;
			String[] ss = new String[] { DecyzjaConstant.KOD_SPECJALNY, DecyzjaConstant.KOD_ZWROTNE, DecyzjaConstant.KOD_ZWYKLY };
			for (String string : ss) {
				kwotaZapl = (Double)mapZaplCelowe.get("wlasne_" + string);
				kwotaZrel = (Double)mapZrelCelowe.get("wlasne_" + string);
				
				kwotaZapl += (Double)mapZaplCelowe.get("centra_" + string);
				kwotaZrel += (Double)mapZrelCelowe.get("centra_" + string);

				kwotaZapl += (Double)mapZaplCelowe.get("dlug_" + string);
				kwotaZrel += (Double)mapZrelCelowe.get("dlug_" + string);

				double oldSumaCel = celowkiSumy.get(string) != null ? ((Double)celowkiSumy.get(string)) : 0d;
				double sumaCele = kwotaZapl + kwotaZrel + oldSumaCel;
				celowkiSumy.put(string, new Double(sumaCele));
			}
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try{
				if(con1!=null)con1.close();
				if(con2!=null)con2.close();
				if(conZapl!=null)conZapl.close();
				if(conZreal!=null)conZreal.close();
			}catch (Exception e) {
			}
		}
		
		// sumy centralnych i wlasnych
		
		Double sumaZaplWl = new Double(0);
		Double sumaZaplCent = new Double(0);
		
		Double sumaZrWl = new Double(0);
		Double sumaZrCent = new Double(0);

		Set tempZr = kwotyZr.entrySet();
		Set tempZapl = kwotyZapl.entrySet();
		
		Iterator itZpl = tempZapl.iterator();
		while(itZpl.hasNext()){
			Map.Entry el = (Map.Entry)itZpl.next();
			String klucz1 = (String)el.getKey();
			if(klucz1!=null){
			
				
				String kluczComparable = klucz1.substring(klucz1.lastIndexOf("_"),klucz1.length());
				if(kluczComparable.equals("_c")){
					sumaZaplCent = new Double(sumaZaplCent + ((Double)el.getValue()).doubleValue());
				}
				if(kluczComparable.equals("_wl")){
					sumaZaplWl = new Double(sumaZaplWl + ((Double)el.getValue()).doubleValue());
				}
			}
			
		}
		
		Iterator itZr = tempZr.iterator();
		while(itZr.hasNext()){
			Map.Entry el = (Map.Entry)itZr.next();
			String klucz1 = (String)el.getKey();
			if(klucz1!=null){
				String kluczComparable = klucz1.substring(klucz1.lastIndexOf("_"),klucz1.length());
				if(kluczComparable.equals("_c")){
					sumaZrCent = new Double(sumaZrCent + ((Double)el.getValue()).doubleValue());
				}
				if(kluczComparable.equals("_wl")){
					sumaZrWl = new Double(sumaZrWl + ((Double)el.getValue()).doubleValue());
				}
			}
			
		}
		
		NumberFormat nf = NumberFormat.getInstance(Locale.US);
		nf.setMaximumFractionDigits(2);
		sumaZaplWl = Double.valueOf(nf.format(sumaZaplWl).replaceAll(" ", "").replaceAll(",", ""));
		sumaZaplCent = Double.valueOf(nf.format(sumaZaplCent).replaceAll(" ", "").replaceAll(",", ""));
		sumaZrCent = Double.valueOf(nf.format(sumaZrCent).replaceAll(" ", "").replaceAll(",", ""));
		sumaZrWl = Double.valueOf(nf.format(sumaZrWl).replaceAll(" ", "").replaceAll(",", ""));
		
		
		Comparator compar = new Comparator() {
			@Override
			public int compare(Object arg0, Object arg1) {
				ZasilekBean me1 = (ZasilekBean) arg0;
				ZasilekBean me2 = (ZasilekBean) arg1;
				String kodZasilku1 = me1.getKod();
				String kodZasilku2 = me2.getKod();
				
				int zasilek1 =ZasilkiUtils.getZasilekByKod(kodZasilku1).getZestaw();
				int zasilek2 =ZasilkiUtils.getZasilekByKod(kodZasilku2).getZestaw();
				
				int dif = zasilek1 - zasilek2;
				return dif != 0 ? dif : kodZasilku1.compareTo(kodZasilku2);
			}
		};
		
		//modyfikuje koszyk z zasilkami...
		List<ZasilekBean> zasilkiModified = new ArrayList<ZasilekBean>();
		if ("1".equals(wydrukForm.getRozdzielWywiad8())) {
			//przygotuj liste zasilkow wykluczajac 'USM_'
			for (ZasilekBean bean : listaZasilkow) {
        			if (!bean.getKod().contains("USM_")) {
        				zasilkiModified.add(bean);
        			}
        		}
        		zasilkiModified.add(ZasilkiUtils.getZasilekByKod("USM_RZ"));
        		zasilkiModified.add(ZasilkiUtils.getZasilekByKod("USM_PLAC"));
        		listaZasilkow = zasilkiModified;
			
        }

		
		List listaZasilkowSorted = new ArrayList(listaZasilkow);
        Collections.sort(listaZasilkowSorted, compar);
        
		Integer idPracka = (wydrukForm.getPracow() != null && wydrukForm.getPracow().length() > 0) ? new Integer(wydrukForm.getPracow()) : null;
		Pracownik nazwaPracownika = null;
		if (idPracka != null) {
			nazwaPracownika = pracownikService.findById(idPracka);
        }		double sumaaall = 0d;

        double sumaz_nal = 0d;
        double sumaz_nalAll = 0d;
        double sumar_zwr = 0d;
        double sumar_zwrAll = 0d;
        Boolean bplan = null;
        Boolean breal = null;

        Iterator iter = listaZasilkowSorted.iterator();
        while(iter.hasNext()) {
        	ZasilekBean zasilek = (ZasilekBean) iter.next();
        	String kodz = zasilek.getKod();

        	String kwota_cZ = kodz.concat("_c");//centralne
        	String kwota_wZ =kodz.concat("_wl");//wlasne

        	String kwota_cR = kodz.concat("_c");//centralne
        	String kwota_wR =kodz.concat("_wl");//wlasne

        	String zwrotkod = kodz.concat("_zwrot");
        	String zwrotwlasnakod = kodz.concat("_zwrotwlasna");

        	String naleznosckod = kodz.concat("_naleznosc");
        	String naleznoscwlasnakod = kodz.concat("_naleznoscwlasna");

        	double kcZ = (Double)(kwotyZapl.get(kwota_cZ) != null ? kwotyZapl.get(kwota_cZ) : new Double(0d));
        	double kwZ = (Double)(kwotyZapl.get(kwota_wZ) != null ? kwotyZapl.get(kwota_wZ) : new Double(0d));

        	double zaplnaleznosc  = (Double)(kwotyZapl.get(naleznosckod) != null ? kwotyZapl.get(naleznosckod) : new Double(0d));

        	double zaplnaleznoscwlasna  = (Double)(kwotyZapl.get(naleznoscwlasnakod) != null ? kwotyZapl.get(naleznoscwlasnakod) : new Double(0d));

        	double zaplwrot  = (Double)(kwotyZapl.get(zwrotkod) != null ? kwotyZapl.get(zwrotkod) : new Double(0d));
        	double zaplwrotwl  = (Double)(kwotyZapl.get(zwrotwlasnakod) != null ? kwotyZapl.get(zwrotwlasnakod) : new Double(0d));

        	double kwR = (Double)(kwotyZr.get(kwota_wR) != null ? kwotyZr.get(kwota_wR) : new Double(0d));
        	double kcR = (Double)(kwotyZr.get(kwota_cR) != null ? kwotyZr.get(kwota_cR) : new Double(0d));

        	double zrelzwrot =  (Double) (kwotyZr.get(zwrotkod) != null ? kwotyZr.get(zwrotkod) : new Double(0d));

        	double zrelzwrotwl =  (Double) (kwotyZr.get(zwrotwlasnakod) != null ? kwotyZr.get(zwrotwlasnakod) : new Double(0d));

        	double zrelnaleznoscwl=  (Double) (kwotyZr.get(naleznoscwlasnakod) != null ? kwotyZr.get(naleznoscwlasnakod) : new Double(0d));

        	double zrelnaleznosc  =  (Double) (kwotyZr.get(naleznosckod) != null ? kwotyZr.get(naleznosckod) : new Double(0d));

        	double sumaAll = kcZ+kwZ+kwR+kcR;
        	double sumabez  = sumaAll;

        	double sumaZapl = kcZ + kwZ  - zaplwrot - zaplnaleznoscwlasna  - zaplnaleznosc  - zaplwrotwl;

        	double sumaZrel = kcR + kwR  - zrelzwrot -   zrelnaleznosc - zrelzwrotwl - zrelnaleznoscwl  ;  //zrealizowane po zwrotach
            double sumaOddacZ =  zaplwrot + zaplwrotwl + zaplnaleznoscwlasna  + zaplnaleznosc;
        	double sumaOddacR =  zrelzwrot + zrelzwrotwl + zrelnaleznosc+zrelnaleznoscwl;

        	if(czyZwroty.equals("zapl")) {
        		kwotyZapl.put(kwota_cZ, new Double(kcZ));
        		kwotyZapl.put(kwota_wZ, new Double(kwZ));

        		sumabez = sumabez - sumaOddacZ;
        		bplan = new Boolean(true);
        	}

        	if(czyZwroty.equals("real")) {
        		kwotyZr.put(kwota_cR, new Double(kcR));
        		kwotyZr.put(kwota_wR, new Double(kwR));
        		sumabez = sumabez - sumaOddacR;
        		breal = new Boolean(true);
        	}

        	if(bZwroty!=null && bZwroty == true) {
        		sumaAll = sumabez;	// sumuj bez
        	}

        	sumaaall += sumaAll;
        	sumaz_nal += sumaZapl;
        	sumaz_nalAll += sumaOddacZ;
        	sumar_zwr += sumaZrel;
        	sumar_zwrAll += sumaOddacR;
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaall"), new Double(sumaAll));
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumabez"), new Double(sumabez));//ad sumabez
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaza"), new Double(sumaZapl));//ad sumaza
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumare"), new Double(sumaZrel));//ad sumare

        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaOddacZ"), new Double(sumaOddacZ));//ad sumaOddacZ
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaOddacR"), new Double(sumaOddacR));//ad sumaOddacR

        	//suma z kwot bez zwrotów
        	int kodZestawu = zasilek.getZestaw();
        	String kodzik = kodZestawu + "_sumka";
        	String kodzikAll = kodZestawu + "_sumkaAll";
        	Double d = (Double)sumyZwrotyNaleznosciKwoty.get(kodzik);
        	if (d == null) {
        		d = new Double(0 + sumabez);
        	} else {
        		d = new Double(d.doubleValue() + sumabez);

			}
        	sumyZwrotyNaleznosciKwoty.put(kodzik, d);

        	d = (Double) sumyZwrotyNaleznosciKwoty.get(kodzikAll);
        	if (d == null) {
        		d = new Double(0 + sumaAll);
        	} else {
        		d = new Double(d.doubleValue() + sumaAll);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodzikAll, d);

            //nalezoscZ
        	d = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumaoddazZ");
        	if (d == null) {
        		d = new Double(0 + sumaOddacZ);
        	} else {
        		d = new Double(d.doubleValue() + sumaOddacZ);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumaoddazZ", d);

        	//Nale¿noscR
        	d = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumaoddazR");
        	if (d == null) {
        		d = new Double(0 + sumaOddacR);
        	} else {
        		d = new Double(d.doubleValue() + sumaOddacR);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumaoddazR", d);

            //realizowane
        	Double sreal = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumkar");
        	if (sreal == null) {
        		sreal = new Double(0 + sumaZrel);
        	} else {
        		sreal= new Double(sreal.doubleValue() + sumaZrel);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumkar", sreal);

        	//zaplanowane
        	Double szapl = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumkaz");
        	if (szapl == null) {
        		szapl = new Double(0 + sumaZapl);
        	} else {
        		szapl= new Double(szapl.doubleValue() + sumaZapl);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumkaz", szapl);
        }

        //tutaj dodaje sobie w mapkach
        LinkedHashMap kwotyPodsumZreal = new LinkedHashMap();
        LinkedHashMap kwotyPodsumZapl = new LinkedHashMap();
        dodajPodsumowaniaDoMap(kwotyZr,kwotyZapl,kwotyPodsumZreal,kwotyPodsumZapl);


        //tworze sobie pomocnicza mape do jsp, aby w latwy sposób móc po kodach rodzajów
        // zasi³ków wyci¹gnac ewentualne rozpisania celówek...
        Map zasilkiCeloweRozbicie = new HashMap();
        
        if(wydrukForm.getRozbijCelowki()){
	        if(celRozReal!=null){
	        	for(Object e:celRozReal.entrySet()) {
	        		Map.Entry<String,Map<String,Kwota>> en = (Map.Entry) e;
	        		String kod = en.getKey();
	        		Set kodyCelow = en.getValue().keySet();
	        		Set<String> rodzaje = (Set<String>) zasilkiCeloweRozbicie.get(kod);
	        		if(rodzaje==null) {rodzaje = new HashSet<String>();}
	        		rodzaje.addAll(kodyCelow);
	        		zasilkiCeloweRozbicie.put(kod, rodzaje);
		        }
	        }
        
	        
	        if(wydrukForm.isRozbijCelowki()){
	    	        if(celRozZapl!=null){
	    	        	for(Object e:celRozZapl.entrySet()) {
	    	        		Map.Entry<String,Map<String,Kwota>> en = (Map.Entry) e;
	    	        		String kod = en.getKey();
	    	        		Set kodyCelow = en.getValue().keySet();
	    	        		Set<String> rodzaje = (Set<String>) zasilkiCeloweRozbicie.get(kod);
	    	        		if(rodzaje==null) {rodzaje = new HashSet<String>();}
	    	        		rodzaje.addAll(kodyCelow);
	    	        		zasilkiCeloweRozbicie.put(kod, rodzaje);
	    		        }
		        }
	        }
	        
	        // uzupelnienie o "puste mapki"
	        
	        
	        Set<String> rodzaje = (Set<String>) zasilkiCeloweRozbicie.get("CELOWY_09");
	        Map<String,Kwota> tempCelRozZapl = null;
	        if(wydrukForm.getRozbijCelowki()){
	        	if (celRozZapl!=null){
	        		tempCelRozZapl = (Map) celRozZapl.get("CELOWY_09");
	        	}
	        }
	        
	        Map<String, Kwota> tempCelRozReal = null;
	        if(wydrukForm.isRozbijCelowki()){
	        	if (celRozReal!=null){
					tempCelRozReal = (Map) celRozReal.get("CELOWY_09");
				}
	        }
	        if (rodzaje!=null){
				
				if(tempCelRozZapl == null){
					tempCelRozZapl = new HashMap<String, Kwota>();
				}
				if(tempCelRozReal == null){
					tempCelRozReal = new HashMap<String, Kwota>();
				}
				
				for (String string : rodzaje) {
					if(!tempCelRozZapl.containsKey(string)){
						tempCelRozZapl.put(string, new Kwota());
					}
					if(!tempCelRozReal.containsKey(string)){
						tempCelRozReal.put(string, new Kwota());
					}
				}
			}
	        
	        

        	}

        
        if ("1".equals(wydrukForm.getCzySrodkiNaSprzet())) {
			Map srodkiNaSprzet =  BilanseDAOJDBC.zliczajEwidencjeWydatkow(dataSource.getConnection(), dataOd, dataDo);
			request.setAttribute("sprzet", srodkiNaSprzet);
			request.setAttribute("czySprzet", true);
			sumaZrCent = sumaZrCent + (Double)srodkiNaSprzet.get("centralne");
			sumaZrWl = sumaZrWl + (Double)srodkiNaSprzet.get("wlasne");
			sumar_zwr += (Double)srodkiNaSprzet.get("suma");
			sumaaall += (Double)srodkiNaSprzet.get("suma");
		} 
		if ("1".equals(wydrukForm.getCzyFaktury())) {
			Map fakturyBure =  BilanseDAOJDBC.getZestawienieFaktur(dataSource.getConnection(), ldataOd, ldataDo);
			request.setAttribute("faktury", fakturyBure);
			request.setAttribute("czyFaktury", true);
			sumaZrCent = sumaZrCent + (Double)fakturyBure.get("centralne");
			sumaZrWl = sumaZrWl + (Double)fakturyBure.get("wlasne");
			sumar_zwr += (Double)fakturyBure.get("suma");
			sumaaall += (Double)fakturyBure.get("suma");
		}
		
		  //w tym momencie ustawiam date bilansu na biezaca
		  Date d= new Date();
		  java.sql.Date dataBilansu = new java.sql.Date(d.getTime());

		  wydrukForm.setDataBilansu(dataBilansu.toString());
		  
		  request.setAttribute("zwrotyNale", bZwroty);

		  request.setAttribute("oddajPlan",bplan);
		  request.setAttribute("oddajReal",breal);

        request.setAttribute("sumyBez",sumyZwrotyNaleznosciKwoty);

		  request.setAttribute("nazwaPracownika", nazwaPracownika != null ? (nazwaPracownika.getImie() + " " + nazwaPracownika.getNazwisko()) : "" );
		  request.setAttribute("sumaZaplWl", sumaZaplWl);
		  request.setAttribute("listaZasilkow", listaZasilkowSorted);
		  request.setAttribute("sumaZaplCent", sumaZaplCent);
		  request.setAttribute("sumaZrCent", sumaZrCent);
		  request.setAttribute("sumaZrWl", sumaZrWl);
		  request.setAttribute("wydrukForm", wydrukForm);
		  request.setAttribute("listaDecyzji", listaSwiadczen);
		  request.setAttribute("typy", typy);
		  request.setAttribute("kwotyZapl", kwotyPodsumZapl);
		  request.setAttribute("celowyRodzaj", new DecyzjaConstant());
		  request.setAttribute("celoweZapl", mapZaplCelowe);
		  request.setAttribute("celoweZrel", mapZrelCelowe);
		  request.setAttribute("celoweSumy", celowkiSumy);

		  request.setAttribute("kwotyZr", kwotyPodsumZreal);

		  request.setAttribute("sumaALL", new Double(sumaaall));

		  request.setAttribute("sumaz_nal", new Double(sumaz_nal));
		  request.setAttribute("sumar_zwr", new Double(sumar_zwr));
		  request.setAttribute("ZoddacALL", new Double(sumaz_nalAll));
		  request.setAttribute("RoddacALL", new Double(sumar_zwrAll));

		  request.setAttribute("ilosciReal",ilosciReal);
		  request.setAttribute("ilosciZapl", ilosciZapl);

		  request.setAttribute("zasilkiCelRozbite", zasilkiCeloweRozbicie);

		  request.setAttribute("celRozbicieReal", celRozReal);
		  request.setAttribute("celRozbicieZapl", celRozZapl);

		  request.setAttribute("pokazujIlosci", new Boolean(czyPokazywacIlosci).toString());
		  
		  Slownik sl = slownikService.findById("188");
		  List lsl = new ArrayList(sl.getSlowa());
		  System.out.println();
		  for (ZasilekBean object : listaZasilkow) {
			  System.out.print(object.getKod() + ",");
			  
		}
		  
		  Map mapaCel = MapUtils.getMapaFromListaSlow(lsl);
		  request.setAttribute("MAPACELI",mapaCel);
		  
		  System.out.println("czas stworzenia calego bilansu :" + ((System.currentTimeMillis()-time1)/(1000)) +" [s]" );

		  return mapping.findForward("wyszukaneSwiadczenia");
    }
}
