package pl.ixranix.pomost.action.pracaSocjalna;

import java.io.IOException;
import java.time.LocalDate;

import net.sourceforge.stripes.action.FileBean;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.service.PracaSocjalnaService;

@Component
@Scope("prototype")
public class NowaPracaSocjalnaActionBean extends PracaSocjalnaMainActionBean {

    @Autowired
    private PracaSocjalnaService pracaSocjalnaService;
    private FileBean zalacznik;

    private Osoba osoba;

    /**
     * This field hides the protected pracaSocjalna in the superclass, and the getter and setter
     * are overridden to use it, so the nested validation declared there applies to this instance.
     */
    private PracaSocjalna pracaSocjalna = new PracaSocjalna();

    public Resolution nowa() {
        // The person comes from the request through setOsoba; it may be null if no person was
        // passed.
        pracaSocjalna.setOsoba(osoba);
        pracaSocjalna.setPracownik(getAktualnyPracownik());
        pracaSocjalna.setDataPracySocjalnej(pl.ixranix.common.time.Dates.from(LocalDate.now()));
        return new ForwardResolution("/jsp/pracaSocjalna/formularz.jsp");
    }

    /**
     * The redirect reads the identifier from pracaSocjalna after saving, so the service call must
     * run first for the identifier to be set.
     */
    public Resolution zapisz() throws IOException {
        // zalacznik stays null when no file was uploaded.
        pracaSocjalnaService.zapisz(pracaSocjalna, zaznaczoneKody, getAktualnyPracownik(), zalacznik);
        return new RedirectResolution(PracaSocjalnaActionBean.class, "pokaz").addParameter("pracaSocjalna", pracaSocjalna.getIdPracySocjalnej());
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    @Override
    public PracaSocjalna getPracaSocjalna() {
        return pracaSocjalna;
    }

    @Override
    public void setPracaSocjalna(PracaSocjalna pracaSocjalna) {
        this.pracaSocjalna = pracaSocjalna;
    }

    public FileBean getZalacznik() {
        return zalacznik;
    }

    public void setZalacznik(FileBean zalacznik) {
        this.zalacznik = zalacznik;
    }
}
