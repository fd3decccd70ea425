package pl.ixranix.pomost.module.lista.action;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;

public class ListaAction extends SecureDispatchAction {

    private static Log log = LogFactory.getLog(ListaAction.class);

    private HarmonogramService harmonogramService;

    private ListaWyplatService listaWyplatService;

    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;

    public ActionForward ustawPozycje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    	    	ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
    	    	
		 		Vector wektor = (Vector)request.getSession().getAttribute("wektor");

		 		if(listaWyplatForm.getAkcja().equals("koryguj")) {
		 		
		 			Vector<PozycjaListy> listaPozycjiDoKorekty = new Vector();
					HashMap hm = null;
					String id = null;
					Long idI = null;
					PozycjaListy pl = null;
					Harmonogram hr = null;
			    	        		
		 			for(int i=0;i<wektor.size();i++) {
						if(listaWyplatForm.getZaznaczoneElementy(i+1)!=null && listaWyplatForm.getZaznaczoneElementy(i+1).length() > 0) {

							hm = (HashMap)wektor.get(i);
							id = (String)hm.get("pozListy.id_pozycji");
							idI = new Long(id);
							pl = listaWyplatService.findPozycjaById(idI);

							listaPozycjiDoKorekty.add(pl);
						}	
					}	
					
					request.getSession().setAttribute("listaPozycjiDoKorekty", listaPozycjiDoKorekty);
					request.getSession().setAttribute("lista", listaWyplatForm.getLista());
					
	 				return mapping.findForward("KorektaEditAction");
		 		}
		 		
				Lista nlista = listaWyplatForm.getLista();                    
	 			nlista.setData(DateUtils.getDate(listaWyplatForm.getDataRealizacji()));
	 			Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
	 			if(pr!=null && pr.getFilia()!=null) listaWyplatService.save(nlista, pr.getFilia());
	 			else listaWyplatService.save(nlista);

