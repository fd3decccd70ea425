package pl.ixranix.pomost.service.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.dao.RodzinaDAO;
import pl.ixranix.pomost.dao.impl.RodzinaDAOHibernate;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzinaPK;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.wyszukiwanie.KryteriumKlienta;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Service over OsobaDAO for client records; most methods forward unchanged, and the few that do
 * work here convert form strings into typed search criteria or build linked records before saving.
 */
public class KlientServiceImpl implements KlientService{
	private OsobaDAO osobaDAO;
	private DaneUzytkownikaDAO daneUzytkownikaDAO;
	private KlientRodzinaService klientRodzinaService;
	private RodzinaService rodzinaService;
	private OsobaRodzinaDAO osobaRodzinaDAO;
	private RodzinaDAO rodzinaDAO;
	/**
	 * The logger is created from RodzinaDAOHibernate.class, so entries from this service appear
	 * under that category.
	 */
	private static Log log = LogFactory.getLog(RodzinaDAOHibernate.class);


	public OsobaRodzinaDAO getOsobaRodzinaDAO() {
		return osobaRodzinaDAO;
	}
	public void setOsobaRodzinaDAO(OsobaRodzinaDAO osobaRodzinaDAO) {
		this.osobaRodzinaDAO = osobaRodzinaDAO;
	}
	public RodzinaDAO getRodzinaDAO() {
		return rodzinaDAO;
	}
	public void setRodzinaDAO(RodzinaDAO rodzinaDAO) {
		this.rodzinaDAO = rodzinaDAO;
	}
	@Override
	public List findAll(int page, String orderBy, Integer typ, boolean czy_archiwum) {
		return osobaDAO.findAll(page, orderBy, typ, czy_archiwum);
	}

	@Override
	public List findAll(int page, String orderBy, Integer typ, boolean czy_archiwum, String pcpr) {
		return osobaDAO.findAll(page, orderBy, typ, czy_archiwum, pcpr);
	}

	@Override
	public Osoba findById(Integer id) {
		// The cast assumes OsobaDAO.findById returns an Osoba or null.
		Osoba osa = osobaDAO.findById(id);

		return osa;
	}

	/**
	 * A new Osoba (no id yet) gets its numer and nrKartoteki formatted with the "Kl" and "kr"
	 * prefixes before the first save. Existing records keep their numbers. If daneUzytkownikaDAO
	 * is not injected, numbers are saved as given.
	 */
	@Override
	public void save(Osoba osoba) {
		if(daneUzytkownikaDAO != null){
			if(osoba.getIdOsoby() == null){
				osoba.setNumer(daneUzytkownikaDAO.formatNumer(osoba.getNumer(), "Kl"));
			}
		}
		if(daneUzytkownikaDAO != null){
			if(osoba.getIdOsoby() == null){
				osoba.setNrKartoteki(daneUzytkownikaDAO.formatNumer(osoba.getNrKartoteki(), "kr"));
			}
		}
		// Formatting has to happen before this save, because after it the id is set and the
		// new-record check above would no longer hold.
		osobaDAO.save(osoba);

	}

	@Override
	public void remove(Osoba osoba) {
		osobaDAO.remove(osoba);
	}

	public OsobaDAO getOsobaDAO() {
		return osobaDAO;
	}
	public void setOsobaDAO(OsobaDAO osobaDAO) {
		this.osobaDAO = osobaDAO;
	}

	@Override
	public Osoba findByPesel(String pesel) {
		return osobaDAO.findByPesel(pesel);
	}

	@Override
	public Osoba findByNazwiskoImie(String nazwisko, String imie) {
		return osobaDAO.findByNazwiskoImie(nazwisko, imie);
	}

