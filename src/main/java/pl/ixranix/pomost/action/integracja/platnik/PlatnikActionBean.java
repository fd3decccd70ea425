package pl.ixranix.pomost.action.integracja.platnik;

import com.google.common.base.Preconditions;
import com.google.common.collect.ContiguousSet;
import com.google.common.io.MoreFiles;
import com.google.common.net.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.zus.PlatnikService;
import pl.ixranix.pomost.zus.model.DanePlatnika;
import pl.ixranix.pomost.zus.model.Kontekst;
import pl.ixranix.pomost.zus.model.Parametry;
import pl.zus._2016.kedu_4_3.KEDU;
import pl.zus._2016.kedu_4_3.ObjectFactory;

/**
 * Generates the KEDU 4.3 XML document, stores it under the repository directory and displays,
 * downloads or deletes it. The file is addressed by a path relative to that directory.
 */
public class PlatnikActionBean extends MainActionBean {

    @Autowired
    private PlatnikService platnikService;
    @Autowired
    private Repozytorium repozytorium;
    private final JAXBContext jaxbContext;
    private final ObjectFactory factory;
    private Path sciezka;
    @ValidateNestedProperties({
        @Validate(field = "dataHarmanogramu", required = true, on="generuj"),
        @Validate(field = "eksportSkladek", required = true, on="generuj"),
        @Validate(field = "danePlatnika.nip", required = true, on="generuj"),
        @Validate(field = "danePlatnika.regon", required = true, on="generuj"),
        @Validate(field = "danePlatnika.nazwaSkrocona", required = true, maxlength = 31, on="generuj"),})
    private Parametry parametry;
    @Validate(required = true, on = "generuj")
    private Year rok;
    @Validate(required = true, on = "generuj")
    private Month miesiac;
    @Validate(required = true, on = "generuj")
    private LocalDate listaOd;
    @Validate(required = true, on = "generuj")
    private LocalDate listaDo;

