package pl.ixranix.pomost.swiadczenia.harmonogramy;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class KalkulatorOdplatnosciWgRealizacji {

    Optional<Harmonogram> obliczOdplatnosc(@Nonnull Harmonogram harmonogram) {
        Swiadczenie.Odplatnosc odplatnosc = harmonogram.getSwiadczenie().getOdplatnosc();
        if (odplatnosc != null) {
            TabelaOdplatnosci tabelaOdplatnosci = odplatnosc.getTabela();
            // The method (by price or by amount) shapes the input set, then the kind (amount or
            // percent) computes the value from it.
            Set<Realizacja> argumentyObliczen = wybranySposobObliczen(tabelaOdplatnosci).przetworz(harmonogram.getRealizacjeSwiadczenia());
            BigDecimal wartoscOdplatnosci = wybranyRodzajObliczen(odplatnosc.getWartosc(), tabelaOdplatnosci).oblicz(argumentyObliczen, odplatnosc.getStawkaWartosc());
            if (odplatnosc.getProcentOdstapienia() != null) {
                // Applies the waiver percent: a 25 waiver on 200 gives 75/100 × 200 = 150.
                // Division by STO_2 throws ArithmeticException if the quotient does not terminate.
                wartoscOdplatnosci = NumberUtils.STO_2.subtract(odplatnosc.getProcentOdstapienia()).divide(NumberUtils.STO_2).multiply(wartoscOdplatnosci);
            }
            // Family and municipality shares are always zero here; only the person's fee is set.
            return Optional.of(harmonogram(wartoscOdplatnosci, NumberUtils.ZERO_2, NumberUtils.ZERO_2));
        }
        return Optional.empty();
    }

    private StrategiaRodzajuObliczania wybranyRodzajObliczen(TabelaOdplatnosci.Wartosc wartosc, TabelaOdplatnosci tabela) {
        // Precedence is the fee's own value, then the table's value, then KWOTA.
        TabelaOdplatnosci.Wartosc _wartosc = MoreObjects.firstNonNull(
                (wartosc != null) ? wartosc : ((tabela != null) ? tabela.getWartosc() : null),
                TabelaOdplatnosci.Wartosc.KWOTA);
        switch (_wartosc) {
            case KWOTA:
                return StrategiaKwotowegoRodzajuObliczen.INSTANCE;
            case PROCENT:
                return StrategiaProcentowegoRodzajuObliczen.INSTANCE;
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + wartosc + "'");
        }
    }

    private StrategiaSposobuObliczania wybranySposobObliczen(TabelaOdplatnosci tabela) {
        // A missing table or method defaults to OD_CENY.
        TabelaOdplatnosci.SposobObliczen sposob = ((tabela == null) || (tabela.getSposobObliczen() == null)) ? TabelaOdplatnosci.SposobObliczen.OD_CENY : tabela.getSposobObliczen();
        switch (sposob) {
            case OD_CENY:
                return StrategiaSposobuObliczaniaWgCenyUslugi.INSTANCE;
            case OD_KWOTY:
                return StrategiaSposobuObliczenWgWartosci.INSTANCE;
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + sposob + "'");
        }
    }

    private static enum StrategiaSposobuObliczaniaWgCenyUslugi implements StrategiaSposobuObliczania {

        INSTANCE;

        @Override
        public Set<Realizacja> przetworz(Set<Realizacja> realizacje) {
            return realizacje;
        }
    }

    private static enum StrategiaSposobuObliczenWgWartosci implements StrategiaSposobuObliczania {

        INSTANCE;

        @Override
        public Set<Realizacja> przetworz(Set<Realizacja> realizacje) {
            // Collapses all realizations into one unit of count 1 priced at their total decision
            // value, e.g. 2×30 + 1×40 gives one unit at 100.
            BigDecimal sumarycznaWartosc = realizacje.stream().map(r -> r.getLiczba().multiply(r.getCenaNaDecyzji())).reduce(NumberUtils.ZERO_2, BigDecimal::add);
            return ImmutableSet.of(jednostkowaZCena(sumarycznaWartosc));
        }

        private Realizacja jednostkowaZCena(BigDecimal cena) {
            Realizacja r = new Realizacja();
            r.setLiczba(NumberUtils.JEDEN_2);
            r.setCena(cena);
            r.setCenaNaDecyzji(cena);
            return r;
        }

    }

    private static enum StrategiaKwotowegoRodzajuObliczen implements StrategiaRodzajuObliczania {

        INSTANCE;

        @Override
        public BigDecimal oblicz(Set<Realizacja> realizacje, BigDecimal odplatnosc) {
            // Fixed rate per unit: total count times the rate, e.g. 4 units at 15 give 60.
            BigDecimal sumaLiczba = realizacje.stream().map(Realizacja::getLiczba).reduce(NumberUtils.ZERO_2, BigDecimal::add);
            return sumaLiczba.multiply(odplatnosc);
        }

    }

    private static enum StrategiaProcentowegoRodzajuObliczen implements StrategiaRodzajuObliczania {
        INSTANCE;

        @Override
        public BigDecimal oblicz(Set<Realizacja> realizacje, BigDecimal odplatnosc) {
            // odplatnosc to wartość procentowa odpłatności dla świadczenia, co mamy domnożyć z uwzględnieniem cen jednostkowych
            BigDecimal odplatnoscProcent = odplatnosc.divide(BigDecimal.valueOf(100));
            return realizacje.stream()
                    .map(r -> r.getLiczba().multiply(odplatnoscProcent).multiply(r.getCenaNaDecyzji()))
                    .reduce(NumberUtils.ZERO_2, BigDecimal::add);
        }
    }

    /**
     * Argument order is person, family, municipality.
     */
    private Harmonogram harmonogram(BigDecimal oOs, BigDecimal oR, BigDecimal oGm) {
        Harmonogram zerowaLiczbaIKwota = new Harmonogram();
        zerowaLiczbaIKwota.setOdplatnosc(oOs);
        zerowaLiczbaIKwota.setOdplatnoscRodziny(oR);
        zerowaLiczbaIKwota.setOdplatnoscGminy(oGm);
        return zerowaLiczbaIKwota;
    }

    private static interface StrategiaRodzajuObliczania {

        BigDecimal oblicz(Set<Realizacja> realizacje, BigDecimal odplatnosc);
    }

    private static interface StrategiaSposobuObliczania {

        Set<Realizacja> przetworz(Set<Realizacja> realizacje);
    }
}
