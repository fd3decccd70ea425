package pl.ixranix.pomost.przekazyPocztowe.oplata;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.stereotype.Component;

/**
 * Calculates the postal fee of a money order from the institution's rates.
 */
@Component
public class KalkulatorOplatyZaPrzekaz {

    private static final BigDecimal STO = BigDecimal.valueOf(100);

    /**
     * The fee in zloty, rounded half up to grosze. With STALA_PLUS_PROCENT_KWOTY (also when no
     * algorithm is set) it is cena + kwota * procentKwoty / 100; with
     * PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA it is kwota * procentKwoty / 100, but at least cena. A
     * discount between 0 and 100 per cent, exclusive, then lowers the fee by that percentage; any
     * other discount is ignored. Missing rates count as zero.
     */
    public static BigDecimal oblicz(Przekaz przekaz, ParametryObliczen parametry) {
        BigDecimal kwota = przekaz.getKwota();
        BigDecimal cena = zeroGdyBrak(parametry.getCena());
        BigDecimal procentKwoty = kwota.multiply(zeroGdyBrak(parametry.getProcentKwoty())).divide(STO);
        BigDecimal oplata;
        if (parametry.getAlgorytm() == ParametryObliczen.Algorytm.PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA) {
            oplata = procentKwoty.max(cena);
        } else {
            oplata = cena.add(procentKwoty);
        }
        BigDecimal upust = zeroGdyBrak(parametry.getProcentUpust());
        if (upust.signum() > 0 && upust.compareTo(STO) < 0) {
            oplata = oplata.multiply(STO.subtract(upust)).divide(STO);
        }
        return oplata.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Called after a fee table is saved so that no stale table is used. The fees here come from
     * the rates passed to each call, so this calculator keeps no table to drop.
     */
    public void uniewaznijCenniki() {
    }

    private static BigDecimal zeroGdyBrak(BigDecimal wartosc) {
        return wartosc != null ? wartosc : BigDecimal.ZERO;
    }

}
