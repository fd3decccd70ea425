package pl.ixranix.pomost.module.wydruki.action;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;

public class WydrukiZbiorczeAction extends SecureDispatchAction {

    private DataSource dataSource;
    private DecyzjaService decyzjaService;
    private SlowoService slowoService;
    private SlownikService slownikService;
    private PodmiotGospService podmiotGospService;

    /**
     * Wydruk listy decyzji wg. przyznanych swiadczen
     */
    public ActionForward listaDecyzjiWgSwiadczen(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        Connection con = null;
        List listaIdDecyzji = null;
        Decyzja decyzja = null;
        List listaDecyzji = new ArrayList();
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        wydrukForm.setIdPracownika(null);
        String dataOd = "";
        String dataDo = "";
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        Map przyznaneSwiadczenia = wydrukForm.getPrzyznaneSwiadczenia();
        String swiadczenia = "";
        String swiadczeniaOpis = "";
        Set keySet = przyznaneSwiadczenia.keySet();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String klucz = (String) it.next();
            String wartosc = (String) przyznaneSwiadczenia.get(klucz);
            if ((klucz != null) && ("1".equals(wartosc))) {
                swiadczenia += "'" + klucz + "',";
            }
        }
        try {
            con = dataSource.getConnection();
            listaIdDecyzji = WydrukiZbiorczeDAOJDBC.getListaDecyzjiBySwiadczenie(con, dataOd, dataDo, swiadczenia, grupaPrac);
            for (int x = 0; x < listaIdDecyzji.size(); x++) {
                decyzja = decyzjaService.findById((Integer) listaIdDecyzji.get(x));
                listaDecyzji.add(decyzja);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.close();
            }
        }
        request.setAttribute("wydrukForm", wydrukForm);
        request.getSession().setAttribute("listaDecyzji", listaDecyzji);
        return mapping.findForward("rejestrDecyzji");
    }

    /**
     * wydruk osób z zasilkiem celowym po rodzaju celu
     */
    public ActionForward celoweInneCeleSuma(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        String dataOd = "";
        String dataDo = "";
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }
        Map mapaCelowek = new HashMap();
        try {
            Connection con = dataSource.getConnection();
            mapaCelowek = WydrukiZbiorczeDAOJDBC.getZasilkiCeloweByCele(con, dataOd, dataDo, grupaPrac);
            Set keyset = mapaCelowek.keySet();
            List listaKluczy = new ArrayList();
            Iterator it = keyset.iterator();
            while (it.hasNext()) {
                String klucz = (String) it.next();
                BigDecimal wartosc = (BigDecimal) mapaCelowek.get(klucz);
                listaKluczy.add(klucz);

            }
            Slownik slownik = slownikService.findById("188");
            List listaCeleSw = slowoService.findSlowaBySlownik(slownik);
            Map mapaCele = MapUtils.getMapaFromListaSlow(listaCeleSw);
            request.setAttribute("listaKluczy", listaKluczy);
            request.setAttribute("mapaCele", mapaCele);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setAttribute("mapa", mapaCelowek);
        return mapping.findForward("celowki");
    }

    /**
     * Wydruk listy osób - zasilki celowe po rodzaju celówki
     */
    public ActionForward listaCelowekZWyborem(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        //pobranie dat i wybranych celówek
        String dataOd = "";
        String dataDo = "";
        Map celowki = wydrukForm.getZasilekCelowy();
        Map inneCelowki = wydrukForm.getZasilekCelowyInny();
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }
        Map mapaCelowek = new HashMap();
        ArrayList lista = null;
        Double d = 0.0;
        try {
            Connection con = dataSource.getConnection();
            lista = new ArrayList(WydrukiZbiorczeDAOJDBC.getCelowkiWybor(con, dataOd, dataDo, celowki, inneCelowki, wydrukForm.getRodzajCelowki()));
            if (inneCelowki != null && inneCelowki.values().contains("1")) {
                lista = new ArrayList(WydrukiZbiorczeDAOJDBC.getCelowkiWybor2(con, dataOd, dataDo, celowki, inneCelowki, lista, wydrukForm.getRodzajCelowki()));
            }
            for (Object object : lista) {
                Map m = (Map) object;
                try {
                    d += new Double(m.get("kwota_swiadczenia").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setAttribute("mapa", mapaCelowek);
        Slownik slownik = slownikService.findById("188");
        List listaCeleSw = slowoService.findSlowaBySlownik(slownik);
        Map mapaCele = MapUtils.getMapaFromListaSlow(listaCeleSw);
        request.setAttribute("mapaCele", mapaCele);
        request.setAttribute("lista", lista);
        request.setAttribute("sumaKwot", d);
        return new ActionForward("/velocity/wydrukiZbiorcze/wydrukOsobZCelowkami2.vm");
    }

    /**
     * Lista bezdomnych.
     */
    public ActionForward bezdomniAkcja(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        String dataOd = "";
        String dataDo = "";
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = null;
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = null;
        }
        Set setPodm = new HashSet();
        if (wydrukForm.getIdPodmiot() != null && wydrukForm.getIdPodmiot().length() > 0) {
            setPodm.add(wydrukForm.getIdPodmiot());
        }
        boolean daneZwywiadu = wydrukForm.getWywiadCzyKlient() != null && wydrukForm.getWywiadCzyKlient().equals("wywiad");
        boolean czyPatrzecZakresDataWywiad = (wydrukForm.getCzyZakresDatWywiad() == null ? true : (!wydrukForm.getCzyZakresDatWywiad().equals("nie")));
        boolean czyRozbicNaPodmioty = (wydrukForm.getCzyNaPodmioty() == null ? true : (!wydrukForm.getCzyNaPodmioty().equals("nie")));
        String stanSwiadczenia = wydrukForm.getStanSwiadczenia();
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        List listBezdomni = null;
        try {
            Connection con = dataSource.getConnection();
            listBezdomni = WydrukiZbiorczeDAOJDBC.getBezdomneLista(con, dataOd, dataDo, setPodm, daneZwywiadu, czyPatrzecZakresDataWywiad, czyRozbicNaPodmioty, stanSwiadczenia, grupaPrac);
            Iterator it = listBezdomni.iterator();
            double sumaOdplatnosc = 0.0;
            double sumaKwota = 0.0;
            double sumaKwotaCentralna = 0.0;
            while (it.hasNext()) {
                Map wiersz = (Map) it.next();
                sumaOdplatnosc += wiersz.get("odplatnosc") != null ? (Double) wiersz.get("odplatnosc") : 0.0;
                sumaKwota += wiersz.get("kwota") != null ? (Double) wiersz.get("kwota") : 0.0;
                sumaKwotaCentralna += wiersz.get("kwota_centralna") != null ? (Double) wiersz.get("kwota_centralna") : 0.0;
            }
            NumberFormat nf = NumberFormat.getInstance(new Locale("PL", "pl"));
            nf.setMaximumFractionDigits(2);
            request.setAttribute("listaBezdomnych", listBezdomni);
            request.setAttribute("sumaOdplatnosc", nf.format(sumaOdplatnosc));
            request.setAttribute("pokazacPodmioty", czyRozbicNaPodmioty ? new Boolean(true) : null);
            request.setAttribute("sumaKwota", nf.format(sumaKwota));
            request.setAttribute("sumaKwotaCentralna", nf.format(sumaKwotaCentralna));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapping.findForward("listaBezdomnych");
    }

    /**
     * Metoda listy swiadczen zrealizowanych
     */
    public ActionForward listaSwZrealizowanych(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        Connection con = dataSource.getConnection();
        String dataOd = wydrukForm.getDataOd();
        String dataDo = wydrukForm.getDataDo();
        String dataRealOd = wydrukForm.getDataRealOd();
        String dataRealDo = wydrukForm.getDataRealDo();
        String rejon = wydrukForm.getRejon();
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        Map przyznaneSwiadczenia = wydrukForm.getPrzyznaneSwiadczenia();
        String swiadczenia = "";
        String swiadczeniaOpis = "";
        Set keySet = przyznaneSwiadczenia.keySet();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String klucz = (String) it.next();
            String wartosc = (String) przyznaneSwiadczenia.get(klucz);
            if ((klucz != null) && ("1".equals(wartosc))) {
                swiadczenia += "'" + klucz + "',";
            }
        }
        List listaSwiadczenZreal = WydrukiZbiorczeDAOJDBC.getListaSwiadczenZrealizowanych(con, dataOd, dataDo, swiadczenia, dataRealOd, dataRealDo, rejon, grupaPrac);
        request.setAttribute("listaOsobSwiadcz", listaSwiadczenZreal);
        Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("TERMIN_REALIZACJI"));
        request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", mapaTerminow);
        return mapping.findForward("listaSwZrealizowanych");
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    private void dodajPodsumowaniaDoMap(Map wejZreal, Map wejZapl, LinkedHashMap wynikZreal, LinkedHashMap wynikZapl) {
        Set sZreal = wejZreal.entrySet();
        List lr = new ArrayList(sZreal);
        Set sZapl = wejZapl.entrySet();
        List lz = new ArrayList(sZapl);
        Comparator compar = new Comparator() {
            @Override
            public int compare(Object arg0, Object arg1) {
                Map.Entry me1 = (Map.Entry) arg0;
                Map.Entry me2 = (Map.Entry) arg1;
                String kodZasilku1 = (String) me1.getKey();
                String kodZasilku2 = (String) me2.getKey();

                //POWINNO BYĆ TO SAMO DLA OBU MAP KOLEJNOSC WIĘC POSORTOWANE JEST TAK SAMO
                int a = kodZasilku1.lastIndexOf('_');
                int b = kodZasilku2.lastIndexOf('_');
                String AA = kodZasilku1.substring(0, a);
                String BB = kodZasilku2.substring(0, b);

                int zasilek1 = ZasilkiUtils.getZasilekByKod(AA).getZestaw();
                int zasilek2 = ZasilkiUtils.getZasilekByKod(BB).getZestaw();

                return zasilek1 - zasilek2;
            }
        };
        Collections.sort(lr, compar);
        Collections.sort(lz, compar);

        Map tMapKwotyZapl = wynikZapl;
        Map tMapKwotyZreal = wynikZreal;
        Iterator iterek = lz.iterator();
        Map.Entry mE = iterek.hasNext() ? (Map.Entry) iterek.next() : null;
        String popKey = "";
        String zzz = mE != null ? (String) mE.getKey() : "";
        popKey = zzz = ((zzz != null && zzz.length() > 0) ? zzz.substring(0, zzz.lastIndexOf('_')) : "");
        int zestawPoprz = zzz.length() > 0 ? ZasilkiUtils.getZasilekByKod(zzz).getZestaw() : 0;
        iterek = lz.iterator();
        double sumkac = 0.0;
        double sumkaw = 0.0;
        int zest = 0;
        while (iterek.hasNext()) {
            mE = (Map.Entry) iterek.next();
            String sss = (String) mE.getKey();
            sss = sss.substring(0, sss.lastIndexOf('_'));
            int zestaw = ZasilkiUtils.getZasilekByKod(sss).getZestaw();
            zest = zestaw;
            if (zestaw == zestawPoprz) {   // ZESTAW NIEZMIENIONY
                tMapKwotyZapl.put(mE.getKey(), mE.getValue());
                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }

            } else {      // ZESTAW ZMIENIONY
                tMapKwotyZapl.put(new String(zestawPoprz + "_" + "sumac"), new Double(sumkac));
                tMapKwotyZapl.put(new String(zestawPoprz + "_" + "sumaw"), new Double(sumkaw));
                tMapKwotyZapl.put(mE.getKey(), mE.getValue());
                sumkac = 0.0;
                sumkaw = 0.0;

                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
            }
            sss = (String) mE.getKey();
            popKey = sss = sss.substring(0, sss.lastIndexOf('_'));
            zestawPoprz = ZasilkiUtils.getZasilekByKod(sss).getZestaw();
        }
        tMapKwotyZapl.put(new StringBuilder(String.valueOf(zest)).append("_sumac").toString(), new Double(sumkac));
        tMapKwotyZapl.put(new StringBuilder(String.valueOf(zest)).append("_sumaw").toString(), new Double(sumkaw));
        sumkac = 0.0;
        sumkaw = 0.0;

        iterek = lr.iterator();
        mE = iterek.hasNext() ? (Map.Entry) iterek.next() : null;
        popKey = "";
        zzz = mE != null ? (String) mE.getKey() : "";
        popKey = zzz = (zzz.length() > 0 ? zzz.substring(0, zzz.lastIndexOf('_')) : "");
        zestawPoprz = zzz.length() > 0 ? ZasilkiUtils.getZasilekByKod(zzz).getZestaw() : 0;
        iterek = lr.iterator();
        while (iterek.hasNext()) {
            mE = (Map.Entry) iterek.next();
            String sss = (String) mE.getKey();
            sss = sss.substring(0, sss.lastIndexOf('_'));
            int zestaw = ZasilkiUtils.getZasilekByKod(sss).getZestaw();
            zest = zestaw;
            if (zestaw == zestawPoprz) {
                tMapKwotyZreal.put(mE.getKey(), mE.getValue());
                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
            } else {
                tMapKwotyZreal.put(new StringBuilder(String.valueOf(zestawPoprz)).append("_sumac").toString(), new Double(sumkac));
                tMapKwotyZreal.put(new StringBuilder(String.valueOf(zestawPoprz)).append("_sumaw").toString(), new Double(sumkaw));
                tMapKwotyZreal.put(mE.getKey(), mE.getValue());
                sumkac = 0.0;
                sumkaw = 0.0;

                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
            }
            sss = (String) mE.getKey();
            popKey = sss = sss.substring(0, sss.lastIndexOf('_'));
            zestawPoprz = ZasilkiUtils.getZasilekByKod(sss).getZestaw();
        }
        tMapKwotyZreal.put(new StringBuilder(String.valueOf(zest)).append("_sumac").toString(), new Double(sumkac));
        tMapKwotyZreal.put(new StringBuilder(String.valueOf(zest)).append("_sumaw").toString(), new Double(sumkaw));
    }
}
