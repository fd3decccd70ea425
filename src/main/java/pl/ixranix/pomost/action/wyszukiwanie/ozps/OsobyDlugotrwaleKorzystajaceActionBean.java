package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.wyszukiwanie.WyszukiwanieMainActionBean;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope gives each request its own parametry.
 */
@Component
@Scope("prototype")
public class OsobyDlugotrwaleKorzystajaceActionBean extends WyszukiwanieMainActionBean {

    @Autowired
    private OZPSService ozpsService;
    private OsobyDlugotrwaleKorzystajaceForm parametry;

    @Override
    public Resolution restoreForm() throws ClassNotFoundException, IOException {
        parametry = new OsobyDlugotrwaleKorzystajaceForm();
        // deserializuj returns a new object; the first instance only serves to make that call.
        parametry = parametry.deserializuj(restoreZestaw.getStoredForm());

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyDlugotrwaleKorzystajace/formularz.jsp");
    }

    public Resolution formularz() {
        parametry = new OsobyDlugotrwaleKorzystajaceForm();
        // The defaults are 3 years back, 18 months of use, and a reference date of 31 December of
        // the previous year.
        parametry.setLiczbaLatWstecz(3);
        parametry.setNaDzien(LocalDate.now().minusYears(1).with(TemporalAdjusters.lastDayOfYear()));
        parametry.setLiczbaMiesiecyKorzystania(18);
        // kodySwPs comes from the base class; the list is used as is and is not copied.
        parametry.setKodySwiadczen(kodySwPs);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyDlugotrwaleKorzystajace/formularz.jsp");
    }

    public Resolution wynik() {
        osoby = ozpsService.osobyDlugotrwaleKorzystajace(parametry);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyDlugotrwaleKorzystajace/wynik.jsp");
    }

    @Override
    public String getOpisGenerowania() {
        // Throws NullPointerException if parametry is unset.
        return "ODK na dzie\u0144 " + parametry.getNaDzien() + " liczba lat wstecz: " + parametry.getLiczbaLatWstecz();
    }

    @Override
    public byte[] getStoredForm() throws IOException {
        return parametry.serializuj();
    }

    public OsobyDlugotrwaleKorzystajaceForm getParametry() {
        return parametry;
    }

    public void setParametry(OsobyDlugotrwaleKorzystajaceForm parametry) {
        this.parametry = parametry;
    }

}
