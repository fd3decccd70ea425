package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope gives each request its own bean, so the date fields are not shared.
 */
@Component
@Scope("prototype")
public class PrzeprowadzoneWywiadyActionBean extends MainActionBean {

    @Autowired
    private OZPSService ozpsService;
    private LocalDate dataOd;
    private LocalDate dataDo;
    private PrzeprowadzoneWywiadyPodsumowanie podsumowanie;

    /**
     * Defaults to the whole previous calendar year; for example, run in 2024 it gives 1 Jan to 31
     * Dec 2023.
     */
    public Resolution formularz() {
        LocalDate lastYear = LocalDate.now().minusYears(1);
        dataOd = lastYear.with(TemporalAdjusters.firstDayOfYear());
        dataDo = lastYear.with(TemporalAdjusters.lastDayOfYear());
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/przeprowadzoneWywiady/formularz.jsp");
    }

    /**
     * Uses whatever dates were bound from the request; nothing here checks that dataOd is not
     * after dataDo.
     */
    public Resolution wynik() throws IOException {
        podsumowanie = ozpsService.przeprowadzoneWywiady(dataOd, dataDo);
        return new ForwardResolution("/jsp/wyszukiwanie/ozps/przeprowadzoneWywiady/wynik.jsp");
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

    public PrzeprowadzoneWywiadyPodsumowanie getPodsumowanie() {
        return podsumowanie;
    }

    public void setPodsumowanie(PrzeprowadzoneWywiadyPodsumowanie podsumowanie) {
        this.podsumowanie = podsumowanie;
    }
}
