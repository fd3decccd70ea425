/*
 * Validates a central-set XML file chosen from the reports directory and turns its errors into
 * page messages, a grouped error list and a CSV export. waliduj first confines the path to the
 * reports directory and then runs the XSD check. A file with structural errors is read as lines so
 * each error can be tied to a line. A structurally valid file is unmarshalled and passed through
 * two content validators into one Errors object. Each field error whose path names a benefit,
 * refusal decision or application in the file becomes a BladWalidacji linked to matching database
 * records. Both handlers run waliduj first, because every list read by the view or the CSV is
 * filled only there.
 */
package pl.ixranix.pomost.action.zbiorycentralne.v20200306;

import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Multisets;
import com.google.common.collect.SortedMultiset;
import com.google.common.collect.TreeMultiset;

import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.bind.JAXB;
import javax.xml.transform.stream.StreamSource;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.stereotype.Component;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;
import org.springframework.validation.FieldError;

import pl.gov.telbelia.zbc.Kody;
import pl.gov.telbelia.zbc.v20200306.SprawozdawczaDecyzjaOdmowna;
import pl.gov.telbelia.zbc.v20200306.SwiadczenieSprawozdawcze;
import pl.gov.telbelia.zbc.v20200306.SytuacjaRodziny;
import pl.gov.telbelia.zbc.v20200306.WniosekSprawozdawczy;
import pl.gov.telbelia.zbc.v20200306.ZBRCEN;
import pl.gov.telbelia.zbc.v20200306.ZBRCENValidator;
import pl.gov.telbelia.zbc.v20200306.ZbiorCentralny;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.telbelia.zbc.ZbcXsdValidatorOd2020Q1;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PozycjaFaktury;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.FakturaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Prototype scope gives each lookup of this bean a new instance, so the error lists below start
 * empty instead of holding entries from an earlier validation.
 */
@Component
@Scope("prototype")
public class WalidacjaZbioruActionBean extends MainActionBean {

    /**
     * A benefit with this code takes its worker from the invoice item found by the benefit number,
     * not from the family interview.
     */
    private static final String KOD_SWIADCZENIA_POZYCJA_FAKTURY = "290504";

    /**
     * Captures the line number from XSD messages that start with "[linia:". For example, "[linia:
     * 12] ..." gives group 1 = "12".
     */
    private static final Pattern WZORZEC_LINII_BLEDU = Pattern.compile("^\\[linia:\\s*(\\d+).*");

    /**
     * Matches from the start of a field path, so "zbioryCentralne[0].swiadczenia[5].kwota" gives
     * group 1 = 0 and group 2 = 5, and deeper segments are allowed. The next two patterns have the
     * same shape for refusal decisions and applications.
     */
    private static final Pattern WZORZEC_SCIEZKI_SWIADCZEN = Pattern.compile("^zbioryCentralne\\[(\\d+)]\\.swiadczenia\\[(\\d+)]");

    private static final Pattern WZORZEC_SCIEZKI_DECYZJI = Pattern.compile("^zbioryCentralne\\[(\\d+)]\\.decyzjeOdmowne\\[(\\d+)]");

    private static final Pattern WZORZEC_SCIEZKI_WNIOSKOW = Pattern.compile("^zbioryCentralne\\[(\\d+)]\\.wnioski\\[(\\d+)]");

    /**
     * Header order must match the argument order of printRecord in pobierzCsv, or values land
     * under the wrong column.
     */
    private static final String[] KOLUMNY_NAGLOWKA = {
        "Pracownik",
        "Osoba",
        "Pesel",
        "Rejon",
        "Obiekt-decyzja",
        "Obiekt-świadczenie",
        "Obiekt-wniosek",
        "Obiekt-wywiad",
        "Symbol walidacji",
        "Opis walidacji"
    };

    /**
     * Runs after WalidacjeZBRCEN.waliduj and adds to the same Errors object.
     */
    @Autowired
    private ZBRCENValidator walidatorZBRCEN;

    /**
     * An empty message list from this validator is treated as a structurally valid file.
     */
    @Autowired
    private ZbcXsdValidatorOd2020Q1 walidatorStrukturyZBRCEN;

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private FakturaService fakturaService;

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private SwiadczenieService swiadczenieService;

