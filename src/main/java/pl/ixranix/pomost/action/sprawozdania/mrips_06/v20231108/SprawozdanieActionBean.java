/*
 * Builds, edits and saves MRiPS-06 report XML files under the reports repository, and stores the
 * report's employment section as XML text in the database. On "generuj" the generator turns the
 * bound parametry into tresc, which is written to a new dated path together with an ORYGINAL_
 * copy, after which the employment data is stored and the user's report counter goes up by one.
 * "edytuj" reads an existing file into tresc for the form. On "zapisz" the before-binding hook
 * reads the file first, the submitted cells are bound over it, and then the file is rewritten and
 * the employment data stored again. The fields sciezka, tresc and parametry carry state between
 * these steps within one instance, and any path that arrives from the request passes
 * sprawdzSciezke before a file is read or written.
 */
package pl.ixranix.pomost.action.sprawozdania.mrips_06.v20231108;

import java.nio.file.Path;

import javax.xml.bind.JAXBContext;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.Parametry;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20231108.GeneratorMRiPS06;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.MRiPS06;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import pl.ixranix.common.web.config.MRiPSConfiguration;
import pl.ixranix.pomost.action.sprawozdania.ListaSprawozdanActionBean;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział2;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * Action bean for the MRiPS-06 report. Holds the injected services and JAXB contexts,
 * the report parameters and the report content, with the field validation rules for the
 * generate and save actions.
 */
@Component
@Scope("prototype")
public class SprawozdanieActionBean extends MainActionBean {

