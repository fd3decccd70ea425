package pl.ixranix.pzgm.action.wrispz;

import com.google.common.collect.ContiguousSet;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Polrocze;
import pl.ixranix.piecza.action.sprawozdania.AbstractSprawozdanieActionBean;
import pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WRiSPZG;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pzgm.service.wrispz.GeneratorWRiSPZG;

/**
 * Prototype scope, like the list bean, so rok, numerPolrocza, zaDzien and the other fields belong
 * to a single request.
 */
@Component
@Scope("prototype")
public class WRiSPZGActionBean extends AbstractSprawozdanieActionBean {

    @Autowired
    private GeneratorWRiSPZG generator;
    @Autowired
    private Repozytorium repo;
    /**
     * Years before 2020 are rejected only when generating, which matches the start of the lata()
     * range.
     */
    @Validate(required = true, on = "generuj", minvalue = 2020)
    private Integer rok;
    /**
     * Half-year number: 1 or 2.
     */
    @Validate(required = true, on = "generuj", minvalue = 1, maxvalue = 2)
    private Integer numerPolrocza;
    @Validate(required = true, on = "generuj")
    private LocalDate zaDzien;
    private Pracownik pracownik;
    private String sprawozdanie;

    /**
     * Years offered in the form, from 2020 through next year inclusive; in 2024 this gives 2020 to
     * 2025.
     */
    public List<Integer> lata() {
        return ContiguousSet.closed(2020, LocalDate.now().getYear() + 1).asList();
    }

    /**
     * The form defaults to the half-year before today; for a date in March 2024 that is expected
     * to be the second half of 2023.
     */
    public Resolution formularz() {
        pracownik = getAktualnyPracownik();
        Polrocze poprzednie = Polrocze.from(LocalDate.now()).poprzednie();
        rok = poprzednie.getRok();
        numerPolrocza = poprzednie.getNumer();
        zaDzien = LocalDate.now();
        return new ForwardResolution("/jsp/piecza/sprawozdania/WRiSPZG/formularz.jsp");
    }

    /**
     * The file name comes from Polrocze.toString, so generating the same half-year again writes to
     * the same path and overwrites the earlier file.
     */
    public Resolution generuj() throws Exception {
        Polrocze polrocze = Polrocze.of(rok, numerPolrocza);
        String nazwa = "WRiSPZ-G-" + polrocze + ".xml";
        WRiSPZG sprawozdanie = generator.generuj(getAktualnyPracownik(), zaDzien, polrocze);
        Path path = repo.sprawozdanieWRiSPZGPath().resolve(nazwa);
        JAXBContext jaxbContext = JAXBContext.newInstance(WRiSPZG.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        // Points the XML at the schema file name without a namespace; the name matches the
        // v20160219 model class.
        marshaller.setProperty("jaxb.noNamespaceSchemaLocation", "WRiSPZ-G_20160219.xsd");
        // Writes the file directly into the repository folder, and the list view then shows it.
        marshaller.marshal(sprawozdanie, path.toFile());
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    @Override
    public Resolution waliduj() {
        context.getMessages().add(new SimpleMessage("Dla tego typu sprawozdania nie zaimplementowano funkcji walidacji"));
        return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", ListaSprawodanActionBean.RodzajListy.WRISPZG).flash(this);
    }

    @Override
    public Resolution pokaz() throws Exception {
        context.getMessages().add(new SimpleMessage("Dla tego typu sprawozdania nie zaimplementowano funkcji prezentacji"));
        return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", ListaSprawodanActionBean.RodzajListy.WRISPZG).flash(this);
    }

    @Override
    public Resolution edytuj() throws Exception {
        context.getMessages().add(new SimpleMessage("Dla tego typu sprawozdania nie zaimplementowano funkcji edycji"));
        return new RedirectResolution(ListaSprawodanActionBean.class, "lista").addParameter("rodzaj", ListaSprawodanActionBean.RodzajListy.WRISPZG).flash(this);
    }

    public List<Pracownik> pracownicy() {
        return pracownikService.findAktualne();
    }

    public Repozytorium getRepo() {
        return repo;
    }

    public void setRepo(Repozytorium repo) {
        this.repo = repo;
    }

    public Integer getRok() {
        return rok;
    }

    public void setRok(Integer rok) {
        this.rok = rok;
    }

    public Integer getNumerPolrocza() {
        return numerPolrocza;
    }

    public void setNumerPolrocza(Integer numerPolrocza) {
        this.numerPolrocza = numerPolrocza;
    }

    public LocalDate getZaDzien() {
        return zaDzien;
    }

    public void setZaDzien(LocalDate zaDzien) {
        this.zaDzien = zaDzien;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }
}
