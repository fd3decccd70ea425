package pl.ixranix.pomost.empatia.action.zgony;

import com.google.common.base.Functions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimaps;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.empatia.service.pi.zgon.UdostepnienieZgonOsobaService;

@Component
@Scope("prototype")
public class UdostepnienieActionBean extends MainActionBean {

    @Autowired
    private UdostepnienieZgonOsobaService udostepnienieZgonOsobaService;

    private UdostepnienieZgon udostepnienie;

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/empatia/zgony/udostepnienie.jsp");
    }

    public List<Osoba> listaOsob() {
        return udostepnienieZgonOsobaService.znajdzDla(udostepnienie);
    }

    /**
     * Groups related people by PESEL, keeping every person that shares a number in its own list in
     * service order. For example, two records with the same PESEL give one key with a two-element
     * collection. People with a null PESEL cannot be grouped, since Multimap.toMultimap does not
     * accept null keys.
     */
    public Map<String, Collection<pl.ixranix.pomost.orm.Osoba>> mapaOsobPowiazanych() {
        List<pl.ixranix.pomost.orm.Osoba> osobyPowiazane = udostepnienieZgonOsobaService.znajdzPowiazaneDla(udostepnienie);
        return osobyPowiazane.stream()
                .collect(Multimaps.toMultimap(pl.ixranix.pomost.orm.Osoba::getPesel, Functions.identity(), ArrayListMultimap::create))
                .asMap();
    }

    public UdostepnienieZgon getUdostepnienie() {
        return udostepnienie;
    }

    public void setUdostepnienie(UdostepnienieZgon udostepnienie) {
        this.udostepnienie = udostepnienie;
    }
}
