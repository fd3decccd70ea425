package pl.ixranix.pomost.dao;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.Range;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Data access for the collective printouts.
 */
public interface WydrukiZbiorczeDAO {

    /**
     * People who received a benefit they were not due, narrowed by the name, address, receivable
     * date, staff group and region criteria given.
     */
    List<Osoba> findOsobyKtoreNienalezniePobralySwiadczenie(String imie, String nazwisko, Date dataOd, Date dataDo, String miejscowosc, String ulica, String nrDomu, String nrLokalu, String rodzajNaleznosci, Date dataRejNalOd, Date dataRejNalDo, Date dataPotNalOd, Date dataPotNalDo, String grupaPrac, String rejon);

    /**
     * People whose account number matches nrKonta.
     */
    List<Osoba> osobyZNumeremKonta(String nrKonta);

    /**
     * Business entities whose account number matches nrKonta.
     */
    List<PodmiotGosp> podmiotyZNumeremKonta(String nrKonta);

    /**
     * Decisions without a payment list, narrowed by the named conditions in warunki.
     */
    List<Decyzja> findDecyzjaBezListyWyplat(Map<String, String> warunki, boolean zadnejPozycjiHarmonogramu);

    /**
     * Meal benefits matching the criteria, one map of column values per row.
     */
    List<Map<String, Object>> znajdzPosilki(String dataDecyzjiOd, String dataDecyzjiDo, String dataHarOd, String dataHarDo, List<String> kodySwiadczenia, List<String> idPodmiotow, String sortowanie, String rejon, boolean tylkoZrealizowane, String kwotaOdplatnosciOd, String kwotaOdplatnosciDo, List<String> typPosilku, Date dataUrMlodsza, Date dataUrStarsza, int w0, int w1, String przedzial, String status, String grupaPrac, String dataUrOd, String dataUrDo, String wiekDatyUr, BigDecimal procentKryteriumOd, BigDecimal procentKryteriumDo);

    /**
     * Families with an amount each, for the period, address, benefit codes, schedule statuses and
     * entity given.
     */
    Map<Rodzina, BigDecimal> rodzinyWgSwiadczen(Range<LocalDate> okres, Adres adres, Set<Swiadczenie.Kod> kody, Set<Harmonogram.Status> statusy, String sposobRealizacjiHarmonogramu, String terminRealizacjiHarmonogramu, PodmiotGosp podmiotGospodarczy);
}
