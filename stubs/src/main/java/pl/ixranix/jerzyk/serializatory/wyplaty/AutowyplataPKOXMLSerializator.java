// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): writes the PKO BP cash-payout
// (autowypłata) file in XML. The bank's own schema is not at hand here, so the document holds,
// plainly, the batch's header (sender, day, number of orders, total) and one element per order
// with its recipient, in the encoding asked for.
package pl.ixranix.jerzyk.serializatory.wyplaty;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import pl.ixranix.jerzyk.model.wyplaty.Odbiorca;
import pl.ixranix.jerzyk.model.wyplaty.Zlecenie;
import pl.ixranix.jerzyk.model.wyplaty.pko.AutowyplataPKOPaczka;
import pl.ixranix.jerzyk.serializatory.Odbiorcy;
import pl.ixranix.jerzyk.serializatory.Pola;

public class AutowyplataPKOXMLSerializator {

    private static final DateTimeFormatter DATA = DateTimeFormatter.ISO_LOCAL_DATE;

    /**
     * {@code <Autowyplaty><Naglowek>} (RachunekZleceniodawcy, Zleceniodawca, Data, LiczbaZlecen,
     * SumaKwot) then a {@code <Zlecenie>} per order: Numer, Identyfikator, Kwota, Waluta, WaznaOd,
     * WaznaDo, Tytul and {@code <Odbiorca>} (Nazwa, PESEL, DowodOsobisty, Paszport, Ulica,
     * KodIMiejscowosc, Telefon); empty values are left out.
     */
    public byte[] serializuj(AutowyplataPKOPaczka paczka, Charset kodowanie) {
        BigDecimal suma = paczka.getZlecenia().stream().map(Zlecenie::getKwota).reduce(BigDecimal.ZERO, BigDecimal::add);
        ByteArrayOutputStream bajty = new ByteArrayOutputStream();
        try {
            XMLStreamWriter xml = XMLOutputFactory.newFactory().createXMLStreamWriter(bajty, kodowanie.name());
            xml.writeStartDocument(kodowanie.name(), "1.0");
            xml.writeStartElement("Autowyplaty");
            xml.writeStartElement("Naglowek");
            element(xml, "RachunekZleceniodawcy", paczka.getNadawca().getKonto().value());
            element(xml, "Zleceniodawca", paczka.getNadawca().getNazwa());
            element(xml, "Data", paczka.getData().format(DATA));
            element(xml, "LiczbaZlecen", Integer.toString(paczka.getZlecenia().size()));
            element(xml, "SumaKwot", Pola.kwota(suma));
            xml.writeEndElement();
            int numer = 0;
            for (Zlecenie zlecenie : paczka.getZlecenia()) {
                numer++;
                Odbiorca odbiorca = zlecenie.getOdbiorca();
                xml.writeStartElement("Zlecenie");
                element(xml, "Numer", Integer.toString(numer));
                element(xml, "Identyfikator", zlecenie.getIdentyfikator());
                element(xml, "Kwota", Pola.kwota(zlecenie.getKwota()));
                element(xml, "Waluta", "PLN");
                element(xml, "WaznaOd", zlecenie.getDataOd() == null ? null : zlecenie.getDataOd().format(DATA));
                element(xml, "WaznaDo", zlecenie.getDataDo() == null ? null : zlecenie.getDataDo().format(DATA));
                element(xml, "Tytul", zlecenie.getTytul());
                xml.writeStartElement("Odbiorca");
                element(xml, "Nazwa", odbiorca.getNazwa());
                element(xml, "PESEL", Odbiorcy.pesel(odbiorca));
                element(xml, "DowodOsobisty", Odbiorcy.dowod(odbiorca));
                element(xml, "Paszport", Odbiorcy.paszport(odbiorca));
                element(xml, "Ulica", Pola.ulica(odbiorca.getAdres()));
                element(xml, "KodIMiejscowosc", Pola.miejscowosc(odbiorca.getAdres()));
                element(xml, "Telefon", Odbiorcy.telefon(odbiorca));
                xml.writeEndElement();
                xml.writeEndElement();
            }
            xml.writeEndElement();
            xml.writeEndDocument();
            xml.close();
        } catch (XMLStreamException e) {
            throw new IllegalStateException("Nie można zapisać pliku autowypłaty PKO BP (XML)", e);
        }
        return bajty.toByteArray();
    }

    private static void element(XMLStreamWriter xml, String nazwa, String wartosc) throws XMLStreamException {
        String tekst = Pola.tekst(wartosc);
        if (!tekst.isEmpty()) {
            xml.writeStartElement(nazwa);
            xml.writeCharacters(tekst);
            xml.writeEndElement();
        }
    }
}
