package pl.ixranix.pomost.module.system.action;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.WczytanieSlownikaCentralnegoForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SlownikCentralnyService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Loads a central dictionary file and replaces the words of each matching dictionary, then records
 * the file's version for the logged-in user's branch.
 */
public class WczytanieSlownikaCentralnegoAction extends SecureDispatchAction {
	
	private static final Log log = LogFactory.getLog(WczytanieSlownikaCentralnegoAction.class);
	
	private SlownikService slownikService;
	private SlownikCentralnyService slownikCentralnyService;
	private SlowoService slowoService;
	private DaneUzytkownikaService daneUzytkownikaService;
	
	
	public ActionForward prepareWczytanieSlownika(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		return mapping.findForward("vm");
	}
	
	public ActionForward wczytajSlownik(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		WczytanieSlownikaCentralnegoForm formBean = (WczytanieSlownikaCentralnegoForm)form;
		FormFile file = formBean.getPlik();
		System.out.print("PLIK: "+file.getFileName());

		ActionMessages errors = new ActionMessages();
		request.getSession();
		InputStream zawartoscPliku = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		ServletContext context = servlet.getServletContext();
		context.getRealPath("/");
		
		log.info("Rozpoczeto wczytywanie slownika centralnego");
		
		try {
			
			zawartoscPliku = file.getInputStream();
			
			// The upload is decoded as CP852. If the JRE lacks that charset, the
			// UnsupportedEncodingException branch below sends the user back to the form with the
			// "brakcharset" flag.
			isr = new InputStreamReader(zawartoscPliku,"CP852");
			br = new BufferedReader(isr);
			
			String linia = null;

			List dane_tabela_1 = new ArrayList();
			List dane_tabela_2 = new ArrayList();
			List dane_tabela_3 = new ArrayList();
			List dane_tabela_4 = new ArrayList();
			List dane_tabela_5 = new ArrayList();
			List dane_tabela_6 = new ArrayList();
		
			int i;
			int aktualnaTabela = 0;

			// A "[DANE_TABELA_n]" header switches the target list. Lines before the first header
			// fall under table 0 and are dropped, and "$" lines are skipped. Other lines are split
			// on '|', and split drops trailing empty fields, so "a|b||" gives only 2 elements.
			while ( (linia = br.readLine()) != null) {
			
				if(linia.equals("[DANE_TABELA_1]"))
					aktualnaTabela = 1;
				else if(linia.equals("[DANE_TABELA_2]"))
					aktualnaTabela = 2;
				else if(linia.equals("[DANE_TABELA_3]"))
					aktualnaTabela = 3;
				else if(linia.equals("[DANE_TABELA_4]"))
					aktualnaTabela = 4;
				else if(linia.equals("[DANE_TABELA_5]"))
					aktualnaTabela = 5;
				else if(linia.equals("[DANE_TABELA_6]"))
					aktualnaTabela = 6;
				else {
					if(aktualnaTabela == 1) {
						if(!linia.equals("$")) {
							String[] dane = linia.split("\\|");
							dane_tabela_1.add(dane);
						}
					}
					if(aktualnaTabela == 2) {
						if(!linia.equals("$")) {
							String[] dane = linia.split("\\|");
							dane_tabela_2.add(dane);
						}
					}
					if(aktualnaTabela == 3) {
						if(!linia.equals("$")) {
							String[] dane = linia.split("\\|");
							dane_tabela_3.add(dane);
						}
					}
					if(aktualnaTabela == 4) {
						if(!linia.equals("$")) {
							String[] dane = linia.split("\\|");
							dane_tabela_4.add(dane);
						}
					}
					if(aktualnaTabela == 5) {
						if(!linia.equals("$")) {
							String[] dane = linia.split("\\|");
							dane_tabela_5.add(dane);
						}
					}
					if(aktualnaTabela == 6) {
						if(!linia.equals("$")) {
							String[] dane = linia.split("\\|");
							dane_tabela_6.add(dane);
						}
					}
				}			
			}
			
			//SPRAWDZANIE WERSJI SLOWNIKA//
			
			int wersjaSl = 0;
			
			// The file version is the largest first field in table 1. An empty table gives 0, and
			// a non-numeric field throws NumberFormatException.
			for(i = 0; i < dane_tabela_1.size(); i++) {
				String[] tabwersjaSl = (String[])dane_tabela_1.get(i);
				if(wersjaSl < (new Integer(tabwersjaSl[0])).intValue())
					wersjaSl = (new Integer(tabwersjaSl[0])).intValue();
			}
			
			DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
			
			log.info("WCZYTYWANA WERSJA SLOWNIKA: "+wersjaSl+", DOTYCHCZASOWA: "+daneOps.getWersjaSlownika());
			
			// Only a version lower than the stored one is rejected. The same version can be loaded
			// again, and a null stored version accepts any file.
			if(daneOps.getWersjaSlownika()!=null && wersjaSl < daneOps.getWersjaSlownika().intValue()) {
				log.error("Proba wczytania slownika z wczesniejsza wersja");
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slownik.wersjaError"));
				saveErrors(request,errors);
				return mapping.findForward("vm");
			}
				
			/////////////////////////////////////
			//SPRAWDZANIE SLOWNIKOW
			Slownik slownik = new Slownik();
			Slowo slowo = null;
			int x, q;
			List listaSlow = null;
			List listaTemp = null;

			for(x = 0; x < dane_tabela_2.size(); x++) {
				String[] temp = (String[])dane_tabela_2.get(x);
				// The first field of a table 2 row is the dictionary name. Table 4 rows are
				// matched to it by their own first field.
				slownik = slownikService.findByNazwaSlownika(temp[0]);

				int wersjaTemp = 0;
				String tabHier[] = new String[24];
				
				for(int z = 0; z < dane_tabela_6.size(); z++) {
					String[] tempHier = (String[])dane_tabela_6.get(z);
					if(tempHier[0].equals(temp[0]) && wersjaTemp <= (new Integer(tempHier[1])).intValue()) {
						(new Integer(tempHier[1])).intValue();
						tabHier = tempHier;
					}
				}
				
				listaTemp = new ArrayList();
				int kolejnosc = 0;
				for(q = 0; q < dane_tabela_4.size(); q++) {
					String[] temp2 = (String[])dane_tabela_4.get(q);
					if(temp2[0].equals(temp[0])) {
						// Word order starts at 1 for each dictionary and follows the order of rows
						// in the file.
						kolejnosc++;
						slowo = new Slowo();
						slowo.setSlownik(slownik);
						slowo.setTekst(temp2[5]);
						slowo.setWaznoscOd(DateUtils.getDate(temp2[2].replaceAll("\\.", "-")));
						// Dates come as "yyyy.MM.dd" and are turned into "yyyy-MM-dd".
						// "0000.00.00" means open-ended and is stored as 3000-01-01.
						if(temp2[3].equals("0000.00.00")) {
							slowo.setWaznoscDo(DateUtils.getDate("3000-01-01"));
						} else {
							slowo.setWaznoscDo(DateUtils.getDate(temp2[3].replaceAll("\\.", "-")));
						}
						slowo.setKod(temp2[1]);
						slowo.setKodSprawozd(temp2[4]);
						slowo.setKolejnosc(new Integer(kolejnosc));
						
						listaTemp.add(slowo);
					}
				}
				
				// An existing dictionary is cleared first and then refilled from the file. A name
				// not found in the database is only logged, and the words built for it are
				// discarded.
				if(slownik!=null) {
					listaSlow = slowoService.findSlowaBySlownik(slownik);
					if(listaSlow.size() != listaTemp.size())
						log.info("SLOWNIK: "+slownik.getNazwa()+": ilosc w bazie : "+listaSlow.size()+", ilosc w sl centr: "+listaTemp.size());
					//ZMIANA SLOWNIKA
					slownikService.clearSlownik(slownik);
					slownikCentralnyService.insertSlownik(listaTemp);
				} else
					log.info("Uwaga! Dodano nowy slownik do sl.centralnego: "+(temp[0]));
			}
			////////////////////////////////////
			//SPRAWDZANIE SLOWNIKOW PARAMETROW
			for(x = 0; x < dane_tabela_3.size(); x++) {
				String[] temp = (String[])dane_tabela_3.get(x);
				slownik = slownikService.findByNazwaSlownika(temp[0]);
				listaTemp = new ArrayList();
				
				for(q = 0; q < dane_tabela_5.size(); q++) { 
					String[] temp2 = (String[])dane_tabela_5.get(q);
					// Table 5 rows hold name, valid-from, valid-to and value. The name also
					// becomes the word text, and the value is trimmed before BigDecimal parsing.
					if(temp2[0].equals(temp[0])) {
						slowo = new Slowo();
						slowo.setSlownik(slownik);
						slowo.setTekst(temp2[0]);
						slowo.setWaznoscOd(DateUtils.getDate(temp2[1].replaceAll("\\.", "-")));
						if(temp2[2].equals("0000.00.00")) {
							slowo.setWaznoscDo(DateUtils.getDate("3000-01-01"));
						} else {
							slowo.setWaznoscDo(DateUtils.getDate(temp2[2].replaceAll("\\.", "-")));
						}
						slowo.setWartosc(new BigDecimal(temp2[3].trim()));
						
						listaTemp.add(slowo);
					}
				}				
				
				if(slownik!=null) {
					listaSlow = slowoService.findSlowaBySlownik(slownik);
					if(listaSlow.size() != listaTemp.size())
						log.info("SLOWNIK-PARAMETR: "+slownik.getNazwa()+": ilosc w bazie : "+listaSlow.size()+", ilosc w sl centr: "+listaTemp.size());
					
					//usuwamy stary slownik 
					slownikService.clearSlownik(slownik);
					slownikCentralnyService.insertSlownik(listaTemp);				
				} else
					log.info("Uwaga! Dodano nowy slownik parametrow do sl.centralnego: "+(temp[0]));
			}
			

			//ZAPISUEMY
			daneOps.setWersjaSlownika(new Short((short)wersjaSl));
			daneOps.setDataWczytaniaSlownika(DateUtils.getAktualnaDataDate());
			daneUzytkownikaService.save(daneOps);
			// The session copy is refreshed because other actions read "DANE_OPS" from the
			// session, not from the database.
			request.getSession().setAttribute("DANE_OPS", daneOps);

			//KOMUNIKAT
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("slownik.wczytanieOK"));
			saveErrors(request,errors);
		} catch (UnsupportedEncodingException ue) {
			log.info("brak biblioteki charset.jar w jre");
			request.setAttribute("brakcharset", new Object());
			return mapping.findForward("vm");
		} catch (IOException e) {
			log.error(e.getMessage(),e);
			throw e;
		} finally {
			// The reader is closed before the streams it wraps. A close failure is rethrown after
			// logging.
			try {
				if(br != null) br.close();
				if(isr != null) isr.close();
				if(zawartoscPliku != null) zawartoscPliku.close();
			} catch (IOException e1) {
				log.error(e1.getMessage(),e1);
				throw e1;
			}
		}
		return mapping.findForward("wczytany");
	}
	
	
	// GETTERY I SETTERY
	public SlownikService getSlownikService() {
		return slownikService;
	}

	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}

	public SlownikCentralnyService getSlownikCentralnyService() {
		return slownikCentralnyService;
	}

	public void setSlownikCentralnyService(
			SlownikCentralnyService slownikCentralnyService) {
		this.slownikCentralnyService = slownikCentralnyService;
	}

	public SlowoService getSlowoService() {
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}


}
