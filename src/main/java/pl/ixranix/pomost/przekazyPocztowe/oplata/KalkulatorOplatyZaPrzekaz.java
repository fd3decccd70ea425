package pl.ixranix.pomost.przekazyPocztowe.oplata;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;
import pl.ixranix.pomost.przekazyPocztowe.oplata.PrzekazPocztowy.Cennik;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCennikowPP;

/**
 * Calculates the postal fee of a money order: from the office's saved fee table (the tariff screen,
 * RepozytoriumCennikowPP) in force on the day of the calculation, or, when there is none, from the
 * institution's rates.
 * <p>
 * The callers use {@link #oblicz} both statically and on the bean. So that both reach the saved
 * tables, the bean of the application context registers itself at start and the static method
 * asks the registered bean for the table; the tables read are kept in that bean until
 * {@link #uniewaznijCenniki()}. Outside an application context (no bean registered) the fee is
 * computed from the rates only.
 */
@Component
public class KalkulatorOplatyZaPrzekaz {

    private static final BigDecimal STO = BigDecimal.valueOf(100);

    /** The bean of the running application context, through which the static oblicz reads the saved tables. */
    private static volatile KalkulatorOplatyZaPrzekaz zarejestrowany;

    @Autowired
    private RepozytoriumCennikowPP repozytoriumCennikowPP;

    /** The saved tables by the day each takes effect; read at first need, dropped by uniewaznijCenniki. */
    private volatile NavigableMap<LocalDate, Cennik> cenniki;

    @PostConstruct
    void zarejestruj() {
        zarejestrowany = this;
    }

    @PreDestroy
    void wyrejestruj() {
        // Only the bean that registered clears the slot, so a bean being destroyed does not
        // unregister one registered after it.
        if (zarejestrowany == this) {
            zarejestrowany = null;
        }
    }

    /**
     * The fee in zloty, rounded half up to grosze. When a saved fee table is in force on naDzien
     * (the latest saved under a date on or before it) and has a band for the amount, the fee is
     * that band's fee for the sending method (at a post office when none is given); the
     * institution's algorithm, cena and procentKwoty are not used then. Otherwise, with
     * STALA_PLUS_PROCENT_KWOTY (also when no algorithm is set) it is cena + kwota * procentKwoty /
     * 100; with PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA it is kwota * procentKwoty / 100, but at least
     * cena; missing rates count as zero. In both cases a discount between 0 and 100 per cent,
     * exclusive, then lowers the fee by that percentage; any other discount is ignored. The callers
     * ask for no additional service, so none is added to the table's fee.
     * <p>
     * Static, as two callers call it so; it reaches the saved tables through the calculator bean
     * registered at the application context's start (see the class description).
     */
    public static BigDecimal oblicz(Przekaz przekaz, ParametryObliczen parametry) {
        BigDecimal kwota = przekaz.getKwota();
        // Read once into a local so the bean cannot vanish between the null check and the call.
        KalkulatorOplatyZaPrzekaz kalkulator = zarejestrowany;
        BigDecimal oplata = kalkulator != null ? kalkulator.oplataZCennika(kwota, parametry) : null;
        if (oplata == null) {
            oplata = oplataWgStawek(kwota, parametry);
        }
        BigDecimal upust = zeroGdyBrak(parametry.getProcentUpust());
        if (upust.signum() > 0 && upust.compareTo(STO) < 0) {
            // Dividing by 100 always terminates, so divide needs no scale or rounding. Example: a
            // fee of 5.00 with 20 per cent off gives 5.00 * 80 / 100 = 4.00.
            oplata = oplata.multiply(STO.subtract(upust)).divide(STO);
        }
        return oplata.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Called after a fee table is saved so that no stale table is used: the tables read so far
     * are dropped and read again at the next calculation.
     */
    public synchronized void uniewaznijCenniki() {
        // Synchronized with the loader, so a load in progress finishes before the tables are
        // dropped, and the next calculation reads them afresh.
        cenniki = null;
    }

    /** The fee of the amount's band in the table in force on the day; null without such a table or band. */
    private BigDecimal oplataZCennika(BigDecimal kwota, ParametryObliczen parametry) {
        if (parametry.getNaDzien() == null) {
            return null;
        }
        // The latest table dated on or before the day; a day before every saved date gives no
        // table, and the rates apply.
        Map.Entry<LocalDate, Cennik> cennik = cenniki().floorEntry(parametry.getNaDzien());
        if (cennik == null) {
            return null;
        }
        SposobNadania sposobNadania = parametry.getSposobNadania() != null ? parametry.getSposobNadania() : SposobNadania.W_PLACOWCE_POCZTOWEJ;
        NavigableMap<BigDecimal, BigDecimal> pasma = PrzekazPocztowy.oplatyPodstawowe(cennik.getValue()).get(sposobNadania);
        // The band whose key is the greatest not above the amount; an amount below the lowest band
        // gives null, and the rates apply.
        Map.Entry<BigDecimal, BigDecimal> pasmo = pasma != null ? pasma.floorEntry(kwota) : null;
        return pasmo != null ? pasmo.getValue() : null;
    }

    private NavigableMap<LocalDate, Cennik> cenniki() {
        // Double-checked loading; the local copy keeps a concurrent uniewaznijCenniki from making
        // the returned map null.
        NavigableMap<LocalDate, Cennik> wczytane = cenniki;
        if (wczytane == null) {
            synchronized (this) {
                wczytane = cenniki;
                if (wczytane == null) {
                    wczytane = new TreeMap<>();
                    try {
                        for (LocalDate obowiazujeOd : repozytoriumCennikowPP.daty()) {
                            wczytane.put(obowiazujeOd, repozytoriumCennikowPP.wczytaj(obowiazujeOd));
                        }
                    } catch (IOException e) {
                        // cenniki stays null, so the next calculation tries to read the tables
                        // again.
                        throw new UncheckedIOException("Nie można wczytać zapisanych cenników przekazów pocztowych", e);
                    }
                    // Read-only, as the map is shared by all threads until dropped.
                    wczytane = Collections.unmodifiableNavigableMap(wczytane);
                    cenniki = wczytane;
                }
            }
        }
        return wczytane;
    }

    private static BigDecimal oplataWgStawek(BigDecimal kwota, ParametryObliczen parametry) {
        BigDecimal cena = zeroGdyBrak(parametry.getCena());
        BigDecimal procentKwoty = kwota.multiply(zeroGdyBrak(parametry.getProcentKwoty())).divide(STO);
        if (parametry.getAlgorytm() == ParametryObliczen.Algorytm.PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA) {
            // Example: kwota 200, procentKwoty 1.5 and cena 2 give max(3, 2) = 3 here and 2 + 3 =
            // 5 below.
            return procentKwoty.max(cena);
        }
        return cena.add(procentKwoty);
    }

    private static BigDecimal zeroGdyBrak(BigDecimal wartosc) {
        return wartosc != null ? wartosc : BigDecimal.ZERO;
    }

}
