/*
 * Holds one interview record as a persistent object: scalar fields, references to related entities
 * such as Pracownik, Osoba, Rodzina and Wniosek, and Sets of child rows, nearly all reached
 * through plain getters and setters. obliczDochodNaOsobe walks wywiadyOsoby and each person's
 * income rows, optionally subtracts the wywiadyWydatki total, and divides by liczbaOsob. It
 * returns a rounded double without storing it in any field. kodInnegoWyposazenia and parametry are
 * fixed-position code strings that the ...Value methods read and write one character at a time,
 * addressed by 1-based positions passed as decimal text. getAktualizacja maps the czyAktualizacja
 * code onto the nested Aktualizacja enum, and RodzajOpisuSytuacji pairs situation-description
 * codes with their texts.
 */
package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Persistent record whose identity is idWywiadu alone; equals and hashCode use nothing else. Every
 * collection field is a raw Set, so elements are cast to their entity types where read.
 */
public class Wywiad implements Serializable{

	private String miejsceInne;
	/**
	 * Positional code string read and written through getParametryValue and setParametryValue. A
	 * null value becomes a run of 'N' characters on the first positional write.
	 */
	private String parametry;
	/**
	 * Used only by setKodInnegoWyposazeniaValue; setParametryValue reports its failures on
	 * standard output instead.
	 */
	private static final Log log = LogFactory.getLog(Wywiad.class);
	private String inne1;
	private String inne2;
	private String inne3;
	private String inne4;
	private String kodCzytelnictwa;
	private Integer czyPrzeprowadzonoWPCPR;
	private Integer czyWlasny;
	private Short czyArchiwum;
	private Integer temporary;
	private String innaPomoc;
	private BigDecimal hektary;
	private String kodTypuNajemcy;
	/**
	 * Fixed-width code of one-character positions. Each written position holds the upper-cased
	 * first character of the value given. setKodInnegoWyposazeniaValue first pads a null or short
	 * value to ten 'N' characters.
	 */
	private String kodInnegoWyposazenia;
	private String zrodloUtrzymania;
	private String glownyLokator;
	private String alimDotychczas;
	private String alimStosunek;
	private String alimUstalona;
	private String alimOsoby;
	private String alimWnioski;
	/**
	 * These stored figures are separate from obliczDochodNaOsobe, which computes from the child
	 * rows and writes none of them. A caller that wants the computed value kept must set
	 * dochodNaOsobe itself.
	 */
	private BigDecimal procentKryterium;
	private BigDecimal dochod;
	private BigDecimal dochodNaOsobe;
	private BigDecimal dochodKryterium;	
	private BigDecimal obciazenie;
		/**
		 * Returns the household's income per person after optional expense deduction. The flag
		 * counts only when it equals "1"; null or any other value leaves expenses out. Any
		 * exception in the body, such as a null income set or a null amount, makes the method
		 * return 0 rather than fail.
		 */
		public double obliczDochodNaOsobe(String odejmowacWydatki) {
			try{
			// Worked example: two people with counted rows of 1200 and 800, plus one 300 row
			// marked nieBrac 1, give wartosc 2000. Expenses of 500 with the flag "1" bring it to
			// 1500, and liczbaOsob 4 then gives 1500 / 4 = 375.0 before NumberUtils.round.
			BigDecimal wartosc = new BigDecimal("0");
			BigDecimal wartoscC = new BigDecimal("0");
			// Every person's income rows are summed into one household total before any division.
			Iterator oiter = getWywiadyOsoby().iterator();
			// The outer loop runs over people and the inner loop over each person's income rows.
			// BigDecimal addition is exact, so the order in which the sets yield elements does not
			// change the sum.
			while(oiter.hasNext())
			{
				// An element of another type throws ClassCastException, which the outer catch
				// turns into 0.
				WywiadOsoba wo = (WywiadOsoba)oiter.next();
				// If one person's income set is null, iterator() below throws and the whole result
				// is 0, even when other people have counted income.
				Set dochody = wo.getWywiadyOsobyDochody();
				Iterator diter = dochody.iterator();
				while(diter.hasNext())
				{
					WywiadOsobaDochod wod = (WywiadOsobaDochod)diter.next();
					// A row with nieBrac equal to 1 is left out of the total. A null nieBrac, or
					// any other value, is counted.
					if(wod.getNieBrac()!=null && wod.getNieBrac().intValue()==1)
						continue;
					// A null amount here throws, and the outer catch turns the whole result into
					// 0.
					wartosc = wartosc.add(wod.getKwotaDochodu());
				}
			}	
			
			
			
			// Expenses are always summed, but they are applied only under the condition below.
			BigDecimal sumaWydatkow = new BigDecimal(0);
			// Unlike wywiadyOsoby, a null expense set is replaced with an empty one. Missing
			// expenses therefore leave the income total untouched instead of zeroing the result.
			Set wydatkiSet = this.getWywiadyWydatki();
			if(wydatkiSet == null)
				wydatkiSet = new java.util.HashSet();
			Iterator itWydatki = wydatkiSet.iterator();
			while(itWydatki.hasNext()){
				BigDecimal tmpDecimal = new BigDecimal(0);
				// Each element is cast to WywiadWydatki; any other type throws and the outer catch
				// returns 0.
				WywiadWydatki wydatek = (WywiadWydatki)itWydatki.next();
				// A null expense amount throws, and the outer catch turns the result into 0.
				sumaWydatkow = sumaWydatkow.add(wydatek.getKwotaWydatku());
				if(itWydatki.hasNext()){
					
				}
			}
			
			
			Double dochood = null;
			try {
				// Only the sign of this double is used, in the test below; the BigDecimal total
				// itself stays exact until the division.
				dochood = wartosc.doubleValue();
				
				// Expenses come off only when the gross total is strictly positive. A zero or
				// negative total is never reduced further. A positive total can still drop below
				// zero, for example 200 - 300 = -100.
				if(dochood > 0 && "1".equals(odejmowacWydatki)){
					// Adding the negated sum is a subtraction: 2000 with expenses of 500 becomes
					// 1500.
					wartosc = wartosc.add(sumaWydatkow.negate());
				}
				
			} catch (Exception e) {
				// An exception here is printed to standard error, and the method carries on with
				// wartosc as it stood.
				e.printStackTrace();
			}
			
			
			// A null or non-positive liczbaOsob makes the result 0 instead of dividing by zero.
			// The number of people comes from this field, not from the size of wywiadyOsoby.
			if(getLiczbaOsob()!=null && this.getLiczbaOsob().intValue()>0)
			{
				wartoscC = new BigDecimal(NumberUtils.round(wartosc.doubleValue()));
				
				// The division is done in double before rounding, so the result carries
				// floating-point precision, not BigDecimal precision.
				wartosc = new BigDecimal(NumberUtils.round(wartosc.doubleValue() / getLiczbaOsob().intValue()));
				
			}
			else {
				// With no usable person count, the household total is discarded and not returned
				// undivided.
				wartosc = new BigDecimal("0");
				wartoscC = new BigDecimal("0");
				}
			// NumberUtils.round is applied again to the value that was already rounded.
			return NumberUtils.round(wartosc.doubleValue());
			}
			catch(Exception e)
			{
				// A 0 here cannot be told apart from a household with no counted income or no
				// people.
				return 0;
			}
		}
		/**
		 * Shallow copy. Referenced entities such as pracownik, osoba, rodzina and wywiad are
		 * shared with the source, not cloned. idWywiadu is copied too, so the copy equals the
		 * source until its id is changed.
		 */
		public Wywiad(Wywiad w) {
			// Fields outside this list keep their initial values. wniosek, ostatnioAktualizowal,
			// podmiotPrzeprowadzajacy, wywiadZastepcza, wywiad9, sciezka, sumaKontrolna,
			// miejscowosc, statusSzablonu, zdrowieUbezpieczenie, poniesioneStraty, temporary,
			// czyArchiwum, czyPrzeprowadzonoWPCPR, the outside worker's names and the
			// incomplete-interview fields stay null. No Set is copied, so wywiadyOsoby is a new
			// empty HashSet and every other collection is null. obliczDochodNaOsobe on a copy
			// therefore sums no income rows.
			this.miejsceInne = w.miejsceInne;
			this.parametry = w.parametry;
			this.inne1 = w.inne1;
			this.inne2 = w.inne2;
			this.inne3 = w.inne3;
			this.inne4 = w.inne4;
			this.kodCzytelnictwa = w.kodCzytelnictwa;
			this.innaPomoc = w.innaPomoc;
			this.hektary = w.hektary;
			this.kodTypuNajemcy = w.kodTypuNajemcy;
			this.kodInnegoWyposazenia = w.kodInnegoWyposazenia;
			this.zrodloUtrzymania = w.zrodloUtrzymania;
			this.glownyLokator = w.glownyLokator;
			this.alimDotychczas = w.alimDotychczas;
			this.alimStosunek = w.alimStosunek;
			this.alimUstalona = w.alimUstalona;
			this.alimOsoby = w.alimOsoby;
			this.alimWnioski = w.alimWnioski;
			this.dochod = w.dochod;
			this.procentKryterium = w.procentKryterium;
			this.dochodNaOsobe = w.dochodNaOsobe;
			this.dochodKryterium = w.dochodKryterium;
			this.obciazenie = w.obciazenie;
			this.idWywiadu = w.idWywiadu;
			this.numer = w.numer;
			this.rodzajOpisuSyt = w.rodzajOpisuSyt;
			this.dataWywiadu = w.dataWywiadu;
			this.data6 = w.data6;
			this.inneProblemy = w.inneProblemy;
			this.czyPomocJops = w.czyPomocJops;
			this.jopsDataZgl = w.jopsDataZgl;
			this.jopsDataPomocy = w.jopsDataPomocy;
			this.kodTytZasiedlenia = w.kodTytZasiedlenia;
			this.liczbaIzb = w.liczbaIzb;
			this.czyOddzielnaKuchnia = w.czyOddzielnaKuchnia;
			this.pietro = w.pietro;
			this.czyWinda = w.czyWinda;
			this.kodWodaZimna = w.kodWodaZimna;
			this.kodWodaCiepla = w.kodWodaCiepla;
			this.kodLazienka = w.kodLazienka;
			this.kodWc = w.kodWc;
			this.kodOgrzewanie = w.kodOgrzewanie;
			this.czyGaz = w.czyGaz;
			this.czyTelefon = w.czyTelefon;
			this.kodStanuUtrzymania = w.kodStanuUtrzymania;
			this.czyPodstawoweSprzety = w.czyPodstawoweSprzety;
			this.sprzetBrak = w.sprzetBrak;
			this.innySprzet = w.innySprzet;
			this.liczbaMiejscSpanie = w.liczbaMiejscSpanie;
			this.czyDostNiepenospr = w.czyDostNiepenospr;
			this.czySamodzielnyPokoj = w.czySamodzielnyPokoj;
			this.czySamodzielneLozko = w.czySamodzielneLozko;
			this.czySpokrewnionaRz = w.czySpokrewnionaRz;
			this.kodStopniaPokrewRz = w.kodStopniaPokrewRz;
			this.czyUbiegalaRz = w.czyUbiegalaRz;
			this.dataUbieganiaRz = w.dataUbieganiaRz;
			this.skutekUbieganiaRz = w.skutekUbieganiaRz;
			this.czyWychowujeInneRz = w.czyWychowujeInneRz;
			this.ileDzieciRz = w.ileDzieciRz;
			this.czyDzieciSpokrewnioneRz = w.czyDzieciSpokrewnioneRz;
			this.czyPogotowieRz = w.czyPogotowieRz;
			this.osobneGospodarstwo = w.osobneGospodarstwo;
			this.czyKonflikt = w.czyKonflikt;
			this.ktoKonflikt = w.ktoKonflikt;
			this.przyczynyKonflikt = w.przyczynyKonflikt;
			this.czyRozwiazywanoKonflikt = w.czyRozwiazywanoKonflikt;
			this.mozliwosciRozwiazaniaKonflikt = w.mozliwosciRozwiazaniaKonflikt;
			this.czyProblemyOpiekuncze = w.czyProblemyOpiekuncze;
			this.probyRozwiazaniaPo = w.probyRozwiazaniaPo;
			this.czyNadzorKuratora = w.czyNadzorKuratora;
			this.czyPrzemoc = w.czyPrzemoc;
			this.przeciwKomuPrzemoc = w.przeciwKomuPrzemoc;
			this.ktoSprawcaPrzemoc = w.ktoSprawcaPrzemoc;
			this.jakieDzialaniaPrzemoc = w.jakieDzialaniaPrzemoc;
			this.efektDzialanPrzemoc = w.efektDzialanPrzemoc;
			this.funkcjonowanieRodzina = w.funkcjonowanieRodzina;
			this.mozliwoscWsparcia = w.mozliwoscWsparcia;
			this.czyKontakt = w.czyKontakt;
			this.zkimKontakt = w.zkimKontakt;
			this.jakCzestoKontakt = w.jakCzestoKontakt;
			this.dlaczegoNieKontakt = w.dlaczegoNieKontakt;
			this.kodWladzyRodzMatka = w.kodWladzyRodzMatka;
			this.kodWladzyRodzOjciec = w.kodWladzyRodzOjciec;
			this.wladzRodzUwagi = w.wladzRodzUwagi;
			this.dzieckoOsiaganeWyniki = w.dzieckoOsiaganeWyniki;
			this.dzieckoTrudnosciNauka = w.dzieckoTrudnosciNauka;
			this.dzieckoTrudnosciWychowawcze = w.dzieckoTrudnosciWychowawcze;
			this.zdrowieDostepSwiadczen = w.zdrowieDostepSwiadczen;
			this.zdrowieDostepCzemunie = w.zdrowieDostepCzemunie;
			this.czyAktualizacja = w.czyAktualizacja;
			this.aktualRodzinna = w.aktualRodzinna;
			this.aktualMieszkaniowa = w.aktualMieszkaniowa;
			this.aktualZawodowa = w.aktualZawodowa;
			this.aktualZdrowotna = w.aktualZdrowotna;
			this.aktualPozostala = w.aktualPozostala;
			this.kodSkladuRodziny = w.kodSkladuRodziny;
			this.potrzeby = w.potrzeby;
			this.typZglaszajacego = w.typZglaszajacego;
			this.zglaszajacy = w.zglaszajacy;
			this.uzgodnDzialania = w.uzgodnDzialania;
			this.uzgodnFormyPomocy = w.uzgodnFormyPomocy;
			this.ocenaSytuacji = w.ocenaSytuacji;
			this.pomocPien = w.pomocPien;
			this.pomocPienZr = w.pomocPienZr;
			this.pomocNat = w.pomocNat;
			this.pomocNatZr = w.pomocNatZr;
			this.pomocUsl = w.pomocUsl;
			this.pomocUslZr = w.pomocUslZr;
			this.pomocPraca = w.pomocPraca;
			this.pomocPracaZr = w.pomocPracaZr;
			this.planPomocy = w.planPomocy;
			this.liczbaOsob = w.liczbaOsob;
			this.liczbaDzieci = w.liczbaDzieci;
			this.emerRent = w.emerRent;
			this.miejscePobytu = w.miejscePobytu;
			this.wywiadNiebieska = w.wywiadNiebieska;
			this.pracownik = w.pracownik;
			this.osoba = w.osoba;
			this.rodzina = w.rodzina;
			this.wywiad = w.wywiad;
			this.czyWlasny = w.czyWlasny;
			this.czyNiepelna = w.czyNiepelna;
			
		}
		/**
		 * Only setIdWywiadu and the copy constructor assign this field; the full-state and
		 * association constructors leave it null.
		 */
		private Integer idWywiadu;
		private String numer;
		private String rodzajOpisuSyt;
		/**
		 * Set directly as a Date or from text through setDataWywiaduStr, and printed by toString
		 * and getDataWywiaduStr.
		 */
		private Date dataWywiadu;
		private Date data6;
		private String inneProblemy;
		private Short czyPomocJops;
		private Date jopsDataZgl;
		private Date jopsDataPomocy;
		private String kodTytZasiedlenia;
		private Short liczbaIzb;
		private Short czyOddzielnaKuchnia;
		private Short pietro;
		private Short czyWinda;
		private String kodWodaZimna;
		private String kodWodaCiepla;
		private String kodLazienka;
		private String kodWc;
		private String kodOgrzewanie;
		private Short czyGaz;
		private Short czyTelefon;
		private String kodStanuUtrzymania;
		private Short czyPodstawoweSprzety;
		private String sprzetBrak;
		private String innySprzet;
		private Short liczbaMiejscSpanie;
		private Short czyDostNiepenospr;
		private Short czySamodzielnyPokoj;
		private Short czySamodzielneLozko;
		private Short czySpokrewnionaRz;
		private String kodStopniaPokrewRz;
		private Short czyUbiegalaRz;
		private Date dataUbieganiaRz;
		private String skutekUbieganiaRz;
		private Short czyWychowujeInneRz;
		private Short ileDzieciRz;
		private Short czyDzieciSpokrewnioneRz;
		private Short czyPogotowieRz;
		private String osobneGospodarstwo;
		private Short czyKonflikt;
		private String ktoKonflikt;
		private String przyczynyKonflikt;
		private Short czyRozwiazywanoKonflikt;
		private String mozliwosciRozwiazaniaKonflikt;
		private Short czyProblemyOpiekuncze;
		private String probyRozwiazaniaPo;
		private Short czyNadzorKuratora;
		private Short czyPrzemoc;
		private String przeciwKomuPrzemoc;
		private String ktoSprawcaPrzemoc;
		private String jakieDzialaniaPrzemoc;
		private String efektDzialanPrzemoc;
		private String funkcjonowanieRodzina;
		private String mozliwoscWsparcia;
		private Short czyKontakt;
		private String zkimKontakt;
		private String jakCzestoKontakt;
		private String dlaczegoNieKontakt;
		private Integer kodWladzyRodzMatka;
		private Integer kodWladzyRodzOjciec;
		private String wladzRodzUwagi;
		private String dzieckoOsiaganeWyniki;
		private String dzieckoTrudnosciNauka;
		private String dzieckoTrudnosciWychowawcze;
		private String zdrowieDostepSwiadczen;
		private String zdrowieDostepCzemunie;
		private String czyAktualizacja;
		/** Ścieżka dokumentu wywiadu (XML) w repozytorium wywiadów. */
		private String sciezka;
		/** Suma kontrolna z autoryzacji dokumentu wywiadu. */
		private String sumaKontrolna;
		private String miejscowosc;
		/** Podmiot, który przeprowadził wywiad, gdy nie zrobił tego ośrodek. */
		private PodmiotGosp podmiotPrzeprowadzajacy;
		private String imiePracownikaObcego;
		private String nazwiskoPracownikaObcego;
		private Integer statusSzablonu;
		private String zdrowieUbezpieczenie;
		private String poniesioneStraty;
		private String aktualRodzinna;
		private String aktualMieszkaniowa;
		private String aktualZawodowa;
		private String aktualZdrowotna;
		private String aktualPozostala;
		private String kodSkladuRodziny;
		private String potrzeby;
		private String typZglaszajacego;
		private String zglaszajacy;
		private String uzgodnDzialania;
		private String uzgodnFormyPomocy;
		private String ocenaSytuacji;
		private String pomocPien;
		private String pomocPienZr;
		private String pomocNat;
		private String pomocNatZr;
		private String pomocUsl;
		private String pomocUslZr;
		private String pomocPraca;
		private String pomocPracaZr;
		private String planPomocy;
		private Integer liczbaOsob;
		private Integer liczbaDzieci;
		private String emerRent;
		private String miejscePobytu;
		private WywiadNiebieska wywiadNiebieska;
		private Pracownik pracownik;
		/** Pracownik, który ostatni zapisał wywiad. */
		private Pracownik ostatnioAktualizowal;
		private Osoba osoba;
		private Rodzina rodzina;
		private Wywiad wywiad;
		private Wniosek wniosek;
		private Wywiad9 wywiad9;
		/**
		 * A typed Set, unlike the raw collections below; getWywiad9 draws its result from it.
		 */
		private Set<Wywiad9> wywiady9;
		private Set wywiadyOsobyPlacowki;
		/** People of the interview; empty, not null, on a new interview, as the interview savers add to it. */
		private Set wywiadyOsoby = new java.util.HashSet();
		private Set wywiadyInnaPomoc;
		private Set wywiadyWydatki;
		private Set wywiadyOsobaAlimenty;
		private Set wywiady;
		private Set wywiadyProblemy;
		private Set wywiadyAGD;
		private Set decyzje;
		private Set wywiadOsobyZakladKarny;
		private Set zalacznikiDoWywiadu;
		private WywiadZastepcza wywiadZastepcza;
		private String czyNiepelna;
		
