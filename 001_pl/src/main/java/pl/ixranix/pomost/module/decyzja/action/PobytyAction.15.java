package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.module.system.action.PrzeniesHarmonogramDpsAction;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;

public class PobytyAction extends SecureDispatchAction {
    
    private PodmiotGospService podmiotGospService;
    private KlientService klientService;
    private DecyzjaService decyzjaService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private SzablonWydrukuService szablonWydrukuService;
    private SwiadczenieService swiadczenieService;
    private HarmonogramService harmonogramService; 
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    
    
    
    /**
     * Builds and saves a placement decision from the form and session data, along with its
     * benefits (Swiadczenie) and schedule entries (Harmonogram), then redirects to the decision
     * list. Amending and suspending decisions are handed to saveHarmonogramPoZmianieDecyzjiDps
     * before anything else is read.
     */
    public ActionForward saveHarmonogram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
       
        String typDecyzji = pobytyForm.getTypDecyzji();
        boolean isDecyzjaOdmowna = false;
        boolean tworzHarmonogramy = true;
        
        // decyzje zmieniajace/wstrzymujace maja osobna obsluge harmonogramu
        Decyzja decyzjaDoHarmonogramu = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        if (decyzjaDoHarmonogramu != null){
            Decyzja decyzjaZmieniajacaWstrzymujaca = null;
            if (
                decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY) 
                || decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY)
            ){
                return saveHarmonogramPoZmianieDecyzjiDps(mapping, form, request, response);
            }
        }
        
        if (typDecyzji != null && typDecyzji.trim().equals("02")) {
            isDecyzjaOdmowna = true;
        }
        //czy tworzyc harmonogramy
        String tworzHarmonogramyStr = (String) session.getAttribute("tworzHarmonogramy");
        if (tworzHarmonogramyStr != null) {
            // Only a value equal to "true", ignoring case, yields true; any other string yields
            // false. The attribute is removed afterwards, so the setting applies to this one save
            // only.
            tworzHarmonogramy = new Boolean(tworzHarmonogramyStr);
            session.removeAttribute("tworzHarmonogramy");
        }
       
        Map iloscSwiadczenHarmonogram = (Map) pobytyForm.getIloscSwiadczenHarmonogram();
        
        Map oplataGminyHarmonogram = (Map) pobytyForm.getOplataGminyHarmonogram();
        Map oplataOsobyHarmonogram = (Map) pobytyForm.getOplataOsobyHarmonogram();
        Map oplataRodzinyHarmonogram = (Map) pobytyForm.getOplataRodzinyHarmonogram();
        Map dataRealizacjiHarmonogram = (Map) pobytyForm.getDataRealizacjiHarmonogram();
        Map dataZaHarmonogram = (Map) pobytyForm.getDataZaHarmonogram();
        
        List harmonogramList = (List) session.getAttribute("harmonogramList");
        
        Map pozycjeHarmonogramu = new HashMap();

        Set keySet = oplataGminyHarmonogram.keySet();
        Iterator it = keySet.iterator();

        String key = null;
        String value = null;
        String[] parts = null;
        Harmonogram harm = null;
        
        // The same placement id is parsed again at line 198. By then it has already been validated
        // here, because a non-numeric value throws at this point.
        PodmiotGosp podmiotGosp = (PodmiotGosp)podmiotGospService.findById(new Integer(pobytyForm.getGdzieUmieszczony()));
        if (podmiotGosp == null) {
            throw new Exception("podmiot gosp == null");
        }
        
        // For a refusal the loop body never runs, so pozycjeHarmonogramu stays empty.
        while (it.hasNext() && !isDecyzjaOdmowna) {
            key = (String) it.next();
            value = (String) oplataGminyHarmonogram.get(key);

            parts = key.split("-");

            // A row counts only when its municipal fee (oplata gminy) is filled in. The other maps
            // are read with the same key and can be left blank, in which case their fields stay
            // unset.
            if (value != null && value.length() > 0) {
                harm = new Harmonogram();
                // new BigDecimal and Double reject non-numeric text, so a malformed amount aborts
                // the whole save before any decision is stored.
                harm.setKwota(new BigDecimal(value));

                if (iloscSwiadczenHarmonogram.get(key) != null && ((String) iloscSwiadczenHarmonogram.get(key)).length() > 0) {
                    harm.setIloscSwiadczen(new Double((String) iloscSwiadczenHarmonogram.get(key)));
                }
                if (oplataOsobyHarmonogram.get(key) != null && ((String) oplataOsobyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnosc(new BigDecimal((String) oplataOsobyHarmonogram.get(key)));
                }

                if (oplataRodzinyHarmonogram.get(key) != null && ((String) oplataRodzinyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnoscRodziny(new BigDecimal((String) oplataRodzinyHarmonogram.get(key)));
                }

                if (dataRealizacjiHarmonogram.get(key) != null && ((String) dataRealizacjiHarmonogram.get(key)).length() > 0) {
                    harm.setDataRealizacji(DateUtils.getDate((String) dataRealizacjiHarmonogram.get(key)));
                }
                
                if (dataZaHarmonogram.get(key) != null && ((String) dataZaHarmonogram.get(key)).length() > 0) {
                    harm.setDataZa(DateUtils.getDate((String) dataZaHarmonogram.get(key)));
                }

                harm.setPodmiotGospodarczy(podmiotGosp);

                // Form keys have the form "<idSwiadczenia>-<suffix>", and rows are grouped by the
                // part before the first dash. For example, "123-0" and "123-1" both land in the
                // list under "123". That list is what the loop over harmonogramList later finds
                // through hh.getIdSwiadczenia().toString().
                if (pozycjeHarmonogramu.get(parts[0]) != null) {
                    List harmonogramyL = (List) pozycjeHarmonogramu.get(parts[0]);
                    harmonogramyL.add(harm);

                } else {
                    List harmonogramyL = new ArrayList();
                    harmonogramyL.add(harm);
                    pozycjeHarmonogramu.put(parts[0], harmonogramyL);
                }
            }

        }

        String rodzajDecyzjiDPS = (String) session.getAttribute("rodzajDecyzjiDPS");

        Decyzja decyzjaSkierowujaca = (Decyzja) session.getAttribute("decyzjaSkierowujaca");
        Decyzja decyzjaDotOdplatnosci = (Decyzja) session.getAttribute("decyzjaDotOdplatnosci");

        Wniosek wniosek = null;
        Wywiad wywiad = null;

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");

        // The placement-referral path is used only when both session decisions are present.
        // Otherwise the application and interview come from the hint form, which must then be in
        // the session.
        if (decyzjaSkierowujaca != null && decyzjaDotOdplatnosci != null) {
            wniosek = decyzjaSkierowujaca.getWniosek();
            wywiad = decyzjaSkierowujaca.getWywiad();
        } else {
            wniosek = podpowiedzForm.getWniosek();
            wywiad = podpowiedzForm.getWywiad();
        }

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");

        Decyzja decyzja = new Decyzja();

        String numerDecyzjiDotUmieszczenia = pobytyForm.getNumerDecyzjiDotUmieszczenia();
        if (numerDecyzjiDotUmieszczenia != null && numerDecyzjiDotUmieszczenia.length() > 0) {
            decyzja.setUrzNr(numerDecyzjiDotUmieszczenia);
        }
        
        // An interview that was never persisted has no id and is dropped, so the decision does not
        // point at an unsaved entity.
        if (wywiad != null && wywiad.getIdWywiadu() == null) {
            wywiad = null;
        }
        decyzja.setWywiad(wywiad);

        if (decyzjaDotOdplatnosci != null) {
            decyzja.setIdDecyzjiDotOdplatnosciDPS(decyzjaDotOdplatnosci.getIdDecyzji());
        }

        String idPodmiotu = pobytyForm.getGdzieUmieszczony();
        try {
            decyzja.setIdPodmiotuDps(new Integer(idPodmiotu));
        } catch (Exception e) {
        }       

        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");

        boolean czyZastepcza = (prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1) ? true : false;
 
        decyzja.setZastepcza(prawa.getZastepcza());
        // A type "14" application always overrides the group's zastepcza value with 2.
        if (wniosek.getTypWniosku().trim().equals("14")) {
            decyzja.setZastepcza(new Short((short) 2));
        }
        
        // A non-empty original id makes this an amending decision ("14"). Otherwise it is a
        // placement decision ("01"), unless the application type is "z04" or "z05", in which case
        // that type is copied.
        if (pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0) {
            //decyzja zmieniajaca
            decyzja.setWsprawie("14");
            Decyzja decyzjaPobyt = (Decyzja) decyzjaService.findById(new Integer(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        } else {
            //decyzja umieszczająca
            decyzja.setWsprawie("01");
        	if(wniosek.getTypWniosku().trim().equals("z04")){ decyzja.setWsprawie("z04"); }
        	if(wniosek.getTypWniosku().trim().equals("z05")){ decyzja.setWsprawie("z05"); }
        }
        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
        decyzja.setPracownik(pracownik);
        decyzja.setWniosek(wniosek);
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        
        Osoba klient = (Osoba) klientService.findById(idKlienta);
        decyzja.setOsoba(klient);
               
        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();

        if (dataDecyzji != null && dataDecyzji.length() > 0) {
            decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        // The placement-decision number entered at line 184 takes precedence. The general decision
        // number fills urzNr only when that one is empty.
        if (decyzja.getUrzNr() == null || decyzja.getUrzNr().length() == 0) {
            decyzja.setUrzNr(numerDecyzji);
        }
        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();

        if (idWzorca != null && idWzorca.length() > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            decyzja.setWzorzecDecyzji(wzorzec);
        }

        if (idSzablonu != null && idSzablonu.length() > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            decyzja.setSzablonWydruku(szablon);
        }

        if (pobytyForm.getTypDecyzjiDPS() != null && pobytyForm.getTypDecyzjiDPS().length() > 0) {
            decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
        }

        String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
        if (sposobZarejestrowaniaDecyzjiDps != null && sposobZarejestrowaniaDecyzjiDps.trim().length() > 0) {
            try {
                decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
            } catch (Exception e) {
            }
        }
        // A missing or non-numeric facility type leaves rodzajPlacowka null instead of failing the
        // save.
        try {
            decyzja.setRodzajPlacowka(new Integer(pobytyForm.getRodzajPlacowka()));
        } catch (Exception e) {
            decyzja.setRodzajPlacowka(null);
        }

        if (rodzajDecyzjiDPS != null) {
            try {
                decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));
                // Type "3" also links the referral decision. If that decision is absent, the
                // exception is swallowed, but typDecyzjiDps has already been set. The finally
                // block clears the attribute in every case.
                if (rodzajDecyzjiDPS.equals("3")) {
                    decyzja.setIdDecyzjiSkierowujacejDoDPS(decyzjaSkierowujaca.getIdDecyzji());

                }
            } catch (Exception e) {
            } finally {
                session.removeAttribute("rodzajDecyzjiDPS");
            }
        }

        if (tworzHarmonogramy) {
            decyzja.setCzyWygenerowanoHarmonogram(1);
        } else if (!tworzHarmonogramy) {
            decyzja.setCzyWygenerowanoHarmonogram(0);
        }

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr != null && pr.getFilia() != null) {
            // With a branch (filia) on the logged-in worker, the branch-aware save is used.
            decyzjaService.save(decyzja, pr.getFilia());
        } else {
            decyzjaService.save(decyzja);
        }
        Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci = null;
        
        if (decyzjaDotOdplatnosci != null) {
            // odswiezenie decyzji przed odczytem jej swiadczen
            decyzjaService.refresh(decyzjaDotOdplatnosci);
            swiadczeniaDecyzjiDotOdplatnosci = decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji();
        }
        
        HarmonogramHelper hh = null; //tworzenie swiadczen (dps) (i harmonogramow)
        Swiadczenie s = null;
        List tmpList = null;
        // A benefit is saved here only if the form has at least one schedule row for it, or if
        // schedule creation is switched off. When schedules are on and a benefit has no rows, that
        // benefit is not saved at all. A refusal ("02") skips this whole loop, so it only stores
        // the decision.
        for (int i = 0; harmonogramList != null && i < harmonogramList.size() && !isDecyzjaOdmowna; i++) {
            hh = (HarmonogramHelper) harmonogramList.get(i);
            s = hh.getSwiadczenie();
            s.setDecyzjaByIdDecyzji(decyzja);
            //organizacja dodawania schedule'ow
            if (pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null) {
                Swiadczenie swiadczenieDecyzjiUmieszczajacej = null;
                Swiadczenie swiadczenieDecyzjiDotOdplatnosci = null;
                
                decyzja.getSwiadczeniaByIdDecyzji().add(s);
                swiadczenieService.save(s);
                
                if (decyzjaDotOdplatnosci != null) {
                    swiadczenieDecyzjiUmieszczajacej = s;
                    //składowa dps
                    swiadczenieDecyzjiDotOdplatnosci = getSwiadczenieTozsame(swiadczeniaDecyzjiDotOdplatnosci, swiadczenieDecyzjiUmieszczajacej);
                    
                    // Data is carried from the newly saved placement benefit to its counterpart on
                    // the payment decision. The placement benefit must already be saved at line
                    // 315 before this runs.
                    PrzeniesHarmonogramDpsAction.przeniesDanePomiedzySwiadczeniami(swiadczenieService, swiadczenieDecyzjiUmieszczajacej, swiadczenieDecyzjiDotOdplatnosci);
                }
                

                // If a matching benefit exists on the payment decision, the rows are attached to
                // it; otherwise they go to the benefit just saved. When tworzHarmonogramy is
                // false, the rows are built and attached but never persisted.
                tmpList = (List) pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString());
                for (int j = 0; j < tmpList.size(); j++) {
                    harm = (Harmonogram) tmpList.get(j);
                    if (swiadczenieDecyzjiDotOdplatnosci != null) {
                        harm.setSwiadczenie(swiadczenieDecyzjiDotOdplatnosci);
                    } else {
                        harm.setSwiadczenie(s);
                    }
                    // Every row created here gets status "1".
                    harm.setStatus("1");
                    if (tworzHarmonogramy) {
                        harmonogramService.save(harm);
                    }
                }
            } else {
                if (!tworzHarmonogramy) {
                    swiadczenieService.save(s);
                }
            }
        }      
        
        // This runs after all benefits and schedules are attached, so that it sees the decision's
        // full benefit set.
        decyzjaService.savePodmienMultiAuto(decyzja);
        
        //CLEAN current FORM!
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        // These session attributes are cleared so that the next decision does not reuse the
        // referral or payment decision from this one.
        try {
            session.removeAttribute("rodzajDecyzjiDPS");
            session.removeAttribute("decyzjaSkierowujaca");
            session.removeAttribute("decyzjaDotOdplatnosci");
        } catch (Exception e) {
        }
        return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
    }

    /**
     * Wyszukuje swiadczenie o tym samym kodzie i dla tej samej osoby.
     * @param swiadczeniaDecyzjiDotOdplatnosci
     * @param swiadczenieDecyzjiUmieszczajacej
     * @return 
     */
    private Swiadczenie getSwiadczenieTozsame(Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci, Swiadczenie swiadczenieDecyzjiUmieszczajacej) {
        
        String kodSwiadczenia1 = swiadczenieDecyzjiUmieszczajacej.getKodSwiadczenia();
        Integer naKogo1 = swiadczenieDecyzjiUmieszczajacej.getOsoba().getIdOsoby();
        
        if (swiadczeniaDecyzjiDotOdplatnosci != null){
            Swiadczenie swiadczenieDecyzjiDotOdplatnosci;
            String kodSwiadczenia2;
            Integer naKogo2;
            for (Iterator it2 = swiadczeniaDecyzjiDotOdplatnosci.iterator(); it2.hasNext();) {
                swiadczenieDecyzjiDotOdplatnosci = (Swiadczenie) it2.next();
                kodSwiadczenia2 = swiadczenieDecyzjiDotOdplatnosci.getKodSwiadczenia();
                naKogo2 = swiadczenieDecyzjiDotOdplatnosci.getOsoba().getIdOsoby();

                if (naKogo1 != null && naKogo2 != null){
                    // Ids are compared with intValue because == on Integer objects compares
                    // references.
                    if (naKogo1.intValue() == naKogo2.intValue()) {
                        if (kodSwiadczenia1 != null && kodSwiadczenia2 != null) {
                            if (kodSwiadczenia1.equals(kodSwiadczenia2)) {
                                return swiadczenieDecyzjiDotOdplatnosci;
                            }
                        }

                    }
                }
            }
        }
        return null;
    }


    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public KlientRodzinaService getKlientRodzinaService() {
        return klientRodzinaService;
    }

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }

    
}
