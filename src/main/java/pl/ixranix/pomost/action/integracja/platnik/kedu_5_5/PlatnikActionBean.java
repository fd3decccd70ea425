package pl.ixranix.pomost.action.integracja.platnik.kedu_5_5;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.MoreFiles;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.temporal.TemporalAdjusters;
import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.zus.kedu_5_5.PlatnikService;
import pl.ixranix.pomost.zus.model.DanePlatnika;
import pl.ixranix.pomost.zus.model.Parametry;
import pl.ixranix.pomost.zus.model.Poziom;
import pl.ixranix.pomost.zus.model.Ubezpieczenie;
import pl.zus._2022.kedu_5_5.KEDU;
import pl.zus._2022.kedu_5_5.ObjectFactory;

/**
 * Stripes action bean that builds a KEDU 5.5 payer document, writes it as XML under the payer
 * repository directory and shows it back. Prototype scope gives each request its own instance, so
 * the fields hold per-request state.
 */
@Component
@Scope("prototype")
public class PlatnikActionBean extends MainActionBean {

    @Autowired
    private PlatnikService platnikService;

    @Autowired
    private Repozytorium repozytorium;

    private final JAXBContext jaxbContext;

    private final ObjectFactory factory;

    private boolean pominW;

    private boolean pominZa;

    private Path sciezka;

    @ValidateNestedProperties({
            @Validate(field = "numerRaportuRCA", required = true, on = "generuj"),
            @Validate(field = "rokRCA", required = true, on = "generuj"),
            @Validate(field = "miesiacRCA", required = true, on = "generuj"),
            @Validate(field = "danePlatnika.nazwaSkrocona", required = true, maxlength = 31, on = "generuj"),
            @Validate(field = "danePlatnika.nip", required = true, on = "generuj"),
            @Validate(field = "danePlatnika.regon", required = true, on = "generuj")
    })
    private Parametry parametry;

    public PlatnikActionBean() {
        try {
            // Creating a JAXBContext is costly, but in a prototype bean it runs once per request.
            // A failure here is a setup error, so it is rethrown unchecked.
            jaxbContext = JAXBContext.newInstance(KEDU.class);
            factory = new ObjectFactory();
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prefills the form from the session user's payer data and the current month. It needs the
     * "DANE_OPS" session attribute, otherwise it fails with a NullPointerException.
     */
    public Resolution generowanie() {
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) context.getSession().getAttribute("DANE_OPS");
        parametry = new Parametry();
        DanePlatnika danePlatnika = new DanePlatnika();
        danePlatnika.setNip(daneUzytkownika.getNip());
        danePlatnika.setNazwaSkrocona(daneUzytkownika.getNazwaSkrocona());
        danePlatnika.setRegon(daneUzytkownika.getRegon());
        parametry.setDanePlatnika(danePlatnika);
        LocalDate dzis = LocalDate.now();
        // Default report number offered on the form; the user can change it before submitting.
        parametry.setNumerRaportuRCA("51");
        parametry.setRokRCA(Year.from(dzis));
        parametry.setMiesiacRCA(Month.from(dzis));
        parametry.setPoziom(EnumSet.of(Poziom.GMINA));
        parametry.setUbezpieczenie(EnumSet.of(Ubezpieczenie.ZDROWOTNE));
        // By default the "paid in" period is skipped and only the "paid for" period is used. Both
        // periods still get the current month so the form has dates to show.
        pominW = true;
        // For a day such as 2024-02-14 this gives 2024-02-01, and the next line gives 2024-02-29.
        parametry.setwOkresieOd(dzis.with(TemporalAdjusters.firstDayOfMonth()));
        parametry.setwOkresieDo(dzis.with(TemporalAdjusters.lastDayOfMonth()));
        pominZa = false;
        parametry.setZaOkresOd(parametry.getwOkresieOd());
        parametry.setZaOkresDo(parametry.getwOkresieDo());
        return new ForwardResolution("/jsp/platnik/kedu_5_5/generowanie.jsp");
    }

    /**
     * Runs only when field validation passed, so parametry is bound here. A null bound on either
     * side skips the check, which leaves the range open.
     */
    @ValidationMethod(on = "generuj", when = ValidationState.NO_ERRORS)
    public void walidujOkresy(ValidationErrors errors) {
        if (parametry.getwOkresieOd() != null && parametry.getwOkresieDo() != null &&
                parametry.getwOkresieOd().isAfter(parametry.getwOkresieDo())) {
            errors.add("parametry.wOkresieDo", new SimpleError("Koniec okresu nie może być wcześniejszy niż jego początek!"));
        }
        if (parametry.getZaOkresOd() != null && parametry.getZaOkresDo() != null &&
                parametry.getZaOkresOd().isAfter(parametry.getZaOkresDo())) {
            errors.add("parametry.zaOkresDo", new SimpleError("Koniec okresu nie może być wcześniejszy niż jego początek!"));
        }
    }

    @ValidationMethod(on = "generuj", when = ValidationState.NO_ERRORS)
    public void walidujPoziomy(ValidationErrors errors) {
        Set<Poziom> poziomy = parametry != null ? parametry.getPoziom() : ImmutableSet.of();
        if (poziomy.isEmpty()) {
            errors.add("parametry.poziom", new LocalizableError("validation.required.valueNotPresent"));
        }
    }

    /**
     * Applies the same range check as walidujOkresy, but a missing bound is replaced by
     * DateUtils.MIN or MAX, so a half-open range always passes. When both bounds are given and
     * reversed, the field gets a second error message.
     */
    @ValidationMethod(on = "generuj", when = ValidationState.NO_ERRORS)
    public void validateGeneruj(ValidationErrors errors) {
        LocalDate wyplaconeWOd = dataOrMin(parametry.getwOkresieOd());
        LocalDate wyplaconeWDo = dataOrMax(parametry.getwOkresieDo());
        if (wyplaconeWOd.isAfter(wyplaconeWDo)) {
            errors.add("parametry.wOkresieDo", new SimpleError("\"Data do\" powinna być nie mniejsza za \"Data od\""));
        }
        LocalDate wyplaconeZaOd = dataOrMin(parametry.getZaOkresOd());
        LocalDate wyplaconeZaDo = dataOrMax(parametry.getZaOkresDo());
        if (wyplaconeZaOd.isAfter(wyplaconeZaDo)) {
            errors.add("parametry.zaOkresDo", new SimpleError("\"Data do\" powinna być nie mniejsza za \"Data od\""));
        }
    }

    @ValidationMethod(on = "generuj", when = ValidationState.NO_ERRORS)
    public void walidujUbezpieczenia(ValidationErrors errors) {
        Set<Ubezpieczenie> ubezpieczenie = parametry != null ? parametry.getUbezpieczenie() : ImmutableSet.of();
        if (ubezpieczenie.isEmpty()) {
            errors.add("parametry.ubezpieczenie", new LocalizableError("validation.required.valueNotPresent"));
        }
    }

    /**
     * Output goes to <repository>/<today>/<today>.xml, so a second run on the same day overwrites
     * the earlier file. Only the relative path is passed on in the redirect, never the absolute
     * one.
     */
    public Resolution generuj() throws Exception {
        KEDU kedu = platnikService.generuj(parametry);
        String nazwa = LocalDate.now().toString();
        sciezka = Paths.get(nazwa, nazwa + ".xml");
        Path katalog = Paths.get(repozytorium.getPlatnikPath());
        // Creates the dated subdirectory, because the marshaller will not create missing
        // directories.
        MoreFiles.createParentDirectories(katalog.resolve(sciezka));
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // Names the namespace and XSD file in the document so that external tools can check it
        // against the schema.
        jaxbMarshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "http://www.zus.pl/2022/KEDU_5_5 kedu_5_5.xsd");
        // The KEDU root is wrapped by the ObjectFactory, which suggests the generated class has no
        // @XmlRootElement of its own.
        JAXBElement<KEDU> element = factory.createKEDU(kedu);
        jaxbMarshaller.marshal(element, katalog.resolve(sciezka).toFile());
        return new RedirectResolution(PlatnikActionBean.class, "wyswietl").addParameter("sciezka", sciezka);
    }