		// pola dla wywiadu niekompletnego
		private String wimie;
		private String wnazwisko;
		/**
		 * Held as text, unlike dataWywiadu; no method in this class parses it.
		 */
		private String wdataUr;
		private String wnumerDokumentu;
		private String wpesel;
		private String wmiejscowosc;
		private String wkodPocztowy;
		private String wnrDomu;
		private String wnrLokalu;
		private String wtelefon;
		private String wkodObywatelstwa;
		 
		// Akcesory
		public String getWimie() {
			return wimie;
		}
		
		public void setWimie(String wimie) {
			this.wimie = wimie;
		}
		
		public String getWnazwisko() {
			return wnazwisko;
		}
		
		public void setWnazwisko(String wnazwisko) {
			this.wnazwisko = wnazwisko;
		}
		
		public String getWdataUr() {
			return wdataUr;
		}
		
		public void setWdataUr(String wdataUr) {
			this.wdataUr = wdataUr;
		}
		
		public String getWnumerDokumentu() {
			return wnumerDokumentu;
		}
		
		public void setWnumerDokumentu(String wnumerDokumentu) {
			this.wnumerDokumentu = wnumerDokumentu;
		}
		
		public String getWpesel() {
			return wpesel;
		}
		
		public void setWpesel(String wpesel) {
			this.wpesel = wpesel;
		}
		
