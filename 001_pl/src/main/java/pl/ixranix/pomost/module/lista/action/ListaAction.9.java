package pl.ixranix.pomost.module.lista.action;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaglowekStopkaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;

public class ListaAction extends SecureDispatchAction {
	private static Log log = LogFactory.getLog(ListaAction.class);

	private ListaWyplatService listaWyplatService;
	private PodmiotGospService podmiotGospService;
	private NaglowekStopkaService naglowekStopkaService;

	public ActionForward generowanie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		Connection con = null;
		ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
		StringBuffer zap = new StringBuffer();
		Lista lista = listaWyplatForm.getLista();
		if (listaWyplatForm.getNumerPrefix() != null
				&& listaWyplatForm.getNumerPrefix().trim().length() > 0) {
			lista.setNumer(listaWyplatForm.getNumerPrefix().trim()
					+ lista.getNumer());
		}
		if (listaWyplatForm.getNumerSufix() != null
				&& listaWyplatForm.getNumerSufix().trim().length() > 0) {
			lista.setNumer(lista.getNumer()
					+ listaWyplatForm.getNumerSufix().trim());
		}
		String rejonPcpr = listaWyplatForm.getRejonPcpr();

		// naglowek
		String idNaglowkaStr = listaWyplatForm.getIdNaglowka();
		if (idNaglowkaStr != null && idNaglowkaStr.trim().length() > 0) {
			try {
				Integer idNaglowka = Integer.parseInt(idNaglowkaStr);
				NaglowekStopka naglowek = naglowekStopkaService
						.findById(idNaglowka);
				if (naglowek != null)
					lista.setNaglowek(naglowek);
			} catch (Exception e) {
			}
		}
		// stopka
		String idStopkiStr = listaWyplatForm.getIdStopki();
		if (idStopkiStr != null && idStopkiStr.trim().length() > 0) {
			try {
				Integer idStopki = Integer.parseInt(idStopkiStr);
				NaglowekStopka stopka = naglowekStopkaService.findById(idStopki);
				if (stopka != null)
					lista.setStopka(stopka);
			} catch (Exception e) {
			}
		}

		int iloscInstytucji = 0;
		String idOdbiorcy = "";

		zap.append(" select select_distinct ");
		// join harmonogram - swiadczenie po id_swiadczenia

		zap.append("harmonogram.id_harmonogramu,"
				+ "trim(osoba.rejon) orejon,"
				+ "trim(osoba.nazwisko) onazwisko,"
				+ "trim(osoba.imie) oimie,"
				+ "trim(osoba.imie2) oimie2,"
				+ "trim(osoba.pesel) opesel,"
				+ "trim(osoba.data_ur) odata_ur,"
				+ "trim(osoba.kod_pocztowy) okod_pocztowy,"
				+ "trim(osoba.miejscowosc) omiejscowosc,"
				+ "trim(osoba.poczta) opoczta,"
				+ "trim(osoba.ulica) oulica,"
				+ "trim(osoba.nr_domu) onr_domu,"
				+ "trim(osoba.nr_lokalu) onr_lokalu,"
				+ "trim(osoba.numer_dokumentu) onumer_dokumentu,"
				+ "trim(osoba.nr_konta) onr_konta,"
				+ "trim(od.rejon) drejon,"
				+ "trim(od.nazwisko) dnazwisko,"
				+ "trim(od.imie) dimie,"
				+ "trim(od.imie2) dimie2,"
				+ "trim(od.pesel) dpesel,"
				+ "trim(od.data_ur) ddata_ur,"
				+ "trim(od.kod_pocztowy) dkod_pocztowy,"
				+ "trim(od.miejscowosc) dmiejscowosc,"
				+ "trim(od.poczta) dpoczta,"
				+ "trim(od.ulica) dulica,"
				+ "trim(od.nr_domu) dnr_domu,"
				+ "trim(od.nr_lokalu) dnr_lokalu,"
				+ "trim(od.numer_dokumentu) dnumer_dokumentu,"
				+ "trim(od.nr_konta) dnr_konta,"
				+ "trim(od.nip) dnip,"
				+ "trim(od.gmina) dgmina,"
				+ "trim(od.wojewodztwo) dwojewodztwo,"
				+ "trim(osoba.city_karta) dcity_karta");

