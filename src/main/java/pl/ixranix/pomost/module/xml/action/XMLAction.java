package pl.ixranix.pomost.module.xml.action;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.action.SprawozdanieAction;
import pl.ixranix.pomost.module.xml.form.XMLForm;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Edytowane pola xml'a sa pobierane z pliku xmlEdit.properties.
 * Kazdy edytowany element dostaje rekurencyjnie atrybut InputAttr="pole[numer]",
 * ktory pozwala dostac sie do pola po numerze - potrzebne do
 * mapowania inputów w jsp.
 */
public class XMLAction extends SecureDispatchAction {

	
	/**
	 * Counts the editable elements in document order; each walk resets it to 1 first.
	 * dodajAtrybutyRekurencja and zapiszWartoscRekurencja must step it on exactly the same
	 * elements, or the form fields land in the wrong elements.
	 */
	public  int numerInputa = 1; 
	/**
	 * Struts keeps one Action instance for all requests, so these instance fields are shared by
	 * concurrent requests and hold whatever the last request set.
	 */
	XMLForm xmlForm;
	Vector modyfikowanePola; 
	/**
	 * Static, so one list serves every request; showXmlServer and validate replace it at their
	 * start, and the "errors" view reads it from the request attribute "errorsy".
	 */
	public static ArrayList errors = new ArrayList();

	public static final String OPIS = "Opis";
	public static final String WALIDOWANY_BLEDY = "Dokument zawiera błędy";
	public static final String WALIDOWANY_BEZBLEDY = "";


    Document doc;

	/**
	 * Filled by validate on every call and read by przetlumacz; left null until validate has run
	 * once.
	 */
	public static	Properties TRANS;  