	 			if(listaWyplatForm.getAkcja().equals("posilki") ||
	 					listaWyplatForm.getAkcja().equals("uslugi") ||
	 					listaWyplatForm.getAkcja().equals("pobytyBezdomni") ||
	 					listaWyplatForm.getAkcja().equals("okresowe")) {
	 				
	 				// zmiany kwot, ilosci, odplatnosci i cen wpisane w formularzu
	 				Harmonogram hr = null;
	 				Double oldie = null;
	 				Double newie = null;
	 				HashMap hm = null;
                    String id = null;
					for(int i=1;i<listaWyplatForm.getKwota().length && i<listaWyplatForm.getIlosc().length;i++) {
						hr = null;
						if(listaWyplatForm.getKwota(i)!=null && listaWyplatForm.getKwota(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);
							id = (String)hm.get("har.id_harmonogramu");					
							try {
								oldie = (Double)hm.get("kwotaDouble");
								newie =  new Double(listaWyplatForm.getKwota(i).replaceAll(",", "."));
								if(newie != oldie.doubleValue()) {
									hr = harmonogramService.findById(id);
									hr.setKwota(new BigDecimal(listaWyplatForm.getKwota(i).replaceAll(",", ".")));
								}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
						if(listaWyplatForm.getKwota2(i)!=null && listaWyplatForm.getKwota2(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);
							id = (String)hm.get("har.id_harmonogramu");
							try {
								oldie = (Double)hm.get("kwota2Double");
								newie =  new Double(listaWyplatForm.getKwota2(i).replaceAll(",", "."));
								if(newie != oldie.doubleValue()) {
									if(hr == null) {
										hr = harmonogramService.findById(id);
									}
									hr.setKwotaCentralna(new BigDecimal(listaWyplatForm.getKwota2(i).replaceAll(",", ".")));
								}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
						if(listaWyplatForm.getIlosc(i)!=null && listaWyplatForm.getIlosc(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);							              
							try {
							oldie = null; 
							if(hm.get("har.ilosc") != null) oldie = new Double((String)hm.get("har.ilosc"));
							newie = new Double(listaWyplatForm.getIlosc(i).replaceAll(",", "."));
							if(hm.get("har.ilosc") == null || newie != oldie.doubleValue()) {
							    if(hr == null) {
							    id = (String)hm.get("har.id_harmonogramu");
								hr = harmonogramService.findById(id);
							    }
								hr.setIloscSwiadczen(new Double(listaWyplatForm.getIlosc(i).replaceAll(",", ".")));
							}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
						if(listaWyplatForm.getAkcja().equals("uslugi") &&
								listaWyplatForm.getIloscSw(i)!=null && listaWyplatForm.getIloscSw(i).length() > 0) {
							hm = (HashMap)wektor.get(i-1);
							try {
							oldie = null; 
							if(hm.get("har.iloscSw") != null) oldie = new Double((String)hm.get("har.iloscSw"));
							newie = new Double(listaWyplatForm.getIloscSw(i).replaceAll(",", "."));
							if(hm.get("har.iloscSw") == null || newie != oldie.doubleValue()) {
							    if(hr == null) {
							    id = (String)hm.get("har.id_harmonogramu");
								hr = harmonogramService.findById(id);
							    }
								hr.setIloscSwiadczen2(new Double(listaWyplatForm.getIloscSw(i).replaceAll(",", ".")));
							}
							} catch(Exception e) {
								e.printStackTrace();
							}
						}
					if(((listaWyplatForm.getAkcja().equals("uslugi")) || (listaWyplatForm.getAkcja().equals("posilki")))
 							&& (listaWyplatForm.getOdplatnoscValue(i+"")!=null && listaWyplatForm.getOdplatnoscValue(i+"").length() > 0)) {
						hm = (HashMap)wektor.get(i-1);
						try {
						oldie = (Double)hm.get("har.odplatnosc");
						newie = new Double(listaWyplatForm.getOdplatnoscValue(i+"").replaceAll(",", "."));
						if(hm.get("har.odplatnosc") == null ||  newie != oldie.doubleValue()) {
							if(hr == null) {
							    id = (String)hm.get("har.id_harmonogramu");
								hr = harmonogramService.findById(id);
						    }
							hr.setOdplatnosc(new BigDecimal(listaWyplatForm.getOdplatnoscValue(i+"").replaceAll(",", ".")));
						}
						} catch(Exception e) {								
							e.printStackTrace();
						}
					}
					ZalacznikDoSwiadczenia zds = null;
					if(listaWyplatForm.getCena(i)!=null && listaWyplatForm.getCena(i).length() > 0) {
						hm = (HashMap)wektor.get(i-1);
						try {
						oldie = null; 
						if(hm.get("cena.powszednie") != null) oldie = new Double((String)hm.get("cena.powszednie")); 
						newie = new Double(listaWyplatForm.getCena(i).replaceAll(",", "."));
						if(oldie == null || newie != oldie.doubleValue()) {
							id = (String)hm.get("zalacznik1.id");
							if(id != null) {
								zds = zalacznikDoSwiadczeniaService.findById(id);
							} else if(zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_POWSZEDNIE")!=null &&
									zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_POWSZEDNIE").size()>0) {
									zds = (ZalacznikDoSwiadczenia)zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_POWSZEDNIE").get(0);
							} else {
                                zds = new ZalacznikDoSwiadczenia();							
	                            zds.setKlucz(new String("CENA_SWIADCZENIA_POWSZEDNIE"));
	                            zds.setSwiadczenie(hr.getSwiadczenie());
	                        }
	                            zds.setWartoscNumeric(new BigDecimal(listaWyplatForm.getCena(i).replaceAll(",", ".")));
	                        zalacznikDoSwiadczeniaService.save(zds);
						}
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
					if(listaWyplatForm.getCenaSw(i)!=null && listaWyplatForm.getCenaSw(i).length() > 0) {
						hm = (HashMap)wektor.get(i-1);
						try {
						oldie = null; 
						if(hm.get("cena.swiateczne") != null) oldie = new Double((String)hm.get("cena.swiateczne"));
						newie = new Double(listaWyplatForm.getCenaSw(i).replaceAll(",", "."));
						if(oldie == null || newie != oldie.doubleValue()) {
							id = (String)hm.get("zalacznik2.id");
							if(id != null) {
								zds = zalacznikDoSwiadczeniaService.findById(id);
							}
							else if(zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_SWIATECZNE")!=null &&
									zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_SWIATECZNE").size()>0) {
								zds = (ZalacznikDoSwiadczenia)zalacznikDoSwiadczeniaService.findLikeKod(hr.getSwiadczenie(), "CENA_SWIADCZENIA_SWIATECZNE").get(0);
							} else {
	                            zds = new ZalacznikDoSwiadczenia();							
                                zds.setKlucz(new String("CENA_SWIADCZENIA_SWIATECZNE"));
                                zds.setSwiadczenie(hr.getSwiadczenie());
	                        }
	                        zds.setWartoscNumeric(new BigDecimal(listaWyplatForm.getCenaSw(i).replaceAll(",", ".")));
	                        zalacznikDoSwiadczeniaService.save(zds);
	                    }
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
					if(hr!=null && hr.getIdHarmonogramu()!=null) {
						listaWyplatService.save(hr);
					} else {
						log.info("harmonogram == null");
					}
				}
			}				
			else {
					// ustawienie statusu zaznaczonych pozycji listy
					HashMap hm = null;
                    String id = null;
                    Long idI = null;
                    PozycjaListy pl1 = null;
					Harmonogram hr = null;

					for(int i=0;i<wektor.size();i++) {
						if(listaWyplatForm.getZaznaczoneElementy(i+1)!=null && listaWyplatForm.getZaznaczoneElementy(i+1).length() > 0) {
							hm = (HashMap)wektor.get(i);
							id = (String)hm.get("pozListy.id_pozycji");
							idI = new Long(id);
							pl1 = listaWyplatService.findPozycjaById(idI);
                            hr = pl1.getHarmonogram();
                            
                            if(listaWyplatForm.getAkcja().equals("usun")) {
                                                        
                                listaWyplatService.remove(pl1);
                                hr.setStatus("1");    
                                listaWyplatService.save(hr);
                                
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_ZREALIZOWANA)) {
							    
                                pl1.setStatus(listaWyplatForm.getAkcja());
							  listaWyplatService.save(pl1);
                              hr.setStatus("2");
                              listaWyplatService.save(hr);
							    
							} else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_ZAWIESZONA)) {
                                pl1.setStatus(listaWyplatForm.getAkcja());
                                listaWyplatService.save(pl1);
                                                              
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_NIEODEBRANA)) {
							    
                                pl1.setStatus(listaWyplatForm.getAkcja());
                                listaWyplatService.save(pl1);
                                hr.setStatus("1");
                                listaWyplatService.save(hr);
                                
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_ANULOWANA)) {
                                pl1.setStatus(listaWyplatForm.getAkcja());
                               listaWyplatService.save(pl1);
           
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_WLASNA)) {
								// cala kwota przechodzi na kwote wlasna
								if(hr.getKwota()!= null && hr.getKwotaCentralna() != null) {
                                    hr.setKwota(hr.getKwota().add(hr.getKwotaCentralna()));
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                } else if(hr.getKwota() == null && hr.getKwotaCentralna() != null) {
                                        hr.setKwota(new BigDecimal(hr.getKwotaCentralna().doubleValue()));
                                        hr.setKwotaCentralna(new BigDecimal(0));
                                } else if(hr.getKwotaCentralna() == null && hr.getKwota() != null) {
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                } else {
                                    hr.setKwota(new BigDecimal(0));
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                }   
                                listaWyplatService.save(pl1);
                                listaWyplatService.save(hr);
                                
                            } else if(listaWyplatForm.getAkcja().equals(PozycjaListyConstant.STATUS_CENTRALNA)) {
                                // cala kwota przechodzi na kwote centralna
                                if(hr.getKwota()!=null && hr.getKwotaCentralna() != null) {
                                    hr.setKwotaCentralna(hr.getKwota().add(hr.getKwotaCentralna()));
                                    hr.setKwota(new BigDecimal(0));
                                } else if(hr.getKwota() == null && hr.getKwotaCentralna() != null) {
                                        hr.setKwota(new BigDecimal(0));
                                } else if(hr.getKwotaCentralna() == null && hr.getKwota() != null) {
                                    hr.setKwotaCentralna(new BigDecimal(hr.getKwota().doubleValue()));
                                    hr.setKwota(new BigDecimal(0));
                                } else {
                                    hr.setKwota(new BigDecimal(0));
                                    hr.setKwotaCentralna(new BigDecimal(0));
                                }     
                                listaWyplatService.save(pl1);
                                listaWyplatService.save(hr);
                            }
						}
					}
				listaWyplatForm.setTekstZmianyWKwotach("");
				listaWyplatForm.setBZmienionoListe(false);
				}
				return mapping.findForward("ListaWyplatAction");
	}
	
	public ActionForward setAsPrinted(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);
	    lista.setDruk(DateUtils.getAktualnaDataDate());
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
                ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
            
		if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}
    
    public ActionForward setAsNotPrinted(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);
	    lista.setDruk(null);
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
    
		if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}
    
    /**
     * Ustawia status listy na wyplacona
     */
    public ActionForward setAsWyplacona(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);

        lista.setFaktycznaRealizacja(DateUtils.getAktualnaDataDate());
        
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
                
        lista.setIdRealizujacego(p.getIdPracownika());
	    
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		                
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
	            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
		
	    if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}
    
    /**
     * Ustawia status listy na nie wyplacona
     */
    public ActionForward setAsNieWyplacona(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idListy = request.getParameter("idListy");

	    Integer idL = new Integer(idListy);
	    Lista lista = listaWyplatService.findById(idL);

	    lista.setFaktycznaRealizacja(null);
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");        
        lista.setIdRealizujacego(p.getIdPracownika());
	    listaWyplatService.save(lista);
		DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(
            ((Pracownik)request.getSession().getAttribute("logged")).getFilia());            
		                
		Integer filia = p.getFilia();	
	    if(filia==null || filia.equals(Filie.WSZYSTKIE_FILIE)) daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
	    else daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());              
		
		if(daneUzytkownika.getDomyslnieLista() != null && daneUzytkownika.getDomyslnieLista().equals("1")) {
	        return mapping.findForward("ListyActionTabelaNoRedirect");
		}
		return mapping.findForward("ListyAction");
	}
}
