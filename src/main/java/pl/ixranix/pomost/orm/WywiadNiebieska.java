package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds one record of a form. Many answers are packed into fixed-width flag strings that are read
 * and written by position through the ...Value methods; the rest are plain fields.
 */
public class WywiadNiebieska implements Serializable {

	/**
	 * Used only by the flag setters, to report input that could not be written.
	 */
	private static final Log log = LogFactory.getLog(WywiadNiebieska.class);

	private Rodzina rodzina;
	private String inne1;
	private String inne2;
	private String inne3;
	private String inne4;
	/**
	 * The only Short field; every other answer in this class is stored as a String or a Date.
	 */
	private Short czyDochodzi;
	private String imieStosujacego;
	private String nazwiskoStosujacego;
	private String naduzywa;
	private String coNaduzywa;
	private String imieOfiary1;
	private String imieOfiary2;
	private String imieOfiary3;
	private String imieOfiary4;
	private String imieOfiary5;
	private String nazwiskoOfiary1;
	private String nazwiskoOfiary2;
	private String nazwiskoOfiary3;
	private String nazwiskoOfiary4;
	private String nazwiskoOfiary5;
	private String wiekOfiary1;
	private String wiekOfiary2;
	private String wiekOfiary3;
	private String wiekOfiary4;
	private String wiekOfiary5;
	private String pokrewienstwoOfiary1;
	private String pokrewienstwoOfiary2;
	private String pokrewienstwoOfiary3;
	private String pokrewienstwoOfiary4;
	private String pokrewienstwoOfiary5;
	private String formy1;
	private String formy2;
	private String jakDlugo;
	private String kiedyOstatnio;
	private String swiadkowie;
	private String swiadkowieInni;
	private String wzywanaPolicja;
	private String ileRazy;
	private String kiedyOstatnioPolicja;
	private String skutekPolicja;
	private String innySkutek;
	private String skierowanieProkuratura;
	private String skierowanieProkuraturaIle;
	private String skierowanieProkuraturaKiedy;
	private String skierowanieSad;
	private String skierowanieSadIle;
	private String skierowanieSadKiedy;
	private String korzystalaPomoc;
	private String korzystalaPomocInne;
	private String korzystalaPomocSkutek;
	private String zagrozenie;
	private String ocena;
	private String planPomocy;
	private String monitor1;
	private String monitor2;
	private String monitor3;
	private String monitor4;
	private String monitor5;
	private Date monitorD1;
	private Date monitorD2;
	private Date monitorD3;
	private Date monitorD4;
	private Date monitorD5;
	/**
	 * The identity of the record; equals and hashCode use only this value.
	 */
	private Integer idNiebieskiej;

	private String nazwaStosujacegoPrzemoc;
	private String nazwaOfiaryPrzemocy;
	private String formyPrzemocy;
	private Date odKiedy;
	private String podejmowaneKroki;
	private String inneFormyPomocy;
	private String oczekiwania;
	private String ocenaSytuacji;
	private String planDzialan;
	private String inneSrodkiOdurzajace;
	private Wywiad wywiad;
	private WywiadOsoba wywiadOsobaByIdOfiaryPrzemocy;
	private WywiadOsoba wywiadOsobaByIdStosujacegoPrzemoc;
	private String imionaRodzicow;
	private String adresZamieszkaniaOfiary;
	private String adresPobytuOfiary;
	private String zglaszajacy1;
	private String zglaszajacy2;
	private String adresZglaszajacego;
	private String kodPocztowyZglaszajacego;
	private String wojewodztwoZglaszajacego;
	private String ulicaZglaszajacego;
	private String nrDomuZglaszajacego;
	private String nrLokaluZglaszajacego;
	private String nrTelZglaszajacego;
	private String adresStosujacegoPrzemoc;
	private String kodPocztowyStosujacego;
	private String wojewodztwoStosujacego;
	private String ulicaStosujacego;
	private String nrDomuStosujacego;
	private String nrLokaluStosujacego;
	private String nrTelStosujacego;
	private String pokrewienstwoStosujacego;
	private String odJakDawnaPrzemoc;
	private String zachowanie1;
	private String zachowanie2;
	private String adresSwiadka1;
	private String adresSwiadka2;
	private String adresSwiadka3;
	private String kodPocztowySwiadka1;
	private String kodPocztowySwiadka2;
	private String kodPocztowySwiadka3;
	private String wojewodztwoSwiadka1;
	private String wojewodztwoSwiadka2;
	private String wojewodztwoSwiadka3;
	private String ulicaSwiadka1;
	private String ulicaSwiadka2;
	private String ulicaSwiadka3;
	private String nrDomuSwiadka1;
	private String nrDomuSwiadka2;
	private String nrDomuSwiadka3;
	private String nrLokaluSwiadka1;
	private String nrLokaluSwiadka2;
	private String nrLokaluSwiadka3;
	private String nrTelefonuSwiadka1;
	private String nrTelefonuSwiadka2;
	private String nrTelefonuSwiadka3;
	private String czyKarana;
	private String czyKurator;
	private String czyBron;
	private String dzialania;
	private String ktoOdwyk;
	private String ktoProgramOddzialywania;
	private String policjaDzialanie;
	private String policjaDzialanie2;
	private String srodkiPrzymusu;
	private String alkoWynikOfiara;
	private String alkoWynikStosujacy;
	private String imieZglaszajacego;
	private String imieSwiadka1;
	private String imieSwiadka2;
	private String imieSwiadka3;
	private String nazwiskoZglaszajacego;
	private String nazwiskoSwiadka1;
	private String nazwiskoSwiadka2;
	private String nazwiskoSwiadka3;
	private String czymSieZajmuje1;
	private String czymSieZajmuje2;
	private String czymSieZajmuje3;
	private String czymSieZajmuje4;
	private String stanPsychiczny;
	private String stanPsychicznyInny;
	private String porozumiewanie;
	private String porozumiewanieNiewerbalne;
	private String reakcjaNaOsobe;
	// 10 rodzajow
	private String uszkodzenia;
	// 10 rodzajow
	private String stanSkory;
	// 10 rodzajow
	private String stanWlosow;
	// 10 rodzajow
	private String inneObjawy;
	// 10 rodzajow
	private String spojnoscZeznan;
	private String leczenie;
	private String leczenieOddzial;
	private String leczenieSzpital;
	private String leczenieInne;
	// 10 rodzajow
	private String dzialaniaInterwencyjne;
	private String dzialaniaInne1;
	private String dzialaniaInne2;
	private String noweFormy1;
	private String noweFormy2;
	private String nowa;
	// wobec kogo?
	private String wobecKogo1;
	private String wobecKogo2;
	// inne
	private String przemocInna1;
	private String przemocInna2;
	private String przemocInna3;
	private String przemocInna4;
	// czy aktualizacja
	private String czyAktualizacja;

	private Date dataWywiaduNiebieska;

	// Constructors
	/** default constructor */
	public WywiadNiebieska() {
	}

	/**
	 * Sets only the listed subset of fields. Everything else, including idNiebieskiej and every
	 * flag string, stays null until it is set separately.
	 */
	public WywiadNiebieska(String nazwaStosujacegoPrzemoc,
			String nazwaOfiaryPrzemocy, String formyPrzemocy, Date odKiedy,
			String podejmowaneKroki, String inneFormyPomocy, String oczekiwania,
			String ocenaSytuacji, String planDzialan, Wywiad wywiad,
			WywiadOsoba wywiadOsobaByIdOfiaryPrzemocy,
			WywiadOsoba wywiadOsobaByIdStosujacegoPrzemoc,
			String imionaRodzicow, String adresZamieszkaniaOfiary,
			String adresPobytuOfiary, String zglaszajacy1, String zglaszajacy2,
			String adresZglaszajacego, String adresStosujacegoPrzemoc,
			String pokrewienstwoStosujacego) {
		this.nazwaStosujacegoPrzemoc = nazwaStosujacegoPrzemoc;
		this.nazwaOfiaryPrzemocy = nazwaOfiaryPrzemocy;
		this.formyPrzemocy = formyPrzemocy;
		this.odKiedy = odKiedy;
		this.podejmowaneKroki = podejmowaneKroki;
		this.inneFormyPomocy = inneFormyPomocy;
		this.oczekiwania = oczekiwania;
		this.ocenaSytuacji = ocenaSytuacji;
		this.planDzialan = planDzialan;
		this.wywiad = wywiad;
		this.wywiadOsobaByIdOfiaryPrzemocy = wywiadOsobaByIdOfiaryPrzemocy;
		this.wywiadOsobaByIdStosujacegoPrzemoc = wywiadOsobaByIdStosujacegoPrzemoc;
		this.imionaRodzicow = imionaRodzicow;
		this.adresZamieszkaniaOfiary = adresZamieszkaniaOfiary;
		this.adresPobytuOfiary = adresPobytuOfiary;
		this.zglaszajacy1 = zglaszajacy1;
		this.zglaszajacy2 = zglaszajacy2;
		this.adresZglaszajacego = adresZglaszajacego;
		this.adresStosujacegoPrzemoc = adresStosujacegoPrzemoc;
		this.pokrewienstwoStosujacego = pokrewienstwoStosujacego;
	}

