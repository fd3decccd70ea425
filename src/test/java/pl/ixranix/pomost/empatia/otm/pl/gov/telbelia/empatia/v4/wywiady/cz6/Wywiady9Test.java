package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.xml.Serializacja;

public class Wywiady9Test {

    private static final String XML = "<Dokument xmlns=\"http://telbelia.gov.pl/empatia/v4/wywiad/cz6\"><TrescDokumentu><Wywiad>"
            + "<AktualnaPomoc><RodzajUdzielanejPomocy>01</RodzajUdzielanejPomocy>"
            + "<FormaPomocy><FormaRodzaj>F1</FormaRodzaj></FormaPomocy><FormaPomocy><FormaRodzaj>F2</FormaRodzaj></FormaPomocy></AktualnaPomoc>"
            + "<NoweSrodowisko><CzyObowiazekSzkolny>T</CzyObowiazekSzkolny><Instytucje><InstytucjaUwagi>MOPS</InstytucjaUwagi></Instytucje></NoweSrodowisko>"
            + "<Praca><Mozliwosci>dorywcza</Mozliwosci></Praca>"
            + "<Dochody><ZrodlaDochodu>praca</ZrodlaDochodu></Dochody>"
            + "<Potrzeby><Potrzeba><Opis>opal</Opis><Rodzaj>rzeczowa</Rodzaj></Potrzeba><Potrzeba><Opis>lekarz</Opis></Potrzeba><Potrzeba/></Potrzeby>"
            + "</Wywiad></TrescDokumentu></Dokument>";

    private static Wywiady9 wywiady9() {
        Wywiady9 wywiady9 = new Wywiady9();
        // Collaborators are set by field name; each must match a field declared on Wywiady9.
        ReflectionTestUtils.setField(wywiady9, "aktualnaPomoc", new AktualnaPomoc());
        ReflectionTestUtils.setField(wywiady9, "dochody", new Dochody());
        ReflectionTestUtils.setField(wywiady9, "noweSrodowisko", new NoweSrodowisko());
        ReflectionTestUtils.setField(wywiady9, "potrzeby", new Potrzeby());
        ReflectionTestUtils.setField(wywiady9, "praca", new Praca());
        ReflectionTestUtils.setField(wywiady9, "zdrowie", new Zdrowie());
        return wywiady9;
    }

    @Test
    public void czesc6TrafiaDoWywiadu9() {
        Dokument dokument = Serializacja.unmarshal(XML, Dokument.class);
        Wywiad9 w9 = new Wywiad9();

        wywiady9().importuj(w9, dokument.getTrescDokumentu().getWywiad());

        // "n" although the XML has no element for it.
        assertEquals("n", w9.getSam());
        assertEquals("01", w9.getKodTypuPomocy());
        // Only the first FormaPomocy, F1, is kept; F2 is dropped.
        assertEquals("F1", w9.getFormyPomocy());
        // The "T" from the XML is stored lowercase as "t".
        assertEquals("t", w9.getDzieciSzkola());
        assertEquals("MOPS", w9.getWieInne());
        assertEquals("dorywcza", w9.getWiedzaZatrudnienie());
        assertEquals("praca", w9.getZrodlaDochodu());
        // Needs are joined by ";\n". With a Rodzaj a need reads "rzeczowa: opal", without one just
        // "lekarz", and the empty Potrzeba is skipped.
        assertEquals("rzeczowa: opal;\nlekarz", w9.getPotrzebyRodziny());
    }

    @Test
    public void brakSekcjiNieZmieniaWywiadu9() {
        Dokument dokument = Serializacja.unmarshal("<Dokument xmlns=\"http://telbelia.gov.pl/empatia/v4/wywiad/cz6\"><TrescDokumentu><Wywiad/></TrescDokumentu></Dokument>", Dokument.class);
        Wywiad9 w9 = new Wywiad9();
        w9.setPotrzebyRodziny("bez zmian");

        wywiady9().importuj(w9, dokument.getTrescDokumentu().getWywiad());

        // A Wywiad with no sections leaves existing values as they were.
        assertEquals("bez zmian", w9.getPotrzebyRodziny());
    }
}
