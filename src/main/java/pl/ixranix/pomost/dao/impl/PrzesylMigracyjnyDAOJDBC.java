package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.module.system.action.bin.ProgramInt;
import pl.ixranix.pomost.module.system.action.bin.SwiadczenieWnioskowanePrzyznane;
import pl.ixranix.pomost.module.system.action.bin.SwiadczenieWyplacone;
import pl.ixranix.pomost.module.system.action.bin.SytuacjaOsoby;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;

@Repository("przesylMigracyjnyDAOJDBC")
public class PrzesylMigracyjnyDAOJDBC {

	private static final Logger	log	= LoggerFactory.getLogger(PrzesylMigracyjnyDAOJDBC.class);

	@Autowired
	private DataSource dataSource;

	/**
	 * Builds one object per paid schedule entry on a payment list; a single benefit shows up once
	 * for every list position that points at its schedule row.
	 */
	public List<SwiadczenieWyplacone> getSwiadczeniaWyplacone() {
		StringBuffer query = new StringBuffer();
		query
			.append("select ")
			.append("s.id_swiadczenia, ")
			.append("l.id_listy, ")
			.append("s.id_na_kogo, ")
			.append("d.id_decyzji, ")
			.append("h.data_realizacji, ")
			.append("s.kod_swiadczenia, ")
			.append("h.sposob_realizacji, ")
			.append("h.data_za, ")
			.append("h.id_odbiorcy_osoba, ")
			.append("h.id_odbiorcy_instytucja, ")
			.append("h.ilosc_swiadczen, ")
			.append("h.ilosc_swiadczen2, ")
			.append("(h.kwota+h.kwota_centralna) as wartosc, ")
			.append("h.kwota, ")
			.append("h.kwota_centralna, ")
			.append("o.czy_bezdomny ")
			.append("from ")
			.append("decyzja d ")
			.append("join swiadczenie s on s.id_decyzji=d.id_decyzji ")
			.append("join osoba o on o.id_osoby=s.id_na_kogo ")
			.append("join harmonogram h on h.id_swiadczenia=s.id_swiadczenia ")
			.append("join pozycja_listy pl on pl.id_harmonogramu=h.id_harmonogramu ")
			.append("join lista l on l.id_listy=pl.id_listy");
		List<SwiadczenieWyplacone> listaSwiadczenWyplaconych = new ArrayList<SwiadczenieWyplacone>();
		try {
			try (Connection con = dataSource.getConnection()) {
				try {
					try (Statement st = con.createStatement()) {
						try (ResultSet rs = st.executeQuery(query.toString())) {
							SwiadczenieWyplacone swiadWypl;
							// Row counter passed as the first constructor argument. It counts from
							// "0" in result order and is unique only within one call.
							int i = 0;
							while (rs.next()) {
								swiadWypl = new SwiadczenieWyplacone(
										Integer.toString(i), rs.getString("id_swiadczenia"), rs.getString("id_listy"),
										rs.getString("id_na_kogo"), rs.getString("id_decyzji"), rs.getString("data_realizacji"),
										rs.getString("kod_swiadczenia"), rs.getString("sposob_realizacji"),
										rs.getString("data_za"), rs.getString("id_odbiorcy_osoba"), rs.getString("id_odbiorcy_instytucja"),
										rs.getString("ilosc_swiadczen"), rs.getString("ilosc_swiadczen2"),
										rs.getString("wartosc"), rs.getDouble("kwota"), rs.getDouble("kwota_centralna"),
										rs.getString("czy_bezdomny"));
								listaSwiadczenWyplaconych.add(swiadWypl);
								i++;
							}
							// Reached only after every row is read. A failure part way through
							// skips the commit and is passed on to the caller.
							con.commit();
						}
					}
				} catch (Exception sqlEx) {
					log.error("{}", sqlEx);
					con.rollback();
					throw sqlEx;
				}
			}
		} catch (Exception ex) {
			log.error("{}", ex);
			throw new IllegalStateException(ex);
		}
		return listaSwiadczenWyplaconych;
	}

