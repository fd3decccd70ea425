package pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.DaneSystemuDzType;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.MetodaWywiaduEnumTyp;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Supplies the system part of the unit message and the count of authenticated terminals.
 */
@Component
public class DaneSD {

    @Autowired
    private TerminalService terminalService;

    @Autowired
    private Wersja wersja;

    /**
     * The interview method is mapped by enum constant name, so a local constant with no same-named
     * MZT constant throws IllegalArgumentException.
     */
    public DaneSystemuDzType daneSystemuDzType(@Nonnull DaneUzytkownika daneUzytkownika) {
        return new DaneSystemuDzType()
                .withIdSystemuDz(daneUzytkownika.getIdEmpatia())
                .withDostawca("Przykładowy Dostawca Sp. z o.o.")
                .withNazwa("TT-Pomoc")
                .withWersja(wersja.get().getNumer())
                .withMetodaWywiadu(Enum.valueOf(MetodaWywiaduEnumTyp.class, daneUzytkownika.getMetodaWywiady().name()));
    }

    /**
     * Counts only authenticated terminals, as a long because the message field is one.
     */
    public long liczbaTerminali() {
        return terminalService.findUwierzytelnione().size();
    }

}
