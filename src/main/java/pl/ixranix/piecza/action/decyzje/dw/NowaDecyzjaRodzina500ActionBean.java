package pl.ixranix.piecza.action.decyzje.dw;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.action.decyzje.DecyzjaMainActionBean;
import pl.ixranix.piecza.service.DecyzjaService;
import pl.ixranix.piecza.service.WniosekService;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.impl.Wyliczenie;

/**
 * Builds a new decision from an application: nowa prepares it, formularzSwiadczen computes
 * benefits, zapisz persists them. Prototype scope keeps per-request bound state apart.
 */
@Component
@Scope("prototype")
public class NowaDecyzjaRodzina500ActionBean extends DecyzjaMainActionBean {

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private WniosekService wniosekService;

    @Autowired
    private SlownikService slownikService;
    
    @Autowired
    private OsobaRodzinaDAO osobaRodzinaDAO;
    
    @Autowired
    private PodmiotGospService podmiotGospService;
    
    private Wniosek wniosek;

    /**
     * These fields are required only when moving on to the benefits form, not on the first display
     * of the decision form.
     */
    @ValidateNestedProperties({
            @Validate(field = "urzNr", required = true, on = "formularzSwiadczen"),
            @Validate(field = "dataPodjecia", required = true, on = "formularzSwiadczen"),
            @Validate(field = "typDecyzji", required = true, on = "formularzSwiadczen")
    })
    private Decyzja decyzja;

    private List<Swiadczenie> swiadczenia;

    public boolean pelnaEdycjaZablokowana() {
        return false;
    }

    /**
     * Runs after binding so the validation method and zapisz can iterate swiadczenia even when the
     * request carried no benefit rows.
     */
    @After(stages = LifecycleStage.BindingAndValidation)
    public void bindDomyslne() {
        if (swiadczenia == null) {
            swiadczenia = Lists.newArrayList();
        }
    }

    public Resolution nowa() {
        decyzja = decyzjaService.nowaDecyzjaRodzina500(wniosek, getAktualnyPracownik(), grupaAktualnegoPracownika());

        return new ForwardResolution("/jsp/decyzja/rodzina500/formularz.jsp");
    }

    @ValidationMethod(on = "zapisz")
    public void sprawdzSwiadczenia(ValidationErrors errors) {
        // Error keys name the row index, e.g. "swiadczenia[2].kwota", so the message lands next to
        // the third row's field.
        int index = 0;
        for (Swiadczenie sw : swiadczenia) {
            if (sw.getKwota() == null) {
                errors.add("swiadczenia[" + index + "].kwota", new SimpleError("Kwota nie może być pusta."));
            }
            if (sw.getKwota2() == null) {
                errors.add("swiadczenia[" + index + "].kwota2", new SimpleError("Kwota nie może być pusta."));
            }
            // A range with either end missing is not checked here; equal dates pass because only a
            // start strictly after the end is rejected.
            if (sw.getDataOd() != null && sw.getDataDo() != null) {
                if (sw.getDataOd().after(sw.getDataDo()))
                    errors.add("swiadczenia[" + index + "].dataDo", new SimpleError("Ta data nie może być wcześniejsza niż data od."));
            }
            // Either a person or an institution recipient is enough; when both are missing the
            // error is attached to both fields so each shows it.
            if (sw.getOdbiorca() == null && sw.getOdbiorcaInstytucja() == null) {
                errors.add("swiadczenia[" + index + "].odbiorca", new SimpleError("Pole odbiorca lub odbiorca instytucja powinno być uzupełnione."));
                errors.add("swiadczenia[" + index + "].odbiorcaInstytucja", new SimpleError("Pole odbiorca lub odbiorca instytucja powinno być uzupełnione."));
            }
            index++;
        }
    }


    public Resolution formularzSwiadczen() {
        // Benefits are computed only for granting and changing decisions; for any other kind the
        // bound list is left as submitted. A null kind throws here.
        if (decyzja.getRodzaj().equals(Decyzja.KodRodzaju.PRZYZNAJACA)
                || decyzja.getRodzaj().equals(Decyzja.KodRodzaju.ZMIENIAJACA)) {
            Wyliczenie wyliczenie = wniosekService.wylicz(wniosek);
            // Copied into a new list so the form can bind into it without altering the computed
            // result.
            swiadczenia = Lists.newArrayList(wyliczenie.getPrzyznane());
            if (swiadczenia.isEmpty()) {
                context.getMessages().add(new SimpleMessage("Lista świadczeń jest pusta. " +
                        "Prawodopodobnie nie dodano osób na które ma być przyznanie świadczenie."));
            }

            // Each refused benefit becomes a message combining the person's name with the refusal
            // text.
            for(Swiadczenie odmowione : wyliczenie.getOdmowione().keySet()) {
                context.getMessages().add(new SimpleMessage("Świadczenie dla " +
                        odmowione.getOsoba().getImieNazwisko() +
                        wyliczenie.getOdmowione().get(odmowione).getKomunikatDlaUseraPrzyWydawaniuDecyzji() ));
            }
        }

        return new ForwardResolution("/jsp/decyzja/rodzina500/formularzSwiadczen.jsp");
    }

    public Resolution zapisz() {


        // Turning the list into a HashSet drops rows that compare equal, so duplicates are stored
        // once.
        Set<Swiadczenie> swiadczeniaByIdDecyzji = Sets.newHashSet(swiadczenia);
        decyzja.setSwiadczeniaByIdDecyzji(swiadczeniaByIdDecyzji);

        // The redirect uses the id after saving, so zapisz must assign it to a new decision.
        decyzjaService.zapisz(decyzja);
        return new RedirectResolution(DecyzjaRodzina500ActionBean.class, "pokaz")
                .addParameter("decyzja", decyzja.getIdDecyzji());
    }

    @Override
    public List<Slowo> terminyRealizacji() {
        // Fails with a NullPointerException if no dictionary has this name.
        Slownik s = slownikService.findByNazwaSlownika("TERMIN_REALIZACJI");
        return Lists.newArrayList(s.getSlowa());
    }


    @Override
    public List<Slowo> sposobyRealizacji() {
        Slownik s = slownikService.findByNazwaSlownika("SPOSOB_REALIZACJI");
        return Lists.newArrayList(s.getSlowa());
    }

    @Override
    public List<Osoba> odbiorcySwiadczen(Rodzina rodzina) {
        return osobaRodzinaDAO.listaOdbiorcow(rodzina);
    }

    @Override
    public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
        return podmiotGospService.findAktualne();
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public List<Swiadczenie> getSwiadczenia() {
        return swiadczenia;
    }

    public void setSwiadczenia(List<Swiadczenie> swiadczenia) {
        this.swiadczenia = swiadczenia;
    }

}
