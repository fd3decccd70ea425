/*
 * Builds the client side of a set of SOAP integrations as Spring beans. These are a PKCS12
 * truststore, one JAXB context for payloads marshalled by hand, and twenty JAX-WS port proxies.
 * Each port method receives the shared handler beans by type and points a
 * JaxWsPortProxyFactoryBean at a WSDL copy on the classpath. It then replaces the address with one
 * built from the empatia.url property and attaches a handler resolver from fromChain and request
 * properties from csizsProperties. All ports except the system-dziedzinowy and CAS dictionary ones
 * use the same handler order. Spring finishes each proxy after its method returns, so the WSDL,
 * service name and interface must agree before the context can start.
 */
package pl.ixranix.common.web.config;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.Resource;
import org.springframework.remoting.jaxws.JaxWsPortProxyFactoryBean;

import pl.gov.telbelia.wsdl.cas.slowniki.UslugiSlownikowPort;
import pl.gov.telbelia.wsdl.csizs.cbb.mon.obsluganiezgodnosciserwis.v2.ObslugaNiezgodnosciSerwisSoapPortType;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.ObslugaBeneficjentaSerwisZewnSoapPortType;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v4.UslugiCBBPort;
import pl.gov.telbelia.wsdl.csizs.pi.ac.v3.UslugiACPort;
import pl.gov.telbelia.wsdl.csizs.pi.ceidg.v3.UslugiCEIDGPort;
import pl.gov.telbelia.wsdl.csizs.pi.cepik.v2.UslugiCEPiKPort;
import pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2.UslugiEKSMOoNPort;
import pl.gov.telbelia.wsdl.csizs.pi.krs.v2.UslugiKRSPort;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.UslugiPocztyPort;
import pl.gov.telbelia.wsdl.csizs.pi.mzt.sd.v2.UslugiSDPort;
import pl.gov.telbelia.wsdl.csizs.pi.mzt.us.v2.UslugiMZTZewnPort;
import pl.gov.telbelia.wsdl.csizs.pi.pesel.v3.UslugiPESELPort;
import pl.gov.telbelia.wsdl.csizs.pi.sg.v1.UslugiSGPort;
import pl.gov.telbelia.wsdl.csizs.pi.zus.raport.v1.UslugiZUSRaportPort;
import pl.gov.telbelia.wsdl.csizs.pi.zus.v3.ZapytZUS;
import pl.gov.telbelia.wsdl.csizs.pi.zus.v6.UslugiZUSPort;
import pl.gov.telbelia.wsdl.waw.UslugiWAWPort;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.pi.mzt.sd.usl.v2.ObjectFactory;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.Raport;
import pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie;
import pl.gov.telbelia.xsd.csizs.pi.zus.raport.v1.KodpUdostepnijRaportZUSType;
import pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v5.KzadZlecenieUdostepnieniaSwiadczenTyp;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.gov.mrips.wsdl.csizs.pi.zgon.wsdl.UslugiZgonPort;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.http.HTTPHeadersHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.log.KopertaSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.log.RealizacjaWysylkiSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.sec.OgraniczeniaKomunikacjiSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.sec.PodpisSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.sec.UsernameTokenSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.sec.WeryfikacjaPodpisuSOAPHandler;
import pl.ixranix.pomost.empatia.soap.handlers.csizs.validation.XsdValidationSOAPHandler;

@Configuration
public class CSiZSConfiguration {

    /**
     * Read only by truststore(). A classpath Resource is not opened until getInputStream is
     * called, so a wrong path here shows up only when that bean is created, not when this field is
     * injected.
     */
    @Value("classpath:pl/ixranix/pomost/empatia/soap/handlers/csizs/sec/csizs.truststore.p12")
    private Resource truststore;

    /**
     * Each Resource and String pair that follows feeds exactly one port method. The Resource gives
     * the WSDL contract and its service element, and the String gives the address that requests
     * are sent to.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/mzt/sd/v2/SystemDziedzinowySerwis_v2_2.wsdl")
    private Resource systemDziedzinowyWsdl;
    /**
     * Worked example for every URL field here: with empatia.url set to X, this value becomes
     * X/pi/mzt/sd/SystemDziedzinowy. The suffix is joined as plain text, so a trailing slash in
     * the property gives a double slash in the address.
     */
    @Value("${empatia.url}/pi/mzt/sd/SystemDziedzinowy")
    private String systemDziedzinowyUrl;