    @Autowired
    private WniosekService wniosekService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private Repozytorium repozytorium;

    /**
     * Without an on attribute, Stripes requires this path for every event, so the CSV download
     * needs it too.
     */
    @Validate(required = true)
    private Path sciezka;

    /**
     * Optional CSV filter. When it is set, only entries whose database worker equals it are
     * exported; when it is null, every entry is exported.
     */
    private Pracownik pracownik;

    private ZBRCEN zbrcen;

    /**
     * Filled only when the XSD check fails, with the file's lines read as UTF-8, so the indexes in
     * bledyStruktury can be looked up here.
     */
    private List<String> linieZbioru = new ArrayList<>();

    /**
     * Maps each XSD message that has a line number to that line's zero-based index in linieZbioru.
     * Insertion order is kept, and an identical message is stored once.
     */
    private Map<String, Integer> bledyStruktury = new LinkedHashMap<>();

    /**
     * Holds one entry per content error on a benefit, refusal decision or application path. Errors
     * on other paths appear only as page messages.
     */
    private List<BladWalidacji> bledyWalidacji = new ArrayList<>();

    private void waliduj(ValidationErrors validationErrors) throws Exception {
        // Both paths are made absolute and normalized before startsWith, so segments such as ".."
        // cannot reach outside the reports directory. A path outside it stops the method before
        // anything is read.
        Path katalogSprawozdan = repozytorium.sprawozdaniaPath().toAbsolutePath().normalize();
        Path plik = sciezka.toAbsolutePath().normalize();
        if (!plik.startsWith(katalogSprawozdan)) {
            validationErrors.add("sciezka", new SimpleError("Nieprawidłowa ścieżka pliku!"));
            return;
        }
        List<String> bledyXSD = walidatorStrukturyZBRCEN.validate(new StreamSource(plik.toUri().toString()));
        // Content rules run only on a file with no XSD errors, because unmarshalling a
        // structurally invalid file could fail or yield a partial object.
        if (bledyXSD.isEmpty()) {
            zbrcen = JAXB.unmarshal(plik.toUri(), ZBRCEN.class);
            // Both content validators write into this one Errors object, so the loop below can
            // compare a W20a from one of them with an X01 from the other.
            Errors errors = new BeanPropertyBindingResult(zbrcen, "zbrcen");
            WalidacjeZBRCEN.waliduj(zbrcen, errors);
            walidatorZBRCEN.validate(zbrcen, errors);
            for (FieldError fe : errors.getFieldErrors()) {
                // W20a pomijany, gdy dla tego samego elementu zgłoszono już X01
                if ("W20a".equals(fe.getCode())
                        && errors.getFieldErrors(fe.getField().replace(".sytuacjaRodziny.dataOpisuSytuacji", "")).stream()
                                .anyMatch(ofe -> "X01".equals(ofe.getCode()))) {
                    // Example: a W20a on
                    // "zbioryCentralne[0].swiadczenia[3].sytuacjaRodziny.dataOpisuSytuacji" is
                    // dropped when an X01 exists on "zbioryCentralne[0].swiadczenia[3]". A dropped
                    // error is neither shown nor exported.
                    continue;
                }
                // The object name is "zbrcen", the name given to the binding result above, so
                // every key starts with "zbrcen.".
                validationErrors.add(
                        fe.getObjectName() + "." + fe.getField(),
                        new LocalizableError("zbc.walidacja.opis", new Object[] { fe.getCode(), fe.getDefaultMessage() }));
                // The three path patterns are tried in order and the first match wins. A field
                // outside these lists gets only the page message added above.
                Matcher sciezkaSwiadczenia = WZORZEC_SCIEZKI_SWIADCZEN.matcher(fe.getField());
                if (sciezkaSwiadczenia.find()) {
                    uzupelnijNaPodstawieBledowSwiadczen(
                            Integer.parseInt(sciezkaSwiadczenia.group(1)),
                            Integer.parseInt(sciezkaSwiadczenia.group(2)),
                            fe);
                    continue;
                }
                Matcher sciezkaDecyzji = WZORZEC_SCIEZKI_DECYZJI.matcher(fe.getField());
                if (sciezkaDecyzji.find()) {
                    uzupelnijNaPodstawieBledowDecyzji(
                            Integer.parseInt(sciezkaDecyzji.group(1)),
                            Integer.parseInt(sciezkaDecyzji.group(2)),
                            fe);
                    continue;
                }
                Matcher sciezkaWniosku = WZORZEC_SCIEZKI_WNIOSKOW.matcher(fe.getField());
                if (sciezkaWniosku.find()) {
                    uzupelnijNaPodstawieBledowWnioskow(
                            Integer.parseInt(sciezkaWniosku.group(1)),
                            Integer.parseInt(sciezkaWniosku.group(2)),
                            fe);
                }
            }
        } else {
            // The lines are read only in this branch, so linieZbioru stays empty whenever the file
            // passed the XSD check.
            linieZbioru = Files.readAllLines(plik, StandardCharsets.UTF_8);
            for (String b : bledyXSD) {
                validationErrors.add("zbrcen", new SimpleError(b));
                Matcher matcher = WZORZEC_LINII_BLEDU.matcher(b);
                if (matcher.find()) {
                    // The reported number is 1-based, and subtracting 1 makes it a list index, so
                    // "[linia: 12]" maps to index 11. Messages without the line prefix become page
                    // errors only.
                    int indeksLiniiBledu = Integer.parseInt(matcher.group(1)) - 1;
                    bledyStruktury.put(b, indeksLiniiBledu);
                }
            }
        }
    }

