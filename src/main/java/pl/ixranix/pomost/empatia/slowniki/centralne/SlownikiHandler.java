package pl.ixranix.pomost.empatia.slowniki.centralne;

import static pl.ixranix.pomost.empatia.slowniki.centralne.SlownikiXMLConstants.*;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * SAX handler that fills Slownik and Parametry objects into the caller's lists. Each counter
 * records whether the parser is currently inside the element of that name.
 */
public class SlownikiHandler extends DefaultHandler {
	private static final Logger log = LoggerFactory
			.getLogger(SlownikiHandler.class);
	private Slowo slowo;
	private Slownik slownik;
	private List slownikList;
	private Parametr parametr;
	private Parametry parametry;
	private List<Parametry> parametryList;
	
	private boolean startTag = false;
	private int slownikCount=0;
	private int slownikiCount=0;
	private int pozycjeCount=0;
	private int pozycjaCount=0;
	private int parametryCount=0;
	private int parametrCount=0;
	private int wartosciCount=0;
	private int wartoscCount=0;
	private int wersjaCount=0;
	private int nazwaCount=0;
	private int kodCount=0;
	private int opisCount=0;
	private int nrWersjiCount=0;
	private int kodSprCount=0;
	private int dataOdCount=0;
	private int dataDoCount=0;
	private int warCalkCount=0;
	private int warRzeczCount=0;
	private int warDatCount=0;
	private int warTekstCount=0;
	private int warLogCount=0;
	
	private StringBuffer sb = new StringBuffer();

	public SlownikiHandler(List slownikList, List<Parametry> parametryList) {
        super();
        this.slownikList = slownikList;
        this.parametryList = parametryList;
	}

	@Override
    public void startDocument() throws SAXException {}

	@Override
    public void endDocument() throws SAXException {}

	@Override
    public void startElement(String namespaceURI, String simpleName, String qualifiedName, Attributes attrs) throws SAXException {
		// The buffer is reset on every start tag, so a parent element's text is lost once a child
		// element opens.
		startTag = true;
		sb = new StringBuffer();
		if(simpleName.equalsIgnoreCase(EL_SLOWNIKI))
			++slownikiCount;
		if(simpleName.equalsIgnoreCase(EL_SLOWNIK)) {
			++slownikCount;
			slownik = new Slownik();
			// Dictionaries loaded from this file always get type 3.
			slownik.setTypSlownika(new Short((short)3));
		}
		if(simpleName.equalsIgnoreCase(EL_NAZWA)) {
			++nazwaCount;
		}
		if(simpleName.equalsIgnoreCase(EL_KOD)) {
			++kodCount;
		}
		if(simpleName.equalsIgnoreCase(EL_OPIS)) {
			++opisCount;
		}
		if(simpleName.equalsIgnoreCase(EL_WERSJA)) {
			++wersjaCount;
		}
		if(simpleName.equalsIgnoreCase(EL_NR_WERSJI)) {
			++nrWersjiCount;
		}
		
		if(simpleName.equalsIgnoreCase(EL_POZYCJE))
			++pozycjeCount;
		if(simpleName.equalsIgnoreCase(EL_POZYCJA)) {
			++pozycjaCount;
			slowo = new Slowo();
		}
		if(simpleName.equalsIgnoreCase(EL_KOD_SPR)) {
			++kodSprCount;
		}
		if(simpleName.equalsIgnoreCase(EL_DATA_OD)) {
			++dataOdCount;
		}
		if(simpleName.equalsIgnoreCase(EL_DATA_DO)) {
			++dataDoCount;
		}
		if(simpleName.equalsIgnoreCase(EL_PARAMETRY)) {
			++parametryCount;
		}
		if(simpleName.equalsIgnoreCase(EL_PARAMETR)) {
			++parametrCount;
			parametry = new Parametry();
		}
		if(simpleName.equalsIgnoreCase(EL_WARTOSCI)) {
			++wartosciCount;
		}
		if(simpleName.equalsIgnoreCase(EL_WARTOSC)) {
			++wartoscCount;
			parametr = new Parametr();
		}
		if(simpleName.equalsIgnoreCase(EL_WAR_CALK)) {
			++warCalkCount;
		}
		if(simpleName.equalsIgnoreCase(EL_WAR_RZECZ)) {
			++warRzeczCount;
		}
		if(simpleName.equalsIgnoreCase(EL_WAR_LOG)) {
			++warLogCount;
		}
		if(simpleName.equalsIgnoreCase(EL_WAR_DAT)) {
			++warDatCount;
		}
		if(simpleName.equalsIgnoreCase(EL_WAR_TEKST)) {
			++warTekstCount;
		}
	}

	@Override
    public void characters(char[] string, int start, int length) throws SAXException {
		// SAX may deliver an element's text in several chunks, so the chunks are joined here and
		// read back in endElement.
		sb.append(string, start, length);
	}