	/**
	 * Assigns every field one-to-one in declaration order. With this many adjacent String
	 * parameters, swapping two arguments compiles without error, so call sites must match the
	 * order exactly.
	 */
	public WywiadNiebieska(Rodzina rodzina, String inne1, String inne2,
			String inne3, String inne4, Short czyDochodzi,
			String imieStosujacego, String nazwiskoStosujacego,
			String naduzywa, String coNaduzywa, String imieOfiary1,
			String imieOfiary2, String imieOfiary3, String imieOfiary4,
			String imieOfiary5, String nazwiskoOfiary1,
			String nazwiskoOfiary2, String nazwiskoOfiary3,
			String nazwiskoOfiary4, String nazwiskoOfiary5,
			String wiekOfiary1, String wiekOfiary2, String wiekOfiary3,
			String wiekOfiary4, String wiekOfiary5,
			String pokrewienstwoOfiary1, String pokrewienstwoOfiary2,
			String pokrewienstwoOfiary3, String pokrewienstwoOfiary4,
			String pokrewienstwoOfiary5, String formy1, String formy2,
			String jakDlugo, String kiedyOstatnio, String swiadkowie,
			String swiadkowieInni, String wzywanaPolicja, String ileRazy,
			String kiedyOstatnioPolicja, String skutekPolicja,
			String innySkutek, String skierowanieProkuratura,
			String skierowanieProkuraturaIle,
			String skierowanieProkuraturaKiedy, String skierowanieSad,
			String skierowanieSadIle, String skierowanieSadKiedy,
			String korzystalaPomoc, String korzystalaPomocInne,
			String korzystalaPomocSkutek, String zagrozenie, String ocena,
			String planPomocy, String monitor1, String monitor2,
			String monitor3, String monitor4, String monitor5, Date monitorD1,
			Date monitorD2, Date monitorD3, Date monitorD4, Date monitorD5,
			Integer idNiebieskiej, String nazwaStosujacegoPrzemoc,
			String nazwaOfiaryPrzemocy, String formyPrzemocy, Date odKiedy,
			String podejmowaneKroki, String inneFormyPomocy, String oczekiwania,
			String ocenaSytuacji, String planDzialan,
			String inneSrodkiOdurzajace, Wywiad wywiad,
			WywiadOsoba wywiadOsobaByIdOfiaryPrzemocy,
			WywiadOsoba wywiadOsobaByIdStosujacegoPrzemoc,
			String imionaRodzicow, String adresZamieszkaniaOfiary,
			String adresPobytuOfiary, String zglaszajacy1, String zglaszajacy2,
			String adresZglaszajacego, String kodPocztowyZglaszajacego,
			String wojewodztwoZglaszajacego, String ulicaZglaszajacego,
			String nrDomuZglaszajacego, String nrLokaluZglaszajacego,
			String nrTelZglaszajacego, String adresStosujacegoPrzemoc,
			String kodPocztowyStosujacego, String wojewodztwoStosujacego,
			String ulicaStosujacego, String nrDomuStosujacego,
			String nrLokaluStosujacego, String nrTelStosujacego,
			String pokrewienstwoStosujacego, String odJakDawnaPrzemoc,
			String zachowanie1, String zachowanie2, String adresSwiadka1,
			String adresSwiadka2, String adresSwiadka3,
			String kodPocztowySwiadka1, String kodPocztowySwiadka2,
			String kodPocztowySwiadka3, String wojewodztwoSwiadka1,
			String wojewodztwoSwiadka2, String wojewodztwoSwiadka3,
			String ulicaSwiadka1, String ulicaSwiadka2, String ulicaSwiadka3,
			String nrDomuSwiadka1, String nrDomuSwiadka2, String nrDomuSwiadka3,
			String nrLokaluSwiadka1, String nrLokaluSwiadka2,
			String nrLokaluSwiadka3, String nrTelefonuSwiadka1,
			String nrTelefonuSwiadka2, String nrTelefonuSwiadka3,
			String czyKarana, String czyKurator, String czyBron,
			String dzialania, String ktoOdwyk, String ktoProgramOddzialywania,
			String policjaDzialanie, String policjaDzialanie2,
			String srodkiPrzymusu, String alkoWynikOfiara,
			String alkoWynikStosujacy, String imieZglaszajacego,
			String imieSwiadka1, String imieSwiadka2, String imieSwiadka3,
			String nazwiskoZglaszajacego, String nazwiskoSwiadka1,
			String nazwiskoSwiadka2, String nazwiskoSwiadka3,
			String czymSieZajmuje1, String czymSieZajmuje2,
			String czymSieZajmuje3, String czymSieZajmuje4,
			String stanPsychiczny, String stanPsychicznyInny,
			String porozumiewanie, String porozumiewanieNiewerbalne,
			String reakcjaNaOsobe, String uszkodzenia, String stanSkory,
			String stanWlosow, String inneObjawy, String spojnoscZeznan,
			String leczenie, String leczenieOddzial, String leczenieSzpital,
			String leczenieInne, String dzialaniaInterwencyjne,
			String dzialaniaInne1, String dzialaniaInne2, String noweFormy1,
			String noweFormy2, String nowa, String wobecKogo1,
			String wobecKogo2, String przemocInna1, String przemocInna2,
			String przemocInna3, String przemocInna4, String czyAktualizacja,
			Date dataWywiaduNiebieska) {
		this.rodzina = rodzina;
		this.inne1 = inne1;
		this.inne2 = inne2;
		this.inne3 = inne3;
		this.inne4 = inne4;
		this.czyDochodzi = czyDochodzi;
		this.imieStosujacego = imieStosujacego;
		this.nazwiskoStosujacego = nazwiskoStosujacego;
		this.naduzywa = naduzywa;
		this.coNaduzywa = coNaduzywa;
		this.imieOfiary1 = imieOfiary1;
		this.imieOfiary2 = imieOfiary2;
		this.imieOfiary3 = imieOfiary3;
		this.imieOfiary4 = imieOfiary4;
		this.imieOfiary5 = imieOfiary5;
		this.nazwiskoOfiary1 = nazwiskoOfiary1;
		this.nazwiskoOfiary2 = nazwiskoOfiary2;
		this.nazwiskoOfiary3 = nazwiskoOfiary3;
		this.nazwiskoOfiary4 = nazwiskoOfiary4;
		this.nazwiskoOfiary5 = nazwiskoOfiary5;
		this.wiekOfiary1 = wiekOfiary1;
		this.wiekOfiary2 = wiekOfiary2;
		this.wiekOfiary3 = wiekOfiary3;
		this.wiekOfiary4 = wiekOfiary4;
		this.wiekOfiary5 = wiekOfiary5;
		this.pokrewienstwoOfiary1 = pokrewienstwoOfiary1;
		this.pokrewienstwoOfiary2 = pokrewienstwoOfiary2;
		this.pokrewienstwoOfiary3 = pokrewienstwoOfiary3;
		this.pokrewienstwoOfiary4 = pokrewienstwoOfiary4;
		this.pokrewienstwoOfiary5 = pokrewienstwoOfiary5;
		this.formy1 = formy1;
		this.formy2 = formy2;
		this.jakDlugo = jakDlugo;
		this.kiedyOstatnio = kiedyOstatnio;
		this.swiadkowie = swiadkowie;
		this.swiadkowieInni = swiadkowieInni;
		this.wzywanaPolicja = wzywanaPolicja;
		this.ileRazy = ileRazy;
		this.kiedyOstatnioPolicja = kiedyOstatnioPolicja;
		this.skutekPolicja = skutekPolicja;
		this.innySkutek = innySkutek;
		this.skierowanieProkuratura = skierowanieProkuratura;
		this.skierowanieProkuraturaIle = skierowanieProkuraturaIle;
		this.skierowanieProkuraturaKiedy = skierowanieProkuraturaKiedy;
		this.skierowanieSad = skierowanieSad;
		this.skierowanieSadIle = skierowanieSadIle;
		this.skierowanieSadKiedy = skierowanieSadKiedy;
		this.korzystalaPomoc = korzystalaPomoc;
		this.korzystalaPomocInne = korzystalaPomocInne;
		this.korzystalaPomocSkutek = korzystalaPomocSkutek;
		this.zagrozenie = zagrozenie;
		this.ocena = ocena;
		this.planPomocy = planPomocy;
		this.monitor1 = monitor1;
		this.monitor2 = monitor2;
		this.monitor3 = monitor3;
		this.monitor4 = monitor4;
		this.monitor5 = monitor5;
		this.monitorD1 = monitorD1;
		this.monitorD2 = monitorD2;
		this.monitorD3 = monitorD3;
		this.monitorD4 = monitorD4;
		this.monitorD5 = monitorD5;
		this.idNiebieskiej = idNiebieskiej;
		this.nazwaStosujacegoPrzemoc = nazwaStosujacegoPrzemoc;
		this.nazwaOfiaryPrzemocy = nazwaOfiaryPrzemocy;
		this.formyPrzemocy = formyPrzemocy;
		this.odKiedy = odKiedy;
		this.podejmowaneKroki = podejmowaneKroki;
		this.inneFormyPomocy = inneFormyPomocy;
		this.oczekiwania = oczekiwania;
		this.ocenaSytuacji = ocenaSytuacji;
		this.planDzialan = planDzialan;
		this.inneSrodkiOdurzajace = inneSrodkiOdurzajace;
		this.wywiad = wywiad;
		this.wywiadOsobaByIdOfiaryPrzemocy = wywiadOsobaByIdOfiaryPrzemocy;
		this.wywiadOsobaByIdStosujacegoPrzemoc = wywiadOsobaByIdStosujacegoPrzemoc;
		this.imionaRodzicow = imionaRodzicow;
		this.adresZamieszkaniaOfiary = adresZamieszkaniaOfiary;
		this.adresPobytuOfiary = adresPobytuOfiary;
		this.zglaszajacy1 = zglaszajacy1;
		this.zglaszajacy2 = zglaszajacy2;
		this.adresZglaszajacego = adresZglaszajacego;
		this.kodPocztowyZglaszajacego = kodPocztowyZglaszajacego;
		this.wojewodztwoZglaszajacego = wojewodztwoZglaszajacego;
		this.ulicaZglaszajacego = ulicaZglaszajacego;
		this.nrDomuZglaszajacego = nrDomuZglaszajacego;
		this.nrLokaluZglaszajacego = nrLokaluZglaszajacego;
		this.nrTelZglaszajacego = nrTelZglaszajacego;
		this.adresStosujacegoPrzemoc = adresStosujacegoPrzemoc;
		this.kodPocztowyStosujacego = kodPocztowyStosujacego;
		this.wojewodztwoStosujacego = wojewodztwoStosujacego;
		this.ulicaStosujacego = ulicaStosujacego;
		this.nrDomuStosujacego = nrDomuStosujacego;
		this.nrLokaluStosujacego = nrLokaluStosujacego;
		this.nrTelStosujacego = nrTelStosujacego;
		this.pokrewienstwoStosujacego = pokrewienstwoStosujacego;
		this.odJakDawnaPrzemoc = odJakDawnaPrzemoc;
		this.zachowanie1 = zachowanie1;
		this.zachowanie2 = zachowanie2;
		this.adresSwiadka1 = adresSwiadka1;
		this.adresSwiadka2 = adresSwiadka2;
		this.adresSwiadka3 = adresSwiadka3;
		this.kodPocztowySwiadka1 = kodPocztowySwiadka1;
		this.kodPocztowySwiadka2 = kodPocztowySwiadka2;
		this.kodPocztowySwiadka3 = kodPocztowySwiadka3;
		this.wojewodztwoSwiadka1 = wojewodztwoSwiadka1;
		this.wojewodztwoSwiadka2 = wojewodztwoSwiadka2;
		this.wojewodztwoSwiadka3 = wojewodztwoSwiadka3;
		this.ulicaSwiadka1 = ulicaSwiadka1;
		this.ulicaSwiadka2 = ulicaSwiadka2;
		this.ulicaSwiadka3 = ulicaSwiadka3;
		this.nrDomuSwiadka1 = nrDomuSwiadka1;
		this.nrDomuSwiadka2 = nrDomuSwiadka2;
		this.nrDomuSwiadka3 = nrDomuSwiadka3;
		this.nrLokaluSwiadka1 = nrLokaluSwiadka1;
		this.nrLokaluSwiadka2 = nrLokaluSwiadka2;
		this.nrLokaluSwiadka3 = nrLokaluSwiadka3;
		this.nrTelefonuSwiadka1 = nrTelefonuSwiadka1;
		this.nrTelefonuSwiadka2 = nrTelefonuSwiadka2;
		this.nrTelefonuSwiadka3 = nrTelefonuSwiadka3;
		this.czyKarana = czyKarana;
		this.czyKurator = czyKurator;
		this.czyBron = czyBron;
		this.dzialania = dzialania;
		this.ktoOdwyk = ktoOdwyk;
		this.ktoProgramOddzialywania = ktoProgramOddzialywania;
		this.policjaDzialanie = policjaDzialanie;
		this.policjaDzialanie2 = policjaDzialanie2;
		this.srodkiPrzymusu = srodkiPrzymusu;
		this.alkoWynikOfiara = alkoWynikOfiara;
		this.alkoWynikStosujacy = alkoWynikStosujacy;
		this.imieZglaszajacego = imieZglaszajacego;
		this.imieSwiadka1 = imieSwiadka1;
		this.imieSwiadka2 = imieSwiadka2;
		this.imieSwiadka3 = imieSwiadka3;
		this.nazwiskoZglaszajacego = nazwiskoZglaszajacego;
		this.nazwiskoSwiadka1 = nazwiskoSwiadka1;
		this.nazwiskoSwiadka2 = nazwiskoSwiadka2;
		this.nazwiskoSwiadka3 = nazwiskoSwiadka3;
		this.czymSieZajmuje1 = czymSieZajmuje1;
		this.czymSieZajmuje2 = czymSieZajmuje2;
		this.czymSieZajmuje3 = czymSieZajmuje3;
		this.czymSieZajmuje4 = czymSieZajmuje4;
		this.stanPsychiczny = stanPsychiczny;
		this.stanPsychicznyInny = stanPsychicznyInny;
		this.porozumiewanie = porozumiewanie;
		this.porozumiewanieNiewerbalne = porozumiewanieNiewerbalne;
		this.reakcjaNaOsobe = reakcjaNaOsobe;
		this.uszkodzenia = uszkodzenia;
		this.stanSkory = stanSkory;
		this.stanWlosow = stanWlosow;
		this.inneObjawy = inneObjawy;
		this.spojnoscZeznan = spojnoscZeznan;
		this.leczenie = leczenie;
		this.leczenieOddzial = leczenieOddzial;
		this.leczenieSzpital = leczenieSzpital;
		this.leczenieInne = leczenieInne;
		this.dzialaniaInterwencyjne = dzialaniaInterwencyjne;
		this.dzialaniaInne1 = dzialaniaInne1;
		this.dzialaniaInne2 = dzialaniaInne2;
		this.noweFormy1 = noweFormy1;
		this.noweFormy2 = noweFormy2;
		this.nowa = nowa;
		this.wobecKogo1 = wobecKogo1;
		this.wobecKogo2 = wobecKogo2;
		this.przemocInna1 = przemocInna1;
		this.przemocInna2 = przemocInna2;
		this.przemocInna3 = przemocInna3;
		this.przemocInna4 = przemocInna4;
		this.czyAktualizacja = czyAktualizacja;
		this.dataWywiaduNiebieska = dataWywiaduNiebieska;
	}

