package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.empatia.otm.help.Tool;

@Deprecated
public class OtmHelpDataWywiadu {
	
	private static final Logger log = LoggerFactory.getLogger(OtmHelpDataWywiadu.class);
	
	

		/**
		 * Exceptions from the conversion are logged and not rethrown, so a caller never sees a
		 * failure from this method.
		 */
		public static Date createData(XMLGregorianCalendar dataWywiadu){
			Date d = null;
				try {
					d = Tool.xmlCalendarToData(dataWywiadu);
				} catch (Exception e) {
					log.error("{}",e);

				}
			return d;
		}
}
