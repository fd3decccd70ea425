package pl.ixranix.pomost.action.wnioski.ukr202202;

import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toList;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.JednorazowePieniezneUA202202ActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekOsoba;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.WniosekOsobaService;
import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.util.Komparatory;

/**
 * Stripes action bean that shows the benefits granted on a wniosek and starts adding a new one.
 * Prototype scope gives each request its own instance.
 */
@Component
@Scope("prototype")
public class PrzyznaniaActionBean extends MainActionBean {

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private WniosekOsobaService wniosekOsobaService;

    private Osoba klient;

    private Osoba osoba;

    private Wniosek wniosek;

    public Resolution pokaz() {

        klient = wniosek.getOsobaByIdOsoby();

        return new ForwardResolution("/jsp/wniosek/ukr202202/przyznanie.jsp");
    }

    public Resolution udostepnijPesel() {

        return new RedirectResolution("/klient.do")
                .addParameter("reqCode", "udostepnijOsobeByDaneOsoby")
                .addParameter("idOsoby", osoba.getIdOsoby())
                .addParameter("byCo", "PESEL");
    }

    /**
     * Runs only for dodaj, after field validation. It stops early when wniosek or osoba is
     * missing, because both are used below.
     */
    @ValidationMethod(on="dodaj", when=ValidationState.NO_ERRORS)
    public void walidujDodaj(ValidationErrors errors) {

        if (wniosek==null) {

            errors.add("wniosek", new LocalizableError("validation.required.valueNotPresent"));
        }

        if (osoba==null) {

            errors.add("osoba", new LocalizableError("validation.required.valueNotPresent"));
        }

        if (!errors.isEmpty()) {

            return;
        }

        List<Decyzja> decyzjeNaWniosek = decyzjaService.findByWniosekId(wniosek.getIdWniosku());

        // Only ARCHIWALNE decisions are skipped here. Any other archive state counts, unlike the
        // AKTUALNE-only filter used on the card list.
        List<Decyzja> decyzjeInneNizPrzyznajace = decyzjeNaWniosek
                .stream()
                    .filter((Decyzja d) -> d.getRodzaj()!=Decyzja.KodRodzaju.PRZYZNAJACA)
                    .filter((Decyzja d) -> d.getArchiwum()!=Archiwum.ARCHIWALNE)
                    .collect(toList());

        if (!decyzjeInneNizPrzyznajace.isEmpty()) {

            errors.add("wniosek", new SimpleError("Na wskazany wniosek zostały wydane decyzje inne niż przyznające!"));
        }

        List<Decyzja> decyzjePrzyznajace = decyzjeNaWniosek
                .stream()
                    .filter((Decyzja d) -> d.getRodzaj()==Decyzja.KodRodzaju.PRZYZNAJACA)
                    .filter((Decyzja d) -> d.getArchiwum()!=Archiwum.ARCHIWALNE)
                    .collect(toList());

        if (!decyzjePrzyznajace.isEmpty()) {

            // Every granting decision found is checked for approval.
            if (decyzjePrzyznajace.stream().anyMatch((Decyzja d) -> d.getZatwierdzona()!=null)) {

                errors.add("wniosek", new SimpleError("Na wskazany wniosek zatwierdzono już przyznanie pomocy! Jeśli chcesz przyznać\u00a0dodatkową pomoc, odznacz zatwierdzenie w świadczeniach bezdecyzyjnych Klienta."));
            }
        }
    }

    public Resolution dodaj() {

        // The zrodlo parameter tells the target form where it was opened from.
        return new RedirectResolution(JednorazowePieniezneUA202202ActionBean.class, "formularz").addParameter("wniosek", wniosek.getIdWniosku()).addParameter("osoba", osoba.getIdOsoby()).addParameter("zrodlo", JednorazowePieniezneUA202202ActionBean.Zrodlo.PODGLAD_PRZYZNANIA);
    }

    /**
     * Maps idOsoby to idSwiadczenia over decisions that are not archived. For a person with
     * several benefits, the last one met wins.
     */
    public Map<Integer, Integer> swiadczeniaPrzyznane() {

        Map<Integer, Integer> swiadczeniaPrzyznane = new HashMap<>();

        decyzjaService.findByWniosekId(wniosek.getIdWniosku()).stream().filter(d -> d.getArchiwum() != Archiwum.ARCHIWALNE).flatMap(d -> d.getSwiadczeniaByIdDecyzji().stream()).forEach(s -> {

            Integer poprzedni = swiadczeniaPrzyznane.put(s.getOsoba().getIdOsoby(), s.getIdSwiadczenia());

        });

        return swiadczeniaPrzyznane;
    }

    public LocalDate dataOdKiedyObowiazujeUstawa() {

        return LocalDate.of(2022, 2, 24);
    }

    public List<Osoba> listaOsob() {

        // Sorted by name in alphanumeric order, with id as the tie-breaker. There is no date key,
        // unlike the card list.
        return wniosekOsobaService.znajdzDlaWniosku(wniosek).stream().map(WniosekOsoba::getOsoba).sorted(comparing(Osoba::getNazwiskoImie, Komparatory.ALPHANUM_COMPARATOR).thenComparing(Osoba::getIdOsoby)).collect(toList());
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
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
}