	/**
	 * Walks the whole tree depth first in document order. Any element whose name is in
	 * modyfikowanePola gets InputAttr="pole[n]", which the XSL uses to name the input. Example:
	 * three matching elements get pole[1], pole[2] and pole[3], and numerInputa ends at 4.
	 */
	public void dodajAtrybutyRekurencja(NodeList nodeList){
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			String nazwa = node.getNodeName();
			if (nazwa != null) {
					Iterator it = modyfikowanePola.iterator();
					while (it != null && it.hasNext()) {
						String pole = (String) it.next();
						// A name listed twice in modyfikowanePola matches twice. The attribute is
						// overwritten and the counter steps twice, and zapiszWartoscRekurencja
						// steps twice as well, so the two stay aligned.
						if (nazwa.equals(pole) && node.getNodeType() == Node.ELEMENT_NODE) {
						/* DO NOD DLA KTÓRYCH BĘDZIE WYŚWIETLONY INPUT DO WPISANIA WARTOŚCI
						 * DODAJEMY ATRYBUT  InputAttr="pole[1]" - indeks numerInputa	
						 */
							Element element= (Element)node;
							element.getAttribute("xsi:nil");
							element.getAttributes();
							
							element.setAttribute("InputAttr","pole[" + (numerInputa++)+"]");
						}
					}
			}
			// Recursion also covers children of elements that matched.
			if (node.getChildNodes() != null && node.getChildNodes().getLength() > 0) {
				dodajAtrybutyRekurencja(node.getChildNodes());
			}
		}
		
	}

	/**
	 * Sets the text of the first Opis element met in the walk. The new text node is made from the
	 * field doc, so doc must already hold the parsed document, as validate ensures. Errors while
	 * removing the old children are swallowed and the new text is still appended.
	 */
	public Node znajdzPoleOpis(NodeList nodeList,boolean ustaw,String wartosc) {
		/* WYSZUKIWANIE POLA OPIS i w razie potrzeby wstawianie tam podanej wartosci
		 */

		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			String nazwa = node.getNodeName();
			if (nazwa != null) {
				if (nazwa.equals(OPIS) && node.getNodeType() == Node.ELEMENT_NODE) {	
					if(ustaw){
						try{
							NodeList nl = node.getChildNodes();
							for(int j=0;j<nodeList.getLength();j++){
								node.removeChild(nl.item(j));	
							}
						}catch(Exception e){
						}
						
						node.appendChild(doc.createTextNode(wartosc));
					}	
					return node;
				}
			}
			if (node.getChildNodes() != null && node.getChildNodes().getLength() > 0) {
				znajdzPoleOpis(node.getChildNodes(),ustaw,wartosc);
			}
		}
		
		return null;
		
	}
	
	
	/**
	 * Must run over the same document that dodajAtrybutyRekurencja numbered, with numerInputa
	 * reset to 1. xmlForm.getPole(n) then holds the value typed into pole[n].
	 */
	public void zapiszWartoscRekurencja(NodeList nodeList){
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			String nazwa = node.getNodeName();
			if (nazwa != null) {
					Iterator it = modyfikowanePola.iterator();
					while (it != null && it.hasNext()) {
						String pole = (String) it.next();
						if (nazwa.equals(pole) && node.getNodeType() == Node.ELEMENT_NODE ) {
								Element element= (Element)node;
								element.getAttributes();
								element.getAttribute("InputAttr");
								// The helper attribute is removed from every matched element, so
								// the written file never carries InputAttr.
								element.removeAttribute("InputAttr");
								String atrybut2 = element.getAttribute("xsi:nil");
							// This branch only handles elements that already have a first child.
							// It overwrites that child's value and leaves any later children as
							// they are.
							if(xmlForm.getPole(numerInputa) != null && node != null && node.getFirstChild() != null){
								String doWpisania = xmlForm.getPole(numerInputa);
								
								
								// An empty input in a filled element is stored as "0".
								if("".equals(doWpisania))doWpisania = "0";
									
								// A value that parses as a Double is kept as typed. Otherwise a
								// comma decimal is tried: "12,5" becomes "12.5". Text that parses
								// neither way, such as "abc", is written unchanged.
								try{
									new Double(doWpisania);
								}catch(NumberFormatException e){
									try{
										new Double(doWpisania.replaceAll(",","."));
										doWpisania = doWpisania.replaceAll(",","."); 
									}catch(NumberFormatException e2){}
								}
								
								
								
								node.getFirstChild().setNodeValue(doWpisania);
							}
							else if(xmlForm.getPole(numerInputa) != null && node != null && node.getFirstChild() == null && atrybut2 != null && !atrybut2.equals("true")){
								//puste pole bez xsi:nil="true" - wartosc wpisujemy jako tekst elementu
								try{
									// Writing "0" first means an exception further on leaves "0"
									// rather than an empty element. Unlike the branch above, an
									// empty input is written here as empty text.
									node.setTextContent("0");
									String doWpisania = xmlForm.getPole(numerInputa);
									try{
										new Double(doWpisania);
									}catch(NumberFormatException e){
										try{
											new Double(doWpisania.replaceAll(",","."));
											doWpisania = doWpisania = doWpisania.replaceAll(",","."); 
										}catch(NumberFormatException e2){}
									}
									node.setTextContent(doWpisania);
						
								}catch(Exception e){
								}
							}
								
							// Steps once per matched element, whether or not a value was written,
							// to mirror the numbering pass.
							numerInputa++;
						
						}
					}
			}
			if (node.getChildNodes() != null && node.getChildNodes().getLength() > 0) {
				zapiszWartoscRekurencja(node.getChildNodes());
			}
		}
		
	}

	public ActionForward chooseXml(   ActionMapping  mapping,
                                      ActionForm     form,
                                      HttpServletRequest     request,
                                      HttpServletResponse    response) throws Exception { 
		xmlForm = (XMLForm)form;
		xmlForm.setMutable(true);
		xmlForm.reset();
		xmlForm.setMutable(false);
		
		return mapping.findForward("chooseXml");
    } 

	public ActionForward showXmlServer(   ActionMapping  mapping,
                                      ActionForm     form,
                                      HttpServletRequest     request,
                                      HttpServletResponse    response) throws Exception { 
		// The path comes from the request, so nothing touches it until wKatalogu confirms it lies
		// inside the sprawozdania directory.
		File edytowanyFile =  new File(request.getParameter("path")); 
		errors = new ArrayList();
		if(!wKatalogu(edytowanyFile, PomostPaths.getInstance().getSprawozdaniaPath())){
			errors.add("Nie odnaleziono pliku "+request.getParameter("path"));
			request.setAttribute("errorsy",errors);
			return mapping.findForward("errors");
		}
		xmlForm = (XMLForm)form;
		xmlForm.setFile(edytowanyFile);
		String out = ""; 
		StringWriter writer = new StringWriter();
		numerInputa = 1;
		utworzListeEdytowanychPol(edytowanyFile.getName());
		PomostPaths pp = PomostPaths.getInstance();
		pp.getSprawozdaniaPath();


		try{
			DocumentBuilderFactory docFact = DocumentBuilderFactory.newInstance();
			// Turning off external entities keeps the parser from fetching files or URLs named in
			// the document.
			docFact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFact.newDocumentBuilder();

	         Document doc = null;
			 try{
				doc = docBuilder.parse(edytowanyFile);
	         }catch(Exception e){
				 errors.add(e.getMessage());
				 request.setAttribute("errorsy",errors);
				return mapping.findForward("errors");
	         }
			 NodeList nodeList = doc.getChildNodes();
	         dodajAtrybutyRekurencja(nodeList);
	         nodeList.item(0);
			 // Sized numerInputa, which is the element count plus one, so index 0 is unused and
			 // pole[1..count] line up with InputAttr. Example: 3 fields give an array of length 4.
			 xmlForm.setPole(new String[numerInputa]);
			
	         TransformerFactory tFactory = TransformerFactory.newInstance();
	         Source xmlSource = new DOMSource(doc);
	         String sciezkaXsl = pobierzXSLzPropertiesow(edytowanyFile.getName());
		 
			if(sciezkaXsl==null){
				 errors.add("Dla tego typu formularza nie przypisano xsl");
				 request.setAttribute("errorsy",errors);
				return mapping.findForward("errors");
			}
			Source xslSource = null;
			
			try{
				// The XSL path from walidacja.properties is taken as relative to the web
				// application root.
				xslSource = new StreamSource(new URL("file", "", new File(servlet.getServletContext().getRealPath("/"), sciezkaXsl).getPath()).openStream());
			}catch(Exception e){
				errors.add(e.getMessage());
				request.setAttribute("errorsy",errors);
				return mapping.findForward("errors");
			}
             
			System.out.println(new File(servlet.getServletContext().getRealPath("/"), sciezkaXsl));
	         Transformer transformer = tFactory.newTransformer(xslSource);


            transformer.transform(xmlSource, new StreamResult(writer));
			out = writer.toString();
			
			xmlForm.setDoc(doc);
	         
		} catch (Exception e) {
			 int a = 10;
			 a++;
              e.printStackTrace();
         }
         request.setAttribute("stringus",out);
		 // saveXml takes "pola" and "fileName" from the session and removes them, so a save has to
		 // follow a show in the same session.
		 request.getSession().setAttribute("pola", modyfikowanePola);
		 request.getSession().setAttribute("fileName", edytowanyFile.getName());
        return mapping.findForward("xmlVm");
    } 

	
	
	
	
	public ActionForward showXml(   ActionMapping  mapping,
                                      ActionForm     form,
                                      HttpServletRequest     request,
                                      HttpServletResponse    response) throws Exception { 
		xmlForm = (XMLForm)form;
		String out = ""; 
		StringWriter writer = new StringWriter();
		 numerInputa = 1;

		utworzListeEdytowanychPol(xmlForm.getFile().getName());
		servlet.getServletContext().getRealPath("/");
		try{

		DocumentBuilderFactory docFact = DocumentBuilderFactory.newInstance();
		docFact.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docFact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         DocumentBuilder docBuilder = docFact.newDocumentBuilder();
         Document doc = docBuilder.parse(xmlForm.getFile());

		 NodeList nodeList = doc.getChildNodes();
		 
         dodajAtrybutyRekurencja(nodeList);
         nodeList.item(0);
		 
		 xmlForm.setPole(new String[numerInputa]);
         TransformerFactory tFactory = TransformerFactory.newInstance();
         Source xmlSource = new DOMSource(doc);
		 Source xslSource;
		 PomostPaths pp = PomostPaths.getInstance();
		 // The first name fragment found picks the XSL, so the order of these checks matters.
		 // "kwartalne" and "roczne" are tested before "TelbeLia", and any unmatched name falls
		 // back to Alimenty.xsl.
		 if(xmlForm.getFile().getName().indexOf("SRODOSAM")>-1){
			 xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/SRODOSAM_20050510.xsl").openStream());
		 }else if(xmlForm.getFile().getName().indexOf("SDSMCHR")>-1){
			 xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/SDSMCHR_20050510.xsl").openStream());
		 }else if(xmlForm.getFile().getName().indexOf("MIECHR")>-1){
		 	xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/MIECHR_20050510.xsl").openStream());
		 }else if(xmlForm.getFile().getName().indexOf("DPS-EWID")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/DPS-EWID_20050510.xsl").openStream());
		}else if(xmlForm.getFile().getName().indexOf("DPS-UOCZ")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/DPS-UOCZ_20050510.xsl").openStream());	
		}else if(xmlForm.getFile().getName().indexOf("SKL-EMRENT")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/SKL-EMRENT_20041215.xsl").openStream());	
		}else if(xmlForm.getFile().getName().indexOf("SKL-ZDR")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/SKL-ZDR_20050510.xsl").openStream());	
		}else if(xmlForm.getFile().getName().indexOf("posilki")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/Dozywianie_20060116.xsl").openStream());	
		}else if(xmlForm.getFile().getName().indexOf("kwartalne")>-1 ||
				xmlForm.getFile().getName().indexOf("roczne")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/TelbeLia.xsl").openStream());	
		}else if (xmlForm.getFile().getName().indexOf("TelbeLia")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/TelbeLia-03_20050928.xsl").openStream());
		}else if (xmlForm.getFile().getName().indexOf("srf")>-1){
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/RS.xsl").openStream());
		}else{
			xslSource = new StreamSource(new URL("file", "",pp.getSprawozdaniaXslPath()+"/Alimenty.xsl").openStream());
			}

	         Transformer transformer = tFactory.newTransformer(xslSource);


            transformer.transform(xmlSource, new StreamResult(writer));
			out = writer.toString();
			
			xmlForm.setDoc(doc);

		} catch (Exception e) {
			 int a = 10;
			 a++;
              e.printStackTrace();
         }
         request.setAttribute("stringus",out);
		 request.getSession().setAttribute("pola", modyfikowanePola);
        return mapping.findForward("xmlVm");
    } 

	public ActionForward saveXml(   ActionMapping  mapping,
                                      ActionForm     form,
                                      HttpServletRequest     request,
                                      HttpServletResponse    response) throws Exception { 
	                                      
		String oldFileName = null;
		String newFileName = null;
		// Holds the lock on SprawozdanieAction.class, so saves in this JVM run one at a time and
		// also wait for any other code locking that class.
		synchronized(SprawozdanieAction.class){	                                      
			xmlForm = (XMLForm)form; 
			// Removed right away, so repeating a save without showing the document again leaves
			// modyfikowanePola null.
			modyfikowanePola = (Vector)request.getSession().getAttribute("pola");
			request.getSession().removeAttribute("pola");
			Writer writer;
		
				// Used by the showXmlServer path: the form holds no file, and the name saved in
				// the session is written into the sprawozdania directory.
				if(xmlForm.getFile() == null &&  request.getSession().getAttribute("fileName")!=null){
					oldFileName = (String)request.getSession().getAttribute("fileName");
					newFileName = oldFileName;
					// Saving drops the validated marker: "ABCv.xml" is written as "ABC.xml".
					newFileName = newFileName.replaceAll("v.xml",".xml");
					PomostPaths pp = PomostPaths.getInstance();
					writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(pp.getSprawozdaniaPath()+"/"+newFileName), "UTF-8"));
					request.getSession().removeAttribute("fileName");
				}else{
					newFileName = xmlForm.getFile().getAbsoluteFile().getAbsolutePath();
					oldFileName = newFileName;
					newFileName = newFileName.replaceAll("v.xml",".xml");
					writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newFileName), "UTF-8"));
				}
		
				Document doc = xmlForm.getDoc();
		
		
		 		NodeList nl = doc.getChildNodes();
		 		// Reset so values are read back in the order the pole[n] numbers were handed out
		 		// at show time.
		 		numerInputa = 1;
				zapiszWartoscRekurencja(nl);
		 		doc.normalize();
		 
				TransformerFactory tFactory = TransformerFactory.newInstance();
				Transformer transformer = tFactory.newTransformer(); 
				Source xmlSource = new DOMSource(doc);
				
		 
		 
				// The new file is fully written and closed before the old one is deleted. If the
				// delete fails, both files remain and nothing is lost.
				transformer.transform(xmlSource, new StreamResult(writer));
				writer.flush();
				try{
					writer.close();
				}catch(Exception e){e.printStackTrace();}
				
				//kasowanie starego pliku przy zmianie nazwy XXv.xml -> XX.xml
				if(oldFileName!=newFileName){
					File sled = new File(oldFileName);
					if(sled.exists()){
						System.out.println("stary plik istnieje");
					}
					// Up to three delete attempts, with 100 ms and 500 ms pauses between them; a
					// failure is only logged.
					boolean skaskowant = sled.delete();
					if(!skaskowant){
						System.out.println("Zapis po zmianach - proba 1 -  nie skasowano starego pliku mimo, ze ze zmienila sie nazwa!");
						Thread.currentThread().sleep(100);	
					}
					skaskowant = sled.delete();
					if(!skaskowant){
						System.out.println("Zapis po zmianach - proba 2- nie skasowano starego pliku mimo, ze ze zmienila sie nazwa!");
						Thread.currentThread().sleep(500);	
					}
					skaskowant = sled.delete();
					if(!skaskowant){
						System.out.println("Zapis po zmianach - proba 3- nie skasowano starego pliku mimo, ze ze zmienila sie nazwa!");
					}
					
					System.out.println(((Pracownik)request.getSession().getAttribute("logged")).getLogin()+" zmodyfikowal sprawozdanie probojac skasowac stary plik "+oldFileName);
					

				}
				
			PomostPaths pp = PomostPaths.getInstance();
			
			//wrzucamy tu tylko sciezke glownego katalogu
			request.setAttribute("xmlPath", pp.getSprawozdaniaPath());
			return mapping.findForward("listaSprawozdanAkcja");
		}
	}

	public ActionForward validate(   ActionMapping  mapping,
                                      ActionForm     form,
                                      HttpServletRequest     request,
                                      HttpServletResponse    response) throws Exception { 
										errors = new ArrayList();								
										String nazwaPliku = request.getParameter("path");
										File valFile = new File(request.getParameter("path"));
										// The file must exist and resolve inside the sprawozdania
										// directory before anything is read, renamed or written.
										if (valFile != null && valFile.exists() && wKatalogu(valFile, PomostPaths.getInstance().getSprawozdaniaPath())) {
											String schematPath = "";

								        	TRANS = new Properties();

								            try {
								            	TRANS.load(new FileInputStream(new File(servlet.getServletContext().getRealPath("/"), "tlumaczenie.properties")));
								            } catch (Exception e) {errors.add("Nie udalo sie otworzyc pliku tlumaczenie.properties");
								            		return mapping.findForward("errors"); }
					            
				                    schematPath = pobierzXSDzPropertiesow(nazwaPliku);
				                    if(schematPath==null){
										errors.add("Dla tego typu formularza nie przypisano reguł");
										request.setAttribute("errorsy",errors);
										return mapping.findForward("errors");										
									  }

									// Whether the document counts as valid depends only on
									// errors.size(). Exceptions thrown out of parser.parse are
									// only logged and add nothing to errors.
									ErrorHandler eh = new DraconianErrorHandler();
									DocumentBuilderFactory docFact = DocumentBuilderFactory.newInstance();
									docFact.setFeature("http://xml.org/sax/features/external-general-entities", false);
									docFact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						    	     DocumentBuilder docBuilder = docFact.newDocumentBuilder();
						    		 try{
						    			doc = docBuilder.parse(valFile);  
						    		 }catch(Exception e){
										 errors.add(przetlumacz(e.getMessage()));
										 request.setAttribute("errorsy",errors);
						    			 // A file that is not even well-formed is marked invalid
						    			 // by renaming "...v.xml" to "...n.xml"; other names are
						    			 // left as they are.
						    			 valFile.renameTo(new File(valFile.getAbsolutePath().replaceAll("v.xml", "n.xml")));
								        return mapping.findForward("errors");
						    		 }
									String nazwaPliku1 = valFile.getAbsolutePath();
									valFile = null;

								 	// Create a validating parser
								try{
									// Xerces is named explicitly because the schema features and
									// the noNamespaceSchemaLocation property set below are
									// Xerces-specific.
									XMLReader parser = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
								 	parser.setFeature("http://xml.org/sax/features/validation", true);
								 	parser.setFeature("http://xml.org/sax/features/namespaces", true);
								 	parser.setFeature("http://apache.org/xml/features/validation/schema", true);
								 	parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
								 	parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
								 	// The configured XSD is used as the schema for elements that
								 	// have no namespace.
								 	parser.setProperty("http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation", schematPath);
								 	parser.setErrorHandler(eh);
								 	// Validation parses the file again from disk, apart from the
								 	// DOM in doc that gets written out below.
								 	parser.parse(nazwaPliku);
								}catch (Exception e) {
								  log.error(e, e);
								}
								
								//dodawanie lub zmieniaie opisu w razie sukcesu lub fiaska
								try{
									NodeList nl = doc.getChildNodes();
									if(errors.size()==0){
										
										request.setAttribute("tytul","Walidowany dokument jest poprawny.");
										//dla plikow ZBC opis nie jest ustawiany
										if(nazwaPliku1.indexOf("ZBC")==-1){
											znajdzPoleOpis(nl,true,WALIDOWANY_BEZBLEDY);
										}
										
										
										
									}
									else{
										request.setAttribute("tytul","Walidowany dokument zawiera błędy.");
										if(nazwaPliku1.indexOf("ZBC")==-1){
											znajdzPoleOpis(nl,true,WALIDOWANY_BLEDY);	
										}
										
									}
									
								}catch(Exception e){
									
									System.out.println("NIE UDALO SIE USTAWIC OPISU W WALIDOWANYM PLIKU");
									
								}
								
										//Modyfikacja dok. 
					
								
										try{
										 
									         doc.normalize();
											 TransformerFactory tFactory = TransformerFactory.newInstance();
											 Transformer transformer = tFactory.newTransformer(); 
											 Source xmlSource = new DOMSource(doc);
											 Writer writer = null;
											 
											//nowa nazwa pliku: koncowka v.xml gdy bez bledow, n.xml gdy z bledami
											String newFileName = null;
											// Suffix rule: "v.xml" means valid and "n.xml" means
											// errors. The name is kept when the suffix already
											// matches the result. "X.xml" becomes "Xv.xml" or
											// "Xn.xml", and "Xv.xml" with errors becomes "Xn.xml".
											if((nazwaPliku.endsWith("v.xml") && errors.size()==0) || (nazwaPliku.endsWith("n.xml")&&errors.size()>0)){
												newFileName = nazwaPliku; 
											}
											else if(!nazwaPliku.endsWith("v.xml") && !nazwaPliku.endsWith("n.xml")){
												if(errors.size()>0){
													newFileName = nazwaPliku.substring(0,nazwaPliku.length()-4)+"n.xml";
												}
												else{
													newFileName = nazwaPliku.substring(0,nazwaPliku.length()-4)+"v.xml";
												}
												 
											}
											else if(errors.size()>0){
												 newFileName = nazwaPliku.substring(0,nazwaPliku.length()-5)+"n.xml";
											}
											else{
												 newFileName = nazwaPliku.substring(0,nazwaPliku.length()-5)+"v.xml";
											}
											 
											 
											 

										 	writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newFileName), "UTF-8"));
											transformer.transform(xmlSource, new StreamResult(writer));
											writer.flush();
											try{
												writer.close();
											}catch(Exception e){}
											//proba skasowania starego pliku. w przypadku gdy plik istnieje
											File sprawo = new File(nazwaPliku);
											// When the name was kept, at the assignment
											// newFileName = nazwaPliku, both variables hold the
											// same object, so the file just written is not
											// deleted.
											if(sprawo.exists() && newFileName!= nazwaPliku){
												boolean skaskowant = sprawo.delete();
													if(!skaskowant){
														System.out.println("Walidacja sprawozdania - proba 1 - zapisano nowe ale nie skasowano starego!");
														Thread.currentThread().sleep(100);	
														skaskowant = sprawo.delete();
														if(!skaskowant){System.out.println("Walidacja sprawozdania - proba 2 - zapisano nowe ale nie skasowano starego!");}
														Thread.currentThread().sleep(500);	
														skaskowant = sprawo.delete();
														if(!skaskowant){System.out.println("Walidacja sprawozdania - proba 3 - zapisano nowe ale nie skasowano starego!");}
													}
													
													System.out.println(((Pracownik)request.getSession().getAttribute("logged")).getLogin() +" zwalidowal sprawozdanie "+ nazwaPliku);
													
											}
										}catch(Exception e){
											System.out.println("EXCEPTION "); 
											e.printStackTrace();
										}
									request.setAttribute("errorsy",errors);
									return mapping.findForward("errors");
								}
								errors.add("Nie odnaleziono pliku "+request.getParameter("path"));
								return mapping.findForward("errors");
										
	}                                     
										

										/**
										 * Szuka w walidacja.properties klucza xsd_ pasujacego do nazwy pliku
										 * @param nazwaPliku
										 * @return sciezka do xsda
										 */
										private String pobierzXSDzPropertiesow(String nazwaPliku){
											Properties propsWalidujacy = new Properties();
									        try {
									            propsWalidujacy.load(new FileInputStream(new File(servlet.getServletContext().getRealPath("/"), "sprawozdania"+File.separator+"walidacja.properties")));
									        } catch (Exception e) {
									            System.out.println("Nie udalo sie otworzyc pliku walidacja.properties");
									            return null; }                                   
									        Enumeration edytowaneKlucze = propsWalidujacy.keys();
									        while(edytowaneKlucze.hasMoreElements()) {
									            String klucz = (String)edytowaneKlucze.nextElement();
									            // Returns the first key whose part after "xsd_"
									            // appears anywhere in the file name. Properties does
									            // not fix the order of keys, so when two keys both
									            // match, either may win. Example: "xsd_SKL" matches
									            // "SKL-ZDR.xml".
									            if(klucz.startsWith("xsd_") && nazwaPliku.indexOf(klucz.substring(4,klucz.length()))>-1){	//klucze maja format xsd_nazwadokumentu = sciezkadoXSD     
									                return (String) propsWalidujacy.get(klucz);
									            }
									        }
									        return null;
										}
										
										/**
										 * Szuka w walidacja.properties klucza xsl_ pasujacego do nazwy pliku
										 * @param nazwaPliku
										 * @return sciezka do xsla
										 */
										private String pobierzXSLzPropertiesow(String nazwaPliku){
											Properties propsWalidujacy = new Properties();
									        try {
									            propsWalidujacy.load(new FileInputStream(new File(servlet.getServletContext().getRealPath("/"), "sprawozdania"+File.separator+"walidacja.properties")));
									        } catch (Exception e) {
									            System.out.println("Nie udalo sie otworzyc pliku walidacja.properties");
									            return null; }                                   
									        Enumeration edytowaneKlucze = propsWalidujacy.keys();
									        while(edytowaneKlucze.hasMoreElements()) {
									            String klucz = (String)edytowaneKlucze.nextElement();
									            // Same matching as for XSD, with the "xsl_" prefix.
									            // The properties file is read again on every call.
									            if(klucz.startsWith("xsl_") && nazwaPliku.indexOf(klucz.substring(4,klucz.length()))>-1){	//klucze maja format xsl_nazwadokumentu = sciezkadoXSL     
									                return (String) propsWalidujacy.get(klucz);
									            }
									        }
									        return null;
										}
										/**
										 * Pobiera nazwy pól do edycji z xmlEdit.properties<br>
										 * brane sa klucze, ktorych czesc przed kropka jest poczatkiem nazwy pliku<br> 
										 * @param nazwaPliku
										 */
										private void utworzListeEdytowanychPol(String nazwaPliku){
											 String przycieta = ""; 
											 modyfikowanePola = new Vector(0);
											//DOdajemy wszystkei odpowiednie pola
											
									        String path = servlet.getServletContext().getRealPath("/");
									        Vector klucze = new Vector();
											try{
									            Properties propsEdycyjny = new Properties();
									            propsEdycyjny.load(new FileInputStream(new File(path, "xmlEdit.properties")));
												Enumeration edytowaneKlucze = propsEdycyjny.keys();
									            while(edytowaneKlucze.hasMoreElements()) {
									                String klucz = (String)edytowaneKlucze.nextElement();
									                // A key's prefix is the text before its first dot,
									                // and it must start the file name: "SRODOSAM.1"
									                // applies to "SRODOSAM_x.xml". A key with no dot
									                // throws here and is caught below, leaving the field
									                // list empty.
									                String kluczKrotki = klucz.substring(0,klucz.indexOf("."));
									                if(nazwaPliku.length()>=kluczKrotki.length() && kluczKrotki.equals(nazwaPliku.substring(0,kluczKrotki.length()))){
									                    klucze.add(klucz);
									                }
									            }
									        	Iterator kluczIt = klucze.iterator();
										        while(kluczIt!=null && kluczIt.hasNext()){
													// The property values are element names, which the
													// two walks compare against getNodeName.
													String pole = (String)propsEdycyjny.get((String)kluczIt.next());
													modyfikowanePola.add(pole);
										        }
									        }catch(Exception e){e.printStackTrace();}
									        return;
											
										} 

										
										
										
										public ActionForward deleteFile(   ActionMapping  mapping,
						                        ActionForm     form,
						                        HttpServletRequest     request,
						                        HttpServletResponse    response) throws Exception { 
											PomostPaths.getInstance();
											try{
												String mainPath = request.getParameter("mainPath");
												String katalog = request.getParameter("katalog");
												String nazwa = request.getParameter("nazwa");
												String path = PomostPaths.getInstance().getKatalogPlikowGenerowanych() + mainPath;
												// Any ".." segment in the three parameters stops the
												// delete, so the path stays under the
												// generated-files directory.
												if(zawieraPowrot(mainPath) || zawieraPowrot(katalog) || zawieraPowrot(nazwa)){
													return mapping.findForward("index");
												}
												
												File sprawo = new File(path+File.separator+katalog+File.separator+nazwa);
												
												if(sprawo.exists())//proba skasowania pliku.
												{
													boolean skaskowant = sprawo.delete();
													if(!skaskowant){
														System.out.println(((Pracownik)request.getSession().getAttribute("logged")).getLogin()+" probowal skasowac plik "+path+File.separator+katalog+File.separator+nazwa+". Zakonczono niepowodzeniem.");
													}	
													else{
														System.out.println(((Pracownik)request.getSession().getAttribute("logged")).getLogin()+" skasowal plik "+path+File.separator+katalog+File.separator+nazwa);
													} 
												}
												// The directory is removed after the file;
												// File.delete fails on a directory that is not
												// empty, so it goes only once nothing is left in it.
												File katal = new File(path+File.separator+katalog);
												if(katal.exists()){
													boolean skaskowant = katal.delete();
													if(!skaskowant){
														System.out.println(((Pracownik)request.getSession().getAttribute("logged")).getLogin()+" probowal skasowac katalog "+path+File.separator+katalog+". Zakonczono niepowodzeniem.");
													}	
													else{
														System.out.println(((Pracownik)request.getSession().getAttribute("logged")).getLogin()+" skasowal katalog "+path+File.separator+katalog);
													} 
												}
												// mainPath picks the list view to return to; any
												// other value goes to "index".
												if(ConstantStandard.SPRAWOZDANIAPATH.equals(mainPath)){
													return mapping.findForward("listaSprawozdanAkcja");
												}
												else if("przekaz".equals(mainPath)){
													return mapping.findForward("listaPrzekazowAkcja");
												}
												else if("przelew".equals(mainPath)){
													return mapping.findForward("listaPrzelewowAkcja");
												}
											}catch(Exception e){
												e.printStackTrace();
											}
											return mapping.findForward("index");
										}
										
										private static boolean wKatalogu(File plik, String katalog) throws IOException {
											// The separator is appended so that "/data/spr2" is
											// not accepted as inside "/data/spr". Canonical paths
											// resolve ".." and links before the comparison.
											String kat = new File(katalog).getCanonicalPath() + File.separator;
											return plik.getCanonicalPath().startsWith(kat);
										}
										
										private static boolean zawieraPowrot(String fragment){
											if(fragment == null){
												return false;
											}
											// Splits on both "/" and "\". "a/../b" returns true,
											// while "a..b" does not.
											String[] czesci = fragment.split("[\\\\/]");
											for(int i = 0; i < czesci.length; i++){
												if("..".equals(czesci[i])){
													return true;
												}
											}
											return false;
										}
										
										public static String przetlumacz(String message){
											try{
												Enumeration edytowaneKlucze = TRANS.keys();
												while(edytowaneKlucze.hasMoreElements()) {
											        String klucz = (String)edytowaneKlucze.nextElement();
											        // Underscores in keys stand for spaces. Each key is
											        // used as a regular expression and its value as the
											        // replacement text. A null TRANS or any failure
											        // returns the message untranslated.
											        klucz = klucz.replaceAll("_", " ");
											        message = message.replaceAll(klucz, (String)TRANS.get(klucz.replaceAll(" ","_")));
											        }
											    
											    return message;
										        }
											catch(Exception e){return message;
											}
										}
}