    /**
     * Lies under wsdl/cas, not under wsdl/csizs like most WSDLs here. slownikiCASPort names
     * CasSlownikiWsFacadeService, which must be declared in this file.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/cas/slowniki/cas-slowniki.wsdl")
    private Resource slownikiCASWsdl;
    /**
     * Used only by slownikiCASPort. Unlike the csizs dictionary path below, this one carries no
     * version segment.
     */
    @Value("${empatia.url}/pi/cas/slowniki")
    private String slownikiCASUrl;

    /**
     * Paired with slownikiPort, whose interface comes from the pi.slowniki.v2 package that matches
     * this WSDL's folder.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/slowniki/v2/SlownikiSerwis_v2_1.wsdl")
    private Resource slownikiWsdl;
    /**
     * The v3 segment in this path is used exactly as written. Nothing here derives the address
     * version from the WSDL chosen above.
     */
    @Value("${empatia.url}/pi/slowniki/v3/Slowniki")
    private String slownikiUrl;

    /**
     * Used by sgPort. Payload classes from the matching sg v1 schema package, its ObjectFactory
     * and Raport, are also registered in csizsJaxbContext.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/sg/v1/ZapytSG_v1_5.wsdl")
    private Resource sgWsdl;
    @Value("${empatia.url}/pi/sg/v1/ZapytSG")
    private String sgUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/pesel/v3/ZapytPESELSerwis_v3_0.wsdl")
    private Resource peselWsdl;
    @Value("${empatia.url}/pi/pesel/v3/ZapytPESEL")
    private String peselUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/cepik/v2/ZapytCEPiKSerwis_v2_0.wsdl")
    private Resource cepikWsdl;
    /**
     * Unlike the PESEL and AC paths, this one has no version segment, even though the interface
     * and WSDL come from v2 packages.
     */
    @Value("${empatia.url}/pi/cepik/ZapytCEPiK")
    private String cepikUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/ac/v3/ZapytACSerwis_v3_0.wsdl")
    private Resource acWsdl;
    /**
     * The AC path carries a v3 segment, matching the v3 interface package used by acPort.
     */
    @Value("${empatia.url}/pi/ac/v3/ZapytAC")
    private String acUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/eksmoon/v2/ZapytEKSMOoNSerwis_v2_1.wsdl")
    private Resource eksmoonWsdl;
    /**
     * The EKSMOoN path names v2, as do its WSDL folder and its interface package.
     */
    @Value("${empatia.url}/pi/eksmoon/v2/ZapytEKSMOoN")
    private String eksmoonUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/ceidg/v3/ZapytCEIDGSerwis_v3_1.wsdl")
    private Resource ceidgWsdl;
    @Value("${empatia.url}/pi/ceidg/v3/ZapytCEIDG")
    private String ceidgUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/krs/v2/ZapytKRSSerwis_v2_0.wsdl")
    private Resource krsWsdl;
    /**
     * The KRS path, like the CEPiK one, has no version segment.
     */
    @Value("${empatia.url}/pi/krs/ZapytKRS")
    private String krsUrl;

    /**
     * The file name carries a minor version that the endpoint path below does not repeat. Only the
     * path decides where calls go.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/mzt/us/v2/UslugiMZTzewnSerwis_v2_6.wsdl")
    private Resource mztZewnWsdl;
    /**
     * Path with no version segment; the WSDL file and interface come from v2 packages.
     */
    @Value("${empatia.url}/pi/mzt/us/UslugiMZTzewn")
    private String mztZewnUrl;

    /**
     * The v4 and v2 beneficiary WSDLs sit in sibling folders and are used by cbbPort and
     * cbbV2Port. Both ports set the same service name, and each name is looked up only inside its
     * own WSDL.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v4/ObslugaBeneficjentaSerwis_v4.wsdl")
    private Resource cbbWsdl;
    @Value("${empatia.url}/cbb/rb/v4/ObslugaBeneficjentaSerwisZewn")
    private String cbbUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2/ObslugaBeneficjentaSerwis_v2.wsdl")
    private Resource cbbV2Wsdl;
    /**
     * Differs from cbbUrl only in its version segment, so the two beneficiary proxies reach
     * separate addresses.
     */
    @Value("${empatia.url}/cbb/rb/v2/ObslugaBeneficjentaSerwisZewn")
    private String cbbV2Url;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2/ObslugaNiezgodnosciSerwis_v2.wsdl")
    private Resource niezgodnosciWsdl;
    /**
     * The discrepancy service sits under cbb/mon, next to the beneficiary paths under cbb/rb.
     */
    @Value("${empatia.url}/cbb/mon/v2/ObslugaNiezgodnosciSerwis")
    private String niezgodnosciUrl;

