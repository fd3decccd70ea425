package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.io.MoreFiles;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;

import org.apache.commons.lang3.StringUtils;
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
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * The second VideoTel transfer file: one line per transfer, fields in double quotes. Moved here from the transfer screen (PrzelewAction), as the other formats were.
 */
@Component
@SuppressWarnings({"rawtypes", "unchecked", "resource"})
public class PlikiVideoTel2 implements PlikiPrzelewu {

    @Autowired
    private Odbiorcy odbiorcyZListWyplat;

    @Autowired
    private PozycjeListy pozycjeListWyplat;

    @Autowired
    private RepozytoriumPrzelewow repozytoriumPrzelewow;

    @Override
    public Wynik generuj(Parametry parametryEksprtu) {
        try (ByteArrayOutputStream bw = new ByteArrayOutputStream()) {
            String prefiksNazwyPliku = !Strings.isNullOrEmpty(parametryEksprtu.getPrefiksNazwyPliku()) ? parametryEksprtu.getPrefiksNazwyPliku().trim() + "_" : "";
            DaneUzytkownika daneOps = parametryEksprtu.getDaneOps();
            // As on the transfer screen, the account chosen for the export stands as the
            // institution's account while the file is written.
            if (!Strings.isNullOrEmpty(parametryEksprtu.getNrKontaOps())) {
                daneOps.setNrKonta(parametryEksprtu.getNrKontaOps());
            }
            int miesiac = parametryEksprtu.getRokMiesiac().getMonthValue();
            int rok = parametryEksprtu.getRokMiesiac().getYear();
            String nazweMiesiaca = DateUtils.getNazweMiesiaca("" + miesiac);
            Wynik wynikEksportu;
            // Institutions get one line per recipient of the list, and persons one line per group
            // of positions.
            if (parametryEksprtu.getAdresat() == Adresat.PODMIOT) {
                List<OdbiorcaPrzelewu> odbiorcy = odbiorcyZListWyplat.listaOdbiorcow(parametryEksprtu.getIdListy());
                // The map passed as banki is new and empty, so every bank lookup finds nothing and
                // bankOps, bankOdb and bankKli are written as empty quotes.
                wynikEksportu = prepareVideoTel2Podmioty(bw, odbiorcy, daneOps, rok, nazweMiesiaca, "1", new HashMap(), parametryEksprtu.getOpisPodmiot1(), parametryEksprtu.getOpisPodmiot2(), parametryEksprtu.isCzyRodzajTytul());
            } else {
                List<Map<String, Object>> wektor = pozycjeListWyplat.pozycjeListy(parametryEksprtu);
                wynikEksportu = prepareVideoTel2(bw, wektor, daneOps, rok, nazweMiesiaca, "1", new HashMap(), parametryEksprtu.isCzyDaneOdbiorcy(), parametryEksprtu.isCzyRodzajTytul());
            }
            Path kolejnyPlik = repozytoriumPrzelewow.utworzKolejnyPlik(parametryEksprtu.getDzis(), prefiksNazwyPliku + "VideoTel2_Nr{000}_sys.imp");
            // bw was filled through getBytes with the platform default charset. toString decodes
            // with that same charset, and the sink then re-encodes the text in kodowanie().
            MoreFiles.asCharSink(kolejnyPlik, parametryEksprtu.kodowanie()).write(bw.toString());
            return wynikEksportu.withPliki(ImmutableList.of(kolejnyPlik.getFileName().toString()));
        } catch (IOException ioex) {
            throw new RuntimeException(ioex);
        }
    }