    @DefaultHandler
    public Resolution waliduj() throws Exception {
        // Passes the context's error collection so the forwarded page sees the messages.
        waliduj(context.getValidationErrors());
        return new ForwardResolution("/jsp/zbioryCentralne/v20200306/walidacja.jsp");
    }

    public Resolution pobierzCsv() throws Exception {
        // A separate ValidationErrors is passed because only bledyWalidacji matters here, and the
        // page messages are discarded. If the XSD check failed, the list stays empty and the CSV
        // holds only the header.
        waliduj(new ValidationErrors());
        Writer writer = new StringWriter();
        // With a filter set, Objects.equals also drops every entry whose worker is null.
        List<BladWalidacji> bledyDoEksportu = pracownik != null
                ? bledyWalidacji.stream().filter(b -> Objects.equals(b.getBazaPracownik(), pracownik)).collect(Collectors.toList())
                : bledyWalidacji;
        // Closing the printer flushes its output into the StringWriter before that text is read
        // below.
        try (CSVPrinter printer = new CSVPrinter(writer, CSVFormat.DEFAULT.builder().setHeader(KOLUMNY_NAGLOWKA).build())) {
            for (BladWalidacji blad : bledyDoEksportu) {
                printer.printRecord(
                        pracownik(blad),
                        osoba(blad),
                        pesel(blad),
                        rejon(blad),
                        decyzja(blad),
                        swiadczenie(blad),
                        wniosek(blad),
                        wywiad(blad),
                        symbol(blad),
                        opis(blad)
                );
            }
        }
        return new StreamingResolution("text/csv; charset=utf-8", writer.toString()).setFilename("bledy.csv");
    }

    /**
     * Finds the benefit in the parsed file by its two indexes, then looks up the interview,
     * benefit and person in the database. A benefit number or interview id that is not numeric
     * throws NumberFormatException. The person comes from the interview when one is found,
     * otherwise from the benefit, otherwise null.
     */
    private void uzupelnijNaPodstawieBledowSwiadczen(int indeksZbioru, int indeksSwiadczenia, FieldError fe) {
        BladWalidacji blad = new BladWalidacji();
        blad.setFieldError(fe);
        ZbiorCentralny zbiorCentralny = zbrcen.getZbioryCentralne().get(indeksZbioru);
        blad.setZbior(zbiorCentralny);
        SwiadczenieSprawozdawcze swiadczenieSprawozdawcze = zbiorCentralny.getSwiadczenia().get(indeksSwiadczenia);
        blad.setZbiorSwiadczenie(swiadczenieSprawozdawcze);
        SytuacjaRodziny sytuacjaRodziny = swiadczenieSprawozdawcze.getSytuacjaRodziny();
        blad.setZbiorSytuacjaRodziny(sytuacjaRodziny);
        Pracownik pracownik = pracownik(swiadczenieSprawozdawcze);
        blad.setBazaPracownik(pracownik);
        Wywiad wywiad = sytuacjaRodziny != null ? wywiadService.findById(Integer.valueOf(sytuacjaRodziny.getIdSytuacjiRodziny())) : null;
        blad.setBazaWywiad(wywiad);
        Swiadczenie swiadczenie = swiadczenieService.znajdzPoId(Integer.valueOf(swiadczenieSprawozdawcze.getNumer()));
        blad.setBazaSwiadczenie(swiadczenie);
        Osoba osoba = (wywiad != null
                ? wywiad.getOsoba()
                : (swiadczenie != null ? swiadczenie.getOsoba() : null));
        blad.setBazaOsoba(osoba);
        bledyWalidacji.add(blad);
    }

