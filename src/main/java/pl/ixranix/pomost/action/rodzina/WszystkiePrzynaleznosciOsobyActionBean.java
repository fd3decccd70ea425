package pl.ixranix.pomost.action.rodzina;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.rodzina.sklad.HistoriaOsobyWalidator;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;

/**
 * Prototype scope gives each request its own bean, so fields such as czlonkostwa hold that
 * request's membership list only.
 */
@Component
@Scope("prototype")
public class WszystkiePrzynaleznosciOsobyActionBean extends MainActionBean {
    
    @Autowired private RodzinaService rodzinaService;
    @Autowired private KlientRodzinaService klientRodzinaService;
    
    private Osoba osoba;
    private Rodzina rodzinaZKtorejWywolanoFunkcje;
    private Integer idToRemove;
    private List<RodzinaWSkladzieOsoby> czlonkostwa = new ArrayList<>();
    
    /**
     * Form row for one membership entry; id is a position assigned here, not a database key, and
     * is what usun matches against idToRemove.
     */
    public static class RodzinaWSkladzieOsoby {

        private Integer id;
        private OsobaRodzina wpis;

        public RodzinaWSkladzieOsoby() {
        }

        public RodzinaWSkladzieOsoby(OsobaRodzina wpis) {
            this.wpis = wpis;
        }

        public RodzinaWSkladzieOsoby(OsobaRodzina wpis, Integer id) {
            this.wpis = wpis;
            this.id = id;
        }
        
        public pl.ixranix.pomost.orm.OsobaRodzina getWpis() {
            return wpis;
        }

        public void setWpis(pl.ixranix.pomost.orm.OsobaRodzina osr) {
            this.wpis = osr;
        }
        
        /**
         * Hash and equality use only the entry's family, person, type, role, kinship and
         * household, never id, so two rows with the same values count as equal.
         */
        @Override
        public int hashCode() {
            OsobaRodzina wpis = getWpis();
            return Objects.hash(wpis.getRodzina(), wpis.getOsoba(), wpis.getTyp(), wpis.getRolaWRodzinie(),
                    wpis.getPokrewienstwo(), wpis.getGospodarstwo());
        }

