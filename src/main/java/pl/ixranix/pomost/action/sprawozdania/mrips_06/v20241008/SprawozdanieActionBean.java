/*
 * Creates, edits and saves MRiPS-06 reports as XML files under the report repository, and records
 * employment data for each save. generuj builds a report from the bound parametry, writes it to a
 * new dated path, and increments the user's report counter. edytuj and zapisz work on an existing
 * file: before binding for zapisz, zaladujTresc loads the stored content, request values are bound
 * onto it, and zapisz writes it back to the same path. Both generuj and zapisz also store the
 * report's employment section as a Sprawozdanie06 record for the report year.
 */
package pl.ixranix.pomost.action.sprawozdania.mrips_06.v20241008;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.InputStream;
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
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.web.config.MRiPSConfiguration;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.sprawozdania.ListaSprawozdanActionBean;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.Parametry;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20241008.GeneratorMRiPS06;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.MRiPS06;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

@Component
@Scope("prototype")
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
    @Qualifier("mrips06v20241008JaxbContext")
    private JAXBContext mripsJaxbContext;

    @Autowired
    @Qualifier("mrips06ZatrudnienieJaxbContext")
    private JAXBContext mripsZatrudnienieJaxbContext;

    private Path sciezka;

    private MRiPS06 tresc;

    private Parametry parametry;

    /**
     * The report is generated before anything is written, because both zapiszTresc and
     * zapiszZatrudnienie read tresc. The user's counter is raised only after both writes have
     * succeeded.
     */
    public Resolution generuj() throws Exception {
        ustawNowaSciezke();
        generujTresc();
        zapiszTresc(sciezka, true);
        zapiszZatrudnienie(tresc.getMetryczka().getZaOkres().getRok().getValue(), tresc.getDzial2());
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // A missing counter counts as 0, so the first report gets number 1, and a stored 4 becomes
        // 5.
        daneUzytkownika.setNumerSprawozdania((MoreObjects.firstNonNull(daneUzytkownika.getNumerSprawozdania(), 0)) + 1);
        daneUzytkownika = daneUzytkownikaService.scal(daneUzytkownika);
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    /**
     * The path is bound from the request, so it is checked against the repository before the file
     * is read for the form.
     */
    public Resolution edytuj() throws Exception {
        sprawdzSciezke(sciezka);
        Preconditions.checkArgument(Files.exists(sciezka), "Nie znaleziono określonej ścieżki: '" + sciezka + "'");
        wczytajTresc(sciezka);
        return new ForwardResolution("/jsp/sprawozdania/mrips_06/v20241008/sprawozdanie.jsp");
    }

    // Loads the stored report before request parameters are bound onto it
    @Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
    public void zaladujTresc() throws Exception {
        Path _sciezka = Paths.get(context.getRequestParameter("sciezka"));
        sprawdzSciezke(_sciezka);
        Preconditions.checkArgument(Files.exists(_sciezka), "Nie znaleziono określonej ścieżki: '" + _sciezka + "'");
        wczytajTresc(_sciezka);
    }

    /**
     * Here tresc is the stored report with the request values bound over it. The bound path is
     * checked again before the file at that path is overwritten. No ORYGINAL_ copy is written on
     * this path.
     */
    public Resolution zapisz() throws Exception {
        sprawdzSciezke(sciezka);
        zapiszTresc(sciezka, false);
        zapiszZatrudnienie(tresc.getMetryczka().getZaOkres().getRok().getValue(), tresc.getDzial2());
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    /**
     * Both paths are made absolute and normalized before comparing, so "..", as in <repo>/../x,
     * resolves outside and is rejected. The repository directory itself is also rejected, because
     * only a file inside it is allowed.
     */
    private void sprawdzSciezke(Path sciezka) {
        Preconditions.checkArgument(sciezka != null, "Nie podano ścieżki");
        Path katalog = repozytorium.sprawozdaniaPath().toAbsolutePath().normalize();
        Path plik = sciezka.toAbsolutePath().normalize();
        Preconditions.checkArgument(plik.startsWith(katalog) && !plik.equals(katalog), "Ścieżka poza repozytorium sprawozdań: '" + sciezka + "'");
    }

    private void ustawNowaSciezke() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // The file goes into a subdirectory named after today's date, as
        // <repo>/<today>/MRiPS-06_<today>_<keso>.xml. A second generation on the same day by the
        // same user resolves to the same file.
        sciezka = repozytorium.sprawozdaniaPath().resolve(LocalDate.now().toString()).resolve("MRiPS-06_" + LocalDate.now() + "_" + daneUzytkownika.getKeso() + ".xml");
    }

    private void generujTresc() throws Exception {
        tresc = generatorMRiPS06.generuj(parametry);
    }

    private void wczytajTresc(Path sciezka) throws Exception {
        // Parse without DTDs and external entities
        XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try (InputStream wejscie = Files.newInputStream(sciezka)) {
            XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(wejscie);
            // The unmarshalled root is cast to MRiPS06, so a file whose root maps to another type
            // fails with a ClassCastException.
            tresc = (MRiPS06) mripsJaxbContext.createUnmarshaller().unmarshal(reader);
        }
    }

    private void zapiszTresc(Path sciezka, boolean plusOryginal) throws Exception {
        // The dated subdirectory may not exist yet for a new report.
        Files.createDirectories(sciezka.getParent());
        Marshaller marshaller = mripsJaxbContext.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // The schema name is written as a noNamespaceSchemaLocation attribute on the root element.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "MRiPS-06_20241008.xsd");
        marshaller.marshal(tresc, sciezka.toFile());
        // Only generation writes the ORYGINAL_ sibling, so later edits through zapisz leave that
        // file with the generated content.
        if (plusOryginal) {
            Path sciezkaOryginal = sciezka.getParent().resolve("ORYGINAL_" + sciezka.getFileName());
            marshaller.marshal(tresc, sciezkaOryginal.toFile());
        }
    }

    /**
     * The employment list comes from the generator applied to tresc's Dział2. It is stored as an
     * XML string in the Sprawozdanie06 record for the given year.
     */
    private void zapiszZatrudnienie(Integer rok, Dział2 dzial2) throws JAXBException {
        Sprawozdanie06 sprawozdanie06 = new Sprawozdanie06();
        sprawozdanie06.setRok(rok);
        List<MRiPSConfiguration.Zatrudnienie> zatrudnienie = generatorMRiPS06.zatrudnienie(tresc.getDzial2());
        // A synthetic ROOT entry with zero totals wraps the generated entries under zTego, so the
        // whole list marshals as one tree.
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
        // The JAXBElement supplies the root element name Zatrudnienie in the empty namespace for
        // the ROOT entry. Unlike the report file, this output is not formatted.
        marshaller.marshal(new JAXBElement(new QName("", "Zatrudnienie"), MRiPSConfiguration.Zatrudnienie.class, zatrudnienieRoot), daneOZatrudnieniu);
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
