package pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * The report copies the header, people and decisions of the Raport and counts its positions by
 * handling status; the stored XML reads back with the JAXB context and prints.
 */
public class GeneratorSprawozdaniaTest {

    @Test
    public void sprawozdanieZRaportu() throws Exception {
        // The same context writes the XML in the generator and reads it back here.
        JAXBContext kontekst = JAXBContext.newInstance(
                pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.class);
        LocalDateTime teraz = LocalDateTime.of(2024, 3, 5, 10, 15);
        // A fixed clock makes both the send moment and DataSporzadzenia exactly 2024-03-05 10:15.
        GeneratorSprawozdania generator = new GeneratorSprawozdania(kontekst,
                Clock.fixed(teraz.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));

        Raport raport = new Raport();
        raport.setTyp(Raport.Typ.ZUS);
        raport.setNumer(7);
        // Set to match the three decisions below, so the expected 3 holds whether the summary
        // copies this field or counts.
        raport.setLiczbaDecyzji(3);
        raport.setMiesiac(YearMonth.of(2024, 2));
        raport.setZaOkresOd(LocalDate.of(2024, 2, 1));
        raport.setZaOkresDo(LocalDate.of(2024, 2, 29));
        raport.setDataUdostepnienia(LocalDate.of(2024, 3, 1));
        // Two people and three decisions, two with status 101 and one with 102. The < and > in the
        // first remark check escaping in the print.
        raport.setOsoby(List.of(
                osoba("Jan", "Kowalski", "80010112345", decyzja("D/1/2024", "101", "wstrzymano <wypłatę>"), decyzja("D/2/2024", "102", null)),
                osoba("Anna", "Nowak", "85020254321", decyzja("D/3/2024", "101", null))));
        Pracownik pracownik = new Pracownik();
        pracownik.setImie("Ewa");
        pracownik.setNazwisko("Zielińska");
        ParametrySprawozdania parametry = new ParametrySprawozdania();
        parametry.setObslugujacy(pracownik);

        Sprawozdanie sprawozdanie = generator.generuj(raport, parametry);

        assertSame(raport, sprawozdanie.getRaport());
        assertEquals(teraz, sprawozdanie.getChwilaWysylki());
        pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie dokument =
                (pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie)
                        kontekst.createUnmarshaller().unmarshal(new ByteArrayInputStream(sprawozdanie.getXml()));
        assertEquals("ZUS", dokument.getTypRaportu());
        assertEquals(7, dokument.getNumerRaportu());
        assertEquals("2024-02", dokument.getMiesiac().toXMLFormat());
        assertEquals("2024-02-01", dokument.getZaOkresOd().toXMLFormat());
        assertEquals("2024-02-29", dokument.getZaOkresDo().toXMLFormat());
        assertEquals("2024-03-01", dokument.getDataUdostepnienia().toXMLFormat());
        // The document date carries no zone offset.
        assertEquals("2024-03-05T10:15:00", dokument.getDataSporzadzenia().toXMLFormat());
        assertEquals("Zielińska", dokument.getSporzadzajacy().getNazwisko());
        assertEquals(2, dokument.getOsoba().size());
        assertEquals("80010112345", dokument.getOsoba().get(0).getPesel());
        assertEquals("D/2/2024", dokument.getOsoba().get(0).getDecyzja().get(1).getNumer());
        assertEquals("102", dokument.getOsoba().get(0).getDecyzja().get(1).getKodStatusuObslugi());
        // Summary: 3 decisions, 2 people and 3 positions. Status 101 comes first with 2 and 102
        // next with 1.
        assertEquals(3, dokument.getPodsumowanie().getLiczbaDecyzji());
        assertEquals(2, dokument.getPodsumowanie().getLiczbaOsob());
        assertEquals(3, dokument.getPodsumowanie().getLiczbaPozycji());
        assertEquals("101", dokument.getPodsumowanie().getStatusObslugi().get(0).getKod());
        assertEquals(2, dokument.getPodsumowanie().getStatusObslugi().get(0).getLiczba());
        assertEquals(1, dokument.getPodsumowanie().getStatusObslugi().get(1).getLiczba());

        String wydruk = new WydrukSprawozdania().wydruk(sprawozdanie);
        // The remark comes out escaped, so the print is markup: <wypłatę> becomes &lt;wypłatę&gt;.
        assertTrue(wydruk, wydruk.contains("D/3/2024") && wydruk.contains("wstrzymano &lt;wypłatę&gt;"));
    }

    private static Osoba osoba(String imie, String nazwisko, String pesel, Decyzja... decyzje) {
        Osoba osoba = new Osoba();
        osoba.setImie(imie);
        osoba.setNazwisko(nazwisko);
        osoba.setPesel(pesel);
        osoba.setDecyzje(List.of(decyzje));
        for (Decyzja decyzja : decyzje) {
            // Each decision points back to its person as well as being listed under it.
            decyzja.setOsoba(osoba);
        }
        return osoba;
    }

    private static Decyzja decyzja(String numer, String kodStatusuObslugi, String uwagi) {
        Decyzja decyzja = new Decyzja();
        decyzja.setNumer(numer);
        decyzja.setKodStatusuObslugi(kodStatusuObslugi);
        // All decisions share the same dekretacja status; the test does not check it.
        decyzja.setKodStatusuDekretacji("501");
        decyzja.setUwagi(uwagi);
        return decyzja;
    }
}
