package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.wyszukiwanie.WyszukiwanieMainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope gives each request its own bean, so the form held in parametry is never shared
 * between users.
 */
@Component
@Scope("prototype")
public class DlugotrwaleKorzystajacyActionBean extends WyszukiwanieMainActionBean {

    @Autowired
    private OZPSService ozpsService;
    private DlugotrwaleKorzystajacyForm parametry;

    public Resolution formularz() {
        // Every field is filled here, so the form page opens with a complete set of defaults.
        parametry = new DlugotrwaleKorzystajacyForm();
        // Domyślnie !!
        parametry.setIleKorzystaOd(18);
        parametry.setIleKorzystaDo(36);
        parametry.setLiczbaMiesiecyWsteczAleBezZnakuMinus(36);
        // The last day of the previous calendar year; for example, a call made on 2024-05-10 gives
        // 2023-12-31.
        parametry.setNaDzien(LocalDate.now().minusYears(1).with(TemporalAdjusters.lastDayOfYear()));
        // NOT_IN means the listed benefit codes are excluded from the search, not the only codes
        // searched.
        parametry.setKodySwiadczenTyp(TypListy.NOT_IN);
        parametry.setKodySwiadczen(
                ImmutableList.of(
                        Swiadczenie.Kod.CELOWY_11,
                        Swiadczenie.Kod.SK_ZDR_01, Swiadczenie.Kod.SK_ZDR_02, Swiadczenie.Kod.SK_ZDR_03,
                        Swiadczenie.Kod.SK_ZDR_04, Swiadczenie.Kod.SK_ZDR_05, Swiadczenie.Kod.SK_ZDR_06,
                        Swiadczenie.Kod.WYNAGR_OPIEKUN,
                        Swiadczenie.Kod.SK_EME_01,
                        Swiadczenie.Kod.DPS_01,
                        Swiadczenie.Kod.POBYT_07,
                        Swiadczenie.Kod.CUDZO_SCHR, Swiadczenie.Kod.CUDZO_POSILEK, Swiadczenie.Kod.CUDZO_UBRANIE,
                        Swiadczenie.Kod.CUDZO_CEL));

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/dlugotrwaleKorzystajacy/formularz.jsp");
    }

    public Resolution wynik() throws IOException {
        // The service reads only parametry; osoby stays unset, which matches getOsoby returning
        // null.
        rodziny = ozpsService.rodzinyDlugotrwaleKorzystajace(parametry);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/dlugotrwaleKorzystajacy/wynik.jsp");
    }

    public DlugotrwaleKorzystajacyForm getParametry() {
        return parametry;
    }

    public void setParametry(DlugotrwaleKorzystajacyForm parametry) {
        this.parametry = parametry;
    }

    @Override
    public List<Rodzina> getRodziny() {
        return rodziny;
    }

    @Override
    public void setRodziny(List<Rodzina> rodziny) {
        this.rodziny = rodziny;
    }

    /**
     * This search produces families only, so there is no list of people to return.
     */
    @Override
    public List<Osoba> getOsoby() {
        return null;
    }

    @Override
    public String getOpisGenerowania() {
        // Throws NullPointerException if called before parametry has been set by formularz,
        // restoreForm or request binding.
        return "RDK wygenerowane na dzie\u0144 :" + parametry.getNaDzien() + " wygenerowane: " + LocalDateTime.now();
    }

    @Override
    public Resolution restoreForm() throws ClassNotFoundException, IOException {
        final DlugotrwaleKorzystajacyForm form = new DlugotrwaleKorzystajacyForm();
        // The fresh instance is used only to call deserializuj; the result replaces it with the
        // stored copy.
        parametry = form.deserializuj(restoreZestaw.getStoredForm());

        return new ForwardResolution("/jsp/wyszukiwanie/ozps/dlugotrwaleKorzystajacy/formularz.jsp");
    }

    @Override
    public byte[] getStoredForm() throws IOException {
        // The bytes returned here are what restoreForm later reads back through restoreZestaw.
        return parametry.serializuj();
    }

}