		public String getWmiejscowosc() {
			return wmiejscowosc;
		}
		
		public void setWmiejscowosc(String wmiejscowosc) {
			this.wmiejscowosc = wmiejscowosc;
		}
		
		public String getWkodPocztowy() {
			return wkodPocztowy;
		}
		
		public void setWkodPocztowy(String wkodPocztowy) {
			this.wkodPocztowy = wkodPocztowy;
		}
		
		public String getWnrDomu() {
			return wnrDomu;
		}
		
		public void setWnrDomu(String wnrDomu) {
			this.wnrDomu = wnrDomu;
		}
		
		public String getWnrLokalu() {
			return wnrLokalu;
		}
		
		public void setWnrLokalu(String wnrLokalu) {
			this.wnrLokalu = wnrLokalu;
		}
		
		public String getWtelefon() {
			return wtelefon;
		}
		
		public void setWtelefon(String wtelefon) {
			this.wtelefon = wtelefon;
		}
		
		public String getWkodObywatelstwa() {
			return wkodObywatelstwa;
		}
		
		public void setWkodObywatelstwa(String wkodObywatelstwa) {
			this.wkodObywatelstwa = wkodObywatelstwa;
		}
		
		/**
		 * Full-state constructor. It does not set idWywiadu, so the new object has a null id and
		 * equals any other instance whose id is also null.
		 */
		public Wywiad(String numer, String rodzajOpisuSyt,
				Date dataWywiadu, String inneProblemy, Short czyPomocJops,
				Date jopsDataZgl, Date jopsDataPomocy, String kodTytZasiedlenia,
				Short liczbaIzb, Short czyOddzielnaKuchnia, Short pietro,
				Short czyWinda, String kodWodaZimna, String kodWodaCiepla,
				String kodLazienka, String kodWc, String kodOgrzewanie,
				Short czyGaz, Short czyTelefon, String kodStanuUtrzymania,
				Short czyPodstawoweSprzety, String sprzetBrak,
				String innySprzet, Short liczbaMiejscSpanie,
				Short czyDostNiepenospr, Short czySamodzielnyPokoj,
				Short czySamodzielneLozko, Short czySpokrewnionaRz,
				String kodStopniaPokrewRz, Short czyUbiegalaRz,
				Date dataUbieganiaRz, String skutekUbieganiaRz,
				Short czyWychowujeInneRz, Short ileDzieciRz,
				Short czyDzieciSpokrewnioneRz, Short czyPogotowieRz,
				String osobneGospodarstwo, Short czyKonflikt, String ktoKonflikt,
				String przyczynyKonflikt, Short czyRozwiazywanoKonflikt,
				String mozliwosciRozwiazaniaKonflikt,
				Short czyProblemyOpiekuncze, String probyRozwiazaniaPo,
				Short czyNadzorKuratora, Short czyPrzemoc,
				String przeciwKomuPrzemoc, String ktoSprawcaPrzemoc,
				String jakieDzialaniaPrzemoc, String efektDzialanPrzemoc,
				String funkcjonowanieRodzina, String mozliwoscWsparcia,
				Short czyKontakt, String zkimKontakt, String jakCzestoKontakt,
				String dlaczegoNieKontakt, Integer kodWladzyRodzMatka,
				Integer kodWladzyRodzOjciec, String wladzRodzUwagi,
				String dzieckoOsiaganeWyniki, String dzieckoTrudnosciNauka,
				String dzieckoTrudnosciWychowawcze, String zdrowieDostepSwiadczen,
				String zdrowieDostepCzemunie, String czyAktualizacja,
				String aktualRodzinna, String aktualMieszkaniowa,
				String aktualZawodowa, String aktualZdrowotna,
				String aktualPozostala, String kodSkladuRodziny,
				Integer liczbaOsob, Integer liczbaDzieci, String emerRent,
				WywiadNiebieska wywiadNiebieska, Pracownik pracownik,
				Osoba osoba, Rodzina rodzina, Wywiad wywiad, Wniosek wniosek,
				Set wywiadyOsobyPlacowki, Set wywiadyOsoby, Set wywiadyInnaPomoc,
				Set wywiadyWydatki, Set wywiadyOsobaAlimenty, Set wywiady,
				Set wywiadyProblemy, Set wywiadyAGD, Set decyzje,
				Set wywiadOsobyZakladKarny, String potrzeby,
				String typZglaszajacego, String zglaszajacy,
				String uzgodnDzialania, String uzgodnFormyPomocy,
				String ocenaSytuacji, String pomocPien, String pomocPienZr,
				String pomocNat, String pomocNatZr, String pomocUsl,
				String pomocUslZr, String pomocPraca, String pomocPracaZr,
				String planPomocy, BigDecimal dochod, BigDecimal dochodNaOsobe,
				BigDecimal dochodKryterium, BigDecimal obciazenie,
				BigDecimal procentKryterium) {
			// Besides idWywiadu, fields missing from the parameter list stay null, among them
			// parametry, kodInnegoWyposazenia, hektary, miejscePobytu, data6, the alim fields and
			// wywiady9.
			this.numer = numer;
			this.rodzajOpisuSyt = rodzajOpisuSyt;
			this.dataWywiadu = dataWywiadu;
			this.inneProblemy = inneProblemy;
			this.czyPomocJops = czyPomocJops;
			this.jopsDataZgl = jopsDataZgl;
			this.jopsDataPomocy = jopsDataPomocy;
			this.kodTytZasiedlenia = kodTytZasiedlenia;
			this.liczbaIzb = liczbaIzb;
			this.czyOddzielnaKuchnia = czyOddzielnaKuchnia;
			this.pietro = pietro;
			this.czyWinda = czyWinda;
			this.kodWodaZimna = kodWodaZimna;
			this.kodWodaCiepla = kodWodaCiepla;
			this.kodLazienka = kodLazienka;
			this.kodWc = kodWc;
			this.kodOgrzewanie = kodOgrzewanie;
			this.czyGaz = czyGaz;
			this.czyTelefon = czyTelefon;
			this.kodStanuUtrzymania = kodStanuUtrzymania;
			this.czyPodstawoweSprzety = czyPodstawoweSprzety;
			this.sprzetBrak = sprzetBrak;
			this.innySprzet = innySprzet;
			this.liczbaMiejscSpanie = liczbaMiejscSpanie;
			this.czyDostNiepenospr = czyDostNiepenospr;
			this.czySamodzielnyPokoj = czySamodzielnyPokoj;
			this.czySamodzielneLozko = czySamodzielneLozko;
			this.czySpokrewnionaRz = czySpokrewnionaRz;
			this.kodStopniaPokrewRz = kodStopniaPokrewRz;
			this.czyUbiegalaRz = czyUbiegalaRz;
			this.dataUbieganiaRz = dataUbieganiaRz;
			this.skutekUbieganiaRz = skutekUbieganiaRz;
			this.czyWychowujeInneRz = czyWychowujeInneRz;
			this.ileDzieciRz = ileDzieciRz;
			this.czyDzieciSpokrewnioneRz = czyDzieciSpokrewnioneRz;
			this.czyPogotowieRz = czyPogotowieRz;
			this.osobneGospodarstwo = osobneGospodarstwo;
			this.czyKonflikt = czyKonflikt;
			this.ktoKonflikt = ktoKonflikt;
			this.przyczynyKonflikt = przyczynyKonflikt;
			this.czyRozwiazywanoKonflikt = czyRozwiazywanoKonflikt;
			this.mozliwosciRozwiazaniaKonflikt = mozliwosciRozwiazaniaKonflikt;
			this.czyProblemyOpiekuncze = czyProblemyOpiekuncze;
			this.probyRozwiazaniaPo = probyRozwiazaniaPo;
			this.czyNadzorKuratora = czyNadzorKuratora;
			this.czyPrzemoc = czyPrzemoc;
			this.przeciwKomuPrzemoc = przeciwKomuPrzemoc;
			this.ktoSprawcaPrzemoc = ktoSprawcaPrzemoc;
			this.jakieDzialaniaPrzemoc = jakieDzialaniaPrzemoc;
			this.efektDzialanPrzemoc = efektDzialanPrzemoc;
			this.funkcjonowanieRodzina = funkcjonowanieRodzina;
			this.mozliwoscWsparcia = mozliwoscWsparcia;
			this.czyKontakt = czyKontakt;
			this.zkimKontakt = zkimKontakt;
			this.jakCzestoKontakt = jakCzestoKontakt;
			this.dlaczegoNieKontakt = dlaczegoNieKontakt;
			this.kodWladzyRodzMatka = kodWladzyRodzMatka;
			this.kodWladzyRodzOjciec = kodWladzyRodzOjciec;
			this.wladzRodzUwagi = wladzRodzUwagi;
			this.dzieckoOsiaganeWyniki = dzieckoOsiaganeWyniki;
			this.dzieckoTrudnosciNauka = dzieckoTrudnosciNauka;
			this.dzieckoTrudnosciWychowawcze = dzieckoTrudnosciWychowawcze;
			this.zdrowieDostepSwiadczen = zdrowieDostepSwiadczen;
			this.zdrowieDostepCzemunie = zdrowieDostepCzemunie;
			this.czyAktualizacja = czyAktualizacja;
			this.aktualRodzinna = aktualRodzinna;
			this.aktualMieszkaniowa = aktualMieszkaniowa;
			this.aktualZawodowa = aktualZawodowa;
			this.aktualZdrowotna = aktualZdrowotna;
			this.aktualPozostala = aktualPozostala;
			this.kodSkladuRodziny = kodSkladuRodziny;
			this.liczbaOsob = liczbaOsob;
			this.liczbaDzieci = liczbaDzieci;
			this.emerRent = emerRent;
			this.wywiadNiebieska = wywiadNiebieska;
			this.pracownik = pracownik;
			this.osoba = osoba;
			this.rodzina = rodzina;
			this.wywiad = wywiad;
			this.wniosek = wniosek;
			this.wywiadyOsobyPlacowki = wywiadyOsobyPlacowki;
			// The argument replaces the empty set from the field initializer. Passing null makes
			// obliczDochodNaOsobe fail inside its try and return 0.
			this.wywiadyOsoby = wywiadyOsoby;
			this.wywiadyInnaPomoc = wywiadyInnaPomoc;
			// A null expense set is tolerated by obliczDochodNaOsobe and counted as no expenses.
			this.wywiadyWydatki = wywiadyWydatki;
			this.wywiadyOsobaAlimenty = wywiadyOsobaAlimenty;
			this.wywiady = wywiady;
			this.wywiadyProblemy = wywiadyProblemy;
			this.wywiadyAGD = wywiadyAGD;
			this.decyzje = decyzje;
			this.wywiadOsobyZakladKarny = wywiadOsobyZakladKarny;
			this.potrzeby = potrzeby;
			this.typZglaszajacego = typZglaszajacego;
			this.zglaszajacy = zglaszajacy;
			this.uzgodnDzialania = uzgodnDzialania;
			this.uzgodnFormyPomocy = uzgodnFormyPomocy;
			this.ocenaSytuacji = ocenaSytuacji;
			this.pomocPien = pomocPien;
			this.pomocPienZr = pomocPienZr;
			this.pomocNat = pomocNat;
			this.pomocNatZr = pomocNatZr;
			this.pomocUsl = pomocUsl;
			this.pomocUslZr = pomocUslZr;
			this.pomocPraca = pomocPraca;
			this.pomocPracaZr = pomocPracaZr;
			this.planPomocy = planPomocy;
			this.dochod = dochod;
			this.dochodKryterium = dochodKryterium;
			this.dochodNaOsobe = dochodNaOsobe;
			this.obciazenie = obciazenie;
			this.procentKryterium = procentKryterium;
		}
		
