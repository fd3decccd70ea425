package pl.ixranix.pomost.module.system.action.migracja;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.service.OdwolanieService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SkierowanieService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Imports a ZB_MIGRACJA XML file into the database through the injected services, one section
 * after another, and returns a text log of imported and rejected rows per section. Rows carry the
 * ids given in the XML, and references between sections are resolved by id lookups and by the maps
 * below.
 */
public class ImportXML
{

	private Connection dbConnection;
	private Rodzaj rodzaj;
	private List podmiotList;
	private List osobaList;
	private List rodzinaList;
	private List pracownikList;
	private List wniosekList;
	private List wywiadList;
	private List sytuacjaOsobyList;
	private List wydatkiList;
	private List swiadczenieWnioskowanePrzyznaneList;
	private List decyzjaList;
	private List listaWyplatList;
	private List swiadczenieWyplaconeList;
	private List swiadczenieNienalezneList;
	private List odwolaniaList;

	private Wniosek wniosekDefault;

	private PodmiotGospService podmiotService;
	private RodzinaService rodzinaService;
	private KlientService klientService;
	private PracownikService pracownikService;
	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private DecyzjaService decyzjaService;
	private OdwolanieService odwolanieService;
	private ListaWyplatService listaWyplatService;
	private SwiadczenieService swiadczenieService;
	private SkierowanieService skierowanieService;
	private NaleznoscService naleznoscService;
	private HarmonogramService harmonogramService;

	/**
	 * Maps Id_Wywiadu to the wniosek id. It is filled by putWywiadyToDB and read by
	 * putDecyzjeToDB.
	 */
	private Map<Integer, Integer> idWywiaduNaIdWniosku;
	/**
	 * Maps Id_Pozycji_Osoby to Id_Osoby. It is filled by putOsobyToDB and read by every section
	 * that refers to a person.
	 */
	private Map<Integer, Integer> idOsobyNaIdPozycjiOsoby;
	private Map<Integer, HashSet<Integer>> idRodziny_Naziwsko_rodziny_RodzinyName = new HashMap<Integer, HashSet<Integer>>();

	private Map<String, String> mapa;
	private boolean koniec;
	private OutputStreamWriter outstream = null;
	private String tag;
	private String wartosc;

	private String filepath;
	private StringBuilder sb;

	//zawiera wiadomo na temat problemow po wczytaniu xmla
	private List<String> errorList = new ArrayList<String>();

	/**
	 * Fallback wniosek for decisions that find none of their own. It is set at the end of
	 * putWnioskiToDB and is null until then.
	 */
	private Wniosek wniosekDoDecyzji;


	/**
	 * Services are not created here, so all setters must be called before importXMLtoDB. A missing
	 * service makes each row's call throw inside that row's try, so the rows are counted as bledne
	 * instead of aborting the import. The lists, maps and sb live as long as the instance. A
	 * second importXMLtoDB call on the same object appends to the earlier log and keeps the
	 * earlier id mappings.
	 */
	public ImportXML(Connection con)
	{
		dbConnection = con;
		podmiotList = new ArrayList();
		osobaList = new ArrayList();
		rodzinaList = new ArrayList();
		pracownikList = new ArrayList();
		wniosekList = new ArrayList();
		wywiadList = new ArrayList();
		sytuacjaOsobyList = new ArrayList();
		wydatkiList = new ArrayList();
		swiadczenieWnioskowanePrzyznaneList = new ArrayList();
		decyzjaList = new ArrayList();
		listaWyplatList = new ArrayList();
		swiadczenieWyplaconeList = new ArrayList();
		swiadczenieNienalezneList = new ArrayList();
		odwolaniaList = new ArrayList();
		sb = new StringBuilder();
		idWywiaduNaIdWniosku = new HashMap<Integer, Integer>();
		idOsobyNaIdPozycjiOsoby = new HashMap<Integer, Integer>();
	}

