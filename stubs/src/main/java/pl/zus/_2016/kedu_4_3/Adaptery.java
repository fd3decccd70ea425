// Stand-in for the type adapters of the classes generated (JAXB) from ZUS's KEDU 4.3 schema:
// dates as yyyy-MM-dd, report months as yyyy-MM, NIP and REGON as their digits.
package pl.zus._2016.kedu_4_3;

import java.time.LocalDate;
import java.time.YearMonth;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;

final class Adaptery {

    private Adaptery() {
    }

    static final class LocalDateAdapter extends XmlAdapter<String, LocalDate> {
        @Override
        public LocalDate unmarshal(String v) {
            return v == null ? null : LocalDate.parse(v.trim());
        }

        @Override
        public String marshal(LocalDate v) {
            return v == null ? null : v.toString();
        }
    }

    static final class YearMonthAdapter extends XmlAdapter<String, YearMonth> {
        @Override
        public YearMonth unmarshal(String v) {
            return v == null ? null : YearMonth.parse(v.trim());
        }

        @Override
        public String marshal(YearMonth v) {
            return v == null ? null : v.toString();
        }
    }

    static final class NipAdapter extends XmlAdapter<String, NIP> {
        @Override
        public NIP unmarshal(String v) {
            return v == null ? null : NIP.valueOf(v.trim());
        }

        @Override
        public String marshal(NIP v) {
            return v == null ? null : v.value();
        }
    }

    static final class RegonAdapter extends XmlAdapter<String, REGON> {
        @Override
        public REGON unmarshal(String v) {
            return v == null ? null : REGON.valueOf(v.trim());
        }

        @Override
        public String marshal(REGON v) {
            return v == null ? null : v.value();
        }
    }
}