    /**
     * Works the same way for refusal decisions: the worker and the person both come from the
     * decision record found by its number, and the benefit and family-situation fields stay null.
     */
    private void uzupelnijNaPodstawieBledowDecyzji(int indeksZbioru, int indeksDecyzji, FieldError fe) {
        BladWalidacji blad = new BladWalidacji();
        blad.setFieldError(fe);
        ZbiorCentralny zbiorCentralny = zbrcen.getZbioryCentralne().get(indeksZbioru);
        SprawozdawczaDecyzjaOdmowna decyzjaOdmowna = zbiorCentralny.getDecyzjeOdmowne().get(indeksDecyzji);
        blad.setZbiorDecyzjaOdmowna(decyzjaOdmowna);
        Pracownik pracownik = pracownik(decyzjaOdmowna);
        blad.setBazaPracownik(pracownik);
        Decyzja decyzja = decyzjaService.znajdzPoId(Integer.valueOf(decyzjaOdmowna.getNumer()));
        blad.setBazaDecyzja(decyzja);
        Osoba osoba = (decyzja != null ? decyzja.getOsoba() : null);
        blad.setBazaOsoba(osoba);
        bledyWalidacji.add(blad);
    }

    /**
     * Works the same way for applications, with the person taken from the application record found
     * by its number.
     */
    private void uzupelnijNaPodstawieBledowWnioskow(int indeksZbioru, int indeksWniosku, FieldError fe) {
        BladWalidacji blad = new BladWalidacji();
        blad.setFieldError(fe);
        ZbiorCentralny zbiorCentralny = zbrcen.getZbioryCentralne().get(indeksZbioru);
        WniosekSprawozdawczy wniosekSprawozdawczy = zbiorCentralny.getWnioski().get(indeksWniosku);
        blad.setZbiorWniosek(wniosekSprawozdawczy);
        Pracownik pracownik = pracownik(wniosekSprawozdawczy);
        blad.setBazaPracownik(pracownik);
        Wniosek wniosek = wniosekService.findById(Integer.valueOf(wniosekSprawozdawczy.getNumer()));
        blad.setBazaWniosek(wniosek);
        Osoba osoba = (wniosek != null ? wniosek.getOsobaByIdOsoby() : null);
        blad.setBazaOsoba(osoba);
        bledyWalidacji.add(blad);
    }

    /**
     * Each formatter below turns one entry into CSV cell text and falls back to a fixed
     * placeholder or an empty string when a record is missing.
     */
    private String pracownik(BladWalidacji blad) {
        if (blad.getBazaPracownik() != null)  {
            return blad.getBazaPracownik().getNazwiskoImie();
        }
        return "nieznany";
    }

    /**
     * Gives the person's name followed by the id in the form " #[42]".
     */
    private String osoba(BladWalidacji blad) {
        if (blad.getBazaOsoba() != null) {
            return blad.getBazaOsoba().getNazwiskoImie() + " #[" + blad.getBazaOsoba().getIdOsoby() + "]";
        }
        return "nieznana";
    }

    private String pesel(BladWalidacji blad) {
        if (blad.getBazaOsoba() != null) {
            return Strings.nullToEmpty(blad.getBazaOsoba().getPesel());
        }
        return "";
    }

    private String rejon(BladWalidacji blad) {
        if (blad.getBazaOsoba() != null) {
            return Strings.nullToEmpty(blad.getBazaOsoba().getRejon());
        }
        return "";
    }

