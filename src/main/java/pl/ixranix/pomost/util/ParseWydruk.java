package pl.ixranix.pomost.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Static helpers that replace "$..." markers in a print template with values and wrap the result
 * in an HTML page encoded as windows-1250.
 */
public class ParseWydruk
{
 private static final Log log = LogFactory.getLog(ParseWydruk.class);
 
 public static final String HTML_HEADER = "<html><header><meta http-equiv='Content-Type' content='text/html; charset=windows-1250'/><style type='text/css'>body {margin: 0px, 0px, 0px, 0px; padding: 0px, 0px, 0px, 0px;}</style></header><body>";
 public static final String HTML_FOOTER = "</body></html>";
  
 
 // konstruktor
 public ParseWydruk(){  }
 
 
  /**
   * bierze literal znaczników z HashMap i zamienia je na wartości (tylko takie które nie sa null przy kluczach znaczników)
   * @param values -> HashMap wartości {kluczeZnaczników, wartości}
   * @param text -> tekst szablonu wydruku
   * @return ByteArrayOutputStream -> strumień z tekstem HTML w kodowaniu Cp1250
   */ 
  public static ByteArrayOutputStream parse(Map values, String text) throws IOException
  {
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    
    Set keySet = values.keySet();    
    Iterator keyIt = keySet.iterator();
    
    String empty = "";

    String key = null;
    String value = null;
    String escapedKey = null;
    
  
    // Keys and values are taken literally, so a "$" in a key or value is plain text.
    while(keyIt.hasNext()){
    	key = (String)keyIt.next();
        if(values.get(key)!=null){
		    value = values.get(key).toString();
		    escapedKey = new StringBuilder("\\").append(key).toString();
		    text = text.replaceAll(Pattern.quote(key), Matcher.quoteReplacement(value));		    
		} else {
			escapedKey = new StringBuilder("\\").append(key).toString();
			// The result is not assigned, so a marker whose value is null stays in the text.
			text.replaceAll(key, empty);
		}
    }

    // Turns escaped non-breaking spaces from the template editor back into the entity.
    text = text.replaceAll("&amp;nbsp;", "&nbsp;");
    
    StringBuffer sb = new StringBuffer();
    sb.append(HTML_HEADER);
    sb.append(text);
    sb.append(HTML_FOOTER);
    // The header declares charset windows-1250, so the bytes must use the same Cp1250 encoding;
    // characters outside it become "?".
    outStream.write(sb.toString().getBytes("Cp1250"));    
    
    if(log.isDebugEnabled()) {
      log.debug("wydruk: " + sb.toString());
    }
   
    return outStream;
  }
  
  /*
   * wypelnia szablon danymi ops (brakujace pola jako pusty tekst)
   */
  public static String wypelnijWydrukZmiennymi_ops(DaneUzytkownika ops,
			String wydruk) throws IOException {
	  
	  HashMap mapa = new HashMap();
	  
	  	  
	  if(ops.getMiejscowosc()!=null)
		  mapa.put("$ops.miejscowosc", ops.getMiejscowosc());
	  else
		  mapa.put("$ops.miejscowosc", "");
	  
	  if(ops.getNazwa()!=null)
		  mapa.put("$ops.nazwa", ops.getNazwa());
	  else
		  mapa.put("$ops.nazwa", "");
	  
	  if(ops.getNrLokalu()!=null)
		  mapa.put("$ops.nrLokalu", ops.getNrLokalu());
	  else
		  mapa.put("$ops.nrLokalu", "");
	  
      if(ops.getNrDomu() != null)
        mapa.put("$ops.nrDomu", ops.getNrDomu());
      else
        mapa.put("$ops.nrDomu", "");
	  
	  if(ops.getKodPocztowy()!=null)
		  mapa.put("$ops.kodPocztowy", ops.getKodPocztowy());
	  else
		  mapa.put("$ops.kodPocztowy", "");
	  
	  if(ops.getPieczatka1()!=null)
		  mapa.put("$ops.pieczatka1", ops.getPieczatka1());
	  else
		  mapa.put("$ops.pieczatka1", "");
	  
	  if(ops.getPieczatka2()!=null)
		  mapa.put("$ops.pieczatka2", ops.getPieczatka2());
	  else
		  mapa.put("$ops.pieczatka2", "");
	  
	  if(ops.getPieczatka3()!=null)
		  mapa.put("$ops.pieczatka3", ops.getPieczatka3());
	  else
		  mapa.put("$ops.pieczatka3", "");
	  
	  if(ops.getPieczatka4()!=null)
		  mapa.put("$ops.pieczatka4", ops.getPieczatka4());
	  else
		  mapa.put("$ops.pieczatka4", "");
	  
	  if(ops.getNrKonta()!=null)
		  mapa.put("$ops.nrKonta", ops.getNrKonta());
	  else
		  mapa.put("$ops.nrKonta", "");
	  
	  if(ops.getNip()!=null)
		  mapa.put("$ops.nip", ops.getNip());
	  else
		  mapa.put("$ops.nip", "");	  

	  // The marker keys begin with "$", so they are replaced only by the escaped-key pass in
	  // parseToString.
	  return parseToString(mapa, wydruk);
	}
   