	/**
	 * @param fileStream plik xml do wczytania do bazy
	 * @return zwraca tekst logu z informacja, co sie wczytalo, co nie
	 * @throws Exception
	 */
	public String importXMLtoDB(InputStream fileStream) throws Exception
	{
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		// wylaczenie encji zewnetrznych
		docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// load-external-dtd is a feature of the Apache parser. setFeature throws if the installed
		// parser does not recognise a feature, and then importXMLtoDB fails before reading the
		// stream.
		docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder = docFactory.newDocumentBuilder();

		Document document = null;
		Calendar calendar = Calendar.getInstance();

		// A parse failure is printed and swallowed, so the caller gets the text "Brak dokumentu
		// xml" instead of an exception.
		try
		{
			document = builder.parse(fileStream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (document == null)
		{
			return "Brak dokumentu xml";
		}

		NodeList documentNodeList = document.getChildNodes();

		if (documentNodeList == null || documentNodeList.getLength() == 0)
		{
			return "Blad przy wczytaniu pliku xml";
		}

		Node documentNode = null;
		for (int i = 0; i < documentNodeList.getLength(); i++)
		{
			documentNode = documentNodeList.item(i);
			// Only a top-level ZB_MIGRACJA element is read; with any other root the result holds
			// just the elapsed-time line. Inside it, Metryczka is skipped and every
			// Dane_Migracyjne is imported in turn.
			if ("ZB_MIGRACJA".equals(documentNode.getNodeName()))
			{
				Node zbMigracjaNode = documentNode;
				NodeList zbMigracjaNodeList = zbMigracjaNode.getChildNodes();
				if (zbMigracjaNodeList == null)
				{
					throw new Exception("pusty plik xml");
				}
				Node zbMigracjaChild = null;
				Node daneMigracyjne = null;
				NodeList daneMigracyjneList = null;
				for (int j = 0; j < zbMigracjaNodeList.getLength(); j++)
				{
					zbMigracjaChild = zbMigracjaNodeList.item(j);
					if ("Metryczka".equals(zbMigracjaChild.getNodeName()))
					{
						//nic nie robimy
					}
					else
					if ("Dane_Migracyjne".equals(zbMigracjaChild.getNodeName()))
					{
						daneMigracyjne = zbMigracjaChild;
						daneMigracyjneList = daneMigracyjne.getChildNodes();
						if (daneMigracyjneList == null)
						{
							throw new Exception("Puste dane migracyjne");
						}
						Object daneMigracyjneItem = null;
						Node daneMigracyjneChild = null;
						Node podmiotyNode = null;
						Node osobyNode = null;
						Node rodzinyNode = null;
						Node pracownicyNode = null;
						Node wnioskiNode = null;
						Node wywiadyNode = null;
						Node sytuacjeOsobyNode = null;
						Node wydatkiNode = null;
						Node swiadczeniaWnioskowanePrzyznaneNode = null;
						Node decyzjeNode = null;
						Node listyWyplatNode = null;
						Node swiadczeniaWyplaconeNode = null;
						Node swiadczeniaNienalezneNode = null;
						Node odwolaniaNode = null;

						// Sections are handled in the order they appear in the file, not in a
						// fixed order. Later sections resolve references through rows and maps
						// made by earlier ones, so a different order turns those rows into bledne.
						// Osoby must come before anything with an Osoba. Rodziny must come before
						// Wywiady, and Wnioski and Wywiady before Decyzje. Decyzje must come
						// before Odwolania and Swiadczenia_Nienalezne, and
						// Swiadczenia_Wnioskowane_Przyznane before Swiadczenia_Wyplacone.
						for (int k = 0; k < daneMigracyjneList.getLength(); k++)
						{
							daneMigracyjneItem = daneMigracyjneList.item(k);
							daneMigracyjneChild = daneMigracyjneList.item(k);
							if ("Podmioty".equals(daneMigracyjneChild.getNodeName()))
							{
								podmiotyNode = daneMigracyjneChild;
								// Each section has its own try, so a failure outside the per-row
								// handling is logged and the following sections still run.
								try
								{
									putPodmiotyToDB(podmiotyNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie podmiotów! /n");
								}
								System.gc();
							}
							else
							if ("Osoby".equals(daneMigracyjneChild.getNodeName()))
							{
								osobyNode = daneMigracyjneChild;
								try
								{
									putOsobyToDB(osobyNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie osób! /n");
								}
							}
							else
							if ("Rodziny".equals(daneMigracyjneChild.getNodeName()))
							{
								rodzinyNode = daneMigracyjneChild;
								try
								{
									putRodzinyToDB(rodzinyNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie rodzin! /n");
								}
							}
							else
							if ("Pracownicy".equals(daneMigracyjneChild.getNodeName()))
							{
								pracownicyNode = daneMigracyjneChild;
								try
								{
									putPracownicyToDB(pracownicyNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie pracowników! /n");
								}
							}
							else
							if ("Wnioski".equals(daneMigracyjneChild.getNodeName()))
							{
								wnioskiNode = daneMigracyjneChild;
								try
								{
									putWnioskiToDB(wnioskiNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie wniosków! /n");
								}
							}
							else
							if ("Wywiady".equals(daneMigracyjneChild.getNodeName()))
							{
								wywiadyNode = daneMigracyjneChild;
								try
								{
									putWywiadyToDB(wywiadyNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie wywiadów! /n");
								}
							}
							else
							if ("Sytuacje_Osob".equals(daneMigracyjneChild.getNodeName()))
							{
								sytuacjeOsobyNode = daneMigracyjneChild;
								try
								{
									putSytaucjeToDB(sytuacjeOsobyNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie sytuacji osob! /n");
								}
							}
							else
							if ("Wydatki".equals(daneMigracyjneChild.getNodeName()))
							{
								wydatkiNode = daneMigracyjneChild;
								try
								{
									putWydatkiToDB(wydatkiNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie wydatków! /n");
								}
							}
							else
							if ("Swiadczenia_Wnioskowane_Przyznane".equals(daneMigracyjneChild.getNodeName()))
							{
								swiadczeniaWnioskowanePrzyznaneNode = daneMigracyjneChild;
								try
								{
									putSwiadczenieWnioskowanePrzyznaneToDB(swiadczeniaWnioskowanePrzyznaneNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie swiadczenie wnioskowane przyznane! /n");
								}
							}
							else
							if ("Decyzje".equals(daneMigracyjneChild.getNodeName()))
							{
								decyzjeNode = daneMigracyjneChild;
								try
								{
									putDecyzjeToDB(decyzjeNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie decyzji! /n");
								}
							}
							else
							if ("Listy_Wyplat".equals(daneMigracyjneChild.getNodeName()))
							{
								listyWyplatNode = daneMigracyjneChild;
								try
								{
									putListyWyplatToDB(listyWyplatNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie list wyplat! /n");
								}
							}
							else
							if ("Swiadczenia_Wyplacone".equals(daneMigracyjneChild.getNodeName()))
							{
								swiadczeniaWyplaconeNode = daneMigracyjneChild;
								try
								{
									putSwiadczeniaWyplaconeToDB(swiadczeniaWyplaconeNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie swiadczen wyplaconych! /n");
								}
							}
							else
							if ("Swiadczenia_Nienalezne".equals(daneMigracyjneChild.getNodeName()))
							{
								swiadczeniaNienalezneNode = daneMigracyjneChild;
								try
								{
									putSwiadczeniaNienalezneToDB(swiadczeniaNienalezneNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie nienaleznosci! /n");
								}
							}
							else
							if ("Odwolania".equals(daneMigracyjneChild.getNodeName()))
							{
								odwolaniaNode = daneMigracyjneChild;
								try
								{
									putOdwolaniaToDB(odwolaniaNode);
								}
								catch (Exception e)
								{
									sb.append("Błąd przy eksporcie odwolan! /n");
								}
							}


							daneMigracyjneItem = null;
							daneMigracyjneChild = null;
							podmiotyNode = null;
							osobyNode = null;
							rodzinyNode = null;
							pracownicyNode = null;
							wnioskiNode = null;
							wywiadyNode = null;
							sytuacjeOsobyNode = null;
							wydatkiNode = null;
							swiadczeniaWnioskowanePrzyznaneNode = null;
							decyzjeNode = null;
							listyWyplatNode = null;
							swiadczeniaWyplaconeNode = null;
							swiadczeniaNienalezneNode = null;
							odwolaniaNode = null;
						}

					}


				}
			}
		}
		// The last line of the log is the run time in milliseconds.
		sb.append(String.valueOf(Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis()) + " /n");

		return sb.toString();
	}

	/**
	 * metoda wpuszbza dane do tabeli odwolan
	 *
	 * @param Node odwolaniaNode
	 */
	private void putOdwolaniaToDB(Node odwolaniaNode)
	{
		if (odwolaniaNode != null)
		{
			NodeList nodeListOdwolanie = odwolaniaNode.getChildNodes();
			if (nodeListOdwolanie != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListOdwolanie.getLength();
				for (int i = 0; i < nodeListOdwolanie.getLength(); i++)
				{

					Node nodeOdwolanie = nodeListOdwolanie.item(i);

					if (nodeOdwolanie instanceof Element)
					{
						Element elemOdwolanie = (Element) nodeOdwolanie;

						try
						{
							Odwolanie odwolanie = new Odwolanie();

							odwolanie.setIdOdwolania(getIntegerFromNode(elemOdwolanie, "Id_Odwolania"));
							Integer idDecyzji = getIntegerFromNode(elemOdwolanie, "Do_Decyzji");
							if (idDecyzji == null) // brak decyzji
							{
								bledne++;
								errorList.add("odwolanie brak decyzji " + odwolanie.getIdOdwolania());
								// total is the raw child count of the section, which includes the
								// whitespace text nodes between elements, so halving it
								// approximates the number of elements. With three indented records
								// the section has 7 child nodes, and 7 / 2 gives 3.
								printStat("putOdwolaniaToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							// Decisions are looked up among those already saved, so Decyzje must
							// come before Odwolania in the file.
							Decyzja dec = decyzjaService.findById(idDecyzji);
							if (dec == null)
							{
								bledne++;
								errorList.add("odwolanie brak decyzji " + odwolanie.getIdOdwolania());
								printStat("putOdwolaniaToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							odwolanie.setDecyzja(dec);
							String nr_odwolania = getStringFromNode(elemOdwolanie, "Nr_Urzedowy_Odwolania");
							// An appeal without an urzedowy number is rejected, as is one whose
							// decision is missing.
							if (nr_odwolania == null || nr_odwolania.equals(""))
							{
								bledne++;
								errorList.add("odwolanie brak urzedowego nr " + odwolanie.getIdOdwolania());
								printStat("putOdwolaniaToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							odwolanie.setUrzedNrOdw(nr_odwolania);
							odwolanie.setDataZlozenia(getDateFromNode(elemOdwolanie, "Data_Zlozenia"));
							odwolanieService.saveFromXML(odwolanie);

							prawidlowe++;
							printStat("putOdwolaniaToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						// dodajLinie runs once per processed element with running totals. The log
						// therefore gets one line per record, and the last line of the section
						// holds the final counts. Rows rejected through continue skip it, so those
						// rejections show only in the next line's count.
						dodajLinie("Odwolanie", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Swiadczenia_Nienalezne
	 *
	 * @param Node swiadczeniaNienalezneNode
	 */
	private void putSwiadczeniaNienalezneToDB(Node swiadczeniaNienalezneNode)
	{
		if (swiadczeniaNienalezneNode != null)
		{
			NodeList nodeListSwiadczenia = swiadczeniaNienalezneNode.getChildNodes();
			if (nodeListSwiadczenia != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListSwiadczenia.getLength();
				for (int i = 0; i < nodeListSwiadczenia.getLength(); i++)
				{

					Node nodeSwiadczenie = nodeListSwiadczenia.item(i);

					if (nodeSwiadczenie instanceof Element)
					{
						Element elemSwiadczenie = (Element) nodeSwiadczenie;

						try
						{
							Naleznosc naleznosc = new Naleznosc();
							naleznosc.setId(getIntegerFromNode(elemSwiadczenie, "Id_Nienalezne"));
							Integer idDecyzji = getIntegerFromNode(elemSwiadczenie, "Id_Decyzji");
							if (idDecyzji == null) // brak decyzji
							{
								bledne++;
								printStat("putSwiadczeniaNienalezneToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							Decyzja dec = decyzjaService.findById(idDecyzji);
							if (dec == null)
							{
								bledne++;
								printStat("putSwiadczeniaNienalezneToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							// The person comes from the referenced decision, not from the XML row.
							Osoba os = dec.getOsoba();
							if (os == null)
							{
								bledne++;
								printStat("putSwiadczeniaNienalezneToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							naleznosc.setOsoba(os);
							// Amounts go through double: "12.50" parses to 12.5, and
							// BigDecimal.valueOf stores 12.5 with scale 1. A missing tag passes
							// null to parseDouble, which throws, so the row is counted as bledne.
							naleznosc.setKwotaNaleznosci(BigDecimal.valueOf(Double.parseDouble(getStringFromNode(elemSwiadczenie, "Kwota_Nienalezna"))));
							naleznosc.setKwotaOdsetek(BigDecimal.valueOf(Double.parseDouble(getStringFromNode(elemSwiadczenie, "Kwota_Odsetek"))));
							naleznoscService.saveFromXML(naleznosc);

							prawidlowe++;
							printStat("putSwiadczeniaNienalezneToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Naleznosci", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Swiadczenia_Wyplacone
	 *
	 * @param Node swiadczeniaWyplaconeNode
	 */

	private void putSwiadczeniaWyplaconeToDB(Node swiadczeniaWyplaconeNode)
	{
		if (swiadczeniaWyplaconeNode != null)
		{
			NodeList nodeListSwiadczenia = swiadczeniaWyplaconeNode.getChildNodes();
			if (nodeListSwiadczenia != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListSwiadczenia.getLength();
				for (int i = 0; i < nodeListSwiadczenia.getLength(); i++)
				{

					Node nodeSwiadczenie = nodeListSwiadczenia.item(i);
					if (nodeSwiadczenie instanceof Element)
					{
						Element elemSwiadczenie = (Element) nodeSwiadczenie;

						try
						{
							Harmonogram harmonogram = new Harmonogram();

							harmonogram.setIdHarmonogramu(getIntegerFromNode(elemSwiadczenie, "Id_Swiadczenia_Wypl"));

							Integer idSwiadczenia = getIntegerFromNode(elemSwiadczenie, "Swiadczenie");
							if (idSwiadczenia == null) // brak swiadczenia
							{
								bledne++;
								errorList.add("swiadczenie wyplacone bledne id " + harmonogram.getIdHarmonogramu());
								printStat("putSwiadczeniaWyplaconeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							// The swiadczenie must already be saved by the
							// Swiadczenia_Wnioskowane_Przyznane section.
							Swiadczenie swiad = swiadczenieService.findById(idSwiadczenia);
							if (swiad == null)
							{
								bledne++;
								errorList.add("swiadczenie wyplacone bledne id " + harmonogram.getIdHarmonogramu());
								printStat("putSwiadczeniaWyplaconeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							harmonogram.setSwiadczenie(swiad);
							Integer idOsoby = getIntegerFromNode(elemSwiadczenie, "Swiadczeniobiorca");
							if (idOsoby != null)
							{
								// Unlike the other sections, Swiadczeniobiorca goes to
								// klientService without translation through
								// idOsobyNaIdPozycjiOsoby. Whatever findById returns is set
								// without a null check, so the row is not rejected for an unknown
								// person.
								Osoba os = klientService.findById(idOsoby);
								harmonogram.setOsoba(os);

							}
							harmonogram.setDataRealizacji(getDateFromNode(elemSwiadczenie, "Data_Wyplaty"));
							if (harmonogram.getDataRealizacji() == null)
							{
								// A missing or unparsable Data_Wyplaty is replaced by a fixed
								// default. It is built with the same deprecated constructor: year
								// offset by 1900, month zero-based.
								harmonogram.setDataRealizacji(new Date(110, 0, 1));
							}
							harmonogram.setStatus("stat");

							harmonogramService.saveFromXML(harmonogram);

							prawidlowe++;
							printStat("putSwiadczeniaWyplaconeToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							errorList.add("swiadczenie wyplacone exception " + e.toString());
							printStat("putSwiadczeniaWyplaconeToDB", prawidlowe, bledne, total / 2);
							bledne++;
						}
						dodajLinie("Harmonogramy", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Listy_Wyplat
	 *
	 * @param Node listyWyplatNode
	 */

	private void putListyWyplatToDB(Node listyWyplatNode)
	{
		if (listyWyplatNode != null)
		{
			NodeList nodeListListy = listyWyplatNode.getChildNodes();
			if (nodeListListy != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListListy.getLength();
				for (int i = 0; i < nodeListListy.getLength(); i++)
				{

					Node nodeListy = nodeListListy.item(i);

					if (nodeListy instanceof Element)
					{
						Element elemListy = (Element) nodeListy;

						try
						{
							Lista listaWyplat = new Lista();

							listaWyplat.setIdListy(getIntegerFromNode(elemListy, "Id_Listy"));
							listaWyplat.setNumer(getStringFromNode(elemListy, "Nr_Listy"));
							// This uses the deprecated Date constructor, where the year is offset
							// by 1900 and the month is zero-based. Miesiac 3 becomes month index
							// 2, on day 1. A missing Rok or Miesiac gives null, whose unboxing
							// throws and rejects the list.
							Date data = new Date(getIntegerFromNode(elemListy, "Rok") - 1900, getIntegerFromNode(elemListy, "Miesiac") - 1, 1);
							listaWyplat.setData(data);
							listaWyplat.setNazwa(getStringFromNode(elemListy, "Tytul_Listy"));

							Integer idPracownik = getIntegerFromNode(elemListy, "Kto_Utworzyl");
							if (idPracownik != null)
							{
								Pracownik prac = pracownikService.findById(idPracownik);
								listaWyplat.setPracownik(prac);
							}
							listaWyplat.setDataOd(getDateFromNode(elemListy, "Data_Utworzenia"));
							listaWyplat.setDataDo(getDateFromNode(elemListy, "Data_Zamkniecia"));
							// Kto_Zamknal is stored as a raw id without looking the pracownik up.
							// Kto_Utworzyl, by contrast, is resolved and set to whatever findById
							// returns, without a null check.
							idPracownik = getIntegerFromNode(elemListy, "Kto_Zamknal");
							if (idPracownik != null)
							{
								listaWyplat.setIdRealizujacego(idPracownik);
							}

							listaWyplatService.saveFromXML(listaWyplat);

							prawidlowe++;
							printStat("putListyWyplatToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Listy", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Decyzja
	 *
	 * @param Node decyzjeNode
	 */

	private void putDecyzjeToDB(Node decyzjeNode)
	{
		if (decyzjeNode != null)
		{
			NodeList nodeListDecyzje = decyzjeNode.getChildNodes();
			if (nodeListDecyzje != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListDecyzje.getLength();
				for (int i = 0; i < nodeListDecyzje.getLength(); i++)
				{

					Node nodeDecyzje = nodeListDecyzje.item(i);

					if (nodeDecyzje instanceof Element)
					{
						Element elemDecyzje = (Element) nodeDecyzje;

						try
						{
							Decyzja decyzja = new Decyzja();

							decyzja.setIdDecyzji(getIntegerFromNode(elemDecyzje, "Id_Decyzji"));

							Integer idOsoby = getIntegerFromNode(elemDecyzje, "Osoba");
							if (idOsoby == null)
							{
								bledne++;
								errorList.add("decyzja brak osoby " + decyzja.getIdDecyzji());
								printStat("putDecyzjeToDB", prawidlowe, bledne, total / 2);
								continue;
							} // brak osoby

							// Osoba in the XML holds Id_Pozycji_Osoby, and idOsobyNaIdPozycjiOsoby
							// turns it into Id_Osoby. A decision whose person was not read by the
							// Osoby section of this run is rejected, even if that person already
							// exists in the database.
							idOsoby = idOsobyNaIdPozycjiOsoby.get(idOsoby);
							Osoba os = null;
							if (idOsoby != null)
							{
								os = klientService.findById(idOsoby);
							}
							if (os == null)
							{
								bledne++;
								errorList.add("decyzja brak osoby " + decyzja.getIdDecyzji());
								printStat("putDecyzjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							decyzja.setOsoba(os);

							Integer idWywiad = getIntegerFromNode(elemDecyzje, "Wywiad");

							if (idWywiad != null)
							{
								Wywiad wywiad = wywiadService.findById(idWywiad);
								if (wywiad != null)
								{
									decyzja.setWywiad(wywiad);
									Integer idWniosku = idWywiaduNaIdWniosku.get(idWywiad);
									if (idWniosku != null)
									{
										Wniosek wniosek = wniosekService.findById(idWniosku.toString());
										if (wniosek != null)
											decyzja.setWniosek(wniosek);
									}
								}
							}
							else
							if(os != null && decyzja.getWniosek() == null) {
								  Object[] wnioski = os.getWnioskiByIdOsoby().toArray();
								  if(wnioski != null && wnioski.length > 0) {
									  decyzja.setWniosek((Wniosek)wnioski[0]);
								  }
							}

							// Last resort: the shared wniosekDoDecyzji built at the end of
							// putWnioskiToDB. It is still null when no Wnioski section was read
							// before Decyzje or none of its rows was saved, and then the decision
							// keeps a null wniosek.
							if (decyzja.getWniosek() == null)
							{
								decyzja.setWniosek(wniosekDoDecyzji);

							}

							// Opracowujacy is required and must name a pracownik already saved, so
							// Pracownicy must come earlier in the file.
							Integer idPracownika = getIntegerFromNode(elemDecyzje, "Opracowujacy");
							if (idPracownika == null) // decyzja bez pracownika
							{
								bledne++;
								errorList.add("decyzja brak pracownika " + decyzja.getIdDecyzji());
								printStat("putDecyzjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							Pracownik pracownik = pracownikService.findById(idPracownika);
							if (pracownik == null)
							{
								bledne++;
								errorList.add("decyzja brak pracownika " + decyzja.getIdDecyzji());
								printStat("putDecyzjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							decyzja.setPracownik(pracownik);
							decyzja.setDataPodjecia(getDateFromNode(elemDecyzje, "Data_Podjecia"));
							decyzja.setDataDoreczenia(getDateFromNode(elemDecyzje, "Data_Doreczenia"));
							decyzja.setUrzNr(getStringFromNode(elemDecyzje, "Urzedowy"));
							decyzja.setKodStatusu(getStringFromNode(elemDecyzje, "Kod_Statusu_Decyzji"));
							decyzja.setKodRodzaju(getStringFromNode(elemDecyzje, "Kod_Rodz_Decyzji"));
							decyzja.setPodstawaPrawna(getStringFromNode(elemDecyzje, "Podstawa_Prawna"));
							decyzja.setUzasadnienie(getStringFromNode(elemDecyzje, "Uzasadnienie"));
							// The changed decision is linked only if it was already saved, either
							// earlier in this Decyzje section or before the import. A decision
							// listed later in the file is left unlinked without counting as an
							// error.
							Integer idZmienianej = getIntegerFromNode(elemDecyzje, "Id_Zmieniane");
							if (idZmienianej != null)
							{
								Decyzja dec = decyzjaService.findById(idZmienianej);
								if (dec != null)
									decyzja.setDecyzjaByIdZmienianej(dec);
							}
							decyzja.setKodPowoduOdmowy(getStringFromNode(elemDecyzje, "Kod_Pow_Odm_Decyzji"));
							decyzja.setZatwierdzona(getDateFromNode(elemDecyzje, "Data"));
							decyzjaService.saveFromXML(decyzja);

							prawidlowe++;
							printStat("putDecyzjeToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							errorList.add("decyzja exception  " + e.toString());
							bledne++;
						}
						dodajLinie("Decyzje", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * Progress goes only to standard output and does not appear in the returned log.
	 */
	private void printStat(String nazwaMetody, int prawidlowe, int bledne, int total)
	{
		pl("[" + nazwaMetody + "], prawidlowe:" + prawidlowe + ", bledne:" + bledne + ", razem wczytano: " + (prawidlowe + bledne) + " z " + total);
	}

	private static void pl(Object o)
	{
		System.out.println(o);
	}

	/**
	 * metoda wpuszbza dane do tabeli Wydatki
	 *
	 * @param Node wydatkiNode
	 */

	private void putWydatkiToDB(Node wydatkiNode)
	{
		if (wydatkiNode != null)
		{
			NodeList nodeListWydatki = wydatkiNode.getChildNodes();
			if (nodeListWydatki != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListWydatki.getLength();
				for (int i = 0; i < nodeListWydatki.getLength(); i++)
				{

					Node nodeWydatki = nodeListWydatki.item(i);
					if (nodeWydatki instanceof Element)
					{
						Element elemWydatki = (Element) nodeWydatki;
						try
						{
							WywiadWydatki wydatek = new WywiadWydatki();

							Integer idWywiadu = getIntegerFromNode(elemWydatki, "Wywiad");
							// Wydatki rows carry no id of their own. Each row needs an existing
							// Wywiad, and its amount is parsed like the other amounts.
							if (idWywiadu == null)
							{
								bledne++;
								printStat("putWydatkiToDB", prawidlowe, bledne, total / 2);
								continue;
							} // brak wywiadu

							Wywiad wywiad = wywiadService.findById(idWywiadu);
							if (wywiad == null)
							{
								bledne++;
								printStat("putWydatkiToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							wydatek.setWywiad(wywiad);
							wydatek.setKodRodzajuWydatku(getStringFromNode(elemWydatki, "Kod_Tyt_Wydatku"));

							wydatek.setKwotaWydatku(BigDecimal.valueOf(Double.parseDouble(getStringFromNode(elemWydatki, "Kwota_Wydatku"))));
							wywiadService.saveFromXML(wydatek);

							prawidlowe++;
							printStat("putWydatkiToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Wydatek", prawidlowe, bledne);
					}
				}

			}
		}
	}


	/**
	 * metoda wpuszbza dane do tabeli Wywiad Osoba
	 *
	 * @param Node sytuacjeOsobyNode
	 */

	private void putSytaucjeToDB(Node sytuacjeOsobyNode)
	{
		if (sytuacjeOsobyNode != null)
		{
			NodeList nodeListSytuacje = sytuacjeOsobyNode.getChildNodes();
			if (nodeListSytuacje != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListSytuacje.getLength();
				for (int i = 0; i < nodeListSytuacje.getLength(); i++)
				{

					Node nodeSytuacje = nodeListSytuacje.item(i);
					if (nodeSytuacje instanceof Element)
					{
						Element elemSytuacje = (Element) nodeSytuacje;

						try
						{
							WywiadOsoba sytuacja = new WywiadOsoba();

							sytuacja.setIdOsobaWywiad(getIntegerFromNode(elemSytuacje, "Id_Syt_Osoby"));


							Integer idOsoby = getIntegerFromNode(elemSytuacje, "Osoba");
							if (idOsoby == null)
							{
								bledne++;
								printStat("putSytuacjeToDB", prawidlowe, bledne, total / 2);
								continue;
							} // brak osoby
							// The person is resolved only through idOsobyNaIdPozycjiOsoby, and the
							// wywiad must already be saved.
							idOsoby = idOsobyNaIdPozycjiOsoby.get(idOsoby);
							if (idOsoby == null)
							{
								bledne++;
								printStat("putSytuacjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							Osoba os = klientService.findById(idOsoby);
							if (os == null)
							{
								bledne++;
								printStat("putSytuacjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							sytuacja.setOsoba(os);
							Integer idWywiadu = getIntegerFromNode(elemSytuacje, "Wywiad");
							if (idWywiadu == null)
							{
								bledne++;
								printStat("putSytuacjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							Wywiad wywiad = wywiadService.findById(idWywiadu);
							if (wywiad == null)
							{
								bledne++;
								printStat("putSytuacjeToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							sytuacja.setWywiad(wywiad);
							wywiadService.saveWywiadOsobaFromXML(sytuacja);

							prawidlowe++;
							printStat("putSytuacjeToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Wywiad Osoba", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Wywiady
	 *
	 * @param Node wywiadyNode
	 */
	private void putWywiadyToDB(Node wywiadyNode)
	{
		if (wywiadyNode != null)
		{
			NodeList nodeListWywiady = wywiadyNode.getChildNodes();
			if (nodeListWywiady != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListWywiady.getLength();
				for (int i = 0; i < nodeListWywiady.getLength(); i++)
				{

					Node nodeWywiad = nodeListWywiady.item(i);
					if (nodeWywiad instanceof Element)
					{
						Element elemWywiad = (Element) nodeWywiad;

						try
						{
							Wywiad wywiad = new Wywiad();

							wywiad.setIdWywiadu(getIntegerFromNode(elemWywiad, "Id_Wywiadu"));
							// A wywiad needs a Rodzina that is already saved; Udzielil_Wywiadu and
							// Wniosek are optional.
							Integer idRodziny = getIntegerFromNode(elemWywiad, "Rodzina");
							if (idRodziny == null)
							{
								bledne++;
								errorList.add("Wywiad, bledna rodzina, wywiad id:" + wywiad.getIdWywiadu());
								printStat("putWywiadyToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							Rodzina rodz = rodzinaService.findById(idRodziny);
							if (rodz == null)
							{
								bledne++;
								errorList.add("Wywiad, bledna rodzina, wywiad id:" + wywiad.getIdWywiadu());
								printStat("putWywiadyToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							wywiad.setRodzina(rodz);
							Osoba os = null;
							Integer idOsoby = getIntegerFromNode(elemWywiad, "Udzielil_Wywiadu");
							if (idOsoby != null)
							{
								idOsoby = idOsobyNaIdPozycjiOsoby.get(idOsoby);
								if (idOsoby != null)
								{
									os = klientService.findById(idOsoby);
								}
								if (os != null)
								{
									wywiad.setOsoba(os);
								}
							}
							// The wywiad-to-wniosek pair is recorded as soon as the wniosek is
							// found, before the later checks. It therefore stays in
							// idWywiaduNaIdWniosku even if this wywiad is then rejected.
							// putDecyzjeToDB reads it to attach the wniosek to a decision.
							Integer idWniosku = getIntegerFromNode(elemWywiad, "Wniosek");
							if (idWniosku != null)
							{
								Wniosek wniosek = wniosekService.findById(idWniosku.toString());
								if (wniosek != null)
								{
									wywiad.setWniosek(wniosek);
									idWywiaduNaIdWniosku.put(wywiad.getIdWywiadu(), idWniosku);
								}
							}

							String kodSyt = getStringFromNode(elemWywiad, "Kod_Rodz_Opisu_Sytuacji");
							if (kodSyt == null)
							{
								bledne++;
								errorList.add("Wywiad, bledny rodzaj opisu sytuacji, wywiad id:" + wywiad.getIdWywiadu());
								continue;
							}
							wywiad.setRodzajOpisuSyt(kodSyt);
							wywiad.setDataWywiadu(getDateFromNode(elemWywiad, "Data_Wywiadu"));
							// Przeprowadzajacy is required and must name a pracownik already
							// saved, so Pracownicy must come earlier in the file.
							Integer idPracownik = getIntegerFromNode(elemWywiad, "Przeprowadzajacy");
							if (idPracownik == null)
							{
								bledne++;
								errorList.add("Wywiad, bledny pracownik, wywiad id:" + wywiad.getIdWywiadu());
								continue;
							}
							Pracownik p = pracownikService.findById(idPracownik);
							if (p == null)
							{
								bledne++;
								errorList.add("Wywiad, bledny pracownik, wywiad id:" + wywiad.getIdWywiadu());
								continue;
							}
							wywiad.setPracownik(p);
							wywiad.setKodSkladuRodziny(getStringFromNode(elemWywiad, "Kod_Skladu_Rodziny"));
							wywiad.setZrodloUtrzymania(getStringFromNode(elemWywiad, "Kod_Zr_Utrz"));
							// TAK maps to 1 and NIE to 0. Any other value, or a missing tag,
							// leaves the flag unset.
							String temp = getStringFromNode(elemWywiad, "Czy_Byla_Pomoc_JOPS");
							if (temp != null)
							{
								if ("TAK".equals(temp))
								{
									wywiad.setCzyPomocJops(Short.parseShort("1"));
								}
								else
								if ("NIE".equals(temp))
								{
									wywiad.setCzyPomocJops(Short.parseShort("0"));
								}
							}

							wywiad.setKodTytZasiedlenia(getStringFromNode(elemWywiad, "Kod_Tyt_Zasiedlenia"));
							String liczbaIzb = getStringFromNode(elemWywiad, "Liczba_Izb");
							if (liczbaIzb != null && !liczbaIzb.equals(""))
							{
								wywiad.setLiczbaIzb(Short.parseShort(liczbaIzb));
							}

							temp = getStringFromNode(elemWywiad, "Oddzielna_Kuchnia");
							if (temp != null)
							{
								if ("TAK".equals(temp))
								{
									wywiad.setCzyOddzielnaKuchnia(Short.parseShort("1"));
								}
								else
								if ("NIE".equals(temp))
								{
									wywiad.setCzyOddzielnaKuchnia(Short.parseShort("0"));
								}
							}

							// Unlike Liczba_Izb, Pietro is parsed without an empty check. A
							// present but empty or non-numeric tag throws, and the whole wywiad is
							// counted as bledne.
							String pietro = getStringFromNode(elemWywiad, "Pietro");
							if (pietro != null)
							{
								wywiad.setPietro(Short.parseShort(pietro));
							}
							if (idWniosku != null)
							{
								wywiad.setWniosek(wniosekService.findById(idWniosku.toString()));
							}
							wywiadService.saveFromXML(wywiad);

							prawidlowe++;
							printStat("putWywiadyToDB", prawidlowe, bledne, total / 2);

							if (wywiad.getIdWywiadu() != null && idWniosku != null)
							{
								idWywiaduNaIdWniosku.put(wywiad.getIdWywiadu(), idWniosku);
							}

						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Wywiady", prawidlowe, bledne);
					}
				}
			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Wnioski
	 *
	 * @param Node wnioskiNode
	 */
	private void putWnioskiToDB(Node wnioskiNode)
	{
		if (wnioskiNode != null)
		{
			NodeList nodeListWnioski = wnioskiNode.getChildNodes();
			if (nodeListWnioski != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListWnioski.getLength();
				Wniosek temp = null;
				for (int i = 0; i < nodeListWnioski.getLength(); i++)
				{

					Node nodeWniosek = nodeListWnioski.item(i);
					if (nodeWniosek instanceof Element)
					{
						Element elemWniosek = (Element) nodeWniosek;
						try
						{
							Wniosek wniosek = new Wniosek();

							wniosek.setIdWniosku(getIntegerFromNode(elemWniosek, "Id_Wniosku"));
							Integer idOsoby = getIntegerFromNode(elemWniosek, "Osoba");
							Osoba os = null;
							if (idOsoby == null)
							{
								bledne++;
								continue;
							}
							idOsoby = idOsobyNaIdPozycjiOsoby.get(idOsoby);
							if (idOsoby != null)
							{
								os = klientService.findById(idOsoby);
							}
							// A wniosek whose person cannot be resolved through
							// idOsobyNaIdPozycjiOsoby is counted as bledne and is not saved.
							if (os == null)
							{
								bledne++;
							}
							else
							{
								wniosek.setOsobaByIdOsoby(os);
								wniosek.setNrWniosku(getStringFromNode(elemWniosek, "Nr_Wniosku"));
								wniosek.setData(getDateFromNode(elemWniosek, "Data_Wplyniecia"));
								Integer podmiotId = getIntegerFromNode(elemWniosek, "Podmiot");
								// Podmiot is optional, but when it is given it must exist. An
								// unknown podmiot rejects the wniosek.
								PodmiotGosp podm = null;
								if(podmiotId != null) {
									podm = podmiotService.findById(podmiotId);
									if(podm == null) {
										bledne++;
										printStat("putWnioskiToDB", prawidlowe, bledne, total / 2);
										continue;
									}
								}
								wniosek.setPodmiotGosp(podm);
								
								wniosek.setKodRodzajuWniosku(getStringFromNode(elemWniosek, "Kod_Rodz_Wniosku"));
								wniosek.setKodTypuWnioskodawcy(getStringFromNode(elemWniosek, "Kod_Rodz"));

								wniosekService.saveFromXML(wniosek);
								prawidlowe++;
								printStat("putWnioskiToDB", prawidlowe, bledne, total / 2);

								temp = wniosek;
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
					}

				}
				// After the loop, wniosekDoDecyzji becomes a new Wniosek copying the person, date
				// and two codes of the last wniosek saved in this section. It gets no id or
				// number, and the same object is used by every decision that finds no wniosek of
				// its own.
				if (temp != null)
				{
					wniosekDoDecyzji = new Wniosek();
					wniosekDoDecyzji.setOsobaByIdOsoby(temp.getOsobaByIdOsoby());
					wniosekDoDecyzji.setData(temp.getData());
					wniosekDoDecyzji.setKodRodzajuWniosku(temp.getKodRodzajuWniosku());
					wniosekDoDecyzji.setKodTypuWnioskodawcy(temp.getKodTypuWnioskodawcy());
				}
			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Osoby tylko te z typosoby KLIENT
	 *
	 * @param Node osobyNode
	 */

	private void putOsobyToDB(Node osobyNode)
	{
		if (osobyNode != null)
		{
			NodeList nodeListOsoby = osobyNode.getChildNodes();
			if (nodeListOsoby != null)
			{
				int total = nodeListOsoby.getLength();
				int bledne = 0;
				int prawidlowe = 0;
				for (int i = 0; i < nodeListOsoby.getLength(); i++)
				{

					Node nodeOsoba = nodeListOsoby.item(i);

					if (nodeOsoba instanceof Element)
					{
						Element elemOsoba = (Element) nodeOsoba;

						try
						{
							Osoba osoba = new Osoba();
							osoba.setIdOsoby(getIntegerFromNode(elemOsoba, "Id_Osoby"));
							// Other sections refer to people by Id_Pozycji_Osoby, so this mapping
							// to Id_Osoby is what lets them resolve the person. It is stored
							// before saveFromXML, so it remains even when the save below throws.
							idOsobyNaIdPozycjiOsoby.put(getIntegerFromNode(elemOsoba, "Id_Pozycji_Osoby"), osoba.getIdOsoby());

							osoba.setNrKartoteki(getStringFromNode(elemOsoba, "Numer_Teczki_Osoby"));
							osoba.setNazwisko(getStringFromNode(elemOsoba, "Nazwisko"));
							osoba.setImie(getStringFromNode(elemOsoba, "Imie"));
							osoba.setPlec(getIntegerFromNode(elemOsoba, "Plec"));
							osoba.setDataUr(getDateFromNode(elemOsoba, "Data_Ur"));
							osoba.setUlica(getStringFromNode(elemOsoba, "Ulica"));
							osoba.setMiejscowosc(getStringFromNode(elemOsoba, "Miejscowosc"));
							osoba.setKodPocztowy(getStringFromNode(elemOsoba, "Kod_Pocztowy"));
							osoba.setDataZgonu(getDateFromNode(elemOsoba, "Data_Zgonu"));
							osoba.setImieMatki(getStringFromNode(elemOsoba, "Imie_Matki"));
							osoba.setImieOjca(getStringFromNode(elemOsoba, "Imie_Ojca"));
							osoba.setKodObywatelstwa(getStringFromNode(elemOsoba, "Obywatelstwo"));
							osoba.setKodRodzajuDokumentu(getStringFromNode(elemOsoba, "Rodzaj"));
							osoba.setNumerDokumentu(getStringFromNode(elemOsoba, "Seria_Numer"));
							osoba.setNip(getStringFromNode(elemOsoba, "NIP"));
							osoba.setDataWprowadzenia(getDateFromNode(elemOsoba, "Data"));
							osoba.setPesel(getStringFromNode(elemOsoba, "Nr_Pesel"));
							// Every imported person is typed as a client, whatever the XML holds.
							osoba.setTyp(KlientService.TYPOSOBYKLIENT);
							klientService.saveFromXML(osoba);

							prawidlowe++;
							printStat("putOsobyToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Osoby", prawidlowe, bledne);

					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Swiadczenia
	 *
	 * @param Node swiadczeniaWnioskowanePrzyznaneNode
	 */

	private void putSwiadczenieWnioskowanePrzyznaneToDB(Node swiadczeniaWnioskowanePrzyznaneNode)
	{
		if (swiadczeniaWnioskowanePrzyznaneNode != null)
		{
			NodeList nodeListSwiadWnioskPrzyz = swiadczeniaWnioskowanePrzyznaneNode.getChildNodes();
			if (nodeListSwiadWnioskPrzyz != null)
			{
				int total = nodeListSwiadWnioskPrzyz.getLength();
				int bledne = 0;
				int prawidlowe = 0;
				for (int i = 0; i < nodeListSwiadWnioskPrzyz.getLength(); i++)
				{
					Node nodeSwiad = nodeListSwiadWnioskPrzyz.item(i);
					if (nodeSwiad instanceof Element)
					{
						Element elemSwiad = (Element) nodeSwiad;

						try
						{
							Swiadczenie swiadczenie = new Swiadczenie();

							sb.toString();
							swiadczenie.setIdSwiadczenia(getIntegerFromNode(elemSwiad, "Id_Swiadczenia"));
							Integer idOsoby = getIntegerFromNode(elemSwiad, "Osoba");
							// The person is resolved only through idOsobyNaIdPozycjiOsoby, so the
							// Osoby section must precede this one.
							idOsoby = idOsobyNaIdPozycjiOsoby.get(idOsoby);
							if (idOsoby == null)
							{
								bledne++;
								printStat("putSwiadczeniaWnioskowaneToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							Osoba os = klientService.findById(idOsoby);
							if (os == null)
							{
								bledne++;
								printStat("putSwiadczeniaWnioskowaneToDB", prawidlowe, bledne, total / 2);
								continue;
							}
							swiadczenie.setOsoba(os);
							swiadczenie.setKodSwiadczenia(getStringFromNode(elemSwiad, "Kod_Rodz_Swiadczenia"));
							swiadczenie.setDataOd(getDateFromNode(elemSwiad, "Od_dnia"));
							swiadczenie.setDataDo(getDateFromNode(elemSwiad, "Do_Dnia"));
							try
							{
								// Unlike the amounts in other sections, a missing or unparsable
								// Wartosc is ignored here, and the swiadczenie is saved without a
								// kwota.
								swiadczenie.setKwota(BigDecimal.valueOf(Double.parseDouble(getStringFromNode(elemSwiad, "Wartosc"))));
							}
							catch (Exception e)
							{
								;
							}
							swiadczenieService.saveFromXML(swiadczenie);

							prawidlowe++;
							printStat("putSwiadczeniaWnioskowaneToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							bledne++;
							e.printStackTrace();
						}
						dodajLinie("Swiadczenia wnioskowane przyznane", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Rodziny
	 *
	 * @param Node rodzinyNode
	 */

	private void putRodzinyToDB(Node rodzinyNode)
	{
		if (rodzinyNode != null)
		{
			NodeList nodeListRodziny = rodzinyNode.getChildNodes();
			if (nodeListRodziny != null)
			{
				int total = nodeListRodziny.getLength();
				int bledne = 0;
				int prawidlowe = 0;
				for (int i = 0; i < nodeListRodziny.getLength(); i++)
				{

					Node nodeRodzina = nodeListRodziny.item(i);
					if (nodeRodzina instanceof Element)
					{
						Element elemRodzina = (Element) nodeRodzina;
						try
						{
							Rodzina rodzina = new Rodzina();
							rodzina.setIdRodziny(getIntegerFromNode(elemRodzina, "Id_Rodziny"));
							rodzina.setNazwaRodziny(getStringFromNode(elemRodzina, "Nazwa_Rodziny"));
							rodzina.setMiejscowosc(getStringFromNode(elemRodzina, "Miejscowosc"));
							rodzina.setUlica(getStringFromNode(elemRodzina, "Ulica"));
							rodzina.setNrDomu(getStringFromNode(elemRodzina, "Nr_Domu"));
							rodzina.setNrLokalu(getStringFromNode(elemRodzina, "Nr_Lokalu"));
							rodzina.setKodPocztowy(getStringFromNode(elemRodzina, "Kod_Pocztowy"));
							rodzina.setPoczta(getStringFromNode(elemRodzina, "Poczta"));
							rodzinaService.saveFromXML(rodzina);

							prawidlowe++;
							printStat("putRodzinyToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							bledne++;
							e.printStackTrace();
						}
						dodajLinie("Rodziny", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Pracowicy
	 *
	 * @param Node pracownicyNode
	 */
	private void putPracownicyToDB(Node pracownicyNode)
	{
		if (pracownicyNode != null)
		{
			NodeList nodeListPracownicy = pracownicyNode.getChildNodes();

			if (nodeListPracownicy != null)
			{
				int prawidlowe = 0;
				int bledne = 0;
				int total = nodeListPracownicy.getLength();
				for (int i = 0; i < nodeListPracownicy.getLength(); i++)
				{

					Node nodePracownik = nodeListPracownicy.item(i);
					if (nodePracownik instanceof Element)
					{
						Element elemPracownik = (Element) nodePracownik;
						Integer idPracownikZXML = null;
						try
						{
							Pracownik pracownik = new Pracownik();
							pracownik.setIdPracownika(getIntegerFromNode(elemPracownik, "Id_Pracownika"));
							pracownik.setNazwisko(getStringFromNode(elemPracownik, "Nazwisko"));
							pracownik.setImie(getStringFromNode(elemPracownik, "Imie"));
							// The login is taken from the surname in the XML.
							pracownik.setLogin(getStringFromNode(elemPracownik, "Nazwisko"));
							pracownik.setHaslo("11111111");
							pracownik.setCzyZablokowany(Short.parseShort("0"));
							pracownik.setHasloData(new Date(110, 0, 1));

							pracownikList.add(pracownik);

							pracownikService.saveFromXML(pracownik);

							prawidlowe++;
							printStat("putPracownicyToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}

						dodajLinie("Pracownicy", prawidlowe, bledne);
					}
				}

			}
		}
	}

	/**
	 * metoda wpuszbza dane do tabeli Podmioty
	 *
	 * @param Node podmiotyNode
	 */
	private void putPodmiotyToDB(Node podmiotyNode)
	{
		if (podmiotyNode != null)
		{
			NodeList nodeListPodmioty = podmiotyNode.getChildNodes();
			if (nodeListPodmioty != null)
			{
				int bledne = 0;
				int prawidlowe = 0;
				int total = nodeListPodmioty.getLength();
				for (int i = 0; i < nodeListPodmioty.getLength(); i++)
				{

					Node nodePodmiot = nodeListPodmioty.item(i);
					if (nodePodmiot instanceof Element)
					{
						Element elemPodmiot = (Element) nodePodmiot;
						Integer idPodmiotuZXML = null;
						try
						{
							PodmiotGosp podmiot = new PodmiotGosp();
							podmiot.setIdPodmiotu(getIntegerFromNode(elemPodmiot, "Id_Podmiotu"));
							podmiot.setTyp(getStringFromNode(elemPodmiot, "Kod_Typu_Instytucji"));
							podmiot.setNazwa(getStringFromNode(elemPodmiot, "Nazwa_Pelna"));
							podmiot.setKodPocztowy(getStringFromNode(elemPodmiot, "Kod_Pocztowy"));
							podmiot.setUlica(getStringFromNode(elemPodmiot, "Ulica"));
							podmiot.setMiejscowosc(getStringFromNode(elemPodmiot, "Miejscowosc"));
							podmiot.setNrDomu(getStringFromNode(elemPodmiot, "Nr_Domu"));
							podmiot.setNrLokalu(getStringFromNode(elemPodmiot, "Nr_Lokalu"));
							podmiot.setTelefon(getStringFromNode(elemPodmiot, "Telefon"));
							podmiot.setPoczta(getStringFromNode(elemPodmiot, "Poczta"));
							podmiot.setKodRodzajuZalozyc(getStringFromNode(elemPodmiot, "Kod_Rodz_Wlasciciela"));
							podmiot.setOgolnaLiczbaMiejsc(getIntegerFromNode(elemPodmiot, "Ogolem"));
							podmiot.setLiczbaMiejscDlaDzieci(getIntegerFromNode(elemPodmiot, "Dzieci"));
							podmiot.setLiczbaMiejscDlaKobiet(getIntegerFromNode(elemPodmiot, "Kobiety"));
							podmiot.setLiczbaMiejscDlaMezczyzn(getIntegerFromNode(elemPodmiot, "Mezczyzni"));
							podmiot.setLiczbaWolnychMiejsc(getIntegerFromNode(elemPodmiot, "Wolne_Miejsca"));
							podmiot.setLiczbaUmieszczonychOsob(getIntegerFromNode(elemPodmiot, "Liczba_Umieszczonych"));
							podmiot.setData(getDateFromNode(elemPodmiot, "Data_Rozp_Dzialalnosci"));

							podmiot.setKodSpecjalizacjiOpiekuna(getStringFromNode(elemPodmiot, "Specjalizacja"));

							podmiotService.saveFromXML(podmiot);

							prawidlowe++;
							printStat("putPodmiotyToDB", prawidlowe, bledne, total / 2);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							bledne++;
						}
						dodajLinie("Podmioty", prawidlowe, bledne);
					}
				}

			}
		}
	}


	/**
	 * metoda dopisuje do logu linie z liczba poprawnie i blednie zaimportowanych wierszy tabeli
	 *
	 * @param tabela
	 * @param correctRows
	 * @param wrongRows
	 */
	private void dodajLinie(String tabela, int correctRows, int wrongRows)
	{
		// tabela is the section label written at the start of the log line.
		sb.append(tabela + " - zaimportowano poprawnie: " + correctRows + " wierszy" + " | ");
		sb.append(" - niezaimportowano: " + wrongRows + "wierszy \n");
	}

	/**
	 * metoda wyciaga date z wewnetrznego tekstu wskazanego node, ktory wskazywany jest przez jego nazwe
	 * formatuje tekst na date za pomoca DateUtils.getData
	 *
	 * @param element
	 * @param name
	 * @return
	 */
	private static Date getDateFromNode(Element element, String name)
	{
		Date data;
		try
		{
			// getElementsByTagName searches all descendants, not only direct children, and item(0)
			// takes the first match in document order. A missing tag makes item(0) return null,
			// and the resulting exception becomes a null result. Text that DateUtils does not
			// accept as a date also gives null.
			String dataStr = element.getElementsByTagName(name).item(0).getTextContent();

			if (!DateUtils.isDate(dataStr))
				return null;
			data = DateUtils.getData(dataStr);
		}
		catch (Exception e)
		{
			return null;
		}
		return data;
	}

	/**
	 * metoda wyciaga tekst z wewnetrznego tekstu wskazanego node przez jego nazwe
	 *
	 * @param element
	 * @param nazwa
	 * @return
	 */
	private static String getStringFromNode(Element element, String nazwa)
	{
		String napis;
		try
		{
			// Same lookup as in getDateFromNode: the first descendant with that tag anywhere below
			// the element. Null comes back only when the tag is missing; otherwise the text is
			// returned untrimmed.
			napis = element.getElementsByTagName(nazwa).item(0).getTextContent();
		}

		catch (Exception e)
		{
			return null;
		}
		return napis;
	}

	/**
	 * metoda wyciaga liczbe z wewnetrznego tekstu wybranego node ktory wyciagamy po jego nazwie
	 *
	 * @param element
	 * @param nazwa
	 * @return
	 */
	private static Integer getIntegerFromNode(Element element, String nazwa)
	{
		int liczba;
		try
		{
			// A missing tag, or text that is not a plain decimal int, gives null. For example "12"
			// gives 12, while " 12", "12.0" or a value above 2147483647 give null.
			liczba = Integer.parseInt(element.getElementsByTagName(nazwa).item(0).getTextContent());
		}
		catch (Exception e)
		{
			return null;
		}
		return liczba;
	}


	public PodmiotGospService getPodmiotService()
	{
		return podmiotService;
	}

	public void setPodmiotService(PodmiotGospService podmiotService)
	{
		this.podmiotService = podmiotService;
	}

	public RodzinaService getRodzinaService()
	{
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService)
	{
		this.rodzinaService = rodzinaService;
	}

	public PracownikService getPracownikService()
	{
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService)
	{
		this.pracownikService = pracownikService;
	}

	public WniosekService getWniosekService()
	{
		return wniosekService;
	}

	public void setWniosekService(WniosekService wniosekService)
	{
		this.wniosekService = wniosekService;
	}

	public KlientService getKlientService()
	{
		return klientService;
	}

	public void setKlientService(KlientService klientService)
	{
		this.klientService = klientService;
	}

	public WywiadService getWywiadService()
	{
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService)
	{
		this.wywiadService = wywiadService;
	}

	public DecyzjaService getDecyzjaService()
	{
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService)
	{
		this.decyzjaService = decyzjaService;
	}

	public OdwolanieService getOdwolanieService()
	{
		return odwolanieService;
	}

	public void setOdwolanieService(OdwolanieService odwolanieService)
	{
		this.odwolanieService = odwolanieService;
	}

	public ListaWyplatService getListaWyplatService()
	{
		return listaWyplatService;
	}

	public void setListaWyplatService(ListaWyplatService listaWyplatService)
	{
		this.listaWyplatService = listaWyplatService;
	}

	public SwiadczenieService getSwiadczenieService()
	{
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService)
	{
		this.swiadczenieService = swiadczenieService;
	}

	public NaleznoscService getNaleznoscService()
	{
		return naleznoscService;
	}

	public void setNaleznoscService(NaleznoscService naleznoscService)
	{
		this.naleznoscService = naleznoscService;
	}

	public HarmonogramService getHarmonogramService()
	{
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService)
	{
		this.harmonogramService = harmonogramService;
	}


}