	@Override
	public List findKlienciStart(String imie, String nazwisko, String pesel,
			String miejscowosc, String ulica, String dom, String mieszkanie, Date dataOd, Date dataDo,
			Integer klient, Integer czlonek, Integer wnioskodawca, Integer odbiorca,
			Integer opiekun, Integer dziecbiol, String kartoteka,
			String kartotekaPcpr, boolean czy_archiwum, String rejon, String rejonPCPR, Pracownik pszukaj,
			String pcpr, String sortowanie, int pageNumber, Date urOd, Date urDo, Integer grupaPrac) {
		return osobaDAO.findOsobyStart(imie, nazwisko, pesel, miejscowosc, ulica,
				dom, mieszkanie, dataOd, dataDo, klient, czlonek, wnioskodawca, odbiorca,
				opiekun, dziecbiol, kartoteka, kartotekaPcpr,
				czy_archiwum, rejon, rejonPCPR, pszukaj, pcpr, sortowanie, pageNumber, urOd, urDo, grupaPrac);
	}

	@Override
	public Map.Entry<Integer, List<Osoba>> findKlienciStart(KryteriumKlienta kryterium, int strona, int rozmiarStrony, String sortowanie) {
		return osobaDAO.findOsobyWgKryterium(kryterium, strona, rozmiarStrony, sortowanie);
	}

	@Override
	public List findKlienciEqual(String imie, String nazwisko, String pesel,
			String miejscowosc, String ulica, String dom, String mieszkanie, Date dataOd, Date dataDo, String typ) {
		return osobaDAO.findOsobyEqual(imie, nazwisko, pesel, miejscowosc, ulica,
				dom, mieszkanie, dataOd, dataDo,typ);
	}

