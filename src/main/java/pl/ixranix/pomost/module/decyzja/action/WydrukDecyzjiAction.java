/*
 * Renders social-assistance decisions and statements as HTML from stored templates by filling a
 * map of "$…" placeholder values. Each Struts dispatch method reads idDecyzji from the request and
 * calls a matching *DoStringa builder. The grant builder walks the decision's sorted benefits,
 * reads their schedule rows, attachments and dictionaries, and writes per-benefit blocks and
 * indexed values into the map; wypelnijMape then adds client, office, application and interview
 * data, and ParseWydruk fills the template. The grant and statement builders share the instance
 * field mapa, which each replaces at the start of a call and which addToMap also writes, while the
 * refusal and revoking builders fill their own local map. Without a "preview" parameter the
 * builders return the HTML and store it as the "wydruk" request attribute; with it they return
 * null and leave a read-only DecyzjaDoWydrukuForm in the session, and stored files and session
 * batches of decisions are handled as well.
 */
package pl.ixranix.pomost.module.decyzja.action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import pl.ixranix.pomost.module.decyzja.form.DecyzjaDoWydrukuForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DBFUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.PozycjaHarmonogramuObject;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.piecza.KodStatusuPieczyZastepczej;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Public methods with the (mapping, form, request, response) signature that return ActionForward
 * are the request entry points; the *DoStringa methods are the builders they call, and the batch
 * method calls those builders directly for each decision. Every builder reads the office settings
 * from the session attribute "DANE_OPS", and the grant and statement builders also read the
 * TERMIN_REALIZACJI and SPOSOB_REALIZACJI dictionaries from the session, so a request without a
 * prepared session cannot be printed.
 */
public class WydrukDecyzjiAction extends SecureDispatchAction {

  /**
   * Shared logger. The grant and statement builders write the growing list of granted benefits at
   * warn level after each benefit, and problems with attachments or meal counts at error level.
   */
  private static Log log = LogFactory.getLog(WydrukDecyzjiAction.class);
  /**
   * Loads decisions by id and reloads them from the database. Every builder begins with findById
   * on an id parsed from a string, so a non-numeric idDecyzji throws NumberFormatException before
   * any lookup takes place.
   */
  private DecyzjaService decyzjaService;
  /**
   * Supplies the decision's benefit list to the grant and statement builders, and reloads a
   * benefit before its schedule rows are read in the set-24 branch.
   */
  private SwiadczenieService swiadczenieService;
  /**
   * Source of all schedule rows: every row of a benefit, the NullPodmiot subset, the last stored
   * row, the rows of one calendar month, and the flag that tells whether terms differ between
   * rows.
   */
  private HarmonogramService harmonogramService;
  /**
   * Looks up business entities by id for the contribution and DPS blocks and for each charge group
   * built by obciazenia.
   */
  private PodmiotGospService podmiotGospService;
  /**
   * Reads benefit attachments either by code prefix (findLikeKod) or by exact code (findExactKod).
   * Prices, fees, meal types, service scope, weekdays and hours all come from these attachments.
   */
  private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
  /**
   * Finds the per-benefit print definition, a main template plus a details template, by benefit
   * code, either the main record or the alternative one. A null result sends each branch to its
   * built-in default text.
   */
  private ZasilekService zasilekService;


    /**
     * Dictionary lookups by id: "200" for regions and "190" for problem kinds. It is dereferenced
     * without a null check, so it must be injected before wypelnijMape runs.
     */
  private SlownikService slownikService;
  /**
   * Used only to load the logged worker's branch settings when deciding how FormUtils.DajSta
   * rounds the calculated months of a contribution.
   */
  private DaneUzytkownikaService daneUzytkownikaService;
  /**
   * Reads court orders referenced by RZ_SKIER application attachments in the set-24 branch; a
   * lookup that throws a RuntimeException is printed and the order placeholders are then not
   * written.
   */
  private OrzeczenieWyrokService orzeczenieWyrokService;
  /**
   * Looks up the template picked for a statement by idSzablonu; when it finds nothing, or throws,
   * the decision's own statement template is used instead.
   */
  private SzablonWydrukuService szablonWydrukuService;

  /**
   * Shared placeholder map for the whole print. It is a field, so it is rebuilt at the start of
   * every call (line 92) to keep entries from an earlier decision out of this one.
   */
  private Map mapa = new HashMap();

  /**
   * The getter and setter pairs in this class exist so the services can be injected. Every builder
   * calls its services without null checks, so each service must be set before the first print
   * request arrives.
   */
  public SzablonWydrukuService getSzablonWydrukuService() {
    return szablonWydrukuService;
  }

