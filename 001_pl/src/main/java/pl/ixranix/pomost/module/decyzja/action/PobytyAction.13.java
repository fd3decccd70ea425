package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;

public class PobytyAction extends SecureDispatchAction {

    private PodmiotGospService podmiotGospService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;

    public ActionForward prepareHarmonogram(ActionMapping mapping,
                                            ActionForm form,
                                            HttpServletRequest request,
                                            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();

        Osoba klient = klientService.findById((Integer) session.getAttribute("ID_KLIENTA_SESJA"));
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Rodzina rodzina = rodzinaService.findByKlient(klient);

        // A client without a family cannot have a schedule built, so the request fails here before
        // any session attribute is written.
        if (rodzina == null) {
            throw new Exception("rodzina == null");
        }

        List czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
        List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
        List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
        List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
        List podmiotyGosp = podmiotGospService.findAll();

        session.setAttribute("czlonkowieHarmonogram", czlonkowie);
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
        session.setAttribute("opiekunowieHarmonogram", opiekunowie);
        session.setAttribute("podmioty", podmiotyGosp);

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        List listaSwiadczen = (List) session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        Osoba osobaDecyzji = (Osoba) session.getAttribute("OSOBA_DECYZJI");

        List harmonogramHelperList = new ArrayList();

        HarmonogramHelper hh = null;
        // Null entries are skipped, so helper indexes can differ from positions in the session
        // list.
        if (listaSwiadczen != null) {
            for (int i = 0; i < listaSwiadczen.size(); i++) {
                Swiadczenie swiadNowe = (Swiadczenie) listaSwiadczen.get(i);
                if (swiadNowe != null) {
                    hh = new HarmonogramHelper();
                    hh.setSwiadczenie(swiadNowe);
                    harmonogramHelperList.add(hh);
                }
            }
        }

        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;
        List harmonogramObjectList = null;
        BigDecimal oplataGminy = null;
        BigDecimal oplataOsoby = null;
        BigDecimal oplataRodziny = null;
        HarmonogramObject ho = null;
        Calendar tmpCalendar = Calendar.getInstance();
        String dateS = null;
        String dzienOdS = null;
        Swiadczenie swiadczenie = null;

        // ustawiamy harmonogram
        for (int i = 0; i < harmonogramHelperList.size(); i++) {
            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            // The index in the list serves as the benefit id of the row, so ids are 0-based and
            // follow the order of the session list.
            hh.setIdSwiadczenia(new Integer(i));
            swiadczenie = hh.getSwiadczenie();
            dataOdD = swiadczenie.getDataOd();
            dataDoD = swiadczenie.getDataDo();
            // Throws if the benefit code has no match in ZasilkiUtils, because the lookup result
            // is used directly.
            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
            harmonogramObjectList = new ArrayList();
            oplataGminy = swiadczenie.getOdplatnoscGminy();
            oplataOsoby = swiadczenie.getOdplatnoscKlienta();
            oplataRodziny = swiadczenie.getOdplatnoscRodziny();

            // With an end date, one row is emitted per month from the start date up to and
            // including the end date; the day of month of the start date is kept on each step,
            // e.g. 2020-01-15 to 2020-03-15 gives three rows, while an end of 2020-03-14 gives
            // two.
            if (dataDoD != null) {
                // ustawiamy data rozpoczecia rysowania harmonogramu
                for (dataTmpD = dataOdD; (dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0);
                     dataTmpD = tmpCalendar.getTime()) {
                    tmpCalendar.setTime(dataTmpD);
                    ho = new HarmonogramObject();
                    // These codes count one unit per month; every other code counts the number of
                    // days in the month of the row's date.
                    if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setIloscSwiadczen((double) 1);
                    } else {
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(dataTmpD));
                    }
                    if (oplataGminy != null) {
                        // For these codes the amounts are shown as zero even when a fee is set; a
                        // null fee leaves the field unset instead of zero.
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota(0D);
                        } else {
                            ho.setKwota(oplataGminy.doubleValue());
                        }
                    }
                    if (oplataOsoby != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setOdplatnosc(0D);
                        } else {
                            ho.setOdplatnosc(oplataOsoby.doubleValue());
                        }
                    }
                    if (oplataRodziny != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota2(0D);
                        } else {
                            ho.setKwota2(oplataRodziny.doubleValue());
                        }
                    }
                    ho.setData(DateUtils.getDataString(dataTmpD));
                    harmonogramObjectList.add(ho);
                    // This advance is what moves the loop forward; removing it or moving it before
                    // setTime makes the loop never end.
                    tmpCalendar.add(Calendar.MONTH, 1);
                }
            } else {
                // bez daty do harmonogram obejmuje miesiace do konca roku daty od
                int miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
                int rokOd = DateUtils.getRokZDaty(dataOdD);
                int dzienOd = DateUtils.getDzienZDaty(dataOdD);

                // The day is padded to two digits so the built string has the yyyy-MM-dd shape,
                // e.g. day 5 gives "05".
                if (dzienOd < 10) {
                    dzienOdS = "0" + dzienOd;
                } else {
                    dzienOdS = dzienOd + "";
                }

                for (int j = miesiacOd; j <= 12; j++) {
                    ho = new HarmonogramObject();
                    ho.setMiesiacTekst((String) Miesiace.miesiace.get(j + ""));
                    ho.setMiesiacNumer(j + "");
                    ho.setRok(rokOd + "");
                    // Only the first month keeps the start day; later months begin on the 1st,
                    // e.g. a start of 2020-11-20 gives 2020-11-20 then 2020-12-01.
                    if (j == miesiacOd) {
                        // pierwszy miesiac zaczyna sie od dnia daty od
                        if (j < 10) {
                            dateS = rokOd + "-0" + j + "-" + dzienOdS;
                        } else {
                            dateS = rokOd + "-" + j + "-" + dzienOdS;
                        }
                    } else {
                        if (j < 10) {
                            dateS = rokOd + "-0" + j + "-01";
                        } else {
                            dateS = rokOd + "-" + j + "-01";
                        }
                    }

                    ho.setData(dateS);

                    if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setIloscSwiadczen((double) 1);
                    } else {
                        // The day count is taken from the parsed row date, so the string built
                        // above must stay parseable by DateUtils.getDate.
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getDate(dateS)));
                    }

                    if (oplataGminy != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota(0D);
                        } else {
                            ho.setKwota(oplataGminy.doubleValue());
                        }
                    }

                    if (oplataOsoby != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setOdplatnosc(0D);
                        } else {
                            ho.setOdplatnosc(oplataOsoby.doubleValue());
                        }
                    }

                    if (oplataRodziny != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota2(0D);
                        } else {
                            ho.setKwota2(oplataRodziny.doubleValue());
                        }
                    }

                    harmonogramObjectList.add(ho);
                }

            }
            hh.setPierwszaKolumna(harmonogramObjectList);
        }
        // The decision must be in the session under this key; if it is missing this line throws
        // after the schedule has already been built.
        session.setAttribute("rodzajDecyzjiDPS",  decyzja.getTypDecyzjiDps() + "");
        // Only the schedule list is stored at the end, after every helper has its rows, so the
        // view never sees a partly filled list.
        session.setAttribute("tworzHarmonogramy", "true");
        session.setAttribute("harmonogramList", harmonogramHelperList);

        return new ActionForward(".pobytyHarmonogram");
      }

}
