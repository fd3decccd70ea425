package pl.ixranix.pomost.integracja.zbc.v20200306.adaptery;

import java.time.Year;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.threeten.extra.YearQuarter;

import pl.gov.telbelia.zbc.v20200306.ZbiorCentralny;

/**
 * JAXB adapter between the Za_Okres element (Rok and Kwartal) and a {@link YearQuarter}; null
 * passes through both ways.
 */
public class ZaOkresAdapter extends XmlAdapter<ZbiorCentralny.ZaOkres, YearQuarter> {

    @Override
    public YearQuarter unmarshal(ZbiorCentralny.ZaOkres v) throws Exception {
        return v != null ? YearQuarter.of(v.getRok(), v.getKwartal()) : null;
    }

    @Override
    public ZbiorCentralny.ZaOkres marshal(YearQuarter v) throws Exception {
        if (v == null) {
            return null;
        }
        ZbiorCentralny.ZaOkres zaOkres = new ZbiorCentralny.ZaOkres();
        zaOkres.setRok(Year.of(v.getYear()));
        zaOkres.setKwartal(v.getQuarter());
        return zaOkres;
    }
}
