package pl.ixranix.pomost.module.wydruki.action;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;

public class WydrukiZbiorczeAction extends SecureDispatchAction {
    private DataSource dataSource;
    private SlowoService slowoService;
    private SlownikService slownikService;
    private PracaSocjalnaService pracaSocjalnaService;

    public ActionForward listaIlosciWywiadow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;
        String idPracownika = wydrukiForm.getIdPracownika();
        String rejon = wydrukiForm.getRejon();
        String czegoIlosc = wydrukiForm.getCzegoIlosc();
        String dataOd = wydrukiForm.getDataOd();
        String dataDo = wydrukiForm.getDataDo();
        String grupaPrac = wydrukiForm.getGrupaPracownikow();
        String typWniosku = wydrukiForm.getTyp();
        boolean wprowadzilOsobe = wydrukiForm.isWprowadzajacyOsobe();
        boolean bezPrzypisania = wydrukiForm.isBezPrzypisania();
        Map celowki = wydrukiForm.getZasilekCelowy();
        Map inneCelowki = wydrukiForm.getZasilekCelowyInny();
        // The connection is handed to the DAO and is not closed in this method.
        Connection con = dataSource.getConnection();
        List<HashMap<String, String>> lista = WydrukiZbiorczeDAOJDBC.getListaIlosciWywiadow(con, idPracownika, rejon, czegoIlosc, dataOd, dataDo, grupaPrac, typWniosku, wprowadzilOsobe, celowki, inneCelowki, bezPrzypisania);
        List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
        for (HashMap<String, String> hashMap : lista) {
            // Rows with no group get a fixed label; otherwise the stored code is replaced by the
            // dictionary text. A code with no matching dictionary entry is left as the raw code.
            if (hashMap.get("grupa_prac") == null || hashMap.get("grupa_prac").equals("")) {
                hashMap.put("grupa_prac", "Nie przydzielona grupa");
            } else {
                for (Object object : grupyPrac) {
                    Slowo s = (Slowo) object;
                    String s1 = hashMap.get("grupa_prac");
                    // Dictionary codes are trimmed before comparing but the row value is not, so a
                    // row code with padding never matches.
                    String s2 = s.getKod().trim();
                    if (s1.equals(s2)) {
                        hashMap.put("grupa_prac", s.getTekst());
                    }
                }
            }
        }
        HashMap doPorownan = null;
        List<HashMap<String, String>> doUsuniecia = new ArrayList<HashMap<String, String>>();
        // CzegoIlosc selects the report kind: "3" lists applications, "2" interview updates, "1"
        // interviews. Any other value or null leaves typ_wniosku as returned by the DAO.
        if (czegoIlosc != null && czegoIlosc.trim().equals("3")) {
            for (HashMap<String, String> hashMap : lista) {
                // Codes not listed below keep their raw value in typ_wniosku.
                String kod = hashMap.get("typ_wniosku");
                if ("06".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_CALKOWITE_LUB_CZESCIOWE_ZWOLNIENIE_Z_ODPLATNOSCI").replace('_', ' '));
                } else if ("15".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_CZESCIOWE_ZWOLNIENIE_Z_ODPLATNOSCI_ZA_POBYT_W_OSRODKU_WSPARCIA").replace('_', ' '));
                } else if ("16".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ODSTAPIENIE_OD_OPLAT_ZA_POBYT_W_OSRODKU_WSPARCIA").replace('_', ' '));
                } else if ("10".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_POMOC_NA_EKONOMICZNE_USAMODZIELNIENIE_SIE").replace('_', ' '));
                } else if ("02".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_PRZYZNANIE_UBRANIA").replace('_', ' '));
                } else if ("18".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SKIEROWANIE_DO_CENTRUM_INTEGRACJI_SPOLECZNEJ").replace('_', ' '));
                } else if ("17".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SKIEROWANIE_DO_DOMU_DLA_MATEK_Z_MALOLETNIMI_DZIECMI_I_KOBIET_W_CIAZY").replace('_', ' '));
                } else if ("19".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SKIEROWANIE_DO_RODZINNEGO_DOMU_POMOCY").replace('_', ' '));
                } else if ("11".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SPRAWIENIE_POGRZEBU").replace('_', ' '));
                } else if ("01".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_UMIESZCZENIE_W_DPS").replace('_', ' '));
                } else if ("20".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_WYNAGRODZENIE_DLA_OPIEKUNA").replace('_', ' '));
                } else if ("08".equals(kod)) {
                    // For this code the purpose of the benefit comes from the "tekst" column; a
                    // null there is appended as the text "null".
                    String tekstSlownika = hashMap.get("tekst");
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ZASILEK_CELOWY").replace('_', ' ') + ". Cel świadczenia: " + tekstSlownika);
                } else if ("07".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ZASILEK_OKRESOWY").replace('_', ' '));
                } else if ("09".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ZASILEK_STALY").replace('_', ' '));
                } else if ("z03".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_CZESCIOWE_POKRYCIE_SKUTKOW_ZDARZENIA_LOSOWEGO").replace('_', ' '));
                } else if ("z02".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_JEDNORAZOWE_SWIADCZENIE_PIENIEZNE").replace('_', ' '));
                } else if ("z05".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_POBYT_KROTKOTRWALY").replace('_', ' '));
                } else if ("z07".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_POMOC_NA_USAMODZIELNIENIE_I_KONTYNUOWANIE_NAUKI").replace('_', ' '));
                } else if ("z01".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_PRZYZNANIE_POMOCY_PIENIEZNEJ_NA_CZESCIOWE_POKRYCIE_KOSZTOW_UTRZYMANIA_DZIECKA").replace('_', ' '));
                } else if ("z04".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_SKIEROWANIE_DO_PLACOWKI").replace('_', ' '));
                } else if ("z09".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_WNIOSEK_CUDZOZIEMCA").replace('_', ' '));
                } else if ("z08".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_WNIOSEK_REPATRIANTA").replace('_', ' '));
                } else if ("z06".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_WNIOSKU_UCHODZCY_O_POMOC").replace('_', ' '));
                } else if ("13".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_OPLACANIA_SKLADEK").replace('_', ' '));
                } else if ("12".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_PRACY_SOCJALNEJ").replace('_', ' '));
                } else if ("03".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_PRZYZNANIA_POSILKU").replace('_', ' '));
                } else if ("05".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_SPECJALISTYCZNYCH_USLUG_OPIEKUNCZYCH").replace('_', ' '));
                } else if ("14".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_UDZIELENIA_SCHRONIENIA").replace('_', ' '));
                } else if ("04".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_USLUG_OPIEKUNCZYCH").replace('_', ' '));
                }
                // consecutive rows with the same number are merged into the previous one
                if (doPorownan != null) {
                    // Only adjacent rows are compared, so merging relies on the DAO returning rows
                    // for one "numer" consecutively; rows with the same number that are not
                    // adjacent stay separate. doPorownan always points at the last row visited,
                    // merged or not, so a run of three rows all folds into the second, which
                    // itself is folded into the first only once.
                    if (doPorownan.get("numer").equals(hashMap.get("numer"))) {
                        // Typ_wniosku already holds the readable label here because translation
                        // runs before the merge. The separator carries a markup break for the
                        // velocity view.
                        doPorownan.put("typ_wniosku", doPorownan.get("typ_wniosku") + ", </br>" + hashMap.get("typ_wniosku"));
                        doUsuniecia.add(hashMap);
                    }
                }
                doPorownan = hashMap;
            }
            // Removal happens after the loop because removing from lista while iterating it would
            // throw ConcurrentModificationException. removeAll matches by equals, so a merged row
            // that is content-equal to a kept row would also drop the kept one.
            lista.removeAll(doUsuniecia);
        } else if (czegoIlosc != null && czegoIlosc.trim().equals("2")) {
            for (HashMap<String, String> hashMap : lista) {
                hashMap.put("typ_wniosku", "AKTUALIZACJA_WYWIADU");
            }
        } else if (czegoIlosc != null && czegoIlosc.trim().equals("1")) {
            for (HashMap<String, String> hashMap : lista) {
                hashMap.put("typ_wniosku", "WYWIAD");
            }
        }
        request.setAttribute("listaWynikow", lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/listaIloscWyw.vm");
    }