	/**
	 * Sets only the two WywiadOsoba references. All other fields start null.
	 */
	public WywiadNiebieska(
			WywiadOsoba wywiadOsobaByIdOfiaryPrzemocy,
			WywiadOsoba wywiadOsobaByIdStosujacegoPrzemoc) {
		this.wywiadOsobaByIdOfiaryPrzemocy = wywiadOsobaByIdOfiaryPrzemocy;
		this.wywiadOsobaByIdStosujacegoPrzemoc = wywiadOsobaByIdStosujacegoPrzemoc;
	}

	public Integer getIdNiebieskiej() {
		return this.idNiebieskiej;
	}

	public void setIdNiebieskiej(Integer idNiebieskiej) {
		this.idNiebieskiej = idNiebieskiej;
	}

	public String getNazwaStosujacegoPrzemoc() {
		return this.nazwaStosujacegoPrzemoc;
	}

	public void setNazwaStosujacegoPrzemoc(String nazwaStosujacegoPrzemoc) {
		this.nazwaStosujacegoPrzemoc = nazwaStosujacegoPrzemoc;
	}

	public String getNazwaOfiaryPrzemocy() {
		return this.nazwaOfiaryPrzemocy;
	}

	public void setNazwaOfiaryPrzemocy(String nazwaOfiaryPrzemocy) {
		this.nazwaOfiaryPrzemocy = nazwaOfiaryPrzemocy;
	}

	public String getFormyPrzemocy() {
		return this.formyPrzemocy;
	}

	public void setFormyPrzemocy(String formyPrzemocy) {
		this.formyPrzemocy = formyPrzemocy;
	}

	public Date getOdKiedy() {
		return this.odKiedy;
	}

	public void setOdKiedy(Date odKiedy) {
		this.odKiedy = odKiedy;
	}

	public String getPodejmowaneKroki() {
		return this.podejmowaneKroki;
	}

	public void setPodejmowaneKroki(String podejmowaneKroki) {
		this.podejmowaneKroki = podejmowaneKroki;
	}

	public String getInneFormyPomocy() {
		return this.inneFormyPomocy;
	}

	public void setInneFormyPomocy(String inneFormyPomocy) {
		this.inneFormyPomocy = inneFormyPomocy;
	}

	public String getOczekiwania() {
		return this.oczekiwania;
	}

	public void setOczekiwania(String oczekiwania) {
		this.oczekiwania = oczekiwania;
	}

	public String getOcenaSytuacji() {
		return this.ocenaSytuacji;
	}

	public void setOcenaSytuacji(String ocenaSytuacji) {
		this.ocenaSytuacji = ocenaSytuacji;
	}

	public String getPlanDzialan() {
		return this.planDzialan;
	}

	public void setPlanDzialan(String planDzialan) {
		this.planDzialan = planDzialan;
	}

	public Wywiad getWywiad() {
		return this.wywiad;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}

	public WywiadOsoba getWywiadOsobaByIdOfiaryPrzemocy() {
		return this.wywiadOsobaByIdOfiaryPrzemocy;
	}

	public void setWywiadOsobaByIdOfiaryPrzemocy(
			WywiadOsoba wywiadOsobaByIdOfiaryPrzemocy) {
		this.wywiadOsobaByIdOfiaryPrzemocy = wywiadOsobaByIdOfiaryPrzemocy;
	}

	public WywiadOsoba getWywiadOsobaByIdStosujacegoPrzemoc() {
		return this.wywiadOsobaByIdStosujacegoPrzemoc;
	}

	public void setWywiadOsobaByIdStosujacegoPrzemoc(
			WywiadOsoba wywiadOsobaByIdStosujacegoPrzemoc) {
		this.wywiadOsobaByIdStosujacegoPrzemoc = wywiadOsobaByIdStosujacegoPrzemoc;
	}

	/**
	 * Only idNiebieskiej is printed, so none of the form's other fields appear in the output.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idNiebieskiej",
				getIdNiebieskiej()).toString();
	}

	/**
	 * Identity rests on idNiebieskiej alone; none of the other fields take part. Two instances
	 * whose id is still null compare equal to each other.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof WywiadNiebieska))
			return false;
		WywiadNiebieska castOther = (WywiadNiebieska) other;
		return new EqualsBuilder().append(this.getIdNiebieskiej(),
				castOther.getIdNiebieskiej()).isEquals();
	}

	/**
	 * The hash is built only from idNiebieskiej, consistent with equals. Setting the id changes
	 * the hash, so an instance already held in a hash-based collection will no longer be found
	 * under its new hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNiebieskiej()).toHashCode();
	}

	public String getCoNaduzywa() {
		return coNaduzywa;
	}

	public void setCoNaduzywa(String coNaduzywa) {
		this.coNaduzywa = coNaduzywa;
	}

	public Short getCzyDochodzi() {
		return czyDochodzi;
	}

	public void setCzyDochodzi(Short czyDochodzi) {
		this.czyDochodzi = czyDochodzi;
	}

	public String getIleRazy() {
		return ileRazy;
	}

	public void setIleRazy(String ileRazy) {
		this.ileRazy = ileRazy;
	}

	public String getImieOfiary1() {
		return imieOfiary1;
	}

	public void setImieOfiary1(String imieOfiary1) {
		this.imieOfiary1 = imieOfiary1;
	}

	public String getImieOfiary2() {
		return imieOfiary2;
	}

	public void setImieOfiary2(String imieOfiary2) {
		this.imieOfiary2 = imieOfiary2;
	}

	public String getImieOfiary3() {
		return imieOfiary3;
	}

	public void setImieOfiary3(String imieOfiary3) {
		this.imieOfiary3 = imieOfiary3;
	}

	public String getImieOfiary4() {
		return imieOfiary4;
	}

	public void setImieOfiary4(String imieOfiary4) {
		this.imieOfiary4 = imieOfiary4;
	}

	public String getImieOfiary5() {
		return imieOfiary5;
	}

	public void setImieOfiary5(String imieOfiary5) {
		this.imieOfiary5 = imieOfiary5;
	}

	public String getImieStosujacego() {
		return imieStosujacego;
	}

	public void setImieStosujacego(String imieStosujacego) {
		this.imieStosujacego = imieStosujacego;
	}

	public String getInnySkutek() {
		return innySkutek;
	}

	public void setInnySkutek(String innySkutek) {
		this.innySkutek = innySkutek;
	}

	public String getJakDlugo() {
		return jakDlugo;
	}

	public void setJakDlugo(String jakDlugo) {
		this.jakDlugo = jakDlugo;
	}

	public String getKiedyOstatnio() {
		return kiedyOstatnio;
	}

	public void setKiedyOstatnio(String kiedyOstatnio) {
		this.kiedyOstatnio = kiedyOstatnio;
	}

	public String getKiedyOstatnioPolicja() {
		return kiedyOstatnioPolicja;
	}

	public void setKiedyOstatnioPolicja(String kiedyOstatnioPolicja) {
		this.kiedyOstatnioPolicja = kiedyOstatnioPolicja;
	}

	public String getKorzystalaPomoc() {
		return korzystalaPomoc;
	}

	public void setKorzystalaPomoc(String korzystalaPomoc) {
		this.korzystalaPomoc = korzystalaPomoc;
	}

	public String getKorzystalaPomocInne() {
		return korzystalaPomocInne;
	}

	public void setKorzystalaPomocInne(String korzystalaPomocInne) {
		this.korzystalaPomocInne = korzystalaPomocInne;
	}

	public String getKorzystalaPomocSkutek() {
		return korzystalaPomocSkutek;
	}

	public void setKorzystalaPomocSkutek(String korzystalaPomocSkutek) {
		this.korzystalaPomocSkutek = korzystalaPomocSkutek;
	}

	public String getMonitor1() {
		return monitor1;
	}

	public void setMonitor1(String monitor1) {
		this.monitor1 = monitor1;
	}

	public String getMonitor2() {
		return monitor2;
	}

	public void setMonitor2(String monitor2) {
		this.monitor2 = monitor2;
	}

	public String getMonitor3() {
		return monitor3;
	}

	public void setMonitor3(String monitor3) {
		this.monitor3 = monitor3;
	}

	public String getMonitor4() {
		return monitor4;
	}

	public void setMonitor4(String monitor4) {
		this.monitor4 = monitor4;
	}

	public String getMonitor5() {
		return monitor5;
	}

	public void setMonitor5(String monitor5) {
		this.monitor5 = monitor5;
	}

	public Date getMonitorD1() {
		return monitorD1;
	}

	public void setMonitorD1(Date monitorD1) {
		this.monitorD1 = monitorD1;
	}

	public Date getMonitorD2() {
		return monitorD2;
	}

	public void setMonitorD2(Date monitorD2) {
		this.monitorD2 = monitorD2;
	}

	public Date getMonitorD3() {
		return monitorD3;
	}

	public void setMonitorD3(Date monitorD3) {
		this.monitorD3 = monitorD3;
	}

	public Date getMonitorD4() {
		return monitorD4;
	}

	public void setMonitorD4(Date monitorD4) {
		this.monitorD4 = monitorD4;
	}

	public Date getMonitorD5() {
		return monitorD5;
	}

	public void setMonitorD5(Date monitorD5) {
		this.monitorD5 = monitorD5;
	}

	public String getNaduzywa() {
		return naduzywa;
	}

	public void setNaduzywa(String naduzywa) {
		this.naduzywa = naduzywa;
	}

	public String getNazwiskoOfiary1() {
		return nazwiskoOfiary1;
	}

	public void setNazwiskoOfiary1(String nazwiskoOfiary1) {
		this.nazwiskoOfiary1 = nazwiskoOfiary1;
	}

	public String getNazwiskoOfiary2() {
		return nazwiskoOfiary2;
	}

	public void setNazwiskoOfiary2(String nazwiskoOfiary2) {
		this.nazwiskoOfiary2 = nazwiskoOfiary2;
	}

	public String getNazwiskoOfiary3() {
		return nazwiskoOfiary3;
	}

	public void setNazwiskoOfiary3(String nazwiskoOfiary3) {
		this.nazwiskoOfiary3 = nazwiskoOfiary3;
	}

	public String getNazwiskoOfiary4() {
		return nazwiskoOfiary4;
	}

	public void setNazwiskoOfiary4(String nazwiskoOfiary4) {
		this.nazwiskoOfiary4 = nazwiskoOfiary4;
	}

	public String getNazwiskoOfiary5() {
		return nazwiskoOfiary5;
	}

	public void setNazwiskoOfiary5(String nazwiskoOfiary5) {
		this.nazwiskoOfiary5 = nazwiskoOfiary5;
	}

	public String getNazwiskoStosujacego() {
		return nazwiskoStosujacego;
	}

	public void setNazwiskoStosujacego(String nazwiskoStosujacego) {
		this.nazwiskoStosujacego = nazwiskoStosujacego;
	}

	public String getOcena() {
		return ocena;
	}

	public void setOcena(String ocena) {
		this.ocena = ocena;
	}

	public String getPlanPomocy() {
		return planPomocy;
	}

	public void setPlanPomocy(String planPomocy) {
		this.planPomocy = planPomocy;
	}

	public String getPokrewienstwoOfiary1() {
		return pokrewienstwoOfiary1;
	}

	public void setPokrewienstwoOfiary1(String pokrewienstwoOfiary1) {
		this.pokrewienstwoOfiary1 = pokrewienstwoOfiary1;
	}

	public String getPokrewienstwoOfiary2() {
		return pokrewienstwoOfiary2;
	}

	public void setPokrewienstwoOfiary2(String pokrewienstwoOfiary2) {
		this.pokrewienstwoOfiary2 = pokrewienstwoOfiary2;
	}

	public String getPokrewienstwoOfiary3() {
		return pokrewienstwoOfiary3;
	}

	public void setPokrewienstwoOfiary3(String pokrewienstwoOfiary3) {
		this.pokrewienstwoOfiary3 = pokrewienstwoOfiary3;
	}

	public String getPokrewienstwoOfiary4() {
		return pokrewienstwoOfiary4;
	}

	public void setPokrewienstwoOfiary4(String pokrewienstwoOfiary4) {
		this.pokrewienstwoOfiary4 = pokrewienstwoOfiary4;
	}

	public String getPokrewienstwoOfiary5() {
		return pokrewienstwoOfiary5;
	}

	public void setPokrewienstwoOfiary5(String pokrewienstwoOfiary5) {
		this.pokrewienstwoOfiary5 = pokrewienstwoOfiary5;
	}

	public String getSkierowanieProkuratura() {
		return skierowanieProkuratura;
	}

	public void setSkierowanieProkuratura(String skierowanieProkuratura) {
		this.skierowanieProkuratura = skierowanieProkuratura;
	}

	public String getSkierowanieProkuraturaIle() {
		return skierowanieProkuraturaIle;
	}

	public void setSkierowanieProkuraturaIle(String skierowanieProkuraturaIle) {
		this.skierowanieProkuraturaIle = skierowanieProkuraturaIle;
	}

	public String getSkierowanieProkuraturaKiedy() {
		return skierowanieProkuraturaKiedy;
	}

	public void setSkierowanieProkuraturaKiedy(
			String skierowanieProkuraturaKiedy) {
		this.skierowanieProkuraturaKiedy = skierowanieProkuraturaKiedy;
	}

	public String getSkierowanieSad() {
		return skierowanieSad;
	}

	public void setSkierowanieSad(String skierowanieSad) {
		this.skierowanieSad = skierowanieSad;
	}

	public String getSkierowanieSadIle() {
		return skierowanieSadIle;
	}

	public void setSkierowanieSadIle(String skierowanieSadIle) {
		this.skierowanieSadIle = skierowanieSadIle;
	}

	public String getSkierowanieSadKiedy() {
		return skierowanieSadKiedy;
	}

	public void setSkierowanieSadKiedy(String skierowanieSadKiedy) {
		this.skierowanieSadKiedy = skierowanieSadKiedy;
	}

	public String getSkutekPolicja() {
		return skutekPolicja;
	}

	public void setSkutekPolicja(String skutekPolicja) {
		this.skutekPolicja = skutekPolicja;
	}

	public String getSwiadkowie() {
		return swiadkowie;
	}

	public void setSwiadkowie(String swiadkowie) {
		this.swiadkowie = swiadkowie;
	}

	public String getSwiadkowieInni() {
		return swiadkowieInni;
	}

	public void setSwiadkowieInni(String swiadkowieInni) {
		this.swiadkowieInni = swiadkowieInni;
	}

	public String getWiekOfiary1() {
		return wiekOfiary1;
	}

	public void setWiekOfiary1(String wiekOfiary1) {
		this.wiekOfiary1 = wiekOfiary1;
	}

	public String getWiekOfiary2() {
		return wiekOfiary2;
	}

	public void setWiekOfiary2(String wiekOfiary2) {
		this.wiekOfiary2 = wiekOfiary2;
	}

	public String getWiekOfiary3() {
		return wiekOfiary3;
	}

	public void setWiekOfiary3(String wiekOfiary3) {
		this.wiekOfiary3 = wiekOfiary3;
	}

	public String getWiekOfiary4() {
		return wiekOfiary4;
	}

	public void setWiekOfiary4(String wiekOfiary4) {
		this.wiekOfiary4 = wiekOfiary4;
	}

	public String getWiekOfiary5() {
		return wiekOfiary5;
	}

	public void setWiekOfiary5(String wiekOfiary5) {
		this.wiekOfiary5 = wiekOfiary5;
	}

	public String getWzywanaPolicja() {
		return wzywanaPolicja;
	}

	public void setWzywanaPolicja(String wzywanaPolicja) {
		this.wzywanaPolicja = wzywanaPolicja;
	}

	public String getZagrozenie() {
		return zagrozenie;
	}

	public void setZagrozenie(String zagrozenie) {
		this.zagrozenie = zagrozenie;
	}

	public String getFormy1() {
		return formy1;
	}

	/**
	 * Replaces the whole flag string. A value shorter than 15 characters narrows the positions
	 * that setFormy1Value can write.
	 */
	public void setFormy1(String formy) {
		this.formy1 = formy;
	}

