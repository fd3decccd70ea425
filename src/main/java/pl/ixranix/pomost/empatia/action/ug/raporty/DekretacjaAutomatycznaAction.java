package pl.ixranix.pomost.empatia.action.ug.raporty;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.ParametryWyszukiwaniaPozycji;
import pl.ixranix.pomost.empatia.orm.pi.ug.dziennik.PozycjaDziennikaUslugGrupowych;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.empatia.service.pi.ug.raporty.DecyzjaNaRaporcieService;
import pl.ixranix.pomost.empatia.service.pi.ug.raporty.RaportService;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wartosc;
import pl.ixranix.pomost.service.ParametrService;
import pl.ixranix.pomost.service.PozycjaDziennikaService;

/**
 * Prototype scope matters here because raport, typDekretacji and uwzgledniacZadekretowane are
 * bound per request onto instance fields.
 */
@Component
@Scope("prototype")
public class DekretacjaAutomatycznaAction extends MainActionBean {

    @Autowired
    private RaportService raportService;
    @Autowired
    private DecyzjaNaRaporcieService decyzjaService;
    @Autowired
    private PracownikDAO pracownikDAO;
    @Autowired
    private ParametrService parametrService;
    @Autowired
    private PozycjaDziennikaService pozycjaDziennikaService;

    private Raport raport;
    private TypDekretacji typDekretacji;
    private boolean uwzgledniacZadekretowane;

    public static enum TypDekretacji {

        NA_PODSTAWIE_RELACJI("na podstawie relacji pracownika do decyzji", "na podstawie relacji pracownika do decyzji, której dotyczy informacja od ministra, przy której przygotowaniu/zatwierdzaniu pełnił wiodącą rolę"),
        NA_PODSTAWIE_PODZIALU("na podstawie równego podziału na pracowników", "na podstawie równego podziału na pracowników posiadających uprawnienie do przyjmowania dekretacji w ramach usług grupowych z danego obszaru");

        private final String nazwaSkrocona;
        private final String nazwa;

        private TypDekretacji(String nazwaSkrocona, String nazwa) {
            this.nazwaSkrocona = nazwaSkrocona;
            this.nazwa = nazwa;
        }

        public String getNazwaSkrocona() {
            return nazwaSkrocona;
        }

        public String getNazwa() {
            return nazwa;
        }
    }

    /**
     * Runs only for the krok1 event. It takes the value with the latest getDataOd. It throws if
     * the parameter has no values, and it truncates the number to an int.
     */
    @Before(stages = LifecycleStage.BindingAndValidation, on = "krok1")
    public void ustawDniNaObsluge() {

        Parametr parametr = parametrService.findByNazwa("Ilość dni na obsługę informacji z usługi grupowej Z1 CBB");
        int dniNaObsluge = parametr.getWartosci().stream().max(Comparator.comparing(Wartosc::getDataOd)).get().getWarCalk().intValue();
        context.setRequestAttribute("dniNaObsluge", dniNaObsluge);
    }

    @DefaultHandler
    public Resolution formularz() {
        pobierzRaport();

        return new ForwardResolution("/jsp/empatia/ug/raporty/dekretacjaAutomatycznaFormularz.jsp");
    }

    /**
     * A null typDekretacji makes the switch throw. Any enum constant without a case leaves the
     * changed set empty while the positions are still shown.
     */
    public Resolution zatwierdz() {

        List<Decyzja> pozycje = pobierzPozycje();
        Set<Decyzja> zmienionePozycje = new HashSet<>();

        // The view receives every position fetched, plus the subset actually assigned, so it can
        // mark which ones changed.
        switch (typDekretacji) {
            case NA_PODSTAWIE_RELACJI:
                zmienionePozycje = dekretujNaPodstawieRelacji(pozycje);
                break;
            case NA_PODSTAWIE_PODZIALU:
                zmienionePozycje = dekretujNaPodstawiePodzialu(pozycje);
                break;
            default:
                break;
        }

        context.setRequestAttribute("pozycje", pozycje);
        context.setRequestAttribute("zmienionePozycje", zmienionePozycje);

        return new ForwardResolution("/jsp/empatia/ug/raporty/dekretacjaAutomatycznaWynik.jsp");
    }