	/**
	 * Folds consecutive rows with the same id_osoby into one object. Rows are ordered by
	 * ID_WYWIADU and then ID_OSOBY, so the rows of one person in an interview are adjacent.
	 */
	public List<SytuacjaOsoby> getSytuacjeOsob() {
		List<SytuacjaOsoby> listaSytuacjiOsob = new ArrayList<SytuacjaOsoby>();
		StringBuffer query = new StringBuffer();
		query
			.append("select ")
			.append("wo.ID_OSOBA_WYWIAD, ")
			.append("o.ID_OSOBY, ")
			.append("w.ID_WYWIADU, ")
			.append("o.KOD_RODZ_BENEFICJENTA, ")
			.append("wo.KOD_POKR_Z_GLW_RODZ, ")
			.append("o.KOD_ROLI_W_RODZINIE_OK as KOD_ROLI_W_RODZINIE, ")
			.append("wo.KOD_STANU_CYWILNEGO, ")
			.append("o.KOD_RODZAJU_WYKSZTALCENIA, ")
			.append("wo.KOD_ZAWODU, ")
			.append("w.KOD_WLADZY_RODZ_MATKA, ")
			.append("w.KOD_WLADZY_RODZ_OJCIEC, ")
			.append("wo.KOD_POZYCJI_NA_RYNKU_PRACY, ")
			.append("wo.MIEJSCE_PRACY, ")
			.append("wo.KOD_STANU_ZDROWIA, ")
			.append("w.DZIECKO_OSIAGANE_WYNIKI, ")
			.append("w.DZIECKO_TRUDNOSCI_NAUKA, ")
			.append("w.DZIECKO_TRUDNOSCI_WYCHOWAWCZE, ")
			.append("wos.KOD_RODZAJU_SCHORZENIA, ")
			.append("wou.KOD_RODZAJU_UZALEZNIENIA, ")
			.append("w.CZY_AKTUALIZACJA ")
			.append("from WYWIAD w ")
			.append("join WYWIAD_OSOBA wo on wo.ID_WYWIADU=w.ID_WYWIADU ")
			.append("join OSOBA o on wo.ID_OSOBY = o.ID_OSOBY ")
			.append("left join WYWIAD_OSOBA_SCHORZENIE wos on wos.ID_OSOBA_WYWIAD=wo.ID_OSOBA_WYWIAD ")
			.append("left join WYWIAD_OSOBA_UZALEZNIENIE wou on wou.ID_WYWIAD_OSOBA=wo.ID_OSOBA_WYWIAD ")
			.append("left join WYWIAD_OSOBA_PRACA wop on wop.ID_OSOBA_WYWIAD=wo.ID_OSOBA_WYWIAD ")
			.append("order by w.ID_WYWIADU, o.ID_OSOBY ");
		try {
			try (Connection con = dataSource.getConnection()) {
				try {
					try (Statement st = con.createStatement()) {
						try (ResultSet rs = st.executeQuery(query.toString())) {
							// An empty result skips the block below, which leaves the list
							// empty.
							if (rs.next()) {
								SytuacjaOsoby sytOs;
								boolean zmienione = false;
								List<String> schorzenia = new ArrayList<String>();
								List<String> uzaleznienia = new ArrayList<String>();
								if (rs.getString("kod_rodzaju_schorzenia") != null) {
									schorzenia.add(rs.getString("kod_rodzaju_schorzenia"));
								}
								if (rs.getString("kod_rodzaju_uzaleznienia") != null) {
									uzaleznienia.add(rs.getString("kod_rodzaju_uzaleznienia"));
								}
								sytOs = new SytuacjaOsoby(
										rs.getString("id_osoba_wywiad"), rs.getString("id_osoby"), rs.getString("id_wywiadu"),
										rs.getString("kod_rodz_beneficjenta"), rs.getString("KOD_POKR_Z_GLW_RODZ"),
										rs.getString("kod_roli_w_rodzinie"), rs.getString("kod_stanu_cywilnego"),
										rs.getString("kod_rodzaju_wyksztalcenia"), rs.getString("kod_zawodu"),
										rs.getString("kod_wladzy_rodz_matka"), rs.getString("kod_wladzy_rodz_ojciec"),
										rs.getString("kod_pozycji_na_rynku_pracy"), rs.getString("miejsce_pracy"),
										rs.getString("kod_stanu_zdrowia"), rs.getString("dziecko_osiagane_wyniki"),
										rs.getString("dziecko_trudnosci_nauka"), rs.getString("dziecko_trudnosci_wychowawcze"),
										rs.getString("kod_rodzaju_schorzenia"), schorzenia, uzaleznienia,
										rs.getString("czy_aktualizacja"));
								while (rs.next()) {
									// An update row for the current person overwrites only these
									// four codes. The other fields keep the values from the first
									// row of the group.
									if (rs.getString("id_osoby").equals(sytOs.getId_osoby()) && rs.getString("CZY_AKTUALIZACJA") != null) {
										sytOs.setKod_benef(rs.getString("kod_rodz_beneficjenta"));
										sytOs.setKod_pokrew(rs.getString("KOD_POKR_Z_GLW_RODZ"));
										sytOs.setKod_roli_w_rodz(rs.getString("kod_roli_w_rodzinie"));
										sytOs.setKod_stanu_cywil(rs.getString("kod_stanu_cywilnego"));
										zmienione = true;
									}
									// Every matching row, update or not, adds its illness and
									// addiction codes, skipping duplicates and NULLs from the left
									// joins.
									if (rs.getString("id_osoby").equals(sytOs.getId_osoby())) {
										String schorzenie = rs.getString("kod_rodzaju_schorzenia");
										String uzaleznienie = rs.getString("kod_rodzaju_uzaleznienia");
										if (schorzenie != null) {
											if (!schorzenia.contains(schorzenie)) {
												schorzenia.add(schorzenie);
											}
										}
										if (uzaleznienie != null) {
											if (!uzaleznienia.contains(uzaleznienie)) {
												uzaleznienia.add(uzaleznienie);
											}
										}
										zmienione = true;
									}
									// The flag only tells this row apart from a row of a new
									// person, so it is reset for the next row.
									if (zmienione) {
										zmienione = false;
									} else {
										listaSytuacjiOsob.add(sytOs);
										// Fresh lists are created instead of clearing the old
										// ones, so the object just added keeps the codes of its
										// own group.
										schorzenia = new ArrayList<String>();
										uzaleznienia = new ArrayList<String>();
										if (rs.getString("kod_rodzaju_schorzenia") != null) {
											schorzenia.add(rs.getString("kod_rodzaju_schorzenia"));
										}
										if (rs.getString("kod_rodzaju_uzaleznienia") != null) {
											uzaleznienia.add(rs.getString("kod_rodzaju_uzaleznienia"));
										}
										sytOs = new SytuacjaOsoby(
												rs.getString("id_osoba_wywiad"), rs.getString("id_osoby"), rs.getString("id_wywiadu"),
												rs.getString("kod_rodz_beneficjenta"), rs.getString("KOD_POKR_Z_GLW_RODZ"),
												rs.getString("kod_roli_w_rodzinie"), rs.getString("kod_stanu_cywilnego"),
												rs.getString("kod_rodzaju_wyksztalcenia"), rs.getString("kod_zawodu"),
												rs.getString("kod_wladzy_rodz_matka"), rs.getString("kod_wladzy_rodz_ojciec"),
												rs.getString("kod_pozycji_na_rynku_pracy"), rs.getString("miejsce_pracy"),
												rs.getString("kod_stanu_zdrowia"), rs.getString("dziecko_osiagane_wyniki"),
												rs.getString("dziecko_trudnosci_nauka"), rs.getString("dziecko_trudnosci_wychowawcze"),
												rs.getString("kod_rodzaju_schorzenia"), schorzenia, uzaleznienia,
												rs.getString("czy_aktualizacja"));
									}
								}
								// The last group has no following row to trigger its add, so it is
								// added here.
								listaSytuacjiOsob.add(sytOs);
							}
							con.commit();
						}
					}
				} catch (Exception sqlEx) {
					log.error("{}", sqlEx);
					con.rollback();
					throw sqlEx;
				}
			}
		} catch (Exception ex) {
			log.error("{}", ex);
			throw new IllegalStateException(ex);
		}
		return listaSytuacjiOsob;
	}

