package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.UchodzcaConstants;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Struts dispatch action that builds the decision form for a refugee (RZ) application: it picks
 * print templates and decision patterns, turns the application's attachment codes into proposed
 * benefit rows, and collects notices for the user. Results travel to the view through session
 * attributes, not the request.
 */
public class PodpowiedzAction extends SecureDispatchAction {

    private WniosekService wniosekService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Raw List, Set and HashMap are used throughout, so unchecked warnings are suppressed for the
     * whole method.
     */
    @SuppressWarnings("unchecked")
    public ActionForward prepareUchodzcaRZ(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        List listaWnioskowanych = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // Parameter "76" equal to "1" switches both template and pattern lookups to the OPSczyPCPR
        // variants keyed by the group's Zastepcza flag. Any other value, or no value, uses the
        // unfiltered lookups.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                // The flag is narrowed through shortValue(); a group without a flag, or no group
                // in the session, counts as 0.
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // Parameter "44" equal to "2" hides archival templates; otherwise all templates are
            // listed.
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // The same Zastepcza value is recomputed here, so both blocks must keep one rule if it
            // ever changes.
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        List listaUwag = new ArrayList();
        Set<Osoba> swiadczeniobiorcyOle = new HashSet<Osoba>();
        listaWnioskowanych = new ArrayList();
        Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        int iloscOsoba = 0;
        // This general notice is always the first entry, before any per-attachment notices, so the
        // view shows the amount table at the top.
        UwagaBean uwagaOgolna = new UwagaBean();
        uwagaOgolna.setOpis(" Wysokości kwot łącznych na utrzymanie i naukę języka dla pomocy trwającej do 6 miesięcy :<br> - rodzina 1 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_DO1OS) +
                "<br>" +
                " - rodzina 2 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_OD1DO2OS) +
                "<br>" +
                " - rodzina 3 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_OD2DO3S) +
                "<br>" +
                " - rodzina 4 i więcej osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_OD4S) +
                "<br>" +
                " Wysokości kwot łącznych na utrzymanie i naukę języka dla pomocy trwającej od 7 miesiaca trwania pomocy :<br>" +
                " - rodzina 1 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_DO1OS) +
                "<br>" +
                " - rodzina 2 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_OD1DO2OS) +
                "<br>" +
                " - rodzina 3 osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_OD2DO3S) +
                "<br>" +
                " - rodzina 4 i więcej osobowa " + NumberUtils.getProperPolishDouble(UchodzcaConstants.OD6_OD4S)
        );
        uwagaOgolna.setTyp(UwagaBean.INFORMACJA);
        listaUwag.add(uwagaOgolna);
        // With no attachments, the benefit list stays empty and iloscOsoba stays 0, but the checks
        // below still run.
        if (zalaczniki != null) {
            Iterator it = zalaczniki.iterator();
            // The first pass only reads the family size. If several IL_OS_RODZINA attachments
            // exist, the last one seen wins, and a HashSet gives no fixed order.
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                if ("IL_OS_RODZINA".equals(zdw.getKod())) {
                    // A missing integer value throws here; -1 marks the size as unknown, so the
                    // warning further down is shown instead of failing the request.
                    try {
                        iloscOsoba = new Integer(zdw.getWartoscInteger().intValue());
                    } catch (Exception e) {
                        iloscOsoba = -1;
                        e.printStackTrace();
                    }
                }
            }

            // Second pass: every RZ and RZ_ZMIANY attachment becomes proposals. This needs the
            // family size from the first pass, so the two loops cannot be merged.
            HashMap swiadczeniBeneficjenci = new HashMap();
            it = zalaczniki.iterator();
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                // RZ holds one letter per benefit: p help, z allowance, s health contribution, n
                // language, o other. Letters outside this set are skipped.
                if ("RZ".equals(zdw.getKod())) {//WA­NE ze mamy juz jakies dane
                    if (zdw.getWartoscVarchar2() != null && zdw.getWartoscVarchar2().length() > 0) {
                        double kwota = 0;
                        // The base amount is the six-month total for the family size. 0 and -1
                        // fall back to the one-person amount, and sizes above 4 use the
                        // four-person amount. Only -1 also adds a warning.
                        switch (iloscOsoba) {
                            case -1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga ! Zapisz jeszcze raz wniosek lub utwórz nowy gdyż nie ma zapisanej liczby osób we wniosku.<br>W Kwotę jest wstawiana maksymalna wartość do 6 miesięcy");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                                break;
                            case 0:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 2:
                                kwota = UchodzcaConstants.Z6_OD1DO2OS;
                                break;
                            case 3:
                                kwota = UchodzcaConstants.Z6_OD2DO3S;
                                break;
                            case 4:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                            default:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                        }
                        String ss = zdw.getWartoscVarchar2();
                        // The total is split evenly over the kinds present: allowance and language
                        // each count once, however often the letter appears. For example, "zn"
                        // with a four-person total of 1000 gives 500 to each.
                        int numberOff = 0;
                        numberOff += ss.contains("n") ? 1 : 0;
                        numberOff += ss.contains("z") ? 1 : 0;
                        double avgKwota = 0;
                        double sklKwota = 0;
                        // sklKwota is only computed here; the contribution row below always gets
                        // the fixed 39.96.
                        if (numberOff > 0) {
                            avgKwota = kwota / numberOff;
                            sklKwota = avgKwota * 0.09;
                        } else {
                            // A contribution with neither allowance nor language is warned about,
                            // since there is no split amount to base it on.
                            if (ss.contains("s")) {
                                sklKwota = 0.09 * kwota;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga nie przyznano pomocy na utrzymanie i naukę języka zaś przyznano składkę.<br>Kwota składki jest w tym przypadku obliczana od maksymalnej dopuszczalnej kwoty!");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                            }
                        }
                        if (numberOff > 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Wstawiono podzieloną na równe części kwotę( utrzymanie,nauka języka) dla " + iloscOsoba + " osobowej rodziny przysługującą do pierwszych 6 miesięcy trwania pomocy!");
                            uwaga.setTyp(UwagaBean.INFORMACJA);
                            listaUwag.add(uwaga);
                        }
                        // A single-person family gets a warning that amounts drop after six
                        // months; this code does not apply that drop.
                        if (iloscOsoba == 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Uwaga ! Z danych zapisanych we wniosku wynika iż rodzina jest jednoosobowa <br> Dla rodziny jednoosobowej kwoty po pierwszych 6 miesiącach trwania pomocy są odpowiednio niższe<br> Maksymalna kwota za utrzymanie i naukę języka łącznie wynosi " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_DO1OS) +
                                    "<br>" +
                                    " Zmiany te należy uwzględnić w kolejnych harmonogramach gdy decyzja trwa dłużej niż 6 miesięcy lub gdy osoba otrzymywała<br>" +
                                    " taką pomoc wcześniej przez 6 miesięcy"
                            );
                            uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                            listaUwag.add(uwaga);
                        }
                        // Each letter becomes one row, so a repeated letter gives repeated rows
                        // for the same person.
                        for (int i = 0; i < zdw.getWartoscVarchar2().length(); i++) {
                            String litera = zdw.getWartoscVarchar2().substring(i, i + 1);
                            System.out.println(litera);
                            ZasilekBean zasilek = null;
                            if ("p".equals(litera)) {
                                zasilek = ZasilkiUtils.getZasilekByKod("UCHO_POMOC");
                            } else {
                                if ("z".equals(litera)) {
                                    zasilek = ZasilkiUtils.getZasilekByKod("UCHO_ZASILEK");
                                    // getZasilekByKod is dereferenced without a null check, so
                                    // each code used here must resolve.
                                    zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                } else {
                                    if ("s".equals(litera)) {
                                        zasilek = ZasilkiUtils.getZasilekByKod("UCHO_SKLADKA");
                                        UwagaBean uwaga = new UwagaBean();
                                        uwaga.setOpis(" Wstawiono wysokość składki na ubezpieczenie zdrowotne obliczoną od podstawy 444  w wysokości 39,96");
                                        uwaga.setTyp(UwagaBean.INFORMACJA);
                                        listaUwag.add(uwaga);
                                        zasilek.setTempKwota(NumberUtils.getProperPolishDouble(39.96));
                                    } else {
                                        if ("n".equals(litera)) {
                                            zasilek = ZasilkiUtils.getZasilekByKod("UCHO_JEZYK");
                                            zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                        } else {
                                            if ("o".equals(litera)) {
                                                zasilek = ZasilkiUtils.getZasilekByKod("UCHO_INNE");
                                                zasilek.setTempKwota("0,00");
                                            }
                                        }
                                    }
                                }
                            }
                            if (zasilek != null) {
                                // Every row covers the calendar month of the application date,
                                // from its first to its last day.
                                zasilek.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                                zasilek.setTempDataDo(DateUtils.getLastDayOfMonth(zasilek.getTempDataOd()));
                                zasilek.setSwiadczenie(new Swiadczenie());
                                zasilek.getSwiadczenie().setOsoba(zdw.getOsoba());
                                // Each person with at least one row is gathered for the
                                // citizenship and beneficiary checks below; the Set keeps each
                                // person once.
                                swiadczeniobiorcyOle.add(zdw.getOsoba());
                                // The key is the letter followed by the person id, for example
                                // "z123". For RZ_ZMIANY the two-letter code gives "nz123", so the
                                // two families of rows get different keys.
                                zasilek.setTemp(litera + zdw.getOsoba().getIdOsoby().toString());
                                zasilek.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                                listaWnioskowanych.add(zasilek);
                            }
                        }
                    }
                }

                // RZ_ZMIANY uses two-letter codes with an "n" prefix: np, nz, ns, nn. The split
                // rules match RZ, but the codes are matched as substrings of the whole string, not
                // at even positions.
                if ("RZ_ZMIANY".equals(zdw.getKod())) {//WA­NE ze mamy juz jakies dane
                    if (zdw.getWartoscVarchar2() != null && zdw.getWartoscVarchar2().length() > 0) {
                        double kwota = 0;
                        switch (iloscOsoba) {
                            case -1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga ! Zapisz jeszcze raz wniosek lub utwórz nowy gdyż nie ma zapisanej liczby osób we wniosku.<br>W Kwotę jest wstawiana maksymalna wartość do 6 miesięcy");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                                break;
                            case 0:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 1:
                                kwota = UchodzcaConstants.Z6_DO1OS;
                                break;
                            case 2:
                                kwota = UchodzcaConstants.Z6_OD1DO2OS;
                                break;
                            case 3:
                                kwota = UchodzcaConstants.Z6_OD2DO3S;
                                break;
                            case 4:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                            default:
                                kwota = UchodzcaConstants.Z6_OD4S;
                                break;
                        }
                        String ss = zdw.getWartoscVarchar2();
                        int numberOff = 0;
                        numberOff += ss.contains("nn") ? 1 : 0;
                        numberOff += ss.contains("nz") ? 1 : 0;
                        double avgKwota = 0;
                        double sklKwota = 0;
                        if (numberOff > 0) {
                            avgKwota = kwota / numberOff;
                            sklKwota = avgKwota * 0.09;
                        } else {
                            if (ss.contains("ns")) {
                                sklKwota = 0.09 * kwota;
                                UwagaBean uwaga = new UwagaBean();
                                uwaga.setOpis(" Uwaga nie przyznano pomocy na utrzymanie i naukę języka zaś przyznano składkę.<br>Kwota składki jest w tym przypadku obliczana od maksymalnej dopuszczalnej kwoty!");
                                uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                                listaUwag.add(uwaga);
                            }
                        }
                        if (numberOff > 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Wstawiono podzieloną na równe części kwotę( utrzymanie,nauka języka) dla " + iloscOsoba + " osobowej rodziny przysługującą do pierwszych 6 miesięcy trwania pomocy!");
                            uwaga.setTyp(UwagaBean.INFORMACJA);
                            listaUwag.add(uwaga);
                        }
                        if (iloscOsoba == 1) {
                            UwagaBean uwaga = new UwagaBean();
                            uwaga.setOpis(" Uwaga ! Z danych zapisanych we wniosku wynika iż rodzina jest jednoosobowa <br> Dla rodziny jednoosobowej kwoty po pierwszych 6 miesiącach trwania pomocy są odpowiednio niższe<br> Maksymalna kwota za utrzymanie i naukę języka łącznie wynosi " + NumberUtils.getProperPolishDouble(UchodzcaConstants.Z6_DO1OS) +
                                    "<br>" +
                                    " Zmiany te należy uwzględnić w kolejnych harmonogramach gdy decyzja trwa dłużej niż 6 miesięcy lub gdy osoba otrzymywała<br>" +
                                    " taką pomoc wcześniej przez 6 miesięcy"
                            );
                            uwaga.setTyp(UwagaBean.OSTRZEZENIE);
                            listaUwag.add(uwaga);
                        }
                        // The string is read in pairs; with an odd length, the last character is
                        // dropped.
                        for (int i = 0; i < (zdw.getWartoscVarchar2().length() / 2); i++) {
                            String litera = zdw.getWartoscVarchar2().substring(i * 2, (i * 2) + 2);
                            System.out.println(litera);
                            ZasilekBean zasilek = null;
                            // Help rows under RZ_ZMIANY start at zero, unlike RZ help rows, which
                            // get no amount here.
                            if ("np".equals(litera)) {
                                zasilek = ZasilkiUtils.getZasilekByKod("UCHO_POMOC_N");
                                zasilek.setTempKwota(NumberUtils.getProperPolishDouble("0,00"));
                            } else {
                                if ("nz".equals(litera)) {
                                    zasilek = ZasilkiUtils.getZasilekByKod("UCHO_ZASILEK_N");
                                    zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                } else {
                                    if ("ns".equals(litera)) {
                                        zasilek = ZasilkiUtils.getZasilekByKod("UCHO_SKLADKA_N");
                                        UwagaBean uwaga = new UwagaBean();
                                        uwaga.setOpis(" Wstawiono wysokość składki na ubezpieczenie zdrowotne obliczoną od podstawy 444  w wysokości 39,96");
                                        uwaga.setTyp(UwagaBean.INFORMACJA);
                                        listaUwag.add(uwaga);
                                        zasilek.setTempKwota(NumberUtils.getProperPolishDouble(39.96));
                                    } else {
                                        if ("nn".equals(litera)) {
                                            zasilek = ZasilkiUtils.getZasilekByKod("UCHO_JEZYK_N");
                                            zasilek.setTempKwota(NumberUtils.getProperPolishDouble(avgKwota));
                                        }
                                    }
                                }
                            }
                            if (zasilek != null) {
                                zasilek.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                                zasilek.setTempDataDo(DateUtils.getLastDayOfMonth(zasilek.getTempDataOd()));
                                zasilek.setSwiadczenie(new Swiadczenie());
                                zasilek.getSwiadczenie().setOsoba(zdw.getOsoba());
                                swiadczeniobiorcyOle.add(zdw.getOsoba());
                                zasilek.setTemp(litera + zdw.getOsoba().getIdOsoby().toString());
                                zasilek.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                                listaWnioskowanych.add(zasilek);
                            }
                        }
                    }
                }
            }
        }
        // The shared list of one-time RZ application types is put in the session for the view.
        List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
        request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
        //sprawdzenie danych;
        boolean blad = false;
        // Any exception in these checks, including the navigation chain below, is swallowed.
        // Notices added up to that point remain, but blad may stay false.
        try {
            wniosek.getOsobaByIdOsoby().getRodzina().getOsoby();
            //sprawdzenie obywatelstw
            for (Iterator it = swiadczeniobiorcyOle.iterator(); it.hasNext();) {
                Osoba osa = (Osoba) it.next();
                osa.getKodRodzajuBeneficjenta();
                //osoby z polskim obywatelstwem czyli ktore nie sa uchodzcami!
                if (osa.getKodObywatelstwa() != null && "500".equals(osa.getKodObywatelstwa().trim())) {
                    UwagaBean uwagaBean = new UwagaBean();
                    uwagaBean.setTyp(UwagaBean.BLAD);
                    uwagaBean.setOpis("Przynajmniej jeden z członków rodziny posiada polskie obywatelstwo.");
                    listaUwag.add(uwagaBean);
                    blad = true;
                    break;
                }
            }
            //sprawdzenie czy kod beneficjenta to 62 czyli uchodzca; zglaszana jest tylko pierwsza nieprawidlowa osoba
            for (Iterator it = swiadczeniobiorcyOle.iterator(); it.hasNext();) {
                Osoba osa = (Osoba) it.next();
                String beneficjent = osa.getKodRodzajuBeneficjenta();
                // Beneficiary codes 62, 62x and 62y pass. A null or any other code is reported for
                // the first such person only, and the loop stops there.
                if (beneficjent != null && (beneficjent.equals("62x") || beneficjent.equals("62y") || beneficjent.equals("62"))) {
                    continue;
                } else {
                    UwagaBean uwagaBean = new UwagaBean();
                    uwagaBean.setTyp(UwagaBean.BLAD);
                    uwagaBean.setOpis("Osoba " + osa.getImie().trim() + " " + osa.getNazwisko().trim() + " ma nieprawidłowy kod beneficjenda (dane osoby) ");
                    listaUwag.add(uwagaBean);
                    blad = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an integration program that has an interview id, the form's program is cleared
        // and an error is raised.
        if (podpowiedzForm.getProgramIntegracji() != null && podpowiedzForm.getProgramIntegracji().getIdWywiadu() != null) {
            podpowiedzForm.getDecyzja().setProgramIntegracji(podpowiedzForm.getProgramIntegracji());
        } else {
            //obsluga bledu
            podpowiedzForm.setProgramIntegracji(null);
            UwagaBean uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            blad = true;
            uwagaBean.setOpis("Ta osoba nie posiada programu integracji");
            listaUwag.add(uwagaBean);
        }
        //sprawdzenie czy data statusu niewieksza niz 60 dni od aktualnej daty
        if(wniosek.getOsobaByIdWnioskodawcy().getStatusUchodzcy()!= null  && DateUtils.getDaysBetween(wniosek.getOsobaByIdWnioskodawcy().getStatusUchodzcy(),DateUtils.getAktualnaDataDate()) > 60){
            UwagaBean uwagaBean = new UwagaBean();
            blad = true;
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("Status uchodźcy zostal przyznany ponad 60 dni temu!");
            listaUwag.add(uwagaBean);
        }
        // The same benefit list object is stored under two keys, so a change through one key shows
        // through the other.
        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
        // The decision subject is always set to "z06". Any error switches the decision kind to
        // "02".
        podpowiedzForm.getDecyzja().setWsprawie("z06");
        podpowiedzForm.setForwardd("");
        if (blad) {
            podpowiedzForm.getDecyzja().setKodRodzaju("02");
        }
        return mapping.findForward("formatkaUchodzcaRZ");
    }

}
