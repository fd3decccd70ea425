package pl.ixranix.pomost.empatia.csizs.pi.eksmoon;

import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaWymDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaWymPeselTyp;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;

public final class KryteriaEKSMOoN {

    private KryteriaEKSMOoN() {
    }

    /**
     * PESEL is copied even when null or empty, unlike the CEP builder.
     */
    public static KryteriaWymPeselTyp kryteriaWymPeselTypEksmoon(Osoba o) {
        KryteriaWymPeselTyp kwdot = new KryteriaWymPeselTyp();
        kwdot.setPesel(o.getPesel());
        kwdot.setImie1(o.getImie());
        kwdot.setNazwisko(o.getNazwisko());
        return kwdot;
    }

    /**
     * Only the first name, surname and birth date; a null birth date stays null.
     */
    public static KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp(Osoba o) {
        KryteriaWymDaneOsobyTyp kwdot = new KryteriaWymDaneOsobyTyp();
        kwdot.setImie1(o.getImie());
        kwdot.setNazwisko(o.getNazwisko());
        kwdot.setDataUrodzenia(o.getDataUr() != null ? LocalDates.from(o.getDataUr()) : null);
        return kwdot;
    }
}
