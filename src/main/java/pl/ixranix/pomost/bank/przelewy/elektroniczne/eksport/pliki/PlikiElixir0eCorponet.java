package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adnotacje;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Adresat;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
public class PlikiElixir0eCorponet implements PlikiPrzelewu {

	private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);

	@Autowired
	private PozycjeListy pozycjeListWyplat;
	@Autowired
	private RepozytoriumPrzelewow repozytoriumPrzelewow;


		@Override
		public Wynik generuj(Parametry parametryEksprtu) {
			// The whole file is built in memory and written in one call with the chosen encoding.
			try (ByteArrayOutputStream strumien = new ByteArrayOutputStream()) {
				boolean czyOgraniczacTytul = parametryEksprtu.isCzyOgraniczacTytul();
				boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
				boolean dodacOdbiorce=  parametryEksprtu.isCzyDodacOdbiorce();
				String numerListy = parametryEksprtu.getNrListy();
				String tytulPrzelewu1=parametryEksprtu.getTytulPrzelewu1();
				String tytulPrzelewu2=parametryEksprtu.getTytulPrzelewu2();

				// A non-blank prefix is trimmed and joined with "_". A null or empty prefix adds
				// nothing.
				String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" :"";
				String wybranyNrKontaOps =parametryEksprtu.getNrKontaOps();
				Charset kodowanie = parametryEksprtu.kodowanie();
				LocalDate dzis = parametryEksprtu.getDzis();
				YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
				DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
				List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);

				Wynik wynikEksportu = prepareElixir0eCorponet(strumien, wektor, wybranyNrKontaOps,
						daneOps,rokMiesiac,tytulPrzelewu1,tytulPrzelewu2,numerListy,dodacOdbiorce,czyRodzajTytul,czyOgraniczacTytul, parametryEksprtu.getAdresat());
				String fileNamePath = prefiksNazwyPliku;
				fileNamePath += "elixir0_Nr";
				// "{000}" is passed on literally to utworzKolejnyPlik together with the rest of
				// the name.
				fileNamePath += "{000}";
				fileNamePath += "_sys.pli";
				final Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
				MoreFiles.asCharSink(kolejnyPlik, kodowanie).write(strumien.toString());
				return wynikEksportu.
						withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
			} catch (IOException ioex) {
				throw new RuntimeException(ioex);
			}
		}

	private Wynik prepareElixir0eCorponet(ByteArrayOutputStream strumien, List<Map<String, Object>> wektor,
										  String kontoOps, DaneUzytkownika daneOps, YearMonth rokMiesiac,
										  String tytulPrzelewu1, String tytulPrzelewu2,String numerListy,boolean czyDodacOdbiorce,boolean czyRodzajTytul,boolean czyOgraniczacTytul,
										  Adresat adresat) {
		int iloscRek = 0;
		final String sep = ",";
		final String znak = "\"";

		try {
			String ulica = "", imie = "", nazwisko = "", kontoKli = "", nrBankuKli = "", miejscowoscKli = "", kodKli = "", miejscowoscOps = "", ulicaOps = "";
			String nazwaOps = "", nrBankuOps = "";
			StringTokenizer st = null;
			Map<String, Object> map;
			for (int x = 0; x < wektor.size(); x++) {
				Map<String, Object> rekord = wektor.get(x);
				// A group whose summed amount minus deduction is zero or negative gets no transfer
				// line; it is tested after the merge below.
				double wynik = (Double) rekord.get("kwotaSumaDouble") - ((Double) rekord.get("naleznosc"));
				String numerKlientaDec = (String) rekord.get("osobaDecId");
				String numerPodmiotu = (String) rekord.get("podmiot.id");
				// sumowanie kolejnych pozycji tego samego odbiorcy
				for (int j = x + 1; j < wektor.size(); j++) {
					// Rows for the same recipient are merged only while they are adjacent, so the
					// list must already be grouped by recipient. Setting x to j makes the outer
					// loop skip the rows merged here. A merged row's amount is added even when it
					// is zero or negative.
					if (!Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j))) {
						break;
					}
					map = wektor.get(j);
					wynik += (((Double) map.get("kwotaSumaDouble")) - ((Double) map.get("naleznosc")));
					x = j;
				}
				if (wynik <= 0) {
					continue;
				}
				Integer mnoznik=100;
				// These fields are declared outside the loop, so they are cleared for each record
				// so nothing carries over from the previous recipient.
				ulica = imie = nazwisko = kontoKli = nrBankuKli = miejscowoscKli = miejscowoscOps = ulicaOps = nazwaOps = nrBankuOps = kodKli = "";

				if (!Strings.isNullOrEmpty(kontoOps)){
					// Characters 2 to 9 of the account number are the bank sort code after the two
					// check digits. For example, "12102030400000..." gives "10203040". A value
					// shorter than 10 characters is used as it stands.
					nrBankuOps = kontoOps.length() >= 10 ? kontoOps.substring(2, 10) : kontoOps;
				}
				if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty()) {
					kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("konto_indywidualne"));
				} else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty()) {
					kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("os.nr_konta"));
				} else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty()) {
					kontoKli = NumeryKontBankowych.clearNrb((String) rekord.get("osobaDec.nr_konta"));
				} else {
					// With no individual, personal or decision account, the row is skipped
					// entirely and is not counted in the result.
					continue;
				}
				// The recipient's bank code is cut from the cleaned account the same way.
				nrBankuKli = kontoKli.length() >= 10 ? kontoKli.substring(2, 10) : kontoKli;
				if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty()) {
					ulica = ((String) rekord.get("osobaDec.ulica")).trim();
				}
				if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty()) {
					ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
				}
				if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty()) {
					ulica += "/" + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
				}
				if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty()) {
					imie = ((String) rekord.get("osobaDec.imie")).trim();
				}
				if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty()) {
					nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
				}
				try {
					// A missing value gives a NullPointerException here, which leaves the field
					// empty.
					miejscowoscKli = rekord.get("osobaDec.miejscowosc").toString().trim();
				} catch (Exception e) {
					miejscowoscKli = "";
				}
				try {
					kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
				} catch (Exception e) {
					kodKli = "";
				}
				if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty()) {
					miejscowoscOps = daneOps.getKodPocztowy().trim();
				}
				if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty()) {
					miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
				}
				if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty()) {
					ulicaOps = daneOps.getUlica().trim();
				}
				if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty()) {
					ulicaOps += " " + daneOps.getNrDomu().trim();
				}
				if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty()) {
					ulicaOps += "/" + daneOps.getNrLokalu().trim();
				}
				if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty()) {
					nazwaOps = daneOps.getNazwa().trim();
				}
				String zleceniodawca = znak;
				String klientix="";

				// podzial dlugiej nazwy zleceniodawcy na linie po 35 znakow
				if (nazwaOps != null && nazwaOps.length() > 35) {
					st = new StringTokenizer(nazwaOps);
					String token = null;
					String newString = "";
					while (st.hasMoreTokens()) {
						token = st.nextToken();
						token = token.trim();
						if ((newString + token).length() > 35) {
							zleceniodawca=zleceniodawca.trim();
							zleceniodawca += "|";
							zleceniodawca += token + " ";
							if(!st.hasMoreTokens()){
								zleceniodawca=zleceniodawca.trim();
							}
							newString = token + " ";
						} else {
							newString += token + " ";
							zleceniodawca += token + " ";
							if(!st.hasMoreTokens()){
								zleceniodawca=zleceniodawca.trim();
							}
						}
					}

					if(!czyOgraniczacTytul) {
						zleceniodawca += "|";
					}
				} else {
					zleceniodawca += nazwaOps;
					if(!czyOgraniczacTytul) {
						zleceniodawca += "|";
					}

				}
				klientix=imie.toUpperCase() + " " + nazwisko.toUpperCase() + "|" + kodKli + " " + miejscowoscKli.toUpperCase() + "|" + ulica.toUpperCase() + "|";

				if (!czyOgraniczacTytul){
					zleceniodawca+=ulicaOps + "|" + miejscowoscOps;

					// The sender field is padded to exactly three "|" separators, which gives four
					// lines. A field that already has more than three is left as it is.
					int  countNumber = StringUtils.countMatches(zleceniodawca,"|");
					if(countNumber != 3){
						for( int i=0;i<(3-countNumber);i++) {
							zleceniodawca +="|";
						}
					}

				} else {
					// In restricted-title mode, the recipient block, separators included, is cut
					// to its first 35 characters.
					if(klientix.length() > 35){
						klientix=klientix.substring(0,35);
					}
				}

				zleceniodawca+= znak;

				//tytuł przelewu
				String tytul1 = "";
				if(czyRodzajTytul){
					// The benefit-set name is taken from the whole list, so every line gets the
					// same title.
					tytul1 += (Swiadczenia.nazwaZestawuSwiadczen(wektor) + " " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " " + rokMiesiac.getYear()).toUpperCase();
				}else {
					tytul1 += ("Zasiłki za  " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()) + " "
							+ rokMiesiac.getYear()+ "|NR LISTY "+numerListy).toUpperCase();
				}

				String tytul2 ="";
				if(czyDodacOdbiorce) {
					tytul2 += klientix;
				}
				// tytuł 1
				if (tytulPrzelewu1!=null){
					tytulPrzelewu1=tytulPrzelewu1.trim();
					if (!tytulPrzelewu1.isEmpty()){
						// A non-blank custom first title replaces the generated one entirely.
						tytul1 = tytulPrzelewu1;
					}
				}
				// tytuł 2
				if (tytulPrzelewu2!=null){
					tytulPrzelewu2=tytulPrzelewu2.trim();
					if (!tytulPrzelewu2.isEmpty()){
						// A non-blank second title is appended to the first title line, not to the
						// second.
						tytul1 += " , " +tytulPrzelewu2;
					}
				}

				if (adresat == Adresat.OSOBA) {
					// Enum.valueOf throws on a null or unknown benefit code. Only IOException is
					// caught below, so this aborts the whole export.
					tytul1 = Adnotacje.komornicza(Enum.valueOf(Swiadczenie.Kod.class, (String) rekord.get("swiadczenie.kod"))) + tytul1;
				}


				// The amount is written in grosze. For example, 12.345 × 100 = 1234.5 is rounded
				// by NumberUtils.round and then cast to int.
				String line = "110" + sep
						//data przetwarzajaca
						+ LocalDate.now().toString().replaceAll("-", "") + sep
						+ (int)NumberUtils.round(mnoznik*wynik) + sep
						+ nrBankuOps + sep
						+ 0 + sep
						+ znak + kontoOps + znak + sep
						+ znak + kontoKli + znak + sep
						+ "" + zleceniodawca.toUpperCase() + sep
						+ znak + klientix + znak + sep
						+ 0 + sep
						+ nrBankuKli + sep
						+ znak + tytul1+"|"+tytul2+"|"+ znak + sep
						+ znak + znak + sep
						+ znak + "51" + znak+ sep
						+ znak + znak;
				// The line bytes use the platform default charset and are turned back into text
				// before the final write.
				strumien.write(line.getBytes());
				// Each record ends with CRLF.
				strumien.write("\r\n".getBytes());
				iloscRek++;
			}
		} catch (IOException e) {
			// On a write failure, the result still reports the number of lines written before the
			// error.
			log.error(e.getMessage());
		}
		return new Wynik().
				withLiczbaRekordow(iloscRek);
	}
}
