package pl.ixranix.pomost.module.lista.action.eksport;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.io.MoreFiles;

import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pl.ixranix.common.io.ExtraCharsets;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.wydruk.pdf.GeneratorPrzekazuPdf;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzekazow;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.trees.Pliki;

public class PrzekazAction extends SecureDispatchAction {

    private static final Logger log = LoggerFactory.getLogger(PrzekazAction.class);
    private static int numerek = 1;

    @Autowired
    private KalkulatorOplatyZaPrzekaz kalkulatorOplatyZaPrzekaz;
    @Autowired
    private GeneratorPrzekazuPdf generatorPrzekazuPdf;
    @Autowired
    private ListaWyplatService listaWyplatService;
    @Autowired
    private RepozytoriumPrzekazow repozytoriumPrzekazow;
    @Autowired
    private ListaWyplatDAOJDBC listaWyplatDAOJDBC;

    public ActionForward listaPrzekazow(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Path katalog = repozytoriumPrzekazow.katalog();
        // Every file and directory under the repository is listed; nothing is filtered out.
        DirectoryStream.Filter<Path> filtr = Predicates.alwaysTrue()::test;
        Comparator<Path> komparator = Comparator.reverseOrder();
        // Newest entries come first because the tree is sorted in reverse natural path order; the
        // day directories are named by ISO date, so later days sort after earlier ones and then
        // get reversed.
        request.setAttribute("przekazy", Pliki.drzewo(katalog, filtr, komparator));
        return mapping.findForward("listaPrzekazowVm");
    }

    public ActionForward preparePrzekaz(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        DynaValidatorForm dynaForm = (DynaValidatorForm) form;
        dynaForm.reset(mapping, request);
        request.setAttribute("akcja", "prepare");

        if (request.getParameter("idListy") != null) {
            // The selected list ids are kept in the session because generujPrzekaz reads them from
            // there, not from the request. A missing parameter leaves any earlier selection in
            // place.
            session.setAttribute("idListy", request.getParameter("idListy"));
        }
        return mapping.findForward("przekazVm");
    }

