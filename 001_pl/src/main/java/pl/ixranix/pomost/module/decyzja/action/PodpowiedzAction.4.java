package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {

    private WniosekService wniosekService;
    private WywiadService wywiadService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;

    /**
     * Prepares the periodic benefit suggestion: works out family income and
     * criteria, builds the remarks list and stores the decision data in the session.
     */
    public ActionForward prepareZasilekOkresowy(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        HttpSession session = request.getSession();
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        List<UwagaBean> listaUwag = new ArrayList<UwagaBean>();
        UwagaBean uwagaBean = null;
        int ileCzlonkow = 0;
        double dochodyRodzinyZWywiadu = 0;
        double dochodyOsobyZWywiadu = 0;
        double kryteriumDochodowe = 0;
        double kwotaZasilku = 0;
        double minKwotaZasilkuOkresowego = 20;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaSchorzenie wos = null;
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        List wszystkieOsobRodziny = null;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        Wywiad wywiad = null;
        if (podpowiedzForm.getWywiad() != null && podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0) {
            wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        }
        Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
        Decyzja decyzja = new Decyzja();
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina != null) {
            wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        }
        ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
        ZasilekBean z = null;
        z = ZasilkiUtils.getZasilekByKod("OKRES_NADTYP");
        // The criterion is per person multiplied by the member count. For example, 600 per person
        // for 3 members gives 1800.
        kryteriumDochodowe = (ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getActualDate()) * ileCzlonkow);
        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            Set<WywiadOsoba> set = wywiad.getWywiadyOsoby();
            Iterator<WywiadOsoba> it = set.iterator();
            while (it.hasNext()) {
                wo = (WywiadOsoba) it.next();
                Set setZ = wo.getWywiadyOsobyDochody();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wod = (WywiadOsobaDochod) itZ.next();
                        // An income row counts only when it has an amount and its nieBrac flag is
                        // null or 0. Rows of every interview person add to the family total.
                        if ((wod.getKwotaDochodu() != null) && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)) {
                            dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
                            if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                                // This assigns rather than adds, so only the last counted income
                                // row of the client is kept.
                                dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
                            }
                        }
                    }
                }
                setZ = wo.getWywiadyOsobySchorzenia();
                if (setZ != null && setZ.size() > 0) {
                    Iterator itZ = setZ.iterator();
                    while (itZ.hasNext()) {
                        wos = (WywiadOsobaSchorzenie) itZ.next();
                        if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
                            // Only the client's illness rows reach the form, and with several rows
                            // the last one iterated stays.
                            podpowiedzForm.setWywiadOsobaSchorzenie(wos);
                        }
                    }
                }
            }
        }
        Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
        ZalacznikDoWniosku zalacznikDoWniosku = null;
        // The comparison is strict, so income exactly equal to the criterion still qualifies. An
        // exceeding income adds a BLAD remark, which later turns the decision into a refusal.
        if (dochodyRodzinyZWywiadu > kryteriumDochodowe) {
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("Dochód w tej osoby lub rodziny (" + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) + ") " + "przekracza kryterium (" + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + ")");
            listaUwag.add(uwagaBean);
        } else {
            // Income is rounded before subtracting. For example, 1800 minus 1234.567 (rounded to
            // 1234.57) gives 565.43.
            kwotaZasilku = NumberUtils.roundHalfUp((kryteriumDochodowe - NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)));
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
            uwagaBean.setOpis("Dochód w tej rodzinie wynosi " + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)));
            listaUwag.add(uwagaBean);
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
            uwagaBean.setOpis("Kryterium dla tej rodziny wynosi " + (NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(kryteriumDochodowe))));
            listaUwag.add(uwagaBean);
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.INFORMACJA);
            uwagaBean.setOpis("R\u00f3\u017cnica mi\u0119dzy kryterium a dochodem wynosi " + NumberUtils.getProperPolishDouble(kwotaZasilku) + ".");
            listaUwag.add(uwagaBean);
            // The minimum of 20 applies only inside this branch and is reported as a remark.
            if (kwotaZasilku < minKwotaZasilkuOkresowego) {
                kwotaZasilku = minKwotaZasilkuOkresowego;
                uwagaBean = new UwagaBean();
                uwagaBean.setTyp(UwagaBean.INFORMACJA);
                uwagaBean.setOpis("Zmieniam kwot\u0119 zasi\u0142ku na minimaln\u0105 (" + NumberUtils.getProperPolishDouble(minKwotaZasilkuOkresowego) + ").");
                listaUwag.add(uwagaBean);
            }
        }
        // The base is recomputed regardless of the branch above. It can be negative when income
        // exceeds the criterion and is clamped to 0 further down.
        double podstawaDofinansow = NumberUtils.roundHalfUp((kryteriumDochodowe - NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)));
        double procentDofinansowaniaOkresowek = 0;
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        // The co-funding percentage is first looked up by the application date and the member
        // count from findIloscCzlonkowRodziny.
        if (wniosek != null) {
            procentDofinansowaniaOkresowek = ParametrySystemoweUtils.getProcentDofinansowaniaOkresowek(DateUtils.getDataString(wniosek.getData()), ileCzlonkow);
        }
        // A result of zero or less, including when there is no application, falls back to the
        // current date and the size of the family member list.
        if (!(procentDofinansowaniaOkresowek > 0)) {
            procentDofinansowaniaOkresowek = ParametrySystemoweUtils.getProcentDofinansowaniaOkresowek(DateUtils.getActualDate(), wszystkieOsobRodziny.size());
        }
        if (podstawaDofinansow < 0) {
            podstawaDofinansow = 0;
        }
        // For example, a base of 565.43 at 0.5 gives 282.72. Any result below 20, including a zero
        // base, is raised to 20.
        double kwotaDofinansowania = NumberUtils.roundHalfUp(podstawaDofinansow * procentDofinansowaniaOkresowek);
        if (kwotaDofinansowania < 20.00) {
            kwotaDofinansowania = 20.00;
        }
        // The own benefit is what remains of the base after co-funding, and it never goes below 0.
        kwotaZasilku = (podstawaDofinansow - kwotaDofinansowania);
        if (kwotaZasilku < 0) {
            kwotaZasilku = 0;
        }
        // Unless the user data enables computing own periodic benefits (a non-null, non-zero
        // value), the own amount is always 0.
        if (du.getCzyLiczycOkresowkiWlasne() == null || du.getCzyLiczycOkresowkiWlasne().intValue() == 0) {
            kwotaZasilku = 0;
        }
        // The base is capped so that base plus co-funding stays within 444. For example, with
        // co-funding 282.72 the base is capped at 161.28. This happens after kwotaZasilku was
        // taken from the uncapped base.
        if (podstawaDofinansow > (444 - kwotaDofinansowania)) {
            podstawaDofinansow = (444 - kwotaDofinansowania);
        }
        List listaWnioskowanychStalych = new ArrayList();
        uwagaBean = new UwagaBean();
        uwagaBean.setTyp(UwagaBean.INFORMACJA);
        uwagaBean.setOpis("Procent dofinansowania " + NumberUtils.getProperPolishDouble(procentDofinansowaniaOkresowek) + " .");
        listaUwag.add(uwagaBean);
        // Rounding happens once here, after all clamping, so the form shows a two-decimal amount.
        kwotaZasilku = NumberUtils.roundHalfUp(kwotaZasilku);
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = false;
        // System parameter "76" equal to "1" switches template and pattern lookups to the variants
        // filtered by the group's zastepcza flag. That flag defaults to 0 when there is no group
        // or no flag.
        opsCzyPcpr = ((du.getParametryValue("76") != null && du.getParametryValue("76").equals("1")) ? true : false);
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // Parameter "44" equal to "2" limits the print templates to non-archival ones.
            if ((du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if ((du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }
        List wzoryDecyzji = null;
        // The same parameter "76" also chooses between the decision patterns filtered by the
        // zastepcza flag and only the non-archival patterns.
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        boolean osobaSpelnia = true;
        // A single BLAD remark is enough to make the suggested decision a refusal; INFORMACJA
        // remarks never affect it.
        for (int i = 0; i < listaUwag.size(); i++) {
            if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
                osobaSpelnia = false;
                break;
            }
        }
        if (osobaSpelnia) {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
        } else {
            podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
        }
        // The benefit amount and the co-funding amount travel to the view as form-formatted
        // strings on the shared OKRES_NADTYP bean.
        z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku));
        z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(kwotaDofinansowania));
        // The benefit starts on the first day of the month of the application date.
        z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        z.setTemp("0");
        podpowiedzForm.setKodZasilku(z.getKod());
        listaWnioskowanychStalych.add(z);
        Map mapaCel = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("CELPRZYZNANEGOZASILKUOKRESOWEGO"));
        List listaWnioskOkres = new ArrayList();
        List lc = new ArrayList();
        int j = 0;
        while (itzal.hasNext()) {
            zalacznikDoWniosku = (ZalacznikDoWniosku) itzal.next();
            // Attachments with code DOK or IL_OS_RODZINA, and those with an empty text value, are
            // left out of the attachment list.
            if (!"DOK".equals(zalacznikDoWniosku.getKod()) && !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()) && zalacznikDoWniosku.getWartoscVarchar2() != null && zalacznikDoWniosku.getWartoscVarchar2().length() > 0) {
                lc.add(zalacznikDoWniosku.getWartoscVarchar2());
            }
            j++;
        }
        System.out.println(lc.size());
        // The attachment list is set on the bean only when at least one value was collected.
        if (lc.size() > 0) {
            z.setListaZalacznikow(lc);
        }
        listaWnioskOkres.add(z);
        // The code "08" is the fixed subject of this decision.
        podpowiedzForm.getDecyzja().setWsprawie("08");
        // These session keys are what the formatkaOkresowy view reads. Renaming any of them
        // requires the same change there.
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskOkres);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("MAPACELI", mapaCel);
        request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaZasilkowOkresowych);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        podpowiedzForm.setForwardd("formatkaOkresowy");
        return mapping.findForward("formatkaOkresowy");
    }

}