		/** default constructor */
		public Wywiad() {
		}
		
		/**
		 * Constructor for the required associations only. Every other scalar field is left null.
		 */
		public Wywiad(String rodzajOpisuSyt, Date dataWywiadu,
				Pracownik pracownik, Osoba osoba, Rodzina rodzina,
				Wywiad wywiad, Wniosek wniosek,
				Set wywiadyOsobyPlacowki, Set wywiadyOsoby,
				Set wywiadyInnaPomoc, Set wywiadyWydatki,
				Set wywiadyOsobaAlimenty, Set wywiady, Set wywiadyProblemy,
				Set wywiadyAGD, Set decyzje, Set wywiadOsobyZakladKarny) {
			// Every argument is stored by reference, with no copy and no null check.
			this.rodzajOpisuSyt = rodzajOpisuSyt;
			this.dataWywiadu = dataWywiadu;
			this.pracownik = pracownik;
			this.osoba = osoba;
			this.rodzina = rodzina;
			this.wywiad = wywiad;
			this.wniosek = wniosek;
			this.wywiadyOsobyPlacowki = wywiadyOsobyPlacowki;
			// As in the full-state constructor, a null here overrides the empty default set.
			this.wywiadyOsoby = wywiadyOsoby;
			this.wywiadyInnaPomoc = wywiadyInnaPomoc;
			this.wywiadyWydatki = wywiadyWydatki;
			this.wywiadyOsobaAlimenty = wywiadyOsobaAlimenty;
			this.wywiady = wywiady;
			this.wywiadyProblemy = wywiadyProblemy;
			this.wywiadyAGD = wywiadyAGD;
			this.decyzje = decyzje;
			this.wywiadOsobyZakladKarny = wywiadOsobyZakladKarny;
		}
		
		public Integer getIdWywiadu() {
			return idWywiadu;
		}
		
		/**
		 * Apart from this setter, only the copy constructor assigns idWywiadu, taking the source's
		 * value.
		 */
		public void setIdWywiadu(Integer idWywiadu) {
			this.idWywiadu = idWywiadu;
		}
		
		public String getNumer() {
			return this.numer;
		}
		
		public void setNumer(String numer) {
			this.numer = numer;
		}
		
		public String getRodzajOpisuSyt() {
			return this.rodzajOpisuSyt;
		}
		
		public void setRodzajOpisuSyt(String rodzajOpisuSyt) {
			this.rodzajOpisuSyt = rodzajOpisuSyt;
		}
		
		public Date getDataWywiadu() {
			return this.dataWywiadu;
		}
		
		/**
		 * Stores the Date reference as given; setDataWywiaduStr is the text-based alternative with
		 * its fallback date.
		 */
		public void setDataWywiadu(Date dataWywiadu) {
			this.dataWywiadu = dataWywiadu;
		}
		
		public String getInneProblemy() {
			return this.inneProblemy;
		}
		
		public void setInneProblemy(String inneProblemy) {
			this.inneProblemy = inneProblemy;
		}
		
		public Short getCzyPomocJops() {
			return this.czyPomocJops;
		}
		
		public void setCzyPomocJops(Short czyPomocJops) {
			this.czyPomocJops = czyPomocJops;
		}
		
		public Date getJopsDataZgl() {
			return this.jopsDataZgl;
		}
		
		public void setJopsDataZgl(Date jopsDataZgl) {
			this.jopsDataZgl = jopsDataZgl;
		}
		
		public Date getJopsDataPomocy() {
			return this.jopsDataPomocy;
		}
		
		public void setJopsDataPomocy(Date jopsDataPomocy) {
			this.jopsDataPomocy = jopsDataPomocy;
		}
		
		public String getKodTytZasiedlenia() {
			return this.kodTytZasiedlenia;
		}
		
		public void setKodTytZasiedlenia(String kodTytZasiedlenia) {
			this.kodTytZasiedlenia = kodTytZasiedlenia;
		}
		
		public Short getLiczbaIzb() {
			return this.liczbaIzb;
		}
		
		public void setLiczbaIzb(Short liczbaIzb) {
			this.liczbaIzb = liczbaIzb;
		}
		
		public Short getCzyOddzielnaKuchnia() {
			return this.czyOddzielnaKuchnia;
		}
		
		public void setCzyOddzielnaKuchnia(Short czyOddzielnaKuchnia) {
			this.czyOddzielnaKuchnia = czyOddzielnaKuchnia;
		}
		
		public Short getPietro() {
			return this.pietro;
		}
		
		public void setPietro(Short pietro) {
			this.pietro = pietro;
		}
		
		public Short getCzyWinda() {
			return this.czyWinda;
		}
		
		public void setCzyWinda(Short czyWinda) {
			this.czyWinda = czyWinda;
		}
		
		public String getKodWodaZimna() {
			return this.kodWodaZimna;
		}
		
		public void setKodWodaZimna(String kodWodaZimna) {
			this.kodWodaZimna = kodWodaZimna;
		}
		
		public String getKodWodaCiepla() {
			return this.kodWodaCiepla;
		}
		
		public void setKodWodaCiepla(String kodWodaCiepla) {
			this.kodWodaCiepla = kodWodaCiepla;
		}
		
		public String getKodLazienka() {
			return this.kodLazienka;
		}
		
		public void setKodLazienka(String kodLazienka) {
			this.kodLazienka = kodLazienka;
		}
		
		public String getKodWc() {
			return this.kodWc;
		}
		
		public void setKodWc(String kodWc) {
			this.kodWc = kodWc;
		}
		
		public String getKodOgrzewanie() {
			return this.kodOgrzewanie;
		}
		
		public void setKodOgrzewanie(String kodOgrzewanie) {
			this.kodOgrzewanie = kodOgrzewanie;
		}
		
		public Short getCzyGaz() {
			return this.czyGaz;
		}
		
		public void setCzyGaz(Short czyGaz) {
			this.czyGaz = czyGaz;
		}
		
		public Short getCzyTelefon() {
			return this.czyTelefon;
		}
		
		public void setCzyTelefon(Short czyTelefon) {
			this.czyTelefon = czyTelefon;
		}
		
		public String getKodStanuUtrzymania() {
			return this.kodStanuUtrzymania;
		}
		
		public void setKodStanuUtrzymania(String kodStanuUtrzymania) {
			this.kodStanuUtrzymania = kodStanuUtrzymania;
		}
		
		public Short getCzyPodstawoweSprzety() {
			return this.czyPodstawoweSprzety;
		}
		
		public void setCzyPodstawoweSprzety(Short czyPodstawoweSprzety) {
			this.czyPodstawoweSprzety = czyPodstawoweSprzety;
		}
		
		public String getSprzetBrak() {
			return this.sprzetBrak;
		}
		
		public void setSprzetBrak(String sprzetBrak) {
			this.sprzetBrak = sprzetBrak;
		}
		
		public String getInnySprzet() {
			return this.innySprzet;
		}
		
		public void setInnySprzet(String innySprzet) {
			this.innySprzet = innySprzet;
		}
		
		public Short getLiczbaMiejscSpanie() {
			return this.liczbaMiejscSpanie;
		}
		
		public void setLiczbaMiejscSpanie(Short liczbaMiejscSpanie) {
			this.liczbaMiejscSpanie = liczbaMiejscSpanie;
		}
		
