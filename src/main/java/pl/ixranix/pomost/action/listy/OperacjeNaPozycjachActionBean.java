package pl.ixranix.pomost.action.listy;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.PozycjaListyService;

/**
 * Action bean for bulk operations on selected positions of one list; a new instance per request,
 * so the request-bound fields are not shared between users.
 */
@Component
@Scope("prototype")
public class OperacjeNaPozycjachActionBean extends MainActionBean {
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private PozycjaListyService pozycjaListyService;
    public PozycjaListy.Status status;
    @Validate(required = true)
    private Lista lista;
    private Set<Long> wybranePozycje = new HashSet<>();

    public Resolution pokazRealizacjePosilkow() {
        return new RedirectResolution(RealizacjaSwiadczeniaActionBean.class, "formularz")
                .addParameter("zestaw", 10)
                .addParameter("lista", lista.getIdListy())
                .addParameter("wybranePozycje", wybranePozycjeJoin());
    }

    public Resolution pokazRealizacjeUslug() {
        return new RedirectResolution(RealizacjaSwiadczeniaActionBean.class, "formularz")
                .addParameter("zestaw", 11)
                .addParameter("lista", lista.getIdListy())
                .addParameter("wybranePozycje", wybranePozycjeJoin());
    }

    public Resolution podzielSrodkiWgKwotyCentralnej() {
        return new RedirectResolution(PodzialSrodkowWgKwotyCentralnejActionBean.class, "formularz")
                .addParameter("lista", lista.getIdListy())
                .addParameter("wybranePozycje", wybranePozycjeJoin());
    }

    public Resolution podzielSrodkiWgLiczbySwiadczen() {
        return new RedirectResolution(PodzialSrodkowWgLiczbySwiadczenActionBean.class, "formularz")
                .addParameter("lista", lista.getIdListy())
                .addParameter("wybranePozycje", wybranePozycjeJoin());
    }

    /**
     * The list and chosen positions are handed to the correction screen (ListaAction.prepareEditKorekta, which reads
     * the positions as a Vector) through the session, not request parameters, so they must be set before the redirect;
     * so is the list's id, by which the saved correction returns to the list's edit screen.
     */
    public Resolution koryguj() {
        context.setSessionAttribute("lista", lista);
        context.setSessionAttribute("idListy", lista.getIdListy());
        List<PozycjaListy> pozycje = new Vector<>(wybranePozycjeListy());
        context.setSessionAttribute("listaPozycjiDoKorekty", pozycje);
        return new RedirectResolution("/korektaListy.do").addParameter("reqCode", "prepareEditKorekta");
    }

    /**
     * Applies the chosen status to every selected position. Only NIEODEBRANA and ZREALIZOWANA also
     * change the schedule; any other status value falls through the switch and the entities are
     * merged unchanged.
     */
    public Resolution zmienStatus() {
        wybranePozycjeListy().forEach((pl) -> {
            Harmonogram h = pl.getHarmonogram();

            switch (status) {
                // Cancelling or suspending clears the pickup date; the save validation rejects a
                // pickup date for these statuses.
                case ANULOWANA:
                    pl.setDataOdbioru(null);
                    pl.setStatusPozycji(PozycjaListy.Status.ANULOWANA);
                    break;
                // A position not picked up returns its schedule to planned so it can be included
                // again.
                case NIEODEBRANA:
                    pl.setDataOdbioru(null);
                    pl.setStatusPozycji(PozycjaListy.Status.NIEODEBRANA);
                    h.setStatusHarmonogramu(Harmonogram.Status.ZAPLANOWANY);
                    break;
                case ZAWIESZONA:
                    pl.setDataOdbioru(null);
                    pl.setStatusPozycji(PozycjaListy.Status.ZAWIESZONA);
                    break;
                // The pickup date is kept here, since a completed position may carry one.
                case ZREALIZOWANA:
                    pl.setStatusPozycji(PozycjaListy.Status.ZREALIZOWANA);
                    h.setStatusHarmonogramu(Harmonogram.Status.ZREALIZOWANY);
                    break;
            }
            // Both entities are merged separately because the position and its schedule are saved
            // by different services.
            pl = pozycjaListyService.scal(pl);
            h = harmonogramService.scal(h);
        });
        return new RedirectResolution(ListaActionBean.class, "pokaz").addParameter("lista", lista.getIdListy());
    }

    /**
     * Deleting a position puts its schedule back to planned so it is not left marked as handled by
     * a position that no longer exists.
     */
    public Resolution usun() {
        wybranePozycjeListy().forEach((pl) -> {
            Harmonogram h = pl.getHarmonogram();
            pozycjaListyService.usun(pl);
            h.setStatusHarmonogramu(Harmonogram.Status.ZAPLANOWANY);
            h = harmonogramService.scal(h);
        });
        return new RedirectResolution(ListaActionBean.class, "pokaz").addParameter("lista", lista.getIdListy());
    }

    /**
     * Looks up each selected id and keeps only positions that exist and belong to the current
     * list, so ids from another list or removed positions are silently ignored. An empty selection
     * yields an empty list and the operations do nothing.
     */
    private List<PozycjaListy> wybranePozycjeListy() {
        return wybranePozycje.stream()
                .map(pozycjaListyService::znajdzPoId)
                .filter(p -> p != null && p.getLista() != null && Objects.equals(p.getLista().getIdListy(), lista.getIdListy()))
                .collect(Collectors.toList());
    }

    /**
     * Joins the selected ids as "1, 2, 3" for the redirect parameter; an empty set gives an empty
     * string. Set iteration order is not guaranteed.
     */
    private String wybranePozycjeJoin() {
        return wybranePozycje.stream().map(String::valueOf).collect(Collectors.joining(", "));
    }

    public PozycjaListy.Status getStatus() {
        return status;
    }

    public void setStatus(PozycjaListy.Status status) {
        this.status = status;
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(Lista lista) {
        this.lista = lista;
    }

    public Set<Long> getWybranePozycje() {
        return wybranePozycje;
    }

    public void setWybranePozycje(Set<Long> wybranePozycje) {
        this.wybranePozycje = wybranePozycje;
    }
}
