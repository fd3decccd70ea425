package pl.ixranix.piecza.telbelia.sprawozdania.dwidzk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.CzęśćC;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.KwotyKwNarast;

public class GeneratorDWiDZKTest {

    @Test
    public void sumyCzesciCLiczoneZeSkladnikow() {
        CzęśćC c = new GeneratorDWiDZK().zerowa()
                .withC21(new KwotyKwNarast().withPierwszyMiesiąc(100).withDwaMiesiące(200).withTrzyMiesiące(300))
                .withC23(new KwotyKwNarast().withPierwszyMiesiąc(5).withTrzyMiesiące(7))
                .withC41(new KwotyKwNarast().withPierwszyMiesiąc(1).withDwaMiesiące(1).withTrzyMiesiące(1));

        CzęśćC wynik = GeneratorDWiDZK.zsumujSkladniki(c);

        // C2 is C21 plus C23 month by month, with an unset month adding nothing: 100 + 5 = 105,
        // 200 + nothing = 200, 300 + 7 = 307. C3 has no component set and still comes out 0.
        assertEquals(Integer.valueOf(105), wynik.getC2().getPierwszyMiesiąc());
        assertEquals(Integer.valueOf(200), wynik.getC2().getDwaMiesiące());
        assertEquals(Integer.valueOf(307), wynik.getC2().getTrzyMiesiące());
        assertEquals(Integer.valueOf(0), wynik.getC3().getTrzyMiesiące());
        assertEquals(Integer.valueOf(1), wynik.getC4().getDwaMiesiące());
    }
}