    /**
     * Positions with no linked decision, or whose decision has no employee, are skipped and keep
     * their current status. Each assigned position is saved and then logged one at a time.
     */
    private Set<Decyzja> dekretujNaPodstawieRelacji(List<Decyzja> pozycje) {
        Set<Decyzja> zmienionePozycje = new HashSet<>();
        for (Decyzja pozycja : pozycje) {
            pl.ixranix.pomost.orm.Decyzja decyzja = pozycja.getDecyzja();
            if (decyzja != null) {
                Pracownik pracownik = decyzja.getPracownik();
                if (pracownik != null) {
                    pozycja.setObslugujacy(pracownik);
                    pozycja.setKodStatusuDekretacji("501");
                    decyzjaService.uaktualnij(pozycja);
                    zmienionePozycje.add(pozycja);
                    zapiszPozycjeDziennika(pozycja, pracownik);
                }
            }
        }

        return zmienionePozycje;
    }

    /**
     * The log entry is stamped with the server's local time at the moment of the write, not with
     * the time the action started.
     */
    private void zapiszPozycjeDziennika(Decyzja decyzja, Pracownik pracownik) {
        PozycjaDziennikaUslugGrupowych pozycja = new PozycjaDziennikaUslugGrupowych();
        pozycja.setPracownikPowiazany(pracownik);
        pozycja.setDecyzjaPowiazana(decyzja);
        pozycja.setCzas(LocalDateTime.now());
        pozycja.setTypCzynnosci(PozycjaDziennikaUslugGrupowych.TypCzynnosci.URUCHOMIENIE_DEKRETACJI_AUTOMATYCZNEJ);
        pozycjaDziennikaService.zapisz(pozycja);
    }

    /**
     * If no employee holds the permission, the cycling iterator is empty, so the loop never runs
     * and nothing is assigned. Example: 5 positions and 2 employees give A, B, A, B, A.
     */
    private Set<Decyzja> dekretujNaPodstawiePodzialu(List<Decyzja> pozycje) {
        Set<Decyzja> zmienionePozycje = new HashSet<>();
        List<Pracownik> pracownicy = pracownicyZUprawnieniem();
        Iterator<Decyzja> pozycja = pozycje.iterator();
        // pracownicy przydzielani kolejno, w kółko
        Iterator<Pracownik> pracownik = Iterables.cycle(pracownicy).iterator();

        while (pozycja.hasNext() && pracownik.hasNext()) {
            Decyzja d = pozycja.next();
            Pracownik p = pracownik.next();
            d.setObslugujacy(p);
            d.setKodStatusuDekretacji("501");
            decyzjaService.uaktualnij(d);
            zmienionePozycje.add(d);
            zapiszPozycjeDziennika(d, p);
        }

        return zmienionePozycje;
    }

    /**
     * Employees are taken from findAll(true) and filtered to those holding
     * UWZGLEDNIANY_DO_AUTODEKRETACJI_ZUS.
     */
    private List<Pracownik> pracownicyZUprawnieniem() {
        List<Pracownik> pracownicy = pracownikDAO.findAll(true);
        List<Pracownik> pracownicyZUprawnieniem = pracownicy.stream()
            .filter(p -> p.getUprawnienia().contains(Pracownik.Uprawnienie.UWZGLEDNIANY_DO_AUTODEKRETACJI_ZUS))
            .collect(Collectors.toList());
        // The shuffle makes the employee who receives the extra position vary from run to run when
        // the count does not divide evenly.
        Collections.shuffle(pracownicyZUprawnieniem);
        return pracownicyZUprawnieniem;
    }

    /**
     * With uwzgledniacZadekretowane false, the search is limited to status 502, so positions
     * already assigned are not reassigned. With it true, the search has no status filter.
     */
    private List<Decyzja> pobierzPozycje() {
        ParametryWyszukiwaniaPozycji parametry = new ParametryWyszukiwaniaPozycji();

        if (!uwzgledniacZadekretowane) {
            parametry.setStatusyDekretacji(ImmutableSet.of("502"));
        }

        return decyzjaService.findDlaRaportu(raport.getId(), parametry);
    }

    /**
     * This needs raport.id to be bound from the request. It replaces the bound stub with the
     * loaded entity.
     */
    private void pobierzRaport() {
        raport = raportService.znajdzPoId(raport.getId());
    }

    public Raport getRaport() {
        return raport;
    }

    public void setRaport(Raport raport) {
        this.raport = raport;
    }

    public TypDekretacji getTypDekretacji() {
        return typDekretacji;
    }

    public void setTypDekretacji(TypDekretacji typDekretacji) {
        this.typDekretacji = typDekretacji;
    }

    public boolean isUwzgledniacZadekretowane() {
        return uwzgledniacZadekretowane;
    }

    public void setUwzgledniacZadekretowane(boolean uwzgledniacZadekretowane) {
        this.uwzgledniacZadekretowane = uwzgledniacZadekretowane;
    }

}