		public Short getCzyDostNiepenospr() {
			return this.czyDostNiepenospr;
		}
		
		public void setCzyDostNiepenospr(Short czyDostNiepenospr) {
			this.czyDostNiepenospr = czyDostNiepenospr;
		}
		
		public Short getCzySamodzielnyPokoj() {
			return this.czySamodzielnyPokoj;
		}
		
		public void setCzySamodzielnyPokoj(Short czySamodzielnyPokoj) {
			this.czySamodzielnyPokoj = czySamodzielnyPokoj;
		}
		
		public Short getCzySamodzielneLozko() {
			return this.czySamodzielneLozko;
		}
		
		public void setCzySamodzielneLozko(Short czySamodzielneLozko) {
			this.czySamodzielneLozko = czySamodzielneLozko;
		}
		
		public Short getCzySpokrewnionaRz() {
			return this.czySpokrewnionaRz;
		}
		
		public void setCzySpokrewnionaRz(Short czySpokrewnionaRz) {
			this.czySpokrewnionaRz = czySpokrewnionaRz;
		}
		
		public String getKodStopniaPokrewRz() {
			return this.kodStopniaPokrewRz;
		}
		
		public void setKodStopniaPokrewRz(String kodStopniaPokrewRz) {
			this.kodStopniaPokrewRz = kodStopniaPokrewRz;
		}
		
		public Short getCzyUbiegalaRz() {
			return this.czyUbiegalaRz;
		}
		
		public void setCzyUbiegalaRz(Short czyUbiegalaRz) {
			this.czyUbiegalaRz = czyUbiegalaRz;
		}
		
		public Date getDataUbieganiaRz() {
			return this.dataUbieganiaRz;
		}
		
		public void setDataUbieganiaRz(Date dataUbieganiaRz) {
			this.dataUbieganiaRz = dataUbieganiaRz;
		}
		
		public String getSkutekUbieganiaRz() {
			return this.skutekUbieganiaRz;
		}
		
		public void setSkutekUbieganiaRz(String skutekUbieganiaRz) {
			this.skutekUbieganiaRz = skutekUbieganiaRz;
		}
		
		public Short getCzyWychowujeInneRz() {
			return this.czyWychowujeInneRz;
		}
		
		public void setCzyWychowujeInneRz(Short czyWychowujeInneRz) {
			this.czyWychowujeInneRz = czyWychowujeInneRz;
		}
		
		public Short getIleDzieciRz() {
			return this.ileDzieciRz;
		}
		
		public void setIleDzieciRz(Short ileDzieciRz) {
			this.ileDzieciRz = ileDzieciRz;
		}
		
		public Short getCzyDzieciSpokrewnioneRz() {
			return this.czyDzieciSpokrewnioneRz;
		}
		
		public void setCzyDzieciSpokrewnioneRz(Short czyDzieciSpokrewnioneRz) {
			this.czyDzieciSpokrewnioneRz = czyDzieciSpokrewnioneRz;
		}
		
		public Short getCzyPogotowieRz() {
			return this.czyPogotowieRz;
		}
		
		public void setCzyPogotowieRz(Short czyPogotowieRz) {
			this.czyPogotowieRz = czyPogotowieRz;
		}
		
		public String getOsobneGospodarstwo() {
			return this.osobneGospodarstwo;
		}
		
		public void setOsobneGospodarstwo(String osobneGospodarstwo) {
			this.osobneGospodarstwo = osobneGospodarstwo;
		}
		
		public Short getCzyKonflikt() {
			return this.czyKonflikt;
		}
		
		public void setCzyKonflikt(Short czyKonflikt) {
			this.czyKonflikt = czyKonflikt;
		}
		
		public String getKtoKonflikt() {
			return this.ktoKonflikt;
		}
		
		public void setKtoKonflikt(String ktoKonflikt) {
			this.ktoKonflikt = ktoKonflikt;
		}
		
		public String getPrzyczynyKonflikt() {
			return this.przyczynyKonflikt;
		}
		
		public void setPrzyczynyKonflikt(String przyczynyKonflikt) {
			this.przyczynyKonflikt = przyczynyKonflikt;
		}
		
		public Short getCzyRozwiazywanoKonflikt() {
			return this.czyRozwiazywanoKonflikt;
		}
		
		public void setCzyRozwiazywanoKonflikt(Short czyRozwiazywanoKonflikt) {
			this.czyRozwiazywanoKonflikt = czyRozwiazywanoKonflikt;
		}
		
		public String getMozliwosciRozwiazaniaKonflikt() {
			return this.mozliwosciRozwiazaniaKonflikt;
		}
		
		public void setMozliwosciRozwiazaniaKonflikt(
				String mozliwosciRozwiazaniaKonflikt) {
			this.mozliwosciRozwiazaniaKonflikt = mozliwosciRozwiazaniaKonflikt;
		}
		
		public Short getCzyProblemyOpiekuncze() {
			return this.czyProblemyOpiekuncze;
		}
		
		public void setCzyProblemyOpiekuncze(Short czyProblemyOpiekuncze) {
			this.czyProblemyOpiekuncze = czyProblemyOpiekuncze;
		}
		
		public String getProbyRozwiazaniaPo() {
			return this.probyRozwiazaniaPo;
		}
		
		public void setProbyRozwiazaniaPo(String probyRozwiazaniaPo) {
			this.probyRozwiazaniaPo = probyRozwiazaniaPo;
		}
		
		public Short getCzyNadzorKuratora() {
			return this.czyNadzorKuratora;
		}
		
		public void setCzyNadzorKuratora(Short czyNadzorKuratora) {
			this.czyNadzorKuratora = czyNadzorKuratora;
		}
		
		public Short getCzyPrzemoc() {
			return this.czyPrzemoc;
		}
		
		public void setCzyPrzemoc(Short czyPrzemoc) {
			this.czyPrzemoc = czyPrzemoc;
		}
		
		public String getPrzeciwKomuPrzemoc() {
			return this.przeciwKomuPrzemoc;
		}
		
		public void setPrzeciwKomuPrzemoc(String przeciwKomuPrzemoc) {
			this.przeciwKomuPrzemoc = przeciwKomuPrzemoc;
		}
		
		public String getKtoSprawcaPrzemoc() {
			return this.ktoSprawcaPrzemoc;
		}
		
		public void setKtoSprawcaPrzemoc(String ktoSprawcaPrzemoc) {
			this.ktoSprawcaPrzemoc = ktoSprawcaPrzemoc;
		}
		
		public String getJakieDzialaniaPrzemoc() {
			return this.jakieDzialaniaPrzemoc;
		}
		
		public void setJakieDzialaniaPrzemoc(String jakieDzialaniaPrzemoc) {
			this.jakieDzialaniaPrzemoc = jakieDzialaniaPrzemoc;
		}
		
		public String getEfektDzialanPrzemoc() {
			return this.efektDzialanPrzemoc;
		}
		
		public void setEfektDzialanPrzemoc(String efektDzialanPrzemoc) {
			this.efektDzialanPrzemoc = efektDzialanPrzemoc;
		}
		
		public String getFunkcjonowanieRodzina() {
			return this.funkcjonowanieRodzina;
		}
		
		public void setFunkcjonowanieRodzina(String funkcjonowanieRodzina) {
			this.funkcjonowanieRodzina = funkcjonowanieRodzina;
		}
		
		public String getMozliwoscWsparcia() {
			return this.mozliwoscWsparcia;
		}
		
		public void setMozliwoscWsparcia(String mozliwoscWsparcia) {
			this.mozliwoscWsparcia = mozliwoscWsparcia;
		}
		
		public Short getCzyKontakt() {
			return this.czyKontakt;
		}
		
		public void setCzyKontakt(Short czyKontakt) {
			this.czyKontakt = czyKontakt;
		}
		
		public String getZkimKontakt() {
			return this.zkimKontakt;
		}
		
		public void setZkimKontakt(String zkimKontakt) {
			this.zkimKontakt = zkimKontakt;
		}
		
		public String getJakCzestoKontakt() {
			return this.jakCzestoKontakt;
		}
		
		public void setJakCzestoKontakt(String jakCzestoKontakt) {
			this.jakCzestoKontakt = jakCzestoKontakt;
		}
		
		public String getDlaczegoNieKontakt() {
			return this.dlaczegoNieKontakt;
		}
		
		public void setDlaczegoNieKontakt(String dlaczegoNieKontakt) {
			this.dlaczegoNieKontakt = dlaczegoNieKontakt;
		}
		
		public Integer getKodWladzyRodzMatka() {
			return this.kodWladzyRodzMatka;
		}
		
		public void setKodWladzyRodzMatka(Integer kodWladzyRodzMatka) {
			this.kodWladzyRodzMatka = kodWladzyRodzMatka;
		}
		
		public Integer getKodWladzyRodzOjciec() {
			return this.kodWladzyRodzOjciec;
		}
		
		public void setKodWladzyRodzOjciec(Integer kodWladzyRodzOjciec) {
			this.kodWladzyRodzOjciec = kodWladzyRodzOjciec;
		}
		
		public String getWladzRodzUwagi() {
			return this.wladzRodzUwagi;
		}
		
		public void setWladzRodzUwagi(String wladzRodzUwagi) {
			this.wladzRodzUwagi = wladzRodzUwagi;
		}
		
		public String getDzieckoOsiaganeWyniki() {
			return this.dzieckoOsiaganeWyniki;
		}
		
		public void setDzieckoOsiaganeWyniki(String dzieckoOsiaganeWyniki) {
			this.dzieckoOsiaganeWyniki = dzieckoOsiaganeWyniki;
		}
		
		public String getDzieckoTrudnosciNauka() {
			return this.dzieckoTrudnosciNauka;
		}
		
		public void setDzieckoTrudnosciNauka(String dzieckoTrudnosciNauka) {
			this.dzieckoTrudnosciNauka = dzieckoTrudnosciNauka;
		}
		
		public String getDzieckoTrudnosciWychowawcze() {
			return this.dzieckoTrudnosciWychowawcze;
		}
		
		public void setDzieckoTrudnosciWychowawcze(
				String dzieckoTrudnosciWychowawcze) {
			this.dzieckoTrudnosciWychowawcze = dzieckoTrudnosciWychowawcze;
		}
		