		zap.append(" from harmonogram "
				+ "LEFT join swiadczenie on harmonogram.id_swiadczenia = swiadczenie.id_swiadczenia "
				+ "LEFT join decyzja on swiadczenie.id_decyzji = decyzja.id_decyzji "
				+ "LEFT join osoba on harmonogram.id_odbiorcy_osoba= osoba.id_osoby "
				+ "LEFT join osoba od on  decyzja.id_osoby  = od.id_osoby ");

		// Selectowanie procentow decyzji z danego przedzialu
		int procentKryteriumOd = 0;
		int procentKryteriumDo = 0;
		if (NumberUtils.isInt(listaWyplatForm.getProcentKryteriumOd())) {
			procentKryteriumOd = new Integer(
					listaWyplatForm.getProcentKryteriumOd());
		}
		if (NumberUtils.isInt(listaWyplatForm.getProcentKryteriumDo())) {
			procentKryteriumDo = new Integer(
					listaWyplatForm.getProcentKryteriumDo());
		}
		if ((procentKryteriumOd > 0) || (procentKryteriumDo > 0)) {
			String dodatekDoSelecta = " JOIN wywiad on wywiad.id_wywiadu = decyzja.id_wywiadu ";
			if (procentKryteriumOd > 0) {
				dodatekDoSelecta += " and wywiad.procent_kryterium >= "
						+ procentKryteriumOd + " ";
			}
			if (procentKryteriumDo > 0) {
				dodatekDoSelecta += " and wywiad.procent_kryterium <= "
						+ procentKryteriumDo + " ";
			}
			zap.append(dodatekDoSelecta);
		}

		// before_where: miejsce na distinct i, jesli potrzebne, join z
		// wywiadem8 i wywiad8_miejsce (tylko najnowsze miejsce pobytu)
		zap.append(" before_where where ");

		zap.append(" ((osoba.zablokowany is null) or (osoba.zablokowany=0) ) and ");

		zap.append(" harmonogram.status ='" + "1" + "'");
		
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");

		try {
			if ("1".equals(daneOps.getParametryValue("26"))) {
				zap.append(" and decyzja.zatwierdzona is not null "); // tylko
																		// zatwierdzone
																		// decyzje
			}
		} catch (Exception ex) {
			System.out.println("EXCEPTION. Nie ustawiono zatwierdzenia decyzji");
		}
		
		try {
			if ("1".equals(daneOps.getParametryValue("50"))) {
				zap.append(" and decyzja.data_doreczenia is not null "); // tylko
																		// doreczone
																		// decyzje
			}
		} catch (Exception ex) {
			System.out
					.println("Parametr 50 : Przy generowaniu list bra\u0107 pod uwag\u0119 tylko decyzje dor\u0119czone. NIE JEST USTAWIONY");
		}
		

		Date data = null;
		try {
			if (listaWyplatForm.getRodzajCelowki() != null
					&& listaWyplatForm.getRodzajCelowki().length() > 0) {
				if (listaWyplatForm.getRodzajCelowki().equals("ZWYK")){
					zap.append(" and (swiadczenie.RODZAJ_CELOWKI is null or swiadczenie.RODZAJ_CELOWKI ='') ");
				} else {
					zap.append(" and swiadczenie.RODZAJ_CELOWKI like '"
							+ literal(listaWyplatForm.getRodzajCelowki()) + "' ");
				}
			}
		} catch (Exception e) {
			log.error(e);
		}

