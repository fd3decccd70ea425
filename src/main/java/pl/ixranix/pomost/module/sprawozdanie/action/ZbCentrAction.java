/*
 * Produces the quarterly ZbCentr text file and stores it, compressed, in a dated folder under the
 * report path. prepare pre-fills the form with figures stored for earlier quarters. generujZbior
 * checks the manual amounts, writes a header and a template, then calls genTabela_1 to genTabela_5
 * in that order; each opens its own connection and returns rows separated by '|'. genTabela_1
 * copies the form's fee option into dodajOdplatnosc before genTabela_2 reads it, so that order
 * must hold. The table methods fill bledyZbc and procKw1 to procKw4 for the result page, and
 * getNazwaPlikuZBC names the file and advances a stored counter.
 */
package pl.ixranix.pomost.module.sprawozdanie.action;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.Compress;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Struts dispatch action whose request entry points are prepare and generujZbior. The public
 * genTabela methods are driven by generujZbior. All database work goes through dataSource and the
 * services supplied by the setters at the end of the class.
 */
public class ZbCentrAction extends SecureDispatchAction {

    /**
     * Column separator written after almost every value. The last value of some rows has none: the
     * final column of table 1, the last amount of table 3, and the certificate code that closes
     * the rows of tables 2, 4 and 5.
     */
    private String nastKolumna = "|";
    /**
     * Written on a line of its own after each of the five table sections.
     */
    private String nastTabela = "$";
    /**
     * Written alone on the very last line of the file, after the fifth section's nastTabela line.
     */
    private String koniecPliku = "&";
    /**
     * Line ending used for the header, for every template line and for every row, so the whole
     * file ends its lines the same way whatever the template file used.
     */
    private String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;
    /**
     * Written both as the quoted NAZWA_APLIKACJI header value and as the fourth column of the
     * table 1 row.
     */
    private String KOD_APLIKACJI = "TT-TT/1.2/O";
    /**
     * Written as the fifth column of the table 1 row, right after KOD_APLIKACJI.
     */
    private String WERSJA_OPROGRAMOWANIA = "O-1.2-8";
    /**
     * Value of the SYMBOL_PRZESYŁU key in the header block.
     */
    private String SYMBOL_PRZESYLU = "P_ZBRCEN1.1x";

    /**
     * prepare, each genTabela method and getNazwaPlikuZBC each take their own connection from this
     * source and close it in a finally block, so no connection is held between calls.
     */
    private DataSource dataSource;
    /**
     * The services load records by id. This class only reads these fields; the setters at the end
     * of the class are the only code that assigns them.
     */
    private SwiadczenieService swiadczenieService;
    private RodzinaService rodzinaService;
    private WywiadService wywiadService;
    private DecyzjaService decyzjaService;
    private WniosekService wniosekService;
    private SlownikService slownikService;
    private PracaSocjalnaService pracaSocjalnaService;
    private SrodkiService srodkiService;
    /**
     * Fee option passed to ZbCenDAOJDBC whenever amounts are summed. genTabela_1 replaces it with
     * the form's value only when that value is non-null, and genTabela_2 then uses whatever it
     * holds. Starts as an empty string.
     */
    private String dodajOdplatnosc = "";

    /**
     * Messages gathered while the tables are built, such as a missing family, interview,
     * dictionary version or application type. generujZbior puts this list on the request under
     * bledyZbc.
     */
    private List bledyZbc = new ArrayList();
    /**
     * Per-quarter percentages set by genTabela_1, each only when that quarter's manual amount is
     * above zero. When the amount is zero, the row gets "0" and the field is not assigned.
     */
    private Integer procKw1 = new Integer(0);
    private Integer procKw2 = new Integer(0);
    private Integer procKw3 = new Integer(0);
    private Integer procKw4 = new Integer(0);