		public String getZdrowieDostepSwiadczen() {
			return this.zdrowieDostepSwiadczen;
		}
		
		public void setZdrowieDostepSwiadczen(String zdrowieDostepSwiadczen) {
			this.zdrowieDostepSwiadczen = zdrowieDostepSwiadczen;
		}
		
		public String getZdrowieDostepCzemunie() {
			return this.zdrowieDostepCzemunie;
		}
		
		public void setZdrowieDostepCzemunie(String zdrowieDostepCzemunie) {
			this.zdrowieDostepCzemunie = zdrowieDostepCzemunie;
		}
		
		public String getCzyAktualizacja() {
			return this.czyAktualizacja;
		}
		
		/**
		 * getAktualizacja matches the stored code exactly, case included. A value outside the
		 * enum's codes is kept here but maps to null there.
		 */
		public void setCzyAktualizacja(String czyAktualizacja) {
			this.czyAktualizacja = czyAktualizacja;
		}

		/** Rodzaj wywiadu wg kodu czy_aktualizacja; null dla kodu spoza Aktualizacja. */
		public Aktualizacja getAktualizacja() {
			// Constants are tried in declaration order and the first match wins. The eight codes
			// are all distinct, so the order does not change the result.
			for (Aktualizacja a : Aktualizacja.values()) {
				// The null-safe test lets DUZY_WYWIAD, whose typ is null, match a null
				// czyAktualizacja, while equals handles the rest case-sensitively. For example,
				// "A" gives MALY_WYWIAD, but "a" matches nothing.
				if (a.getTyp() == null ? czyAktualizacja == null : a.getTyp().equals(czyAktualizacja)) {
					return a;
				}
			}
			// Reached only for a non-null code that no constant carries, since a null code already
			// matched DUZY_WYWIAD.
			return null;
		}

		public String getSciezka() {
			return sciezka;
		}

		public Pracownik getOstatnioAktualizowal() {
			return ostatnioAktualizowal;
		}

