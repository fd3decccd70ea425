package pl.gov.du.r2021.poz893.wywiad.cz1i2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.LocalDate;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class DokumentJaxbTest {

    @Test
    public void wywiadPrzechodziPrzezJaxbPodNazwamiSchematu() throws Exception {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
        gospodarstwo.getOsoba().add(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
                .withDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
                        .withImie1("Anna").withNazwisko1("Nowak").withPESEL("80010112345").withDataUr(LocalDate.of(1980, 1, 1))));
        Dokument dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu()
                .withWywiad(new Dokument.TrescDokumentu.Wywiad().withDataWywiadu(LocalDate.of(2021, 6, 15)).withGospodarstwo(gospodarstwo)));

        JAXBContext kontekst = JAXBContext.newInstance(Dokument.class);
        StringWriter xml = new StringWriter();
        kontekst.createMarshaller().marshal(dokument, xml);

        String tekst = xml.toString();
        assertTrue(tekst, tekst.contains("<Dokument><TrescDokumentu><Wywiad><DataWywiadu>2021-06-15</DataWywiadu><Gospodarstwo><Osoba><DanePodstawowe>"));
        assertTrue(tekst, tekst.contains("<PESEL>80010112345</PESEL>"));
        Dokument wczytany = (Dokument) kontekst.createUnmarshaller().unmarshal(new StringReader(tekst));
        Dokument.TrescDokumentu.Wywiad wywiad = wczytany.getTrescDokumentu().getWywiad();
        assertEquals(LocalDate.of(2021, 6, 15), wywiad.getDataWywiadu());
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dane =
                wywiad.getGospodarstwo().get(0).getOsoba().get(0).getDanePodstawowe();
        assertEquals("Nowak", dane.getNazwisko1());
        assertEquals("80010112345", dane.getPESEL());
    }
}
