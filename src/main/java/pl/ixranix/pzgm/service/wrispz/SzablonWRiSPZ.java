package pl.ixranix.pzgm.service.wrispz;

import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WRiSPZG;

public final class SzablonWRiSPZ {

    private SzablonWRiSPZ() {

    }

    public static WRiSPZG szablon() throws Exception {
        // getResource returns null if the template is not on the classpath, and the next line then
        // throws a NullPointerException.
        URL xml = WRiSPZG.class.getResource("/META-INF/resources/sprawozdania/xml/WRiSPZ-G_20160219.xml");
        StreamSource xmlSource = new StreamSource(xml.toURI().toString());
        // A new JAXB context is built on every call, so each call returns a fresh, independent
        // copy of the template.
        JAXBContext jaxbContext = JAXBContext.newInstance(WRiSPZG.class);
        Unmarshaller um = jaxbContext.createUnmarshaller();
        return (WRiSPZG)um.unmarshal(xmlSource);
    }
}
