package pl.ixranix.common.web.config;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import pl.gov.telbelia.zbc.v20090722.ZBRCENValidator;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.ObjectFactory;

@Configuration
public class MRiPSConfiguration {

    //statyczna pozycja zatrudnienia użyta w sprawozdaniach MRiPS-06
    @Builder
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "Zatrudnienie", propOrder = {
            "ogolem",
            "pelneEtaty",
            "wTym",
            "zTego"
    })
    public static class Zatrudnienie implements Serializable {

        private static final long serialVersionUID = 1L;

        // The element is written as a string through IntegerAdapter. When ogolem is null, marshal
        // returns null, so the nillable element is emitted as nil rather than left out.
        @XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
        @XmlJavaTypeAdapter(IntegerAdapter.class)
        @XmlSchemaType(name = "integer")
        private Integer ogolem;
        @XmlElement(name = "Pełne-etaty", required = true, nillable = true)
        private BigDecimal pelneEtaty;
        // W-tym and Z-tego nest further Zatrudnienie entries, so a position can contain a tree of
        // sub-positions.
        @XmlElement(name = "W-tym")
        private List<WTym> wTym;
        @XmlElement(name = "Z-tego")
        private ZTego zTego;
        // Pozycja is the XML ID, so its value must be unique within one document.
        // CollapsedStringAdapter collapses its whitespace first, so two values differing only in
        // spacing count as one.
        @XmlID
        @XmlAttribute(name = "Pozycja", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        private String pozycja;
        @XmlAttribute(name = "Opis", required = true)
        private String opis;

        // Accessor names as the report structure code spells them; Lombok then generates no
        // getters of its own for these two fields.
        public List<WTym> getwTym() {
            return wTym;
        }

        public ZTego getzTego() {
            return zTego;
        }

        // Integer.valueOf accepts only a plain decimal within int range, without surrounding
        // spaces. Anything else, including a null value, throws NumberFormatException while
        // unmarshalling.
        public static class IntegerAdapter extends XmlAdapter<String, Integer> {

            @Override
            public Integer unmarshal(String value) {
                return Integer.valueOf(value);
            }

            @Override
            public String marshal(Integer value) {
                return value != null ? value.toString() : null;
            }

        }

        @Builder
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @XmlAccessorType(XmlAccessType.FIELD)
        public static class WTym implements Serializable {

            private static final long serialVersionUID = 1L;

            @XmlElement(name = "Zatrudnienie", required = true)
            private List<Zatrudnienie> zatrudnienie;

        }

        @Builder
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @XmlAccessorType(XmlAccessType.FIELD)
        public static class ZTego implements Serializable {

            private static final long serialVersionUID = 1L;

            @XmlElement(name = "Zatrudnienie", required = true)
            private List<Zatrudnienie> zatrudnienie;

        }
    }


    /**
     * Each schema version gets its own context from its own ObjectFactory. Callers pick one by
     * this bean name.
     */
    @Bean(name = "mrips06v20210622JaxbContext")
    public JAXBContext mrips06v20210622JaxbContext() throws JAXBException {
        return JAXBContext.newInstance(ObjectFactory.class);
    }

    @Bean(name = "mrips06v20221212JaxbContext")
    public JAXBContext mrips06v20221212JaxbContext() throws JAXBException {
        return JAXBContext.newInstance(pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.ObjectFactory.class);
    }

    @Bean(name = "mrips06v20231108JaxbContext")
    public JAXBContext mrips06v20231108JaxbContext() throws JAXBException {
        return JAXBContext.newInstance(pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.ObjectFactory.class);
    }

    @Bean(name = "mrips06v20241008JaxbContext")
    public JAXBContext mrips06v20241008JaxbContext() throws JAXBException {
        return JAXBContext.newInstance(pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.ObjectFactory.class);
    }

    @Bean(name = "mrips06ZatrudnienieJaxbContext")
    public JAXBContext mrips06ZatrudnienieJaxbContext() throws JAXBException {
        // A context built from Zatrudnienie alone also covers WTym and ZTego, since they are
        // reached through its fields.
        return JAXBContext.newInstance(Zatrudnienie.class);
    }

    @Bean
    public ZBRCENValidator zbrcenValidatorV20090722() {
        return new ZBRCENValidator();
    }

    /**
     * Both validator classes share a simple name, so the bean method name is what tells them
     * apart.
     */
    @Bean
    public pl.gov.telbelia.zbc.v20200306.ZBRCENValidator zbrcenValidatorV20200306() {
        return new pl.gov.telbelia.zbc.v20200306.ZBRCENValidator();
    }
}
