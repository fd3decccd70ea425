package pl.ixranix.pomost.ws.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Properties;

import org.apache.cxf.jaxrs.client.WebClient;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

public class KlienciRestConfigurationTest {

    @Test
    public void klienciZoneIEtwPodAdresamiZUstawien() {
        Properties ustawienia = new Properties();
        ustawienia.setProperty("zone.url", "http://zone.example/api");
        ustawienia.setProperty("etw.url", "http://etw.example");
        ustawienia.setProperty("edoreczenia.ua.url", "http://edoreczenia.example/ua");
        ustawienia.setProperty("edoreczenia.se.url", "http://edoreczenia.example/se");
        // The configurer resolves the configuration's placeholders from these properties, so no
        // settings file is read.
        PropertySourcesPlaceholderConfigurer placeholdery = new PropertySourcesPlaceholderConfigurer();
        placeholdery.setProperties(ustawienia);
        // Closing the context in try-with-resources disposes of its beans even when an assertion
        // fails.
        try (AnnotationConfigApplicationContext kontekst = new AnnotationConfigApplicationContext()) {
            kontekst.addBeanFactoryPostProcessor(placeholdery);
            kontekst.register(KlienciRestConfiguration.class);
            kontekst.refresh();

            WebClient zone = kontekst.getBean("zoneClient", WebClient.class);
            assertEquals("http://zone.example/api", zone.getBaseURI().toString());
            // The eTW client adds a fixed path to etw.url, while the ZONE client uses its URL
            // unchanged.
            assertEquals("http://etw.example/ai/api/v1/etw-documents", kontekst.getBean("eTWClient", WebClient.class).getBaseURI().toString());
            // Each user gets its own client, as a WebClient keeps the path its user adds.
            assertNotSame(zone, kontekst.getBean("zoneClient", WebClient.class));
        }
    }
}
