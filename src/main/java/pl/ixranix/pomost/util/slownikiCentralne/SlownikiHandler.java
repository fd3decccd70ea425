package pl.ixranix.pomost.util.slownikiCentralne;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Parser plikow typu *.xml ze slownikami centralnymi.
 * 
 */
public class SlownikiHandler extends DefaultHandler {

	/**
	 * Fills the caller's lists with dictionaries and parameters as each element closes. Depth
	 * counters record which elements are open, so a value is taken only at one nesting level.
	 */
	private final static Log log = LogFactory.getLog(SlownikiHandler.class);
	
	
	private Slowo slowo;
	private Slownik slownik;

	private List slownikList;
	private List parametryList;

	private Parametr parametr;
	private Parametry parametry;

	// enter a tag
	private boolean startTag = false;
	// counter number of slownik
	private int slownikCount = 0;
	// counter of instances - slowniki
	private int slownikiCount = 0;
	// counter pozycje
	private int pozycjeCount = 0;
	// counter pozycja
	private int pozycjaCount = 0;
	// counter of parametry
	private int parametryCount = 0;
	// counter of instances - parametr
	private int parametrCount = 0;
	// counter wartosci
	private int wartosciCount = 0;
	// counter of instances - wartosc
	private int wartoscCount = 0;
	// counter wersja
	private int wersjaCount = 0;
	// counter nazwa
	private int nazwaCount = 0;
	// counter kod
	private int kodCount = 0;
	// counter opis
	private int opisCount = 0;
	// counter nr_wersji
	private int nrWersjiCount = 0;
	// counter kod_spr
	private int kodSprCount = 0;
	// counter data_od
	private int dataOdCount = 0;
	// counter data do
	private int dataDoCount = 0;

	// counter war_calkowita
	private int warCalkCount = 0;
	// counter war_rzecz
	private int warRzeczCount = 0;
	// counter war_dat
	private int warDatCount = 0;
	// counter war_tekst
	private int warTekstCount = 0;
	// counter war_logiczna
	private int warLogCount = 0;

	// text of the current element
	private StringBuffer sb = new StringBuffer();;

	/**
	 * Constructor
	 * @param slownikList - list filled with parsed dictionaries
	 * @param parametryList - list filled with parsed parameters
	 */
	public  SlownikiHandler(List slownikList, List parametryList) {
		this.slownikList = slownikList;
		this.parametryList = parametryList;
	}

	public void startDocument() throws SAXException {}
	
	public void endDocument() throws SAXException {}
	
