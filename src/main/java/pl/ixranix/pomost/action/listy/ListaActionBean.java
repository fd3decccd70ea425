package pl.ixranix.pomost.action.listy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.service.PozycjaListyService;

/**
 * One payment list with its positions: the view ("pokaz", after an operation on a position it
 * points at that position) and the form on which positions are chosen for the bulk operations
 * ("formularz", with the positions chosen before kept marked).
 */
@Component
@Scope("prototype")
public class ListaActionBean extends MainActionBean {
    @Autowired
    private PozycjaListyService pozycjaListyService;
    /**
     * Both handlers read the list's id, so Stripes must reject requests without a list.
     */
    @Validate(required = true)
    private Lista lista;
    /** The position last worked on (after saving it), or null. */
    private PozycjaListy pozycja;
    /**
     * Starts empty, so the form has nothing marked when the request binds no chosen positions.
     */
    private Set<Long> wybranePozycje = new HashSet<>();
    private List<PozycjaListy> pozycje;

    @DefaultHandler
    public Resolution pokaz() {
        // pokaz and formularz share one order, so a position sits in the same place on both
        // screens.
        pozycje = pozycjeWKolejnosci();
        return new ForwardResolution("/jsp/listy/lista.jsp");
    }

    public Resolution formularz() {
        pozycje = pozycjeWKolejnosci();
        return new ForwardResolution("/jsp/listy/formularz.jsp");
    }

    /** The positions of the list in the order of the list screens. */
    private List<PozycjaListy> pozycjeWKolejnosci() {
        // The keys apply in turn: addressee, benefit, month, position id. The id breaks the
        // remaining ties, so equal rows keep a fixed order between requests.
        return pozycjaListyService.znajdzWgListy(lista.getIdListy()).stream()
                .sorted(KomparatoryPozycjiListy.wgOdbiorcyDecyzjiC()
                        .thenComparing(KomparatoryPozycjiListy.wgSwiadczeniaC())
                        .thenComparing(KomparatoryPozycjiListy.wgMiesiacaZaC())
                        .thenComparing(KomparatoryPozycjiListy.wgIdPozycjiC()))
                .collect(Collectors.toList());
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(Lista lista) {
        this.lista = lista;
    }

    public PozycjaListy getPozycja() {
        return pozycja;
    }

    public void setPozycja(PozycjaListy pozycja) {
        this.pozycja = pozycja;
    }

    public Set<Long> getWybranePozycje() {
        return wybranePozycje;
    }

    public void setWybranePozycje(Set<Long> wybranePozycje) {
        this.wybranePozycje = wybranePozycje;
    }

    public List<PozycjaListy> getPozycje() {
        return pozycje;
    }
}