    public ActionForward pokazPrzekaz(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String przekaz = request.getParameter("przekaz");
        // The path arrives URL-encoded, so it is decoded before being resolved against the
        // repository directory.
        String sciezkaWzgledna = URLDecoder.decode(przekaz, StandardCharsets.UTF_8.name());
        Path katalog = repozytoriumPrzekazow.katalog();
        // normalize() collapses ".." segments, so the startsWith check below compares the real
        // target and not the raw text.
        Path sciezkaBezwzgledna = katalog.resolve(sciezkaWzgledna).normalize();
        // only files inside the repository may be served
        if (!sciezkaBezwzgledna.startsWith(katalog.normalize())) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return null;
        }
        response.addHeader("Content-Type", "text/plain");
        response.setHeader("Content-Disposition", ContentDisposition.builder("attachment").filename(sciezkaBezwzgledna.getFileName().toString()).build().toString());
        MoreFiles.asByteSource(sciezkaBezwzgledna).copyTo(response.getOutputStream());
        return null;
    }

    public ActionForward generujPrzekaz(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String idListyWyplat = (String) session.getAttribute("idListy");
        request.removeAttribute("idListy");
        // Without a selected list there is nothing to export, so an error page is shown instead of
        // a generated file.
        if (Strings.isNullOrEmpty(idListyWyplat)) {
            List<String> errors = Lists.newArrayList();
            errors.add("Nie wybrano list do eksportu - konieczne jest zaznaczenie przynajmniej jednej listy.");
            request.setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");

        DynaValidatorForm dynaForm = (DynaValidatorForm) form;

        // A missing location becomes "" and falls through to the default branch, which throws.
        String lokalizacja = Strings.nullToEmpty((String) dynaForm.get("lokalizacja"));
        switch (lokalizacja) {
            case "plikPdf":
                generujPrzekazyPdf(idListyWyplat);
                break;
            case "elektroniczny":
                List<TextPrinter.PozycjaPrzekazu> listaPrzekazow = przekazy(session, dynaForm, idListyWyplat);
                generujPrzekazElektroniczny(dynaForm, idListyWyplat, du, listaPrzekazow);
                break;

            case "plik":
                // The printer is opened in try-with-resources so it is closed even when building
                // or printing the list fails.
                try (PrzekazPrinter wydruk = PrzekazPrinter.getInstance()) {
                    listaPrzekazow = przekazy(session, dynaForm, idListyWyplat);
                    generujPrzekazyDoPlikuTekstowego(wydruk, du, listaPrzekazow);
                }
                break;
            case "drukarka":
                try (PrzekazPrinter wydruk = PrzekazPrinter.getInstance()) {
                    listaPrzekazow = przekazy(session, dynaForm, idListyWyplat);
                    generujPrzekazyNaDrukarke(wydruk, du, listaPrzekazow);
                }
                break;
            case "drukarkaIPlik":
                // The same printer instance is opened first on the printer and then on a file, so
                // both outputs get the same list.
                try (PrzekazPrinter wydruk = PrzekazPrinter.getInstance()) {
                    listaPrzekazow = przekazy(session, dynaForm, idListyWyplat);
                    generujPrzekazyNaDrukarke(wydruk, du, listaPrzekazow);
                    generujPrzekazyDoPlikuTekstowego(wydruk, du, listaPrzekazow);
                }
                break;
            default:
                throw new IllegalArgumentException("Nie zaimplementowano obsługi dla :'" + lokalizacja + "'");
        }

        request.setAttribute("wynik", "Przekazy wyeksportowano poprawnie");
        return mapping.findForward("przekazVm");
    }

    private List<TextPrinter.PozycjaPrzekazu> przekazy(HttpSession session, DynaValidatorForm dynaForm,
            String idListyWyplat) throws Exception {
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        // the id list is inserted into the SQL condition, so only comma-separated numbers are accepted
        Preconditions.checkArgument(idListyWyplat.matches("\\s*\\d+\\s*(,\\s*\\d+\\s*)*"),
                "Nieprawidłowe id list: '%s'", idListyWyplat);
        List<Map<String, Object>> pozycjeListy = listaWyplatDAOJDBC.getPozycjeListy(" pozListy.id_listy in (" + idListyWyplat + ')',
                " PODMIOT_NAZWA, PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY ",
                true, true);
        // The title month and year come from the first row's data_do, then its data. If the list
        // is empty or both are blank, the current month is used.
        YearMonth teraz = YearMonth.now();
        int rok = teraz.getYear();
        int miesiac = teraz.getMonthValue();
        if (!pozycjeListy.isEmpty()) {
            Map<String, Object> w = pozycjeListy.get(0);
            if (!Strings.isNullOrEmpty((String) w.get("lista.data_do"))) {
                LocalDate data = LocalDate.parse((String) w.get("lista.data_do"));
                miesiac = data.getMonthValue();
                rok = data.getYear();
            } else if (!Strings.isNullOrEmpty((String) w.get("lista.data"))) {
                LocalDate data = LocalDate.parse((String) w.get("lista.data"));
                miesiac = data.getMonthValue();
                rok = data.getYear();

            }

        }
        boolean czyDrukowac = Strings.isNullOrEmpty(dynaForm.getString("nazwiskoOd"));
        List<TextPrinter.PozycjaPrzekazu> listaPrzekazow = Lists.newArrayList();
        for (int x = 0; x < pozycjeListy.size(); x++) {
            int j;
            Map rekord = pozycjeListy.get(x);
            double wynik = (double) rekord.get("kwotaSumaDouble") - (double) rekord.get("naleznosc");

            String numerOsobyOdbiorcy = (String) rekord.get("osobaHarId");
            String numerPodmiotu = (String) rekord.get("podmiot.id");

            // Consecutive rows for the same recipient are merged into one transfer. Each row adds
            // kwotaSumaDouble minus naleznosc, for example (100 - 20) + (50 - 0) = 130. x is moved
            // to the last merged row so the outer loop skips those rows. Only adjacent rows are
            // merged, so the query must return rows grouped by recipient, which the ordering
            // columns passed to getPozycjeListy provide.
            for (j = x + 1; j < pozycjeListy.size() && Listy.porownajPoOdbiorcyHarm(numerOsobyOdbiorcy, numerPodmiotu, pozycjeListy.get(j)); j++) {
                Map map2 = pozycjeListy.get(j);
                wynik += (double) map2.get("kwotaSumaDouble") - (double) map2.get("naleznosc");
                x = j;
            }

            Map pozycjaB = pozycjeListy.get(x);
            // Printing is a surname range. It switches on at the first recipient whose surname
            // starts with nazwiskoOd, or at once when nazwiskoOd is empty, and stays on for the
            // following recipients up to the one whose surname starts with nazwiskoDo.
            if (!Strings.isNullOrEmpty(dynaForm.getString("nazwiskoOd"))
                    && ((String) pozycjaB.get("osobaDec.nazwisko")).startsWith((String) dynaForm.get("nazwiskoOd"))) {
                czyDrukowac = true;
            }
            String zasilkiZa = "za ";
            String osiemSpacji = "        ";
            // Parameter 36 switches the title between "za " with eight trailing spaces and
            // "Zasiłki za " without padding.
            if ("1".equals(du.getParametryValue(36))) {
                zasilkiZa = "Zasiłki za ";
                osiemSpacji = "";
            }
            String tytulem = "";
            String tytulem2 = null;
            // Parameter 16 picks the title. "1" uses the list name, "0" uses month/year, and "2"
            // uses month/year with the list name as a second line. Any other value leaves the
            // title empty.
            if ("1".equals(du.getParametryValue(16))) {
                if (pozycjaB.get("nazwa_listy") != null) {
                    tytulem = ((String) pozycjaB.get("nazwa_listy")).trim();
                }
            } else if ("0".equals(du.getParametryValue(16))) {
                tytulem = zasilkiZa + Miesiace.miesiace.get(String.valueOf(miesiac)) + "/" + rok + osiemSpacji;
            } else if ("2".equals(du.getParametryValue(16))) {
                tytulem = zasilkiZa + Miesiace.miesiace.get(String.valueOf(miesiac)) + "/" + rok + osiemSpacji;
                if (pozycjaB.get("nazwa_listy") != null) {
                    tytulem2 = ((String) pozycjaB.get("nazwa_listy")).trim();
                }
            }

            TextPrinter.PozycjaPrzekazu przekaz = new TextPrinter.PozycjaPrzekazu();
            przekaz.kwota = wynik;
            przekaz.za_co = tytulem;
            przekaz.za_co2 = tytulem2;

            // A null flag counts as "print the sender data", the same as 1.
            boolean czyDrukowacDaneOps = du.getCzyDrukowacDaneOpsPrzekaz() == null || du.getCzyDrukowacDaneOpsPrzekaz() == 1;
            przekaz.nadawca1 = czyDrukowacDaneOps ? du.getNazwa().trim() : "";
            // The sender address is built as "street house[/flat] postcode town", for example
            // "Polna 5/2 00-001 Town". When the flag is off every part stays empty.
            przekaz.nadawca2 = czyDrukowacDaneOps ? du.getUlica().trim() + " " + du.getNrDomu().trim() : "";
            if (!Strings.isNullOrEmpty(du.getNrLokalu())) {
                przekaz.nadawca2 = (czyDrukowacDaneOps ? przekaz.nadawca2 + "/" + du.getNrLokalu().trim() : "");
            }
            przekaz.nadawca2 = czyDrukowacDaneOps ? przekaz.nadawca2 + " " + du.getKodPocztowy().trim() + " " + du.getMiejscowosc().trim() : "";
            // A row without podmiot.id is paid to the person, and its name is "surname first
            // name". Otherwise the entity's name and address are used.
            if (Strings.isNullOrEmpty((String) pozycjaB.get("podmiot.id"))) {
                przekaz.odbiorcaNazwa = Joiner.on(" ").skipNulls().join(((String) pozycjaB.get("os.nazwisko")).trim(), ((String) pozycjaB.get("os.imie")).trim());
                przekaz.odbiorcaUlica = Strings.nullToEmpty((String) pozycjaB.get("os.ulica")).trim();
                przekaz.odbiorcaDom = Strings.nullToEmpty((String) pozycjaB.get("os.nr_domu")).trim();
                przekaz.odbiorcaLokal = Strings.nullToEmpty((String) pozycjaB.get("os.nr_lokalu")).trim();
                przekaz.odbiorcaKodPocz = Strings.nullToEmpty((String) pozycjaB.get("os.kod_pocztowy")).trim();
                przekaz.odbiorcaMiejscowosc = Strings.nullToEmpty((String) pozycjaB.get("os.miejscowosc")).trim();
            } else {
                przekaz.odbiorcaNazwa = Strings.nullToEmpty((String) pozycjaB.get("podmiot.nazwa")).trim();
                przekaz.odbiorcaUlica = Strings.nullToEmpty((String) pozycjaB.get("podmiot.ulica")).trim();
                przekaz.odbiorcaDom = Strings.nullToEmpty((String) pozycjaB.get("podmiot.nrdomu")).trim();
                przekaz.odbiorcaLokal = Strings.nullToEmpty((String) pozycjaB.get("podmiot.nrlokalu")).trim();
                przekaz.odbiorcaKodPocz = Strings.nullToEmpty((String) pozycjaB.get("podmiot.kod")).trim();
                przekaz.odbiorcaMiejscowosc = Strings.nullToEmpty((String) pozycjaB.get("podmiot.miejscowosc")).trim();
            }
            // Empty address parts are turned into null before AdresUtils splits the address into
            // two printed lines.
            String[] adresy = AdresUtils.adres(Strings.emptyToNull(przekaz.odbiorcaUlica), Strings.emptyToNull(przekaz.odbiorcaDom), Strings.emptyToNull(przekaz.odbiorcaLokal), Strings.emptyToNull(przekaz.odbiorcaKodPocz), Strings.emptyToNull(przekaz.odbiorcaMiejscowosc));
            przekaz.odbiorca1 = przekaz.odbiorcaNazwa;
            przekaz.odbiorca2 = adresy[0];
            przekaz.odbiorca3 = adresy[1];
            // The fee is computed against the date of the first row of the merged group.
            przekaz.prepare(kalkulatorOplatyZaPrzekaz, du, LocalDate.parse((String) rekord.get("lista.data")));
            if (czyDrukowac) {
                listaPrzekazow.add(przekaz);
            }
            // The recipient matching nazwiskoDo has already been added above, so the range
            // includes it, and printing stops only after it.
            if (!Strings.isNullOrEmpty(dynaForm.getString("nazwiskoDo"))
                    && ((String) pozycjaB.get("osobaDec.nazwisko")).startsWith(dynaForm.getString("nazwiskoDo"))) {
                czyDrukowac = false;
            }

        }
        return listaPrzekazow;
    }

    private void generujPrzekazyPdf(String idListy) throws Exception {
        for (String id : idListy.split(",")) {
            Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(id.trim()));
            generatorPrzekazuPdf.generuj(lista, GeneratorPrzekazuPdf.TypGenerowania.JEDNA_OSOBA_JEDEN_PRZEKAZ);
        }
    }

    private void generujPrzekazElektroniczny(DynaValidatorForm form, String idListyWyplat,
            DaneUzytkownika du,
            List<TextPrinter.PozycjaPrzekazu> listaPrzekazow) throws Exception {
        
        String typ = form.getString("peTypPrzekazu");
        // Type 170 is handled as the money express and 180 as an ordinary transfer. Every other
        // value is rejected before any XML is built.
        Preconditions.checkArgument("170".equals(typ) || "180".equals(typ), "Nieprawidłowy typ przekazu: '" + typ + "'");
        String posteRestante = form.getString("pePosteRestante");
        Preconditions.checkArgument("T".equals(posteRestante)|| "N".equals(posteRestante), "Nieprawidłowa wartość 'PosteRestante': '" + posteRestante + "'");
        boolean isEkspresPieniezny = "170".equals(typ);
        boolean isPrzekaz = !isEkspresPieniezny;
        boolean isPosteRestante = "T".equals(posteRestante);

        //Transformacja
        //<editor-fold desc="transformacja">
        DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
        Document xmlPrzekaz = documentBuilder.newDocument();

        Element root = xmlPrzekaz.createElement("Nadawca");
        root.setAttributeNS(null, "Struktura", "1.7");
        root.setAttributeNS(null, "Nazwa", du.getNazwa());
        if (!Strings.isNullOrEmpty(du.getNazwaSkrocona())) {
            int _nSkroconaL = du.getNazwaSkrocona().length();
            // A shortened name of 6 to 10 characters is used as is. A shorter one is padded with
            // 'T' up to 6, for example "ABC" becomes "ABCTTT". rightPad leaves a name longer than
            // 10 unchanged.
            if (_nSkroconaL >= 6 && _nSkroconaL <= 10) {
                root.setAttributeNS(null, "NazwaSkrocona", du.getNazwaSkrocona());
            } else {
                root.setAttributeNS(null, "NazwaSkrocona", StringUtils.rightPad(du.getNazwaSkrocona(), 6, 'T'));
            }
        } else {
            // Without a shortened name, this fixed value is written.
            root.setAttributeNS(null, "NazwaSkrocona", "TTPOMOC");
        }
        root.setAttributeNS(null, "Ulica", du.getUlica().trim());
        root.setAttributeNS(null, "Dom", du.getNrDomu().trim());
        if (!Strings.isNullOrEmpty(du.getNrLokalu())) {
            root.setAttributeNS(null, "Lokal", du.getNrLokalu().trim());
        }
        root.setAttributeNS(null, "Miejscowosc", du.getMiejscowosc().trim());
        // Dashes are removed from the postcode, so "12-345" is written as "12345". The same is
        // done for the recipient's postcode below.
        root.setAttributeNS(null, "Kod", du.getKodPocztowy().replace("-", "").trim());
        if (!Strings.isNullOrEmpty(du.getNip())) {
            root.setAttributeNS(null, "NIP", du.getNip().trim());
        }

        Node zbior = xmlPrzekaz.createElement("Zbior");
        Node przesylka = null;
        Element atrybut = null;
        for (TextPrinter.PozycjaPrzekazu przekElektr : listaPrzekazow) {
            przesylka = xmlPrzekaz.createElement("Przesylka");

            atrybut = xmlPrzekaz.createElement("Atrybut");
            atrybut.setAttributeNS(null, "Nazwa", "Symbol");
            atrybut.setAttributeNS(null, "Typ", "");
            atrybut.setTextContent(typ);
            przesylka.appendChild(atrybut);

            atrybut = xmlPrzekaz.createElement("Atrybut");
            atrybut.setAttributeNS(null, "Nazwa", "Wersja");
            atrybut.setAttributeNS(null, "Typ", "");
            atrybut.setTextContent("1");
            przesylka.appendChild(atrybut);

            atrybut = xmlPrzekaz.createElement("Atrybut");
            atrybut.setAttributeNS(null, "Nazwa", "Wartosc");
            atrybut.setAttributeNS(null, "Typ", "");
            // kwota_zl and kwota_gr are set by prepare() and joined as text to form the amount.
            atrybut.setTextContent(((przekElektr.kwota_zl + przekElektr.kwota_gr)).trim());
            przesylka.appendChild(atrybut);

            // Korespondencja is written only when the title has text other than spaces.
            if (przekElektr.za_co != null && !przekElektr.za_co.trim().isEmpty()) {
                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "Korespondencja");
                atrybut.setAttributeNS(null, "Typ", "");
                atrybut.setTextContent(przekElektr.za_co.trim());
                przesylka.appendChild(atrybut);
            }

            atrybut = xmlPrzekaz.createElement("Atrybut");
            atrybut.setAttributeNS(null, "Nazwa", "Nazwa");
            atrybut.setAttributeNS(null, "Typ", "Adresat");
            atrybut.setTextContent(przekElektr.odbiorcaNazwa.trim());
            przesylka.appendChild(atrybut);

            // With poste restante the recipient's address attributes are left out entirely. Only
            // the name is sent.
            if (!isPosteRestante) {
                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "Rodzaj");
                atrybut.setAttributeNS(null, "Typ", "Adresat");
                atrybut.setTextContent("N");
                przesylka.appendChild(atrybut);

                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "Miejscowosc");
                atrybut.setAttributeNS(null, "Typ", "Adresat");
                atrybut.setTextContent(przekElektr.odbiorcaMiejscowosc.trim());
                przesylka.appendChild(atrybut);

                if (przekElektr.odbiorcaUlica != null && !przekElektr.odbiorcaUlica.trim().isEmpty()) {
                    atrybut = xmlPrzekaz.createElement("Atrybut");
                    atrybut.setAttributeNS(null, "Nazwa", "Ulica");
                    atrybut.setAttributeNS(null, "Typ", "Adresat");
                    atrybut.setTextContent(przekElektr.odbiorcaUlica.trim());
                    przesylka.appendChild(atrybut);
                }

                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "Dom");
                atrybut.setAttributeNS(null, "Typ", "Adresat");
                atrybut.setTextContent(przekElektr.odbiorcaDom.trim());
                przesylka.appendChild(atrybut);

                if (przekElektr.odbiorcaLokal != null && !przekElektr.odbiorcaLokal.trim().isEmpty()) {
                    atrybut = xmlPrzekaz.createElement("Atrybut");
                    atrybut.setAttributeNS(null, "Nazwa", "Lokal");
                    atrybut.setAttributeNS(null, "Typ", "Adresat");
                    atrybut.setTextContent(przekElektr.odbiorcaLokal.trim());
                    przesylka.appendChild(atrybut);
                }

                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "Kod");
                atrybut.setAttributeNS(null, "Typ", "Adresat");
                atrybut.setTextContent(przekElektr.odbiorcaKodPocz.replace("-", "").trim());
                przesylka.appendChild(atrybut);
            }
            // An ordinary transfer always carries PosteRestante. An express carries it only for
            // variant S, handled below.
            if (isPrzekaz) {
                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "PosteRestante");
                atrybut.setAttributeNS(null, "Typ", "");
                atrybut.setTextContent(posteRestante);
                przesylka.appendChild(atrybut);
                // Usługi is added only when a confirmation-of-receipt value was chosen. Its value
                // is copied as sent by the form.
                if (!Strings.isNullOrEmpty(form.getString("pePotwierdzenieOdbioru"))) {
                    atrybut = xmlPrzekaz.createElement("Atrybut");
                    atrybut.setAttributeNS(null, "Nazwa", "Usługi");
                    atrybut.setAttributeNS(null, "Typ", "");
                    atrybut.setTextContent(form.getString("pePotwierdzenieOdbioru"));
                    przesylka.appendChild(atrybut);
                }
            }
            if (isEkspresPieniezny) {
                String wariantEP = form.getString("peWariantEkspresu");
                // Only variants B, E and S are accepted. The check runs for each item, so a bad
                // value fails on the first express before the file is written.
                Preconditions.checkArgument("B".equals(wariantEP) || "E".equals(wariantEP) || "S".equals(wariantEP), "Nieprawidłowa wartość wariantu ekspresu: '" + wariantEP + "'");
                atrybut = xmlPrzekaz.createElement("Atrybut");
                atrybut.setAttributeNS(null, "Nazwa", "Strefa");
                atrybut.setAttributeNS(null, "Typ", "");
                atrybut.setTextContent(wariantEP);
                przesylka.appendChild(atrybut);
                boolean isEkspresNaJutro = "S".equals(wariantEP);
                if (isEkspresNaJutro) {
                    atrybut = xmlPrzekaz.createElement("Atrybut");
                    atrybut.setAttributeNS(null, "Nazwa", "PosteRestante");
                    atrybut.setAttributeNS(null, "Typ", "");
                    atrybut.setTextContent(posteRestante);
                    przesylka.appendChild(atrybut);
                }
            }
            zbior.appendChild(przesylka);
        }
        root.appendChild(zbior);
        xmlPrzekaz.appendChild(root);

        //</editor-fold>
        //Zapisanie do repozytorium
        //<editor-fold desc="zapisanie">
        String _numerListy = idListyWyplat.indexOf(',') >= 0 ? "PZBIORCZY" : listaWyplatService.znajdzPoId(Integer.valueOf(idListyWyplat)).getNumer().toString().toUpperCase().replace("/", "").replace("\\", "").replace(" ", "").replace("Ź", "Z").replace("Ą", "A").replace("Ż", "Z").replace("Ó", "O").replace("Ł", "L").replace("Ń", "N").replace("Ę", "E").replace("Ć", "C").replace("Ś", "S");
        // The number is padded with 'T' to 6 or cut to 10 characters, for example "L5" becomes
        // "L5TTTT".
        if (_numerListy.length() < 6) {
            _numerListy += Strings.repeat("T", 6 - _numerListy.length());
        } else if (_numerListy.length() > 10) {
            _numerListy = _numerListy.substring(0, 10);
        }
        // Files go into a directory named by today's ISO date. The file name starts with
        // yyMMdd_HHmmss, so names sort by creation time.
        Path przekazPath = repozytoriumPrzekazow.katalog().resolve(LocalDate.now().toString()).
                resolve(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMdd_HHmmss")) + "_" + _numerListy + ".xml");
        // The day directory is created on first use.
        Files.createDirectories(przekazPath.getParent());
        try (FileOutputStream fos = new FileOutputStream(przekazPath.toFile());) {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The XML declaration and content are written in ISO-8859-2, so characters outside
            // that charset cannot be stored as plain text.
            transformer.setOutputProperty(OutputKeys.ENCODING, ExtraCharsets.ISO_8859_2.name());
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(xmlPrzekaz);
            StreamResult result = new StreamResult(fos);
            transformer.transform(source, result);
            
        }
        //</editor-fold>
    }

    private void generujPrzekazyDoPlikuTekstowego(PrzekazPrinter wydruk, DaneUzytkownika du,
            List<TextPrinter.PozycjaPrzekazu> listaPrzekazow) throws Exception {
        // The counter is static and shared by all requests. It numbers the text files within the
        // day directory and starts again at 1 when the class is loaded. Numbers whose file already
        // exists are skipped, and the file is created atomically to claim its name.
        Path katalogDnia = repozytoriumPrzekazow.katalog().resolve(LocalDate.now().toString());
        Files.createDirectories(katalogDnia);
        Path przekazPath;
        while (true) {
            przekazPath = katalogDnia.resolve("przekazy" + (numerek++) + ".txt");
            try {
                Files.createFile(przekazPath);
                break;
            } catch (FileAlreadyExistsException e) {
                // name taken, try the next number
            }
        }
        // The printer object is opened on a file here, so the same printing routine writes the
        // text file.
        wydruk.openPrinterOrFile(przekazPath.toAbsolutePath().toString());
        drukujPrzekazy(wydruk, du, listaPrzekazow);
    }

    private void generujPrzekazyNaDrukarke(PrzekazPrinter wydruk, DaneUzytkownika du,
            List<TextPrinter.PozycjaPrzekazu> listaPrzekazow) throws Exception {
        wydruk.openPrinter();
        drukujPrzekazy(wydruk, du, listaPrzekazow);
    }

    private void drukujPrzekazy(PrzekazPrinter wydruk, DaneUzytkownika du,
            List<TextPrinter.PozycjaPrzekazu> listaPrzekazow) throws Exception {
        // Parameter 41 selects print mode 1 or 2. Any other value gives 0.
        int modeZoliborz = "1".equals(du.getParametryValue(41)) ? 1
                : "2".equals(du.getParametryValue(41)) ? 2 : 0;
        // The printer setting "1" or "2" selects that layout. Empty, null or any other value uses
        // layout 0.
        switch (Strings.nullToEmpty(du.getDrukarka())) {
            case "1":
                wydruk.drukuj(listaPrzekazow, 1, modeZoliborz);
                break;
            case "2":
                wydruk.drukuj(listaPrzekazow, 2, modeZoliborz);
                break;
            default:
                wydruk.drukuj(listaPrzekazow, 0, modeZoliborz);
        }
    }
}
