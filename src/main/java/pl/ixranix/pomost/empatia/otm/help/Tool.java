package pl.ixranix.pomost.empatia.otm.help;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Date conversion between java.util.Date and XMLGregorianCalendar; failures return null instead of
 * throwing.
 */
@Deprecated
public class Tool {
    private static final Logger log = LoggerFactory.getLogger(Tool.class);
    /**
     * A null date gives null. The cast assumes Calendar.getInstance() returns a GregorianCalendar;
     * any other calendar ends up in the catch and gives null.
     */
    public static XMLGregorianCalendar dateToXmlCalendar(Date d) {
        XMLGregorianCalendar retVal = null;
        try {
            Calendar c = Calendar.getInstance();
            if (d != null) {
                c.setTime(d);
                retVal = DatatypeFactory.newInstance().newXMLGregorianCalendar((GregorianCalendar) c);
            }
        }
        catch (DatatypeConfigurationException e) {
            log.error("{}", e);
        }
        catch (Exception e) {
            log.error("{}", e);
        }
        return retVal;
    }
    
    /**
     * A null input or a failed conversion prints a message to stdout and returns null.
     */
    public static Date xmlCalendarToData(XMLGregorianCalendar dataWywiadu) {
    
        try {
            return dataWywiadu.toGregorianCalendar().getTime();
        } catch (Exception ex) {
            System.out.println("NIE PRZETWORZONO DATY");
            return null;
        }
    }
    
}
