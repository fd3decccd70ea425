/*
 * Stand-in for the print helper of the e-TW interface library
 * (pl.ixranix.tytul_wykonawczy_elektroniczny.utils), which is not in the sources (nor is the
 * library's print layout). It renders a saved TW-1 document as a plain HTML page: one table row
 * for each element or attribute that holds a value, labelled with its path in the document.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.utils;

import java.io.ByteArrayInputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class TytulWykonawczyWydruk {

    private TytulWykonawczyWydruk() {
    }

    public static String drukujTW1E_5_8E(byte[] xml) {
        return drukuj(xml, "Tytuł wykonawczy TW-1(5)");
    }

    public static String drukujTW1E_7_10E(byte[] xml) {
        return drukuj(xml, "Tytuł wykonawczy TW-1(7)");
    }

    private static String drukuj(byte[] xml, String tytul) {
        try {
            DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
            fabryka.setNamespaceAware(true);
            fabryka.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            fabryka.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element korzen = fabryka.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
            StringBuilder html = new StringBuilder();
            html.append("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>").append(escape(tytul))
                .append("</title></head><body><h1>").append(escape(tytul)).append("</h1><table border=\"1\">");
            wiersze(korzen, "", html);
            html.append("</table></body></html>");
            return html.toString();
        } catch (Exception ex) {
            throw new IllegalArgumentException("Nie udało się odczytać tytułu wykonawczego", ex);
        }
    }

    private static void wiersze(Element element, String rodzic, StringBuilder html) {
        String sciezka = rodzic.isEmpty() ? element.getLocalName() : rodzic + " / " + element.getLocalName();
        NamedNodeMap atrybuty = element.getAttributes();
        for (int i = 0; i < atrybuty.getLength(); i++) {
            Attr atrybut = (Attr) atrybuty.item(i);
            if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(atrybut.getNamespaceURI())) {
                wiersz(sciezka + " @" + atrybut.getLocalName(), atrybut.getValue(), html);
            }
        }
        boolean maDzieci = false;
        StringBuilder tekst = new StringBuilder();
        for (Node dziecko = element.getFirstChild(); dziecko != null; dziecko = dziecko.getNextSibling()) {
            if (dziecko.getNodeType() == Node.ELEMENT_NODE) {
                maDzieci = true;
                wiersze((Element) dziecko, sciezka, html);
            } else if (dziecko.getNodeType() == Node.TEXT_NODE || dziecko.getNodeType() == Node.CDATA_SECTION_NODE) {
                tekst.append(dziecko.getNodeValue());
            }
        }
        if (!maDzieci && !tekst.toString().trim().isEmpty()) {
            wiersz(sciezka, tekst.toString().trim(), html);
        }
    }

    private static void wiersz(String etykieta, String wartosc, StringBuilder html) {
        html.append("<tr><th>").append(escape(etykieta)).append("</th><td>").append(escape(wartosc)).append("</td></tr>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
