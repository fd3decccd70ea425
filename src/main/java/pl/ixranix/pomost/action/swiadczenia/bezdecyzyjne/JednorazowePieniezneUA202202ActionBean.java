package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean;
import pl.ixranix.pomost.action.wnioski.ukr202202.PrzyznaniaActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;
import pl.ixranix.pomost.util.Archiwum;

/**
 * The one-off cash benefit for citizens of Ukraine (2022), granted on an application without a
 * formal decision: 300 zł for the month of the application, from central funds.
 */
@Component
@Scope("prototype")
public class JednorazowePieniezneUA202202ActionBean extends MainActionBean {

    /** The amount of the benefit. */
    static final BigDecimal KWOTA = BigDecimal.valueOf(300);

    @Autowired
    private DecyzjaService decyzjaService;
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private SwiadczenieBezdecyzyjneService swiadczenieBezdecyzyjneService;

    /**
     * Both fields are required only when saving. minvalue 0.01 refuses a zero or negative amount.
     */
    @ValidateNestedProperties({
            @Validate(on = "zapisz", field = "dataOd", required = true),
            @Validate(on = "zapisz", field = "kwota", required = true, minvalue = 0.01)
    })
    private Swiadczenie swiadczenie;

    private Osoba osoba;
    private Wniosek wniosek;
    private Decyzja decyzja;

    /** The page the form was opened from, where saving goes back to. */
    private Zrodlo zrodlo = Zrodlo.LISTA_SWIADCZEN;

    public Resolution pokaz() {
        // The decision, application and person are all read off the bound benefit for the view.
        decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        wniosek = decyzja.getWniosek();
        osoba = swiadczenie.getOsoba();
        return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/jednorazoweUA202202/swiadczenie.jsp");
    }

    /**
     * With no benefit bound, a new one is set up for the person on the application: 300 zł for
     * the calendar month of the application date, paid to the applicant (or the institution).
     */
    public Resolution formularz() {
        if (swiadczenie == null) {
            // The decision is picked first because it reads wniosek, which must be bound in this
            // branch together with osoba.
            decyzja = nowaFikcyjnaDecyzja();
            swiadczenie = swiadczenieBezdecyzyjneService.nowe(wniosek, osoba);
            swiadczenie.setKod(Swiadczenie.Kod.UKR_202202_300);
            swiadczenie.setKwota(KWOTA);
            // The period is the whole calendar month of the application date. For example, an
            // application on the 14th of a 31-day month gives the 1st to the 31st.
            LocalDate dataWniosku = LocalDates.from(wniosek.getData());
            swiadczenie.setDataOd(Dates.from(dataWniosku.with(TemporalAdjusters.firstDayOfMonth())));
            swiadczenie.setDataDo(Dates.from(dataWniosku.with(TemporalAdjusters.lastDayOfMonth())));
            // The applicant person takes precedence over the institution. With neither set, no
            // recipient is filled in, and walidujOdbiorce stops the save.
            if (wniosek.getOsobaByIdOsoby() != null) {
                swiadczenie.setOdbiorca(wniosek.getOsobaByIdOsoby());
            } else if (wniosek.getPodmiotGosp() != null) {
                swiadczenie.setOdbiorcaInstytucja(wniosek.getPodmiotGosp());
            }
        } else {
            // For a bound benefit, the context is taken from the benefit itself, not from request
            // parameters.
            decyzja = swiadczenie.getDecyzjaByIdDecyzji();
            wniosek = decyzja.getWniosek();
            osoba = swiadczenie.getOsoba();
        }
        return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/jednorazoweUA202202/formularz.jsp");
    }

