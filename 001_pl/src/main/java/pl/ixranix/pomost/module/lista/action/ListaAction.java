package pl.ixranix.pomost.module.lista.action;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.export.util.ProgresBean;
import pl.ixranix.pomost.module.lista.form.KorektaForm;
import pl.ixranix.pomost.module.lista.form.ListaDanePodstawoweForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Korekta;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KorektaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaglowekStopkaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PozycjaListyService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UstawieniaWydrukuListService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.DateUtils;

public class ListaAction extends SecureDispatchAction {
	
	public static double PRZEKAZ_KWOT = 3.5;
	public static double PRZEKAZ_PROC = 1.0;
	private static Log log = LogFactory.getLog(ListaAction.class);
	private KlientService klientService;
	private DecyzjaService decyzjaService;
	private SwiadczenieService swiadczenieService;
	private KorektaService korektaService;
	private HarmonogramService harmonogramService;
	private ListaWyplatService listaWyplatService;
	private PozycjaListyService pozycjaListyService;
	private PracownikService pracownikService;
	public ProgresBean progres = new  ProgresBean();
	private HttpServletRequest request;
	private PodmiotGospService podmiotGospService;
	private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private UstawieniaWydrukuListService ustawieniaWydrukuListService;
	private NaglowekStopkaService naglowekStopkaService;
	
	public NaglowekStopkaService getNaglowekStopkaService() {
		return naglowekStopkaService;
	}

	public void setNaglowekStopkaService(NaglowekStopkaService naglowekStopkaService) {
		this.naglowekStopkaService = naglowekStopkaService;
	}

	public UstawieniaWydrukuListService getUstawieniaWydrukuListService() {
		return ustawieniaWydrukuListService;
	}

