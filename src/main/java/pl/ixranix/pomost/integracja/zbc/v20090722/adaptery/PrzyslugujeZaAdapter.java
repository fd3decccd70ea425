package pl.ixranix.pomost.integracja.zbc.v20090722.adaptery;

import java.io.Serializable;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.gov.telbelia.zbc.v20090722.ObjectFactory;
import pl.gov.telbelia.zbc.v20090722.SwiadczenieSprawozdawcze;

/**
 * JAXB adapter between one Przysluguje_Za element and a {@link YearMonth}. The element holds a Rok
 * followed by a Miesiac; they are paired by position, so the element gives the month of its last
 * Rok/Miesiac pair. An element without both parts fails the unmarshal with IllegalArgumentException.
 */
public class PrzyslugujeZaAdapter extends XmlAdapter<SwiadczenieSprawozdawcze.PrzyslugujeZa, YearMonth> {

    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    @Override
    public YearMonth unmarshal(SwiadczenieSprawozdawcze.PrzyslugujeZa v) throws Exception {
        if (v == null) {
            return null;
        }
        Year rok = null;
        Month miesiac = null;
        for (JAXBElement<? extends Serializable> element : v.getRokAndMiesiac()) {
            Object wartosc = element.getValue();
            if (wartosc instanceof Year) {
                rok = (Year) wartosc;
            } else if (wartosc instanceof Month) {
                miesiac = (Month) wartosc;
            }
        }
        if (rok == null || miesiac == null) {
            throw new IllegalArgumentException("Przysluguje_Za wymaga roku i miesiąca");
        }
        return rok.atMonth(miesiac);
    }

    @Override
    public SwiadczenieSprawozdawcze.PrzyslugujeZa marshal(YearMonth v) throws Exception {
        if (v == null) {
            return null;
        }
        SwiadczenieSprawozdawcze.PrzyslugujeZa przyslugujeZa = new SwiadczenieSprawozdawcze.PrzyslugujeZa();
        List<JAXBElement<? extends Serializable>> elementy = przyslugujeZa.getRokAndMiesiac();
        elementy.add(OBJECT_FACTORY.createSwiadczenieSprawozdawczePrzyslugujeZaRok(Year.of(v.getYear())));
        elementy.add(OBJECT_FACTORY.createSwiadczenieSprawozdawczePrzyslugujeZaMiesiac(v.getMonth()));
        return przyslugujeZa;
    }
}
