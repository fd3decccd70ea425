package pl.ixranix.pomost.empatia.action.ug.sprawozdania;

import static java.util.stream.Collectors.toList;
import static pl.ixranix.pomost.orm.Pracownik.Uprawnienie.OBSLUGA_ZUS;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.DontValidate;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie.GeneratorSprawozdania;
import pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie.ParametrySprawozdania;
import pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie.WydrukSprawozdania;
import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.RaportDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.empatia.service.pi.ug.sprawozdania.SprawozdanieService;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Prototype scope keeps the bound parameters, report id and sprawozdanie private to one request.
 */
@Component
@Scope("prototype")
public class SprawozdanieAction extends MainActionBean {

    private static final Logger log = LoggerFactory.getLogger(SprawozdanieAction.class);
    @Autowired
    private SprawozdanieService sprawozdanieService;
    @Autowired
    private PracownikDAO pracownikDAO;
    @Autowired
    private RaportDAO raportDAO;
    @Autowired
    private GeneratorSprawozdania generatorSprawozdania;
    @Autowired
    private WydrukSprawozdania wydrukSprawozdania;
    @Autowired
    @Qualifier("csizsJaxbContext")
    private JAXBContext csizsJaxbContext;
    /**
     * The obslugujacy field of parametry is required only when the generuj event runs; other
     * events ignore it.
     */
    @ValidateNestedProperties({
            @Validate(field = "obslugujacy", required = true, on = "generuj")
    })
    private ParametrySprawozdania parametry;
    /**
     * Required only for generuj, which looks the report up by this id.
     */
    @Validate(required = true, on = "generuj")
    private Integer idRaportu;
    private Sprawozdanie sprawozdanie;

    /**
     * Runs before binding and validation, only for generowanie, so the form's employee and report
     * lists are ready for the view.
     */
    @Before(stages = LifecycleStage.BindingAndValidation, on = "generowanie")
    public void ustawDane() {
        pobierzPracownikow();
        pobierzRaporty();
    }

    public Resolution generowanie() {
        // Starts from fresh parameters with the logged-in employee preselected as obslugujacy.
        parametry = new ParametrySprawozdania();
        parametry.setObslugujacy(zalogowanyPracownik());
        return new ForwardResolution("/jsp/empatia/ug/sprawozdania/generowanie.jsp");
    }

    public Resolution generuj() {
        Raport raport = raportDAO.znajdzPoId(idRaportu);
        // Any failure in generating or saving is caught, reported as an error message and logged,
        // and the user is sent back to the generation form.
        try {
            sprawozdanie = generatorSprawozdania.generuj(raport, parametry);
            sprawozdanieService.zapiszLubUaktualnij(sprawozdanie);
            context.getMessages().add(new SimpleMessage("Wygenerowano sprawozdanie!"));
        } catch (Exception e) {
            context.getMessages().add(new SimpleError("Nie udało się wygenerować sprawozdania!"));
            log.error("Nie udało się wygenerować sprawozdania", e);
            return new RedirectResolution(this.getClass(), "generowanie");
        }
        // Reached only after a successful save, so sprawozdanie carries its id for the redirect.
        return new RedirectResolution(this.getClass(), "pokaz").addParameter("sprawozdanie.id", sprawozdanie.getId());
    }

    @DontValidate
    public Resolution pokaz() throws Exception {
        // Replaces the bound object, which carries only the id, with the stored entity.
        sprawozdanie = sprawozdanieService.znajdzPoId(sprawozdanie.getId());
        String wydruk = wydrukSprawozdania.wydruk(sprawozdanie);
        context.setRequestAttribute("wydruk", wydruk);
        return new ForwardResolution("/jsp/empatia/ug/sprawozdania/sprawozdanie.jsp");
    }

    public Resolution wyeksportujXML() throws Exception {
        // The stored bytes are parsed and written out again, so the download is produced by the
        // JAXB marshaller, not copied byte for byte.
        sprawozdanie = sprawozdanieService.znajdzPoId(sprawozdanie.getId());
        pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie sprawozdanieXML = unmarshall();
        String xml = marshall(sprawozdanieXML);
        return new StreamingResolution("text/xml; charset=utf-8", xml).setFilename("sprawozdanie.xml");
    }

    private pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie unmarshall() throws Exception {
        // Reads the XML bytes kept on the entity; the JAXB context must know the sprawozdanie root
        // type or the cast below fails.
        ByteArrayInputStream bais = new ByteArrayInputStream(sprawozdanie.getXml());
        Unmarshaller unmarshaller = csizsJaxbContext.createUnmarshaller();
        // DTDs and external entities are not processed
        XMLInputFactory xif = XMLInputFactory.newFactory();
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        // The reader comes from the factory configured above, so the unmarshaller sees only what
        // that factory allows.
        XMLStreamReader reader = xif.createXMLStreamReader(bais);
        return (pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie) unmarshaller.unmarshal(reader);
    }

    private String marshall(pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie sprawozdanieXML) throws Exception {
        StringWriter xml = new StringWriter();
        // A new marshaller is created per call because JAXB marshallers are not thread-safe, while
        // the shared context is.
        Marshaller marshaller = csizsJaxbContext.createMarshaller();
        marshaller.marshal(sprawozdanieXML, xml);
        return xml.toString();
    }

    private void pobierzPracownikow() {
        // Only employees holding OBSLUGA_ZUS are offered as handlers.
        List<Pracownik> pracownicy = pracownikDAO.findAll(true);
        List<Pracownik> pracownicyZUprawnieniem = pracownicy.stream().filter((p) -> p.getUprawnienia().contains(OBSLUGA_ZUS)).collect(toList());
        context.setRequestAttribute("pracownicy", pracownicyZUprawnieniem);
    }

    private void pobierzRaporty() {
        List<Raport> raporty = raportDAO.znajdzWszystko();
        context.setRequestAttribute("raporty", raporty);
    }

    public ParametrySprawozdania getParametry() {
        return parametry;
    }

    public void setParametry(ParametrySprawozdania parametry) {
        this.parametry = parametry;
    }

    public Integer getIdRaportu() {
        return idRaportu;
    }

    public void setIdRaportu(Integer idRaportu) {
        this.idRaportu = idRaportu;
    }

    public Sprawozdanie getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(Sprawozdanie sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }
}
