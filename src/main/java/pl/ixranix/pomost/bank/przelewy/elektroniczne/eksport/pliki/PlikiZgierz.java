package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Wynik;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumPrzelewow;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * The Zgierz payout file: one comma-separated line per person of the decision with the person's
 * data, the payment date and, per benefit, its amount and code. Moved here from the transfer
 * screen (PrzelewAction.prepareZgierz), as the other formats were.
 */
@Component
public class PlikiZgierz implements PlikiPrzelewu {

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            // A non-empty prefix is trimmed and followed by an underscore, so " gmina " gives
            // "gmina_Zgierz_{000}.txt". A prefix of only spaces still adds a lone underscore.
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
            // prepareZgierz closes bw. Closing a ByteArrayOutputStream has no effect, so
            // bw.toString() below still reads the whole buffer.
            Wynik wynikEksportu = prepareZgierz(bw, wektor);
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksprtu.getDzis(), prefiksNazwyPliku + "Zgierz_{000}.txt");
            // The lines were encoded with the platform default charset, and bw.toString() decodes
            // with that same charset. Only here is the text encoded in the export's kodowanie().
            MoreFiles.asCharSink(kolejnyPlik, parametryEksprtu.kodowanie()).write(bw.toString());
            // Only the file name, not the full path, goes into the result.
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

    /**
     * One line per run of rows of the same person of the decision and institution; the rows
     * after the first give their amount and code first, the first row's come last.
     */
    public static Wynik prepareZgierz(ByteArrayOutputStream bw, List<Map<String, Object>> wektor) {
		// This counts output lines, one per merged run, not input rows. Three adjacent rows of one
		// client count as one.
		int iloscRek = 0;
		try {
			Double kwota = null;
			StringBuilder line = null;

			for (int x = 0; x < wektor.size(); x++) {

				line = new StringBuilder();
				Map<String, Object> rekord = wektor.get(x);

				// Both amounts must be Double. A missing key unboxes null and throws
				// NullPointerException, which reaches the caller wrapped in RuntimeException.
				double wartosc = (Double) rekord.get("kwotaSumaDouble");
				double naleznosc = (Double) rekord.get("naleznosc");
				// The amount written for a row is its sum less the amount due, e.g. 150.0 - 50.0 =
				// 100.0.
				double wynik = wartosc - naleznosc;

				String numerKlientaDec = (String)rekord.get("osobaDecId");
				String numerPodmiotu = (String)rekord.get("podmiot.id");

				StringBuilder swiadczenia = new StringBuilder();

				//jesli nastpny wiersz to tego samego klienta to nie doklejam tylko wiersz szczególowy o swiadczeniu
				for (int j=x+1; j < wektor.size() && Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)); j++) {

					Map<String, Object> map2 = wektor.get(j);
					double wartosc2 = (Double) map2.get("kwotaSumaDouble");
					double naleznosc2 = (Double) map2.get("naleznosc");
					double wynik2 = wartosc2 - naleznosc2;

					x = j;

					// Each further row with the same client as the current one adds only its
					// amount and benefit code to this line. Setting x to j makes the outer loop
					// resume after the last merged row, so one output line is written per client.
					// This relies on rows for the same client sitting next to each other in the
					// vector; rows of one client that are split apart produce separate lines.
					swiadczenia.append(new Double(Double.parseDouble(NumberUtils.getProperPolishDouble(wynik2).replace(',', '.')))).append(",").append(map2.get("swiadczenie.kod")).append(",");
				}

					// Every personal field always writes its trailing comma, even when empty or
					// null. This keeps the column positions the same on every line.
					if (rekord.get("osobaDec.imie") != null && ((String)rekord.get("osobaDec.imie")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.imie")).trim()).append(",");
					} else {
						line.append(",");
					}

					if (rekord.get("osobaDec.nazwisko") != null && ((String)rekord.get("osobaDec.nazwisko")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.nazwisko")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.pesel") != null && ((String)rekord.get("osobaDec.pesel")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.pesel")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.numer_dokumentu") != null && ((String)rekord.get("osobaDec.numer_dokumentu")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.numer_dokumentu")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.miejscowosc") != null && ((String)rekord.get("osobaDec.miejscowosc")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.miejscowosc")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.ulica") != null && ((String)rekord.get("osobaDec.ulica")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.ulica")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.nr_domu") != null && ((String)rekord.get("osobaDec.nr_domu")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.nr_domu")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("osobaDec.nr_lokalu") != null && ((String)rekord.get("osobaDec.nr_lokalu")).trim().length() > 0) {
						line.append(((String)rekord.get("osobaDec.nr_lokalu")).trim()).append(",");
					} else {
						line.append(",");
					}
					if (rekord.get("har.data_realizacji") != null && ((String)rekord.get("har.data_realizacji")).trim().length() > 0) {
						line.append(((String)rekord.get("har.data_realizacji")).trim()).append(",");
					} else {
						line.append(",");
					}

					// kwota = kwotaSumaDouble - naleznosc

					kwota = new Double(Double.parseDouble(NumberUtils.getProperPolishDouble(wynik).replace(',', '.')));
					// The current row's own amount and code are appended after the amounts of the
					// merged rows. So the merged rows come first and the row that opened the group
					// comes last on the line.
					swiadczenia.append(kwota).append(",");
					// The first row's code ends the line with no trailing comma. Without a code,
					// the line ends with the amount and its comma.
					if (rekord.get("swiadczenie.kod") != null && ((String)rekord.get("swiadczenie.kod")).trim().length() > 0) {
						swiadczenia.append(((String)rekord.get("swiadczenie.kod")).trim()).append("");
					} else {
						swiadczenia.append("");
					}
					line.append(swiadczenia.toString());

					bw.write(line.toString().getBytes());
					bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
					iloscRek++;

			}
		} catch (Exception e) {
			// Any failure, such as a non-Double amount, surfaces unchecked. The record count below
			// is then not returned.
			throw new RuntimeException(e);
		} finally {
			try {

				// The finally block always ends the output with one extra Windows line ending and
				// closes the stream. This happens even after an exception, which is then rethrown.
				// A partially written buffer is therefore still terminated and closed.
				bw.write((ConstantStandard.KONIEC_LINII_WINDOWS).getBytes());
				bw.close();
			} catch (Exception e) {
				// A failure while writing the closing line ending or closing the stream is only
				// printed and does not end the method.
				e.printStackTrace();
			}
		}
		
		return new Wynik().withLiczbaRekordow(iloscRek);
	}
}
