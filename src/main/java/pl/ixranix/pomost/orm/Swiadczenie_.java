package pl.ixranix.pomost.orm;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.piecza.orm.OkresSwiadczenia;

/**
 * Metamodel for Swiadczenie. Several attributes are types nested in the entity, such as
 * Odplatnosc, Okres and Wyplata, whose mappings live on Swiadczenie itself.
 */
@StaticMetamodel(Swiadczenie.class)
public abstract class Swiadczenie_ {

	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.Odplatnosc> odplatnosc;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> odplatnoscGminy;
	/**
	 * Two Decyzja references, decyzjaByWstrzymanePrzez and decyzjaByIdDecyzji, map different
	 * foreign keys. A join must pick the intended one.
	 */
	public static volatile SingularAttribute<Swiadczenie, Decyzja> decyzjaByWstrzymanePrzez;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.Okres> okres;
	public static volatile SingularAttribute<Swiadczenie, IPrUsamodzielniania> prUsamodzielniania;
	public static volatile SingularAttribute<Swiadczenie, Short> czyWramachInterwencji;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.Realizacja> realizacja;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> odplatnoscKlienta;
	public static volatile SingularAttribute<Swiadczenie, Boolean> niePobierajDoRaportow;
	public static volatile SingularAttribute<Swiadczenie, Osoba> odbiorca;
	public static volatile SingularAttribute<Swiadczenie, String> powodPrzyznaniaKredytowanego;
	public static volatile SingularAttribute<Swiadczenie, String> kodSwiadczenia;
	public static volatile SingularAttribute<Swiadczenie, Short> czyDowiezionoPosilek;
	/**
	 * odplatnoscOsoby and odplatnoscOsoby2 are Double while the other money fields are BigDecimal.
	 * Arithmetic mixing them in Criteria needs explicit conversion.
	 */
	public static volatile SingularAttribute<Swiadczenie, Double> odplatnoscOsoby;
	public static volatile SetAttribute<Swiadczenie, Naleznosc> naleznosci;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> kwota;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.Wyplata> wyplata;
	public static volatile SingularAttribute<Swiadczenie, String> inne;
	public static volatile SingularAttribute<Swiadczenie, Date> dataSkierowania;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> sumaKwot;
	public static volatile SingularAttribute<Swiadczenie, String> kodPowoduNieobjeciaPosilkiem;
	public static volatile SingularAttribute<Swiadczenie, String> status;
	public static volatile SingularAttribute<Swiadczenie, Decyzja> decyzjaByIdDecyzji;
	/**
	 * terminRealizacji and sposobRealizacji both point at Slowo, so each needs its own join alias
	 * in one query.
	 */
	public static volatile SingularAttribute<Swiadczenie, Slowo> terminRealizacji;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> podstawa;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> odplatnoscRodziny;
	public static volatile SingularAttribute<Swiadczenie, Pracownik> ostatnioAktualizowal;
	public static volatile SingularAttribute<Swiadczenie, Date> ostatniaAktualizacja;
	public static volatile SingularAttribute<Swiadczenie, Short> czyRefundowane;
	public static volatile SingularAttribute<Swiadczenie, Slowo> sposobRealizacji;
	public static volatile SetAttribute<Swiadczenie, Zwrot> zwroty;
	public static volatile SingularAttribute<Swiadczenie, Integer> idSwiadczenia;
	/**
	 * kwota2 and podstawa2 pair with kwota and podstawa. Queries reading one amount do not see the
	 * other.
	 */
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> kwota2;
	public static volatile SingularAttribute<Swiadczenie, String> rodzajCelowki;
	public static volatile SingularAttribute<Swiadczenie, PodmiotGosp> odbiorcaInstytucja;
	public static volatile SingularAttribute<Swiadczenie, Date> dataOpuszczenia;
	public static volatile SingularAttribute<Swiadczenie, Osoba> osoba;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.WynagrodzenieDlaOpiekuna> wynagrodzenieDlaOpiekuna;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> podstawa2;
	public static volatile SetAttribute<Swiadczenie, ZalacznikDoSwiadczenia> zalacznikiDoSwiadczenia;
	public static volatile SingularAttribute<Swiadczenie, OkresSwiadczenia> przypisaneSwiadczenieZPorozumienia;
	public static volatile SingularAttribute<Swiadczenie, String> rodzajOkresowego;
	public static volatile SingularAttribute<Swiadczenie, Boolean> czyPowiekszone;
	public static volatile SingularAttribute<Swiadczenie, UmowaRodzinaZawodowa> umowaRodzinaZawodowa;
	/**
	 * swiadczenia and swiadczenie form a self-reference: a parent Swiadczenie and its child set.
	 * Recursive fetches over them must be bounded by the caller.
	 */
	public static volatile SetAttribute<Swiadczenie, Swiadczenie> swiadczenia;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie> swiadczenie;
	public static volatile SingularAttribute<Swiadczenie, Date> dataUmieszczenia;
	public static volatile SingularAttribute<Swiadczenie, BigDecimal> skladka;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.UslugaOpiekuncza> usluga;
	public static volatile SingularAttribute<Swiadczenie, Double> odplatnoscOsoby2;
	public static volatile SingularAttribute<Swiadczenie, Swiadczenie.Wysokosc> wysokosc;

}