    /**
     * Prefers the database decision with its office number and id, and otherwise shows only the
     * number from the file.
     */
    private String decyzja(BladWalidacji blad) {
        if (blad.getBazaDecyzja()!= null) {
            return "decyzja '" + blad.getBazaDecyzja().getUrzNr() + "' #[" + blad.getBazaDecyzja().getIdDecyzji() + "]";
        } else if (blad.getZbiorDecyzjaOdmowna() != null) {
            return "decyzja #[" + blad.getZbiorDecyzjaOdmowna().getNumer() + "]";
        }
        return "";
    }

    /**
     * Checked in order: database benefit, invoice item, social work, then the benefit from the
     * file. The first one present is used.
     */
    private String swiadczenie(BladWalidacji blad) {
        if (blad.getBazaSwiadczenie() != null) {
            return "świadczenie #[" + blad.getBazaSwiadczenie().getIdSwiadczenia() + "]";
        } else if (blad.getBazaSwiadczenieF() != null) {
            return "pozycja faktury #[" + blad.getBazaSwiadczenieF().getId() + "]";
        } else if (blad.getBazaSwiadczeniePS() != null) {
            return "praca socjalna '" + blad.getBazaSwiadczeniePS().getDataPracySocjalnej() + "' #["
                    + blad.getBazaSwiadczeniePS().getIdPracySocjalnej() + "]";
        } else if (blad.getZbiorSwiadczenie() != null) {
            return "świadczenie #[" + blad.getZbiorSwiadczenie().getNumer() + "]";
        }
        return "";
    }

    /**
     * Prefers the database application with its number and id, and otherwise shows the number from
     * the file.
     */
    private String wniosek(BladWalidacji blad) {
        if (blad.getBazaWniosek() != null) {
            return "wniosek '" + blad.getBazaWniosek().getNrWniosku() + "' #[" + blad.getBazaWniosek().getIdWniosku() + "]";
        } else if (blad.getZbiorWniosek() != null) {
            return "wniosek #[" + blad.getZbiorWniosek().getNumer() + "]";
        }
        return "";
    }

    /**
     * Prefers the database interview, and otherwise shows the family-situation id from the file.
     */
    private String wywiad(BladWalidacji blad) {
        if (blad.getBazaWywiad() != null) {
            return "wywiad '" + blad.getBazaWywiad().getNumer() + "' #[" + blad.getBazaWywiad().getIdWywiadu() + "]";
        } else if (blad.getZbiorSytuacjaRodziny() != null) {
            return "wywiad #[" + blad.getZbiorSytuacjaRodziny().getIdSytuacjiRodziny() + "]";
        }
        return "";
    }

    /**
     * The validator's error code, for example W20a, which is also used for counting and sorting.
     */
    private String symbol(BladWalidacji blad) {
        return blad.getFieldError().getCode();
    }

    /**
     * For a W20a on a benefit that swiadczenieWylaczoneW20a does not exclude, the message gets the
     * earliest allowed interview date when the family situation's date is before it. Every other
     * case returns the validator's default message.
     */
    private String opis(BladWalidacji blad) {
        if (Objects.equals(blad.getFieldError().getCode(), "W20a")) {
            // True when no beneficiary member is outside a DPS stay, which widens the window from
            // 6 to 12 months. It is also true when there are no beneficiary members.
            boolean czyPobytDPS = blad.getZbiorSwiadczenie().getCzlonkowieRodziny().stream()
                    .noneMatch(czlonekRodziny -> czlonekRodziny.getCzySwiadczeniobiorca() && !czlonekRodziny.getCzyPobytDPS());
            if (!swiadczenieWylaczoneW20a(blad.getZbiorSwiadczenie().getKodSwiadczenia())) {
                // The limit is the first day of the month 12 or 6 months before the last
                // entitlement month. With the 6-month window, a last month of June gives the first
                // of December of the previous year.
                LocalDate opisSytuacjiNieWczesniejNiz = Iterables.getLast(blad.getZbiorSwiadczenie().getPrzyslugujeZa()).minusMonths(czyPobytDPS ? 12 : 6).atDay(1);
                // A date equal to the limit is not before it, so only earlier dates get the
                // extended text.
                if (blad.getZbiorSwiadczenie().getSytuacjaRodziny().getDataOpisuSytuacji().isBefore(opisSytuacjiNieWczesniejNiz)) {
                    return blad.getFieldError().getDefaultMessage() + " [" + blad.getFieldError().getRejectedValue()
                            + " (należy wprowadzić wywiad z datą nie wcześnieśniejszą niż " + opisSytuacjiNieWczesniejNiz + ")]";
                }
            }
        }
        return blad.getFieldError().getDefaultMessage();
    }

