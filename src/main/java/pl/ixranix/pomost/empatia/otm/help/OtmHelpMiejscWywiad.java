package pl.ixranix.pomost.empatia.otm.help;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;

public class OtmHelpMiejscWywiad {
    /**
     * Part 5 takes the locality from the Wywiad8 record, not from the person.
     */
    public static String createCz5(Wywiad8 w8) {
        return getMiejscowoscW8(w8);
    }

    /**
     * Gives the same result as createCz5.
     */
    public static String createCz5v4(Wywiad8 w8) {
        return getMiejscowoscW8(w8);
    }

    private static String getMiejscowoscW8(Wywiad8 w8) {
        return w8.getW8miejscowosc();
    }

    /**
     * Parts 6 and 7 both take the locality stored on the interviewed person.
     */
    public static String createCz6(Wywiad aktSzWywiad) {
        return getMiejscowosc(aktSzWywiad);
    }

    private static String getMiejscowosc(Wywiad aktWyw) {
        /*Osoba, miejscowosc*/
        return aktWyw.getOsoba().getMiejscowosc();
    }

    public static String createCz7(Wywiad aktSzWywiad) {
        return getMiejscowosc(aktSzWywiad);
    }
}
