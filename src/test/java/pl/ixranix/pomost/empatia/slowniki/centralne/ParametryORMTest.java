package pl.ixranix.pomost.empatia.slowniki.centralne;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import pl.ixranix.pomost.orm.Wartosc;

public class ParametryORMTest {

    private static Wartosc wartosc(LocalDate od, LocalDate dO, int war) {
        Wartosc w = new Wartosc();
        w.setDataOd(od);
        w.setDataDo(dO);
        w.setWarCalk(BigInteger.valueOf(war));
        return w;
    }

    @Test
    public void nowaWartoscWycinaOkresZeStarej() {
        Set<Wartosc> p1 = new HashSet<>();
        // A one-month value lying inside a twelve-month one.
        p1.add(wartosc(LocalDate.of(2020, 1, 1), LocalDate.of(2020, 12, 31), 1));
        Set<Wartosc> p2 = new HashSet<>();
        p2.add(wartosc(LocalDate.of(2020, 3, 1), LocalDate.of(2020, 3, 31), 2));

        List<Wartosc> wynik = ParametryORM.sklej(p1, p2).stream()
                .sorted(Comparator.comparing(Wartosc::getDataOd)).collect(Collectors.toList());

        // The old period is split around the new one. It ends the day before the new one starts
        // and resumes the day after it ends, which gives three periods.
        assertEquals(3, wynik.size());
        assertEquals(LocalDate.of(2020, 2, 29), wynik.get(0).getDataDo());
        assertEquals(BigInteger.valueOf(2), wynik.get(1).getWarCalk());
        assertEquals(LocalDate.of(2020, 4, 1), wynik.get(2).getDataOd());
        // Both outer pieces keep the old value.
        assertEquals(BigInteger.valueOf(1), wynik.get(2).getWarCalk());
    }
}