	public void setUstawieniaWydrukuListService(UstawieniaWydrukuListService ustawieniaWydrukuListService) {
		this.ustawieniaWydrukuListService = ustawieniaWydrukuListService;
	}
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public ListaWyplatService getListaWyplatService() {
		return listaWyplatService;
	}

	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}

	public PozycjaListyService getPozycjaListyService() {
		return pozycjaListyService;
	}

	public void setPozycjaListyService(PozycjaListyService pozycjaListyService) {
		this.pozycjaListyService = pozycjaListyService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public PodmiotGospService getPodmiotGospService() {
		return this.podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
		return zalacznikDoSwiadczeniaService;
	}

	public void setZalacznikDoSwiadczeniaService(
			ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
		this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	
	public ActionForward doPlatnika(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		preparePrint(mapping, form, request, response);
		return mapping.findForward("doPlatnikaAction");
	}

	public ActionForward zapiszPodstawoweDane(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		ListaDanePodstawoweForm listaWyplatForm = (ListaDanePodstawoweForm)form;
		Lista lista = listaWyplatForm.getLista();
		lista.setData(DateUtils.getDate(listaWyplatForm.getData()));
		lista.setDataUtworzenia(DateUtils.getDate(listaWyplatForm.getDataUtworzenia()));
		
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		
		// ustawienie naglowka i stopki listy
		String idNaglowkaStr = listaWyplatForm.getIdNaglowka();
		Integer idNaglowka = null;
		if (idNaglowkaStr != null && idNaglowkaStr.trim().length() > 0 )  {
			try {
				idNaglowka = Integer.parseInt(idNaglowkaStr);
			}
			catch (Exception e) {
				
			}
		}
		if (idNaglowka != null) {
			NaglowekStopka naglowek = this.naglowekStopkaService.findById(idNaglowka);	
			if (naglowek != null) {
				lista.setNaglowek(naglowek);
			}
		}
		else {
			lista.setNaglowek(null);
		}
		
		String idStopkiStr = listaWyplatForm.getIdStopki();
		Integer idStopki = null;
		if (idStopkiStr != null && idStopkiStr.trim().length() > 0 )  {
			try {
				idStopki = Integer.parseInt(idStopkiStr);
			}
			catch (Exception e) {
				
			}
		}
		if (idStopki != null) {
			NaglowekStopka stopka = this.naglowekStopkaService.findById(idStopki);
			if (stopka != null) {
				lista.setStopka(stopka);
			}
		}
		else {
			lista.setStopka(null);
		}
		
		// sprawdzenie czy liczba linii wydruku jest nullem lub zerem wtedy ustawienie na null
		if (lista.getWydrukLinie() == null || lista.getWydrukLinie().intValue() == 0) {
			lista.setWydrukLinie(null);
		}
		
		if (pr != null && pr.getFilia() != null) {		
			listaWyplatService.save(lista, pr.getFilia());
		}
		else {
			listaWyplatService.save(lista);
		}
		 
		DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		request.getSession().setAttribute("DANE_OPS", daneOps);
		
		return new ActionForward("/ListaWyplat.do?reqCode=prepareEdit&komunikat=zapisano");
	}
	
	public ActionForward deletePozycja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String idPozycji = request.getParameter("idPozycji");
		Long idPoz = new Long(idPozycji);
		PozycjaListy pl = listaWyplatService.findPozycjaById(idPoz);
		listaWyplatService.remove(pl);
		return mapping.findForward("ListaWyplatAction");
	}
	
	public ActionForward zapiszKorekte(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {		
		KorektaForm korektaForm = (KorektaForm)form;
		String nazwaKorekty = korektaForm.getNazwa();
		String numerKorekty = korektaForm.getNumer();
		String dataKorekty = korektaForm.getData();
		String idListy = korektaForm.getIdListy();
		

		Korekta korekta = new Korekta();
		try {
			korekta.setData(DateUtils.getData(dataKorekty));
		} catch (Exception e) {
			e.printStackTrace();
		}
		korekta.setNazwa(nazwaKorekty);
		korekta.setNumer(numerKorekty);
		
		try {
			korekta.setLista(listaWyplatService.findById(new Integer(idListy)));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		korektaService.save(korekta);

		Vector<PozycjaListy> wektorPozycji = korektaForm.getWektorPozycji();
		for (PozycjaListy pl : wektorPozycji) {
			pl.setKorekta(korekta);
			pozycjaListyService.save(pl);
		}
		return mapping.findForward("ListaWyplatAction");
	}
	
	@SuppressWarnings("unchecked")
	public ActionForward prepareEditKorekta(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {		
		KorektaForm korektaForm = (KorektaForm)form;
		Lista listaWyplat = (Lista)request.getSession().getAttribute("lista");
		
		korektaForm.setMutable(true);
		korektaForm.reset(mapping, request);
		korektaForm.setMutable(false);

		String nazwaListy = listaWyplat!=null?listaWyplat.getNazwa():"";
		String numerListy = listaWyplat!=null?listaWyplat.getNumer():"";
		String idListy = listaWyplat!=null?listaWyplat.getIdListy().toString():"";
		
		korektaForm.setData(DateUtils.getDataString(new Date()));
		korektaForm.setNazwa(nazwaListy);
		korektaForm.setNumer(numerListy);
		korektaForm.setIdListy(idListy);

		Vector<PozycjaListy> wektorPozycji = (Vector<PozycjaListy>)request.getSession().getAttribute("listaPozycjiDoKorekty");
		korektaForm.setWektorPozycji(wektorPozycji);

		Vector<HashMap> wektorPozycjiOut = new Vector<HashMap>();
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		int sposobSortowania = 0;
		try {
			String spsn = (String)pracownik.getMapaParametry().get("sortEditLista");
			spsn = spsn.trim();
			sposobSortowania = Integer.parseInt(spsn);
		}
		catch (Exception e) {
			
		}
		if (wektorPozycji != null) {
			for (PozycjaListy pl : wektorPozycji) {
				String idPozycji = pl.getIdPozycji()+"";
				Vector wektorZawMapeDanych = getDaneTotyczacePozycji(idPozycji, idListy, sposobSortowania);
				if (wektorZawMapeDanych != null) {
					HashMap<String, String> mapa = (HashMap<String, String>)wektorZawMapeDanych.get(0);
					wektorPozycjiOut.add(mapa);
				}
			}
		}
		request.getSession().setAttribute("wektor", wektorPozycjiOut);
		return mapping.findForward("korektaFormatka");
	}
	
	private Vector getDaneTotyczacePozycji(String idPozycji, String idListy, int sposobSortowania) {
		String orderByPart = "";
		if (sposobSortowania == 0) {
			orderByPart = new StringBuilder("PODMIOT_ID").append(",")
				        .append("OSOBADEC_NAZWISKO").append(", ")
				        .append("OSOBADEC_IMIE").append(", ")
				        .append("OSOBADEC_ID_OSOBY").append(", ")
				        .append("OSSW_NAZWISKO").append(", ")
				        .append("OSSW_IMIE").append(", ")
				        .append("osobaHarId").append(", ")
				        .append("OSSW_ID_OSOBY").toString();
		}
		else if (sposobSortowania == 1) {
			orderByPart = new StringBuilder("PODMIOT_ID").append(", ")
				        .append("OSSW_NAZWISKO").append(", ")
				        .append("OSSW_IMIE").append(", ")
				        .append("OSOBADEC_NAZWISKO").append(", ")
				        .append("OSOBADEC_IMIE").append(", ")
				        .append("OSOBADEC_ID_OSOBY").append(", ")
				        .append("osobaHarId").append(", ")
				        .append("OSSW_ID_OSOBY").toString();
		}
		
		Connection con = null;
		Vector wektor = null;
		try {
			con = dataSource.getConnection();
			wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy=" + idListy + " and pozListy.id_pozycji=" + idPozycji, orderByPart);
			con.close();
		}
		catch (Exception e) {
			log.error(e);
		}
		finally {
			try {
				if (con != null && !con.isClosed()) {
					con.close();
				}
			}
			catch (Exception e) {
				log.error(e);
			}
		}
		return wektor;
	}
}
