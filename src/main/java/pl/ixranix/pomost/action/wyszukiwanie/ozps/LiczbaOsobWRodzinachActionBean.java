package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.wyszukiwanie.WyszukiwanieMainActionBean;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;

/**
 * Prototype scope keeps the dates and zestaw of one request apart from other requests.
 */
@Component
@Scope("prototype")
public class LiczbaOsobWRodzinachActionBean extends WyszukiwanieMainActionBean {

    @Autowired
    private OsobaRodzinaDAO osobaRodzinaDAO;

    @Validate(
            required = true,
            on = "wynik")
    private LocalDate dataOd;

    @Validate(
            required = true,
            on = "wynik")
    private LocalDate dataDo;

    private ZestawDanychSprawozdawczych zestaw;

    public Resolution formularz() {
        // The default range runs from 1 January to today, for example 2024-01-01 to 2024-05-10.
        dataDo = LocalDate.now();
        dataOd = LocalDate.now().withDayOfYear(1);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyWRodzinach/formularz.jsp");
    }

    /**
     * Runs only when the required dates are valid, so a missing zestaw is reported as a separate
     * error.
     */
    @ValidationMethod(
            on = "wynik",
            when = ValidationState.NO_ERRORS)
    public void walidujWynik(ValidationErrors errors) {
        if (zestaw == null) {
            errors.add("zestaw", new LocalizableError("validation.required.valueNotPresent"));
        }
    }

    public Resolution wynik() {
        // Only CZLONEK and KLIENT entries are counted; other relation types are left out.
        final Set<OsobaRodzina.Typ> wybraneTypy = Sets.newHashSet(OsobaRodzina.Typ.CZLONEK, OsobaRodzina.Typ.KLIENT);
        // The null argument is passed through unchanged and its meaning belongs to the DAO.
        osoby = osobaRodzinaDAO.listaOsobWRodzinach(dataOd, dataDo, zestaw, wybraneTypy, null);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyWRodzinach/wynik.jsp");
    }

    @Override
    public Resolution restoreForm() throws ClassNotFoundException, IOException {
        // This search is never stored, so restoring always fails; getStoredForm returns null for
        // the same reason.
        throw new IllegalAccessError("Nieobsługiwana akcja!");
    }

    @Override
    public String getOpisGenerowania() {
        // zestaw is not null here only on the wynik path, after walidujWynik has checked it.
        return "Liczba osób w rodzinach dla zestawu " + zestaw.getId() + " w okresie od " + dataOd + " do " + dataDo;
    }

    @Override
    public byte[] getStoredForm() throws IOException {
    	return null;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }

    public ZestawDanychSprawozdawczych getZestaw() {
        return zestaw;
    }

    public void setZestaw(ZestawDanychSprawozdawczych zestaw) {
        this.zestaw = zestaw;
    }

}
