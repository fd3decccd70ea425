package pl.ixranix.pzgm.service.wrispz;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import pl.ixranix.common.time.Polrocze;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.PlacówkiWD;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.TabelaC;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WRiSPZG;

public class GeneratorWRiSPZGTest {

    @Test
    public void placowkiLiczaSieWeWlasnymWierszuIWSumie() throws Exception {
        TabelaC tabela = SzablonWRiSPZ.szablon().getTabelaC();
        // Each row holds a kind of facility, its total, and its count for other entities.
        GeneratorWRiSPZG.wypelnijTabeleC(tabela, Arrays.asList(
                new Object[] {"PLACOWKA_WSPARCIA_DZIENNEGO_OPIEKUNCZA", 3, 1},
                new Object[] {"PLACOWKA_WSPARCIA_DZIENNEGO_SPECJALISTYCZNA", 2, 2},
                new Object[] {"PLACOWKA_WSPARCIA_DZIENNEGO", 1, 0}));
        Map<String, PlacówkiWD> indeks = StrukturaTabeliC.indeks(tabela);
        // _C_01 sums all three rows: 3+2+1 = 6 in total and 1+2+0 = 3 for other entities.
        assertEquals(Integer.valueOf(6), indeks.get("_C_01").getOgółem());
        assertEquals(Integer.valueOf(3), indeks.get("_C_01").getInnePodmioty());
        assertEquals(Integer.valueOf(3), indeks.get("_C_02").getOgółem());
        assertEquals(Integer.valueOf(2), indeks.get("_C_03").getInnePodmioty());
        assertEquals(Integer.valueOf(0), indeks.get("_C_04").getOgółem());
    }

    @Test
    public void tabelaBWypelniaWierszWTym() throws Exception {
        WRiSPZG szablon = SzablonWRiSPZ.szablon();
        // The third value, 7, lands in the "w tym" row under the second assistant row.
        GeneratorWRiSPZG.wypelnijTabeleB(szablon.getTabelaB(), new Object[] {4, 10, 7});
        assertEquals(Integer.valueOf(7), szablon.getTabelaB().getAsystent().get(1).getWTym().getAsystent().get(0).getWykonanie());
    }

    @Test
    public void okresToPolroczeZKwartalemJegoKonca() {
        // Half-year 1 ends in quarter 2, and half-year 2 ends in quarter 4.
        assertEquals("2", GeneratorWRiSPZG.zaOkres(Polrocze.of(2024, 1)).getKwartał());
        assertEquals("4", GeneratorWRiSPZG.zaOkres(Polrocze.of(2024, 2)).getKwartał());
    }
}
