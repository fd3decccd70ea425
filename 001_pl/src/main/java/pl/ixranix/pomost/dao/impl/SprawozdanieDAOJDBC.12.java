package pl.ixranix.pomost.dao.impl;

import java.sql.ResultSet;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.SprawozdanieKodSwiadczenia;

public class SprawozdanieDAOJDBC {



	/**
	 * Funckja generujaca sql wrzucajacy piecze zastepcze.
	 *
	 */
	public void wrzucPieczeTabelaPG1() {
		
		// Formats an index as exactly two digits: 1 -> "01", 12 -> "12". Any value of 100 or more
		// would keep only its last two digits.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);
		
		for (int i = 1; i < 8; i++) {
			try {
				
				// Queries for this section are keyed "piecza_PG1".."piecza_PG7". A missing or
				// empty key leaves its "$G_i_*" fields unset, and doPieczaPowiatCzysty later fills
				// them with 0.
				String sql = skw.getProperty("piecza_PG" + i);
				
				// obsluga dat urodzenia
				Calendar cOd = Calendar.getInstance();
				Calendar cDo = Calendar.getInstance();
				
				cOd.setTime(DateUtils.getData(dataDo));
				cDo.setTime(DateUtils.getData(dataDo));
				cOd.add(Calendar.YEAR, -1);
				cDo.add(Calendar.YEAR, 0);

				String s1 = "ddataurmniejdo1";
				if (sql == null) {
					System.out.println("");
				}
				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -1);
					cDo.add(Calendar.YEAR, 0);
					// Each age band gets a pair of birth-date bounds counted back from dataDo.
					// With dataDo 2020-12-31, "1-3" yields 2017-12-31 and 2019-12-31.
					sql = sql.replaceAll("ddataurmniejdo1", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo1", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -3);
					cDo.add(Calendar.YEAR, -1);
					// replaceAll runs in this order because some placeholders begin with a shorter
					// one: "ddataurmniejdo1" is a prefix of "ddataurmniejdo13" and the others. So
					// query text should use only tokens that don't collide, or a shorter
					// replacement will eat the start of a longer one.
					sql = sql.replaceAll("ddataurmniejdo13", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo13", DateUtils.getDataString(cDo.getTime()));

					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -6);
					cDo.add(Calendar.YEAR, -4);
					sql = sql.replaceAll("ddataurmniejdo46", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo46", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -13);
					cDo.add(Calendar.YEAR, -7);
					sql = sql.replaceAll("ddataurmniejdo713", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo713", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -17);
					cDo.add(Calendar.YEAR, -14);
					sql = sql.replaceAll("ddataurmniejdo1417", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo1417", DateUtils.getDataString(cDo.getTime()));
					
					cOd.setTime(DateUtils.getData(dataDo));
					cDo.setTime(DateUtils.getData(dataDo));
					cOd.add(Calendar.YEAR, -24);
					cDo.add(Calendar.YEAR, -18);
					sql = sql.replaceAll("ddataurmniejdo1824", DateUtils.getDataString(cOd.getTime()));
					sql = sql.replaceAll("ddataurwiejdo1824", DateUtils.getDataString(cDo.getTime())); 
					
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 2; j < 14; j++) {
								// Result columns 2..13 go to fields 01..12. The two-digit format
								// pads with a leading zero, so j=2 gives "$G_i_01".
								mapa.put("$G_" + i + "_" + nf.format(j -1),  rs.getInt(j));
							}	
						} else {
							for (int j = 2; j < 14; j++) {
								mapa.put("$G_" + i + "_" + nf.format(j -1),  0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 2; j < 14; j++) {
							mapa.put("$G_" + i + "_" + nf.format(j -1),  0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    SprawozdanieKodSwiadczenia skw = new SprawozdanieKodSwiadczenia();

	String dataOd;
	String dataDo;
	
	/**
	 * Pomocnicza mapa wypelniana przez funkcje wrzucPieczeTabela*.
	 * Mapa ta mapuje kody pol sprawozdania na ich wartosci
	 */
	HashMap mapa = new HashMap();
	
	/**
	 * Funckja wrzucajaca do mapy wyniki zapytan piecza_PF
	 * pobranych z SprawozdanieKodSwiadczenia skw.
	 */
	public void wrzucPieczeTabelaPF1() {
		
		for (int i = 1; i < 12; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PF" + i);
				if (sql == null) {
					System.out.println("");
				}
				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 8; j++) {
								mapa.put("$F_" + i + "_0" + j,  rs.getInt(j));
							}	
						} else {
							for (int j = 1; j < 8; j++) {
								mapa.put("$F_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 8; j++) {
							mapa.put("$F_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaPE1() {

		for (int i = 1; i < 18; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PE" + i);
				if (sql == null) {
					System.out.println("");
				}

				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 3; j++) {
								mapa.put("$E_" + i + "_0" + j,  rs.getInt(j));
							}	
						} else {
							for (int j = 1; j < 3; j++) {
								mapa.put("$E_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 3; j++) {
							mapa.put("$E_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaPD1() {

		for (int i = 1; i < 33; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PD" + i);
				if (sql == null) {
					System.out.println("");
				}

				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("ddataodd", dataOd);
					sql = sql.replaceAll("ddatadoo", dataDo);
					ResultSet rs = execute(sql);
					System.out.println(i + ": " + sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 4; j++) {
								mapa.put("$D_" + i + "_0" + j,  rs.getInt(j));
							}	
						} else {
							for (int j = 1; j < 4; j++) {
								mapa.put("$D_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 4; j++) {
							mapa.put("$D_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * uwaga, ostatnie kolumny zawieraja tekst
	 */
	public void wrzucPieczeTabelaPC1() {

		for (int i = 1; i < 16; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PC" + i);

				if ((sql != null) && (sql.length() > 0)) {
					// This section substitutes the "hh"-prefixed placeholders, not
					// "ddataodd"/"ddatadoo".
					sql = sql.replaceAll("hhdataodd", dataOd);
					sql = sql.replaceAll("hhdatadoo", dataDo);
					ResultSet rs = execute(sql);
					try {
						boolean czyDane = rs.next();	
						if (czyDane) {
							for (int j = 1; j < 6; j++) {
								// Columns 4 and 5 are read as text and 1..3 as ints. When there is
								// no row, or it fails, all five become the int 0.
								if (j > 3) {
									mapa.put("$C_" + i + "_0" + j,  rs.getString(j));		
								} else {
									mapa.put("$C_" + i + "_0" + j,  rs.getInt(j));									
								}

							}	
						} else {
							for (int j = 1; j < 6; j++) {
								mapa.put("$C_" + i + "_0" + j, 0);
							}	
						}
						
					} catch (Exception e) {
						for (int j = 1; j < 6; j++) {
							mapa.put("$C_" + i + "_0" + j, 0);
						}	
					}
					
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaPB1() {

		for (int i = 1; i < 14; i++) {
			try {
				
				// This key is lowercase "piecza_pb", unlike the other sections.
				String sql = skw.getProperty("piecza_pb" + i);

				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("hhdatazaodd", dataOd);
					sql = sql.replaceAll("hhdatazadoo", dataDo);
					
					ResultSet rs = execute(sql);
					
					int l1 = 0;
					int l2 = 0;
					String wydatki = "0";
					try {
						boolean czyDane = rs.next();	
						l1 = 0;
						l2 = 0;
						// When there is no row, wydatki becomes "0.0". The "0" it starts with is
						// only left in place if rs.next() itself throws.
						wydatki = "0.0";
						if (czyDane) {
							l1 = rs.getInt(1);
							l2 = rs.getInt(2);
							wydatki = rs.getString(3);
						} 					
					} catch (Exception e) {
					}
					
					// These three fields are always written once a query is present, even if
					// reading it failed.
					mapa.put("$B_" + i + "_01", l1);
					mapa.put("$B_" + i + "_02", l2);
					mapa.put("$B_" + i + "_03", wydatki);
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void wrzucPieczeTabelaA1() {

		for (int i = 1; i < 12; i++) {
			try {
				
				String sql = skw.getProperty("piecza_A1_" + i);
			if ((sql != null) && (sql.length() > 0)) {
				sql = sql.replaceAll("dddataOd", dataOd);
				sql = sql.replaceAll("dddataDo", dataDo);
				ResultSet rs = execute(sql);
				// The result is read by the column label "liczba". An empty result makes the read
				// throw, and the field then stays unset, since this catch writes nothing.
				rs.next();
				int liczba = rs.getInt("liczba");
				mapa.put("$A1_" + i + "_1", liczba);
			} else {
					mapa.put("$A1_" + i + "_1", "0");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	public void wrzucPieczeTabelaPA1() {

		Map<String, Integer> mapStatusyPieczyZastepczej = null;
		
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);
		
		for (int i = 1; i < 22; i++) {
			try {
				
				String sql = skw.getProperty("piecza_PA" + i);
				
				// wartosci w kolumnie 4
				mapStatusyPieczyZastepczej = new HashMap<String, Integer>();
				mapStatusyPieczyZastepczej.put("110", 0);
				mapStatusyPieczyZastepczej.put("120", 1);
				mapStatusyPieczyZastepczej.put("130", 2);
				mapStatusyPieczyZastepczej.put("140", 3);
				mapStatusyPieczyZastepczej.put("POMOCOWA", 4);
				
				if ((sql != null) && (sql.length() > 0)) {

					sql = sql.replaceAll("hhdatazaodd", dataOd);
					sql = sql.replaceAll("hhdatazadoo", dataDo);
				
					ResultSet rs = execute(sql);
					
					int iloscNiePowieksz = 0;
					int iloscPowieksz = 0;
					String suma = "0.0";
					String kodStatusuLubPomocowa = "";
					
					try {
						while (rs.next()) {
							kodStatusuLubPomocowa = rs.getString(4);

							iloscNiePowieksz = rs.getInt(1);
							iloscPowieksz = rs.getInt(2);
							suma = rs.getString(3);
							
							// Row keys come from the status code in column 4: "110"->0, "120"->1,
							// "130"->2, "140"->3, "POMOCOWA"->4, and each status owns three
							// fields, index*3+1..3. For "130": 2*3+1 = 07, 08, 09. A status not in
							// the map unboxes null and throws, which lands in the catch below.
							mapa.put("$A2_" + i + "_" +  nf.format(mapStatusyPieczyZastepczej.get(kodStatusuLubPomocowa) * 3 + 1), iloscNiePowieksz);
							mapa.put("$A2_" + i + "_" +  nf.format(mapStatusyPieczyZastepczej.get(kodStatusuLubPomocowa) * 3 + 2), iloscPowieksz);
							mapa.put("$A2_" + i + "_" +  nf.format(mapStatusyPieczyZastepczej.get(kodStatusuLubPomocowa) * 3 + 3), suma);
							// Removing the status marks it as filled, so the zero-fill afterwards
							// only touches statuses the query returned no row for. A repeated
							// status in a later row finds no index and throws.
							mapStatusyPieczyZastepczej.remove(kodStatusuLubPomocowa);
						}
					} catch (Exception e) {
						// On an exception the statuses still in the map are zeroed here, and the
						// map is then nulled so the fill below does not run a second time.
						if (mapStatusyPieczyZastepczej != null && mapStatusyPieczyZastepczej.size() > 0) {
							for (Map.Entry<String, Integer> entry : mapStatusyPieczyZastepczej.entrySet()) {
								mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 1), 0);
								mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 2), 0);
								mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 3), 0);
							}
						}
						mapStatusyPieczyZastepczej = null;
					}
					
					if (mapStatusyPieczyZastepczej != null && mapStatusyPieczyZastepczej.size() > 0) {
						for (Map.Entry<String, Integer> entry : mapStatusyPieczyZastepczej.entrySet()) {
							mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 1), 0);
							mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 2), 0);
							mapa.put("$A2_" + i + "_" +  nf.format(entry.getValue() * 3 + 3), 0);
						}
					}

				
					rs.next();

				} else {
					// Only "$A2_i_1" is written when there is no query for i, and as the string
					// "0", not the int 0.
					mapa.put("$A2_" + i + "_1", "0");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * wrzucB1
	 * Funkcja uzupelnia miejsca na karcie B1
	 */
	public void wrzucPieczeTabelaB1() {
		// The upper bound is inclusive here: keys run from 1 to 22.
		for (int i = 1; i <= 22; i++) {
			try {
				String sql = skw.getProperty("piecza_B1_" + i);
				if ((sql != null) && (sql.length() > 0)) {
					sql = sql.replaceAll("dddataOd", dataOd);
					sql = sql.replaceAll("dddataDo", dataDo);
					ResultSet rs = execute(sql);
					rs.next();
					int liczba = rs.getInt("liczba");
					mapa.put("$B1_" + i + "_1", liczba);
					System.out.println("wrzucam w $B1_" + i + " wartosc " + liczba);
				} else {
					mapa.put("$B1_" + i + "_1", "0");
					System.out.println("wrzucam w $B1_" + i + " wartosc 0");
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Unlike A1, a failed query still yields 0 for its field here.
				mapa.put("$B1_" + i + "_1", 0);
			}
		}
	}

	/**
	 * wrzucC1
	 * Funkcja uzupelnia miejsca na karcie C1
	 */
	public void wrzucPieczeTabelaC1() {
		for (int i = 1; i <= 7; i++) {
			for (int j = 1; j <= 2; j++) {
				try {
					// Keys take two indexes, "piecza_C1_<row>_<col>", with row 1..7 and col 1..2.
					String sql = skw.getProperty("piecza_C1_" + i + "_" + j);
					if ((sql != null) && (sql.length() > 0)) {
						sql = sql.replaceAll("dddataOd", dataOd);
						sql = sql.replaceAll("dddataDo", dataDo);
						ResultSet rs = execute(sql);
						rs.next();
						int liczba = rs.getInt("liczba");
						mapa.put("$C1_" + i + "_" + j, liczba);
					} else {
						mapa.put("$C1_" + i + "_" + j, "0");
						System.out.println("wrzucam w $C1_" + i + " wartosc 0");
					}
				} catch (Exception e) {
					e.printStackTrace();
					mapa.put("$C1_" + i + "_" + j, 0);
				}
			}
		}
	}

	
	/**
	 * Returns the shared map after making sure every field of sections G..L exists. Any field of
	 * rows 1..49 and columns 01..19 that is still missing is set to 0, and values already filled
	 * are kept.
	 */
	public HashMap doPieczaPowiatCzysty() {
		
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(2);
		nf.setMaximumIntegerDigits(2);
		
		// uzupelniam zerami brakujace pola dzialow PIECZA
		String[] dzialyDoWypelnienia = {"$G", "$H", "$I", "$J", "$K", "$L"};
		
		for (int o = 0; o < dzialyDoWypelnienia.length; o++) {

			for (int i = 1; i < 50; i++) {
				for (int j = 1; j < 20; j++) {
					String kod = dzialyDoWypelnienia[o] + "_" + i + "_" + nf.format(j);
					
					if (mapa.get(kod) == null ) {
						mapa.put(kod, 0);
					}
				}
			}
		}
		return mapa;
		
		
	}

}
