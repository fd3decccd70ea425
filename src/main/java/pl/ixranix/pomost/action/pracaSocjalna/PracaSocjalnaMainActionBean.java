package pl.ixranix.pomost.action.pracaSocjalna;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.collect.Tree;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.trees.PraceSocjalne;
import pl.ixranix.pomost.util.trees.Slowa;

abstract class PracaSocjalnaMainActionBean extends MainActionBean {

    @Autowired
    protected SlowoService slowoService;

    /**
     * These rules run only for the zapisz event, so the nowa event can open a form that is still
     * empty.
     */
    @ValidateNestedProperties({
            @Validate(field = "dataPracySocjalnej", required = true, on = "zapisz"),
            @Validate(field = "kodRodzajuPs", required = true, on = "zapisz"),
            @Validate(field = "osoba", required = true, on = "zapisz")
                    })
    protected PracaSocjalna pracaSocjalna;

    /**
     * Starts as an empty list rather than null, so the service still gets a list when the request
     * sends no codes.
     */
    protected List<String> zaznaczoneKody = new ArrayList<>();

    public Tree<Slowo> drzewoRodzajuSwiadczeniaPracySocjalnej() {
        final List<Slowo> rodzajePracySocjalnej = slowa("Kod rodzaju swiadczenia praca socjalna");
        return PraceSocjalne.rodzaje(rodzajePracySocjalnej, getAktualneDaneUzytkownikaByLoggedPrac(), grupaAktualnegoPracownika());
    }

    public Tree<Slowo> drzewoFormPracy() {
        final List<Slowo> formyPracySocjalnej = slowa("KOD Formy Pracy Socjalnej");
        return Slowa.drzewo(formyPracySocjalnej);
    }


    /**
     * The worker already assigned to the record is passed along by identifier, or null when there
     * is no record or worker, together with the branch of the logged-in worker.
     */
    public List<Pracownik> pracownicy() {
        // This assumes someone is logged in; a null worker would fail on getFilia.
        final Pracownik pracownik = getAktualnyPracownik();
        Integer idPracownikaZPracyS = ( pracaSocjalna != null && pracaSocjalna.getPracownik()!=null ) ? pracaSocjalna.getPracownik().getIdPracownika() : null;
        return pracownikService.findAktualne(idPracownikaZPracyS, pracownik.getFilia());
    }

    public Map<String, String> kodyWynikuPracySocjalnej() {
        return MapUtils.tekstyWgKodow(slowa("KOD Wyniku Pracy Socjalnej"));
    }

    public Map<String, String> kodyFormyPracySocjalnej() {
        return MapUtils.tekstyWgKodow(slowa("KOD Formy Pracy Socjalnej"));
    }

    /**
     * The dictionary names must match the stored names exactly, including the abbreviated one
     * below.
     */
    public Map<String, String> kodyRodzajuPracySocjalnej(){
        return MapUtils.tekstyWgKodow(slowa("KOD Rodzaju Pracy Socjalnej"));
    }

    public Map<String, String> kodyPowoduPrzyznaniaPracySocjalnej() {
        return MapUtils.tekstyWgKodow(slowa("KOD Powodu Przyznania Pracy Socj"));
    }

    /**
     * Each call goes to the service again, so a dictionary used by several methods is fetched once
     * per call.
     */
    private List<Slowo> slowa(String nazwaSlownika) {
        return slowoService.findSlowaBySlownik(nazwaSlownika);
    }

    public PracaSocjalna getPracaSocjalna() {
        return pracaSocjalna;
    }

    public void setPracaSocjalna(PracaSocjalna pracaSocjalna) {
        this.pracaSocjalna = pracaSocjalna;
    }

    public List<String> getZaznaczoneKody() {
        return zaznaczoneKody;
    }

    public void setZaznaczoneKody(List<String> zaznaczoneKody) {
        this.zaznaczoneKody = zaznaczoneKody;
    }
}
