package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.szablony.Szablony9;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Template generation for this regulation; only the 234AAB interview kind produces a template,
 * every other kind yields an absent result.
 */
@Component
public class Szablony implements pl.ixranix.pomost.empatia.otm.Szablony.ObslugaSzablonow {
    @Autowired
    private Szablony9 otmSzablonCz9;

    @Override
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad wywiad) {
        Optional.absent();
        return Optional.absent();
    }

    @Override
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad8 wywiad) {
        return Optional.absent();
    }

    @Override
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad9 wywiad) {
        return Optional.absent();
    }

    /**
     * Delegates to the part 9 template builder, which decides on its own whether a template is
     * produced.
     */
    @Override
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad234AAB wywiad) {
        return otmSzablonCz9.generuj(wywiad);
    }

    @Override
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generujSzablon(Wywiad234E wywiad) {
        return Optional.absent();
    }
}
