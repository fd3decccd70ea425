package pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v4;

import java.util.Optional;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.otm.v4.Szablony;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadow;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadowStare;

/**
 * Printing of the interviews made on the forms of version 4 (before 11 Sept 2016): the interview
 * (or the WYWIAD-8) is turned into its OTM document of that version and printed through the
 * version's template, as the v5 bean prints the kinds it has no page for.
 */
@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(WywiadActionBean.class);

    @Autowired
    private Szablony szablonyOtm;
    @Autowired
    private WydrukiWywiadow wydrukiWywiadow;
    @Autowired
    private WydrukiWywiadowStare wydrukiWywiadowStare;

    private Wywiad wywiad;
    private Wywiad8 wywiad8;

    /**
     * When both are bound, an ORM interview takes priority over a WYWIAD-8. With neither bound,
     * there is nothing to print and the request fails.
     */
    public Resolution drukuj() throws Exception {
        // The Guava Optional and the OTM Wywiad are written out in full because java.util.Optional
        // and the ORM Wywiad are also in use here.
        com.google.common.base.Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> otm;
        if (wywiad != null) {
            otm = szablonyOtm.generujSzablon(wywiad);
        } else if (wywiad8 != null) {
            otm = szablonyOtm.generujSzablon(wywiad8);
        } else {
            throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu!");
        }
        // An absent template means this kind has no v4 form. The message names the Aktualizacja
        // kind, or WYWIAD-8 when only the eight was given.
        if (!otm.isPresent()) {
            throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu: " + (wywiad != null ? wywiad.getAktualizacja() : "WYWIAD-8"));
        }

        try {
            // The older printer is asked only when the current one yields nothing. If neither
            // yields text, the page shows a fixed notice instead.
            Optional<String> wydruk = wydrukiWywiadow.drukuj(otm.get());
            if (!wydruk.isPresent()) {
                wydruk = wydrukiWywiadowStare.drukuj(otm.get());
            }
            context.setRequestAttribute("tresc", wydruk.orElse("Brak wydruku!"));
        } catch (Exception e) {
            log.error("{}", e);
            context.setRequestAttribute("tresc", "Wystapił błąd podczas wydruku wywiadu: " + e);
        }

        return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v4/wydruk.jsp");
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }
}
