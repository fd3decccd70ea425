package pl.ixranix.pomost.telbelia.zbc;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.threeten.extra.YearQuarter;

import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Prototype scope means each lookup from the container gets a new instance.
 */
@Component
@Scope(scopeName = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ZbcTrescDaneOgolne {

    private static final Logger log = LoggerFactory.getLogger(ZbcTrescDaneOgolne.class);

    @Autowired
    private Wersja wersja;

    @Autowired
    private ZbcNaprawyDAO zbcNaprawyDAO;
    @Autowired
    private ZbcWalidacje zbcWalidacje;
    @Autowired
    private ZbCenDAOJDBC zbCenDAOJDBC;
    @Autowired
    private ZbcSwiadczeniaDAO zbcSwiadczeniaDAO;

    public String generuj(ZbcKontekst kontekst, String parentInfo) {
        String dane = "";
        final ZbcParametry _parametry = kontekst.getZbcParametry();

        final Integer rok = _parametry.getRok();
        final Integer kwartal = _parametry.getKwartal();
        final String dataPoczatkuKwartalu = _parametry.getDataPoczatekKwartalu();
        final String dataKoncaKwartalu = _parametry.getDataKoniecKwartalu();
        final SprawozdanieForm sprawozdForm = _parametry.getSprawozdForm();
        final DaneUzytkownika daneOps = kontekst.getDaneOps();

        double wartoscSwiPomKw1 = 0;
        double wartoscSwiPomKw2 = 0;
        double wartoscSwiPomKw3 = 0;
        double wartoscSwiPomKw4 = 0;
        double wartoscSwiReczneKw1 = 0;
        double wartoscSwiReczneKw2 = 0;
        double wartoscSwiReczneKw3 = 0;
        double wartoscSwiReczneKw4 = 0;

        try {
            zbcNaprawyDAO.ustawSlownikKodRodzajuSytuacji(dataPoczatkuKwartalu, dataKoncaKwartalu);
            zbcNaprawyDAO.ustawStopienPokrewienstwa();

            // A null number is written into the element as the text "null".
            final Integer numerZbc = zbCenDAOJDBC.getNumerPlikuZbc(rok + "", kwartal + "");

            // A null KESO code throws here. Trimming keeps surrounding spaces out of the element.
            dane += "<Kod_KESO>" + daneOps.getKeso().trim() + "</Kod_KESO>" + "\r\n";

            dane += "<Za_Okres>" + "\r\n";
            dane += "<Rok>" + rok + "</Rok>" + "\r\n";
            dane += "<Kwartal>" + kwartal + "</Kwartal>" + "\r\n";
            dane += "</Za_Okres>" + "\r\n";
            dane += "<Nr_Wykonania_Zbc>" + numerZbc + "</Nr_Wykonania_Zbc>" + "\r\n";
            dane += "<Kod_Aplikacji>" + Wymagania.kodAplikacji(_parametry.getDataWykonaniaZbioru()) + "</Kod_Aplikacji>"
                    + "\r\n";
            dane += "<Wersja_Aplikacji>" + wersja.get().getNumer() + "</Wersja_Aplikacji>" + "\r\n";

            // The returned text lands between Wersja_Aplikacji and Liczba_Rodzin_W_Systemie, so
            // moving this call changes the element order.
            dane += zbcWalidacje.walidacjaW23ZestawSlownikow(kontekst);

            final int liczbaRodzin = zbCenDAOJDBC.getLiczbaRodzinOgolnie();
            final int liczbaWywiadow = zbCenDAOJDBC.getLiczbaWywiadow();

            dane += "<Liczba_Rodzin_W_Systemie>" + liczbaRodzin + "</Liczba_Rodzin_W_Systemie>" + "\r\n";
            dane += "<Liczba_Utworzonych_Wywiadow>" + liczbaWywiadow + "</Liczba_Utworzonych_Wywiadow>" + "\r\n";

            // All four quarters are queried every time, including those after the reported one,
            // which are only written as 0. The BigDecimal sums become doubles from here on.
            wartoscSwiPomKw1 = wartoscSwiKw(YearQuarter.of(rok, 1), sprawozdForm.getDodajOdplatnosc()).doubleValue();
            wartoscSwiPomKw2 = wartoscSwiKw(YearQuarter.of(rok, 2), sprawozdForm.getDodajOdplatnosc()).doubleValue();
            wartoscSwiPomKw3 = wartoscSwiKw(YearQuarter.of(rok, 3), sprawozdForm.getDodajOdplatnosc()).doubleValue();
            wartoscSwiPomKw4 = wartoscSwiKw(YearQuarter.of(rok, 4), sprawozdForm.getDodajOdplatnosc()).doubleValue();
            // Manual amounts must parse as Java doubles. "12,50", an empty field or null throws,
            // and the catch below wraps that in IllegalStateException. All four are parsed
            // whatever the reported quarter is.
            wartoscSwiReczneKw1 = Double.parseDouble(sprawozdForm.getWartoscSwiKw1());
            wartoscSwiReczneKw2 = Double.parseDouble(sprawozdForm.getWartoscSwiKw2());
            wartoscSwiReczneKw3 = Double.parseDouble(sprawozdForm.getWartoscSwiKw3());
            wartoscSwiReczneKw4 = Double.parseDouble(sprawozdForm.getWartoscSwiKw4());

            // Both blocks report running totals from the start of the year up to the reported
            // quarter, and later quarters are written as 0. For quarter 2 with system amounts 100
            // and 50, POMOST Kw2 carries 150. A quarter outside 1–4 emits neither
            // Wartosc_Swiadczen nor Procent_Zgodnosci.
            if (kwartal == 1) {
                dane += "<Wartosc_Swiadczen>" + "\r\n";
                dane += "<POMOST>" + "\r\n";
                // The amount is formatted the Polish way, with a decimal comma, and the comma is
                // then turned into a dot for the file.
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>0</Kw2>" + "\r\n";
                dane += "<Kw3>0</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</POMOST>" + "\r\n";
                dane += "<RB28-S>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>0</Kw2>" + "\r\n";
                dane += "<Kw3>0</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</RB28-S>" + "\r\n";
                dane += "</Wartosc_Swiadczen>" + "\r\n";

                dane += "<Procent_Zgodnosci>" + "\r\n";
                // A manual amount of zero or below writes 0 and skips the division. In that case
                // withProcKw1 is not called for this quarter.
                if (wartoscSwiReczneKw1 > 0) {
                    // Each percentage compares that quarter's own amounts, not the running totals
                    // written above, and is capped at 999. For example, 1500 against 1200 gives
                    // 125, and 30000 against 2000 gives 1500, which is written as 999.
                    final Integer _procKw1 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100), 999);
                    dane += "<Kw1>" + _procKw1 + "</Kw1>" + "\r\n";
                    kontekst.withProcKw1(_procKw1);
                } else {
                    dane += "<Kw1>0</Kw1>" + "\r\n";
                }
                dane += "<Kw2>0</Kw2>" + "\r\n";
                dane += "<Kw3>0</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</Procent_Zgodnosci>" + "\r\n";
            }

            if (kwartal == 2) {
                dane += "<Wartosc_Swiadczen>" + "\r\n";
                dane += "<POMOST>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1 + wartoscSwiPomKw2).replaceAll(",", ".")
                        + "</Kw2>" + "\r\n";
                dane += "<Kw3>0</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</POMOST>" + "\r\n";
                dane += "<RB28-S>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1 + wartoscSwiReczneKw2).replaceAll(",", ".")
                        + "</Kw2>" + "\r\n";
                dane += "<Kw3>0</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</RB28-S>" + "\r\n";
                dane += "</Wartosc_Swiadczen>" + "\r\n";

                dane += "<Procent_Zgodnosci>" + "\r\n";
                if (wartoscSwiReczneKw1 > 0) {
                    final Integer _procKw1 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100), 999);
                    dane += "<Kw1>" + _procKw1 + "</Kw1>" + "\r\n";
                    kontekst.withProcKw1(_procKw1);
                } else {
                    dane += "<Kw1>0</Kw1>" + "\r\n";
                }
                if (wartoscSwiReczneKw2 > 0) {
                    final Integer _procKw2 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100), 999);
                    dane += "<Kw2>" + _procKw2 + "</Kw2>" + "\r\n";
                    kontekst.withProcKw2(_procKw2);
                } else {
                    dane += "<Kw2>0</Kw2>" + "\r\n";
                }
                dane += "<Kw3>0</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</Procent_Zgodnosci>" + "\r\n";
            }

            if (kwartal == 3) {
                dane += "<Wartosc_Swiadczen>" + "\r\n";
                dane += "<POMOST>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1 + wartoscSwiPomKw2).replaceAll(",", ".")
                        + "</Kw2>" + "\r\n";
                dane += "<Kw3>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3)
                        .replaceAll(",", ".") + "</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</POMOST>" + "\r\n";
                dane += "<RB28-S>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1 + wartoscSwiReczneKw2).replaceAll(",", ".")
                        + "</Kw2>" + "\r\n";
                dane += "<Kw3>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)
                        .replaceAll(",", ".") + "</Kw3>" + "\r\n";
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</RB28-S>" + "\r\n";
                dane += "</Wartosc_Swiadczen>" + "\r\n";

                dane += "<Procent_Zgodnosci>" + "\r\n";
                if (wartoscSwiReczneKw1 > 0) {
                    final Integer _procKw1 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100), 999);
                    dane += "<Kw1>" + _procKw1 + "</Kw1>" + "\r\n";
                    kontekst.withProcKw1(_procKw1);
                } else {
                    dane += "<Kw1>0</Kw1>" + "\r\n";
                }
                if (wartoscSwiReczneKw2 > 0) {
                    final Integer _procKw2 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100), 999);
                    dane += "<Kw2>" + _procKw2 + "</Kw2>" + "\r\n";
                    kontekst.withProcKw2(_procKw2);
                } else {
                    dane += "<Kw2>0</Kw2>" + "\r\n";
                }
                if (wartoscSwiReczneKw3 > 0) {
                    final Integer _procKw3 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100), 999);
                    dane += "<Kw3>" + _procKw3 + "</Kw3>" + "\r\n";
                    kontekst.withProcKw3(_procKw3);
                } else {
                    dane += "<Kw3>0</Kw3>" + "\r\n";
                }
                dane += "<Kw4>0</Kw4>" + "\r\n";
                dane += "</Procent_Zgodnosci>" + "\r\n";
            }

            if (kwartal == 4) {
                dane += "<Wartosc_Swiadczen>" + "\r\n";
                dane += "<POMOST>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1 + wartoscSwiPomKw2).replaceAll(",", ".")
                        + "</Kw2>" + "\r\n";
                dane += "<Kw3>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3)
                        .replaceAll(",", ".") + "</Kw3>" + "\r\n";
                dane += "<Kw4>" + NumberUtils.getProperPolishDouble(wartoscSwiPomKw1 + wartoscSwiPomKw2 + wartoscSwiPomKw3 + wartoscSwiPomKw4)
                        .replaceAll(",", ".") + "</Kw4>" + "\r\n";
                dane += "</POMOST>" + "\r\n";

                dane += "<RB28-S>" + "\r\n";
                dane += "<Kw1>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1).replaceAll(",", ".")
                        + "</Kw1>" + "\r\n";
                dane += "<Kw2>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1 + wartoscSwiReczneKw2).replaceAll(",", ".")
                        + "</Kw2>" + "\r\n";
                dane += "<Kw3>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3)
                        .replaceAll(",", ".") + "</Kw3>" + "\r\n";
                dane += "<Kw4>" + NumberUtils.getProperPolishDouble(wartoscSwiReczneKw1 + wartoscSwiReczneKw2 + wartoscSwiReczneKw3
                        + wartoscSwiReczneKw4).replaceAll(",", ".") + "</Kw4>" + "\r\n";
                dane += "</RB28-S>" + "\r\n";
                dane += "</Wartosc_Swiadczen>" + "\r\n";

                dane += "<Procent_Zgodnosci>" + "\r\n";
                if (wartoscSwiReczneKw1 > 0) {
                    final Integer _procKw1 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw1 / wartoscSwiReczneKw1) * 100), 999);
                    dane += "<Kw1>" + _procKw1 + "</Kw1>" + "\r\n";
                    kontekst.withProcKw1(_procKw1);
                } else {
                    dane += "<Kw1>0</Kw1>" + "\r\n";
                }
                if (wartoscSwiReczneKw2 > 0) {
                    final Integer _procKw2 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw2 / wartoscSwiReczneKw2) * 100), 999);
                    dane += "<Kw2>" + _procKw2 + "</Kw2>" + "\r\n";
                    kontekst.withProcKw2(_procKw2);
                } else {
                    dane += "<Kw2>0</Kw2>" + "\r\n";
                }
                if (wartoscSwiReczneKw3 > 0) {
                    final Integer _procKw3 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw3 / wartoscSwiReczneKw3) * 100), 999);
                    dane += "<Kw3>" + _procKw3 + "</Kw3>" + "\r\n";
                    kontekst.withProcKw3(_procKw3);
                } else {
                    dane += "<Kw3>0</Kw3>" + "\r\n";
                }
                if (wartoscSwiReczneKw4 > 0) {
                    final Integer _procKw4 = Math.min(NumberUtils.roundProcentZbc((wartoscSwiPomKw4 / wartoscSwiReczneKw4) * 100), 999);
                    dane += "<Kw4>" + _procKw4 + "</Kw4>" + "\r\n";
                    kontekst.withProcKw4(_procKw4);
                } else {
                    dane += "<Kw4>0</Kw4>" + "\r\n";
                }
                dane += "</Procent_Zgodnosci>" + "\r\n";
            }
            // Uses the JVM default time zone and prints ISO yyyy-MM-dd.
            dane += "<Data_Utworzenia>" + LocalDate.now() + "</Data_Utworzenia>" + "\r\n";

            dane += "<Liczba_Prac_Socjalnych>" + "\r\n";
            // Form values are concatenated as they are, so a null becomes the text "null".
            dane += "<Wykszt_Wyzsze>" + sprawozdForm.getLiczbaPracSocWyzsze() + "</Wykszt_Wyzsze>" + "\r\n";
            dane += "<Wykszt_Policealne_Pomaturalne>" + sprawozdForm.getLiczbaPracSocPomaturalne()
                    + "</Wykszt_Policealne_Pomaturalne>" + "\r\n";
            dane += "<Wykszt_Pozostale>" + sprawozdForm.getLiczbaPracSocPozostale() + "</Wykszt_Pozostale>" + "\r\n";
            dane += "<Wykszt_Brak_Danych>" + sprawozdForm.getLiczbaPracSocBrakDanych() + "</Wykszt_Brak_Danych>" + "\r\n";
            dane += "</Liczba_Prac_Socjalnych>" + "\r\n";

        } catch (final Exception e) {
            log.error("{}", e);
            throw new IllegalStateException(e);
        }
        return dane;
    }

    /**
     * Total value of benefits for the given quarter: the filtered DAO values plus
     * zbCenDAOJDBC.wartosciSwiadczenInnych.
     */
    private BigDecimal wartoscSwiKw(YearQuarter kwartal, String dodajOdplatnosc) {
        // Swiadczenie.Kod.valueOf throws IllegalArgumentException for any listed code that is not
        // an enum constant name. That aborts the whole generation.
        @SuppressWarnings("unchecked")
        final Set<Swiadczenie.Kod> kodySpozaPS = Zasilki.listaZasilkowPozaZBC.stream()
                .map(ZasilekBean::getKod)
                .map(Swiadczenie.Kod::valueOf)
                .collect(Collectors.toSet());
        final Map<Swiadczenie.Kod, BigDecimal[]> wartosciSw = zbcSwiadczeniaDAO.wartosciSwiadczenWgKodow(kwartal, dodajOdplatnosc);
        // Codes listed in Zasilki.listaZasilkowPozaZBC are left out. Codes whose name starts with
        // DPS_ or WSPARCIE_ add element 3 of their value array and all others add element 2. Their
        // arrays must therefore hold at least four or three elements. An empty map sums to
        // NumberUtils.ZERO_2 before the other benefits are added.
        final BigDecimal sumaWartosciSw = wartosciSw.entrySet().stream()
                .filter(e -> !kodySpozaPS.contains(e.getKey()))
                .collect(Collectors.reducing(NumberUtils.ZERO_2,
                        e -> (!e.getKey().name().startsWith("DPS_")
                                && !e.getKey().name().startsWith("WSPARCIE_"))
                                ? e.getValue()[2] : e.getValue()[3],
                        BigDecimal::add));
        final BigDecimal sumaWartosciInnych = zbCenDAOJDBC.wartosciSwiadczenInnych(kwartal);
        return sumaWartosciSw.add(sumaWartosciInnych);
    }
}
