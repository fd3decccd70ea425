package pl.ixranix.pomost.module.sprawozdanie.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.sql.DataSource;

import pl.ixranix.pomost.dao.impl.ZbCenDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * Implementation of <strong>Action</strong> that generuje fragmenty xml
 * zbiorczych danych centralnych.
 */
public class ZbCentrXmlAction extends SecureDispatchAction {

	private static final String nastLinia = ConstantStandard.KONIEC_LINII_WINDOWS;
	private DataSource dataSource;
	private RodzinaService rodzinaService;
	private WywiadService wywiadService;
	private DecyzjaService decyzjaService;
	private SrodkiService srodkiService;
	private Set<String> bledyZbc = new TreeSet<String>();
	private Map wywiadyRodz = new HashMap();
	private Map wywiadyOsob = new HashMap();
	private static String sqlOstatniWywiadRodz = "select first 1 id_wywiadu from Wywiad where wywiad.id_rodziny = ? order by wywiad.data_wywiadu desc";

	/**
	 * Builds the Wydatki_Środków fragment with one Wyd_Środków entry per co-payment record for the
	 * form's year and quarter. Any exception is printed and the fragment built so far is returned,
	 * possibly without its closing tag.
	 */
	public String genWydatkiSrodkow(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps) {
		StringBuffer linia = new StringBuffer();
		// bufor na caly wycinek xml dotyczacy wydatkow srodkow
		StringBuffer dane = new StringBuffer();
		Connection con = null;
		int numerWydatku = 0;
		int iloscSwiMies1 = 0;
		int iloscSwiMies2 = 0;
		int iloscSwiMies3 = 0;
		double wartSwiMies1 = 0;
		double wartSwiMies2 = 0;
		double wartSwiMies3 = 0;
		try {
		con = dataSource.getConnection();
		// lista doplat do swiadczen
		Integer id;
		List lista = ZbCenDAOJDBC.getListaDoplatDozywianie(con, sprawozdForm.getRok().trim(), sprawozdForm.getKwartal().trim());
		// jezeli lista jest pusta - nie uzupelniamy pliku xml wyplatonymi swiadczeniami
		if (lista.size() > 0)
			dane.append("<Wydatki_Środków>" + nastLinia);
		for (int zz = 0; zz < lista.size(); zz++) {
			id = (Integer) lista.get(zz);
			Sws srodki = srodkiService.findById(id.toString());
			// pierwszy miesiac kwartalu
			if (
					DateUtils.getMiesiacZDaty(srodki.getData()) == 1 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 4 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 7 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 10
				) {
				// The month counters are never reset between records, so a record keeps the values
				// set by earlier records for the other two months. With a January record of 5
				// followed by a February record of 3, the second record outputs Mies_1=5 and
				// Mies_2=3.
				iloscSwiMies1 = srodki.getIlosc().intValue();
				wartSwiMies1 = srodki.getWartosc().doubleValue();
			}
			// drugi miesiac kwartalu
			if (
					DateUtils.getMiesiacZDaty(srodki.getData()) == 2 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 5 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 8 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 11
				) {
				iloscSwiMies2 = srodki.getIlosc().intValue();
				wartSwiMies2 = srodki.getWartosc().doubleValue();
			}
			// trzeci miesiac kwartalu
			if (
					DateUtils.getMiesiacZDaty(srodki.getData()) == 3 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 6 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 9 ||
					DateUtils.getMiesiacZDaty(srodki.getData()) == 12
				) {
				iloscSwiMies3 = srodki.getIlosc().intValue();
				wartSwiMies3 = srodki.getWartosc().doubleValue();
			}

			linia = new StringBuffer();
			linia.append("<Wyd_Środków>" + nastLinia);
			numerWydatku++;
			linia.append("<Nr_Spr>" + numerWydatku + "</Nr_Spr>" + nastLinia);
			linia.append("<Kod_Świad>290507</Kod_Świad>" + nastLinia);
			linia.append("<Data_Pier_Św>" + DateUtils.getDataString(srodki.getData()) + "</Data_Pier_Św>" + nastLinia);
			linia.append("<Liczba>" + nastLinia);

			linia.append("<Mies_1>" + iloscSwiMies1 + "</Mies_1>" + nastLinia);
			linia.append("<Mies_2>" + iloscSwiMies2 + "</Mies_2>" + nastLinia);
			linia.append("<Mies_3>" + iloscSwiMies3 + "</Mies_3>" + nastLinia);

			linia.append("</Liczba>" + nastLinia);

			linia.append("<Wartość>" + nastLinia);
			linia.append("<Mies_1>" + wartSwiMies1 + "</Mies_1>" + nastLinia);
			linia.append("<Mies_2>" + wartSwiMies2 + "</Mies_2>" + nastLinia);
			linia.append("<Mies_3>" + wartSwiMies3 + "</Mies_3>" + nastLinia);
			linia.append("</Wartość>" + nastLinia);
			linia.append("</Wyd_Środków>" + nastLinia);
			// dolaczamy do pliku xml
			dane.append(linia);
		}
		if (lista.size() > 0)
			dane.append("</Wydatki_Środków>" + nastLinia);


		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return dane.toString();
	}

	/**
	 * Builds the Decyzje_Odmowne fragment for refusal decisions in the form's quarter. Decisions
	 * with no benefits, no family or no reason are recorded in bledyZbc, and those with no
	 * interview are only logged; all of these are skipped.
	 */
	public String genDecyzjeOdmowne(SprawozdanieForm sprawozdForm, DaneUzytkownika daneOps, Map mapaKodyDecOdmowne) {
		StringBuffer linia = new StringBuffer();
		// bufor na caly wycinek xml dotyczacy decyzji odmownych
		StringBuffer dane = new StringBuffer();
		Connection con = null;
		List listaDecyzji = new ArrayList();
		Decyzja decyzja = new Decyzja();
		Osoba osoba = new Osoba();
		Rodzina rodzina = new Rodzina();
		List listaSwiadczen = null;
		Swiadczenie swiadczenie = null;
		ResultSet rsOstatniWywiadRodz = null;
		try {
			con = dataSource.getConnection();
			// The statement is prepared once and reused for every decision in the loop.
			PreparedStatement psOstatniWywiadRodz = con.prepareStatement(sqlOstatniWywiadRodz);
			listaDecyzji = ZbCenDAOJDBC.listaDecyzjiOdmownych(con, sprawozdForm.getRok(), sprawozdForm.getKwartal());

			int numerDec = 0;
			// lece po wszystkich decyzjach
			for (int q = 0; q < listaDecyzji.size(); q++) {
				decyzja = decyzjaService.findById((Integer) listaDecyzji.get(q));
				listaSwiadczen = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
				osoba = decyzja.getOsoba();
				// jak nie ma swiadczen - nie zliczaj
				if (listaSwiadczen == null || listaSwiadczen.size() == 0){
					// Messages go into a sorted set, so identical messages for the same name
					// appear only once and come out in alphabetical order.
					bledyZbc.add("Źle przyznana decyzja odmowna (brak odmawianych świadczeń) dla "+osoba.getNazwisko() + " " + osoba.getImie());
					continue;
				}
				// szukamy rodziny osoby
				rodzina = rodzinaService.findByKlient(osoba);
				if (rodzina == null) {
					// zapisujemy do dziennika informacje o bledzie:
					// BRAK RODZINY DLA OSOBY ID
					log.error("BRAK RODZINY DLA OSOBY ID " + osoba.getIdOsoby());
					bledyZbc.add("Brak rodziny dla osoby: "+osoba.getNazwisko() + " " + osoba.getImie());
					continue;
				}

				// Interview lookup falls back in order: the one linked to the decision, then the
				// one preceding it, then the family's latest by date.
				Integer idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyByDecyzja(con, decyzja.getIdDecyzji());
				if (idWywiadu == null)
					idWywiadu = ZbCenDAOJDBC.getIdWywiaduRodzinyPoprzedzajacyDecyzje(con, decyzja.getIdDecyzji());
				if (idWywiadu == null) {
					psOstatniWywiadRodz.setInt(1, rodzina.getIdRodziny());
					rsOstatniWywiadRodz = psOstatniWywiadRodz.executeQuery();
					// The query returns at most one row ("first 1", newest interview first), so
					// this loop assigns at most once. When the family has no interview, idWywiadu
					// stays null and the next check skips the decision.
					while (rsOstatniWywiadRodz.next())
						idWywiadu = (Integer) rsOstatniWywiadRodz.getObject("ID_WYWIADU");
					rsOstatniWywiadRodz = null;
				}

				if (idWywiadu == null) {
					// zapisujemy do dziennika bledow linie z nr osoby :
					// "BRAK WYWIADU DLA OSOBY ID "
					log.error("BRAK WYWIADU DLA OSOBY ID " + osoba.getIdOsoby());
					continue;
				}
				Wywiad wywiad = wywiadService.findById(idWywiadu);
				// The interview ids are collected in instance fields that are never cleared. This
				// object therefore accumulates ids across calls, and only the keys are used.
				wywiadyRodz.put(idWywiadu.toString(),"");
				Integer idWywiadOsoby = ZbCenDAOJDBC.getWywiadOsobyByWywiad(con, idWywiadu, osoba.getIdOsoby());
				// If no person interview is found and the lookup returns null, toString throws
				// here. The whole method then stops in the catch, and only the records built so
				// far are returned.
				wywiadyOsob.put(idWywiadOsoby.toString(),"");

				linia = new StringBuffer();
// begin zgroupowane
				linia.append("<Dec_Odmowna>" + nastLinia);
				numerDec++;
				linia.append("<Nr_Spr>" + numerDec + "</Nr_Spr>" + nastLinia);
				linia.append("<Data_Podjęcia>" + DateUtils.getDataString(decyzja.getDataPodjecia()) + "</Data_Podjęcia>" + nastLinia);
				linia.append("<Świad_Odm>");
// begin podgrupa 1
				for (int zq = 0; zq < listaSwiadczen.size() && (zq < 5); zq++){
					swiadczenie = (Swiadczenie) listaSwiadczen.get(zq);
					linia.append("<Kod_Rodz_" + (zq+1) + ">" + ZasilkiUtils.getKodSprawozdSwi(swiadczenie.getKodSwiadczenia(), osoba.getCzyBezdomny(), 0.0, 0.0) + "</Kod_Rodz_" + (zq+1) + ">" + nastLinia);
				}
// end podgrupa 1
				linia.append("</Świad_Odm>" + nastLinia);
				linia.append("<Pow_Odm>" + nastLinia);
				// sprawdzamy czy decyzja ma przypisany jakis kod decyzji:
				if (decyzja.getKodPowoduOdmowy() == null) {
					// dodajemy zla decyzje
					bledyZbc.add("Brak powodu odmownej decyzji u "+osoba.getNazwisko() + " " + osoba.getImie());
					// Undoes the increment made for this record, because a refusal without a
					// reason code is skipped and the next written record must reuse the same
					// number. The partly built line buffer is discarded, so nothing of this record
					// reaches the output.
					numerDec--;
					continue;
				}
				// The reason code is trimmed and lowercased before the lookup, so map keys must be
				// lowercase. A code missing from the map is written as the text "null".
				linia.append("<Kod_1>" + mapaKodyDecOdmowne.get(decyzja.getKodPowoduOdmowy().trim().toLowerCase()) + "</Kod_1>" + nastLinia);
				linia.append("</Pow_Odm>" + nastLinia);
				linia.append("<Kod_Rodz_Wnioskod>" + decyzja.getWniosek().getKodTypuWnioskodawcy().trim() + "</Kod_Rodz_Wnioskod>" + nastLinia);

// end zgroupowane

				linia.append("<Id_Rodz>" + rodzina.getIdRodziny() + "</Id_Rodz>" + nastLinia);
				linia.append("<Id_Syt_Rodz>" + wywiad.getIdWywiadu() + "</Id_Syt_Rodz>" + nastLinia);
				linia.append("<Id_Świad>" + osoba.getIdOsoby() + "</Id_Świad>" + nastLinia);
				linia.append("<Id_Syt_Świad>" + idWywiadOsoby + "</Id_Syt_Świad>" + nastLinia);
			linia.append("</Dec_Odmowna>" + nastLinia);
				dane.append(linia);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// The wrapper element is emitted only when at least one decision was written, so an empty
		// result yields an empty string.
		if (dane.length() > 0)
			return "<Decyzje_Odmowne>" + nastLinia + dane.toString() + "</Decyzje_Odmowne>" + nastLinia;
		else
			return "";
	}




}