	@Override
    public void endElement(String namespaceURI, String simpleName, String qualifiedName) throws SAXException {
		// Field values are assigned before the counters are decremented, so the element that is
		// just closing still counts as open.
		String text = sb.toString().trim();
		
		if(slownikiCount==1 && slownikCount==1) {
			if(nazwaCount==1)
				slownik.setNazwa(text);
			// The description is taken only from the dictionary level, outside pozycje and wersja,
			// so nested opis elements do not overwrite it.
			if(opisCount==1 && pozycjeCount==0 && wersjaCount==0) 
				slownik.setOpis(text);
			if(pozycjeCount == 1 && pozycjaCount==1) {
				if(kodCount==1) 
					slowo.setKod(text);
				if(kodSprCount==1)
					slowo.setKodSprawozd(text);
				if(dataOdCount==1)
					slowo.setWaznoscOd(DateUtils.getData(text));
				if(dataDoCount==1)
					slowo.setWaznoscDo(DateUtils.getData(text));
				if(opisCount==1) 
					slowo.setTekst(text);
			}
		}
		
		// The parameter branch does not depend on slownikiCount, so parametry elements are read
		// wherever they appear.
		if(parametryCount==1 && parametrCount==1) {
			if(nazwaCount==1)
				parametry.setNazwa(text);
			if(kodCount==1) 
				parametry.setKod(text);
			if(opisCount==1) 
				parametry.setOpis(text);
			if(wartosciCount==1 && wartoscCount==1) {
				if(dataOdCount==1)
					parametr.setDataOd(DateUtils.getData(text));
				if(dataDoCount==1)
					parametr.setDataDo(DateUtils.getData(text));
				// Any text other than tak or nie, ignoring case, leaves warLog unchanged.
				if(warLogCount==1) {
					if(text.equalsIgnoreCase("tak")) 
						parametr.setWarLog(true);
					if(text.equalsIgnoreCase("nie"))
						parametr.setWarLog(false);
				}
				// Non-numeric text makes Integer.valueOf and Double.valueOf throw
				// NumberFormatException, which stops the whole parse.
				if(warCalkCount==1) 
					parametr.setWarCalk(Integer.valueOf(text));
				if(warRzeczCount==1) 
					parametr.setWarRzecz(Double.valueOf(text));
				
				if(warTekstCount==1) 
					parametr.setWarTekst(text);
				
				if(warDatCount==1) 
					parametr.setWarDat(DateUtils.getData(text));
			}
		}
		
		startTag = false;
		// The counter is decremented only when it is positive, so an unmatched closing tag cannot
		// drive it negative.
		if(simpleName.equalsIgnoreCase(EL_SLOWNIKI) && slownikiCount>0)
			--slownikiCount;
		if(simpleName.equalsIgnoreCase(EL_SLOWNIK) && slownikCount>0) {
			--slownikCount;
			slownikList.add(slownik);
			slownik = null;
		}
		if(simpleName.equalsIgnoreCase(EL_NAZWA) && nazwaCount>0) {
			--nazwaCount;
		}
		if(simpleName.equalsIgnoreCase(EL_KOD) && kodCount>0) 
			--kodCount;
		if(simpleName.equalsIgnoreCase(EL_OPIS) && opisCount>0) 
			--opisCount;
		if(simpleName.equalsIgnoreCase(EL_WERSJA) && wersjaCount>0) 
			--wersjaCount;
		if(simpleName.equalsIgnoreCase(EL_NR_WERSJI) && nrWersjiCount>0) 
			--nrWersjiCount;
		
		if(simpleName.equalsIgnoreCase(EL_POZYCJE) && pozycjeCount>0) 
			--pozycjeCount;
		if(simpleName.equalsIgnoreCase(EL_POZYCJA) && pozycjaCount>0) {
			--pozycjaCount;
			// A copy of the entry is stored because the slowo field is cleared straight
			// afterwards.
			slownik.getSlowa().add(new Slowo(slowo));
			slowo = null;
		}
		if(simpleName.equalsIgnoreCase(EL_KOD_SPR) && kodSprCount>0) 
			--kodSprCount;
		if(simpleName.equalsIgnoreCase(EL_DATA_OD) && dataOdCount>0) 
			--dataOdCount;
		if(simpleName.equalsIgnoreCase(EL_DATA_DO) && dataDoCount>0) 
			--dataDoCount;
		
		if(simpleName.equalsIgnoreCase(EL_PARAMETRY) && parametryCount>0) 
			--parametryCount;
		if(simpleName.equalsIgnoreCase(EL_PARAMETR) && parametrCount>0) {
			--parametrCount;
			parametryList.add(parametry);
			parametry = null;
		}
		if(simpleName.equalsIgnoreCase(EL_WARTOSCI) && wartosciCount>0) 
			--wartosciCount;
		if(simpleName.equalsIgnoreCase(EL_WARTOSC) && wartoscCount>0) {
			--wartoscCount;
			parametry.getParametry().add(parametr);
			parametr = null;
		}
		if(simpleName.equalsIgnoreCase(EL_WAR_CALK) && warCalkCount>0) 
			--warCalkCount;
		if(simpleName.equalsIgnoreCase(EL_WAR_RZECZ) && warRzeczCount>0) 
			--warRzeczCount;
		if(simpleName.equalsIgnoreCase(EL_WAR_LOG) && warLogCount>0) 
			--warLogCount;
		if(simpleName.equalsIgnoreCase(EL_WAR_DAT) && warDatCount>0) 
			--warDatCount;
		if(simpleName.equalsIgnoreCase(EL_WAR_TEKST) && warTekstCount>0) 
			--warTekstCount;
	}


	@Override
    public void error(SAXParseException ex) throws SAXException {
            throw ex;
    }
}
