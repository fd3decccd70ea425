package pl.ixranix.pomost.service.impl;

import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.WydrukiZbiorczeDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.WydrukiZbiorczeService;

/**
 * Registered under the name wydrukiZbiorczeService, so beans looking it up by that name find this
 * class.
 */
@Service(value="wydrukiZbiorczeService")
@Transactional(readOnly = true)
public class WydrukiZbiorceServiceImpl implements WydrukiZbiorczeService {


	/**
	 * Every method below forwards its arguments unchanged to this DAO, so filtering, sorting and
	 * null handling all happen there.
	 */
	@Autowired
	private WydrukiZbiorczeDAO wydrukiZbiorczeDAO;
	
	/**
	 * Runs in the read-only transaction declared on the class, like every method here.
	 */
	@Override
	public List<Osoba> findOsobyKtoreNienalezniePobralySwiadczenie(
			String imie, String nazwisko, Date dataOd, Date dataDo,
			String miejscowosc, String ulica, String nrDomu, String nrLokalu,
			String rodzajNaleznosci, Date dataRejNalOd, Date dataRejNalDo,
			Date dataPotNalOdD, Date dataPotNalDoD, String grupaPrac,
			String rejon) {
		return wydrukiZbiorczeDAO.findOsobyKtoreNienalezniePobralySwiadczenie(imie, nazwisko, dataOd, dataDo, miejscowosc, ulica, nrDomu, nrLokalu, rodzajNaleznosci, dataRejNalOd, dataRejNalDo, dataPotNalOdD, dataPotNalDoD, grupaPrac, rejon);
	}

	@Override
	public List<Decyzja> findDecyzjaBezListyWyplat(
			Map<String,String> warunki, boolean zadnejPozycjiHarmonogramu) {
		return wydrukiZbiorczeDAO.findDecyzjaBezListyWyplat(warunki, zadnejPozycjiHarmonogramu);
	}

	/**
	 * The date and amount bounds arrive as strings, while dataUrMlodsza and dataUrStarsza arrive
	 * as dates; all are passed on as they are, without parsing. No income-criterion bounds are
	 * applied.
	 */
	@Override
	public List<Map<String, Object>> znajdzPosilki(String dataDecyzjiOd,
			String dataDecyzjiDo, String dataHarOd, String dataHarDo,
			List<String> kodySwiadczenia, List<String> idPodmiotow,
			String sortowanie, String rejon, boolean czyTylkoZrealizowane, String kwotaOdplatnosciOd, String kwotaOdplatnosciDo, List<String> typyPosilkow, 
			Date dataUrMlodsza, Date dataUrStarsza, int wiekOd, int wiekDo, String pole, String status, String grupaPrac, String dataUrOd, String dataUrDo, String wiekDatyUr) {
		return wydrukiZbiorczeDAO.znajdzPosilki(dataDecyzjiOd, dataDecyzjiDo, dataHarOd, dataHarDo, kodySwiadczenia, idPodmiotow, sortowanie, rejon, czyTylkoZrealizowane, kwotaOdplatnosciOd, kwotaOdplatnosciDo, typyPosilkow,
				dataUrMlodsza, dataUrStarsza, wiekOd, wiekDo, pole, status, grupaPrac, dataUrOd, dataUrDo, wiekDatyUr, null, null);
	}

	@Override
	public List<Osoba> osobyZNumeremKonta(String nrKonta) {
		return wydrukiZbiorczeDAO.osobyZNumeremKonta(nrKonta);
	}

	@Override
	public List<PodmiotGosp> podmiotyZNumeremKonta(String nrKonta) {
		return wydrukiZbiorczeDAO.podmiotyZNumeremKonta(nrKonta);
	}
	/**
	 * Returns each family mapped to an amount for benefits within the given range, kody and
	 * statusy, whatever the address.
	 */
	@Override
	public Map<Rodzina, BigDecimal> rodzinyWgSwiadczen(Range<LocalDate> okres, Set<Swiadczenie.Kod> kody, Set<Harmonogram.Status> statusy, String sposobRealizacjiHarmonogramu, String terminRealizacjiHarmonogramu, PodmiotGosp podmiotGospodarczy) {
		return wydrukiZbiorczeDAO.rodzinyWgSwiadczen(okres, null, kody, statusy, sposobRealizacjiHarmonogramu, terminRealizacjiHarmonogramu, podmiotGospodarczy);
	}
}