    /**
     * Invoice-item benefits take the worker who last updated the invoice, and other benefits take
     * the interview's worker. When neither applies, or the lookup finds nothing, the result is
     * null. Numbers are parsed with parseInt.
     */
    private Pracownik pracownik(SwiadczenieSprawozdawcze swiadczenie) {
        if (Objects.equals(swiadczenie.getKodSwiadczenia(), KOD_SWIADCZENIA_POZYCJA_FAKTURY)) {
            int idSwiadczenia = Integer.parseInt(swiadczenie.getNumer());
            PozycjaFaktury pf = fakturaService.getPozycjaByIdSwiadczenia(idSwiadczenia);
            return pf != null ? pf.getFaktura().getOstatnioAktualizowal() : null;
        } else if (swiadczenie.getSytuacjaRodziny() != null) {
            int idWywiadu = Integer.parseInt(swiadczenie.getSytuacjaRodziny().getIdSytuacjiRodziny());
            Wywiad w = wywiadService.findById(idWywiadu);
            return w != null ? w.getPracownik() : null;
        }
        return null;
    }

    /**
     * Returns the worker of the decision found by the file's number, or null when no decision is
     * found.
     */
    private Pracownik pracownik(SprawozdawczaDecyzjaOdmowna decyzja) {
        int idDecyzji = Integer.parseInt(decyzja.getNumer());
        Decyzja d = decyzjaService.znajdzPoId(idDecyzji);
        return d != null ? d.getPracownik() : null;
    }

    private Pracownik pracownik(WniosekSprawozdawczy wniosek) {
        int idWniosku = Integer.parseInt(wniosek.getNumer());
        Wniosek w = wniosekService.findById(idWniosku);
        return w != null ? w.getPracownik() : null;
    }

    /**
     * True when any value that Kody.prefiksy produces for the code is in
     * WalidacjeZbioru.W20a_GRUPY_SW_WYLACZONE.
     */
    public boolean swiadczenieWylaczoneW20a(String kodSwiadczenia) {
        return Kody.prefiksy(kodSwiadczenia).anyMatch(WalidacjeZbioru.W20a_GRUPY_SW_WYLACZONE::contains);
    }

    /**
     * distinct runs before sorting, and a null worker sorts first and is wrapped as
     * Optional.empty(). The list can therefore hold one slot for errors whose worker is unknown.
     */
    public List<Optional<Pracownik>> pracownicy() {
        return bledyWalidacji.stream().map(BladWalidacji::getBazaPracownik).distinct().sorted(pracownikC()).map(Optional::ofNullable).collect(Collectors.toList());
    }

    /**
     * Counts entries per error code in a TreeMultiset ordered by the code string. For example,
     * codes W20a, X01 and W20a give W20a x2, then X01.
     */
    public SortedMultiset<String> rodzajeBledowWalidacji() {
        return bledyWalidacji.stream().collect(Collectors.mapping(
                bw -> bw.getFieldError().getCode(),
                Multisets.toMultiset(Function.identity(), i -> 1, TreeMultiset::create)));
    }

    /**
     * Entries are sorted before grouping, and ArrayListMultimap keeps insertion order within each
     * key, so each worker's errors stay in bladWalidacjiC order. The unknown worker is keyed as
     * Optional.empty().
     */
    public Map<Optional<Pracownik>, Collection<BladWalidacji>> bledyWalidacjiWgPracownikow() {
        return bledyWalidacji.stream().sorted(bladWalidacjiC())
                .collect(Multimaps.toMultimap(
                        bw -> Optional.ofNullable(bw.getBazaPracownik()),
                        Function.identity(),
                        ArrayListMultimap::create)).asMap();
    }

    /**
     * toMap throws IllegalStateException if two enum values share a code string. The same rule
     * holds for the other enum-based maps below.
     */
    public Map<String, String> pokrewienstwaWRodzinie() {
        return EnumSet.allOf(OsobaRodzina.Pokrewienstwo.class).stream().collect(Collectors.toMap(sc -> sc.getKod().toString(), sc -> sc.getLabel()));
    }

