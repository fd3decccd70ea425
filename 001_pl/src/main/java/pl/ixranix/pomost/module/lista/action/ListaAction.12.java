package pl.ixranix.pomost.module.lista.action;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.KorektaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class ListaAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(ListaAction.class);	
		
	private KorektaService korektaService;

	private ListaWyplatService listaWyplatService;
	
	private PracownikService pracownikService;

	
	public static double PRZEKAZ_KWOT = 3.5;

	public static double PRZEKAZ_PROC = 1.0;

    public ActionForward drukuj4Przelewy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception {
        HttpSession session = request.getSession();
        String idListy = request.getParameter("idListy");
        Vector wektor = null;
        DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        session.setAttribute("daneUzytkownika", daneUzytkownika);
        // dodajemy dzisiejsza date
        session.setAttribute("dzisiejszaData", DateUtils.getActualDate());
        
		Lista listaWyplat = listaWyplatService.findById(new Integer(idListy));        

        // Pobieramy polaczenie
        Connection con = null;
        try {
            con = dataSource.getConnection();            
            wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, (new StringBuilder(" pozListy.id_listy=")).append(idListy).toString(), "OSOBADEC_ID_OSOBY");
            if(daneUzytkownika.getParametryValue("55")!=null && daneUzytkownika.getParametryValue("55").equals("1")) {
            	// sumujemy wpisy na danego klienta
            	wektor = zsumujPozyjePoPodmiocie(wektor);
            }
            // podzial nazwy listy na dwie linie wydruku
            String nazwaListy=listaWyplat.getNazwa();
            if(nazwaListy!=null) {
                String part1="";
                String part2="";
                StringTokenizer tokenizer = new StringTokenizer(nazwaListy);
                String token=null;
                while(tokenizer.hasMoreTokens()) {
                    token=tokenizer.nextToken();
                    if(((new StringBuilder(String.valueOf(part1))).append(token)).toString().length()<36)
                        part1 = (new StringBuilder(String.valueOf(part1))).append(" ").append(token).toString();                        
                    else
                        part2 = (new StringBuilder(String.valueOf(part2))).append(" ").append(token).toString();
                }            
                session.setAttribute("part1", part1);
                session.setAttribute("part2", part2);
            }
            session.setAttribute("nazwaListy", listaWyplat.getNazwa());
            session.setAttribute("wydrukPrzelew", wektor);
        } catch (Exception e) {
            ListaAction.log.error("problem z wydrukiem przelewow", e);
            throw new Exception("problem z wydrukiem przelewow");
        } finally{
          try{
            if(con!= null && !con.isClosed()) con.close();
          }
          catch (Exception e) {
            ListaAction.log.error(e);
          }
        }                
        return mapping.findForward("przelewy4");
    }

    //  Metoda pobiera jeden przelew z listy przelewów znajdującej się pod kluczem
    //  przekazanym w żądaniu przy określonym indeksie
    public ActionForward getPrzelewFromLista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception {
        String listKey = request.getParameter("listKey");
        String index = request.getParameter("index");           
        HttpSession session = request.getSession();
        List list = (List)session.getAttribute(listKey);
        if(list!=null) {
            int indexI = Integer.parseInt(index);
            Object obj = list.get(indexI);
            request.setAttribute("przelew", obj);
            return mapping.findForward("przelewPage");
        } else {
            ListaAction.log.error("nie ma w sessji list z przelewami pod kluczem: "+listKey);
            throw new Exception((new StringBuilder("nie ma w sessji list z przelewami pod kluczem: ")).append(listKey).toString());
        }		
    }
    
    //  Metoda pobiera jeden przelew z listy przelewów znajdującej się pod kluczem
    //  przekazanym w żądaniu przy określonym indeksie
    //  drukujaca 4 przelewy na stronie
    public ActionForward getPrzelewFromLista4(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
        String listKey = request.getParameter("listKey");
        String index = request.getParameter("index");           
        HttpSession session = request.getSession();
        List list = (List)session.getAttribute(listKey);
        if(list!=null) {
            int indexI = Integer.parseInt(index);
            Object obj = list.get(indexI);
            request.setAttribute("przelew", obj);
            return mapping.findForward("przelewPage4");
        } else {
            ListaAction.log.error("nie ma w sessji list z przelewami pod kluczem: "+listKey);
            throw new Exception((new StringBuilder("nie ma w sessji list z przelewami pod kluczem: ")).append(listKey).toString());
        }		
    }    
    
	// *********************************************************************
	// *		 C H A N G E   S T A T U S  C H A N G E   S T A T U S	   *
	// C H A N G E   S T A T U S   C H A N G E   S T A T U S   C H A N G E *
	// *********************************************************************	
	
	/**
	* Metoda przelacza status listy (0 <-> 1) i przekierowuje do widoku list
	* @param ActionMapping
	* @param ActionForm
	* @param HttpServletRequest
	* @param HttpServletResponse
	* @return ActionForward
	* @throws Exception 
	**/	
  	public ActionForward zmienStatus(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception { 		
        String idListy = request.getParameter("idListy");
        ListaWyplatForm   lwf = (ListaWyplatForm)form;
        DaneUzytkownika daneOps = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        boolean poprawnieZmienionoStatusListy = true;
        boolean wogoleSieNieUdalo = false;
        ActionMessages meseges = new ActionMessages();
        String wiadomosc = null;
        
        // !!!! dla wiecej niz jednej w zaleznosci czy w trybie pojedynczego drzewa czy wielu list !!!!
        if(idListy==null) {
        		String przecinek = "";
        		String stat = "0";
        		int ilosc = 0;
                if(lwf.getHakLista()!=null && lwf.getHakLista().keySet()!=null && lwf.getHakLista().keySet().size()>0) {
                   	Iterator it = lwf.getHakLista().keySet().iterator();
               		while(it.hasNext()) {
               			String key = (String)it.next();
               			if(((String)lwf.getHakLista().get(key)).equals("1")) {
               				ilosc++;
	               			Lista lista = listaWyplatService.findById(Integer.valueOf(key));
	               			if(lista.getStatus()==null || "0".equals(lista.getStatus())) {
	               				lista.setStatus("1");
			        			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
			        			try			        				
	               					{if(pr!=null && pr.getFilia()!=null) {
	               						listaWyplatService.save(lista, pr.getFilia());
	               					} else {
	               						listaWyplatService.save(lista);
	               					}
	               				} catch (Exception e) {
	               					poprawnieZmienionoStatusListy = false;
	               					wogoleSieNieUdalo = true;
	               				}
	               			} else {
	               				if("1".equals(lista.getStatus())) {
			               			try {
				               			stat="1";
			               				lista.setStatus("0");
					        			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
				        				if(pr!=null && pr.getFilia()!=null) {
				        					listaWyplatService.save(lista, pr.getFilia());
	               						} else {
	               							listaWyplatService.save(lista);
	               						}
	               					} catch (Exception e) {
	               						poprawnieZmienionoStatusListy = false;
	               						wogoleSieNieUdalo = true;
	               					}
	               				} else { // status listy nieprawidlowy
	               					return mapping.findForward("");
	               				}	               				
	               			}
               			}
               		} // while
               	}
                if(poprawnieZmienionoStatusListy) {
   	            	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatus"));
   	            	if(ilosc==0) wiadomosc="Nie zaznaczono żadnych list do zmiany statusu";
   	            	else if(ilosc==1) wiadomosc="Zmieniono status jednej listy.";
   	            	else wiadomosc="Zmieniono status "+ilosc+" list.";
                } else if(wogoleSieNieUdalo) {
    	            meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatusNiepoprawnie"));
    	            wiadomosc="Nie udalo sie zmienic statusu list(y).";
                }
                saveMessages(request, meseges);
                ActionForward aford=null;
                lwf.isMutable();
                lwf.setMutable(true);
                lwf.reset(mapping, request);
                lwf.setMutable(false);		        				
                if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
	            	aford = mapping.findForward("ListyActionTabelaNoRedirect");
	            	String path=aford.getPath();
	            	path+="&wiadomosc="+wiadomosc;
	            	return new ActionForward(path);
                } else {
                	return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&wiadomosc=")).append(wiadomosc).append("&status=").append(stat).toString());
                }
        } else { // KONIEC !!!! dla wiecej niz jednej w zaleznosci czy w trybie pojedynczego drzewa czy wielu list !!!!
        	Lista lista = listaWyplatService.findById(Integer.valueOf(idListy));
        	if(lista.getStatus()==null || "0".equals(lista.getStatus())) {
        		lista.setStatus("1");
    			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
    			try			        				
    			{if(pr!=null && pr.getFilia()!=null) {
    					listaWyplatService.save(lista, pr.getFilia());
    			} else {
    					listaWyplatService.save(lista);
    			}
    			} catch (Exception e) {
    				poprawnieZmienionoStatusListy = false;
    				wogoleSieNieUdalo = true;
    			}
    		} else {
    			if("1".equals(lista.getStatus())) {
    				lista.setStatus("0");
        			Pracownik pr		= (Pracownik)request.getSession().getAttribute("logged");
        			try {
        				if(pr!=null && pr.getFilia()!=null) {
        					listaWyplatService.save(lista, pr.getFilia());
    					} else {
    						listaWyplatService.save(lista);
    					}
    				} catch (Exception e) {
    					poprawnieZmienionoStatusListy = false;
    					wogoleSieNieUdalo = true;
    				}
	            	if(poprawnieZmienionoStatusListy) {
	            		wiadomosc="Zmieniono status listy.";
	                	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatus"));
	            	} else if(wogoleSieNieUdalo) {
	            		wiadomosc="Nie udalo sie zmienic statusu listy.";
	        			meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatusNiepoprawnie"));
	            	}
	            	saveMessages(request, meseges);
	            	if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
		            	ActionForward aford = mapping.findForward("ListyActionTabelaNoRedirect");
		            	String path=aford.getPath();
		            	path+="&wiadomosc="+wiadomosc;
		            	return new ActionForward(path);
	            	} else {
	            		return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&status=1&wiadomosc=")).append(wiadomosc).toString());
	            	}
    			} else {
    				return mapping.findForward("");
    			}
        	}
        	if(poprawnieZmienionoStatusListy) {
	        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatus"));
	        	wiadomosc="Zmieniono status listy.";
        	} else if(wogoleSieNieUdalo) {
	        	wiadomosc="Nie udalo sie zmienic statusu listy.";
	        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.ZakonczonoZmieniacStatusNiepoprawnie"));
        	}
        	saveMessages(request, meseges);
        	if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
            	ActionForward aford = mapping.findForward("ListyActionTabelaNoRedirect");
            	String path=aford.getPath();
            	path+="&wiadomosc="+wiadomosc;
            	return new ActionForward(path);
        	} else {
        		return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&status=0&wiadomosc=")).append(wiadomosc).toString());
        	}
        }
    }

	// *********************************************************************
	// *			U S U N   G R U P O W O   U S U N   G R U P O W O         *
	// U S U N   G R U P O W O   U S U N   G R U P O W O   U S U N   G R U P O W O *
	// *********************************************************************

  	public ActionForward usunGrupowo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        String idListy = request.getParameter("idListy");
        
        ListaWyplatForm   lwf = (ListaWyplatForm)form;
        
        DaneUzytkownika daneOps = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        
        boolean czyUsuwanieSiePowiodlo = true;
        boolean czyPoszloDoKonca = false;
        
        ActionMessages meseges = new ActionMessages();
        
        String wiadomosc="";
        
        String numery="";
        boolean first = true;
        
        Grupa grupa=(Grupa)request.getSession().getAttribute("grupa");
        grupa.maUprawnienie(PrawaUtils.DOSTEP_LISTY_KASOWANIE_ZATWIERDZONEJ);

        Lista lista=null;

        if(idListy==null) {
        		String przecinek = "";
        		String stat = "0";
                if(lwf.getHakLista()!=null && lwf.getHakLista().keySet()!=null && lwf.getHakLista().keySet().size()>0) {
                	for(Iterator it=lwf.getHakLista().keySet().iterator();it.hasNext();) {
                		String key = (String)it.next();
                		if(((String)lwf.getHakLista().get(key)).equals("1")) {
                			lista = listaWyplatService.findById(Integer.valueOf(key));
                			stat = lista.getStatus();
                			try {
                				// listy o statusie 1 nie sa usuwane
                				if("1".equals(stat)) {
                				} else listaWyplatService.remove(lista);
                			} catch (Exception e) {
                				czyUsuwanieSiePowiodlo = false;
                				czyPoszloDoKonca = true;
                				if(!first)numery += (","+lista.getNumer());
                				else numery=lista.getNumer();
                				first = false;
                			}
                		}
                	}
                }
        } // koniec warunku jedna klamra
        if(czyUsuwanieSiePowiodlo) {
        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.Usunieto"));
        	wiadomosc="Usunięto listy.";
        } else if(czyPoszloDoKonca) {
        	meseges.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("info.NieUsunieto"));
        	wiadomosc="Nie udalo się usunąć list (prawdopodobnie są powiązane dane np. korekty) numery: "+numery;
        }
        saveMessages(request, meseges);        
        ActionForward aford = null;
        if(daneOps.getDomyslnieLista()!=null && !"0".equals(daneOps.getDomyslnieLista())) {
        	aford = mapping.findForward("ListyActionTabelaNoRedirect");
        	String path=aford.getPath();
        	path+="&wiadomosc="+wiadomosc;
        	return new ActionForward(path);
        } else {
        	return new ActionForward((new StringBuilder("/ListaWyplat.do?reqCode=listyDrzewo&wiadomosc=")).append(wiadomosc).toString());
        }
    }

    private synchronized double[] dajKwotyPoprawka(Object data, ZasilekBean zasilek, double kwotaCen, double kwotaWl, DaneUzytkownika du) {
        double[] noweKwoty = {
            0.0D, 0.0D, 0.0D
        };
        String kodSpr = "";
        boolean wlasne = false;
        boolean centralne = false;
        boolean dofinansowane = false;
        
        double suma = 0;
        
        if(!du.getParametryValue("17").equals("1")) {
		    kodSpr = ((String)ZasilkiUtils.kodSprZleconeMap.get(zasilek.getKod()));
		    if(kodSpr!=null && kodSpr.length()>0) centralne = true;			    
		    kodSpr = ((String)ZasilkiUtils.kodSprZleconePowiatMap.get(zasilek.getKod()));
		    if(kodSpr!=null && kodSpr.length()>0) centralne = true;			    
		    // wlasne
		    kodSpr = null;
		    kodSpr = ((String)ZasilkiUtils.kodSprWlasneMap.get(zasilek.getKod()));
		    if(kodSpr!=null && kodSpr.length()>0) wlasne = true;			    
		    kodSpr = ((String)ZasilkiUtils.kodSprWlasnePowiatMap.get(zasilek.getKod()));
		    if(kodSpr!=null && kodSpr.length()>0) wlasne = true;			    
		    // dofinansowane
		    kodSpr = null;
		    kodSpr = ((String)ZasilkiUtils.kodSprDofinansowaneMap.get(zasilek.getKod()));
		    if(kodSpr!=null && kodSpr.length()>0) dofinansowane = true;
		    // czas na tasowanie kwot
		    if(centralne && !wlasne && !dofinansowane) { // wszystko do centralnych
			    suma = kwotaCen+kwotaWl;
			    noweKwoty[0]=0;
			    noweKwoty[1]=suma;
			} else if(!centralne && wlasne && !dofinansowane) { // wszystko do wlasnych
			    suma = kwotaCen+kwotaWl;
			    noweKwoty[0]=suma;
			    noweKwoty[1]=0;
			} else { // zostaje bez zmian				
			    noweKwoty[0] = kwotaWl;
			    noweKwoty[1] = kwotaCen;
			}
        } else {
		    noweKwoty[0] = kwotaWl;
		    noweKwoty[1] = kwotaCen;
        }
        return noweKwoty;
    }
	
	/**
	 * obliczanie oplaty za przekaz pieniedzy na konto
	 * stala kwota i procent z danych uzytkownika (domyslnie 3.5zl i 1%),
	 * pomniejszone o upust, zaokraglenie do grosza
	 */
    public static synchronized Double getOplata(Double kwota, DaneUzytkownika du) {
        double kw = kwota.doubleValue();
        if (kw == 0.0D || kw < 0.0D) return new Double(0.0D);
        
        String alg=du.getPrzekazTypAlg();
        try {
        	PRZEKAZ_KWOT = du.getPrzekazKwota().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_KWOT = 3.5D;
        }
        try {
        	PRZEKAZ_PROC = du.getPrzekazProcent().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_PROC = 1.0D;
        }
        if(alg!=null && alg.equals("Algorytm 2")) {
        	if((kw*(PRZEKAZ_PROC/100))<PRZEKAZ_KWOT) kw = PRZEKAZ_KWOT;
        	else {
                kw*=(PRZEKAZ_PROC/100);
        	}
        } else {
            kw=PRZEKAZ_KWOT+kw*(PRZEKAZ_PROC/100);
        }
        if(!du.getParametryValue("13").equals("1") && du.getPrzekazUpust()!=null && du.getPrzekazUpust().doubleValue()>0 && du.getPrzekazUpust().doubleValue()<100)
        	kw*=(100-du.getPrzekazUpust().doubleValue())/100;
        kw = NumberUtils.roundHalfUp(kw);
        return new Double(kw);
    }        

    public static synchronized Double getOplataBezUpustu(Double kwota, DaneUzytkownika du) {
        double kw = kwota.doubleValue();
        if (kw == 0.0D || kw < 0.0D) return new Double(0.0D);
        String alg=du.getPrzekazTypAlg();
        try {
        	PRZEKAZ_KWOT = du.getPrzekazKwota().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_KWOT = 3.5D;
        }
        try {
        	PRZEKAZ_PROC = du.getPrzekazProcent().doubleValue();
        } catch(Exception e) {
        	PRZEKAZ_PROC = 1.0D;
        }
        if(alg!=null && alg.equals("Algorytm 2")) {
        	if((kw*(PRZEKAZ_PROC/100))<PRZEKAZ_KWOT) kw = PRZEKAZ_KWOT;
        	else {
                kw*=(PRZEKAZ_PROC/100);
        	}
        } else {
            kw=PRZEKAZ_KWOT+kw*(PRZEKAZ_PROC/100);
        }
        kw = NumberUtils.round(kw);
        return new Double(kw);
    }

	 
	/**
	 * getter settery
	 */	

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	/**
	 * Returns the korektaService.
	 * @return KorektaService
	 */
	public KorektaService getKorektaService() {
		return korektaService;
	}

	/**
	 * Sets the korektaService.
	 * @param korektaService The korektaService to set
	 */
	public void setKorektaService(KorektaService korektaService) {
		this.korektaService = korektaService;
	}

}
