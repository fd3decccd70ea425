package pl.ixranix.pomost.empatia.otm.wspolne;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringJoiner;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * The description a template carries to the terminal, by which the worker tells the templates
 * apart: the person the interview concerns and the date of the interview it was made from, e.g.
 * "Kowalski Jan, PESEL 80010112345, wywiad z 05.03.2024".
 */
@Component
public class OpisySzablonow {

    public String opisSzablonu(Wywiad wywiad) {
        return opis(wywiad.getOsoba(), wywiad.getDataWywiadu());
    }

    public String opisSzablonu(Wywiad8 wywiad) {
        return opis(wywiad.getOsoba(), wywiad.getDataWywiadu());
    }

    /**
     * Part 6 describes the interview it belongs to.
     */
    public String opisSzablonu(Wywiad9 wywiad) {
        // The part must have its interview; otherwise this call throws a NullPointerException.
        return opisSzablonu(wywiad.getWywiad());
    }

    public String opisSzablonu(Wywiad234E wywiad) {
        return opis(wywiad.getOsoba(), wywiad.getDataWywiadu());
    }

    public String opisSzablonu(Wywiad234AAB wywiad) {
        return opis(wywiad.getOsoba(), wywiad.getDataWywiadu());
    }

    /**
     * Parts that are missing are left out; with nothing known the description is empty.
     */
    static String opis(@Nullable Osoba osoba, @Nullable Date dataWywiadu) {
        StringJoiner opis = new StringJoiner(", ");
        if (osoba != null) {
            // normalizeSpace collapses and trims spaces, so a missing surname or first name leaves
            // no stray space. With both missing the result is "" and nothing is added.
            String nazwiskoImie = StringUtils.normalizeSpace(
                    StringUtils.defaultString(osoba.getNazwisko()) + " " + StringUtils.defaultString(osoba.getImie()));
            if (!nazwiskoImie.isEmpty()) {
                opis.add(nazwiskoImie);
            }
            // A PESEL made only of spaces is left out.
            if (StringUtils.isNotBlank(osoba.getPesel())) {
                opis.add("PESEL " + osoba.getPesel().trim());
            }
        }
        if (dataWywiadu != null) {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe and
            // this component is shared. The date is formatted in the default time zone.
            opis.add("wywiad z " + new SimpleDateFormat("dd.MM.yyyy").format(dataWywiadu));
        }
        return opis.toString();
    }
}
