package pl.ixranix.pomost.module.system.action;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.io.ExtraCharsets;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.PlatnikKDUForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.PlatnikUtil;
import pl.ixranix.pomost.util.constants.Miesiace;

@SuppressWarnings({"unchecked", "ConstantConditions", "Duplicates", "StringConcatenationInsideStringBufferAppend",
        "TypeMayBeWeakened", "StringConcatenation", "MultipleStringLiterals", "OverloadedMethodsWithSameNumberOfParameters",
        "ParameterHidesMemberVariable", "MethodParameterOfConcreteClass", "MagicNumber", "BooleanMethodIsAlwaysInverted",
        "JDBCExecuteWithNonConstantString", "FeatureEnvy", "OverlyComplexMethod", "OverlyLongMethod", "ClassWithTooManyMethods"})
@Deprecated
public class PlatnikKDUAction extends SecureDispatchAction {

	private static final Logger log = LoggerFactory.getLogger(PlatnikKDUAction.class);

    public static final String KODZDROWOTNA = "SK_ZDR_0";

    public static final String KODEMERYTALNA = "SK_EME_01";

    public static final ImmutableList<String> KASY_CH = ImmutableList.of("RKCH", "DOLNOŚLĄSKA RKCH", "KUJAWSKO POMORSKA RKCH", "LUBELSKA RKCH", "LUBUSKA RKCH", "ŁÓDZKA RKCH", "MAŁOPOLSKA RKCH", "MAZOWIECKA RKCH", "OPOLSKA RKCH", "PODKARPACKA RKCH", "PODLASKA RKCH", "POMORSKA RKCH", "ŚLĄSKA RKCH", "ŚWIĘTOKRZYSKA RKCH", "WARMIŃSKO MAZURSKA RKCH", "WIELKOPOLSKA RKCH", "ZACHODNIOPOMORSKA RKCH");

    public static final ImmutableList<String> FUS_GMINA_I_POWIAT = ImmutableList.of("SK_EME_01", "SKL_FUS_RZ");

    public static final ImmutableList<String> FUZ_GMINA_I_POWIAT = ImmutableList.of("SK_ZDR_01", "SK_ZDR_02", "SK_ZDR_03", "SK_ZDR_04", "SK_ZDR_05", "SK_ZDR_06", "UCHO_SKLADKA_N", "SKL_FUZ_RZ");

    public static final ImmutableList<String> FUS_POWIAT = ImmutableList.of("SKL_FUS_RZ");

    public static final ImmutableList<String> FUZ_POWIAT = ImmutableList.of("SKL_FUZ_RZ", "UCHO_SKLADKA_N");

    public static final int TYLKO_GMINA = 0;

    public static final int TYLKO_POWIAT = 1;

    public static final int GMINA_I_POWIAT = 2;

    private static final String KOD_KOBIETA = "2";

    private static final String KOD_DOKUMENTU_DOWOD = "2";

    private static final String KOD_DOKUMENTU_PASZPORT = "3";

    private static final String KOD_POLSKA = "500";

    // Czy dokonano podziału na gminę i powiat składek?
    public int rodzajUwzglednianychSkladek = TYLKO_GMINA;

    public boolean oldSposobPodstawa = true;

    private String idRaportu;

    private String nip;

    private String regon;

    private String nazwaSkrocona;

    private String dataStr;

    private List<byte[]> vectorRCA = null;

    private List<byte[]> vectorRZA = null;

    private  List<byte[]> vectorZUA = null;

    private List<byte[]> vectorZZA = null;

    private TreeMap<String, Integer> wyeksportowaneOsoby;

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private KlientService klientService;

    @Autowired
    private ListaWyplatDAOJDBC listaWyplatDAOJDBC;

    @Autowired
    private Repozytorium repozytorium;

    @Autowired
    private WywiadService wywiadService;

    public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The session must hold DANE_OPS, or the payer fields below throw on du.
        HttpSession session = request.getSession();
        session.setAttribute("miesiace", Miesiace.miesiace);
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");

        PlatnikKDUForm formularz = (PlatnikKDUForm) form;
        // The form is made mutable only while it is being reset and filled, then locked again.
        formularz.setMutable(true);
        formularz.reset();

        formularz.setNip(du.getNip());
        formularz.setNazwa(du.getNazwaSkrocona());
        formularz.setRegon(du.getRegon());
        LocalDate dzis = LocalDate.now();
        formularz.setRok(dzis.getYear() + "");

		formularz.setMiesiac(String.format("%02d", dzis.getMonthValue()));
		formularz.setLista1(dzis.withDayOfMonth(1).toString());
        formularz.setLista2(dzis.with(TemporalAdjusters.lastDayOfMonth()).toString());
        formularz.setMutable(false);

        // This clears the results of an earlier generation so the page starts empty.
        session.removeAttribute("komunikat");
        session.removeAttribute("RCAsize");
        session.removeAttribute("RZAsize");
        session.removeAttribute("ZZAsize");
        session.removeAttribute("ZUAsize");