	/**
	 * Builds one object per id_swiadczenia and gathers problem codes from all rows of that benefit
	 * into a set, so repeats from several interviews count once. Grouping relies on the ascending
	 * order by id_swiadczenia in the query.
	 */
	public List<SwiadczenieWnioskowanePrzyznane> getSwiadczenieWnioskowanePrzyznane() {
		List<SwiadczenieWnioskowanePrzyznane> listaSwiadczenWP = new ArrayList<SwiadczenieWnioskowanePrzyznane>();
		StringBuffer query = new StringBuffer();
		query
			.append("select ")
			.append("s.id_na_kogo as id_osoby, ")
			.append("s.id_swiadczenia, ")
			.append("osr.id_rodziny, ")
			.append("s.kod_swiadczenia, ")
			.append("h.sposob_realizacji, ")
			.append("wp.kod_rodzaju_problemu, ")
			.append("s.id_na_kogo as swiadczeniobiorca, ")
			.append("h.data_za as data_wyplaty_swiadczenia, ")
			.append("s.data_od, ")
			.append("s.data_do, ")
			.append("(h.kwota + h.kwota_centralna) as wartosc_swiadczenia, ")
			.append("s.kwota, ")
			.append("s.kwota2 as kwota_centralna, ")
			.append("h.ilosc_swiadczen, ")
			.append("h.ilosc_swiadczen2, ")
			.append("h.id_odbiorcy_osoba, ")
			.append("h.id_odbiorcy_instytucja, ")
			.append("h.sposob_realizacji, ")
			.append("sl.kod_sprawozd ")
			.append("from decyzja d ")
			.append("join swiadczenie s on s.id_decyzji=d.id_decyzji ")
			.append("join harmonogram h on h.id_swiadczenia=s.id_swiadczenia ")
			.append("join osoba_rodzina osr on osr.id_osoby=s.id_na_kogo and osr.przynaleznosc_do is null ")
			.append("join wywiad_osoba wo on wo.id_osoby=s.id_na_kogo ")
			.append("join wywiad_problemy wp on wp.id_wywiadu=wo.id_wywiadu ")
			.append("left join slowo sl on sl.kod_sprawozd=h.sposob_realizacji and sl.id_slownika=197 ")
			.append("order by id_swiadczenia asc");
		// This set is passed into the first object. Each new benefit gets a new set instead of a
		// cleared one, so earlier objects are left unchanged.
		Set<String> problemList = new HashSet<String>();
		try {
			try (Connection con = dataSource.getConnection()) {
				try {
					try (Statement st = con.createStatement()) {
						try (ResultSet rs = st.executeQuery(query.toString())) {
							if (rs.next()) {
								SwiadczenieWnioskowanePrzyznane swiadczenie;
								String tempId = rs.getString("id_swiadczenia");
								problemList.add(rs.getString("kod_rodzaju_problemu"));
								// The sixth argument is always "TAK" for every row.
								swiadczenie = new SwiadczenieWnioskowanePrzyznane(
										rs.getString("id_swiadczenia"), rs.getString("id_osoby"), rs.getString("id_rodziny"),
										rs.getString("kod_swiadczenia"), rs.getString("kod_sprawozd"), "TAK",
										problemList, rs.getString("swiadczeniobiorca"), rs.getString("data_od"),
										rs.getString("data_do"), rs.getString("wartosc_swiadczenia"),
										rs.getDouble("kwota"), rs.getDouble("kwota_centralna"),
										rs.getString("ilosc_swiadczen"), rs.getString("id_odbiorcy_osoba"),
										rs.getString("id_odbiorcy_instytucja"), rs.getString("sposob_realizacji"));
								while (rs.next()) {
									// A row with the same id adds only its problem code. Every
									// other column comes from the first row of the benefit.
									if (tempId.equals(rs.getString("id_swiadczenia"))) {
										swiadczenie.getProblemy().add(rs.getString("kod_rodzaju_problemu"));
									} else {
										listaSwiadczenWP.add(swiadczenie);
										tempId = rs.getString("id_swiadczenia");
										problemList = new HashSet<String>();
										problemList.add(rs.getString("kod_rodzaju_problemu"));
										swiadczenie = new SwiadczenieWnioskowanePrzyznane(
												rs.getString("id_swiadczenia"), rs.getString("id_osoby"), rs.getString("id_rodziny"),
												rs.getString("kod_swiadczenia"), rs.getString("kod_sprawozd"), "TAK",
												problemList, rs.getString("swiadczeniobiorca"), rs.getString("data_od"),
												rs.getString("data_do"), rs.getString("wartosc_swiadczenia"),
												rs.getDouble("kwota"), rs.getDouble("kwota_centralna"),
												rs.getString("ilosc_swiadczen"), rs.getString("id_odbiorcy_osoba"),
												rs.getString("id_odbiorcy_instytucja"), rs.getString("sposob_realizacji"));
									}
								}
								// Adds the final benefit, which no later id change would flush.
								listaSwiadczenWP.add(swiadczenie);
							}
							con.commit();
						}
					}
				} catch (Exception sqlEx) {
					log.error("{}", sqlEx);
					con.rollback();
					throw sqlEx;
				}
			}
		} catch (Exception ex) {
			log.error("{}", ex);
			throw new IllegalStateException(ex);
		}
		return listaSwiadczenWP;
	}

