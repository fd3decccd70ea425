package pl.ixranix.eopieka.eksport.sops;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import pl.garrinia.eopieka.sops_eopieka.ObjectFactory;

@Configuration
public class Konfiguracja {
    /**
     * Named so it can be injected apart from other JAXB contexts; it covers every type known to
     * the ObjectFactory.
     */
    @Bean("eopiekaJaxbContext")
    public JAXBContext jaxbContext() throws JAXBException {
        return JAXBContext.newInstance(ObjectFactory.class);
    }
}