    /**
     * The v3 ZUS query WSDL, kept alongside the v6 one below. zusV3Port and zusPort each load
     * their own, so both contract versions are in use at once.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/zus/v3/ZapytZUSSerwis_v3.wsdl")
    private Resource zusV3Wsdl;
    @Value("${empatia.url}/pi/zus/v3/ZapytZUS")
    private String zusV3Url;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/mkm/v2/PocztaSerwis_v2_0.wsdl")
    private Resource epocztaWsdl;
    /**
     * Path without a version segment, although the WSDL and interface come from v2 packages of the
     * mkm tree.
     */
    @Value("${empatia.url}/pi/mkm/Poczta")
    private String epocztaUrl;

    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/zus/v6/ZapytZUSSerwis_v6_0.wsdl")
    private Resource zusWsdl;
    /**
     * Sits beside zusV3Url and differs from it only in the version segment.
     */
    @Value("${empatia.url}/pi/zus/v6/ZapytZUS")
    private String zusUrl;

    /**
     * Report WSDL for zusZ1RaportPort. It is separate from the v6 query WSDL even though both sit
     * under pi/zus.
     */
    @Value("classpath:META-INF/resources/pl/gov/telbelia/wsdl/csizs/pi/zus/raport/v1/ZUS_RaportService_v1.wsdl")
    private Resource zusZ1RaportWsdl;
    /**
     * The report path ends in v1/ZUSSerwis, distinct from both ZUS query paths.
     */
    @Value("${empatia.url}/pi/zus/raport/v1/ZUSSerwis")
    private String zusZ1RaportUrl;

    @Value("classpath:pl/gov/telbelia/wsdl/waw/WAW.wsdl")
    private Resource wawWsdl;
    /**
     * Used only by wawPort. Like every address here, it needs empatia.url to be defined.
     */
    @Value("${empatia.url}/pi/waw")
    private String wawUrl;

    /**
     * The death-registry WSDL sits under a pl/gov/mrips tree, matching the package of
     * UslugiZgonPort.
     */
    @Value("classpath:META-INF/resources/pl/gov/mrips/wsdl/csizs/pi/zgon/wsdl/zgon_v1.wsdl")
    private Resource zgonWsdl;
    @Value("${empatia.url}/pi/zgon/v1/ZgonSerwis")
    private String zgonUrl;

    /**
     * Spring keeps one KeyStore instance for this bean, so every bean that injects it shares the
     * same object. Entries added or removed at run time are seen by all of them.
     */
    @Bean(name = "CSIZS")
    public KeyStore truststore() throws Exception {
        // Loads the PKCS12 truststore from the classpath and publishes it under the bean name
        // "CSIZS". Other beans that need it should select it by that name, since it is typed only
        // as a plain KeyStore. A missing or unreadable file, or a store that is not PKCS12, makes
        // this bean fail at startup. The resulting error is thrown from here, not from any later
        // SOAP call.
        final KeyStore ks = KeyStore.getInstance("PKCS12");
        // load reads the entire stream and checks the store's integrity with the char array given
        // as its password. A corrupt file, or a password that does not fit, makes it throw
        // IOException here, and that stops the context from starting.
        ks.load(truststore.getInputStream(), "".toCharArray());
        return ks;
    }

