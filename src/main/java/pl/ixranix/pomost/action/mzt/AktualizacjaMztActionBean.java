package pl.ixranix.pomost.action.mzt;

import java.util.List;

import net.sourceforge.stripes.validation.SimpleError;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us.UslugiMZT;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Base of the steps of the unit's data update in MZT, which MztFilter sends users of the DOPS
 * group to: each step shows the unit's data as kept here beside the data MZT holds, saves the
 * corrected data and sends it to MZT. A step sent without errors is marked in the session;
 * AktualizacjaInfoActionBean ends the update once both are marked.
 */
public abstract class AktualizacjaMztActionBean extends MainActionBean {

    /** Session attribute marking the address step as sent. */
    public static final String WYSLANO_DANE_ADRESOWE = "MZT_WYSLANO_DANE_ADRESOWE";

    /** Session attribute marking the bank accounts step as sent. */
    public static final String WYSLANO_KONTA_BANKOWE = "MZT_WYSLANO_KONTA_BANKOWE";

    @Autowired
    protected UslugiMZT uslugiMZT;

    /** The unit's data as MZT holds it, fetched for the form. */
    protected DaneUzytkownika daneZMzt;

    /** The call context: the logged-in employee. */
    protected UslugiMZT.Parametry parametry() {
        // A fresh context is built on each call, so it always carries the employee logged in for
        // the current request.
        return new UslugiMZT.Parametry().withKontekst(new pl.ixranix.pomost.empatia.orm.zadania.Kontekst().withPracownik(zalogowanyPracownik()));
    }

    /** Keeps the unit's data fetched from MZT; the errors of the call are shown as global errors. */
    protected void pokazBledy(UslugiMZT.WynikPobraniaDanychZMzt wynik) {
        // The fetched data is kept even when the call also reports errors, so the form shows
        // whatever MZT returned beside the messages.
        daneZMzt = wynik.getDaneZMzt();
        pokazBledy(wynik.getBledy());
    }

    /**
     * Each message becomes one global error. In Stripes the first two parameters of a SimpleError
     * are the field name and value, so the message given here is {2}.
     */
    protected void pokazBledy(List<String> bledy) {
        for (String blad : bledy) {
            getContext().getValidationErrors().addGlobalError(new SimpleError("Błąd MZT: {2}", blad));
        }
    }

    /** The unit's data as kept here, read again from the database. */
    protected DaneUzytkownika daneJednostki() {
        // The data is read again on every call and not cached in the bean.
        return daneUzytkownikaService.fillDaneUzytkownika();
    }

    public DaneUzytkownika getDaneZMzt() {
        return daneZMzt;
    }
}