	@Override
	public int getResultSize() {
		return osobaDAO.getResultSize();
	}
	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}
	public void setKlientRodzinaService(
			KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}
	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}
	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}
	@Override
	public void refresh(Osoba klient) {
		osobaDAO.refresh(klient);
	}
	@Override
	public void save(DaneUdostepnione du) {
		osobaDAO.save(du);

	}
	@Override
	public List findOsoby(String imie, String nazwisko, String miejscowosc, String ulica,
			String nrDomu, String dataUrOd,String dataUrDo, String bezdomny,
			String plec, List typOsoby, String nrWniosku, String dataWnioskuOd, String dataWnioskuDo, List rodzajWniosku,
			String nrWywiadu, String dataWywiaduOd, String dataWywiaduDo, String dochodyWiekszeOd,
			String dochodyMniejszeOd, List skladRodziny, String dataOrzOd_od, String dataOrzOd_do, String dataOrzDo_od, String dataOrzDo_do,
			List typOrzeczenia, String typWyszukiwaniaPowody, List powody,
			String typWyszukiwaniaWyksztalcenie, List wyksztalcenie, String dataSwiadczeniaOd,
			String dataSwiadczeniaDo, List kodySwiadczen, String rejon, String filia, BigDecimal kwotaOd, BigDecimal kwotaDo,
			String idPracownika, String idPracownikaPCPR, int rodzajOdplatnosciInt, 
			String idPodmiota,String statusHarmonogramu, List celoWkirodzaj, List<String> zakresyUslug, String odstOd,
			String odstDo, String zglOd, String zglDo, String odplKwOd, String odplKwDo,String wiesMiasto, 
			String grupaPrac) {
		// Every text criterion here follows the same rule: null or empty becomes a null typed
		// value, which the DAO receives as an unset filter.
		List listaOsob = null;

		Date dataUrOdD = null;
		if(dataUrOd!= null && dataUrOd.length() > 0) dataUrOdD = DateUtils.getData(dataUrOd);

		Date dataUrDoD = null;
		if(dataUrDo != null && dataUrDo.length() > 0) dataUrDoD = DateUtils.getData(dataUrDo);

		Integer plecI = null;
		// Integer.valueOf throws NumberFormatException on a non-numeric value; only null or empty
		// strings are turned into null criteria.
		if(plec != null && plec.length() > 0) plecI = Integer.valueOf(plec).intValue();

		String val = null;
		List lista = typOsoby;
		List lista2 = new ArrayList();
		// typOsoby must not be null, since size() is called on it directly; each element must be a
		// numeric String, or the cast or the parse fails. An empty list gives an empty lista2.
		for(int i=0; i<lista.size();i++){
			val = (String) lista.get(i);
			lista2.add(Integer.valueOf(val).intValue());
		}

		Date dataWnioskuOdD = null;
		if(dataWnioskuOd!= null && dataWnioskuOd.length() > 0) dataWnioskuOdD = DateUtils.getData(dataWnioskuOd);

		Date dataWnioskuDoD = null;
		if(dataWnioskuDo != null && dataWnioskuDo.length () > 0) dataWnioskuDoD = DateUtils.getData(dataWnioskuDo);

		Date dataWywiaduOdD = null;
		// This uses DateUtils.getDate while most neighbouring fields use getData, so the wywiad
		// and swiadczenie "Od" bounds are parsed by a different helper than their "Do" bounds.
		if(dataWywiaduOd != null && dataWywiaduOd.length() > 0) dataWywiaduOdD = DateUtils.getDate(dataWywiaduOd);

		Date dataWywiaduDoD = null;
		if(dataWywiaduDo != null && dataWywiaduDo.length() > 0) dataWywiaduDoD = DateUtils.getData(dataWywiaduDo);

		Double dochodyWiekszeOdD = null;
		// Double.valueOf accepts forms like "1500.50" but throws on a comma decimal such as
		// "1500,50".
		if(dochodyWiekszeOd != null && dochodyWiekszeOd.length() > 0) dochodyWiekszeOdD = Double.valueOf(dochodyWiekszeOd).doubleValue();

		Double dochodyMniejszeOdD = null;
		if(dochodyMniejszeOd != null && dochodyMniejszeOd.length() > 0) dochodyMniejszeOdD = Double.valueOf(dochodyMniejszeOd).doubleValue();

		Date dataOrzOdD_od = null;
		Date dataOrzOdD_do = null;
		Date dataOrzDoD_od = null;
		Date dataOrzDoD_do = null;
		if(dataOrzOd_od != null && dataOrzOd_od.length() > 0) dataOrzOdD_od = DateUtils.getData(dataOrzOd_od);
		if(dataOrzOd_do != null && dataOrzOd_do.length() > 0) dataOrzOdD_do = DateUtils.getData(dataOrzOd_do);
		if(dataOrzDo_od != null && dataOrzDo_od.length() > 0) dataOrzDoD_od = DateUtils.getData(dataOrzDo_od);
		if(dataOrzDo_do != null && dataOrzDo_do.length() > 0) dataOrzDoD_do = DateUtils.getData(dataOrzDo_do);


		Date dataSwiadczeniaOdD = null;
		if(dataSwiadczeniaOd != null && dataSwiadczeniaOd.length() > 0) dataSwiadczeniaOdD = DateUtils.getDate(dataSwiadczeniaOd);

		Date dataSwiadczeniaDoD = null;
		if(dataSwiadczeniaDo != null && dataSwiadczeniaDo.length() > 0) dataSwiadczeniaDoD = DateUtils.getData(dataSwiadczeniaDo);

		Integer idPracownikaInteger = null;
		if(idPracownika != null && idPracownika.length() > 0) idPracownikaInteger = Integer.parseInt(idPracownika);

		Integer idPracownikaPCPRInteger = null;
		if(idPracownikaPCPR != null && idPracownikaPCPR.length() > 0) idPracownikaPCPRInteger = Integer.parseInt(idPracownikaPCPR);
		// An empty celoWkirodzaj list is passed on as null, so the DAO sees one "no filter" value
		// for both null and empty.
		if (celoWkirodzaj == null || celoWkirodzaj.size()<=0) celoWkirodzaj=null;
		listaOsob = osobaDAO.findOsoby(imie, nazwisko, miejscowosc, ulica, nrDomu,
				dataUrOdD, dataUrDoD, bezdomny, plecI, lista2, nrWniosku,
				dataWnioskuOdD, dataWnioskuDoD, rodzajWniosku, nrWywiadu,
				dataWywiaduOdD, dataWywiaduDoD, dochodyWiekszeOdD, dochodyMniejszeOdD,
				skladRodziny, dataOrzOdD_od, dataOrzOdD_do, dataOrzDoD_od, dataOrzDoD_do,
				typOrzeczenia, typWyszukiwaniaPowody, powody,
				typWyszukiwaniaWyksztalcenie, wyksztalcenie,
				dataSwiadczeniaOdD, dataSwiadczeniaDoD, kodySwiadczen, rejon,
				filia, kwotaOd, kwotaDo, idPracownikaInteger, idPracownikaPCPRInteger, rodzajOdplatnosciInt, 
				idPodmiota, statusHarmonogramu,celoWkirodzaj, zakresyUslug, odstOd, odstDo, zglOd, zglDo, odplKwOd,odplKwDo,wiesMiasto, grupaPrac);
		return listaOsob;
	}

	@Override
	public List findAllToDelete() {
		return osobaDAO.findAllToDelete();
	}
	@Override
	public void save(PodmiotOsoba po) {
		osobaDAO.save(po);

	}
	@Override
	public PodmiotOsoba findKontoById(Integer integer) {
		return osobaDAO.findKontoById(integer);
	}
	@Override
	public void remove(PodmiotOsoba po) {
		osobaDAO.remove(po);

	}
	@Override
	public List findOsobyKtoreNienalezniePobralySwiadczenie(String imie,
			String nazwisko, Date dataOd, Date dataDo, String miejscowosc,
			String ulica, String nrDomu, String nrLokalu, String rodzajNaleznosci,
			Date dataRejNalOd, Date dataRejNalDo, Date dataPotNalOd, Date dataPotNalDo, 
			String grupaPrac) {
			return osobaDAO.findOsobyKtoreNienalezniePobralySwiadczenie(imie,nazwisko,dataOd,dataDo,miejscowosc,
					ulica,nrDomu,nrLokalu,rodzajNaleznosci,dataRejNalOd,dataRejNalDo,dataPotNalOd,dataPotNalDo, grupaPrac);

		}


	@Override
	public List findInFiliaAll(int page, String orderBy, Integer typ, boolean czy_archiwum, Integer filia) {
		return osobaDAO.findInFiliaAll(page, orderBy, typ, czy_archiwum, filia);
	}

	@Override
	public List findOsoby(String imie, String nazwisko, String miejscowosc,
			String ulica, String nrDomu, String dataUrOd, String dataUrDo,
			String bezdomny, String plec, List typOsoby, String nrWniosku,
			String dataWnioskuOd, String dataWnioskuDo,
			List rodzajWniosku, String nrWywiadu, String dataWywiaduOd,
			String dataWywiaduDo, String dochodyWiekszeOd,
			String dochodyMniejszeOd, List skladRodziny, String dataOrzOd,
			String dataOrzDo, List typOrzeczenia,
			String typWyszukiwaniaPowody, List powody,
			String typWyszukiwaniaWyksztalcenie, List wyksztalcenie,
			String dataSwiadczeniaOd, String dataSwiadczeniaDo,
			List kodySwiadczen, String rejon, String idPracownika) {
		// Shorter variant: a single orzeczenie date pair instead of four bounds, and no filia,
		// kwota, odplatnosc or harmonogram criteria. The conversion rules are the same as in the
		// longer findOsoby.
		List listaOsob = null;

		Date dataUrOdD = null;
		if(dataUrOd!= null && dataUrOd.length() > 0) dataUrOdD = DateUtils.getData(dataUrOd);

		Date dataUrDoD = null;
		if(dataUrDo != null && dataUrDo.length() > 0) dataUrDoD = DateUtils.getData(dataUrDo);

		Integer plecI = null;
		if(plec != null && plec.length() > 0) plecI = Integer.valueOf(plec).intValue();

		String val = null;
		List lista = typOsoby;
		List lista2 = new ArrayList();
		// typOsoby must be non-null here too, and its elements numeric Strings.
		for(int i=0; i<lista.size();i++){
			val = (String) lista.get(i);
			lista2.add(Integer.valueOf(val).intValue());
		}

		Date dataWnioskuOdD = null;
		if(dataWnioskuOd!= null && dataWnioskuOd.length() > 0) dataWnioskuOdD = DateUtils.getData(dataWnioskuOd);

		Date dataWnioskuDoD = null;
		if(dataWnioskuDo != null && dataWnioskuDo.length () > 0) dataWnioskuDoD = DateUtils.getData(dataWnioskuDo);

		Date dataWywiaduOdD = null;
		if(dataWywiaduOd != null && dataWywiaduOd.length() > 0) dataWywiaduOdD = DateUtils.getDate(dataWywiaduOd);

		Date dataWywiaduDoD = null;
		if(dataWywiaduDo != null && dataWywiaduDo.length() > 0) dataWywiaduDoD = DateUtils.getData(dataWywiaduDo);

		Double dochodyWiekszeOdD = null;
		if(dochodyWiekszeOd != null && dochodyWiekszeOd.length() > 0) dochodyWiekszeOdD = Double.valueOf(dochodyWiekszeOd).doubleValue();

		Double dochodyMniejszeOdD = null;
		if(dochodyMniejszeOd != null && dochodyMniejszeOd.length() > 0) dochodyMniejszeOdD = Double.valueOf(dochodyMniejszeOd).doubleValue();

		Date dataOrzOdD = null;
		if(dataOrzOd != null && dataOrzOd.length() > 0) dataOrzOdD = DateUtils.getData(dataOrzOd);

		Date dataOrzDoD = null;
		if(dataOrzDo != null && dataOrzDo.length() > 0) dataOrzDoD = DateUtils.getData(dataOrzDo);

		Date dataSwiadczeniaOdD = null;
		if(dataSwiadczeniaOd != null && dataSwiadczeniaOd.length() > 0) dataSwiadczeniaOdD = DateUtils.getDate(dataSwiadczeniaOd);

		Date dataSwiadczeniaDoD = null;
		if(dataSwiadczeniaDo != null && dataSwiadczeniaDo.length() > 0) dataSwiadczeniaDoD = DateUtils.getData(dataSwiadczeniaDo);

		Integer idPracownikaInteger = null;
		if(idPracownika != null && idPracownika.length() > 0) idPracownikaInteger = Integer.parseInt(idPracownika);

		listaOsob = osobaDAO.findOsoby(imie, nazwisko, miejscowosc, ulica, nrDomu,
				dataUrOdD, dataUrDoD, bezdomny, plecI, lista2, nrWniosku,
				dataWnioskuOdD, dataWnioskuDoD, rodzajWniosku, nrWywiadu,
				dataWywiaduOdD, dataWywiaduDoD, dochodyWiekszeOdD, dochodyMniejszeOdD,
				skladRodziny, dataOrzOdD, dataOrzDoD, typOrzeczenia,
				typWyszukiwaniaPowody, powody,
				typWyszukiwaniaWyksztalcenie, wyksztalcenie,
				dataSwiadczeniaOdD, dataSwiadczeniaDoD, kodySwiadczen, rejon,
				idPracownikaInteger);

		return listaOsob;
	}

	@Override
	public List findKlienciStartInFilia(String imie, String nazwisko, String pesel,
			String miasto, String ulica, String dom, String mieszkanie, Date ddataOd, Date ddataDo,
			Integer osobaK, Integer osobaC, Integer osobaW, Integer osobaO,
			Integer opiekun, Integer dziecbiol, String kartoteka,
			String kartotekaPcpr, boolean osobaArch, Integer filia, String rejon, String rejonPCPR,
			Pracownik pszukaj, String pcpr, String sortowanie, int pageNumber, Date urOd, Date urDo, Integer grupaPrac) {
		return osobaDAO.findOsobyStartInFilia(imie, nazwisko, pesel, miasto, ulica,
				dom, mieszkanie, ddataOd, ddataDo, osobaK, osobaC, osobaW, osobaO,
				opiekun, dziecbiol, kartoteka, kartotekaPcpr,
				osobaArch, filia, rejon, rejonPCPR, pszukaj, pcpr, sortowanie, pageNumber, urOd, urDo, grupaPrac);
	}

	@Override
	public List findPoczty(String likePoczta) {
		return osobaDAO.findPoczty(likePoczta);
	}

	@Override
	public List findKodyPocztowe(String likeKod) {
		return osobaDAO.findKodyPocztowe(likeKod);
	}

	/**
	 * Returns a fixed string with no data access.
	 */
	@Override
	public String ajaxDwrYo() {
		return "Say yo!";
	}
	@Override
	public List findInFiliaBezRodziny(int page, String orderBy, Integer typ,
			boolean czy_archiwum, Integer filia, String pcpr) {
		return osobaDAO.findInFiliaBezRodziny(page, orderBy, typ, czy_archiwum, filia, pcpr);
	}
	public DaneUzytkownikaDAO getDaneUzytkownikaDAO() {
		return daneUzytkownikaDAO;
	}
	public void setDaneUzytkownikaDAO(DaneUzytkownikaDAO daneUzytkownikaDAO) {
		this.daneUzytkownikaDAO = daneUzytkownikaDAO;
	}
	@Override
	public List findByNazwisko(String nazwisko) {
		return osobaDAO.findByNazwisko(nazwisko);
	}
	/**
	 * idRodziny is passed through as a String; order and size are applied by the DAO.
	 */
	@Override
	public List findOsobyByRodzina(String idRodziny, String order, int size) {
		return osobaDAO.findByRodzina(idRodziny, order, size);
	}
	@Override
	public void save(OsobaDzieckoRz osdrz) {
		osobaDAO.save(osdrz);

	}
	@Override
	public List znajdzPosilki(String dataDecyzjiOd, String dataDecyzjiDo,
			String dataHarOd, String dataHarDo, List<String> kodySwiadczenia, List<String> idPodmiotow,
			String sortowanie, String rejon) {
		return osobaDAO.znajdzPosilki(dataDecyzjiOd, dataDecyzjiDo,
				dataHarOd, dataHarDo, kodySwiadczenia,idPodmiotow,
				sortowanie, rejon);
	}
	@Override
	public List znajdzPosilki(String dataDecyzjiOd, String dataDecyzjiDo,
			String dataHarOd, String dataHarDo, List<String> kodySwiadczenia,
			List<String> idPodmiotow, String sortowanie, String rejon,
			boolean czyTylkoZrealizowane, String kwotaOdplatnosciOd,
			String kwotaOdplatnosciDo, List<String> typyPosilkow,
			Date dataUrMlodsza, Date dataUrStarsza, int w0, int w1, String p, String status,
			String grupaPrac, String dataUrOd, String dataUrDo, String wiekDatyUr) {
		return osobaDAO.znajdzPosilki(dataDecyzjiOd, dataDecyzjiDo,
				dataHarOd, dataHarDo, kodySwiadczenia,idPodmiotow,
				sortowanie, rejon, czyTylkoZrealizowane, kwotaOdplatnosciOd,
				kwotaOdplatnosciDo, typyPosilkow, dataUrMlodsza, dataUrStarsza, w0, w1, p, status, grupaPrac, dataUrOd, dataUrDo, wiekDatyUr);
	}
	/**
	 * Removes the record: the DAO's refresh(OsobaDzieckoRz) deletes it.
	 */
	@Override
	public void remove(OsobaDzieckoRz osd) {
		osobaDAO.refresh(osd);
	}
	/**
	 * Creates an opiekun person, then links it to the family. Returns every opiekun of that
	 * family, or null if idRodziny is not numeric.
	 */
	@Override
	public List<Osoba> addOpiekun(String imie, String nazwisko, String dataUr,
			String plec, String idRodziny) {
		Osoba opiekun = new Osoba();
		opiekun.setImie(imie);
		opiekun.setNazwisko(nazwisko);
		// DateUtils.getDate is used for dataUr here, not getData.
		opiekun.setDataUr(DateUtils.getDate(dataUr));
		// new Integer(plec) throws NumberFormatException on a null or non-numeric plec, before
		// anything is saved.
		opiekun.setPlec(new Integer(plec));
		opiekun.setTyp(KlientService.TYPOPIEKUN);
		opiekun.setKodRoliWRodzineOk("9");
		opiekun.setKodRoliWRodzine("99");
		// The person is saved before the family lookup, because the link key below needs the
		// generated getIdOsoby().
		osobaDAO.save(opiekun);
		Rodzina r=null;
		try {
			r=rodzinaService.findById(new Integer(idRodziny));
		} catch (NumberFormatException e) {
			log.error(e+" brak rodziny !!");
			osobaDAO.remove(opiekun);
			return null;
		}

		OsobaRodzina osr=new OsobaRodzina();
		// The link is stored with aktualne set to 0.
		osr.setAktualne(0);
		// r is used without a null check, so an id that parses but matches no family fails here,
		// after the person has been saved.
		osr.setComp_id(new OsobaRodzinaPK(opiekun.getIdOsoby(),r.getIdRodziny()));
		osr.setTyp(KlientService.TYPOPIEKUN);
		klientRodzinaService.save(osr);
		List<Osoba> opiekunowie = klientRodzinaService.findOsobyByTyp(r, KlientService.TYPOPIEKUN);
		return opiekunowie;
	}
	/**
	 * Splits free text on runs of whitespace. One word is a surname search on the full input, two
	 * words are nazwisko then imie, and with more words the last one is the imie. For example
	 * "Nowak Kowalska Anna" gives nazwisko "Nowak Kowalska" and imie "Anna". Null or empty input
	 * gives an empty list.
	 */
	@Override
	public List findByNazwiskoImie1String(String nazwiskoImie) {
		if(nazwiskoImie!=null && nazwiskoImie.length()>0){
			// Leading whitespace yields an empty first element, which raises the word count by
			// one.
			String[] query = nazwiskoImie.split("\\s++");
			switch (query.length) {
			case 1:
				// The whole untrimmed input is passed, not query[0].
				return findByNazwisko(nazwiskoImie);
			case 2:
				return findByNazwiskoImie(query[0].trim(), query[1].trim(),null);
			default:
				// last word is the first name, all preceding words form the surname
				String nazwisko = "";
				String imie = null;
				imie=query[query.length-1].trim();
				for(int i=0;i<query.length-1;i++){
					nazwisko = nazwisko+query[i]+" ";
				}
				return findByNazwiskoImie(nazwisko.trim(), imie.trim(), null);
			}
		}
		return new ArrayList();
	}
	@Override
	public List findByNazwiskoImie(String nazwisko, String imie, Object object) {
		return osobaDAO.findByNazwiskoImie(nazwisko,imie, object);
	}
	@Override
	public List findPodopieczniByIdOpiekuna(Integer idOpiekuna) {
		return osobaDAO.findPodopieczniByIdOpiekuna(idOpiekuna);
	}
	@Override
	public List findAllToMigracja() {
		return osobaDAO.findAllToMigracja();
	}
	@Override
	public void saveFromXML(Osoba osoba) {
		osobaDAO.saveFromXML(osoba);
	}
	@Override
	public List findKodyPocztoweByUlicaMiejscowosc(String ulica,
			String miejscowosc) {
		return osobaDAO.findKodyPocztoweByUlicaMiejscowosc(ulica, miejscowosc);
	}

    public Osoba znajdzPoId(Integer id) {
        return osobaDAO.znajdzPoId(id);
    }

    public Osoba scal(Osoba osoba) {
        return osobaDAO.scal(osoba);
    }

    public void uaktualnij(Osoba osoba) {
        osobaDAO.uaktualnij(osoba);
    }

    public List<Osoba> findBezPesel() {
        return osobaDAO.findBezPesel();
    }

    public List<Osoba> findBezNrDokPeselIDatyUr() {
        return osobaDAO.findBezNrDokPeselIDatyUr();
    }

    public List<PodmiotOsoba> findKontoByOsoba(Osoba osoba) {
        return osobaDAO.findKontoByOsoba(osoba);
    }
}
