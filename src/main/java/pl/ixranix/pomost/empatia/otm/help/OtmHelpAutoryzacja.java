package pl.ixranix.pomost.empatia.otm.help;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.AutoryzacjaTyp;

public class OtmHelpAutoryzacja {
	
	private final static Logger log = LoggerFactory.getLogger(OtmHelpAutoryzacja.class);
	
	
    /**
     * Tworzy autoryzację
     * @param wywiad - wywiad
     */
	@SuppressWarnings("deprecation")
	public static AutoryzacjaTyp create(Object wywiad) {
	       
	        
		byte[] marshalled = null;
        
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The checksum covers exactly these bytes, so any change to the JAXB mapping or
        // marshalling settings changes it.
        JAXB.marshal(wywiad, outputStream);
        
        marshalled = outputStream.toByteArray();
        
        AutoryzacjaTyp at = null;

        try {

			MessageDigest md;
			md = MessageDigest.getInstance("SHA1");
			byte[] b = md.digest(marshalled);
			String skon = "";
			StringBuilder hexValue = new StringBuilder();
			
			int i = 0;
	        for (byte c : b) {
	        	i++;
	        	
	        	// Masks the signed byte to 0..255, so a byte of -1 gives "ff" rather than a
	        	// negative hex string.
	        	int val = c & 0xff;
	            // Pads single-digit values, so 0x0a is written as "0a". Every byte then takes
	            // exactly two characters.
	            if (val < 16) hexValue.append("0");
	            hexValue.append(Integer.toHexString(val));
	            // A dash follows the 4th, 8th and 12th byte only. The 20-byte SHA-1 therefore
	            // gives 40 hex digits plus 3 dashes, 43 characters in all, with no dashes after
	            // byte 16.
	            if((i)%4 == 0 && i < 16) hexValue.append("-"); 
	        }
	     
	        at = new AutoryzacjaTyp();
	        // The checksum is set only on this path. If getInstance throws, the method logs the
	        // error and returns null.
	        at.setSumaKontrolna(hexValue.toString());
	        
			
	        int nread = 0;
	        MessageDigest md1 = MessageDigest.getInstance("SHA1");
	        md1.update(marshalled);
	        byte[] mdbytes = md.digest();
	        StringBuffer sb = new StringBuffer("");
	        for (int ii = 0; ii < mdbytes.length; ii++) {
	        	// Adding 0x100 forces three hex digits before the first one is dropped: 0x0a +
	        	// 0x100 = "10a", which becomes "0a".
	        	sb.append(Integer.toString((mdbytes[ii] & 0xff) + 0x100, 16).substring(1));
	        }	
	        
	        
	        StringBuffer sb1 = new StringBuffer("");
	        for (int ii=0; ii<mdbytes.length; ii++) {
	          sb1.append(Integer.toString((mdbytes[ii]&0xff) + 0x100, 16).substring(1));
	        }
			
			String s = org.apache.commons.codec.digest.DigestUtils.md5Hex(marshalled);
			s = org.apache.commons.codec.digest.DigestUtils.sha256Hex(marshalled);
			s = org.apache.commons.codec.digest.DigestUtils.sha384Hex(marshalled);
			s = org.apache.commons.codec.digest.DigestUtils.sha512Hex(marshalled);

			s = org.apache.commons.codec.digest.DigestUtils.sha1Hex(marshalled);

			// skróty z XML-a po sformatowaniu (pretty print)
		    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		    DocumentBuilder builder;
		    
			try {
				builder = factory.newDocumentBuilder();
					
					
				try {
					
					Document d = toDOM(marshalled);
					
					DOMSource domSource = new DOMSource(d);
					StringWriter writer = new StringWriter();
					StreamResult resul = new StreamResult(writer);
					TransformerFactory tf = TransformerFactory.newInstance();
					Transformer transformer = tf.newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
					// Indent amount as a property key of the JDK/Xalan transformer. Other
					// transformers may ignore it.
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "1");
					transformer.transform(domSource, resul);
					String ss = writer.getBuffer().toString();
					
					String ww = org.apache.commons.codec.digest.DigestUtils.md5Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha256Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha384Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha512Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha1Hex(ss);
					
				} catch (SAXException | IOException | JAXBException | TransformerException e) {
					// Parse and transform failures are only logged. The checksum already set is
					// still returned.
					log.error("{}", e);
				}
				
			} catch (ParserConfigurationException e) {
				log.error("{}", e);
			}
			
			
			
        } catch (NoSuchAlgorithmException e) {
			log.error("{}", e);
		}		
        
        
		return at;
	}

	
	/**
     * Tworzy autoryzację
     * @param wywiad - wywiad w v4
     */
	@SuppressWarnings("deprecation")
	public static AutoryzacjaTyp createv4(Object wywiad) {
	       
	        
		byte[] marshalled = null;
        
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        JAXB.marshal(wywiad, outputStream);
        
        marshalled = outputStream.toByteArray();
        
        AutoryzacjaTyp at = null;

        try {

			MessageDigest md;
			md = MessageDigest.getInstance("SHA1");
			byte[] b = md.digest(marshalled);
			String skon = "";
			StringBuilder hexValue = new StringBuilder();
			
			int i = 0;
	        for (byte c : b) {
	        	i++;
	        	
	        	int val = c & 0xff;
	            if (val < 16) hexValue.append("0");
	            hexValue.append(Integer.toHexString(val));
	            // Same grouping as create, so both methods produce identically formatted
	            // 43-character checksums.
	            if((i)%4 == 0 && i < 16) hexValue.append("-"); 
	        }
	     
	        at = new AutoryzacjaTyp();
	        // Set only when the SHA-1 lookup succeeded. Otherwise the method returns null.
	        at.setSumaKontrolna(hexValue.toString());
	        
			
	        int nread = 0;
	        MessageDigest md1 = MessageDigest.getInstance("SHA1");
	        md1.update(marshalled);
	        byte[] mdbytes = md.digest();
	        StringBuffer sb = new StringBuffer("");
	        for (int ii = 0; ii < mdbytes.length; ii++) {
	        	sb.append(Integer.toString((mdbytes[ii] & 0xff) + 0x100, 16).substring(1));
	        }	
	        
	        
	        StringBuffer sb1 = new StringBuffer("");
	        for (int ii=0; ii<mdbytes.length; ii++) {
	          sb1.append(Integer.toString((mdbytes[ii]&0xff) + 0x100, 16).substring(1));
	        }
			
			String s = org.apache.commons.codec.digest.DigestUtils.md5Hex(marshalled);
			s = org.apache.commons.codec.digest.DigestUtils.sha256Hex(marshalled);
			s = org.apache.commons.codec.digest.DigestUtils.sha384Hex(marshalled);
			s = org.apache.commons.codec.digest.DigestUtils.sha512Hex(marshalled);

			s = org.apache.commons.codec.digest.DigestUtils.shaHex(marshalled);
			

			// skróty z XML-a po sformatowaniu (pretty print)
			try {
			    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

				DocumentBuilder builder ;
				builder = factory.newDocumentBuilder();
					
					
				try {
					
					Document d = toDOM(marshalled);
					
					DOMSource domSource = new DOMSource(d);
					StringWriter writer = new StringWriter();
					StreamResult resul = new StreamResult(writer);
					TransformerFactory tf = TransformerFactory.newInstance();
					Transformer transformer = tf.newTransformer();
					transformer.setOutputProperty(OutputKeys.INDENT, "yes");
					transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
					transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "1");
					transformer.transform(domSource, resul);
					String ss = writer.getBuffer().toString();
					
					String ww = org.apache.commons.codec.digest.DigestUtils.md5Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha256Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha384Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.sha512Hex(ss);
					ww = org.apache.commons.codec.digest.DigestUtils.shaHex(ss);
					
				} catch (SAXException | IOException | JAXBException | TransformerException e) {
					// Errors here are logged and swallowed, so the returned value depends only on
					// the checksum step.
					log.error("{}", e);
				}
				
			} catch (ParserConfigurationException e) {
				log.error("{}", e);
			}
			
			
			
        } catch (NoSuchAlgorithmException e) {
			log.error("{}", e);
		}		
        
        
		return at;
	}	
	
	
	/**
	 * Parses the marshalled bytes into a DOM. All failures are passed to the caller.
	 */
	private static Document toDOM(byte[] bajty) throws JAXBException, ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db;
		db = dbf.newDocumentBuilder();
		// The bytes are decoded with the platform default charset before parsing.
		StringReader sr = new StringReader(new String(bajty)); 
		InputSource is = new InputSource(sr);
		Document d = null;
		
		d = db.parse(is);
		
		return d;
	}
	
}
