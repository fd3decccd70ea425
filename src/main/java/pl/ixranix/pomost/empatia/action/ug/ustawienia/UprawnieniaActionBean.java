package pl.ixranix.pomost.empatia.action.ug.ustawienia;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.GrupaDAO;
import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Pracownik.Uprawnienie;
import pl.ixranix.pomost.util.Komparatory;

/**
 * Prototype scope gives each request its own bound uprawnienia map and filter employee.
 */
@Component
@Scope("prototype")
public class UprawnieniaActionBean extends MainActionBean {

    @Autowired
    private GrupaDAO grupaDAO;
    @Autowired
    private PracownikDAO pracownikDAO;
    private StatusOperacji status;
    public Map<Pracownik, Set<Uprawnienie>> uprawnienia;
    private Pracownik p;

    public List<Grupa> grupyUprawnien() {
        return grupaDAO.znajdzWszystko();
    }

    public List<Pracownik> pracownicy(Pracownik example) {
        return pracownikDAO.findByExample(example);
    }

    private Map<Pracownik, Set<Uprawnienie>> uprawnienia(Pracownik example) {
        // Sorted by surname, then first name, both with the alphanumeric comparator, and finally
        // by id, so namesakes stay as separate keys.
        Map<Pracownik, Set<Uprawnienie>> m = Maps.newTreeMap(
                Comparator.comparing(Pracownik::getNazwisko, Komparatory.ALPHANUM_COMPARATOR)
                .thenComparing(Pracownik::getImie, Komparatory.ALPHANUM_COMPARATOR)
                .thenComparing(Pracownik::getIdPracownika));
        for (Pracownik p : pracownicy(example)) {
            // Stores the employee's own permission set as the value, not a copy of it.
            m.put(p, p.getUprawnienia());
        }
        return m;
    }

    public List<Uprawnienie> wszystkieUprawnienia() {
        return Arrays.asList(Uprawnienie.values());
    }

    private enum StatusOperacji {
        SUKCES, BLAD
    }

    public Resolution formularz() {
        if (StatusOperacji.SUKCES == status) {
            context.getMessages().add(
                    new SimpleMessage("Poprawnie zapisano uprawnienia."));
        }
        // Rebuilt from the DAO on each display, using p as the query example, so any bound map is
        // replaced; with no filter field sent (p unbound) the empty example lists every worker.
        uprawnienia = uprawnienia(p != null ? p : new Pracownik());
        return new ForwardResolution(
                "/jsp/empatia/ug/ustawienia/uprawnienia/formularz.jsp");
    }

    public Resolution zapisz() {
        // Saves the bound map as submitted; the validation method below runs first for this event.
        pracownikService.save(uprawnienia);
        // Forwards the original request parameters along with a success flag.
        return new ForwardResolution(
                "/jsp/empatia/ug/ustawienia/uprawnienia/formularz.jsp").addParameter("sukces",
                        StatusOperacji.SUKCES).addParameters(context.getRequest().getParameterMap());
    }

    private String errorFieldName(Pracownik p, Uprawnienie u) {
        // Field key such as uprawnienia[7, OBSLUGA_ZUS] for employee id 7, so the error attaches
        // to that employee's checkbox.
        return "uprawnienia[" + p.getIdPracownika() + ", " + u + "]";
    }

    /**
     * Validation for zapisz: either ZUS decree permission requires OBSLUGA_ZUS as well.
     */
    @ValidationMethod(on = "zapisz")
    public void wad04wobecwad03() {
        for (Map.Entry<Pracownik, Set<Uprawnienie>> entry : uprawnienia.entrySet()) {
            Set<Uprawnienie> u = entry.getValue();
            // A set with autodekretacja or manual decree but without OBSLUGA_ZUS gets an error on
            // its OBSLUGA_ZUS field.
            if ((u.contains(Uprawnienie.UWZGLEDNIANY_DO_AUTODEKRETACJI_ZUS) || u.contains(Uprawnienie.UWZGLEDNIANY_DO_DEKRETACJI_RECZNEJ_ZUS)) && !u.contains(Uprawnienie.OBSLUGA_ZUS)) {
                this.context.getValidationErrors().add(
                        errorFieldName(entry.getKey(), Uprawnienie.OBSLUGA_ZUS),
                        new SimpleError("Uwzględniana osoba nie będzie mogła wykonać przydzielonych jej zadań."));
            }
        }
    }

    public StatusOperacji getStatus() {
        return status;
    }

    public void setStatus(StatusOperacji status) {
        this.status = status;
    }

    public Map<Pracownik, Set<Uprawnienie>> getUprawnienia() {
        return uprawnienia;
    }

    public void setUprawnienia(Map<Pracownik, Set<Uprawnienie>> uprawnienia) {
        this.uprawnienia = uprawnienia;
    }

    public Pracownik getP() {
        return p;
    }

    public void setP(Pracownik p) {
        this.p = p;
    }
}