    /**
     * Dictionary maps like this one map report codes to texts, using the current entries of the
     * named dictionary.
     */
    public Map<String, String> pozycjeNaRunkuPracy() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Pozycji Na Rynku Pracy", null));
    }

    public Map<String, String> problemyWRodzinie() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Problemu", null));
    }

    public Map<String, String> rodzajeOpisuSytuacji() {
        return EnumSet.allOf(Wywiad.RodzajOpisuSytuacji.class).stream().collect(Collectors.toMap(sc -> sc.getKod().toString(), sc -> sc.getOpis()));
    }

    public Map<String, String> roleWRodzinie() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD_roli_w_rodzinie", null));
    }

    public Map<String, String> skladRodziny() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Składu Rodziny", null));
    }

    public Map<String, String> stanyCywilne() {
        return EnumSet.allOf(OsobaRodzina.StanCywilny.class).stream().collect(Collectors.toMap(sc -> sc.getKod().toString(), sc -> sc.getOpis()));
    }

    public Map<String, String> strukturaOrganizacyjna() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Elementu Struktury Org", null));
    }

    public Map<String, String> wyksztalcenia() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Wykształcenia", null));
    }

    public Map<String, String> zrodlaDochodu() {
        return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Źródła Dochodu", null));
    }

    /**
     * Sorts by person first, then by error code and message. Within the person step, a null person
     * comes first, then names compare alphanumerically, then ids break ties. A null entry itself
     * sorts first.
     */
    private Comparator<BladWalidacji> bladWalidacjiC() {
        return Comparator.nullsFirst(
                Comparator.<BladWalidacji, Osoba>comparing(BladWalidacji::getBazaOsoba, osobaC())
                        .thenComparing(BladWalidacji::getFieldError, fieldErrorC()));
    }

    /**
     * Ties on the code are broken by the default message, and both compare with the alphanumeric
     * comparator.
     */
    private Comparator<FieldError> fieldErrorC() {
        return Comparator.<FieldError, String>comparing(DefaultMessageSourceResolvable::getCode, Komparatory.ALPHANUM_COMPARATOR)
                .thenComparing(DefaultMessageSourceResolvable::getDefaultMessage, Komparatory.ALPHANUM_COMPARATOR);
    }

    private Comparator<Osoba> osobaC() {
        return Comparator.nullsFirst(
                osobaWgNazwiskaImieniaC()
                .thenComparing(osobaWgIdC()));
    }

    private Comparator<Osoba> osobaWgNazwiskaImieniaC() {
        return Comparator.comparing(Osoba::getNazwiskoImie, Komparatory.ALPHANUM_COMPARATOR);
    }

    private Comparator<Osoba> osobaWgIdC() {
        return Comparator.comparing(Osoba::getIdOsoby);
    }

    /**
     * A null worker sorts first, then workers sort by name and then by id, so two workers with the
     * same name still have a fixed order.
     */
    private Comparator<Pracownik> pracownikC() {
        return Comparator.nullsFirst(
                pracownikWgNazwiskaImieniaC()
                        .thenComparing(pracownikWgIdC()));
    }

    private Comparator<Pracownik> pracownikWgNazwiskaImieniaC() {
        return Comparator.comparing(Pracownik::getNazwiskoImie, Komparatory.ALPHANUM_COMPARATOR);
    }

    private Comparator<Pracownik> pracownikWgIdC() {
        return Comparator.comparing(Pracownik::getIdPracownika);
    }

    public Path getSciezka() {
        return sciezka;
    }

    public void setSciezka(Path sciezka) {
        this.sciezka = sciezka;
    }

    public ZBRCEN getZbrcen() {
        return zbrcen;
    }

    public List<String> getLinieZbioru() {
        return linieZbioru;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public List<BladWalidacji> getBledyWalidacji() {
        return bledyWalidacji;
    }

    public Map<String, Integer> getBledyStruktury() {
        return bledyStruktury;
    }

    /**
     * Links one field error to the elements of the parsed file (zbior fields) and to the database
     * records (baza fields) it was traced to. Any of these can be null when a lookup found nothing
     * or did not apply.
     */
    public static class BladWalidacji {

        private FieldError fieldError;

        private ZbiorCentralny zbior;

        /**
         * The family situation of the benefit in the file; its id is parsed to find the database
         * interview.
         */
        private SytuacjaRodziny zbiorSytuacjaRodziny;

        private SwiadczenieSprawozdawcze zbiorSwiadczenie;

        private SprawozdawczaDecyzjaOdmowna zbiorDecyzjaOdmowna;

        private WniosekSprawozdawczy zbiorWniosek;

        private Osoba bazaOsoba;

        private Decyzja bazaDecyzja;

        private Pracownik bazaPracownik;

        private Swiadczenie bazaSwiadczenie;

        private PozycjaFaktury bazaSwiadczenieF;

        private PracaSocjalna bazaSwiadczeniePS;

        private Wniosek bazaWniosek;

        private Wywiad bazaWywiad;

        public FieldError getFieldError() {
            return fieldError;
        }

        public void setFieldError(FieldError fieldError) {
            this.fieldError = fieldError;
        }

        public ZbiorCentralny getZbior() {
            return zbior;
        }

        public void setZbior(ZbiorCentralny zbior) {
            this.zbior = zbior;
        }

        public SytuacjaRodziny getZbiorSytuacjaRodziny() {
            return zbiorSytuacjaRodziny;
        }

        public void setZbiorSytuacjaRodziny(SytuacjaRodziny zbiorSytuacjaRodziny) {
            this.zbiorSytuacjaRodziny = zbiorSytuacjaRodziny;
        }

        public SwiadczenieSprawozdawcze getZbiorSwiadczenie() {
            return zbiorSwiadczenie;
        }

        public void setZbiorSwiadczenie(SwiadczenieSprawozdawcze zbiorSwiadczenie) {
            this.zbiorSwiadczenie = zbiorSwiadczenie;
        }

        public SprawozdawczaDecyzjaOdmowna getZbiorDecyzjaOdmowna() {
            return zbiorDecyzjaOdmowna;
        }

        public void setZbiorDecyzjaOdmowna(SprawozdawczaDecyzjaOdmowna zbiorDecyzjaOdmowna) {
            this.zbiorDecyzjaOdmowna = zbiorDecyzjaOdmowna;
        }

        public WniosekSprawozdawczy getZbiorWniosek() {
            return zbiorWniosek;
        }

        public void setZbiorWniosek(WniosekSprawozdawczy zbiorWniosek) {
            this.zbiorWniosek = zbiorWniosek;
        }

        public Osoba getBazaOsoba() {
            return bazaOsoba;
        }

        public void setBazaOsoba(Osoba bazaOsoba) {
            this.bazaOsoba = bazaOsoba;
        }

        public Decyzja getBazaDecyzja() {
            return bazaDecyzja;
        }

        public void setBazaDecyzja(Decyzja bazaDecyzja) {
            this.bazaDecyzja = bazaDecyzja;
        }

        public Pracownik getBazaPracownik() {
            return bazaPracownik;
        }

        public void setBazaPracownik(Pracownik bazaPracownik) {
            this.bazaPracownik = bazaPracownik;
        }


        public Swiadczenie getBazaSwiadczenie() {
            return bazaSwiadczenie;
        }

        public void setBazaSwiadczenie(Swiadczenie bazaSwiadczenie) {
            this.bazaSwiadczenie = bazaSwiadczenie;
        }

        public PozycjaFaktury getBazaSwiadczenieF() {
            return bazaSwiadczenieF;
        }

        public void setBazaSwiadczenieF(PozycjaFaktury bazaSwiadczenieF) {
            this.bazaSwiadczenieF = bazaSwiadczenieF;
        }

        public PracaSocjalna getBazaSwiadczeniePS() {
            return bazaSwiadczeniePS;
        }

        public void setBazaSwiadczeniePS(PracaSocjalna bazaSwiadczeniePS) {
            this.bazaSwiadczeniePS = bazaSwiadczeniePS;
        }

        public Wniosek getBazaWniosek() {
            return bazaWniosek;
        }

        public void setBazaWniosek(Wniosek bazaWniosek) {
            this.bazaWniosek = bazaWniosek;
        }

        public Wywiad getBazaWywiad() {
            return bazaWywiad;
        }

        public void setBazaWywiad(Wywiad bazaWywiad) {
            this.bazaWywiad = bazaWywiad;
        }

    }

}