        /**
         * Role and kinship are compared with ==, so they match only when both entries hold the
         * same instance or both are null.
         */
        @Override
        public boolean equals(Object inne) {
            if (inne instanceof RodzinaWSkladzieOsoby) {
                OsobaRodzina wpis1 = getWpis();
                OsobaRodzina wpis2 = ((RodzinaWSkladzieOsoby) inne).getWpis();
                return Objects.equals(wpis1.getRodzina(), wpis2.getRodzina())
                    && Objects.equals(wpis1.getOsoba(), wpis2.getOsoba())
                    && Objects.equals(wpis1.getTyp(), wpis2.getTyp())
                    && wpis1.getRolaWRodzinie() == wpis2.getRolaWRodzinie()
                    && wpis1.getPokrewienstwo() == wpis2.getPokrewienstwo()
                    && Objects.equals(wpis1.getGospodarstwo(), wpis2.getGospodarstwo());
            }
            return false;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(getClass()).add("wpis", getWpis()).toString();
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
    
    /**
     * Numbers rows 1, 2, 3 in start-date order; an entry with no start date sorts as if it began
     * on 1900-01-01, so it comes first.
     */
    public Resolution formularz() {
        czlonkostwa = new ArrayList<>();
        List<OsobaRodzina> osrySorted = osoba.getOsobaRodzinas().stream().sorted(OsrComparator).collect(Collectors.toList());
        Integer i = 0;
        for (OsobaRodzina osr : osrySorted) {
            czlonkostwa.add(new RodzinaWSkladzieOsoby(osr, ++i));
        }
        return new ForwardResolution("/jsp/rodzina/historiaPrzynaleznosciOsoby.jsp");
    }
    
    /**
     * Runs after binding and validation for zapisz and dodaj, before the handler, so the bound
     * entries are passed to odlacz before any handler touches them.
     */
    @After(stages = LifecycleStage.BindingAndValidation, on = {"zapisz","dodaj"})
    public void odepnij(){
        List<OsobaRodzina> osry = czlonkostwa.stream().map(RodzinaWSkladzieOsoby::getWpis).collect(Collectors.toList());
        klientRodzinaService.odlacz(osry);
    }   
    
    /**
     * A new row starts the day after the latest end date, so every existing row must have an end
     * date before another can be added.
     */
    @ValidationMethod(on = "dodaj")
    public void walidujPrzedDodaniemNowego(ValidationErrors errors){
        int i = 0;
        for (RodzinaWSkladzieOsoby rwso : czlonkostwa){
            if (rwso.getWpis().getPrzynaleznoscDo() == null){
                // The field name is built with the row index so the error shows next to the
                // matching form field, for example czlonkostwa[2].wpis.przynaleznoscDo.
                errors.add("czlonkostwa[${status.index}].wpis.przynaleznoscDo".replace("${status.index}", String.valueOf(i)), 
                        new SimpleError("Pole data do nie może być puste jeśli chcesz dodać nowy wpis!"));
            }
            i++;
        }
    }
    
    @ValidationMethod(on = {"zapisz", "dodaj"})
    public void walidujPola(ValidationErrors errors) {
        int i = 0;
        for (RodzinaWSkladzieOsoby rwso : czlonkostwa) {
            if (rwso.getWpis().getRodzina() == null){
                errors.add("czlonkostwa[${status.index}].wpis.rodzina".replace("${status.index}", String.valueOf(i)), 
                        new SimpleError("Pole rodzina nie może być puste!"));
            }
            if (rwso.getWpis().getTypOsoby() == null) {
                errors.add("czlonkostwa[${status.index}].wpis.typ".replace("${status.index}", String.valueOf(i)), 
                        new SimpleError("Pole typ nie może być puste!"));
            }
            if (rwso.getWpis().getRolaWRodzinie() == null) {
                errors.add("czlonkostwa[${status.index}].wpis.kodRoliWRodzinie".replace("${status.index}", String.valueOf(i)), 
                        new SimpleError("Pole kodRoliWRodzinie nie może być puste!"));
            }
            if (rwso.getWpis().getPokrewienstwo() == null) {
                errors.add("czlonkostwa[${status.index}].wpis.kodPokrewienstwa".replace("${status.index}", String.valueOf(i)), 
                        new SimpleError("Pole kodPokrewienstwa nie może być puste!"));
            }
            i++;
        }
    }
    
    @ValidationMethod(on = {"zapisz", "dodaj"})
    public void waliduj(ValidationErrors errors) {
        HistoriaOsobyWalidator walidator = new HistoriaOsobyWalidator();
        List<OsobaRodzina> osry = czlonkostwa.stream().map(RodzinaWSkladzieOsoby::getWpis).collect(Collectors.toList());
        for (String e: walidator.validate(osry)) {
            errors.addGlobalError(new SimpleError(e));
        }        
    }
    
    public Resolution usun() {
        // Throws if no row has the requested id; the entry is removed through the service and then
        // from the list shown in the form.
        RodzinaWSkladzieOsoby rwso = czlonkostwa.stream().filter(ro -> ro.getId().equals(idToRemove)).findFirst().get();
        klientRodzinaService.remove(rwso.getWpis());
        czlonkostwa.remove(rwso);
        return new ForwardResolution("/jsp/rodzina/historiaPrzynaleznosciOsoby.jsp");
    }
    
    public Resolution dodaj() {
        OsobaRodzina wpis = new OsobaRodzina();
        wpis.setOsoba(osoba);
        // The start date is the latest end date plus one day; for example, a latest end of
        // 2020-03-31 gives 2020-04-01. With no rows it falls back to today, giving tomorrow.
        LocalDate najnowszaDataDo = LocalDates.from(
          czlonkostwa.stream().map(RodzinaWSkladzieOsoby::getWpis).map(OsobaRodzina::getPrzynaleznoscDo).max((d1,d2)->d1.compareTo(d2)).orElse(Dates.from(LocalDate.now())));
        wpis.setPrzynaleznoscOd(Dates.from(najnowszaDataDo.plusDays(1L)));

        // The new id is the largest id plus one, so ids stay unique after removals. With no rows
        // the first id is 1.
        Integer id = czlonkostwa.stream().map(RodzinaWSkladzieOsoby::getId).max((i1,i2)->i1.compareTo(i2)).orElse(0)+1;
        czlonkostwa.add(new RodzinaWSkladzieOsoby(wpis, id));
        return new ForwardResolution("/jsp/rodzina/historiaPrzynaleznosciOsoby.jsp");
    }
    
    public Resolution zapisz() {
        klientRodzinaService.zapisz(czlonkostwa.stream().map(RodzinaWSkladzieOsoby::getWpis).collect(Collectors.toList()));
        // Redirects to the family panel for the family the person belongs to today, with today as
        // the reporting date.
        return new RedirectResolution(PanelRodzinyActionBean.class, "listaOsob")
                .addParameter("rodzina", rodzinaService.findByKlient(osoba, LocalDate.now()))
                .addParameter("stanNaDzien", LocalDate.now());
    }

    /**
     * Families in start-date order of the rows, each listed once at its first occurrence.
     */
    public List<Rodzina> rodzinyZCzlonkostw() {
        return czlonkostwa.stream().map(RodzinaWSkladzieOsoby::getWpis).sorted(OsrComparator).map(OsobaRodzina::getRodzina).distinct().collect(Collectors.toList());
    }

    /**
     * Orders by start date only; a missing start date counts as 1900-01-01, so such entries sort
     * before any dated one.
     */
    private Comparator<OsobaRodzina> OsrComparator = (o1, o2) -> {
        LocalDate d1 = MoreObjects
                .firstNonNull(LocalDates.fromNullable(o1.getPrzynaleznoscOd()), 
                LocalDate.of(1900, 1, 1));
        LocalDate d2 = MoreObjects
                .firstNonNull(LocalDates.fromNullable(o2.getPrzynaleznoscOd()), 
                LocalDate.of(1900, 1, 1));
        return d1.compareTo(d2);
    };
    
    public OsobaRodzina.Typ[] typyOsobWRodzinie(){
        return OsobaRodzina.Typ.values();
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }
    
    public List<RodzinaWSkladzieOsoby> getCzlonkostwa() {
        return czlonkostwa;
    }

    public void setCzlonkostwa(List<RodzinaWSkladzieOsoby> czlonkostwa) {
        this.czlonkostwa = czlonkostwa;
    }

    public Rodzina getRodzinaZKtorejWywolanoFunkcje() {
        return rodzinaZKtorejWywolanoFunkcje;
    }

    public void setRodzinaZKtorejWywolanoFunkcje(Rodzina rodzinaZKtorejWywolanoFunkcje) {
        this.rodzinaZKtorejWywolanoFunkcje = rodzinaZKtorejWywolanoFunkcje;
    }

    public Integer getIdToRemove() {
        return idToRemove;
    }

    public void setIdToRemove(Integer idToRemove) {
        this.idToRemove = idToRemove;
    }
    
    
    
}