	/**
	 * Reads every expense row without filtering. The Wywiad attached to each row carries only its
	 * id and is not loaded from the database.
	 */
	public List<WywiadWydatki> getWydatki() {
		List<WywiadWydatki> wydatkiList = new ArrayList<WywiadWydatki>();
		String query = "select * from Wywiad_Wydatki";
		try {
			try (Connection con = dataSource.getConnection()) {
				try {
					try (Statement st = con.createStatement()) {
						try (ResultSet rs = st.executeQuery(query)) {
							WywiadWydatki ww;
							Wywiad tmp;
							while (rs.next()) {
								ww = new WywiadWydatki();
								tmp = new Wywiad();
								tmp.setIdWywiadu(rs.getInt("Id_Wywiadu"));
								ww.setWywiad(tmp);
								ww.setKodRodzajuWydatku(rs.getString("Kod_Rodzaju_Wydatku"));
								// Read as BigDecimal to keep the stored precision of the amount.
								ww.setKwotaWydatku(rs.getBigDecimal("Kwota_Wydatku"));
								ww.setOpisInnego(rs.getString("Opis_Innego"));
								wydatkiList.add(ww);
							}
							con.commit();
						}
					}
				} catch (Exception sqlEx) {
					log.error("{}", sqlEx);
					con.rollback();
					throw sqlEx;
				}
			}
		} catch (Exception ex) {
			log.error("{}", ex);
			throw new IllegalStateException(ex);
		}
		return wydatkiList;
	}