	// Writes one quoted line per recipient that has an account, with the recipient's own amount,
	// and returns the number of lines.
	private Wynik prepareVideoTel2Podmioty(ByteArrayOutputStream bw, List<OdbiorcaPrzelewu> odbiorcy, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, String opisPodmiot, String opisPodmiot2, boolean czyRodzajTytul) {
		int iloscRek = 0;
		String mies = null; // skrot nazwy miesiaca
		String sep = " ";
		String puste = "";
		String znak = "\"";
		List pozycje = new ArrayList();
		mies = miesiac;
		
		// Both descriptions must be non-null; otherwise trim throws before anything is written.
		opisPodmiot = opisPodmiot.trim();	
		opisPodmiot2 = opisPodmiot2.trim();	
		
		try {		
			String bankOps = puste;
			String kontoOps = puste;
			String nrBankuOps = puste;
			String nazwaOps = puste;
			String domNazwaOps= puste;
			String kontoOdb = puste;
			String nrBankuOdb = puste;
			String bankOdb = puste;
			String rachunekOdb = puste;
			String daneOdb = puste;
			String tytul = puste;
			String kodWaluty = "PLN";
			String puste2= puste;
			int klucz = 1;
			int i = 0;
			
			// wyszukane dane operatora
			if ( daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0 ){
				domNazwaOps = daneOps.getPieczatka1().trim();	
			}
			// domNazwaOps always ends up with three "???" markers, even when every payer field is
			// empty.
			domNazwaOps += "???";
			if ( daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getUlica().trim();
			}
			if ( daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrDomu().trim();			
			}
			if ( daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrLokalu().trim();			
			}
			domNazwaOps += "???";
			if ( daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getKodPocztowy().trim();
			}
			if ( daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getMiejscowosc().trim();
			}
			domNazwaOps += "???";	
			
			// numer konta operatora w grupach po cztery cyfry
			if ( daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0 ){
				// After clear the number must have at least two characters, or substring(0,2)
				// throws. The first two characters are kept, then groups of four follow, and a
				// tail shorter than four is dropped. Example: 26 digits give "12 3456 7890 1234
				// 5678 9012 3456".
				String temp = NumeryKontBankowych.clearNrb(daneOps.getNrKonta().trim());
				kontoOps = temp.substring(0,2);
				temp = temp.substring(2,temp.length());
				while(temp.length()>3){
					kontoOps += " "+temp.substring(0,4);
					temp = temp.substring(4,temp.length());
				}
			}
			if ( daneOps.getKodBanku() != null && daneOps.getKodBanku().trim().length() > 0 && banki.get( daneOps.getKodBanku()) != null ){
				bankOps = ((String) banki.get( daneOps.getKodBanku())).trim();
				// A bank name longer than 35 characters is cut to its first 33.
				if(bankOps.length()> 35){bankOps = bankOps.substring(0,33);}
			}	
			
			String line = puste;
			System.out.println("Eksport VideoTel");
			int odrzucono = 0;
			for( int x=0; x < odbiorcy.size(); x++ ){
	
				OdbiorcaPrzelewu odbiorca = odbiorcy.get(x);
				kontoOdb = puste;
				nrBankuOdb = puste;
				bankOdb = puste;
				daneOdb = puste;
				// The title is the two trimmed descriptions joined by a space, and it is the same
				// on every line.
				tytul = opisPodmiot+" "+opisPodmiot2;
				
				//kontoodb
				kontoOdb = NumeryKontBankowych.clearNrb( odbiorca.getNrKonta() );
				// A recipient without an account is skipped silently and is not counted in
				// odrzucono.
				if (kontoOdb.trim().length() == 0)continue;
				// Characters 2 to 9, eight in all, follow the first two. A shorter number is taken
				// whole.
				if (kontoOdb.length() >= 10){
					nrBankuOdb = kontoOdb.substring(2, 10);	
				}else{
					nrBankuOdb = kontoOdb;
				}
				//rachunekodb				
				daneOdb = odbiorca.getNazwa().trim();	
				rachunekOdb = daneOdb+"???";
				rachunekOdb += " "+odbiorca.getUlica().trim();			
				rachunekOdb += " "+odbiorca.getNrDomu().trim();
				rachunekOdb += " / "+odbiorca.getNrLokalu().trim();			
				rachunekOdb += "???";
				rachunekOdb += " "+odbiorca.getKodPocztowy().trim();		
				rachunekOdb += " "+odbiorca.getMiejscowosc().trim();		
				rachunekOdb += "???";	
			
				// Fields are quoted and separated by single spaces. The fixed key, currency "PLN",
				// "N" and a trailing empty quoted field end the record.
				line = znak+bankOdb+znak
							+sep+znak+rachunekOdb+znak
							+sep+znak+kontoOdb+znak
							+sep+klucz
							+sep+ NumberUtils.getProperPolishDouble( new Double(odbiorca.getKwota()) ).replace(',', '.')
							+sep+znak+bankOps+znak
							+sep+znak+domNazwaOps+znak
							+sep+znak+kontoOps+znak
							+sep+znak+tytul+znak
							+sep+znak+kodWaluty+znak
							+sep+znak+daneOdb+znak
							+sep+znak+rachunekOdb+znak
							+sep+znak+"N"+znak
							+sep+znak+znak;
				
				// wstawienie wiersza do pliku
	
				bw.write( line.getBytes() );
				// Each record ends with a Windows line terminator.
				bw.write( ConstantStandard.KONIEC_LINII_WINDOWS.getBytes() );
					
				iloscRek++;
			
			}
			
			// Closing a ByteArrayOutputStream has no effect, so the bytes written stay readable.
			bw.close();	
			
		}
		catch (IOException e) { System.out.println(e.getMessage()); }
		return new Wynik().withLiczbaRekordow(iloscRek);
	}