    /**
     * Pre-fills the form for rokRB. getRBPoprzKwartaly returns an int array read at indexes 0 to
     * 7: the first four fill the quarter amounts and the next four the LiczbaPracSoc fields. Any
     * failure, including a shorter array, is only printed, and the form keeps its previous values.
     * The formatka page is returned either way.
     */
    public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        SprawozdanieForm sprawozdForm = (SprawozdanieForm) form;
        Connection con = null;
        try {
            con = dataSource.getConnection();
            int[] kwotyRb = ZbCenDAOJDBC.getRBPoprzKwartaly(con, sprawozdForm.getRokRB());
            // Each int becomes a String through concatenation with an empty string, so 12500 is
            // shown as "12500".
            sprawozdForm.setWartoscSwiKw1(kwotyRb[0] + "");
            sprawozdForm.setWartoscSwiKw2(kwotyRb[1] + "");
            sprawozdForm.setWartoscSwiKw3(kwotyRb[2] + "");
            sprawozdForm.setWartoscSwiKw4(kwotyRb[3] + "");

            sprawozdForm.setLiczbaPracSocWyzsze(kwotyRb[4] + "");
            sprawozdForm.setLiczbaPracSocPomaturalne(kwotyRb[5] + "");
            sprawozdForm.setLiczbaPracSocPozostale(kwotyRb[6] + "");
            sprawozdForm.setLiczbaPracSocBrakDanych(kwotyRb[7] + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return mapping.findForward("formatka");
    }

    /**
     * Validates the four manual quarter amounts, builds the whole report as one String and writes
     * it to zbctemp.txt in CP1250. It then compresses the file into the dated report folder and
     * forwards to wynikZbc with the file name, bledyZbc and the four percentages. An invalid
     * amount returns to formatka with a message and writes nothing.
     */
    public ActionForward generujZbior(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionMessages errors = new ActionMessages();
        HttpSession session = request.getSession();
        // The DANE_OPS session object supplies the keso code used in the header, the file name and
        // every row. The substring calls here and in the tables need at least ten characters after
        // trimming.
        DaneUzytkownika daneOps = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        SprawozdanieForm sprawozdForm = (SprawozdanieForm) form;
        String dane = "";
        ServletContext context = this.getServlet().getServletContext();
        // Real path of the web application root. It is used to find the template under
        // sprawozdania/schema and as the folder for the temporary output file.
        String path = context.getRealPath("/");
        // All four amounts must parse as numbers, whatever quarter is chosen; otherwise the final
        // else branch shows zbc.zlakwota.
        if (FormUtils.isDouble(sprawozdForm.getWartoscSwiKw1()) && FormUtils.isDouble(sprawozdForm.getWartoscSwiKw2()) && FormUtils.isDouble(sprawozdForm.getWartoscSwiKw3()) && FormUtils.isDouble(sprawozdForm.getWartoscSwiKw4())) {
            // For quarter n, each amount for quarters 1 to n must be non-zero, while later
            // quarters may stay zero. Example: quarter "3" with 1000, 0, 800, 0 fails on the
            // second amount and shows zbc.kwotyrb; with 1000, 900, 800, 0 it passes. A quarter
            // outside "1" to "4" passes this check.
            if (sprawozdForm.getKwartal().trim().equals("1") && new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue() == 0) {
                // saveErrors stores the message for the formatka page, and the early return means
                // no template is read and no file is written.
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb"));
                saveErrors(request, errors);
                return mapping.findForward("formatka");
            } else if (sprawozdForm.getKwartal().trim().equals("2") && (new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue() == 0 || new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue() == 0)) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb"));
                saveErrors(request, errors);
                return mapping.findForward("formatka");
            } else if (sprawozdForm.getKwartal().trim().equals("3") && (new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue() == 0 || new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue() == 0 || new Double(sprawozdForm.getWartoscSwiKw3()).doubleValue() == 0)) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb"));
                saveErrors(request, errors);
                return mapping.findForward("formatka");
            } else if (sprawozdForm.getKwartal().trim().equals("4") && (new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue() == 0 || new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue() == 0 || new Double(sprawozdForm.getWartoscSwiKw3()).doubleValue() == 0 || new Double(sprawozdForm.getWartoscSwiKw4()).doubleValue() == 0)) {
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.kwotyrb"));
                saveErrors(request, errors);
                return mapping.findForward("formatka");
            }
            // The Slownik with id "5" supplies the receiver code written below as KOD_ODBIORCY.
            Slownik slownik = slownikService.findById("5");
            Slowo slowo = null;
            // The Slownik's words come as a Set and are copied into a list by
            // ListUtils.createListFromSet before the scan.
            List listaKeso = ListUtils.createListFromSet(slownik.getSlowa());
            String wss = "";
            for (int nrSlowa = 0; nrSlowa < listaKeso.size(); nrSlowa++) {
                slowo = (Slowo) listaKeso.get(nrSlowa);
                // A word matches when the first four characters of its trimmed kodSprawozd equal
                // "10" followed by keso characters 2–3. Example: keso characters "14" match words
                // starting with "1014". The scan does not stop at a match, so the last match in
                // list order wins. With no match, wss stays empty.
                if (slowo.getKodSprawozd().trim().substring(0, 4).equals("10" + daneOps.getKeso().trim().substring(2, 4))) {
                    wss = slowo.getKodSprawozd();
                }
            }
            // The header block is written as key=value lines. DATA_UTWORZENIA is today's date as
            // formatted by DateUtils.getDataStringZBC, and FORMAT is followed by an empty line.
            dane += "[STAŁE]" + nastLinia;
            dane += "SYMBOL_PRZESYŁU=" + SYMBOL_PRZESYLU + nastLinia;
            dane += "NAZWA_APLIKACJI=\"" + KOD_APLIKACJI + "\"" + nastLinia;
            // KOD_NADAWCY is the trimmed keso code. KOD_ODBIORCY is the code found in the scan
            // above, or empty when no word matched.
            dane += "KOD_NADAWCY=" + daneOps.getKeso().trim() + nastLinia;
            dane += "KOD_ODBIORCY=" + wss + nastLinia;
            dane += "DATA_UTWORZENIA=" + DateUtils.getDataStringZBC(DateUtils.getAktualnaDataDate()) + nastLinia;
            // OPIS ends with the user's Nazwa from DANE_OPS.
            dane += "OPIS=ZbCentr z systemu \"TT-POMOC\" - " + daneOps.getNazwa() + nastLinia;
            dane += "FORMAT=ZMIENNY" + nastLinia + nastLinia;
            String formularz = "";
            // The template must exist; if it does not, FileInputStream throws and generujZbior
            // ends before any output is written.
            File plikFormularza = new File(path + File.separator + "sprawozdania" + File.separator + "schema" + File.separator + "zbcform.txt");
            FileInputStream fis = new FileInputStream(plikFormularza);
            InputStreamReader is = null;
            BufferedReader br = null;
            is = new InputStreamReader(fis, "CP1250");
            br = new BufferedReader(is);
            String linia = null;
            // readLine drops each line's own terminator, and every line is re-ended with
            // nastLinia. An extra nastLinia follows the whole template when it is appended.
            while ((linia = br.readLine()) != null) {
                formularz += linia + nastLinia;
            }
            // Closing the BufferedReader also closes the InputStreamReader and FileInputStream
            // beneath it.
            br.close();
            dane += formularz + nastLinia;
            // Each section is a bracketed title line, the rows from the matching genTabela method,
            // then a line holding only nastTabela. The calls must stay in this order because
            // genTabela_1 sets dodajOdplatnosc for genTabela_2. A RuntimeException from any of
            // them leaves this method before zbctemp.txt is written.
            dane += "[DANE_TABELA_1]" + nastLinia;
            dane += genTabela_1(sprawozdForm, daneOps);
            dane += nastTabela + nastLinia;
            dane += "[DANE_TABELA_2]" + nastLinia;
            dane += genTabela_2(sprawozdForm, daneOps);
            dane += nastTabela + nastLinia;
            dane += "[DANE_TABELA_3]" + nastLinia;
            dane += genTabela_3(sprawozdForm, daneOps);
            dane += nastTabela + nastLinia;
            dane += "[DANE_TABELA_4]" + nastLinia;
            dane += genTabela_4(sprawozdForm, daneOps);
            dane += nastTabela + nastLinia;
            dane += "[DANE_TABELA_5]" + nastLinia;
            dane += genTabela_5(sprawozdForm, daneOps);
            dane += nastTabela + nastLinia;
            dane += koniecPliku + nastLinia;
            OutputStreamWriter osw = null;
            FileOutputStream fos = null;
            File plikWyjsciowy = null;
            try {
                // The whole report is written at once to zbctemp.txt under the web root. The name
                // is fixed, so each run replaces the previous file. A write failure is printed and
                // rethrown once the finally block has closed the streams.
                plikWyjsciowy = new File(path + "zbctemp.txt");
                fos = new FileOutputStream(plikWyjsciowy);
                osw = new OutputStreamWriter(fos, "CP1250");
                osw.write(dane);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                // The writer is closed before the stream so its buffered characters are flushed
                // into fos first.
                if (osw != null) osw.close();
                if (fos != null) fos.close();
            }
            // The name must be known before compressing because it names the target file.
            // Generating it also saves the form's figures and advances the stored counter, as
            // getNazwaPlikuZBC shows.
            String nazwaZbc = getNazwaPlikuZBC(daneOps, sprawozdForm);
            File plikSpakowany = null;
            // PomostPaths is obtained as a single shared instance and supplies the configured
            // report folder.
            PomostPaths pp = PomostPaths.getInstance();
            // The target folder is named by DateUtils.getActualDate under the report path. mkdirs
            // creates any missing folders and does nothing when they already exist.
            File katalog = new File(pp.getSprawozdaniaPath() + File.separator + DateUtils.getActualDate());
            katalog.mkdirs();
            plikSpakowany = new File(pp.getSprawozdaniaPath() + File.separator + DateUtils.getActualDate() + File.separator + nazwaZbc);
            // Compress.kompresuj reads the temporary file and writes the packed file under the
            // generated name in the dated folder.
            Compress.kompresuj(plikWyjsciowy, plikSpakowany);
            // Attributes read by the wynikZbc page: the file name, the collected messages and the
            // percentages set by genTabela_1.
            request.setAttribute("nazwaZbc", nazwaZbc);
            request.setAttribute("bledyZbc", bledyZbc);
            request.setAttribute("KW1Procent", procKw1);
            request.setAttribute("KW2Procent", procKw2);
            request.setAttribute("KW3Procent", procKw3);
            request.setAttribute("KW4Procent", procKw4);
            return mapping.findForward("wynikZbc");
        } else {
            // Reached when any one of the four amounts fails FormUtils.isDouble, even an amount
            // for a quarter later than the chosen one.
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zbc.zlakwota"));
            saveErrors(request, errors);
            return mapping.findForward("formatka");
        }
    }

    /**
     * Builds the single row of table 1. It holds identification columns, counts of families and
     * interviews, running system and manual amounts, the per-quarter percentages and the
     * generation date. It also copies the form's fee option into dodajOdplatnosc, which
     * genTabela_2 uses later. Failures are printed and rethrown as RuntimeException after the
     * connection is closed.
     */
    public String genTabela_1(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        String dane = "";
        double wartoscSwiPomKw1 = 0.0;
        double wartoscSwiPomKw2 = 0.0;
        double wartoscSwiPomKw3 = 0.0;
        double wartoscSwiPomKw4 = 0.0;
        double wartoscSwiReczneKw1 = 0.0;
        double wartoscSwiReczneKw2 = 0.0;
        double wartoscSwiReczneKw3 = 0.0;
        double wartoscSwiReczneKw4 = 0.0;
        Connection con = null;
        if (sprawozdForm.getDodajOdplatnosc() != null) {
            dodajOdplatnosc = sprawozdForm.getDodajOdplatnosc();
        }
        try {
            con = dataSource.getConnection();
            // The row opens with the trimmed keso code, the trimmed year and quarter,
            // KOD_APLIKACJI and WERSJA_OPROGRAMOWANIA.
            dane += daneOps.getKeso().trim() + nastKolumna;
            dane += sprawozdForm.getRok().trim() + nastKolumna;
            dane += sprawozdForm.getKwartal().trim() + nastKolumna;
            dane += KOD_APLIKACJI + nastKolumna;
            dane += WERSJA_OPROGRAMOWANIA + nastKolumna;
            // When no dictionary version is loaded, "30" is written in its place and a message
            // goes to bledyZbc, so the report is still produced.
            if (daneOps.getWersjaSlownika() != null)
                dane += daneOps.getWersjaSlownika() + nastKolumna;
            else {
                dane += "30" + nastKolumna;
                bledyZbc.add("Nie został wczytany słownik centralny");
            }
            // The counts of families and interviews come from ZbCenDAOJDBC calls that take no year
            // or quarter argument.
            dane += ZbCenDAOJDBC.getLiczbaRodzinOgolnie(con) + nastKolumna;
            dane += ZbCenDAOJDBC.getLiczbaWywiadow(con) + nastKolumna;
            // System amounts are fetched for all four quarters of the report year, with the fee
            // option passed through. Only the quarters up to the chosen one are written.
            wartoscSwiPomKw1 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "1", dodajOdplatnosc);
            wartoscSwiPomKw2 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "2", dodajOdplatnosc);
            wartoscSwiPomKw3 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "3", dodajOdplatnosc);
            wartoscSwiPomKw4 = ZbCenDAOJDBC.getWartoscSwiKw(con, sprawozdForm.getRok().trim(), "4", dodajOdplatnosc);
            // Manual amounts from the form. When called from generujZbior, all four have already
            // passed FormUtils.isDouble.
            wartoscSwiReczneKw1 = new Double(sprawozdForm.getWartoscSwiKw1()).doubleValue();
            wartoscSwiReczneKw2 = new Double(sprawozdForm.getWartoscSwiKw2()).doubleValue();
            wartoscSwiReczneKw3 = new Double(sprawozdForm.getWartoscSwiKw3()).doubleValue();
            wartoscSwiReczneKw4 = new Double(sprawozdForm.getWartoscSwiKw4()).doubleValue();

            // Each of the four branches writes twelve columns: four running system totals, four
            // running manual totals, then four per-quarter percentages. Quarters after the chosen
            // one are padded with "0". Example for quarter 2 with system 100 and 50 and manual 200
            // and 100: system 100, 150, 0, 0; manual 200, 300, 0, 0; percentages 50, 50, 0, 0.
            // Amounts are formatted by NumberUtils.getProperPolishDoubletoForm.
            if (sprawozdForm.getKwartal().equals("1")) {
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw1 > 0.0) {
                    // The percentage compares the quarter's own system amount with its own manual
                    // amount, not the running totals, and is rounded by
                    // NumberUtils.roundProcentZbc. A manual amount of zero writes "0" and skips
                    // the division.
                    procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100);
                    dane += procKw1 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
            }
            if (sprawozdForm.getKwartal().equals("2")) {
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1 + wartoscSwiPomKw2) + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1 + wartoscSwiReczneKw2) + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw1 > 0.0) {
                    procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100);
                    dane += procKw1 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw2 > 0.0) {
                    procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100);
                    dane += procKw2 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
            }
            // Quarter 3 adds a third running total to each group. The last total of each group and
            // the fourth percentage stay "0".
            if (sprawozdForm.getKwartal().equals("3")) {
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1 + wartoscSwiPomKw2) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3) + nastKolumna;
                dane += "0" + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1 + wartoscSwiReczneKw2) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3) + nastKolumna;
                dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw1 > 0.0) {
                    procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100);
                    dane += procKw1 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw2 > 0.0) {
                    procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100);
                    dane += procKw2 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw3 > 0.0) {
                    procKw3 = NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100);
                    dane += procKw3 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                dane += "0" + nastKolumna;
            }
            // Quarter 4 fills all twelve columns: running totals over the whole year and a
            // percentage for every quarter.
            if (sprawozdForm.getKwartal().equals("4")) {
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1 + wartoscSwiPomKw2) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3 + wartoscSwiPomKw4) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1 + wartoscSwiReczneKw2) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3) + nastKolumna;
                dane += NumberUtils.getProperPolishDoubletoForm(wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3 + wartoscSwiReczneKw4) + nastKolumna;
                if (wartoscSwiReczneKw1 > 0.0) {
                    procKw1 = NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100);
                    dane += procKw1 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw2 > 0.0) {
                    procKw2 = NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100);
                    dane += procKw2 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw3 > 0.0) {
                    procKw3 = NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100);
                    dane += procKw3 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
                if (wartoscSwiReczneKw4 > 0.0) {
                    procKw4 = NumberUtils.roundProcentZbc((wartoscSwiPomKw4 / wartoscSwiReczneKw4) * 100);
                    dane += procKw4 + nastKolumna;
                }
                else dane += "0" + nastKolumna;
            }
            // The generation date is followed by four empty columns. The last one has no trailing
            // separator before the line end.
            dane += DateUtils.getDataStringZBC(DateUtils.getAktualnaDataDate()) + nastKolumna;
            dane += "" + nastKolumna;
            dane += "" + nastKolumna;
            dane += "" + nastKolumna;
            dane += "";
            dane += nastLinia;
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the failure in a RuntimeException lets this String-returning method pass
            // checked errors up. generujZbior, declared throws Exception, lets it propagate.
            throw new RuntimeException(e);
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return dane;
    }

    /**
     * Builds table 2: one row per Swiadczenie selected for the quarter, then one row per
     * social-work entry of the quarter. Both kinds share the numerSwi counter, so numbering runs
     * on from the benefits into the social work. Each row holds the entry's own data, three month
     * slots, five problem codes, a person block, three income pairs and a family block taken from
     * the chosen interview. Benefits whose person has no family get no row.
     */
    public String genTabela_2(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();
        List listaSwiadczen = new ArrayList();
        Integer idSw = null;
        Connection con = null;
        Swiadczenie swiadczenie = null;
        Rodzina rodzina = null;
        Osoba osoba = null;
        Wywiad wywiad = null;
        WywiadOsoba wywiadOsoba = null;
        WywiadOsobaSchorzenie wywiadOsobaSchorzenie = null;
        List listaSchorzen = null;
        List dochodyOsoby = null;
        List listaProblemy = null;
        WywiadOsobaDochod wywiadOsobaDochod = null;
        Integer idWywiadu = null;
        WywiadProblemy wywiadProblemy = null;

        double dochodyRodziny = 0.0;

        try {
            con = dataSource.getConnection();
            // Benefit ids come as maps holding a String under "idSw". They are selected by the
            // quarter's start and end dates, the form's source filter and the condition shared
            // with ZbCentrXml2Action.
            listaSwiadczen = ZbCenDAOJDBC.getListaSwiKw(con, DateUtils.getDataPoczatkuKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()), DateUtils.getDataKoncaKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()), sprawozdForm.getZrodloSwiadczen(), ZbCentrXml2Action.zasilkiWarunek);
            // Prepared once for this call and passed to getWartoscSwiHarmByMiesKw three times per
            // benefit. It sums kwota and kwota_centralna over schedule positions with status '2'
            // on lists dated between the two bound dates.
            PreparedStatement psWartoscSwiHarmByMiesKw = con.prepareStatement("select sum(harmonogram.kwota) AS KWOTA, sum(kwota_centralna) AS CENTRALNA from HARMONOGRAM left join POZYCJA_LISTY on POZYCJA_LISTY.id_harmonogramu = HARMONOGRAM.id_harmonogramu left join LISTA on lista.id_listy = POZYCJA_LISTY.id_listy where id_swiadczenia = ? and lista.data between ? and ? and POZYCJA_LISTY.status = '2' group by id_swiadczenia");
            int iloscSwiMies1 = 0;
            int iloscSwiMies2 = 0;
            int iloscSwiMies3 = 0;
            int[] iloscSwiMies = new int[3];
            double wartSwiMies1 = 0.0;
            double wartSwiMies2 = 0.0;
            double wartSwiMies3 = 0.0;
            double odplatnoscOsoba = 0.0;
            double odplatnoscRodzina = 0.0;
            int numerSwi = 0;

            for (int x = 0; x < listaSwiadczen.size(); x++) {
                // idSw is parsed from the map's String. A non-numeric value throws
                // NumberFormatException, which ends the whole table with a RuntimeException.
                idSw = new Integer((String) ((Map) listaSwiadczen.get(x)).get("idSw"));
                swiadczenie = swiadczenieService.findById(idSw);
                // Two sums over the benefit's schedule. With the person's homeless flag, they are
                // passed to ZasilkiUtils.getKodSprawozdSwi to choose the row's report code.
                double[] kwoty_harmonogram = ZbCenDAOJDBC.getSumaKwotySwiHarmonogram(con, swiadczenie);
                osoba = swiadczenie.getOsoba();
                rodzina = rodzinaService.findByKlient(osoba);
                // A person without a family gets no row and takes no number, so numbering stays
                // continuous; only a log entry and a bledyZbc message remain.
                if (rodzina == null) {
                    log.error("BRAK RODZINY DLA OSOBY ID " + osoba.getIdOsoby());
                    bledyZbc.add("Brak rodziny dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                } else {
                    // Per-benefit interview state is cleared so that, when no interview is found,
                    // nothing from the previous benefit reaches this row.
                    wywiad = null;
                    wywiadOsoba = null;
                    wywiadOsobaSchorzenie = null;
                    listaSchorzen = null;
                    listaProblemy = null;
                    dochodyOsoby = null;
                    // The interview linked to the benefit's Decyzja comes first; failing that, the
                    // family interview preceding that Decyzja. With neither, a message is added
                    // and the row is still written, with the interview columns empty, "0", "0.00"
                    // or "-1".
                    idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyByDecyzja(con, swiadczenie.getDecyzjaByIdDecyzji().getIdDecyzji());
                    if (idWywiadu == null) {
                        idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyPoprzedzajacyDecyzje(con, swiadczenie.getDecyzjaByIdDecyzji().getIdDecyzji());
                    }
                    if (idWywiadu != null) {
                        wywiad = wywiadService.findById(idWywiadu);
                        // Only when the person appears in that interview are the disease, problem
                        // and income lists read. Otherwise they stay null and the empty forms
                        // below are used.
                        wywiadOsoba = wywiadService.findOstatniWywiadOsobyByWywiad(wywiad.getIdWywiadu(), osoba.getIdOsoby());
                        if (wywiadOsoba != null) {
                            listaSchorzen = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobySchorzenia());
                            listaProblemy = ListUtils.createListFromSet(wywiad.getWywiadyProblemy());
                            dochodyOsoby = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobyDochody());
                            if (listaSchorzen != null && listaSchorzen.size() > 0) {
                                // Only the first disease record in list order supplies the
                                // certificate columns at the end of the row.
                                wywiadOsobaSchorzenie = (WywiadOsobaSchorzenie) listaSchorzen.get(0);
                            }
                        }
                    } else {
                        log.error("BRAK WYWIADU DLA OSOBY ID " + osoba.getIdOsoby());
                        bledyZbc.add("Brak wywiadu dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                    }
                    // A fresh buffer for each row. It is appended to dane only once the row is
                    // complete.
                    linia = new StringBuffer();
                    linia.append(sprawozdForm.getRok().trim() + nastKolumna);
                    linia.append(sprawozdForm.getKwartal().trim() + nastKolumna);
                    // The trimmed keso code is split into four columns at characters 0–2, 2–4, 4–6
                    // and 6–10. For example, "1234567890" gives 12, 34, 56 and 7890.
                    linia.append((daneOps.getKeso().trim()).substring(0, 2) + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(2, 4) + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(4, 6) + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(6, 10) + nastKolumna);
                    numerSwi++;
                    // numerSwi is incremented just before use, so the first written row is number
                    // 1. It is formatted to width 9 by FormUtils.fillPrzodujaceZera.
                    linia.append(FormUtils.fillPrzodujaceZera(numerSwi + "", 9) + nastKolumna);
                    linia.append(ZasilkiUtils.getKodSprawozdSwi(swiadczenie.getKodSwiadczenia(), osoba.getCzyBezdomny(), kwoty_harmonogram[0], kwoty_harmonogram[1]) + nastKolumna);
                    linia.append(DateUtils.getDataStringZBC(swiadczenie.getDataOd()) + nastKolumna);
                    // Month count from iloscMiesSwiZBC: "0" when the benefit has no end date, "-1"
                    // when it starts and ends in the same month of the same year, otherwise a
                    // month difference.
                    linia.append(iloscMiesSwiZBC(swiadczenie) + nastKolumna);
                    // Counts for the quarter's first, second and third months arrive as a
                    // three-element array.
                    iloscSwiMies = ZbCenDAOJDBC.getIloscSwiHarmByMiesKw(con, sprawozdForm.getRok(), sprawozdForm.getKwartal(), swiadczenie.getIdSwiadczenia());
                    iloscSwiMies1 = iloscSwiMies[0];
                    iloscSwiMies2 = iloscSwiMies[1];
                    iloscSwiMies3 = iloscSwiMies[2];
                    // Monthly amounts come from index 2 of the array returned for months "1", "2"
                    // and "3" of the quarter, using the fee option set by genTabela_1.
                    wartSwiMies1 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "1", idSw, dodajOdplatnosc)[2];
                    wartSwiMies2 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "2", idSw, dodajOdplatnosc)[2];
                    wartSwiMies3 = ZbCenDAOJDBC.getWartoscSwiHarmByMiesKw(psWartoscSwiHarmByMiesKw, sprawozdForm.getRok(), sprawozdForm.getKwartal(), "3", idSw, dodajOdplatnosc)[2];
                    // A month with a positive amount but no counted entries is reported as one
                    // entry. Count 0 with amount 250.0 becomes count 1, while count 0 with amount
                    // 0.0 stays 0.
                    if (iloscSwiMies1 == 0 && wartSwiMies1 > 0) {
                        iloscSwiMies1 = 1;
                    }
                    if (iloscSwiMies2 == 0 && wartSwiMies2 > 0) {
                        iloscSwiMies2 = 1;
                    }
                    if (iloscSwiMies3 == 0 && wartSwiMies3 > 0) {
                        iloscSwiMies3 = 1;
                    }
                    linia.append(iloscSwiMies1 + nastKolumna);
                    linia.append(iloscSwiMies2 + nastKolumna);
                    linia.append(iloscSwiMies3 + nastKolumna);
                    // Amounts use Java's default double text, such as 250.0 or 1234.5, not the
                    // formatter used in table 1.
                    linia.append(wartSwiMies1 + nastKolumna);
                    linia.append(wartSwiMies2 + nastKolumna);
                    linia.append(wartSwiMies3 + nastKolumna);
                    // The fee percentage is an int from ZbCenDAOJDBC.getStopaOdplatnosciSwi,
                    // written as is.
                    int odplatnoscProcent = ZbCenDAOJDBC.getStopaOdplatnosciSwi(con, swiadczenie);
                    linia.append(odplatnoscProcent + nastKolumna);
                    // Problem codes fill exactly five columns. With k codes, k up to four, the
                    // codes are followed by 5−k empty columns; with more than four, only the first
                    // five are written. Example with codes P1 and P2: P1|P2|||. The codes come
                    // from the interview's problems, not from the person.
                    if (listaProblemy == null || listaProblemy.size() == 0) {
                        linia.append(nastKolumna + nastKolumna + nastKolumna + nastKolumna + nastKolumna);
                    }
                    if (listaProblemy != null && listaProblemy.size() == 1) {
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        linia.append(nastKolumna + nastKolumna + nastKolumna + nastKolumna);
                    }
                    if (listaProblemy != null && listaProblemy.size() == 2) {
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        linia.append(nastKolumna + nastKolumna + nastKolumna);
                    }
                    if (listaProblemy != null && listaProblemy.size() == 3) {
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(2);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        linia.append(nastKolumna + nastKolumna);
                    }
                    if (listaProblemy != null && listaProblemy.size() == 4) {
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(2);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(3);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        linia.append(nastKolumna);
                    }
                    if (listaProblemy != null && listaProblemy.size() > 4) {
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(2);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(3);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                        wywiadProblemy = (WywiadProblemy) listaProblemy.get(4);
                        linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    }
                    // One more empty column follows the five problem columns in every row.
                    linia.append(nastKolumna);
                    // Person block, built the same way in tables 2, 4 and 5: person id at width 8,
                    // Plec defaulting to "1", birth date defaulting to "0000.00.00", then
                    // KodStanuCywilnego, KodRoliWRodzineOk, KodRoliWRodzine,
                    // KodRodzajuWyksztalcenia and the interview's KodPozycjiNaRynkuPracy, each
                    // empty when missing.
                    linia.append(FormUtils.fillPrzodujaceZera(osoba.getIdOsoby() + "", 8) + nastKolumna);
                    if (osoba.getPlec() != null)
                        linia.append(osoba.getPlec() + nastKolumna);
                    else linia.append("1" + nastKolumna);
                    if (osoba.getDataUr() != null)
                        linia.append(DateUtils.getDataStringZBC(osoba.getDataUr()) + nastKolumna);
                    else linia.append("0000.00.00" + nastKolumna);
                    if (osoba.getKodStanuCywilnego() != null)
                        linia.append(osoba.getKodStanuCywilnego().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (osoba.getKodRoliWRodzineOk() != null)
                        linia.append(osoba.getKodRoliWRodzineOk().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (osoba.getKodRoliWRodzine() != null)
                        linia.append(osoba.getKodRoliWRodzine().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (osoba.getKodRodzajuWyksztalcenia() != null)
                        linia.append(osoba.getKodRodzajuWyksztalcenia().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (wywiadOsoba != null && wywiadOsoba.getKodPozycjiNaRynkuPracy() != null)
                        linia.append(wywiadOsoba.getKodPozycjiNaRynkuPracy().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    // Incomes take exactly three code/amount pairs. A missing pair becomes an
                    // empty code with "0.00", and past three only the first three are written.
                    // Example with one income of code D1 and 800.0: D1|800.0||0.00||0.00|.
                    if (dochodyOsoby == null || dochodyOsoby.size() == 0) {
                        linia.append(nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna);
                    }
                    if (dochodyOsoby != null && dochodyOsoby.size() == 1) {
                        wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                        linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                        linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        linia.append(nastKolumna + "0.00" + nastKolumna + "" + nastKolumna + "0.00" + nastKolumna);
                    }
                    if (dochodyOsoby != null && dochodyOsoby.size() == 2) {
                        wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                        linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                        linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                        linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                        linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        linia.append(nastKolumna + "0.00" + nastKolumna);
                    }
                    if (dochodyOsoby != null && dochodyOsoby.size() > 2) {
                        wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                        linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                        linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                        linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                        linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(2);
                        linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                        linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                    }
                    // Family block: family id at width 8, then the interview's LiczbaOsob, or "-1"
                    // when missing or not positive, then TypMiejscowosci and KodSkladuRodziny.
                    linia.append(FormUtils.fillPrzodujaceZera(rodzina.getIdRodziny() + "", 8) + nastKolumna);
                    if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                        linia.append(wywiad.getLiczbaOsob() + nastKolumna);
                    else linia.append("-1" + nastKolumna);
                    if (rodzina.getTypMiejscowosci() != null)
                        linia.append(rodzina.getTypMiejscowosci().toString().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (wywiad != null && wywiad.getKodSkladuRodziny() != null)
                        linia.append(wywiad.getKodSkladuRodziny().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    // Per-capita income adds up every income of every person in the interview, not
                    // just this person's, then divides by LiczbaOsob. Example: 3000.0 over 4
                    // persons gives 750.0 before NumberUtils.round. A missing or non-positive
                    // count writes "-1" instead of dividing.
                    dochodyRodziny = 0.0;
                    if (wywiad != null && wywiad.getWywiadyOsoby() != null) {
                        Iterator itWywOs = wywiad.getWywiadyOsoby().iterator();
                        while (itWywOs.hasNext()) {
                            WywiadOsoba wo = (WywiadOsoba) itWywOs.next();
                            Set dochody = wo.getWywiadyOsobyDochody();
                            Iterator itDoch = dochody.iterator();
                            while (itDoch.hasNext()) {
                                WywiadOsobaDochod woDoch = (WywiadOsobaDochod) itDoch.next();
                                dochodyRodziny += woDoch.getKwotaDochodu().doubleValue();
                            }
                        }
                    }
                    if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                        linia.append(NumberUtils.round(dochodyRodziny / wywiad.getLiczbaOsob().intValue()) + nastKolumna);
                    else linia.append("-1" + nastKolumna);
                    // ZrodloUtrzymania is trimmed, or left empty without an interview. Hektary
                    // below defaults to "0.00".
                    if (wywiad != null && wywiad.getZrodloUtrzymania() != null)
                        linia.append(wywiad.getZrodloUtrzymania().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (wywiad != null && wywiad.getHektary() != null)
                        linia.append(wywiad.getHektary().doubleValue() + nastKolumna);
                    else linia.append("0.00" + nastKolumna);
                    if (wywiad != null && wywiadOsoba != null && wywiadOsoba.getKodStanuZdrowia() != null)
                        linia.append(wywiadOsoba.getKodStanuZdrowia().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    // Two 1/0 flags: whether the person has any disease record, and whether the
                    // first one has DataOrzeczeniaDo set. The row then ends with that record's
                    // KodOrzeczeniaNiepelnospr, with no trailing separator.
                    if (listaSchorzen != null && listaSchorzen.size() > 0) linia.append("1" + nastKolumna);
                    else linia.append("0" + nastKolumna);
                    if (wywiad != null && wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getDataOrzeczeniaDo() != null)
                        linia.append("1" + nastKolumna);
                    else linia.append("0" + nastKolumna);
                    if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr() != null)
                        linia.append(wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr().toString().trim());
                    // Each row ends with nastLinia before it joins the table text.
                    linia.append(nastLinia);
                    dane.append(linia);
                }
            }
            //Praca socjalna z kwartału
            List listaPrac = ZbCenDAOJDBC.getListaPracSocKw(con, DateUtils.getDataPoczatkuKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()), DateUtils.getDataKoncaKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()));
            // Social-work entries are selected by the quarter's start and end dates. Their numbers
            // continue from numerSwi after the last benefit row.
            for (int z=0;z<listaPrac.size();z++) {
                Integer idPracy = (Integer) listaPrac.get(z);
                PracaSocjalna pracaSocjalna = pracaSocjalnaService.findById(idPracy);
                linia = new StringBuffer();
                linia.append(sprawozdForm.getRok().trim() + nastKolumna);
                linia.append(sprawozdForm.getKwartal().trim() + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(0, 2) + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(2, 4) + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(4, 6) + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(6, 10) + nastKolumna);
                numerSwi++;
                linia.append(FormUtils.fillPrzodujaceZera(numerSwi + "", 9) + nastKolumna);
                // Each social-work row carries its kind code and date, with "-1" in the
                // month-count column.
                linia.append(pracaSocjalna.getKodRodzajuPs() + nastKolumna);
                linia.append(DateUtils.getDataStringZBC(pracaSocjalna.getDataPracySocjalnej()) + nastKolumna);
                linia.append("-1" + nastKolumna);
                // A 1 marks the month slot of the work date within its quarter. Months 1, 4, 7 and
                // 10 give 1|0|0; months 2, 5, 8 and 11 give 0|1|0; months 3, 6, 9 and 12 give
                // 0|0|1.
                if (DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==1 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==4 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==7 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==10)
                    linia.append("1" + nastKolumna + "0" + nastKolumna + "0" + nastKolumna);
                if (DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==2 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==5 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==8 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==11)
                    linia.append("0" + nastKolumna + "1" + nastKolumna + "0" + nastKolumna);
                if (DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==3 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==6 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==9 || DateUtils.getMiesiacZDaty(pracaSocjalna.getDataPracySocjalnej())==12)
                    linia.append("0" + nastKolumna + "0" + nastKolumna + "1" + nastKolumna);
                // Social work carries no amounts or fee, so three zero amounts and a zero fee
                // percentage are written.
                linia.append("0.00" + nastKolumna + "0.00" + nastKolumna + "0.00" + nastKolumna + "0" + nastKolumna);

                // The entry's own person and family, and the family's latest interview, as the XML report
                // (ZbCentrXmlAction) takes them for social work; nothing is carried over from the benefits above.
                osoba = pracaSocjalna.getOsoba();
                rodzina = rodzinaService.findByKlient(osoba);
                List wywiadyRodziny = rodzina != null ? wywiadService.findByRodzinaId(rodzina.getIdRodziny()) : new ArrayList();
                // When the family has no interviews, idWywiadu is null and the else branch below
                // adds a bledyZbc message before the rest of the row is built.
                idWywiadu = wywiadyRodziny.isEmpty() ? null : ((Wywiad) wywiadyRodziny.get(0)).getIdWywiadu();
                wywiad = null;
                wywiadOsoba = null;
                wywiadOsobaSchorzenie = null;
                listaSchorzen = null;
                listaProblemy = null;
                dochodyOsoby = null;
                if (rodzina == null) log.debug("RODZINA NULL");
                if (idWywiadu != null) {
                    wywiad = wywiadService.findById(idWywiadu);
                    wywiadOsoba = wywiadService.findOstatniWywiadOsobyByWywiad(wywiad.getIdWywiadu(), osoba.getIdOsoby());
                    if (wywiadOsoba != null) {
                        listaSchorzen = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobySchorzenia());
                        listaProblemy = ListUtils.createListFromSet(wywiad.getWywiadyProblemy());
                        dochodyOsoby = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobyDochody());
                        if (listaSchorzen != null && listaSchorzen.size() > 0) {
                            wywiadOsobaSchorzenie = (WywiadOsobaSchorzenie) listaSchorzen.get(0);
                        }
                    }
                } else {
                    log.error("BRAK WYWIADU DLA OSOBY ID " + osoba.getIdOsoby());
                    bledyZbc.add("Brak wywiadu dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                }
                // The five problem columns are filled the same way as in the benefit rows, for
                // zero to five codes.
                if (listaProblemy == null || listaProblemy.size() == 0) {
                    linia.append(nastKolumna + nastKolumna + nastKolumna + nastKolumna + nastKolumna);
                }
                if (listaProblemy != null && listaProblemy.size() == 1) {
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    linia.append(nastKolumna + nastKolumna + nastKolumna + nastKolumna);
                }
                if (listaProblemy != null && listaProblemy.size() == 2) {
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    linia.append(nastKolumna + nastKolumna + nastKolumna);
                }
                if (listaProblemy != null && listaProblemy.size() == 3) {
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(2);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    linia.append(nastKolumna + nastKolumna);
                }
                if (listaProblemy != null && listaProblemy.size() == 4) {
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(2);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(3);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    linia.append(nastKolumna);
                }
                if (listaProblemy != null && listaProblemy.size() == 5) {
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(0);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(1);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(2);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(3);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                    wywiadProblemy = (WywiadProblemy) listaProblemy.get(4);
                    linia.append(wywiadProblemy.getKodRodzajuProblemu().trim() + nastKolumna);
                }

                linia.append(nastKolumna);
                linia.append(FormUtils.fillPrzodujaceZera(osoba.getIdOsoby() + "", 8) + nastKolumna);
                if (osoba.getPlec() != null)
                    linia.append(osoba.getPlec() + nastKolumna);
                else linia.append("1" + nastKolumna);
                if (osoba.getDataUr() != null)
                    linia.append(DateUtils.getDataStringZBC(osoba.getDataUr()) + nastKolumna);
                else linia.append("0000.00.00" + nastKolumna);
                if (osoba.getKodStanuCywilnego() != null)
                    linia.append(osoba.getKodStanuCywilnego().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (osoba.getKodRoliWRodzineOk() != null)
                    linia.append(osoba.getKodRoliWRodzineOk().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (osoba.getKodRoliWRodzine() != null)
                    linia.append(osoba.getKodRoliWRodzine().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (osoba.getKodRodzajuWyksztalcenia() != null)
                    linia.append(osoba.getKodRodzajuWyksztalcenia().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (wywiadOsoba != null && wywiadOsoba.getKodPozycjiNaRynkuPracy() != null)
                    linia.append(wywiadOsoba.getKodPozycjiNaRynkuPracy().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (dochodyOsoby == null || dochodyOsoby.size() == 0) {
                    linia.append(nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna);
                }
                if (dochodyOsoby != null && dochodyOsoby.size() == 1) {
                    wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                    linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                    linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                    linia.append(nastKolumna + "0.00" + nastKolumna + "" + nastKolumna + "0.00" + nastKolumna);
                }
                if (dochodyOsoby != null && dochodyOsoby.size() == 2) {
                    wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                    linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                    linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                    wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                    linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                    linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                    linia.append(nastKolumna + "0.00" + nastKolumna);
                }
                if (dochodyOsoby != null && dochodyOsoby.size() > 2) {
                    wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                    linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                    linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                    wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                    linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                    linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                    wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(2);
                    linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                    linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                }
                linia.append(FormUtils.fillPrzodujaceZera(rodzina.getIdRodziny() + "", 8) + nastKolumna);
                if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                    linia.append(wywiad.getLiczbaOsob() + nastKolumna);
                else linia.append("-1" + nastKolumna);
                if (rodzina.getTypMiejscowosci() != null)
                    linia.append(rodzina.getTypMiejscowosci().toString().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (wywiad != null && wywiad.getKodSkladuRodziny() != null)
                    linia.append(wywiad.getKodSkladuRodziny().trim() + nastKolumna);
                else linia.append(nastKolumna);
                dochodyRodziny = 0.0;
                // Without an interview the iterator is empty, and the per-capita column below
                // becomes "-1".
                Iterator itWywOs = wywiad != null ? wywiad.getWywiadyOsoby().iterator() : new ArrayList().iterator();
                while (itWywOs.hasNext()) {
                    WywiadOsoba wo = (WywiadOsoba) itWywOs.next();
                    Set dochody = wo.getWywiadyOsobyDochody();
                    Iterator itDoch = dochody.iterator();
                    while (itDoch.hasNext()) {
                        WywiadOsobaDochod woDoch = (WywiadOsobaDochod) itDoch.next();
                        dochodyRodziny += woDoch.getKwotaDochodu().doubleValue();
                    }
                }
                if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                    linia.append(NumberUtils.round(dochodyRodziny / wywiad.getLiczbaOsob().intValue()) + nastKolumna);
                else linia.append("-1" + nastKolumna);
                if (wywiad != null && wywiad.getZrodloUtrzymania() != null)
                    linia.append(wywiad.getZrodloUtrzymania().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (wywiad != null && wywiad.getHektary() != null)
                    linia.append(wywiad.getHektary().doubleValue() + nastKolumna);
                else linia.append("0.00" + nastKolumna);
                if (wywiadOsoba != null && wywiadOsoba.getKodStanuZdrowia() != null)
                    linia.append(wywiadOsoba.getKodStanuZdrowia().trim() + nastKolumna);
                else linia.append(nastKolumna);
                if (listaSchorzen != null && listaSchorzen.size() > 0) linia.append("1" + nastKolumna);
                else linia.append("0" + nastKolumna);
                if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getDataOrzeczeniaDo() != null)
                    linia.append("1" + nastKolumna);
                else linia.append("0" + nastKolumna);
                if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr() != null)
                    linia.append(wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr().toString().trim());
                linia.append(nastLinia);
                dane.append(linia);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return dane.toString();
    }

    /**
     * Builds table 3: one row per record returned by getListaDoplatDozywianie for the year and
     * quarter, each loaded through srodkiService. A row holds the keso parts, a running number at
     * width 9, KodRodzSwiad, the record's date, three counts and three amounts. The record's Ilosc
     * and Wartosc go into the slot of its month within the quarter, with zeros elsewhere.
     */
    public String genTabela_3(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();
        Connection con = null;
        int numerWydatku = 0;
        int iloscSwiMies1 = 0;
        int iloscSwiMies2 = 0;
        int iloscSwiMies3 = 0;
        double wartSwiMies1 = 0.0;
        double wartSwiMies2 = 0.0;
        double wartSwiMies3 = 0.0;
        try {
            con = dataSource.getConnection();
            // The DAO returns Integer ids, and each is passed to srodkiService.findById as a
            // String.
            List lista = ZbCenDAOJDBC.getListaDoplatDozywianie(con, sprawozdForm.getRok().trim(), sprawozdForm.getKwartal().trim());
            Integer id = null;
            Sws srodki = null;
            for (int nrDoplaty = 0; nrDoplaty < lista.size(); nrDoplaty++) {
                id = (Integer) lista.get(nrDoplaty);
                srodki = srodkiService.findById(id.toString());
                // The slots are reset for each record, so a row fills at most the one month slot.
                // Example: a record dated in month 5 gives counts 0|n|0 and amounts 0.0|v|0.0.
                iloscSwiMies1 = 0;
                iloscSwiMies2 = 0;
                iloscSwiMies3 = 0;
                wartSwiMies1 = 0.0;
                wartSwiMies2 = 0.0;
                wartSwiMies3 = 0.0;
                if (DateUtils.getMiesiacZDaty(srodki.getData()) == 1 || DateUtils.getMiesiacZDaty(srodki.getData()) == 4 || DateUtils.getMiesiacZDaty(srodki.getData()) == 7 || DateUtils.getMiesiacZDaty(srodki.getData()) == 10) {
                    iloscSwiMies1 = srodki.getIlosc().intValue();
                    wartSwiMies1 = srodki.getWartosc().doubleValue();
                }
                if (DateUtils.getMiesiacZDaty(srodki.getData()) == 2 || DateUtils.getMiesiacZDaty(srodki.getData()) == 5 || DateUtils.getMiesiacZDaty(srodki.getData()) == 8 || DateUtils.getMiesiacZDaty(srodki.getData()) == 11) {
                    iloscSwiMies2 = srodki.getIlosc().intValue();
                    wartSwiMies2 = srodki.getWartosc().doubleValue();
                }
                if (DateUtils.getMiesiacZDaty(srodki.getData()) == 3 || DateUtils.getMiesiacZDaty(srodki.getData()) == 6 || DateUtils.getMiesiacZDaty(srodki.getData()) == 9 || DateUtils.getMiesiacZDaty(srodki.getData()) == 12) {
                    iloscSwiMies3 = srodki.getIlosc().intValue();
                    wartSwiMies3 = srodki.getWartosc().doubleValue();
                }
                linia = new StringBuffer();
                linia.append(sprawozdForm.getRok().trim() + nastKolumna);
                linia.append(sprawozdForm.getKwartal().trim() + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(0, 2) + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(2, 4) + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(4, 6) + nastKolumna);
                linia.append((daneOps.getKeso().trim()).substring(6, 10) + nastKolumna);
                numerWydatku++;
                linia.append(FormUtils.fillPrzodujaceZera(numerWydatku + "", 9) + nastKolumna);
                linia.append(srodki.getKodRodzSwiad().trim() + nastKolumna);
                linia.append(DateUtils.getDataStringZBC(srodki.getData()) + nastKolumna);
                linia.append(iloscSwiMies1 + nastKolumna);
                linia.append(iloscSwiMies2 + nastKolumna);
                linia.append(iloscSwiMies3 + nastKolumna);
                linia.append(wartSwiMies1 + nastKolumna);
                linia.append(wartSwiMies2 + nastKolumna);
                // The third amount ends the row without a separator.
                linia.append(wartSwiMies3 + "");
                linia.append(nastLinia);
                dane.append(linia);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return dane.toString();
    }

    /**
     * Builds table 4: one row per Decyzja returned by listaDecyzjiOdmownych for the quarter's
     * dates. A row holds the keso parts, a running number, the decision date, five benefit-code
     * columns, KodPowoduOdmowy plus two empty columns, the Wniosek's applicant type, then the
     * person and family blocks. A person with no family, or with no interview found, gets no row,
     * and a bledyZbc message is added instead.
     */
    public String genTabela_4(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();
        Connection con = null;
        List listaDecyzji = new ArrayList();
        Decyzja decyzja = new Decyzja();
        Osoba osoba = new Osoba();
        Rodzina rodzina = new Rodzina();
        Wywiad wywiad = null;
        WywiadOsoba wywiadOsoba = null;
        WywiadOsobaSchorzenie wywiadOsobaSchorzenie = null;
        WywiadOsobaDochod wywiadOsobaDochod = null;
        List listaSchorzen = null;
        List listaProblemy = null;
        List dochodyOsoby = null;
        double dochodyRodziny = 0.0;
        Integer idWywiadu = null;
        List listaSwiadczen = null;
        Swiadczenie swiadczenie = null;
        try {
            con = dataSource.getConnection();
            listaDecyzji = ZbCenDAOJDBC.listaDecyzjiOdmownych(con, DateUtils.getDataPoczatkuKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()), DateUtils.getDataKoncaKwartalu(sprawozdForm.getRok(), sprawozdForm.getKwartal()));
            int numerDec = 0;
            for (int q = 0; q < listaDecyzji.size(); q++) {
                // Ids arrive as Integers, and each Decyzja is loaded whole through decyzjaService.
                decyzja = decyzjaService.findById((Integer) listaDecyzji.get(q));
                osoba = decyzja.getOsoba();
                rodzina = rodzinaService.findByKlient(osoba);
                if (rodzina == null) {
                    log.error("BRAK RODZINY DLA OSOBY ID " + osoba.getIdOsoby());
                    bledyZbc.add("Brak rodziny dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                } else {
                    // The interview is chosen as in table 2: the one linked to the decision,
                    // otherwise the family interview preceding it.
                    idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyByDecyzja(con, decyzja.getIdDecyzji());
                    if (idWywiadu == null) {
                        idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyPoprzedzajacyDecyzje(con, decyzja.getIdDecyzji());
                    }
                    if (idWywiadu != null) {
                        wywiad = wywiadService.findById(idWywiadu);
                        wywiadOsoba = wywiadService.findOstatniWywiadOsobyByWywiad(wywiad.getIdWywiadu(), osoba.getIdOsoby());
                        // The disease record is cleared here, and the disease and income lists are
                        // set in both branches below, so the person and family columns of this row
                        // use only this decision's data.
                        wywiadOsobaSchorzenie = null;
                        if (wywiadOsoba != null) {
                            listaSchorzen = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobySchorzenia());
                            listaProblemy = ListUtils.createListFromSet(wywiad.getWywiadyProblemy());
                            dochodyOsoby = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobyDochody());
                            if (listaSchorzen != null && listaSchorzen.size() > 0) {
                                wywiadOsobaSchorzenie = (WywiadOsobaSchorzenie) listaSchorzen.get(0);
                            }
                        } else {
                            // When the person is not in the interview, empty lists stand in for
                            // incomes and diseases, so the size checks below need no null test.
                            dochodyOsoby = new ArrayList();
                            listaSchorzen = new ArrayList();
                        }
                        linia = new StringBuffer();
                        linia.append(sprawozdForm.getRok().trim() + nastKolumna);
                        linia.append(sprawozdForm.getKwartal().trim() + nastKolumna);
                        linia.append((daneOps.getKeso().trim()).substring(0, 2) + nastKolumna);
                        linia.append((daneOps.getKeso().trim()).substring(2, 4) + nastKolumna);
                        linia.append((daneOps.getKeso().trim()).substring(4, 6) + nastKolumna);
                        linia.append((daneOps.getKeso().trim()).substring(6, 10) + nastKolumna);
                        numerDec++;
                        linia.append(FormUtils.fillPrzodujaceZera(numerDec + "", 9) + nastKolumna);//NR_DEC
                        linia.append(DateUtils.getDataStringZBC(decyzja.getDataPodjecia()) + nastKolumna);//DATA DEC
                        // Each benefit of the decision adds its report code, with both sums passed
                        // as 0.0. When there are fewer than five, empty columns bring the total to
                        // five. For example, two benefits give two codes and three empty columns.
                        listaSwiadczen = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
                        for (int x = 0; x < listaSwiadczen.size(); x++) {
                            swiadczenie = (Swiadczenie) listaSwiadczen.get(x);
                            linia.append(ZasilkiUtils.getKodSprawozdSwi(swiadczenie.getKodSwiadczenia(), osoba.getCzyBezdomny(), 0.0, 0.0) + nastKolumna);
                        }
                        if (listaSwiadczen.size() == 0) {
                            linia.append(nastKolumna + nastKolumna + nastKolumna + nastKolumna + nastKolumna);
                        }
                        if (listaSwiadczen.size() == 1) {
                            linia.append(nastKolumna + nastKolumna + nastKolumna + nastKolumna);
                        }
                        if (listaSwiadczen.size() == 2) {
                            linia.append(nastKolumna + nastKolumna + nastKolumna);
                        }
                        if (listaSwiadczen.size() == 3) {
                            linia.append(nastKolumna + nastKolumna);
                        }
                        if (listaSwiadczen.size() == 4) {
                            linia.append(nastKolumna);
                        }
                        // A decision without KodPowoduOdmowy gets no row; its partly built line is
                        // dropped by the continue.
                        if (decyzja.getKodPowoduOdmowy() != null) {
                            linia.append(decyzja.getKodPowoduOdmowy().trim() + nastKolumna);
                            linia.append(nastKolumna);
                            linia.append(nastKolumna);
                        } else continue;

                        // The applicant type comes from the Wniosek linked to the decision.
                        linia.append(decyzja.getWniosek().getKodTypuWnioskodawcy().trim() + nastKolumna);

                        linia.append(FormUtils.fillPrzodujaceZera(osoba.getIdOsoby() + "", 8) + nastKolumna);
                        if (osoba.getPlec() != null)
                            linia.append(osoba.getPlec() + nastKolumna);
                        else linia.append("1" + nastKolumna);
                        if (osoba.getDataUr() != null)
                            linia.append(DateUtils.getDataStringZBC(osoba.getDataUr()) + nastKolumna);
                        else linia.append("0000.00.00" + nastKolumna);
                        if (osoba.getKodStanuCywilnego() != null)
                            linia.append(osoba.getKodStanuCywilnego().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (osoba.getKodRoliWRodzineOk() != null)
                            linia.append(osoba.getKodRoliWRodzineOk().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (osoba.getKodRoliWRodzine() != null)
                            linia.append(osoba.getKodRoliWRodzine().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (osoba.getKodRodzajuWyksztalcenia() != null)
                            linia.append(osoba.getKodRodzajuWyksztalcenia().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (wywiadOsoba != null && wywiadOsoba.getKodPozycjiNaRynkuPracy() != null)
                            linia.append(wywiadOsoba.getKodPozycjiNaRynkuPracy().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (dochodyOsoby.size() == 0) {
                            linia.append(nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna);
                        }
                        if (dochodyOsoby.size() == 1) {
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            linia.append(nastKolumna + "0.00" + nastKolumna + "" + nastKolumna + "0.00" + nastKolumna);
                        }
                        if (dochodyOsoby.size() == 2) {
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            linia.append(nastKolumna + "0.00" + nastKolumna);
                        }
                        if (dochodyOsoby.size() > 2) {
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(2);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        }
                        linia.append(FormUtils.fillPrzodujaceZera(rodzina.getIdRodziny() + "", 8) + nastKolumna);
                        if (wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                            linia.append(wywiad.getLiczbaOsob() + nastKolumna);
                        else linia.append("-1" + nastKolumna);
                        if (rodzina.getTypMiejscowosci() != null)
                            linia.append(rodzina.getTypMiejscowosci().toString().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (wywiad.getKodSkladuRodziny() != null)
                            linia.append(wywiad.getKodSkladuRodziny().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        // Per-capita income is worked out as in table 2: every income in the
                        // interview divided by LiczbaOsob, or "-1".
                        dochodyRodziny = 0.0;
                        Iterator itWywOs = wywiad.getWywiadyOsoby().iterator();
                        while (itWywOs.hasNext()) {
                            WywiadOsoba wo = (WywiadOsoba) itWywOs.next();
                            Set dochody = wo.getWywiadyOsobyDochody();
                            Iterator itDoch = dochody.iterator();
                            while (itDoch.hasNext()) {
                                WywiadOsobaDochod woDoch = (WywiadOsobaDochod) itDoch.next();
                                dochodyRodziny += woDoch.getKwotaDochodu().doubleValue();
                            }
                        }
                        if (wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                            linia.append(NumberUtils.round(dochodyRodziny / wywiad.getLiczbaOsob().intValue()) + nastKolumna);
                        else linia.append("-1" + nastKolumna);
                        if (wywiad.getZrodloUtrzymania() != null)
                            linia.append(wywiad.getZrodloUtrzymania().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (wywiad.getHektary() != null)
                            linia.append(wywiad.getHektary().doubleValue() + nastKolumna);
                        else linia.append("0.00" + nastKolumna);
                        if (wywiadOsoba != null && wywiadOsoba.getKodStanuZdrowia() != null)
                            linia.append(wywiadOsoba.getKodStanuZdrowia().trim() + nastKolumna);
                        else linia.append(nastKolumna);
                        if (listaSchorzen.size() > 0) linia.append("1" + nastKolumna);
                        else linia.append("0" + nastKolumna);
                        if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getDataOrzeczeniaDo() != null)
                            linia.append("1" + nastKolumna);
                        else linia.append("0" + nastKolumna);
                        if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr() != null)
                            linia.append(wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr().toString().trim());
                        linia.append(nastLinia);
                        dane.append(linia);
                    } else {
                        // With no interview found, the decision gets no row and no number.
                        log.error("BRAK WYWIADU DLA OSOBY ID " + osoba.getIdOsoby());
                        bledyZbc.add("Brak wywiadu dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return dane.toString();
    }

    /**
     * Builds table 5: one row per Wniosek returned by getListaWnioskowKw for the year and quarter.
     * A row holds the keso parts, TypWniosku, a running number, the date, the applicant type, the
     * closing reason and closing date, then the person and family blocks. An application with no
     * family, no family interview or no type gets no row, and a bledyZbc message is added.
     */
    public String genTabela_5(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
        ActionMessages errors = new ActionMessages();
        StringBuffer linia = new StringBuffer();
        StringBuffer dane = new StringBuffer();
        Connection con = null;
        List listaWnioskow = null;
        Wniosek wniosek = null;
        Osoba osoba = null;
        Wywiad wywiad = null;
        Rodzina rodzina = null;
        Integer idWywiadu = null;
        WywiadOsoba wywiadOsoba = null;
        WywiadOsobaSchorzenie wywiadOsobaSchorzenie = null;
        WywiadOsobaDochod wywiadOsobaDochod = null;
        double dochodyRodziny = 0.0;
        List listaSchorzen = null;
        List listaProblemy = null;
        List dochodyOsoby = null;
        try {
            con = dataSource.getConnection();
            listaWnioskow = ZbCenDAOJDBC.getListaWnioskowKw(con, sprawozdForm.getRok(), sprawozdForm.getKwartal());
            int numer_wniosku = 0;
            for (int wn = 0; wn < listaWnioskow.size(); wn++) {
                // Each listed id is turned into a trimmed String before the lookup.
                wniosek = wniosekService.findById(listaWnioskow.get(wn).toString().trim());
                osoba = wniosek.getOsobaByIdOsoby();
                rodzina = rodzinaService.findByKlient(osoba);
                // The family's latest interview, as the XML report (ZbCentrXmlAction.genWnioski) takes it.
                List wywiadyRodziny = rodzina != null ? wywiadService.findByRodzinaId(rodzina.getIdRodziny()) : new ArrayList();
                idWywiadu = wywiadyRodziny.isEmpty() ? null : ((Wywiad) wywiadyRodziny.get(0)).getIdWywiadu();
                // Family and interview are both required. A missing one skips the application with
                // a message, and no number is used.
                if (rodzina == null) {
                    log.error("BRAK RODZINY DLA OSOBY ID " + osoba.getIdOsoby());
                    bledyZbc.add("Brak rodziny dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                } else if (idWywiadu != null) {
                    wywiad = wywiadService.findById(idWywiadu);
                    wywiadOsoba = wywiadService.findOstatniWywiadOsobyByWywiad(wywiad.getIdWywiadu(), osoba.getIdOsoby());
                    wywiadOsobaSchorzenie = null;
                    if (wywiadOsoba != null) {
                        listaSchorzen = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobySchorzenia());
                        listaProblemy = ListUtils.createListFromSet(wywiad.getWywiadyProblemy());
                        dochodyOsoby = ListUtils.createListFromSet(wywiadOsoba.getWywiadyOsobyDochody());
                        if (listaSchorzen != null && listaSchorzen.size() > 0) {
                            wywiadOsobaSchorzenie = (WywiadOsobaSchorzenie) listaSchorzen.get(0);
                        }
                    } else {
                        dochodyOsoby = new ArrayList();
                        listaSchorzen = new ArrayList();
                    }
                    linia = new StringBuffer();
                    linia.append(sprawozdForm.getRok().trim() + nastKolumna);
                    linia.append(sprawozdForm.getKwartal().trim() + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(0, 2) + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(2, 4) + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(4, 6) + nastKolumna);
                    linia.append((daneOps.getKeso().trim()).substring(6, 10) + nastKolumna);
                    // The type is checked before numer_wniosku is incremented, so a skipped
                    // application leaves no gap in the numbering.
                    if (wniosek.getTypWniosku() == null || wniosek.getTypWniosku().length() <= 0) {
                        bledyZbc.add("Brak podanego typu wniosku dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                        continue;
                    } else linia.append(wniosek.getTypWniosku().trim() + nastKolumna);

                    numer_wniosku++;
                    linia.append(FormUtils.fillPrzodujaceZera(numer_wniosku + "", 9) + nastKolumna);
                    linia.append(DateUtils.getDataStringZBC(wniosek.getData()) + nastKolumna);
                    linia.append(wniosek.getKodTypuWnioskodawcy().trim().toString() + nastKolumna);
                    // getPowodZamknSprawy returns a String array. Index 0 is written as is. Index
                    // 1, when non-empty, is parsed by DateUtils.getData and reformatted; otherwise
                    // "0000.00.00". A fixed "0000.00.00" column sits between the two.
                    String[] zamkniecie = ZbCenDAOJDBC.getPowodZamknSprawy(con, wniosek.getIdWniosku().toString());
                    linia.append(zamkniecie[0] + nastKolumna);
                    linia.append("0000.00.00" + nastKolumna);
                    if (zamkniecie[1] != null && zamkniecie[1].length() > 0)
                        linia.append(DateUtils.getDataStringZBC(DateUtils.getData(zamkniecie[1])) + nastKolumna);
                    else linia.append("0000.00.00" + nastKolumna);

                    linia.append(FormUtils.fillPrzodujaceZera(osoba.getIdOsoby() + "", 8) + nastKolumna);
                    if (osoba.getPlec() != null)
                        linia.append(osoba.getPlec() + nastKolumna);
                    else linia.append("1" + nastKolumna);
                    if (osoba.getDataUr() != null)
                        linia.append(DateUtils.getDataStringZBC(osoba.getDataUr()) + nastKolumna);
                    else linia.append("0000.00.00" + nastKolumna);
                    if (osoba.getKodStanuCywilnego() != null)
                        linia.append(osoba.getKodStanuCywilnego().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (osoba.getKodRoliWRodzineOk() != null)
                        linia.append(osoba.getKodRoliWRodzineOk().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (osoba.getKodRoliWRodzine() != null)
                        linia.append(osoba.getKodRoliWRodzine().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (osoba.getKodRodzajuWyksztalcenia() != null)
                        linia.append(osoba.getKodRodzajuWyksztalcenia().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (wywiadOsoba != null && wywiadOsoba.getKodPozycjiNaRynkuPracy() != null)
                        linia.append(wywiadOsoba.getKodPozycjiNaRynkuPracy().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    // A null income list is treated like an empty one: three empty codes, each
                    // with amount "0.00".
                    if (dochodyOsoby != null) {
                        if (dochodyOsoby.size() == 0) {
                            linia.append(nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna);
                        }
                        if (dochodyOsoby.size() == 1) {
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            linia.append(nastKolumna + "0.00" + nastKolumna + "" + nastKolumna + "0.00" + nastKolumna);
                        }
                        if (dochodyOsoby.size() == 2) {
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            linia.append(nastKolumna + "0.00" + nastKolumna);
                        }
                        if (dochodyOsoby.size() > 2) {
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(0);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(1);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                            wywiadOsobaDochod = (WywiadOsobaDochod) dochodyOsoby.get(2);
                            linia.append(wywiadOsobaDochod.getKodRodzajuDochodu().trim() + nastKolumna);
                            linia.append(wywiadOsobaDochod.getKwotaDochodu().doubleValue() + nastKolumna);
                        }
                    } else {
                        linia.append(nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna + nastKolumna + "0.00" + nastKolumna);
                    }
                    linia.append(FormUtils.fillPrzodujaceZera(rodzina.getIdRodziny() + "", 8) + nastKolumna);
                    if (wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                        linia.append(wywiad.getLiczbaOsob() + nastKolumna);
                    else linia.append("-1" + nastKolumna);
                    if (rodzina.getTypMiejscowosci() != null)
                        linia.append(rodzina.getTypMiejscowosci().toString().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (wywiad.getKodSkladuRodziny() != null)
                        linia.append(wywiad.getKodSkladuRodziny().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    dochodyRodziny = 0;
                    Iterator itWywOs = wywiad.getWywiadyOsoby().iterator();
                    while (itWywOs.hasNext()) {
                        WywiadOsoba wo = (WywiadOsoba) itWywOs.next();
                        Set dochody = wo.getWywiadyOsobyDochody();
                        Iterator itDoch = dochody.iterator();
                        while (itDoch.hasNext()) {
                            WywiadOsobaDochod woDoch = (WywiadOsobaDochod) itDoch.next();
                            dochodyRodziny += woDoch.getKwotaDochodu().doubleValue();
                        }
                    }
                    // Per-capita income is worked out as in table 2: every income in the interview
                    // divided by LiczbaOsob, or "-1" when the count is missing or not positive.
                    if (wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0)
                        linia.append(NumberUtils.round(dochodyRodziny / wywiad.getLiczbaOsob().intValue()) + nastKolumna);
                    else linia.append("-1" + nastKolumna);
                    if (wywiad.getZrodloUtrzymania() != null)
                        linia.append(wywiad.getZrodloUtrzymania().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (wywiad.getHektary() != null)
                        linia.append(wywiad.getHektary().doubleValue() + nastKolumna);
                    else linia.append("0.00" + nastKolumna);
                    if (wywiadOsoba != null && wywiadOsoba.getKodStanuZdrowia() != null)
                        linia.append(wywiadOsoba.getKodStanuZdrowia().trim() + nastKolumna);
                    else linia.append(nastKolumna);
                    if (listaSchorzen.size() > 0) linia.append("1" + nastKolumna);
                    else linia.append("0" + nastKolumna);
                    if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getDataOrzeczeniaDo() != null)
                        linia.append("1" + nastKolumna);
                    else linia.append("0" + nastKolumna);
                    if (wywiadOsobaSchorzenie != null && wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr() != null)
                        linia.append(wywiadOsobaSchorzenie.getKodOrzeczeniaNiepelnospr().toString().trim());
                    linia.append(nastLinia);
                    dane.append(linia);
                } else {
                    log.error("BRAK WYWIADU DLA OSOBY ID " + osoba.getIdOsoby());
                    bledyZbc.add("Brak wywiadu dla osoby: " + osoba.getNazwisko() + " " + osoba.getImie());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return dane.toString();
    }

    /**
     * Returns the month-count column of a benefit row as text. It is "0" with no end date, "-1"
     * when start and end share year and month, and otherwise the value of
     * DateUtils.getMonthBetween. If that call throws, the error is printed and an empty String
     * comes back, which gives an empty column.
     */
    private String iloscMiesSwiZBC(Swiadczenie swiadczenie) {
        String ilosc = "";
        int roznica = 0;
        if (swiadczenie.getDataDo() == null) {
            ilosc = "0";
        } else {
            // The year test only matters for the same-month case. Two dates in March of different
            // years fall through to getMonthBetween rather than giving "-1".
            if (DateUtils.getRokZDaty(swiadczenie.getDataOd()) == DateUtils.getRokZDaty(swiadczenie.getDataDo())) {
                if (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd()) == DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())) {
                    ilosc = "-1";
                } else {
                    try {
                        roznica = DateUtils.getMonthBetween(swiadczenie.getDataOd(), swiadczenie.getDataDo());
                        ilosc = roznica + "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    roznica = DateUtils.getMonthBetween(swiadczenie.getDataOd(), swiadczenie.getDataDo());
                    ilosc = roznica + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return ilosc;
    }

    /**
     * Builds the packed file's name as W + OOOO + F + "T" + R + "." + N. As a side effect, it
     * saves the form's amounts and counts together with the next counter value. OOOO is keso
     * characters 4–7. W, F and R are looked up in MapUtils.mapaKodWojPrzesyl.
     */
    private String getNazwaPlikuZBC(DaneUzytkownika daneOps, SprawozdanieForm sprawForm) {
        String W = "";
        String OOOO = "";
        String F = "";
        String T = "T";
        String R = "";
        String N = "";
        W = daneOps.getKeso().trim().substring(2, 4);
        // Integer division halves the keso digits before the lookup: "14" gives key "7", and so
        // does "15".
        int wInt = new Integer(W).intValue() / 2;
        W = (String) MapUtils.mapaKodWojPrzesyl.get(wInt + "");
        OOOO = daneOps.getKeso().trim().substring(4, 8);
        F = daneOps.getKeso().trim().substring(8, 10);
        int fInt = new Integer(F).intValue() / 2;
        F = (String) MapUtils.mapaKodWojPrzesyl.get(fInt + "");
        // The year's third and fourth digits are parsed as an int, so "07" becomes key "7" without
        // its leading zero.
        R = sprawForm.getRok().substring(2, 4);
        int rInt = new Integer(R).intValue();
        R = (String) MapUtils.mapaKodWojPrzesyl.get(rInt + "");
        N = sprawForm.getKwartal();
        Connection con = null;
        Integer numer = null;
        try {
            con = dataSource.getConnection();
            // The stored counter for the year and quarter numbers the file. When none exists,
            // nadajNumerPlikuZbc creates the year's entry and 1 is used. The counter is then saved
            // as number + 1 along with the form's eight values, so the next run gets the following
            // number.
            numer = ZbCenDAOJDBC.getNumerPlikuZbc(con, sprawForm.getRok(), sprawForm.getKwartal());
            if (numer == null) {
                ZbCenDAOJDBC.nadajNumerPlikuZbc(con, sprawForm.getRok());
                numer = new Integer(1);
            }
            ZbCenDAOJDBC.aktualizujNumerPlikuZbc(con, sprawForm.getRok(), sprawForm.getKwartal(), numer.intValue() + 1, sprawForm.getWartoscSwiKw1(), sprawForm.getWartoscSwiKw2(), sprawForm.getWartoscSwiKw3(), sprawForm.getWartoscSwiKw4(), sprawForm.getLiczbaPracSocWyzsze(), sprawForm.getLiczbaPracSocPomaturalne(), sprawForm.getLiczbaPracSocPozostale(), sprawForm.getLiczbaPracSocBrakDanych());
            // N becomes the quarter followed by the number at width 2; quarter "3" with number 12
            // gives "312".
            N += FormUtils.fillPrzodujaceZera(numer.toString(), 2);
        } catch (Exception e) {
            // On a database failure the error is only printed, and N stays as the bare quarter, so
            // a name is still returned.
            e.printStackTrace();
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }
        return W + OOOO + F + T + R + "." + N;
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * setDataSource and the service setters below are the only places these fields are assigned.
     * Every generating method expects them to have been called first.
     */
    @Override
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public PracaSocjalnaService getPracaSocjalnaService() {
        return pracaSocjalnaService;
    }

    public void setPracaSocjalnaService(PracaSocjalnaService pracaSocjalnaService) {
        this.pracaSocjalnaService = pracaSocjalnaService;
    }

    public SrodkiService getSrodkiService() {
        return srodkiService;
    }

    public void setSrodkiService(SrodkiService srodkiService) {
        this.srodkiService = srodkiService;
    }
}
