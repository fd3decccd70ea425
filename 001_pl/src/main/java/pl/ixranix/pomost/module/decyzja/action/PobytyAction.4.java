package pl.ixranix.pomost.module.decyzja.action;
import java.util.HashMap;
import java.util.HashSet;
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
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;

public class PobytyAction extends SecureDispatchAction {

    private PodmiotGospService podmiotGospService;
    private KlientService klientService;
    private DecyzjaService decyzjaService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private SzablonWydrukuService szablonWydrukuService;
    private SwiadczenieService swiadczenieService;

    public ActionForward setupZwolnienieZOdplatnosci(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();


        PobytyForm pobytyForm = (PobytyForm) form;

        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        pobytyForm.setDataDecyzji(DateUtils.getActualDate());
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        if (podpowiedzForm == null) {
            throw new Exception("podpowiedzForm == null");
        }

        Map dataOd = new HashMap();
        Map dataDo = new HashMap();
        Map dataSkierowania = new HashMap();
        Map dataUmieszczenia = new HashMap();
        Map oplataGminy = new HashMap();
        Map oplataOsoby = new HashMap();
        Map oplataRodziny = new HashMap();

        String idDecyzji = podpowiedzForm.getIdDecyzjiPobyt();
        pobytyForm.setIdDecyzjiPierwotnej(idDecyzji);
        Decyzja decyzjaPobyt = decyzjaService.findById(Integer.valueOf(idDecyzji));
        Wniosek oldWniosek = decyzjaPobyt.getWniosek();
        Set<ZalacznikDoWniosku> lzdw = new HashSet<ZalacznikDoWniosku>();
        if (oldWniosek != null) {
            lzdw = new HashSet<ZalacznikDoWniosku>(oldWniosek.getZalacznikiDoWniosku());
        }
        Set swiadczenia = decyzjaPobyt.getSwiadczeniaByIdDecyzji();
        Iterator it = swiadczenia.iterator();
        Swiadczenie swiadczenieTmp = null;
        Set harmonogramy = null;
        Harmonogram harmonogramTmp = null;
        Iterator it2 = null;
        Integer idPodmiotu = null;

        while (it.hasNext()) {
            swiadczenieTmp = (Swiadczenie) it.next();
            if (swiadczenieTmp.getDataOd() != null) {
                dataOd.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataOd()));
            }
            if (swiadczenieTmp.getDataDo() != null) {
                dataDo.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataDo()));
            }
            if (swiadczenieTmp.getDataSkierowania() != null) {
                dataSkierowania.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataSkierowania()));
            }
            if (swiadczenieTmp.getDataUmieszczenia() != null) {
                dataUmieszczenia.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataUmieszczenia()));
            }
            harmonogramy = swiadczenieTmp.getHarmonogramy();
            it2 = harmonogramy.iterator();
            boolean ok = false;
            while (it2.hasNext() && (!ok)) {
                harmonogramTmp = (Harmonogram) it2.next();
                if (harmonogramTmp.getPodmiotGospodarczy() != null) {
                    idPodmiotu = harmonogramTmp.getPodmiotGospodarczy().getIdPodmiotu();
                }
                if ((harmonogramTmp.getKwota() != null)
                        && (harmonogramTmp.getKwota().doubleValue() > 0)) {
                    ok = true;
                    oplataGminy.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                            harmonogramTmp.getKwota().toString());
                }
                if ((harmonogramTmp.getOdplatnosc() != null)
                        && (harmonogramTmp.getOdplatnosc().doubleValue() > 0)) {
                    ok = true;
                    oplataOsoby.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                            harmonogramTmp.getOdplatnosc().toString());
                }
                if ((harmonogramTmp.getOdplatnoscRodziny() != null)
                        && (harmonogramTmp.getOdplatnoscRodziny().doubleValue() > 0)) {
                    ok = true;
                    oplataRodziny.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                            harmonogramTmp.getOdplatnoscRodziny().toString());
                }
            }
        }
        pobytyForm.setDataOd(dataOd);
        pobytyForm.setDataDo(dataDo);
        pobytyForm.setDataSkierowania(dataSkierowania);
        pobytyForm.setDataUmieszczenia(dataUmieszczenia);
        pobytyForm.setOplataGminy(oplataGminy);
        pobytyForm.setOplataOsoby(oplataOsoby);
        pobytyForm.setOplataRodziny(oplataRodziny);
        if (idPodmiotu != null) {
            pobytyForm.setGdzieUmieszczony(idPodmiotu.toString());
        }


        if (decyzjaPobyt.getWzorzecDecyzji() != null) {
            pobytyForm.setIdWzorca(decyzjaPobyt.getWzorzecDecyzji().getIdWzorca().toString());
        }

        if (decyzjaPobyt.getSzablonWydruku() != null) {
            pobytyForm.setIdSzablonu(decyzjaPobyt.getSzablonWydruku().getId().toString());
        }

        if ((decyzjaPobyt.getKodRodzajuDps() != null) && (decyzjaPobyt.getKodRodzajuDps().length() > 0)) {
            pobytyForm.setTypDecyzjiDPS(decyzjaPobyt.getKodRodzajuDps());
        }

        Wniosek wniosek = decyzjaPobyt.getWniosek();
        Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
        if (zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0) {
            throw new Exception("brak zalacznikow do wybranego wniosku");
        }
        it = zalacznikiDoWniosku.iterator();
        ZalacznikDoWniosku zalacznik = null;
        Map<Integer, Osoba> osobyZwniosku = new HashMap<Integer, Osoba>();
        while (it.hasNext()) {
            zalacznik = (ZalacznikDoWniosku) it.next();
            if ("SCH_ID_OS".equals(zalacznik.getKod())) {
                Osoba os = new Osoba(zalacznik.getOsoba());
                os.setIdOsoby(zalacznik.getOsoba().getIdOsoby());
                klientService.refresh(os);
                System.out.println(os);
                osobyZwniosku.put(os.getIdOsoby(), os);
            }
            if ("UST".equals(zalacznik.getKod())) {
                pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
            }
        }
        for (ZalacznikDoWniosku zd : lzdw) {
            if ("SCH_ID_OS".equals(zd.getKod())) {
                Osoba os = new Osoba(zd.getOsoba());
                os.setIdOsoby(zd.getOsoba().getIdOsoby());
                klientService.refresh(os);
                System.out.println(os);
                osobyZwniosku.put(os.getIdOsoby(), klientService.findById(os.getIdOsoby()));
            }
            if ("UST".equals(zd.getKod())) {
                pobytyForm.setTypWniosku(zd.getWartoscVarchar());
            }
        }
        List szablonyWydruku = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        boolean opsCzyPcpr = (du.getParametryValue("76") != null
                && du.getParametryValue("76").equals("1"));
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }
            if ((du.getParametryValue("44") != null) &&
                    du.getParametryValue("44").equals("2")) {
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else
            {
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if ((du.getParametryValue("44") != null) && du.getParametryValue("44").equals("2"))
            {
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            } else
            {
                szablonyWydruku = szablonWydrukuService.findAll();
            }
        }
        session.setAttribute("osobyZWniosku", osobyZwniosku.values());
        session.setAttribute("szablony", szablonyWydruku);
        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }

            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }
        session.setAttribute("wzorce", wzoryDecyzji);

        List listaPodmiotowGospodarczych = podmiotGospService.findAll();
        session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

        return mapping.findForward("pobytyFormatka");
    }

    public ActionForward savePobytDecyzjaSkierowujaca(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        String rodzajDecyzjiDPS = "1";
        String typDecyzji = pobytyForm.getTypDecyzji();
        String typWniosku = pobytyForm.getTypWniosku();
        boolean isDecyzjaOdmowna = false;
        if (typDecyzji != null && typDecyzji.trim().equals("02"))
        {
            isDecyzjaOdmowna = true;
        }

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        if (podpowiedzForm == null) {
            throw new Exception("podpowiedzForm == null");
        }

        Wniosek wniosek = podpowiedzForm.getWniosek();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        Wywiad wywiad = podpowiedzForm.getWywiad();

        if (wywiad != null && wywiad.getIdWywiadu() == null) {
            wywiad = null;
        }
        Decyzja decyzja = new Decyzja();
        if (wywiad != null) {
            decyzja.setWywiad(wywiad);
        }
        String idPodmiotu = pobytyForm.getGdzieUmieszczony();
        try {
            decyzja.setIdPodmiotuDps(new Integer(idPodmiotu));
        } catch (Exception e) {
        }

        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
        boolean czyZastepcza = prawa.getZastepcza() != null && prawa.getZastepcza() == 1;

        decyzja.setZastepcza(prawa.getZastepcza());

        if (wniosek.getTypWniosku().trim().equals("14")) {
            decyzja.setZastepcza((short) 2);
        }

        if (pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0) {
            decyzja.setWsprawie("14");
            Decyzja decyzjaPobyt = decyzjaService.findById(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        } else {
            decyzja.setWsprawie("01");
            if (wniosek.getTypWniosku().trim().equals("z04")) {
                decyzja.setWsprawie("z04");
            }
            if (wniosek.getTypWniosku().trim().equals("z05")) {
                decyzja.setWsprawie("z05");
            }
        }
        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
        decyzja.setPracownik(pracownik);
        decyzja.setWniosek(wniosek);
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);
        decyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();
        if (dataDecyzji != null && dataDecyzji.length() > 0) {
            decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        decyzja.setUrzNr(numerDecyzji);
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
            decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
        }

        decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr == null || pr.getFilia() == null) {
            decyzjaService.save(decyzja);
        } else {
            decyzjaService.save(decyzja, pr.getFilia());
        }


        String kodSwiadczenie = "";
        if ("UM_UD".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_07";
        }
        if ("UM_UWRDP".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_08";
        }
        if ("UM_SDDDM".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_06";
        }
        if ("UM_PWDDP".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_02";
        }
        if ("UM_PWMC".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_05";
        }
        if ("UM_PWN".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_03";
        }
        if ("UM_PWOO".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_04";
        }
        if ("UM_SDC".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_09";
        }
        if ("UM_PWSDS".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_01";
        }
        if ("UM_SCHBZ".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_10";
        }
        if (!isDecyzjaOdmowna) {
            Map datySkierowania = pobytyForm.getDataSkierowania();
            if (datySkierowania != null) {
                Set<String> idOsob = datySkierowania.keySet();
                if (idOsob != null) {
                    for (String idOsoby : idOsob) {
                        Swiadczenie swiadczenie = new Swiadczenie();
                        swiadczenie.setKodSwiadczenia(kodSwiadczenie);
                        swiadczenie.setDecyzjaByIdDecyzji(decyzja);
                        Osoba osoba = klientService.findById(new Integer(idOsoby));
                        swiadczenie.setOsoba(osoba);
                        String dataSkierowania = (String) datySkierowania.get(idOsoby);
                        swiadczenie.setDataSkierowania(DateUtils.getData(dataSkierowania));
                        swiadczenieService.save(swiadczenie);
                    }
                }
            }
        }

        return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
    }


}