		public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
			this.ostatnioAktualizowal = ostatnioAktualizowal;
		}

		public void setSciezka(String sciezka) {
			this.sciezka = sciezka;
		}

		public String getSumaKontrolna() {
			return sumaKontrolna;
		}

		public void setSumaKontrolna(String sumaKontrolna) {
			this.sumaKontrolna = sumaKontrolna;
		}

		public String getMiejscowosc() {
			return miejscowosc;
		}

		public void setMiejscowosc(String miejscowosc) {
			this.miejscowosc = miejscowosc;
		}

		public PodmiotGosp getPodmiotPrzeprowadzajacy() {
			return podmiotPrzeprowadzajacy;
		}

		public void setPodmiotPrzeprowadzajacy(PodmiotGosp podmiotPrzeprowadzajacy) {
			this.podmiotPrzeprowadzajacy = podmiotPrzeprowadzajacy;
		}

		public String getImiePracownikaObcego() {
			return imiePracownikaObcego;
		}

		public void setImiePracownikaObcego(String imiePracownikaObcego) {
			this.imiePracownikaObcego = imiePracownikaObcego;
		}

		public String getNazwiskoPracownikaObcego() {
			return nazwiskoPracownikaObcego;
		}

		public void setNazwiskoPracownikaObcego(String nazwiskoPracownikaObcego) {
			this.nazwiskoPracownikaObcego = nazwiskoPracownikaObcego;
		}

		public Integer getStatusSzablonu() {
			return statusSzablonu;
		}

		public void setStatusSzablonu(Integer statusSzablonu) {
			this.statusSzablonu = statusSzablonu;
		}

		public String getZdrowieUbezpieczenie() {
			return zdrowieUbezpieczenie;
		}

		public void setZdrowieUbezpieczenie(String zdrowieUbezpieczenie) {
			this.zdrowieUbezpieczenie = zdrowieUbezpieczenie;
		}

		public String getPoniesioneStraty() {
			return poniesioneStraty;
		}

		public void setPoniesioneStraty(String poniesioneStraty) {
			this.poniesioneStraty = poniesioneStraty;
		}
		
		public String getAktualRodzinna() {
			return this.aktualRodzinna;
		}
		
		public void setAktualRodzinna(String aktualRodzinna) {
			this.aktualRodzinna = aktualRodzinna;
		}
		
		public String getAktualMieszkaniowa() {
			return this.aktualMieszkaniowa;
		}
		
		public void setAktualMieszkaniowa(String aktualMieszkaniowa) {
			this.aktualMieszkaniowa = aktualMieszkaniowa;
		}
		
		public String getAktualZawodowa() {
			return this.aktualZawodowa;
		}
		
		public void setAktualZawodowa(String aktualZawodowa) {
			this.aktualZawodowa = aktualZawodowa;
		}
		
		public String getAktualZdrowotna() {
			return this.aktualZdrowotna;
		}
		
		public void setAktualZdrowotna(String aktualZdrowotna) {
			this.aktualZdrowotna = aktualZdrowotna;
		}
		
		public String getAktualPozostala() {
			return this.aktualPozostala;
		}
		
		public void setAktualPozostala(String aktualPozostala) {
			this.aktualPozostala = aktualPozostala;
		}
		
		public String getKodSkladuRodziny() {
			return this.kodSkladuRodziny;
		}
		
		public void setKodSkladuRodziny(String kodSkladuRodziny) {
			this.kodSkladuRodziny = kodSkladuRodziny;
		}
		
		public Integer getLiczbaOsob() {
			return this.liczbaOsob;
		}
		
		/**
		 * Nothing in this class updates this count when people are added to or removed from
		 * wywiadyOsoby.
		 */
		public void setLiczbaOsob(Integer liczbaOsob) {
			this.liczbaOsob = liczbaOsob;
		}
		
		public Integer getLiczbaDzieci() {
			return this.liczbaDzieci;
		}
		
		public void setLiczbaDzieci(Integer liczbaDzieci) {
			this.liczbaDzieci = liczbaDzieci;
		}
		
		public String getEmerRent() {
			return this.emerRent;
		}
		
		public void setEmerRent(String emerRent) {
			this.emerRent = emerRent;
		}
		
		public WywiadNiebieska getWywiadNiebieska() {
			return this.wywiadNiebieska;
		}
		
		public void setWywiadNiebieska(WywiadNiebieska wywiadNiebieska) {
			this.wywiadNiebieska = wywiadNiebieska;
		}
		
		public Pracownik getPracownik() {
			return this.pracownik;
		}
		
		public void setPracownik(Pracownik pracownik) {
			this.pracownik = pracownik;
		}
		
		public Osoba getOsoba() {
			return this.osoba;
		}
		
		public void setOsoba(Osoba osoba) {
			this.osoba = osoba;
		}
		
		public Rodzina getRodzina() {
			return this.rodzina;
		}
		
		public void setRodzina(Rodzina rodzina) {
			this.rodzina = rodzina;
		}
		
		public Wywiad getWywiad() {
			return this.wywiad;
		}
		
		public void setWywiad(Wywiad wywiad) {
			this.wywiad = wywiad;
		}
		
		public Wniosek getWniosek() {
			return this.wniosek;
		}
		
		public void setWniosek(Wniosek wniosek) {
			this.wniosek = wniosek;
		}
		
		public Set getWywiadyOsobyPlacowki() {
			return this.wywiadyOsobyPlacowki;
		}
		
		public void setWywiadyOsobyPlacowki(Set wywiadyOsobyPlacowki) {
			this.wywiadyOsobyPlacowki = wywiadyOsobyPlacowki;
		}
		
		/**
		 * Returns the field itself under a generic type, without checking its elements. Adding to
		 * the returned set changes this record's people, and an element of the wrong type fails
		 * only when it is cast, as in obliczDochodNaOsobe.
		 */
		public Set<WywiadOsoba> getWywiadyOsoby() {
			return this.wywiadyOsoby;
		}
		
		/**
		 * Accepts a raw Set. Storing null replaces the empty default, after which
		 * obliczDochodNaOsobe returns 0.
		 */
		public void setWywiadyOsoby(Set wywiadyOsoby) {
			this.wywiadyOsoby = wywiadyOsoby;
		}
		
		/**
		 * The same unchecked generic view of a raw field as getWywiadyOsoby.
		 */
		public Set<WywiadInnaPomoc> getWywiadyInnaPomoc() {
			return this.wywiadyInnaPomoc;
		}
		
		public void setWywiadyInnaPomoc(Set wywiadyInnaPomoc) {
			this.wywiadyInnaPomoc = wywiadyInnaPomoc;
		}
		
		/**
		 * obliczDochodNaOsobe reads the elements as WywiadWydatki and also accepts a null set
		 * here.
		 */
		public Set getWywiadyWydatki() {
			return this.wywiadyWydatki;
		}
		
		public void setWywiadyWydatki(Set wywiadyWydatki) {
			this.wywiadyWydatki = wywiadyWydatki;
		}
		
		public Set getWywiadyOsobaAlimenty() {
			return this.wywiadyOsobaAlimenty;
		}
		
		public void setWywiadyOsobaAlimenty(Set wywiadyOsobaAlimenty) {
			this.wywiadyOsobaAlimenty = wywiadyOsobaAlimenty;
		}
		
		public Set getWywiady() {
			return this.wywiady;
		}
		
		public void setWywiady(Set wywiady) {
			this.wywiady = wywiady;
		}
		
		public Set<WywiadProblemy> getWywiadyProblemy() {
			return this.wywiadyProblemy;
		}
		
		public void setWywiadyProblemy(Set wywiadyProblemy) {
			this.wywiadyProblemy = wywiadyProblemy;
		}
		
		public Set getWywiadyAGD() {
			return this.wywiadyAGD;
		}
		
		public void setWywiadyAGD(Set wywiadyAGD) {
			this.wywiadyAGD = wywiadyAGD;
		}
		
		public Set getDecyzje() {
			return this.decyzje;
		}
		
		public void setDecyzje(Set decyzje) {
			this.decyzje = decyzje;
		}
		
		public Set getWywiadOsobyZakladKarny() {
			return this.wywiadOsobyZakladKarny;
		}
		
		public void setWywiadOsobyZakladKarny(Set wywiadOsobyZakladKarny) {
			this.wywiadOsobyZakladKarny = wywiadOsobyZakladKarny;
		}
		
		/**
		 * Equality depends only on idWywiadu. Two distinct unsaved instances, both with a null id,
		 * compare equal, because EqualsBuilder treats two nulls as equal.
		 */
		public boolean equals(Object other) {
			// Same-reference shortcut; the id comparison below would also give true for this case.
			if ( (this == other ) ) return true;
			// instanceof rejects null and accepts subclasses, so a subclass instance with the same
			// id compares equal to a plain Wywiad.
			if ( !(other instanceof Wywiad) ) return false;
			Wywiad castOther = (Wywiad) other;
			// EqualsBuilder compares the Integer ids with equals, so two ids of equal value match
			// even as distinct Integer objects. An id of 5 never equals a null id.
			return new EqualsBuilder()
			.append(this.getIdWywiadu(), castOther.getIdWywiadu() )
			.isEquals();
		}
		
		/**
		 * The hash follows idWywiadu. An instance added to a hash-based collection before its id
		 * is assigned would sit in the wrong bucket after the id changes.
		 */
		public int hashCode() {
			// The hash depends only on the id, so every instance with a null id gets the same hash
			// value.
			return new HashCodeBuilder()
			.append(this.getIdWywiadu() )
			.toHashCode();
		}
		
		public String getOcenaSytuacji() {
			return ocenaSytuacji;
		}
		
		public void setOcenaSytuacji(String ocenaSytuacji) {
			this.ocenaSytuacji = ocenaSytuacji;
		}
		
		public String getPlanPomocy() {
			return planPomocy;
		}
		
		public void setPlanPomocy(String planPomocy) {
			this.planPomocy = planPomocy;
		}
		
		public String getPomocNat() {
			return pomocNat;
		}
		
		public void setPomocNat(String pomocNat) {
			this.pomocNat = pomocNat;
		}
		
		public String getPomocNatZr() {
			return pomocNatZr;
		}
		
		public void setPomocNatZr(String pomocNatZr) {
			this.pomocNatZr = pomocNatZr;
		}
		
		public String getPomocPien() {
			return pomocPien;
		}
		
		public void setPomocPien(String pomocPien) {
			this.pomocPien = pomocPien;
		}
		
		public String getPomocPienZr() {
			return pomocPienZr;
		}
		
		public void setPomocPienZr(String pomocPienZr) {
			this.pomocPienZr = pomocPienZr;
		}
		
		public String getPomocPraca() {
			return pomocPraca;
		}
		
		public void setPomocPraca(String pomocPraca) {
			this.pomocPraca = pomocPraca;
		}
		
		public String getPomocPracaZr() {
			return pomocPracaZr;
		}
		
		public void setPomocPracaZr(String pomocPracaZr) {
			this.pomocPracaZr = pomocPracaZr;
		}
		
		public String getPomocUsl() {
			return pomocUsl;
		}
		
		public void setPomocUsl(String pomocUsl) {
			this.pomocUsl = pomocUsl;
		}
		
		public String getPomocUslZr() {
			return pomocUslZr;
		}
		
		public void setPomocUslZr(String pomocUslZr) {
			this.pomocUslZr = pomocUslZr;
		}
		
		public String getPotrzeby() {
			return potrzeby;
		}
		
		public void setPotrzeby(String potrzeby) {
			this.potrzeby = potrzeby;
		}
		
		public String getTypZglaszajacego() {
			return typZglaszajacego;
		}
		
		public void setTypZglaszajacego(String typZglaszajacego) {
			this.typZglaszajacego = typZglaszajacego;
		}
		
		public String getUzgodnDzialania() {
			return uzgodnDzialania;
		}
		
		public void setUzgodnDzialania(String uzgodnDzialania) {
			this.uzgodnDzialania = uzgodnDzialania;
		}
		
		public String getUzgodnFormyPomocy() {
			return uzgodnFormyPomocy;
		}
		
		public void setUzgodnFormyPomocy(String uzgodnFormyPomocy) {
			this.uzgodnFormyPomocy = uzgodnFormyPomocy;
		}
		
		public String getZglaszajacy() {
			return zglaszajacy;
		}
		
		public void setZglaszajacy(String zglaszajacy) {
			this.zglaszajacy = zglaszajacy;
		}
		
		public BigDecimal getDochod() {
			return dochod;
		}
		
		public void setDochod(BigDecimal dochod) {
			this.dochod = dochod;
		}
		
		public BigDecimal getDochodKryterium() {
			return dochodKryterium;
		}
		
		public void setDochodKryterium(BigDecimal dochodKryterium) {
			this.dochodKryterium = dochodKryterium;
		}
		
		public BigDecimal getDochodNaOsobe() {
			return dochodNaOsobe;
		}
		
		public void setDochodNaOsobe(BigDecimal dochodNaOsobe) {
			this.dochodNaOsobe = dochodNaOsobe;
		}
		
		public BigDecimal getObciazenie() {
			return obciazenie;
		}
		
		public void setObciazenie(BigDecimal obciazenie) {
			this.obciazenie = obciazenie;
		}
		
		public String getAlimDotychczas() {
			return alimDotychczas;
		}
		
		public void setAlimDotychczas(String alimDotychczas) {
			this.alimDotychczas = alimDotychczas;
		}
		
		public String getAlimOsoby() {
			return alimOsoby;
		}
		
		public void setAlimOsoby(String alimOsoby) {
			this.alimOsoby = alimOsoby;
		}
		
		public String getAlimStosunek() {
			return alimStosunek;
		}
		
		public void setAlimStosunek(String alimStosunek) {
			this.alimStosunek = alimStosunek;
		}
		
		public String getAlimUstalona() {
			return alimUstalona;
		}
		
		public void setAlimUstalona(String alimUstalona) {
			this.alimUstalona = alimUstalona;
		}
		
		public String getAlimWnioski() {
			return alimWnioski;
		}
		
		public void setAlimWnioski(String alimWnioski) {
			this.alimWnioski = alimWnioski;
		}
		
		public String getGlownyLokator() {
			return glownyLokator;
		}
		
		public void setGlownyLokator(String glownyLokator) {
			this.glownyLokator = glownyLokator;
		}
		
		public String getZrodloUtrzymania() {
			return zrodloUtrzymania;
		}
		
		public void setZrodloUtrzymania(String zrodloUtrzymania) {
			this.zrodloUtrzymania = zrodloUtrzymania;
		}
		public String getKodInnegoWyposazenia() {
			return kodInnegoWyposazenia;
		}
		/**
		 * Stores the value as given, with no length check. The next setKodInnegoWyposazeniaValue
		 * call replaces it with ten 'N' characters if it is null or shorter than ten.
		 */
		public void setKodInnegoWyposazenia(String kodInnegoWyposazenia) {
			this.kodInnegoWyposazenia = kodInnegoWyposazenia;
		}
		public WywiadZastepcza getWywiadZastepcza() {
			return wywiadZastepcza;
		}
		public void setWywiadZastepcza(WywiadZastepcza wywiadZastepcza) {
			this.wywiadZastepcza = wywiadZastepcza;
		}
		public BigDecimal getHektary() {
			return hektary;
		}
		public void setHektary(BigDecimal hektary) {
			this.hektary = hektary;
		}
		public String getKodTypuNajemcy() {
			return kodTypuNajemcy;
		}
		public void setKodTypuNajemcy(String kodTypuNajemcy) {
			this.kodTypuNajemcy = kodTypuNajemcy;
		}
		public String getInnaPomoc() {
			return innaPomoc;
		}
		public void setInnaPomoc(String innaPomoc) {
			this.innaPomoc = innaPomoc;
		}
		public Date getData6() {
			return data6;
		}
		public void setData6(Date data6) {
			this.data6 = data6;
		}
		public String getKodCzytelnictwa() {
			return kodCzytelnictwa;
		}
		public void setKodCzytelnictwa(String kodCzytelnictwa) {
			this.kodCzytelnictwa = kodCzytelnictwa;
		}
		public String getInne1() {
			return inne1;
		}
		public void setInne1(String inne1) {
			this.inne1 = inne1;
		}
		public String getInne2() {
			return inne2;
		}
		public void setInne2(String inne2) {
			this.inne2 = inne2;
		}
		public String getInne3() {
			return inne3;
		}
		public void setInne3(String inne3) {
			this.inne3 = inne3;
		}
		public String getInne4() {
			return inne4;
		}
		public void setInne4(String inne4) {
			this.inne4 = inne4;
		}
		
		/**
		 * Sets one position of the fixed-width code string. ktory is a 1-based position given as
		 * decimal text. Only the first character of wartosc is stored, in upper case.
		 */
		public void setKodInnegoWyposazeniaValue(String ktory,String wartosc)
		{
			// A value of ten or more characters is kept as it is. With twelve characters,
			// positions 11 and 12 can also be written and read.
			try
			{
				// A null value, or one shorter than ten characters, is replaced by ten 'N'
				// characters before the write. Anything a shorter existing value held is lost at
				// this point.
				if(kodInnegoWyposazenia == null || kodInnegoWyposazenia.length() < 10)
				{
					// Example: starting from null, writing wartosc "tak" at ktory "3" gives "NN" +
					// "T" + "NNNNNNN", so the field becomes "NNTNNNNNNN". ktory "10" replaces the
					// last character, and the tail substring is then empty.
					kodInnegoWyposazenia = new String("NNNNNNNNNN");
				}
				
				// A non-numeric ktory, a position below 1 or past the end, or a null or empty
				// wartosc throws here. The string is then left as it was, apart from any reset
				// done above.
				kodInnegoWyposazenia= kodInnegoWyposazenia.substring(0,new Integer(ktory).intValue()-1)+wartosc.substring(0,1).toUpperCase()+kodInnegoWyposazenia.substring(new Integer(ktory).intValue(),kodInnegoWyposazenia.length());
				
			} catch (Exception e) {				
				// Failures go only to the log; the caller gets no signal that nothing was written.
				log.error("Error przy ustawianiu wartosci pola "+ktory+" "+wartosc);
			}
		}
		/**
		 * Reads one 1-based position as a one-character string. A null field, a non-numeric ktory
		 * or a position out of range all yield "".
		 */
		public String getKodInnegoWyposazeniaValue(String ktory)
		{
			try
			{
				// Example: with "NNTNNNNNNN", ktory "3" gives "T", and ktory "11" throws inside
				// charAt and yields "". The character comes back as stored, with no case change
				// and no 'N' default for a null field.
				return ""+kodInnegoWyposazenia.charAt(new Integer(ktory).intValue()-1);
			}
			catch (Exception e)
			{
				return "";
			}
		}
		public Set getZalacznikiDoWywiadu() {
			return zalacznikiDoWywiadu;
		}
		public void setZalacznikiDoWywiadu(Set zalacznikiDoWywiadu) {
			this.zalacznikiDoWywiadu = zalacznikiDoWywiadu;
		}
		public String getMiejscePobytu() {
			return miejscePobytu;
		}
		public void setMiejscePobytu(String miejscePobytu) {
			this.miejscePobytu = miejscePobytu;
		}
		/**
		 * Text that DateUtils.getData cannot parse falls back to DateUtils.getAktualnaDataDate(),
		 * so this setter never leaves dataWywiadu unchanged.
		 */
		public void setDataWywiaduStr(String dataWywiadu)
		{
			// Any exception from DateUtils.getData, of whatever type, selects the fallback below;
			// the accepted text format is defined there.
			try{
				this.dataWywiadu = DateUtils.getData(dataWywiadu);
			}catch(Exception e)
			{
				this.dataWywiadu = DateUtils.getAktualnaDataDate();
			}
		}
		/**
		 * Formats through DateUtils.getDataString. A null date gives null, not an empty string.
		 */
		public String getDataWywiaduStr()
		{	
			// Checking null first means DateUtils.getDataString never receives a null date from
			// here.
			if(dataWywiadu==null)
				return null;
			else
				return DateUtils.getDataString(dataWywiadu);
		}
		/**
		 * Derived from wywiady9, not from the wywiad9 field, which this getter ignores. It returns
		 * the first element the set's iterator yields, so with more than one element the choice
		 * depends on the Set's ordering. A null or empty set gives null.
		 */
		public Wywiad9 getWywiad9() {
			// The set is fetched through its getter up to three times. For a null set, the first
			// condition stops evaluation before size() is called.
			if(getWywiady9()!=null && getWywiady9().size()>0)
				return getWywiady9().iterator().next();
			else
				return null;
		}
		
		public Set<Wywiad9> getWywiady9() {
			return wywiady9;
		}
		
		/**
		 * Replacing the set changes what getWywiad9 returns on its next call.
		 */
		public void setWywiady9(Set<Wywiad9> wywiady9) {
			this.wywiady9 = wywiady9;
		}
		public String getParametry() {
			return parametry;
		}
		/**
		 * A value set here fixes how many positions setParametryValue and getParametryValue can
		 * reach, since neither extends the string.
		 */
		public void setParametry(String parametry) {
			this.parametry = parametry;
		}
		
		/**
		 * Same positional scheme as setKodInnegoWyposazeniaValue: ktory is 1-based decimal text,
		 * and the first character of wartosc is stored in upper case.
		 */
		public void setParametryValue(String ktory,String wartosc)
		{
			try
			{
				// Only a null value gets the default string of 'N' characters. A shorter existing
				// value is kept as it is, so positions past its end fail instead of being padded.
				if(parametry == null)
				{
					// Example: starting from null, setParametryValue("2", "x") yields 'N', then
					// 'X', then the rest of the 'N' run. The length stays that of the default.
					parametry = new String("NNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
				}
				
				// The same formula as for kodInnegoWyposazenia. With parametry "AB", ktory "2" and
				// wartosc "q" give "A" + "Q" + "" = "AQ", while ktory "3" throws on the tail
				// substring and nothing changes.
				parametry= parametry.substring(0,new Integer(ktory).intValue()-1)+wartosc.substring(0,1).toUpperCase()+parametry.substring(new Integer(ktory).intValue(),parametry.length());
				
			} catch (Exception e) {
				// Failures are printed to standard output, not to the class logger. The string is
				// left unchanged.
				System.out.println("Error przy ustawianiu wartosci pola "+ktory+" "+wartosc);
			}
		}
		/**
		 * A null parametry, a non-numeric ktory or a position out of range all give "".
		 */
		public String getParametryValue(String ktory)
		{
			try
			{
				// Reads the stored character as it is: with "AQ", ktory "2" gives "Q" and ktory
				// "3" gives "".
				return ""+parametry.charAt(new Integer(ktory).intValue()-1);
			}
			catch (Exception e)
			{
				return "";
			}
		}
		public String getCzyNiepelna() {
			return czyNiepelna;
		}
		public void setCzyNiepelna(String czyNiepelna) {
			this.czyNiepelna = czyNiepelna;
		}
		public String getMiejsceInne() {
			return miejsceInne;
		}
		public void setMiejsceInne(String miejsceInne) {
			this.miejsceInne = miejsceInne;
		}
		public Integer getTemporary() {
			return temporary;
		}
		public void setTemporary(Integer temporary) {
			this.temporary = temporary;
		}
		public Integer getCzyPrzeprowadzonoWPCPR() {
			return czyPrzeprowadzonoWPCPR;
		}
		public void setCzyPrzeprowadzonoWPCPR(Integer czyPrzeprowadzonoWPCPR) {
			this.czyPrzeprowadzonoWPCPR = czyPrzeprowadzonoWPCPR;
		}
		public Integer getCzyWlasny() {
			return czyWlasny;
		}
		public void setCzyWlasny(Integer czyWlasny) {
			this.czyWlasny = czyWlasny;
		}
		public Short getCzyArchiwum() {
			return czyArchiwum;
		}
		public void setCzyArchiwum(Short czyArchiwum) {
			this.czyArchiwum = czyArchiwum;
		}
		/**
		 * Lists only the id, the date and the number, so printing the object never touches lazily
		 * loaded associations.
		 */
		public String toString(){
			// String concatenation turns a null id, date or number into the text "null". The date
			// prints in Date.toString form, not through DateUtils.
			return "Wywiad id:"+this.idWywiadu+", data:"+this.dataWywiadu+", numer:"+this.numer;
		}
		public BigDecimal getProcentKryterium() {
			return procentKryterium;
		}
		public void setProcentKryterium(BigDecimal procentKryterium) {
			this.procentKryterium = procentKryterium;
		}

	/**
	 * Rodzaj wywiadu; typ to kod w kolumnie czy_aktualizacja, jaki zapisuje obsługa danej części
	 * formularzy (część I - brak kodu, IV - "A", II - "B", III - "C", szablon z OTM - "z").
	 * Rodzaje bez kodu w kodzie programu mają kod równy nazwie stałej.
	 */
	public enum Aktualizacja {
		/**
		 * The null typ makes this the constant getAktualizacja returns for a null czyAktualizacja.
		 */
		DUZY_WYWIAD(null),
		MALY_WYWIAD("A"),
		WYWIAD_ALIMENTACYJNY("B"),
		WYWIAD_ALIMENTACYJNY_AKTUALIZACJA("C"),
		WYWIAD9("9"),
		SZABLON_OTM("z"),
		WYWIAD_KRYZYSOWY("WYWIAD_KRYZYSOWY"),
		KWALIFIKACJA_UKR202202("KWALIFIKACJA_UKR202202");

		/**
		 * Held final and compared by getAktualizacja with equals, so codes are case-sensitive:
		 * SZABLON_OTM is "z", not "Z".
		 */
		private final String typ;

		Aktualizacja(String typ) {
			this.typ = typ;
		}

		/**
		 * Returns null for DUZY_WYWIAD, so a code comparison must handle null, as getAktualizacja
		 * does.
		 */
		public String getTyp() {
			return typ;
		}
	}

	/**
	 * Rodzaj opisu sytuacji: kody kolumny rodzaj_opisu_syt z opisami, pod jakimi idą do zbiorów
	 * centralnych i CBB.
	 */
	public enum RodzajOpisuSytuacji {
		/**
		 * Constant names carry a leading underscore because a Java identifier cannot start with a
		 * digit. name() gives "_01", while getKod() gives the two-digit text "01".
		 */
		_01("01", "wywiad \u015brodowiskowy w\u0142asny (w JOPS)"),
		_02("02", "wywiad \u015brodowiskowy obcy (spoza JOPS)"),
		_03("03", "wywiad alimentacyjny"),
		_04("04", "aktualizacja wywiadu \u015brodowiskowego"),
		_05("05", "aktualizacja wywiadu alimentacyjnego"),
		/**
		 * Descriptions spell Polish letters as Unicode escapes, which Java reads as the letters
		 * themselves, keeping the source in plain ASCII.
		 */
		_06("06", "wywiad dla rodziny zg\u0142aszaj\u0105cej gotowo\u015b\u0107 pe\u0142nienia funkcji rodziny zast\u0119pczej"),
		_07("07", "wywiad dla rodziny zast\u0119pczej ws pokrycia koszt\u00f3w utrzymania dziecka"),
		_08("08", "wywiad w sprawie oceny sytuacji dziecka umieszczonego w rodzinie zast\u0119pczej"),
		_09("09", "wywiad dla osoby ubiegaj\u0105cej si\u0119 o pomoc na usamodzielnienie"),
		_10("10", "opis sytuacji bezdomnego"),
		_11("11", "wywiad dla cudzoziemc\u00f3w"),
		_12("12", "niebieska karta"),
		_13("13", "aktualizacja cz\u0119\u015bci I wywiadu \u015brodowiskowego"),
		_14("14", "aktualizacja pozosta\u0142ych cz\u0119\u015bci wywiadu \u015brodowiskowego"),
		_15("15", "opis sytuacji rodziny dotkni\u0119tej sytuacj\u0105 kryzysow\u0105 wyst\u0119puj\u0105c\u0105 na skal\u0119 masow\u0105, a tak\u017ce kl\u0119ski \u017cywio\u0142owej b\u0105d\u017a zdarzenia losowego"),
		_99("99", "inne \u017ar\u00f3d\u0142a informacji - opis sytuacji bie\u017c\u0105cej");

		/**
		 * Wywiad holds rodzajOpisuSyt as a plain String; nothing in this class converts between
		 * that field and these constants.
		 */
		private final String kod;
		private final String opis;

		RodzajOpisuSytuacji(String kod, String opis) {
			this.kod = kod;
			this.opis = opis;
		}

		public String getKod() {
			return kod;
		}

		public String getOpis() {
			return opis;
		}
	}
}
