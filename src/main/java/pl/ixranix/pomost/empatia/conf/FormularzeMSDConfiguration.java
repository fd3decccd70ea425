package pl.ixranix.pomost.empatia.conf;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

/**
 * The beans of the ministry's (MSD) interview forms: one JAXB context for the documents of every
 * form version kept in the interview repository (RepozytoriumWywiadow) and printed
 * (WydrukiWywiadow), the XSLT factory of the printouts, and the expanders the interview screens
 * run over a document before saving it (one for each form part, taken by type).
 */
@Configuration
public class FormularzeMSDConfiguration {

    /**
     * Covers every version of WersjaFormularzy and the help qualification form, so a stored
     * document of any version reads back by its root element, with the profiling packages attached
     * to it. Made at its first use.
     */
    @Lazy
    @Bean(name = "msdFormularzeJaxbContext")
    public JAXBContext msdFormularzeJaxbContext() throws JAXBException {
        // A stored document whose root element belongs to a package not listed here cannot be read
        // back with this context, so every new form version must be added. JAXBContext is
        // thread-safe, so one bean serves all callers. Marshallers and Unmarshallers are not
        // thread-safe and are made per use.
        return JAXBContext.newInstance(
                pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory.class,
                pl.gov.telbelia.empatia.v4.wywiad.cz3i4.ObjectFactory.class,
                pl.gov.telbelia.empatia.v4.wywiad.cz5.ObjectFactory.class,
                pl.gov.telbelia.empatia.v4.wywiad.cz6.ObjectFactory.class,
                pl.gov.telbelia.empatia.v4.wywiad.cz7.ObjectFactory.class,
                pl.gov.telbelia.empatia.v5.wywiad.cz1i2.ObjectFactory.class,
                pl.gov.telbelia.empatia.v5.wywiad.cz3i4.ObjectFactory.class,
                pl.gov.telbelia.empatia.v5.wywiad.cz8.ObjectFactory.class,
                pl.gov.telbelia.empatia.v5.wywiad.cz9.ObjectFactory.class,
                pl.gov.du.r2021.poz893.wywiad.cz1i2.ObjectFactory.class,
                pl.gov.du.r2021.poz893.wywiad.cz3i4.ObjectFactory.class,
                pl.gov.du.r2021.poz893.wywiad.cz5.ObjectFactory.class,
                pl.gov.du.r2021.poz893.wywiad.cz6.ObjectFactory.class,
                pl.gov.du.r2021.poz893.wywiad.cz7.ObjectFactory.class,
                pl.gov.du.r2021.poz893.wywiad.cz9.ObjectFactory.class,
                pl.gov.du.r2021r2.poz893.wywiad.cz1i2.ObjectFactory.class,
                pl.gov.du.r2021r2.poz893.wywiad.cz3i4.ObjectFactory.class,
                pl.gov.du.r2021r3.poz893.wywiad.cz1i2.ObjectFactory.class,
                pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.class,
                pl.gov.du.r2022.poz583.pomoc.kwalifikacja.ObjectFactory.class,
                // The WIS profiling packages attached to an interview (its zalaczniki), which the
                // e-Opieka order and its checks read as Pakiet: without them they read back as DOM.
                pl.ixranix.otm.wis.v20221101.pakiet.Pakiet.class,
                pl.ixranix.otm.wis.v20221101.metryczka.Metryczka.class,
                pl.ixranix.otm.wis.v20221101.kwestionariusz.Kwestionariusz.class,
                pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych.class,
                pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych.class,
                pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow.class,
                pl.ixranix.otm.wis.v20221101.rozszerzenia.DodatkoweInformacje.class
        );
    }

    /**
     * newInstance picks the XSLT processor by the JAXP lookup (system property, then service files
     * on the classpath). The classpath therefore decides which processor renders the printouts.
     */
    @Bean(name = "msdTransformerFactory")
    public TransformerFactory msdTransformerFactory() {
        return TransformerFactory.newInstance();
    }

    /**
     * Each expander is a bean of its own type, so screens inject it by type. A second bean of the
     * same type would make that injection ambiguous. A form part with no bean here has no
     * expander.
     */
    @Bean
    public pl.gov.du.r2021.poz893.wywiad.cz1i2.Expander msdExpanderWywiadowR2021Cz1i2() {
        return new pl.gov.du.r2021.poz893.wywiad.cz1i2.Expander();
    }

    @Bean
    public pl.gov.du.r2021.poz893.wywiad.cz3i4.Expander msdExpanderWywiadowR2021Cz3i4() {
        return new pl.gov.du.r2021.poz893.wywiad.cz3i4.Expander();
    }

    @Bean
    public pl.gov.du.r2021.poz893.wywiad.cz5.Expander msdExpanderWywiadowR2021Cz5() {
        return new pl.gov.du.r2021.poz893.wywiad.cz5.Expander();
    }

    @Bean
    public pl.gov.du.r2021.poz893.wywiad.cz6.Expander msdExpanderWywiadowR2021Cz6() {
        return new pl.gov.du.r2021.poz893.wywiad.cz6.Expander();
    }

    @Bean
    public pl.gov.du.r2021.poz893.wywiad.cz7.Expander msdExpanderWywiadowR2021Cz7() {
        return new pl.gov.du.r2021.poz893.wywiad.cz7.Expander();
    }

    @Bean
    public pl.gov.du.r2021.poz893.wywiad.cz9.Expander msdExpanderWywiadowR2021Cz9() {
        return new pl.gov.du.r2021.poz893.wywiad.cz9.Expander();
    }

    @Bean
    public pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Expander msdExpanderWywiadowR2021r2Cz1i2() {
        return new pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Expander();
    }

    @Bean
    public pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Expander msdExpanderWywiadowR2021r3Cz1i2() {
        return new pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Expander();
    }
}
