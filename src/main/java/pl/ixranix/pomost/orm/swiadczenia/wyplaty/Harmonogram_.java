package pl.ixranix.pomost.orm.swiadczenia.wyplaty;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;

/**
 * Static metamodel for Harmonogram; its id field is named idHarmonogramu, not id like the other
 * entities here.
 */
@StaticMetamodel(Harmonogram.class)
public abstract class Harmonogram_ {

	/**
	 * Dates here use java.util.Date, unlike LocalDate in Wartosc_; criteria parameters need the
	 * matching type.
	 */
	public static volatile SingularAttribute<Harmonogram, Date> dataZa;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> odplatnosc;
	public static volatile SingularAttribute<Harmonogram, String> terminRealizacji;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> odplatnoscGminy;
	public static volatile SingularAttribute<Harmonogram, Date> dataRealizacji;
	/**
	 * Counts and percentages are Double while money is BigDecimal, so equality checks on these may
	 * be inexact.
	 */
	public static volatile SingularAttribute<Harmonogram, Double> iloscSwiadczen;
	/**
	 * Second variants of the planned and actual counts, kept as separate attributes.
	 */
	public static volatile SingularAttribute<Harmonogram, Double> planIloscSwiadczen2;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> odplatnoscRodziny;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> refKwotaCentralna;
	/**
	 * Set attributes; joining more than one of these in a single query multiplies the result rows.
	 */
	public static volatile SetAttribute<Harmonogram, PozycjaListy> pozycjeListy;
	public static volatile SingularAttribute<Harmonogram, Integer> idHarmonogramu;
	public static volatile SingularAttribute<Harmonogram, Pracownik> ostatnioAktualizowal;
	public static volatile SingularAttribute<Harmonogram, Date> ostatniaAktualizacja;
	public static volatile SingularAttribute<Harmonogram, Double> planIloscSwiadczen;
	public static volatile SingularAttribute<Harmonogram, String> sposobRealizacji;
	/**
	 * Stored as a String, not Boolean, so filters must compare with the persisted text.
	 */
	public static volatile SingularAttribute<Harmonogram, String> czyRefundowane;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> refKwotaWlasna;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> odplatnoscRodzicow;
	public static volatile SetAttribute<Harmonogram, PozycjaNaleznosci> pozycjeNaleznosci;
	public static volatile SingularAttribute<Harmonogram, Osoba> osoba;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> planKwotaCentralna;
	public static volatile SingularAttribute<Harmonogram, Double> procentOdplatnosciGminy;
	public static volatile SingularAttribute<Harmonogram, PodmiotGosp> podmiotGospodarczy;
	public static volatile SingularAttribute<Harmonogram, Double> iloscSwiadczen2;
	/**
	 * Realizacja_.harmonogram is the other side of this relation.
	 */
	public static volatile SetAttribute<Harmonogram, Realizacja> realizacjeSwiadczenia;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> kwota;
	public static volatile SingularAttribute<Harmonogram, Swiadczenie> swiadczenie;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> skladka;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> kwotaCentralna;
	public static volatile SingularAttribute<Harmonogram, BigDecimal> planKwota;
	public static volatile SingularAttribute<Harmonogram, String> status;
	public static volatile SingularAttribute<Harmonogram, String> opis;

}