  /**
   * @param values -> HashMap wartości {kluczeZnaczników, wartości}
   * @param text -> tekst szablonu wydruku
   * @return String, na ktory są wmontowane poszczegolne pola w miejsca
   * gdzie sa umieszczone $
   */
  
  public static String parseToString(Map values, String text) throws IOException
  {
    
    
    Set keySet = values.keySet();    
    Iterator keyIt = keySet.iterator();
    
    String empty = "";
    
    String key = null;
    String value = null;
    String escapedKey = null;    

  
    // HashMap order is not fixed; when one key is a prefix of another (for example "$ops.nr" and
    // "$ops.nrKonta"), the shorter may be replaced first and break the longer marker.
    while(keyIt.hasNext()){
    	key = (String)keyIt.next();
    	
    	if(key.equals("$decyzja.zasilkiPrzyznane")){
			System.out.println("....");
		}
    	
        if(values.get(key)!=null){
		    // The value is taken literally, so a "$" or "\" in it is plain text.
		    value = Matcher.quoteReplacement(values.get(key).toString());
		    escapedKey = new StringBuilder("\\").append(key).toString();
		   		    
		    try{
			    // The first two patterns hold the bare "$" anchor and only match at the end of the
			    // text; the escaped key on the next line does the real replacement.
			    text = text.replaceAll(key, value);
			    text = text.replaceAll("\\\\"+ key, value);	
			    text = text.replaceAll(escapedKey, value);	
		    }catch(Exception e){
		    	text = text.replaceAll("\\\\" + key, value);
		    }
		  		    
		} else {
			escapedKey = new StringBuilder("\\").append(key).toString();
			// The result is discarded, so markers with null values stay in the output.
			text.replaceAll(escapedKey, empty);
		}
    }
   
    text = text.replaceAll("&amp;nbsp;", "&nbsp;");
   
    StringBuffer sb = new StringBuffer();
    sb.append(HTML_HEADER);
    sb.append(text);
    sb.append(HTML_FOOTER);
       
    return sb.toString();
  }
  
  
  
  /**
   * jak parseToString, ale znaczniki z wartoscia null sa zastepowane pustym tekstem
   *   
   * @param values -> HashMap wartości {kluczeZnaczników, wartości}
   * @param text -> tekst szablonu wydruku
   * @return String, na ktory są wmontowane poszczegolne pola w miejsca
   * gdzie sa umieszczone $
   */
  
  public static String parseToStringNullClear(Map values, String text) throws IOException
  {
    
    
    Set keySet = values.keySet();    
    Iterator keyIt = keySet.iterator();
    
    String empty = "";
    
    String key = null;
    String value = null;
    String escapedKey = null;    

  
    while(keyIt.hasNext()){
    	key = (String)keyIt.next();
        if(values.get(key)!=null){
		    value = values.get(key).toString();
		    escapedKey = new StringBuilder("\\").append(key).toString();
		    text = text.replaceAll(escapedKey, Matcher.quoteReplacement(value));		    
		} else {
			escapedKey = new StringBuilder("\\").append(key).toString();
			text = text.replaceAll(escapedKey, empty);
		}
    }
       
    text = text.replaceAll("&amp;nbsp;", "&nbsp;");
   
    StringBuffer sb = new StringBuffer();
    sb.append(HTML_HEADER);
    sb.append(text);
    sb.append(HTML_FOOTER);
       
    return sb.toString();
  }
  
  
  
  //bez naglowka HTML, wartosci sa przycinane .trim()
  public static String parseToStringWithoutHtmlHeader(Map values, String text)
  {
	  
	  Set keySet = values.keySet();    
	  Iterator keyIt = keySet.iterator();
	  String empty = "";
	  String key = null;
	  String value = null;
	  String escapedKey = null;    
	
	  while(keyIt.hasNext()){
		  key = (String)keyIt.next();
	    	
	        if(values.get(key)!=null){
			    value = values.get(key).toString();
			    escapedKey = new StringBuilder("\\").append(key).toString();
			    try{
			    	if(key.trim().equals("$function.copy")){
			    		value = value.trim();
			    		// The "$function.copy" value may contain its own marker, which is removed
			    		// first so it is not put back into the text.
			    		value = value.replaceAll(escapedKey, "");
			    		text = text.replaceAll(escapedKey, Matcher.quoteReplacement(value));	
			    	}else{
			    		text = text.replaceAll(escapedKey, Matcher.quoteReplacement(value.trim()));
			    	}
			    }catch(Exception e){
			    	int i =0;
			    	e.printStackTrace();
			    }
			} else {
				escapedKey = new StringBuilder("\\").append(key).toString();
				// The result is not assigned, so a null value leaves its marker.
				text.replaceAll(escapedKey, empty);
			}
	    }
   
	    text = text.replaceAll("&amp;nbsp;", "&nbsp;");
   
	    return text;
   }
  
  
  
  
  /**
   * The same wrapping as the other methods, for text that is already filled in.
   */
  public static String addHtmlHeaderAndFooter(String tekstW){
	  String text = tekstW.replaceAll("&amp;nbsp;", "&nbsp;");
	  StringBuffer sb = new StringBuffer();
	  sb.append(HTML_HEADER);
	  sb.append(text);
	  sb.append(HTML_FOOTER);
	       
	  return sb.toString();
  }
}
