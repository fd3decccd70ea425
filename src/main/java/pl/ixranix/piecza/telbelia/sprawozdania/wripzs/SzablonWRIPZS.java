package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WRiSPZP;

public final class SzablonWRIPZS {

    private SzablonWRIPZS() {}

    /**
     * Each call reads and parses the bundled report template again and returns a fresh object, so
     * callers can fill it in without affecting one another.
     */
    public static WRiSPZP szablon() throws Exception {
        // getResource returns null when the file is not on the classpath, so the next line then
        // fails with a NullPointerException.
        URL xml = WRiSPZP.class.getResource("/META-INF/resources/sprawozdania/xml/WRiSPZ-P_20160219.xml");
        StreamSource xmlSource = new StreamSource(xml.toURI().toString());
        JAXBContext jaxbContext = JAXBContext.newInstance(WRiSPZP.class);
        Unmarshaller um = jaxbContext.createUnmarshaller();
        return (WRiSPZP) um.unmarshal(xmlSource);
    }

}
