package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Zapytania i liczniki dla wierszy sprawozdania 2C1, 2A, 3A i 2B.
 */
public class SprawozdanieDAOJDBC {
	private static final Log log = LogFactory.getLog(SprawozdanieDAOJDBC.class);
	HashSet setWszRodzZeSwDzial3 = new HashSet();
	HashSet skasujTo = new HashSet();
	HashMap mapa = new HashMap();
	Vector errors = new Vector();	
	HashSet swiadRokMies = new HashSet();

    public ResultSet getTelbelia2C1(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
            String kodSwiadczenia, int wiersz, int kolumna, String badanaData, boolean liczZwroty, String filia) {

		HashMap zwrotyMap = new HashMap();
		HashMap zwrotyWartosciMap = new HashMap();
		HashMap pozNaleznosciMap = new HashMap();

		String zwrotyNaleznosci = "";
		if (liczZwroty)
			zwrotyNaleznosci = ", pozycja_naleznosci.faktyczna_data_realizacji as pozNaleznoscData, pozycja_naleznosci.id as pozNaleznoscId, " 
							 + "pozycja_naleznosci.kwota_zwrotu as pozNaleznoscValue, pozycja_naleznosci.kwota_zwrotu_wlasna as pozNaleznoscWlasnaValue, pozycja_naleznosci.kwota_odsetek as pozNaleznoscOdsetki, "
							 + "zwrot.data as zwrotData, zwrot.kwota as zwrotValue, zwrot.kwota_wlasna as zwrotWlasnaValue, zwrot.odsetki as zwrotOdsetki, zwrot.id as zwrotId ";
        String query = new StringBuilder(
                " select podmiot_gosp.id_podmiotu as podmiotId, umieszczenie_rz.id_przyjetego as id_osoby_umieszczonej, "
                        + "swiadczenie.id_swiadczenia as idSwiadczenia, swiadczenie.kod_swiadczenia as kodSwiadczenia, "
                        + "harmonogram.id_harmonogramu as harmonium, osoba.id_osoby as osobaId, "
                        + "harmonogram.id_swiadczenia, rodzina.id_rodziny, rodzina.typ_miejscowosci as miejscowosc, "
                        + "EXTRACT(YEAR FROM harmonogram.data_za) as ROK, "
                        + "EXTRACT(MONTH FROM harmonogram.data_za) as Miesiac, harmonogram.kwota as kwota, "
                        + "harmonogram.kwota_centralna as kwota_centralna, harmonogram.ilosc_swiadczen as ilosc_swiadczen, "
                        + "harmonogram.ilosc_swiadczen2 as ilosc_swiadczen2").append(zwrotyNaleznosci).append(" from swiadczenie")
                .append(" join harmonogram on swiadczenie.id_swiadczenia = harmonogram.id_swiadczenia")
                .append(" join osoba on osoba.id_osoby = swiadczenie.id_na_kogo")
                .append(" join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby")
                .append(" join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny")
                .append(" left join rodzina_zastepcza on rodzina.id_rz = rodzina_zastepcza.id_rz")
                .append(" join decyzja on decyzja.id_decyzji = swiadczenie.id_decyzji")
                .append(" left join i_pr_usamodzielniania on swiadczenie.id_programu_usamodzielniania = i_pr_usamodzielniania.id_programu")
                .append(" left join podmiot_gosp on podmiot_gosp.id_podmiotu = i_pr_usamodzielniania.id_podmiotu")
                .append(" left join pozycja_listy on pozycja_listy.id_harmonogramu = harmonogram.id_harmonogramu")
                .append(" left join lista on lista.id_listy = pozycja_listy.id_listy")
                .append(" left join umieszczenie_rz on umieszczenie_rz.id_rz = rodzina.id_rodziny").toString();
        if (liczZwroty) {

			query += " left join naleznosc on naleznosc.SWIADCZENIE_NIENALEZNIE_POBRANE = swiadczenie.id_swiadczenia "
					+ "left join zwrot on zwrot.ID_SWIADCZENIA = swiadczenie.id_swiadczenia "
					+ "left join pozycja_naleznosci on pozycja_naleznosci.id_naleznosci = naleznosc.id "
					;
        }
        query = new StringBuilder(String.valueOf(query)).append(" where ").toString();
        if (filia != null) {
            query = new StringBuilder(String.valueOf(query)).append(" osoba.filia=").append(filia).append(" and ")
                    .toString();
        }
        query = new StringBuilder(String.valueOf(query)).append(kodSwiadczenia).append(" and ").append(badanaData)
                .append(" >= '").append(dataPocz).append("' and ").append(badanaData).append(" <= '").append(dataKonc)
                .append("'").append(" and  (").append(harStatusPozycjiLubHarmonogramu).append(" )")
				.append(" order by harmonogram.id_harmonogramu desc")
                .toString();
        log.debug(query);

		System.out.println("2c1_"+wiersz+": "+query);

        ResultSet rs = execute(query);
		HashSet osobyDec = new HashSet();
		int iloscSwiadczen = 0;
		double sumaSwiadczen = 0;

		HashSet rodziny = new HashSet();
		HashSet osobyUmieszczone = new HashSet();
		HashSet podmioty = new HashSet();
		double sumaSwiadczenWlasne = 0;
		double sumaSwiadczenDotacja = 0;

		double sumaNaleznosci = 0;
		double sumaZwrotow = 0;
        try {
            int harmonium = 0;

			swiadRokMies = new HashSet();

            while (rs != null && rs.next()) {
                osobyDec.add(new Integer(rs.getInt("osobaid")));
                rodziny.add(new Integer(rs.getInt("id_rodziny")));
                osobyUmieszczone.add(new Integer(rs.getInt("id_osoby_umieszczonej")));

                if (rs.getInt("podmiotId") != 0) {
                    podmioty.add(new Integer(rs.getInt("podmiotId")));
                }

				try {
					if (liczZwroty && (rs.getString("pozNaleznoscData") != null) && ((rs.getDouble("pozNaleznoscValue") > 0) || (rs.getDouble("pozNaleznoscWlasnaValue") > 0))
                            && !pozNaleznosciMap.containsKey(new StringBuilder().append(rs.getInt("pozNaleznoscId")).toString())
                             && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("pozNaleznoscData"))) {

						sumaNaleznosci += (rs.getDouble("pozNaleznoscValue") + rs.getDouble("pozNaleznoscWlasnaValue"));
						sumaSwiadczenWlasne -= (rs.getDouble("pozNaleznoscWlasnaValue"));
						sumaSwiadczenDotacja -= (rs.getDouble("pozNaleznoscValue"));
						sumaSwiadczen = sumaSwiadczen - rs.getDouble("pozNaleznoscValue") - rs.getDouble("pozNaleznoscWlasnaValue");
						pozNaleznosciMap.put(new StringBuilder().append(rs.getInt("pozNaleznoscId")).toString(), "");
					}

					if (liczZwroty && (rs.getString("zwrotData") != null) && ((rs.getDouble("zwrotValue") > 0) || (rs.getDouble("zwrotWlasnaValue") > 0))
                            && !zwrotyMap.containsKey(new StringBuilder().append(rs.getInt("zwrotId")).toString())
                                && DateUtils.dateBetweenOrEqual(DateUtils.getData(dataPocz), DateUtils.getData(dataKonc), rs.getDate("zwrotData"))) {
						sumaZwrotow += (rs.getDouble("zwrotValue") + rs.getDouble("zwrotWlasnaValue"));
						sumaSwiadczenWlasne -= (rs.getDouble("zwrotWlasnaValue"));
						sumaSwiadczenDotacja -= (rs.getDouble("zwrotValue"));						
						sumaSwiadczen = sumaSwiadczen - rs.getDouble("zwrotValue") - rs.getDouble("zwrotWlasnaValue");
						zwrotyMap.put(new StringBuilder().append(rs.getInt("zwrotId")).toString(), "");
					}
				} catch(Exception e) {
					System.out.println("EXCEPTION. ");
					e.printStackTrace();
				}

				if (harmonium == rs.getInt("harmonium")) {
                    continue;
                }

				harmonium = rs.getInt("harmonium");
				sumaSwiadczen = sumaSwiadczen + rs.getDouble("kwota") + rs.getDouble("kwota_centralna");
				sumaSwiadczenWlasne += rs.getDouble("kwota");
				sumaSwiadczenDotacja += rs.getDouble("kwota_centralna");				
				if (getObecnoscSwiadczenieRokMiesiac(rs))
                    continue;
                if (rs.getInt("ilosc_swiadczen") > 0) {
                    iloscSwiadczen += rs.getInt("ilosc_swiadczen");
                    iloscSwiadczen += rs.getInt("ilosc_swiadczen2");
					
                } else {
                    iloscSwiadczen++;
                }
            }
        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
        }
		skasujTo = rodziny;
        if (rs != null) {
            if (wiersz == 1) {
                mapa.put(new StringBuilder("$2C1_").append(wiersz).append("_").append(kolumna).toString(),
                        new Integer(rodziny.size()));
            } else {
                mapa.put(new StringBuilder("$2C1_").append(wiersz).append("_").append(kolumna).toString(),
                        new Integer(podmioty.size()));
            }

            mapa.put(new StringBuilder("$2C1_").append(wiersz + 1).append("_").append(kolumna).toString(),
                    new Integer(osobyDec.size()));
            mapa.put(new StringBuilder("$2C1_").append(wiersz + 2).append("_").append(kolumna).toString(),
                    new Integer(iloscSwiadczen));
            mapa.put(new StringBuilder("$2C1_").append(wiersz + 3).append("_").append(kolumna).toString(),
                    NumberUtils.roundSpr(sumaSwiadczen));
        }
        return null;
    }

    /**
     * Dla wiersza $2A_5 zapamietuje osoby, a dla wiersza $2A_21 dolicza je do $2A_5,
     * liczac osoby unikalnie.
     */
    private void obsluzSusze(String wiersz, HashSet osoby2, int iloscSw, double sumaSw) {
       if ("$2A_5".equals(wiersz)) {
            mapa.put("suszaMapaOsob", osoby2);
        } else if ("$2A_21".equals(wiersz)) {// w tym wierszu policze tylko osoby unikalnie
            HashSet osoby1 = (HashSet) mapa.get("suszaMapaOsob");
            if (osoby1 == null ) {
                 osoby1 = new HashSet();
            }
            osoby1.addAll(osoby2);

            mapa.put("$2A_5_1", new Integer(osoby1.size()));
            mapa.put("$2A_5_2", new Integer(((Integer) mapa.get("$2A_5_2")).intValue() + iloscSw));
            mapa.put("$2A_5_3", new Integer(((Integer) mapa.get("$2A_5_3")).intValue() + NumberUtils.roundSpr(sumaSw).intValue()));
        }

    }
    public void getPobytSrodosamMiechr(String rok, String warunki, String wierszOczekujacy, String wierszUmieszczeni) {
           int iloscOcz = 0;
           int iloscUm = 0;


        String query = new StringBuilder(" select count(distinct osoba.id_osoby) as ilosc from swiadczenie "
                         + " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
                         + " where 1=1 and ").append(warunki).append(" and swiadczenie.data_skierowania <= '").append(rok)
                         .append(".12.31' and (swiadczenie.data_umieszczenia is null or swiadczenie.data_umieszczenia > '")
                        .append(rok).append(".12.31') ").toString();

            log.debug(query);
            try {
                 ResultSet rs = execute(query);
                 rs.next();

                  iloscOcz  = rs.getInt("ilosc");
            } catch (Exception e) {
            log.warn("Catched Exception. getPobytSrodosamMiechr osoby umieszczone ustawiam na 0 ");
            }


         query = new StringBuilder(" select count(distinct osoba.id_osoby) as ilosc from swiadczenie "
                         + " join osoba on osoba.id_osoby = swiadczenie.id_na_kogo"
                         + " where 1=1 and ").append(warunki).append(" and swiadczenie.data_umieszczenia <= '").append(rok)
                         .append(".12.31' and (swiadczenie.data_opuszczenia is null or swiadczenie.data_opuszczenia >= '")
                        .append(rok).append(".01.01' )").toString();

            log.debug(query);
            try {
                 ResultSet rs = execute(query);
                 rs.next();

                  iloscUm  = rs.getInt("ilosc");
            } catch (Exception e) {
            log.warn("Catched Exception. getPobytSrodosamMiechr osoby umieszczone ustawiam na 0 ");
            }



        mapa.put(wierszOczekujacy, new Integer(iloscOcz));
        mapa.put(wierszUmieszczeni, new Integer(iloscUm));
    }

    public HashMap getUmowyKontrakty(String dataPocz, String dataKonc) {
          HashMap m = new HashMap();
          HashSet osoby = new HashSet();
          HashSet umowy = new HashSet();
         String query = "select id_umowy, id_osoby from umowa where rodzaj_umowy = '1' ";
    if (DateUtils.isDate(dataPocz)) {
      query += " and data_umowy >= '" + dataPocz + "'";
    }
    if (DateUtils.isDate(dataKonc)) {
      query += " and data_umowy <= '" + dataKonc + "'";
    }

    try {
      ResultSet rs = execute(query);
      while (rs.next()) {
        umowy.add(new Integer(rs.getInt("id_umowy")));
        osoby.add(new Integer(rs.getInt("id_osoby")));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    m.put("$3A_10_1", "" + umowy.size());
    m.put("$3A_10_2", "" + osoby.size());

        return m;
    }

    //Liczy rodziny i osoby objete praca socjalna; dla wiersza $E5 zwraca wynik zapytania
    //wrzuca do mapa: rodziny oraz ilosc osob
    public ResultSet getPracaSocjalna(String dataPocz, String dataKonc, String harStatusPozycjiLubHarmonogramu,
            String kodSwiadczenia, String wiersz, HashSet rodziny, int iloscOsob, String filia) {

		String query = " select praca_socjalna.data_pracy_socjalnej as harData, osoba_rodzina.przynaleznosc_do as przynaleznoscDo, osoba_rodzina.przynaleznosc_od as przynaleznoscOd, rodzina.typ_miejscowosci as miejscowosc, osoba.id_osoby as osobaId, rodzina.id_rodziny, kmview.iloscosobwywiad as wywiadOsobRodz, kmview.iloscosob as kmviewosoby from praca_socjalna "
                 + "join osoba on osoba.id_osoby = praca_socjalna.id_osoby "

                 + "join osoba_rodzina on osoba_rodzina.id_osoby = osoba.id_osoby "
                 + "join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "
                 + "join kmview on kmview.rodzina = rodzina.id_rodziny where ";
        if (filia != null) {
            query = new StringBuilder(String.valueOf(query)).append(" osoba.filia=").append(filia).append(" and ")
                    .toString();
        }
                query += kodSwiadczenia
                        + " and praca_socjalna.data_pracy_socjalnej >= '" + dataPocz + "'" +
                        " and praca_socjalna.data_pracy_socjalnej  <= '" + dataKonc + "'" +
                        " group by praca_socjalna.data_pracy_socjalnej, osoba_rodzina.przynaleznosc_do, osoba_rodzina.przynaleznosc_od, rodzina.typ_miejscowosci, osoba.id_osoby, rodzina.id_rodziny, kmview.iloscosob, kmview.iloscosobwywiad";

        log.debug(query);
        ResultSet rs = execute(query);
		if(wiersz.equals("$E5")) {
			return rs;			
		}

        HashSet rodzinyWies = new HashSet();
        if (wiersz.equals("$2B_28") && (rodziny != null)) {
            //dla $2B_28 liczenie jest kontynuowane na przekazanych rodzinach i osobach
        } else {
            rodziny = new HashSet();
            iloscOsob = 0;
        }
        //uzywana tylko dla wiersza $3A_4
		//rodziny, ktorym dzialanie ograniczalo sie tylko i wylacznie do pracy socjalnej
        HashSet rodzinySetTP = new HashSet();
        HashSet rodzinyWiesSetTP = new HashSet();
        int iloscOsobTP = 0;

		 Date przynaleznoscOd = null;
        Date przynaleznoscDo = null;
        Date harData = null;

        try {

            while (rs.next()) {
				 przynaleznoscOd = rs.getDate("przynaleznoscOd") ;
                 przynaleznoscDo  = rs.getDate("przynaleznoscDo") ;
                 harData = rs.getDate("harData") ;

				//pomija wiersze, w ktorych osoba nie nalezala do rodziny w dniu pracy socjalnej
				if (!((przynaleznoscOd == null) && (przynaleznoscDo == null)
						|| (przynaleznoscDo != null) && (przynaleznoscOd == null) && !przynaleznoscDo.before(harData)
						|| (przynaleznoscOd != null) && !przynaleznoscOd.after(harData) && (przynaleznoscDo == null)
						|| (przynaleznoscOd != null) && (przynaleznoscDo != null)
                           && !przynaleznoscOd.after(harData) && !przynaleznoscDo.before(harData) && !rodziny.contains(new Integer(
                                rs.getInt("id_rodziny"))))) {
					continue;
				}

				//Tylko dla dzialu 3
				  if ((wiersz.equals("$3A_4")) && !setWszRodzZeSwDzial3.contains(new Integer(rs.getInt("id_rodziny")))) {
                    if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                        if (rs.getInt("WYWIADOSOBRODZ") != 0)  {
                            iloscOsob += rs.getInt("WYWIADOSOBRODZ");
                            iloscOsobTP += rs.getInt("WYWIADOSOBRODZ");
						} else if (rs.getInt("KMVIEWOSOBY") != 0) {
                            iloscOsob += rs.getInt("KMVIEWOSOBY");
                            iloscOsobTP += rs.getInt("KMVIEWOSOBY");
                        } else {
                            iloscOsob++;
                            iloscOsobTP++;
                            errors.add("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
                        }
                    }
                    if (rs.getString("miejscowosc") != null && rs.getString("miejscowosc").equals("1")) {
                        rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
                        rodzinyWiesSetTP.add(new Integer(rs.getInt("id_rodziny"))); //dla 3A5
                    }
                    rodziny.add(new Integer(rs.getInt("id_rodziny")));
                    rodzinySetTP.add(new Integer(rs.getInt("id_rodziny"))); //dla 3A5
                } else {
                       if (!rodziny.contains(new Integer(rs.getInt("id_rodziny")))) {
                        if (rs.getInt("WYWIADOSOBRODZ") != 0)
                            iloscOsob += rs.getInt("WYWIADOSOBRODZ");
                         else if (rs.getInt("KMVIEWOSOBY") != 0)
                            iloscOsob += rs.getInt("KMVIEWOSOBY");
                         else {
                            iloscOsob++;
                            errors.add("Rodzina "+rs.getString("osobaId")+" nie ma przypisanej rodziny");
                        }
                    }
                    if (rs.getString("miejscowosc") != null && rs.getString("miejscowosc").equals("1")) {
                        rodzinyWies.add(new Integer(rs.getInt("id_rodziny")));
                    }
                    rodziny.add(new Integer(rs.getInt("id_rodziny")));
                }
			}

        } catch (Exception e) {
            log.warn("CATCHED EXCEPTION. WIERSZ " + wiersz);
			e.printStackTrace();
        }
        if (wiersz.equals("$2B_27") || wiersz.equals("$2B_28") || wiersz.equals("$2B_29")) {
            mapa.put(new StringBuilder(String.valueOf(wiersz)).append("_4").toString(), new Integer(rodziny.size()));
            mapa.put(new StringBuilder(String.valueOf(wiersz)).append("_5").toString(), new Integer(iloscOsob));
        }

        if (wiersz.equals("$3A_4")) {
            mapa.put("$3A_4_4", new Integer(rodziny.size()));
            mapa.put("$3A_4_6", new Integer(rodzinyWies.size()));
            mapa.put("$3A_4_5", new Integer(iloscOsob));

			mapa.put("$3A_5_4", new Integer(rodzinySetTP.size()));
            mapa.put("$3A_5_6",  new Integer(rodzinyWiesSetTP.size()));
			mapa.put("$3A_5_5",  new Integer(iloscOsobTP));
            
            Iterator tylkoPracaIT = rodzinySetTP.iterator();
			
			System.out.println("----------------------------------------");
			System.out.println("Poczatek listy rodzin wylacznie z praca socjalna:");
			System.out.println("----------------------------------------");
			while(tylkoPracaIT.hasNext()){
				Integer idRodz = (Integer) tylkoPracaIT.next();
				System.out.println(""+idRodz);
			}
			System.out.println("----------------------------------------");
			System.out.println("Koniec listy rodzin wylacznie z praca socjalna.");
			System.out.println("----------------------------------------");
        } 

        return null;
    }

}