	public List<ProgramInt> getProgramyIntegracji() {
		List<ProgramInt> programyList = new ArrayList<ProgramInt>();
		// Every column is read as text by name, so a renamed or removed column fails the whole
		// read and the error is passed on to the caller.
		String query = "select * from Program_Integracji;";
		try {
			try (Connection con = dataSource.getConnection()) {
				try {
					try (Statement st = con.createStatement()) {
						try (ResultSet rs = st.executeQuery(query)) {
							ProgramInt pi;
							while (rs.next()) {
								pi = new ProgramInt(
										rs.getString("Id"), rs.getString("Id_Osoby"),
										rs.getString("Id_Adresu"), rs.getString("Opinia_Gminy"),
										rs.getString("Opinia_Powiatu"), rs.getString("Data_Zawarcia_Umowy"),
										rs.getString("Nr_Umowy"), rs.getString("Data_Waznosci_Umowy"),
										rs.getString("Opis_Umowy"), rs.getString("Zakres_Dzialan_Osoby"),
										rs.getString("Zakres_Dzialan_Jops"), rs.getString("Data_Ubezpieczenia"),
										rs.getString("Opiekun_Programu"), rs.getString("Uwagi"),
										rs.getString("Data_Zakonczenia_Realizacji"), rs.getString("Kod_Zakonczenia_Real"),
										rs.getString("Kod_Zakonczenia_Umowy"), rs.getString("Opis_Zakonczenia"),
										rs.getString("Przekazany"), rs.getString("Zatwierdzony"),
										rs.getString("Numer"), rs.getString("Data_Wywiadu"),
										rs.getString("Czy_Aktualizacja"), rs.getString("Pracownik"),
										rs.getString("Rodzina"));
								programyList.add(pi);
							}
							con.commit();
						}
					}
				} catch (Exception sqlEx) {
					log.error("{}", sqlEx);
					con.rollback();
					throw sqlEx;
				}
			}
		} catch (Exception ex) {
			log.error("{}", ex);
			throw new IllegalStateException(ex);
		}
		return programyList;
	}
}
