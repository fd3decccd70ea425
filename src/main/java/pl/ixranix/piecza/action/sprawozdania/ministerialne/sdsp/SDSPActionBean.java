package pl.ixranix.piecza.action.sprawozdania.ministerialne.sdsp;

import java.nio.file.Path;
import java.time.LocalDate;

import javax.xml.bind.JAXB;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.action.sprawozdania.AbstractSprawozdanieActionBean;
import pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean;
import pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115.GeneratorSDSP;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.SDSP;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * The yearly SDS-P report (the "Dobry start" programme): formularz and generuj make it for a year and store it
 * in the "sdsp" folder of the foster-care reports, where the list of reports shows it. As for
 * WRiSPZGActionBean, the report has no view, edit or validation in the program, which the user is
 * told on the list.
 */
@Component
@Scope("prototype")
public class SDSPActionBean extends AbstractSprawozdanieActionBean {

    /**
     * Qualified by bean name, so the generator injected is the one for this version of the report.
     */
    @Autowired
    @Qualifier("GeneratorSDSPv20191115")
    private GeneratorSDSP generator;

    @Autowired
    private Repozytorium repo;

    /**
     * Only generuj requires a year, and it must be 2019 or later. formularz and the other events
     * do not check it.
     */
    @Validate(required = true, on = "generuj", minvalue = 2019)
    private Integer rok;

    /** The full path of the report file, as the list sends it. */
    private String sprawozdanie;

    /** The form defaults to the year before the current one. */
    public Resolution formularz() {
        // For example, a form opened at any point in year N shows year N-1.
        rok = LocalDate.now().getYear() - 1;
        return new ForwardResolution("/jsp/piecza/sprawozdania/SDSP/formularz.jsp");
    }

    /** Generating the same year again overwrites its file. */
    public Resolution generuj() throws Exception {
        // The generation date is today's date, not a date within the report year.
        SDSP sprawozdanie = generator.generuj(rok, getAktualnyPracownik(), LocalDate.now());
        // The folder comes from the list's own enum, so the file lands where the SDSP list looks
        // for it.
        Path path = repo.sprawozdaniaPieczaPath().resolve(ListaSprawodanActionBean.RodzajListy.SDSP.getFolder());
        // This creates the folder on first use. The result is ignored, so a failure to create it
        // shows up only when the file is written.
        path.toFile().mkdirs();
        // For rok 2023 the file is "SDSP-2023.xml". Generating the same year again replaces that
        // file.
        JAXB.marshal(sprawozdanie, path.resolve("SDSP-" + rok + ".xml").toFile());
        // This redirects to the SDSP list, so refreshing the page does not generate the report
        // again.
        return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", ListaSprawodanActionBean.RodzajListy.SDSP);
    }

    @Override
    public Resolution waliduj() {
        return nieZaimplementowano("walidacji", ListaSprawodanActionBean.RodzajListy.SDSP);
    }

    @Override
    public Resolution pokaz() {
        return nieZaimplementowano("prezentacji", ListaSprawodanActionBean.RodzajListy.SDSP);
    }

    @Override
    public Resolution edytuj() {
        return nieZaimplementowano("edycji", ListaSprawodanActionBean.RodzajListy.SDSP);
    }

    public Integer getRok() {
        return rok;
    }

    public void setRok(Integer rok) {
        this.rok = rok;
    }

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }
}
