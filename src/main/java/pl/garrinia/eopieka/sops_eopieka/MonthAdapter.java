package pl.garrinia.eopieka.sops_eopieka;

import java.time.Month;

import javax.xml.bind.annotation.adapters.XmlAdapter;

final class MonthAdapter extends XmlAdapter<String, Month> {

    @Override
    public Month unmarshal(String v) {
        // Accepts 1 to 12. Other numbers throw DateTimeException, and non-digits throw
        // NumberFormatException.
        return (v != null) ? Month.of(Integer.parseInt(v)) : null;
    }

    @Override
    public String marshal(Month v) {
        return (v != null) ? Integer.toString(v.getValue()) : null;
    }

}