	// Writes one quoted line per group of adjacent positions of the same decision person whose net
	// total is positive, and returns the number of lines.
	private Wynik prepareVideoTel2(ByteArrayOutputStream bw, List<Map<String, Object>> pozycje, DaneUzytkownika daneOps, int rok, String miesiac, String kodowanie, HashMap banki, boolean czyDaneOdbiorcy, boolean czyRodzajTytul) {
		int iloscRek = 0;
	
		String mies = null; // skrot nazwy miesiaca
		String sep = " ";
		String puste = "";
		String znak = "\"";
		List pozycje3 = new ArrayList();
		mies = miesiac;
		
			
		try {		
			String bankOps = puste;
			String kontoOps = puste;
			String nrBankuOps = puste;
			String kontoKli = puste;
			String nrBankuKli = puste;
			String bankKli = puste;
			String tytul = puste;
			String kodWaluty = "PLN";
			String daneKli = puste;
			String puste2 = puste;
			String nazwaOps = puste;
			String domNazwaOps = puste;
			String rachunekKli = puste;
			String kliencik = puste;
			int klucz = 1;
			int i = 0;
			
			// wyszukane dane operatora
			if ( daneOps.getPieczatka1() != null && daneOps.getPieczatka1().trim().length() > 0 ){
				domNazwaOps = daneOps.getPieczatka1().trim();	
			}
			domNazwaOps += "???";
			if ( daneOps.getUlica() != null && daneOps.getUlica().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getUlica().trim();
			}
			if ( daneOps.getNrDomu() != null && daneOps.getNrDomu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrDomu().trim();			
			}
			if ( daneOps.getNrLokalu() != null && daneOps.getNrLokalu().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getNrLokalu().trim();			
			}
			domNazwaOps += "???";
			if ( daneOps.getKodPocztowy() != null && daneOps.getKodPocztowy().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getKodPocztowy().trim();
			}
			if ( daneOps.getMiejscowosc() != null && daneOps.getMiejscowosc().trim().length() > 0 ){
				domNazwaOps += " "+daneOps.getMiejscowosc().trim();
			}
			domNazwaOps += "???";	
			
			// numer konta operatora w grupach po cztery cyfry
			if ( daneOps.getNrKonta() != null && daneOps.getNrKonta().trim().length() > 0 ){
				String temp = NumeryKontBankowych.clearNrb(daneOps.getNrKonta().trim());
				// Same grouping as in prepareVideoTel2Podmioty. The cleared number needs at least
				// two characters, or substring throws.
				kontoOps = temp.substring(0,2);
				temp = temp.substring(2,temp.length());
				while(temp.length()>3){
					kontoOps += " "+temp.substring(0,4);
					temp = temp.substring(4,temp.length());
				}
			}
			if ( daneOps.getKodBanku() != null && daneOps.getKodBanku().trim().length() > 0 && banki.get( daneOps.getKodBanku()) != null ){
				bankOps = ((String) banki.get( daneOps.getKodBanku())).trim();
				if(bankOps.length()> 35){bankOps = bankOps.substring(0,33);}
			}	
			
			String line = puste;
			
			Iterator it = pozycje.iterator();
			
			System.out.println("Eksport VideoTel");
			System.out.println(" pozycje.size() "+pozycje.size());
			int odrzucono = 0;
			for( int x=0; x < pozycje.size(); x++ ){
	
				// Positions must be HashMap instances; any other Map type makes this cast throw
				// ClassCastException.
				HashMap poz = (HashMap) pozycje.get(x);
				HashMap rekord = poz;// sprawdzaniej czy rekord nie jest ujemny
				// The net amount is kwotaSumaDouble minus naleznosc; only a positive result is
				// exported. Example: 500.00 - 120.00 = 380.00 is written, while 100.00 - 100.00 =
				// 0 is logged as rejected. The sign is tested on the total of the whole group, this
				// record and the following ones that are merged into it.
				int koniecGrupy = Listy.koniecGrupy(pozycje, x, (String) rekord.get("osobaDecId"));
				double wpoz = Listy.netto(pozycje, x, koniecGrupy);
				
				if( wpoz > 0){
			
					double wartosc = (Double) ( rekord.get("kwotaSumaDouble") );							
					double naleznosc = (Double) ( rekord.get("naleznosc") );							
					// wynik starts as the net amount of this first position; the loop below adds
					// the rest of the group.
					double wynik = (Double) ( rekord.get("kwotaSumaDouble") );							
					wynik -= (Double) ( rekord.get("naleznosc") );
					
					//sumowanie
					int ilosc = 0;
					String numerKlientaHar = (String) ( rekord.get("osobaHarId") );
					String numerKlientaSwi = (String) ( rekord.get("ossw.id_osoby") );
					int j = x+1;
					// The following records of the group (up to koniecGrupy: same decision person
					// and podmiot) are summed into this one. Only adjacent records are
					// merged, so the list must arrive sorted with such records next to each other.
					// x is moved to the last merged index so the outer loop does not export them
					// again.
					while (j <= koniecGrupy) {
						Map<String, Object> map2 = pozycje.get(j);
							wartosc += (Double) ( ((Map) map2).get("kwotaSumaDouble") );					
							naleznosc += (Double) ( ((Map) map2).get("naleznosc") );					
							wynik += (Double) ( ((Map) map2).get("kwotaSumaDouble") );				
							// wynik keeps the running net total of the group. Example: (300 - 50)
							// + (200 - 0) = 450.
							wynik -= (Double) ( ((Map) map2).get("naleznosc") );
							x = j;
							ilosc++;
						j++;
					}			
				
					kontoKli = puste;
					nrBankuKli = puste;
					bankKli = puste;
					daneKli = puste;
					// The transfer title includes the given month and year.
					tytul = "POMOC SPOLECZNA"+"??? ZA M-C "+miesiac.trim()+" "+rok+" R";
						
					// wybor miedzy kontem klienta a kontem innej obslugujacej dane swiadczenie
					
						if (czyDaneOdbiorcy){// pobierz konto z rekordu
							// Without an own account number the client is logged, counted in
							// odrzucono and skipped.
							if(poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0){
								kontoKli = (String) poz.get("os.nr_konta");
							}else{
								System.out.println("Nie dodano do przelewow klienta o id = "+poz.get("os.id_osoby")+". "+poz.get("os.imie")+" "+poz.get("os.nazwisko"));
								odrzucono ++;
								// x has already been moved past the merged positions, so continue
								// skips the whole group, and iloscRek is not increased.
								continue;
							}
							kontoKli = NumeryKontBankowych.clearNrb(kontoKli);
							if (kontoKli.length() >= 10){
								nrBankuKli = kontoKli.substring(2, 10);	
							}else{
								nrBankuKli = kontoKli;
							}
							try{
							if(poz.get("os.bank") != null ){
								// A missing bank code makes toString throw. The catch swallows
								// this and leaves bankKli empty, so the line is still written.
								bankKli = banki.get( poz.get("os.bank").toString() ).toString();
								// Longer bank names are cut to 34 characters.
								if(bankKli.length()> 35){bankKli = bankKli.substring(0,34);}
							}
							}catch(Exception e){
							}
							// Name is surname then first name. Either part is left out when null.
							if (poz.get("os.nazwisko") != null) daneKli = ( (String) (poz.get("os.nazwisko")) ).trim();			
							if (poz.get("os.imie") != null) daneKli += " "+( (String) (poz.get("os.imie")) ).trim();
							rachunekKli = daneKli+"???";
							if ( poz.get("os.ulica") != null && ( (String) (poz.get("os.ulica")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.ulica")) )).trim();
							}
							if ( poz.get("os.dom") != null && ( (String) (poz.get("os.dom")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.dom")) )).trim();
							}
							if ( poz.get("os.lokal") != null && ( (String) (poz.get("os.lokal")) ).trim().length() > 0 ){
								rachunekKli += " / "+(( (String) (poz.get("os.lokal")) )).trim();
							}
							rachunekKli += "???";
							if ( poz.get("os.kod_pocztowy") != null && ( (String) (poz.get("os.kod_pocztowy")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.kod_pocztowy")) )).trim();
							}
							if ( poz.get("os.miejscowosc") != null && ( (String) (poz.get("os.miejscowosc")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("os.miejscowosc")) )).trim();
							}
							rachunekKli += "???";	
							
						}else{
							//pobierz konto inne
							if ( poz.get("konto_indywidualne") != null && ((String) poz.get("konto_indywidualne")).length() > 0 ){
								kontoKli = (String) poz.get("konto_indywidualne");	
							}else if(poz.get("osobaDec.nr_konta") != null && ((String) poz.get("osobaDec.nr_konta")).length() > 0 ){
								kontoKli = (String) poz.get("osobaDec.nr_konta");	
							}else if(poz.get("os.nr_konta") != null && ((String) poz.get("os.nr_konta")).length() > 0){
								kontoKli = (String) poz.get("os.nr_konta");	
							
							}else{
								// With none of the three accounts the record is logged, counted
								// and skipped.
								System.out.println("Nie dodano do przelewow klienta o id = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+" "+poz.get("osobaDec.nazwisko"));
								odrzucono ++;
								continue;
							}
							kontoKli = NumeryKontBankowych.clearNrb(kontoKli);
							if (kontoKli.length() >= 10){
								nrBankuKli = kontoKli.substring(2, 10);	
							}else{
								nrBankuKli = kontoKli;
							}
							try{
							if(poz.get("osobaDec.bank") != null ){
								bankKli = banki.get( poz.get("osobaDec.bank").toString() ).toString();
								if(bankKli.length()> 35){bankKli = bankKli.substring(0,34);}
							}
							}catch(Exception e){
							}
							// From here on the name, bank and address come from the decision
							// person, even when the account came from konto_indywidualne or from
							// the client.
							if (poz.get("osobaDec.nazwisko") != null) daneKli = ( (String) (poz.get("osobaDec.nazwisko")) ).trim();			
							if (poz.get("osobaDec.imie") != null) daneKli += " "+( (String) (poz.get("osobaDec.imie")) ).trim();
							rachunekKli = daneKli+"???";
							if ( poz.get("osobaDec.ulica") != null && ( (String) (poz.get("osobaDec.ulica")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.ulica")) )).trim();
							}
							if ( poz.get("osobaDec.dom") != null && ( (String) (poz.get("osobaDec.dom")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.dom")) )).trim();
							}
							if ( poz.get("osobaDec.nr_lokalu") != null && ( (String) (poz.get("osobaDec.nr_lokalu")) ).trim().length() > 0 ){
								rachunekKli += " / "+(( (String) (poz.get("osobaDec.nr_lokalu")) )).trim();
							}
							rachunekKli += "???";
							if ( poz.get("osobaDec.kod_pocztowy") != null && ( (String) (poz.get("osobaDec.kod_pocztowy")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.kod_pocztowy")) )).trim();
							}
							if ( poz.get("osobaDec.miejscowosc") != null && ( (String) (poz.get("osobaDec.miejscowosc")) ).trim().length() > 0 ){
								rachunekKli += " "+(( (String) (poz.get("osobaDec.miejscowosc")) )).trim();
							}
							rachunekKli += "???";	
							
						}
				
						// The last quoted field is always written empty.
						kliencik = puste;
					
						line = znak+bankKli+znak
									+sep+znak+rachunekKli+znak
									+sep+znak+kontoKli+znak
									+sep+klucz
									+sep+ NumberUtils.getProperPolishDouble( wynik ).replace(',', '.')
									+sep+znak+bankOps+znak
									+sep+znak+domNazwaOps+znak
									+sep+znak+kontoOps+znak
									+sep+znak+tytul+znak
									+sep+znak+kodWaluty+znak
									+sep+znak+daneKli+znak
									+sep+znak+rachunekKli+znak
									+sep+znak+"N"+znak
									+sep+znak+kliencik+znak;
						
						// wstawienie wiersza do pliku
	
						bw.write( line.getBytes() );
						bw.write( ConstantStandard.KONIEC_LINII_WINDOWS.getBytes() );
							
						iloscRek++;
					}else{
							// Records whose net amount is zero or negative are only logged and
							// counted, never written.
							System.out.println("Zasilek ma niedodatnia wartosc = "+poz.get("osobaDec.id_osoby")+". "+poz.get("osobaDec.imie")+" "+poz.get("osobaDec.nazwisko"));
							// Moves to the group's last position so the rest of the rejected group
							// is not checked again.
							x = koniecGrupy;
							
							odrzucono ++;
						}
					
				
			}
		// bw is closed once, after all records have been handled. An IOException ends the export
		// early and is only printed.
		bw.close();	
		}
		catch (IOException e) { System.out.println(e.getMessage()); }
		// Only written lines are counted; the rejected ones counted in odrzucono are not part of
		// the result.
		return new Wynik().withLiczbaRekordow(iloscRek);
	}
}
