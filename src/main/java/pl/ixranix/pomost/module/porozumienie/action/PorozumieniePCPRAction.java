package pl.ixranix.pomost.module.porozumienie.action;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.porozumienie.form.PorozumienieForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PorozumienieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;

public class PorozumieniePCPRAction extends SecureDispatchAction {

    PracownikService pracownikService;
    PodmiotGospService podmiotGospService;
    KlientService klientService;
    PorozumienieService porozumienieService;
    OrzeczenieWyrokService orzeczenieWyrokService;
    UmieszczenieRzService umieszczenieRzService;

    public UmieszczenieRzService getUmieszczenieRzService() {
        return umieszczenieRzService;
    }

    public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
        this.umieszczenieRzService = umieszczenieRzService;
    }

    public OrzeczenieWyrokService getOrzeczenieWyrokService() {
        return orzeczenieWyrokService;
    }

    public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
        this.orzeczenieWyrokService = orzeczenieWyrokService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public PorozumienieService getPorozumienieService() {
        return porozumienieService;
    }

    public void setPorozumienieService(PorozumienieService porozumienieService) {
        this.porozumienieService = porozumienieService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public ActionForward prepareAdd(ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        PorozumienieForm pform = (PorozumienieForm) form;
        // The form is made mutable only around reset and is locked again right after. prepareEdit
        // and prepareEditPlan use the same bracket.
        pform.setMutable(true);
        pform.reset(mapping, request);
        pform.setMutable(false);
        List listaPodmiotow = podmiotGospService.findAll();
        List listaPracownikow = pracownikService.findAll();
        List lisaSzabl = umieszczenieRzService.findSzablonByRodzaj("por_szabl", true);
        pform.setPracownicy(listaPracownikow);
        pform.setPodmioty(listaPodmiotow);
        pform.setSzablony(lisaSzabl);
        String sIdKlient = request.getParameter("idKlienta");
        request.setAttribute("idKlienta", sIdKlient);
        Integer idDziecka = null;
        try {
            // A missing or non-numeric idKlienta throws NumberFormatException, which is caught
            // below and leaves a blank form with no child.
            idDziecka = new Integer(sIdKlient);
            Osoba dziecko = klientService.findById(idDziecka);
            pform.getPorozumienie().setOsoba(dziecko);
            pform.setIdDziecka(dziecko.getIdOsoby().toString());
            pform.getPorozumienie().setRodzinaZastepcza(dziecko.getRodzina());
            pform.getPorozumienie().setDataPorozumienia(new Date(new java.util.Date().getTime()));
            // Being over 18 only adds a warning; the form still opens.
            if (DateUtils.getAgeFloatInYears(dziecko.getDataUr()) > 18) {
                ActionMessages errors = new ActionMessages();
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("warning.por.wiekDziecka"));
                saveErrors(request, errors);
            }
        } catch (NumberFormatException e) {
            log.debug("Brak dziecka ", e);

        }
        return mapping.findForward("porozumieniePCPR");
    }

    public ActionForward prepareEdit(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        PorozumienieForm pform = (PorozumienieForm) form;
        pform.setMutable(true);
        pform.reset(mapping, request);
        pform.setMutable(false);
        List listaPodmiotow = podmiotGospService.findAll();
        List listaPracownikow = pracownikService.findAll();
        List lisaSzabl = umieszczenieRzService.findSzablonByRodzaj("por_szabl", true);
        pform.setPracownicy(listaPracownikow);
        pform.setPodmioty(listaPodmiotow);
        pform.setSzablony(lisaSzabl);
        Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
        PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
        // When no foster family is stored, the child's current family is filled in for the form.
        if (pp.getRodzinaZastepcza() == null) {
            Osoba dziecko = pp.getOsoba();
            pp.setRodzinaZastepcza(dziecko.getRodzina());
        }
        pform.setPorozumienie(pp);
        String sIdKlient = request.getParameter("idKlienta");
        request.setAttribute("idKlienta", sIdKlient);
        return mapping.findForward("porozumieniePCPR");
    }

    public ActionForward save(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        PorozumienieForm pform = (PorozumienieForm) form;
        Integer idOsoby = new Integer(pform.getPorozumienie().getOsoba().getIdOsoby());
        List listaPodmiotow = podmiotGospService.findAll();
        List listaPracownikow = pracownikService.findAll();
        pform.setPracownicy(listaPracownikow);
        pform.setPodmioty(listaPodmiotow);
        PorozumieniePow pp = pform.getPorozumienie();
        // idPcpru and idPracownika1 are required and must be numeric. Otherwise new Integer throws
        // NumberFormatException and nothing is saved.
        Integer idPcpru = new Integer(pform.getIdPcpru());
        PodmiotGosp pcprObcy = podmiotGospService.findById(idPcpru);
        pp.setPodmiotGospByIdPowiatuObcego(pcprObcy);
        Integer idPracownika1 = new Integer(pform.getIdPracownika1());
        Pracownik p1 = pracownikService.findById(idPracownika1);
        pp.setPracownikByIdPracownika1(p1);
        NumberFormat nf = NumberFormat.getInstance(new Locale("PL", "pl"));
        BigDecimalConverter bgdCon = new BigDecimalConverter(BigDecimal.ZERO);

        // The amount is parsed with Polish conventions, using a comma as the decimal separator:
        // "1500,50" becomes 1500.5. Unparseable text makes nf.parse throw ParseException before
        // the converter runs. The ZERO default applies only to the converter's own failures.
        pp.setKwota(bgdCon.convert(BigDecimal.class, nf.parse(pform.getKwota())));
        // The second worker and the template are optional. Each is set only when its field is all
        // digits; otherwise the value already on pp is kept.
        if (pform.getIdPracownika2() != null && pform.getIdPracownika2().trim().matches("\\d+")) {
            Integer idPracownika2 = new Integer(pform.getIdPracownika2());
            Pracownik p2 = pracownikService.findById(idPracownika2);
            pp.setPracownikByIdPracownika2(p2);
        }
        if (pform.getIdSzablonu() != null && pform.getIdSzablonu().trim().matches("\\d+")) {
            Integer idSzabli = new Integer(pform.getIdSzablonu());
            SzablonUmowyRz szabla = umieszczenieRzService.getSzablonById(idSzabli);
            pp.setSzablonWydruku(szabla);
        }
        // With a null default, blank or unparseable dates become null instead of failing.
        SqlDateConverter cSqlDat = new SqlDateConverter(null);
        pp.setDataPorozumienia(cSqlDat.convert(Date.class, pform.getDataPorozumienia()));
        pp.setDataDo(cSqlDat.convert(Date.class, pform.getDataDo()));
        pp.setDataOd(cSqlDat.convert(Date.class, pform.getDataOd()));



        // A value of 1 leaves the place of stay to daneMiejscaPrzebywania alone, so the family and
        // institution links are cleared. Otherwise that text is cleared and
        // rodzajMiejscaPrzebywania chooses the link. 0 keeps the institution from idPlacowki,
        // which must be numeric. 1 keeps the family. Any other value leaves both links as bound.
        if (pp.getCzyOddajemyDziecko()==1) {
            pp.setRodzinaZastepcza(null);
            pp.setPodmiotGospByIdPlacowkiPow(null);
        } else {
            pp.setDaneMiejscaPrzebywania(null);
            if (pp.getRodzajMiejscaPrzebywania()==0) {
                pp.setRodzinaZastepcza(null);
                Integer idPlacowki = new Integer(pform.getIdPlacowki());
                PodmiotGosp plac = podmiotGospService.findById(idPlacowki);
                pp.setPodmiotGospByIdPlacowkiPow(plac);
            }

            if (pp.getRodzajMiejscaPrzebywania()==1) {
                pp.setPodmiotGospByIdPlacowkiPow(null);
            }

        }
        String sIdKlient = request.getParameter("idKlienta");
        // Falls back to the form's idKlienta when the parameter is missing or not all digits. A
        // null there yields the text "null".
        sIdKlient = (sIdKlient != null && sIdKlient.trim().matches("\\d+")) ? sIdKlient : pform.getIdKlienta() + "";
        request.setAttribute("idKlienta", sIdKlient);
        porozumienieService.save(pp);


        // lista reads idKlienta, not idOsoby, so the list shown after this redirect is chosen by
        // the request's or the form's idKlienta.
        return new ActionForward("/porozumienie.do?reqCode=lista&idOsoby=" + idOsoby);
    }

    public ActionForward print(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        String idPorozumienia = request.getParameter("idPorozumienia");
        PorozumieniePow pp = porozumienieService.getById(new Integer(idPorozumienia));
        SzablonUmowyRz szabl = pp.getSzablonWydruku();
        String sIdKlient = request.getParameter("idKlienta");
        request.setAttribute("idKlienta", sIdKlient);

        Map zmienne = new HashMap();
        Osoba osoba = pp.getOsoba();
        if (osoba != null) {
            Integer idOsoby = osoba.getIdOsoby();
            zmienne.put("$osoba_pesel", osoba.getPesel());
            zmienne.put("$osoba_dataUr", DateUtils.getDataString(osoba.getDataUr()));
            zmienne.put("$osoba_ulica", osoba.getUlica());
            zmienne.put("$osoba_nrDomu", osoba.getNrDomu());
            zmienne.put("$osoba_nrLokalu", osoba.getNrLokalu());
            zmienne.put("$osoba_poczta", osoba.getPoczta());
            zmienne.put("$osoba_miejscowosc", osoba.getMiejscowosc());
            zmienne.put("$osoba_kodPocztowy", osoba.getKodPocztowy());
            zmienne.put("$osoba_biezacaData", DateUtils.getActualDate());
            zmienne.put("$osoba_imie", osoba.getImie());
            zmienne.put("$osoba_nazwisko", osoba.getNazwisko());
            zmienne.put("$osoba_imie2", osoba.getImie2());
            zmienne.put("$osoba_imieOjca", osoba.getImieOjca());
            zmienne.put("$osoba_imieMatki", osoba.getImieMatki());
            zmienne.put("$osoba_dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
            zmienne.put("$osoba_numerDokumentu", osoba.getNumerDokumentu());
            zmienne.put("$osoba_rejon", osoba.getRejon());
            zmienne.put("$osoba_wojewodztwo", osoba.getWojewodztwo());
            zmienne.put("$osoba_gmina", osoba.getGmina());
            zmienne.put("$osoba_telefon", osoba.getTelefon());
            zmienne.put("$osoba_nip", osoba.getNip());
            zmienne.put("$osoba_nrKartoteki", osoba.getNrKartoteki());
            zmienne.put("$osoba_nrKonta", osoba.getNrKonta());
        }
        zmienne.put("$porozumienie_nrUrzedowy", pp.getNrUrzedowy());
        if (pp.getPodmiotGospByIdPowiatuObcego() != null) {
            zmienne.put("$porozumienie_nazwaPcpru", pp.getPodmiotGospByIdPowiatuObcego().getNazwa());
        }
        if (pp.getPodmiotGospByIdPlacowkiPow() != null) {
            zmienne.put("$porozumienie_nazwaPlacowki", pp.getPodmiotGospByIdPlacowkiPow().getNazwa());
        }
        if (pp.getPracownikByIdPracownika1() != null) {
            zmienne.put("$porozumienie_pracownik1Imie", pp.getPracownikByIdPracownika1().getImie());
            zmienne.put("$porozumienie_pracownik1Nazwisko", pp.getPracownikByIdPracownika1().getNazwisko());
        }
        if (pp.getPracownikByIdPracownika2() != null) {
            zmienne.put("$porozumienie_pracownik2Imie", pp.getPracownikByIdPracownika2().getImie());
            zmienne.put("$porozumienie_pracownik2Nazwisko", pp.getPracownikByIdPracownika2().getNazwisko());
        }
        if (pp.getReprezentantPcpruObcego() != null) {
            zmienne.put("$porozumienie_reprezentantPcpr", pp.getReprezentantPcpruObcego());
        }
        if (pp.getDataPorozumienia() != null) {
            zmienne.put("$porozumienie_dataPorozumienia", pp.getDataPorozumienia());
        }
        if (pp.getDataOd() != null) {
            zmienne.put("$porozumienie_dataOd", pp.getDataOd());
        }
        if (pp.getDataDo() != null) {
            zmienne.put("$porozumienie_dataDo", pp.getDataDo());
        }

        if (pp.getKwota() != null) {
            zmienne.put("$porozumienie_kwota", pp.getKwota());
        }
        Rodzina rodzZast=pp.getRodzinaZastepcza();
        if (rodzZast!=null) {
            zmienne.put("$nazwa_rodziny", rodzZast.getNazwaRodziny());
            zmienne.put("$numer_rodziny", rodzZast.getNumerRodziny());
            zmienne.put("$gmina_rodz", rodzZast.getGmina());
            zmienne.put("$kod_pocz_rodz", rodzZast.getKodPocztowy());
            zmienne.put( "$poczta_rodz", rodzZast.getPoczta());
            zmienne.put( "$miejscow_rodz", rodzZast.getMiejscowosc());
            zmienne.put( "$nr_domu_rodz", rodzZast.getNrDomu());
            zmienne.put( "$nr_lokalu_rodz", rodzZast.getNrLokalu());
            zmienne.put( "$ulica_rodz", rodzZast.getUlica());
            zmienne.put( "$tel_rodz", rodzZast.getTelefon());
        }
        // Without a template, an empty text is parsed. Optional values are put into the map only
        // when present, so their placeholders have no entry.
        String wydruk = ParseWydruk.parseToStringNullClear(zmienne, szabl != null ? szabl.getTresc() : "");
        request.setAttribute("wydruk", wydruk);
        return mapping.findForward("wydruk");
    }

    public ActionForward lista(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        PorozumienieForm pform = (PorozumienieForm) form;
        String sIdKlient = request.getParameter("idKlienta");
        sIdKlient = (sIdKlient != null && sIdKlient.trim().matches("\\d+")) ? sIdKlient : pform.getIdKlienta() + "";
        request.setAttribute("idKlienta", sIdKlient);
        // Requires a numeric idKlienta from the request or the form, otherwise
        // NumberFormatException is thrown.
        Integer idKlienta = new Integer(sIdKlient);
        List<PorozumieniePow> porozumienia = porozumienieService.findByIdDziecka(idKlienta);
        request.setAttribute("porozumienia", porozumienia);
        return mapping.findForward("lista");
    }

    public ActionForward delete(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        PorozumienieForm pform = (PorozumienieForm) form;
        List listaPodmiotow = podmiotGospService.findAll();
        List listaPracownikow = pracownikService.findAll();
        pform.setPracownicy(listaPracownikow);
        pform.setPodmioty(listaPodmiotow);
        Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
        PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
        Integer idOsoby = pp.getOsoba().getIdOsoby();
        String sIdKlient = request.getParameter("idKlienta");
        sIdKlient = (sIdKlient != null && sIdKlient.trim().matches("\\d+")) ? sIdKlient : pform.getIdKlienta() + "";
        request.setAttribute("idKlienta", sIdKlient);
        deletePorozumienie(pp);
        return new ActionForward("/porozumienie.do?reqCode=lista&idOsoby=" + idOsoby);
    }

    public ActionForward generujPlan(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
        PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
        Integer idOsoby = pp.getOsoba().getIdOsoby();
        List<PlanWyplatWplat> plan = generujPlan(pp, false);
        Map<String, PlanWyplatWplat> m = new LinkedHashMap<String, PlanWyplatWplat>();
        int i = 0;
        for (PlanWyplatWplat pl : plan) {
            i++;
            // Keys "1".."n" follow generation order, in the same positional form that
            // createPlanMap builds.
            m.put(i + "", pl);
            porozumienieService.savePlanWyplatWplat(pl);
        }

        ActionForward lista = new ActionForward("/porozumienie.do?reqCode=lista&idOsoby=" + idOsoby);
        // Reloads pp after the new entries are saved.
        porozumienieService.refresh(pp);
        PorozumienieForm pf = (PorozumienieForm) form;
        pf.setPlanWyplat(m);
        return lista;
    }

    public ActionForward zrealizujWplateWyplate(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        PorozumienieForm pf = (PorozumienieForm) form;
        Collection<PlanWyplatWplat> c = pf.getPlanWyplat().values();
        String idPozycji = request.getParameter("idPozycji");
        String idPorozumienia = request.getParameter("idPorozumienia");
        SqlDateConverter sqld = new SqlDateConverter(null);
        Date dataRe = sqld.convert(Date.class, request.getParameter("dataRe"));
        PlanWyplatWplat saveThis = null;
        // idPozycji is passed to the form's getPlanWyplatValue here. usunPozycjePlanu passes the
        // same parameter to findByIdPlanWyplatWplat as a database id.
        saveThis = pf.getPlanWyplatValue(idPozycji);
        // The realisation date defaults to today when it is missing or is not a java.sql.Date.
        if ((saveThis.getDataRealizacji() == null) || !(saveThis.getDataRealizacji() instanceof java.sql.Date)) {
            saveThis.setDataRealizacji(new Date(new java.util.Date().getTime()));
        }
        setRokMiesiac(saveThis);
        pf.setMutable(true);
        pf.setMutable(false);
        porozumienieService.savePlanWyplatWplat(saveThis);


        ActionForward edycjaPlanu = new ActionForward("/porozumienie.do?reqCode=prepareEditPlan&idPorozumienia=" + request.getParameter("idPorozumienia"));
        pf.setPorozumienie(porozumienieService.getById(new Integer(idPorozumienia)));
        return edycjaPlanu;
    }

    public ActionForward zapiszPlan(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
        PorozumienieForm pf = (PorozumienieForm) form;
        PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
        Integer idOsoby = pp.getOsoba().getIdOsoby();
        Collection<PlanWyplatWplat> c = pf.getPlanWyplat().values();
        for (PlanWyplatWplat pl : c) {
            setRokMiesiac(pl);
            porozumienieService.savePlanWyplatWplat(pl);
        }

        return new ActionForward("/porozumienie.do?reqCode=lista&idOsoby=" + idOsoby);
    }

    public ActionForward przedluzPlan(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
        PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
        List<PlanWyplatWplat> planWyn = generujPlan(pp, true);
        for (PlanWyplatWplat wplat : planWyn) {
            porozumienieService.savePlanWyplatWplat(wplat);
        }
        return new ActionForward("/generujPlan.do?reqCode=prepareEditPlan&idPorozumienia=" + request.getParameter("idPorozumienia"));
    }

    public ActionForward usunPozycjePlanu(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        Integer idPlanu = new Integer(request.getParameter("idPozycji"));
        PlanWyplatWplat pww = porozumienieService.findByIdPlanWyplatWplat(idPlanu);
        Integer idPorozumienia = pww.getPorozumieniePow().getIdPorozumienia();
        porozumienieService.deletePlanWyplatWplat(pww);
        return new ActionForward("/generujPlan.do?reqCode=prepareEditPlan&idPorozumienia=" + idPorozumienia);
    }

    public ActionForward prepareEditPlan(ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        PorozumienieForm pf = (PorozumienieForm) form;
        Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
        PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
        pf.setMutable(true);
        pf.reset(mapping, request);
        pf.setMutable(false);
        pf.setPorozumienie(pp);
        pf.setPlanWyplat(createPlanMap(pp));
        return mapping.findForward("planWW");
    }

    private LinkedHashMap<String, PlanWyplatWplat> createPlanMap(PorozumieniePow pp) {
        LinkedHashMap<String, PlanWyplatWplat> hm = new LinkedHashMap<String, PlanWyplatWplat>();
        List plan = new ArrayList(pp.getPlanWyplatWplats());
        Comparator komparator = new Comparator() {
            public int compare(Object o1, Object o2) {
                PlanWyplatWplat p1 = (PlanWyplatWplat)o1;
                PlanWyplatWplat p2 = (PlanWyplatWplat)o2;
                // Every entry needs a dataZa, otherwise sorting throws NullPointerException.
                return p1.getDataZa().compareTo(p2.getDataZa());
            }
        };
                
        Collections.sort(plan,komparator);
        if (plan != null) {
            int i = 0;
            for (Iterator iter = plan.iterator(); iter.hasNext();) {
                PlanWyplatWplat pww = (PlanWyplatWplat) iter.next();
                // Keys are 1-based positions in dataZa order ("1", "2", …), not database ids.
                // LinkedHashMap keeps that order for the view.
                hm.put(++i + "", pww);
            }
            return hm;
        } else {
            return hm;
        }
    }

    private void deletePorozumienie(PorozumieniePow pp) {
        // The entries are copied to a list so the loop does not walk the agreement's own
        // collection while rows are removed. They are deleted before the agreement itself.
        List<PlanWyplatWplat> plan = new ArrayList<PlanWyplatWplat>(pp.getPlanWyplatWplats());
        deletePozycjePlanu(plan);
        porozumienieService.remove(pp);
    }

    private void deletePozycjePlanu(List<PlanWyplatWplat> plan) {
        for (PlanWyplatWplat wplat : plan) {
            porozumienieService.deletePlanWyplatWplat(wplat);
        }
    }
    static int counterStatic = 0;

    // Builds monthly plan entries from the start date (or after the last existing entry when extending)
    // up to the end date of the agreement or the end of the current year.
    private List<PlanWyplatWplat> generujPlan(PorozumieniePow pp, boolean bPrzedluz) {
        List<PlanWyplatWplat> plan = new ArrayList<PlanWyplatWplat>();
        // The amount and the start date must both be set, otherwise this line or the setTime below
        // throws NullPointerException.
        double kwota = pp.getKwota().doubleValue();
        Calendar c = Calendar.getInstance();
        c.setTime(pp.getDataOd());
        int poczatkowyRok = c.get(Calendar.YEAR);
        int poczatkowyMiesiac = c.get(Calendar.MONTH);
        int poczatkowyDzien = c.get(Calendar.DAY_OF_MONTH);
        int poczatkowyLiczbaPozostalychDni = c.getActualMaximum(Calendar.DAY_OF_MONTH) - poczatkowyDzien;
        c.setTime(new java.util.Date());
        int biezacyRok = c.get(Calendar.YEAR);
        // Month 11 is December because Calendar months are zero-based. The time of day stays at
        // the current time.
        c.set(biezacyRok, 11, 31);
        java.util.Date biezacyRokLastDate = c.getTime();
        Calendar c2 = Calendar.getInstance();
        int endYear = 0;
        if (pp.getDataDo() != null) {
            c2.setTime(pp.getDataDo());
            endYear = c2.get(Calendar.YEAR);
        }
        // The plan never runs past 31 December of the current year. A missing end date, or one in
        // a later year, is replaced by that day, and later runs with bPrzedluz continue from the
        // last entry.
        java.util.Date endDate = (pp.getDataDo() != null && endYear <= biezacyRok) ? pp.getDataDo() : biezacyRokLastDate;
        c.setTime(endDate);
        c.setTime(pp.getDataOd());
        PoczatekKoniec pk;
        if (bPrzedluz) {
            // Extension resumes on the first of the month after the latest dataZa. With no entry
            // later than the start date, it begins at the start date itself.
            Date poczData = pp.getDataOd();
            List<PlanWyplatWplat> plans = new ArrayList(pp.getPlanWyplatWplats());
            for (PlanWyplatWplat pl : plans) {
                if (pl.getDataZa().after(poczData)) {
                    poczData = pl.getDataZa();
                }
            }
            c.setTime(poczData);
            if (!poczData.equals(pp.getDataOd())) {
                c.add(Calendar.MONTH, 1);
                c.set(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            // A fresh plan deletes every existing entry before new ones are built.
            List<PlanWyplatWplat> sPlan = new ArrayList<PlanWyplatWplat>(pp.getPlanWyplatWplats());
            deletePozycjePlanu(sPlan);
        }
        // This runs after the optional deletion. The extension branch has already read the
        // existing entries before this point.
        porozumienieService.refresh(pp);
        PlanWyplatWplat pww = null;
        Calendar cEnd = Calendar.getInstance();
        cEnd.setTime(endDate);
        // Each pass makes one entry per calendar month. The first entry keeps the start day and
        // later ones start on day 1. When the first of the next month is not before the end date,
        // the entry is dated at the end date and marked KONIEC. Example: start 15 March, end 10
        // June gives entries dated 15 March, 1 April, 1 May and 10 June.
        while (c.before(cEnd)) {
            pww = new PlanWyplatWplat();
            pk = PoczatekKoniec.POCZATEK;
            java.util.Date storeDayOfMonth = c.getTime();
            c.add(Calendar.MONTH, 1);
            c.set(Calendar.DAY_OF_MONTH, 1);
            if (!c.before(cEnd)) {
                c.setTime(cEnd.getTime());
                pk = PoczatekKoniec.KONIEC;
            } else {
                c.setTime(storeDayOfMonth);
            }
            pww.setPorozumieniePow(pp);
            pww.setRok(c.get(Calendar.YEAR));
            // miesiac holds Calendar's zero-based month, where 0 is January. setRokMiesiac uses
            // the same convention.
            pww.setMiesiac(c.get(Calendar.MONTH));
            pww.setDataZa(new Date(c.getTime().getTime()));
            pww.setKwota(liczKwote(kwota, c, pk));
            // wplataCzyWyplata takes the same value as czyOddajemyDziecko for every entry.
            pww.setWplataCzyWyplata(pp.getCzyOddajemyDziecko());
            plan.add(pww);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 1);
        }
        return plan;
    }

    // Prorates the monthly amount by the number of days covered in the month.
    private BigDecimal liczKwote(double kwota, Calendar c, PoczatekKoniec pk) {
        double retValue = 0.0;
        switch (pk) {
            case KONIEC:
                // KONIEC covers day 1 up to the end day inclusive. Example: 3000 ending on 10
                // June, a 30-day month, gives 3000*10/30 = 1000.
                retValue = ((kwota * (c.get(Calendar.DAY_OF_MONTH))) / c.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case POCZATEK:
                int poczatkowyDzien = c.get(Calendar.DAY_OF_MONTH);
                int poczatkowyLiczbaPozostalychDni = c.getActualMaximum(Calendar.DAY_OF_MONTH) - poczatkowyDzien +1;
                // POCZATEK covers the start day through month end inclusive, so an entry on day 1
                // gets the full amount. Example: 3000 from 15 March gives 3000*17/31 ≈ 1645.16.
                retValue = ((kwota * (poczatkowyLiczbaPozostalychDni)) / c.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            default:
                break;
        }
        // new BigDecimal(double) keeps the exact binary value of the quotient with no rounding or
        // scale, so a result such as 1645.16 carries many more digits.
        return new BigDecimal(retValue);
    }

    /**
     * Derives rok and miesiac from dataZa, so an edited date and its year and month stay in step.
     * The month is zero-based.
     */
    private void setRokMiesiac(PlanWyplatWplat pww) {
        Calendar c = Calendar.getInstance();
        c.setTime(pww.getDataZa());
        pww.setRok(c.get(Calendar.YEAR));
        pww.setMiesiac(c.get(Calendar.MONTH));
    }
}