	public String getFormy2() {
		return formy2;
	}

	/**
	 * Replaces the whole flag string. A value shorter than 15 characters narrows the positions
	 * that setFormy2Value can write.
	 */
	public void setFormy2(String formy) {
		this.formy2 = formy;
	}

	/**
	 * Stores a two-character code in slot ktory of wobecKogo1, so slot n covers characters 2(n-1)
	 * and 2(n-1)+1. For example, ktory "3" replaces characters 4 and 5. The 60-character default
	 * gives 30 slots, and ktory must lie from 1 to 30 for that default.
	 */
	public void setWobecKogo1Value(String ktory, String wartosc) {
		try {
			// A null field is first filled with the all-'N' default. That assignment happens
			// before the splice, so a call that then fails still leaves the default in place
			// rather than null.
			if (this.wobecKogo1 == null)
				this.wobecKogo1 = new String(
						"NNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
			// Only the first two characters of wartosc are kept, upper-cased. A wartosc shorter
			// than two characters, a null wartosc, or a non-numeric ktory throws here and leaves
			// the field as it was.
			this.wobecKogo1 = this.wobecKogo1.substring(0, 2 * (new Integer(
					ktory).intValue() - 1))
					+ wartosc.substring(0, 2).toUpperCase()
					+ this.wobecKogo1.substring(
							2 * (new Integer(ktory).intValue()),
							this.wobecKogo1.length());

		} catch (Exception e) {
			// Every failure is only logged, without the exception itself, and never reaches the
			// caller. Callers cannot tell whether the slot was written.
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * Same two-character slot layout as setWobecKogo1Value, but applied to wobecKogo2: 60
	 * characters, slots 1 to 30, and slot n starting at character 2(n-1).
	 */
	public void setWobecKogo2Value(String ktory, String wartosc) {
		try {
			if (this.wobecKogo2 == null)
				this.wobecKogo2 = new String(
						"NNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
			// Slot ktory is spliced in place, so the string length stays 60 as long as the field
			// already held the default length. A longer or shorter string set through
			// setWobecKogo2 changes how many slots exist.
			this.wobecKogo2 = this.wobecKogo2.substring(0, 2 * (new Integer(
					ktory).intValue() - 1))
					+ wartosc.substring(0, 2).toUpperCase()
					+ this.wobecKogo2.substring(
							2 * (new Integer(ktory).intValue()),
							this.wobecKogo2.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * The flag strings in this class all work the same way. Each character is one answer,
	 * addressed by the one-based position ktory, and the first character of wartosc is written
	 * there upper-cased. naduzywa has 3 positions.
	 */
	public void setNaduzywaValue(String ktory, String wartosc) {
		try {
			// A never-set field starts as three 'N' characters. Any position not written yet
			// therefore reads back as 'N' after the first write.
			if (this.naduzywa == null)
				this.naduzywa = new String("NNN");
			// The prefix has ktory-1 characters and the suffix starts at index ktory, so exactly
			// one character is replaced. For example, ktory "2" on "NNN" with wartosc "t" gives
			// "NTN". A ktory of 0 or above the length throws, and so does an empty wartosc; both
			// end in the catch block with the field unchanged.
			this.naduzywa = this.naduzywa.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.naduzywa.substring(new Integer(ktory).intValue(),
							this.naduzywa.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * Flag string with 10 one-character positions. The null-default and one-based addressing are
	 * the same as in setNaduzywaValue.
	 */
	public void setDzialaniaInterwencyjneValue(String ktory, String wartosc) {
		try {
			if (this.dzialaniaInterwencyjne == null)
				this.dzialaniaInterwencyjne = new String("NNNNNNNNNN");
			// ktory must be 1 to 10 for the default. Position 10 works because substring(10, 10)
			// is empty; 11 throws.
			this.dzialaniaInterwencyjne = this.dzialaniaInterwencyjne
					.substring(0, new Integer(ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.dzialaniaInterwencyjne.substring(new Integer(ktory)
							.intValue(), this.dzialaniaInterwencyjne.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * leczenie is a 10-position flag string. Valid ktory for the default length is 1 to 10.
	 */
	public void setLeczenieValue(String ktory, String wartosc) {
		try {
			if (this.leczenie == null)
				this.leczenie = new String("NNNNNNNNNN");
			this.leczenie = this.leczenie.substring(0, new Integer(ktory)
					.intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.leczenie.substring(new Integer(ktory).intValue(),
							this.leczenie.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * spojnoscZeznan is a 10-position flag string, matching the "10 rodzajow" note on the field.
	 */
	public void setSpojnoscZeznanValue(String ktory, String wartosc) {
		try {
			if (this.spojnoscZeznan == null)
				this.spojnoscZeznan = new String("NNNNNNNNNN");
			this.spojnoscZeznan = this.spojnoscZeznan.substring(0, new Integer(
					ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.spojnoscZeznan.substring(new Integer(ktory)
							.intValue(), this.spojnoscZeznan.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * inneObjawy is a 10-position flag string. Writing one position leaves the other nine as they
	 * were.
	 */
	public void setInneObjawyValue(String ktory, String wartosc) {
		try {
			if (this.inneObjawy == null)
				this.inneObjawy = new String("NNNNNNNNNN");
			this.inneObjawy = this.inneObjawy.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.inneObjawy.substring(new Integer(ktory).intValue(),
							this.inneObjawy.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * stanSkory is a 10-position flag string with the same splice rules as the other ten-slot
	 * setters.
	 */
	public void setStanSkoryValue(String ktory, String wartosc) {
		try {
			if (this.stanSkory == null)
				this.stanSkory = new String("NNNNNNNNNN");
			this.stanSkory = this.stanSkory.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.stanSkory.substring(new Integer(ktory).intValue(),
							this.stanSkory.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * stanWlosow is a 10-position flag string. An out-of-range ktory is logged and ignored.
	 */
	public void setStanWlosowValue(String ktory, String wartosc) {
		try {
			if (this.stanWlosow == null)
				this.stanWlosow = new String("NNNNNNNNNN");
			this.stanWlosow = this.stanWlosow.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.stanWlosow.substring(new Integer(ktory).intValue(),
							this.stanWlosow.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * stanPsychiczny is a 10-position flag string. stanPsychicznyInny is a separate free-text
	 * field and is not touched here.
	 */
	public void setStanPsychicznyValue(String ktory, String wartosc) {
		try {
			if (this.stanPsychiczny == null)
				this.stanPsychiczny = new String("NNNNNNNNNN");
			this.stanPsychiczny = this.stanPsychiczny.substring(0, new Integer(
					ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.stanPsychiczny.substring(new Integer(ktory)
							.intValue(), this.stanPsychiczny.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * uszkodzenia is a 10-position flag string, matching the "10 rodzajow" note on the field.
	 */
	public void setUszkodzeniaValue(String ktory, String wartosc) {
		try {
			if (this.uszkodzenia == null)
				this.uszkodzenia = new String("NNNNNNNNNN");
			this.uszkodzenia = this.uszkodzenia.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.uszkodzenia.substring(new Integer(ktory).intValue(),
							this.uszkodzenia.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * policjaDzialanie is a 10-position flag string. It is independent of policjaDzialanie2.
	 */
	public void setPolicjaDzialanieValue(String ktory, String wartosc) {
		try {
			if (this.policjaDzialanie == null)
				this.policjaDzialanie = new String("NNNNNNNNNN");
			this.policjaDzialanie = this.policjaDzialanie.substring(0,
					new Integer(ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.policjaDzialanie.substring(new Integer(ktory)
							.intValue(), this.policjaDzialanie.length());

		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * policjaDzialanie2 is its own 10-position flag string, addressed and defaulted like
	 * policjaDzialanie.
	 */
	public void setPolicjaDzialanie2Value(String ktory, String wartosc) {
		try {
			if (this.policjaDzialanie2 == null)
				this.policjaDzialanie2 = new String("NNNNNNNNNN");
			this.policjaDzialanie2 = this.policjaDzialanie2.substring(0,
					new Integer(ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.policjaDzialanie2.substring(new Integer(ktory)
							.intValue(), this.policjaDzialanie2.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * dzialania has a 20-character default, so ktory may range from 1 to 20 here, twice the
	 * ten-slot fields.
	 */
	public void setDzialaniaValue(String ktory, String wartosc) {
		try {
			if (this.dzialania == null)
				this.dzialania = new String("NNNNNNNNNNNNNNNNNNNN");
			this.dzialania = this.dzialania.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.dzialania.substring(new Integer(ktory).intValue(),
							this.dzialania.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * porozumiewanie is a 10-position flag string. porozumiewanieNiewerbalne is plain text and is
	 * not handled by this method.
	 */
	public void setPorozumiewanieValue(String ktory, String wartosc) {
		try {
			if (this.porozumiewanie == null)
				this.porozumiewanie = new String("NNNNNNNNNN");
			this.porozumiewanie = this.porozumiewanie.substring(0, new Integer(
					ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.porozumiewanie.substring(new Integer(ktory)
							.intValue(), this.porozumiewanie.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * formy1 has a 15-character default, giving positions 1 to 15.
	 */
	public void setFormy1Value(String ktory, String wartosc) {
		try {
			if (this.formy1 == null)
				this.formy1 = new String("NNNNNNNNNNNNNNN");
			this.formy1 = this.formy1.substring(0, new Integer(ktory).intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.formy1.substring(new Integer(ktory).intValue(),
							this.formy1.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * formy2 has a 15-character default, giving positions 1 to 15, and is kept apart from formy1.
	 */
	public void setFormy2Value(String ktory, String wartosc) {
		try {
			if (this.formy2 == null)
				this.formy2 = new String("NNNNNNNNNNNNNNN");
			this.formy2 = this.formy2.substring(0, new Integer(ktory).intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.formy2.substring(new Integer(ktory).intValue(),
							this.formy2.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * noweFormy1 has a 30-character default, giving positions 1 to 30, one character each. This
	 * differs from the two-character slots of wobecKogo.
	 */
	public void setNoweFormy1Value(String ktory, String wartosc) {
		try {
			if (this.noweFormy1 == null)
				this.noweFormy1 = new String(
						"NNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
			this.noweFormy1 = this.noweFormy1.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.noweFormy1.substring(new Integer(ktory).intValue(),
							this.noweFormy1.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * noweFormy2 has a 30-character default with one character per position, 1 to 30.
	 */
	public void setNoweFormy2Value(String ktory, String wartosc) {
		try {
			if (this.noweFormy2 == null)
				this.noweFormy2 = new String(
						"NNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
			this.noweFormy2 = this.noweFormy2.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.noweFormy2.substring(new Integer(ktory).intValue(),
							this.noweFormy2.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * zachowanie1 has a 15-character default, giving positions 1 to 15.
	 */
	public void setZachowanie1Value(String ktory, String wartosc) {
		try {
			if (this.zachowanie1 == null)
				this.zachowanie1 = new String("NNNNNNNNNNNNNNN");
			this.zachowanie1 = this.zachowanie1.substring(0, new Integer(ktory)
					.intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.zachowanie1.substring(new Integer(ktory).intValue(),
							this.zachowanie1.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * zachowanie2 has a 15-character default, giving positions 1 to 15.
	 */
	public void setZachowanie2Value(String ktory, String wartosc) {
		try {
			if (this.zachowanie2 == null)
				this.zachowanie2 = new String("NNNNNNNNNNNNNNN");
			this.zachowanie2 = this.zachowanie2.substring(0, new Integer(ktory)
					.intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.zachowanie2.substring(new Integer(ktory).intValue(),
							this.zachowanie2.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * jakDlugo is a 10-position flag string. Although it has a plain setter too, this method
	 * assumes the stored value is positional.
	 */
	public void setJakDlugoValue(String ktory, String wartosc) {
		try {
			if (this.jakDlugo == null)
				this.jakDlugo = new String("NNNNNNNNNN");
			this.jakDlugo = this.jakDlugo.substring(0, new Integer(ktory)
					.intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.jakDlugo.substring(new Integer(ktory).intValue(),
							this.jakDlugo.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * swiadkowie has a 3-character default, giving positions 1 to 3. ktory "4" throws and is only
	 * logged.
	 */
	public void setSwiadkowieValue(String ktory, String wartosc) {
		try {
			if (this.swiadkowie == null)
				this.swiadkowie = new String("NNN");
			this.swiadkowie = this.swiadkowie.substring(0, new Integer(ktory)
					.intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.swiadkowie.substring(new Integer(ktory).intValue(),
							this.swiadkowie.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * skutekPolicja has a 6-character default, giving positions 1 to 6.
	 */
	public void setSkutekPolicjaValue(String ktory, String wartosc) {
		try {
			if (this.skutekPolicja == null)
				this.skutekPolicja = new String("NNNNNN");
			this.skutekPolicja = this.skutekPolicja.substring(0, new Integer(
					ktory).intValue()
					- 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.skutekPolicja.substring(new Integer(ktory)
							.intValue(), this.skutekPolicja.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * korzystalaPomoc has a 7-character default, giving positions 1 to 7.
	 */
	public void setKorzystalaPomocValue(String ktory, String wartosc) {
		try {
			if (this.korzystalaPomoc == null)
				this.korzystalaPomoc = new String("NNNNNNN");
			this.korzystalaPomoc = this.korzystalaPomoc.substring(0,
					new Integer(ktory).intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.korzystalaPomoc.substring(new Integer(ktory)
							.intValue(), this.korzystalaPomoc.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * planPomocy is a 10-position flag string.
	 */
	public void setPlanPomocyValue(String ktory, String wartosc) {
		try {
			if (this.planPomocy == null)
				this.planPomocy = new String("NNNNNNNNNN");
			this.planPomocy = this.planPomocy.substring(0, new Integer(ktory)
					.intValue() - 1)
					+ wartosc.substring(0, 1).toUpperCase()
					+ this.planPomocy.substring(new Integer(ktory).intValue(),
							this.planPomocy.length());
		} catch (Exception e) {
			log.error("Error przy ustawianiu wartosci pola " + ktory + " "
					+ wartosc);
		}
	}

	/**
	 * Returns the single character at one-based position ktory of dzialania. A null field, a
	 * non-numeric ktory or an out-of-range ktory all yield "" instead of throwing. Unlike the
	 * setters, nothing here fills in the 'N' default, so a field never written reads as "" rather
	 * than "N". This gives the same result as getDzialaniaValue.
	 */
	public String getDzialanieValue(String ktory) {
		try {
			return "" + this.dzialania.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Reads the two-character slot ktory. For example, ktory "1" returns characters 0 and 1. It
	 * returns "" for a null field, bad input, or a slot that runs past the end.
	 */
	public String getWobecKogo1Value(String ktory) {
		try {
			int i = 2 * (new Integer(ktory).intValue() - 1);
			return "" + this.wobecKogo1.substring(i, i + 2);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Two-character slot read of wobecKogo2, with the same index arithmetic and the same "" on any
	 * failure as getWobecKogo1Value.
	 */
	public String getWobecKogo2Value(String ktory) {
		try {
			int i = 2 * (new Integer(ktory).intValue() - 1);
			return "" + this.wobecKogo2.substring(i, i + 2);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based read of a single flag. It returns "" when the field is null or ktory is outside
	 * the string.
	 */
	public String getDzialaniaInterwencyjneValue(String ktory) {
		try {
			return ""
					+ this.dzialaniaInterwencyjne.charAt(new Integer(ktory)
							.intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based read of dzialania, with the same result as getDzialanieValue for the same ktory.
	 */
	public String getDzialaniaValue(String ktory) {
		try {
			return "" + this.dzialania.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getLeczenieValue(String ktory) {
		try {
			return "" + this.leczenie.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getSpojnoscZeznanValue(String ktory) {
		try {
			return ""
					+ this.spojnoscZeznan.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getInneObjawyValue(String ktory) {
		try {
			return ""
					+ this.inneObjawy.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getStanSkoryValue(String ktory) {
		try {
			return "" + this.stanSkory.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getStanWlosowValue(String ktory) {
		try {
			return ""
					+ this.stanWlosow.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getUszkodzeniaValue(String ktory) {
		try {
			return ""
					+ this.uszkodzenia.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getPorozumiewanieValue(String ktory) {
		try {
			return ""
					+ this.porozumiewanie.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getStanPsychicznyValue(String ktory) {
		try {
			return ""
					+ this.stanPsychiczny.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getPolicjaDzialanieValue(String ktory) {
		try {
			return ""
					+ this.policjaDzialanie.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getPolicjaDzialanie2Value(String ktory) {
		try {
			return ""
					+ this.policjaDzialanie2.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getZachowanie1Value(String ktory) {
		try {
			return ""
					+ this.zachowanie1.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getZachowanie2Value(String ktory) {
		try {
			return ""
					+ this.zachowanie2.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read of the three-position naduzywa string. ktory "4" returns "".
	 */
	public String getNaduzywaValue(String ktory) {
		try {
			return "" + this.naduzywa.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getFormy1Value(String ktory) {
		try {
			return "" + this.formy1.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getFormy2Value(String ktory) {
		try {
			return "" + this.formy2.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read covering positions 1 to 30 of the default, with "" on any failure.
	 */
	public String getNoweFormy1Value(String ktory) {
		try {
			return ""
					+ this.noweFormy1.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read covering positions 1 to 30 of the default, with "" on any failure.
	 */
	public String getNoweFormy2Value(String ktory) {
		try {
			return ""
					+ this.noweFormy2.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getJakDlugoValue(String ktory) {
		try {
			return "" + this.jakDlugo.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read covering positions 1 to 3 of the default, with "" on any failure.
	 */
	public String getSwiadkowieValue(String ktory) {
		try {
			return ""
					+ this.swiadkowie.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read covering positions 1 to 6 of the default, with "" on any failure.
	 */
	public String getSkutekPolicjaValue(String ktory) {
		try {
			return ""
					+ this.skutekPolicja.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read covering positions 1 to 7 of the default, with "" on any failure.
	 */
	public String getKorzystalaPomocValue(String ktory) {
		try {
			return ""
					+ this.korzystalaPomoc.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * One-based flag read, with "" on any failure.
	 */
	public String getPlanPomocyValue(String ktory) {
		try {
			return ""
					+ this.planPomocy.charAt(new Integer(ktory).intValue() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * @return Returns the inne1.
	 */
	public String getInne1() {
		return inne1;
	}

	/**
	 * @param inne1
	 *            The inne1 to set.
	 */
	public void setInne1(String inne1) {
		this.inne1 = inne1;
	}

	/**
	 * @return Returns the inne2.
	 */
	public String getInne2() {
		return inne2;
	}

	/**
	 * @param inne2
	 *            The inne2 to set.
	 */
	public void setInne2(String inne2) {
		this.inne2 = inne2;
	}

	/**
	 * @return Returns the inne3.
	 */
	public String getInne3() {
		return inne3;
	}

	/**
	 * @param inne3
	 *            The inne3 to set.
	 */
	public void setInne3(String inne3) {
		this.inne3 = inne3;
	}

	/**
	 * @return Returns the inne4.
	 */
	public String getInne4() {
		return inne4;
	}

	/**
	 * @param inne4
	 *            The inne4 to set.
	 */
	public void setInne4(String inne4) {
		this.inne4 = inne4;
	}

	/**
	 * @return Returns the inneSrodkiOdurzajace.
	 */
	public String getInneSrodkiOdurzajace() {
		return inneSrodkiOdurzajace;
	}

	/**
	 * @param inneSrodkiOdurzajace
	 *            The inneSrodkiOdurzajace to set.
	 */
	public void setInneSrodkiOdurzajace(String inneSrodkiOdurzajace) {
		this.inneSrodkiOdurzajace = inneSrodkiOdurzajace;
	}

	/**
	 * @return Returns the rodzina.
	 */
	public Rodzina getRodzina() {
		return rodzina;
	}

	/**
	 * @param rodzina
	 *            The rodzina to set.
	 */
	public void setRodzina(Rodzina rodzina) {
		this.rodzina = rodzina;
	}

	/**
	 * @return Returns the czyBron.
	 */
	public String getCzyBron() {
		return czyBron;
	}

	/**
	 * @param czyBron
	 *            The czyBron to set.
	 */
	public void setCzyBron(String czyBron) {
		this.czyBron = czyBron;
	}

	/**
	 * @return Returns the czyKarana.
	 */
	public String getCzyKarana() {
		return czyKarana;
	}

	/**
	 * @param czyKarana
	 *            The czyKarana to set.
	 */
	public void setCzyKarana(String czyKarana) {
		this.czyKarana = czyKarana;
	}

	/**
	 * @return Returns the czyKurator.
	 */
	public String getCzyKurator() {
		return czyKurator;
	}

	/**
	 * @param czyKurator
	 *            The czyKurator to set.
	 */
	public void setCzyKurator(String czyKurator) {
		this.czyKurator = czyKurator;
	}

	/**
	 * @return Returns the imionaRodzicow.
	 */
	public String getImionaRodzicow() {
		return imionaRodzicow;
	}

	/**
	 * @param imionaRodzicow
	 *            The imionaRodzicow to set.
	 */
	public void setImionaRodzicow(String imionaRodzicow) {
		this.imionaRodzicow = imionaRodzicow;
	}

	/**
	 * @return Returns the adresZamieszkaniaOfiary.
	 */
	public String getAdresZamieszkaniaOfiary() {
		return adresZamieszkaniaOfiary;
	}

	/**
	 * @param adresZamieszkaniaOfiary
	 *            The adresZamieszkaniaOfiary to set.
	 */
	public void setAdresZamieszkaniaOfiary(String adresZamieszkaniaOfiary) {
		this.adresZamieszkaniaOfiary = adresZamieszkaniaOfiary;
	}

	/**
	 * @return Returns the adresPobytuOfiary.
	 */
	public String getAdresPobytuOfiary() {
		return adresPobytuOfiary;
	}

	/**
	 * @param adresPobytuOfiary
	 *            The adresPobytuOfiary to set.
	 */
	public void setAdresPobytuOfiary(String adresPobytuOfiary) {
		this.adresPobytuOfiary = adresPobytuOfiary;
	}

	/**
	 * @return Returns the zglaszajacy1.
	 */
	public String getZglaszajacy1() {
		return zglaszajacy1;
	}

	/**
	 * @param zglaszajacy1
	 *            The zglaszajacy1 to set.
	 */
	public void setZglaszajacy1(String zglaszajacy1) {
		this.zglaszajacy1 = zglaszajacy1;
	}

	/**
	 * @return Returns the zglaszajacy2.
	 */
	public String getZglaszajacy2() {
		return zglaszajacy2;
	}

	/**
	 * @param zglaszajacy2
	 *            The zglaszajacy2 to set.
	 */
	public void setZglaszajacy2(String zglaszajacy2) {
		this.zglaszajacy2 = zglaszajacy2;
	}

	/**
	 * @return Returns the adresZglaszajacego.
	 */
	public String getAdresZglaszajacego() {
		return adresZglaszajacego;
	}

	/**
	 * @param adresZglaszajacego
	 *            The adresZglaszajacego to set.
	 */
	public void setAdresZglaszajacego(String adresZglaszajacego) {
		this.adresZglaszajacego = adresZglaszajacego;
	}

	/**
	 * @return Returns the adresStosujacegoPrzemoc.
	 */
	public String getAdresStosujacegoPrzemoc() {
		return adresStosujacegoPrzemoc;
	}

	/**
	 * @param adresStosujacegoPrzemoc
	 *            The adresStosujacegoPrzemoc to set.
	 */
	public void setAdresStosujacegoPrzemoc(String adresStosujacegoPrzemoc) {
		this.adresStosujacegoPrzemoc = adresStosujacegoPrzemoc;
	}

	/**
	 * @return Returns the pokrewienstwoStosujacego.
	 */
	public String getPokrewienstwoStosujacego() {
		return pokrewienstwoStosujacego;
	}

	/**
	 * @param pokrewienstwoStosujacego
	 *            The pokrewienstwoStosujacego to set.
	 */
	public void setPokrewienstwoStosujacego(String pokrewienstwoStosujacego) {
		this.pokrewienstwoStosujacego = pokrewienstwoStosujacego;
	}

	/**
	 * @return Returns the odJakDawnaPrzemoc.
	 */
	public String getOdJakDawnaPrzemoc() {
		return odJakDawnaPrzemoc;
	}

	/**
	 * @param odJakDawnaPrzemoc
	 *            The odJakDawnaPrzemoc to set.
	 */
	public void setOdJakDawnaPrzemoc(String odJakDawnaPrzemoc) {
		this.odJakDawnaPrzemoc = odJakDawnaPrzemoc;
	}

	/**
	 * @return Returns the zachowanie1.
	 */
	public String getZachowanie1() {
		return zachowanie1;
	}

	/**
	 * @param zachowanie1
	 *            The zachowanie1 to set.
	 */
	public void setZachowanie1(String zachowanie1) {
		this.zachowanie1 = zachowanie1;
	}

	/**
	 * @return Returns the zachowanie2.
	 */
	public String getZachowanie2() {
		return zachowanie2;
	}

	/**
	 * @param zachowanie2
	 *            The zachowanie2 to set.
	 */
	public void setZachowanie2(String zachowanie2) {
		this.zachowanie2 = zachowanie2;
	}

	/**
	 * @return Returns the adresSwiadka1.
	 */
	public String getAdresSwiadka1() {
		return adresSwiadka1;
	}

	/**
	 * @param adresSwiadka1
	 *            The adresSwiadka1 to set.
	 */
	public void setAdresSwiadka1(String adresSwiadka1) {
		this.adresSwiadka1 = adresSwiadka1;
	}

	/**
	 * @return Returns the adresSwiadka2.
	 */
	public String getAdresSwiadka2() {
		return adresSwiadka2;
	}

	/**
	 * @param adresSwiadka2
	 *            The adresSwiadka2 to set.
	 */
	public void setAdresSwiadka2(String adresSwiadka2) {
		this.adresSwiadka2 = adresSwiadka2;
	}

	/**
	 * @return Returns the adresSwiadka3.
	 */
	public String getAdresSwiadka3() {
		return adresSwiadka3;
	}

	/**
	 * @param adresSwiadka3
	 *            The adresSwiadka3 to set.
	 */
	public void setAdresSwiadka3(String adresSwiadka3) {
		this.adresSwiadka3 = adresSwiadka3;
	}

	/**
	 * @return Returns the dzialania.
	 */
	public String getDzialania() {
		return dzialania;
	}

	/**
	 * @param dzialania
	 *            The dzialania to set.
	 */
	public void setDzialania(String dzialania) {
		this.dzialania = dzialania;
	}

	/**
	 * @return Returns the ktoOdwyk.
	 */
	public String getKtoOdwyk() {
		return ktoOdwyk;
	}

	/**
	 * @param ktoOdwyk
	 *            The ktoOdwyk to set.
	 */
	public void setKtoOdwyk(String ktoOdwyk) {
		this.ktoOdwyk = ktoOdwyk;
	}

	/**
	 * @return Returns the ktoProgramOddzialywania.
	 */
	public String getKtoProgramOddzialywania() {
		return ktoProgramOddzialywania;
	}

	/**
	 * @param ktoProgramOddzialywania
	 *            The ktoProgramOddzialywania to set.
	 */
	public void setKtoProgramOddzialywania(String ktoProgramOddzialywania) {
		this.ktoProgramOddzialywania = ktoProgramOddzialywania;
	}

	/**
	 * @return Returns the policjaDzialanie.
	 */
	public String getPolicjaDzialanie() {
		return policjaDzialanie;
	}

	/**
	 * @param policjaDzialanie
	 *            The policjaDzialanie to set.
	 */
	public void setPolicjaDzialanie(String policjaDzialanie) {
		this.policjaDzialanie = policjaDzialanie;
	}

	/**
	 * @return Returns the policjaDzialanie2.
	 */
	public String getPolicjaDzialanie2() {
		return policjaDzialanie2;
	}

	/**
	 * @param policjaDzialanie2
	 *            The policjaDzialanie2 to set.
	 */
	public void setPolicjaDzialanie2(String policjaDzialanie2) {
		this.policjaDzialanie2 = policjaDzialanie2;
	}

	/**
	 * @return Returns the srodkiPrzymusu.
	 */
	public String getSrodkiPrzymusu() {
		return srodkiPrzymusu;
	}

	/**
	 * @param srodkiPrzymusu
	 *            The srodkiPrzymusu to set.
	 */
	public void setSrodkiPrzymusu(String srodkiPrzymusu) {
		this.srodkiPrzymusu = srodkiPrzymusu;
	}

	/**
	 * @return Returns the alkoWynikOfiara.
	 */
	public String getAlkoWynikOfiara() {
		return alkoWynikOfiara;
	}

	/**
	 * @param alkoWynikOfiara
	 *            The alkoWynikOfiara to set.
	 */
	public void setAlkoWynikOfiara(String alkoWynikOfiara) {
		this.alkoWynikOfiara = alkoWynikOfiara;
	}

	/**
	 * @return Returns the alkoWynikStosujacy.
	 */
	public String getAlkoWynikStosujacy() {
		return alkoWynikStosujacy;
	}

	/**
	 * @param alkoWynikStosujacy
	 *            The alkoWynikStosujacy to set.
	 */
	public void setAlkoWynikStosujacy(String alkoWynikStosujacy) {
		this.alkoWynikStosujacy = alkoWynikStosujacy;
	}

	/**
	 * @return the imieZglaszajacego
	 */
	public String getImieZglaszajacego() {
		return imieZglaszajacego;
	}

	/**
	 * @param imieZglaszajacego
	 *            the imieZglaszajacego to set
	 */
	public void setImieZglaszajacego(String imieZglaszajacego) {
		this.imieZglaszajacego = imieZglaszajacego;
	}

	/**
	 * @return the imieSwiadka1
	 */
	public String getImieSwiadka1() {
		return imieSwiadka1;
	}

	/**
	 * @param imieSwiadka1
	 *            the imieSwiadka1 to set
	 */
	public void setImieSwiadka1(String imieSwiadka1) {
		this.imieSwiadka1 = imieSwiadka1;
	}

	/**
	 * @return the imieSwiadka2
	 */
	public String getImieSwiadka2() {
		return imieSwiadka2;
	}

	/**
	 * @param imieSwiadka2
	 *            the imieSwiadka2 to set
	 */
	public void setImieSwiadka2(String imieSwiadka2) {
		this.imieSwiadka2 = imieSwiadka2;
	}

	/**
	 * @return the imieSwiadka3
	 */
	public String getImieSwiadka3() {
		return imieSwiadka3;
	}

	/**
	 * @param imieSwiadka3
	 *            the imieSwiadka3 to set
	 */
	public void setImieSwiadka3(String imieSwiadka3) {
		this.imieSwiadka3 = imieSwiadka3;
	}

	/**
	 * @return the nazwiskoZglaszajacego
	 */
	public String getNazwiskoZglaszajacego() {
		return nazwiskoZglaszajacego;
	}

	/**
	 * @param nazwiskoZglaszajacego
	 *            the nazwiskoZglaszajacego to set
	 */
	public void setNazwiskoZglaszajacego(String nazwiskoZglaszajacego) {
		this.nazwiskoZglaszajacego = nazwiskoZglaszajacego;
	}

	/**
	 * @return the nazwiskoSwiadka1
	 */
	public String getNazwiskoSwiadka1() {
		return nazwiskoSwiadka1;
	}

	/**
	 * @param nazwiskoSwiadka1
	 *            the nazwiskoSwiadka1 to set
	 */
	public void setNazwiskoSwiadka1(String nazwiskoSwiadka1) {
		this.nazwiskoSwiadka1 = nazwiskoSwiadka1;
	}

	/**
	 * @return the nazwiskoSwiadka2
	 */
	public String getNazwiskoSwiadka2() {
		return nazwiskoSwiadka2;
	}

	/**
	 * @param nazwiskoSwiadka2
	 *            the nazwiskoSwiadka2 to set
	 */
	public void setNazwiskoSwiadka2(String nazwiskoSwiadka2) {
		this.nazwiskoSwiadka2 = nazwiskoSwiadka2;
	}

	/**
	 * @return the nazwiskoSwiadka3
	 */
	public String getNazwiskoSwiadka3() {
		return nazwiskoSwiadka3;
	}

	/**
	 * @param nazwiskoSwiadka3
	 *            the nazwiskoSwiadka3 to set
	 */
	public void setNazwiskoSwiadka3(String nazwiskoSwiadka3) {
		this.nazwiskoSwiadka3 = nazwiskoSwiadka3;
	}

	/**
	 * @return the czymSieZajmuje1
	 */
	public String getCzymSieZajmuje1() {
		return czymSieZajmuje1;
	}

	/**
	 * @param czymSieZajmuje1
	 *            the czymSieZajmuje1 to set
	 */
	public void setCzymSieZajmuje1(String czymSieZajmuje1) {
		this.czymSieZajmuje1 = czymSieZajmuje1;
	}

	/**
	 * @return the czymSieZajmuje2
	 */
	public String getCzymSieZajmuje2() {
		return czymSieZajmuje2;
	}

	/**
	 * @param czymSieZajmuje2
	 *            the czymSieZajmuje2 to set
	 */
	public void setCzymSieZajmuje2(String czymSieZajmuje2) {
		this.czymSieZajmuje2 = czymSieZajmuje2;
	}

	/**
	 * @return the czymSieZajmuje3
	 */
	public String getCzymSieZajmuje3() {
		return czymSieZajmuje3;
	}

	/**
	 * @param czymSieZajmuje3
	 *            the czymSieZajmuje3 to set
	 */
	public void setCzymSieZajmuje3(String czymSieZajmuje3) {
		this.czymSieZajmuje3 = czymSieZajmuje3;
	}

	/**
	 * @return the czymSieZajmuje4
	 */
	public String getCzymSieZajmuje4() {
		return czymSieZajmuje4;
	}

	/**
	 * @param czymSieZajmuje4
	 *            the czymSieZajmuje4 to set
	 */
	public void setCzymSieZajmuje4(String czymSieZajmuje4) {
		this.czymSieZajmuje4 = czymSieZajmuje4;
	}

	/**
	 * @return the stanPsychiczny
	 */
	public String getStanPsychiczny() {
		return stanPsychiczny;
	}

	/**
	 * @param stanPsychiczny
	 *            the stanPsychiczny to set
	 */
	public void setStanPsychiczny(String stanPsychiczny) {
		this.stanPsychiczny = stanPsychiczny;
	}

	/**
	 * @return the stanPsychicznyInny
	 */
	public String getStanPsychicznyInny() {
		return stanPsychicznyInny;
	}

	/**
	 * @param stanPsychicznyInny
	 *            the stanPsychicznyInny to set
	 */
	public void setStanPsychicznyInny(String stanPsychicznyInny) {
		this.stanPsychicznyInny = stanPsychicznyInny;
	}

	/**
	 * @return the reakcjaNaOsobe
	 */
	public String getReakcjaNaOsobe() {
		return reakcjaNaOsobe;
	}

	/**
	 * @param reakcjaNaOsobe
	 *            the reakcjaNaOsobe to set
	 */
	public void setReakcjaNaOsobe(String reakcjaNaOsobe) {
		this.reakcjaNaOsobe = reakcjaNaOsobe;
	}

	/**
	 * @return the uszkodzenia
	 */
	public String getUszkodzenia() {
		return uszkodzenia;
	}

	/**
	 * @param uszkodzenia
	 *            the uszkodzenia to set
	 */
	public void setUszkodzenia(String uszkodzenia) {
		this.uszkodzenia = uszkodzenia;
	}

	/**
	 * @return the stanSkory
	 */
	public String getStanSkory() {
		return stanSkory;
	}

	/**
	 * @param stanSkory
	 *            the stanSkory to set
	 */
	public void setStanSkory(String stanSkory) {
		this.stanSkory = stanSkory;
	}

	/**
	 * @return the stanWlosow
	 */
	public String getStanWlosow() {
		return stanWlosow;
	}

	/**
	 * @param stanWlosow
	 *            the stanWlosow to set
	 */
	public void setStanWlosow(String stanWlosow) {
		this.stanWlosow = stanWlosow;
	}

	/**
	 * @return the porozumiewanieNiewerbalne
	 */
	public String getPorozumiewanieNiewerbalne() {
		return porozumiewanieNiewerbalne;
	}

	/**
	 * @param porozumiewanieNiewerbalne
	 *            the porozumiewanieNiewerbalne to set
	 */
	public void setPorozumiewanieNiewerbalne(String porozumiewanieNiewerbalne) {
		this.porozumiewanieNiewerbalne = porozumiewanieNiewerbalne;
	}

	/**
	 * @return the porozumiewanie
	 */
	public String getPorozumiewanie() {
		return porozumiewanie;
	}

	/**
	 * @param porozumiewanie
	 *            the porozumiewanie to set
	 */
	public void setPorozumiewanie(String porozumiewanie) {
		this.porozumiewanie = porozumiewanie;
	}

	/**
	 * @return the inneObjawy
	 */
	public String getInneObjawy() {
		return inneObjawy;
	}

	/**
	 * @param inneObjawy
	 *            the inneObjawy to set
	 */
	public void setInneObjawy(String inneObjawy) {
		this.inneObjawy = inneObjawy;
	}

	/**
	 * @return the spojnoscZeznan
	 */
	public String getSpojnoscZeznan() {
		return spojnoscZeznan;
	}

	/**
	 * @param spojnoscZeznan
	 *            the spojnoscZeznan to set
	 */
	public void setSpojnoscZeznan(String spojnoscZeznan) {
		this.spojnoscZeznan = spojnoscZeznan;
	}

	/**
	 * @return the leczenie
	 */
	public String getLeczenie() {
		return leczenie;
	}

	/**
	 * @param leczenie
	 *            the leczenie to set
	 */
	public void setLeczenie(String leczenie) {
		this.leczenie = leczenie;
	}

	/**
	 * @return the leczenieOddzial
	 */
	public String getLeczenieOddzial() {
		return leczenieOddzial;
	}

	/**
	 * @param leczenieOddzial
	 *            the leczenieOddzial to set
	 */
	public void setLeczenieOddzial(String leczenieOddzial) {
		this.leczenieOddzial = leczenieOddzial;
	}

	/**
	 * @return the leczenieSzpital
	 */
	public String getLeczenieSzpital() {
		return leczenieSzpital;
	}

	/**
	 * @param leczenieSzpital
	 *            the leczenieSzpital to set
	 */
	public void setLeczenieSzpital(String leczenieSzpital) {
		this.leczenieSzpital = leczenieSzpital;
	}

	/**
	 * @return the leczenieInne
	 */
	public String getLeczenieInne() {
		return leczenieInne;
	}

	/**
	 * @param leczenieInne
	 *            the leczenieInne to set
	 */
	public void setLeczenieInne(String leczenieInne) {
		this.leczenieInne = leczenieInne;
	}

	/**
	 * @return the dzialaniaInterwencyjne
	 */
	public String getDzialaniaInterwencyjne() {
		return dzialaniaInterwencyjne;
	}

	/**
	 * @param dzialaniaInterwencyjne
	 *            the dzialaniaInterwencyjne to set
	 */
	public void setDzialaniaInterwencyjne(String dzialaniaInterwencyjne) {
		this.dzialaniaInterwencyjne = dzialaniaInterwencyjne;
	}

	/**
	 * @return the dzialaniaInne1
	 */
	public String getDzialaniaInne1() {
		return dzialaniaInne1;
	}

	/**
	 * @param dzialaniaInne1
	 *            the dzialaniaInne1 to set
	 */
	public void setDzialaniaInne1(String dzialaniaInne1) {
		this.dzialaniaInne1 = dzialaniaInne1;
	}

	/**
	 * @return the dzialaniaInne2
	 */
	public String getDzialaniaInne2() {
		return dzialaniaInne2;
	}

	/**
	 * @param dzialaniaInne2
	 *            the dzialaniaInne2 to set
	 */
	public void setDzialaniaInne2(String dzialaniaInne2) {
		this.dzialaniaInne2 = dzialaniaInne2;
	}

	/**
	 * @return the noweFormy1
	 */
	public String getNoweFormy1() {
		return noweFormy1;
	}

	/**
	 * @param noweFormy1
	 *            the noweFormy1 to set
	 */
	public void setNoweFormy1(String noweFormy1) {
		this.noweFormy1 = noweFormy1;
	}

	/**
	 * @return the noweFormy2
	 */
	public String getNoweFormy2() {
		return noweFormy2;
	}

	/**
	 * @param noweFormy2
	 *            the noweFormy2 to set
	 */
	public void setNoweFormy2(String noweFormy2) {
		this.noweFormy2 = noweFormy2;
	}

	/**
	 * @return the nowa
	 */
	public String getNowa() {
		return nowa;
	}

	/**
	 * @param nowa
	 *            the nowa to set
	 */
	public void setNowa(String nowa) {
		this.nowa = nowa;
	}

	/**
	 * @return the wobecKogo1
	 */
	public String getWobecKogo1() {
		return wobecKogo1;
	}

	/**
	 * @param wobecKogo1
	 *            the wobecKogo1 to set
	 */
	public void setWobecKogo1(String wobecKogo1) {
		this.wobecKogo1 = wobecKogo1;
	}

	/**
	 * @return the wobecKogo2
	 */
	public String getWobecKogo2() {
		return wobecKogo2;
	}

	/**
	 * @param wobecKogo2
	 *            the wobecKogo2 to set
	 */
	public void setWobecKogo2(String wobecKogo2) {
		this.wobecKogo2 = wobecKogo2;
	}

	/**
	 * @return the przemocInna1
	 */
	public String getPrzemocInna1() {
		return przemocInna1;
	}

	/**
	 * @param przemocInna1
	 *            the przemocInna1 to set
	 */
	public void setPrzemocInna1(String przemocInna1) {
		this.przemocInna1 = przemocInna1;
	}

	/**
	 * @return the przemocInna2
	 */
	public String getPrzemocInna2() {
		return przemocInna2;
	}

	/**
	 * @param przemocInna2
	 *            the przemocInna2 to set
	 */
	public void setPrzemocInna2(String przemocInna2) {
		this.przemocInna2 = przemocInna2;
	}

	/**
	 * @return the przemocInna3
	 */
	public String getPrzemocInna3() {
		return przemocInna3;
	}

	/**
	 * @param przemocInna3
	 *            the przemocInna3 to set
	 */
	public void setPrzemocInna3(String przemocInna3) {
		this.przemocInna3 = przemocInna3;
	}

	/**
	 * @return the przemocInna4
	 */
	public String getPrzemocInna4() {
		return przemocInna4;
	}

	/**
	 * @param przemocInna4
	 *            the przemocInna4 to set
	 */
	public void setPrzemocInna4(String przemocInna4) {
		this.przemocInna4 = przemocInna4;
	}

	/**
	 * @return kodPocztowySwiadka1
	 */
	public String getKodPocztowySwiadka1() {
		return kodPocztowySwiadka1;
	}

	/**
	 * @param kodPocztowySwiadka1
	 */
	public void setKodPocztowySwiadka1(String kodPocztowySwiadka1) {
		this.kodPocztowySwiadka1 = kodPocztowySwiadka1;
	}

	/**
	 * @return kodPocztowySwiadka2
	 */
	public String getKodPocztowySwiadka2() {
		return kodPocztowySwiadka2;
	}

	/**
	 * @param kodPocztowySwiadka2
	 */
	public void setKodPocztowySwiadka2(String kodPocztowySwiadka2) {
		this.kodPocztowySwiadka2 = kodPocztowySwiadka2;
	}

	/**
	 * @return kodPocztowySwiadka3
	 */
	public String getKodPocztowySwiadka3() {
		return kodPocztowySwiadka3;
	}

	/**
	 * @param kodPocztowySwiadka3
	 */
	public void setKodPocztowySwiadka3(String kodPocztowySwiadka3) {
		this.kodPocztowySwiadka3 = kodPocztowySwiadka3;
	}

	public String getWojewodztwoSwiadka1() {
		return wojewodztwoSwiadka1;
	}

	public void setWojewodztwoSwiadka1(String wojewodztwoSwiadka1) {
		this.wojewodztwoSwiadka1 = wojewodztwoSwiadka1;
	}

	public String getWojewodztwoSwiadka2() {
		return wojewodztwoSwiadka2;
	}

	public void setWojewodztwoSwiadka2(String wojewodztwoSwiadka2) {
		this.wojewodztwoSwiadka2 = wojewodztwoSwiadka2;
	}

	public String getWojewodztwoSwiadka3() {
		return wojewodztwoSwiadka3;
	}

	public void setWojewodztwoSwiadka3(String wojewodztwoSwiadka3) {
		this.wojewodztwoSwiadka3 = wojewodztwoSwiadka3;
	}

	/**
	 * @return ulicaSwiadka1
	 */
	public String getUlicaSwiadka1() {
		return ulicaSwiadka1;
	}

	/**
	 * @param ulicaSwiadka1
	 */
	public void setUlicaSwiadka1(String ulicaSwiadka1) {
		this.ulicaSwiadka1 = ulicaSwiadka1;
	}

	/**
	 * @return ulicaSwiadka2
	 */
	public String getUlicaSwiadka2() {
		return ulicaSwiadka2;
	}

	/**
	 * @param ulicaSwiadka2
	 */
	public void setUlicaSwiadka2(String ulicaSwiadka2) {
		this.ulicaSwiadka2 = ulicaSwiadka2;
	}

	/**
	 * @return ulicaSwiadka3
	 */
	public String getUlicaSwiadka3() {
		return ulicaSwiadka3;
	}

	/**
	 * @param ulicaSwiadka3
	 */
	public void setUlicaSwiadka3(String ulicaSwiadka3) {
		this.ulicaSwiadka3 = ulicaSwiadka3;
	}

	/**
	 * @return nrDomuSwiadka1
	 */
	public String getNrDomuSwiadka1() {
		return nrDomuSwiadka1;
	}

	/**
	 * @param nrDomuSwiadka1
	 */
	public void setNrDomuSwiadka1(String nrDomuSwiadka1) {
		this.nrDomuSwiadka1 = nrDomuSwiadka1;
	}

	/**
	 * @return nrDomuSwiadka2
	 */
	public String getNrDomuSwiadka2() {
		return nrDomuSwiadka2;
	}

	/**
	 * @param nrDomuSwiadka2
	 */
	public void setNrDomuSwiadka2(String nrDomuSwiadka2) {
		this.nrDomuSwiadka2 = nrDomuSwiadka2;
	}

	/**
	 * @return nrDomuSwiadka3
	 */
	public String getNrDomuSwiadka3() {
		return nrDomuSwiadka3;
	}

	/**
	 * @param nrDomuSwiadka3
	 */
	public void setNrDomuSwiadka3(String nrDomuSwiadka3) {
		this.nrDomuSwiadka3 = nrDomuSwiadka3;
	}

	/**
	 * @return nrLokaluSwiadka1
	 */
	public String getNrLokaluSwiadka1() {
		return nrLokaluSwiadka1;
	}

	/**
	 * @param nrLokaluSwiadka1
	 */
	public void setNrLokaluSwiadka1(String nrLokaluSwiadka1) {
		this.nrLokaluSwiadka1 = nrLokaluSwiadka1;
	}

	/**
	 * @return nrLokaluSwiadka2
	 */
	public String getNrLokaluSwiadka2() {
		return nrLokaluSwiadka2;
	}

	/**
	 * @param nrLokaluSwiadka2
	 */
	public void setNrLokaluSwiadka2(String nrLokaluSwiadka2) {
		this.nrLokaluSwiadka2 = nrLokaluSwiadka2;
	}

	/**
	 * @return nrLokaluSwiadka3
	 */
	public String getNrLokaluSwiadka3() {
		return nrLokaluSwiadka3;
	}

	/**
	 * @param nrLokaluSwiadka3
	 */
	public void setNrLokaluSwiadka3(String nrLokaluSwiadka3) {
		this.nrLokaluSwiadka3 = nrLokaluSwiadka3;
	}

	/**
	 * @return nrTelefonuSwiadka1
	 */
	public String getNrTelefonuSwiadka1() {
		return nrTelefonuSwiadka1;
	}

	/**
	 * @param nrTelefonuSwiadka1
	 */
	public void setNrTelefonuSwiadka1(String nrTelefonuSwiadka1) {
		this.nrTelefonuSwiadka1 = nrTelefonuSwiadka1;
	}

	/**
	 * @return nrTelefonuSwiadka2
	 */
	public String getNrTelefonuSwiadka2() {
		return nrTelefonuSwiadka2;
	}

	/**
	 * @param nrTelefonuSwiadka2
	 */
	public void setNrTelefonuSwiadka2(String nrTelefonuSwiadka2) {
		this.nrTelefonuSwiadka2 = nrTelefonuSwiadka2;
	}

	/**
	 * @return nrTelefonuSwiadka3
	 */
	public String getNrTelefonuSwiadka3() {
		return nrTelefonuSwiadka3;
	}

	/**
	 * @param nrTelefonuSwiadka3
	 */
	public void setNrTelefonuSwiadka3(String nrTelefonuSwiadka3) {
		this.nrTelefonuSwiadka3 = nrTelefonuSwiadka3;
	}

	/**
	 * @return kodPocztowyStosujacego
	 */
	public String getKodPocztowyStosujacego() {
		return kodPocztowyStosujacego;
	}

	/**
	 * @param kodPocztowyStosujacego
	 */
	public void setKodPocztowyStosujacego(String kodPocztowyStosujacego) {
		this.kodPocztowyStosujacego = kodPocztowyStosujacego;
	}

	/**
	 * @return wojewodztwoStosujacego
	 */
	public String getWojewodztwoStosujacego() {
		return wojewodztwoStosujacego;
	}

	/**
	 * @param wojewodztwoStosujacego
	 */
	public void setWojewodztwoStosujacego(String wojewodztwoStosujacego) {
		this.wojewodztwoStosujacego = wojewodztwoStosujacego;
	}

	/**
	 * @return ulicaStosujacego
	 */
	public String getUlicaStosujacego() {
		return ulicaStosujacego;
	}

	/**
	 * @param ulicaStosujacego
	 */
	public void setUlicaStosujacego(String ulicaStosujacego) {
		this.ulicaStosujacego = ulicaStosujacego;
	}

	/**
	 * @return nrDomuStosujacego
	 */
	public String getNrDomuStosujacego() {
		return nrDomuStosujacego;
	}

	/**
	 * @param nrDomuStosujacego
	 */
	public void setNrDomuStosujacego(String nrDomuStosujacego) {
		this.nrDomuStosujacego = nrDomuStosujacego;
	}

	/**
	 * @return nrLokaluStosujacego
	 */
	public String getNrLokaluStosujacego() {
		return nrLokaluStosujacego;
	}

	/**
	 * @param nrLokaluStosujacego
	 */
	public void setNrLokaluStosujacego(String nrLokaluStosujacego) {
		this.nrLokaluStosujacego = nrLokaluStosujacego;
	}

	/**
	 * @return nrTelStosujacego
	 */
	public String getNrTelStosujacego() {
		return nrTelStosujacego;
	}

	/**
	 * @param nrTelStosujacego
	 */
	public void setNrTelStosujacego(String nrTelStosujacego) {
		this.nrTelStosujacego = nrTelStosujacego;
	}

	/**
	 * @return kodPocztowyZglaszajacego
	 */
	public String getKodPocztowyZglaszajacego() {
		return kodPocztowyZglaszajacego;
	}

	/**
	 * @param kodPocztowyZglaszajacego
	 */
	public void setKodPocztowyZglaszajacego(String kodPocztowyZglaszajacego) {
		this.kodPocztowyZglaszajacego = kodPocztowyZglaszajacego;
	}

	/**
	 * @return wojewodztwoZglaszajacego
	 */
	public String getWojewodztwoZglaszajacego() {
		return wojewodztwoZglaszajacego;
	}

	/**
	 * @param wojewodztwoZglaszajacego
	 */
	public void setWojewodztwoZglaszajacego(String wojewodztwoZglaszajacego) {
		this.wojewodztwoZglaszajacego = wojewodztwoZglaszajacego;
	}

	/**
	 * @return ulicaZglaszajacego
	 */
	public String getUlicaZglaszajacego() {
		return ulicaZglaszajacego;
	}

	/**
	 * @param ulicaZglaszajacego
	 */
	public void setUlicaZglaszajacego(String ulicaZglaszajacego) {
		this.ulicaZglaszajacego = ulicaZglaszajacego;
	}

	/**
	 * @return nrDomuZglaszajacego
	 */
	public String getNrDomuZglaszajacego() {
		return nrDomuZglaszajacego;
	}

	/**
	 * @param nrDomuZglaszajacego
	 */
	public void setNrDomuZglaszajacego(String nrDomuZglaszajacego) {
		this.nrDomuZglaszajacego = nrDomuZglaszajacego;
	}

	/**
	 * @return nrLokaluZglaszajacego
	 */
	public String getNrLokaluZglaszajacego() {
		return nrLokaluZglaszajacego;
	}

	/**
	 * @param nrLokaluZglaszajacego
	 */
	public void setNrLokaluZglaszajacego(String nrLokaluZglaszajacego) {
		this.nrLokaluZglaszajacego = nrLokaluZglaszajacego;
	}

	/**
	 * @return nrTelZglaszajacego
	 */
	public String getNrTelZglaszajacego() {
		return nrTelZglaszajacego;
	}

	/**
	 * @param nrTelZglaszajacego
	 */
	public void setNrTelZglaszajacego(String nrTelZglaszajacego) {
		this.nrTelZglaszajacego = nrTelZglaszajacego;
	}

	public String getCzyAktualizacja() {
		return czyAktualizacja;
	}

	public void setCzyAktualizacja(String czyAktualizacja) {
		this.czyAktualizacja = czyAktualizacja;
	}

	public Date getDataWywiaduNiebieska() {
		return dataWywiaduNiebieska;
	}

	public void setDataWywiaduNiebieska(Date dataWywiaduNiebieska) {
		this.dataWywiaduNiebieska = dataWywiaduNiebieska;
	}

    /** Ścieżka dokumentu w repozytorium wywiadów. */
    private String sciezka;

    public String getSciezka() {
        return sciezka;
    }

    public void setSciezka(String sciezka) {
        this.sciezka = sciezka;
    }
}
