package pl.ixranix.pomost.service;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.Range;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Service for the collective printouts.
 */
public interface WydrukiZbiorczeService {

    /**
     * The date pairs bound ranges of payment and of the registration and confirmation of dues. Any
     * criterion may be left unset.
     */
    List<Osoba> findOsobyKtoreNienalezniePobralySwiadczenie(String imie, String nazwisko, Date dataOd, Date dataDo, String miejscowosc, String ulica, String nrDomu, String nrLokalu, String rodzajNaleznosci, Date dataRejNalOd, Date dataRejNalDo, Date dataPotNalOdD, Date dataPotNalDoD, String grupaPrac, String rejon);

    /**
     * The conditions come as text keyed by field name. zadnejPozycjiHarmonogramu narrows the
     * search to decisions with no schedule entry.
     */
    List<Decyzja> findDecyzjaBezListyWyplat(Map<String, String> warunki, boolean zadnejPozycjiHarmonogramu);

    /**
     * Dates and amounts arrive as text, as the search form holds them. Each result row is a map
     * from column name to value.
     */
    List<Map<String, Object>> znajdzPosilki(String dataDecyzjiOd, String dataDecyzjiDo, String dataHarOd, String dataHarDo, List<String> kodySwiadczenia, List<String> idPodmiotow, String sortowanie, String rejon, boolean czyTylkoZrealizowane, String kwotaOdplatnosciOd, String kwotaOdplatnosciDo, List<String> typyPosilkow, Date dataUrMlodsza, Date dataUrStarsza, int wiekOd, int wiekDo, String pole, String status, String grupaPrac, String dataUrOd, String dataUrDo, String wiekDatyUr);

    List<Osoba> osobyZNumeremKonta(String nrKonta);

    List<PodmiotGosp> podmiotyZNumeremKonta(String nrKonta);

    /**
     * Gives one amount per family, for the schedule entries in the period that match the codes,
     * statuses, realisation and entity.
     */
    Map<Rodzina, BigDecimal> rodzinyWgSwiadczen(Range<LocalDate> okres, Set<Swiadczenie.Kod> kody, Set<Harmonogram.Status> statusy, String sposobRealizacjiHarmonogramu, String terminRealizacjiHarmonogramu, PodmiotGosp podmiotGospodarczy);
}