        return mapping.findForward("platnik");
    }

    /**
     * Powrót do formularza płatnika (parametr cofnij) albo przejście do listy osób.
     */
    public ActionForward pokazOsobyCofnij(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The "cofnij" parameter is read with Boolean.valueOf, so only "true" (any case) goes back
        // to the payer form.
        return Boolean.valueOf(request.getParameter("cofnij")) ? mapping.findForward("platnik") : mapping.findForward("platnikOsoby");
    }

    @SuppressWarnings("StringBufferWithoutInitialCapacity")
    public ActionForward generuj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        vectorRCA = Lists.newArrayList();
		vectorRZA = Lists.newArrayList();
		vectorZUA = Lists.newArrayList();
        vectorZZA = Lists.newArrayList();
        // The alphanumeric comparator orders the exported people and the list numbers in natural
        // order.
        Comparator<String> stringComparator = Komparatory.ALPHANUM_COMPARATOR;
        wyeksportowaneOsoby = new TreeMap<>(stringComparator);
        SortedSet<String> listySet = new TreeSet<>(stringComparator);

        // Dane z widoku
        PlatnikKDUForm formularz = (PlatnikKDUForm) form;
        formularz.setOsobyPlatnik(wyeksportowaneOsoby);

        // Podstawa wg świadczenia (domyślnie) albo wg harmonogramu
        oldSposobPodstawa = formularz.getPodstawaWg() == null ? true : "swiadczenie".equals(formularz.getPodstawaWg()) ? true : "harmonogram".
                equals(formularz.getPodstawaWg()) ? false : false;

        // If parsing fails, the field keeps the value it already had: TYLKO_GMINA initially, or
        // whatever an earlier call on this action instance left.
        try {
            rodzajUwzglednianychSkladek = Integer.parseInt(formularz.getPodzialGminaPCPR());
        } catch (NumberFormatException e1) {
            log.error("Brak podzialu skladek lub bledny numer");
        }

        // PRZYGOTOWANIE DAT
        LocalDate pD = LocalDate.parse(formularz.getRok() + "-" + formularz.getMiesiac() + "-01");
        LocalDate oD = pD.with(TemporalAdjusters.lastDayOfMonth());

        List<Map<String, Object>> wektor = null;

        // *******************************POBIERANIE Z BAZY*********************************//
        // uzupelnianie listy
        try {
            String waznaData;
            // jesli sa puste ustaw domyslna waznosc
            switch (MoreObjects.firstNonNull(formularz.getDataWazna(), "")) {

                case "1":
                    waznaData = "' and har.data_za >= '" + pD + "' and har.data_za <= '" + oD + "' ";
                    break;
                case "2":
                    waznaData = "' and har.data_realizacji >= '" + pD + "' and har.data_realizacji <= '" + oD + "' ";
                    break;
                default:
                    waznaData = "' and (( har.data_realizacji >= '" + pD + "' and har.data_realizacji <= '" + oD + "') or  " + "(har.data_za >= '" + pD + "' and har.data_za <= '" + oD + "'))";
                    break;
            }

            // The rows come ordered by person id and then benefit code. The pairing loop below
            // depends on that order to see one person's rows one after another.
            wektor = listaWyplatDAOJDBC.getPozycjeListy(" lista.data >= '" + LocalDate.parse(formularz.getLista1()) + "' and lista.data <= '" + LocalDate.parse(formularz.getLista2())
                    + waznaData, " OSOBADEC_ID_OSOBY, SWIADCZENIE_KOD ");
        } catch (Exception e) {
            log.error("{}", e);
        }

        // The report id is "01", then the two-digit month, then the four-digit year, 8 characters
        // in all.
        idRaportu = "01" + formularz.getMiesiac() + formularz.getRok();
        nip = formularz.getNip();
        regon = formularz.getRegon();
		nazwaSkrocona = formularz.getNazwa();
        // This is today's date as ddMMyyyy, used in the OPLR and DOZZA/DOZUA blocks, not the
        // reporting month.
        dataStr = LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy"));

        Map<String, Object> os1 = null;
        Map<String, Object> os2 = null;
        // The loop pairs a pension row (held in os2) with the next health row of the same person
        // into one RCA record. A health row met while nothing is pending goes alone to RZA. The
        // os1 variable is only a short-lived holder for the matched health row.
        for (Map<String, Object> os3 : wektor) {
        // ******************OSOBA POJEDYNCZA (PIERWSZY MECZ)**********************
            if (os1 == null && os2 == null) {
                // Filtrowanie Skladek

                boolean zdrowotna = ((String) os3.get("swiadczenie.kod")).indexOf(KODZDROWOTNA) > -1;
                boolean spoleczna_emerytalna = os3.get("swiadczenie.kod").equals(KODEMERYTALNA);

                if (rodzajUwzglednianychSkladek == TYLKO_POWIAT) {
                    zdrowotna = FUZ_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                    spoleczna_emerytalna = FUS_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                }
                if (rodzajUwzglednianychSkladek == GMINA_I_POWIAT) {
                    zdrowotna = FUZ_GMINA_I_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                    spoleczna_emerytalna = FUS_GMINA_I_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());

                }

                // A ZZA registration is added only when the benefit starts inside the reporting
                // month, from pD to oD inclusive. A null start date throws here.
                if (zdrowotna) {
                    vectorRZA.add(wrzucRZA(os3));
					listySet.add(os3.get("lista.numer").toString());
                    LocalDate swDataOd = tryParseLocalDate((String) os3.get("swiadczenie.data_od"));
                    if (!swDataOd.isBefore(pD) && !swDataOd.isAfter(oD)) {
                        vectorZZA.add(wrzucZZA(os3));
                    }
                    os1 = null;
                } else if (spoleczna_emerytalna) {
                    os2 = os3;
                }
            } else // OSOBA DO KTOREJ JUZ BYLA NIEZDROWOTNA
            {
                // jesli ten sam id_osoby

                if (os3.get("osobaDec.id_osoby").equals(os2.get("osobaDec.id_osoby"))) {
                    // Filter Sklad
                    boolean nieZdrowotna = ((String) os3.get("swiadczenie.kod")).indexOf(KODZDROWOTNA) == -1;
                    if (rodzajUwzglednianychSkladek == TYLKO_POWIAT) {
                        nieZdrowotna = !FUZ_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                    }
                    if (rodzajUwzglednianychSkladek == GMINA_I_POWIAT) {
                        nieZdrowotna = !FUZ_GMINA_I_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                    }
                    // Two non-health rows in a row for one person: the pending one is written
                    // alone, and the new row becomes the pending one.
                    if (nieZdrowotna) {
                        log.warn("ERROR - dwie skladki emerytalne pod rzad dla tego samego czlowieka");
                        vectorRCA.add(wrzucRCA(null, os2));
						listySet.add(os2.get("lista.numer").toString());
                        LocalDate swDataOd = tryParseLocalDate((String) os3.get("swiadczenie.data_od"));
                        if (!swDataOd.isBefore(pD) && !swDataOd.isAfter(oD)) {
                            vectorZZA.add(wrzucZZA(os2));
                        }
                        os2 = os3; 
                    } else {
                        os1 = os3;
                        vectorRCA.add(wrzucRCA(os1, os2));
						listySet.add(os1.get("lista.numer").toString());
                        // The ZUA registration uses the start date of the health row, but the
                        // record itself is built from the pension row.
                        LocalDate swDataOd = tryParseLocalDate((String) os3.get("swiadczenie.data_od"));
						if (!swDataOd.isBefore(pD) && !swDataOd.isAfter(oD)) {
							vectorZUA.add(wrzucZUA(os1, os2));
                        }
                        os1 = null;
                        os2 = null;
                    }
                } // jesli rózny id_osoby
                else {
                    vectorRCA.add(wrzucRCA(null, os2));
                    os1 = null;
                    os2 = null;

                    boolean zdrowotna = ((String) os3.get("swiadczenie.kod")).indexOf(KODZDROWOTNA) > -1;
                    boolean spoleczna_emerytalna = os3.get("swiadczenie.kod").equals(KODEMERYTALNA);
                    if (rodzajUwzglednianychSkladek == TYLKO_POWIAT) {
                        zdrowotna = FUZ_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                        spoleczna_emerytalna = FUS_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                    }
                    if (rodzajUwzglednianychSkladek == GMINA_I_POWIAT) {
                        zdrowotna = FUZ_GMINA_I_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());
                        spoleczna_emerytalna = FUS_GMINA_I_POWIAT.contains(((String) os3.get("swiadczenie.kod")).trim());

                    }
                    if (zdrowotna) {
                        vectorRZA.add(wrzucRZA(os3));
						listySet.add(os3.get("lista.numer").toString());
                        LocalDate swDataOd = tryParseLocalDate((String) os3.get("swiadczenie.data_od"));
                        if (!swDataOd.isBefore(pD) && !swDataOd.isAfter(oD)) {
                            vectorZZA.add(wrzucZZA(os3));
                        }
                        os1 = null;
                    } else if (spoleczna_emerytalna) {
                        os2 = os3;
                    }
                }
            }
        } //KONIEC PETLI FOR
        if (os2 != null) {
            vectorRCA.add(wrzucRCA(null, os2));
        }

        // Zapis Do Pliku
        ByteArrayOutputStream bw = new ByteArrayOutputStream();

        // The bytes come from getBytes() with the platform default charset. toString() later
        // decodes them with that same charset before they are written out as ISO-8859-2, as the
        // strona.kodowa entity declares.
        bw.write("<!DOCTYPE KEDU PUBLIC '-//ZUS//DTD KEDU 1.3//PL'[".getBytes());
        bw.write("\n".getBytes());
        bw.write("<!ENTITY wersja '001.300' >".getBytes());
        bw.write("\n".getBytes());
        bw.write("<!ENTITY strona.kodowa 'ISO 8859-2' >".getBytes());
        bw.write("\n".getBytes());
        bw.write("]>".getBytes());
        bw.write("\n".getBytes());
        bw.write("<KEDU>".getBytes());
        bw.write("\n".getBytes());
        bw.write("<naglowek.KEDU>".getBytes());
        bw.write("\n".getBytes());
        // The KEDU header body is a fixed line of 139 spaces.
        bw.write(format(" ", 139).getBytes());
        bw.write("\n".getBytes());
        bw.write("</naglowek.KEDU>".getBytes());
        bw.write("\n".getBytes());

        // Option "2" keeps only the settlement records (RCA/RZA), and option "3" keeps only the
        // registrations (ZUA/ZZA). The same choice gives the file its "s" or "z" prefix below.
        if ("2".equals(formularz.getCoEksportowac())) {
            vectorZUA = Lists.newArrayList();
            vectorZZA = Lists.newArrayList();
        }

        if ("3".equals(formularz.getCoEksportowac())) {
            vectorRCA = Lists.newArrayList();
            vectorRZA = Lists.newArrayList();
        }

        // These sizes are set before the file is written, so the form can show them even if saving
        // fails. They are set again after the save.
        session.setAttribute("RCAsize", "" + vectorRCA.size());
		session.setAttribute("RZAsize", "" + vectorRZA.size());
        session.setAttribute("ZUAsize", "" + vectorZUA.size());
        session.setAttribute("ZZAsize", "" + vectorZZA.size());

        // ZUA and ZZA records are complete documents by themselves, so they are written before the
        // RCA and RZA blocks, which share one header.
        if (vectorZUA.size() > 0) {
            for (int i = 0; i < vectorZUA.size(); i++) {
                bw.write(vectorZUA.get(i));
            }
        }

        if (vectorZZA.size() > 0) {
            for (int i = 0; i < vectorZZA.size(); i++) {
                bw.write(vectorZZA.get(i));
            }
        }

        if (vectorRCA.size() > 0) {
            bw.write("<ZUSRCA.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<naglowek.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 245).getBytes());
            bw.write("\n".getBytes());
            bw.write("</naglowek.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<ZUSRCA>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<DORCA>".getBytes());
            bw.write("\n".getBytes());
            // The RCA and RZA blocks are written only when they hold records. An empty list leaves
            // out the whole document, header included.
            bw.write(idRaportu.getBytes());
            bw.write("\n".getBytes());
            bw.write("00001".getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 9).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 9).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DORCA>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<DIPL>".getBytes());
            bw.write("\n".getBytes());
            bw.write(format(nip, 10).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(regon, 14).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 11).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 1).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 9).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(nazwaSkrocona, 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 22).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 8).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DIPL>".getBytes());
            bw.write("\n".getBytes());

            for (int i = 0; i < vectorRCA.size(); i++) {
                bw.write(vectorRCA.get(i));
            }

            bw.write("<OPLR>".getBytes());
            bw.write("\n".getBytes());
            bw.write(dataStr.getBytes());
            bw.write("\n".getBytes());
            bw.write("</OPLR>".getBytes());
            bw.write("\n".getBytes());
            bw.write("</ZUSRCA>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<stopka.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("</stopka.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("</ZUSRCA.DP>".getBytes());
            bw.write("\n".getBytes());
        }//KONIEC RCA

        if (vectorRZA.size() > 0) {
            bw.write("<ZUSRZA.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<naglowek.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 245).getBytes());
            bw.write("\n".getBytes());
            bw.write("</naglowek.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<ZUSRZA>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<DORZA>".getBytes());
            bw.write("\n".getBytes());
            bw.write(idRaportu.getBytes());
            bw.write("\n".getBytes());
            bw.write("0001".getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 8).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 8).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DORZA>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<DIPL>".getBytes());
            bw.write("\n".getBytes());
            // Unlike the other DIPL blocks, the NIP here is written without padding to 10
            // characters.
            bw.write(nip.getBytes());
            bw.write("\n".getBytes());
            bw.write(format(regon, 14).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 11).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 1).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 9).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(nazwaSkrocona, 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 22).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 8).getBytes());
            bw.write("\n".getBytes());

            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DIPL>".getBytes());
            bw.write("\n".getBytes());

            // Records that failed are empty arrays, so writing them adds nothing.
            for (int i = 0; i < vectorRZA.size(); i++) {
                if (vectorRZA.get(i) != null) {
                    bw.write(vectorRZA.get(i));
                }
            }

            bw.write("<OPLR>".getBytes());
            bw.write("\n".getBytes());
            bw.write(dataStr.getBytes());
            bw.write("\n".getBytes());
            bw.write("</OPLR>".getBytes());
            bw.write("\n".getBytes());
            bw.write("</ZUSRZA>".getBytes());
            bw.write("\n".getBytes());
            bw.write("<stopka.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("</stopka.DP>".getBytes());
            bw.write("\n".getBytes());
            bw.write("</ZUSRZA.DP>".getBytes());
            bw.write("\n".getBytes());
        }//KONIEC RZA

        bw.write("<stopka.KEDU>".getBytes());
        bw.write("\n".getBytes());
        bw.write("</stopka.KEDU>".getBytes());
        bw.write("\n".getBytes());
        bw.write("</KEDU>".getBytes());
        bw.write("\n".getBytes());
        bw.close();

        // One directory per day. A second export on the same day with the same option overwrites
        // that day's file.
        File katalog = new File(repozytorium.getPlatnikPath() + File.separator + LocalDate.now());
        katalog.mkdirs();
        
        String plikPrefix = "";
        
        switch(Strings.nullToEmpty(formularz.getCoEksportowac())) {
        	case "2":
        		plikPrefix = "s";
        		break;
        	case "3":
        		plikPrefix = "z";
        		break;
        	default:
        }
        
        File plik = new File(katalog, plikPrefix + LocalDate.now() + ".kdu");
        // The file is written as ISO-8859-2 to match the declared code page.
        try (OutputStreamWriter outStreamWriter = new OutputStreamWriter(new FileOutputStream(plik), ExtraCharsets.ISO_8859_2)) {
           outStreamWriter.write(bw.toString());
        }

        // The stored path is the one later passed to pokazPlatnika as "page".
        session.setAttribute("komunikat", repozytorium.getPlatnikPath()+"/"+LocalDate.now()+"/"+plikPrefix+LocalDate.now()+".kdu");

        session.setAttribute("RCAsize", "" + vectorRCA.size());
		session.setAttribute("RZAsize", "" + vectorRZA.size());
        session.setAttribute("ZUAsize", "" + vectorZUA.size());
		session.setAttribute("ZZAsize", "" + vectorZZA.size());

		session.setAttribute("wektor", wektor);
		session.setAttribute("listySet", listySet);

        return mapping.findForward("platnik");
    }

    public ActionForward pokazPlatnika(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String file = request.getParameter("page");
        try (FileInputStream in = new FileInputStream(plikWRepozytorium(file))) {
            response.setContentType("text/plain");
            // The download name is the last '/'-separated part of the requested path.
            response.setHeader("Content-Disposition", "attachment; fileName=" + file.split("/")[(file.split("/").length) - 1]);
            OutputStream out = response.getOutputStream();
            ByteStreams.copy(in, out);
            out.flush();
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Null tells Struts not to forward, because the file body has already been written to the
        // response. On any failure, the exception is only logged and no forward follows.
        return null;
    }

    /**
     * Zwraca plik tylko wtedy, gdy leży w katalogu płatnika repozytorium.
     */
    private File plikWRepozytorium(String sciezka) throws IOException {
        // Both paths are made canonical before comparing, so ".." segments and links are resolved.
        // Only files under the payer directory are returned; any other path gives
        // FileNotFoundException.
        File katalog = new File(String.valueOf(repozytorium.getPlatnikPath())).getCanonicalFile();
        File plik = new File(sciezka).getCanonicalFile();
        if (!plik.toPath().startsWith(katalog.toPath())) {
            throw new FileNotFoundException(sciezka);
        }
        return plik;
    }

    /**
     * Wspomagajaca metoda do generowania
     */
    @SuppressWarnings("StringBufferWithoutInitialCapacity")
    private byte[] wrzucRZA(Map<String, Object> mZdrow) {
        // The missing-amount guard applies only when contributions are not split (TYLKO_GMINA or
        // unknown). With a split, rows without amounts still produce a record.
        if (rodzajUwzglednianychSkladek != TYLKO_POWIAT && rodzajUwzglednianychSkladek != GMINA_I_POWIAT
                && (mZdrow.get("kwotaDouble") == null || mZdrow.get("swiadczenie.kwota2") == null)) {
            log.warn("Kwota skladki emerytalnej lub rentowej null lub nie zgadza sie z wyliczeniem");
            return new byte[0];
        }
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {

            // Null name parts become empty, so the person key is always "surname name". Two people
            // with the same key overwrite each other in wyeksportowaneOsoby.
            String nazwisko = (String) (mZdrow.get("osobaDec.nazwisko") != null ? mZdrow.get("osobaDec.nazwisko") : "");
            String imie = (String) (mZdrow.get("osobaDec.imie") != null ? mZdrow.get("osobaDec.imie") : "");
            String nazwiskoImie = nazwisko.trim() + " " + imie.trim();

            bw.write("<DDORZA>".getBytes());
            bw.write("\n".getBytes());
            bw.write(format((String) mZdrow.get("osobaDec.nazwisko"), 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format((String) mZdrow.get("osobaDec.imie"), 22).getBytes());
            bw.write("\n".getBytes());
            bw.write("P".getBytes());
            bw.write("\n".getBytes());
            bw.write(format((String) mZdrow.get("osobaDec.pesel"), 11).getBytes());
            bw.write("\n".getBytes());

            Integer idDecyzji, idKlienta;
            try {
                // An id that is not a number becomes null instead of stopping the record.
                idDecyzji = Integer.valueOf((String) mZdrow.get("decyzja.id"));
            } catch (Exception e1) {
                idDecyzji = null;
            }
            try {
                idKlienta = Integer.valueOf((String) mZdrow.get("osobaDec.id_osoby"));
            } catch (Exception e) {
                idKlienta = null;
            }
            Decyzja decyzjaWSprawie = this.decyzjaService.znajdzPoId(idDecyzji);
            Set<Swiadczenie> setSwiadczen = decyzjaWSprawie.getSwiadczeniaByIdDecyzji();
            List<Swiadczenie> listaSwiadczen = new ArrayList<>(setSwiadczen);

            Wywiad aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
            String kodTytuluUbezpieczenia = getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta, 6);
            bw.write(kodTytuluUbezpieczenia.getBytes());
            bw.write("\n".getBytes());

            Double podstawa = 0.0;
			// This is a one-element array so findPodstawaDlaSkladka can write a contribution
			// amount into it. A value above zero replaces kwotaDouble in the contribution field
			// below.
			double[] awaryjnaSkladka = new double[1];
            try {
				// With no end date on the benefit, the end of the current year is used for the
				// pro-rata calculation.
				LocalDate dataDo = LocalDate.now().with(TemporalAdjusters.lastDayOfYear());
                if (mZdrow.get("swiadczenie.data_do") != null) {
					dataDo = tryParseLocalDate((String) mZdrow.get("swiadczenie.data_do"));
                }
                if (oldSposobPodstawa) {
                    // CHECK SKLADKA ZDROWOTNA
                    boolean zdrowotnaLubRentowa = false;
                    String kod = mZdrow.get("swiadczenie.kod").toString().trim();

                    // For health and pension codes, the base is podstawa plus podstawa2, with
                    // nulls treated as 0. For other codes, it is kwota2.
                    for (Object z : Zasilki.listaSkladekZdrowotnych) {
                        ZasilekBean zb = (ZasilekBean) z;
                        if (zb.getKod().trim().equals(kod)) {
                            zdrowotnaLubRentowa = true;
                        }
                    }
                    if (zdrowotnaLubRentowa) {
                    	double k1 = MoreObjects.firstNonNull((Double) mZdrow.get("swiadczenie.podstawa"), 0.0);
                        double k2 = MoreObjects.firstNonNull((Double) mZdrow.get("swiadczenie.podstawa2"), 0.0);
                        podstawa = new Double(pobierzKwoteStalego(k1 + k2, tryParseLocalDate((String) mZdrow.get("harDataZa")), tryParseLocalDate((String) mZdrow.get("swiadczenie.data_od")), dataDo));
                    } else {
                        podstawa = new Double(pobierzKwoteStalego(( Double) mZdrow.get("swiadczenie.kwota2"), tryParseLocalDate((String) mZdrow.get("harDataZa")), tryParseLocalDate((String) mZdrow.get("swiadczenie.data_od")), dataDo));
                    }
                } else {
                    Integer idDecyzji2 = Integer.valueOf((String) mZdrow.get("decyzja.id"));
                    Integer idHarmonogramu = Integer.valueOf((String) mZdrow.get("har.id_harmonogramu"));
                    String kodSwiadczenia = (String) mZdrow.get("swiadczenie.kod");
                    Date dataZa = DateUtils.getData((String) mZdrow.get("harDataZa"));
                    double kwotka2 = 0.0;
                    // Before the DAO call, the array holds kwotaDouble plus kwota2Double as a
                    // fallback amount. So in schedule mode, the contribution field always uses the
                    // array value whenever that value is positive.
                    if (awaryjnaSkladka[0] == 0.0) {
                        kwotka2 = (Double) (mZdrow.get("kwota2Double") != null ? mZdrow.get("kwota2Double") : 0.0);
                        awaryjnaSkladka[0] = (Double) (mZdrow.get("kwotaDouble") != null ? mZdrow.get("kwotaDouble") : 0.0);
                        awaryjnaSkladka[0] += kwotka2;
                    }
                    podstawa = this.listaWyplatDAOJDBC.findPodstawaDlaSkladka(idDecyzji2, idHarmonogramu, kodSwiadczenia, dataZa, awaryjnaSkladka, false);
                }
                this.wyeksportowaneOsoby.put(nazwiskoImie, idKlienta);

            } catch (Exception e) {
                log.error("EXCEPTION przy wyliczaniu podstawy RZA");
                log.error("{}", e);
                log.error("" + mZdrow.get("swiadczenie.kwota2"));
                log.error("" + mZdrow.get("harDataZa"));
                log.error("" + mZdrow.get("swiadczenie.data_od"));
                log.error("" + mZdrow.get("swiadczenie.data_do"));
            }
            // If the base calculation failed, the base stays 0.0 and the record is still written.
            bw.write(format(podstawa, 8).getBytes()); // podstawa
            bw.write("\n".getBytes());
            // Without kwotaDouble, the contribution is written as seven zeros.
            if ((mZdrow == null) || (mZdrow.get("kwotaDouble") == null)) {
                bw.write("0000000".getBytes());
            } else if (awaryjnaSkladka[0] > 0.0) {
                bw.write(format(new Double(awaryjnaSkladka[0]), 7).getBytes());
            } else {
                bw.write(format((Double) mZdrow.get("kwotaDouble") + (Double) mZdrow.get("kwota2Double"), 7).getBytes());
            }
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DDORZA>".getBytes());
            bw.write("\n".getBytes());
            return bw.toByteArray();
        } catch (Exception e) {
            log.error("EXCEPTION catched. nie dodano RCA");
            log.error("{}", e);
            return new byte[0];
        }

    }

    /**
     * Rekord DDORCA dla składki emerytalnej i ewentualnie zdrowotnej.
     *
     * @param mZdrow wiersz składki zdrowotnej (może być null)
     * @param mEmer wiersz składki emerytalnej
     */
    @SuppressWarnings("JDBCExecuteWithNonConstantString")
    private byte[] wrzucRCA(Map<String, Object> mZdrow, Map<String, Object> mEmer) {
        ByteArrayOutputStream bw = new ByteArrayOutputStream();
        Double suma = (double) 0;
        String imie = null;
        String nazwisko = null;
        String nazwiskoImie = null;
        // Either row with a missing kwotaDouble or kwota2 drops the whole RCA record as an empty
        // array.
        if ((mZdrow != null && (mZdrow.get("kwotaDouble") == null || mZdrow.get("swiadczenie.kwota2") == null)) || (mEmer != null && (mEmer.get("kwotaDouble") == null || mEmer.get("swiadczenie.kwota2") == null))) {
            log.warn("Kwota skladki emerytalnej lub rentowej null lub nie zgadza sie z wyliczeniem");
            return new byte[0];
        }
        // The total is the sum of the health and pension kwotaDouble and goes to the 8-digit sum
        // field.
        if (mZdrow != null && mZdrow.get("kwotaDouble") != null) {
            suma = (Double) mZdrow.get("kwotaDouble");
        }
        if (mEmer != null && mEmer.get("kwotaDouble") != null) {
            suma = new Double(suma + (Double) mEmer.get("kwotaDouble"));
        }

		double[] awaryjnaSkladka = new double[1];
        try {
            imie = (String) (mEmer.get("osobaDec.imie") != null ? mEmer.get("osobaDec.imie") : "");
            nazwisko = (String) (mEmer.get("osobaDec.nazwisko") != null ? mEmer.get("osobaDec.nazwisko") : "");
            nazwiskoImie = nazwisko.trim() + " " + imie.trim();

            bw.write("<DDORCA>".getBytes());
            bw.write("\n".getBytes());
            bw.write(format((String) mEmer.get("osobaDec.nazwisko"), 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format((String) mEmer.get("osobaDec.imie"), 22).getBytes());
            bw.write("\n".getBytes());
            bw.write("P".getBytes());
            bw.write("\n".getBytes());
            bw.write(format((String) mEmer.get("osobaDec.pesel"), 11).getBytes());
            bw.write("\n".getBytes());

            Integer idDecyzji, idKlienta;
            // The decision and client ids come from the health row. With only a pension row,
            // they are taken from the pension row.
            try {
                idDecyzji = Integer.valueOf((String) (mZdrow != null ? mZdrow : mEmer).get("decyzja.id"));
            } catch (Exception e) {
                idDecyzji = null;
            }
            try {
                idKlienta = Integer.valueOf((String) (mZdrow != null ? mZdrow : mEmer).get("osobaDec.id_osoby"));
            } catch (Exception e) {
                idKlienta = null;
            }
            Decyzja decyzjaWSprawie = this.decyzjaService.znajdzPoId(idDecyzji);
            List<Swiadczenie> listaSwiadczen = new ArrayList<>(decyzjaWSprawie.getSwiadczeniaByIdDecyzji());

            Wywiad aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
            String kodTytuluUbezpieczenia = getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta, 6);
            bw.write(kodTytuluUbezpieczenia.getBytes());
            bw.write("\n".getBytes());
            bw.write(" ".getBytes());
            bw.write("\n".getBytes());
            bw.write("      ".getBytes());
            bw.write("\n".getBytes());

            // The pension base field is kwota2 of the pension row, not a pro-rata amount.
            if ((mEmer != null) && (mEmer.get("swiadczenie.kwota2") != null)) {
                bw.write(format((Double) mEmer.get("swiadczenie.kwota2"), 8).getBytes()); // KwotaŚwiadczenia
                // emerytalne//rentowe
            } else {
                bw.write("00000000".getBytes()); // brak podany const length 8
            }
            bw.write("\n".getBytes());
            bw.write("00000000".getBytes()); // chorobowe brak podany
            bw.write("\n".getBytes());

            if ((mZdrow != null) && (mZdrow.get("swiadczenie.kwota2") != null)) {
                Double podstawa = 0.0;
                try {
                    // In benefit mode, the health base here is kwota plus kwota2, pro-rated. This
                    // differs from RZA, which uses podstawa plus podstawa2.
                    if (oldSposobPodstawa) {
                    	double k1 = (Double) mZdrow.get("swiadczenie.kwota");
                        double k2 = (Double) mZdrow.get("swiadczenie.kwota2");
                        podstawa = new Double(pobierzKwoteStalego(k1 + k2, tryParseLocalDate((String) mZdrow.get("harDataZa")), tryParseLocalDate((String) mZdrow.get("swiadczenie.data_od")), MoreObjects.firstNonNull(tryParseLocalDate((String) mZdrow.get("swiadczenie.data_do")), LocalDate.now().with(TemporalAdjusters.lastDayOfYear()))));
                    } else {
                        Integer idDecyzji2 = Integer.valueOf((String) mZdrow.get("decyzja.id"));
                        Integer idHarmonogramu = Integer.valueOf((String) mZdrow.get("har.id_harmonogramu"));
                        String kodSwiadczenia = (String) mZdrow.get("swiadczenie.kod");
                        Date dataZa = DateUtils.getData((String) mZdrow.get("harDataZa"));
                        podstawa = this.listaWyplatDAOJDBC.findPodstawaDlaSkladka(idDecyzji2, idHarmonogramu, kodSwiadczenia, dataZa, awaryjnaSkladka, false);
                    }
                    this.wyeksportowaneOsoby.put(nazwiskoImie, idKlienta);
                } catch (Exception e) {
                    log.error("EXCEPTION przy wyliczaniu podstawy RZA " + e.getMessage());
                }
                bw.write(format(podstawa, 8).getBytes()); // Podstawa
            } else {
                bw.write("00000000".getBytes());
            }
            bw.write("\n".getBytes());

            bw.write("0000000".getBytes());
            bw.write("\n".getBytes());
            bw.write("0000000".getBytes()); // Nalezne skladki na chorobowe
            bw.write("\n".getBytes());
            bw.write("0000000".getBytes()); // brak podany
            bw.write("\n".getBytes());

            if (mZdrow != null && (mZdrow.get("swiadczenie.kwota2") != null)) {
                // When the DAO filled the fallback amount, that one value is written into the
                // health field and both pension fields.
                if (awaryjnaSkladka[0] > 0.0) {
                    bw.write(format(new Double(awaryjnaSkladka[0]), 7).getBytes());
                } else {
                    bw.write(format((Double) mZdrow.get("kwotaDouble"), 7).getBytes());
                }
            } else {
                bw.write("0000000".getBytes());
            }
            bw.write("\n".getBytes()); // ubezpieczenie zdrowotne
            if (mEmer != null && (mEmer.get("swiadczenie.kwota2") != null)) {
                if (awaryjnaSkladka[0] > 0.0) {
                    bw.write(format(new Double(awaryjnaSkladka[0]), 7).getBytes());
                } else {
                    bw.write(format((Double) mEmer.get("kwotaDouble"), 7).getBytes());
                }
            } else {
                bw.write("0000000".getBytes());
            }
            bw.write("\n".getBytes()); // ubezpieczenie emerytalne i rentowe

            if (mEmer != null && (mEmer.get("swiadczenie.kwota2") != null)) {
                if (awaryjnaSkladka[0] > 0.0) {
                    bw.write(format(new Double(awaryjnaSkladka[0]), 7).getBytes());
                } else {
                    bw.write(format((Double) mEmer.get("kwotaDouble"), 7).getBytes());
                }
            } else {
                bw.write("0000000".getBytes());
            }
            bw.write("\n".getBytes()); // ubezpieczenie emerytalne
            bw.write("0000000".getBytes()); // rentowe brak podany
            bw.write("\n".getBytes());
            bw.write("0000000".getBytes()); // wypadkowe brak podany
            bw.write("\n".getBytes());
            bw.write(format(suma, 8).getBytes()); // suma
            bw.write("\n".getBytes());
            bw.write("00".getBytes());
            bw.write("\n".getBytes());
            bw.write("0000000".getBytes()); // chorobowe brak podany
            bw.write("\n".getBytes());
            bw.write("0000000".getBytes()); // zasilek brak podany
            bw.write("\n".getBytes());
            bw.write("00".getBytes());
            bw.write("\n".getBytes());
            bw.write("0000000".getBytes());
            bw.write("\n".getBytes());
            bw.write("00000000".getBytes()); // zasilek podany
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes()); // brak podany
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes()); // brak podany
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes()); // brak podany
            bw.write("\n".getBytes());
            bw.write("</DDORCA>".getBytes());
            bw.write("\n".getBytes());

            return bw.toByteArray();
        } catch (Exception e) {
            log.error("{}", e);
            return new byte[0];
        }
    }


    // ZUSZZA
    @SuppressWarnings("StringBufferWithoutInitialCapacity")
    private byte[] wrzucZZA(Map<String, Object> mZdrow) {
        ByteArrayOutputStream bw = new ByteArrayOutputStream();
        // Rows without amounts produce no ZZA record.
        if ((mZdrow.get("kwotaDouble") == null) || (mZdrow.get("swiadczenie.kwota2") == null)) {
            log.warn("Kwota skladki zdrowotnej = null");
            return new byte[0];
        }
        try {
            bw.write("<ZUSZZA.DP>\n".getBytes());
            bw.write("<naglowek.DP>\n".getBytes());
            bw.write(format(" ", 245).getBytes());
            bw.write("\n".getBytes());
            bw.write("</naglowek.DP>\n".getBytes());
            bw.write("<ZUSZZA>\n".getBytes());
            bw.write("<DOZZA>\n".getBytes());
            // The health-registration document type is always marked X.
            bw.write("X\n".getBytes()); // na razie X
            bw.write(" \n".getBytes()); // rodzaj raportu
            bw.write((dataStr + "\n").getBytes());
            bw.write("      \n".getBytes());
            bw.write("</DOZZA>\n".getBytes());
            bw.write("<DIPL>\n".getBytes());
            bw.write(format(nip, 10).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(regon, 14).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 11).getBytes()); // pesel
            bw.write("\n".getBytes());
            bw.write(format(" ", 1).getBytes()); // kod rodzaju identyfikatora
            bw.write("\n".getBytes());
            bw.write(format(" ", 9).getBytes()); // krs
            bw.write("\n".getBytes());

            bw.write(format(nazwaSkrocona, 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 22).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 8).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DIPL>".getBytes());
            bw.write("\n".getBytes());

            bw.write("<DAU>\n".getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.pesel"), 11) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.nip"), 10) + "\n").getBytes());
            // Document type "2" is written as 1 and type "3" as 2; any other type becomes blank.
            if ((mZdrow.get("osobaDec.typ_dokumentu") != null) && (((String) mZdrow.get("osobaDec.typ_dokumentu")).trim()).equals(KOD_DOKUMENTU_DOWOD)) {
                bw.write("1\n".getBytes());
            } else if ((mZdrow.get("osobaDec.typ_dokumentu") != null) && (((String) mZdrow.get("osobaDec.typ_dokumentu")).trim()).equals(KOD_DOKUMENTU_PASZPORT)) {
                bw.write("2\n".getBytes());
            } else {
                bw.write(" \n".getBytes());
            }
            // Spaces are removed from the document number. A null number is caught and replaced
            // with nine spaces.
            try {
                bw.write((format(((String) mZdrow.get("osobaDec.numer_dokumentu")).replaceAll(" ", ""), 9) + "\n").getBytes());
            } catch (Exception e1) {
                log.warn("CATCHED EXCEPTION. nieprawidlowy numer dokumentu " + (String) mZdrow.get("osobaDec.imie") + (String) mZdrow.get("osobaDec.nazwisko"));
                bw.write("         \n".getBytes());
            }
            bw.write((format((String) mZdrow.get("osobaDec.nazwisko"), 31) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.imie"), 22) + "\n").getBytes());

            if (mZdrow.get("osobaDec.data_ur") != null) {
                bw.write((format(tryParseLocalDate((String) mZdrow.get("osobaDec.data_ur")).format(DateTimeFormatter.ofPattern("ddMMyyyy")), 8) + "\n").getBytes());
            } else {
                bw.write((format("        ", 8) + "\n").getBytes());
            }

            bw.write("0000000000000000".getBytes());
            bw.write("\n".getBytes());
            bw.write("0000000000000000".getBytes());
            bw.write("\n".getBytes());
            bw.write("00".getBytes());
            bw.write("\n</DAU>\n".getBytes());
            bw.write("<DEOZ>\n".getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.imie2"), 22) + "\n").getBytes());
            bw.write((format(" ", 31) + "\n").getBytes());
            // Citizenship is written as "polskie" when the code is null or equals KOD_POLSKA, and
            // blank otherwise.
            if ((mZdrow.get("osobaDec.kod_obywatelstwa") != null) && !((String) mZdrow.get("osobaDec.kod_obywatelstwa")).equals(KOD_POLSKA)) {
                bw.write((format(" ", 22) + "\n").getBytes());
            } else {
                bw.write((format("polskie", 22) + "\n").getBytes());
            }
            // Sex is written as K when the code is null or KOD_KOBIETA, and M otherwise.
            if ((mZdrow.get("osobaDec.plec") != null) && !(((String) mZdrow.get("osobaDec.plec")).equals(KOD_KOBIETA))) {
                bw.write((format("M", 1) + "\n").getBytes());
            } else {
                bw.write((format("K", 1) + "\n").getBytes());
            }
            bw.write((format(" ", 1) + "\n").getBytes());
            bw.write((format(" ", 1) + "\n").getBytes());
            bw.write("</DEOZ>\n".getBytes());

            bw.write("<TYUBZ>\n".getBytes());

            Integer idDecyzji, idKlienta;
            try {
                idDecyzji = Integer.valueOf((String) mZdrow.get("decyzja.id"));
            } catch (Exception e) {
                idDecyzji = null;
            }
            try {
                idKlienta = Integer.valueOf((String) mZdrow.get("osobaDec.id_osoby"));
            } catch (Exception e1) {
                idKlienta = null;
            }
            Decyzja decyzjaWSprawie = this.decyzjaService.znajdzPoId(idDecyzji);
            List<Swiadczenie> listaSwiadczen = new ArrayList<>(decyzjaWSprawie.getSwiadczeniaByIdDecyzji());

            Wywiad aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
            String kodTytuluUbezpieczenia = getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta, 6);
            bw.write(kodTytuluUbezpieczenia.getBytes());

            bw.write("\n".getBytes());
            bw.write("</TYUBZ>\n".getBytes());
            bw.write("<DOOU>\n".getBytes());
            bw.write((format(tryParseLocalDate((String) mZdrow.get("swiadczenie.data_od")).format(DateTimeFormatter.ofPattern("ddMMyyyy")), 8) + "\n").getBytes());
            bw.write("</DOOU>\n".getBytes());
            bw.write("<DODU>\n".getBytes());
            bw.write("        \n".getBytes());
            bw.write("000000000\n".getBytes());
            bw.write("</DODU>\n".getBytes());

            bw.write("<DOKC>\n".getBytes());

            try {
                if (mZdrow.get("osobaDec.wojewodztwo") != null) {
                    // The province number is written as two digits plus "R" and also indexes
                    // KASY_CH: 0 is the generic entry and 1 to 16 are the regional ones. A number
                    // that does not parse or is out of range gives blank fields.
                    int z = Integer.parseInt(((String) mZdrow.get("osobaDec.wojewodztwo")).trim());
                    if (z < 10) {
                        bw.write(("0" + z + "R" + "\n").getBytes());
                    } else {
                        bw.write(("" + z + "R" + "\n").getBytes());
                    }
                    bw.write((format(KASY_CH.get(z), 23) + "\n").getBytes());
                } else {
                    bw.write("   \n".getBytes());
                    bw.write((format(" ", 23) + "\n").getBytes());
                }
            } catch (Exception e) {
                bw.write("   \n".getBytes());
                bw.write((format(" ", 23) + "\n").getBytes());
            }
            bw.write((format(" ", 8) + "\n").getBytes());
            bw.write("</DOKC>\n".getBytes());

            bw.write("<AZMO>\n".getBytes());
            // A postal code is written (without the dash) only when it is exactly 6 characters
            // with '-' at index 2. Any other value, or none, gives 5 spaces.
            if ((mZdrow.get("osobaDec.kod_pocztowy") == null)
                    || ((((String) mZdrow.get("osobaDec.kod_pocztowy")).length() != 6) || ((((String) mZdrow.get("osobaDec.kod_pocztowy")).indexOf("-") != 2)))) {

                bw.write("     \n".getBytes());
            } else {
                bw.write((((String) mZdrow.get("osobaDec.kod_pocztowy")).replaceAll("-", "") + "\n").getBytes());
            }
            bw.write((format((String) mZdrow.get("osobaDec.miejscowosc"), 26) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.gmina"), 26) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.ulica"), 30) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.nr_domu"), 7) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.nr_lokalu"), 7) + "\n").getBytes());
            bw.write((format((String) mZdrow.get("osobaDec.telefon"), 12) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write("</AZMO>\n".getBytes());

            bw.write("<ADZA>\n".getBytes());
            bw.write("     \n".getBytes());
            bw.write((format(" ", 26) + "\n").getBytes());
            bw.write((format(" ", 26) + "\n").getBytes());
            bw.write((format(" ", 30) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write("</ADZA>\n".getBytes());

            bw.write("<ADKB>\n".getBytes());
            bw.write("     \n".getBytes());
            bw.write((format(" ", 26) + "\n").getBytes());
            bw.write((format(" ", 30) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 5) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write((format(" ", 30) + "\n").getBytes());
            bw.write("</ADKB>\n".getBytes());

            bw.write("<OPL1>\n".getBytes());
            bw.write((LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")) + "\n").getBytes());
            bw.write("</OPL1>\n".getBytes());
            bw.write("</ZUSZZA>\n".getBytes());
            bw.write("<stopka.DP>\n".getBytes());
            bw.write("</stopka.DP>\n".getBytes());
            bw.write("</ZUSZZA.DP>\n".getBytes());

            return bw.toByteArray();
        } catch (Exception e) {
            log.error("{}", e);
            return new byte[0];
        }

    }

    private byte[] wrzucZUA(Map<String, Object> mZdrow, Map<String, Object> mEmer) {
        ByteArrayOutputStream bw = new ByteArrayOutputStream();
        try {
            bw.write("<ZUSZUA.DP>\n".getBytes());
            bw.write("<naglowek.DP>\n".getBytes());
            bw.write(format(" ", 245).getBytes());
            bw.write("\n".getBytes());
            bw.write("</naglowek.DP>\n".getBytes());
            bw.write("<ZUSZUA>\n".getBytes());

            bw.write("<DOZUA>\n".getBytes());
            // The first flag marks the row as coming with a health row and the second marks it as
            // pension-only. Exactly one of them holds X.
            if (mZdrow == null) {
                bw.write(" \n".getBytes());
                bw.write("X\n".getBytes());
            } else {
                bw.write("X\n".getBytes());
                bw.write(" \n".getBytes());
            }

            bw.write(" \n".getBytes());
            bw.write((dataStr + "\n").getBytes());
            bw.write("      \n".getBytes());
            bw.write("</DOZUA>\n".getBytes());

            bw.write("<DIPL>\n".getBytes());
            bw.write(format(nip, 10).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(regon, 14).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 11).getBytes()); // pesel
            bw.write("\n".getBytes());
            bw.write(format(" ", 1).getBytes()); // kod rodzaju identyfikatora
            bw.write("\n".getBytes());
            bw.write(format(" ", 9).getBytes()); // krs
            bw.write("\n".getBytes());

            bw.write(format(nazwaSkrocona, 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 31).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 22).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(" ", 8).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes());
            bw.write("\n".getBytes());
            bw.write("</DIPL>".getBytes());
            bw.write("\n".getBytes());

            bw.write("<DAU>\n".getBytes());
            bw.write((format((String) mEmer.get("osobaDec.pesel"), 11) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.nip"), 10) + "\n").getBytes());
            // Unlike ZZA, the document type here is compared without trim().
            if ((mEmer.get("osobaDec.typ_dokumentu") != null) && ((String) mEmer.get("osobaDec.typ_dokumentu")).equals(KOD_DOKUMENTU_DOWOD)) {
                bw.write("1\n".getBytes());
            } else if ((mEmer.get("osobaDec.typ_dokumentu") != null) && ((String) mEmer.get("osobaDec.typ_dokumentu")).equals(KOD_DOKUMENTU_PASZPORT)) {
                bw.write("2\n".getBytes());
            } else {
                bw.write(" \n".getBytes());
            }
            bw.write((format((String) mEmer.get("osobaDec.numer_dokumentu"), 9) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.nazwisko"), 31) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.imie"), 22) + "\n").getBytes());

            if (mEmer.get("osobaDec.data_ur") != null) {
                bw.write((format(tryParseLocalDate((String) mEmer.get("osobaDec.data_ur")).format(DateTimeFormatter.ofPattern("ddMMyyyy")), 8) + "\n").getBytes());
            } else {
                bw.write((format("        ", 8) + "\n").getBytes());
            }
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 16).getBytes());
            bw.write("\n".getBytes());
            bw.write(format(0, 2).getBytes());
            bw.write("\n".getBytes());

            bw.write("</DAU>\n".getBytes());
            bw.write("<DEOZ>\n".getBytes());
            bw.write((format((String) mEmer.get("osobaDec.imie2"), 22) + "\n").getBytes());
            bw.write((format(" ", 31) + "\n").getBytes());
            if ((mEmer.get("osobaDec.kod_obywatelstwa") != null) && !((String) mEmer.get("osobaDec.kod_obywatelstwa")).equals(KOD_POLSKA)) {
                bw.write((format(" ", 22) + "\n").getBytes());
            } else {
                bw.write((format("polskie", 22) + "\n").getBytes());
            }

            if ((mEmer.get("osobaDec.plec") != null) && !((String) mEmer.get("osobaDec.plec")).equals(KOD_KOBIETA)) {
                bw.write((format("M", 1) + "\n").getBytes());
            } else {
                bw.write((format("K", 1) + "\n").getBytes());
            }
            bw.write((format(" ", 1) + "\n").getBytes());
            bw.write((format(" ", 1) + "\n").getBytes());
            bw.write("</DEOZ>\n".getBytes());

            bw.write("<TYUB>\n".getBytes());
            Integer idDecyzji;
            Integer idKlienta;
            try {
                // The ids are read from the health row. When mZdrow is null, both become null
                // before the decision lookup.
                idDecyzji = Integer.valueOf((String) mZdrow.get("decyzja.id"));
            } catch (Exception e) {
                idDecyzji = null;
            }
            try {
                idKlienta = Integer.valueOf((String) mZdrow.get("osobaDec.id_osoby"));
            } catch (Exception e) {
                idKlienta = null;
            }
            Decyzja decyzjaWSprawie = this.decyzjaService.znajdzPoId(idDecyzji);
            List<Swiadczenie> listaSwiadczen = new ArrayList<>(decyzjaWSprawie.getSwiadczeniaByIdDecyzji());
            Wywiad aktualnyWywiad = znajdzAktualnyWywiadDlaOsoby(idKlienta);
            String kodTytuluUbezpieczenia = getKodTytuluUbezpieczenia(listaSwiadczen, aktualnyWywiad, idKlienta, 6);
            bw.write(kodTytuluUbezpieczenia.getBytes());
            bw.write("\n".getBytes());
            bw.write("                \n".getBytes());
            bw.write("</TYUB>\n".getBytes());

            bw.write("<DOWP>\n".getBytes());
            // This block holds the constant code "001001" and the start date of the pension
            // benefit.
            bw.write("001001\n".getBytes());
            bw.write((format(tryParseLocalDate((String) mEmer.get("swiadczenie.data_od")).format(DateTimeFormatter.ofPattern("ddMMyyyy")), 8) + "\n").getBytes());
            bw.write("X\n".getBytes());
            bw.write("X\n".getBytes());
            bw.write(" \n".getBytes());
            bw.write(" \n".getBytes());

            bw.write("</DOWP>\n".getBytes());

            bw.write("<DOOU>\n".getBytes());
            if (mZdrow != null) {
                bw.write((format(tryParseLocalDate((String) mZdrow.get("swiadczenie.data_od")).format(DateTimeFormatter.ofPattern("ddMMyyyy")), 8) + "\n").getBytes());
            } else {
                bw.write("        \n".getBytes());
            }

            bw.write("</DOOU>\n".getBytes());
            bw.write("<DOBU>\n".getBytes());
            bw.write(" \n".getBytes());
            bw.write("        \n".getBytes());
            bw.write(" \n".getBytes());
            bw.write("        \n".getBytes());
            bw.write(" \n".getBytes());
            bw.write("        \n".getBytes());

            bw.write("</DOBU>\n".getBytes());

            bw.write("<DODU>\n".getBytes());
            bw.write("        \n".getBytes());
            bw.write("000000000\n".getBytes());
            bw.write("</DODU>\n".getBytes());
            bw.write("<IODZ>\n".getBytes());
            bw.write("  \n".getBytes());
            bw.write(" \n".getBytes());
            bw.write("  \n".getBytes());
            bw.write("                \n".getBytes());
            bw.write("       \n".getBytes());
            bw.write("      \n".getBytes());
            bw.write("                \n".getBytes());
            bw.write("  \n".getBytes());
            bw.write("         \n".getBytes());
            bw.write("                \n".getBytes());
            bw.write("</IODZ>\n".getBytes());
            bw.write("<DOKC>\n".getBytes());

            try {
                if (mEmer.get("osobaDec.wojewodztwo") != null) {
                    int z = Integer.parseInt(((String) mEmer.get("osobaDec.wojewodztwo")).trim());
                    if (z < 10) {
                        bw.write(("0" + z + "R" + "\n").getBytes());
                    } else {
                        bw.write(("" + z + "R" + "\n").getBytes());
                    }

                    bw.write((format(KASY_CH.get(z), 23) + "\n").getBytes());
                } else {
                    bw.write("   \n".getBytes());
                    bw.write((format(" ", 23) + "\n").getBytes());
                }
            } catch (Exception e) {
                bw.write("   \n".getBytes());
                bw.write((format(" ", 23) + "\n").getBytes());
            }

            bw.write((format(" ", 8) + "\n").getBytes());
            bw.write("</DOKC>\n".getBytes());
            bw.write("<AZMO>\n".getBytes());
            if ((mEmer.get("osobaDec.kod_pocztowy") == null)
                    || ((((String) mEmer.get("osobaDec.kod_pocztowy")).length() != 6) || ((((String) mEmer.get("osobaDec.kod_pocztowy")).indexOf("-") != 2)))) {

                bw.write("     \n".getBytes());
            } else {
                bw.write((((String) mEmer.get("osobaDec.kod_pocztowy")).replaceAll("-", "") + "\n").getBytes());
            }

            bw.write((format((String) mEmer.get("osobaDec.miejscowosc"), 26) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.gmina"), 26) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.ulica"), 30) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.nr_domu"), 7) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.nr_lokalu"), 7) + "\n").getBytes());
            bw.write((format((String) mEmer.get("osobaDec.telefon"), 12) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());

            bw.write("</AZMO>\n".getBytes());
            bw.write("<ADZA>\n".getBytes());
            bw.write("     \n".getBytes());
            bw.write((format(" ", 26) + "\n").getBytes());
            bw.write((format(" ", 26) + "\n").getBytes());
            bw.write((format(" ", 30) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write("</ADZA>\n".getBytes());
            bw.write("<ADKB>\n".getBytes());
            bw.write("     \n".getBytes());
            bw.write((format(" ", 26) + "\n").getBytes());
            bw.write((format(" ", 30) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 7) + "\n").getBytes());
            bw.write((format(" ", 5) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write((format(" ", 12) + "\n").getBytes());
            bw.write((format(" ", 30) + "\n").getBytes());
            bw.write("</ADKB>\n".getBytes());
            bw.write("<OPL1>\n".getBytes());
            bw.write((LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")) + "\n").getBytes());
            bw.write("</OPL1>\n".getBytes());
            bw.write("</ZUSZUA>\n".getBytes());
            bw.write("<stopka.DP>\n".getBytes());
            bw.write("</stopka.DP>\n".getBytes());
            bw.write("</ZUSZUA.DP>\n".getBytes());
            return bw.toByteArray();
        } catch (Exception e) {
            log.error("{}", e);
            log.warn("EXCEPTION catched. nie dodano ZUA");
            return new byte[0];
        }
    }

    /**
     * Oblicza kwote dla miesiąca harmonogramu na podstawie kwoty ze świadczenia
     * stalego (pro-rata za niepełny miesiąc)
     *
     * @param podstawa kwota za pełny miesiąc
     * @param dataHarmonogramuZa data, za którą wygenerowano harmonogram
     * @param dataSwiadczeniaOd początek świadczenia
     * @param dataSwiadczeniaDo koniec świadczenia
     * @return kwota za dni miesiąca harmonogramu
     */
    private double pobierzKwoteStalego(double podstawa, LocalDate dataHarmonogramuZa, LocalDate dataSwiadczeniaOd, LocalDate dataSwiadczeniaDo) {
        //Miesiac, za ktory wygenerowany jest harmonogram
        YearMonth miesiacZaHarmonogramu = YearMonth.from(dataHarmonogramuZa);
        //Miesiac poczatku swiadczenia
        YearMonth miesiacSwiadczeniaOd = YearMonth.from(dataSwiadczeniaOd);
        //Miesiac konca swiadczenia
        YearMonth miesiacSwiadczeniaDo = YearMonth.from(dataSwiadczeniaDo);
        // Pierwszy dzień miesiąca, którego dotyczy harmonogram
        LocalDate pierwszyDzienMiesiacaHarmonogramu = miesiacZaHarmonogramu.atDay(1).with(TemporalAdjusters.firstDayOfMonth());
        //Ostatni dzień miesiąca, którego dotyczy harmonogram
        LocalDate ostatniDzienMiesiacaHarmonogramu = miesiacZaHarmonogramu.atDay(1).with(TemporalAdjusters.lastDayOfMonth());
        //Jeśli miesiąc harmonogramu jest miesiącem początku świadczenia, a data harmonogramu nie jest pierwszym dniem miesiąca,
        //liczymy od daty harmonogramu.
        LocalDate poczatek = miesiacZaHarmonogramu.equals(miesiacSwiadczeniaOd) && !dataHarmonogramuZa.equals(pierwszyDzienMiesiacaHarmonogramu) ?
                dataHarmonogramuZa : pierwszyDzienMiesiacaHarmonogramu;
        //Konczymy na dacie konca swiadczenia, jesli:
        // 1. miesiac harmonogramu jest miesiacem konca swiadczenia
        // 2. data harmonogramu nie jest ostatnim dniem miesiaca oraz miesiac harmonogramu nie jest miesiacem poczatku swiadczenia
        LocalDate koniec = miesiacZaHarmonogramu.equals(miesiacSwiadczeniaDo) && !dataHarmonogramuZa.equals(ostatniDzienMiesiacaHarmonogramu)
                && !miesiacZaHarmonogramu.equals(miesiacSwiadczeniaOd) ? dataSwiadczeniaDo : ostatniDzienMiesiacaHarmonogramu;

        // The count includes both end dates. In a 30-day month, counting from day 11 to the month
        // end gives 20 days, so a full-month amount of 600 becomes 600 * 20 / 30 = 400.
        int liczbaDni = (int) (ChronoUnit.DAYS.between(poczatek, koniec) + 1);

        // The divisor is the real length of the harmonogram's month, 28 to 31 days.
        int liczbaDniWMiesiacu = ostatniDzienMiesiacaHarmonogramu.getDayOfMonth();

        // pro-rata za niepełny miesiąc
        return NumberUtils.round(podstawa * liczbaDni / liczbaDniWMiesiacu);
    }

    /**
     * @param idOsoby
     * @return najnowszy najbardziej aktualny wywiad rodziny lub osoby
     */
    private Wywiad znajdzAktualnyWywiadDlaOsoby(Integer idOsoby) {
        // The family is taken from the last OsobaRodzina whose getAktualne() equals 0. If there is
        // none, r stays null and no family interview is searched.
        Osoba osoba = this.klientService.findById(idOsoby);
        Rodzina r = null;

        // znajdz zawsze rodzine
        for (OsobaRodzina osr : osoba.getOsobaRodzinas()) {
            if (osr.getAktualne() == 0) {
                r = osr.getRodzina();
            }
        }

        Wywiad w = null;

        // Najpierw wyciagnij wywiad dla rodziny
        List<Wywiad> l = r != null ? this.wywiadService.findByRodzinaId(r.getIdRodziny()) : new ArrayList<Wywiad>();
        // This takes the first interview whose getCzyAktualizacja() is null. If every interview
        // has it set, w ends as the last element of the list.
        for (Wywiad element : l) {
            w = element;
            if (w.getCzyAktualizacja() == null) {
                break;
            }
        }

        // The person's own interviews are searched only when the family list is empty.
        if (w == null) {
            // jesli wywiad rodzinny nie istnieje to szukaj wywiadu dla danej osoby

            l = this.wywiadService.findByOsobaId(osoba.getIdOsoby());
            for (Wywiad element : l) {
                w = element;
                if (w.getCzyAktualizacja() == null) {
                    break;
                }
            }
        }
        return w;
    }

    // Every branch builds the same code: "1422", then the pension flag, then the disability
    // degree, padded or cut to iledolozyc characters. So the order of swiadczeniaKlienta does not
    // change the result.
    private String getKodTytuluUbezpieczenia(List<Swiadczenie> swiadczeniaKlienta, Wywiad w, Integer idKlienta, int iledolozyc) {
        List<String> zasilkiOkresowe = ZasilkiUtils.kodyZasilkowZZestawu(3);
        List<String> zasilkiStale = ZasilkiUtils.kodyZasilkowZZestawu(1);
        Set<Swiadczenie.Kod> kodySwiadczenKlienta = swiadczeniaKlienta.stream().map(Swiadczenie::getKod).collect(Collectors.toSet());
        for (Swiadczenie swiadczenie:swiadczeniaKlienta){
            String kodSwiadczenia = swiadczenie.getKod().name();
            if(zasilkiStale.contains(kodSwiadczenia)) {
                return format("1422" + getPrawoDoEmeryturyLubRenty(kodySwiadczenKlienta, w, idKlienta)
                        + getStopienNiepelnosprawnosci(w, idKlienta), iledolozyc);
            }else if(zasilkiOkresowe.contains(kodSwiadczenia))
                return format("1422" + getPrawoDoEmeryturyLubRenty(kodySwiadczenKlienta, w, idKlienta)
                        +  getStopienNiepelnosprawnosci(w, idKlienta), iledolozyc);
        }
        return  format("1422" + getPrawoDoEmeryturyLubRenty(kodySwiadczenKlienta, w, idKlienta) +  getStopienNiepelnosprawnosci(w, idKlienta), iledolozyc);
    }

    // Returns "0" when there is no interview, when no condition of this client has a certificate
    // code, when PlatnikUtil maps none of the codes, or when any lookup throws. Otherwise it
    // returns the first non-null mapping.
    private String getStopienNiepelnosprawnosci(Wywiad w, Integer idKlienta) {
        try {
            if (w != null) {
                Wywiad wywiad = this.wywiadService.znajdzWywiadPierwotny(w);
                boolean brakOrzeczenia = true;
                for (WywiadOsoba wosoba : wywiad.getWywiadyOsoby()) {
                    if (wosoba.getOsoba().getIdOsoby().equals(idKlienta)) {
                        for (WywiadOsobaSchorzenie wos : wosoba.getWywiadyOsobySchorzenia()) {
                            String kodOrzeczenia = wos.getKodOrzeczeniaNiepelnospr();
                            if (kodOrzeczenia != null) {
                                brakOrzeczenia = false;
                                String ret = PlatnikUtil.getStopienNiepelnoSprawnosci(kodOrzeczenia.trim());
                                if (ret != null) {
                                    return ret;
                                }
                            }
                        }
                    }
                }
                if (brakOrzeczenia) {
                    return "0";
                }
            }
        } catch (Exception e) {
            log.error("{}", e);
            return "0";
        }
        return "0";
    }

    /**
     * Daje wyciagając osobę Emertyt / rencista
     *
     * @param prawoEmerytura
     * @param w
     * @param idKlienta
     * @return
     */
    private String getPrawoDoEmeryturyLubRenty(Set<Swiadczenie.Kod> prawoEmerytura, Wywiad w, Integer idKlienta) {
        // A mapping from the client's income codes in the original interview wins. Only when none
        // maps does the flag fall back to "1" if the decision's benefits include SK_EME_01, and
        // "0" otherwise.
        try {
            if (w != null) {
                Wywiad wywiad = this.wywiadService.znajdzWywiadPierwotny(w);

                for (WywiadOsoba wosoba : wywiad.getWywiadyOsoby()) {
                    if (wosoba.getOsoba().getIdOsoby().equals(idKlienta)) {
                        for (WywiadOsobaDochod wod : wosoba.getWywiadyOsobyDochody()) {
                            String kodDochodu = wod.getKodRodzajuDochodu();
                            // A null income code throws here, and the catch below turns the whole
                            // flag into "0".
                            String ret = PlatnikUtil.getEmerytRencista(kodDochodu.trim());
                            if (ret != null) {

                                return ret;
                            }
                        }
                    }
                }
            }

            if (prawoEmerytura == null || prawoEmerytura.isEmpty() || !prawoEmerytura.contains(Swiadczenie.Kod.SK_EME_01)) {

                return "0";
            }
            return "1";
        } catch (Exception e) {
            log.error("{}", e);
            return "0";
        }
    }

    // Null becomes empty. The value is trimmed, then cut to the width or right-padded with spaces,
    // so every text field keeps a fixed length. For example, format("ABC", 5) gives "ABC  " and
    // format("ABCDEF", 4) gives "ABCD".
    private String format(String co, int iledolozyc) {

        if (co == null) {
            co = new String("");
        }
        // trim whitespaces
        String formated = co.trim();
        int dlug = formated.length();

        if (dlug > iledolozyc) {
            return formated.substring(0, iledolozyc);
        } else {
            for (int i = dlug; i < iledolozyc; i++) {
                formated = formated + " ";
            }
        }
        return formated;
    }

    // Every comma is removed from the text NumberUtils produces, and the result is left-padded
    // with zeros to the width. Longer text is cut to its first characters, so the low-order digits
    // are the ones lost. The fixed-width amount fields in the records rely on this exact width.
    private String format(Double co, int iledolozyc) {
        String formated = NumberUtils.getProperPolishDouble(co).trim();
        formated = formated.replaceAll(",", "");
        int dlug = formated.length();

        if (dlug > iledolozyc) {

            return formated.substring(0, iledolozyc);
        } else {
            String tmp = "";
            for (int i = dlug; i < iledolozyc; i++) {
                tmp = tmp + "0";
            }
            return tmp + formated;
        }
    }

    // Left-pads with zeros to the width and cuts longer values from the right, keeping the leading
    // digits. For example, format(0, 16) gives sixteen zeros and format(7, 2) gives "07". A null
    // value throws.
    private String format(Integer co, int iledolozyc) {
        String formated = co.toString().trim();
        // trim whitespaces
        int dlug = formated.length();

        if (dlug > iledolozyc) {
            return formated.substring(0, iledolozyc);
        } else {
            String tmp = "";
            for (int i = dlug; i < iledolozyc; i++) {
                tmp = tmp + "0";
            }
            return tmp + formated;
        }
    }

    // Returns null for a null or empty string, so callers that pass the result on to
    // YearMonth.from or LocalDate.format throw, and that throw is caught by the catch block around
    // them. Any other text must be in ISO form (yyyy-MM-dd), or LocalDate.parse throws
    // DateTimeParseException.
    private LocalDate tryParseLocalDate(String data) {
        return !Strings.isNullOrEmpty(data) ? LocalDate.parse(data) : null;
    }

}