    /**
     * Builds one JAXB context that covers every payload class this configuration marshals outside
     * the generated ports. Building a JAXBContext is costly, so it is created once and shared.
     * Both the v5 and the v6 ZUS request types are registered, and their simple names are
     * identical, so the v6 ones must stay fully qualified to keep them apart. A class that is not
     * listed here, and is not reachable from a listed ObjectFactory, cannot be marshalled with
     * this context.
     */
    @Bean(name="csizsJaxbContext")
    public JAXBContext csizsJaxbContext() throws JAXBException {
        // newInstance also pulls in every class statically reachable from those listed, so each
        // ObjectFactory brings in the element types of its package. The unqualified ObjectFactory
        // is the imported mzt sd usl v2 one; the sg and ZUS factories share that simple name and
        // are therefore qualified. Conflicting mappings among these classes make newInstance throw
        // JAXBException, which stops startup. Create a new Marshaller or Unmarshaller from the
        // shared context for each use, since those objects are not built for concurrent use.
        return JAXBContext.newInstance(
                KzadAktualizacjaOsobyPSType.class,
                ObjectFactory.class,
                pl.gov.telbelia.xsd.csizs.pi.sg.v1.ObjectFactory.class,
                Raport.class,
                Sprawozdanie.class,
                KodpUdostepnijRaportZUSType.class,
                pl.gov.telbelia.xsd.csizs.pi.zus.v5.ObjectFactory.class, 
                KzadZlecenieUdostepnieniaDanychUbezpTyp.class, 
                KzadZlecenieUdostepnieniaSkladekTyp.class, 
                KzadZlecenieUdostepnieniaSwiadczenTyp.class, 
                pl.gov.telbelia.xsd.csizs.pi.zus.v6.ObjectFactory.class,
                pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp.class, 
                pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp.class, 
                pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp.class,
                ZestawWAW.class
        );
    }