	/**
	 * Counts opened elements and creates objects for new entries.
	 * @param namespaceURI
	 * @param simpleName
	 * @param qualifiedName
	 * @param attrs
	 * @exception org.xml.sax.SAXException
	 */
	// *******************************************************************
	public void startElement(String namespaceURI, String simpleName,
			String qualifiedName, Attributes attrs) throws SAXException {
		// Each new element starts a fresh buffer, so text from a parent element before a child is
		// dropped.
		startTag = true;
		// clear, create of new StringBuffer for each a new node
		sb = new StringBuffer();

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_SLOWNIKI))
			slownikiCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_SLOWNIK)) {
			slownikCount++;
			slownik = new Slownik();
			// Every dictionary read from this file is marked with type 3.
			slownik.setTypSlownika(new Short((short)3));
		}

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_NAZWA))
			nazwaCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_KOD))
			kodCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_OPIS))
			opisCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WERSJA))
			wersjaCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_NR_WERSJI))
			nrWersjiCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_POZYCJE))
			pozycjeCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_POZYCJA)) {
			pozycjaCount++;
			// A new entry replaces any unfinished one; it is added to the dictionary in
			// endElement.
			slowo = new Slowo();

		}

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_KOD_SPR))
			kodSprCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_DATA_OD))
			dataOdCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_DATA_DO))
			dataDoCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_PARAMETRY))
			parametryCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_PARAMETR)) {
			parametrCount++;
			// Each parametr element starts a new parameter group, added to parametryList when it
			// closes.
			parametry = new Parametry();
		}

		// element names contain Polish characters: "wartości", "wartość"
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WARTOSCI))
			wartosciCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WARTOSC)){
			wartoscCount++;
			// Each value starts a new Parametr, added to the current group when it closes.
			parametr = new Parametr();
		}
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_CALK))
			warCalkCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_RZECZ))
			warRzeczCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_LOG))
			warLogCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_DAT))
			warDatCount++;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_TEKST))
			warTekstCount++;
		
		}

	// *******************************************************************
	/**
	 * Concatenates the contents of element.
	 * 
	 * @param string
	 *            array of chars contained the content of the element
	 * @param start
	 *            indicates the start of element
	 * @param length
	 *            indicates the length of element
	 * @exception org.xml.sax.SAXException
	 */
	public void characters(char[] string, int start, int length)
			throws SAXException {
		sb.append(string, start, length);
	}

	// *******************************************************************
	/**
	 * Stores the element's text in the current dictionary or parameter
	 * and adds finished entries to the lists.
	 * 
	 * @param namespaceURI
	 * @param simpleName
	 * @param qualifiedName
	 * @exception org.xml.sax.SAXException
	 */
	public void endElement(String namespaceURI, String simpleName,
			String qualifiedName) throws SAXException {
		// convert StringBuffer to String
		String text = sb.toString().trim();
		
		// Text is used only inside exactly one open słowniki and słownik, so nested ones of the
		// same name are skipped.
		if (slownikiCount == 1 && slownikCount == 1) {
			// parsing nazwa
			if ( nazwaCount == 1 ) slownik.setNazwa(text);
			
			// The description belongs to the dictionary only outside pozycje and wersja; opis
			// inside pozycja goes to the entry instead.
			if ( opisCount == 1 && pozycjeCount == 0 && wersjaCount == 0) slownik.setOpis(text);
			
			// parsing pozycje and their elements
			if ( pozycjeCount == 1 && pozycjaCount == 1) {
				if ( kodCount == 1 ) slowo.setKod(text);
				if ( kodSprCount == 1 ) slowo.setKodSprawozd(text);
				if ( dataOdCount == 1 ) slowo.setWaznoscOd(DateUtils.getDate(text));
				if ( dataDoCount == 1 ) slowo.setWaznoscDo(DateUtils.getDate(text));
				if ( opisCount == 1 ) slowo.setTekst(text);
			}
		}
		
		// Parameter fields are set when parametry and parametr are both open exactly once.
		if (parametryCount == 1 && parametrCount == 1) {
			// parsing parametry and their elements
			if ( nazwaCount == 1 ) parametry.setNazwa(text);
			if ( kodCount == 1 ) parametry.setKod(text);
			if ( opisCount == 1 ) parametry.setOpis(text);
			if ( wartosciCount == 1 && wartoscCount == 1) {
				if ( dataOdCount == 1 ) parametr.setDataOd(DateUtils.getDate(text));
				if ( dataDoCount == 1 ) parametr.setDataDo(DateUtils.getDate(text));
				if ( warLogCount == 1 ) { 
						 // Only "tak" and "nie", in any case, set the flag; other text leaves it
						 // unset.
						 if ( text.equalsIgnoreCase("tak") ) 
							 parametr.setWarLog(new Boolean(true));
						 if ( text.equalsIgnoreCase("nie") ) 
							 parametr.setWarLog(new Boolean(false));
				}
				if ( warCalkCount == 1 ) 
					parametr.setWarCalk(new Integer(text));
				if ( warRzeczCount == 1 ) 
					parametr.setWarRzecz(new Double(text));
				if ( warTekstCount == 1 ) 
					parametr.setWarTekst(text);
				if ( warDatCount == 1 ) 
					parametr.setWarDat(DateUtils.getDate(text));
		}
		
		}
		// set startTag to false after ending an element
		startTag = false;

		// Counters go down only for a matching closing tag and never below zero.
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_SLOWNIKI) && slownikiCount > 0) {
			slownikiCount--;
		}
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_SLOWNIK) && slownikCount > 0) {
			slownikCount--;
			// The dictionary is added to the caller's list when its element closes.
			slownikList.add(slownik);
			slownik = null;
		}
		
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_NAZWA) && nazwaCount > 0)
			nazwaCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_KOD) && kodCount > 0)
			kodCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_OPIS) && opisCount > 0)
			opisCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WERSJA) && wersjaCount > 0)
			wersjaCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_NR_WERSJI) && nrWersjiCount > 0)
			nrWersjiCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_POZYCJE) && pozycjeCount > 0)
				pozycjeCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_POZYCJA) && pozycjaCount > 0) {
			pozycjaCount--;
			// A copy of the entry is added, so the reference can be cleared; a pozycja outside a
			// słownik finds slownik null and throws.
			slownik.getSlowa().add(new Slowo(slowo));
			slowo = null;
		}

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_KOD_SPR) && kodSprCount > 0)
			kodSprCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_DATA_OD) && dataOdCount > 0)
			dataOdCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_DATA_DO) && dataDoCount > 0)
			dataDoCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_PARAMETRY) && parametryCount > 0)
				parametryCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_PARAMETR) && parametrCount > 0) {
			parametrCount--;
			parametryList.add(parametry);
			parametry = null;
		}

		// element names contain Polish characters: "wartości", "wartość"
		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WARTOSCI) && wartosciCount > 0)
			wartosciCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WARTOSC) && wartoscCount > 0) {
			wartoscCount--;
			// A wartość outside a parametr finds parametry null and throws.
			parametry.getParametry().add(parametr);
			parametr = null;
		} 

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_CALK) && warCalkCount > 0)
			warCalkCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_RZECZ) && warRzeczCount > 0)
			warRzeczCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_LOG) && warLogCount > 0)
			warLogCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_DAT) && warDatCount > 0)
			warDatCount--;

		if (simpleName.equalsIgnoreCase(SlownikiXMLConstants.EL_WAR_TEKST) && warTekstCount > 0)
			warTekstCount--;

	}

	// *******************************************************************
	/**
	 * 
	 * Throws the SAX parse exception.
	 * 
	 * @param ex
	 *                  Parse exception
	 */
	public void error(SAXParseException ex) throws SAXException {
		// Validation errors stop the parse instead of being ignored as in DefaultHandler.
		throw ex;
	}

}
