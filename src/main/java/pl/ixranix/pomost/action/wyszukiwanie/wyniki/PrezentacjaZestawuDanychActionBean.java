package pl.ixranix.pomost.action.wyszukiwanie.wyniki;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.ZestawDanychSprawozdawczychDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.wyszukiwanie.OsobaDoSprawozdania;
import pl.ixranix.pomost.orm.wyszukiwanie.RodzinaDoSprawozdania;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope gives each request a new instance, because Stripes binds request parameters into
 * these fields and they must not leak between requests.
 */
@Component
@Scope("prototype")
public class PrezentacjaZestawuDanychActionBean extends MainActionBean {

    @Autowired
    private ZestawDanychSprawozdawczychDAO zestawDanychSprawozdawczychDAO;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private OZPSService ozpsService;

    
    @Validate(required = true, on = "zmienOpis")
    private String nowyOpis;
    private LocalDate naDzien;
    /**
     * When saving from SQL, both a description and the SQL text are required.
     */
    @ValidateNestedProperties({
            @Validate(on = "zestawZSQLWynik", field = "opis", required = true),
            @Validate(on = "zestawZSQLWynik", field = "sql", required = true)
    })
    private ZestawDanychSprawozdawczych zestaw;
    private OsobaDoSprawozdania ods;
    private RodzinaDoSprawozdania rds;
    
    private List<ZestawDanychSprawozdawczych> zaznaczoneZestawy = new ArrayList<>();

    public Resolution pokaz() {
        // When no date is given, today is used, and it is passed on to the page.
        if (naDzien == null)
            naDzien = LocalDate.now();

        // The current description is copied into nowyOpis so that the rename form opens with the
        // existing text.
        nowyOpis = zestaw.getOpis();

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/wyniki/prezentacjaZestawu.jsp")
                .addParameter("naDzien", naDzien);
    }
    