  public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
    this.szablonWydrukuService = szablonWydrukuService;
  }

  public OrzeczenieWyrokService getOrzeczenieWyrokService() {
    return orzeczenieWyrokService;
  }

  public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
    this.orzeczenieWyrokService = orzeczenieWyrokService;
  }

  public DaneUzytkownikaService getDaneUzytkownikaService() {
    return daneUzytkownikaService;
  }

  public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
    this.daneUzytkownikaService = daneUzytkownikaService;
  }

  /**
   * Streams a previously stored file for the decision instead of rendering a template. The file is
   * read whole into memory and handed to /BinaryStreamServlet through request attributes, so this
   * action writes nothing to the response itself.
   */
  public ActionForward drukujDecyzjeZPliku(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String idDecyzji = request.getParameter("idDecyzji");
    // idDecyzji is parsed with Integer.valueOf outside the try block, so a missing or non-numeric
    // value throws NumberFormatException to the caller rather than being printed and swallowed
    // like the read errors below.
    Decyzja decyzja = decyzjaService.findById(Integer.valueOf(idDecyzji));
    String fileName = decyzja.getNazwaPliku();
    // The path has the form <decisions print path>/<idDecyzji>/<nazwaPliku>; the directory name is
    // the decision id, so stored files must follow that layout to be found.
    String fullFileName = PomostPaths.getInstance().getDecyzjeDoWydrukuPath()+File.separator+decyzja.getIdDecyzji()+File.separator+decyzja.getNazwaPliku();
    FileInputStream fis = null;
    ByteArrayOutputStream baos = null;
    try {
      File file = new File(fullFileName);
      // The buffer is sized from File.length(), which is 0 for a missing file. In that case the
      // FileInputStream constructor below throws, the catch block prints the trace, and no "baos"
      // attribute is set for the servlet.
      byte bytes[] = new byte[(int) file.length()];

      fis = new FileInputStream(file);
      baos = new ByteArrayOutputStream((int) file.length());
      // InputStream.read may return fewer bytes than requested, so the loop keeps reading at the
      // current offset until the buffer is full or the stream reports its end with -1.
      int offset = 0;
      int numread = 0;
      while (offset < bytes.length && (numread = fis.read(bytes, offset, bytes.length - offset)) != -1) offset += numread;

      baos.write(bytes);
      // The servlet takes the bytes under "baos", the download name under "fileName" and the MIME
      // type under "contentType".
      request.setAttribute("baos", baos);
      request.setAttribute("fileName", fileName);
      // MimetypesFileTypeMap picks the type from the file name's extension; an extension it does
      // not know gives application/octet-stream.
      request.setAttribute("contentType", new MimetypesFileTypeMap().getContentType(file));
    } catch (Exception e) {
      // A read failure is only printed; the method still forwards to the servlet, which then finds
      // none or only some of the attributes.
      e.printStackTrace();
    } finally {
      try {
        // Only the input stream holds an operating-system resource; the ByteArrayOutputStream
        // needs no closing.
        if (fis != null) fis.close();
      } catch (Exception e) {
        e.printStackTrace();
        log.debug(e, e);
      }
    }
    // A new forward to a fixed servlet path is returned rather than a mapping forward, so this
    // target does not come from the Struts configuration.
    return new ActionForward("/BinaryStreamServlet");
  }

  /**
   * Grant-decision entry point. The builder returns null only in preview mode, which selects the
   * "preview" forward; a normal print, including the empty string returned when the template
   * cannot be parsed, selects "wydruk".
   */
  public ActionForward drukujDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String idDecyzji = request.getParameter("idDecyzji");
    String wydrukDecyzji = drukujDecyzjeDoStringa(mapping, form, request, response, idDecyzji);
    String preview = request.getParameter("preview");
    // The raw preview value is passed on, so the target page can tell which mode produced its
    // content.
    request.setAttribute("preview", preview);
    if (wydrukDecyzji != null) return mapping.findForward("wydruk");
    else return mapping.findForward("preview");
  }

  /**
   * Statement entry point; idSzablonu may name a template other than the decision's. The builder's
   * return value is ignored and "wydruk" is always chosen, even in preview mode, where the builder
   * fills the session form instead of the request attribute.
   */
  public ActionForward drukujOswiadczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String idDecyzji = request.getParameter("idDecyzji");
    String idSzablonu = request.getParameter("idSzablonu");
    drukujOswiadczenieDoStringa(mapping, form, request, response, idDecyzji, idSzablonu);
    return mapping.findForward("wydruk");
  }

  /**
   * Prints every decision in the session list "listaDecyzji" into one HTML string. A missing list
   * throws NullPointerException at the iterator call. Each builder sets "wydruk" on its own as
   * well, but the combined text set at the end replaces those values.
   */
  public ActionForward drukujDecyzjeSeryjnie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    String decyzjaWydruk = "";
    List listaDecyzji = (List) session.getAttribute("listaDecyzji");
    Iterator decyzjaIt = listaDecyzji.iterator();

    while (decyzjaIt.hasNext()) {
      Decyzja decyzja = (Decyzja) decyzjaIt.next();
      try {
        // The kind code picks the builder: granting and changing decisions use the grant builder,
        // revoking and suspending ones the revoking builder, refusals the refusal builder. A null
        // kind code throws inside the try and is reported as an error line for that decision.
        if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY) || decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY)) {
          decyzjaWydruk += drukujDecyzjeDoStringa(mapping, form, request, response, decyzja.getIdDecyzji().toString());
        } else if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_UCHYLAJACA_KEY) || decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY)) {
          decyzjaWydruk += drukujDecyzjeUchylajacaDoStringa(mapping, form, request, response, decyzja.getIdDecyzji().toString());
        } else if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY)) {
          decyzjaWydruk += drukujDecyzjeOdmownaDoStringa(mapping, form, request, response, decyzja.getIdDecyzji().toString());
        }
        // Every decision, including one whose kind matched no branch, is followed by a page-break
        // paragraph, so each one starts on a new printed page.
        decyzjaWydruk += "<p style=\"page-break-after: always\">&nbsp;</p>";
      } catch (Exception e) {
        // A failure in one decision does not stop the batch; an error line naming its official
        // number takes its place and the loop moves on to the next decision.
        e.printStackTrace();
        decyzjaWydruk += "Wyst\u0105pi\u0142 b\u0142\u0105d podczas wydruku decyzji nr :" + decyzja.getUrzNr() + "<p style=\"page-break-after: always\">&nbsp;</p>";
      }
    }
    // The whole batch goes out as a single attribute and a single forward.
    request.setAttribute("wydruk", decyzjaWydruk);
    return mapping.findForward("wydruk");
  }

  // buduje tresc wydruku decyzji: zbiera dane swiadczen i wypelnia mape znacznikow szablonu
  public String drukujDecyzjeDoStringa(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response,
      String idDecyzji) throws Exception {
    // Builds the grant decision text. For each benefit, in sorted order, the branches chosen by
    // its set number build a numbered block or fill indexed map values. After the loop, summary
    // keys and wypelnijMape's general data are added, and the template is expanded and parsed.
    // Returns the HTML, null in preview mode, or an empty string when the parser rejects the
    // template.
    HttpSession session = request.getSession();
    mapa = new HashMap();
    double sumaKwotaPosilek = 0;
    double sumaKwotaZprocent2 = 0;
    // Sum of the client's per-row meal payments over all meal benefits of the decision, kept as a
    // BigDecimal and later added to the meal amounts for the grand total.
    BigDecimal kwotaSumaPosilkiKlient = new BigDecimal(0);
    // new Integer throws NumberFormatException for a non-numeric id; the decision found is then
    // used without a null check.
    Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
    // Set by the foster-care and PCPR branches; it decides whether the [!]…[/!] blocks of the
    // template are repeated once per indeks entry.
    boolean czyDecyzjaRz = false;
    // Set when a set-15 benefit has a DPS decision type. Together with czyDecyzjaDPS it repeats
    // the template blocks once per person counted in ind.
    boolean czyDecyzjaDPS3etapy = false;
    boolean czyDecyzjaDPS = false;
    // The template text is read only after every placeholder is computed, so a decision without a
    // template fails at the very end of the work.
    SzablonWydruku szablon = decyzja.getSzablonWydruku();

    // The office data holds every switch read below (date printing, "odwołania" text, numbered
    // parameters). Without it nothing can be printed, so the method stops here.
    DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");
    if (ops == null)
      throw new Exception("ops w wydruk decyzje jest null");

    // A copy is sorted, so the list returned by the service keeps its own order.
    List listaSwiadczen = swiadczenieService.listaSwiadczenWDecyzji(decyzja);
    List<Swiadczenie> listaSwiadczenDoSortowania = new ArrayList<Swiadczenie>(listaSwiadczen);
    		
    		
    // Benefits are printed grouped by person: surname first, then first name. Within one person
    // they are ordered by the box description in reverse, because the result is negated.
    Comparator<Swiadczenie> c = new Comparator<Swiadczenie>() {
		public int compare(Swiadczenie o1, Swiadczenie o2) {
			
			// Names are compared with String.compareTo, which orders by character code and is
			// case-sensitive; a null surname or first name throws and stops the whole print.
			int nazwiskaCompare = o1.getOsoba().getNazwisko().compareTo(
					o2.getOsoba().getNazwisko());
			int imionaCompare = o1.getOsoba().getImie().compareTo(
					o2.getOsoba().getImie());
			ZasilekBean zb1 = ZasilkiUtils.getZasilekByKod(o1.getKodSwiadczenia());
			ZasilekBean zb2 = ZasilkiUtils.getZasilekByKod(o2.getKodSwiadczenia());
			String opisSw1 = zb1.getOpisDoBox();
			String opisSw2 = zb2.getOpisDoBox();
			// The sign flip turns the description order into descending order.
			int swiadczeniaCompare = (-1)*opisSw1.compareTo(opisSw2);
			
			
			if (nazwiskaCompare != 0) {
				return nazwiskaCompare;
			}
			if (imionaCompare != 0) {
				return imionaCompare;
			}
			return swiadczeniaCompare;
		}
    };
    // Collections.sort is stable, so benefits equal on all three keys stay in the order the
    // service returned them.
    Collections.sort(listaSwiadczenDoSortowania, c);
    
    // Dictionaries used to turn payment term and payment method codes into printable labels. A
    // code that is missing from a dictionary yields null, which later steps replace with "" or
    // print as is.
    Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) session.getAttribute("TERMIN_REALIZACJI"));
    Map mapaSposobow = MapUtils.getMapaFromListaSlow((List) session.getAttribute("SPOSOB_REALIZACJI"));

    Iterator it = listaSwiadczenDoSortowania.iterator();
    // Holds the print definition chosen for the current benefit. It is reassigned near the top of
    // each iteration and may be replaced again by code-specific lookups inside the branches.
    Zasilek zasilek_wydruk = null;
    // zasilekDecyzjaOpis collects the blocks of all benefits and becomes
    // $decyzja.zasilkiPrzyznane; obciazeniaOpis collects charges text and becomes
    // $decyzja.obciazenia. harmonogramOpis and terminOpis are per-benefit scratch text, reset
    // after each benefit is appended.
    String zasilekDecyzjaOpis = "", harmonogramOpis = "",  terminOpis ="", obciazeniaOpis = "";
    // The recipient comes from any schedule row whose person object differs from both the
    // benefit's and the decision's person. The last such row across the whole decision wins, and
    // the empty defaults stay when no row qualifies.
    String odbiorcaImie = "", odbiorcaNazwisko = "";
    String[] odbiorcaAdres = new String[] {"", ""};
    // lp is the running item number shown as "$lp". It moves only for benefits that are actually
    // appended to "$decyzja.zasilkiPrzyznane" (lines 3046 and 3055).
    int lp = 1;
    // Running total of printed amounts from the one-off and contribution branches, published once
    // after the loop as $okresowy.sumaWyplat.
    double sumaWyplat = 0;
    // indeks numbers the foster-care (RZ/PCPR) benefits and ind numbers the persons in the DPS
    // sections. Both are used as suffixes of placeholder names.
    int indeks = 0;
    int ind = 0;
    // Ids of persons already given a numbered DPS block. The two DPS sections share it, so a
    // person appearing in both gets a single index.
    Set<Integer> idOsobSet = new HashSet<Integer>();
    
    while (it.hasNext()) {
      Swiadczenie swiadczenie = (Swiadczenie) it.next();
      // The set number from this bean selects which branches run. Most sets match one branch, but
      // set 15 can run both DPS branches for the same benefit.
      ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
      zasilek.getZestawString();
      zasilek.getNazwaZestawu();

      // Benefit name for the block; the one-off branch may rewrite it for special or returnable
      // variants before it is used.
      String nazwaZasilku = zasilek.getOpisDoDecyzji();
      // Text start date: for day 5 of month 3 of 2020 it is "5 " + the month word stored under "3"
      // in Miesiace.miesiaceOdDo + " 2020 r. ", with a trailing space.
      String terminOdZnacznik = new StringBuilder()
          .append(DateUtils.getDzienZDaty(swiadczenie.getDataOd())).append(" ")
          .append(Miesiace.miesiaceOdDo.get("" + DateUtils.getMiesiacZDaty(swiadczenie.getDataOd()))).append(" ")
          .append(DateUtils.getRokZDaty(swiadczenie.getDataOd())).append(" r. ")
          .toString();

      String terminDoZnacznik;
      if (swiadczenie.getDataDo() != null) {
        terminDoZnacznik = new StringBuilder()
            .append(DateUtils.getDzienZDaty(swiadczenie.getDataDo())).append(" ")
            .append(Miesiace.miesiaceOdDo.get("" + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo()))).append(" ")
            .append(DateUtils.getRokZDaty(swiadczenie.getDataDo())).append(" r.").toString();
      } else {
        // An open-ended benefit is printed "do odwołania". The office may replace that word with
        // its own text.
        if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
          terminDoZnacznik = ops.getOdwolanieText().trim();
        } else {
          terminDoZnacznik = "odwołania";
        }
      }
      // Whole-period text, used only when no print definition exists and the benefit code starts
      // with "US".
      String termin = "od " + terminOdZnacznik + " do " + terminDoZnacznik + "<br>";

      // Placeholder row used before any branch reads real rows. After the branches run,
      // harmonogram holds the last row any branch visited for this benefit, and that row feeds the
      // decision-wide $terminWyplaty and $sposobWyplaty; if no branch visited a row, they are read
      // from this placeholder.
      Harmonogram harmonogram = new Harmonogram();
      // All rows of this benefit. The one-off, set-9, meal, service and set-24 paths read it, and
      // so does the entity-token replacement run for every benefit.
      List listaHarmonogram = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
      // The NullPodmiot subset; the one-off and set-25 branches print these rows and fall back to
      // the full list only when this one is empty.
      List listaHarmonogramOsoba = harmonogramService.findBySwiadczenieIdNullPodmiot(swiadczenie.getIdSwiadczenia());
      // When true, the summary term, and in some branches the summary method, is blanked and each
      // row or range prints its own values instead.
      boolean czyRozneTerminy = harmonogramService.czyRozneTerminy(swiadczenie.getIdSwiadczenia());
      // When the office prints exact payment dates, each instalment is treated as having its own
      // term. Because of that, no common term is put in the summary.
      if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
        czyRozneTerminy = true;
      }
      // A benefit for someone other than the decision's client prefers the extended print template
      // and falls back to the plain one. The client's own benefit tries the plain template first
      // and falls back to the extended one.
      if (swiadczenie.getOsoba().getIdOsoby().intValue() != decyzja.getOsoba().getIdOsoby().intValue()) {
        //jezeli swiadc. dla innej osoby znajdz zasilek przy wydruku rozszerzony
        zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
        if (zasilek_wydruk == null) {
          //nie znalazl , znajdz zwykly
          zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
        }
      } else {
        //znajdz zwykly
        zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
        if (zasilek_wydruk == null) {
          //nie znalazl , znajdz rozszerzony
          zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
        }
      }

      // przyznanie is this benefit's block text and stays empty unless a branch builds it.
      // wydrukSzczegolySzablon is the per-row detail template whose filled copies go into
      // $szczegoly.
      String przyznanie = "", wydrukSzczegolySzablon = "";
      // Sets 1 and 3 are printed as date ranges with amounts, built by merging consecutive
      // identical schedule entries.
      if (zasilek.getZestaw() == 3 || zasilek.getZestaw() == 1) {
        // lista1 is worked on in place: missing months are appended to it first, and the grouping
        // pass then removes rows until it is empty.
        List lista1 = harmonogramService.findBySwiadczenieIdNullPodmiot(swiadczenie.getIdSwiadczenia());
        List lista2 = new ArrayList();
        // The last stored row; the generated months copy its amounts, payment method, term and
        // business entity.
        Harmonogram harmOstatni = harmonogramService.findOstatniaPozycjaHarmonogramu(swiadczenie);
        Date ostatniHarmData = null;
        if (harmOstatni != null) {
          ostatniHarmData = harmOstatni.getDataZa();
        }

        // These amounts are declared outside the grouping loop, so when a row's amount is null the
        // previous row's value is used for it.
        double kwota = 0, kwotaCen = 0, kwotaTemp = 0, kwotaCenTemp = 0;
        String dataPoczatekZnacznik = "", dataKoniecZnacznik = "";
        double kwotaZnacznik = 0, kwotaCentralnaZnacznik = 0, kwotaWlasnaZnacznik = 0;
        String miesiecznieZnacznik = "";
        String terminZnacznik = "";
        String sposobZnacznik = "";
        String terminZnacznikPodsumowanie = "";
        String sposobZnacznikPodsumowanie = "";
        String wydrukSzczegoly = "", wydrukSzczegolyZnacznik = "";
        String terminDataZnacznik = "";
        // One merged position per group, each carrying a date range, amounts and labels for a
        // single detail line.
        List listaWydruk = new ArrayList();

        // A custom template is used only when both its main part and its details part exist.
        // Otherwise both fall back to the built-in defaults, so the two parts always stay a
        // matching pair.
        if (zasilek_wydruk != null && zasilek_wydruk.getWydruk() != null && zasilek_wydruk.getWydrukSzczegoly() != null) {
          przyznanie = zasilek_wydruk.getWydruk();
          wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
        } else {
          //domyslny
          przyznanie = "$lp. $nazwaZasilku <br> $szczegoly<br>Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
          wydrukSzczegolySzablon = "- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
        }
        double kwotaSwiadTemp = 0;
        // Stays null until the final month is generated; its null state tells the code below
        // whether to prorate the central amount or copy it.
        Double kwotaSwiadTemp2;
        // When the stored schedule ends before the benefit's end date, the missing months are
        // generated in memory from the last entry. They are added only to lista1 for printing and
        // are not saved.
        if (swiadczenie.getDataDo() != null && ostatniHarmData != null
            && DateUtils.isSmollestDate(DateUtils.getDataString(ostatniHarmData), DateUtils.getDataString(swiadczenie.getDataDo()))) {
          // Worked example: a last stored row dated 10 March 2020 and dataDo 15 June 2020 generate
          // April and May at the full last amount and June prorated; the loop then stops because
          // both month and year match.
          Date dataTemp = new Date(harmOstatni.getDataZa().getTime());
          kwotaSwiadTemp2 = null;
          // The loop runs while the month or the year of dataTemp is behind dataDo. It adds one
          // month per pass, so it stops at dataDo's month.
          while (DateUtils.getMiesiacZDaty(dataTemp) < DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())
              || DateUtils.getRokZDaty(dataTemp) < DateUtils.getRokZDaty(swiadczenie.getDataDo())) {//jesli ostatni mies harmonogramu jest mniejszy niz swiadczenie DO
            dataTemp = DateUtils.getData(DateUtils.addMonth(dataTemp, 1)); //dodaje miesiac do daty ostatniej + 1
            Harmonogram harmNew = new Harmonogram();
            harmNew.setDataZa(dataTemp);
            // The final month is prorated by day. For example, 600.00 with the benefit ending on
            // 15 June, a 30-day month, gives 600 / 30 * 15 = 300.00. The central part is prorated
            // the same way.
            if (DateUtils.getMiesiacZDaty(swiadczenie.getDataDo()) == DateUtils.getMiesiacZDaty(dataTemp)
                && DateUtils.getRokZDaty(swiadczenie.getDataDo()) == DateUtils.getRokZDaty(dataTemp)) {
              //ostatni miesiac - kwota proporcjonalna do liczby dni
              double kwota1 = 0.0, kwota2 = 0.0;

              if (harmOstatni.getKwota() != null) {
                kwota1 += harmOstatni.getKwota().doubleValue();
              }
              if (harmOstatni.getKwotaCentralna() != null) {
                kwota2 += harmOstatni.getKwotaCentralna().doubleValue();
              }
              kwotaSwiadTemp = kwota1 / (new Integer(DateUtils.getDzienZDaty(DateUtils.getData(DateUtils.getLastDayOfMonth(DateUtils.getDataString(swiadczenie.getDataDo()))))).intValue());
              kwotaSwiadTemp = kwotaSwiadTemp * DateUtils.getDzienZDaty(swiadczenie.getDataDo());
              kwotaSwiadTemp2 = new Double(0.0);
              kwotaSwiadTemp2 = kwota2 / (new Integer(DateUtils.getDzienZDaty(DateUtils.getData(DateUtils.getLastDayOfMonth(DateUtils.getDataString(swiadczenie.getDataDo()))))).intValue());
              kwotaSwiadTemp2 = kwotaSwiadTemp2 * DateUtils.getDzienZDaty(swiadczenie.getDataDo());
            } else {
              if (harmOstatni.getKwota() != null) {
                // Months before the final one repeat the last stored row's own amount; a null own
                // amount becomes 0.
                kwotaSwiadTemp = harmOstatni.getKwota().doubleValue();
              } else {
                kwotaSwiadTemp = 0;
              }
            }
            // new BigDecimal(double) keeps the unrounded quotient, for example 600 / 31 * 15 =
            // 290.3225…; rounding happens only when the amount is formatted for printing.
            harmNew.setKwota(new BigDecimal(kwotaSwiadTemp));
            // kwotaSwiadTemp2 stays null until the final month is reached. Until then the central
            // amount is copied from the last stored entry.
            if (kwotaSwiadTemp2 != null) {
              harmNew.setKwotaCentralna(new BigDecimal(kwotaSwiadTemp2.doubleValue()));
            } else {
              harmNew.setKwotaCentralna(harmOstatni.getKwotaCentralna());
            }
            // Method, term and business entity are copied, so the generated months carry the same
            // labels as the last stored row.
            harmNew.setSposobRealizacji(harmOstatni.getSposobRealizacji());
            harmNew.setTerminRealizacji(harmOstatni.getTerminRealizacji());
            // The generated month's payment date is the month cursor itself, so exact-date
            // printing shows these dates.
            harmNew.setDataRealizacji(dataTemp);
            harmNew.setPodmiotGospodarczy(harmOstatni.getPodmiotGospodarczy());
            lista1.add(harmNew);
          }
        }

        // Grouping pass. Each round takes the first remaining entry and removes every later entry
        // equal to it, as decided by PozycjaHarmonogramuObject.equals. The round then emits a
        // single printed range. The loop ends once lista1 is empty.
        while (lista1.size() > 0) { //petla dopki jakis element do porownania w liscie
          harmonogram = (Harmonogram) lista1.get(0); //pierwszy element na liscie
          lista2 = new ArrayList(); //nowa lista mająca za zadanie przechowac elementy do wydruku - wynikowa
          //tworze obiekt ktory zawiera dane 'sprzedawane' na zewnatrz
          PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
          // The seed position of a group keeps the row's exact dataZa as its start date.
          pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
          pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
          pozycja.setDataPoczatek(DateUtils.getDataString(harmonogram.getDataZa()));
          if (harmonogram.getKwota() != null) {
            kwota = harmonogram.getKwota().doubleValue();
          }
          if (harmonogram.getKwotaCentralna() != null) {
            kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
          }
          // For set 1 the shown amount is the own-funds part only. For the other sets it is own
          // plus central.
          if (zasilek.getZestaw() == 1)
            pozycja.setKwota(kwota);
          else
            pozycja.setKwota(kwota + kwotaCen);
          pozycja.setKwotaCentralne(kwotaCen);
          pozycja.setKwotaWlasne(kwota);
          // The payment date is kept as a string for the $dataWyplaty token and for exact-date
          // printing.
          pozycja.setDataWyplaty(DateUtils.getDataString(harmonogram.getDataRealizacji()));
          // For set 1 the term stays the dictionary code. For set 3 with exact-date printing on,
          // the payment date string is stored as the term; unless a dictionary code equals that
          // string, the lookup later misses and that date is printed instead.
          if (zasilek.getZestaw() == 1) {
            pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
          } else
            if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
              pozycja.setTerminRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
            } else {
              pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
            }
          lista2.add(pozycja);
          lista1.remove(0);
          //zbieram z listy pozycje takie same jak pierwsza
          for (int nrHarmonogramu = 0; nrHarmonogramu < lista1.size(); nrHarmonogramu++) {
            // After this loop harmonogram holds the last row examined, whether or not it joined
            // the group, and the recipient check below reads that row.
            harmonogram = (Harmonogram) lista1.get(nrHarmonogramu); //biore element na pozycji nrHarmonogramu (nie 0)
            PozycjaHarmonogramuObject pozycjaTemp = new PozycjaHarmonogramuObject();
            pozycjaTemp.setTerminRealizacji(harmonogram.getTerminRealizacji());
            pozycjaTemp.setSposobRealizacji(harmonogram.getSposobRealizacji());
            // Compared entries start on the first of their month, while the seed entry keeps its
            // exact dataZa. That matters only if equals compares the start date.
            pozycjaTemp.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
            if (harmonogram.getKwota() != null) {
              kwotaTemp = harmonogram.getKwota().doubleValue();
            }
            if (harmonogram.getKwotaCentralna() != null) {
              kwotaCenTemp = harmonogram.getKwotaCentralna().doubleValue();
            }
            if (zasilek.getZestaw() == 1)
              pozycjaTemp.setKwota(kwotaTemp);
            else
              pozycjaTemp.setKwota(kwotaTemp + kwotaCenTemp);
            pozycjaTemp.setKwotaCentralne(kwotaCenTemp);
            pozycjaTemp.setKwotaWlasne(kwotaTemp);

            pozycjaTemp.setDataWyplaty(DateUtils.getDataString(harmonogram.getDataRealizacji()));
            // PozycjaHarmonogramuObject.equals decides which rows join the group; matching rows
            // are moved from lista1 into lista2.
            if (pozycja.equals(pozycjaTemp)) { //sprawdzam czy dwa obiekty sa takie same
              lista1.remove(nrHarmonogramu); //jezeli takie same usuwam element z listy 1
              lista2.add(pozycjaTemp); //dodaje do listy 2 komplet
              // The step back keeps the index on the element that slid into the removed slot, so
              // no entry is skipped.
              nrHarmonogramu--; //cofam sie
            }
          }
          //pobieram odbiorce ze ostatniego elementu
          if (harmonogram.getOsoba() != null && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
            // The person checks above use reference inequality, so the same person loaded as a
            // different object counts as another recipient.
            odbiorcaImie = harmonogram.getOsoba().getImie();
            odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
            odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
          }
          for (int nrPozycji = 0; nrPozycji < lista2.size(); nrPozycji++) {
            PozycjaHarmonogramuObject pozycjaTemp = (PozycjaHarmonogramuObject) lista2.get(nrPozycji); //biore element z listy wynikowej2
            // Each pass overwrites these values, so after the loop the group prints the last
            // member's amounts and payment date.
            kwotaZnacznik = pozycjaTemp.getKwota();
            kwotaCentralnaZnacznik = pozycjaTemp.getKwotaCentralne();
            kwotaWlasnaZnacznik = pozycjaTemp.getKwotaWlasne();
            terminDataZnacznik = pozycjaTemp.getDataWyplaty();
            // Summary term and method come from the first entry of the group. They are blanked
            // when terms differ between instalments.
            if (nrPozycji == 0) { //na pierwszym elemencie ustawiam termin wyplat
              // The group start is moved to the first day of its month, unless the benefit began
              // in that month, which is handled just below.
              dataPoczatekZnacznik = DateUtils.getFirstDayOfMonth(pozycjaTemp.getDataPoczatek());
              if (czyRozneTerminy) {
                terminZnacznikPodsumowanie = "";
                sposobZnacznikPodsumowanie = "";
              } else {
                if (pozycjaTemp.getTerminRealizacji() != null && mapaTerminow.get(pozycjaTemp.getTerminRealizacji()) != null)
                  terminZnacznikPodsumowanie = mapaTerminow.get(pozycjaTemp.getTerminRealizacji()).toString();
                else
                  terminZnacznikPodsumowanie = "";
                // sposobZnacznikPodsumowanie is not cleared when the lookup fails, so a group can
                // keep the previous group's summary method.
                if (pozycjaTemp != null && mapaSposobow.get(pozycjaTemp.getSposobRealizacji()) != null) {
                  sposobZnacznikPodsumowanie = mapaSposobow.get(pozycjaTemp.getSposobRealizacji()).toString();
                }
              }
              // Per-line term label. When the code is not in the dictionary and exact-date
              // printing is on, the raw term value becomes the payment date, which for set 3 is
              // already a date string.
              if (pozycjaTemp.getTerminRealizacji() != null && mapaTerminow.get(pozycjaTemp.getTerminRealizacji()) != null)
                terminZnacznik = mapaTerminow.get(pozycjaTemp.getTerminRealizacji()).toString();
              else {
                terminZnacznik = "";
                if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
                  terminDataZnacznik = pozycjaTemp.getTerminRealizacji();

                }
              }

              // sposobZnacznik is also left at the previous group's value when the method code is
              // missing from the dictionary.
              if (pozycjaTemp.getSposobRealizacji() != null && mapaSposobow.get(pozycjaTemp.getSposobRealizacji()) != null)
                sposobZnacznik = mapaSposobow.get(pozycjaTemp.getSposobRealizacji()).toString();
            }
            // If the benefit started partway through the group's first month, the range begins on
            // the real start day instead of the 1st.
            if (nrPozycji == 0 && czyTenSamRokMiesiac(DateUtils.getDataString(swiadczenie.getDataOd()), pozycjaTemp.getDataPoczatek())) {
              //jesli swiadczenie ruszylo w tym samym sumarycznie miesiacu
              dataPoczatekZnacznik = DateUtils.getDataString(swiadczenie.getDataOd());
            }
            if (nrPozycji == lista2.size() - 1) { //przechodzi przez ostatni element z listy 2
              // An open-ended benefit whose group reaches December is printed up to "odwołania"
              // rather than to the end of December.
              if (swiadczenie.getDataDo() == null && DateUtils.getMiesiacZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek())) == 12) {
                //miesiac 12
                if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
                  dataKoniecZnacznik = ops.getOdwolanieText().trim();
                } else {
                  dataKoniecZnacznik = "odwołania";
                }
              } else if (swiadczenie.getDataDo() != null && czyTenSamRokMiesiac(pozycjaTemp.getDataPoczatek(), DateUtils.getDataString(swiadczenie.getDataDo()))) {
                // The end comes from the last member's month: if it is dataDo's month, the range
                // ends on dataDo, for example 20 May; otherwise on the last day of that month, for
                // example 31 May.
                dataKoniecZnacznik = DateUtils.getDataString(swiadczenie.getDataDo());
              } else {
                dataKoniecZnacznik = DateUtils.getLastDayOfMonth(pozycjaTemp.getDataPoczatek()); //koniec miesiaca
              }
            }
          }
          pozycja = new PozycjaHarmonogramuObject();
          pozycja.setDataPoczatek(dataPoczatekZnacznik);
          // The printed position joins the merged start and end, the last member's amounts and the
          // first member's labels.
          pozycja.setDataKoniec(dataKoniecZnacznik);
          pozycja.setKwota(kwotaZnacznik);
          pozycja.setKwotaCentralne(kwotaCentralnaZnacznik);
          pozycja.setKwotaWlasne(kwotaWlasnaZnacznik);
          pozycja.setSposobRealizacji(sposobZnacznik);
          pozycja.setTerminRealizacji(terminZnacznik);
          // dataWyplaty is set only with exact-date printing on; otherwise the position keeps
          // whatever default value the object has.
          if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
            pozycja.setDataWyplaty(terminDataZnacznik);
          }

          listaWydruk.add(pozycja);
        }

        Iterator itWydruk = listaWydruk.iterator();
        while (itWydruk.hasNext()) {
          PozycjaHarmonogramuObject pozycja = (PozycjaHarmonogramuObject) itWydruk.next();
          // A range inside a single month is a one-off amount, so the word "miesięcznie" is left
          // out.
          if (czyTenSamRokMiesiac(pozycja.getDataPoczatek(), pozycja.getDataKoniec())) {
            miesiecznieZnacznik = "";
          } else {
            miesiecznieZnacznik = "miesięcznie";
          }

          wydrukSzczegoly = wydrukSzczegolySzablon;
          // Row-level tokens are replaced here, before the block is assembled, so $data_od and
          // $data_do inside the details mean the group's range, not the benefit period.
          wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", pozycja.getDataPoczatek());
          wydrukSzczegoly = wydrukSzczegoly.replace("$data_do", pozycja.getDataKoniec());
          // Example for both sets: own 400 and central 100 print as 500. Set 1 adds own and
          // central here, because its kwota holds only the own part; set 3 already stored the sum
          // in kwota.
          if (zasilek.getZestaw() == 1) {
            // "$kwotaSlownie" has to be replaced before "$kwota". Plain replace would otherwise
            // also rewrite the "$kwota" prefix inside "$kwotaSlownie". The same order is kept in
            // every template block below.
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(pozycja.getKwota() + pozycja.getKwotaCentralne()));
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaWlasne() + pozycja.getKwotaCentralne()));
          } else {
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(pozycja.getKwota()));
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(pozycja.getKwota()));
          }

          // The split amounts are available to custom detail templates through $wlasneKwota and
          // $centralneKwota.
          wydrukSzczegoly = wydrukSzczegoly.replace("$wlasneKwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaWlasne()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$centralneKwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaCentralne()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
          // The term and method replaced here are the per-group labels, which are empty when the
          // codes are not found in the dictionaries.
          wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", pozycja.getTerminRealizacji());
          wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", pozycja.getSposobRealizacji());
          wydrukSzczegoly = wydrukSzczegoly.replace("$dataWyplaty", pozycja.getDataWyplaty());

          // Office parameter 45 set to "0" joins the detail lines without a line break. Any other
          // value, or no value, adds "<br/>" after each line.
          if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly;
          } else
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly + "<br/>";
        }

        // Benefit totals: own funds come from kwota and central funds from kwota2. kwotaSwiad is
        // their sum.
        double kwotaSwiad = 0, kwotaZnWlasne = 0, kwotaZnCentralne = 0;
        if (swiadczenie.getKwota() != null) {
          kwotaSwiad = swiadczenie.getKwota().doubleValue();
          kwotaZnWlasne = swiadczenie.getKwota().doubleValue();
        }
        if (swiadczenie.getKwota2() != null) {
          kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
          kwotaZnCentralne = swiadczenie.getKwota2().doubleValue();
        }

        //zastepowanie znacznikow
        przyznanie = przyznanie.replace("$lp", new Integer(lp).toString());
        // The block number comes from lp, which advances only after the block is appended, so
        // every token of one benefit gets the same number.
        przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
        // $szczegoly is filled before the summary tokens, so any token left unreplaced in the
        // detail lines, such as $swiadczenie.kwota, is also filled by the replacements that
        // follow.
        przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
        // Summary method and term are empty when terms differ between rows.
        przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
        // In the block template $data_od and $data_do are the whole benefit period in text form,
        // unlike the group dates inside the details.
        przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
        przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
        // The longer "$swiadczenie.kwotaSlownie" must go before "$swiadczenie.kwota" for the same
        // prefix reason.
        przyznanie = przyznanie.replace("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
        przyznanie = przyznanie.replace("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));
        przyznanie = przyznanie.replace("$swiadczenie.wlasneKwota", NumberUtils.getProperPolishDouble(kwotaZnWlasne));
        przyznanie = przyznanie.replace("$swiadczenie.centralneKwota", NumberUtils.getProperPolishDouble(kwotaZnCentralne));
        // Assigned rather than appended, so after a set-1 or set-3 benefit $decyzja.obciazenia
        // holds this benefit's charges in place of any collected earlier; the other branches
        // append.
        obciazeniaOpis = obciazenia(swiadczenie, ops);
        //uzupelnienie mapy
        int xmax = 0;
        // Inclusive month count from dataOd to dataDo. For example, March 2020 to May 2020 gives
        // 12*2020+5 - (12*2020+3) + 1 = 3. It stays 0 for an open-ended benefit.
        if (swiadczenie.getDataDo() != null) {
          xmax = 12 * DateUtils.getRokZDaty(swiadczenie.getDataDo()) + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())
              - (12 * DateUtils.getRokZDaty(swiadczenie.getDataOd()) + DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())) + 1;
        }
        if (zasilek.getZestaw() == 3) {
          String celeSwiadczenia = "";
          String celeSwiadczeniaBezKwot = "";
          Map mapaCel = new HashMap();
          // Purpose labels for the periodic benefit come from the session dictionary
          // CELPRZYZNANEGOZASILKUOKRESOWEGO; a code missing from it prints as "null" through
          // string concatenation.
          mapaCel = MapUtils.getMapaFromListaSlow((List) session.getAttribute("CELPRZYZNANEGOZASILKUOKRESOWEGO"));
          // The list follows the attachment set's iteration order, so the purpose order in the
          // print is not fixed by this code.
          List listaCeleSwiadczenia = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
          Iterator itZalacznik = listaCeleSwiadczenia.iterator();
          int counter = 0;
          ZalacznikDoSwiadczenia zalacznik;
          
          boolean czyEnteraDawac = false;
          if ("1".equals(ops.getParametryValue("78"))) {
        	  czyEnteraDawac = true;
          }

          while (itZalacznik.hasNext()) {
            zalacznik = (ZalacznikDoSwiadczenia) itZalacznik.next();
            // The first purpose gets a leading indent and dash. Later ones are joined with ", ".
            if (counter > 0) {
              celeSwiadczenia = celeSwiadczenia + ", " + mapaCel.get(zalacznik.getWartoscVarchar());
              celeSwiadczeniaBezKwot = celeSwiadczeniaBezKwot + ", " + mapaCel.get(zalacznik.getWartoscVarchar()) + "<br />";
              
            } else {
              celeSwiadczenia = "&nbsp;&nbsp;- " + mapaCel.get(zalacznik.getWartoscVarchar());
              celeSwiadczeniaBezKwot = "&nbsp;&nbsp;- " + mapaCel.get(zalacznik.getWartoscVarchar())+ "<br />";
            }
            // A positive attachment amount is added after a colon with the zł suffix, and only to
            // the version with amounts.
            if (zalacznik.getWartoscNumeric() != null && zalacznik.getWartoscNumeric().doubleValue() > 0)
              celeSwiadczenia = celeSwiadczenia + ": " + NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue()) + " z\u0142";
            else
              celeSwiadczenia = celeSwiadczenia + "";

            counter++;

          }

          // The month count goes both into the map and into the block, so the decision template
          // and the block can each use it.
          mapa.put("$okresowy.iloscMiesiecy", "" + xmax);

          //zastapienie znacznikow
          przyznanie = przyznanie.replace("$okresowy.iloscMiesiecy", "" + xmax);
          
          
          // The "...2" placeholder is replaced first, because "$celePrzyznaniaOkresowego" is its
          // prefix.
          przyznanie = przyznanie.replace("$celePrzyznaniaOkresowego2", celeSwiadczeniaBezKwot);
          przyznanie = przyznanie.replace("$celePrzyznaniaOkresowego", celeSwiadczenia);
          

          // $odbiorcaDecyzji in the block is the decision client's first name and surname joined
          // by a space.
          przyznanie = przyznanie.replace("$odbiorcaDecyzji", decyzja.getOsoba().getImie() + " " + decyzja.getOsoba().getNazwisko());
        } else {
          //jesli zasilek inny niz okresowy to wstaw pusty
          mapa.put("$okresowy.iloscMiesiecy", "");
          // Other sets clear the token, so it never prints raw.
          przyznanie = przyznanie.replace("$okresowy.iloscMiesiecy", "");

        }
      }

      if (zasilek.getZestaw() == 17 && zasilek.getZestaw() == 5) {
        zasilek_wydruk = zasilekService.findByKodZasilku("CELOWY_MPS");
      }


      // Sets 5, 13 and 26 are one-off (celowy) benefits, printed one line per scheduled payment
      // month.
      if (zasilek.getZestaw() == 5 || zasilek.getZestaw() == 13 || zasilek.getZestaw() == 26) {  // tylko dla celowych
        // itCel walks the NullPodmiot rows; itCelPod walks all rows and is used only when the
        // first list is empty.
        Iterator itCel = listaHarmonogramOsoba.iterator();
        Iterator itCelPod = null;
        if (listaHarmonogram != null) {
          itCelPod = listaHarmonogram.iterator();
        }
        double kwota = 0;
        // The one-off block does not use the period text, so it is cleared.
        termin = "";
        // Special and returnable variants change only the printed name. They do so by rewriting
        // "Zasiłek celowy" inside the benefit description.
        if (swiadczenie.getRodzajCelowki() != null && swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY)) {
          nazwaZasilku = nazwaZasilku.replaceAll("Zasi\u0142ek celowy", "Specjalny zasi\u0142ek celowy");
        }
        if (swiadczenie.getRodzajCelowki() != null && swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_ZWROTNE)) {
          nazwaZasilku = nazwaZasilku.replaceAll("Zasi\u0142ek celowy", "Zasi\u0142ek celowy zwrotny");
        }
        // Several benefit codes force a shared or dedicated print template by code. Whichever
        // assignment comes later wins.
        if (zasilek.getZestaw() == 5) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CELOWY_MPS");

        }
        if (zasilek.getKod().equals("CELOWY_09")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CELOWY_INNE_CELE");
        }
        if (zasilek.getKod().equals("CELOWY_20")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CELOWY_20");
        }
        if (zasilek.getKod().equals("CELOWY_21")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CELOWY_21");
        }
        if (zasilek.getKod().equals("CELOWY_22")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CELOWY_22");
        }
        if (zasilek.getKod().equals("WYNAGR_OPIEKUN")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("WYNAGR_OPIEKUN");
        }
        if (zasilek.getKod().equals("POGRZEB")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("POGRZEB");
        }
        if (zasilek.getKod().equals("UBRANIE")
            || zasilek.getKod().equals("INNA_RZECZOWA")
        ) {
          zasilek_wydruk = zasilekService.findByKodZasilku("POMOC_RZECZOWA");
        }
        // Here a custom details part is optional. When it is missing, the details template chosen
        // earlier for this benefit is kept.
        if (zasilek_wydruk != null && zasilek_wydruk.getWydruk() != null) {
          // A main template without a details part leaves wydrukSzczegolySzablon empty in this
          // branch, so each row contributes only its separator to $szczegoly.
          przyznanie = zasilek_wydruk.getWydruk();
          if (zasilek_wydruk.getWydrukSzczegoly() != null) {
            wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
          }
        } else {
          //domyslny
          przyznanie = "$lp. $nazwaZasilku <br> $szczegoly<br>Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
          // The default detail line per row uses $celowy.data1, the month in its base form.
          wydrukSzczegolySzablon = "- w miesiącu: $celowy.data1 , w wysokości $kwota , sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
        }
        harmonogramOpis = "";

        //lista zalacznikow
        List listaCeleSwiadczenia = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
        Iterator itZalacznik = listaCeleSwiadczenia.iterator();
        ZalacznikDoSwiadczenia zalacznik;
        String celeSwiadczenia = "";
        String celeSwiadczeniaBezKwot = "";

        Map mapaCel = new HashMap();
        // Purpose labels come from the session dictionary CELPRZYZNANEGOSWIADCZENIA.
        mapaCel = MapUtils.getMapaFromListaSlow((List) session.getAttribute("CELPRZYZNANEGOSWIADCZENIA"));
        
        // Office parameter 78 set to "1" puts a break after every purpose, including the last.
        // With any other value the last purpose has no trailing break in the version without
        // amounts.
        boolean czyEnteraDawac = false;
        if ("1".equals(ops.getParametryValue("78"))) {
        	czyEnteraDawac = true;
        }

        int counter = 0;
        while (itZalacznik.hasNext()) {
        	boolean dajEntera = true;
        	
        	if (!czyEnteraDawac) {
        		counter++;
            	if (counter == listaCeleSwiadczenia.size()) {
            		dajEntera = false;
            	}
        	}
        	
        	
          zalacznik = (ZalacznikDoSwiadczenia) itZalacznik.next();
          // Each purpose starts with an indent and a dash; the amount version also gets ":
          // <amount> zł." when the attachment amount is positive.
          celeSwiadczenia = celeSwiadczenia + "&nbsp;&nbsp;- " + mapaCel.get(zalacznik.getWartoscVarchar());
          celeSwiadczeniaBezKwot = celeSwiadczeniaBezKwot + "&nbsp;&nbsp;- " + mapaCel.get(zalacznik.getWartoscVarchar());
          
          if (dajEntera) {
              celeSwiadczeniaBezKwot = celeSwiadczeniaBezKwot + "<br />";
          }
          
          
          
          // Purposes without a positive amount always get a break in the amount version, even the
          // last one; with an amount, the break follows the same last-item rule as the version
          // without amounts.
          if (zalacznik.getWartoscNumeric() != null && zalacznik.getWartoscNumeric().doubleValue() > 0) {
            celeSwiadczenia = celeSwiadczenia + ": " + NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue()) + " z\u0142" + ".";
            if (dajEntera) {
                celeSwiadczenia = celeSwiadczenia + "<br />";
            }
          } else celeSwiadczenia = celeSwiadczenia + "<br />";
        }

        String terminZnacznik = "";
        String sposobZnacznik = "";
        String terminZnacznikPodsumowanie = "";
        String sposobZnacznikPodsumowanie = "";
        String wydrukSzczegoly = "", wydrukSzczegolyZnacznik = "";

        // Schedule entries without a business entity are printed when there are any. Only when
        // there are none is the full schedule list used instead.
        Iterator iterHarm = itCel; //pozwala wykorzystac jedna petle do harmonogramow osoby i podmiotu
        // When the NullPodmiot list has rows, rows tied to a business entity are not printed in
        // this branch.
        if (itCel == null || !itCel.hasNext())
          iterHarm = itCelPod;
        while (iterHarm != null && iterHarm.hasNext()) {
          harmonogram = (Harmonogram) iterHarm.next();
          // Month 9 takes the preposition "we" instead of "w" in the printed Polish phrase.
          if (DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji()) == 9) {
            harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; we " + Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji());
          } else {
            harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; w " + Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji());
          }
          if (harmonogram.getKwota() != null) {
            kwota = harmonogram.getKwota().doubleValue();
          }
          if (harmonogram.getKwotaCentralna() != null) {
            kwota = kwota + harmonogram.getKwotaCentralna().doubleValue();
          }
          if (zasilek.getKod() != "UBRANIE"
              && zasilek.getKod() != "INNA_RZECZOWA"
          ) {
            harmonogramOpis = harmonogramOpis + " w wysokości zł.: ";
            harmonogramOpis = harmonogramOpis + NumberUtils.getProperPolishDouble(kwota) + " <br>";
            // Only the totals of printed rows are added to the decision-wide sum.
            sumaWyplat = sumaWyplat + kwota;
            // The amount spelled out in words is printed only when the office enables it.
            if (ops != null && ops.getCzySlownieDecyzja() != null && ops.getCzySlownieDecyzja() == 1) {
              harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; S\u0142ownie: " + NumberUtils.getSpelletNumber(kwota) + "<br>";
            }
          } else {
            harmonogramOpis = harmonogramOpis + "<br>";
          }

          terminOpis = "";

          //tworze zapoznacznik
          terminZnacznik = "";
          // With exact-date printing on, the payment date is printed in place of the term label,
          // whether or not a term code is set.
          if (harmonogram.getTerminRealizacji() != null && harmonogram.getTerminRealizacji().length() > 0) {
            //calkowicie zastepuje zawrtosc
            if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
              terminZnacznik = DateUtils.getDataString(harmonogram.getDataRealizacji());
            } else {
              // The code is trimmed before the dictionary lookup; a missing entry gives null,
              // which is turned into an empty string further down.
              terminZnacznik = (String) mapaTerminow.get(harmonogram.getTerminRealizacji().trim());
            }

          } else {
            //jesli brak terminu realizacji wyswietlaj date realizacji
            if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
              terminZnacznik = DateUtils.getDataString(harmonogram.getDataRealizacji());
            } else {
              terminZnacznik = "";
            }
          }

          //tworze zapoznacznik
          sposobZnacznik = "";
          // getSposobRealizacji().trim() needs a method code: a row without one throws when it has
          // no business entity, while a row with an entity catches the failure and prints an empty
          // method.
          if (harmonogram.getPodmiotGospodarczy() == null) {
            sposobZnacznik = (String) mapaSposobow.get(harmonogram.getSposobRealizacji().trim());
          } else {
            try {
              sposobZnacznik = (String) mapaSposobow.get(harmonogram.getSposobRealizacji().trim());
            } catch (Exception e) {
              sposobZnacznik = "";
            }
          }

          //zlapanie osoby do zapytania
          if (harmonogram.getOsoba() != null && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
            odbiorcaImie = harmonogram.getOsoba().getImie();
            odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
            odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
          }

          // Each row starts from a fresh copy of the detail template.
          wydrukSzczegoly = wydrukSzczegolySzablon;
          wydrukSzczegoly = wydrukSzczegoly.replace("$celowy.data1", Miesiace.miesiace.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
          // $celowy.data2 uses the month form from Miesiace.miesiaceW, the same form the schedule
          // text uses after "w".
          wydrukSzczegoly = wydrukSzczegoly.replace("$celowy.data2", Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(kwota));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(kwota));
          // Dictionary lookups can return null, and replace() does not accept a null replacement,
          // so the values fall back to "".
          if (terminZnacznik == null) {
            terminZnacznik = "";
          }
          if (sposobZnacznik == null) {
            sposobZnacznik = "";
          }
          wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", terminZnacznik);
          wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", sposobZnacznik);

          //swiadczenie 2x%
          Double k1 = (swiadczenie != null && swiadczenie.getKwota() != null) ? swiadczenie.getKwota().doubleValue() : 0;
          Double k2 = (swiadczenie != null && swiadczenie.getKwota2() != null) ? swiadczenie.getKwota2().doubleValue() : 0;

          wydrukSzczegoly = wydrukSzczegoly.replace("$odbiorcaDecyzji", decyzja.getOsoba().getImie() + " " + decyzja.getOsoba().getNazwisko());
          // Second-person fee placeholders. For example, a rate of 10 with kwota 200 and kwota2
          // 100 gives 10 * 300 / 100 = 30.00.
          mapa.put("$cele.procent2Odplatnosci", (swiadczenie.getOdplatnoscOsoby2() != null) ? NumberUtils.getProperPolishInteger(swiadczenie.getOdplatnoscOsoby2()) : NumberUtils.getProperPolishDouble(0.0));
          mapa.put("$cele.kwota2ZProcent", (swiadczenie.getOdplatnoscOsoby2() != null) ? NumberUtils.getProperPolishDouble(swiadczenie.getOdplatnoscOsoby2() * (k1 + k2) / 100) : NumberUtils.getProperPolishDouble(0.0));

          // $dataWyplaty is the row's payment date string.
          wydrukSzczegoly = wydrukSzczegoly.replace("$dataWyplaty", DateUtils.getDataString(harmonogram.getDataRealizacji()));

          if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly;
          } else
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly + "<br/>";

          // przy protokolach zapis do zmiennych na podstawie ostatniego harmonogramu
          if (harmonogram != null && harmonogram.getSposobRealizacji() != null && mapaSposobow.get(harmonogram.getSposobRealizacji().trim()) != null) {
            sposobZnacznikPodsumowanie = (String) mapaSposobow.get(harmonogram.getSposobRealizacji().trim());
          }
          if (harmonogram != null && harmonogram.getTerminRealizacji() != null && mapaTerminow.get(harmonogram.getTerminRealizacji().trim()) != null) {
            terminZnacznikPodsumowanie = (String) mapaTerminow.get(harmonogram.getTerminRealizacji().trim());
          }

        }// while harmonogram
        // Only the term is cleared when terms differ; the summary method stays.
        if (czyRozneTerminy) {
          terminZnacznikPodsumowanie = "";
        }
        // Benefit total for the $swiadczenie tokens: own plus central amount, with nulls counted
        // as 0. For example, 250 and 50 give 300.
        double kwotaSwiad = 0;
        if (swiadczenie.getKwota() != null) {
          kwotaSwiad = swiadczenie.getKwota().doubleValue();
        }
        if (swiadczenie.getKwota2() != null) {
          kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
        }
        //zastepowanie znacznikow
        przyznanie = przyznanie.replace("$lp", new Integer(lp).toString());
        przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
        przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
        przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
        przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
        // "$celePrzyznania2" is the version without amounts. It is replaced first because
        // "$celePrzyznania" is its prefix.
        przyznanie = przyznanie.replace("$celePrzyznania2", celeSwiadczeniaBezKwot); //wersja bez podanej kwoty
        przyznanie = przyznanie.replace("$celePrzyznania", celeSwiadczenia);
        przyznanie = przyznanie.replace("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
        przyznanie = przyznanie.replace("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));
        //obsluga obciazen
        obciazeniaOpis = obciazeniaOpis + obciazenia(swiadczenie, ops);

        // These map keys are overwritten by each one-off or set-25 benefit, so the general
        // template sees the last such benefit's total.
        mapa.put("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
        mapa.put("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));

        // Labels for the reason a credited ticket was granted. The lookup key is the benefit's
        // reason code.
        Map mapaBilety = MapUtils.getMapaFromListaSlow((List) getServlet().getServletContext().getAttribute("KODPOWODUWYDANIABILETUKREDYT"));

        if (swiadczenie.getPowodPrzyznaniaKredytowanego() != null && swiadczenie.getPowodPrzyznaniaKredytowanego().length() > 0) {
          // A reason code missing from the dictionary stores null for this key.
          mapa.put("$decyzja.powodPrzyznaniaBiletu", mapaBilety.get(swiadczenie.getPowodPrzyznaniaKredytowanego()));
        } else {
          mapa.put("$decyzja.powodPrzyznaniaBiletu", "");
        }
      } // koniec ifa dla celowych

      // Set 25 follows the same layout as the one-off branch above, with its own template codes
      // and "$zasilek.data" placeholders.
      if (zasilek.getZestaw() == 25) {//for CUDZO_ZASILKI
        // Same choice of schedule rows as the one-off branch: the NullPodmiot rows first, all rows
        // only when those are missing.
        Iterator itCel = listaHarmonogramOsoba.iterator();
        Iterator itCelPod = null;
        if (listaHarmonogram != null) {
          itCelPod = listaHarmonogram.iterator();
        }
        double kwota = 0;
        termin = "";
        if (zasilek.getZestaw() == 25) {
          // Set 25 starts from the CUDZO_CEL definition; three codes then switch to their own
          // definitions.
          zasilek_wydruk = zasilekService.findByKodZasilku("CUDZO_CEL");
        }
        if (zasilek.getKod().equals("CUDZO_SCHR")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CUDZO_SCHR");
        }
        if (zasilek.getKod().equals("CUDZO_UBRANIE")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CUDZO_UBRANIE");
        }
        if (zasilek.getKod().equals("CUDZO_POSILEK") || zasilek.getKod().equals("CUDZO_POSILEK")) {
          zasilek_wydruk = zasilekService.findByKodZasilku("CUDZO_POSILEK");
        }


        // A main template without a details part leaves the details template empty here, so the
        // rows add only separators.
        if (zasilek_wydruk != null && zasilek_wydruk.getWydruk() != null) {
          przyznanie = zasilek_wydruk.getWydruk();
          if (zasilek_wydruk.getWydrukSzczegoly() != null) {
            wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
          }
        } else {
          //domyslny
          przyznanie = "$lp. $nazwaZasilku <br> $szczegoly<br>Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
          // The default detail line uses $zasilek.data1, the month in its base form.
          wydrukSzczegolySzablon = "- w miesiącu: $zasilek.data1 , w wysokości $kwota , sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
        }
        harmonogramOpis = "";

        //lista zalacznikow
        List listaCeleSwiadczenia = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
        Iterator itZalacznik = listaCeleSwiadczenia.iterator();
        ZalacznikDoSwiadczenia zalacznik;
        String celeSwiadczenia = "";
        String celeSwiadczeniaBezKwot = "";

        Map mapaCel = new HashMap();
        mapaCel = MapUtils.getMapaFromListaSlow((List) session.getAttribute("CELPRZYZNANEGOSWIADCZENIA"));
        // Unlike the one-off branch, every purpose gets a break in both versions, and no office
        // parameter changes that.
        while (itZalacznik.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itZalacznik.next();
          celeSwiadczenia = celeSwiadczenia + "&nbsp;&nbsp;- " + mapaCel.get(zalacznik.getWartoscVarchar());
          celeSwiadczeniaBezKwot = celeSwiadczeniaBezKwot + "&nbsp;&nbsp;- " + mapaCel.get(zalacznik.getWartoscVarchar()) + "<br />";
          if (zalacznik.getWartoscNumeric() != null && zalacznik.getWartoscNumeric().doubleValue() > 0) {
            celeSwiadczenia = celeSwiadczenia + ": " + NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue()) + " z\u0142" + ".<br />";
          } else celeSwiadczenia = celeSwiadczenia + "<br />";
        }

        String terminZnacznik = "";
        String sposobZnacznik = "";
        String terminZnacznikPodsumowanie = "";
        String sposobZnacznikPodsumowanie = "";

        String wydrukSzczegoly = "", wydrukSzczegolyZnacznik = "";

        Iterator iterHarm = itCel; //pozwala wykorzystac jedna petle do harmonogramow osoby i podmiotu
        if (itCel == null || !itCel.hasNext())
          iterHarm = itCelPod;
        while (iterHarm != null && iterHarm.hasNext()) {
          harmonogram = (Harmonogram) iterHarm.next();
          if (DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji()) == 9) {
            harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; we " + Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji());
          } else {
            harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; w " + Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji());
          }
          if (harmonogram.getKwota() != null) {
            kwota = harmonogram.getKwota().doubleValue();
          }
          if (harmonogram.getKwotaCentralna() != null) {
            kwota = kwota + harmonogram.getKwotaCentralna().doubleValue();
          }

          terminOpis = "";

          //tworze zapoznacznik
          terminZnacznik = "";
          if (harmonogram.getTerminRealizacji() != null && harmonogram.getTerminRealizacji().length() > 0) {

            //calkowicie zastepuje zawrtosc
            if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
              terminZnacznik = DateUtils.getDataString(harmonogram.getDataRealizacji());
            } else {
              terminZnacznik = (String) mapaTerminow.get(harmonogram.getTerminRealizacji().trim());
            }

          } else {
            //jesli brak terminu realizacji wyswietlaj date realizacji
            if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
              terminZnacznik = DateUtils.getDataString(harmonogram.getDataRealizacji());
            } else {
              terminZnacznik = "";
            }
          }

          //tworze zapoznacznik
          sposobZnacznik = "";
          // Same method-code rule as the one-off branch: a row without a code throws unless it has
          // a business entity.
          if (harmonogram.getPodmiotGospodarczy() == null) {
            sposobZnacznik = (String) mapaSposobow.get(harmonogram.getSposobRealizacji().trim());
          } else {
            try {
              sposobZnacznik = (String) mapaSposobow.get(harmonogram.getSposobRealizacji().trim());
            } catch (Exception e) {
              sposobZnacznik = "";
            }
          }

          //zlapanie osoby do zapytania
          if (harmonogram.getOsoba() != null && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
            odbiorcaImie = harmonogram.getOsoba().getImie();
            odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
            odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
          }

          wydrukSzczegoly = wydrukSzczegolySzablon;
          // "$zasilek.data1" is the month in its base form and "$zasilek.data2" is the form used
          // after "w". Both carry the year.
          wydrukSzczegoly = wydrukSzczegoly.replace("$zasilek.data1", Miesiace.miesiace.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$zasilek.data2", Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(kwota));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(kwota));
          if (terminZnacznik == null) {
            terminZnacznik = "";
          }
          if (sposobZnacznik == null) {
            sposobZnacznik = "";
          }

          wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", terminZnacznik);
          wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", sposobZnacznik);

          //swiadczenie 2x%
          Double k1 = (swiadczenie != null && swiadczenie.getKwota() != null) ? swiadczenie.getKwota().doubleValue() : 0;
          Double k2 = (swiadczenie != null && swiadczenie.getKwota2() != null) ? swiadczenie.getKwota2().doubleValue() : 0;

          // These second-person fee keys are overwritten per row and per benefit, so the last row
          // processed decides their printed values.
          mapa.put("$cele.procent2Odplatnosci", (swiadczenie.getOdplatnoscOsoby2() != null) ? NumberUtils.getProperPolishInteger(swiadczenie.getOdplatnoscOsoby2()) : NumberUtils.getProperPolishDouble(0.0));
          mapa.put("$cele.kwota2ZProcent", (swiadczenie.getOdplatnoscOsoby2() != null) ? NumberUtils.getProperPolishDouble(swiadczenie.getOdplatnoscOsoby2() * (k1 + k2) / 100) : NumberUtils.getProperPolishDouble(0.0));

          wydrukSzczegoly = wydrukSzczegoly.replace("$dataWyplaty", DateUtils.getDataString(harmonogram.getDataRealizacji()));


          if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly;
          } else
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly + "<br/>";
          // przy protokolach zapis do zmiennych na podstawie ostatniego harmonogramu
          if (harmonogram != null && harmonogram.getSposobRealizacji() != null && mapaSposobow.get(harmonogram.getSposobRealizacji().trim()) != null) {
            sposobZnacznikPodsumowanie = (String) mapaSposobow.get(harmonogram.getSposobRealizacji().trim());
          }
          if (harmonogram != null && harmonogram.getTerminRealizacji() != null && mapaTerminow.get(harmonogram.getTerminRealizacji().trim()) != null) {
            terminZnacznikPodsumowanie = (String) mapaTerminow.get(harmonogram.getTerminRealizacji().trim());
          }

        }// while harmonogram
        if (czyRozneTerminy) {
          terminZnacznikPodsumowanie = "";
        }
        double kwotaSwiad = 0;
        if (swiadczenie.getKwota() != null) {
          kwotaSwiad = swiadczenie.getKwota().doubleValue();
        }
        if (swiadczenie.getKwota2() != null) {
          kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
        }
        //zastepowanie znacznikow
        przyznanie = przyznanie.replace("$lp", new Integer(lp).toString());
        przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
        przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
        przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
        przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
        przyznanie = przyznanie.replace("$celePrzyznania2", celeSwiadczeniaBezKwot);
        przyznanie = przyznanie.replace("$celePrzyznania", celeSwiadczenia);
        //Zamiana osoby
        if (swiadczenie != null && swiadczenie.getOsoba() != null && swiadczenie.getOsoba().getImie() != null && swiadczenie.getOsoba().getNazwisko() != null)
          przyznanie = przyznanie.replace("$zasilek.naKogo", swiadczenie.getOsoba().getImie().trim() + " " + swiadczenie.getOsoba().getNazwisko().trim());


        przyznanie = przyznanie.replace("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
        przyznanie = przyznanie.replace("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));
        //obsluga obciazen
        obciazeniaOpis = obciazeniaOpis + obciazenia(swiadczenie, ops);

        mapa.put("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
        mapa.put("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));

        Map mapaBilety = MapUtils.getMapaFromListaSlow((List) getServlet().getServletContext().getAttribute("KODPOWODUWYDANIABILETUKREDYT"));

        if (swiadczenie.getPowodPrzyznaniaKredytowanego() != null && swiadczenie.getPowodPrzyznaniaKredytowanego().length() > 0) {
          mapa.put("$decyzja.powodPrzyznaniaBiletu", mapaBilety.get(swiadczenie.getPowodPrzyznaniaKredytowanego()));
        } else {
          mapa.put("$decyzja.powodPrzyznaniaBiletu", "");
        }
      } // koniec ifa dla CUDZO


      // Set 9 builds only the schedule description and the charges. It does not build a
      // "przyznanie" block.
      if (zasilek.getZestaw() == 9) { //dla troszczacych sie
        // listaHarmonogram is iterated without a null check in this branch.
        Iterator itCel = listaHarmonogram.iterator();
        termin = "";
        harmonogramOpis = "";
        while (itCel.hasNext()) {
          harmonogram = (Harmonogram) itCel.next();
          harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; w " + Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji());
          harmonogramOpis = harmonogramOpis + " w wysoko\u015bci z\u0142.: ";
          // Each row must have an own amount; the central amount is not included in this text.
          harmonogramOpis = harmonogramOpis + NumberUtils.getProperPolishDouble(harmonogram.getKwota().doubleValue()) + " <br>";
          if (ops.getCzySlownieDecyzja() != null && ops.getCzySlownieDecyzja() == 1)
            harmonogramOpis = harmonogramOpis + "&nbsp;&nbsp; S\u0142ownie: " + NumberUtils.getSpelletNumber(harmonogram.getKwota().doubleValue()) + "<br>";
          terminOpis = "";
          if (harmonogram.getTerminRealizacji() != null && harmonogram.getTerminRealizacji().length() > 0) {
            // The office's own term text replaces the default lead-in; the term label follows,
            // then a comma.
            if (ops.getTerminText() != null && ops.getTerminText().length() > 0) {
              terminOpis = terminOpis + "&nbsp;&nbsp; " + ops.getTerminText().trim() + " " + mapaTerminow.get(harmonogram.getTerminRealizacji().trim()) + ", ";
            } else {
              terminOpis = terminOpis + "&nbsp;&nbsp; wypłata w terminie: " + mapaTerminow.get(harmonogram.getTerminRealizacji().trim()) + ", ";
            }
          }
          // Rows without a business entity show the payment method; rows with one show the
          // entity's trimmed name instead.
          if (harmonogram.getPodmiotGospodarczy() == null) {
            if (ops.getSposobText() != null && ops.getSposobText().length() > 0) {
              terminOpis = terminOpis + "&nbsp;&nbsp; " + ops.getSposobText().trim() + " ";
            } else {
              terminOpis = terminOpis + "&nbsp;&nbsp; sposób wypłaty: ";
            }
            if (harmonogram.getSposobRealizacji() != null) {
              terminOpis = terminOpis + mapaSposobow.get(harmonogram.getSposobRealizacji().trim()) + "<br>";
            }
          } else {
            terminOpis = terminOpis + "&nbsp;&nbsp; na podmiot : " + harmonogram.getPodmiotGospodarczy().getNazwa().trim() + "<br>";
          }
          // When terms differ, the term and method are attached to each month's line instead of
          // being printed once.
          if (czyRozneTerminy) {
            harmonogramOpis = harmonogramOpis + terminOpis;
            terminOpis = "";
          }
          //zlapanie osoby do zapytania
          if (harmonogram.getOsoba() != null && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
            odbiorcaImie = harmonogram.getOsoba().getImie();
            odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
            odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
          }


        }//while harmonogram
        //obsluga obciazen
        try {
          obciazeniaOpis = obciazeniaOpis + obciazenia(swiadczenie, ops);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
      // Set 10 covers meals. Prices, payers, fees and meal types go into "$posilki.*"
      // placeholders, and the item text is built from the meal template.
      if (zasilek.getZestaw() == 10) {
    	  //dla posilkow
        String podmiotGospNazwa = "", podmiotGospAdres = "";
        // A reusable holder for the attachments read in the loops below.
        ZalacznikDoSwiadczenia zalacznik = new ZalacznikDoSwiadczenia();
        String cenaSwPowszednie = "";
        String cenaSwSwieta = "";
        String odplatnoscKw = ""; //symbol platnosci klient
        String odplatnoscProc = "";
        String typPosilkuPrzecinek = "";
        String typPosilkuNowaLinia = "";
        String naKogo = "";
        terminOpis = "";
        String posilekKasaOpis = "";
        String kwotaPosilek = "";
        double kwotaPosilekNumeric = 0;
        String sposobZnacznik = "", terminZnacznik = "";
        String wydrukSzczegolyZnacznik = "";
        // Only the details template is taken from the definition here; the main template is chosen
        // near the end of the branch, where the main part alone is enough.
        if (zasilek_wydruk != null && zasilek_wydruk.getWydruk() != null && zasilek_wydruk.getWydrukSzczegoly() != null) {
          wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
        }
        // Surname first, then first name, both trimmed; used for $posilki.naKogo.
        naKogo = swiadczenie.getOsoba().getNazwisko().trim() + " " + swiadczenie.getOsoba().getImie().trim();
        // Price attachments are found by code prefix; only the two known keys are read, and an
        // attachment with a null key or value is skipped.
        List listaCenyPosilki = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "CENA_SWIADCZENIA");
        Iterator itCenyPos = listaCenyPosilki.iterator();
        double cenaPow = 0;
        double cenaSw = 0;
        // The weekday and holiday prices come from attachments marked by key. Later attachments
        // overwrite earlier ones.
        while (itCenyPos.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itCenyPos.next();
          if (zalacznik.getKlucz() != null && zalacznik.getWartoscNumeric() != null && zalacznik.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE")) {
            cenaPow = zalacznik.getWartoscNumeric().doubleValue();
            cenaSwPowszednie = NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue());
          }
          if (zalacznik.getKlucz() != null && zalacznik.getWartoscNumeric() != null && zalacznik.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE")) {
            cenaSw = zalacznik.getWartoscNumeric().doubleValue();
            cenaSwSwieta = NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue());
          }
        }

        // Prices print as empty strings when no attachment sets them.
        mapa.put("$posilki.cenaDniPowszednie", cenaSwPowszednie);
        mapa.put("$posilki.cenaDniSwiateczne", cenaSwSwieta);
        Osoba adresat;
        String adresatPos = "";
        String adresaciPosilkiPrzecinek = "", adresaciPosilkiNowaLinia = "";
        // Each addressee attachment must carry a person with non-null names. With two addressees A
        // and B, the comma version reads "A, B" and the line version "- A<br>- B<br>".
        List listaAdresaciPosilki = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "ADRESAT_POSILKU");
        Iterator itAdresatPos = listaAdresaciPosilki.iterator();
        while (itAdresatPos.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itAdresatPos.next();
          adresat = zalacznik.getOsoba();
          adresatPos = adresat.getNazwisko().trim() + " " + adresat.getImie().trim();
          adresaciPosilkiPrzecinek = adresaciPosilkiPrzecinek + adresatPos;
          adresaciPosilkiNowaLinia = adresaciPosilkiNowaLinia + "- " + adresatPos + "<br>";
          if (itAdresatPos.hasNext()) {
            adresaciPosilkiPrzecinek = adresaciPosilkiPrzecinek + ", ";
          }
        }
        mapa.put("$posilki.adresaciPrzecinek", adresaciPosilkiPrzecinek);
        mapa.put("$posilki.adresaciNowaLinia", adresaciPosilkiNowaLinia);

        // Fee attachments must have a non-null key and value; the last attachment of each key
        // wins.
        List listaOdplatnosci = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "ODPLATNOSC");
        Iterator itOdplat = listaOdplatnosci.iterator();
        double odplKwot = 0;
        double odplProc = 0;
        double odplatnoscOsobyKwDouble = 0;
        while (itOdplat.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itOdplat.next();
          if (zalacznik.getKlucz().equals("ODPLATNOSC_KWOTOWA")) {
            odplKwot = zalacznik.getWartoscNumeric().doubleValue();
            odplatnoscOsobyKwDouble = zalacznik.getWartoscNumeric().doubleValue();
            odplatnoscKw = NumberUtils.getProperPolishDouble(odplatnoscOsobyKwDouble);
          }
          if (zalacznik.getKlucz().equals("ODPLATNOSC_PROCENTOWA")) {
            odplProc = zalacznik.getWartoscNumeric().doubleValue();
            odplatnoscProc = NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue());
          }
        }
        // The fees were stored as formatted Polish strings. They are parsed back with the comma
        // changed to a dot, and a missing or unparsable value counts as 0.
        double tempProc = 0, tempKwot = 0;
        try {
          tempProc = new Double(odplatnoscProc.replace(",", "."));
        } catch (NumberFormatException nfe) {
          tempProc = 0;
        } catch (Exception e) {
          tempProc = 0;
        }
        try {
          tempKwot = new Double(odplatnoscKw.replace(",", "."));
        } catch (NumberFormatException nfe) {
          tempKwot = 0;
        } catch (Exception e) {
          tempKwot = 0;
        }
        //jesli nie wczytana kwotowa a jest procentowa
        if (odplatnoscKw == null || odplatnoscKw.trim().length() == 0 || (tempKwot == 0 && tempProc != 0)) {
          if (odplProc > 0) {
            odplKwot = cenaPow;
            odplatnoscKw = NumberUtils.getProperPolishDouble(NumberUtils.round(odplProc * cenaPow / 100));
          }
        }
        //jesli nie wczytana procentowa a jest kwotowa
        if (odplatnoscProc == null || odplatnoscProc.trim().length() == 0 || (tempProc == 0 && tempKwot != 0)) {
          if (odplKwot >= 0) {
            odplatnoscProc = NumberUtils.getProperPolishDouble(odplKwot / cenaPow * 100);
          }
        }

        mapa.put("$posilki.odplatnoscKwota", odplatnoscKw);

        double odpl = 0;
        try {
          odpl = new Double(odplatnoscProc.replace(",", "."));
          // The percentage is printed as a whole number. For example, 33.3 prints as 33.
          odpl = Math.round(odpl);
        } catch (Exception e) {
          odpl = 0;
        }

        // This early value is the sum before this benefit's rows; the loop below overwrites it
        // with each new running total.
        mapa.put("$posilki.kwotaSumaPosilki", NumberUtils.getProperPolishDouble(sumaKwotaPosilek));
        mapa.put("$posilki.odplatnoscProcent", Math.round(odpl));

        //wyliczenie kosztu z odplatnosci procentowej dla dni powszednich i swiatecznych
        String odplatnoscProcentKosztPowszednie = "";
        String odplatnoscProcentKosztSwiateczne = "";
        try {
          double kwotaPow = new Double(cenaSwPowszednie.replace(",", "."));
          double kwotaSw = new Double(cenaSwSwieta.replace(",", "."));
          double procent = new Double(odplatnoscProc.replace(",", "."));
          // Per-meal cost at the client's percentage. For example, a weekday price of 12.00 at 25%
          // gives 3.00. If any of the three values does not parse, both costs print as "".
          double wynik = (kwotaPow * procent / 100);
          odplatnoscProcentKosztPowszednie = NumberUtils.getProperPolishDouble(wynik);
          wynik = (kwotaSw * procent / 100);
          odplatnoscProcentKosztSwiateczne = NumberUtils.getProperPolishDouble(wynik);
        } catch (Exception e) {
          odplatnoscProcentKosztPowszednie = "";
          odplatnoscProcentKosztSwiateczne = "";
        }
        mapa.put("$posilki.odplatnoscProcKosztPowsz", odplatnoscProcentKosztPowszednie);
        mapa.put("$posilki.odplatnoscProcKosztSwiat", odplatnoscProcentKosztSwiateczne);

        // Meal type labels come from the servlet-context dictionary KODTYPUPOSILKU; attachments
        // without a value are skipped.
        List listaTypyPosilku = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "TYP_POSILKU");
        if (listaTypyPosilku != null) {
          Map mapaTypPosilku = MapUtils.getMapaFromListaSlow((List) getServlet().getServletContext().getAttribute("KODTYPUPOSILKU"));
          Iterator itTypPosilku = listaTypyPosilku.iterator();
          while (itTypPosilku.hasNext()) {
            zalacznik = (ZalacznikDoSwiadczenia) itTypPosilku.next();
            if (zalacznik.getWartoscVarchar() == null) {
              continue;
            }
            typPosilkuPrzecinek = typPosilkuPrzecinek + mapaTypPosilku.get(zalacznik.getWartoscVarchar().trim());
            if (itTypPosilku.hasNext()) {
              typPosilkuPrzecinek = typPosilkuPrzecinek + ", ";
            }
            typPosilkuNowaLinia = typPosilkuNowaLinia + "- " + mapaTypPosilku.get(zalacznik.getWartoscVarchar().trim()) + "<br>";
          }
        }
        mapa.put("$posilki.typPosilkuPrzecinek", typPosilkuPrzecinek);
        mapa.put("$posilki.typPosilkuNowaLinia", typPosilkuNowaLinia);

        String liczbaPosilkow = "";
        Map mapaMiesiace = Miesiace.miesiaceW; //odmieniony miesiac wpisze
        // One pass over all schedule rows collects entity data, totals, meal counts and detail
        // lines.
        Iterator itPosil = listaHarmonogram.iterator();
        while (itPosil.hasNext()) {
          harmonogram = (Harmonogram) itPosil.next();
          if (harmonogram.getPodmiotGospodarczy() != null) {
            // The entity address joins the first address line and, when it is not blank, the
            // second with ", "; the last row with an entity decides the printed entity.
            podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();
            podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
            if (AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1] != null && AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1].trim().length() > 0) {
              podmiotGospAdres = podmiotGospAdres + ", " + AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1];
            }
          } else {
            podmiotGospNazwa = "";
          }
          double kwotaCenPos, kwotaWlPos;
          if (harmonogram.getKwotaCentralna() != null) {
            kwotaCenPos = harmonogram.getKwotaCentralna().doubleValue();
          } else {
            kwotaCenPos = 0;
          }
          if (harmonogram.getKwota() != null) {
            kwotaWlPos = harmonogram.getKwota().doubleValue();
          } else {
            kwotaWlPos = 0;
          }
          // The payment text is built only for entries with a recipient person.
          if (harmonogram.getOsoba() != null) {
            posilekKasaOpis = "";
            kwotaPosilekNumeric = kwotaWlPos + kwotaCenPos;
            if (harmonogram.getSposobRealizacji() != null) {
              if (ops.getSposobText() != null && ops.getSposobText().length() > 0) {
                posilekKasaOpis = posilekKasaOpis + DBFUtils.firstUpper(ops.getSposobText().trim()) + " " + mapaSposobow.get(harmonogram.getSposobRealizacji());
              } else {
                posilekKasaOpis = posilekKasaOpis + "Sposób wypłaty: " + mapaSposobow.get(harmonogram.getSposobRealizacji());
              }
              if (mapaSposobow.get(harmonogram.getSposobRealizacji()) != null) {
                sposobZnacznik = (String) mapaSposobow.get(harmonogram.getSposobRealizacji());
              }
            }
            if (harmonogram.getTerminRealizacji() != null && harmonogram.getTerminRealizacji().length() > 0) {
              if (ops.getTerminText() != null && ops.getTerminText().length() > 0) {
                posilekKasaOpis = posilekKasaOpis + ", " + ops.getTerminText().trim() + " ";
              } else {
                posilekKasaOpis = posilekKasaOpis + ", wypłata w terminie: ";
              }
              if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1)
                posilekKasaOpis = posilekKasaOpis + DateUtils.getDataString(harmonogram.getDataRealizacji());
              else
                posilekKasaOpis = posilekKasaOpis + mapaTerminow.get(harmonogram.getTerminRealizacji().trim());
              if (mapaTerminow.get(harmonogram.getTerminRealizacji().trim()) != null) {
                terminZnacznik = (String) mapaTerminow.get(harmonogram.getTerminRealizacji().trim());
              }
            } else {
              if (ops.getCzyDrukowacTerminyDecyzja() != null && ops.getCzyDrukowacTerminyDecyzja() == 1) {
                if (ops.getTerminText() != null && ops.getTerminText().length() > 0) {
                  posilekKasaOpis = posilekKasaOpis + ", " + ops.getTerminText().trim() + " ";
                } else {
                  posilekKasaOpis = posilekKasaOpis + ", wypłata w terminie: ";
                }
                posilekKasaOpis = posilekKasaOpis + DateUtils.getDataString(harmonogram.getDataRealizacji());
              }

            }
            posilekKasaOpis = posilekKasaOpis + "<br>";
          }
          kwotaPosilekNumeric = kwotaWlPos + kwotaCenPos;
          kwotaPosilek = NumberUtils.getProperPolishDouble(kwotaPosilekNumeric);
          // The meal total is summed over this benefit's schedule. sumaKwotaPosilek is declared
          // outside the benefit loop, so it keeps growing across meal benefits in the same
          // decision.
          sumaKwotaPosilek = sumaKwotaPosilek + kwotaPosilekNumeric;
          mapa.put("$posilki.kwotaSumaPosilki", NumberUtils.getProperPolishDouble(sumaKwotaPosilek));

          // One line per row that has both a date and a count, such as "W " + month form + " 2021
          // r. : 22<br>".
          if ((harmonogram.getDataRealizacji() != null) && (harmonogram.getIloscSwiadczen() != null)) {
            liczbaPosilkow = liczbaPosilkow + "W " + mapaMiesiace.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()) + " r. : " + harmonogram.getIloscSwiadczen().intValue() + "<br>";
          }
          if (harmonogram.getOsoba() != null
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
            odbiorcaImie = harmonogram.getOsoba().getImie();
            odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
            odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
          }

          // The "##" pattern prints a whole number; DecimalFormat rounds half-even by default, so
          // 12.5 prints as "12" and 13.5 as "14".
          NumberFormat formatter = new DecimalFormat("##");
          // This runs once per schedule entry. The last attachment found sets the second-person
          // rate.
          List zalaczniki = zalacznikDoSwiadczeniaService.findExactKod(swiadczenie, "ODPLATNOSC_PROCENTOWA_2");
          Double procentOdplatnosci2 = 0.0;
          Iterator itTmp = zalaczniki.iterator();
          while (itTmp.hasNext()) {
            zalacznik = (ZalacznikDoSwiadczenia) itTmp.next();
            if (zalacznik.getWartoscNumeric() != null) {
              procentOdplatnosci2 = zalacznik.getWartoscNumeric().doubleValue();
            } else
              procentOdplatnosci2 = 0.0;
          }
          try {
            // A formatting failure leaves $posilki.2procent unset.
            mapa.put("$posilki.2procent", formatter.format(procentOdplatnosci2));
          } catch (Exception e) {
          }
          try {
            // Second-person share of one weekday meal is rate times price over 100: 20% of 12.00
            // gives 2.40. A price that does not parse prints as an empty string.
            double kwotaPow = new Double(cenaSwPowszednie.replace(",", "."));
            mapa.put("$posilki.procentDwaRazykosztJednego", NumberUtils.getProperPolishDouble(procentOdplatnosci2 * kwotaPow / 100));
          } catch (Exception e) {
            mapa.put("$posilki.procentDwaRazykosztJednego", "");
          }
          try {
            tempKwot = new Double(odplatnoscKw.replace(",", "."));
          } catch (NumberFormatException nfe) {
            tempKwot = 0;
          } catch (Exception e) {
            tempKwot = 0;
          }
          double iloscSwiadczen = 0;
          try {
            // A null count fails on unboxing; the error is logged, the count stays 0, and this row
            // adds nothing to the second-person sum.
            iloscSwiadczen = harmonogram.getIloscSwiadczen();
          } catch (Exception e) {
            log.error("brak ilosci swiadczen: iloscSwiadczen =harmonogram.getIloscSwiadczen(); " + e);
          }
          // Second-person fee per meal is the fee amount times the rate, and it is then multiplied
          // by that month's meal count. For example, 6.00 * 20% = 1.20, and 1.20 * 22 meals =
          // 26.40.
          double kwotaZProcent2 = NumberUtils.round(odplKwot * (procentOdplatnosci2 / 100));
          double kwotaZProcent2Harmonogram = NumberUtils.round(iloscSwiadczen * kwotaZProcent2);
          // Declared for the whole decision, so the printed sum includes the rows of earlier meal
          // benefits.
          sumaKwotaZprocent2 = sumaKwotaZprocent2 + kwotaZProcent2Harmonogram;

          String sumaKwotaZprocent2Str = NumberUtils.getProperPolishDouble(sumaKwotaZprocent2);
          String kwotaZProcent2Str = NumberUtils.getProperPolishDouble(kwotaZProcent2);

          mapa.put("$posilki.2kwotaZprocent", kwotaZProcent2Str);
          mapa.put("$posilki.sumaKwotaZprocent2", sumaKwotaZprocent2Str);
          if (harmonogram.getOdplatnosc() != null) {
            // The client's fee is summed from the per-entry payments. The placeholder is set only
            // if at least one entry has a payment.
            kwotaSumaPosilkiKlient = kwotaSumaPosilkiKlient.add(harmonogram.getOdplatnosc());
            String kwotaSumaPosilkiKlientStr = NumberUtils.getProperPolishDouble(kwotaSumaPosilkiKlient);
            mapa.put("$posilki.kwotaSumaPosKlient", kwotaSumaPosilkiKlientStr);
          }

          String wydrukSzczegoly = "";
          wydrukSzczegoly = wydrukSzczegolySzablon;
          wydrukSzczegoly = wydrukSzczegoly.replace("$celowy.data1", Miesiace.miesiace.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$celowy.data2", Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(kwotaPosilekNumeric));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(kwotaPosilekNumeric));
          wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", terminZnacznik);
          wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", sposobZnacznik);
          wydrukSzczegoly = wydrukSzczegoly.replace("$dataWyplaty", DateUtils.getDataString(harmonogram.getDataRealizacji()));

          //zastapienie danych
          przyznanie = przyznanie.replace("$odbiorcaDecyzji", decyzja.getOsoba().getImie() + " " + decyzja.getOsoba().getNazwisko());
          if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly;
          } else
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly + "<br/>";

        }

        // Monthly meal counts, one line per row, for the general template.
        mapa.put("$posilki.liczbaPosilkowLista", liczbaPosilkow);
        // The grand total is the client's payments plus all meal amounts.
        mapa.put("$posilki.kwotaSumaOgolem", NumberUtils.getProperPolishDouble(kwotaSumaPosilkiKlient.add(new BigDecimal(sumaKwotaPosilek))));

        //translacja danych harmonogramu na wartosci posilkowe
        String osoba = "";
        osoba = naKogo;
        String terminWyplaty = "";
        // harmonogram is the last schedule entry from the loop above. The single-value term,
        // method and month placeholders below describe that entry.
        if (harmonogram.getTerminRealizacji() != null && harmonogram.getTerminRealizacji().length() > 0) {
          if (mapaTerminow.get(harmonogram.getTerminRealizacji()) != null) {
            terminWyplaty = mapaTerminow.get(harmonogram.getTerminRealizacji()).toString();
          }
        }

        // With no rows for this benefit, harmonogram is still the placeholder from the start of
        // the iteration, and the date below is read from it.
        Date dataRealizacji = harmonogram.getDataRealizacji();
        String dataRealizacjiStr = DateUtils.getDataString(dataRealizacji);
        // A null date string becomes an empty string, so the replacement below cannot receive
        // null.
        dataRealizacjiStr = (dataRealizacjiStr != null) ? dataRealizacjiStr : "";

        String sposobWyplaty = "";
        if (harmonogram.getSposobRealizacji() != null && harmonogram.getSposobRealizacji().length() > 0) {
          if (mapaSposobow.get(harmonogram.getSposobRealizacji()) != null) {
            sposobWyplaty = mapaSposobow.get(harmonogram.getSposobRealizacji()).toString();
          }
        }
        // The numeric end date honours the office's open-ended text, like the worded one from
        // formatDatyOdDo.
        String dataNum_do = "";
        if (swiadczenie.getDataDo() != null) {
          dataNum_do = DateUtils.getDataString(swiadczenie.getDataDo());
        } else {
          if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
            dataNum_do = ops.getOdwolanieText().trim();
          } else
            dataNum_do = "odwołania";
        }

        // $posilki.kwota is the last row's own plus central amount, not the total of the benefit.
        kwotaPosilek = NumberUtils.getProperPolishDouble(kwotaPosilekNumeric);

        // The custom meal template needs only its main part. Otherwise a built-in layout is used.
        if (zasilek_wydruk != null && zasilek_wydruk.getWydruk() != null) {
          przyznanie = zasilek_wydruk.getWydruk();
        } else {
          przyznanie = "$lp. $posilki.nazwaZasilku <br>dla: $posilki.naKogo<br> od $posilki.data_od do $posilki.data_do";
          przyznanie += " <br> w wysokości $posilki.kwota zł <br>wydany w : $posilki.podmiotNazwa <br> $posilki.podmiotAdres <br>";
          przyznanie += "Sposób: $posilki.sposobWyplaty, termin: $posilki.terminWyplaty";
        }
        // Text dates come from formatDatyOdDo; the Num variants use the numeric date string.
        przyznanie = przyznanie.replace("$posilki.data_od", formatDatyOdDo(swiadczenie.getDataOd(), ops));
        przyznanie = przyznanie.replace("$posilki.dataNum_od", DateUtils.getDataString(swiadczenie.getDataOd()));
        przyznanie = przyznanie.replace("$posilki.data_do", formatDatyOdDo(swiadczenie.getDataDo(), ops));
        przyznanie = przyznanie.replace("$posilki.dataNum_do", dataNum_do);
        przyznanie = przyznanie.replace("$lp", new Integer(lp).toString());
        przyznanie = przyznanie.replace("$posilki.nazwaZasilku", nazwaZasilku);
        przyznanie = przyznanie.replace("$posilki.podmiotNazwa", podmiotGospNazwa);
        przyznanie = przyznanie.replace("$posilki.podmiotAdres", podmiotGospAdres.trim());
        przyznanie = przyznanie.replace("$posilki.kwota", kwotaPosilek);
        przyznanie = przyznanie.replace("$posilki.slownieKwota", NumberUtils.getSpelletNumber(kwotaPosilekNumeric));
        przyznanie = przyznanie.replace("$posilki.cenaPosilku", cenaSwPowszednie);
        przyznanie = przyznanie.replace("$posilki.cenaSwieta", cenaSwSwieta); // dla dni swiatecznych
        przyznanie = przyznanie.replace("$posilki.typPosilkuPrzecinek", typPosilkuPrzecinek);
        przyznanie = przyznanie.replace("$posilki.typPosilkuNowaLinia", typPosilkuNowaLinia);
        przyznanie = przyznanie.replace("$posilki.terminWyplaty", terminWyplaty);
        przyznanie = przyznanie.replace("$posilki.dataRealizacji", dataRealizacjiStr);
        przyznanie = przyznanie.replace("$posilki.sposobWyplaty", sposobWyplaty);
        przyznanie = przyznanie.replace("$posilki.naKogo", osoba);
        // $szczegoly gets the per-row detail lines built in the loop.
        przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);

        // These month tokens describe the last row only.
        przyznanie = przyznanie.replace("$posilki.miesiac1", Miesiace.miesiace.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));
        przyznanie = przyznanie.replace("$posilki.miesiac2", Miesiace.miesiaceW.get("" + DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())) + " " + DateUtils.getRokZDaty(harmonogram.getDataRealizacji()));

        // For meals, the finished block is passed on through terminOpis. Line 3058 appends it to
        // the list of granted benefits.
        terminOpis = przyznanie;
        // Entity name and address are also published for the general template; later meal benefits
        // overwrite them.
        mapa.put("$posilki.podmiotNazwa", podmiotGospNazwa);
        mapa.put("$posilki.podmiotAdres", podmiotGospAdres);


        try {
        	
          obciazeniaOpis = obciazeniaOpis + obciazenia(swiadczenie, ops);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // koniec ifa dla posilkow

      // Set 11 covers care services. Scope, prices, fees, days and hours go into "$uslugi.*"
      // placeholders.
      if (zasilek.getZestaw() == 11) {
        // Whole-number pattern used for the two percentage keys.
        NumberFormat formatter = new DecimalFormat("##");

        String podmiotGospNazwa = "", podmiotGospAdres = "", podmiotGospAdresPoczta = "";
        ZalacznikDoSwiadczenia zalacznik = null;
        Double iloscSwDniPowsz = null, iloscSwDniSwiat = null;
        String zakresUslugPrzecinek = "";
        String zakresUslugNowaLiniaBezMyslnik = "";
        String zakresUslugNowaLinia = "";
        // The prefix of the scope text depends on the kind of service, read from its code.
        if (zasilek.getKod().contains("USLUGI")) {
          zakresUslugPrzecinek = "Zakres Usług opiekuńczych: ";
          zakresUslugNowaLiniaBezMyslnik = "Zakres Usług opiekuńczych: ";
          zakresUslugNowaLinia = "Zakres Usług opiekuńczych: ";
        } else if (zasilek.getKod().contains("USL_SP_")) {
          zakresUslugPrzecinek = "Zakres Specjalistycznych usług opiekuńczych: ";
          zakresUslugNowaLiniaBezMyslnik = "Zakres Specjalistycznych usług opiekuńczych: ";
          zakresUslugNowaLinia = "Zakres Specjalistycznych usług opiekuńczych :";
        } else if (zasilek.getKod().contains("US_SPP")) {
          zakresUslugPrzecinek = "Zakres Specjalistycznych usługi opiekuńczych dla osób z zaburzeniami psychicznymi: ";
          zakresUslugNowaLiniaBezMyslnik = "Zakres Specjalistycznych usługi opiekuńczych dla osób z zaburzeniami psychicznymi: ";
          zakresUslugNowaLinia = "Zakres Specjalistycznych usługi opiekuńczych dla osób z zaburzeniami psychicznymi: ";
        } else {
          zakresUslugPrzecinek = "";
          zakresUslugNowaLiniaBezMyslnik = "";
          zakresUslugNowaLinia = "";
        }
        double cenaSwPowszednie = 0;
        double cenaSwSwieta = 0;
        double odplatnoscKw = 0;
        double odplatnoscProc = 0;
        String dniUslugi = "";
        String godzDziennie = "";
        String godzSwieta = "";
        String dataNum_do = "";
        // $uslugi.dataDo uses the plain word "odwołania" for an open-ended benefit, without the
        // office's own text.
        if (swiadczenie.getDataDo() != null) {
          dataNum_do = DateUtils.getDataString(swiadczenie.getDataDo());
          mapa.put("$uslugi.dataDo", formatDatyOdDo(swiadczenie.getDataDo(), ops));
        } else {
          mapa.put("$uslugi.dataDo", "odwołania");
          if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
            dataNum_do = ops.getOdwolanieText().trim();
          } else
            dataNum_do = "odwołania";
        }
        mapa.put("$uslugi.dataOd", formatDatyOdDo(swiadczenie.getDataOd(), ops));

        List listaZakresUslug = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "ZAKRES_USLUG");
        Map mapaZakres = MapUtils.getMapaFromListaSlow((List) session.getAttribute("ZAKRESUSLUG"));
        // The dictionary named "ZAKRES USLUG" is used without a null check; its words decide the
        // print order of the scope items.
        Slownik zakresUslug = slownikService.findByNazwaSlownika("ZAKRES USLUG");
        Set<Slowo> slowa = zakresUslug.getSlowaKolejnoscWkladania();
        List<Slowo> listaSlow = new ArrayList<Slowo>(slowa);
        Collections.sort(listaSlow, new Comparator<Slowo>() {
          public int compare(Slowo o1, Slowo o2) {
            if (o1 != null && o2 != null) {
              return 0;
            }
            return o1.getIdSlowa().compareTo(o2.getIdSlowa());
          }
        });
        int counter = 0;
        int size = 0;
        size = listaZakresUslug.size();
        // Scope items are printed in word-list order, not attachment order, and attachments whose
        // code matches no word are not printed. Both codes are trimmed and must be non-null.
        for (Slowo slowo : listaSlow) {
          Iterator itZakres = listaZakresUslug.iterator();
          while (itZakres.hasNext()) {
            zalacznik = (ZalacznikDoSwiadczenia) itZakres.next();
            if (slowo.getKod().trim().equals(zalacznik.getWartoscVarchar().trim())) {
              zakresUslugPrzecinek = zakresUslugPrzecinek + mapaZakres.get(zalacznik.getWartoscVarchar().trim());

              // A comma goes after each matched scope item except the last. That count is the
              // number of scope attachments.
              if (++counter < size) {
                zakresUslugPrzecinek = zakresUslugPrzecinek + ", ";
              }
              // The two line versions add one item per line, one without and one with a leading
              // dash.
              zakresUslugNowaLiniaBezMyslnik = zakresUslugNowaLiniaBezMyslnik + " " + mapaZakres.get(zalacznik.getWartoscVarchar().trim()) + "<br>";
              zakresUslugNowaLinia = zakresUslugNowaLinia + "- " + mapaZakres.get(zalacznik.getWartoscVarchar().trim()) + "<br>";
            }
          }
        }
        mapa.put("$uslugi.zakresUslugPrzecinek", zakresUslugPrzecinek);
        mapa.put("$uslugi.zakresUslugNowaLinia", zakresUslugNowaLinia);
        mapa.put("$uslugi.zakresUslugBezMyslnikaNowaLinia", zakresUslugNowaLiniaBezMyslnik);

        List listaCenyUslugi = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "CENA_SWIADCZENIA");
        Iterator itCeny = listaCenyUslugi.iterator();
        while (itCeny.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itCeny.next();
          // Keys and values are read without null checks; the last attachment of each key wins.
          if (zalacznik.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE")) {
            cenaSwPowszednie = zalacznik.getWartoscNumeric().doubleValue();
          }
          if (zalacznik.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE")) {
            cenaSwSwieta = zalacznik.getWartoscNumeric().doubleValue();
          }
        }
        // Both prices are formatted even when no attachment set them, so they print as 0.
        mapa.put("$uslugi.cenaDniPowszednie", NumberUtils.getProperPolishDouble(cenaSwPowszednie));
        mapa.put("$uslugi.cenaDniSwiateczne", NumberUtils.getProperPolishDouble(cenaSwSwieta));
        List listaOdplatnosci = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "ODPLATNOSC");
        Iterator itOdplat = listaOdplatnosci.iterator();

        while (itOdplat.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itOdplat.next();
          if (zalacznik.getKlucz().equals("ODPLATNOSC_KWOTOWA")) {
            odplatnoscKw = zalacznik.getWartoscNumeric().doubleValue();
          }
          if (zalacznik.getKlucz().equals("ODPLATNOSC_PROCENTOWA")) {
            odplatnoscProc = zalacznik.getWartoscNumeric().doubleValue();
          }
        }
        // The same two-way derivation as for meals. A missing amount is taken from the percentage
        // of the weekday price, and a missing percentage is taken from the amount.
        if (odplatnoscKw == 0) {
          if (odplatnoscProc > 0) {
            odplatnoscKw = odplatnoscProc * cenaSwPowszednie / 100;
          }
        }
        if (odplatnoscProc == 0) {
          if (odplatnoscKw >= 0) {
            odplatnoscProc = odplatnoscKw / cenaSwPowszednie * 100;
          }
        }
        mapa.put("$uslugi.odplatnoscKwota", NumberUtils.getProperPolishDouble(odplatnoscKw));
        mapa.put("$uslugi.odplatnoscProcent", NumberUtils.getProperPolishDouble(odplatnoscProc));

        // wyliczenia do szablonu protokolu
        double kosztGodzinaPowsz = cenaSwPowszednie * (odplatnoscProc / (new Integer(100).intValue()));
        double kosztGodzinaSwieta = cenaSwSwieta * (odplatnoscProc / (new Integer(100).intValue()));

        NumberFormat nnf = NumberFormat.getInstance();
        nnf.setMinimumFractionDigits(2);
        nnf.setMinimumFractionDigits(2);
        // The weekday cost is formatted with at least two decimals in the default locale; the
        // holiday cost is put as the rounded number itself, leaving its formatting to the parser.
        mapa.put("$uslugi.kosztPowszednie", nnf.format(NumberUtils.roundHalfUp(new Double(kosztGodzinaPowsz).doubleValue())));
        mapa.put("$uslugi.kosztSwieta", NumberUtils.roundHalfUp(new Double(kosztGodzinaSwieta)));

        // Day attachments come ordered by their value, so the days print in code order.
        List listaDni = zalacznikDoSwiadczeniaService.findLikeKodOrderByWartoscVarchar(swiadczenie, "DZIEN_TYGODNIA");
        Iterator itDni = listaDni.iterator();
        while (itDni.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itDni.next();
          // Weekday codes "1" to "7" are mapped to names. Any other code adds nothing, but it
          // still adds a separator.
          for (int nrDnia = 1; nrDnia < 8; nrDnia++) {
            if (zalacznik.getWartoscVarchar().trim().equals("" + nrDnia)) {
              dniUslugi = dniUslugi + Miesiace.dniTygodniaMap.get(nrDnia + "");
            }
          }
          if (itDni.hasNext()) {
            dniUslugi = dniUslugi + ", ";
          }
        }
        if (listaDni != null) {
          // $uslugi.liczbaDniTyg is the number of day attachments, put as an Integer.
          mapa.put("$uslugi.liczbaDniTyg", new Integer(listaDni.size()));
        } else {
          mapa.put("$uslugi.liczbaDniTyg", "0");
        }

        mapa.put("$uslugi.dni", dniUslugi);

        // Hours are formatted with the default locale's number format, so the decimal separator
        // follows the JVM locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        List listaGodz = zalacznikDoSwiadczeniaService.findExactKod(swiadczenie, "GODZIN_DZIENNIE");
        Iterator itGodz = listaGodz.iterator();
        while (itGodz.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itGodz.next();
          if (zalacznik.getWartoscNumeric() != null) {
            // The last hours attachment wins; a null value prints as an empty string.
            godzDziennie = nf.format(zalacznik.getWartoscNumeric().doubleValue());
          } else {
            godzDziennie = "";
          }
        }
        mapa.put("$uslugi.liczbaGodzin", godzDziennie);

        List procentOdpl = zalacznikDoSwiadczeniaService.findExactKod(swiadczenie, "ODPLATNOSC_PROCENTOWA");
        itGodz = procentOdpl.iterator();
        Double procentO = new Double("0");

        while (itGodz.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itGodz.next();
          if (zalacznik.getWartoscNumeric() != null) {
            procentO = zalacznik.getWartoscNumeric().doubleValue();
          }
        }

        try {
          // A fractional rate such as 12.5 is printed as is. A whole rate is formatted with the
          // "##" pattern, so 12.0 prints as "12".
          if ((procentO - procentO.intValue()) > 0) {
            mapa.put("$uslugi.procent", procentO);
          } else {
            mapa.put("$uslugi.procent", formatter.format(procentO));
          }
        } catch (Exception e) {
          mapa.put("$uslugi.procent", "0");
        }
        // The client's share of one weekday hour. For example, 20.00 * 15 / 100 = 3.00.
        mapa.put("$uslugi.kwotaZprocent", NumberUtils.round(cenaSwPowszednie * (procentO.doubleValue() / 100)));

        swiadczenie.getOdplatnoscOsoby2();
        swiadczenie.getOdplatnoscOsoby();

        // Second-person rate; the same printing rules as the first apply, with its share of the
        // weekday price in $uslugi.2kwotaZprocent.
        procentOdpl = zalacznikDoSwiadczeniaService.findExactKod(swiadczenie, "ODPLATNOSC_PROCENTOWA_2");
        itGodz = procentOdpl.iterator();
        procentO = 0.0;
        while (itGodz.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itGodz.next();
          if (zalacznik.getWartoscNumeric() != null) {
            procentO = zalacznik.getWartoscNumeric().doubleValue();
          } else
            procentO = 0.0;
        }
        try {
          if ((procentO - procentO.intValue()) > 0) {
            mapa.put("$uslugi.2procent", procentO);
          } else {
            mapa.put("$uslugi.2procent", formatter.format(procentO));
          }
        } catch (Exception e) {
          mapa.put("$uslugi.2procent", "0");
        }
        // Example: a weekday price of 20.00 and a rate of 5 give 1.00.
        mapa.put("$uslugi.2kwotaZprocent", NumberUtils.round(cenaSwPowszednie * (procentO.doubleValue() / 100)));

        List listaGodzSw = zalacznikDoSwiadczeniaService.findExactKod(swiadczenie, "GODZIN_DZIENNIE_SWIATECZNE");
        Iterator itGodzSw = listaGodzSw.iterator();
        while (itGodzSw.hasNext()) {
          zalacznik = (ZalacznikDoSwiadczenia) itGodzSw.next();
          if (zalacznik.getWartoscNumeric() != null) {
            godzSwieta = nf.format(zalacznik.getWartoscNumeric().doubleValue());
          } else {
            godzSwieta = "";
          }
        }
        mapa.put("$uslugi.liczbaGodzSwieta", godzSwieta);

        String naKogoUs = swiadczenie.getOsoba().getNazwisko().trim() + " " + swiadczenie.getOsoba().getImie().trim();
        // Service provider, counts and recipient are taken from the last schedule entry.
        Iterator itUsl = listaHarmonogram.iterator();
        // Only the last row's entity, counts and recipient remain after this loop.
        while (itUsl.hasNext()) {
          harmonogram = (Harmonogram) itUsl.next();
          if (harmonogram.getPodmiotGospodarczy() != null) {
            podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();
            podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
            podmiotGospAdresPoczta = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1];
          } else {
            // A row without an entity puts an error text in the entity name, while the address
            // values keep the previous entity's or stay empty.
            podmiotGospNazwa = "Blad - nie znaleziono podmiotu w harmonogramie !";
          }
          iloscSwDniPowsz = harmonogram.getIloscSwiadczen();
          iloscSwDniSwiat = harmonogram.getIloscSwiadczen2();
          if (harmonogram.getOsoba() != null
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
              && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
            odbiorcaImie = harmonogram.getOsoba().getImie();
            odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
            odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
          }
        }

        // Entity fields may be null, so each is put as an empty string in that case.
        if (podmiotGospNazwa != null)
          mapa.put("$uslugi.podmiotNazwa", podmiotGospNazwa);
        else
          mapa.put("$uslugi.podmiotNazwa", "");
        if (podmiotGospAdres != null)
          mapa.put("$uslugi.podmiotAdres", podmiotGospAdres);
        else
          mapa.put("$uslugi.podmiotAdres", "");
        if (podmiotGospAdresPoczta != null)
          mapa.put("$uslugi.podmiotPoczta", podmiotGospAdresPoczta);
        else
          mapa.put("$uslugi.podmiotPoczta", "");
      } // koniec ifa dla uslugi


      // Sets 30 and 31 cover contributions. A range is printed per run of identical months, with
      // the amount and the business entity.
      if (zasilek.getZestaw() == 31 || zasilek.getZestaw() == 30) {

        String naKogoSkl = "";
        harmonogramOpis = "";
        String wydrukSzczegoly = "", wydrukSzczegolyZnacznik = "";
        // A custom definition needs both its parts; otherwise both defaults apply.
        if (zasilek_wydruk != null && zasilek_wydruk.getWydruk() != null && zasilek_wydruk.getWydrukSzczegoly() != null) {
          przyznanie = zasilek_wydruk.getWydruk();
          wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
        } else {
          //domyslny
          przyznanie = "$lp. $nazwaZasilku <br> $szczegoly<br>Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
          wydrukSzczegolySzablon = "- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
        }

        // "na osobę" is added only when the benefit is for someone other than the decision's
        // client.
        if (!swiadczenie.getOsoba().equals(decyzja.getOsoba())) {
          naKogoSkl = swiadczenie.getOsoba().getNazwisko().trim() + " " + swiadczenie.getOsoba().getImie().trim();
          harmonogramOpis = harmonogramOpis + "na osobę: " + naKogoSkl + "<br>";
        }

        // Inclusive month count. An open-ended benefit is printed for 12 months.
        int xmax = 0;
        if (swiadczenie.getDataDo() != null) {
          xmax = 12 * DateUtils.getRokZDaty(swiadczenie.getDataDo()) + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())
              - (12 * DateUtils.getRokZDaty(swiadczenie.getDataOd()) + DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())) + 1;
        } else {
          xmax = 12;
        }

        // The month cursor starts at dataOd and moves one month per pass. From 15 January to 31
        // March, xmax is 3 and the loop visits January, February and March.
        String data_aktualna = (DateUtils.getDataString(swiadczenie.getDataOd()));
        Date data_aktualna_date = DateUtils.getData(data_aktualna);
        List listaPozycji = new ArrayList();
        List listaHarmonogramNaMiesiac = new ArrayList();
        PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
        String sposobRealizacjiTemp = "";
        double kwota = 0;
        double kwotaCen = 0;
        Integer idPodmiotu = null;

        // Walks month by month from dataOd. Months with no schedule entries get a line calculated
        // by FormUtils.DajSta, which takes the office's rounding setting.
        for (int x = 0; x < xmax; x++) {
          listaHarmonogramNaMiesiac = harmonogramService.findListaNaMiesiac(swiadczenie.getIdSwiadczenia(), DateUtils.getRokZDaty(data_aktualna_date), DateUtils.getMiesiacZDaty(data_aktualna_date));
          if (listaHarmonogramNaMiesiac.size() > 0) {
            Iterator itMies = listaHarmonogramNaMiesiac.iterator();
            while (itMies.hasNext()) {
              harmonogram = (Harmonogram) itMies.next();
              pozycja = new PozycjaHarmonogramuObject();
              // Every range starts on the 1st of its month here, even the first one, unlike the
              // set-1/3 branch, which uses the exact start day.
              pozycja.setDataPoczatek(DateUtils.getFirstDayOfMonth((DateUtils.getDataString(harmonogram.getDataZa()))));
              if (harmonogram.getKwota() != null) {
                kwota = harmonogram.getKwota().doubleValue();
              } else {
                kwota = 0;
              }
              if (harmonogram.getKwotaCentralna() != null) {
                kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
              } else {
                kwotaCen = 0;
              }
              if (harmonogram.getPodmiotGospodarczy() != null) {
                // The last row with an entity across all months decides the entity in the
                // contribution block.
                idPodmiotu = harmonogram.getPodmiotGospodarczy().getIdPodmiotu();
              }
              // Own and central parts are kept apart as kwota and kwota2 and summed only when
              // printed.
              pozycja.setKwota(kwota);
              pozycja.setKwota2(kwotaCen);
              pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
              pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
              listaPozycji.add(pozycja);
              if (harmonogram.getOsoba() != null && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getOsoba()
                  && harmonogram.getOsoba() != harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()) {
                odbiorcaImie = harmonogram.getOsoba().getImie();
                odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
                odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
              }
            }
          } else {
            pozycja = new PozycjaHarmonogramuObject();
            pozycja.setDataPoczatek(DateUtils.getFirstDayOfMonth(data_aktualna));
            // DajSta returns an array, and only its first element is used as the month's amount.
            // The last argument is the rounding switch from czyZaokraglacTakJakPlatnik.
            double[] kwotaDajSta = FormUtils.DajSta(swiadczenie, DateUtils.getRokZDaty(data_aktualna_date) + "", DateUtils.getMiesiacZDaty(data_aktualna_date) + "", czyZaokraglacTakJakPlatnik(request));
            pozycja.setKwota(kwotaDajSta[0]);
            // harmonogram may still hold an entry from an earlier month or an earlier benefit. Its
            // method and term are copied onto the calculated month.
            pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
            pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
            listaPozycji.add(pozycja);
          }

          // addMonth works on the date string here; the Date form is derived again for the next
          // lookup.
          data_aktualna = DateUtils.addMonth(data_aktualna, 1);
          data_aktualna_date = DateUtils.getData(data_aktualna);

        }

        PozycjaHarmonogramuObject pozycjaPoprzednia;
        pozycja = new PozycjaHarmonogramuObject();
        pozycjaPoprzednia = new PozycjaHarmonogramuObject();
        List nowaListaPozycji = new ArrayList();
        Iterator itPozycje = listaPozycji.iterator();
        // Consecutive equal positions collapse into one, so a run of unchanged months prints as a
        // single range.
        while (itPozycje.hasNext()) {
          pozycja = (PozycjaHarmonogramuObject) itPozycje.next();
          // Each position is compared with the one before it, starting from an empty object, so
          // the first position is kept whenever it differs from an empty one.
          if (!pozycja.equals(pozycjaPoprzednia)) {
            nowaListaPozycji.add(pozycja);
          }
          pozycjaPoprzednia = pozycja;
        }

        pozycja = new PozycjaHarmonogramuObject();
        pozycjaPoprzednia = new PozycjaHarmonogramuObject();
        List ostatecznaLista = new ArrayList();
        Iterator itNowejListy = nowaListaPozycji.iterator();
        int licznik = 0;
        // Each kept position ends on the day before the next one starts. The last one is added
        // after the loop with no end date, and then gets dataDo or the open-ended text at line
        // 1794.
        while (itNowejListy.hasNext()) {
          pozycja = (PozycjaHarmonogramuObject) itNowejListy.next();
          if (pozycja.getSposobRealizacji() != null && pozycja.getSposobRealizacji().length() > 0) {
            // The last non-empty method is remembered and used as the common method when terms do
            // not differ.
            sposobRealizacjiTemp = pozycja.getSposobRealizacji();
          }
          if (licznik > 0) {
            // Example: when the next range starts on 1 April, the previous one ends on the day
            // before, 31 March.
            pozycjaPoprzednia.setDataKoniec(DateUtils.getPreviousDay(pozycja.getDataPoczatek()));
            ostatecznaLista.add(pozycjaPoprzednia);
          }
          licznik++;
          pozycjaPoprzednia = pozycja;
        }
        // The final range is added here with no end date.
        ostatecznaLista.add(pozycjaPoprzednia);
        pozycja = new PozycjaHarmonogramuObject();
        Iterator itOst = ostatecznaLista.iterator();
        String miesiecznieZnacznik = "";
        String sposobZnacznik = "";
        String terminZnacznik = "";
        String sposobZnacznikPodsumowanie = "";
        String terminZnacznikPodsumowanie = "";
        while (itOst.hasNext()) {
          pozycja = (PozycjaHarmonogramuObject) itOst.next();
          // Each printed range adds its own part once, not once per month: when January to March
          // at 100 collapse into one range, 100 is added. The central part is not added.
          sumaWyplat = sumaWyplat + pozycja.getKwota();
          if (pozycja.getDataKoniec() == null) {
            if (swiadczenie.getDataDo() != null) {
              pozycja.setDataKoniec(DateUtils.getDataString(swiadczenie.getDataDo()));
            } else {
              if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
                pozycja.setDataKoniec(ops.getOdwolanieText().trim());
              } else {
                pozycja.setDataKoniec("odwołania");
              }
            }
          }

          // With differing terms, the summaries are blank and each range prints its own labels; a
          // method not found in the dictionary keeps the previous range's label.
          if (czyRozneTerminy) {
            sposobZnacznikPodsumowanie = "";
            terminZnacznikPodsumowanie = "";
            // "miesięcznie" is printed only for ranges that start on the 1st of a month.
            if (DateUtils.getDzienZDaty(DateUtils.getData(pozycja.getDataPoczatek())) == 1) {
              miesiecznieZnacznik = "miesięcznie";
            } else {
              miesiecznieZnacznik = "";
            }
            if (pozycja.getSposobRealizacji() != null && pozycja.getSposobRealizacji().length() > 0 && mapaSposobow.get(pozycja.getSposobRealizacji()) != null) {
              sposobZnacznik = mapaSposobow.get(pozycja.getSposobRealizacji()).toString();
            }
            if (pozycja.getTerminRealizacji() != null && pozycja.getTerminRealizacji().trim().length() > 0) {
              if (mapaTerminow.get(pozycja.getTerminRealizacji()) != null) {
                terminZnacznik = mapaTerminow.get(pozycja.getTerminRealizacji()).toString();
              } else {
                terminZnacznik = "";
              }
            } else {
              terminZnacznik = "";
            }
          } else {
            if (DateUtils.getDzienZDaty(DateUtils.getData(pozycja.getDataPoczatek())) == 1) {
              miesiecznieZnacznik = "miesięcznie";
            } else {
              miesiecznieZnacznik = "";
            }
            // With uniform terms every range prints the same method, the last non-empty one
            // remembered before this loop.
            if (sposobRealizacjiTemp != null && sposobRealizacjiTemp.length() > 0 && mapaSposobow.get(sposobRealizacjiTemp) != null) {
              sposobZnacznik = mapaSposobow.get(sposobRealizacjiTemp).toString();
              sposobZnacznikPodsumowanie = sposobZnacznik;
            } else {
              sposobZnacznik = "";
              sposobZnacznikPodsumowanie = "";
            }

            if (pozycja.getTerminRealizacji() != null && pozycja.getTerminRealizacji().trim().length() > 0) {
              if (mapaTerminow.get(pozycja.getTerminRealizacji()) != null) {
                terminZnacznik = mapaTerminow.get(pozycja.getTerminRealizacji()).toString();
                terminZnacznikPodsumowanie = terminZnacznik;
              } else {
                terminZnacznik = "";
                terminZnacznikPodsumowanie = "";
              }
            } else {
              terminZnacznik = "";
              terminZnacznikPodsumowanie = "";
            }

          }
          wydrukSzczegoly = wydrukSzczegolySzablon;
          // Null dates are replaced with empty strings, because String.replace rejects a null
          // replacement.
          if (pozycja.getDataPoczatek() != null) {
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", pozycja.getDataPoczatek());
          } else {
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", "");
          }
          if (pozycja.getDataKoniec() != null) {
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_do", pozycja.getDataKoniec());
          } else {
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_do", "");
          }
          // The amount shown is own plus central funds. kwota2 is left at 0 for months calculated
          // by FormUtils.DajSta.
          BigDecimal d1 = new BigDecimal(pozycja.getKwota());
          BigDecimal d2 = new BigDecimal(pozycja.getKwota2());
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(d1.doubleValue() + d2.doubleValue()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(d1.doubleValue() + d2.doubleValue()));
          wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
          wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", terminZnacznik);
          wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", sposobZnacznik);
          przyznanie = przyznanie.replace("$odbiorcaDecyzji", decyzja.getOsoba().getImie() + " " + decyzja.getOsoba().getNazwisko());
          if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly;
          } else
            wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik + wydrukSzczegoly + "<br/>";
        }

        przyznanie = przyznanie.replace("$lp", new Integer(lp).toString());
        przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
        przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
        przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
        przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
        przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);


        // Example: kwota 300 and kwota2 50 give a $skladka.kwota of 350; podstawa 2000 and
        // podstawa2 500 give a $skladka.podstawa of 2500.
        BigDecimal d1 = swiadczenie.getKwota();
        BigDecimal d2 = swiadczenie.getKwota2();
        BigDecimal p1 = swiadczenie.getPodstawa();
        BigDecimal p2 = swiadczenie.getPodstawa2();
        Double d = 0.0;
        Double p = 0.0;
        if (d1 != null)
          d = d + d1.doubleValue();
        if (d2 != null)
          d = d + d2.doubleValue();
        if (p1 != null)
          p = p + p1.doubleValue();
        if (p2 != null)
          p = p + p2.doubleValue();

        przyznanie = przyznanie.replace("$skladka.kwotaSlownie", NumberUtils.getSpelletNumber(d));
        przyznanie = przyznanie.replace("$skladka.kwota", NumberUtils.getProperPolishDouble(d));
        przyznanie = przyznanie.replace("$skladka.podstawa", NumberUtils.getProperPolishDouble(p));
        przyznanie = przyznanie.replace("$skladka.naKogo", naKogoSkl);
        // The contribution's business entity is the one from the last schedule entry that had one.
        if (idPodmiotu != null) {
          // The entity is loaded again by id and its name is trimmed; its address joins both lines
          // with ", ".
          PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotu);
          przyznanie = przyznanie.replace("$skladka.podmiotNazwa", podmiot.getNazwa().trim());
          String[] adresPodmiot = AdresUtils.getAdresSafeMode(podmiot);
          przyznanie = przyznanie.replace("$skladka.podmiotAdres", adresPodmiot[0] + ", " + adresPodmiot[1]);
        } else {
          przyznanie = przyznanie.replace("$skladka.podmiotNazwa", "");
          przyznanie = przyznanie.replace("$skladka.podmiotAdres", "");
        }

      }
      //od tego momentu dziajla dla kazdego swiadczenia
      przyznanie = putDanePodmiotuGospToPrzyznaje(przyznanie, decyzja, listaHarmonogram);
      // Entity tokens are also filled in terminOpis, which holds the finished block for meal
      // benefits.
      terminOpis = putDanePodmiotuGospToPrzyznaje(terminOpis, decyzja, listaHarmonogram);

      // Set 24 fills decision-wide "$decyzjaSkier.*" keys; a later set-24 benefit overwrites an
      // earlier one's values.
      if (zasilek.getZestaw() == 24) {
        String podmiotGospNazwa = "", podmiotGospAdres = "", podmiotGospNrKonta = "";
        double kwotaOps = 0, kwotaOsoba = 0, kwotaRodzina = 0;

        mapa.put("$decyzjaSkier.dataOd", DateUtils.getDataString(swiadczenie.getDataOd()));
        if (swiadczenie.getDataDo() != null) {
          mapa.put("$decyzjaSkier.dataDo", DateUtils.getDataString(swiadczenie.getDataDo()));
        } else {
          // An open-ended benefit prints the plain word here, without the office's own text.
          mapa.put("$decyzjaSkier.dataDo", "odwołania");
        }
        if (swiadczenie.getDataUmieszczenia() != null) {
          mapa.put("$decyzjaSkier.dataUmieszczenia", DateUtils.getDataString(swiadczenie.getDataUmieszczenia()));
        } else {
          mapa.put("$decyzjaSkier.dataUmieszczenia", "");
        }

        if (swiadczenie.getDataSkierowania() != null) {
          mapa.put("$decyzjaSkier.dataSkierowania", DateUtils.getDataString(swiadczenie.getDataSkierowania()));
        } else {
          mapa.put("$decyzjaSkier.dataSkierowania", "");
        }

        if (decyzja != null) {
          if (decyzja.getDataPodjecia() != null) {
            mapa.put("$decyzjaSkier.dataPodjeciaDecyzji", DateUtils.getDataString(decyzja.getDataPodjecia()));
          } else {
            mapa.put("$decyzjaSkier.dataPodjeciaDecyzji", "");
          }

          if (decyzja.getUrzNr() != null) {
            mapa.put("$decyzjaSkier.numerUrz", decyzja.getUrzNr());
          } else {
            mapa.put("$decyzjaSkier.numerUrz", "");
          }

          Wniosek wniosek = decyzja.getWniosek();
          if (wniosek != null) {
            Set<ZalacznikDoWniosku> zalaczniki = wniosek.getZalacznikiDoWniosku();
            if (zalaczniki != null) {
              // Only attachments with code RZ_SKIER are read; their integer value is the id passed
              // to the court-order lookup.
              for (ZalacznikDoWniosku zdw : zalaczniki) {
                String kodZdw = zdw.getKod();
                if (kodZdw != null) {
                  if (kodZdw.equals("RZ_SKIER")) {
                    Integer idOrzeczenia = zdw.getWartoscInteger();
                    OrzeczenieWyrokSadu ows = null;
                    try {
                      ows = orzeczenieWyrokService.getById(idOrzeczenia);
                    } catch (RuntimeException e) {
                      // BRAK ORZECZENIA W BAZIE
                      e.printStackTrace();
                    }

                    if (ows != null) {
                      if (ows.getNrAkt() != null) {
                        mapa.put("$decyzjaSkier.nrAkt", ows.getNrAkt());
                      } else {
                        mapa.put("$decyzjaSkier.nrAkt", "");
                      }
                      if (ows.getNrSygnatury() != null) {
                        mapa.put("$decyzjaSkier.nrSygnatury", ows.getNrSygnatury());
                      } else {
                        mapa.put("$decyzjaSkier.nrSygnatury", "");
                      }
                      if (ows.getDataOrzeczenia() != null) {
                        // The order dates are put as the values the order returns, not as
                        // formatted strings, unlike the other date keys.
                        mapa.put("$decyzjaSkier.dataOrzeczenia", ows.getDataOrzeczenia());
                      } else {
                        mapa.put("$decyzjaSkier.dataOrzeczenia", "");
                      }
                      if (ows.getDataUprawomocnienia() != null) {
                        mapa.put("$decyzjaSkier.dataUprawomocnienia", ows.getDataUprawomocnienia());
                      } else {
                        mapa.put("$decyzjaSkier.dataUprawomocnienia", "");
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // The benefit is reloaded so that its schedules reflect the database.
        swiadczenieService.refresh(swiadczenie); //odswiezam swiadczenie z bazy

        // Rows come from the benefit's own set after the reload, in set iteration order.
        List listaHarm = ListUtils.createListFromSet(swiadczenie.getHarmonogramy());
        Iterator itDps = listaHarm.iterator();
        while (itDps.hasNext()) {
          harmonogram = (Harmonogram) itDps.next();
          if (harmonogram.getPodmiotGospodarczy() != null) {
            podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();
            podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
            podmiotGospNrKonta = harmonogram.getPodmiotGospodarczy().getNrKonta() != null ? harmonogram.getPodmiotGospodarczy().getNrKonta().trim() : "";
          } else {
            podmiotGospNazwa = "Blad - nie znaleziono podmiotu w harmonogramie !";
          }

          // The fee values left in the map are those of the last schedule entry in set order. Zero
          // or negative amounts print as "".
          kwotaOps = harmonogram.getKwota().doubleValue();

          // The own amount above needs a non-null value. Person and family shares keep the
          // previous row's value when a row has none.
          if (harmonogram.getOdplatnosc() != null) {
            kwotaOsoba = harmonogram.getOdplatnosc().doubleValue();
          }

          if (harmonogram.getOdplatnoscRodziny() != null) {
            kwotaRodzina = harmonogram.getOdplatnoscRodziny().doubleValue();
          }

          if (kwotaOps > 0) {
            mapa.put("$decyzjaSkier.oplataOps", NumberUtils.getProperPolishDouble(kwotaOps));
          } else {
            mapa.put("$decyzjaSkier.oplataOps", "");
          }

          if (kwotaOsoba > 0) {
            mapa.put("$decyzjaSkier.oplataOsoby", NumberUtils.getProperPolishDouble(kwotaOsoba));
          } else {
            mapa.put("$decyzjaSkier.oplataOsoby", "");
          }

          if (kwotaRodzina > 0) {
            mapa.put("$decyzjaSkier.oplataRodziny", NumberUtils.getProperPolishDouble(kwotaRodzina));
          } else {
            mapa.put("$decyzjaSkier.oplataRodziny", "");
          }
        }

        // Entity values describe the last row; without an entity the name is the error text.
        mapa.put("$decyzjaSkier.podmiotNazwa", podmiotGospNazwa);
        mapa.put("$decyzjaSkier.podmiotAdres", podmiotGospAdres);
        mapa.put("$decyzjaSkier.podmiotNrKonta", podmiotGospNrKonta);

      }// koniec if DpsSk

      // DPS decisions built in stages fill numbered "$decyzjaDps3e_*" placeholders, one set per
      // person, indexed by ind.
      if (zasilek.getZestaw() == 15 && decyzja.getTypDecyzjiDps() != null) {
        czyDecyzjaDPS3etapy = true;
        // The branch condition already requires a non-null type, so the intValue calls below never
        // meet null.
        Integer typDecyzjiInt = decyzja.getTypDecyzjiDps();
        String rodzajDecyzji = "normalna";

        Osoba osoba = swiadczenie.getOsoba();
        if (osoba != null) {
          // Debug output to standard out for each benefit handled.
          System.out.println("Osoba Imie: " + osoba.getImie() + " Nazwisko: " + osoba.getNazwisko());
          // A person gets a new index only on first sight. A second benefit for the same person
          // reuses the existing index.
          if (idOsobSet.add(osoba.getIdOsoby())) {
            ind++;
            if (osoba.getImie() != null) {
              mapa.put("$decyzjaDps3e_imie_os" + ind, osoba.getImie());
            }
            if (osoba.getNazwisko() != null) {
              mapa.put("$decyzjaDps3e_nazwisko_os" + ind, osoba.getNazwisko());
            }
            if (osoba.getPesel() != null) {
              mapa.put("$decyzjaDps3e_PESEL_os" + ind, osoba.getPesel());
            }
            try {
              if (osoba.getDataUr() != null) {
                mapa.put("$decyzjaDps3e_dataUr_os" + ind, DateUtils.getDataString(osoba.getDataUr()));
              }
            } catch (Exception e) {
            }
            if (osoba.getMiejscowosc() != null) {
              mapa.put("$decyzjaDps3e_miejs_os" + ind, osoba.getMiejscowosc());
            }
            if (osoba.getUlica() != null) {
              mapa.put("$decyzjaDps3e_ulica_os" + ind, osoba.getUlica());
            }
            if (osoba.getNrDomu() != null) {
              mapa.put("$decyzjaDps3e_nrDomu_os" + ind, osoba.getNrDomu());
            }
            if (osoba.getNrLokalu() != null) {
              mapa.put("$decyzjaDps3e_nrLok_os" + ind, osoba.getNrLokalu());
            }
            if (osoba.getPoczta() != null) {
              mapa.put("$decyzjaDps3e_Pocz_os" + ind, osoba.getPoczta());
            }
            if (osoba.getKodPocztowy() != null) {
              mapa.put("$decyzjaDps3e_KodPocz_os" + ind, osoba.getKodPocztowy());
            }
          }
        } else {
          System.out.println("Osoba null");
        }

        String podmiotNazwa = "";
        String podmiotAdres = "";
        String nrKontaPodmiotuGosp = "";

        // The DPS entity comes from the decision, not from the schedule rows.
        Integer idPodmiotuGosp = decyzja.getIdPodmiotuDps();
        if (idPodmiotuGosp != null) {
          PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotuGosp);
          if (podmiot != null) {
            podmiotNazwa = podmiot.getNazwa();
            podmiotAdres = AdresUtils.getAdresSafeMode(podmiot)[0];
            nrKontaPodmiotuGosp = podmiot.getNrKonta();
          }
        }
        String dataOd = "";
        String dataDo = "";
        String dataUmieszczenia = "";
        String dataSkierowania = "";
        String kosztPobytu = "";
        String oplataOsoby = "";
        String oplataRodziny = "";
        String oplataGminy = "";

        // Type 1 (referral) fills only the referral date. Type 2 (payment) fills the costs and
        // shares. Type 3 (placement) fills the dates plus the per-schedule payments.
        if (typDecyzjiInt.intValue() == 1) {
          rodzajDecyzji = "skierowująca";
          dataOd = "";
          dataDo = "";
          dataUmieszczenia = "";
          dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
          if (dataSkierowania != null && dataSkierowania.length() > 0) {
            // Type 1 accepts any non-empty date string, while types 2 and 3 require exactly ten
            // characters.
            mapa.put("$decyzjaDps3e_dataSkierowania" + ind, dataSkierowania);
          }
          kosztPobytu = "";
          oplataOsoby = "";
          oplataRodziny = "";
          oplataGminy = "";
        }
        if (typDecyzjiInt.intValue() == 2) {
          rodzajDecyzji = "dotycząca odpłatności";
          dataOd = "";
          dataDo = "";
          dataUmieszczenia = "";
          dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
          // The length check of 10 admits only a complete formatted date.
          if (dataSkierowania != null && dataSkierowania.length() == 10) {
            mapa.put("$decyzjaDps3e_dataSkierowania" + ind, dataSkierowania);
          }
          // Amounts are turned into strings with BigDecimal.toString and passed to the String form
          // of getProperPolishDouble.
          BigDecimal kosztPobytuBD = swiadczenie.getKwota();
          if (kosztPobytuBD != null) {
            kosztPobytu = kosztPobytuBD.toString();
          }
          if (kosztPobytu != null && kosztPobytu.length() > 0) {
            mapa.put("$decyzjaDps3e_kosztPobytu" + ind, NumberUtils.getProperPolishDouble(kosztPobytu));
          }
          BigDecimal oplataOsobyBD = swiadczenie.getOdplatnoscKlienta();
          if (oplataOsobyBD != null) {
            oplataOsoby = oplataOsobyBD.toString();
          }
          if (oplataOsoby != null && oplataOsoby.length() > 0) {
            mapa.put("$decyzjaDps3e_oplataOsoby" + ind, NumberUtils.getProperPolishDouble(oplataOsoby));
          }
          BigDecimal oplataRodzinyBD = swiadczenie.getOdplatnoscRodziny();
          if (oplataRodzinyBD != null) {
            oplataRodziny = oplataRodzinyBD.toString();
          }
          if (oplataRodziny != null && oplataRodziny.length() > 0) {
            mapa.put("$decyzjaDps3e_oplataRodziny" + ind, NumberUtils.getProperPolishDouble(oplataRodziny));
          }
          BigDecimal oplataGminyBD = swiadczenie.getOdplatnoscGminy();
          if (oplataGminyBD != null) {
            oplataGminy = oplataGminyBD.toString();
          }
          if (oplataGminy != null && oplataGminy.length() > 0) {
            mapa.put("$decyzjaDps3e_oplataGminy" + ind, NumberUtils.getProperPolishDouble(oplataGminy));
          }
        }
        if (typDecyzjiInt.intValue() == 3) {
          rodzajDecyzji = "umieszczająca";
          dataOd = DateUtils.getDataString(swiadczenie.getDataOd());
          if (dataOd != null && dataOd.length() == 10) {
            mapa.put("$decyzjaDps3e_dataOd" + ind, dataOd);
          }
          dataDo = DateUtils.getDataString(swiadczenie.getDataDo());
          if (dataDo != null && dataDo.length() == 10) {
            mapa.put("$decyzjaDps3e_dataDo" + ind, dataDo);
          }
          dataUmieszczenia = DateUtils.getDataString(swiadczenie.getDataUmieszczenia());
          if (dataUmieszczenia != null && dataUmieszczenia.length() == 10) {
            mapa.put("$decyzjaDps3e_dataUmieszczenia" + ind, dataUmieszczenia);
          }
          dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
          if (dataSkierowania != null && dataSkierowania.length() == 10) {
            mapa.put("$decyzjaDps3e_dataSkierowania" + ind, dataSkierowania);
          }
          double kwotaOps = 0, kwotaOsoba = 0, kwotaRodzina = 0;
          double kosztPobytuD = 0;
          // Type 3 reads every row. The own amount is stored as the gmina fee, and positive values
          // overwrite earlier rows, so the printed fees are the last positive ones in set order.
          List listaHarm = ListUtils.createListFromSet(swiadczenie.getHarmonogramy());
          Iterator itDps = listaHarm.iterator();
          while (itDps.hasNext()) {
            harmonogram = (Harmonogram) itDps.next();
            kwotaOps = harmonogram.getKwota().doubleValue();

            if (harmonogram.getOdplatnosc() != null) {
              kwotaOsoba = harmonogram.getOdplatnosc().doubleValue();
            }

            if (harmonogram.getOdplatnoscRodziny() != null) {
              kwotaRodzina = harmonogram.getOdplatnoscRodziny().doubleValue();
            }

            if (kwotaOps > 0) {
              mapa.put("$decyzjaDps3e_oplataGminy" + ind, NumberUtils.getProperPolishDouble(kwotaOps));
            }
            if (kwotaOsoba > 0) {
              mapa.put("$decyzjaDps3e_oplataOsoby" + ind, NumberUtils.getProperPolishDouble(kwotaOsoba));
            }
            if (kwotaRodzina > 0) {
              mapa.put("$decyzjaDps3e_oplataRodziny" + ind, NumberUtils.getProperPolishDouble(kwotaRodzina));
            }
            // Stay cost for type 3 is the sum of the three shares of the last schedule entry that
            // was read.
            kosztPobytuD = kwotaOps + kwotaOsoba + kwotaRodzina;
            if (kosztPobytuD > 0) {
              mapa.put("$decyzjaDps3e_kosztPobytu" + ind, NumberUtils.getProperPolishDouble(kosztPobytuD));
            }

          }
        }
        // The entity and kind keys are not indexed by person, so the last set-15 benefit's values
        // print once for all persons.
        if (nrKontaPodmiotuGosp != null && nrKontaPodmiotuGosp.trim().length() > 0) {
          mapa.put("$decyzjaDps3e_podmiot_nrKonta", nrKontaPodmiotuGosp);
        }
        if (podmiotAdres != null && podmiotAdres.trim().length() > 0) {
          mapa.put("$decyzjaDps3e_podmiot_adres", podmiotAdres);
        }
        if (podmiotNazwa != null && podmiotNazwa.trim().length() > 0) {
          mapa.put("$decyzjaDps3e_podmiot_nazwa", podmiotNazwa);
        }
        if (rodzajDecyzji != null && rodzajDecyzji.trim().length() > 0) {
          mapa.put("$decyzjaDps3e_rodzajDecyzji", rodzajDecyzji);
        }
      } // koniec if DpsS2

      // Set 15 is the DPS stay. It fills "$decyzjaDps*" placeholders with ind as a suffix, through
      // addToMap.
      if (zasilek.getZestaw() == 15) {

        String podmiotGospNazwa = "";
        String podmiotGospAdres = "";
        String podmiotGospAdresPoczta = "";
        double kwotaOps = 0;
        double kwotaOsoba = 0;
        double kwotaRodzina = 0;
        double kwotaOps1mie = 0;
        double kwotaOsoba1mie = 0;
        double kwotaRodzina1mie = 0;
        czyDecyzjaDPS = true;
        Osoba osoba = swiadczenie.getOsoba();
        if (osoba != null) {
          // The same id set as the staged block is used, so when that block already registered
          // this benefit's person, add returns false and the $decyzjaDps_ person keys are not
          // written for that person.
          if (idOsobSet.add(osoba.getIdOsoby())) {
            ind++;
            if (osoba.getImie() != null) {
              // addToMap keeps an existing non-blank value when it is given a blank one.
              addToMap("$decyzjaDps_imie_os" + ind, osoba.getImie());
            }
            if (osoba.getNazwisko() != null) {
              addToMap("$decyzjaDps_nazwisko_os" + ind, osoba.getNazwisko());
            }
            if (osoba.getPesel() != null) {
              addToMap("$decyzjaDps_PESEL_os" + ind, osoba.getPesel());
            }
            try {
              if (osoba.getDataUr() != null) {
                addToMap("$decyzjaDps_dataUr_os" + ind, DateUtils.getDataString(osoba.getDataUr()));
              }
            } catch (Exception e) {
            }
            if (osoba.getMiejscowosc() != null) {
              addToMap("$decyzjaDps_miejs_os" + ind, osoba.getMiejscowosc());
            }
            if (osoba.getUlica() != null) {
              addToMap("$decyzjaDps_ulica_os" + ind, osoba.getUlica());
            }
            if (osoba.getNrDomu() != null) {
              addToMap("$decyzjaDps_nrDomu_os" + ind, osoba.getNrDomu());
            }
            if (osoba.getNrLokalu() != null) {
              addToMap("$decyzjaDps_nrLok_os" + ind, osoba.getNrLokalu());
            }
            if (osoba.getPoczta() != null) {
              addToMap("$decyzjaDps_Pocz_os" + ind, osoba.getPoczta());
            }
            if (osoba.getKodPocztowy() != null) {
              addToMap("$decyzjaDps_KodPocz_os" + ind, osoba.getKodPocztowy());
            }
          }

        } else {
          System.out.println("Osoba null");
        }

        String kodSwid = swiadczenie.getKodSwiadczenia();
        // The length guards make sure the prefix check on the code cannot run past the code's end.
        if ((kodSwid.length() > 4 && swiadczenie.getKodSwiadczenia().substring(0, 5).equals("POBYT"))
            || (kodSwid.length() > 6 && swiadczenie.getKodSwiadczenia().substring(0, 7).equals("SKIEROW"))) {
          // Dates are written only for codes starting with POBYT or SKIEROW; dataDo falls back to
          // the plain word for open-ended benefits.
          addToMap("$decyzjaDps.dataOd" + ind, DateUtils.getDataString(swiadczenie.getDataOd()));

          if (swiadczenie.getDataDo() != null) {
            addToMap("$decyzjaDps.dataDo" + ind, DateUtils.getDataString(swiadczenie.getDataDo()));
          } else {
            addToMap("$decyzjaDps.dataDo" + ind, "odwołania");
          }
          if (swiadczenie.getDataUmieszczenia() != null) {
            addToMap("$decyzjaDps.dataUmieszczenia" + ind, DateUtils.getDataString(swiadczenie.getDataUmieszczenia()));
          } else {
            addToMap("$decyzjaDps.dataUmieszczenia" + ind, "");
          }

          if (swiadczenie.getDataSkierowania() != null) {
            addToMap("$decyzjaDps.dataSkierowania" + ind, DateUtils.getDataString(swiadczenie.getDataSkierowania()));
          } else {
            addToMap("$decyzjaDps.dataSkierowania" + ind, "");
          }

          // For a decision that changes another, the exemption type and the changed decision's
          // date and number are added.
          if (decyzja.getDecyzjaByIdZmienianej() != null) {
            // The kind label is one of the two exemption labels, or empty for any other kind.
            if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_O_CALKOWITE_ZWOLNIENIE_KEY)) {
              addToMap("$decyzjaZwolnienie.typ" + ind, DecyzjaConstant.DECYZJA_O_CALKOWITE_ZWOLNIENIE_LABEL);
            } else if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_O_CZESCIOWE_ZWOLNIENIE_KEY)) {
              addToMap("$decyzjaZwolnienie.typ" + ind, DecyzjaConstant.DECYZJA_O_CZESCIOWE_ZWOLNIENIE_LABEL);
            } else {
              addToMap("$decyzjaZwolnienie.typ" + ind, "");
            }

            if (decyzja.getDecyzjaByIdZmienianej().getDataPodjecia() != null) {
              addToMap("$decyzjaZwolnienie.dataNadrzednej" + ind, DateUtils.getDataString(decyzja.getDecyzjaByIdZmienianej().getDataPodjecia()));
            } else {
              addToMap("$decyzjaZwolnienie.dataNadrzednej" + ind, "");
            }
            if (decyzja.getDecyzjaByIdZmienianej().getUrzNr() != null) {
              addToMap("$decyzjaZwolnienie.numerNadrzednej" + ind, decyzja.getDecyzjaByIdZmienianej().getUrzNr());
            } else {
              addToMap("$decyzjaZwolnienie.numerNadrzednej" + ind, decyzja.getDecyzjaByIdZmienianej().getUrzNr());
            }
          }
          List listaHarm = ListUtils.createListFromSet(swiadczenie.getHarmonogramy());
          // Schedules are sorted by dataZa so that m numbers the months in time order. An entry
          // without a date compares as equal.
          Collections.sort(listaHarm, new Comparator<Harmonogram>() {
            public int compare(Harmonogram o1, Harmonogram o2) {
              try {
                return o1.getDataZa().compareTo(o2.getDataZa());
              } catch (Exception e) {
                return 0;
              }
            }
          });
          Iterator itDps = listaHarm.iterator();
          // m numbers the sorted rows from 1 for each benefit. For example, the third month of
          // person 2 writes "$decyzjaDps.oplata_m3_Ops2".
          int m = 0;
          Double procentODplantosci2 = swiadczenie.getOdplatnoscOsoby2();
          Double procentODplantosci1 = swiadczenie.getOdplatnoscOsoby();
          double wartosc_miesiacMax = 0;
          double odplatnosc1_miesiacMax = 0;
          double odplatnosc2_miesiacMax = 0;
          while (itDps.hasNext()) {
            m++;
            harmonogram = (Harmonogram) itDps.next();

            kwotaOps1mie = 0;
            kwotaOsoba1mie = 0;
            kwotaRodzina1mie = 0;

            if (harmonogram.getPodmiotGospodarczy() != null) {
              podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();
              podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
              podmiotGospAdresPoczta = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1];
            } else {
              podmiotGospNazwa = "Blad - nie znaleziono podmiotu w harmonogramie !";
            }
            // Per-month fees are printed only for these stay and referral codes.
            if (swiadczenie.getKodSwiadczenia().equals("SKIEROW_01") || (swiadczenie.getKodSwiadczenia().equals("POBYT_01"))
                || (swiadczenie.getKodSwiadczenia().equals("POBYT_02"))
                || (swiadczenie.getKodSwiadczenia().equals("POBYT_06"))
                || (swiadczenie.getKodSwiadczenia().equals("POBYT_07"))
                || (swiadczenie.getKodSwiadczenia().equals("POBYT_10"))
                || (swiadczenie.getKodSwiadczenia().equals("POBYT_08"))
                ) {

              if (harmonogram.getKwota() != null) {
                // The totals are declared for the branch, so they grow over all months of this
                // benefit, while the per-month values are reset on each pass.
                kwotaOps = kwotaOps + harmonogram.getKwota().doubleValue();
                kwotaOps1mie = harmonogram.getKwota().doubleValue();
              }

              if (harmonogram.getOdplatnosc() != null) {
                kwotaOsoba = kwotaOsoba + harmonogram.getOdplatnosc().doubleValue();
                kwotaOsoba1mie = harmonogram.getOdplatnosc().doubleValue();
              }

              if (harmonogram.getOdplatnoscRodziny() != null) {
                kwotaRodzina = kwotaRodzina + harmonogram.getOdplatnoscRodziny().doubleValue();
                kwotaRodzina1mie = harmonogram.getOdplatnoscRodziny().doubleValue();
              }

              if (kwotaOps1mie > 0) {
                addToMap("$decyzjaDps.oplata_m" + m + "_Ops" + ind, NumberUtils.getProperPolishDouble(kwotaOps1mie));
              } else {
                addToMap("$decyzjaDps.oplata_m" + m + "_Ops" + ind, "");
              }

              if (kwotaOsoba1mie > 0) {
                addToMap("$decyzjaDps.oplata_m" + m + "_Osoby" + ind, NumberUtils.getProperPolishDouble(kwotaOsoba1mie));
              } else {
                addToMap("$decyzjaDps.oplata_m" + m + "_Osoby" + ind, "");
              }

              if (kwotaRodzina1mie > 0) {
                addToMap("$decyzjaDps.oplata_m" + m + "_Rodziny" + ind, NumberUtils.getProperPolishDouble(kwotaRodzina1mie));
              } else {
                addToMap("$decyzjaDps.oplata_m" + m + "_Rodziny" + ind, "");
              }

              // The "miesiacMax" values use the most expensive month, meaning the highest sum of
              // the three shares. For example, a maximum of 3000.00 at 70% gives 2100.00.
              if (kwotaOps1mie + kwotaRodzina1mie + kwotaOsoba1mie > wartosc_miesiacMax) {
                wartosc_miesiacMax = kwotaOps1mie + kwotaRodzina1mie + kwotaOsoba1mie;
                if (procentODplantosci1 != null) {
                  odplatnosc1_miesiacMax = wartosc_miesiacMax * procentODplantosci1 / 100;
                  addToMap("$decyzjaDps.Odplatnosc1RazyMiesiacMax" + ind, NumberUtils.getProperPolishDouble(odplatnosc1_miesiacMax));
                } else {
                  addToMap("$decyzjaDps.Odplatnosc1RazyMiesiacMax" + ind, "");
                }

                if (procentODplantosci2 != null) {
                  odplatnosc2_miesiacMax = wartosc_miesiacMax * procentODplantosci2 / 100;
                  addToMap("$decyzjaDps.Odplatnosc2RazyMiesiacMax" + ind, NumberUtils.getProperPolishDouble(odplatnosc2_miesiacMax));
                } else {
                  addToMap("$decyzjaDps.Odplatnosc2RazyMiesiacMax" + ind, "");
                }
              }

              // Totals are written on every pass, so the values left after the loop are the full
              // totals.
              if (kwotaOps > 0) {
                addToMap("$decyzjaDps.oplataOps" + ind, NumberUtils.getProperPolishDouble(kwotaOps));
              } else {
                addToMap("$decyzjaDps.oplataOps" + ind, "");
              }

              if (kwotaOsoba > 0) {
                addToMap("$decyzjaDps.oplataOsoby" + ind, NumberUtils.getProperPolishDouble(kwotaOsoba));
              } else {
                addToMap("$decyzjaDps.oplataOsoby" + ind, "");
              }

              if (kwotaRodzina > 0) {
                addToMap("$decyzjaDps.oplataRodziny" + ind, NumberUtils.getProperPolishDouble(kwotaRodzina));
              } else {
                addToMap("$decyzjaDps.oplataRodziny" + ind, "");
              }
              if ((procentODplantosci2 != null) && (procentODplantosci2 > 0)) {
                addToMap("$decyzjaDps.procentOdplatnosci2" + ind, NumberUtils.getProperPolishDoubleBezZer(procentODplantosci2));
                // The fee percentage is applied to the total of all three shares over all months.
                // For example, 9000.00 at 10% gives 900.00.
                addToMap("$decyzjaDps.kwotaZOdplatnosci2" + ind, NumberUtils.getProperPolishDouble((kwotaOsoba + kwotaOps + kwotaRodzina) * procentODplantosci2 / 100));
              } else {
                addToMap("$decyzjaDps.procentOdplatnosci2" + ind, "");
                addToMap("$decyzjaDps.kwotaZOdplatnosci2" + ind, "");
              }
              if ((procentODplantosci1 != null) && (procentODplantosci1 > 0)) {
                addToMap("$decyzjaDps.procentOdplatnosci1" + ind, NumberUtils.getProperPolishDoubleBezZer(procentODplantosci1));
                addToMap("$decyzjaDps.kwotaZOdplatnosci1" + ind, NumberUtils.getProperPolishDouble((kwotaOsoba + kwotaOps + kwotaRodzina) * procentODplantosci1 / 100));
              } else {
                addToMap("$decyzjaDps.procentOdplatnosci1" + ind, "");
                addToMap("$decyzjaDps.kwotaZOdplatnosci1" + ind, "");
              }
            }
          }
          // $swiadczenie.oplPrOsoby_Dochod is the second-person percentage of the interview's
          // income per person: 15 of 1000.00 gives 150.00. It is empty without an interview, an
          // income or a second percentage.
          if ((swiadczenie.getOdplatnoscOsoby() != null) && (swiadczenie.getOdplatnoscOsoby() >= 0)) {
            addToMap("$swiadczenie.oplataProcOsoby1", NumberUtils.getProperPolishDouble(swiadczenie.getOdplatnoscOsoby()));
            Wywiad wywiad;
            wywiad = decyzja.getWywiad();
            if ((wywiad != null) && (wywiad.getDochodNaOsobe() != null) && (swiadczenie.getOdplatnoscOsoby2() != null)) {
              addToMap("$swiadczenie.oplPrOsoby_Dochod", NumberUtils.getProperPolishDouble(swiadczenie.getOdplatnoscOsoby2().doubleValue() / 100.0 * wywiad.getDochodNaOsobe().doubleValue()));
            } else {
              addToMap("$swiadczenie.oplPrOsoby_Dochod", "");
            }
          } else {
            addToMap("$swiadczenie.oplataProcOsoby1", "");
            addToMap("$swiadczenie.oplPrOsoby_Dochod", "");
          }

          if ((swiadczenie.getOdplatnoscOsoby2() != null) && (swiadczenie.getOdplatnoscOsoby2() > 0)) {
            addToMap("$swiadczenie.oplataProcOsoby2", NumberUtils.getProperPolishDouble(swiadczenie.getOdplatnoscOsoby2()));
          } else {
            addToMap("$swiadczenie.oplataProcOsoby2", "");
          }

          // Entity values come from the last sorted row; these keys are not indexed.
          addToMap("$decyzjaDps.podmiotNazwa", podmiotGospNazwa);
          addToMap("$decyzjaDps.podmiotAdres", podmiotGospAdres);
          if (podmiotGospAdresPoczta != null) {
            addToMap("$decyzjaDps.podmiotPoczta", podmiotGospAdresPoczta);
          } else {
            addToMap("$decyzjaDps.podmiotPoczta", "");
          }
        }
        // Codes starting with "DPS" use the same monthly breakdown without filtering by code. The
        // percentages are printed with their decimals kept.
        if (swiadczenie.getKodSwiadczenia().length() > 2 && swiadczenie.getKodSwiadczenia().substring(0, 3).equals("DPS")) {

          List listaHarm = ListUtils.createListFromSet(swiadczenie.getHarmonogramy());
          Collections.sort(listaHarm, new Comparator<Harmonogram>() {
            public int compare(Harmonogram o1, Harmonogram o2) {
              try {
                return o1.getDataZa().compareTo(o2.getDataZa());
              } catch (Exception e) {
                return 0;
              }
            }
          });
          Iterator itDps = listaHarm.iterator();

          int m = 0;
          Double procentODplantosci2 = swiadczenie.getOdplatnoscOsoby2();
          Double procentODplantosci1 = swiadczenie.getOdplatnoscOsoby();
          double wartosc_miesiacMax = 0;
          double odplatnosc1_miesiacMax = 0;
          double odplatnosc2_miesiacMax = 0;
          while (itDps.hasNext()) {
            m++;
            harmonogram = (Harmonogram) itDps.next();

            kwotaOps1mie = 0;
            kwotaOsoba1mie = 0;
            kwotaRodzina1mie = 0;
            if (harmonogram.getKwota() != null) {
              kwotaOps = kwotaOps + harmonogram.getKwota().doubleValue();
              kwotaOps1mie = harmonogram.getKwota().doubleValue();
            }

            if (harmonogram.getOdplatnosc() != null) {
              kwotaOsoba = kwotaOsoba + harmonogram.getOdplatnosc().doubleValue();
              kwotaOsoba1mie = harmonogram.getOdplatnosc().doubleValue();
            }

            if (harmonogram.getOdplatnoscRodziny() != null) {
              kwotaRodzina = kwotaRodzina + harmonogram.getOdplatnoscRodziny().doubleValue();
              kwotaRodzina1mie = harmonogram.getOdplatnoscRodziny().doubleValue();
            }

            // The same month-maximum rule as for the POBYT codes, here applied to every row.
            if (kwotaOps1mie + kwotaRodzina1mie + kwotaOsoba1mie > wartosc_miesiacMax) {
              wartosc_miesiacMax = kwotaOps1mie + kwotaRodzina1mie + kwotaOsoba1mie;
              if (procentODplantosci1 != null) {
                odplatnosc1_miesiacMax = wartosc_miesiacMax * procentODplantosci1 / 100;
                addToMap("$decyzjaDps.Odplatnosc1RazyMiesiacMax" + ind, NumberUtils.getProperPolishDouble(odplatnosc1_miesiacMax));
              } else {
                addToMap("$decyzjaDps.Odplatnosc1RazyMiesiacMax" + ind, "");
              }

              if (procentODplantosci2 != null) {
                odplatnosc2_miesiacMax = wartosc_miesiacMax * procentODplantosci2 / 100;
                addToMap("$decyzjaDps.Odplatnosc2RazyMiesiacMax" + ind, NumberUtils.getProperPolishDouble(odplatnosc2_miesiacMax));
              } else {
                addToMap("$decyzjaDps.Odplatnosc2RazyMiesiacMax" + ind, "");
              }
            }

            if (kwotaOps1mie > 0) {
              addToMap("$decyzjaDps.oplata_m" + m + "_Ops" + ind, NumberUtils.getProperPolishDouble(kwotaOps1mie));
            } else {
              addToMap("$decyzjaDps.oplata_m" + m + "_Ops" + ind, "");
            }

            if (kwotaOsoba1mie > 0) {
              addToMap("$decyzjaDps.oplata_m" + m + "_Osoby" + ind, NumberUtils.getProperPolishDouble(kwotaOsoba1mie));
            } else {
              addToMap("$decyzjaDps.oplata_m" + m + "_Osoby" + ind, "");
            }

            if (kwotaRodzina1mie > 0) {
              addToMap("$decyzjaDps.oplata_m" + m + "_Rodziny" + ind, NumberUtils.getProperPolishDouble(kwotaRodzina1mie));
            } else {
              addToMap("$decyzjaDps.oplata_m" + m + "_Rodziny" + ind, "");
            }

            if (kwotaOps > 0) {
              addToMap("$decyzjaDps.oplataOps" + ind, NumberUtils.getProperPolishDouble(kwotaOps));
            } else {
              addToMap("$decyzjaDps.oplataOps" + ind, "");
            }

            if (kwotaOsoba > 0) {
              addToMap("$decyzjaDps.oplataOsoby" + ind, NumberUtils.getProperPolishDouble(kwotaOsoba));
            } else {
              addToMap("$decyzjaDps.oplataOsoby" + ind, "");
            }

            if (kwotaRodzina > 0) {
              addToMap("$decyzjaDps.oplataRodziny" + ind, NumberUtils.getProperPolishDouble(kwotaRodzina));
            } else {
              addToMap("$decyzjaDps.oplataRodziny" + ind, "");
            }
          }
          // Percentages and fee amounts are written once after all rows, from the full totals.
          if ((procentODplantosci2 != null) && (procentODplantosci2 > 0)) {
            addToMap("$decyzjaDps.procentOdplatnosci2" + ind, NumberUtils.getProperPolishDouble(procentODplantosci2));
            addToMap("$decyzjaDps.kwotaZOdplatnosci2" + ind, NumberUtils.getProperPolishDouble((kwotaOsoba + kwotaOps + kwotaRodzina) * procentODplantosci2 / 100));
          } else {
            addToMap("$decyzjaDps.procentOdplatnosci2" + ind, "");
            addToMap("$decyzjaDps.kwotaZOdplatnosci2" + ind, "");
          }
          if ((procentODplantosci1 != null) && (procentODplantosci1 > 0)) {
            addToMap("$decyzjaDps.procentOdplatnosci1" + ind, NumberUtils.getProperPolishDouble(procentODplantosci1));
            addToMap("$decyzjaDps.kwotaZOdplatnosci1" + ind, NumberUtils.getProperPolishDouble((kwotaOsoba + kwotaOps + kwotaRodzina) * procentODplantosci1 / 100));
          } else {
            addToMap("$decyzjaDps.procentOdplatnosci1" + ind, "");
            addToMap("$decyzjaDps.kwotaZOdplatnosci1" + ind, "");
          }
        }
      }

      // Each benefit overwrites this key, so the general template sees the last benefit's name.
      if (nazwaZasilku != null) {
        mapa.put("$decyzja.opisPrzyzZas", nazwaZasilku);
      }

      // Foster-care sets fill placeholders suffixed with indeks. The count is put as
      // "$swiadczenieRZ_ilosc" and used at line 3079 to expand the template.
      if ((zasilek.getZestaw() == 20 || zasilek.getZestaw() == 21 || zasilek.getZestaw() == 19 || zasilek.getZestaw() == 17 || zasilek.getZestaw() == 40 || zasilek.getZestaw() == 41 || zasilek.getZestaw() == 39 || zasilek.getZestaw() == 37 || zasilek.getZestaw() == 48) && swiadczenie != null) {

        // indeks is raised before use, so the first entry is 1, matching the template expansion,
        // which numbers the blocks from 1.
        indeks++;
        czyDecyzjaRz = true;
        double kwotaSwiad = 0, kwotaZnWlasne = 0, kwotaZnCentralne = 0;
        if (swiadczenie.getKwota() != null) {
          kwotaSwiad = swiadczenie.getKwota().doubleValue();
          kwotaZnWlasne = swiadczenie.getKwota().doubleValue();
        }
        if (swiadczenie.getKwota2() != null) {
          kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
          kwotaZnCentralne = swiadczenie.getKwota2().doubleValue();
        }
        // Amount keys per entry: total, own and central amounts, plus the total in words.
        mapa.put("$swiadczenieRZ.slownieKwota" + indeks, NumberUtils.getSpelletNumber(kwotaSwiad));
        mapa.put("$swiadczenieRZ.kwota" + indeks, NumberUtils.getProperPolishDouble(kwotaSwiad));
        mapa.put("$swiadczenieRZ.wlasneKwota" + indeks, NumberUtils.getProperPolishDouble(kwotaZnWlasne));
        mapa.put("$swiadczenieRZ.centralneKwota" + indeks, NumberUtils.getProperPolishDouble(kwotaZnCentralne));
        mapa.put("$swiadczenieRZ.centralneKwota" + indeks, NumberUtils.getProperPolishDouble(kwotaZnCentralne));
        StringBuilder rozbicieUsm = new StringBuilder();
        if (zasilek.getZestaw() == 22 || zasilek.getZestaw() == 42) {
          List<ZalacznikDoSwiadczenia> listaZalDoSwiadcz = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "RODZAJ_POM_UMS");
          if (listaZalDoSwiadcz != null && listaZalDoSwiadcz.size() > 0) {
            UsamodzielnienieRodzajPomocy usm = new UsamodzielnienieRodzajPomocy();
            rozbicieUsm.append("Wyszczególnienie pomocy rzeczowej dla usamodzielnianego:<br>");
            for (ZalacznikDoSwiadczenia zalacznikDoSwiadczenia : listaZalDoSwiadcz) {
              try {
                rozbicieUsm.append("-");
                rozbicieUsm.append(usm.getTekst(zalacznikDoSwiadczenia.getWartoscVarchar()));
                rozbicieUsm.append(" " + NumberUtils.getProperPolishDouble(zalacznikDoSwiadczenia.getWartoscNumeric().doubleValue()));
                rozbicieUsm.append("<br>");

              } catch (Exception e) {
                log.error(e.getMessage() + " brak wyszczegolnienia");
              }

            }
          }
        }
        mapa.put("$swiadczenieRZ.usamRozbicie" + indeks, rozbicieUsm.toString());
        if (nazwaZasilku != null) {
          mapa.put("$swiadczenieRZ_opis" + indeks, nazwaZasilku);
        }
        if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
          // The payment method is taken from the first element of the schedule set in that set's
          // iteration order.
          String sposobR = new ArrayList<Harmonogram>(swiadczenie.getHarmonogramy()).get(0).getSposobRealizacji();
          // A method code that is not in the dictionary stores null.
          mapa.put("$swiadczenieRZ_sposob" + indeks, mapaSposobow.get(sposobR));
        }
        // The dates go in twice, numeric and in words; an exception in this group is swallowed and
        // leaves the remaining date keys unset.
        try {
          if (swiadczenie.getDataDo() != null) {
            mapa.put("$swiadczenieRZ_Data_do" + indeks, DateUtils.getDataString(swiadczenie.getDataDo()));
          }
          if (swiadczenie.getDataDo() != null) {
            // Worded form: day, the month word from Miesiace.miesiaceOdDo, the year and "r.".
            mapa.put("$swiadczenieRZ_slownie_Data_Do" + indeks, DateUtils.getDzienZDaty(swiadczenie.getDataDo()) + " " + Miesiace.miesiaceOdDo.get("" + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())) + " " + DateUtils.getRokZDaty(swiadczenie.getDataDo()) + " r.");
          }
          if (swiadczenie.getDataDo() == null) {
            mapa.put("$swiadczenieRZ_Data_do" + indeks, "odwołania");
          }
          if (swiadczenie.getDataDo() == null) {
            mapa.put("$swiadczenieRZ_slownie_Data_Do" + indeks, "odwołania");
          }
          DateUtils.getDataString(swiadczenie.getDataOd());
          if (swiadczenie.getDataOd() != null) {
            mapa.put("$swiadczenieRZ_Data_od" + indeks, DateUtils.getDataString(swiadczenie.getDataOd()));
          }
          if (swiadczenie.getDataOd() != null) {
            mapa.put("$swiadczenieRZ_slownie_Data_Od" + indeks, DateUtils.getDzienZDaty(swiadczenie.getDataOd()) + " " + Miesiace.miesiaceOdDo.get("" + DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())) + " " + DateUtils.getRokZDaty(swiadczenie.getDataOd()) + " r.");
          }
        } catch (Exception e) {
        }
        // Person keys are written only for non-null fields, so a missing field leaves its token
        // unreplaced.
        Osoba osoba = swiadczenie.getOsoba();
        if (osoba != null) {
          if (osoba.getImie() != null) {
            mapa.put("$swiadRZ_imie_os" + indeks, osoba.getImie());
          }
          if (osoba.getNazwisko() != null) {
            mapa.put("$swiadRZ_nazwisko_os" + indeks, osoba.getNazwisko());
          }
          if (osoba.getPesel() != null) {
            mapa.put("$swiadRZ_PESEL_os" + indeks, osoba.getPesel());
          }
          try {
            if (osoba.getDataUr() != null) {
              mapa.put("$swiadRZ_dataUr_os" + indeks, DateUtils.getDataString(osoba.getDataUr()));
            }
          } catch (Exception e) {
          }
          if (osoba.getMiejscowosc() != null) {
            mapa.put("$swiadRZ_miejs_os" + indeks, osoba.getMiejscowosc());
          }
          if (osoba.getUlica() != null) {
            mapa.put("$swiadRZ_ulica_os" + indeks, osoba.getUlica());
          }
          if (osoba.getNrDomu() != null) {
            mapa.put("$swiadRZ_nrDomu_os" + indeks, osoba.getNrDomu());
          }
          if (osoba.getNrLokalu() != null) {
            mapa.put("$swiadRZ_nrLok_os" + indeks, osoba.getNrLokalu());
          }
          if (osoba.getPoczta() != null) {
            mapa.put("$swiadRZ_Pocz_os" + indeks, osoba.getPoczta());
          }
          if (osoba.getKodPocztowy() != null) {
            mapa.put("$swiadRZ_KodPocz_os" + indeks, osoba.getKodPocztowy());
          }
          try {
            if (osoba.getKodPocztowy() != null) {
              // The family's foster-care status label comes from KodStatusuPieczyZastepczej; any
              // failure, such as a person without a family, is printed and the key is left out.
              mapa.put("$swiadRZ_Rodzina_KodRodziny" + indeks, KodStatusuPieczyZastepczej.getMapKodStatusPiecza().get(osoba.getRodzina().getKodStatusuPieczyZastepczej()));
            }
          } catch (Exception e) {
          	e.printStackTrace();
          }
          
          String umieszczenieDataDo = "";
          String umieszczenieDataOd = "";
          String umieszczenieDataUmieszczenia = "";
          String umieszczenieDataZawarcia = "";
          String umieszczenieNazwaRodzinyBiologicznej = "";
          String umieszczenieNrInterwencjiPolicji = "";
          String umieszczenieNrUrzedowy = "";
          String umieszczeniePodstawaUmieszczenia = "";
          String umieszczeniePowodOpis = "";
          String umieszczenieRodzRodzinyZas = "";

          String rodzinaZastNazwaRodziny = "";

          String orzeczenieDataOrzeczenia = "";
          String orzeczenieDataPrzebywaniaDo = "";
          String orzeczenieDataPrzebywaniaOd = "";
          String orzeczenieDataUprawomocnienia = "";
          String orzeczenieInformacjeNtUmieszczenia = "";
          String orzeczenieNazwaRz = "";
          String orzeczenieNrAkt = "";
          String orzeczenieNrSygnatury = "";
          String orzeczenieNazwaSadu = "";

          // The client's family id scopes the placement lookup below, so a client without a family
          // throws there.
          Osoba klient = decyzja.getOsoba();
          // Placement data is looked up for the benefit's person within the family of the
          // decision's client. When no placement is found, all placement and court-order
          // placeholders print as "".
          UmieszczenieRz umieszczenie = osoba.getAktualneUmieszczenieWRodzinie(klient.getRodzina().getIdRodziny());

          if (umieszczenie != null) {
            umieszczenieDataDo = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataDo());
            umieszczenieDataOd = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataOd());
            umieszczenieDataUmieszczenia = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataUmieszczenia());
            umieszczenieDataZawarcia = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataZawarcia());
            umieszczenieNrInterwencjiPolicji = umieszczenie.getNrInterwencjiPolicji() != null ? umieszczenie.getNrInterwencjiPolicji() : "";
            umieszczenieNrUrzedowy = umieszczenie.getNrUrzedowy() != null ? umieszczenie.getNrUrzedowy() : "";
            umieszczeniePodstawaUmieszczenia = umieszczenie.getPodstawaUmieszczenia() != null ? RzPodstawaUmieszczenia.getTekstPodstawy(umieszczenie.getPodstawaUmieszczenia()) : "";
            umieszczeniePowodOpis = umieszczenie.getPowodOpis() != null ? umieszczenie.getPowodOpis() : "";



            try {
              // The foster family kind label uses the servlet-context dictionary
              // KODRODZAJURODZINYZASTEPCZEJ; a failure leaves it empty.
              List listaSlow = (List) servlet.getServletContext().getAttribute("KODRODZAJURODZINYZASTEPCZEJ");
              Map mapaSlow = MapUtils.getMapaFromListaSlow(listaSlow);
              umieszczenieRodzRodzinyZas = (String) mapaSlow.get(umieszczenie.getKodRodzinyZas().trim());
              int stop = 0;
            } catch (Exception e) { //nie znalazl mapy i slowa
              e.printStackTrace();
            }

            Rodzina rodzinaZast = umieszczenie.getZastRodzina();

            if (rodzinaZast != null) {
              rodzinaZastNazwaRodziny = rodzinaZast.getNazwaRodziny() != null ? rodzinaZast.getNazwaRodziny() : "";
            }

            Rodzina rodzinaBiol = umieszczenie.getBiolRodzina();

            if (rodzinaBiol != null) {
              umieszczenieNazwaRodzinyBiologicznej = rodzinaBiol.getNazwaRodziny() != null ? rodzinaBiol.getNazwaRodziny() : "";
            }

            OrzeczenieWyrokSadu orzeczenie = umieszczenie.getOrzeczenieWyrokSadu();

            if (orzeczenie != null) {
              orzeczenieDataOrzeczenia = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataOrzeczenia());
              orzeczenieDataPrzebywaniaOd = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataPrzebywaniaOd());
              orzeczenieDataPrzebywaniaDo = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataPrzebywaniaDo());
              orzeczenieDataUprawomocnienia = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataUprawomocnienia());
              orzeczenieInformacjeNtUmieszczenia = orzeczenie.getInformacjeNtUmieszczenia() != null ? orzeczenie.getInformacjeNtUmieszczenia() : "";

              Rodzina orzeczenieRodzinaZast = orzeczenie.getRodzinaZast();

              if (orzeczenieRodzinaZast != null) {
                orzeczenieNazwaRz = orzeczenieRodzinaZast.getNazwaRodziny() != null ? orzeczenieRodzinaZast.getNazwaRodziny() : "";
              }

              PodmiotGosp orzeczeniePodmiot = orzeczenie.getPodmiotGosp();

              if (orzeczeniePodmiot != null) {
                orzeczenieNazwaSadu = orzeczeniePodmiot.getNazwa() != null ? orzeczeniePodmiot.getNazwa() : "";
              }
              orzeczenieNrAkt = orzeczenie.getNrAkt() != null ? orzeczenie.getNrAkt() : "";
              orzeczenieNrSygnatury = orzeczenie.getNrSygnatury() != null ? orzeczenie.getNrSygnatury() : "";
            }
          }
          // All placement and court-order keys are written, empty when missing, so every indexed
          // token gets replaced.
          mapa.put("$umieszczenieDataDo" + indeks, umieszczenieDataDo);
          mapa.put("$umieszczenieDataOd" + indeks, umieszczenieDataOd);
          mapa.put("$umieszczenieDataUmieszczenia" + indeks, umieszczenieDataUmieszczenia);
          mapa.put("$umieszczenieDataZawarcia" + indeks, umieszczenieDataZawarcia);
          mapa.put("$umieszczenieNazwaRodzinyBiologicznej" + indeks, umieszczenieNazwaRodzinyBiologicznej);
          mapa.put("$umieszczenieNrInterwencjiPolicji" + indeks, umieszczenieNrInterwencjiPolicji);
          mapa.put("$umieszczenieNrUrzedowy" + indeks, umieszczenieNrUrzedowy);
          mapa.put("$umieszczeniePodstawaUmieszczenia" + indeks, umieszczeniePodstawaUmieszczenia);
          mapa.put("$umieszczeniePowodOpis" + indeks, umieszczeniePowodOpis);
          mapa.put("$umieszczenieRodzRodzinyZas" + indeks, umieszczenieRodzRodzinyZas);

          mapa.put("$rodzinaZastNazwaRodziny" + indeks, rodzinaZastNazwaRodziny);

          mapa.put("$orzeczenieDataOrzeczenia" + indeks, orzeczenieDataOrzeczenia);
          mapa.put("$orzeczenieDataPrzebywaniaDo" + indeks, orzeczenieDataPrzebywaniaDo);
          mapa.put("$orzeczenieDataPrzebywaniaOd" + indeks, orzeczenieDataPrzebywaniaOd);
          mapa.put("$orzeczenieDataUprawomocnienia" + indeks, orzeczenieDataUprawomocnienia);
          mapa.put("$orzeczenieInformacjeNtUmieszczenia" + indeks, orzeczenieInformacjeNtUmieszczenia);
          mapa.put("$orzeczenieNazwaRz" + indeks, orzeczenieNazwaRz);
          mapa.put("$orzeczenieNrAkt" + indeks, orzeczenieNrAkt);
          mapa.put("$orzeczenieNrSygnatury" + indeks, orzeczenieNrSygnatury);
          mapa.put("$orzeczenieNazwaSadu" + indeks, orzeczenieNazwaSadu);

        }
      }


      // Sets 22, 42 and 23 fill the "PCPR" placeholders. They share the same indeks counter with
      // the RZ sets.
      if ((zasilek.getZestaw() == 22 || zasilek.getZestaw() == 42 || zasilek.getZestaw() == 23) && swiadczenie != null) {
        // This branch shares the indeks counter, so the foster and PCPR entries of one decision
        // are numbered in a single sequence.
        indeks++;
        czyDecyzjaRz = true;
        double kwotaSwiad = 0, kwotaZnWlasne = 0, kwotaZnCentralne = 0;
        if (swiadczenie.getKwota() != null) {
          kwotaSwiad = swiadczenie.getKwota().doubleValue();
          kwotaZnWlasne = swiadczenie.getKwota().doubleValue();
        }
        if (swiadczenie.getKwota2() != null) {
          kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
          kwotaZnCentralne = swiadczenie.getKwota2().doubleValue();
        }
        mapa.put("$swiadczeniePCPR.slownieKwota" + indeks, NumberUtils.getSpelletNumber(kwotaSwiad));
        mapa.put("$swiadczeniePCPR.kwota" + indeks, NumberUtils.getProperPolishDouble(kwotaSwiad));
        mapa.put("$swiadczeniePCPR.wlasneKwota" + indeks, NumberUtils.getProperPolishDouble(kwotaZnWlasne));
        mapa.put("$swiadczeniePCPR.centralneKwota" + indeks, NumberUtils.getProperPolishDouble(kwotaZnCentralne));
        mapa.put("$swiadczeniePCPR.centralneKwota" + indeks, NumberUtils.getProperPolishDouble(kwotaZnCentralne));
        StringBuilder rozbicieUsm = new StringBuilder();
        // Set 22 lists material help items from RODZAJ_POM_UMS attachments as "-<label>
        // <amount><br>"; an item that fails is logged and leaves only its dash.
        if (zasilek.getZestaw() == 22) {
          List<ZalacznikDoSwiadczenia> listaZalDoSwiadcz = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "RODZAJ_POM_UMS");
          if (listaZalDoSwiadcz != null && listaZalDoSwiadcz.size() > 0) {
            UsamodzielnienieRodzajPomocy usm = new UsamodzielnienieRodzajPomocy();
            rozbicieUsm.append("Wyszczególnienie pomocy rzeczowej dla usamodzielnianego:<br>");
            for (ZalacznikDoSwiadczenia zalacznikDoSwiadczenia : listaZalDoSwiadcz) {
              try {
                rozbicieUsm.append("-");
                rozbicieUsm.append(usm.getTekst(zalacznikDoSwiadczenia.getWartoscVarchar()));
                rozbicieUsm.append(" " + NumberUtils.getProperPolishDouble(zalacznikDoSwiadczenia.getWartoscNumeric().doubleValue()));
                rozbicieUsm.append("<br>");
              } catch (Exception e) {
                log.error(e.getMessage() + " brak wyszczegolnienia");
              }
            }
          }
        }
        mapa.put("$swiadczeniePCPR.usamRozbicie" + indeks, rozbicieUsm.toString());
        if (nazwaZasilku != null) {
          mapa.put("$swiadczeniePCPR_opis" + indeks, nazwaZasilku);
        }
        if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
          String sposobR = new ArrayList<Harmonogram>(swiadczenie.getHarmonogramy()).get(0).getSposobRealizacji();
          mapa.put("$swiadczeniePCPR_sposob" + indeks, mapaSposobow.get(sposobR));
        }
        try {
          if (swiadczenie.getDataDo() != null) {
            mapa.put("$swiadczeniePCPR_Data_do" + indeks, DateUtils.getDataString(swiadczenie.getDataDo()));
          }
          if (swiadczenie.getDataDo() != null) {
            mapa.put("$swiadczeniePCPR_slownie_Data_Do" + indeks, DateUtils.getDzienZDaty(swiadczenie.getDataDo()) + " " + Miesiace.miesiaceOdDo.get("" + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())) + " " + DateUtils.getRokZDaty(swiadczenie.getDataDo()) + " r.");
          }
          if (swiadczenie.getDataDo() == null) {
            mapa.put("$swiadczeniePCPR_Data_do" + indeks, "odwołania");
          }
          if (swiadczenie.getDataDo() == null) {
            mapa.put("$swiadczeniePCPR_slownie_Data_Do" + indeks, "odwołania");
          }
          DateUtils.getDataString(swiadczenie.getDataOd());
          if (swiadczenie.getDataOd() != null) {
            mapa.put("$swiadczeniePCPR_Data_od" + indeks, DateUtils.getDataString(swiadczenie.getDataOd()));
          }
          if (swiadczenie.getDataOd() != null) {
            mapa.put("$swiadczeniePCPR_slownie_Data_Od" + indeks, DateUtils.getDzienZDaty(swiadczenie.getDataOd()) + " " + Miesiace.miesiaceOdDo.get("" + DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())) + " " + DateUtils.getRokZDaty(swiadczenie.getDataOd()) + " r.");
          }
        } catch (Exception e) {
        }
        Osoba osoba = swiadczenie.getOsoba();
        if (osoba != null) {

          if (osoba.getImie() != null) {
            mapa.put("$swiadPCPR_imie_os" + indeks, osoba.getImie());
          }
          if (osoba.getNazwisko() != null) {
            mapa.put("$swiadPCPR_nazwisko_os" + indeks, osoba.getNazwisko());
          }
          if (osoba.getPesel() != null) {
            mapa.put("$swiadPCPR_PESEL_os" + indeks, osoba.getPesel());
          }
          try {
            if (osoba.getDataUr() != null) {
              mapa.put("$swiadPCPR_dataUr_os" + indeks, DateUtils.getDataString(osoba.getDataUr()));
            }
          } catch (Exception e) {
          }
          if (osoba.getMiejscowosc() != null) {
            mapa.put("$swiadPCPR_miejs_os" + indeks, osoba.getMiejscowosc());
          }
          if (osoba.getUlica() != null) {
            mapa.put("$swiadPCPR_ulica_os" + indeks, osoba.getUlica());
          }
          if (osoba.getNrDomu() != null) {
            mapa.put("$swiadPCPR_nrDomu_os" + indeks, osoba.getNrDomu());
          }
          if (osoba.getNrLokalu() != null) {
            mapa.put("$swiadPCPR_nrLok_os" + indeks, osoba.getNrLokalu());
          }
          if (osoba.getPoczta() != null) {
            mapa.put("$swiadPCPR_Pocz_os" + indeks, osoba.getPoczta());
          }
          if (osoba.getKodPocztowy() != null) {
            mapa.put("$swiadPCPR_KodPocz_os" + indeks, osoba.getKodPocztowy());
          }
          String umieszczenieDataDo = "";
          String umieszczenieDataOd = "";
          String umieszczenieDataUmieszczenia = "";
          String umieszczenieDataZawarcia = "";
          String umieszczenieNazwaRodzinyBiologicznej = "";
          String umieszczenieNrInterwencjiPolicji = "";
          String umieszczenieNrUrzedowy = "";
          String umieszczeniePodstawaUmieszczenia = "";
          String umieszczeniePowodOpis = "";
          String umieszczenieRodzRodzinyZas = "";

          String rodzinaZastNazwaRodziny = "";

          String orzeczenieDataOrzeczenia = "";
          String orzeczenieDataPrzebywaniaDo = "";
          String orzeczenieDataPrzebywaniaOd = "";
          String orzeczenieDataUprawomocnienia = "";
          String orzeczenieInformacjeNtUmieszczenia = "";
          String orzeczenieNazwaRz = "";
          String orzeczenieNrAkt = "";
          String orzeczenieNrSygnatury = "";
          String orzeczenieNazwaSadu = "";

          Osoba klient = decyzja.getOsoba();
          // Same placement lookup as in the foster branch; the client must belong to a family.
          UmieszczenieRz umieszczenie = osoba.getAktualneUmieszczenieWRodzinie(klient.getRodzina().getIdRodziny());

          if (umieszczenie != null) {
            umieszczenieDataDo = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataDo());
            umieszczenieDataOd = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataOd());
            umieszczenieDataUmieszczenia = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataUmieszczenia());
            umieszczenieDataZawarcia = DateUtils.getDataStringIfNullEmptyString(umieszczenie.getDataZawarcia());
            umieszczenieNrInterwencjiPolicji = umieszczenie.getNrInterwencjiPolicji() != null ? umieszczenie.getNrInterwencjiPolicji() : "";
            umieszczenieNrUrzedowy = umieszczenie.getNrUrzedowy() != null ? umieszczenie.getNrUrzedowy() : "";
            umieszczeniePodstawaUmieszczenia = umieszczenie.getPodstawaUmieszczenia() != null ? RzPodstawaUmieszczenia.getTekstPodstawy(umieszczenie.getPodstawaUmieszczenia()) : "";
            umieszczeniePowodOpis = umieszczenie.getPowodOpis() != null ? umieszczenie.getPowodOpis() : "";

            try {
              List listaSlow = (List) servlet.getServletContext().getAttribute("KODRODZAJURODZINYZASTEPCZEJ");
              Map mapaSlow = MapUtils.getMapaFromListaSlow(listaSlow);
              umieszczenieRodzRodzinyZas = (String) mapaSlow.get(umieszczenie.getKodRodzinyZas().trim());
              int stop = 0;
            } catch (Exception e) { //nie znalazl mapy i slowa
              e.printStackTrace();
            }

            Rodzina rodzinaZast = umieszczenie.getZastRodzina();

            if (rodzinaZast != null) {
              rodzinaZastNazwaRodziny = rodzinaZast.getNazwaRodziny() != null ? rodzinaZast.getNazwaRodziny() : "";
            }

            Rodzina rodzinaBiol = umieszczenie.getBiolRodzina();

            if (rodzinaBiol != null) {
              umieszczenieNazwaRodzinyBiologicznej = rodzinaBiol.getNazwaRodziny() != null ? rodzinaBiol.getNazwaRodziny() : "";
            }

            OrzeczenieWyrokSadu orzeczenie = umieszczenie.getOrzeczenieWyrokSadu();

            if (orzeczenie != null) {
              orzeczenieDataOrzeczenia = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataOrzeczenia());
              orzeczenieDataPrzebywaniaOd = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataPrzebywaniaOd());
              orzeczenieDataPrzebywaniaDo = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataPrzebywaniaDo());
              orzeczenieDataUprawomocnienia = DateUtils.getDataStringIfNullEmptyString(orzeczenie.getDataUprawomocnienia());
              orzeczenieInformacjeNtUmieszczenia = orzeczenie.getInformacjeNtUmieszczenia() != null ? orzeczenie.getInformacjeNtUmieszczenia() : "";

              Rodzina orzeczenieRodzinaZast = orzeczenie.getRodzinaZast();

              if (orzeczenieRodzinaZast != null) {
                orzeczenieNazwaRz = orzeczenieRodzinaZast.getNazwaRodziny() != null ? orzeczenieRodzinaZast.getNazwaRodziny() : "";
              }

              PodmiotGosp orzeczeniePodmiot = orzeczenie.getPodmiotGosp();

              if (orzeczeniePodmiot != null) {
                orzeczenieNazwaSadu = orzeczeniePodmiot.getNazwa() != null ? orzeczeniePodmiot.getNazwa() : "";
              }
              orzeczenieNrAkt = orzeczenie.getNrAkt() != null ? orzeczenie.getNrAkt() : "";
              orzeczenieNrSygnatury = orzeczenie.getNrSygnatury() != null ? orzeczenie.getNrSygnatury() : "";
            }
          }
          mapa.put("$umieszczenieDataDo" + indeks, umieszczenieDataDo);
          mapa.put("$umieszczenieDataOd" + indeks, umieszczenieDataOd);
          mapa.put("$umieszczenieDataUmieszczenia" + indeks, umieszczenieDataUmieszczenia);
          mapa.put("$umieszczenieDataZawarcia" + indeks, umieszczenieDataZawarcia);
          mapa.put("$umieszczenieNazwaRodzinyBiologicznej" + indeks, umieszczenieNazwaRodzinyBiologicznej);
          mapa.put("$umieszczenieNrInterwencjiPolicji" + indeks, umieszczenieNrInterwencjiPolicji);
          mapa.put("$umieszczenieNrUrzedowy" + indeks, umieszczenieNrUrzedowy);
          mapa.put("$umieszczeniePodstawaUmieszczenia" + indeks, umieszczeniePodstawaUmieszczenia);
          mapa.put("$umieszczeniePowodOpis" + indeks, umieszczeniePowodOpis);
          mapa.put("$umieszczenieRodzRodzinyZas" + indeks, umieszczenieRodzRodzinyZas);

          mapa.put("$rodzinaZastNazwaRodziny" + indeks, rodzinaZastNazwaRodziny);

          mapa.put("$orzeczenieDataOrzeczenia" + indeks, orzeczenieDataOrzeczenia);
          mapa.put("$orzeczenieDataPrzebywaniaDo" + indeks, orzeczenieDataPrzebywaniaDo);
          mapa.put("$orzeczenieDataPrzebywaniaOd" + indeks, orzeczenieDataPrzebywaniaOd);
          mapa.put("$orzeczenieDataUprawomocnienia" + indeks, orzeczenieDataUprawomocnienia);
          mapa.put("$orzeczenieInformacjeNtUmieszczenia" + indeks, orzeczenieInformacjeNtUmieszczenia);
          mapa.put("$orzeczenieNazwaRz" + indeks, orzeczenieNazwaRz);
          mapa.put("$orzeczenieNrAkt" + indeks, orzeczenieNrAkt);
          mapa.put("$orzeczenieNrSygnatury" + indeks, orzeczenieNrSygnatury);
          mapa.put("$orzeczenieNazwaSadu" + indeks, orzeczenieNazwaSadu);

        }

      }
      
      // Benefits that are neither DPS nor meals are appended as their "przyznanie" block. When
      // there is no print template, only the name is appended, plus the range for "US" codes.
      if (swiadczenie.getKodSwiadczenia().length() > 2 && !swiadczenie.getKodSwiadczenia().substring(0, 3).equals("DPS") && !swiadczenie.getKodSwiadczenia().startsWith("POSILEK")) {

        // With a print definition, the built block is appended even when this benefit's branch
        // left it empty.
        if (zasilek_wydruk != null) {
          // Office parameter 47 set to "0" separates items with a non-breaking space instead of a
          // line break.
          if (ops.getParametryValue("47") != null && ops.getParametryValue("47").equals("0")) {
            zasilekDecyzjaOpis = zasilekDecyzjaOpis + przyznanie + "&nbsp;";
          } else {
            zasilekDecyzjaOpis = zasilekDecyzjaOpis + przyznanie + "<br />";
          }
        } else { //domyslne wyprintowanie jesli brak spersonalizowanego dla zasilku
          // Without a definition only the name is added, and only codes starting with "US" get the
          // period and a break.
          zasilekDecyzjaOpis = zasilekDecyzjaOpis + nazwaZasilku;
          if (swiadczenie.getKodSwiadczenia().substring(0, 2).equals("US")) {
            zasilekDecyzjaOpis = zasilekDecyzjaOpis + " " + termin + "<br>";
          }
        }
        // lp advances once per appended benefit, so block numbers follow the sorted benefit order.
        lp++;
        termin = "";
        harmonogramOpis = "";
        terminOpis = "";
        // The accumulated text is logged at warn level after every benefit.
        log.warn(zasilekDecyzjaOpis);
      }


      // A meal block was built in terminOpis. It is appended here, and the item number moves on.
      if (swiadczenie.getKodSwiadczenia().length() >= 7 && swiadczenie.getKodSwiadczenia().substring(0, 7).equals("POSILEK")) {
        // Meal benefits append terminOpis, which the meal branch set to its finished block,
        // followed by a break.
        lp++;
        termin = "";
        harmonogramOpis = "";
        zasilekDecyzjaOpis = zasilekDecyzjaOpis + terminOpis + "<br>";
        terminOpis = "";
      }
      // dla wszystkich
      mapa.put("$terminWyplaty", mapaTerminow.get(harmonogram.getTerminRealizacji()));
      // Decision-wide term and method come from the last row visited for the last benefit; unknown
      // codes store null.
      mapa.put("$sposobWyplaty", mapaSposobow.get(harmonogram.getSposobRealizacji()));

    }//while swiadczenie
    // The count of foster and PCPR entries, put as an Integer.
    mapa.put("$swiadczenieRZ_ilosc", indeks);
    mapa.put("$okresowy.sumaWyplat", NumberUtils.getProperPolishDouble(sumaWyplat));
    // Data from a suspended decision is added after the loop, so it can override benefit
    // placeholders with the same name.
    putDaneZDecWstrzymywanejDoMapy(decyzja, mapa, session);
    String preview = request.getParameter("preview");
    mapa.put("$decyzja.zasilkiPrzyznane", zasilekDecyzjaOpis);
    mapa.put("$decyzja.obciazenia", obciazeniaOpis);
    // Recipient keys are always written, empty when no other recipient was found.
    mapa.put("$odbiorca.imie", odbiorcaImie);
    mapa.put("$odbiorca.nazwisko", odbiorcaNazwisko);
    mapa.put("$odbiorca.adres1_1", odbiorcaAdres[0]);
    mapa.put("$odbiorca.adres1_2", odbiorcaAdres[1]);
    // The general decision data is added after all benefit placeholders.
    mapa = wypelnijMape(mapa, decyzja, ops);
    // The template text is expanded and then parsed against the finished map.
    String trescSzablonu = szablon.getTresc();
    // Templates for foster-care and DPS decisions are expanded for the number of indexed entries
    // before parsing. Both DPS flags use the same person count, ind.
    if (czyDecyzjaRz) {
      // Repeats each [!]…[/!] block once per foster or PCPR entry.
      trescSzablonu = przetowrzTrescSzablonuDlaRZ(trescSzablonu, indeks);
    }
    if (czyDecyzjaDPS3etapy) {
      trescSzablonu = przetowrzTrescSzablonuDlaDPS(trescSzablonu, ind);
    }
    if (czyDecyzjaDPS) {
      trescSzablonu = przetowrzTrescSzablonuDlaDPS(trescSzablonu, ind);
    }
    // Without "preview", the parsed print is returned and also stored as a request attribute. A
    // template that the parser rejects yields an error message and an empty string.
    if (preview == null) {
      try {
        // ParseWydruk fills the template from the map; an IllegalArgumentException from it is
        // reported through the request instead of propagating.
        String wydruk = ParseWydruk.parseToString(mapa, trescSzablonu);
        request.setAttribute("wydruk", wydruk);
        return wydruk;
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        request.setAttribute("wydruk", "Blad w wydruku decyzji  - zle zdefiniowany szablon przyznaje ");
        return "";
      }
    } else {
      // In preview mode, the form in the session is reused and reset, or created if there is none.
      // It is set read-only.
      DecyzjaDoWydrukuForm decyzjaDoWydrukuForm = null;
      if (request.getSession().getAttribute("DecyzjaDoWydrukuForm") != null) {
        decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm) request.getSession().getAttribute("DecyzjaDoWydrukuForm");
        // reset clears the reused form before it receives the new print.
        decyzjaDoWydrukuForm.reset(mapping, request);
        decyzjaDoWydrukuForm.setMutable(false);
      } else {
        decyzjaDoWydrukuForm = new DecyzjaDoWydrukuForm();
        decyzjaDoWydrukuForm.setMutable(false);
        session.setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
      }
      // A print already stored for the decision is shown as it is. Only when there is none is a
      // new one rendered, without the HTML header.
      if (decyzja.getDecyzjaDoWydruku() != null) {
        decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
      } else {
        DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
        decyzjaDoWydruku.setDecyzja(decyzja);
        decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, trescSzablonu));
        decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
      }
      request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
    }
    // Preview mode always returns null; the entry points use that to pick the preview forward.
    return null;

  }

	// buduje tresc oswiadczenia dla decyzji; bez parametru "preview" zwraca gotowy wydruk,
	// w przeciwnym razie zapisuje tresc w formularzu DecyzjaDoWydrukuForm w sesji
	public String drukujOswiadczenieDoStringa(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, String idDecyzji, String idSzablonu) throws Exception {
		// Builds a statement. It follows the grant builder for sets 1, 3, 30 and 31 only, and
		// fills either the template chosen by idSzablonu or the decision's statement template.
		HttpSession session = request.getSession();
		// Reset on every call so placeholder values from an earlier printout never leak into this
		// one.
		mapa = new HashMap();
		double sumaKwotaPosilek = 0.0d;
		double sumaKwotaZprocent2 = 0.0d;
		BigDecimal suma = new BigDecimal(0);
		Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
		boolean czyDecyzjaRz = false;
		boolean czyDecyzjaDPS3etapy = false;
		boolean czyDecyzjaDPS = false;
		SzablonWydruku szw = null;
		// A missing or failing template lookup is swallowed on purpose. A null result falls back
		// to the decision's own statement template.
		try {
			
			szw = szablonWydrukuService.findById(idSzablonu);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SzablonWydruku szablon = null;
		// A null template from both sources is not noticed here; it fails only when its text is
		// read at the end.
		if(szw==null){
			szablon = decyzja.getSzablonOswiadczenia();
		}else{
			szablon = szw;
		}
		
		// The user's settings drive end-date wording, separators and whether payout dates are
		// printed, so the printout cannot be built without them.
		DaneUzytkownika ops = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		if(ops==null){
			throw new Exception("ops w wydruk decyzje jest null");
		}
		// Benefits come from the same service call as in the grant builder.
		List listaSwiadczen = swiadczenieService.listaSwiadczenWDecyzji(decyzja);
		// sortowanie: nazwisko, imie, potem opis swiadczenia malejaco
		List listaSwiadczenDoSortowania = new ArrayList(listaSwiadczen);
		// Orders by surname, then first name, then benefit description in descending order. A code
		// unknown to ZasilkiUtils, or a null name, would throw here.
		Comparator c = new Comparator() {
			public int compare(Object arg0, Object arg1) {
				Swiadczenie o1 = (Swiadczenie) arg0;
				Swiadczenie o2 = (Swiadczenie) arg1;
				int nazwiskaCompare = o1.getOsoba().getNazwisko().compareTo(o2.getOsoba().getNazwisko());
				int imionaCompare = o1.getOsoba().getImie().compareTo(o2.getOsoba().getImie());
				ZasilekBean zb1 = ZasilkiUtils.getZasilekByKod(o1.getKodSwiadczenia());
				ZasilekBean zb2 = ZasilkiUtils.getZasilekByKod(o2.getKodSwiadczenia());
				String opisSw1 = zb1.getOpisDoBox();
				String opisSw2 = zb2.getOpisDoBox();
				int swiadczeniaCompare = -opisSw1.compareTo(opisSw2);
				if (nazwiskaCompare != 0) {
					return nazwiskaCompare;
				} else if (imionaCompare != 0) {
					return imionaCompare;
				} else {
					return swiadczeniaCompare;
				}
			}
		};
		Collections.sort(listaSwiadczenDoSortowania, c);
		// Term and method labels come from the same session dictionaries as in the grant builder.
		Map mapaTerminow = MapUtils.getMapaFromListaSlow((List)session.getAttribute("TERMIN_REALIZACJI"));
		Map mapaSposobow = MapUtils.getMapaFromListaSlow((List)session.getAttribute("SPOSOB_REALIZACJI"));
		
		
		Iterator it = listaSwiadczenDoSortowania.iterator();
		Zasilek zasilek_wydruk = null;
		String zasilekDecyzjaOpis = "";
		String harmonogramOpis = "";
		String terminOpis = "";
		String obciazeniaOpis = "";
		String odbiorcaImie = "";
		String odbiorcaNazwisko = "";
		String[] odbiorcaAdres = {"",""};
		int lp=1;
		double sumaWyplat = 0;
		int indeks = 0;
		int ind = 0;
		Set zestawy = new HashSet();
		// Only sets 1, 3, 30 and 31 build a block here. For other sets przyznanie stays empty, so
		// with a print definition an empty block is appended, and without one only the name.
		while(it.hasNext()){
			Swiadczenie swiadczenie = (Swiadczenie)it.next();
			ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			String zestawString = zasilek.getZestawString();
			String nazwaZestawu = zasilek.getNazwaZestawu();
			String nazwaZasilku =  zasilek.getOpisDoDecyzji();
            String terminOdZnacznik;
            String terminDoZnacznik;
			// Text date in the form "day month-word year r.". The month word comes from
			// Miesiace.miesiaceOdDo, keyed by the month number as a string.
			String terminOd = ""+DateUtils.getDzienZDaty(swiadczenie.getDataOd())+" " + Miesiace.miesiaceOdDo.get(""+DateUtils.getMiesiacZDaty(swiadczenie.getDataOd()))+" "+DateUtils.getRokZDaty(swiadczenie.getDataOd())+" r. ";
			terminOdZnacznik = terminOd;
			if(swiadczenie.getDataDo()!=null){
				String terminDo = ""+DateUtils.getDzienZDaty(swiadczenie.getDataDo())+" " + Miesiace.miesiaceOdDo.get(""+DateUtils.getMiesiacZDaty(swiadczenie.getDataDo()))+" "+DateUtils.getRokZDaty(swiadczenie.getDataDo())+" r.";
				terminDoZnacznik = terminDo;
			}else if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length()>0){
				terminDoZnacznik = ops.getOdwolanieText().trim();
			}else terminDoZnacznik = "odwołania";
			// Period text for the name-only fallback of "US" codes.
			String termin = "od "+terminOd+" do "+terminDoZnacznik+"<br>";
			Harmonogram harmonogram = new Harmonogram();
			// The full row list, used here only for the entity tokens.
			List listaHarmonogram = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
			List listaHarmonogramBezPodmiotu = harmonogramService.findBySwiadczenieIdNullPodmiot(swiadczenie.getIdSwiadczenia());
			boolean czyRozneTerminy = harmonogramService.czyRozneTerminy(swiadczenie.getIdSwiadczenia());
			// When the user chooses to print payout dates, each schedule period is treated as
			// having different terms, so the per-period terms print instead of one summary.
			if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
				czyRozneTerminy=true;
			}
			// A benefit for someone other than the decision's person prefers the main benefit
			// definition. The decision's own person prefers the alternative one. Each falls back
			// to the other when nothing is found.
			if(swiadczenie.getOsoba().getIdOsoby().intValue()!=decyzja.getOsoba().getIdOsoby().intValue()){
				zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
				if(zasilek_wydruk==null){
					zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
				}
			}else{
				zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
				if(zasilek_wydruk==null){
					zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
				}
			}
			String przyznanie = "";
			String wydrukSzczegolySzablon = "";
			// Zestaw 1 and 3 build their details from schedule rows that have no business entity
			// attached.
			if(zasilek.getZestaw()==3||zasilek.getZestaw()==1){
				// lista1 is consumed by the grouping loop below; generated months are appended to
				// it first.
				List lista1 = harmonogramService.findBySwiadczenieIdNullPodmiot(swiadczenie.getIdSwiadczenia());
				List lista2 = new ArrayList();
				Harmonogram harmOstatni = harmonogramService.findOstatniaPozycjaHarmonogramu(swiadczenie);
				Date ostatniHarmData = null;
				if(harmOstatni!=null){
					ostatniHarmData = harmOstatni.getDataZa();					
				}
				double kwota = 0.0;
				double kwotaCen = 0.0;
				double kwotaTemp = 0.0;
				double kwotaCenTemp = 0.0;
				String dataPoczatekZnacznik = "";
				String dataKoniecZnacznik = "";
				double kwotaZnacznik = 0.0;
				double kwotaCentralnaZnacznik = 0.0;
				double kwotaWlasnaZnacznik = 0.0;
				String miesiecznieZnacznik = "";
				String terminZnacznik = "";
				String sposobZnacznik = "";
				String terminZnacznikPodsumowanie = "";
				String sposobZnacznikPodsumowanie = "";
				String wydrukSzczegoly = "";
				String wydrukSzczegolyZnacznik = "";
				String terminDataZnacznik = "";
				List listaWydruk = new ArrayList();
				// szablony wydruku zasilku, a gdy ich brak - domyslne
				if(zasilek_wydruk!=null&&zasilek_wydruk.getWydruk()!=null&&zasilek_wydruk.getWydrukSzczegoly()!=null){
					przyznanie = zasilek_wydruk.getWydruk();
					wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
				}else{
					przyznanie = "$lp. $nazwaZasilku <br> "+
					"$szczegoly<br>"+
					"Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
					wydrukSzczegolySzablon = "- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
				}
				
				double kwotaSwiadTemp = 0.0;
				// dopisanie brakujacych miesiecy harmonogramu az do daty zakonczenia swiadczenia
				if(swiadczenie.getDataDo()!=null&&ostatniHarmData!=null&& DateUtils.isSmollestDate(DateUtils.getDataString(ostatniHarmData), DateUtils.getDataString(swiadczenie.getDataDo()))){
					// Cursor for generated months, starting at the last stored row's date.
					Date dataTemp = new Date(harmOstatni.getDataZa().getTime());
					// Advances month by month until both the month and the year reach the end
					// date's.
					while(DateUtils.getMiesiacZDaty(dataTemp)<DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())
							|| DateUtils.getRokZDaty(dataTemp)<DateUtils.getRokZDaty(swiadczenie.getDataDo())){
						dataTemp = DateUtils.getData(DateUtils.addMonth(dataTemp, 1));
						Harmonogram harmNew = new Harmonogram();
						harmNew.setDataZa(dataTemp);
						// The final month is prorated by day. For example, 300 in a 30-day month
						// ending on the 10th gives 300 / 30 * 10 = 100. Unlike the branch below,
						// this line assumes the last row's amount is not null.
						if(DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())==DateUtils.getMiesiacZDaty(dataTemp)&&DateUtils.getRokZDaty(swiadczenie.getDataDo())==DateUtils.getRokZDaty(dataTemp)){
							kwotaSwiadTemp = harmOstatni.getKwota().doubleValue()/ new Integer(DateUtils.getDzienZDaty(DateUtils.getData(DateUtils.getLastDayOfMonth(DateUtils.getDataString(swiadczenie.getDataDo()))))).intValue();
							kwotaSwiadTemp = kwotaSwiadTemp*((double) DateUtils.getDzienZDaty(swiadczenie.getDataDo()));
						}else{
							if(harmOstatni.getKwota()!=null){
								kwotaSwiadTemp = harmOstatni.getKwota().doubleValue();
							}else {
								kwotaSwiadTemp = 0d;
							}
						}
						// Only the own amount is prorated here; the central amount is copied from
						// the last stored row for every generated month, including the final one.
						harmNew.setKwota(new BigDecimal (kwotaSwiadTemp));
						harmNew.setKwotaCentralna(harmOstatni.getKwotaCentralna());
						harmNew.setSposobRealizacji(harmOstatni.getSposobRealizacji());
						harmNew.setTerminRealizacji(harmOstatni.getTerminRealizacji());
						harmNew.setDataRealizacji(dataTemp);
						harmNew.setPodmiotGospodarczy(harmOstatni.getPodmiotGospodarczy());
						lista1.add(harmNew);
					}
				}
				// Groups the rows into runs. The first remaining row is taken, and every later row
				// whose position equals it is removed and gathered with it.
				while(lista1.size()>0){
					harmonogram = (Harmonogram)lista1.get(0);
					lista2 = new ArrayList();
					PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
					pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
					pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
					pozycja.setDataPoczatek(DateUtils.getDataString(harmonogram.getDataZa()));
					// kwota and kwotaCen keep their previous values when a row's amount is null,
					// so a null amount repeats the last amount seen.
					if(harmonogram.getKwota()!=null){
						kwota = harmonogram.getKwota().doubleValue();
					}
					if(harmonogram.getKwotaCentralna()!=null){
						kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
					}
					// The statement sums own and central amounts for every set, set 1 included:
					// own 400 and central 100 give 500.
					pozycja.setKwota(kwota+kwotaCen);
					pozycja.setKwotaCentralne(kwotaCen);
					pozycja.setKwotaWlasne(kwota);
					pozycja.setDataWyplaty(DateUtils.getDataString(harmonogram.getDataRealizacji()));
					if(zasilek.getZestaw()==1){
						pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
					}else{
						if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
							pozycja.setTerminRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
						}else{
							pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
						}
					}
					
					lista2.add(pozycja);
					lista1.remove(0);
					for(int nrHarmonogramu=0; nrHarmonogramu<lista1.size(); nrHarmonogramu++){
						harmonogram = (Harmonogram)lista1.get(nrHarmonogramu);
						PozycjaHarmonogramuObject pozycjaTemp = new PozycjaHarmonogramuObject();
						pozycjaTemp.setTerminRealizacji(harmonogram.getTerminRealizacji());
						pozycjaTemp.setSposobRealizacji(harmonogram.getSposobRealizacji());
						// Compared rows start on the first day of the month, while the seed row
						// keeps its exact date. Whether they still match depends on
						// PozycjaHarmonogramuObject.equals.
						pozycjaTemp.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
						if(harmonogram.getKwota()!=null){
							kwotaTemp = harmonogram.getKwota().doubleValue();
						}
						if(harmonogram.getKwotaCentralna()!=null){
							kwotaCenTemp = harmonogram.getKwotaCentralna().doubleValue();
						}
						pozycjaTemp.setKwota(kwotaTemp+kwotaCenTemp);
						pozycjaTemp.setKwotaCentralne(kwotaCenTemp);
						pozycjaTemp.setKwotaWlasne(kwotaTemp);
						pozycjaTemp.setDataWyplaty(DateUtils.getDataString(harmonogram.getDataRealizacji()));
						
						// PozycjaHarmonogramuObject.equals decides which rows join the group.
						if(pozycja.equals(pozycjaTemp)){
							lista1.remove(nrHarmonogramu);
							lista2.add(pozycjaTemp);
							// Steps back after the removal so that the element shifted into this
							// index is not skipped.
							nrHarmonogramu--;
						}
					}
					// Checks the recipient by reference against the benefit's person and the
					// decision's person. The last such recipient seen across all benefits ends up
					// in the printout.
					if(harmonogram.getOsoba()!=null && harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getOsoba()
							&& harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()){
						// odbiorca inny niz osoba swiadczenia i osoba decyzji
						odbiorcaImie = harmonogram.getOsoba().getImie();
						odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
						odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
					}
					for(int nrPozycji=0; nrPozycji<lista2.size(); nrPozycji++){
						PozycjaHarmonogramuObject pozycjaTemp = (PozycjaHarmonogramuObject)lista2.get(nrPozycji);
						// These end as the last group member's values.
						kwotaZnacznik = pozycjaTemp.getKwota();
						kwotaCentralnaZnacznik = pozycjaTemp.getKwotaCentralne();
						kwotaWlasnaZnacznik = pozycjaTemp.getKwotaWlasne();
						terminDataZnacznik = pozycjaTemp.getDataWyplaty();
						// The first row of a run sets its start date and its descriptions. When
						// terms differ, the summary fields are blanked.
						if(nrPozycji==0){
							dataPoczatekZnacznik = DateUtils.getFirstDayOfMonth(pozycjaTemp.getDataPoczatek());
							if(czyRozneTerminy){
								terminZnacznikPodsumowanie = "";
								sposobZnacznikPodsumowanie = "";
							}else{
								if(pozycjaTemp.getTerminRealizacji()!=null && mapaTerminow.get(pozycjaTemp.getTerminRealizacji())!=null)
									terminZnacznikPodsumowanie = mapaTerminow.get(pozycjaTemp.getTerminRealizacji()).toString();
								else
									terminZnacznikPodsumowanie = "";
								if(pozycjaTemp!= null && mapaSposobow.get(pozycjaTemp.getSposobRealizacji())!=null)
									sposobZnacznikPodsumowanie = mapaSposobow.get(pozycjaTemp.getSposobRealizacji()).toString();
							}
							if(pozycjaTemp.getTerminRealizacji()!=null && mapaTerminow.get(pozycjaTemp.getTerminRealizacji())!=null){
								terminZnacznik = mapaTerminow.get(pozycjaTemp.getTerminRealizacji()).toString();
							}else {
								terminZnacznik = "";
								if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
									terminDataZnacznik = pozycjaTemp.getTerminRealizacji();
								}
							}
							if(pozycjaTemp.getSposobRealizacji()!=null && mapaSposobow.get(pozycjaTemp.getSposobRealizacji())!=null)
								sposobZnacznik = mapaSposobow.get(pozycjaTemp.getSposobRealizacji()).toString();
						}
						// A run that starts in the benefit's first month begins on the exact start
						// date instead of the 1st.
						if(nrPozycji==0&&czyTenSamRokMiesiac(DateUtils.getDataString(swiadczenie.getDataOd()),pozycjaTemp.getDataPoczatek())){
							dataPoczatekZnacznik = DateUtils.getDataString(swiadczenie.getDataOd());
						}
						
						// The last row of a run sets its end. An open-ended benefit whose run
						// reaches December ends with the end wording. In the benefit's final month
						// the run ends on the end date, and otherwise on the last day of its
						// month.
						if(nrPozycji==lista2.size()-1){
							if(swiadczenie.getDataDo()==null&&DateUtils.getMiesiacZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek()))==12){
								if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length()>0){
									dataKoniecZnacznik = ops.getOdwolanieText().trim();
								}else dataKoniecZnacznik = "odwołania";	
							}else{
								if(swiadczenie.getDataDo()!=null&&czyTenSamRokMiesiac(pozycjaTemp.getDataPoczatek(),DateUtils.getDataString(swiadczenie.getDataDo()))){
									dataKoniecZnacznik = DateUtils.getDataString(swiadczenie.getDataDo());
								}else{
									dataKoniecZnacznik = DateUtils.getLastDayOfMonth(pozycjaTemp.getDataPoczatek());	
								}
							}
						}
					}
					pozycja = new PozycjaHarmonogramuObject();
					pozycja.setDataPoczatek(dataPoczatekZnacznik);
					pozycja.setDataKoniec(dataKoniecZnacznik);
					pozycja.setKwota(kwotaZnacznik);
					pozycja.setKwotaCentralne(kwotaCentralnaZnacznik);
					pozycja.setKwotaWlasne(kwotaWlasnaZnacznik);
					pozycja.setSposobRealizacji(sposobZnacznik);
					pozycja.setTerminRealizacji(terminZnacznik);
					if(ops.getCzyDrukowacTerminyDecyzja()!=null && ops.getCzyDrukowacTerminyDecyzja().intValue()==1){
						pozycja.setDataWyplaty(terminDataZnacznik);
					}
					// One printed position per group.
					listaWydruk.add(pozycja);
				}
				Iterator itWydruk = listaWydruk.iterator();
				while(itWydruk.hasNext()){
					PozycjaHarmonogramuObject pozycja = (PozycjaHarmonogramuObject)itWydruk.next();
					// "miesięcznie" is added only when a period spans more than one calendar
					// month.
					if(!czyTenSamRokMiesiac(pozycja.getDataPoczatek(),pozycja.getDataKoniec())){
						miesiecznieZnacznik = "miesięcznie";
					}else miesiecznieZnacznik = "";
					wydrukSzczegoly = wydrukSzczegolySzablon;
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", pozycja.getDataPoczatek());
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_do" , pozycja.getDataKoniec());
					// $kwotaSlownie must be replaced before $kwota, because $kwota is a prefix of
					// it and would otherwise corrupt it.
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", NumberUtils.getSpelletNumber(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$wlasneKwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaWlasne()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$centralneKwota", NumberUtils.getProperPolishDouble(pozycja.getKwotaCentralne()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
					wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", pozycja.getTerminRealizacji());
					wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", pozycja.getSposobRealizacji());
					wydrukSzczegoly = wydrukSzczegoly.replace("$dataWyplaty", pozycja.getDataWyplaty());
					// Parameter 45 equal to "0" joins detail lines with no break between them.
					if(ops.getParametryValue("45")!=null && ops.getParametryValue("45").equals("0")){
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly;
					}else{
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly+"<br/>";
					}
				}
				
				// Benefit totals for the $swiadczenie tokens, with nulls counted as 0.
				double kwotaSwiad = 0.0;
				double kwotaZnWlasne = 0.0;
				double kwotaZnCentralne = 0.0;
				if(swiadczenie.getKwota()!=null){
					kwotaSwiad = swiadczenie.getKwota().doubleValue();
					kwotaZnWlasne = swiadczenie.getKwota().doubleValue();
				}
				if(swiadczenie.getKwota2()!=null){
					kwotaSwiad = kwotaSwiad + swiadczenie.getKwota2().doubleValue();
					kwotaZnCentralne = swiadczenie.getKwota2().doubleValue();
				}
				// The $swiadczenie.* placeholders are replaced after $kwota-style tokens only
				// inside the details. Within przyznanie, kwotaSlownie still comes before kwota for
				// the same prefix reason.
				przyznanie = przyznanie.replace("$lp", Integer.valueOf(lp).toString());
				przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
				przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
				przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
				przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
				przyznanie = przyznanie.replace("$swiadczenie.kwotaSlownie", NumberUtils.getSpelletNumber(kwotaSwiad));
				przyznanie = przyznanie.replace("$swiadczenie.kwota", NumberUtils.getProperPolishDouble(kwotaSwiad));
				przyznanie = przyznanie.replace("$swiadczenie.wlasneKwota", NumberUtils.getProperPolishDouble(kwotaZnWlasne));
				przyznanie = przyznanie.replace("$swiadczenie.centralneKwota", NumberUtils.getProperPolishDouble(kwotaZnCentralne));
				
				// Assigned, not appended, so $decyzja.obciazenia holds only the charges of the
				// last set-1 or set-3 benefit.
				obciazeniaOpis =  obciazenia(swiadczenie, ops);
				// Number of months, counting both ends. For example, March to May of the same year
				// gives 5 - 3 + 1 = 3. It stays 0 when there is no end date.
				int xmax = 0;
				if(swiadczenie.getDataDo()!=null){
					xmax = 12*(DateUtils.getRokZDaty(swiadczenie.getDataDo())) + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())-(12*(DateUtils.getRokZDaty(swiadczenie.getDataOd())) + (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())))+1;
				}
				if (zasilek.getZestaw() == 3){
					// cele przyznania zasilku okresowego
					String celeSwiadczenia = "";
					String celeSwiadczeniaBezKwot = "";
					Map mapaCel = new HashMap();
					mapaCel = MapUtils.getMapaFromListaSlow((List)session.getAttribute("CELPRZYZNANEGOZASILKUOKRESOWEGO"));
					// Each attachment contributes one purpose looked up in the dictionary. An
					// amount is appended only to the version that carries amounts.
					List listaCeleSwiadczenia = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
					Iterator itZalacznik = listaCeleSwiadczenia.iterator();
					int counter = 0;
					while(itZalacznik.hasNext()){
						ZalacznikDoSwiadczenia zalacznik = (ZalacznikDoSwiadczenia)itZalacznik.next();
						if (counter>0){
							celeSwiadczenia = celeSwiadczenia+", "+mapaCel.get(zalacznik.getWartoscVarchar());
							celeSwiadczeniaBezKwot = celeSwiadczeniaBezKwot +", "+mapaCel.get(zalacznik.getWartoscVarchar())+"<br />";
						}else{
							celeSwiadczenia = "&nbsp;&nbsp;- "+mapaCel.get(zalacznik.getWartoscVarchar());
							celeSwiadczeniaBezKwot = "&nbsp;&nbsp;- "+mapaCel.get(zalacznik.getWartoscVarchar())+"<br />";
						}
						// A positive amount is appended after a colon with the zł suffix, and only
						// to the version with amounts.
						if(zalacznik.getWartoscNumeric()!=null&&zalacznik.getWartoscNumeric().doubleValue()>0.00){
							celeSwiadczenia = celeSwiadczenia+": "+NumberUtils.getProperPolishDouble(zalacznik.getWartoscNumeric().doubleValue())+" z"+"ł";
						}else{
							celeSwiadczenia = celeSwiadczenia;
						}
						counter++;					
					}
					mapa.put("$okresowy.iloscMiesiecy",""+xmax);
					przyznanie = przyznanie.replace("$okresowy.iloscMiesiecy",""+xmax);
					// celePrzyznaniaOkresowego2 must be replaced first, because
					// $celePrzyznaniaOkresowego is its prefix.
					przyznanie = przyznanie.replace("$celePrzyznaniaOkresowego2", celeSwiadczeniaBezKwot);
					przyznanie = przyznanie.replace("$celePrzyznaniaOkresowego", celeSwiadczenia);
				}else{
					mapa.put("$okresowy.iloscMiesiecy","");
					przyznanie = przyznanie.replace("$okresowy.iloscMiesiecy","");
				}
			}
			// skladki emerytalno-rentowe
			if(zasilek.getZestaw()==31||zasilek.getZestaw()==30){
				// dane osoby, na ktora odprowadza sie skladke
				String naKogoSkl="";
				harmonogramOpis = "";
				String wydrukSzczegoly = "";
				String wydrukSzczegolyZnacznik = "";
				if(zasilek_wydruk!=null&&zasilek_wydruk.getWydruk()!=null&&zasilek_wydruk.getWydrukSzczegoly()!=null){
					przyznanie = zasilek_wydruk.getWydruk();
					wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
				}else{
				przyznanie = "$lp. $nazwaZasilku <br> "+
					"$szczegoly<br>"+
					"Sposób wypłaty: $sposobWyplaty, termin wypłaty : $terminWyplaty";
					wydrukSzczegolySzablon = "- od $data_od do $data_do, w wysokości $kwota $miesiecznie, sposób wypłaty: $sposobWyplaty , termin wypłaty: $terminWyplaty";
				}
				
				// Names the insured person only when it differs from the decision's person.
				if(!swiadczenie.getOsoba().equals(decyzja.getOsoba())){
					naKogoSkl = swiadczenie.getOsoba().getNazwisko().trim()+" "+swiadczenie.getOsoba().getImie().trim();
					harmonogramOpis = harmonogramOpis+"na osobę: "+naKogoSkl+"<br>";
				}
				// Inclusive month count; an open-ended benefit walks 12 months.
				int xmax = 0;
				if(swiadczenie.getDataDo()!=null){
					xmax = 12*(DateUtils.getRokZDaty(swiadczenie.getDataDo())) + DateUtils.getMiesiacZDaty(swiadczenie.getDataDo())-(12*(DateUtils.getRokZDaty(swiadczenie.getDataOd())) + (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd())))+1;
				}else xmax = 12; 
				// Month cursor, kept both as a string and as a Date.
				String data_aktualna = DateUtils.getDataString(swiadczenie.getDataOd());
				Date data_aktualna_date = DateUtils.getData(data_aktualna);
				List listaPozycji = new ArrayList();
				List listaHarmonogramNaMiesiac = new ArrayList();
				PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
				String sposobRealizacjiTemp = "";
				double kwota = 0.0;
				double kwotaCen =0.0;
				Integer idPodmiotu = null;
				
				for(int x=0; x<xmax; x++){
					listaHarmonogramNaMiesiac = harmonogramService.findListaNaMiesiac(swiadczenie.getIdSwiadczenia(), DateUtils.getRokZDaty(data_aktualna_date), DateUtils.getMiesiacZDaty(data_aktualna_date));
					// A month with no schedule rows is computed by FormUtils.DajSta. Its sposob
					// and termin are copied from the last harmonogram seen, which may be an empty
					// new Harmonogram.
					if(listaHarmonogramNaMiesiac.size()>0){
						Iterator itMies = listaHarmonogramNaMiesiac.iterator();
						while(itMies.hasNext()){
							harmonogram = (Harmonogram)itMies.next();
							pozycja = new PozycjaHarmonogramuObject();
							pozycja.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
							// kwota and kwotaCen are not reset when a row's value is null, so they
							// repeat the previous row's value.
							if(harmonogram.getKwota()!=null){
								kwota = harmonogram.getKwota().doubleValue();
							}
							if(harmonogram.getKwotaCentralna()!=null){
								kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
							}
							// The last non-null business entity across all months decides the
							// entity data printed for the contribution.
							if(harmonogram.getPodmiotGospodarczy()!=null){
								idPodmiotu = harmonogram.getPodmiotGospodarczy().getIdPodmiotu();
							}
							// The position amount is own plus central; no separate central part is
							// stored.
							pozycja.setKwota(kwota+kwotaCen);
							pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
							pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
							listaPozycji.add(pozycja); 
							if(harmonogram.getOsoba()!=null && harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getOsoba()
									&& harmonogram.getOsoba()!=harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getOsoba()){
								// odbiorca inny niz osoba swiadczenia i osoba decyzji
								odbiorcaImie = harmonogram.getOsoba().getImie();
								odbiorcaNazwisko = harmonogram.getOsoba().getNazwisko();
								odbiorcaAdres = AdresUtils.getAdresSafeMode(harmonogram.getOsoba());
							}
						}
					}else{
						pozycja = new PozycjaHarmonogramuObject();
						pozycja.setDataPoczatek(DateUtils.getFirstDayOfMonth(data_aktualna));
						// A month without rows is calculated by DajSta with the rounding switch;
						// only the first element of its result is used.
						double[] kwotaDajSta  = FormUtils.DajSta(swiadczenie, DateUtils.getRokZDaty(data_aktualna_date)+"", ""+DateUtils.getMiesiacZDaty(data_aktualna_date),czyZaokraglacTakJakPlatnik(request));
						pozycja.setKwota(kwotaDajSta[0]);
						pozycja.setSposobRealizacji(harmonogram.getSposobRealizacji());
						pozycja.setTerminRealizacji(harmonogram.getTerminRealizacji());
						listaPozycji.add(pozycja); 
					}
					data_aktualna = DateUtils.addMonth(data_aktualna, 1);
					data_aktualna_date = DateUtils.getData(data_aktualna);
				}
				// pomijanie kolejnych powtarzajacych sie pozycji
				pozycja= new PozycjaHarmonogramuObject();
				PozycjaHarmonogramuObject pozycjaPoprzednia= new PozycjaHarmonogramuObject();
				List nowaListaPozycji = new ArrayList();
				Iterator itPozycje = listaPozycji.iterator();
				while(itPozycje.hasNext()){
					pozycja = (PozycjaHarmonogramuObject)itPozycje.next();
					// Consecutive equal positions collapse into one range.
					if(!pozycja.equals(pozycjaPoprzednia)){
						nowaListaPozycji.add(pozycja);
					}
					pozycjaPoprzednia = pozycja;
				}
				pozycja= new PozycjaHarmonogramuObject();
				pozycjaPoprzednia= new PozycjaHarmonogramuObject();
				List ostatecznaLista = new ArrayList();
				Iterator itNowejListy = nowaListaPozycji.iterator();
				int licznik=0;
				while(itNowejListy.hasNext()){
					pozycja = (PozycjaHarmonogramuObject)itNowejListy.next();
					if(pozycja.getSposobRealizacji()!=null&&pozycja.getSposobRealizacji().length()>0){
						sposobRealizacjiTemp = pozycja.getSposobRealizacji();
					}
					// Each period ends the day before the next one starts. The last period keeps a
					// null end, which is filled in below.
					if(licznik>0){
						pozycjaPoprzednia.setDataKoniec(DateUtils.getPreviousDay(pozycja.getDataPoczatek()));
						ostatecznaLista.add(pozycjaPoprzednia);
					}
					licznik++;
					pozycjaPoprzednia = pozycja;
				}
				// The last range is added here with no end date.
				ostatecznaLista.add(pozycjaPoprzednia);
				pozycja= new PozycjaHarmonogramuObject();
				Iterator itOst = ostatecznaLista.iterator();
				String miesiecznieZnacznik = "";
				String sposobZnacznik = "";
				String terminZnacznik = "";
				String sposobZnacznikPodsumowanie = "";
				String terminZnacznikPodsumowanie = "";
				
				while(itOst.hasNext()){
					pozycja = (PozycjaHarmonogramuObject)itOst.next();
					// Periods with a zero amount are not printed and are not added to sumaWyplat.
					if(pozycja.getKwota()==0.0){
						continue;
					}
					sumaWyplat = sumaWyplat+pozycja.getKwota();
					// An open final period ends on the benefit's end date, or on the end wording
					// when the benefit has no end.
					if(pozycja.getDataKoniec()==null){
						if(swiadczenie.getDataDo()!=null){
							pozycja.setDataKoniec(DateUtils.getDataString(swiadczenie.getDataDo()));
						}else {
							if(ops.getOdwolanieText() != null && ops.getOdwolanieText().length()>0){
								pozycja.setDataKoniec(ops.getOdwolanieText().trim());
							}else pozycja.setDataKoniec("odwołania");	
						}
					}
					if(czyRozneTerminy){
						sposobZnacznikPodsumowanie = "";
						terminZnacznikPodsumowanie = "";
						// "miesięcznie" is printed only for periods that start on the 1st of a
						// month.
						if(DateUtils.getDzienZDaty(DateUtils.getData(pozycja.getDataPoczatek()))==1){
							miesiecznieZnacznik = "miesięcznie";
						}else {
							miesiecznieZnacznik = "";
						}
						if(pozycja.getSposobRealizacji()!=null && pozycja.getSposobRealizacji().length()>0 && mapaSposobow.get(pozycja.getSposobRealizacji())!=null){
							sposobZnacznik =	mapaSposobow.get(pozycja.getSposobRealizacji()).toString();
						}
						if(pozycja.getTerminRealizacji()!=null && pozycja.getTerminRealizacji().trim().length()>0 && mapaTerminow.get(pozycja.getTerminRealizacji())!=null){
							terminZnacznik =	mapaTerminow.get(pozycja.getTerminRealizacji()).toString();
						}else {
							terminZnacznik = "";
						}
					}else{
						if(DateUtils.getDzienZDaty(DateUtils.getData(pozycja.getDataPoczatek()))==1){
							miesiecznieZnacznik = "miesięcznie";
						}else {
							miesiecznieZnacznik = "";
						}
						// With uniform terms, the payment method is the last non-empty one seen
						// across all periods.
						if(sposobRealizacjiTemp!=null && sposobRealizacjiTemp.length()>0 && mapaSposobow.get(sposobRealizacjiTemp)!=null){
							sposobZnacznik =	mapaSposobow.get(sposobRealizacjiTemp).toString();
							sposobZnacznikPodsumowanie = sposobZnacznik;
						}else{
							sposobZnacznik =	"";
							sposobZnacznikPodsumowanie = "";
						} 
						if(pozycja.getTerminRealizacji()!=null && pozycja.getTerminRealizacji().trim().length()>0 && mapaTerminow.get(pozycja.getTerminRealizacji())!=null){
							terminZnacznik =	mapaTerminow.get(pozycja.getTerminRealizacji()).toString();
							terminZnacznikPodsumowanie = terminZnacznik;
						}else {
							terminZnacznik = "";
							terminZnacznikPodsumowanie = "";
						}
					}
					wydrukSzczegoly = wydrukSzczegolySzablon;
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_od",pozycja.getDataPoczatek());
					wydrukSzczegoly = wydrukSzczegoly.replace("$data_do" ,pozycja.getDataKoniec());
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie",NumberUtils.getSpelletNumber(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", NumberUtils.getProperPolishDouble(pozycja.getKwota()));
					wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
					wydrukSzczegoly = wydrukSzczegoly.replace("$terminWyplaty", terminZnacznik);
					wydrukSzczegoly = wydrukSzczegoly.replace("$sposobWyplaty", sposobZnacznik);
					if(ops.getParametryValue("45")!=null && ops.getParametryValue("45").equals("0")){
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly;
					}else{
						wydrukSzczegolyZnacznik = wydrukSzczegolyZnacznik+wydrukSzczegoly+"<br/>";
					}
				}
				przyznanie = przyznanie.replace("$lp", Integer.valueOf(lp).toString());
				przyznanie = przyznanie.replace("$nazwaZasilku", nazwaZasilku);
				przyznanie = przyznanie.replace("$szczegoly", wydrukSzczegolyZnacznik);
				przyznanie = przyznanie.replace("$sposobWyplaty", sposobZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$terminWyplaty", terminZnacznikPodsumowanie);
				przyznanie = przyznanie.replace("$data_od", terminOdZnacznik);
				przyznanie = przyznanie.replace("$data_do", terminDoZnacznik);
				
				// The contribution is the sum of both amount parts and the base is the sum of both
				// base parts. Null parts count as 0.
				BigDecimal d1 = swiadczenie.getKwota();
				BigDecimal d2 = swiadczenie.getKwota2();
				BigDecimal p1 = swiadczenie.getPodstawa();
				BigDecimal p2 = swiadczenie.getPodstawa2();
				Double d = new Double(0);
				Double p = new Double(0);
				if (d1 != null) d = d+d1.doubleValue();
				if (d2 != null) d = d+d2.doubleValue();
				if (p1 != null) p = p+p1.doubleValue();
				if (p2 != null) p = p+p2.doubleValue();
				// kwotaSlownie is replaced before kwota because of the shared prefix.
				przyznanie = przyznanie.replace("$skladka.kwotaSlownie", NumberUtils.getSpelletNumber(d));
				przyznanie = przyznanie.replace("$skladka.kwota", NumberUtils.getProperPolishDouble(d));
				przyznanie = przyznanie.replace("$skladka.podstawa", NumberUtils.getProperPolishDouble(p));
				przyznanie = przyznanie.replace("$skladka.naKogo", naKogoSkl);
				// The entity comes from the last row that had one; its name is trimmed and its
				// address joins both lines.
				if(idPodmiotu!=null){
					PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotu);
					przyznanie = przyznanie.replace("$skladka.podmiotNazwa", podmiot.getNazwa().trim());
					String[] adresPodmiot = AdresUtils.getAdresSafeMode(podmiot);
					przyznanie = przyznanie.replace("$skladka.podmiotAdres", adresPodmiot[0]+", "+adresPodmiot[1]);
				}else{
					przyznanie = przyznanie.replace("$skladka.podmiotNazwa", "");
					przyznanie = przyznanie.replace("$skladka.podmiotAdres", "");
				}
			}
			// Entity tokens are filled for every benefit, whatever branch built the text.
			przyznanie = putDanePodmiotuGospToPrzyznaje(przyznanie, decyzja,
					listaHarmonogram);
			terminOpis = putDanePodmiotuGospToPrzyznaje(terminOpis, decyzja,
					listaHarmonogram);
			
			if(nazwaZasilku!=null)
				mapa.put("$decyzja.opisPrzyzZas", nazwaZasilku);
						// Codes starting with DPS or POSILEK are left out here.
						if(swiadczenie.getKodSwiadczenia().length()>2&&
						!(swiadczenie.getKodSwiadczenia().substring(0,3).equals("DPS")
								||swiadczenie.getKodSwiadczenia().startsWith("POSILEK"))){
							// parametr 47 wybiera separator miedzy kolejnymi swiadczeniami
							if(zasilek_wydruk!=null){
								// Parameter 47 equal to "0" separates benefits with a space
								// instead of a line break.
								if(ops.getParametryValue("47")!=null && ops.getParametryValue("47").equals("0")){
									zasilekDecyzjaOpis = zasilekDecyzjaOpis+przyznanie+"&nbsp;";
								}else{
									zasilekDecyzjaOpis = zasilekDecyzjaOpis+przyznanie+"<br />";
								}
								
							}else{
								zasilekDecyzjaOpis = zasilekDecyzjaOpis+nazwaZasilku;
								// Without a benefit definition, only the name is printed, plus the
								// period for codes starting with "US".
								if(swiadczenie.getKodSwiadczenia().substring(0,2).equals("US")){
									zasilekDecyzjaOpis = zasilekDecyzjaOpis+" "+termin+"<br>";
								}
							}
							lp++;
					// Despite the indentation, these resets still belong to the preceding if
					// block.
					termin = "";
					harmonogramOpis="";
					terminOpis="";
					log.warn(zasilekDecyzjaOpis);
			}
			// Meals add only their term description to the list, which stays empty here, and
			// advance the numbering.
			if(swiadczenie.getKodSwiadczenia().length()>=7&&swiadczenie.getKodSwiadczenia().substring(0,7).equals("POSILEK")){
				// Meal benefits append terminOpis, which no branch of this method fills, so only a
				// break is added and the number advances.
				lp++;
				termin = "";
				harmonogramOpis = "";
				zasilekDecyzjaOpis = zasilekDecyzjaOpis+terminOpis+"<br>";
				terminOpis = "";
			}
		}
		// indeks is never incremented, so the count is always 0.
		mapa.put("$swiadczenieRZ_ilosc",indeks); 
		mapa.put("$okresowy.sumaWyplat",NumberUtils.getProperPolishDouble(sumaWyplat));
		
		// Suspension data goes in after the benefits and before the general decision data.
		putDaneZDecWstrzymywanejDoMapy(decyzja, mapa, session);
		String preview = request.getParameter("preview");
		mapa.put("$decyzja.zasilkiPrzyznane",zasilekDecyzjaOpis);
		mapa.put("$decyzja.obciazenia",obciazeniaOpis);
		mapa.put("$odbiorca.imie", odbiorcaImie);
		mapa.put("$odbiorca.nazwisko", odbiorcaNazwisko);
		mapa.put("$odbiorca.adres1_1", odbiorcaAdres[0]);
		mapa.put("$odbiorca.adres1_2", odbiorcaAdres[1]);
		
		// The decision's data is merged last, so it can add to or override the entries set above.
		mapa = wypelnijMape(mapa, decyzja,ops);
		
		// A null template from both sources throws here.
		String trescSzablonu = szablon.getTresc();
		// These flags are never set to true in this method, so none of the template transforms
		// below run.
		if(czyDecyzjaRz){
			trescSzablonu = przetowrzTrescSzablonuDlaRZ(trescSzablonu, indeks);
		}
		if(czyDecyzjaDPS3etapy){
			trescSzablonu = przetowrzTrescSzablonuDlaDPS(trescSzablonu, ind);
		}
		if(czyDecyzjaDPS){
			trescSzablonu = przetowrzTrescSzablonuDlaDPS(trescSzablonu, ind);
		}
		
		// Without a preview, the full HTML printout is returned. A template parse error returns an
		// empty string and sets an error message in the request.
		if (preview == null){
			try {
				String wydruk = ParseWydruk.parseToString(mapa, trescSzablonu);
				request.setAttribute("wydruk", wydruk);
				return wydruk;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				request.setAttribute("wydruk", "Blad w wydruku decyzji  - zle zdefiniowany szablon przyznaje ");
				return "";
			}
		}else {
			DecyzjaDoWydrukuForm decyzjaDoWydrukuForm=null;
			// The session form is reused and reset, or created and stored. Either way it is
			// read-only.
			if (request.getSession().getAttribute("DecyzjaDoWydrukuForm")!=null){
				decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm)request.getSession().getAttribute("DecyzjaDoWydrukuForm");
				decyzjaDoWydrukuForm.reset(mapping, request);
				decyzjaDoWydrukuForm.setMutable(false);
			} else {
				decyzjaDoWydrukuForm=new DecyzjaDoWydrukuForm();
				decyzjaDoWydrukuForm.setMutable(false);
				session.setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			}
			// Text already stored for the decision takes priority. Only a new one gets freshly
			// generated text, without the HTML header.
			if(decyzja.getDecyzjaDoWydruku()!=null){
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
			}else{
				DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
				decyzjaDoWydruku.setDecyzja(decyzja);
				decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, trescSzablonu));
				
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
			}
			request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			return null;
		}
	}

	/**
	 * Fills $podmiotGospodarczyNazwa, $podmiotGospodarczyNrKonta and $podmiotGospodarczyAdres from
	 * the benefit's schedule rows. The first row with an entity replaces the tokens, so later rows
	 * find nothing left and the first entity wins in the text. An empty or null list returns the
	 * text untouched, leaving the tokens in place.
	 */
	private String putDanePodmiotuGospToPrzyznaje(String przyznanie, Decyzja decyzja,List listaHarmonogram){
		if (listaHarmonogram==null || listaHarmonogram.size()==0)
			return przyznanie;

		String podmiotGospNazwa="";
		String podmiotGospAdres="";
		String podmiotGospNrKonta="";

		List<Harmonogram> listaHarmonogramow = listaHarmonogram;
		for (Harmonogram harmonogram: listaHarmonogramow){
			if (harmonogram.getPodmiotGospodarczy()!=null){
				podmiotGospNrKonta = harmonogram.getPodmiotGospodarczy().getNrKonta();
				podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();
				podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
				// The address joins the first line and, when it is not blank, the second with ",
				// ".
				if (AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1]!=null && AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1].trim().length()>0)
					podmiotGospAdres = podmiotGospAdres + ", " + AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1] ;
				// A null name, account number or address becomes an empty string, and all three
				// are trimmed.
				podmiotGospNazwa = podmiotGospNazwa!=null?podmiotGospNazwa.trim():"";
				podmiotGospNrKonta = podmiotGospNrKonta!=null?podmiotGospNrKonta.trim():"";
				podmiotGospAdres = podmiotGospAdres!=null?podmiotGospAdres.trim():"";

				przyznanie= przyznanie.replace("$podmiotGospodarczyNazwa",podmiotGospNazwa);
				przyznanie= przyznanie.replace("$podmiotGospodarczyNrKonta",podmiotGospNrKonta);
				przyznanie= przyznanie.replace("$podmiotGospodarczyAdres",podmiotGospAdres);
			}
		}

		// Tokens still present because no row had an entity are cleared with the empty values.
		przyznanie= przyznanie.replace("$podmiotGospodarczyNazwa",podmiotGospNazwa);
		przyznanie= przyznanie.replace("$podmiotGospodarczyNrKonta",podmiotGospNrKonta);
		przyznanie= przyznanie.replace("$podmiotGospodarczyAdres",podmiotGospAdres);

		return przyznanie;
	}

    /**
     * Returns true only when parameter "31" of the logged worker's branch equals "1". Any
     * exception, such as no "logged" worker in the session or a missing parameter, gives false.
     * The result is the rounding switch passed to FormUtils.DajSta.
     */
    private boolean czyZaokraglacTakJakPlatnik(HttpServletRequest request)
	{
		boolean zwr = false;
		try
		{
			DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
			if (du.getParametryValue("31").equals("1"))
				zwr = true;
		}
		catch (Exception e)
		{

		}
		return zwr;
	}

	// powtarza fragment miedzy [!] a [/!] dla kazdego swiadczenia, zastepujac # jego numerem
	private String przetowrzTrescSzablonuDlaDPS(String tresc, int ilsocSwiadczen)
	{
		// A null template is returned as null.
		if(tresc == null)
		{
			return tresc;
		}
		String zwr = "";
		// Worked example: "A[!]x#[/!]B" with a count of 2 gives "Ax1x2B". Every "#" inside the
		// block is replaced, including any in HTML such as colour codes. A count of 0 removes the
		// block. The text after the block is processed recursively, so several blocks are each
		// expanded. The closing marker must come after the opening one, or substring throws.
		int p = tresc.indexOf("[!]");
		int k = tresc.indexOf("[/!]");
		if(p >= 0 && k >= 0)
		{
			String trescPrzed = tresc.substring(0, p);
			String zawartosc = tresc.substring(p + "[!]".length(), k);
			String trescPo = tresc.substring(k + "[/!]".length(), tresc.length());
			zwr += trescPrzed;
			// Copies are numbered from 1 up to the count.
			for(int i = 1; i <= ilsocSwiadczen; i++)
			{
				String kopiaZawartosc = zawartosc;
				zwr += kopiaZawartosc.replace("#", i + "");
			}

			zwr += przetowrzTrescSzablonuDlaDPS(trescPo, ilsocSwiadczen);
			return zwr;
		} else
		{
			return tresc;
		}
	}

	// powtarza fragment miedzy [!] a [/!] dla kazdego swiadczenia, zastepujac # jego numerem
	private String przetowrzTrescSzablonuDlaRZ(String tresc, int ilsocSwiadczen)
	{
		if(tresc == null)
		{
			return tresc;
		}
		String zwr = "";
		// Same expansion as the DPS variant; the grant builder passes indeks, the number of foster
		// and PCPR entries.
		int p = tresc.indexOf("[!]");
		int k = tresc.indexOf("[/!]");
		if(p >= 0 && k >= 0)
		{
			String trescPrzed = tresc.substring(0, p);
			String zawartosc = tresc.substring(p + "[!]".length(), k);
			String trescPo = tresc.substring(k + "[/!]".length(), tresc.length());
			zwr += trescPrzed;
			for(int i = 1; i <= ilsocSwiadczen; i++)
			{
				String kopiaZawartosc = zawartosc;
				zwr += kopiaZawartosc.replace("#", i + "");
			}

			zwr += przetowrzTrescSzablonuDlaRZ(trescPo, ilsocSwiadczen);
			return zwr;
		} else
		{
			return tresc;
		}
	}

    /**
     * Dispatch action called from the Struts framework.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     *  @param request The HTTP Request we are processing.
     * @param response The HTTP Response we are processing.
     */
    public ActionForward drukujDecyzjeOdmowna(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
			// Refusal entry point; it forwards to "preview" when the builder returns null, which
			// happens only with the "preview" parameter.
			String idDecyzji=request.getParameter("idDecyzji");
			String wydrukDecyzji = drukujDecyzjeOdmownaDoStringa(mapping,form,request,response,idDecyzji);
			String preview=request.getParameter("preview");
			request.setAttribute("preview",preview);
			if (wydrukDecyzji!=null){
				return mapping.findForward("wydruk");
			}else{
				return mapping.findForward("preview");
			}
    }

	public String drukujDecyzjeOdmownaDoStringa(  ActionMapping mapping,
												  ActionForm form,
												  HttpServletRequest request,
												  HttpServletResponse response,
												  String idDecyzji)
			throws Exception{
		// Builds a refusal decision: a list of refused benefits and the refusal reason, added to
		// the general decision data. It uses a local map, so the shared field is not touched.
		HttpSession session=request.getSession();
		Map mapa = new HashMap();
		Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
		SzablonWydruku szablon = decyzja.getSzablonWydruku();
		// ops is not checked here; wypelnijMape uses it, so a session without "DANE_OPS" fails
		// there.
		DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		//pobranie świadczeń z decyzji
		List listaSwiadczen = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
		String odmowioneSw="";
		Iterator it = listaSwiadczen.iterator();
		String nazwaZasilku="";
		while (it.hasNext()){
			Swiadczenie swiadczenie=(Swiadczenie)it.next();
			ZasilekBean zasilek=ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			nazwaZasilku=zasilek.getOpisDoDecyzji();
			// Set 5 uses the box description, rewritten for the special and returnable variants.
			if(zasilek.getZestaw()==5){
				nazwaZasilku=zasilek.getOpisDoBox();
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Specjalny zasiłek celowy");
				}
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_ZWROTNE)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Zasiłek celowy zwrotny");
				}
			}
			if(swiadczenie != null)
			{
				Osoba osobaZZas = swiadczenie.getOsoba();
				if(osobaZZas != null)
					nazwaZasilku += " - dla " + osobaZZas.getImie().trim() + " " + osobaZZas.getNazwisko().trim();
			}
			// Each refused benefit becomes "- <name> - dla <first name> <surname><br>"; when the
			// person exists, both names are trimmed and must be non-null.
			odmowioneSw+="- "+nazwaZasilku+"<br>";
			if(zasilek.getZestaw()==5){
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_SPECJALNY)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Specjalny zasiłek celowy");
				}
				if (swiadczenie.getRodzajCelowki()!=null &&
						swiadczenie.getRodzajCelowki().equals(DecyzjaConstant.KOD_ZWROTNE)){
					nazwaZasilku = nazwaZasilku.replaceAll("Zasiłek celowy", "Zasiłek celowy zwrotny");
				}
			}
		}
		// The map is filled in place, so the return value is not needed.
		wypelnijMape(mapa, decyzja, ops);
		// Written after the general data.
		mapa.put("$decyzja.zasilkiOdmowione",odmowioneSw);

		//powód odmowy
		Map mapaOdmowa = new HashMap();
		mapaOdmowa = MapUtils.getMapaFromListaSlow((List)this.getServlet().getServletContext().getAttribute("KODPOWODUODMOWNEJDECYZJI"));
		if(decyzja.getKodPowoduOdmowy()  != null){
			// The reason label uses the servlet-context dictionary KODPOWODUODMOWNEJDECYZJI; an
			// unknown code stores null, and a missing code stores an empty string.
			mapa.put("$decyzja.powodOdmowy", mapaOdmowa.get(decyzja.getKodPowoduOdmowy().trim()));
		}else{
			mapa.put("$decyzja.powodOdmowy", "");
		}

		String preview = request.getParameter("preview");
		if (preview == null) {
			// Unlike the grant builder, a parser error here propagates to the caller.
			String wydruk = ParseWydruk.parseToString(mapa, szablon.getTresc());
			request.setAttribute("wydruk", wydruk);
			return wydruk;
		} else {

			//utworzenie i zapisanie do sesji obiektu decyzjaDoWydruku
			DecyzjaDoWydrukuForm decyzjaDoWydrukuForm = null;
			if (request.getSession().getAttribute("DecyzjaDoWydrukuForm") != null) {
				decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm) request.getSession().getAttribute("DecyzjaDoWydrukuForm");
				decyzjaDoWydrukuForm.reset(mapping, request);
				decyzjaDoWydrukuForm.setMutable(false);
			} else {
				decyzjaDoWydrukuForm = new DecyzjaDoWydrukuForm();
				decyzjaDoWydrukuForm.setMutable(false);
			}

			if (decyzja.getDecyzjaDoWydruku() != null) {
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
			} else {
				DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
				decyzjaDoWydruku.setDecyzja(decyzja);
				decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, szablon.getTresc()));
				decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
			}
			request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			return null;
		}
	}

    /**
     * Dispatch action called from the Struts framework.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     *  @param request The HTTP Request we are processing.
     * @param response The HTTP Response we are processing.
     */
    public ActionForward drukujDecyzjeUchylajaca(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {
			// Entry point for revoking and suspending decisions; the choice of forward follows the
			// builder's null return, as in the other entry points.
			String idDecyzji=request.getParameter("idDecyzji");
			String wydrukDecyzji = drukujDecyzjeUchylajacaDoStringa(mapping,form,request,response,idDecyzji);
			String preview=request.getParameter("preview");
			request.setAttribute("preview",preview);
			if (wydrukDecyzji!=null){
				return mapping.findForward("wydruk");
			}else{
				return mapping.findForward("preview");
			}
    }

	/**
	 * Writes into the shared field mapa. A new key is always written; an existing null or blank
	 * value is replaced by anything; an existing non-blank value is replaced only by a non-blank
	 * one. So "100,00" stays when "" arrives, and "" becomes "50,00". The set-15 branch uses it,
	 * so a later benefit with blank data does not erase earlier values.
	 */
	private void addToMap(String key, String value ){

		if (mapa!=null){
			if (mapa.containsKey(key)){
				Object valObj = mapa.get(key);
				if (valObj==null || valObj.toString().trim().length()==0){
					mapa.put(key,value);
				}else if (valObj!=null && valObj.toString().trim().length()>0 && value!=null && value.trim().length()>0){
					mapa.put(key,value);
				}
			}else{
				mapa.put(key,value);
			}
		}
	}

	/**
	 * Adds data about a suspended decision. The decision is reloaded first. If it points to a
	 * decision it suspends, that decision is reloaded and supplies the number, dates and
	 * suspension fields, while the suspending decision supplies the list of suspended benefits and
	 * the change reason. Otherwise the decision itself supplies the number and dates.
	 */
	private void putDaneZDecWstrzymywanejDoMapy(Decyzja decyzja, Map mapa, HttpSession session){

		Decyzja decyzjaWstrzymujaca = null;
		Decyzja decyzjaWstrzymana = null;

		if (decyzja!=null){
			decyzjaService.refresh(decyzja);
			if (decyzja.getDecyzjaByIdWstrzymywanej()!=null){
				decyzjaWstrzymujaca = decyzja;
				decyzjaWstrzymana = decyzja.getDecyzjaByIdWstrzymywanej();
				decyzjaService.refresh(decyzjaWstrzymana);
			}else{
				decyzjaWstrzymana = decyzja;
			}
		}
		if (decyzjaWstrzymana!=null){
			String wstrzymane ="";
			String nazwaZasilku="";
			String numerDecWstrz="";
			String dataDecZmien = "";
			if (decyzjaWstrzymana!=null){
				// The suspended decision's number and date go in as $decyzja.numerZmienianej and
				// $decyzja.dataZmienianej; a null number is put as null.
				numerDecWstrz = decyzjaWstrzymana.getUrzNr();
				dataDecZmien = DateUtils.getDataString(decyzjaWstrzymana.getDataPodjecia());
				//data wstrzymania do
				if (decyzjaWstrzymana.getDataWstrzymaniaDo()!=null){
					mapa.put("$decyzja.dataWstrzymaniaDo",DateUtils.getDataString(decyzjaWstrzymana.getDataWstrzymaniaDo()) );
				}else{
					mapa.put("$decyzja.dataWstrzymaniaDo","");
				}

				//data od kiedy zostalo wstrzymane decyzja wstrzymujaca
				if (decyzjaWstrzymana.getDataWstrzymania()!=null){
					mapa.put("$decyzja.dataWstrzymania",DateUtils.getDataString(decyzjaWstrzymana.getDataWstrzymania()) );
				}else{
					mapa.put("$decyzja.dataWstrzymania","");
				}
				if (decyzjaWstrzymana.getDataUchylenia()!=null){
					mapa.put("$decyzja.dataUchylenia",DateUtils.getDataString(decyzjaWstrzymana.getDataUchylenia()) );
				}else{
					mapa.put("$decyzja.dataUchylenia","");
				}
			}
			mapa.put("$decyzja.numerZmienianej",numerDecWstrz);
			mapa.put("$decyzja.dataZmienianej",dataDecZmien);
			if (decyzjaWstrzymujaca!=null){
				//swiadczenia wstrzymane decyzja wstrzymujaca
				//pobranie świadczeń z decyzji
				List listaWstrzym = ListUtils.createListFromSet(decyzjaWstrzymujaca.getSwiadczeniaByWstrzymanePrzez());
				Iterator wstrz = listaWstrzym.iterator();
				while (wstrz.hasNext()){
					Swiadczenie swiadczenie=(Swiadczenie)wstrz.next();
					ZasilekBean zasWstrz=ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
					nazwaZasilku=zasWstrz.getOpisDoDecyzji();
					wstrzymane+="- "+nazwaZasilku+"<br>";
				}

				mapa.put("$decyzja.wstrzymane",wstrzymane);
				// Change reason labels come from the session dictionary POWODZMIANYDECYZJI; an
				// unknown code stores null and a missing one an empty string.
				Map mapaPowodyZmiany = MapUtils.getMapaFromListaSlow((List)session.getAttribute("POWODZMIANYDECYZJI"));
				if(decyzjaWstrzymujaca.getPowodZmiany() != null && decyzjaWstrzymujaca.getPowodZmiany().length() > 0)
					mapa.put("$decyzja.powodZmiany",mapaPowodyZmiany.get(decyzjaWstrzymujaca.getPowodZmiany().trim()));
				else
					mapa.put("$decyzja.powodZmiany","");
			}
		}
	}

	public String drukujDecyzjeUchylajacaDoStringa( ActionMapping mapping,
                                                    ActionForm form,
                                                    HttpServletRequest request,
                                                    HttpServletResponse response,
                                                    String idDecyzji) throws Exception {
		// Builds a revoking or suspending decision from the suspension data and the general data
		// only; no benefit blocks are built, and the map is local.
		HttpSession session=request.getSession();
        Map mapa = new HashMap();
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
        SzablonWydruku szablon = decyzja.getSzablonWydruku();
        DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");

        putDaneZDecWstrzymywanejDoMapy(decyzja,mapa,session);
        wypelnijMape(mapa, decyzja, ops);
        String preview = request.getParameter("preview");
        if (preview == null) {
            // A parser error propagates to the caller here.
            String wydruk = ParseWydruk.parseToString(mapa, szablon.getTresc());
            request.setAttribute("wydruk", wydruk);
			return wydruk;
        } else {

            //utworzenie i zapisanie do sesji obiektu decyzjaDoWydruku
            DecyzjaDoWydrukuForm decyzjaDoWydrukuForm = null;
            if (request.getSession().getAttribute("DecyzjaDoWydrukuForm") != null) {
                decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm) request.getSession().getAttribute("DecyzjaDoWydrukuForm");
                decyzjaDoWydrukuForm.reset(mapping, request);
                decyzjaDoWydrukuForm.setMutable(false);
            } else {
                decyzjaDoWydrukuForm = new DecyzjaDoWydrukuForm();
                decyzjaDoWydrukuForm.setMutable(false);
            }

            if (decyzja.getDecyzjaDoWydruku() != null) {
                decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzja.getDecyzjaDoWydruku());
            } else {
                DecyzjaDoWydruku decyzjaDoWydruku = new DecyzjaDoWydruku();
                decyzjaDoWydruku.setDecyzja(decyzja);
                decyzjaDoWydruku.setTresc(ParseWydruk.parseToStringWithoutHtmlHeader(mapa, szablon.getTresc()));
                decyzjaDoWydrukuForm.setDecyzjaDoWydruku(decyzjaDoWydruku);
            }
            request.getSession().setAttribute("DecyzjaDoWydrukuForm", decyzjaDoWydrukuForm);
			return null;
        }
    }

    /**
     * Lapie mape i wypelnia nastepujacymi danymi: 
     * 	  $decyzja.nrDecyzji
     *    $pracownik.nazwisko
     *    $pracownik.imie
     *    $klient.imie
     *    $klient.nazwisko
     *    $klient.dataUrodzenia
     *    $klient.dataZgonu
     *    $klient.nrKonta
     *    $klient.adres1_1
     *    $klient.adres1_2
     *    $klient.telefon
     *    $klient.rejon
     *    $klient.opiekun_praw_imie
     *    $klient.opiekun_praw_nazwisko
     *    $klient.opiekun_praw_adres1
     *    $klient.opiekun_praw_adres2
     *    $ops.miejscowosc
     *    $ops.pieczatka1
     *    $ops.pieczatka2
     *    $ops.pieczatka3
     *    $ops.pieczatka4
     *    $ops.nrKonta
     *    $ops.nip
     *    $data
     *    $wniosek.nr
     *    $wniosek.dataWniosku
     *    $wywiad.dataWywiadu
     *    $wywiad.dochodRodziny
     *    $wywiad.dochodNaOsobe
     *    $wywiad.liczbaOsob
     *    $wywiad.kryteriumDochNaOsobe
     *    $wywiad.kryteriumDochodowe
     *    $wywiad.roznica
     *    $wywiad.procentKryteriumDochodowego
     *    $wywiad.nrOrzeczenia
     *    $wywiad.problemyPrzecinek
     *    $wywiad.problemyNowaLinia
     *    $decyzja.podstawaPrawna
     *    $decyzja.uzasadnienie
     *    $decyzja.pouczenie
     */
    private synchronized Map wypelnijMape(Map mapa, Decyzja decyzja, DaneUzytkownika ops) {

        // Preconditions: decyzja, its osoba and its wniosek are dereferenced without checks and
        // must be non-null. The wywiad (interview) may be null, and every wywiad section then
        // falls back to empty strings.
        Osoba klient = decyzja.getOsoba();
        Wniosek wniosek = decyzja.getWniosek();
        Wywiad wywiad = decyzja.getWywiad();

        /***********************************
         * INFORMACJE O STOPNIU NIEPELNOSPRAWNOSCI
         *******************************/
        WywiadOsoba wo = new WywiadOsoba();
        WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();

        String nrOrzecz = "";
        if (wywiad != null) {
            Iterator wywiadyOsIt = wywiad.getWywiadyOsoby().iterator();
            Iterator wosIt = null;
            while (wywiadyOsIt.hasNext()) {
                wo = (WywiadOsoba) wywiadyOsIt.next();
                // Only the client's own interview entry is searched. The last non-empty
                // certificate number found wins, in set iteration order.
                if (wo.getOsoba().getIdOsoby().intValue() == klient.getIdOsoby().intValue()) {

                    wosIt = wo.getWywiadyOsobySchorzenia().iterator();
                    while (wosIt.hasNext()) {
                        wos = (WywiadOsobaSchorzenie) wosIt.next();

                        if (wos.getNumerOrzeczenia() != null && wos.getNumerOrzeczenia().length() > 0) nrOrzecz = wos.getNumerOrzeczenia();
                    }
                }
            }
        }

        /*********************** DECYZJA ***************************/
        if (decyzja.getUrzNr() != null) mapa.put("$decyzja.nrDecyzji", decyzja.getUrzNr());
        else
            mapa.put("$decyzja.nrDecyzji", "");

        // Benefit date keys are numbered from 0.
        if (decyzja.getSwiadczeniaByIdDecyzji() != null) {
            Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
            int i = 0;
            for (Swiadczenie swiadczenie : swiadczenia) {
                // Keys are suffixed _0, _1, and so on, in set iteration order. An open-ended
                // benefit with no dataDo prints "do odwołania".
                mapa.put("$swiadczenie.dataOd_" + i, DateUtils.getDataString(swiadczenie.getDataOd()));
                if (swiadczenie.getDataDo() == null)
                    mapa.put("$swiadczenie.dataDo_" + i, "do odwołania");
                else
                    mapa.put("$swiadczenie.dataDo_" + i, DateUtils.getDataString(swiadczenie.getDataDo()));
                i++;
            }
        }

        //wyliczanie kwoty swiadczenia
        if (decyzja.getSwiadczeniaByIdDecyzji() != null && (!decyzja.getSwiadczeniaByIdDecyzji().isEmpty())) {
            // The index follows the toArray order of the same set iterated above, so
            // kwotaSwiadczenia_i lines up with dataOd_i and dataDo_i. With no benefits, only the
            // _0 key is filled, as an empty string.
            Object[] swiadczenia = decyzja.getSwiadczeniaByIdDecyzji().toArray();
            for (int i = 0; i < swiadczenia.length; i++) {
                Swiadczenie s = (Swiadczenie) swiadczenia[i];
                // The sum is reset for each benefit. Example: kwota 100.50 and kwota2 20 give
                // 120.50. A null amount counts as 0.
                double suma = 0;
                if (s.getKwota() != null) suma += s.getKwota().doubleValue();
                if (s.getKwota2() != null) suma += s.getKwota2().doubleValue();
                mapa.put("$decyzja.kwotaSwiadczenia_" + i, NumberUtils.getProperPolishDouble(suma));
            }
        } else {
            mapa.put("$decyzja.kwotaSwiadczenia_0", "");
        }
        if (decyzja.getDataPodjecia() != null) mapa.put("$decyzja.dataPodjecia", DateUtils.getDataString(decyzja.getDataPodjecia()));
        else
            mapa.put("$decyzja.dataPodjecia", "");

        if (decyzja.getDataDoreczenia() != null) mapa.put("$decyzja.dataDoreczenia", DateUtils.getDataString(decyzja.getDataDoreczenia()));
        else
            mapa.put("$decyzja.dataDoreczenia", "");

        if (decyzja.getPracownik() != null && decyzja.getPracownik().getNazwisko() != null && decyzja.getPracownik().getImie() != null) {
            mapa.put("$pracownik.nazwisko", decyzja.getPracownik().getNazwisko().trim());
            mapa.put("$pracownik.imie", decyzja.getPracownik().getImie().trim());
            // When parameter "82" equals "1", initials print without dots ("JK"), otherwise as
            // "J.K.". The trimmed first name and surname must be non-empty, or charAt(0) throws.
            if ("1".equals(ops.getParametryValue("82"))) mapa.put("$pracownik.inicjaly", "" + decyzja.getPracownik().getImie().trim().charAt(0) + (decyzja.getPracownik().getNazwisko().trim().charAt(0)));
            else
                mapa.put("$pracownik.inicjaly", "" + decyzja.getPracownik().getImie().trim().charAt(0) + "." + (decyzja.getPracownik().getNazwisko().trim().charAt(0)) + ".");
        } else {
            // In this branch $pracownik.inicjaly is not put at all.
            mapa.put("$pracownik.nazwisko", "");
            mapa.put("$pracownik.imie", "");
        }

        /*********************** OSOBA ***************************/
        if (klient.getImie() != null) mapa.put("$klient.imie", klient.getImie());
        else
            mapa.put("$klient.imie", "");

        if (klient.getNazwisko() != null) mapa.put("$klient.nazwisko", klient.getNazwisko());
        else
            mapa.put("$klient.nazwisko", "");

        if (klient.getDataUr() != null) mapa.put("$klient.dataUrodzenia", DateUtils.getDataString(klient.getDataUr()));
        else
            mapa.put("$klient.dataUrodzenia", "");

        if (klient.getDataZgonu() != null) mapa.put("$klient.dataZgonu", DateUtils.getDataString(klient.getDataZgonu()));
        else
            mapa.put("$klient.dataZgonu", "");

        if (klient.getNrKonta() != null) mapa.put("$klient.nrKonta", klient.getNrKonta());
        else
            mapa.put("$klient.nrKonta", "");

        if (klient.getPesel() != null) mapa.put("$klient.pesel", klient.getPesel());
        else
            mapa.put("$klient.pesel", "");

        if (klient.getMiejscowosc() != null) mapa.put("$klient.miejscowosc", klient.getMiejscowosc());
        else
            mapa.put("$klient.miejscowosc", "");

        if (klient.getUlica() != null) mapa.put("$klient.ulica", klient.getUlica());
        else
            mapa.put("$klient.ulica", "");

        if (klient.getKodPocztowy() != null) mapa.put("$klient.kodPocztowy", klient.getKodPocztowy());
        else
            mapa.put("$klient.kodPocztowy", "");

        if (klient.getNrDomu() != null) mapa.put("$klient.nrDomu", klient.getNrDomu());
        else
            mapa.put("$klient.nrDomu", "");

        if (klient.getNrLokalu() != null) mapa.put("$klient.nrLokalu", klient.getNrLokalu());
        else
            mapa.put("$klient.nrLokalu", "");

        if (klient.getPoczta() != null) mapa.put("$klient.poczta", klient.getPoczta());
        else
            mapa.put("$klient.poczta", "");

        if (klient.getTelefon() != null) mapa.put("$klient.telefon", klient.getTelefon());
        else
            mapa.put("$klient.telefon", "");

        // The card number and number are trimmed, while most other client fields are put
        // untrimmed.
        if (klient.getNrKartoteki() != null) mapa.put("$klient.nrKartoteki", klient.getNrKartoteki().trim());
        else
            mapa.put("$klient.nrKartoteki", "");

        if (klient.getNumer() != null) mapa.put("$klient.numer", klient.getNumer().trim());
        else
            mapa.put("$klient.numer", "");

        // Expected to return two lines. Index 0 and index 1 are put as the two address rows.
        String[] adres = AdresUtils.getAdresSafeMode(klient);
        // Fallback address lines from getAdresSafeMode, separate from the typed addresses below.
        mapa.put("$klient.adres1_1", adres[0]);
        mapa.put("$klient.adres1_2", adres[1]);

        if (klient.getInne1() != null) mapa.put("$klient.inne1", klient.getInne1().trim());
        else
            mapa.put("$klient.inne1", "");

        if (klient.getInne2() != null) mapa.put("$klient.inne2", klient.getInne2().trim());
        else
            mapa.put("$klient.inne2", "");

        if (klient.getInne3() != null) mapa.put("$klient.inne3", klient.getInne3().trim());
        else
            mapa.put("$klient.inne3", "");

        if (klient.getInne4() != null) mapa.put("$klient.inne4", klient.getInne4().trim());
        else
            mapa.put("$klient.inne4", "");

        String[] staly = null;
        String[] tymczasowy = null;
        String[] pobyt = null;

        if (klient.getAdresy() != null) {
            if (!klient.getAdresy().isEmpty()) {
                for (Object object : klient.getAdresy()) {
                    Adres adress = (Adres) object;

                    // Each address must have at least one AdresOsoba, and only the first one's
                    // kind code is read. A later address of the same kind overwrites an earlier
                    // one.
                    AdresOsoba ao = (AdresOsoba) adress.getAdresOsoby().toArray()[0];

                    // Kind codes "1", "2" and "3" fill the staly, tymczasowy and pobyt variables.
                    // Any other code is ignored, so its keys stay empty.
                    if (ao.getKodRodzajuAdresu().trim().equals("1")) staly = AdresUtils.getAdres(adress);
                    if (ao.getKodRodzajuAdresu().trim().equals("2")) tymczasowy = AdresUtils.getAdres(adress);
                    if (ao.getKodRodzajuAdresu().trim().equals("3")) pobyt = AdresUtils.getAdres(adress);
                }
            }
        }

        // Each address kind gives two keys, which are empty when the client has no address of that
        // kind.
        if (staly != null) {
            mapa.put("$klient.adres_staly1", staly[0]);
            mapa.put("$klient.adres_staly2", staly[1]);
        } else {
            mapa.put("$klient.adres_staly1", "");
            mapa.put("$klient.adres_staly2", "");
        }

        if (tymczasowy != null) {
            mapa.put("$klient.adres_tymczasowy1", tymczasowy[0]);
            mapa.put("$klient.adres_tymczasowy2", tymczasowy[1]);
        } else {
            mapa.put("$klient.adres_tymczasowy1", "");
            mapa.put("$klient.adres_tymczasowy2", "");
        }

        if (pobyt != null) {
            mapa.put("$klient.adres_pobyt1", pobyt[0]);
            mapa.put("$klient.adres_pobyt2", pobyt[1]);
        } else {
            mapa.put("$klient.adres_pobyt1", "");
            mapa.put("$klient.adres_pobyt2", "");
        }

        /*********************** OPIEKUN PRAWNY 
        * Jak opiekuna prawnego nie ma, widnieje puste miejsce 
        ********************************/

        if (klient.getOpiekun() != null) {
            // The guardian's first name and surname are put as returned, without null fallback or
            // trimming.
            Osoba opiekun = klient.getOpiekun();
            mapa.put("$klient.opiekun_praw_imie", opiekun.getImie());
            mapa.put("$klient.opiekun_praw_nazwisko", opiekun.getNazwisko());

            // The guardian's address comes from getAdres, not from the safe-mode variant used for
            // the client.
            String[] opiekAdr = AdresUtils.getAdres(opiekun);
            mapa.put("$klient.opiekun_praw_adres1", opiekAdr[0]);
            mapa.put("$klient.opiekun_praw_adres2", opiekAdr[1]);
        } else {
            mapa.put("$klient.opiekun_praw_imie", "");
            mapa.put("$klient.opiekun_praw_nazwisko", "");
            mapa.put("$klient.opiekun_praw_adres1", "");
            mapa.put("$klient.opiekun_praw_adres2", "");
        }

        /*********************** REJON ************************************/
        String rejon = "";
        Slownik slownik = slownikService.findById("200");

        if (slownik != null) {
            List listaRejony = ListUtils.createListFromSet(slownik.getSlowa());
            Iterator zeSlownika = listaRejony.iterator();

            while (zeSlownika.hasNext()) {
                Slowo slowko = (Slowo) zeSlownika.next();

                // The region code is matched after trimming both sides. If several words match,
                // the last one in list order wins, and no match leaves an empty string.
                if (klient != null && klient.getRejon() != null) if (klient.getRejon().trim().equals(slowko.getKod().trim())) rejon = slowko.getTekst();
            }
        }

        // The region label is always put, and it is empty when no word matches.
        mapa.put("$klient.rejon", rejon);

        /*********************** USTAWIENIA UZYTKOWNIKA ***************************/

        if (ops.getMiejscowosc() != null) mapa.put("$ops.miejscowosc", ops.getMiejscowosc());
        else
            mapa.put("$ops.miejscowosc", "");

        if (ops.getNazwa() != null) mapa.put("$ops.nazwa", ops.getNazwa());
        else
            mapa.put("$ops.nazwa", "");

        if (ops.getNrLokalu() != null) mapa.put("$ops.nrLokalu", ops.getNrLokalu());
        else
            mapa.put("$ops.nrLokalu", "");
        
        if (ops.getNrDomu() != null) mapa.put("$ops.nrDomu", ops.getNrDomu());
        else
            mapa.put("$ops.nrDomu", "");
        
        if (ops.getKodPocztowy() != null) mapa.put("$ops.kodPocztowy", ops.getKodPocztowy());
        else
            mapa.put("$ops.kodPocztowy", "");
        
        if (ops.getPieczatka1() != null) mapa.put("$ops.pieczatka1", ops.getPieczatka1());
        else
            mapa.put("$ops.pieczatka1", "");

        if (ops.getPieczatka2() != null) mapa.put("$ops.pieczatka2", ops.getPieczatka2());
        else
            mapa.put("$ops.pieczatka2", "");

        if (ops.getPieczatka3() != null) mapa.put("$ops.pieczatka3", ops.getPieczatka3());
        else
            mapa.put("$ops.pieczatka3", "");

        if (ops.getPieczatka4() != null) mapa.put("$ops.pieczatka4", ops.getPieczatka4());
        else
            mapa.put("$ops.pieczatka4", "");

        if (ops.getNrKonta() != null) mapa.put("$ops.nrKonta", ops.getNrKonta());
        else
            mapa.put("$ops.nrKonta", "");

        if (ops.getNip() != null) mapa.put("$ops.nip", ops.getNip());
        else
            mapa.put("$ops.nip", "");

        // The current date at print time, not a stored date.
        mapa.put("$data", DateUtils.getAktualnaData());

        /*********************** WNIOSEK ***************************/
        if (wniosek.getNrWniosku() != null) mapa.put("$wniosek.nr", wniosek.getNrWniosku());
        else
            mapa.put("$wniosek.nr", "");

        if (wniosek.getData() != null) mapa.put("$wniosek.dataWniosku", DateUtils.getDataString(wniosek.getData()));
        else
            mapa.put("$wniosek.dataWniosku", "");

        if (wniosek.getTresc() != null) mapa.put("$wniosek.tresc", wniosek.getTresc().trim());
        else
            mapa.put("$wniosek.tresc", "");
        if (wniosek.getUwagi() != null) mapa.put("$wniosek.uwagi", wniosek.getUwagi().trim());
        else
            mapa.put("$wniosek.uwagi", "");

        /*********************** WYWIAD *************************/
        if (wywiad != null && wywiad.getDataWywiadu() != null) mapa.put("$wywiad.dataWywiadu", DateUtils.getDataString(wywiad.getDataWywiadu()));
        else
            mapa.put("$wywiad.dataWywiadu", "");

        double dochod = 0.0;
        if (wywiad != null) {
            // Family income is the sum of all incomes of all persons in the interview.
            dochod = wyliczDochodRodziny(wywiad);
            mapa.put("$wywiad.dochodRodziny", NumberUtils.getProperPolishDouble(dochod));
            // Two percent of the family income. Example: 1500 gives 30.
            mapa.put("$wywiad.02PdochodRodziny", NumberUtils.getProperPolishDouble(dochod * 0.02));
        } else {
            mapa.put("$wywiad.dochodRodziny", "");
            mapa.put("$wywiad.02PdochodRodziny", "");
        }

        /*************** DOCHOD OSOBY, NA KTORA BEDZIE SWIADCZENIE ****************************************/
        Set<Swiadczenie> swiadczonka = decyzja.getSwiadczeniaByIdDecyzji();
        // Only the first benefit in set iteration order that has a person is used. If none has
        // one, the income below stays 0.
        Osoba naKogo = null;
        if (swiadczonka != null) {
            for (Swiadczenie swiadczenie : swiadczonka) {
                if (swiadczenie.getOsoba() != null) {
                    naKogo = swiadczenie.getOsoba();
                    break;
                }
            }
        }

        if (wywiad != null) {
            Set<WywiadOsoba> wywOsoby = wywiad.getWywiadyOsoby();
            double sumaDochodowPierwszegoSwiadczeniobiorcy = 0;
            for (WywiadOsoba wywiadOsoba : wywOsoby) {
                if (wywiadOsoba.getOsoba() != null && naKogo != null) {
                    // Ids are compared with equals here. Every income row of the matching person
                    // must have a non-null kwotaDochodu, otherwise doubleValue throws.
                    if (wywiadOsoba.getOsoba().getIdOsoby().equals(naKogo.getIdOsoby())) {
                        Set<WywiadOsobaDochod> wody = wywiadOsoba.getWywiadyOsobyDochody();
                        for (WywiadOsobaDochod wywiadOsobaDochod : wody) {
                            sumaDochodowPierwszegoSwiadczeniobiorcy += wywiadOsobaDochod.getKwotaDochodu().doubleValue();
                        }
                    }
                }
            }
            // Income of the first benefit's person, summed from that person's interview rows; it
            // is 0 when the person is not in the interview.
            mapa.put("$wywiad.dochodSwiadczeniobiorcy", NumberUtils.getProperPolishDouble(sumaDochodowPierwszegoSwiadczeniobiorcy));
            // Same 2% rule applied to the beneficiary's own income. Example: 800 gives 16.
            mapa.put("$wywiad.02dochodSwiadczeniobiorcy", NumberUtils.getProperPolishDouble(sumaDochodowPierwszegoSwiadczeniobiorcy * 0.02));
        } else {
            mapa.put("$wywiad.dochodSwiadczeniobiorcy", "");
            mapa.put("$wywiad.02dochodSwiadczeniobiorcy", "");
        }

        /******************** DOCHOD NA OSOBE *******************************************************/
        double dochodOs = 0.0;
        if (wywiad != null) {
            dochodOs = wyliczDochodNaOsobe(wywiad);
            mapa.put("$wywiad.dochodNaOsobe", NumberUtils.getProperPolishDouble(dochodOs));
        } else
            mapa.put("$wywiad.dochodNaOsobe", "");

        // When set, the count is put as the number object itself, not a formatted string. Zero or
        // a missing value prints empty.
        if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0) mapa.put("$wywiad.liczbaOsob", wywiad.getLiczbaOsob());
        else
            mapa.put("$wywiad.liczbaOsob", "");

        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            // The per-person criterion depends on both the household size and the interview date,
            // which is passed as a formatted string.
            mapa.put("$wywiad.kryteriumDochNaOsobe", NumberUtils.getProperPolishDouble(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(wywiad.getWywiadyOsoby().size(), DateUtils.getDataString(wywiad.getDataWywiadu()))));
        } else
            mapa.put("$wywiad.kryteriumDochNaOsobe", "");

        double kryterium = 0.0;
        if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
            // Family criterion = per-person criterion × number of people in the interview.
            // Example: 3 people at 500 gives 1500. With a family income of 1200, roznica is 300.
            // It turns negative when income exceeds the criterion.
            kryterium = new Double(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(wywiad.getWywiadyOsoby().size(), DateUtils.getDataString(wywiad.getDataWywiadu())) * wywiad.getWywiadyOsoby().size());
            mapa.put("$wywiad.kryteriumDochodowe", NumberUtils.getProperPolishDouble(kryterium));
            mapa.put("$wywiad.roznica", NumberUtils.getProperPolishDouble(kryterium - dochod));
        } else {
            mapa.put("$wywiad.kryteriumDochodowe", "");
            mapa.put("$wywiad.roznica", "");
        }

        Double procentKryterium = null;
        if (wywiad != null && wywiad.getProcentKryterium() != null) {
            procentKryterium = wywiad.getProcentKryterium().doubleValue();
            // Unlike the other amounts, the percentage is formatted with the "BezZer" variant.
            if (procentKryterium != null) mapa.put("$wywiad.procentKryteriumDochodowego", NumberUtils.getProperPolishDoubleBezZer(procentKryterium));
            else
                mapa.put("$wywiad.procentKryteriumDochodowego", "");
        } else
            mapa.put("$wywiad.procentKryteriumDochodowego", "");

        /***************** INFORMACJE O NIEPELNOSPRAWNOSCI ********************************************/
        mapa.put("$wywiad.nrOrzeczenia", nrOrzecz);

        /****************** PROBLEMY I RODZAJE PROBLEMOW *******************************************/
        String problemyPrzecinek = "";
        String problemyNowaLinia = "";

        slownik = slownikService.findById("190");

        String problemik = "";
        Slowo slowko = new Slowo();

        if (slownik != null) {
            List listaProblemySlowa = ListUtils.createListFromSet(slownik.getSlowa());

            // The problem keys are put only when dictionary "190" exists and the interview has a
            // problem set. Otherwise they are absent from the map rather than empty.
            if (wywiad != null && wywiad.getWywiadyProblemy() != null) {
                Iterator problemIt = wywiad.getWywiadyProblemy().iterator();

                // One entry per interview problem, in set order.
                while (problemIt.hasNext()) {
                    WywiadProblemy problem = (WywiadProblemy) problemIt.next();

                    Iterator zeSlownika = listaProblemySlowa.iterator();

                    int i = 1;
                    while (zeSlownika.hasNext()) {
                        slowko = (Slowo) zeSlownika.next();

                        // Codes are compared trimmed and case-insensitively.
                        if (slowko.getKod() != null && problem.getKodRodzajuProblemu() != null) if (slowko.getKod().trim().toUpperCase().equals(problem.getKodRodzajuProblemu().trim().toUpperCase())) problemik = slowko.getTekst();
                        i++;
                    }

                    problemyPrzecinek += problemik;
                    // The newline variant emits HTML line breaks, one "- item" per problem.
                    problemyNowaLinia += "- " + problemik + "<br>";

                    // The separator goes only between entries, so a list such as "a, b" has no
                    // trailing comma.
                    if (problemIt.hasNext()) problemyPrzecinek += ", ";
                }
                mapa.put("$wywiad.problemyPrzecinek", problemyPrzecinek);
                mapa.put("$wywiad.problemyNowaLinia", problemyNowaLinia);
            }
        }

        /******************* DECYZJA **************************************************************/
        if (decyzja.getPodstawaPrawna() != null) {
            // This must stay after every other mapa.put, because the free text is rendered against
            // the map filled so far. A key added below this point would not be substituted into
            // podstawaPrawna.
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getPodstawaPrawna());
            // Any "$" left after substitution, such as an unknown token "$foo", is stripped so the
            // printout shows "foo" rather than a raw placeholder.
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.podstawaPrawna", text);
        } else
            mapa.put("$decyzja.podstawaPrawna", "");

        if (decyzja.getUzasadnienie() != null) {
            // Same render-then-strip step as podstawaPrawna. Uzasadnienie can reference every key
            // except the decision texts placed after it.
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUzasadnienie());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.uzasadnienie", text);
        } else
            mapa.put("$decyzja.uzasadnienie", "");

        if (decyzja.getPouczenie() != null) {
            // The order of these five blocks matters: pouczenie can already use
            // $decyzja.podstawaPrawna and $decyzja.uzasadnienie, but not the remarks filled in
            // below.
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getPouczenie());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.pouczenie", text);
        } else
            mapa.put("$decyzja.pouczenie", "");

        if (decyzja.getUwagi2() != null) {
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUwagi2());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.uwaga2", text);
        } else
            mapa.put("$decyzja.uwaga2", "");

        if (decyzja.getUwagi() != null) {
            String text = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUwagi());
            text = text.replaceAll("\\$", "");

            mapa.put("$decyzja.uwagi", text);
        } else
            mapa.put("$decyzja.uwagi", "");

        // The same map object is returned, so callers may ignore the result.
        return mapa;
    }

    /**
     * Builds the charges text for one benefit from its schedule rows found by
     * findBySwiadczenieIdNullOsoba. Each group becomes one detail line with its date range, amount
     * and entity name, and the lines fill $szczegoly of the OBCIAZENIA template.
     */
    private synchronized String obciazenia(Swiadczenie swiadczenie, DaneUzytkownika ops) {
        String wydrukZnacznik = "";
        PodmiotGosp podmiot = null;

        // The charges template is looked up again on every call.
        Zasilek zasilek_wydruk = zasilekService.findByKodZasilku("OBCIAZENIA");
        String wydrukSzczegoly = "";
        String wydrukSzczegolyZnacznik = "";
        String wydrukSzczegolySzablon = "";
        String wydrukSzablon = "";

        // A missing OBCIAZENIA allowance falls back to the built-in templates. The placeholders
        // they use are the same ones replaced below.
        if (zasilek_wydruk != null) {
            wydrukSzczegolySzablon = zasilek_wydruk.getWydrukSzczegoly();
            wydrukSzablon = zasilek_wydruk.getWydruk();
        } else {
            wydrukSzablon = "Obciążenia na: <br /> $szczegoly";
            wydrukSzczegolySzablon = "- od $data_od do $data_do, kwota $kwota zł $miesiecznie na: $obciazenia.podmiotNazwa";
        }

        //pobieram pozycje harmonogramu koszt powiązanego z obciążeniami
        List lista1 = harmonogramService.findBySwiadczenieIdNullOsoba(swiadczenie.getIdSwiadczenia());
        List lista2 = new ArrayList();
        PozycjaHarmonogramuObject pozycja = new PozycjaHarmonogramuObject();
        PozycjaHarmonogramuObject pozycjaTemp = new PozycjaHarmonogramuObject();

        Harmonogram harmonogram;
        double kwota = 0.0;
        double kwotaCen = 0.0;
        double kwotaTemp = 0.0;
        double kwotaCenTemp = 0.0;

        String kwotaZnacznik = "";
        String kwotaSlownie = "";
        String dataKoniecZnacznik = "";
        String dataPoczatekZnacznik = "";
        String miesiecznieZnacznik = "";

        // Groups the schedule entries by business entity: each pass takes the first remaining
        // entry, pulls every later entry with the same entity into lista2 and removes them from
        // lista1, so the loop ends once every entry has been used in exactly one group.
        while (lista1.size() > 0) {
            harmonogram = (Harmonogram) lista1.get(0);
            lista2 = new ArrayList();
            pozycja = new PozycjaHarmonogramuObject();
            pozycja.setDataPoczatek(DateUtils.getDataString(harmonogram.getDataZa()));
            kwota = 0.0;
            kwotaCen = 0.0;
            if (harmonogram.getKwota() != null)
                kwota = harmonogram.getKwota().doubleValue();
            if (harmonogram.getKwotaCentralna() != null)
                kwotaCen = harmonogram.getKwotaCentralna().doubleValue();
            // Both local and central amounts count toward a position; a null part counts as zero.
            pozycja.setKwota(kwota + kwotaCen);
            // Every row must have a business entity, or this throws.
            pozycja.setIdPodmiotu(harmonogram.getPodmiotGospodarczy().getIdPodmiotu());
            lista2.add(pozycja);
            lista1.remove(0);
            for (int nrHarmonogramu = 0; nrHarmonogramu < lista1.size(); nrHarmonogramu++) {
                harmonogram = (Harmonogram) lista1.get(nrHarmonogramu);
                pozycjaTemp = new PozycjaHarmonogramuObject();
                // Later entries are normalised to the first day of their month, while the group's
                // first entry keeps its exact date.
                pozycjaTemp.setDataPoczatek(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(harmonogram.getDataZa())));
                kwotaTemp = 0.0;
                kwotaCenTemp = 0.0;
                if (harmonogram.getKwota() != null)
                    kwotaTemp = harmonogram.getKwota().doubleValue();
                if (harmonogram.getKwotaCentralna() != null)
                    kwotaCenTemp = harmonogram.getKwotaCentralna().doubleValue();
                pozycjaTemp.setKwota(kwotaTemp + kwotaCenTemp);
                pozycjaTemp.setIdPodmiotu(harmonogram.getPodmiotGospodarczy().getIdPodmiotu());

                // equalsPodmioty decides which positions join the group; the dates set above
                // matter only if it compares them.
                if (pozycja.equalsPodmioty(pozycjaTemp)) {
                    lista1.remove(nrHarmonogramu);
                    lista2.add(pozycjaTemp);
                    // The entry at nrHarmonogramu was just removed, so the index steps back to re-check the
                    // element that shifted into its place; without this every element after a
                    // match would be skipped.
                    nrHarmonogramu--;
                }
            }

            Harmonogram harmOstatni = null;

            // Only the values of the last entry survive this loop for the amount and end date, so
            // the printed amount is the last month's amount, not the group total. The start date
            // is taken from the first entry only.
            for (int nrPozycji = 0; nrPozycji < lista2.size(); nrPozycji++) {
                pozycjaTemp = (PozycjaHarmonogramuObject) lista2.get(nrPozycji);
                kwotaZnacznik = NumberUtils.getProperPolishDouble(pozycjaTemp.getKwota());
                kwotaSlownie = NumberUtils.getSpelletNumber(pozycjaTemp.getKwota());
                if (nrPozycji == 0)
                    dataPoczatekZnacznik = DateUtils.getFirstDayOfMonth(pozycjaTemp.getDataPoczatek());

                //poprawiam date poczatku, jak jest to 1 pozycja harmonogramu
                if (nrPozycji == 0 && (DateUtils.getRokZDaty(swiadczenie.getDataOd()) == DateUtils.getRokZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek()))) &&
                        (DateUtils.getMiesiacZDaty(swiadczenie.getDataOd()) == DateUtils.getMiesiacZDaty(DateUtils.getData(pozycjaTemp.getDataPoczatek()))))
                    dataPoczatekZnacznik = DateUtils.getDataString(swiadczenie.getDataOd());


                // Each member sets the end to the last day of its own month, so a group whose last
                // member falls in March ends on 31 March.
                dataKoniecZnacznik = DateUtils.getLastDayOfMonth(pozycjaTemp.getDataPoczatek());
                // An open-ended benefit (no end date) prints "odwołania" as the end of the last
                // group instead of the end of its month.
                if (nrPozycji == lista2.size() - 1) {
                    if (swiadczenie.getDataDo() == null)
                        dataKoniecZnacznik = "odwołania";
                }
            }
            // "miesięcznie" appears only when a group spans more than one schedule entry; a single
            // entry is printed as a one-time amount.
            if (lista2.size() > 1) {
                miesiecznieZnacznik = "miesięcznie";
            } else {
                miesiecznieZnacznik = "";
            }
            // pozycjaTemp is the last entry of the group here, and every entry in the group shares
            // the same entity id, so any of them gives the same entity.
            podmiot = podmiotGospService.findById(pozycjaTemp.getIdPodmiotu());

            wydrukSzczegoly = wydrukSzczegolySzablon;
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_od", dataPoczatekZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$data_do", dataKoniecZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwotaSlownie", kwotaSlownie);
            // $kwotaSlownie is replaced before $kwota because "$kwota" is a prefix of it; swapping
            // the two would leave "Slownie" glued after the formatted amount.
            wydrukSzczegoly = wydrukSzczegoly.replace("$kwota", kwotaZnacznik);
            wydrukSzczegoly = wydrukSzczegoly.replace("$miesiecznie", miesiecznieZnacznik);
            // The entity's name must be non-null; the address uses only its first line.
            wydrukSzczegoly = wydrukSzczegoly.replace("$obciazenia.podmiotNazwa", podmiot.getNazwa().trim());
            wydrukSzczegoly = wydrukSzczegoly.replace("$obciazenia.podmiotAdres", AdresUtils.getAdresSafeMode(podmiot)[0]);

            // Parameter 45 set to "0" joins the detail lines without HTML line breaks; any other
            // value, or no value, separates them with <br/>.
            if (ops.getParametryValue("45") != null && ops.getParametryValue("45").equals("0")) {
                wydrukSzczegolyZnacznik += wydrukSzczegoly;
            } else {
                wydrukSzczegolyZnacznik += wydrukSzczegoly + "<br/>";
            }
        }
        // With no schedule entries the details stay empty and an empty string is returned, not the
        // bare template.
        if (wydrukSzczegolyZnacznik.length() > 0) {
            wydrukZnacznik = wydrukSzablon;
            wydrukZnacznik = wydrukZnacznik.replace("$szczegoly", wydrukSzczegolyZnacznik);
        }

        return wydrukZnacznik;
    }

    /**
     * Sums every income of every person in the interview with BigDecimal, then converts the total
     * to double only at the end.
     */
    private synchronized double wyliczDochodRodziny(Wywiad wywiad) {
        Set dochody;
        Iterator oiter;
        Iterator diter;
        WywiadOsoba wo;
        WywiadOsobaDochod wod;
        BigDecimal wartosc = new BigDecimal("0");

        oiter = wywiad.getWywiadyOsoby().iterator();
        while (oiter.hasNext()) {
            wo = (WywiadOsoba) oiter.next();
            dochody = wo.getWywiadyOsobyDochody();

            diter = dochody.iterator();
            while (diter.hasNext()) {
                wod = (WywiadOsobaDochod) diter.next();
                // Every income row needs a non-null amount, because BigDecimal.add rejects null.
                wartosc = wartosc.add(wod.getKwotaDochodu());
            }
        }
        return wartosc.doubleValue();
    }

    /**
     * Same sum as wyliczDochodRodziny, divided by the number of people in the interview and
     * rounded by NumberUtils.round. A null or non-positive count gives 0 instead of a division
     * error. Example: 3000 over 4 people gives 750.
     */
    private synchronized double wyliczDochodNaOsobe(Wywiad wywiad) {
        Set dochody;
        Iterator oiter;
        Iterator diter;
        WywiadOsoba wo;
        WywiadOsobaDochod wod;
        BigDecimal wartosc = new BigDecimal("0");

        oiter = wywiad.getWywiadyOsoby().iterator();
        while (oiter.hasNext()) {
            wo = (WywiadOsoba) oiter.next();
            dochody = wo.getWywiadyOsobyDochody();

            diter = dochody.iterator();
            while (diter.hasNext()) {
                wod = (WywiadOsobaDochod) diter.next();
                wartosc = wartosc.add(wod.getKwotaDochodu());
            }
        }
        // The divisor is the interview's liczbaOsob field, not the number of persons in the
        // interview; the criterion values in wypelnijMape use the person count.
        if (wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob().intValue() > 0) {
            wartosc = new BigDecimal(NumberUtils.round(wartosc.doubleValue() / wywiad.getLiczbaOsob().intValue()));
        } else {
            wartosc = new BigDecimal("0");
        }
        return wartosc.doubleValue();
    }

    /**
     * Returns false when either string is not a valid date, so an unparsable value never counts as
     * the same month.
     */
    private synchronized boolean czyTenSamRokMiesiac(String data1, String data2) {
        // Example: 1 March and 31 March of one year match; March of two different years does not.
        if (DateUtils.isDate(data1) && DateUtils.isDate(data2))
            if (DateUtils.getMiesiacZDaty(DateUtils.getData(data1)) == DateUtils.getMiesiacZDaty(DateUtils.getData(data2)) &&
                    DateUtils.getRokZDaty(DateUtils.getData(data1)) == DateUtils.getRokZDaty(DateUtils.getData(data2))) {
                return true;
            }
        return false;
    }

    /**
     * Formats a date as day, month name and year with "r.", e.g. "5 <month name> 2020 r.". A null
     * date means an open-ended period, which prints the user's own text if one is set and
     * "odwołania" otherwise.
     */
    private String formatDatyOdDo(Date data, DaneUzytkownika ops) {
        String tekst = "";
        if (data != null) {
            // The month word is looked up with the month number as a string key.
            tekst = DateUtils.getDzienZDaty(data) + " " + Miesiace.miesiaceOdDo.get(DateUtils.getMiesiacZDaty(data) + "") + " " + DateUtils.getRokZDaty(data) + " r.";
        } else {
            if (ops.getOdwolanieText() != null && ops.getOdwolanieText().length() > 0) {
                tekst = ops.getOdwolanieText().trim();
            } else {
                tekst = "odwołania";
            }
        }
        return tekst;
    }

    /**
     * These accessors expose the setter-injected services; see the field comments for how each one
     * is used.
     */
    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
        return zalacznikDoSwiadczeniaService;
    }

    public void setZalacznikDoSwiadczeniaService(ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
        this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
    }

    public ZasilekService getZasilekService() {
        return zasilekService;
    }

    public void setZasilekService(ZasilekService zasilekService) {
        this.zasilekService = zasilekService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }
}
