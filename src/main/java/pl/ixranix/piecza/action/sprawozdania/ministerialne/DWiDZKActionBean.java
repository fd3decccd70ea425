package pl.ixranix.piecza.action.sprawozdania.ministerialne;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXB;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.StreamingResolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.threeten.extra.YearQuarter;

import pl.ixranix.piecza.telbelia.sprawozdania.dwidzk.GeneratorDWiDZK;
import pl.ixranix.piecza.telbelia.sprawozdania.dwidzk.NiezgodnosciDWiDZK;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.CzęśćC;
import pl.ixranix.pomost.sprawozdania.dwidzk.v20160219.DWiDZK;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Prototype scope gives every request its own instance, because the form state is kept in fields.
 */
@Component
@Scope("prototype")
public class DWiDZKActionBean extends MainActionBean {

    @Autowired
    private GeneratorDWiDZK generator;
    @Autowired
    private Repozytorium repo;
    @Autowired
    private PracownikService pracownikService;
    @Autowired
    private NiezgodnosciDWiDZK niezgodnosci;
    @Value("/sprawozdania/xslt-wydruk/DWiDZK_20160219.xslt")
    private Resource xsltWydruk;
    private String sprawozdanie;
    private Integer rok;
    private Integer kwartal;
    private Pracownik pracownik;
    private CzęśćC f;

    private Map<Wniosek, List<UmieszczenieRz>> mapaWniosekUmieszczenie;

    private Map<YearMonth, Collection<Wniosek>> mapaWniosekPoWyplacie;

    public List<Pracownik> pracownicy() {
        return pracownikService.findAll();
    }

    /**
     * Returns the validated path of the report named by the sprawozdanie request parameter.
     */
    private Path plikSprawozdania() throws IOException {
        Path katalog = repo.sprawozdanieDWiDZKPath().toAbsolutePath().normalize();
        // A relative name is resolved against the process working directory, not the report
        // directory, so the request is expected to send the full path as shown by the list view.
        Path plik = Paths.get(sprawozdanie).toAbsolutePath().normalize();
        // Only files that resolve inside the DWiDZK report directory may be read. Both paths are
        // made absolute and normalized first, so a name with ".." segments or an absolute path
        // pointing elsewhere fails this prefix test and raises AccessDeniedException.
        if (!plik.startsWith(katalog)) {
            throw new AccessDeniedException(sprawozdanie);
        }
        return plik;
    }

    /**
     * Renders the stored report XML to HTML with the print XSLT and streams the result as UTF-8.
     */
    public Resolution pokaz() throws TransformerConfigurationException, TransformerException, IOException {
        StringWriter output = new StringWriter();
        // Both streams are closed when the transform finishes or fails. The whole HTML is built in
        // memory before anything is sent.
        try (
                InputStream xsltStream = xsltWydruk.getInputStream();
                InputStream xmlStream = Files.newInputStream(plikSprawozdania());
        ) {
            Serializacja.transform(xmlStream, xsltStream, output);
        }
        return new StreamingResolution("text/html; charset=utf-8", output.toString());
    }

    /**
     * Produces the same HTML as pokaz from the same stylesheet and file.
     */
    public Resolution edytuj() throws TransformerConfigurationException, TransformerException, IOException {
        StringWriter output = new StringWriter();
        try (
                InputStream xsltStream = xsltWydruk.getInputStream();
                InputStream xmlStream = Files.newInputStream(plikSprawozdania());
        ) {
            Serializacja.transform(xmlStream, xsltStream, output);
        }
        return new StreamingResolution("text/html; charset=utf-8", output.toString());
    }

    /**
     * Prepares the form with defaults: the current user, the current year and the number of the
     * previous quarter, plus an empty section from the generator.
     */
    public Resolution formularz() {
        pracownik = getAktualnyPracownik();
        YearQuarter aktualny = YearQuarter.from(LocalDate.now());
        rok = aktualny.getYear();
        // Only the quarter number is shifted back; rok keeps the current year.
        kwartal = aktualny.minusQuarters(1).getQuarterValue();
        f = generator.zerowa();
        return new ForwardResolution("/jsp/piecza/sprawozdania/DWiDZK/formularz.jsp");
    }

    /**
     * Builds the report for the chosen year and quarter, saves it as XML and redirects to the
     * list. rok and kwartal must be set, or YearQuarter.of fails.
     */
    public Resolution generuj() {
        YearQuarter kwartał = YearQuarter.of(rok, kwartal);
        DWiDZK sprawozdanie = generator.generuj(getAktualnyPracownik(), LocalDate.now(), kwartał, f);
        // For example, 2016 and quarter 3 give "DWiDZK-2016-3.xml". Generating the same quarter
        // again overwrites that file.
        String nazwa = "DWiDZK-" + kwartał.getYear() + "-" + kwartał.getQuarterValue() + ".xml";
        Path path = repo.sprawozdanieDWiDZKPath().resolve(nazwa);
        JAXB.marshal(sprawozdanie, path.toFile());
        return new RedirectResolution(ListaSprawozdanPieczaActionBean.class, "lista");
    }

    /**
     * Loads the data for the mismatch table for the chosen quarter. Each request's placements are
     * copied into a List so the JSP can index and iterate them as a plain map.
     */
    public Resolution niezgodnosciTabelaA() {
        YearQuarter kwartał = YearQuarter.of(rok, kwartal);
        Multimap<Wniosek, UmieszczenieRz> multimapa = niezgodnosci.wniosekIDopasowaneUmieszczenie(kwartał);
        mapaWniosekUmieszczenie = Maps.newHashMap();
        for (Wniosek w : multimapa.keySet()) {
            mapaWniosekUmieszczenie.put(w, Lists.newArrayList(multimapa.get(w)));
        }
        mapaWniosekPoWyplacie = niezgodnosci.wnioskiPozniejNizWyplaty(kwartał);
        return new ForwardResolution("/jsp/piecza/sprawozdania/DWiDZK/niezgodnosciTabelaA.jsp");
    }

    public Integer getRok() {
        return rok;
    }

    public void setRok(Integer rok) {
        this.rok = rok;
    }

    public Integer getKwartal() {
        return kwartal;
    }

    public void setKwartal(Integer kwartal) {
        this.kwartal = kwartal;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public CzęśćC getF() {
        return f;
    }

    public void setF(CzęśćC f) {
        this.f = f;
    }

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }

    public Map<Wniosek, List<UmieszczenieRz>> getMapaWniosekUmieszczenie() {
        return mapaWniosekUmieszczenie;
    }

    public void setMapaWniosekUmieszczenie(Map<Wniosek, List<UmieszczenieRz>> mapaWniosekUmieszczenie) {
        this.mapaWniosekUmieszczenie = mapaWniosekUmieszczenie;
    }

    public Map<YearMonth, Collection<Wniosek>> getMapaWniosekPoWyplacie() {
        return mapaWniosekPoWyplacie;
    }

    public void setMapaWniosekPoWyplacie(Map<YearMonth, Collection<Wniosek>> mapaWniosekPoWyplacie) {
        this.mapaWniosekPoWyplacie = mapaWniosekPoWyplacie;
    }
}
