package pl.ixranix.piecza.telbelia.sprawozdania.dwidzk;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.math.BigInteger;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.threeten.extra.YearQuarter;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.CzęśćC;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.DWiDZK;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.KwotyKwNarast;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.Metryczka;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.Nadawca;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.Nagłówek;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.Odbiorca;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.ZaOkres;

/**
 * The quarterly DWiDZK report: parts A and B from the data, part C as entered in the form (its
 * totals C_2, C_3 and C_4 summed from their components). Parts D and E have no source in the
 * system, so they are not written.
 */
@Component
public class GeneratorDWiDZK {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private GeneratorCzesciA generatorCzesciA;

    @Autowired
    private GeneratorCzesciB generatorCzesciB;

    /** Part C with zero in every month of every row, the starting point of the form. */
    public CzęśćC zerowa() {
        // The totals and all nine components start at zero, not null, so an untouched form still
        // gives a complete part C of zeros.
        return new CzęśćC()
                .withC1(zero(new KwotyKwNarast()))
                .withC2(zero(new CzęśćC.C2())).withC21(zero(new KwotyKwNarast())).withC22(zero(new KwotyKwNarast())).withC23(zero(new KwotyKwNarast()))
                .withC3(zero(new CzęśćC.C3())).withC31(zero(new KwotyKwNarast())).withC32(zero(new KwotyKwNarast())).withC33(zero(new KwotyKwNarast()))
                .withC4(zero(new CzęśćC.C4())).withC41(zero(new KwotyKwNarast())).withC42(zero(new KwotyKwNarast())).withC43(zero(new KwotyKwNarast()));
    }

    /**
     * The quarter is a closed range from its first to its last day. Its months are keyed 1 to 3;
     * for example, Q3 2020 maps 1→2020-07, 2→2020-08, 3→2020-09. The facility data comes from the
     * employee's filia.
     */
    public DWiDZK generuj(Pracownik pracownik, LocalDate dataUtworzenia, YearQuarter kwartal, CzęśćC czescC) {
        Range<LocalDate> zakres = Range.closed(kwartal.atDay(1), kwartal.atEndOfQuarter());
        YearMonth pierwszy = YearMonth.from(kwartal.atDay(1));
        Map<Integer, YearMonth> miesiaceKwartalu = ImmutableMap.of(1, pierwszy, 2, pierwszy.plusMonths(1), 3, pierwszy.plusMonths(2));
        // The employee must not be null; its filia selects the facility data and its name, phone
        // and e-mail fill the header.
        DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        return new DWiDZK()
                .withMetryczka(metryczka(daneOps, dataUtworzenia, kwartal))
                .withNagłówek(new Nagłówek().withOsobaSporządzająca(new Nagłówek.OsobaSporządzająca()
                        .withImięINazwisko(pracownik.getImie() + " " + pracownik.getNazwisko())
                        .withTelefon(pracownik.getTelefon())
                        .withEMail(pracownik.getEmail())
                        .withDataWykonania(dataUtworzenia)))
                .withCzęśćA(generatorCzesciA.generuj(zakres, miesiaceKwartalu))
                .withCzęśćB(generatorCzesciB.generuj(zakres, miesiaceKwartalu))
                .withCzęśćC(zsumujSkladniki(czescC))
                .withDostawcaAplikacji("Przykladowy Dostawca")
                .withNazwaAplikacji("TT-Pomoc")
                .withWersjaAplikacji("1.05");
    }

    /** Sets C_2, C_3 and C_4 to the month-by-month sums of their components; empty months count as zero. */
    static CzęśćC zsumujSkladniki(CzęśćC c) {
        // Any C_2, C_3 or C_4 values passed in are replaced, so only the components count.
        // Example: C_21 10/20/30, C_22 null, and C_23 null/5/5 give C_2 10/25/35.
        return c.withC2(suma(new CzęśćC.C2(), c.getC21(), c.getC22(), c.getC23()))
                .withC3(suma(new CzęśćC.C3(), c.getC31(), c.getC32(), c.getC33()))
                .withC4(suma(new CzęśćC.C4(), c.getC41(), c.getC42(), c.getC43()));
    }

    private static <T extends KwotyKwNarast> T suma(T wynik, KwotyKwNarast... skladniki) {
        // wynik is zeroed first so that the additions below never unbox a null from wynik itself.
        zero(wynik);
        for (KwotyKwNarast s : skladniki) {
            if (s != null) {
                wynik.setPierwszyMiesiąc(wynik.getPierwszyMiesiąc() + MoreObjects.firstNonNull(s.getPierwszyMiesiąc(), 0));
                wynik.setDwaMiesiące(wynik.getDwaMiesiące() + MoreObjects.firstNonNull(s.getDwaMiesiące(), 0));
                wynik.setTrzyMiesiące(wynik.getTrzyMiesiące() + MoreObjects.firstNonNull(s.getTrzyMiesiące(), 0));
            }
        }
        return wynik;
    }

    private static <T extends KwotyKwNarast> T zero(T kwoty) {
        kwoty.setPierwszyMiesiąc(0);
        kwoty.setDwaMiesiące(0);
        kwoty.setTrzyMiesiące(0);
        return kwoty;
    }

    private Metryczka metryczka(DaneUzytkownika daneOps, LocalDate dataUtworzenia, YearQuarter kwartal) {
        DaneAdresowe.AdresPocztowy adres = new DaneAdresowe.AdresPocztowy()
                .withKodIPoczta(daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc())
                .withUlicaINumer(daneOps.getUlica() + " " + daneOps.getNrDomu());
        return new Metryczka()
                .withNadawca(new Nadawca().withKodREGON(MoreObjects.firstNonNull(daneOps.getRegon(), ""))
                        .withPełnaNazwa(daneOps.getNazwa()).withAdresPocztowy(adres)
                        .withTelefon(daneOps.getTelefon()).withFaks(daneOps.getFax()))
                .withOdbiorca(new Odbiorca().withKodREGON("").withPełnaNazwa(""))
                .withSymbolFormularza("DWiDZK")
                .withDataUtworzenia(dataUtworzenia)
                .withZaOkres(new ZaOkres().withRok(Year.of(kwartal.getYear()))
                        .withDataPoczątku(kwartal.atDay(1)).withDataKońca(kwartal.atEndOfQuarter())
                        .withKwartał(String.valueOf(kwartal.getQuarterValue())))
                .withNumerSprawozdania(BigInteger.ONE)
                .withOpis("");
    }
}
