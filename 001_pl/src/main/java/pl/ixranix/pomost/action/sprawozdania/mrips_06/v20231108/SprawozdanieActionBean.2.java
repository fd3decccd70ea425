package pl.ixranix.pomost.action.sprawozdania.mrips_06.v20231108;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.web.config.MRiPSConfiguration;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.sprawozdania.ListaSprawozdanActionBean;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.Parametry;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20231108.GeneratorMRiPS06;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dziau1422;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.MRiPS06;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

@Component
@Scope(scopeName = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class SprawozdanieActionBean extends MainActionBean {

    @Autowired
    private GeneratorMRiPS06 generatorMRiPS06;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private Sprawozdanie06Service sprawozdanie06Service;
    @Autowired
    private Repozytorium repozytorium;
    @Autowired
    @Qualifier("mrips06v20231108JaxbContext")
    private JAXBContext mripsJaxbContext;
    @Autowired
    @Qualifier("mrips06ZatrudnienieJaxbContext")
    private JAXBContext mripsZatrudnienieJaxbContext;
    private Path sciezka;

    /**
     * The file is written before the employment data and the counter, so a failed write leaves the
     * report number unchanged.
     */
    public Resolution generuj() throws Exception {
        ustawNowaSciezke();
        generujTresc();
        zapiszTresc(sciezka, true);
        zapiszZatrudnienie(tresc.getMetryczka().getZaOkres().getRok().getValue(), tresc.getDzial2());
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // A missing counter counts as 0, so the first generated report stores 1.
        daneUzytkownika.setNumerSprawozdania(MoreObjects.firstNonNull(daneUzytkownika.getNumerSprawozdania(), 0) + 1);
        daneUzytkownika = daneUzytkownikaService.scal(daneUzytkownika);
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    public Resolution edytuj() throws Exception {
        sprawdzSciezke(sciezka);
        Preconditions.checkArgument(Files.exists(sciezka), "Nie znaleziono określonej ścieżki: '" + sciezka + "'");
        wczytajTresc(sciezka);
        return new ForwardResolution("/jsp/sprawozdania/mrips_06/v20231108/sprawozdanie.jsp");
    }

    /**
     * Runs before binding on "zapisz", so the saved file is loaded into tresc first and the
     * submitted form fields are then bound over it. The raw request parameter is read because
     * binding has not yet set the sciezka field.
     */
    @Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
    public void zaladujTresc() throws Exception {
        Path _sciezka = Paths.get(context.getRequestParameter("sciezka"));
        sprawdzSciezke(_sciezka);
        Preconditions.checkArgument(Files.exists(_sciezka), "Nie znaleziono określonej ścieżki: '" + _sciezka + "'");
        wczytajTresc(_sciezka);
    }

    public Resolution zapisz() throws Exception {
        sprawdzSciezke(sciezka);
        zapiszTresc(sciezka, false);
        zapiszZatrudnienie(tresc.getMetryczka().getZaOkres().getRok().getValue(), tresc.getDzial2());
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    /**
     * Example: on 2024-03-15 with keso K the path is <repo>/2024-03-15/MRiPS-06_2024-03-15_K.xml.
     * Generating again on the same day overwrites that file.
     */
    private void ustawNowaSciezke() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        sciezka = repozytorium.sprawozdaniaPath()
                .resolve(LocalDate.now().toString())
                .resolve("MRiPS-06_" + LocalDate.now() + "_" + daneUzytkownika.getKeso() + ".xml");
    }

    /**
     * Accepts only a path strictly inside the reports directory. Both sides are made absolute and
     * normalized first, so "../" segments cannot climb out. Path.startsWith compares whole name
     * elements, so "/repo-x" does not match "/repo". The directory itself is rejected.
     */
    private void sprawdzSciezke(Path sciezka) {
        Preconditions.checkArgument(sciezka != null, "Nie określono ścieżki");
        Path katalog = repozytorium.sprawozdaniaPath().toAbsolutePath().normalize();
        Path plik = sciezka.toAbsolutePath().normalize();
        Preconditions.checkArgument(plik.startsWith(katalog) && !plik.equals(katalog),
                "Nieprawidłowa ścieżka: '" + sciezka + "'");
    }

    private void generujTresc() throws Exception {
        tresc = generatorMRiPS06.generuj(parametry);
    }

    private void wczytajTresc(Path sciezka) throws Exception {
        tresc = (MRiPS06) mripsJaxbContext.createUnmarshaller().unmarshal(sciezka.toFile());
    }

    private void zapiszTresc(Path sciezka, boolean plusOryginal) throws Exception {
        // The per-day folder may not exist yet. The call does nothing if it already does.
        Files.createDirectories(sciezka.getParent());
        Marshaller marshaller = mripsJaxbContext.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // Writes a no-namespace schema location attribute naming this version's XSD into the file.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "MRiPS-06_20231108.xsd");
        marshaller.marshal(tresc, sciezka.toFile());
        // Only generation writes the ORYGINAL_ copy next to the report, so later saves leave it
        // holding the generated content.
        if (plusOryginal) {
            Path sciezkaOryginal = sciezka.getParent().resolve("ORYGINAL_" + sciezka.getFileName());
            marshaller.marshal(tresc, sciezkaOryginal.toFile());
        }
    }

    private void zapiszZatrudnienie(Integer rok, Dziau1422 dzial2) throws JAXBException {
        // Stores the report year with the employment data serialized as XML text.
        Sprawozdanie06 sprawozdanie06 = new Sprawozdanie06();
        sprawozdanie06.setRok(rok);
        List<MRiPSConfiguration.Zatrudnienie> zatrudnienie = generatorMRiPS06.zatrudnienie(tresc.getDzial2());
        // The "ROOT" entry with zero totals is a wrapper that carries the generated list, so it
        // marshals as one element.
        MRiPSConfiguration.Zatrudnienie zatrudnienieRoot = MRiPSConfiguration.Zatrudnienie.builder()
                .ogolem(0)
                .pelneEtaty(BigDecimal.ZERO)
                .pozycja("ROOT")
                .zTego(MRiPSConfiguration.Zatrudnienie.ZTego.builder()
                        .zatrudnienie(zatrudnienie)
                        .build())
                .build();
        StringWriter daneOZatrudnieniu = new StringWriter();
        Marshaller marshaller = mripsZatrudnienieJaxbContext.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        // The JAXBElement supplies the element name "Zatrudnienie" in no namespace.
        marshaller.marshal(
                new JAXBElement<>(
                        new QName("", "Zatrudnienie"),
                        MRiPSConfiguration.Zatrudnienie.class,
                        zatrudnienieRoot), daneOZatrudnieniu);
        sprawozdanie06.setZatrudnienie(daneOZatrudnieniu.toString());
        sprawozdanie06 = sprawozdanie06Service.scal(sprawozdanie06);
    }

    public Path getSciezka() {
        return sciezka;
    }

    public void setSciezka(Path sciezka) {
        this.sciezka = sciezka;
    }

    public MRiPS06 getTresc() {
        return tresc;
    }

    public void setTresc(MRiPS06 tresc) {
        this.tresc = tresc;
    }

    public Parametry getParametry() {
        return parametry;
    }

    public void setParametry(Parametry parametry) {
        this.parametry = parametry;
    }
}
