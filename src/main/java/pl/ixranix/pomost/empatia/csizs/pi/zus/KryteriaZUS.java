package pl.ixranix.pomost.empatia.csizs.pi.zus;

import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KryteriaDaneOsobyTyp;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Builds the criteria a ZUS order names its person by.
 */
public final class KryteriaZUS {

    private KryteriaZUS() {
    }

    /**
     * The person's PESEL, first name, surname and birth date; a null birth date stays null.
     */
    public static KryteriaDaneOsobyTyp kryteriaDaneOsobyTyp(Osoba o) {
        // o must not be null; the PESEL and names are copied as they are, null included.
        KryteriaDaneOsobyTyp kryteria = new KryteriaDaneOsobyTyp();
        kryteria.setPesel(o.getPesel());
        kryteria.setImie(o.getImie());
        kryteria.setNazwisko(o.getNazwisko());
        kryteria.setDataUrodzenia(o.getDataUr() != null ? LocalDates.from(o.getDataUr()) : null);
        return kryteria;
    }
}