    /**
     * This port follows the same pattern as the others. The proxy is created from the local WSDL
     * copy, and the endpoint address overrides whatever address that WSDL declares. The service
     * name must match a service element in the given WSDL, or proxy creation fails.
     */
    @Bean(name = "systemDziedzinowyService")
    public FactoryBean<?> systemDziedzinowyPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            UsernameTokenSOAPHandler usernameTokenSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        // Each port method builds a new factory. Spring then runs its afterPropertiesSet, which,
        // with the lookup-on-startup default left unchanged here, loads the WSDL and creates the
        // port before the context finishes starting. A bad WSDL, service name or interface
        // therefore fails early.
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        // The order of these setter calls does not matter. The factory reads all of them only when
        // Spring prepares it after this method returns.
        proxyFactoryBean.setEndpointAddress(systemDziedzinowyUrl);
        // The proxy that Spring hands out implements this interface. Each method call on it is
        // forwarded to the JAX-WS port and passes through the handler chain set below.
        proxyFactoryBean.setServiceInterface(UslugiSDPort.class);
        // Only a local service name is set here. No namespace URI or port name is given, so the
        // library fills those in from its own defaults when it looks the port up.
        proxyFactoryBean.setServiceName("SystemDziedzinowySoapService");
        // The library turns this Resource into a URL for the JAX-WS Service, so a WSDL file that
        // cannot be found fails when the proxy is prepared, not on the first call.
        proxyFactoryBean.setWsdlDocumentResource(systemDziedzinowyWsdl);
        // This chain is different from every other port here: it uses the username token handler
        // and has no signing or signature-verification handler. The JAX-WS runtime calls the
        // handlers in list order on outbound messages and in reverse order on inbound ones.
        // kopertaSOAPHandler appears twice, so it runs once before and once after the handlers
        // between its two positions, in both directions. Reordering the list changes what each
        // handler sees.
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                usernameTokenSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        // csizsProperties() is the single place that supplies request-context properties to every
        // port. It currently adds none.
        proxyFactoryBean.setCustomProperties(csizsProperties());
        // Spring exposes the proxy made by this factory under systemDziedzinowyService. The
        // factory object itself is reachable by the same name with a leading ampersand.
        return proxyFactoryBean;
    }

    /**
     * The dictionary ports below all share the handler set used by most ports in this class.
     */
    @Bean(name = "slownikiCASService")
    public FactoryBean<?> slownikiCASPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        // Parameter order in this signature has no effect, because Spring injects each handler by
        // type. Only the argument order given to fromChain decides the chain order. Each handler
        // type needs a single matching bean, or a primary one, or the context fails to start.
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(slownikiCASUrl);
        // This is the imported cas.slowniki interface. It is a different type from the csizs
        // dictionary interface used by slownikiPort, so the two proxies can be injected by type
        // without clashing.
        proxyFactoryBean.setServiceInterface(UslugiSlownikowPort.class);
        // The service name follows the WsFacadeService style also used by the WAW port, not the
        // SoapService style of the csizs ports.
        proxyFactoryBean.setServiceName("CasSlownikiWsFacadeService");
        proxyFactoryBean.setWsdlDocumentResource(slownikiCASWsdl);
        // Here verification is listed before signing, which is the reverse of the other ports. On
        // outbound messages the verifier therefore runs ahead of the signer, and on inbound
        // messages it runs after it.
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                podpisSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        // In this chain the two envelope passes still surround both security handlers, just as in
        // the standard chain. Only the order of those two handlers between the passes differs.
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    @Bean(name = "slownikiService")
    public FactoryBean<?> slownikiPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        // This dictionary bean differs from slownikiCASService in its address, interface, service
        // name and WSDL, and in putting signing ahead of verification in its chain.
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(slownikiUrl);
        // Fully qualified because the CAS dictionary port above uses the same simple interface
        // name.
        proxyFactoryBean.setServiceInterface(pl.gov.telbelia.wsdl.csizs.pi.slowniki.v2.UslugiSlownikowPort.class);
        proxyFactoryBean.setServiceName("SlownikiSoapService");
        proxyFactoryBean.setWsdlDocumentResource(slownikiWsdl);
        // This is the standard chain repeated by every remaining port. Outbound order is:
        // dispatch, envelope pass, communication limits, signing, signature verification, envelope
        // pass again, XSD validation, and HTTP headers last. Inbound messages go through the same
        // handlers in reverse. If one port's chain changes, the other copies do not change with
        // it.
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The external-registry ports that follow differ only in URL, port interface, service name and
     * WSDL. Keep these four values consistent with one another, because a service name taken from
     * a different WSDL will not resolve.
     */
    @Bean(name = "peselService")
    public FactoryBean<?> peselPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(peselUrl);
        proxyFactoryBean.setServiceInterface(UslugiPESELPort.class);
        proxyFactoryBean.setServiceName("ZapytPESELSoapService");
        proxyFactoryBean.setWsdlDocumentResource(peselWsdl);
        // Worked trace for a PESEL reply, SOAP handlers only: HTTP headers, XSD validation,
        // envelope, signature verification, signing, communication limits, envelope, dispatch.
        // JAX-WS runs any logical handler ahead of all SOAP handlers on outbound messages and
        // after them on inbound ones, whatever its place in this list.
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * Same chain and request properties as peselPort. Only the address, interface, service name
     * and WSDL differ.
     */
    @Bean(name = "cepikService")
    public FactoryBean<?> cepikPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(cepikUrl);
        proxyFactoryBean.setServiceInterface(UslugiCEPiKPort.class);
        proxyFactoryBean.setServiceName("ZapytCEPiKSoapService");
        proxyFactoryBean.setWsdlDocumentResource(cepikWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    @Bean(name = "acService")
    public FactoryBean<?> acPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(acUrl);
        proxyFactoryBean.setServiceInterface(UslugiACPort.class);
        // This name follows the Zapyt...SoapService pattern shared by the PESEL, CEPiK, EKSMOoN,
        // CEIDG and KRS ports. Each of them is resolved in its own WSDL.
        proxyFactoryBean.setServiceName("ZapytACSoapService");
        proxyFactoryBean.setWsdlDocumentResource(acWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    @Bean(name = "eksmoonService")
    public FactoryBean<?> eksmoonPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(eksmoonUrl);
        proxyFactoryBean.setServiceInterface(UslugiEKSMOoNPort.class);
        proxyFactoryBean.setServiceName("ZapytEKSMOoNSoapService");
        proxyFactoryBean.setWsdlDocumentResource(eksmoonWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The CEIDG interface comes from the v3 package, matching the v3 segment in ceidgUrl.
     */
    @Bean(name = "ceidgService")
    public FactoryBean<?> ceidgPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(ceidgUrl);
        proxyFactoryBean.setServiceInterface(UslugiCEIDGPort.class);
        proxyFactoryBean.setServiceName("ZapytCEIDGSoapService");
        proxyFactoryBean.setWsdlDocumentResource(ceidgWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    @Bean(name = "krsService")
    public FactoryBean<?> krsPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(krsUrl);
        proxyFactoryBean.setServiceInterface(UslugiKRSPort.class);
        proxyFactoryBean.setServiceName("ZapytKRSSoapService");
        proxyFactoryBean.setWsdlDocumentResource(krsWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }
    
    /**
     * This bean name does not follow the Service suffix used by the others. A by-name lookup or
     * qualifier must use uslugiMZTzewn exactly.
     */
    @Bean(name = "uslugiMZTzewn")
    public FactoryBean<?> mztZewnPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(mztZewnUrl);
        proxyFactoryBean.setServiceInterface(UslugiMZTZewnPort.class);
        proxyFactoryBean.setServiceName("UslugiMZTzewnSoapService");
        proxyFactoryBean.setWsdlDocumentResource(mztZewnWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }
    
    /**
     * The v4 beneficiary port. cbbV2Port further down builds a separate proxy for the v2 contract.
     */
    @Bean(name = "obslugaBeneficjentaService")
    public FactoryBean<?> cbbPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(cbbUrl);
        proxyFactoryBean.setServiceInterface(UslugiCBBPort.class);
        // cbbV2Port sets this same service name. The two do not collide, because each name is
        // resolved inside its own WSDL and each proxy has its own bean and interface.
        proxyFactoryBean.setServiceName("ObslugaBeneficjentaSerwisZewnSoapService");
        proxyFactoryBean.setWsdlDocumentResource(cbbWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }
    
    @Bean(name = "epocztaService")
    public FactoryBean<?> epocztaPort(
    		OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(epocztaUrl);
        proxyFactoryBean.setServiceInterface(UslugiPocztyPort.class);
        proxyFactoryBean.setServiceName("PocztaSoapService");
        proxyFactoryBean.setWsdlDocumentResource(epocztaWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }
    
    /**
     * The death-registry interface comes from a separate package root, unlike the other ports.
     */
    @Bean(name = "zgonService")
    public FactoryBean<?> zgonPort(
    		OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        // Its chain, properties and startup checks are the same as for the csizs ports, even
        // though its contract comes from another package tree.
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(zgonUrl);
        proxyFactoryBean.setServiceInterface(UslugiZgonPort.class);
        proxyFactoryBean.setServiceName("ZgonSoapService");
        proxyFactoryBean.setWsdlDocumentResource(zgonWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The v6 ZUS query port. It shares its service name with zusV3Port below, but each resolves
     * that name against its own WSDL, and the two proxies have different interface types.
     */
    @Bean(name = "zusService")
    public FactoryBean<?> zusPort(
    		OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(zusUrl);
        proxyFactoryBean.setServiceInterface(UslugiZUSPort.class);
        proxyFactoryBean.setServiceName("ZapytZUSSoapService");
        proxyFactoryBean.setWsdlDocumentResource(zusWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The report service name is "ZUSSoapService". It must match the service element in the v1
     * report WSDL, not the one in the v6 query WSDL.
     */
    @Bean(name = "zusZ1RaportService")
    public FactoryBean<?> zusZ1RaportPort(
    		OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(zusZ1RaportUrl);
        // Payload types for this service, KodpUdostepnijRaportZUSType and the Sprawozdanie report,
        // are also registered in csizsJaxbContext so they can be marshalled outside this proxy.
        proxyFactoryBean.setServiceInterface(UslugiZUSRaportPort.class);
        proxyFactoryBean.setServiceName("ZUSSoapService");
        proxyFactoryBean.setWsdlDocumentResource(zusZ1RaportWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The WAW WSDL is loaded from a different classpath root, without the META-INF/resources
     * prefix that the other WSDLs use.
     */
    @Bean(name = "wawService")
    public FactoryBean<?> wawPort(
    		OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(wawUrl);
        // ZestawWAW, from the matching xsd.waw package, is registered in csizsJaxbContext, so it
        // can also be marshalled outside this proxy.
        proxyFactoryBean.setServiceInterface(UslugiWAWPort.class);
        // Another WsFacadeService style name, like the one used by the CAS dictionary port.
        proxyFactoryBean.setServiceName("WawWsFacadeService");
        proxyFactoryBean.setWsdlDocumentResource(wawWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
       return proxyFactoryBean;
    }

    @Bean(name = "sgService")
    public FactoryBean<?> sgPort(
    		OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(sgUrl);
        // The SG interface is from the v1 package, like sgWsdl and the sg payload classes in
        // csizsJaxbContext.
        proxyFactoryBean.setServiceInterface(UslugiSGPort.class);
        proxyFactoryBean.setServiceName("ZapytSGSoapService");
        proxyFactoryBean.setWsdlDocumentResource(sgWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }
    
    /**
     * The v2 beneficiary service of the central register, which CbbObsluga sends the updates of persons to and checks their results with.
     */
    @Bean(name = "obslugaBeneficjentaV2Service")
    public FactoryBean<?> cbbV2Port(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(cbbV2Url);
        // The v2 contract uses a SoapPortType interface, not an Uslugi port, so it does not clash
        // by type with UslugiCBBPort from v4.
        proxyFactoryBean.setServiceInterface(ObslugaBeneficjentaSerwisZewnSoapPortType.class);
        proxyFactoryBean.setServiceName("ObslugaBeneficjentaSerwisZewnSoapService");
        proxyFactoryBean.setWsdlDocumentResource(cbbV2Wsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The discrepancy service of the central register (fetching discrepancies, registering them and changing their state).
     */
    @Bean(name = "obslugaNiezgodnosciService")
    public FactoryBean<?> niezgodnosciPort(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(niezgodnosciUrl);
        // Like cbbV2Port, this uses a generated SoapPortType interface. Its service name is the
        // only one here taken from the cbb mon WSDL.
        proxyFactoryBean.setServiceInterface(ObslugaNiezgodnosciSerwisSoapPortType.class);
        proxyFactoryBean.setServiceName("ObslugaNiezgodnosciSerwisSoapService");
        proxyFactoryBean.setWsdlDocumentResource(niezgodnosciWsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }

    /**
     * The v3 ZUS query service, which ZusTask fetches the results of the orders placed with it from.
     */
    @Bean(name = "zusV3Service")
    public FactoryBean<?> zusV3Port(
            OgraniczeniaKomunikacjiSOAPHandler ograniczeniaKomunikacjiSOAPHandler,
            RealizacjaWysylkiSOAPHandler realizacjaWysylkiSOAPHandler,
            PodpisSOAPHandler podpisSOAPHandler,
            WeryfikacjaPodpisuSOAPHandler weryfikacjaPodpisuSOAPHandler,
            KopertaSOAPHandler kopertaSOAPHandler,
            HTTPHeadersHandler httpHeadersHandler,
            XsdValidationSOAPHandler xsdValidationSOAPHandler
    ) throws IOException {
        final JaxWsPortProxyFactoryBean proxyFactoryBean = new JaxWsPortProxyFactoryBean();
        proxyFactoryBean.setEndpointAddress(zusV3Url);
        // ZapytZUS is the v3 port interface, while the v6 port uses UslugiZUSPort, so both ZUS
        // versions can be injected by type side by side.
        proxyFactoryBean.setServiceInterface(ZapytZUS.class);
        proxyFactoryBean.setServiceName("ZapytZUSSoapService");
        proxyFactoryBean.setWsdlDocumentResource(zusV3Wsdl);
        proxyFactoryBean.setHandlerResolver(fromChain(
                realizacjaWysylkiSOAPHandler,
                kopertaSOAPHandler,
                ograniczeniaKomunikacjiSOAPHandler,
                podpisSOAPHandler,
                weryfikacjaPodpisuSOAPHandler,
                kopertaSOAPHandler,
                xsdValidationSOAPHandler,
                httpHeadersHandler
        ));
        proxyFactoryBean.setCustomProperties(csizsProperties());
        return proxyFactoryBean;
    }


    /**
     * Returns an immutable empty map. Every port receives the same empty properties, and none of
     * them can add entries through this map.
     */
    private Map<String, Object> csizsProperties() {
        // Anything put into this map would reach the request context of every port at once. A
        // property meant for a single port needs its own map in that port's method.
        return ImmutableMap.of();
    }

    /**
     * Wraps a fixed handler list in a resolver. The same handler bean instances are injected into
     * every port in this class, so a single handler object serves all proxies at the same time.
     * getHandlerChain ignores portInfo and returns a fixed-size list backed by the varargs array
     * for every port and service. Arrays.asList does not copy, so the list reflects exactly the
     * argument order given at the call site.
     */
    private HandlerResolver fromChain(Handler<?> ... handlers) {
        // The resolver keeps a reference to the varargs array. Java builds a new array for each
        // fromChain call, so no two ports share one array, although they share the handler objects
        // inside it.
        return new HandlerResolver() {
            // The JAX-WS runtime calls this when it creates a port from the Service, and the list
            // it returns becomes that port's handler chain.
            @Override
            @SuppressWarnings("rawtypes")
            public List<Handler> getHandlerChain(PortInfo portInfo) {
                // Any handler that is null here is placed into the chain as it is. Nothing in this
                // method filters it out.
                return Arrays.asList(handlers);
            }
        };
    }
}
