package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;

public class PobytyAction extends SecureDispatchAction {
    private DecyzjaService decyzjaService;
    private HarmonogramService harmonogramService;
    private KlientService klientService;
    private SwiadczenieService swiadczenieService;
    private PodmiotGospService podmiotGospService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;

    public ActionForward saveHarmonogramPoZmianieDecyzjiDps(
            ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        Decyzja nowaDecyzja = null;
        Decyzja decyzjaZmienianaWstrzymywana = null;
        Wniosek wniosek = null;
        Wywiad wywiad = null;
        Integer idPodmiotu = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        
        // The decision is taken out of the session before processing, so a repeated submit does
        // not find it again. If it is missing, nowaDecyzja stays null and the method fails later,
        // at setWywiad.
        Decyzja decyzjaDoHarmonogramu = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        if (decyzjaDoHarmonogramu != null) {
            session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
            nowaDecyzja = decyzjaDoHarmonogramu;
            decyzjaZmienianaWstrzymywana = null;
            
            // For a changing decision, the changed decision is preferred and the stopped one is
            // the fallback. A stopping decision uses only the stopped one. Any other type leaves
            // decyzjaZmienianaWstrzymywana null.
            if(decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY)){
                nowaDecyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY);
                decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdZmienianej();
                if(decyzjaZmienianaWstrzymywana == null){
                    decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdWstrzymywanej();
                }
            }
            if(decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY)){
                nowaDecyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY);
                decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdWstrzymywanej();
            }
            
            // The facility id comes from the earlier decision itself. If that decision has none,
            // it comes from the first schedule row of its benefits that has a business entity with
            // a non-null id; break l1 ends both loops at that point. When there is no earlier
            // decision, refresh or getSwiadczeniaByIdDecyzji fails, and the empty catch leaves
            // idPodmiotu null.
            if(decyzjaZmienianaWstrzymywana != null && decyzjaZmienianaWstrzymywana.getIdPodmiotuDps() != null){
                idPodmiotu = decyzjaZmienianaWstrzymywana.getIdPodmiotuDps();
            }else{
                // podmiot bierzemy z pierwszego harmonogramu swiadczen decyzji, ktory go ma
                try{
                    decyzjaService.refresh(decyzjaZmienianaWstrzymywana);
                    Set<Swiadczenie> setSwiadczenia = decyzjaZmienianaWstrzymywana.getSwiadczeniaByIdDecyzji();
                    if(setSwiadczenia != null){
                        l1:for(Swiadczenie swiadczenie : setSwiadczenia){
                            List<Harmonogram> listHarmonogramy = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
                            if(listHarmonogramy != null && listHarmonogramy.size()>0){
                                for(Harmonogram h : listHarmonogramy){
                                    PodmiotGosp pg = h.getPodmiotGospodarczy();
                                    if(pg != null){
                                        idPodmiotu = pg.getIdPodmiotu();
                                        if(idPodmiotu != null){
                                            break l1;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }catch(Exception e){}
            }
            
            // The application and interview are inherited from the earlier decision only when the
            // suggestion form has none with an id. podpowiedzForm and its getWniosek()/getWywiad()
            // must not be null here.
            if(decyzjaZmienianaWstrzymywana != null && podpowiedzForm.getWniosek().getIdWniosku() == null){
                wniosek = decyzjaZmienianaWstrzymywana.getWniosek();
            }
            if(decyzjaZmienianaWstrzymywana != null && podpowiedzForm.getWywiad().getIdWywiadu() == null){
                wywiad = decyzjaZmienianaWstrzymywana.getWywiad();
            }
        }

        boolean tworzHarmonogramy = true;
        String tworzHarmonogramyStr = (String)session.getAttribute("tworzHarmonogramy");
        if (tworzHarmonogramyStr != null) {
            // Any value other than "true", ignoring case, gives false. The attribute is removed
            // after it is read, so it affects only this request.
            tworzHarmonogramy = (new Boolean(tworzHarmonogramyStr)).booleanValue();
            session.removeAttribute("tworzHarmonogramy");
        }

        Map iloscSwiadczenHarmonogram = pobytyForm.getIloscSwiadczenHarmonogram();
        Map oplataGminyHarmonogram = pobytyForm.getOplataGminyHarmonogram();
        Map oplataOsobyHarmonogram = pobytyForm.getOplataOsobyHarmonogram();
        Map oplataRodzinyHarmonogram = pobytyForm.getOplataRodzinyHarmonogram();
        Map dataRealizacjiHarmonogram = pobytyForm.getDataRealizacjiHarmonogram();
        Map dataZaHarmonogram = pobytyForm.getDataZaHarmonogram();
        List harmonogramList = (List) session.getAttribute("harmonogramList");
        Map pozycjeHarmonogramu = new HashMap();

        Set keySet = oplataGminyHarmonogram.keySet();
        Iterator it = keySet.iterator();

        String key = null;
        String value = null;
        String[] parts = null;
        Harmonogram harm = null;
        PodmiotGosp podmiotGosp = null;

        // A single entity is loaded once and attached to every schedule row built below.
        if(idPodmiotu != null){
            podmiotGosp = podmiotGospService.findById(idPodmiotu);
        }

        // Each key of oplataGminyHarmonogram yields one new Harmonogram, but only when its value
        // is non-empty. The part before the first "-" is the benefit id, so "123-2" and "123-5"
        // both fall into the list under "123". A key without "-" is used whole. The other maps are
        // read with the same key, and a missing or empty entry leaves that field unset.
        while (it.hasNext()) {
            key = (String) it.next();
            value = (String) oplataGminyHarmonogram.get(key);
            parts = key.split("-");
            if ((value != null) && (value.length() > 0)) {
                harm = new Harmonogram();
                // A non-numeric value throws NumberFormatException here. Nothing catches it, so
                // the whole request fails before the decision is saved.
                harm.setKwota(new BigDecimal(value));
                if (iloscSwiadczenHarmonogram.get(key) != null &&
                    ((String) iloscSwiadczenHarmonogram.get(key)).length() > 0) {
                    harm.setIloscSwiadczen(new Double((String) iloscSwiadczenHarmonogram.
                                                      get(key)));
                }
                if (oplataOsobyHarmonogram.get(key) != null &&
                    ((String) oplataOsobyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnosc(new BigDecimal((String) oplataOsobyHarmonogram.
                                                      get(key)));
                }
                if (oplataRodzinyHarmonogram.get(key) != null &&
                    ((String) oplataRodzinyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnoscRodziny(new BigDecimal(
                            (String) oplataRodzinyHarmonogram.get(key)));
                }
                if (dataRealizacjiHarmonogram.get(key) != null &&
                    ((String) dataRealizacjiHarmonogram.get(key)).length() > 0) {
                    harm.setDataRealizacji(DateUtils.getDate(
                            (String) dataRealizacjiHarmonogram.get(key)));
                }
                if (dataZaHarmonogram.get(key) != null &&
                    ((String) dataZaHarmonogram.get(key)).length() > 0) {
                    harm.setDataZa(DateUtils.getDate(
                            (String) dataZaHarmonogram.get(key)));
                }
                if(podmiotGosp != null){
                    harm.setPodmiotGospodarczy(podmiotGosp);
                }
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

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        // An interview with no id is not stored on the decision, so a new interview is never
        // linked here.
        if(wywiad != null && wywiad.getIdWywiadu() == null){
            wywiad = null;
        }
        nowaDecyzja.setWywiad(wywiad);
        
        try{
            nowaDecyzja.setIdPodmiotuDps(idPodmiotu);
        }catch(Exception e){}

      Grupa prawa = (Grupa)request.getSession().getAttribute("grupa");
        // Zastepcza is copied as it is from the group. Type "14" applications override it with 2.
        // The session group "grupa" must be present.
        boolean czyZastepcza = (
            prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1
        ? true : false);
        
        nowaDecyzja.setZastepcza(prawa.getZastepcza());
        
        if(wniosek != null && wniosek.getTypWniosku().trim().equals("14")){
            nowaDecyzja.setZastepcza((short)2);
        }
        
        // When an original decision id is given, the decision becomes a change of it ("14") and
        // the id must parse as an integer. Without it, wniosek must be non-null or getTypWniosku()
        // throws.
        if(pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0){
            nowaDecyzja.setWsprawie("14");
            Decyzja decyzjaPobyt = decyzjaService.findById(new Integer(pobytyForm.getIdDecyzjiPierwotnej()));
            nowaDecyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        }else{
            nowaDecyzja.setWsprawie("01");
            if(wniosek.getTypWniosku().trim().equals("z04") ){
                nowaDecyzja.setWsprawie("z04");
            }
            if(wniosek.getTypWniosku().trim().equals("z05") ){
                nowaDecyzja.setWsprawie("z05");
            }
        }
        nowaDecyzja.setPracownik(pracownik);
        nowaDecyzja.setWniosek(wniosek);

        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);
        nowaDecyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();
        if (dataDecyzji != null && dataDecyzji.length() > 0) {
            nowaDecyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        // A number already on the decision is kept. The form number is used only when the decision
        // has none.
        if (nowaDecyzja.getUrzNr() == null ||
            nowaDecyzja.getUrzNr().length() == 0) {
            if (numerDecyzji != null) {
                nowaDecyzja.setUrzNr(numerDecyzji);
            }
        }

        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();
        if (idWzorca != null && idWzorca.length() > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            nowaDecyzja.setWzorzecDecyzji(wzorzec);
        }
        if (idSzablonu != null && idSzablonu.length() > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            nowaDecyzja.setSzablonWydruku(szablon);
        }

        // The logged-in worker is read again. When that worker has a branch, the decision is saved
        // with it.
        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr != null && pr.getFilia() != null) {
            decyzjaService.save(nowaDecyzja, pr.getFilia());
        } else {
            decyzjaService.save(nowaDecyzja);
        }

        HarmonogramHelper hh = null;
        Swiadczenie s = null;
        List tmpList = null;
        for (int i = 0; harmonogramList != null && i < harmonogramList.size();
             i++) {
            hh = (HarmonogramHelper) harmonogramList.get(i);
            s = hh.getSwiadczenie();
            s.setDecyzjaByIdDecyzji(nowaDecyzja);
            // Only benefits with at least one entered schedule row are saved, even though
            // setDecyzjaByIdDecyzji has already been called on every benefit in the session list.
            // The lookup uses getIdSwiadczenia().toString(), so it must match the first part of
            // the form keys exactly.
            if (pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null) {
                swiadczenieService.save(s);
                tmpList = (List) pozycjeHarmonogramu.get(hh.getIdSwiadczenia().
                        toString());
                for (int j = 0; j < tmpList.size(); j++) {
                    harm = (Harmonogram) tmpList.get(j);
                    harm.setSwiadczenie(s);
                    // Rows created here get status "1". That is the only status the stopping
                    // methods below move to "4".
                    harm.setStatus("1");
                    harmonogramService.save(harm);
                }
            }
        }
        // The refresh reloads the saved decision before savePodmienMultiAuto runs. A failure is
        // only printed, so the redirect still happens with the decision and schedules already
        // saved.
        try{
            decyzjaService.refresh(nowaDecyzja);
            decyzjaService.savePodmienMultiAuto(nowaDecyzja);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        // This list is read and removed only after the new decision and its schedules are saved.
        // It is used once and does not carry over to a later request.
        List listaSwiadczenZmienionych = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        if(listaSwiadczenZmienionych != null){
            session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
            wstrzymajHarmonogramyWSwiadczeniachZmienionych(listaSwiadczenZmienionych,nowaDecyzja);
        }
        
        return new ActionForward(
                "/decyzja.do?reqCode=listaDecyzji");
    }
    
    /**
     * Marks the inner benefit of each changed benefit as stopped by nowaDecyzja. It then sets to
     * "4" every schedule row with status "1" whose dataZa falls in the stop period from
     * dataWstrzymania to dataWstrzymaniaDo, both ends included. A null end date means no upper
     * bound, so every row from the start onward is stopped. For example, with a period of 1 March
     * to 31 May, rows dated 1 March, 15 April and 31 May change and 30 June stays. This needs
     * nowaDecyzja to reference a stopped decision with a non-null start date, and every row with
     * status "1" to have a dataZa.
     */
    private void wstrzymajHarmonogramyWSwiadczeniachZmienionych(List<Swiadczenie> listaSwiadczenZmienionych,Decyzja nowaDecyzja){
        if(listaSwiadczenZmienionych != null){
            Decyzja stara = nowaDecyzja.getDecyzjaByIdWstrzymywanej();
            Swiadczenie innerSwiadczenie = null;
            Date dataWsOd = stara.getDataWstrzymania();
            Date dataWsDo = stara.getDataWstrzymaniaDo();

            for(Swiadczenie swiadczenie : listaSwiadczenZmienionych){
                // Only the benefit returned by getSwiadczenie() is changed. Entries without one
                // are skipped, and the list entries themselves are never saved.
                innerSwiadczenie = swiadczenie.getSwiadczenie();
                if(innerSwiadczenie == null){
                    continue;
                }
                innerSwiadczenie.setDecyzjaByWstrzymanePrzez(nowaDecyzja);
                innerSwiadczenie.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
                swiadczenieService.save(innerSwiadczenie);
                // The refresh after save reloads the benefit from the store before its schedules
                // are looked up by id.
                swiadczenieService.refresh(innerSwiadczenie);
                List<Harmonogram> harmonogramy = harmonogramService.findByIdSwiadczenia(innerSwiadczenie.getIdSwiadczenia());
                if(harmonogramy != null){
                    for(Harmonogram harmongram : harmonogramy){
                        String status = harmongram.getStatus();
                        if(status != null && status.equals("1") && (harmongram.getDataZa().after(dataWsOd) || harmongram.getDataZa().equals(dataWsOd))){
                            if(dataWsDo == null){
                                harmongram.setStatus("4");
                                harmonogramService.save(harmongram);
                            }else if(dataWsDo != null){
                                if(harmongram.getDataZa().before(dataWsDo) || harmongram.getDataZa().equals(dataWsDo)){
                                    harmongram.setStatus("4");
                                    harmonogramService.save(harmongram);
                                }
                            }
                        }

                    }
                }
            }
        }
    }
    
    /**
     * Variant with no period: sets every status "1" schedule of each inner benefit to "4" and
     * leaves the benefit itself unchanged.
     */
    private void wstrzymajHarmonogramyWSwiadczeniachZmienionych(List<Swiadczenie> listaSwiadczenZmienionych){
        if(listaSwiadczenZmienionych != null){
            Swiadczenie innerSwiadczenie = null;
            for(Swiadczenie swiadczenie : listaSwiadczenZmienionych){
                innerSwiadczenie = swiadczenie.getSwiadczenie();
                if(innerSwiadczenie == null){
                    continue;
                }
                swiadczenieService.refresh(innerSwiadczenie);
                List<Harmonogram> harmonogramy = harmonogramService.findByIdSwiadczenia(innerSwiadczenie.getIdSwiadczenia());
                if(harmonogramy != null){
                    for(Harmonogram harmongram : harmonogramy){
                        String status = harmongram.getStatus();
                        if(status != null && status.equals("1")){
                            harmongram.setStatus("4");
                            harmonogramService.save(harmongram);
                        }

                    }
                }
            }
        }
    }
}