    public ActionForward getOsobyUslugi(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The connection is handed to the DAO and is not closed in this method.
        Connection con = dataSource.getConnection();
        WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;
        String dataOd = wydrukiForm.getDataOd();
        String dataDo = wydrukiForm.getDataDo();
        String grupaPrac = wydrukiForm.getGrupaPracownikow();
        String odplatnoscOd = wydrukiForm.getProcentOdplatnosciOd();
        String odplatnoscDo = wydrukiForm.getProcentOdplatnosciDo();
        String odstapienieOd = wydrukiForm.getProcentOdstapieniaOd();
        String odstapienieDo = wydrukiForm.getProcentOdstapieniaDo();
        String bezPowtorzen = wydrukiForm.getBezPowtorzen();
        List<String> swiadczenia = new ArrayList<String>();
        Map przyznaneSwiadczeniaUslugi = wydrukiForm.getPrzyznaneSwiadczeniaUslugi();
        // Only the keys of the selected-benefits map are passed on; their values are ignored.
        for (Object string : przyznaneSwiadczeniaUslugi.keySet()) {
            swiadczenia.add(((String) string));
        }
        List lista = WydrukiZbiorczeDAOJDBC.getOsobyUslugi(con, dataOd, dataDo, grupaPrac, odplatnoscOd, odplatnoscDo, odstapienieOd, odstapienieDo, swiadczenia, bezPowtorzen);
        request.setAttribute("listaWynikow", lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobyUslugi.vm");
    }

    public PracaSocjalnaService getPracaSocjalnaService() {
        return pracaSocjalnaService;
    }

    public void setPracaSocjalnaService(PracaSocjalnaService pracaSocjalnaService) {
        this.pracaSocjalnaService = pracaSocjalnaService;
    }

    /**
     * Builds the list of reasons for seeking help from the servlet-context word list, ordered by
     * the fixed sequence of reporting codes. Words whose code is not in that sequence are left
     * out. A missing context attribute yields an empty list.
     */
    private List<Slowo> getListaPrzyczynWystapieniaOPomoc(HttpSession session) {
        List<Slowo> listaPrzyczynWystapienia = new ArrayList<Slowo>();
        List<Slowo> listaSlow = (List<Slowo>) servlet.getServletContext().getAttribute("KODRODZAJUPROBLEMU2");
        if (listaSlow != null) {
            Map<String, Slowo> mapaSlow = new HashMap<String, Slowo>();
            for (Slowo slowo : listaSlow) {
                // Keys are trimmed reporting codes; a later word with the same code replaces an
                // earlier one.
                mapaSlow.put(slowo.getKodSprawozd().trim(), slowo);
            }
            // order in which the reasons are listed
            String[] kolejnosc = {"010", "020", "030", "050", "060", "070", "150", "042", "043", "08", "081", "082", "160", "170", "110", "090", "100", "131", "132", "120", "99z", "180"};
            for (String klucz : kolejnosc) {
                Slowo slowo = mapaSlow.get(klucz);
                if (slowo != null) {
                    // The two-digit code is rewritten to three digits on the shared Slowo object
                    // itself, so the change is visible to every other holder of that context list.
                    if (slowo.getKod().trim().equals("08")) {
                        slowo.setKod("080");
                        slowo.setKodSprawozd("080");
                    }
                    System.out.println(slowo.getKodSprawozd() + " " + slowo.getKod() + " " + slowo.getTekst());
                    listaPrzyczynWystapienia.add(slowo);
                }
            }
            // The check expects exactly one more dictionary entry than the ordering lists; any
            // other count only logs a message and the list is still returned.
            if (kolejnosc.length + 1 != mapaSlow.size()) {
                System.out.println("NIE WRZUCONO WSZYSTKICH PROBLEMOW BO NIEZNANA KOLEJNOSC!!!");
            }
            return listaPrzyczynWystapienia;
        } else {
            return listaPrzyczynWystapienia;
        }
    }

    /**
     * The list is built once per session and cached; an empty cached list is rebuilt on the next
     * call.
     */
    private void putListaPrzyczynWystapieniaOPomocToSession(HttpSession session) {
        List<Slowo> listaPrzyczynWystapieniaOPomoc = (List<Slowo>) session.getAttribute("listaPrzyczynWystapieniaOPomoc");
        if (listaPrzyczynWystapieniaOPomoc == null || listaPrzyczynWystapieniaOPomoc.size() == 0) {
            listaPrzyczynWystapieniaOPomoc = getListaPrzyczynWystapieniaOPomoc(session);
            session.setAttribute("listaPrzyczynWystapieniaOPomoc", listaPrzyczynWystapieniaOPomoc);
        }
    }

    /**
     * Instance field on the action, so its contents are shared by all requests handled by this
     * instance.
     */
    Map<String, String> mapaKodyProblemy = new HashMap<String, String>();

    /**
     * Fills the map from dictionary "44", mapping the trimmed, lower-cased code to the lower-cased
     * reporting code. Entries are added, never cleared, so repeated calls overwrite but keep stale
     * keys.
     */
    private void makeMapaKodyProblemy() {
        Slownik sl = slownikService.findById("44");
        List<Slowo> listaKodyProblemy = slowoService.findSlowaBySlownik(sl);
        for (Slowo slowo : listaKodyProblemy) {
            // Code "140" and also "08" are both mapped to "999"; "08" is set only when a "140"
            // word exists, and a later "08" word in the list would overwrite it with its own
            // reporting code.
            if (slowo.getKod().trim().toLowerCase().equals("140")) {
                mapaKodyProblemy.put("140", "999");
                mapaKodyProblemy.put("08", "999");
            } else {
                mapaKodyProblemy.put(slowo.getKod().trim().toLowerCase(), slowo.getKodSprawozd().trim().toLowerCase());
            }
        }
    }
}
