package pl.ixranix.pomost.empatia.otm.help;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.util.DateUtils;

public class OtmHelpOpis {

    /**
     * Builds "first-name surname number date", separated by single spaces. A null osoba throws. A
     * null name or number appears as the text "null".
     */
    public static String createFromW8(Wywiad8 w8) {
        StringBuilder sb = new StringBuilder("");

        sb.append(w8.getOsoba().getImie());
        sb.append(" ");
        sb.append(w8.getOsoba().getNazwisko());
        sb.append(" ");
        sb.append(w8.getNumer());
        sb.append(" ");
        sb.append(DateUtils.getDataString(w8.getDataWywiadu()));
        return sb.toString();
    }

    /**
     * Same layout as the Wywiad8 overload, applied to a plain Wywiad.
     */
    public static String createFromW8(Wywiad w) {
        StringBuilder sb = new StringBuilder("");

        sb.append(w.getOsoba().getImie());
        sb.append(" ");
        sb.append(w.getOsoba().getNazwisko());
        sb.append(" ");
        sb.append(w.getNumer());
        sb.append(" ");
        sb.append(DateUtils.getDataString(w.getDataWywiadu()));
        return sb.toString();
    }
}
