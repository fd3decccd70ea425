package pl.ixranix.pomost.action.listy;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.PozycjaListyService;

/**
 * Shows, edits and saves one list position together with its schedule.
 */
@Component
@Scope("prototype")
public class PozycjaListyActionBean extends MainActionBean {
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private PozycjaListyService pozycjaListyService;
    @Entities.Evictable
    private PozycjaListy pozycja;
    @Entities.Evictable
    private Harmonogram harmonogram;

    public Resolution pokaz() {
        harmonogram = harmonogramService.znajdzPoId(pozycja.getHarmonogram().getIdHarmonogramu());
        return new ForwardResolution("/jsp/listy/pozycje/pozycja.jsp");
    }

    public Resolution edytuj() {
        harmonogram = harmonogramService.znajdzPoId(pozycja.getHarmonogram().getIdHarmonogramu());
        return new ForwardResolution("/jsp/listy/pozycje/formularz.jsp");
    }

    /**
     * A cancelled, not-picked-up or suspended position must have no pickup date; other statuses
     * accept any date.
     */
    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
    public void walidujZapisz(ValidationErrors errors) {
        switch (pozycja.getStatusPozycji()) {
            case ANULOWANA:
            case NIEODEBRANA:
            case ZAWIESZONA:
                if (pozycja.getDataOdbioru() != null) {
                    errors.add("pozycja.dataOdbioru", new SimpleError("Ustawiono datę odbioru pozycji co jest niezgodne z jej statusem."));
                }
                break;
            default:
                // wszystko ok
                break;
        }
    }

    /**
     * Planned fields must be set before merging, because they are worked out by comparing with the
     * stored schedule. The schedule is merged first so the position refers to the managed
     * instance.
     */
    public Resolution zapisz() {
        ustawPolaPlanowane();
        harmonogram = harmonogramService.scal(harmonogram);
        pozycja.setHarmonogram(harmonogramService.findById(String.valueOf(harmonogram.getIdHarmonogramu())));
        pozycja = pozycjaListyService.scal(pozycja);
        return new RedirectResolution(ListaActionBean.class, "pokaz")
                .addParameter("lista", pozycja.getLista().getIdListy())
                .addParameter("pozycja", pozycja.getIdPozycji());
    }

    public List<PozycjaListy.Status> statusy() {
        return Arrays.asList(PozycjaListy.Status.values());
    }

    // przy pierwszej zmianie wartości zapamiętuje poprzednią jako planowaną
    private void ustawPolaPlanowane() {
        // Reads the stored state to compare against the submitted values.
        Harmonogram poprzedniHarmonogram = harmonogramService.znajdzPoId(harmonogram.getIdHarmonogramu());
        // Each planned field is written only while still empty, so only the value before the first
        // change is kept; later edits leave it as is.
        if (poprzedniHarmonogram.getPlanIloscSwiadczen() == null && !Objects.equals(poprzedniHarmonogram.getIloscSwiadczen(), harmonogram.getIloscSwiadczen())) {
            harmonogram.setPlanIloscSwiadczen(poprzedniHarmonogram.getIloscSwiadczen());
        }
        if (poprzedniHarmonogram.getPlanIloscSwiadczen2() == null && !Objects.equals(poprzedniHarmonogram.getIloscSwiadczen2(), harmonogram.getIloscSwiadczen2())) {
            harmonogram.setPlanIloscSwiadczen2(poprzedniHarmonogram.getIloscSwiadczen2());
        }
        if (poprzedniHarmonogram.getPlanKwota() == null && !Objects.equals(poprzedniHarmonogram.getKwota(), harmonogram.getKwota())) {
            harmonogram.setPlanKwota(poprzedniHarmonogram.getKwota());
        }
        if (poprzedniHarmonogram.getPlanKwotaCentralna() == null && !Objects.equals(poprzedniHarmonogram.getKwotaCentralna(), harmonogram.getKwotaCentralna())) {
            harmonogram.setPlanKwotaCentralna(poprzedniHarmonogram.getKwotaCentralna());
        }
    }

    public PozycjaListy getPozycja() {
        return pozycja;
    }

    public void setPozycja(PozycjaListy pozycja) {
        this.pozycja = pozycja;
    }

    public Harmonogram getHarmonogram() {
        return harmonogram;
    }

    public void setHarmonogram(Harmonogram harmonogram) {
        this.harmonogram = harmonogram;
    }
}
