package pl.ixranix.pomost.pup;

import javax.annotation.Nonnull;

import pl.gov.pup.pomost.ParamProcOR;
import pl.ixranix.pomost.pup.model.Kontekst;
import pl.ixranix.pomost.pup.model.Parametry;

class ZdarzeniaNumeracja {

    private ZdarzeniaNumeracja() {
    }

    public static Integer zdarzeniePoczatkowe(@Nonnull Kontekst kontekst) {
        final Parametry _parametry = kontekst.getParametry();
        final ParamProcOR _ppo = kontekst.getpParamProcOR();
        // Type P starts from the data-start number in ParamProcOR, C always starts at 1, and any
        // other type is treated like P.
        switch (_parametry.getTyp()) {
            case P:
                return _ppo.getPoczatekDanych().getNumer();
            case C:
                return 1;
            default:
                /* Parametry nie powinny mieć typu innego niż C lub P;
                 * przypadek domyślny realizuję na wszelki wypadek. */
                return _ppo.getPoczatekDanych().getNumer();
        }
    }

    public static Integer zwieksz(Integer numer, Integer delta) {
        // Unboxing throws NullPointerException when either argument is null.
        return numer + delta;
    }
}
