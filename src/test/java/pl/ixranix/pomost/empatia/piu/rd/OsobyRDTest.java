package pl.ixranix.pomost.empatia.piu.rd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXB;

import org.junit.Test;

import pl.gov.crd.xml.schematy.adres._2009._11._09.MiejscowoscTyp;
import pl.gov.crd.xml.schematy.osoba._2009._11._16.NazwiskoTyp;
import pl.telbelia.piu.rd.zs_6._1.AdresZamieszkaniaOsobyTyp;
import pl.telbelia.piu.rd.zs_6._1.DaneIdentyfikacyjneOsobyTyp;
import pl.telbelia.piu.rd.zs_6._1.DokumentTyp;
import pl.telbelia.piu.rd.zs_6._1.ObjectFactory;
import pl.telbelia.piu.rd.zs_6._1.TrescDokumentuTyp;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.osoby.Plec;

public class OsobyRDTest {

    /**
     * Marshals a document through the generated ObjectFactory, so the bytes carry the root element
     * and namespace the reader recognises.
     */
    private static Wiadomosc wiadomoscZS6() {
        DaneIdentyfikacyjneOsobyTyp dane = new DaneIdentyfikacyjneOsobyTyp();
        dane.setImie("Jan Maria");
        NazwiskoTyp nazwisko = new NazwiskoTyp();
        nazwisko.setValue("Nowak Kowalski");
        dane.setNazwisko(nazwisko);
        dane.setPESEL("44051401359");
        AdresZamieszkaniaOsobyTyp adres = new AdresZamieszkaniaOsobyTyp();
        MiejscowoscTyp miejscowosc = new MiejscowoscTyp();
        miejscowosc.setValue("Warszawa");
        adres.setMiejscowosc(miejscowosc);
        adres.setKodPocztowy("00950");
        TrescDokumentuTyp tresc = new TrescDokumentuTyp();
        tresc.setDaneIdentyfikacyjneOsoby(dane);
        tresc.setAdresZamieszkaniaOsoby(adres);
        DokumentTyp dokument = new DokumentTyp();
        dokument.setTrescDokumentu(tresc);
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        JAXB.marshal(new ObjectFactory().createDokument(dokument), xml);
        Wiadomosc w = new Wiadomosc();
        // The document kind matters only to Nadawcy, which chooses its reader by kind.
        // OsobyRD.nadawcaZ recognises the document by its namespace.
        w.setRodzajDok(35L);
        w.setWiadomoscTresc(xml.toByteArray());
        return w;
    }

    @Test
    public void nadawcaZDokumentuRozpoznanegoPoPrzestrzeniNazw() {
        Osoba o = OsobyRD.nadawcaZ(wiadomoscZS6());
        // Spaces inside names are removed, in the first name as in the surname.
        assertEquals("JanMaria", o.getImie());
        assertEquals("NowakKowalski", o.getNazwisko());
        // No sex is set on the document, so it has to be derived from the PESEL, whose tenth digit
        // is odd here.
        assertEquals(Plec.MEZCZYZNA, o.getPlecOsoby());
        // The postal code is formatted as KodyPocztowe does it: five digits get a hyphen.
        assertEquals("00-950", o.getKodPocztowy());
        assertEquals("Warszawa", o.getMiejscowosc());
    }

    @Test
    public void nadawcaWgRodzajuDokumentuJakWOsobyRD() {
        Osoba o = Nadawcy.toNadawca(wiadomoscZS6());
        assertEquals("NowakKowalski", o.getNazwisko());
        assertEquals("00-950", o.getKodPocztowy());
    }

    @Test
    public void obcyDokumentDajePustaOsobe() {
        Wiadomosc w = new Wiadomosc();
        w.setWiadomoscTresc("<inny xmlns=\"urn:inny\"/>".getBytes(StandardCharsets.UTF_8));
        // An unknown namespace gives no document. The person readers then return an empty person
        // and an empty list, not null.
        assertNull(DokumentyRD.dokument(w.getWiadomoscTresc()));
        assertNull(OsobyRD.nadawcaZ(w).getNazwisko());
        assertTrue(OsobyRD.inneOsobyZ(w).isEmpty());
    }
}
