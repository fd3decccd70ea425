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
 * Prototype scope keeps each request's parametry separate.
 */
@Component
@Scope("prototype")
public class OsobyZaprzestajaceKorzystaniaActionBean extends WyszukiwanieMainActionBean {

    @Autowired
    private OZPSService ozpsService;
    private OsobyZaprzestajaceKorzystaniaForm parametry;

    public Resolution formularz() {
        parametry = new OsobyZaprzestajaceKorzystaniaForm();
        parametry.setKodySwiadczen(kodySwPs);
        // The use period defaults to the whole year two years back, for example 2022-01-01 to
        // 2022-12-31 when run in 2024.
        parametry.setDataKorzystaniaOd(LocalDate.now().minusYears(2).with(TemporalAdjusters.firstDayOfYear()));
        parametry.setDataKorzystaniaDo(LocalDate.now().minusYears(2).with(TemporalAdjusters.lastDayOfYear()));
        // The non-use period defaults to the whole previous year, for example 2023-01-01 to
        // 2023-12-31, so it follows right after the use period.
        parametry.setDataNieKorzystaniaOd(LocalDate.now().minusYears(1).with(TemporalAdjusters.firstDayOfYear()));
        parametry.setDataNieKorzystaniaDo(LocalDate.now().minusYears(1).with(TemporalAdjusters.lastDayOfYear()));
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyZaprzestajaceKorzystania/formularz.jsp");
    }

    public Resolution wynik() {
        osoby = ozpsService.osobyKtoreZaprzestaly(parametry);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyZaprzestajaceKorzystania/wynik.jsp");
    }

    @Override
    public Resolution restoreForm() throws ClassNotFoundException, IOException {
        parametry = new OsobyZaprzestajaceKorzystaniaForm();
        // Replaces the placeholder with the deserialized copy restored from the saved search.
        parametry = parametry.deserializuj(restoreZestaw.getStoredForm());
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/osobyZaprzestajaceKorzystania/formularz.jsp");
    }

    @Override
    public String getOpisGenerowania() {
        // Only the non-use period appears in the description; the use period is not shown.
        return "osoby które zaprzestały korzystania: " + parametry.getDataNieKorzystaniaOd() + " - " + parametry.getDataNieKorzystaniaDo();
    }

    @Override
    public byte[] getStoredForm() throws IOException {
        return parametry.serializuj();
    }

    public OsobyZaprzestajaceKorzystaniaForm getParametry() {
        return parametry;
    }

    public void setParametry(OsobyZaprzestajaceKorzystaniaForm parametry) {
        this.parametry = parametry;
    }

}