    /**
     * The generator is used twice per generate or save: generuj(parametry) builds the whole report
     * into tresc, and zatrudnienie(Dział2) turns the report's second section into the flat
     * employment list that zapiszZatrudnienie wraps and stores. Both calls go to this one bean, so
     * the stored employment data always comes from the same generator code that built the file,
     * even on "zapisz", where the file content was edited by hand and not generated.
     */
    @Autowired
    private GeneratorMRiPS06 generatorMRiPS06;
    /**
     * This field and the next two are resolved by type alone. Registering a second bean of the
     * same type would make the lookup ambiguous unless a qualifier or a primary bean is added, as
     * the two JAXBContext fields below already do.
     */
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    /**
     * Used only in zapiszZatrudnienie, where scal receives a newly constructed Sprawozdanie06
     * holding the year and the employment XML text. It is reached on both "generuj" and "zapisz",
     * so every generate and every save passes one such object to scal.
     */
    @Autowired
    private Sprawozdanie06Service sprawozdanie06Service;
    /**
     * Supplies the reports root for two purposes: ustawNowaSciezke builds new file paths under it,
     * and sprawdzSciezke uses it as the boundary every request path must lie inside. Both read
     * sprawozdaniaPath on each call, so a path built on "generuj" passes the check on a later
     * "edytuj" or "zapisz" only while the root stays the same; moving the root makes earlier paths
     * fail the check with IllegalArgumentException.
     */
    @Autowired
    private Repozytorium repozytorium;
    /**
     * One context serves both directions for report files: wczytajTresc unmarshals with it and
     * zapiszTresc marshals with it. It therefore has to know MRiPS06 and every nested type the
     * file holds. Each use creates its own Marshaller or Unmarshaller from this shared context
     * instead of keeping one in a field, which matches the JAXB rule that a context may be shared
     * while marshallers and unmarshallers are per use.
     */
    @Autowired
    @Qualifier("mrips06v20231108JaxbContext")
    private JAXBContext mripsJaxbContext;
    /**
     * This field has the same type as mripsJaxbContext, so exchanging the two qualifier strings
     * would still compile and start. The mix-up would only surface when a context meets classes it
     * was not built for, as a JAXBException at marshal or unmarshal time. Unlike the qualifier
     * above, this bean name has no v20231108 segment.
     */
    @Autowired
    @Qualifier("mrips06ZatrudnienieJaxbContext")
    private JAXBContext mripsZatrudnienieJaxbContext;
    /**
     * Set in three ways: ustawNowaSciezke assigns it on "generuj", request binding assigns it on
     * "edytuj" and "zapisz" through setSciezka, and the JSP pages can read it back through
     * getSciezka. Nothing keeps it between requests, so a page that wants to save must send the
     * path as the "sciezka" parameter again; zaladujTresc reads that same parameter name directly.
     */
    private Path sciezka;
    /**
     * These rules fire only on the "generuj" event. On "zapisz" and any other event the nested
     * properties may be absent or blank. Each field path is relative to parametry, so the first
     * rule covers the request parameter "parametry.daty.wykonania". Stripes trims values by
     * default, so an entry of only spaces counts as not supplied. A failed required check keeps
     * the event handler from running, and by default Stripes returns to the source page with the
     * errors. Parametry comes from the mrips_06 package, which has no v20231108 segment, while the
     * generator and MRiPS06 come from v20231108 packages. The strings here are not checked at
     * compile time, so renaming a property in Parametry silently leaves the matching rule applying
     * to nothing.
     */
    @ValidateNestedProperties({
        // There are seven required entries in all: two dates under daty, both ends of zaOkres, and
        // three contact fields under osobaSporzadzajaca. Only presence is checked here. No rule
        // compares dataPoczatku with dataKonca or checks the format of telefon or email, beyond
        // whatever type conversion the target property gets from Stripes.
        @Validate(field = "daty.wykonania", on = "generuj", required = true),
        @Validate(field = "daty.zatwierdzenia", on = "generuj", required = true),
        @Validate(field = "zaOkres.dataPoczatku", on = "generuj", required = true),
        @Validate(field = "zaOkres.dataKonca", on = "generuj", required = true),
        @Validate(field = "osobaSporzadzajaca.imieINazwisko", on = "generuj", required = true),
        @Validate(field = "osobaSporzadzajaca.telefon", on = "generuj", required = true),
        @Validate(field = "osobaSporzadzajaca.email", on = "generuj", required = true),})
    private Parametry parametry;
    /**
     * The tresc rules fire only on "zapisz". As far as these rules go, "generuj" can run with
     * every report cell blank, and "zapisz" does not require the parametry fields above. The paths
     * are plain strings resolved against MRiPS06 at runtime. They must match the bean property
     * names character for character, including the leading capitals in segments such as
     * JOPSLokalne, JOPSPonadgminne, WTym, ZTego and WTymSiedziba. They must also keep each
     * segment's shape: in dzial1A and dzial1B, WTym carries an index (WTym[0]) while ZTego does
     * not, and under dzial2 neither WTym nor WTymSiedziba is indexed. A property renamed or
     * reshaped in MRiPS06 or its nested types leaves the matching entries applying to nothing,
     * with no compile error. A form cell added to the report gets no required check until its path
     * is listed here.
     */
    @ValidateNestedProperties({
        // Not every cell in the first section is required, and the pattern differs by row. In
        // dzial1A, entries 0 and 1 require only gmina.liczbaJednostek, entry 7 requires only the
        // three inne counts, and the entries under WTym[1].JOPSLokalne[4].WTym[0] require
        // liczbaMiejsc and liczbaKorzystajacych but not liczbaJednostek. In dzial1B, entry 0
        // requires only powiat.liczbaJednostek, and entries 3 and 4 with their nested WTym rows
        // skip liczbaMiejsc. In dzial2 each part lists its own set of zatrudnienie indexes per
        // row, so a row's required columns must be checked against its own entries.
        @Validate(field = "dzial1A.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[0].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[0].WTym[0].JOPSLokalne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].WTym[0].JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[4].WTym[0].JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[5].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[5].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[5].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[5].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[5].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[5].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[6].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[6].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[6].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[6].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[6].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[3].WTym[1].JOPSLokalne[6].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[0].ZTego.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[0].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[1].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[2].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[3].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[4].ZTego.JOPSLokalne[1].ZTego.JOPSLokalne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[5].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[5].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[5].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[5].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[5].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[5].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[6].podmiotProwadzacy.gmina.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[6].podmiotProwadzacy.gmina.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[6].podmiotProwadzacy.gmina.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[6].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[6].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[6].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[7].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[7].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1A.JOPSLokalne[7].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[6].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[6].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[6].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[6].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[6].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[2].WTym[1].JOPSPonadgminne[6].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[3].WTym[0].JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[4].WTym[0].JOPSPonadgminne[0].WTym[0].JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[0].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[0].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[1].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[2].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[3].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[4].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[5].ZTego.JOPSPonadgminne[1].ZTego.JOPSPonadgminne[5].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[6].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[6].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[6].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[6].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[6].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[6].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[7].podmiotProwadzacy.powiat.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[7].podmiotProwadzacy.powiat.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[7].podmiotProwadzacy.powiat.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[7].podmiotProwadzacy.inne.liczbaJednostek", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[7].podmiotProwadzacy.inne.liczbaMiejsc", on = "zapisz", required = true),
        @Validate(field = "dzial1B.JOPSPonadgminne[7].podmiotProwadzacy.inne.liczbaKorzystajacych", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zatrudnienieOgolem.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.dyrektor.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.zastepcaDyrektora.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.kierownik.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.kierownik.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.kierownik.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.kierownik.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.kierownik.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.kierownik.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.glownySpecjalista.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.glownySpecjalista.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.glownySpecjalista.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.glownySpecjalista.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.glownySpecjalista.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.glownySpecjalista.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.aspirant.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.aspirant.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.aspirant.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.aspirant.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.aspirant.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.aspirant.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.konsultant.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.konsultant.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.konsultant.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.konsultant.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.konsultant.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.konsultant.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.koordynatorKomputeryzacji.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.koordynatorKomputeryzacji.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.koordynatorKomputeryzacji.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.koordynatorKomputeryzacji.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.koordynatorKomputeryzacji.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.koordynatorKomputeryzacji.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.radcaPrawny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.radcaPrawny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.radcaPrawny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.radcaPrawny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.radcaPrawny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.radcaPrawny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.WTym.pracownicyZaburzeniaPsychiczne.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.WTym.pracownicyZaburzeniaPsychiczne.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.WTym.pracownicyZaburzeniaPsychiczne.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyUslugiOpiekuncze.WTym.pracownicySpecjalistyczneUslugiOpiekuncze.WTym.pracownicyZaburzeniaPsychiczne.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.organizatorPomocy.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.organizatorPomocy.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyPozostali.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyPozostali.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyPozostali.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyPozostali.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyPozostali.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc1.pracownicyPozostali.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[6].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zatrudnienieOgolem.zatrudnienie[6].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.dyrektor.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.zastepcaDyrektora.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.psycholodzy.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.psycholodzy.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pedagodzy.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pedagodzy.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.instruktorzyTerapii.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.instruktorzyTerapii.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.asystenciOsobyNiep.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.asystenciOsobyNiep.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.inneSpecjalistyczne.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.inneSpecjalistyczne.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.WTym.lekarze.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.WTym.lekarze.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.WTym.pielegniarki.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.WTym.pielegniarki.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.WTym.pracownicyZdrowieInni.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyZdrowie.WTym.pracownicyZdrowieInni.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyPozostali.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc2.pracownicyPozostali.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zatrudnienieOgolem.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.dyrektor.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.zastepcaDyrektora.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.wywiadyPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTymSiedziba.pracaWywiadyPozaSiedziba.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.glownySpecjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnejKoord.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszySpecjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.specjalistaPracySocjalnej.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.starszyPracownikSocjalny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[0].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[0].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[1].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[1].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[2].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[2].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[3].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[3].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[4].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[4].pelneEtaty", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[5].ogolem", on = "zapisz", required = true),
        @Validate(field = "dzial2.czesc3.pracownicyOgolem.WTym.pracownikSocjalny.zatrudnienie[5].pelneEtaty", on = "zapisz", required = true),})
    private MRiPS06 tresc;

    /**
     * The file is written before the employment data and the counter, so a failed write leaves the
     * report number unchanged.
     */
    public Resolution generuj() throws Exception {
        // Runs first so that sciezka holds the new dated path before zapiszTresc writes to it;
        // that path is never checked with sprawdzSciezke, because it is built here from the
        // repository root and not taken from the request.
        ustawNowaSciezke();
        // Replaces tresc with the generator's output for the bound parametry. Any report cells
        // posted with the request are dropped at this point, which is why the tresc validation
        // rules apply only to "zapisz".
        generujTresc();
        // Passing true writes both the report file and the ORYGINAL_ copy beside it; a failure in
        // either marshal call throws and stops generuj before anything reaches the database.
        zapiszTresc(sciezka, true);
        // The year comes from the metadata of the content just generated, not from parametry
        // directly, and the employment data is taken from the same tresc; if any step of the
        // getMetryczka, getZaOkres, getRok chain returns null this throws NullPointerException
        // after the files are already on disk.
        zapiszZatrudnienie(tresc.getMetryczka().getZaOkres().getRok().getValue(), tresc.getDzial2());
        // The user data is fetched again here, separately from the fetch inside ustawNowaSciezke,
        // and this copy is the one whose counter is changed and merged.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // A missing counter counts as 0, so the first generated report stores 1.
        daneUzytkownika.setNumerSprawozdania(MoreObjects.firstNonNull(daneUzytkownika.getNumerSprawozdania(), 0) + 1);
        // scal persists the incremented counter. Because it runs last, the counter rises only when
        // file writing and the employment save both succeeded; for example, a counter of 4 becomes
        // 5 once per completed generate.
        daneUzytkownika = daneUzytkownikaService.scal(daneUzytkownika);
        // Redirecting to the list after the change means a browser refresh reloads the list page
        // instead of sending "generuj" again, which would otherwise write the day's file again and
        // raise the counter a second time.
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    /**
     * Opens an existing report for editing. sciezka is whatever request binding put there, so it
     * is null when no path was sent, and sprawdzSciezke then rejects it with the "Nie określono
     * ścieżki" message before any file access.
     */
    public Resolution edytuj() throws Exception {
        // The containment check comes before the existence check, so a path outside the reports
        // root is refused even when such a file exists, and the existence test never touches paths
        // outside the root.
        sprawdzSciezke(sciezka);
        // sprawdzSciezke only checks where the path points, not whether a file is there; this
        // separate check turns a nonexistent file into an IllegalArgumentException with the path
        // in its message instead of an unmarshalling error.
        Preconditions.checkArgument(Files.exists(sciezka), "Nie znaleziono określonej ścieżki: '" + sciezka + "'");
        // Loads the whole file into tresc, which the JSP then reads to fill every form cell;
        // nothing from parametry is involved in editing.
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
        // Reads the raw "sciezka" parameter because this hook runs before binding and the field is
        // still unset. If the parameter is absent, Paths.get receives null and throws
        // NullPointerException before sprawdzSciezke's own null check is reached.
        Path _sciezka = Paths.get(context.getRequestParameter("sciezka"));
        // Validates the raw path with the same rule as the bound one, so a request cannot load a
        // file from outside the reports root into tresc before binding.
        sprawdzSciezke(_sciezka);
        // Stops the save with an IllegalArgumentException naming the path when the file has gone,
        // instead of letting unmarshal fail on a nonexistent file.
        Preconditions.checkArgument(Files.exists(_sciezka), "Nie znaleziono określonej ścieżki: '" + _sciezka + "'");
        // After this, tresc holds the file's content; binding then overwrites only the cells
        // present in the request, so any report field the form does not post keeps its value from
        // the file.
        wczytajTresc(_sciezka);
    }

    /**
     * Saves an edited report over its own file. By the time this runs, zaladujTresc has loaded the
     * file and binding and the "zapisz" required rules have passed; a failed rule sends the user
     * back before this method runs.
     */
    public Resolution zapisz() throws Exception {
        // Checks the bound field again, since the hook checked only the raw parameter and binding
        // has now set sciezka through setSciezka; the file written next is the one named by this
        // checked value.
        sprawdzSciezke(sciezka);
        // Passing false overwrites only the report file, so the ORYGINAL_ copy keeps the content
        // written at generation time and can be compared with the edited file.
        zapiszTresc(sciezka, false);
        // The employment data is rebuilt from the edited Dział2 and stored again, with the year
        // read from the edited metadata; a changed zaOkres year therefore reaches the database
        // too.
        zapiszZatrudnienie(tresc.getMetryczka().getZaOkres().getRok().getValue(), tresc.getDzial2());
        // Unlike generuj, saving does not touch the user's report counter; it only returns to the
        // list.
        return new RedirectResolution(ListaSprawozdanActionBean.class, "lista");
    }

    /**
     * Example: on 2024-03-15 with keso K the path is <repo>/2024-03-15/MRiPS-06_2024-03-15_K.xml.
     * Generating again on the same day overwrites that file.
     */
    private void ustawNowaSciezke() {
        // Fetched only for the keso value used in the file name; generuj fetches the user data
        // again afterwards for the counter.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // The folder name and the date in the file name both use LocalDate.toString, which gives
        // the ISO form yyyy-MM-dd. The keso value is joined by string concatenation, so a null
        // keso becomes the text null in the name.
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
        // A null path is turned into an IllegalArgumentException with its own message here, before
        // toAbsolutePath would throw NullPointerException.
        Preconditions.checkArgument(sciezka != null, "Nie określono ścieżki");
        // The root is read and normalized on every call rather than cached, so the check always
        // uses the repository's current sprawozdaniaPath.
        Path katalog = repozytorium.sprawozdaniaPath().toAbsolutePath().normalize();
        // A relative path is resolved against the process working directory before normalizing.
        // For example, with the root at /data/spr, "/data/spr/2024-03-15/a.xml" passes, while
        // "/data/spr/../etc/a.xml" normalizes to "/data/etc/a.xml" and fails.
        Path plik = sciezka.toAbsolutePath().normalize();
        // The equals test rejects the root itself, which startsWith alone would accept because
        // every path starts with itself; the error message shows the path as given, not its
        // normalized form.
        Preconditions.checkArgument(plik.startsWith(katalog) && !plik.equals(katalog),
                "Nieprawidłowa ścieżka: '" + sciezka + "'");
    }

    /**
     * Kept separate from wczytajTresc: both replace tresc completely, one from parametry and one
     * from a file, and callers pick one by event.
     */
    private void generujTresc() throws Exception {
        // Whatever tresc held before, including anything bound from the request, is replaced by
        // this result.
        tresc = generatorMRiPS06.generuj(parametry);
    }

    /**
     * Used on "edytuj" and by the before-binding hook on "zapisz"; both callers check the path
     * first, so this method itself performs no path check.
     */
    private void wczytajTresc(Path sciezka) throws Exception {
        // unmarshal returns Object, and the cast assumes the file's root element unmarshals
        // straight to MRiPS06; any other result throws ClassCastException, and a malformed file
        // throws from unmarshal.
        tresc = (MRiPS06) mripsJaxbContext.createUnmarshaller().unmarshal(sciezka.toFile());
    }

    /**
     * Writes tresc to the given path; plusOryginal is true only from generuj, as the existing
     * comment below notes, and the same marshaller settings apply to both files.
     */
    private void zapiszTresc(Path sciezka, boolean plusOryginal) throws Exception {
        // The per-day folder may not exist yet. The call does nothing if it already does.
        Files.createDirectories(sciezka.getParent());
        // A new Marshaller per call, created from the shared context; it is configured fully
        // before the first marshal, since the properties set below apply to both output files.
        Marshaller marshaller = mripsJaxbContext.createMarshaller();
        // The charset name ends up in the XML declaration and controls how the file bytes are
        // encoded, so the written declaration and the actual encoding agree.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        // Indented output keeps the file readable and comparable line by line, for example between
        // a report and its ORYGINAL_ copy.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // Writes a no-namespace schema location attribute naming this version's XSD into the file.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "MRiPS-06_20231108.xsd");
        // Writes directly to the target file, replacing any earlier content; on "zapisz" this is
        // the same file that was loaded and edited.
        marshaller.marshal(tresc, sciezka.toFile());
        // Only generation writes the ORYGINAL_ copy next to the report, so later saves leave it
        // holding the generated content.
        if (plusOryginal) {
            // Built from the report's own folder and file name, so MRiPS-06_2024-03-15_K.xml gets
            // ORYGINAL_MRiPS-06_2024-03-15_K.xml beside it; generating again on the same day
            // overwrites both.
            Path sciezkaOryginal = sciezka.getParent().resolve("ORYGINAL_" + sciezka.getFileName());
            // Written after the main file with the same marshaller and content, so if the main
            // write throws, no new ORYGINAL_ copy is written.
            marshaller.marshal(tresc, sciezkaOryginal.toFile());
        }
    }

    /**
     * Called after the report file is written on both "generuj" and "zapisz"; the list it stores
     * is built from tresc's Dział2 by the generator, and the result is saved through
     * sprawozdanie06Service.
     */
    private void zapiszZatrudnienie(Integer rok, Dział2 dzial2) throws JAXBException {
        // Stores the report year with the employment data serialized as XML text.
        Sprawozdanie06 sprawozdanie06 = new Sprawozdanie06();
        // rok is the boxed year read from the report metadata by the caller and is stored as
        // given.
        sprawozdanie06.setRok(rok);
        // The generator flattens the second section into Zatrudnienie entries; this list becomes
        // the child list of the ROOT wrapper built next.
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
        // The XML goes into memory instead of a file, because the result is stored as a text
        // column value on Sprawozdanie06.
        StringWriter daneOZatrudnieniu = new StringWriter();
        // Uses the employment context, not the report context, because the object marshalled here
        // is a MRiPSConfiguration.Zatrudnienie rather than MRiPS06.
        Marshaller marshaller = mripsZatrudnienieJaxbContext.createMarshaller();
        // Output goes to a Writer, so the characters go into the String unchanged; the setting
        // only affects the encoding named in the XML declaration of the stored text.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        // The JAXBElement supplies the element name "Zatrudnienie" in no namespace.
        marshaller.marshal(
                new JAXBElement<>(
                        new QName("", "Zatrudnienie"),
                        MRiPSConfiguration.Zatrudnienie.class,
                        zatrudnienieRoot), daneOZatrudnieniu);
        // The complete XML text, declaration included, becomes the stored employment value for
        // this year.
        sprawozdanie06.setZatrudnienie(daneOZatrudnieniu.toString());
        // scal persists the object holding the year and the XML text; it is the last step of both
        // generate and save before the redirect.
        sprawozdanie06 = sprawozdanie06Service.scal(sprawozdanie06);
    }

    /**
     * Read by the pages to show or send back the report path; the returned Path is the same object
     * binding or ustawNowaSciezke stored.
     */
    public Path getSciezka() {
        return sciezka;
    }

    /**
     * Called by request binding for the "sciezka" parameter on "edytuj" and "zapisz"; the value is
     * not checked here, and the handlers call sprawdzSciezke before using it.
     */
    public void setSciezka(Path sciezka) {
        this.sciezka = sciezka;
    }

    /**
     * Read by the editing page to fill the form cells with the content loaded by wczytajTresc.
     */
    public MRiPS06 getTresc() {
        return tresc;
    }

    /**
     * Binding reaches the report cells through this property and the nested getters; on "zapisz",
     * tresc was already loaded by zaladujTresc, so binding fills cells inside that loaded object.
     */
    public void setTresc(MRiPS06 tresc) {
        this.tresc = tresc;
    }

    /**
     * Gives the generate form access to the parameters, including the nested daty, zaOkres and
     * osobaSporzadzajaca values covered by the "generuj" rules.
     */
    public Parametry getParametry() {
        return parametry;
    }

    /**
     * Binding sets the parametry tree from the request, which generujTresc passes to the
     * generator; on events other than "generuj" its nested fields are not required.
     */
    public void setParametry(Parametry parametry) {
        this.parametry = parametry;
    }
}
