package pl.ixranix.pomost.module.system.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.SwiadczenieService;

/**
 * Struts dispatch action that moves schedules (Harmonogram) and amounts from the benefits of each
 * placement decision to the matching benefits of its linked payment decision, then lists
 * per-decision counts for the view.
 */
public class PrzeniesHarmonogramDpsAction extends SecureDispatchAction {

  private HarmonogramService harmonogramService;
  private SwiadczenieService swiadczenieService;
  private DecyzjaService decyzjaService;

  public HarmonogramService getHarmonogramService() {
    return harmonogramService;
  }

  public void setHarmonogramService(HarmonogramService harmonogramService) {
    this.harmonogramService = harmonogramService;
  }

  public SwiadczenieService getSwiadczenieService() {
    return swiadczenieService;
  }

  public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
    this.swiadczenieService = swiadczenieService;
  }

  public DecyzjaService getDecyzjaService() {
    return decyzjaService;
  }

  public void setDecyzjaService(DecyzjaService decyzjaService) {
    this.decyzjaService = decyzjaService;
  }

  /**
   * Only shows the form; nothing is changed until przeniesHarmonogramy is dispatched.
   */
  public ActionForward preparePrzeniesHarmonogramy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    return mapping.findForward("przeniesHarmonogramyFormatka");
  }

  /**
   * Writes straight to standard output, so all progress logging of this action goes to the server
   * console, not to a logger.
   */
  public static void pl(Object s) {
    System.out.println(s);
  }

  /**
   * Goes over every decision returned for type 3 that carries a payment-decision id. A placement
   * benefit is paired with the first payment benefit for the same person and the same benefit code; its
   * schedules are repointed and its amounts moved. Each processed pair of decisions adds one row
   * to listaZwr, and the view reads that list from the request.
   */
  public ActionForward przeniesHarmonogramy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String wynik = "";
    ArrayList<HashMap<String, Object>> listaZwr = new ArrayList<HashMap<String, Object>>();

    pl("\n\n\n\nPrzenoszenie harmonogramow pomiedzy decyzjami DPS czas zajczoooooońć\n\n");
    
    // A null result is treated as no decisions, so the page shows an empty list.
    List<Decyzja> listaDecyzjiUmieszczajacych = decyzjaService.findByTypDecyzjiDoDps(3);
    int iloscDecyjzjiUmieszczajacych = 0;
    int iloscPrzeniesionychHarm = 0;
    if (listaDecyzjiUmieszczajacych != null) {
      iloscDecyjzjiUmieszczajacych = listaDecyzjiUmieszczajacych.size();
      pl("Znaleziono decyzji umieszczajacych: " + iloscDecyjzjiUmieszczajacych);
      for (Decyzja decyzjaUmieszczajaca : listaDecyzjiUmieszczajacych) {
        Integer idDecyzjiDotOdplatnosci = decyzjaUmieszczajaca.getIdDecyzjiDotOdplatnosciDPS();
        // Placement decisions without a linked payment decision are skipped and get no result row.
        if (idDecyzjiDotOdplatnosci != null) {
          pl("\nZajmujemy sie decyzja UMIESZCZAJACA id:" + decyzjaUmieszczajaca.getIdDecyzji()+"    decyzja dot.ODPLATNOSCI id:"+idDecyzjiDotOdplatnosci);
          decyzjaUmieszczajaca.getIdDecyzji();
          
          Decyzja decyzjaDotOdplatnosci = decyzjaService.findById(idDecyzjiDotOdplatnosci);
          // A dangling id, where findById finds nothing, is skipped the same way and gets no
          // result row.
          if (decyzjaDotOdplatnosci != null) {
            Osoba osoba = decyzjaDotOdplatnosci.getOsoba();
            Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci = decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji();
            Set<Swiadczenie> swiadczeniaDecyzjiUmieszczajacej = decyzjaUmieszczajaca.getSwiadczeniaByIdDecyzji();
            
            if(swiadczeniaDecyzjiUmieszczajacej != null){
            	for (Swiadczenie swiadczenieDecyzjiUmieszczajacej : swiadczeniaDecyzjiUmieszczajacej) {
            		
            		Set<Harmonogram> harmonogramy = swiadczenieDecyzjiUmieszczajacej.getHarmonogramy();
            		String kodSwiadczenia1 = swiadczenieDecyzjiUmieszczajacej.getKodSwiadczenia();
            		// getOsoba() is dereferenced without a check, so a benefit with no person
            		// makes the whole request fail.
            		Integer naKogo1 = swiadczenieDecyzjiUmieszczajacej.getOsoba().getIdOsoby();
            		
            		if(swiadczeniaDecyzjiDotOdplatnosci != null){
            			for (Swiadczenie swiadczenieDecyzjiDotOdplatnosci2 : swiadczeniaDecyzjiDotOdplatnosci) {
            				String kodSwiadczenia2 = swiadczenieDecyzjiDotOdplatnosci2.getKodSwiadczenia();
            				Integer naKogo2 = swiadczenieDecyzjiDotOdplatnosci2.getOsoba().getIdOsoby();

                      // Person ids are compared by intValue() because == on two Integer objects
                      // compares references.
                      if (naKogo1 != null && naKogo2 != null && naKogo1.intValue() == naKogo2.intValue()) {
                        if (kodSwiadczenia1 != null && kodSwiadczenia2 != null) {
                          if (kodSwiadczenia1.equals(kodSwiadczenia2)) {
                            
                            // The first matching payment benefit takes both the schedules and the amounts;
                            // the search stops there, so a second match gets neither and counts nothing.
                            if (harmonogramy != null) {
                              for (Harmonogram harmonogram : harmonogramy) {
                                harmonogram.setSwiadczenie(swiadczenieDecyzjiDotOdplatnosci2);
                                harmonogramService.save(harmonogram);
                                pl("save harmonogram id:" + harmonogram.getIdHarmonogramu());
                                iloscPrzeniesionychHarm++;
                              }
                            }
                            // A source whose amounts were already moved (all zero, by an earlier run) is not
                            // copied again over the amounts moved to the target.
                            if (Stream.of(swiadczenieDecyzjiUmieszczajacej.getKwota(), swiadczenieDecyzjiUmieszczajacej.getKwota2(), swiadczenieDecyzjiUmieszczajacej.getOdplatnoscKlienta(),
                                swiadczenieDecyzjiUmieszczajacej.getOdplatnoscRodziny(), swiadczenieDecyzjiUmieszczajacej.getOdplatnoscGminy()).anyMatch(k -> k != null && k.signum() != 0)) {
                              przeniesDanePomiedzySwiadczeniami(swiadczenieService,swiadczenieDecyzjiUmieszczajacej,swiadczenieDecyzjiDotOdplatnosci2);
                            }
                            break;
                          }
                        }
                      }
            			}
                }

            		}
            	}
            	
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("osoba", osoba);
            map.put("nr_decyzjaDotOdplatnosci", decyzjaDotOdplatnosci.getUrzNr());
            map.put("nr_decyzjaUmieszczajaca", decyzjaUmieszczajaca.getUrzNr());
            // The counter covers only this pair of decisions and is reset right after, so each row
            // reports its own count.
            map.put("iloscPrzeniesionychHarm", iloscPrzeniesionychHarm);
            iloscPrzeniesionychHarm = 0;
            listaZwr.add(map);
          }
        }
      }
    }

    request.setAttribute("listaZwr", listaZwr);

    return mapping.findForward("przeniesHarmonogramyFormatka");
  }
  
  /**
   * Moves the money fields from the placement benefit to the payment benefit and sets the source
   * fields to 0, so a sum over both benefits stays the same. Dates and
   * odplatnoscOsoby/odplatnoscOsoby2 are copied but not cleared, so they exist on both benefits
   * afterwards. If either argument is null, nothing happens.
   */
  public static void przeniesDanePomiedzySwiadczeniami(SwiadczenieService swiadczenieService,Swiadczenie swiadczenieDecyzjiUmieszczajacej,Swiadczenie swiadczenieDecyzjiDotOdplatnosci){
  	if(swiadczenieDecyzjiUmieszczajacej!= null && swiadczenieDecyzjiDotOdplatnosci!=null){
  		
	    swiadczenieDecyzjiDotOdplatnosci.setKwota(swiadczenieDecyzjiUmieszczajacej.getKwota());
	    swiadczenieDecyzjiUmieszczajacej.setKwota(new BigDecimal(0));
	    swiadczenieDecyzjiDotOdplatnosci.setKwota2(swiadczenieDecyzjiUmieszczajacej.getKwota2());
	    swiadczenieDecyzjiUmieszczajacej.setKwota2(new BigDecimal(0));
	    swiadczenieDecyzjiDotOdplatnosci.setOdplatnoscKlienta(swiadczenieDecyzjiUmieszczajacej.getOdplatnoscKlienta());
	    swiadczenieDecyzjiUmieszczajacej.setOdplatnoscKlienta(new BigDecimal(0));
	    swiadczenieDecyzjiDotOdplatnosci.setOdplatnoscRodziny(swiadczenieDecyzjiUmieszczajacej.getOdplatnoscRodziny());
	    swiadczenieDecyzjiUmieszczajacej.setOdplatnoscRodziny(new BigDecimal(0));
	    swiadczenieDecyzjiDotOdplatnosci.setOdplatnoscGminy(swiadczenieDecyzjiUmieszczajacej.getOdplatnoscGminy());
	    swiadczenieDecyzjiUmieszczajacej.setOdplatnoscGminy(new BigDecimal(0));
	    swiadczenieDecyzjiDotOdplatnosci.setDataOd(swiadczenieDecyzjiUmieszczajacej.getDataOd());
	    swiadczenieDecyzjiDotOdplatnosci.setDataDo(swiadczenieDecyzjiUmieszczajacej.getDataDo());
	    swiadczenieDecyzjiDotOdplatnosci.setDataSkierowania(swiadczenieDecyzjiUmieszczajacej.getDataSkierowania());
	    swiadczenieDecyzjiDotOdplatnosci.setDataUmieszczenia(swiadczenieDecyzjiUmieszczajacej.getDataUmieszczenia());
	    swiadczenieDecyzjiDotOdplatnosci.setOdplatnoscOsoby(swiadczenieDecyzjiUmieszczajacej.getOdplatnoscOsoby());
	    swiadczenieDecyzjiDotOdplatnosci.setOdplatnoscOsoby2(swiadczenieDecyzjiUmieszczajacej.getOdplatnoscOsoby2());
	
	    // The target is saved before the source. Whether both saves are atomic depends on the
	    // transaction around the service.
	    swiadczenieService.save(swiadczenieDecyzjiDotOdplatnosci);
	    pl("save swiadczenieDecyzjiDotOdplatnosci id:" + swiadczenieDecyzjiDotOdplatnosci.getIdSwiadczenia());
	    swiadczenieService.save(swiadczenieDecyzjiUmieszczajacej);
	    pl("save swiadczenieDecyzjiUmieszczajacej id:" + swiadczenieDecyzjiUmieszczajacej.getIdSwiadczenia());
  		
  	}
  }
}