    /** A new benefit must name a recipient, a person or an institution. */
    @ValidationMethod(when = ValidationState.NO_ERRORS, on = "zapisz")
    public void walidujOdbiorce(ValidationErrors errors) {
        // This runs only when the field checks found no errors, and only for an unsaved benefit.
        // Both fields get the error, so it shows beside either choice.
        if (swiadczenie.getIdSwiadczenia() == null && swiadczenie.getOdbiorca() == null && swiadczenie.getOdbiorcaInstytucja() == null) {
            errors.add("swiadczenie.odbiorca", new LocalizableError("validation.required.valueNotPresent"));
            errors.add("swiadczenie.odbiorcaInstytucja", new LocalizableError("validation.required.valueNotPresent"));
        }
    }

    /**
     * A new benefit gets its decision filled from the application, approved today, and the user
     * goes on to the decision's template; an existing one is merged and the user goes back to the
     * page the form was opened from.
     */
    public Resolution zapisz() {
        // A null id marks a new benefit. This branch relies on decyzja, wniosek and osoba being
        // bound from the form.
        if (swiadczenie.getIdSwiadczenia() == null) {
            // The date of taking the decision is the application date, while the approval date
            // below is today.
            decyzja.setDataPodjecia(wniosek.getData());
            decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
            decyzja.setPodmiotOdbiorcaDecyzji(wniosek.getPodmiotGosp());
            decyzja.setPracownik(zalogowanyPracownik());
            decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
            decyzja.setWniosek(wniosek);
            decyzja.setZatwierdzona(Dates.from(LocalDate.now()));
            // The benefit is linked to the decision before saving, and the redirect reads the
            // decision's id only after the save.
            swiadczenie.setDecyzjaByIdDecyzji(decyzja);
            swiadczenie.setOsoba(osoba);
            swiadczenieBezdecyzyjneService.zapisz(swiadczenie, getAktualnyPracownik());
            return new RedirectResolution(EdycjaWzorcaDecyzjiActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
        }
        // The merged instance is kept because the steps below and the redirect use it.
        swiadczenie = swiadczenieBezdecyzyjneService.scal(swiadczenie, getAktualnyPracownik());
        // This runs after the merge so that schedules are cut to the period as saved.
        harmonogramService.usunPozaOkresemSwiadczenia(swiadczenie);
        switch (zrodlo) {
            case PODGLAD_PRZYZNANIA:
                return new RedirectResolution(PrzyznaniaActionBean.class, "pokaz")
                        .addParameter("wniosek", swiadczenie.getDecyzjaByIdDecyzji().getWniosek().getIdWniosku());
            // LISTA_SWIADCZEN and any other value go to the benefit's dispatch screen.
            case LISTA_SWIADCZEN:
            default:
                return new RedirectResolution(SwiadczenieDispatchActionBean.class, "pokaz")
                        .addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
        }
    }

    /**
     * The first non-archived granting decision already on the application, or else a new unsaved
     * one of type _UKR_2022.
     */
    private Decyzja nowaFikcyjnaDecyzja() {
        // The first matching decision in the order the service returns is reused. A further
        // benefit on the same application then joins that decision instead of adding a new one.
        List<Decyzja> decyzjeNaWniosek = decyzjaService.findByWniosekId(wniosek.getIdWniosku()).stream()
                .filter(d -> d.getArchiwum() != Archiwum.ARCHIWALNE)
                .filter(d -> d.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA)
                .collect(Collectors.toList());
        if (!decyzjeNaWniosek.isEmpty()) {
            return decyzjeNaWniosek.get(0);
        }
        // The new decision is not saved here; zapisz fills it in and saves it with the benefit.
        Decyzja nowa = new Decyzja();
        nowa.setTypDecyzji(Decyzja.TypDecyzji._UKR_2022);
        return nowa;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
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

    public Zrodlo getZrodlo() {
        return zrodlo;
    }

    public void setZrodlo(Zrodlo zrodlo) {
        this.zrodlo = zrodlo;
    }

    /** Where the form was opened from. */
    public enum Zrodlo {
        LISTA_SWIADCZEN,
        PODGLAD_PRZYZNANIA
    }
}