		try {
			if (listaWyplatForm.getHarmonPlanowanDataRealOd() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonPlanowanDataRealOd())) != null) {
					zap.append(" and harmonogram.data_realizacji >= '"
							+ literal(listaWyplatForm.getHarmonPlanowanDataRealOd())
							+ "'");
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
		try {
			if (listaWyplatForm.getHarmonPlanowanDataRealDo() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonPlanowanDataRealDo())) != null) {
					zap.append(" and harmonogram.data_realizacji <= '"
							+ literal(listaWyplatForm.getHarmonPlanowanDataRealDo())
							+ "'");
				}
			}
		} catch (Exception e) {
		}

		try {
			if (listaWyplatForm.getHarmonDataZaOd() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonDataZaOd())) != null) {
					zap.append(" and harmonogram.data_za >= '"
							+ literal(listaWyplatForm.getHarmonDataZaOd()) + "'");
				}
			}
		} catch (Exception e) {
		}

		try {
			if (listaWyplatForm.getHarmonDataZaDo() != null) {
				if ((data = DateUtils.getData(listaWyplatForm
						.getHarmonDataZaDo())) != null) {
					zap.append(" and harmonogram.data_za <= '"
							+ literal(listaWyplatForm.getHarmonDataZaDo()) + "'");
				}
			}
		} catch (Exception e) {
		}

		try {
			if (rejonPcpr != null && rejonPcpr.trim().length() > 0
					&& !rejonPcpr.equals("brak"))
				zap.append(" and od.rejon_pcpr like '" + literal(rejonPcpr) + "' ");
		} catch (Exception e) {
		}
		try {
			if (listaWyplatForm.getBank() != null
					&& !listaWyplatForm.getBank().equals("brak"))
				zap.append(" and od.kod_banku like '"
						+ literal(listaWyplatForm.getBank()) + "' ");
		} catch (Exception e) {
		}

		boolean listaNaPodmioty = false;
		boolean listaNaKazdyPodmiot = false;
		if (listaWyplatForm.getLista().getSposobRealizacji().equals("")) {
			listaNaPodmioty = true;
			listaNaKazdyPodmiot = (listaWyplatForm.getOddzielneListy() != null && listaWyplatForm
					.getOddzielneListy().equals("tak"));
			if (listaNaKazdyPodmiot == false) {
				zap.append(" and harmonogram.id_odbiorcy_instytucja in (0, ");
				for (int i = 1; i < listaWyplatForm.getInstytucja().length; i++) {
					if (listaWyplatForm.getInstytucja(i) != null
							&& listaWyplatForm.getInstytucja(i).length() > 0) {
						zap.append(liczba(listaWyplatForm.getInstytucja(i)) + ", ");
						iloscInstytucji = iloscInstytucji + 1;
						idOdbiorcy = listaWyplatForm.getInstytucja(i);
					}
				}
				zap.append(" 0) ");
			}
		} else {
			if (!listaWyplatForm.getLista().getSposobRealizacji().equals("")) {
				zap.append(" and harmonogram.sposob_realizacji = '"
						+ literal(listaWyplatForm.getLista().getSposobRealizacji())
						+ "'");
			}
			zap.append(" and harmonogram.id_odbiorcy_instytucja is null ");

		}
		if (!listaWyplatForm.getLista().getTerminRealizacji().equals("")) {
			zap.append(" and harmonogram.termin_realizacji = '"
					+ literal(listaWyplatForm.getLista().getTerminRealizacji()) + "'");
		}
		if (listaWyplatForm.getKodPocztowy() != null
				&& listaWyplatForm.getKodPocztowy().length() > 0) {
			zap.append(" and od.kod_pocztowy like '"
					+ literal(listaWyplatForm.getKodPocztowy()) + "%'");
		}
		if (listaWyplatForm.getMiejscowosc() != null
				&& listaWyplatForm.getMiejscowosc().length() > 0) {
			zap.append(" and od.miejscowosc like '"
					+ literal(listaWyplatForm.getMiejscowosc()) + "%'");
		}
		if (listaWyplatForm.getUlica() != null
				&& listaWyplatForm.getUlica().length() > 0) {
			zap.append(" and od.ulica like '" + literal(listaWyplatForm.getUlica())
					+ "%'");
		}
		if (listaWyplatForm.getGmina() != null
				&& listaWyplatForm.getGmina().length() > 0) {
			zap.append(" and od.gmina like '" + literal(listaWyplatForm.getGmina())
					+ "%'");
		}
		if (listaWyplatForm.getRejon() != null
				&& listaWyplatForm.getRejon().length() > 0) {
			zap.append(" and od.rejon = '" + literal(listaWyplatForm.getRejon()) + "'");
		}
		if (listaWyplatForm.getNazwiskoStart() != null
				&& listaWyplatForm.getNazwiskoStart().length() > 0) {
			// * albo conajmniej taka sama wartosc aby takze uwzgledinic osoby o
			// takiej wartosci poniewaz jak
			// uzyje >= to odrzuce nazwiska zaczynajace sie na wartosc
			// wprowadzona
			zap.append(" and (upper(od.nazwisko) >= upper('"
					+ literal(listaWyplatForm.getNazwiskoStart())
					+ "%') or (upper(od.nazwisko) >= upper('"
					+ literal(listaWyplatForm.getNazwiskoStart()) + "'))) ");
		}
		if (listaWyplatForm.getNazwiskoStop() != null
				&& listaWyplatForm.getNazwiskoStop().length() > 0) {
			// * albo coajmniej taka sama wartosc aby takze uwzgledinic osoby o
			// takiej wartosci poniewaz jak
			// uzyje <= to odrzuce nazwiska zaczynajace sie na wartosc
			// wprowadzona
			zap.append(" and ((upper(od.nazwisko) <= upper('"
					+ literal(listaWyplatForm.getNazwiskoStop())
					+ "%')) or upper(od.nazwisko) like upper('"
					+ literal(listaWyplatForm.getNazwiskoStop()) + "%') "
					+ " or upper(od.nazwisko) like upper('"
					+ literal(listaWyplatForm.getNazwiskoStop()) + "'))");
		}

		// FILIA
		System.out
				.println("lista filia" + listaWyplatForm.getLista().getFilia());
		if (listaWyplatForm.getLista().getFilia() != null
				&& listaWyplatForm.getLista().getFilia().compareTo(
						Filie.WSZYSTKIE_FILIE) != 0
				&& listaWyplatForm.getLista().getFilia().intValue() != 0) {
			zap.append(" and od.filia = '"
					+ listaWyplatForm.getLista().getFilia().intValue() + "'");
		}
		if (listaWyplatForm.getIdPracownikaStr() != null
				&& listaWyplatForm.getIdPracownikaStr().length() > 0) {
			zap.append(" and decyzja.id_pracownika = "
					+ liczba(listaWyplatForm.getIdPracownikaStr()) + " ");
		}
		if (listaWyplatForm.getIdPracownikaStrPCPR() != null
				&& listaWyplatForm.getIdPracownikaStrPCPR().length() > 0) {
			zap.append(" and od.id_wprowadzajacego_pcpr = "
					+ liczba(listaWyplatForm.getIdPracownikaStrPCPR()) + " ");
		}
		if (listaWyplatForm.getDecyzjaDataPodjeciaOd() != null) {
			if ((data = DateUtils.getData(listaWyplatForm
					.getDecyzjaDataPodjeciaOd())) != null) {
				zap.append(" and decyzja.data_podjecia >= '"
						+ literal(listaWyplatForm.getDecyzjaDataPodjeciaOd()) + "'");
			}
		}
		if (listaWyplatForm.getDecyzjaDataPodjeciaDo() != null) {
			if ((data = DateUtils.getData(listaWyplatForm
					.getDecyzjaDataPodjeciaDo())) != null) {
				zap.append(" and decyzja.data_podjecia <= '"
						+ literal(listaWyplatForm.getDecyzjaDataPodjeciaDo()) + "'");
			}
		}
		zap.append(" and swiadczenie.kod_swiadczenia in ('6666666', ");

		for (int i = 1; i < listaWyplatForm.getZaznaczoneSwiad().length; i++) {
			if (listaWyplatForm.getZaznaczoneSwiad(i) != null
					&& !listaWyplatForm.getZaznaczoneSwiad(i).equals("1"))
				zap.append("'" + literal(listaWyplatForm.getZaznaczoneSwiad(i))
						+ "', ");
		}
		zap.append(" '666666') ");

		if (listaWyplatForm.getDecyzjaUrzNumer() != null
				&& listaWyplatForm.getDecyzjaUrzNumer().length() > 0) {
			zap.append(" and decyzja.urz_nr like '%"
					+ literal(listaWyplatForm.getDecyzjaUrzNumer()) + "%' ");
		}
		System.out.println(zap);
		ArrayList<String> listaNazwUtworzonychList = new ArrayList<String>();
		try {
			if (listaNaKazdyPodmiot) {
				for (int i = 1; i < listaWyplatForm.getInstytucja().length; i++) {
					StringBuffer zapytka = new StringBuffer(zap);
					if (listaWyplatForm.getInstytucja(i) != null
							&& listaWyplatForm.getInstytucja(i).length() > 0) {

						zapytka
								.append(" and harmonogram.id_odbiorcy_instytucja = "
										+ liczba(listaWyplatForm.getInstytucja(i)));
						iloscInstytucji = iloscInstytucji + 1;
						idOdbiorcy = listaWyplatForm.getInstytucja(i);

						Lista l = listaWyplatForm.getLista();
						lista = new Lista(l);

						try {
								con = dataSource.getConnection();
						} catch (Exception e) {
							int zerowy = 0;
						}
												

						lista.setIdListy(null);
						lista.setData(DateUtils.getData(listaWyplatForm
								.getDataRealizacji()));

						try {

							if (!"1".equals(String.valueOf(daneOps
									.getParametry().charAt(79)))) {
								lista.setDataOd(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealOd()));
								lista.setDataDo(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealDo()));
							} else if (DateUtils.isDate(listaWyplatForm
									.getHarmonDataZaOd())
									&& DateUtils.isDate(listaWyplatForm
											.getHarmonDataZaDo())) {
								lista.setDataOd(DateUtils
										.getData(listaWyplatForm
												.getHarmonDataZaOd()));
								lista.setDataDo(DateUtils
										.getData(listaWyplatForm
												.getHarmonDataZaDo()));

							} else {
								lista.setDataOd(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealOd()));
								lista.setDataDo(DateUtils
										.getData(listaWyplatForm
												.getHarmonPlanowanDataRealDo()));

							}

							PodmiotGosp pg = podmiotGospService
									.findById(new Integer(idOdbiorcy));
							lista
									.setNazwa((lista.getNazwa() != null ? lista
											.getNazwa()
											+ " " : " ")
											+ pg.getNazwa());

							if (listaWyplatForm.getDataUtworzenia() != null
									&& listaWyplatForm.getDataUtworzenia()
											.length() > 0) {
								lista.setDataUtworzenia(DateUtils
										.getData(listaWyplatForm
												.getDataUtworzenia()));
							}
						} catch (Exception e) {
						}
						lista.setPodmiotGospodarczy(podmiotGospService
								.findById(new Integer(idOdbiorcy)));
						try {
							lista
									.setPracownik((Pracownik) request
											.getSession().getAttribute("logged"));
						} catch (Exception e) {
						}
						Pracownik pr = (Pracownik) request.getSession()
								.getAttribute("logged");
						if (lista.getNumer() != null) { // usuniecie " i '
							lista.setNumer(lista.getNumer().replaceAll("\"", "").replaceAll("'", ""));
						}

						Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
						if(listaWyplatForm.getPrefiksNazwa() != null && listaWyplatForm.getPrefiksNazwa().length() > 0){
							lista.setPrefiks(listaWyplatForm.getPrefiksNazwa());
						}
						if (grupa.getZastepcza() != null
								&& grupa.getZastepcza().shortValue() == 1) {
							lista.setZastepcza("1");
						} else {
							lista.setZastepcza(null);
						}
						if (lista.getWydrukLinie() == null
								|| lista.getWydrukLinie().intValue() == 0) {
							lista.setWydrukLinie(null);
						}

						if (pr != null && pr.getFilia() != null) {
							listaWyplatService.save(lista, pr.getFilia());
						} else {
							listaWyplatService.save(lista);
						}

						String rozdzielW8 = listaWyplatForm.getRozdzielWywiad8();
						String queryAddon = "";
						String rodzinaZastepcza = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo "
								+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
								+ "and w8m.DATA_OD = "
									+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
									+ "and w8m2.KOD_RODZAJU_OPIEKI  like "
								+ "'10')";

						String pozostaleMiejscaPobytu = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo "
								+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
								+ "and w8m.DATA_OD = "
									+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
									+ "and w8m2.KOD_RODZAJU_OPIEKI not like "
							+ "'10')";

						String s = zapytka.toString();
						if ("1".equals(rozdzielW8)) {
							queryAddon = rodzinaZastepcza;
							// wywiad8
							s = s.replace("select_distinct", " distinct ");
							s = s.replace("before_where", queryAddon);
						} else if ("2".equals(rozdzielW8)) {
							// wywiad8
							s = s.replace("select_distinct", " distinct ");
							queryAddon = pozostaleMiejscaPobytu;
							s = s.replace("before_where", queryAddon);
						} else {
							// wywiad8
							s = s.replace("select_distinct", " ");
							s = s.replace("before_where", " ");
						}
						zapytka = new StringBuffer(s);
						int ilePozycji = ListaWyplatDAOJDBC.tworzeniePozycji(
								con,
								zapytka.toString(),
								lista.getIdListy(),
								PozycjaListyConstant.STATUS_ZREALIZOWANA,
								"2");
						if (ilePozycji == 0) {
							this.listaWyplatService.remove(lista);
							request.getSession().removeAttribute(
									"utworzonaLista");
						} else {
							listaNazwUtworzonychList.add(lista.getNazwa());
							request.getSession().setAttribute("utworzonaLista",
									lista);
						}
						con.commit();
						
						try {
							if (con != null && !con.isClosed()) {
								con.close();
							}
						} catch (SQLException e) {
							e.printStackTrace();
							log.error(e);
						}
					}
				}

			} else { // jedna lista
				con = dataSource.getConnection();
				lista.setIdListy(null);
				lista.setData(DateUtils.getData(listaWyplatForm
						.getDataRealizacji()));

				try {

					if (!"1".equals(String.valueOf(daneOps
									.getParametry().charAt(79)))) {
						lista.setDataOd(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealOd()));
						lista.setDataDo(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealDo()));
					} else if (DateUtils.isDate(listaWyplatForm
							.getHarmonDataZaOd())
							&& DateUtils.isDate(listaWyplatForm
									.getHarmonDataZaDo())) {
						lista.setDataOd(DateUtils.getData(listaWyplatForm
								.getHarmonDataZaOd()));
						lista.setDataDo(DateUtils.getData(listaWyplatForm
								.getHarmonDataZaDo()));

					} else {
						lista.setDataOd(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealOd()));
						lista.setDataDo(DateUtils.getData(listaWyplatForm
								.getHarmonPlanowanDataRealDo()));

					}

					if (listaWyplatForm.getDataUtworzenia() != null
							&& listaWyplatForm.getDataUtworzenia().length() > 0) {
						lista.setDataUtworzenia(DateUtils
								.getData(listaWyplatForm.getDataUtworzenia()));
					}
				} catch (Exception e) {
				}
				if (iloscInstytucji == 1) { // jedna instytucja
					lista.setPodmiotGospodarczy(podmiotGospService
							.findById(new Integer(idOdbiorcy)));

				}

				try {
					lista
							.setPracownik((Pracownik) request.getSession()
									.getAttribute("logged"));
				} catch (Exception e) {
				}
				Pracownik pr = (Pracownik) request.getSession().getAttribute(
						"logged");
				if (lista.getNumer() != null) { // usuniecie " i '
					lista.setNumer(lista.getNumer().replaceAll("\"", "").replaceAll("'", ""));
				}

				Grupa grupa = (Grupa) request.getSession().getAttribute(
						"grupa");
				if (grupa.getZastepcza() != null)
					lista.setZastepcza(grupa.getZastepcza().toString());
				else
					lista.setZastepcza(null);
				if (lista.getWydrukLinie() == null
						|| lista.getWydrukLinie().intValue() == 0) {
					lista.setWydrukLinie(null);
				}

				if (pr != null && pr.getFilia() != null)
                    listaWyplatService.save(lista, pr.getFilia());
                else
                    listaWyplatService.save(lista);
				
				String queryAddon = "";
				String rodzinaZastepcza = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo  "
						+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
						+ "and w8m.DATA_OD = "
							+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
							+ "and w8m2.KOD_RODZAJU_OPIEKI  like "
						+ "'10')";

				String pozostaleMiejscaPobytu = "join wywiad8 w8 on w8.id_osoby=swiadczenie.id_na_kogo  "
						+ "join WYWIAD8_MIEJSCE w8m on w8.ID_WYWIADU8 = w8m.ID_WYWIAD8 "
						+ "and w8m.DATA_OD = "
							+"(select max(w8m2.data_od) from WYWIAD8_MIEJSCE w8m2 where w8m2.ID_WYWIAD8 = w8m.ID_WYWIAD8 "
							+ "and w8m2.KOD_RODZAJU_OPIEKI not like "
						+ "'10')";

				String s = zap.toString();
				Object rozdzielW8 = listaWyplatForm.getRozdzielWywiad8();
				if ("1".equals(rozdzielW8)) {
					queryAddon = rodzinaZastepcza;
					// wywiad8
					s = s.replace("select_distinct", " distinct ");
					s = s.replace("before_where", queryAddon);
				} else if ("2".equals(rozdzielW8)) {
					// wywiad8
					s = s.replace("select_distinct", " distinct ");
					queryAddon = pozostaleMiejscaPobytu;
					s = s.replace("before_where", queryAddon);
				} else {
					// wywiad8
					s = s.replace("select_distinct", " ");
					s = s.replace("before_where", " ");
				}
				zap = new StringBuffer(s);
				
				request.getSession().setAttribute("DANE_OPS", daneOps);
				
				int ilePozycji = ListaWyplatDAOJDBC.tworzeniePozycji(con, zap
						.toString(), lista.getIdListy(),
						PozycjaListyConstant.STATUS_ZREALIZOWANA,
						"2");
				if (ilePozycji == 0) {
					this.listaWyplatService.remove(lista);
					request.getSession().removeAttribute("utworzonaLista");
				} else {
					request.getSession()
							.setAttribute("utworzonaLista", lista);
				}
				
				
				con.commit();
			}

		} catch (SQLException e) {
			if (con != null) {
				con.rollback();
			}
			e.printStackTrace();
			log.error(e);
		} finally {
			try {
				if (con != null && !con.isClosed()) {
					con.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
				log.error(e);
			}
		}

		if (listaNazwUtworzonychList != null
				&& listaNazwUtworzonychList.size() > 0) {
			request.getSession().setAttribute("wieleList", "");
			request.getSession().setAttribute("listaNazwUtworzonychList",
					listaNazwUtworzonychList);
		} else {
			request.getSession().removeAttribute("wieleList");
			request.getSession().removeAttribute("listaNazwUtworzonychList");
		}

		return mapping.findForward("wynikTworzenia");
	}

	private static String literal(String wartosc) {
		return wartosc == null ? null : wartosc.replace("'", "''");
	}

	private static String liczba(String wartosc) {
		return String.valueOf(Long.parseLong(wartosc.trim()));
	}

}
