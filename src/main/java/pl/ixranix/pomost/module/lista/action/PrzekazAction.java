package pl.ixranix.pomost.module.lista.action;

import com.sun.org.apache.xerces.internal.dom.DocumentImpl;
import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.objects.TreeObject;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class PrzekazAction extends SecureDispatchAction {

	private DataSource dataSource;

	private DaneUzytkownikaService daneUzytkownikaService;

	private ListaWyplatService listaWyplatService;

	public static final String WYNIKOK = "Przekazy wyeksportowano poprawnie";

	public static final String WYNIKNOK = "Błedy podczas eksportu przekazów";

	public static int numerek = 1;

	/**
	 * Wyswietla liste zapisanych plikow przekazow
	 */
	public ActionForward listaPrzekazow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PomostPaths pp = PomostPaths.getInstance();

		String path = pp.getPrzekazPath();
		List przekazy = TreeObject.buildListaPlikow(path, false);

		request.setAttribute("listaSprawozdan", przekazy);
		request.setAttribute("path", path);
		request.getSession().setAttribute("mainPath", "przekaz");
		return mapping.findForward("listaPrzekazowVm");
	}

	/**
	 * Przygotowuje formularz generowania przekazow dla wybranej listy wyplat
	 */
	public ActionForward preparePrzekaz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Calling getSession() creates the session if it does not exist, before the list id is
		// stored in it.
		request.getSession();
		DynaValidatorForm dynaForm = (DynaValidatorForm) form;

		dynaForm.reset(mapping, request);
		request.setAttribute("akcja", "prepare");

		if (request.getParameter("idListy") != null) {
			request.getSession().setAttribute("idListy",
					request.getParameter("idListy"));
		}

		return mapping.findForward("przekazVm");
	}

	/**
	 * Wysyla wskazany plik przekazu do przegladarki
	 */
	public ActionForward pokazPrzekaz(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		try {
			String file = request.getParameter("page");
			// pobierac mozna tylko pliki z katalogu przekazow
			String katalog = new File(PomostPaths.getInstance().getPrzekazPath()).getCanonicalPath();
			// Resolving both paths canonically removes any ".." and symlinks before comparing.
			// Adding the separator keeps a sibling directory whose name only starts with the same
			// text from passing the check.
			if (!new File(file).getCanonicalPath().startsWith(katalog + File.separator)) {
				return mapping.findForward("");
			}
			FileInputStream fileInputStream = new FileInputStream(file);
			byte[] buffer = new byte[1024];
			int count = 0;
			while ((count = fileInputStream.read(buffer)) >= 0) {
				response.getOutputStream().write(buffer, 0, count);
			}
			fileInputStream.close();

			// This split result is not used. The file name in the header is the last part after
			// "/".
			file.split("/");
			String disposition = "attachment; fileName="
					+ file.split("/")[file.split("/").length - 1];
			response.setHeader("Content-Disposition", disposition);
			response.setContentType("text/plain");
			response.getOutputStream().flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("");
	}

	public static int modeZoliborz = 0;

	public ActionForward generujPrzekaz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		request.getSession();

		DynaValidatorForm dynaForm = (DynaValidatorForm) form;

		dynaForm.getString("nazwiskoOd");
		String adresat = dynaForm.getString("adresat");
		String idListyWyplat = (String) request.getSession().getAttribute(
				"idListy");
		// This removes a request attribute, while the id itself stays in the session.
		request.removeAttribute("idListy");

		/*
		 * Przygotowuje informacje na temat wysylajacego ops
		 */
		DaneUzytkownika du = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");

		// FIXME - sprawdzi co to je
		modeZoliborz = "1".equals(du.getParametryValue("41")) ? 1 : 0;
		// This assignment keeps the value above unless the parameter is "2", which sets mode 2.
		modeZoliborz = "2".equals(du.getParametryValue("41")) ? 2 : modeZoliborz;

		PrzekazBean przekaz = null;
		List listaPrzekazow = new ArrayList();
		List pozycjeListy = new ArrayList();
		boolean czyDrukowac = false;
		Connection con = null;
		try {
			con = dataSource.getConnection();
			// identyfikatory list trafiaja do zapytania, wiec dopuszczamy tylko liczby
			if (idListyWyplat != null && !idListyWyplat.matches("[0-9,\\s]+")) {
				throw new IllegalArgumentException("Niepoprawny identyfikator listy");
			}
			// sazwyczaj listaId to jedna lista ale niech bedzie pare
			// mozna sobie wybrac
			String idListy = " pozListy.id_listy in (" + idListyWyplat + ')';

			String order = " OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY ";

			pozycjeListy = ListaWyplatDAOJDBC.getPozycjeListy(con, idListy,
					order);
			// If the list has no usable date, the month stays 0 and the year 2006, and both go
			// into the payment title.
			int miesiac = 0;
			int rok = 2006;
			try {
				if (pozycjeListy != null && pozycjeListy.size() > 0) {
					HashMap w = (HashMap) pozycjeListy.get(0);
					Date data;
					if (w.get("lista.data_do") != null) {
						String d = (String) w.get("lista.data_do");
						data = DateUtils.getDate(d);
						miesiac = DateUtils.getMiesiacZDaty(data);
						rok = DateUtils.getRokZDaty(data);
					} else if (w.get("lista.data") != null) {
						String d = (String) w.get("lista.data");
						data = DateUtils.getDate(d);
						miesiac = DateUtils.getMiesiacZDaty(data);
						rok = DateUtils.getRokZDaty(data);
					}
				}
			} catch (Exception e) {
				System.out.println("ERROR przy okresaniu miesiaca i roku listy");
			}
			/*
			 * przygotowuje liste wyplat
			 */
			czyDrukowac = dynaForm.getString("nazwiskoOd") == null
					|| dynaForm.getString("nazwiskoOd").length() == 0;
			for (int x = 0; x < pozycjeListy.size(); x++) {
				HashMap rekord = (HashMap) pozycjeListy.get(x);
				// Unboxing throws if kwotaSumaDouble or naleznosc is null, which aborts the whole
				// export. The transfer amount is the sum minus the amount due.
				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				double wynik = (Double) rekord.get("kwotaSumaDouble")
						- (Double) rekord.get("naleznosc");
				int ilosc = 0;

				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerKlientaHar = (String) rekord.get("osobaHarId");
				String numerKlientaSwi = (String) rekord.get("ossw.id_osoby");
				String numerPodmiotu = (String) rekord.get("podmiot.id");

				// Rows are sorted by person, so rows for the same recipient sit next to each
				// other. This loop adds them into one transfer and moves x to the last merged row,
				// and the scan stops at the first row that differs. For example, rows with amounts
				// 100.00/20.00 and 50.00/0.00 for one person give one transfer of 130.00.
				for (int j = x + 1; j < pozycjeListy.size(); j++) {
					if (ListaAction.porownaj(numerKlientaDec, numerPodmiotu,
							(Map) pozycjeListy.get(j))) {
						Map map2 = (Map) pozycjeListy.get(j);
						wartosc += (Double) map2.get("kwotaSumaDouble");
						naleznosc += (Double) map2.get("naleznosc");
						wynik = wynik + (Double) map2.get("kwotaSumaDouble")
								- (Double) map2.get("naleznosc");
						x = j;
						ilosc++;
					} else {
						break;
					}
				}

				przekaz = new PrzekazBean();

				String tytulem = "";
				// After merging, pozycjaB is the last row of the group, so names and addresses are
				// taken from that row.
				HashMap pozycjaB = (HashMap) pozycjeListy.get(x);
				String title2 = null;

				String nameForm = dynaForm.getString("nazwiskoOd");
				String nameDec = (String) pozycjaB.get("osobaDec.nazwisko");

				// Once czyDrukowac is true it stays true for all later rows until the "nazwiskoDo"
				// check below clears it. So nazwiskoOd starts a range of surnames rather than
				// filtering each row.
				if (nameForm != null
						&& nameForm.length() > 0
						&& nameDec.startsWith(nameForm)) {
					czyDrukowac = true;
				} else {
					System.out.println("Rozne: " + nameForm + " "
							+ nameDec);
				}

				String zasilkiZa = "za ";
				String osiemSpacji = "        ";
				if ("1".equals(du.getParametryValue("36"))) {
					zasilkiZa = "Zasiłki za ";
					osiemSpacji = "";
				}

				if ("1".equals(du.getParametryValue("16"))) {
					if (pozycjaB.get("nazwa_listy") != null) {
						tytulem = ((String) pozycjaB.get("nazwa_listy")).trim();
					}
				} else if ("0".equals(du.getParametryValue("16"))) {
					tytulem = zasilkiZa
							+ DateUtils.getNazweMiesiaca(miesiac + "") + "/" + rok
							+ osiemSpacji;
				} else if ("2".equals(du.getParametryValue("16"))) {
					tytulem = zasilkiZa
							+ DateUtils.getNazweMiesiaca(miesiac + "") + "/" + rok
							+ osiemSpacji;
					// With parameter 16 set to "2", nazwa_listy must be present or trim() throws
					// and the whole export fails.
					title2 = ((String) pozycjaB.get("nazwa_listy")).trim();
				}

				/*
				 * Do jednego przekazu przekazujemy dane
				 */
				przekaz.kwota = new Double(wynik);
				przekaz.za_co = tytulem;
				przekaz.za_co2 = title2;

				boolean czyDrukowacDaneOps = true;
				if ((du.getCzyDrukowacDaneOpsPrzekaz() != null) && !(du.getCzyDrukowacDaneOpsPrzekaz().intValue() == 1)) {
					czyDrukowacDaneOps = false;
				}

				/*
				 * Tak wypelniamy dane nadawcy i w zaleznosci od tego jak
				 * zdefiniowane ma czy drukowac sa drukowane czy nie
				 */
				przekaz.nadawca1 = czyDrukowacDaneOps ? du.getNazwa().trim() : "";
				przekaz.nadawca2 = czyDrukowacDaneOps ? du.getUlica().trim() + " " + du.getNrDomu().trim() : "";
				// A missing or empty flat number is skipped. nadawca2 is first built from street
				// and house number, then
				// optionally "/flat", then postcode and town. For example: "Polna 5/3 00-001
				// Miasto".
				if (du.getNrLokalu() != null && du.getNrLokalu().trim().length() != 0)
					przekaz.nadawca2 = czyDrukowacDaneOps ? przekaz.nadawca2 + "/" + du.getNrLokalu().trim() : "";

				przekaz.nadawca2 = czyDrukowacDaneOps ? przekaz.nadawca2 + " " + du.getKodPocztowy().trim() + " "
						+ du.getMiejscowosc().trim() : "";

				Integer iIdPodmiotu;
				try {
					iIdPodmiotu = Integer.decode((String) pozycjaB
							.get("podmiot.id"));
				} catch (Exception e) {
					iIdPodmiotu = null;
				}
				String sPodmiotNazwa = (String) pozycjaB.get("podmiot.nazwa");
				String sPodmiotMiejscowosc = (String) pozycjaB.get("podmiot.miejscowosc");
				String sPodmiotUlica = (String) pozycjaB.get("podmiot.ulica");
				String sPodmiotKodPocztowy = (String) pozycjaB.get("podmiot.kod");
				String sPodmiotNrDomu = (String) pozycjaB.get("podmiot.nrdomu");
				String sPodmiotNrLokalu = (String) pozycjaB.get("podmiot.nrlokalu");
				String sPodmiotPoczta = (String) pozycjaB.get("podmiot.poczta");

				PodmiotGosp podmiotGospodarczy = new PodmiotGosp();
				podmiotGospodarczy.setNazwa(sPodmiotNazwa);
				podmiotGospodarczy.setMiejscowosc(sPodmiotMiejscowosc);
				podmiotGospodarczy.setUlica(sPodmiotUlica);
				podmiotGospodarczy.setKodPocztowy(sPodmiotKodPocztowy);
				podmiotGospodarczy.setNrDomu(sPodmiotNrDomu);
				podmiotGospodarczy.setNrLokalu(sPodmiotNrLokalu);
				podmiotGospodarczy.setPoczta(sPodmiotPoczta);

				String[] podmiotGospAdres = AdresUtils
						.getAdresSafeMode(podmiotGospodarczy);

				// A non-numeric or missing podmiot.id means the payment goes to a person: either
				// the assigned person ("dec") or the one from "os". Otherwise it goes to the
				// company.
				if (iIdPodmiotu == null) {
					if ("dec".equals(adresat)) {
						/*
						 * Wybieram osobe dekretowana do wyslania oryginalu
						 * przelewu
						 */
						przekaz.odbiorca1 = ((String) pozycjaB
								.get("osobaDec.imie")).trim()
								+ " "
								+ ((String) pozycjaB.get("osobaDec.nazwisko"))
										.trim();
						przekaz.odbiorca2 = "";
						przekaz.odbiorca3 = "";

						przekaz.odbiorcaNazwa = ((String) pozycjaB
								.get("osobaDec.nazwisko")).trim()
								+ " "
								+ ((String) pozycjaB.get("osobaDec.imie"))
										.trim();

						przekaz.odbiorcaUlica = (String) pozycjaB
								.get("osobaDec.ulica");
						przekaz.odbiorcaDom = (String) pozycjaB
								.get("osobaDec.nr_domu");
						przekaz.odbiorcaLokal = (String) pozycjaB
								.get("osobaDec.nr_lokalu");
						przekaz.odbiorcaKodPocz = (String) pozycjaB
								.get("osobaDec.kod_pocztowy");
						przekaz.odbiorcaMiejscowosc = (String) pozycjaB
								.get("osobaDec.miejscowosc");
						przekaz.odbiorcaDom = (String) pozycjaB
								.get("osobaDec.nr_domu");

						try {
							przekaz.odbiorca2 = ((String) pozycjaB
									.get("adresyOsobaDec1")).trim();
							przekaz.odbiorca3 = ((String) pozycjaB
									.get("adresyOsobaDec2")).trim();
						} catch (Exception e) {
							log.error("Nie mozna ustawic adresu ");
							e.printStackTrace();
						}
					} else {
						przekaz.odbiorca1 = ((String) pozycjaB.get("os.imie"))
								.trim()
								+ " "
								+ ((String) pozycjaB.get("os.nazwisko"))
										.trim();
						przekaz.odbiorca2 = "";
						przekaz.odbiorca3 = "";

						przekaz.odbiorcaNazwa = ((String) pozycjaB
								.get("osobaDec.nazwisko")).trim()
								+ " "
								+ ((String) pozycjaB.get("osobaDec.imie"))
										.trim();
						przekaz.odbiorcaUlica = (String) pozycjaB
								.get("osobaDec.ulica");
						przekaz.odbiorcaDom = (String) pozycjaB
								.get("osobaDec.nr_domu");
						przekaz.odbiorcaLokal = (String) pozycjaB
								.get("osobaDec.nr_lokalu");
						przekaz.odbiorcaKodPocz = (String) pozycjaB
								.get("osobaDec.kod_pocztowy");
						przekaz.odbiorcaMiejscowosc = (String) pozycjaB
								.get("osobaDec.miejscowosc");

						try {
							przekaz.odbiorca2 = ((String) pozycjaB
									.get("adresyOs1")).trim();
							przekaz.odbiorca3 = ((String) pozycjaB
									.get("adresyOs2")).trim();
						} catch (Exception e) {
							log.error("Nie mozna ustawic adresu ");
							e.printStackTrace();
						}
					}
				} else {
					przekaz.odbiorca1 = sPodmiotNazwa.trim();
					przekaz.odbiorca2 = "";
					przekaz.odbiorca3 = "";

					przekaz.odbiorcaNazwa = sPodmiotNazwa.trim();
					przekaz.odbiorcaUlica = podmiotGospodarczy.getUlica()
							.trim();
					przekaz.odbiorcaDom = podmiotGospodarczy.getNrDomu();
					przekaz.odbiorcaLokal = podmiotGospodarczy
							.getNrLokalu();
					przekaz.odbiorcaKodPocz = podmiotGospodarczy
							.getKodPocztowy();
					przekaz.odbiorcaMiejscowosc = podmiotGospodarczy
							.getMiejscowosc();

					try {
						przekaz.odbiorca2 = podmiotGospAdres[0].trim();
						przekaz.odbiorca3 = podmiotGospAdres[1].trim();
					} catch (Exception e) {
						log.error("Nie mozna ustawic adresu ");
						e.printStackTrace();
					}
				}

				przekaz.prepare(du);

				if (czyDrukowac) {
					listaPrzekazow.add(przekaz);
				}

				// The row whose surname matches nazwiskoDo has already been added, so it is the
				// last one included, and every row after it is skipped.
				if (dynaForm.get("nazwiskoDo") != null
						&& ((String) dynaForm.get("nazwiskoDo")).length() > 0) {
					if (((String) pozycjaB.get("osobaDec.nazwisko"))
							.startsWith((String) dynaForm.get("nazwiskoDo"))) {
						czyDrukowac = false;
					}
				}

			}

			/*
			 * Dziala dolaczanie pliku, resetowanie drukarki i wysylanie do
			 * drukarki
			 */

			if (dynaForm.get("lokalizacja")!=null&& dynaForm.get("lokalizacja").equals(
					"elektroniczny")) {
				return generujPPE(mapping, request, dynaForm,
						idListyWyplat, du, listaPrzekazow);
			}

			PrzekazPrinter wydruk = PrzekazPrinter.getInstance();
			try {

				// This branch runs when lokalizacja is "plik" or "wszedzie". The text
				// file is written to a folder named by the current date, and its number comes from
				// the static numerek, which is shared by all requests and reset only on restart.
				if (dynaForm.get("lokalizacja")!=null && (dynaForm.get("lokalizacja").equals("plik")|| dynaForm.get("lokalizacja").equals("wszedzie"))) {
					try {
						PomostPaths pp = PomostPaths.getInstance();
						File file = new File(pp.getPrzekazPath());
						file.mkdir();
						file = new File(pp.getPrzekazPath() + File.separator
								+ DateUtils.getActualDate());
						file.mkdir();
						wydruk.openPrinterOrFile(pp.getPrzekazPath()
								+ File.separator + DateUtils.getActualDate()
								+ File.separator + "przekazy" + (numerek++)
								+ ".txt");
					} catch (Exception EX) {
						EX.printStackTrace();
					}

					String codePage = "0";

					if ((du.getDrukarka() == null)
							|| ((!du.getDrukarka().equals("1")) && (!du
									.getDrukarka().equals("2")))) {
						// Printer codes other than "1" and "2", or no printer at all, fall back to
						// mode 0.
						wydruk.drukuj(listaPrzekazow, 0);
					} else {
						if (du.getDrukarka().equals("1")) {
							wydruk.drukuj(listaPrzekazow, 1);
						} else {
							wydruk.drukuj(listaPrzekazow, 2);
						}
					}
					wydruk.closePrinter();

					if (dynaForm.get("lokalizacja").equals("plik")) {
						request.setAttribute("wynik", "Przekazy wyeksportowano poprawnie");
						return mapping.findForward("przekazVm");
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// For "wszedzie", or when writing the file fails, the same transfers are then sent to
			// the printer.
			wydruk.openPrinter();

			String codePage = "0";
			if ((du.getDrukarka() == null)
					|| ((!du.getDrukarka().equals("1")) && (!du.getDrukarka()
							.equals("2")))) {
				wydruk.drukuj(listaPrzekazow, 0);
			} else {
				if (du.getDrukarka().equals("1")) {
					wydruk.drukuj(listaPrzekazow, 1);
				} else {
					wydruk.drukuj(listaPrzekazow, 2);
				}
			}

			wydruk.closePrinter();

			request.setAttribute("wynik", "Przekazy wyeksportowano poprawnie");
		} catch (Exception e) {
			request.setAttribute("wynik", "Błedy podczas eksportu przekazów");
			e.printStackTrace();
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return mapping.findForward("przekazVm");
	}

	private ActionForward generujPPE(ActionMapping mapping,
			HttpServletRequest request, DynaValidatorForm dynaForm,
			String idListyWyplat, DaneUzytkownika du, List listaPrzekazow)
			throws FileNotFoundException, IOException {
		Element e = null;
		Node node = null;
		Node zbior = null;


		Document xmlPrzekaz = new DocumentImpl();
		/*
		 * tworze root
		 */
		Element root = xmlPrzekaz.createElement("Nadawca");
		root.setAttributeNS(null, "Struktura", "1.7");
		root.setAttributeNS(null, "Nazwa", du.getNazwa());
		if (du.getNazwaSkrocona() != null
				&& !du.getNazwaSkrocona().equals("")) {
			// Short names up to 10 characters are kept whole. Longer ones are cut to their first 9
			// characters.
			if (du.getNazwaSkrocona().length() <= 10) {
				root.setAttributeNS(null, "NazwaSkrocona", du
						.getNazwaSkrocona());
			} else {
				root.setAttributeNS(null, "NazwaSkrocona", du
						.getNazwaSkrocona().substring(0, 9));
			}
		}
		root.setAttributeNS(null, "Ulica", du.getUlica().trim());
		root.setAttributeNS(null, "Dom", du.getNrDomu().trim());
		if (du.getNrLokalu() != null && !du.getNrLokalu().equals("")) {
			root.setAttributeNS(null, "Lokal", du.getNrLokalu().trim());
		}
		root.setAttributeNS(null, "Miejscowosc", du.getMiejscowosc().trim());
		// Postcodes are written without the dash, e.g. "00-001" becomes "00001".
		root.setAttributeNS(null, "Kod", du.getKodPocztowy().replace("-", "")
				.trim());
		if (du.getNip() != null && !du.getNip().equals("")) {
			root.setAttributeNS(null, "NIP", du.getNip().trim());
		}

		zbior = xmlPrzekaz.createElement("Zbior");

		/*
		 * tworze przesylki
		 */
		Node przesylka = null;
		Element atrybut = null;

		Iterator iterPrzekazy = listaPrzekazow.iterator();
		while (iterPrzekazy.hasNext()) {

			PrzekazBean przekElektr = (PrzekazBean) iterPrzekazy.next();

			przesylka = xmlPrzekaz.createElement("Przesylka");

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Symbol");
			atrybut.setAttributeNS(null, "Typ", "");
			atrybut.setTextContent("180");
			przesylka.appendChild(atrybut);

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Wersja");
			atrybut.setAttributeNS(null, "Typ", "");
			atrybut.setTextContent("1");
			przesylka.appendChild(atrybut);

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Wartosc");
			atrybut.setAttributeNS(null, "Typ", "");
			// The amount is formed by joining the złoty and grosz strings that prepare() filled
			// in.
			atrybut.setTextContent((przekElektr.kwota_zl + przekElektr.kwota_gr)
					.trim());
			przesylka.appendChild(atrybut);

			if (przekElektr.za_co.length() > 0) {
				atrybut = xmlPrzekaz.createElement("Atrybut");
				atrybut.setAttributeNS(null, "Nazwa", "Korespondencja");
				atrybut.setAttributeNS(null, "Typ", "");
				atrybut.setTextContent((przekElektr.za_co).trim());
				przesylka.appendChild(atrybut);
			}

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Nazwa");
			atrybut.setAttributeNS(null, "Typ", "Adresat");
			atrybut.setTextContent((przekElektr.odbiorcaNazwa).trim());
			przesylka.appendChild(atrybut);

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Rodzaj");
			atrybut.setAttributeNS(null, "Typ", "Adresat");
			atrybut.setTextContent("N");
			przesylka.appendChild(atrybut);

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Miejscowosc");
			atrybut.setAttributeNS(null, "Typ", "Adresat");
			atrybut.setTextContent((przekElektr.odbiorcaMiejscowosc).trim());
			przesylka.appendChild(atrybut);

			if (przekElektr.odbiorcaUlica != null
					&& !przekElektr.odbiorcaUlica.trim().equals("")) {
				atrybut = xmlPrzekaz.createElement("Atrybut");
				atrybut.setAttributeNS(null, "Nazwa", "Ulica");
				atrybut.setAttributeNS(null, "Typ", "Adresat");
				atrybut.setTextContent((przekElektr.odbiorcaUlica).trim());
				przesylka.appendChild(atrybut);
			}

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Dom");
			atrybut.setAttributeNS(null, "Typ", "Adresat");
			atrybut.setTextContent((przekElektr.odbiorcaDom).trim());
			przesylka.appendChild(atrybut);

			// odbiorcaLokal must not be null here, unlike odbiorcaUlica above, which is checked.
			if (!przekElektr.odbiorcaLokal.equals("")) {
				atrybut = xmlPrzekaz.createElement("Atrybut");
				atrybut.setAttributeNS(null, "Nazwa", "Lokal");
				atrybut.setAttributeNS(null, "Typ", "Adresat");
				atrybut.setTextContent((przekElektr.odbiorcaLokal).trim());
				przesylka.appendChild(atrybut);
			}

			atrybut = xmlPrzekaz.createElement("Atrybut");
			atrybut.setAttributeNS(null, "Nazwa", "Kod");
			atrybut.setAttributeNS(null, "Typ", "Adresat");
			atrybut.setTextContent(przekElektr.odbiorcaKodPocz.replace("-", "")
					.trim());
			przesylka.appendChild(atrybut);

			zbior.appendChild(przesylka);

		}

		// dodawanie do root
		root.appendChild(zbior);

		xmlPrzekaz.appendChild(root);

		String nazwaPliku1 = DateUtils.getActualDateRRMMDD();

		String nazwaPliku2 = DateUtils.getCzasString(DateUtils
				.getAktualnaDataDate());
		nazwaPliku2 = nazwaPliku2.replace(":", "");

		// idListyWyplat must be a single number, because new Integer fails on a comma-separated
		// list. Slashes are removed from the list number so it can be used in the file name.
		String nazwaPliku3 = listaWyplatService.findById(
				new Integer(idListyWyplat)).getNumer().toString().replace("/",
				"").replace("\\", "");

		if (dynaForm.get("lokalizacja")!=null || dynaForm.get("lokalizacja").equals("plik") || dynaForm.get("lokalizacja").equals("wszedzie")) {
			try {
				PomostPaths pp = PomostPaths.getInstance();
				File file = new File(pp.getPrzekazPath());
				file.mkdir();
				file = new File(pp.getPrzekazPath() + File.separator
						+ DateUtils.getActualDate());
				file.mkdir();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}


		PomostPaths pp = PomostPaths.getInstance();
		String sciezka=pp.getPrzekazPath() + File.separator+ DateUtils.getActualDate();
		// The file name is date_time_listNumber.xml, with the colons removed from the time.
		FileOutputStream fos = new FileOutputStream(sciezka + "//"+nazwaPliku1+"_"+nazwaPliku2+"_"+nazwaPliku3+".xml");

		// The file is written in ISO-8859-2 so that Polish letters keep a single-byte encoding.
		OutputFormat of = new OutputFormat("XML", "ISO-8859-2", true);
		of.setIndent(1);
		of.setIndenting(true);
		XMLSerializer serializer = new XMLSerializer(fos, of);
		serializer.asDOMSerializer();
		serializer.serialize(xmlPrzekaz.getDocumentElement());

		fos.close();

		request.setAttribute("wynik", "Przekazy wyeksportowano poprawnie");

		return mapping.findForward("przekazVm");

	}

	/**
	 * @return the daneUzytkownikaService
	 */
	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	/**
	 * @param daneUzytkownikaService
	 *            the daneUzytkownikaService to set
	 */
	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return the listaWyplatService
	 */
	public ListaWyplatService getListaWyplatService() {
		return listaWyplatService;
	}

	/**
	 * @param listaWyplatService
	 *            the listaWyplatService to set
	 */
	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}

}
