package pl.ixranix.pomost.module.lista.action;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Prints postal orders for a payment list: one page per order, or the whole list with amounts and
 * postage fees.
 */
public class PrzekazyGraficznieAction extends SecureDispatchAction {
    private final static Logger log = LoggerFactory.getLogger(PrzekazyGraficznieAction.class);
    private DaneUzytkownikaService daneUzytkownikaService;
    private ListaWyplatService listaWyplatService;
    private ListaWyplatDAOJDBC listaWyplatDAOJDBC;

    public PrzekazyGraficznieAction() {
    }

    /**
     * Shows one order from a list kept in the session under the key given by "wydrukPrzekazow",
     * picked by its 0-based "index". "wersja" is required: "1" and "2" select their own layouts,
     * and any other value selects the third.
     */
    public ActionForward jedenPrzekaz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String wydrukPrzekazow = request.getParameter("wydrukPrzekazow");
        String lpElementu = request.getParameter("index");
        List wydrukP = (List) session.getAttribute(wydrukPrzekazow);
        if (wydrukP != null) {
            int indexPrzekaz = Integer.parseInt(lpElementu);
            Object obj = wydrukP.get(indexPrzekaz);
            request.setAttribute("przekaz", obj);
            if (request.getParameter("wersja").equals("1")) {
                return mapping.findForward("przekazGraficzny");
            } else if (request.getParameter("wersja").equals("2")) {
                return mapping.findForward("przekazGraficzny2");
            } else {
                return mapping.findForward("przekazGraficzny3");
            }
        } else {
            // A missing session list is logged and rethrown instead of being rendered as an empty
            // page.
            log.error("nie ma w sessji list z przelewami pod kluczem: " + wydrukPrzekazow);
            throw new Exception("nie ma w sessji list z przelewami pod kluczem: " + wydrukPrzekazow);
        }
    }

    /**
     * Builds the printout of postal orders for the list "idListy". It merges rows of the same
     * recipient, computes postage fees and leaves the results in session attributes for the print
     * page.
     */
    public ActionForward drukujPrzekazy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String idListy = request.getParameter("idListy");

        //Dodanie informacji z danych użytkownika.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(
                ((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        session.setAttribute("daneUzytkownika", daneUzytkownika);
        session.setAttribute("dzisiejszaData", DateUtils.getActualDate());



        // "DANE_OPS" must be in the session, and its parameter string must have at least 66
        // characters. Positions 65 and 66 are read 0-based at 64 and 65.
        DaneUzytkownika du2 = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");

        String parametr66 = du2.getParametry().charAt(65) + "";
        String parametr65 = du2.getParametry().charAt(64) + "";
        Lista listaWyplat = null;
        listaWyplat = listaWyplatService.findById(new Integer(idListy));

        // When parameter position 66 is "1", rows of a list with no sposobRealizacji are summed
        // per entity before printing.
        boolean sumujPrzekazyNaPodmioty = "1".equals(parametr66);
        List<Map<String, Object>> pozycjeListy = listaWyplatDAOJDBC.getPozycjeListy(" pozListy.id_listy in (" + idListy + ')',
                " OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY ");

        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        Lista lista = listaWyplatService.findById(new Integer(idListy));

        List<Map<String, Object>> wektor = pozycjeListy;
        double suma = 0;
        double naleznosci = 0;
        double wyniki = 0;
        Map sumaryczneKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkowStr = new HashMap();
        Map ilosciPowtorzen = new HashMap();
        Map ktoryTakiSam = new HashMap();
        ZasilekBean zasilek = null;
        Map mapaPodmiotyPomoc = null;

        // odplatnosc traktowana jest kosztem OPS
        boolean kosztemOps = du.getCzyOdplatnoscJestKosztemOps() == 1;

        // prosta lista dla podmiotow - sposób realizacji jest niezdefniowany
        boolean czyListaNapPodmioty = lista != null && ((lista.getSposobRealizacji() == null || lista.getSposobRealizacji().trim().length() == 0));

        // The first row seen for each "podmiot.id" becomes the entity's row, and later rows only
        // add to its kwotaSumaDouble. Other fields stay those of the first row. Rows with no
        // entity id share the null key and merge into one. The result follows HashMap order, not
        // query order.
        if (czyListaNapPodmioty && sumujPrzekazyNaPodmioty) {
            mapaPodmiotyPomoc = new HashMap();
            for (int i = 0; i < wektor.size(); i++) {
                // iteruj zbierajac z pod list z podmiotami i klientami pojedyncze pozycje
                Map map = (Map) wektor.get(i);
                String podId = (String) map.get("podmiot.id");
                Map mp2 = (Map) mapaPodmiotyPomoc.get(podId);
                if (mp2 == null) {
                    // pierwsza rekordoka dla danego podmiotu
                    mapaPodmiotyPomoc.put(podId, map);
                } else {
                    // sumuj kwote klienta i wrzuc do pozycji w mapie
                    Double kwotaNew = (Double) map.get("kwotaSumaDouble");
                    Double kwotaOld = (Double) mp2.get("kwotaSumaDouble");
                    Double newSuma = kwotaNew + kwotaOld;
                    mp2.put("kwotaSumaDouble", newSuma);
                    mp2.put("kwotaSumaStr", NumberUtils.getProperPolishDouble(newSuma));
                }

            }
            List v = Lists.newArrayList(mapaPodmiotyPomoc.values());
            wektor = v;
            pozycjeListy = v;
        }
        // suma i sumowanie przekazów w obrębie klienta
        for (int i = 0; i < wektor.size(); i++) {
            Map map = (Map) wektor.get(i);

            // kwotaSumaDouble, naleznosc, kwotaDouble and kwota2Double must be non-null Doubles,
            // or unboxing throws. A "har.ilosc" or "har.odplatnosc" that is missing or not a
            // number counts as 0.
            double wartosc = (Double) map.get("kwotaSumaDouble");
            double naleznosc = (Double) map.get("naleznosc");
            double wynik = (Double) map.get("kwotaSumaDouble") - (Double) map.get("naleznosc");
            double liczbaPodsuma = 0.;
            double odplatnoscPodsuma = 0.;
            try {
                liczbaPodsuma = new Double((String) map.get("har.ilosc"));
            } catch (Exception e) {
            }
            try {
                odplatnoscPodsuma = ((Double) map.get("har.odplatnosc")).doubleValue();
            } catch (Exception e) {
            }
            int ilosc = 0;

            String numerKlientaDec = (String) map.get("osobaDecId");
            String numerKlientaHar = (String) map.get("osobaHarId");
            String numerKlientaSwi = (String) map.get("ossw.id_osoby");
            String numerPodmiotu = (String) map.get("podmiot.id");


            // wynik wlasny
            double wynikWlasne = ((Double) map.get("kwotaDouble"));

            // wynik zlecone
            double wynikZlecone = ((Double) map.get("kwota2Double"));
            // odplatnosc kosztem OPS doliczana do wyniku wlasnego i wyniku
            if (kosztemOps && map.get("har.odplatnosc") != null) {
                wynikWlasne += ((Double) map.get("har.odplatnosc")).doubleValue();
                wynik += ((Double) map.get("har.odplatnosc")).doubleValue();
            }
            for (int j = i + 1; j < wektor.size(); j++) {
                if (Listy.porownaj(numerKlientaDec, numerKlientaHar, numerKlientaSwi, numerPodmiotu, wektor.get(j))) {
                    Map map2 = (Map) wektor.get(j);

                    wartosc += (Double) map2.get("kwotaSumaDouble");
                    wynikWlasne += ((Double) map2.get("kwotaDouble"));
                    wynikZlecone += ((Double) map2.get("kwota2Double"));
                    naleznosc += (Double) map2.get("naleznosc");
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");

                    try {
                        liczbaPodsuma += new Double((String) map2.get("har.ilosc"));
                    } catch (Exception e) {
                    }
                    try {
                        odplatnoscPodsuma += ((Double) map2.get("har.odplatnosc")).doubleValue();
                    } catch (Exception e) {
                    }
                    if (kosztemOps && map2.get("har.odplatnosc") != null) {
                        wynikWlasne += ((Double) map2.get("har.odplatnosc")).doubleValue();
                        wynik += ((Double) map2.get("har.odplatnosc")).doubleValue();
                    }

                    ilosc++;
                    i = j;
                } else {
                    break;
                }
            }

            Double wynikNaleznosci = new Double(naleznosc);
            suma += wartosc;
            naleznosci += naleznosc;
            wyniki += wynik;

            map.put("kwotaWszystkichZasilkow", new Double(wynik));
            map.put("kwotaWszystkichZasilkowStr", NumberUtils.getProperPolishDouble(new Double(wynik)));
            // This overwrites the gross amount with the net one. The fee block below and the
            // printout loop read kwotaSumaDouble after this point, so moving it changes the
            // postage.
            map.put("kwotaSumaDouble", new Double(wynik));
            sumaryczneKwotyZasilkow.put(map.get("osobaDecId"), NumberUtils.getProperPolishDouble(new Double(wartosc)));
            // Keys join the four ids with "+", and a null id becomes "null", e.g.
            // "12+null+null+7". The suffixes +wlasne, +zlecone and +naleznosci hold the partial
            // totals of the same recipient.
            koncoweKwotyZasilkow.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id"), new Double(wynik));
            koncoweKwotyZasilkow.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+wlasne", new Double(wynikWlasne));
            koncoweKwotyZasilkow.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+zlecone", new Double(wynikZlecone));
            koncoweKwotyZasilkow.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+naleznosci", wynikNaleznosci);

            koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+liczbaPodsuma", NumberUtils.getProperPolishDouble(new Double(liczbaPodsuma)).toString());
            koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+odplatnoscPodsuma", NumberUtils.getProperPolishDouble(new Double(odplatnoscPodsuma)).toString());

            if (naleznosc > 0) {
                // With dues, the text shows the net amount and then "(gross-dues)" on a new line.
                // For example, a gross of 500 and dues of 200 show 300 and then (500-200).
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id"), NumberUtils.getProperPolishDouble(new Double(wynik)) + "<BR>(" + NumberUtils.getProperPolishDouble(new Double(wartosc)) + "-" + NumberUtils.getProperPolishDouble(new Double(naleznosc)) + ")");
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+wlasne", NumberUtils.getProperPolishDouble(new Double(wynikWlasne)).toString());
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+zlecone", NumberUtils.getProperPolishDouble(new Double(wynikZlecone)).toString());
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+naleznosci", NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());

            } else {
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id"), NumberUtils.getProperPolishDouble(new Double(wynik)));
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+wlasne", NumberUtils.getProperPolishDouble(new Double(wynikWlasne)).toString());
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+zlecone", NumberUtils.getProperPolishDouble(new Double(wynikZlecone)).toString());
                koncoweKwotyZasilkowStr.put((String) map.get("osobaDecId") + "+" + (String) map.get("osobaHarId") + "+" + (String) map.get("ossw.id_osoby") + "+" + (String) map.get("podmiot.id") + "+naleznosci", NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
            }
            // Keys are 1-based row positions. For a run of rows 1 to 3, every row gets a count of
            // 3, and the rows get 1, 2 and 3 as their place within the run.
            if (ilosc > 0) {
                for (int j = i; j >= i - ilosc; j--) {
                    ilosciPowtorzen.put("" + (j + 1), new Integer(ilosc + 1));
                }
                int k = 1;
                for (; ilosc >= 0; ilosc--) {
                    ktoryTakiSam.put("" + (i - ilosc + 1), new Integer(k));
                    k++;
                }
            } else {
                ilosciPowtorzen.put("" + (i + 1), new Integer("1"));
                ktoryTakiSam.put("" + (i + 1), new Integer("1"));
            }
        }
        if ((lista.getSposobRealizacji() != null && lista.getSposobRealizacji().equals("03")) || (lista.getSposobRealizacji() != null
                || "".equals(lista.getSposobRealizacji()))) {

            String osobaDecId = null;
            String osobaHarId = null;
            String osswIdOsoby = null;
            String podmiotId = null;
            // The discount applies unless parameter 13 is "1".
            boolean _stosujUpust = !"1".equals(du.getParametryValue(13));
            for (int j = 0; j < wektor.size(); j++) {
                Map map2 = (Map) wektor.get(j);
                BigDecimal _kwotaPrzekazu = BigDecimal.valueOf(((Double) map2.get("kwotaSumaDouble")).doubleValue());
                // Only positive amounts get a fee, so rows with a zero or negative net amount
                // carry no "porto" keys.
                if (_kwotaPrzekazu.signum() > 0) {
                    // The list's own price, percent and discount take precedence over the user's
                    // defaults, and a value missing from both counts as zero. The fee is computed
                    // for the date of the list.
                    BigDecimal _porto = KalkulatorOplatyZaPrzekaz.oblicz(
                            new Przekaz().withKwota(_kwotaPrzekazu),
                            new ParametryObliczen()
                            .withAlgorytm(du.getPrzekazAlgorytm())
                            .withCena(MoreObjects.firstNonNull(lista.getKwota() != null ? lista.getKwota() : du.getPrzekazKwota(), BigDecimal.ZERO))
                            .withNaDzien(LocalDates.from(listaWyplat.getData()))
                            .withProcentKwoty(MoreObjects.firstNonNull(lista.getProcent() != null ? lista.getProcent() : du.getPrzekazProcent(), BigDecimal.ZERO))
                            .withProcentUpust(_stosujUpust ? (lista.getUpust() != null ? lista.getUpust() : (du.getPrzekazUpust() != null ? du.getPrzekazUpust() : BigDecimal.ZERO)) : BigDecimal.ZERO)
                            .withSposobNadania(du.getPrzekazSposobNadania()));
                    if (_porto.signum() > 0) {
                        // The same calculation without a discount gives the saving. For example, a
                        // fee of 10.00 against 12.00 without the discount stores 2.00 as
                        // portoSpust.
                        BigDecimal _portBezSpustu = KalkulatorOplatyZaPrzekaz.oblicz(
                                new Przekaz().withKwota(_kwotaPrzekazu),
                                new ParametryObliczen()
                                .withAlgorytm(du.getPrzekazAlgorytm())
                                .withCena(MoreObjects.firstNonNull(lista.getKwota() != null ? lista.getKwota() : du.getPrzekazKwota(), BigDecimal.ZERO))
                                .withNaDzien(LocalDates.from(listaWyplat.getData()))
                                .withProcentKwoty(MoreObjects.firstNonNull(lista.getProcent() != null ? lista.getProcent() : du.getPrzekazProcent(), BigDecimal.ZERO))
                                .withProcentUpust(BigDecimal.ZERO)
                                .withSposobNadania(du.getPrzekazSposobNadania()));
                        BigDecimal _portoSpust = _portBezSpustu.subtract(_porto);
                        map2.put("porto", _porto.doubleValue());
                        map2.put("portBezSpustu", _portBezSpustu.doubleValue());
                        map2.put("portoSpust", NumberUtils.round(Double.valueOf(_portoSpust.doubleValue())));
                    }
                }
            }
        }
        List lPrzekazy = new ArrayList();

        int liczbaDanychDoWyswietlenia = pozycjeListy.size();

        for (int x = 0; x < liczbaDanychDoWyswietlenia; x++) {
            HashMap rekord = (HashMap) pozycjeListy.get(x);

            double wynik = (Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc");
            String numerKlientaDec = (String) rekord.get("osobaDecId");
            String numerKlientaHar = (String) rekord.get("osobaHarId");
            String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
            String numerPodmiotu = (String) rekord.get("podmiot.id");

            // This pass merges neighbours by the declaration person and entity only. x ends on the
            // last row of the run, which supplies the address fields below.
            for (int j = x + 1; j < pozycjeListy.size(); j++) {
                if (Listy.porownaj(numerKlientaDec, numerPodmiotu, pozycjeListy.get(j))) {
                    Map map2 = (Map) pozycjeListy.get(j);
                    wynik = wynik + (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                } else {
                    break;
                }
            }
            PozycjaPrzekazu przekaz = new PozycjaPrzekazu();
            HashMap pozycjaB = (HashMap) pozycjeListy.get(x);
            String tytulem = "";
            String tytulem2 = null;

            przekaz.kwota = new Double(wynik);
            przekaz.za_co = tytulem;
            przekaz.za_co2 = tytulem2;

            String sPodmiotNazwa = (String) pozycjaB.get("podmiot.nazwa");
            String sPodmiotMiejscowosc = (String) pozycjaB.get("podmiot.miejscowosc");
            String sPodmiotUlica = (String) pozycjaB.get("podmiot.ulica");
            String sPodmiotKodPocztowy = (String) pozycjaB.get("podmiot.kod");
            String sPodmiotNrDomu = (String) pozycjaB.get("podmiot.nrdomu");
            String sPodmiotNrLokalu = (String) pozycjaB.get("podmiot.nrlokalu");
            String sPodmiotPoczta = (String) pozycjaB.get("podmiot.poczta");
            PodmiotGosp podmiotGospodarczy = new PodmiotGosp();

            podmiotGospodarczy.setNazwa(sPodmiotNazwa);
            podmiotGospodarczy.setMiejscowosc(sPodmiotMiejscowosc);
            podmiotGospodarczy.setUlica(sPodmiotUlica);
            podmiotGospodarczy.setKodPocztowy(sPodmiotKodPocztowy);
            podmiotGospodarczy.setNrDomu(sPodmiotNrDomu);
            podmiotGospodarczy.setNrLokalu(sPodmiotNrLokalu);
            podmiotGospodarczy.setPoczta(sPodmiotPoczta);



            lPrzekazy.add(rekord);
        }
        String nazwaListy = listaWyplat.getNazwa();

        // Words go into part1 while part1 plus the next word stays under 36 characters, and the
        // rest go into part2. Each word is added with a leading space, so a later short word can
        // still land in part1. A null name leaves earlier session values of part1 and part2 in
        // place.
        if (nazwaListy != null) {
            String part1 = "";
            String part2 = "";
            StringTokenizer tokenizer = new StringTokenizer(nazwaListy);
            String token = null;
            while (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken();
                if ((part1 + token).length() < 36) {
                    part1 += " " + token;
                } else {
                    part2 += " " + token;
                }
            }
            session.setAttribute("part1", part1);
            session.setAttribute("part2", part2);
        }

        session.setAttribute("nazwaListy", listaWyplat.getNazwa());
        // Results go into the session, not the request, so they outlive this request.
        session.setAttribute("przekazy", lPrzekazy);
        session.setAttribute("wersja", request.getParameter("wersja"));

        return mapping.findForward("wydrukPrzekazy");
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public void setListaWyplatDAOJDBC(ListaWyplatDAOJDBC listaWyplatDAOJDBC) {
        this.listaWyplatDAOJDBC = listaWyplatDAOJDBC;
    }

    public void setListaWyplatService(ListaWyplatService listaWyplatService) {
        this.listaWyplatService = listaWyplatService;
    }
}
