package pl.ixranix.piecza.action.decyzje;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;

/**
 * Base of the foster-care decision screens: the dictionaries and recipients the decision and
 * benefit forms choose from.
 */
public abstract class DecyzjaMainActionBean extends MainActionBean {

    /**
     * These are protected so the decision screens extending this class use the same services.
     */
    @Autowired
    protected SlownikService slownikService;
    @Autowired
    protected KlientRodzinaService klientRodzinaService;
    @Autowired
    protected PodmiotGospService podmiotGospService;

    /** The words of the TERMIN_REALIZACJI dictionary. */
    public List<Slowo> terminyRealizacji() {
        Slownik s = slownikService.findByNazwaSlownika("TERMIN_REALIZACJI");
        // A copy of the words is returned, so a page may iterate or reorder it without touching
        // the dictionary's own collection.
        return Lists.newArrayList(s.getSlowa());
    }

    /** The words of the SPOSOB_REALIZACJI dictionary. */
    public List<Slowo> sposobyRealizacji() {
        Slownik s = slownikService.findByNazwaSlownika("SPOSOB_REALIZACJI");
        // Like terminyRealizacji, this returns a copy of the words.
        return Lists.newArrayList(s.getSlowa());
    }

    /** The people of the family a benefit may be paid to. */
    public List<Osoba> odbiorcySwiadczen(Rodzina rodzina) {
        return klientRodzinaService.findOdbiorcy(rodzina);
    }

    /** The institutions a benefit may be paid to: the current ones. */
    @SuppressWarnings("unchecked")
    public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
        return podmiotGospService.findAktualne();
    }
}