    public Resolution usun() {
        ozpsService.usun(zestaw);
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "lista");
    }
    
    public Resolution usunOsobe() {
        // The owning set is read from the entry before it is removed, so the redirect can return
        // to that set's view.
        this.zestaw = ods.getZestaw();
        ozpsService.usunOsobe(ods);
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId());
    }
    
    public Resolution usunRodzine() {
        // The owning set is read before removal for the same reason as in usunOsobe.
        this.zestaw = rds.getZestaw();
        ozpsService.usunRodzine(rds);
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId());
    }
    
    public Resolution lista() {
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/wyniki/listaZestawow.jsp");
    }

    
    @ValidationMethod(on = "zmienOpis")
    public void walidujNazweZestawu(ValidationErrors errors) {
        // nowyOpis is never null here, because required=true on zmienOpis is checked first.
        // Descriptions longer than 250 characters are rejected.
        if (nowyOpis.length() > 250)
            errors.add("nowyOpis", new SimpleError("za długa nazwa"));
    }
    
    public Resolution zmienOpis() {
        ozpsService.uaktualnijOpis(zestaw, nowyOpis);
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId());
    }

    public Resolution zestawZSqlForm() {
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/wyniki/zestawZSqlForm.jsp");
    }

    public Resolution zestawZSQLWynik() {
        zestaw.setCzas(LocalDateTime.now());
        
        //TODO a co, jak zestaw zawiera jednocześnie zmienne {o.*} i {r.*} ???
        if (zestaw.getSql().contains("{o.*}")) {
            // The default description is applied only when the submitted one is null or empty; a
            // user-given description is kept.
            if (Strings.isNullOrEmpty(zestaw.getOpis()))
                zestaw.setOpis("Lista osób");
            ozpsService.zapisz(zestaw, null, ozpsService.osobyFromSql(zestaw.getSql()));
        }
        else if (zestaw.getSql().contains("{r.*}")) {
            if (Strings.isNullOrEmpty(zestaw.getOpis()))
                zestaw.setOpis("Lista rodzin");
            ozpsService.zapisz(zestaw, ozpsService.rodzinyFromSql(zestaw.getSql()), null);
        }
        else {
            // Nothing is saved on this path. flash(this) keeps the message alive across the
            // redirect to the list.
            context.getMessages().add(new SimpleMessage("Nie wykorzystano zmiennej {o.*} ani {r.*}! Nie zapisano zestawu danych"));
            return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "lista").flash(this);
        }
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId());
    }

    /**
     * This guarantees at least one selected set. Without it, iloczynZestawow would leave both
     * result sets null, and both descriptions would be just the bare prefix.
     */
    @ValidationMethod(on = {"sumaZestawow", "iloczynZestawow"})
    public void zwalidujCzyKtosCosWOgoleZaznaczyl(ValidationErrors errors) {
        if (zaznaczoneZestawy.isEmpty())
            errors.add("zaznaczoneZestawy", new LocalizableError("validation.required.valueNotPresent"));
    }
    
    public Resolution sumaZestawow() {
        ZestawDanychSprawozdawczych z = new ZestawDanychSprawozdawczych();
        z.setCzas(LocalDateTime.now());
        
        List<String> opisyZestawow = zaznaczoneZestawy.stream().map(ZestawDanychSprawozdawczych::getOpis).collect(Collectors.toList());
        // Descriptions are joined in selection order, for example "SUMA: A, B".
        z.setOpis("SUMA: " + Joiner.on(", ").join(opisyZestawow));

        // distinct() removes persons present in several sets, keeping the order of first
        // appearance.
        List<Osoba> osoby = zaznaczoneZestawy.stream()
                .map(ZestawDanychSprawozdawczych::getOsoby)
                .flatMap(Collection::stream)
                .map(OsobaDoSprawozdania::getOsoba)
                .distinct()
                .collect(Collectors.toList());

        List<Rodzina> rodziny = zaznaczoneZestawy.stream()
                .map(ZestawDanychSprawozdawczych::getRodziny)
                .flatMap(Collection::stream)
                .map(RodzinaDoSprawozdania::getRodzina)
                .distinct()
                .collect(Collectors.toList());
                
        ozpsService.zapisz(z, rodziny, osoby);
        // The id is read only after zapisz, because the new object gets no id in this method.
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", z.getId());
    }
    
    public Resolution iloczynZestawow() {
        ZestawDanychSprawozdawczych z = new ZestawDanychSprawozdawczych();
        z.setCzas(LocalDateTime.now());
        
        List<String> opisyZestawow = zaznaczoneZestawy.stream().map(ZestawDanychSprawozdawczych::getOpis).collect(Collectors.toList());
        // The description lists the selected sets in selection order, for example "ILOCZYN: A, B".
        z.setOpis("ILOCZYN: " + Joiner.on(", ").join(opisyZestawow));

        Set<Osoba> iloczynOsob = null;
        Set<Rodzina> iloczynRodzin = null;

        // The first selected set seeds each result set and every later set intersects with it. For
        // example, persons {A,B,C}, then {B,C,D}, then {C} leave {C}. A first set with null
        // persons or families seeds an empty set, so that result stays empty.
        for (ZestawDanychSprawozdawczych zestaw : zaznaczoneZestawy) {
            if (iloczynOsob == null) {
                if (zestaw.getOsoby() != null) {
                    iloczynOsob = new HashSet<>();
                    iloczynOsob.addAll(zestaw.getOsoby().stream()
                            .map(OsobaDoSprawozdania::getOsoba)
                            .collect(Collectors.toSet()));
                } else
                    iloczynOsob = new HashSet<>();
            } else {                
                Set<Osoba> osoby = zestaw.getOsoby().stream()
                    .map(OsobaDoSprawozdania::getOsoba)
                    .collect(Collectors.toSet());
                // Sets.intersection returns a live view over both operands, so chained views build
                // up until the copy into lists before saving takes a snapshot.
                iloczynOsob = Sets.intersection(iloczynOsob, osoby);
            }
            
            if (iloczynRodzin == null) {
                if (zestaw.getRodziny() != null) {
                    iloczynRodzin = new HashSet<>();
                    iloczynRodzin.addAll(zestaw.getRodziny().stream()
                            .map(RodzinaDoSprawozdania::getRodzina)
                            .collect(Collectors.toSet()));
                } else
                    iloczynRodzin = new HashSet<>();
            } else {
                Set<Rodzina> rodziny = zestaw.getRodziny().stream()
                    .map(RodzinaDoSprawozdania::getRodzina)
                    .collect(Collectors.toSet());
                iloczynRodzin = Sets.intersection(iloczynRodzin, rodziny);
            }
        }

        ozpsService.zapisz(z, Lists.newArrayList(iloczynRodzin), Lists.newArrayList(iloczynOsob));
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", z.getId());
    }
    
    public Resolution osobyToRodziny() {
        // A set is used because several persons can resolve to the same family, which must be
        // stored once.
        Set<Rodzina> rodziny = new HashSet<>();
        for (OsobaDoSprawozdania o : zestaw.getOsoby())
            //TODO na dzisiaj? na dzień, którego to danych dotyczył?
            rodziny.add(rodzinaService.findByKlient(o.getOsoba(), naDzien));

        // The set keeps its existing persons and gains the families found for them on naDzien.
        ozpsService.zapisz(zestaw, Lists.newArrayList(rodziny), zestaw.getOsoby().stream()
                .map(OsobaDoSprawozdania::getOsoba)
                .collect(Collectors.toList()));
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId());
    }

    public Resolution rodzinyToOsoby() {
        // A set is used so that a person belonging to several of the families is added once.
        Set<Osoba> osoby = new HashSet<>();
        for (RodzinaDoSprawozdania r : zestaw.getRodziny()) {
            List<OsobaRodzina> czlonkostwa = klientRodzinaService.findNaDzien(r.getRodzina(), naDzien);
            // Only the head of the family and other members are taken; every other role is
            // skipped.
            for (OsobaRodzina czlonkostwo : czlonkostwa)
                if (czlonkostwo.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY
                        || czlonkostwo.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.INNY_CZLONEK)
                    osoby.add(czlonkostwo.getOsoba());
        }
        // The set keeps its existing families and gains the persons found for them on naDzien.
        ozpsService.zapisz(zestaw, zestaw.getRodziny().stream()
                .map(RodzinaDoSprawozdania::getRodzina)
                .collect(Collectors.toList()), Lists.newArrayList(osoby));
        return new RedirectResolution(PrezentacjaZestawuDanychActionBean.class, "pokaz").addParameter("zestaw", zestaw.getId());
    }

    public List<ZestawDanychSprawozdawczych> zestawyDanych() {
        return zestawDanychSprawozdawczychDAO.znajdzWszystko();
    }

    public String getNowyOpis() {
        return nowyOpis;
    }

    public void setNowyOpis(String nowyOpis) {
        this.nowyOpis = nowyOpis;
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    public OsobaDoSprawozdania getOds() {
        return ods;
    }

    public void setOds(OsobaDoSprawozdania ods) {
        this.ods = ods;
    }

    public RodzinaDoSprawozdania getRds() {
        return rds;
    }

    public void setRds(RodzinaDoSprawozdania rds) {
        this.rds = rds;
    }

    public ZestawDanychSprawozdawczych getZestaw() {
        return zestaw;
    }

    public void setZestaw(ZestawDanychSprawozdawczych zestaw) {
        this.zestaw = zestaw;
    }

    public List<ZestawDanychSprawozdawczych> getZaznaczoneZestawy() {
        return zaznaczoneZestawy;
    }

    public void setZaznaczoneZestawy(List<ZestawDanychSprawozdawczych> zaznaczoneZestawy) {
        this.zaznaczoneZestawy = zaznaczoneZestawy;
    }
}
