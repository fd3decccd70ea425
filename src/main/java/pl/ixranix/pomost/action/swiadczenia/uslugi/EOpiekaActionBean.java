package pl.ixranix.pomost.action.swiadczenia.uslugi;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.eopieka.rest.uchylenie.UslugiUchylen;
import pl.ixranix.eopieka.rest.zlecenie.UslugiZlecen;
import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.integracja.eopieka.v1_12.ApiException;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * Sends service orders and their cancellations to the e-care system for one benefit, after local
 * validation.
 */
@Component
@Scope("prototype")
public class EOpiekaActionBean extends MainActionBean {

    @Autowired
    private UslugiUchylen uslugiUchylen;
    @Autowired
    private UslugiZlecen uslugiZlecen;
    @Autowired
    private WalidatorUchylenEOpieki walidatorUchylenEOpieki;
    @Autowired
    private WalidatorZlecenEOpieki walidatorZlecenEOpieki;
    private LocalDate dataUchylenia;
    private Decyzja decyzja;
    private Swiadczenie swiadczenie;

    public Resolution wyslij() throws ApiException {
        // The decision is taken from the benefit so the redirect below has an id even if none was
        // bound.
        decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        List<Message> komuniatyWalidacji = new ArrayList<>();
        walidatorZlecenEOpieki.sprawdzPrzedWysylka(swiadczenie, komuniatyWalidacji);
        // If any validation message exists nothing is sent; the messages are shown instead.
        if (!komuniatyWalidacji.isEmpty()) {
            context.getMessages().addAll(komuniatyWalidacji);
        } else {
            // One order is sent per realisation plan; an ApiException partway through leaves
            // earlier plans already sent.
            for (final PlanRealizacji p : swiadczenie.getRealizacja().getPlany()) {
                uslugiZlecen.wyslij(p);
            }
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        }
        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz")
                .addParameter("decyzja", decyzja.getIdDecyzji()).flash(this);
    }

    public Resolution uchyl() throws ApiException {
        List<Message> komuniatyWalidacji = new ArrayList<>();
        // Unlike wyslij, this handler uses the bound decision, so the decyzja parameter must be
        // present.
        walidatorUchylenEOpieki.sprawdzPrzedWysylka(swiadczenie, komuniatyWalidacji);
        if (!komuniatyWalidacji.isEmpty()) {
            context.getMessages().addAll(komuniatyWalidacji);
        } else {
            // With no date given, the cancellation date is the day the decision was approved.
            dataUchylenia = MoreObjects.firstNonNull(dataUchylenia, LocalDates.from(decyzja.getZatwierdzona()));
            uslugiUchylen.wyslij(decyzja, swiadczenie, dataUchylenia);
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        }
        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz")
                .addParameter("decyzja", decyzja.getIdDecyzji()).flash(this);
    }

    public LocalDate getDataUchylenia() {
        return dataUchylenia;
    }

    public void setDataUchylenia(LocalDate dataUchylenia) {
        this.dataUchylenia = dataUchylenia;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

}
