package pl.ixranix.pomost.empatia.action.ug.raporty;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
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
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wartosc;
import pl.ixranix.pomost.service.ParametrService;
import pl.ixranix.pomost.service.PozycjaDziennikaService;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Prototype scope matters because the selection, the employee and the search parameters are bound
 * onto instance fields per request.
 */
@Component
@Scope("prototype")
public class DekretacjaRecznaAction extends MainActionBean {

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
    private Pracownik pracownik;
    private Set<Integer> zaznaczonePozycje;
    /**
     * This is initialised eagerly, so krok2 searches with empty criteria even when no filter
     * fields are submitted.
     */
    private ParametryWyszukiwaniaPozycji parametry = new ParametryWyszukiwaniaPozycji();

    @Before(stages = LifecycleStage.BindingAndValidation, on = {"krok1", "krok2"})
    public void ustawStatusyDekretacji() {
        // These are unchecked casts of a servlet-context attribute. A missing attribute or one of
        // another type fails here.
        Iterable<Slowo> statusyDekretacji = (Iterable<Slowo>) context.getServletContext().getAttribute("STATUSYDEKRETACJIINFORMACJIZMONITOROWANIA");
        context.setRequestAttribute("statusyDekretacji", MapUtils.tekstyWgKodow(statusyDekretacji));
    }

    @Before(stages = LifecycleStage.BindingAndValidation, on = {"krok1", "krok2"})
    public void ustawStatusyObslugi() {
        Iterable<Slowo> statusyObslugi = (Iterable<Slowo>) context.getServletContext().getAttribute("STATUSYOBSLUGIUSLUGGRUPOWYCH");
        context.setRequestAttribute("statusyObslugi", MapUtils.tekstyWgKodow(statusyObslugi));
    }

    @Before(stages = LifecycleStage.BindingAndValidation, on = "krok1")
    public void ustawDniNaObsluge() {

        Parametr parametr = parametrService.findByNazwa("Ilość dni na obsługę informacji z usługi grupowej Z1 CBB");
        int dniNaObsluge = parametr.getWartosci().stream().max(Comparator.comparing(Wartosc::getDataOd)).get().getWarCalk().intValue();
        context.setRequestAttribute("dniNaObsluge", dniNaObsluge);
    }

    /**
     * The list is filtered to the manual-assignment permission, which is a different permission
     * from the one the automatic split uses.
     */
    @Before(stages = LifecycleStage.BindingAndValidation, on = {"krok2", "krok3"})
    public void ustawPracownikow() {
        List<Pracownik> pracownicy = pracownikDAO.findAll(true);
        List<Pracownik> pracownicyZUprawnieniem = pracownicy.stream()
            .filter(p -> p.getUprawnienia().contains(Pracownik.Uprawnienie.UWZGLEDNIANY_DO_DEKRETACJI_RECZNEJ_ZUS))
            .collect(Collectors.toList());
        context.setRequestAttribute("pracownicy", pracownicyZUprawnieniem);
    }

    @DefaultHandler
    public Resolution krok1() {
        pobierzRaport();

        return new ForwardResolution("/jsp/empatia/ug/raporty/dekretacjaRecznaKrok1.jsp");
    }

    public Resolution krok2() {
        pobierzPozycje();

        return new ForwardResolution("/jsp/empatia/ug/raporty/dekretacjaRecznaKrok2.jsp");
    }

    public Resolution krok3() {
        return new ForwardResolution("/jsp/empatia/ug/raporty/dekretacjaRecznaKrok3.jsp");
    }

    public Resolution zatwierdz() {
        uaktualnijPozycje();

        return new RedirectResolution(ListaRaportowAction.class);
    }

    /**
     * The redirect carries raport.id so the wizard restarts at krok1 for the same report.
     */
    public Resolution zatwierdzIPrzydzielKolejne() {
        uaktualnijPozycje();

        return new RedirectResolution(DekretacjaRecznaAction.class).addParameter("raport.id", raport.getId());
    }

    private void pobierzRaport() {
        raport = raportService.znajdzPoId(raport.getId());
    }

    private void pobierzPozycje() {
        List<Decyzja> pozycje = decyzjaService.findDlaRaportu(raport.getId(), parametry);

        context.setRequestAttribute("pozycje", pozycje);
    }

    /**
     * A null zaznaczonePozycje, meaning nothing was selected, throws here. Every selected id is
     * re-read from the service, so an id that does not exist fails when setObslugujacy is called
     * on it.
     */
    private void uaktualnijPozycje() {
        for (Integer id : zaznaczonePozycje) {
            Decyzja decyzja = decyzjaService.znajdzPoId(id);
            decyzja.setObslugujacy(pracownik);
            // bez wybranego pracownika pozycja wraca do stanu niezadekretowanego
            String kodStatusuDekretacji = pracownik != null ? "501" : "502";
            decyzja.setKodStatusuDekretacji(kodStatusuDekretacji);
            decyzjaService.uaktualnij(decyzja);
            // The log entry is written even when pracownik is null, so clearing an assignment is
            // logged too.
            zapiszPozycjeDziennika(decyzja, pracownik);
        }
    }

    private void zapiszPozycjeDziennika(Decyzja decyzja, Pracownik pracownik) {
        PozycjaDziennikaUslugGrupowych pozycja = new PozycjaDziennikaUslugGrupowych();
        pozycja.setPracownikPowiazany(pracownik);
        pozycja.setDecyzjaPowiazana(decyzja);
        pozycja.setCzas(LocalDateTime.now());
        pozycja.setTypCzynnosci(PozycjaDziennikaUslugGrupowych.TypCzynnosci.URUCHOMOMIENIE_DEKRETACJI_RECZNEJ);
        pozycjaDziennikaService.zapisz(pozycja);
    }

    public Raport getRaport() {
        return raport;
    }

    public void setRaport(Raport raport) {
        this.raport = raport;
    }

    public ParametryWyszukiwaniaPozycji getParametry() {
        return parametry;
    }

    public void setParametry(ParametryWyszukiwaniaPozycji parametry) {
        this.parametry = parametry;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Set<Integer> getZaznaczonePozycje() {
        return zaznaczonePozycje;
    }

    public void setZaznaczonePozycje(Set<Integer> zaznaczonePozycje) {
        this.zaznaczonePozycje = zaznaczonePozycje;
    }

}