    /**
     * Reads the file named by the "sciezka" request parameter and hands it to the JSP as the
     * "kedu" request attribute. It passes the type to unmarshal explicitly so the root element
     * name need not match.
     */
    public Resolution wyswietl() throws Exception {
        try (InputStream input = Files.newInputStream(sciezka())) {
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            JAXBElement<KEDU> root = unmarshaller.unmarshal(new StreamSource(input), KEDU.class);
            KEDU kedu = root.getValue();
            context.setRequestAttribute("kedu", kedu);
        }
        return new ForwardResolution("/jsp/platnik/kedu_5_5/wyswietlanie.jsp");
    }

    /**
     * Resolves the client-supplied path against the repository directory. It rejects absolute
     * paths and any ".." that would lead outside it; an IllegalArgumentException ends the request.
     */
    private Path sciezka() {
        Preconditions.checkArgument(!sciezka.isAbsolute());
        Path katalog = Paths.get(repozytorium.getPlatnikPath()).normalize();
        Path plik = katalog.resolve(sciezka).normalize();
        // ścieżka nie może wychodzić poza katalog repozytorium
        Preconditions.checkArgument(plik.startsWith(katalog));
        return plik;
    }

    /**
     * Fills a missing start date with the earliest supported date, so an open start never rules
     * out a range.
     */
    private LocalDate dataOrMin(@Nullable LocalDate lDate) {
        return MoreObjects.firstNonNull(lDate, LocalDates.from(DateUtils.MIN));
    }

    private LocalDate dataOrMax(LocalDate lDate) {
        return MoreObjects.firstNonNull(lDate, LocalDates.from(DateUtils.MAX));
    }

    public Set<Poziom> poziomy() {
        return EnumSet.allOf(Poziom.class);
    }

    public Set<Ubezpieczenie> ubezpieczenia() {
        return EnumSet.allOf(Ubezpieczenie.class);
    }

    public boolean isPominW() {
        return pominW;
    }

    public void setPominW(boolean pominW) {
        this.pominW = pominW;
    }

    public boolean isPominZa() {
        return pominZa;
    }

    public void setPominZa(boolean pominZa) {
        this.pominZa = pominZa;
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
}
