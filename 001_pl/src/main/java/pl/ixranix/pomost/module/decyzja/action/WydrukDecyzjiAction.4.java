package pl.ixranix.pomost.module.decyzja.action;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.DecyzjaDoWydrukuForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class WydrukDecyzjiAction extends SecureDispatchAction {

    private DecyzjaService decyzjaService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private Map mapa = new HashMap();

	private String putDanePodmiotuGospToPrzyznaje(String przyznanie, Decyzja decyzja,List listaHarmonogram){
		if (listaHarmonogram==null || listaHarmonogram.size()==0)
			return przyznanie;

		String podmiotGospNazwa="";
		String podmiotGospAdres="";
		String podmiotGospNrKonta="";

		List<Harmonogram> listaHarmonogramow = listaHarmonogram;
		for (Harmonogram harmonogram: listaHarmonogramow){
			if (harmonogram.getPodmiotGospodarczy()!=null){
				podmiotGospNrKonta = harmonogram.getPodmiotGospodarczy().getNrKonta();
				podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();
				podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
				if (AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1]!=null && AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1].trim().length()>0)
					podmiotGospAdres = podmiotGospAdres + ", " + AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1] ;
				podmiotGospNazwa = podmiotGospNazwa!=null?podmiotGospNazwa.trim():"";
				podmiotGospNrKonta = podmiotGospNrKonta!=null?podmiotGospNrKonta.trim():"";
				podmiotGospAdres = podmiotGospAdres!=null?podmiotGospAdres.trim():"";

				przyznanie= przyznanie.replace("$podmiotGospodarczyNazwa",podmiotGospNazwa);
				przyznanie= przyznanie.replace("$podmiotGospodarczyNrKonta",podmiotGospNrKonta);
				przyznanie= przyznanie.replace("$podmiotGospodarczyAdres",podmiotGospAdres);
			}
		}

		przyznanie= przyznanie.replace("$podmiotGospodarczyNazwa",podmiotGospNazwa);
		przyznanie= przyznanie.replace("$podmiotGospodarczyNrKonta",podmiotGospNrKonta);
		przyznanie= przyznanie.replace("$podmiotGospodarczyAdres",podmiotGospAdres);

		return przyznanie;
	}
    private boolean czyZaokraglacTakJakPlatnik(HttpServletRequest request)
	{
		boolean zwr = false;
		try
		{
			DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
			if (du.getParametryValue("31").equals("1"))
				zwr = true;
		}
		catch (Exception e)
		{

		}
		return zwr;
	}
	// powtarza fragment miedzy [!] a [/!] dla kazdego swiadczenia, zastepujac # jego numerem
	private String przetowrzTrescSzablonuDlaDPS(String tresc, int ilsocSwiadczen)
	{
		if(tresc == null)
		{
			return tresc;
		}
		String zwr = "";
		int p = tresc.indexOf("[!]");
		int k = tresc.indexOf("[/!]");
		if(p >= 0 && k >= 0)
		{
			String trescPrzed = tresc.substring(0, p);
			String zawartosc = tresc.substring(p + "[!]".length(), k);
			String trescPo = tresc.substring(k + "[/!]".length(), tresc.length());
			zwr += trescPrzed;
			for(int i = 1; i <= ilsocSwiadczen; i++)
			{
				String kopiaZawartosc = zawartosc;
				zwr += kopiaZawartosc.replace("#", i + "");
			}

			zwr += przetowrzTrescSzablonuDlaDPS(trescPo, ilsocSwiadczen);
			return zwr;
		} else
		{
			return tresc;
		}
	}
	// powtarza fragment miedzy [!] a [/!] dla kazdego swiadczenia, zastepujac # jego numerem
	private String przetowrzTrescSzablonuDlaRZ(String tresc, int ilsocSwiadczen)
	{
		if(tresc == null)
		{
			return tresc;
		}
		String zwr = "";
		int p = tresc.indexOf("[!]");
		int k = tresc.indexOf("[/!]");
		if(p >= 0 && k >= 0)
		{
			String trescPrzed = tresc.substring(0, p);
			String zawartosc = tresc.substring(p + "[!]".length(), k);
			String trescPo = tresc.substring(k + "[/!]".length(), tresc.length());
			zwr += trescPrzed;
			for(int i = 1; i <= ilsocSwiadczen; i++)
			{
				String kopiaZawartosc = zawartosc;
				zwr += kopiaZawartosc.replace("#", i + "");
			}

			zwr += przetowrzTrescSzablonuDlaRZ(trescPo, ilsocSwiadczen);
			return zwr;
		} else
		{
			return tresc;
		}
	}

    /**
     * Dispatch action called from the Struts framework.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     *  @param request The HTTP Request we are processing.
     * @param response The HTTP Response we are processing.
     */
    public ActionForward drukujDecyzjeOdmowna(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
			String idDecyzji=request.getParameter("idDecyzji");
			String wydrukDecyzji = drukujDecyzjeOdmownaDoStringa(mapping,form,request,response,idDecyzji);
			String preview=request.getParameter("preview");
			request.setAttribute("preview",preview);
			if (wydrukDecyzji!=null){
				return mapping.findForward("wydruk");
			}else{
				return mapping.findForward("preview");
			}
    }
	public String drukujDecyzjeOdmownaDoStringa(  ActionMapping mapping,
												  ActionForm form,
												  HttpServletRequest request,
												  HttpServletResponse response,
												  String idDecyzji)
			throws Exception{
		HttpSession session=request.getSession();
		Map mapa = new HashMap();
		Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
		SzablonWydruku szablon = decyzja.getSzablonWydruku();
		DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		//pobranie świadczeń z decyzji
		List listaSwiadczen = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
		String odmowioneSw="";
		Iterator it = listaSwiadczen.iterator();
		String nazwaZasilku="";
		while (it.hasNext()){
			Swiadczenie swiadczenie=(Swiadczenie)it.next();
			ZasilekBean zasilek=ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			nazwaZasilku=zasilek.getOpisDoDecyzji();
			if(zasilek.getZestaw()==5){
				nazwaZasilku=zasilek.getOpisDoBox();
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Specjalny zasiłek celowy");
				}
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_ZWROTNE)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Zasiłek celowy zwrotny");
				}
			}
			if(swiadczenie != null)
			{
				Osoba osobaZZas = swiadczenie.getOsoba();
				if(osobaZZas != null)
					nazwaZasilku += " - dla " + osobaZZas.getImie().trim() + " " + osobaZZas.getNazwisko().trim();
			}
			odmowioneSw+="- "+nazwaZasilku+"<br>";
			if(zasilek.getZestaw()==5){
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Specjalny zasiłek celowy");
				}
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_ZWROTNE)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Zasiłek celowy zwrotny");
				}
			}
		}
		wypelnijMape(mapa, decyzja, ops);
		mapa.put("$decyzja.zasilkiOdmowione",odmowioneSw);

		//powód odmowy
		Map mapaOdmowa = new HashMap();
		mapaOdmowa = MapUtils.getMapaFromListaSlow((List)this.getServlet().getServletContext().getAttribute("KODPOWODUODMOWNEJDECYZJI"));
		if(decyzja.getKodPowoduOdmowy()  != null){
			mapa.put("$decyzja.powodOdmowy", mapaOdmowa.get(decyzja.getKodPowoduOdmowy().trim()));
		}else{
			mapa.put("$decyzja.powodOdmowy", "");
		}

		String preview = request.getParameter("preview");
		if (preview == null) {
			String wydruk = ParseWydruk.parseToString(mapa, szablon.getTresc());
			request.setAttribute("wydruk", wydruk);
			return wydruk;
		} else {

			//utworzenie i zapisanie do sesji obiektu decyzjaDoWydruku
			DecyzjaDoWydrukuForm decyzjaDoWydrukuForm = null;
			if (request.getSession().getAttribute("DecyzjaDoWydrukuForm") != null) {
				decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm) request.getSession().getAttribute("DecyzjaDoWydrukuForm");
				decyzjaDoWydrukuForm.reset(mapping, request);
				decyzjaDoWydrukuForm.setMutable(false);
			} else {
				decyzjaDoWydrukuForm = new DecyzjaDoWydrukuForm();
				decyzjaDoWydrukuForm.setMutable(false);
			}

			if (decyzja.getDecyzjaDoWydruku() != null) {
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
			} else {
				DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
				decyzjaDoWydruku.setDecyzja(decyzja);
				decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, szablon.getTresc()));
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
			}
			request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			return null;
		}
	}
    /**
     * Dispatch action called from the Struts framework.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     *  @param request The HTTP Request we are processing.
     * @param response The HTTP Response we are processing.
     */
    public ActionForward drukujDecyzjeUchylajaca(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
			String idDecyzji=request.getParameter("idDecyzji");
			String wydrukDecyzji = drukujDecyzjeUchylajacaDoStringa(mapping,form,request,response,idDecyzji);
			String preview=request.getParameter("preview");
			request.setAttribute("preview",preview);
			if (wydrukDecyzji!=null){
				return mapping.findForward("wydruk");
			}else{
				return mapping.findForward("preview");
			}
    }
	private void addToMap(String key, String value ){

		if (mapa!=null){
			if (mapa.containsKey(key)){
				Object valObj = mapa.get(key);
				if (valObj==null || valObj.toString().trim().length()==0){
					mapa.put(key,value);
				}else if (valObj!=null && valObj.toString().trim().length()>0 && value!=null && value.trim().length()>0){
					mapa.put(key,value);
				}
			}else{
				mapa.put(key,value);
			}
		}
	}
	private void putDaneZDecWstrzymywanejDoMapy(Decyzja decyzja, Map mapa, HttpSession session){

		Decyzja decyzjaWstrzymujaca = null;
		Decyzja decyzjaWstrzymana = null;

		if (decyzja!=null){
			decyzjaService.refresh(decyzja);
			if (decyzja.getDecyzjaByIdWstrzymywanej()!=null){
				decyzjaWstrzymujaca = decyzja;
				decyzjaWstrzymana = decyzja.getDecyzjaByIdWstrzymywanej();
				decyzjaService.refresh(decyzjaWstrzymana);
			}else{
				decyzjaWstrzymana = decyzja;
			}
		}
		if (decyzjaWstrzymana!=null){
			String wstrzymane ="";
			String nazwaZasilku="";
			String numerDecWstrz="";
			String dataDecZmien = "";
			if (decyzjaWstrzymana!=null){
				numerDecWstrz = decyzjaWstrzymana.getUrzNr();
				dataDecZmien = DateUtils.getDataString(decyzjaWstrzymana.getDataPodjecia());
				//data wstrzymania do
				if (decyzjaWstrzymana.getDataWstrzymaniaDo()!=null){
					mapa.put("$decyzja.dataWstrzymaniaDo",DateUtils.getDataString(decyzjaWstrzymana.getDataWstrzymaniaDo()) );
				}else{
					mapa.put("$decyzja.dataWstrzymaniaDo","");
				}

				//data od kiedy zostalo wstrzymane decyzja wstrzymujaca
				if (decyzjaWstrzymana.getDataWstrzymania()!=null){
					mapa.put("$decyzja.dataWstrzymania",DateUtils.getDataString(decyzjaWstrzymana.getDataWstrzymania()) );
				}else{
					mapa.put("$decyzja.dataWstrzymania","");
				}
				if (decyzjaWstrzymana.getDataUchylenia()!=null){
					mapa.put("$decyzja.dataUchylenia",DateUtils.getDataString(decyzjaWstrzymana.getDataUchylenia()) );
				}else{
					mapa.put("$decyzja.dataUchylenia","");
				}
			}
			mapa.put("$decyzja.numerZmienianej",numerDecWstrz);
			mapa.put("$decyzja.dataZmienianej",dataDecZmien);
			if (decyzjaWstrzymujaca!=null){
				//swiadczenia wstrzymane decyzja wstrzymujaca
				//pobranie świadczeń z decyzji
				List listaWstrzym = ListUtils.createListFromSet(decyzjaWstrzymujaca.getSwiadczeniaByWstrzymanePrzez());
				Iterator wstrz = listaWstrzym.iterator();
				while (wstrz.hasNext()){
					Swiadczenie swiadczenie=(Swiadczenie)wstrz.next();
					ZasilekBean zasWstrz=ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
					nazwaZasilku=zasWstrz.getOpisDoDecyzji();
					wstrzymane+="- "+nazwaZasilku+"<br>";
				}

				mapa.put("$decyzja.wstrzymane",wstrzymane);
				Map mapaPowodyZmiany = MapUtils.getMapaFromListaSlow((List)session.getAttribute("POWODZMIANYDECYZJI"));
				if(decyzjaWstrzymujaca.getPowodZmiany() != null && decyzjaWstrzymujaca.getPowodZmiany().length() > 0)
					mapa.put("$decyzja.powodZmiany",mapaPowodyZmiany.get(decyzjaWstrzymujaca.getPowodZmiany().trim()));
				else
					mapa.put("$decyzja.powodZmiany","");
			}
		}
	}
	public String drukujDecyzjeUchylajacaDoStringa( ActionMapping mapping,
                                                    ActionForm form,
                                                    HttpServletRequest request,
                                                    HttpServletResponse response,
                                                    String idDecyzji) throws Exception {
		HttpSession session=request.getSession();
        Map mapa = new HashMap();
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
        SzablonWydruku szablon = decyzja.getSzablonWydruku();
        DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");

        putDaneZDecWstrzymywanejDoMapy(decyzja,mapa,session);
        wypelnijMape(mapa, decyzja, ops);
        String preview = request.getParameter("preview");
        if (preview == null) {
            String wydruk = ParseWydruk.parseToString(mapa, szablon.getTresc());
            request.setAttribute("wydruk", wydruk);
			return wydruk;
        } else {

            //utworzenie i zapisanie do sesji obiektu decyzjaDoWydruku
            DecyzjaDoWydrukuForm decyzjaDoWydrukuForm = null;
            if (request.getSession().getAttribute("DecyzjaDoWydrukuForm") != null) {
                decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm) request.getSession().getAttribute("DecyzjaDoWydrukuForm");
                decyzjaDoWydrukuForm.reset(mapping, request);
                decyzjaDoWydrukuForm.setMutable(false);
            } else {
                decyzjaDoWydrukuForm = new DecyzjaDoWydrukuForm();
                decyzjaDoWydrukuForm.setMutable(false);
            }

            if (decyzja.getDecyzjaDoWydruku() != null) {
                decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
            } else {
                DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
                decyzjaDoWydruku.setDecyzja(decyzja);
                decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, szablon.getTresc()));
                decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
            }
            request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			return null;
        }
    }
}