    public PlatnikActionBean() {
        try {
            this.jaxbContext = JAXBContext.newInstance(KEDU.class);
            this.factory = new ObjectFactory();
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs before binding, so the request parameters override these defaults. The payer data comes
     * from the "DANE_OPS" session attribute, which must be present.
     */
    @Before(stages = LifecycleStage.BindingAndValidation, on = {"generowanie", "generuj"})
    public void ustawDane() {
        this.parametry = new Parametry();
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) context.getSession().getAttribute("DANE_OPS");
        DanePlatnika danePlatnika = new DanePlatnika();
        danePlatnika.setNip(daneUzytkownika.getNip());
        danePlatnika.setNazwaSkrocona(daneUzytkownika.getNazwaSkrocona());
        danePlatnika.setRegon(daneUzytkownika.getRegon());
        this.parametry.setDanePlatnika(danePlatnika);
        LocalDate dzis = LocalDate.now();
        this.rok = Year.from(dzis);
        this.miesiac = Month.from(dzis);
        // By default the list period covers the whole current month.
        this.listaOd = dzis.with(TemporalAdjusters.firstDayOfMonth());
        this.listaDo = dzis.with(TemporalAdjusters.lastDayOfMonth());
    }

    public Resolution generowanie() {
        this.ustawDane();

        return new ForwardResolution("/jsp/platnik/generowanie.jsp");
    }
    
    public Resolution generuj() throws Exception {
        // Both ends are included; validateGeneruj has already rejected listaOd after listaDo.
        ContiguousSet<LocalDate> okresListy = ExtraContiguousSets.closed(listaOd, listaDo);
        YearMonth rokMesiac = rok.atMonth(miesiac);
        LocalDate dzis = LocalDate.now();
        Kontekst kontekst = this.kontekst(dzis);

        KEDU kedu = this.platnikService.generuj(okresListy, rokMesiac, parametry, kontekst);

        // The name is the ISO date, so a second generation on the same day overwrites the same
        // file.
        String nazwa = dzis.toString();

        // Stored relative so that it can be passed as a request parameter and checked again by
        // sciezka().
        this.sciezka = Paths.get(nazwa, nazwa + ".xml");

        Path katalog = Paths.get(repozytorium.getPlatnikPath());

        // Creates the per-day subdirectory before marshalling into it.
        MoreFiles.createParentDirectories(katalog.resolve(sciezka));

        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.setProperty("jaxb.schemaLocation", "http://www.zus.pl/2016/KEDU_4_3 kedu_4_3.xsd");
        JAXBElement<KEDU> element = this.factory.createKEDU(kedu);
        jaxbMarshaller.marshal(element, katalog.resolve(sciezka).toFile());

        return new RedirectResolution(PlatnikActionBean.class, "wyswietl").addParameter("sciezka", sciezka);
    }

    @ValidationMethod(on = "generuj")
    public void validateGeneruj(ValidationErrors errors) {
        if (this.listaOd.isAfter(this.listaDo)) {
            errors.add("listaDo", new SimpleError("\"Data listy do\" powinna być nie mniejsza za \"Data listy od\""));
        }
    }

    public Resolution wyswietl() throws Exception {
        // Always goes through sciezka(), which rejects a client-supplied path that leaves the
        // repository directory.
        try (InputStream input = Files.newInputStream(this.sciezka())) {
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            JAXBElement<KEDU> root = unmarshaller.unmarshal(new StreamSource(input), KEDU.class);
            KEDU kedu = root.getValue();
            this.context.setRequestAttribute("kedu", kedu);
            this.context.setRequestAttribute("sciezka", this.sciezka);
        }

        return new ForwardResolution("/jsp/platnik/wyswietlanie.jsp");
    }
    
    public Resolution usun() throws Exception{
        Files.deleteIfExists(sciezka());
        
        return new RedirectResolution(PlatnikListaActionBean.class);
    }

    /**
     * Stripes streams and closes the input stream; it is not closed here.
     */
    public StreamingResolution pobierzXML() throws IOException {
        return new StreamingResolution(MediaType.XML_UTF_8.toString(), Files.newInputStream(this.sciezka()))
            .setFilename(this.sciezka.getFileName().toString());
    }

    private Kontekst kontekst(LocalDate dzis) {
        Kontekst kontekst = new Kontekst();
        kontekst.setDzis(dzis);
        return kontekst;
    }

    /**
     * Resolves the client-controlled relative path against the repository directory. An absolute
     * path is rejected, because resolve would return it unchanged. After normalize, any "..",
     * including in the middle of the path, must still leave the file under the directory.
     */
    private Path sciezka() {
        Preconditions.checkArgument(!this.sciezka.isAbsolute());
        Path katalog = Paths.get(repozytorium.getPlatnikPath());
        Path plik = katalog.resolve(this.sciezka).normalize();
        // the requested file must stay inside the repository directory
        Preconditions.checkArgument(plik.startsWith(katalog.normalize()));

        return plik;
    }

    public Path getSciezka() {
        return sciezka;
    }

    public void setSciezka(Path sciezka) {
        this.sciezka = sciezka;
    }

    public Parametry getParametry() {
        return parametry;
    }

    public void setParametry(Parametry parametry) {
        this.parametry = parametry;
    }

    public LocalDate getListaOd() {
        return listaOd;
    }

    public void setListaOd(LocalDate listaOd) {
        this.listaOd = listaOd;
    }

    public LocalDate getListaDo() {
        return listaDo;
    }

    public void setListaDo(LocalDate listaDo) {
        this.listaDo = listaDo;
    }

    public Year getRok() {
        return rok;
    }

    public void setRok(Year rok) {
        this.rok = rok;
    }

    public Month getMiesiac() {
        return miesiac;
    }

    public void setMiesiac(Month miesiac) {
        this.miesiac = miesiac;
    }
}
