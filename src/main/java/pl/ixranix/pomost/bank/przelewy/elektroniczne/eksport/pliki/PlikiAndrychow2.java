package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.MoreObjects;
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
import java.util.Set;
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
@SuppressWarnings("resource")
public class PlikiAndrychow2 implements PlikiPrzelewu {

    private static final Logger log = LoggerFactory.getLogger(PlikiBzWbk.class);
    
    @Autowired
    private Odbiorcy odbiorcyZListWyplat;
    
    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
	try (ByteArrayOutputStream bufor = new ByteArrayOutputStream()) {
	    boolean czyRodzajTytul = parametryEksprtu.isCzyRodzajTytul();
	    Set<Integer> idList = parametryEksprtu.getIdListy();
	    String numerListy = parametryEksprtu.getNrListy();
	    String opisPodmiot = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot1(), "");
	    String opisPodmiot2 = MoreObjects.firstNonNull(parametryEksprtu.getOpisPodmiot2(), "");
	    // A non-empty prefix is trimmed and joined to the name with "_"; a null or empty prefix
	    // adds nothing.
	    String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
	    String wybranyNrKontaOps = parametryEksprtu.getNrKontaOps();
	    Charset kodowanie = parametryEksprtu.kodowanie();
	    LocalDate dzis = parametryEksprtu.getDzis();
        YearMonth rokMiesiac = parametryEksprtu.getRokMiesiac();
	    DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
	    List<OdbiorcaPrzelewu> odbiorcy = null;
        List<Map<String, Object>> wektor = null;
        Wynik wynikEksportu = null;
        // A PODMIOT addressee exports recipients with titles taken from the dialog. Any other
        // addressee exports payroll list items, merged per person.
        if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
		odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(idList);
    		wynikEksportu = prepareAndrychow2Podmioty(bufor, odbiorcy, wybranyNrKontaOps, daneOps, rokMiesiac, numerListy, opisPodmiot, opisPodmiot2, czyRodzajTytul);
        } else {
		wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
		wynikEksportu = prepareAndrychow2(bufor, wektor, wybranyNrKontaOps, daneOps, rokMiesiac, numerListy, czyRodzajTytul);
        }
	    String fileNamePath = prefiksNazwyPliku + "Andrychow2_";
	    // "{000}" is passed unchanged to utworzKolejnyPlik, which builds the next file of the day
	    // from this pattern.
	    fileNamePath += "{000}";
	    fileNamePath += ".txt";
	    Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(dzis, fileNamePath);
	    // The whole buffer is decoded with the default charset and then written in the chosen
	    // encoding.
	    MoreFiles.asCharSink(kolejnyPlik,kodowanie).write(bufor.toString());
	    return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
	} catch (IOException ioex) {
	    // IOException is rethrown unchecked, so a file that cannot be created fails the whole
	    // export.
	    throw new RuntimeException(ioex);
        }
    }

	/**
	 * funkcja eksportuje liste podmiotow, wlascicieli kont i tytuly pochodza z dialogu
	 */
	private Wynik prepareAndrychow2Podmioty(ByteArrayOutputStream bufor, List<OdbiorcaPrzelewu> odbiorcy, String kontoOps,
			DaneUzytkownika daneOps, YearMonth rokMiesiac, String numerListy, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		int iloscRek = 0;

		String sep = ";";
		String znak = "\"";
		String opis1 = opisPodmiot.trim();
		String opis2 = opisPodmiot2.trim();
        try {
            String miejscowoscOdb = "", ulicaOdb = "", kontoOdb = "", kodOdb = "";
            String miejscowoscOps = "", ulicaOps = "", nazwaOps = "";
            StringTokenizer st = null;
            for(int x = 0; x < odbiorcy.size(); x++) {
            	OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
				miejscowoscOdb = "";
				ulicaOdb = "";
				kontoOdb = "";
				kodOdb = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                // Recipients without an account number after clearing are skipped and not counted
                // in the record total.
                kontoOdb = NumeryKontBankowych.clearNrb(odbiorca.getNrKonta());
            	if (kontoOdb.trim().isEmpty()) continue;
                // The getters of odbiorca give "" for a missing value. The house and flat numbers
                // are added only when not empty (the getters trim them).
                miejscowoscOdb += " " + odbiorca.getMiejscowosc().trim();
				ulicaOdb = odbiorca.getUlica().trim();
				if (!odbiorca.getNrDomu().isEmpty())
					ulicaOdb += " " + odbiorca.getNrDomu().trim();
				if (!odbiorca.getNrLokalu().isEmpty())
					ulicaOdb += " / " + odbiorca.getNrLokalu().trim();
                try {
                	kodOdb = odbiorca.getKodPocztowy().trim();
                } catch(Exception wyjatek) {
                	kodOdb = "";
                }
                if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty())
                    miejscowoscOps = daneOps.getKodPocztowy().trim();
                if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty())
                    miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty())
                    ulicaOps = daneOps.getUlica().trim();
                if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty())
                    ulicaOps += " " + daneOps.getNrDomu().trim();
                if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty())
                    ulicaOps += "/" + daneOps.getNrLokalu().trim();
                if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty())
                    nazwaOps = daneOps.getNazwa().trim();

                String zleceniodawca = znak;
                // Names longer than 35 characters are split on whitespace into segments separated
                // by "|", starting a new segment when the text gathered so far plus the next word
                // exceeds 35. newString collects words without spaces, so the real segment length
                // can go past 35 by the number of spaces. A single word longer than 35 is kept
                // whole.
                if (nazwaOps != null && nazwaOps.length() > 35) {
                    st = new StringTokenizer(nazwaOps);
                    String token = null;
                    String newString = "";
                    while(st.hasMoreTokens()) {
                      token = st.nextToken();	
                      token = token.trim();
                      if ((newString + token).length() > 35) {
                    	  zleceniodawca = zleceniodawca.trim();
                    	  zleceniodawca += "|";
                    	  zleceniodawca += token + " ";
                    	  if (!st.hasMoreTokens())
                    		  zleceniodawca = zleceniodawca.trim();
                    	  newString = "";
                    	  continue;
                      }
                      
                      newString += token;
                      zleceniodawca += token + " ";
                      if (!st.hasMoreTokens())
                    	  zleceniodawca = zleceniodawca.trim();
                      
                    }
                    zleceniodawca += "|";
                }
                else {
                	zleceniodawca += nazwaOps + "|";
                }
                zleceniodawca += ulicaOps + "|" + miejscowoscOps;
                // The sender block is padded to exactly three "|" separators. When wrapping
                // produced more than three, nothing is removed and the block keeps the extra
                // fields.
                int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                if (countNumber != 3) {
                    for(int i = 0; i < 3 - countNumber; i++)
                  	  zleceniodawca += "|";
                }
                zleceniodawca += znak;
                
                // This overwrites the leading-space value built above; the raw locality is written
                // untrimmed. The house and flat numbers are written once, as part of ulicaOdb.
                miejscowoscOdb = odbiorca.getMiejscowosc();
                // The account fields are left-aligned and padded to 26 characters; longer values
                // are not truncated. The amount uses a dot as the decimal separator. The empty
                // fields after the amount and at the end of the line keep the fixed column count
                // of the format. The built zleceniodawca block is not written to this line.
                String line = String.format("%-26s", kontoOps) + sep + "referencje" + sep + 
                		odbiorca.getNazwisko() + sep + odbiorca.getImie() + sep +
                		kodOdb + " " + miejscowoscOdb + sep + ulicaOdb + sep + String.format("%-26s", kontoOdb) + sep + 
                		NumberUtils.getProperPolishDouble(odbiorca.getKwota()).replace(',', '.') + sep + 
                		sep + opis1 + sep + opis2 + sep + sep + sep;
                // getBytes() uses the platform default charset, not the chosen export encoding.
                // The file is later rewritten from bufor.toString(), which also decodes with the
                // default charset.
                bufor.write(line.getBytes());
                bufor.write("\r\n".getBytes());
                iloscRek++;
            }
        } catch (IOException wyjatek) {
            log.error(wyjatek.getMessage());
        }
        return new Wynik()
    			.withLiczbaRekordow(iloscRek);
	}
	    
    private Wynik prepareAndrychow2(ByteArrayOutputStream bufor, List<Map<String, Object>> wektor, String kontoOps,
    		DaneUzytkownika daneOps, YearMonth rokMiesiac, String numerListy, boolean czyRodzajTytul) {
        int iloscRek = 0;

        String sep = ";";
        String znak = "\"";
        try {
            String miejscowosc = "", ulica = "", imie = "", nazwisko = "", kontoKli = "", kodKli = "";
            String miejscowoscOps = "", ulicaOps = "", nazwaOps = "";
            StringTokenizer st = null;
            for(int x = 0; x < wektor.size(); x++) {
            	Map<String, Object> rekord = wektor.get(x);
                // A person whose summed difference is zero or negative gets no transfer (tested
                // after the merge below). The casts assume both map values are non-null Doubles; a
                // missing key throws NullPointerException.
                double wynik = ((Double) rekord.get("kwotaSumaDouble") - (Double) rekord.get("naleznosc"));
                String numerKlientaDec = (String) rekord.get("osobaDecId");
                String numerPodmiotu = (String) rekord.get("podmiot.id");
                // kolejne pozycje tej samej osoby sumowane sa w jeden przelew
                for(int j = x+1; j < wektor.size(); j++) {
                	if (!Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j)))
                		break;
                	
                    Map<String, Object> map2 = wektor.get(j);
                    // Merged rows are added without checking their own sign, so a following row
                    // with a negative difference lowers the total.
                    wynik += (Double) map2.get("kwotaSumaDouble") - (Double) map2.get("naleznosc");
                    x = j;
                }
                if (wynik <= 0) continue;
                miejscowosc = "";
				ulica = "";
				imie = "";
				nazwisko = "";
                kontoKli = "";
                miejscowoscOps = "";
                ulicaOps = "";
                nazwaOps = "";
                kodKli = "";
                // The account is chosen in order of priority: the individual account, then the os
                // account, then the decision person's account. Rows with none of these are skipped
                // after the merge, so their merged amounts are dropped too.
                if (rekord.get("konto_indywidualne") != null && !((String) rekord.get("konto_indywidualne")).isEmpty())
                	kontoKli = NumeryKontBankowych.clearNrb((String)rekord.get("konto_indywidualne"));
				else if (rekord.get("os.nr_konta") != null && !((String) rekord.get("os.nr_konta")).isEmpty())
					kontoKli = NumeryKontBankowych.clearNrb((String)rekord.get("os.nr_konta"));
				else if (rekord.get("osobaDec.nr_konta") != null && !((String) rekord.get("osobaDec.nr_konta")).isEmpty())
					kontoKli = NumeryKontBankowych.clearNrb((String)rekord.get("osobaDec.nr_konta"));
				else
					continue;
				
                if (rekord.get("osobaDec.miejscowosc") != null && !((String) rekord.get("osobaDec.miejscowosc")).trim().isEmpty())
                	miejscowosc += " " + ((String) rekord.get("osobaDec.miejscowosc")).trim();
				if (rekord.get("osobaDec.ulica") != null && !((String) rekord.get("osobaDec.ulica")).trim().isEmpty())
					ulica = ((String) rekord.get("osobaDec.ulica")).trim();
				if (rekord.get("osobaDec.nr_domu") != null && !((String) rekord.get("osobaDec.nr_domu")).trim().isEmpty())
					ulica += " " + ((String) rekord.get("osobaDec.nr_domu")).trim();
				if (rekord.get("osobaDec.nr_lokalu") != null && !((String) rekord.get("osobaDec.nr_lokalu")).trim().isEmpty())
					ulica += " / " + ((String) rekord.get("osobaDec.nr_lokalu")).trim();
				if (rekord.get("osobaDec.imie") != null && !((String) rekord.get("osobaDec.imie")).trim().isEmpty())
					imie = ((String) rekord.get("osobaDec.imie")).trim();
				if (rekord.get("osobaDec.nazwisko") != null && !((String) rekord.get("osobaDec.nazwisko")).trim().isEmpty())
					nazwisko = ((String) rekord.get("osobaDec.nazwisko")).trim();
                try {
                	// A missing postal code makes toString throw; it is caught and the code is
                	// left empty.
                	kodKli = rekord.get("osobaDec.kod_pocztowy").toString().trim();
                } catch(Exception wyjatek) {
                	kodKli = "";
                }
                if (daneOps.getKodPocztowy() != null && !daneOps.getKodPocztowy().trim().isEmpty())
                    miejscowoscOps = daneOps.getKodPocztowy().trim();
                if (daneOps.getMiejscowosc() != null && !daneOps.getMiejscowosc().trim().isEmpty())
                    miejscowoscOps += " " + daneOps.getMiejscowosc().trim();
                if (daneOps.getUlica() != null && !daneOps.getUlica().trim().isEmpty())
                    ulicaOps = daneOps.getUlica().trim();
                if (daneOps.getNrDomu() != null && !daneOps.getNrDomu().trim().isEmpty())
                    ulicaOps += " " + daneOps.getNrDomu().trim();
                if (daneOps.getNrLokalu() != null && !daneOps.getNrLokalu().trim().isEmpty())
                    ulicaOps += "/" + daneOps.getNrLokalu().trim();
                if (daneOps.getNazwa() != null && !daneOps.getNazwa().trim().isEmpty())
                    nazwaOps = daneOps.getNazwa().trim();

                String zleceniodawca = znak;
                if (nazwaOps != null && nazwaOps.length() > 35) {
                    st = new StringTokenizer(nazwaOps);
                    String token = null;
                    String newString = "";
                    while(st.hasMoreTokens()) {
                      token = st.nextToken();	
                      token = token.trim();
                      if ((newString + token).length() > 35) {
                    	  zleceniodawca = zleceniodawca.trim();
                    	  zleceniodawca += "|";
                    	  zleceniodawca += token + " ";
                    	  if (!st.hasMoreTokens())
                    		  zleceniodawca = zleceniodawca.trim();
                    	  newString = "";
                    	  continue;
                      }
                      
                      newString += token;
                      zleceniodawca += token + " ";
                      if (!st.hasMoreTokens())
                    	  zleceniodawca = zleceniodawca.trim();
                      
                    }
                    zleceniodawca += "|";
                }
                else {
                	zleceniodawca += nazwaOps + "|";
                }
                zleceniodawca += ulicaOps + "|" + miejscowoscOps;
                int countNumber = StringUtils.countMatches(zleceniodawca, "|");
                if (countNumber != 3) {
                    for(int i = 0; i < 3 - countNumber; i++)
                  	  zleceniodawca += "|";
                }
                zleceniodawca += znak;
                
				// Swiadczenie.Kod.valueOf throws IllegalArgumentException for an unknown code and
				// NullPointerException when the key is missing. The month name is looked up by the
				// month number as a string, e.g. "3" for March.
				String tytul =Adnotacje.komornicza(Swiadczenie.Kod.valueOf((String)rekord.get("swiadczenie.kod")))
		    			+ "wypłata za " + Miesiace.miesiace.get("" + rokMiesiac.getMonthValue()).toLowerCase();
                String line = String.format("%-26s", kontoOps) + sep + "referencje" + sep + 
                		nazwisko + sep + imie + sep +
                		kodKli + " " + miejscowosc + sep + ulica + sep + String.format("%-26s", kontoKli) + sep + 
                		NumberUtils.getProperPolishDouble(wynik).replace(',', '.') + sep + 
                		sep + tytul + sep + sep + sep;
                bufor.write(line.getBytes());
                bufor.write("\r\n".getBytes());
                iloscRek++;
            }
        } catch (IOException wyjatek) {
            log.error(wyjatek.getMessage());
        }
        return new Wynik()
    			.withLiczbaRekordow(iloscRek);
	}	
}
