package pl.ixranix.pomost.util.formBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import pl.ixranix.pomost.util.formBuilder.xmlStructure.ComplexOption;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.ComplexParameter;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Option;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Parameter;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Queries;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Query;

public class XMLProcessing {

	private static Log log = LogFactory.getLog(XMLProcessing.class);

	public static Document readFromFile(File file)
			throws ParserConfigurationException, SAXException, IOException {
		Document document = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External entities and external DTD loading are turned off so parsing reads nothing
		// beyond the given input.
		factory.setNamespaceAware(true);
		// no external entities or external DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Entity references stay as nodes, so getTextContent on such content may differ from an
		// expanded document.
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new TTErrorHandler());
		document = builder.parse(file);
		return document;
	}

	public static Document readFromString(String file)
			throws ParserConfigurationException, SAXException, IOException {
		Document document = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// no external entities or external DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new TTErrorHandler());
		document = builder.parse(new InputSource(new StringReader(
				file)));
		return document;
	}

	public static Document readFromInputStream(InputStream file)
			throws ParserConfigurationException, SAXException, IOException {
		Document document = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// no external entities or external DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new TTErrorHandler());
		
		
		document = builder.parse(file);
		return document;
	}

	/**
	 * The three createSchema overloads differ only in how the XSD source is located; all report
	 * problems through TTErrorHandler.
	 */
	public static Schema createSchema(URI uri) throws SAXException {
		String language = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory factory = null;
		factory = SchemaFactory.newInstance(language);
		factory.setErrorHandler(new TTErrorHandler());
		StreamSource ss = new StreamSource(uri.toString());
		return factory.newSchema(ss);
	}

	public static Schema createSchema(File file) throws SAXException {
		String language = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory factory = null;
		factory = SchemaFactory.newInstance(language);
		factory.setErrorHandler(new TTErrorHandler());
		StreamSource ss = new StreamSource(file);
		return factory.newSchema(ss);
	}

	public static Schema createSchema(String file) throws SAXException {
		String language = XMLConstants.W3C_XML_SCHEMA_NS_URI;
		SchemaFactory factory = null;
		factory = SchemaFactory.newInstance(language);
		factory.setErrorHandler(new TTErrorHandler());
		StreamSource ss = new StreamSource(file);
		return factory.newSchema(ss);
	}

	/**
	 * Returns false rather than throwing on any validation or I/O failure; the cause is only
	 * printed.
	 */
	public static boolean validateAgainstSchema(Document doc, Schema schema) {

		boolean flag = false;
		Validator validator = schema.newValidator();
		validator.setErrorHandler(new TTErrorHandler());
		Document document = doc;
		try {
			// validate the document against the schema
			validator.validate(new DOMSource(document));
			flag = true;
		} catch (SAXException e) {
			flag = false;
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			flag = false;
		} catch (Exception e) {
			flag = false;
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Konstruowanie struktury zapytań na podstawie dokumentu XML, o ile
	 * dokument jest zgodny ze schematem
	 * 
	 * @param document
	 *            Dokument DOM zawierający opis formularza
	 * @param schema
	 *            Schemat, względem którego dokument jest walidowany
	 * @return Struktura zapytań lub null, gdy dokument nie przeszedł walidacji
	 */
	public Queries createForm(Document document, Schema schema) {
		Queries queries = null;
		// buildForm is reached only for valid documents, which it relies on for required
		// attributes being present.
		if (validateAgainstSchema(document, schema)) {
			queries = buildForm(document);
		}
		return queries;
	}

	/**
	 * Budowanie struktury zapytań na podstawie dokumentu XML
	 * 
	 * @param doc
	 *            Dokument DOM zawierający opis formularza
	 * @return Struktura zapytań
	 */
	public static Queries buildForm(Document doc) {

		// The root is taken as the document's last child, so a trailing comment or processing
		// instruction after the root element would be picked up instead.
		Node queriesNode = doc.getLastChild();

		Queries queries = new Queries();

		NodeList queryList = queriesNode.getChildNodes();

		for (int i = 0; i < queryList.getLength(); i++) {
			Node query = queryList.item(i);
			
			// Whitespace text nodes between elements are skipped at every level by this node-type
			// check.
			if (query.getNodeType() == Node.ELEMENT_NODE) {
				Query q = new Query();

				NodeList queryChilds = query.getChildNodes();
				for (int j = 0; j < queryChilds.getLength(); j++) {
					Node subQuery = queryChilds.item(j);

					if (subQuery.getNodeType() == Node.ELEMENT_NODE) {
						if (subQuery.getNodeName().trim().equals("content")) {
							q.setElementContent(subQuery.getTextContent());
						} else if (subQuery.getNodeName().trim().equals(
								"description"))
							q.setElementDescription(subQuery.getTextContent());
						// This is a separate if, not part of the else chain, so "content" and
						// "description" are tested against it too but never match.
						if (subQuery.getNodeName().trim().equals("parameters")) {
							NodeList parameterList = subQuery.getChildNodes();

							for (int k = 0; k < parameterList.getLength(); k++) {
								Node parameter = parameterList.item(k);
								if (parameter.getNodeType() == Node.ELEMENT_NODE) {
									Parameter p = new Parameter();
									NamedNodeMap atrybuty = parameter
											.getAttributes();
									// getNamedItem returns null for an absent attribute, so every
									// parameter must carry defaultValue, html, name, position and
									// type or a NullPointerException follows.
									p.setAttributeDefaultValue((atrybuty
											.getNamedItem("defaultValue"))
											.getNodeValue());
									p.setAttributeHtml((atrybuty
											.getNamedItem("html"))
											.getNodeValue());
									p.setAttributeName((atrybuty
											.getNamedItem("name")).getNodeValue());
									// position must be a decimal integer; anything else throws
									// NumberFormatException and aborts the whole build.
									p.setAttributePosition(Integer
											.parseInt((atrybuty
													.getNamedItem("position"))
													.getNodeValue()));
									p.setAttributeType((atrybuty
											.getNamedItem("type"))
											.getNodeValue());
									NodeList options = parameter
											.getChildNodes();
									for (int l = 0; l < options.getLength(); l++) {
										Node option = options.item(l);
										if (option.getNodeType() == Node.ELEMENT_NODE) {
											if (option.getNodeName().equals(
													"complexOption")) {
												NodeList complexOptionChilds = option
														.getChildNodes();
												ComplexOption complexOption = new ComplexOption();
												for (int m = 0; m < complexOptionChilds
														.getLength(); m++) {
													Node complexOptionChild = complexOptionChilds
															.item(m);
													if (complexOptionChild
															.getNodeType() == Node.ELEMENT_NODE) {
														if (complexOptionChild
																.getNodeName()
																.trim()
																.equals(
																		"content")) {
															complexOption
																	.setContent(complexOptionChild
																			.getTextContent());
														} else if (complexOptionChild
																.getNodeName()
																.trim()
																.equals(
																		"description")) {
															complexOption
																	.setDescription(complexOptionChild
																			.getTextContent());
														} else if (complexOptionChild
																.getNodeName()
																.trim()
																.equals(
																		"complexParameters")) {
															NodeList complexParameters = complexOptionChild
																	.getChildNodes();
															for (int n = 0; n < complexParameters
																	.getLength(); n++) {
																Node complexParameter = complexParameters
																		.item(n);
																if (complexParameter
																		.getNodeType() == Node.ELEMENT_NODE)
																	if (complexParameter
																			.getNodeName()
																			.equals(
																					"complexParameter")) {
																		NamedNodeMap atrs = complexParameter
																				.getAttributes();
																		ComplexParameter complexPar = new ComplexParameter();
																		complexPar
																				.setAttributeDefaultValue((atrs
																						.getNamedItem("defaultValue"))
																						.getNodeValue());
																		complexPar
																				.setAttributeHtml((atrs
																						.getNamedItem("html"))
																						.getNodeValue());
																		complexPar
																				.setAttributeName((atrs
																						.getNamedItem("name"))
																						.getNodeValue());
																		complexPar
																				.setAttributePosition(Integer
																						.parseInt((atrs
																								.getNamedItem("position"))
																								.getNodeValue()));
																		complexPar
																				.setAttributeType((atrs
																						.getNamedItem("type"))
																						.getNodeValue());
																		NodeList opts = complexParameter
																				.getChildNodes();
																		for (int o = 0; o < opts
																				.getLength(); o++) {
																			Node opt = opts
																					.item(o);
																			if (opt
																					.getNodeType() == Node.ELEMENT_NODE)
																				if (opt
																						.getNodeName()
																						.trim()
																						.equals(
																								"option")) {
																					String atrrValue = opt
																							.getAttributes()
																							.getNamedItem(
																									"value")
																							.getNodeValue();
																					Option op = new Option();
																					op.setValue(atrrValue);
																					op
																							.setName(opt
																									.getTextContent());
																					complexPar
																							.getOptionElements()
																							.add(
																									op);
																				}
																		}
																		complexOption
																				.getComplexParameters()
																				.add(
																						complexPar);
																	}
															}
														}

													}
												}

												p.getComplexOptionElements()
														.add(complexOption);
											}
										}
										// Checked outside the ELEMENT_NODE block, but only
										// elements are named "option", so text nodes fall through
										// harmlessly.
										if (option.getNodeName().equals(
												"option")) {
											String atrValue = option
													.getAttributes()
													.getNamedItem("value")
													.getNodeValue();

											Option opt = new Option();
											opt.setValue(atrValue);
											// The option label is the element's full text,
											// including any surrounding whitespace.
											opt.setName(option
													.getTextContent());
											p.getOptionElements().add(opt);
										}
									}
									q.getParameterElements().add(p);
								}
							}

						}
					}
				}
				// Every element child of the root becomes a Query, whatever its tag name.
				queries.getQueryElements().add(q);
			}
		}
		return queries;
	}

}
