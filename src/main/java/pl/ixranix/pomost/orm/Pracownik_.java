package pl.ixranix.pomost.orm;

import java.util.Date;
import java.util.UUID;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.util.Archiwum;

/**
 * JPA static metamodel for Pracownik. The persistence provider fills these static fields when the
 * persistence unit starts, so they stay null before that and must never be assigned by hand. Each
 * field name has to match a persistent attribute of Pracownik, and renaming one side without the
 * other breaks typed Criteria queries.
 */
@StaticMetamodel(Pracownik.class)
public abstract class Pracownik_ {

	/**
	 * SetAttribute marks a collection mapped as a java.util.Set, so joins over it produce no
	 * duplicate elements within one owner.
	 */
	public static volatile SetAttribute<Pracownik, Wniosek> wnioski;
	public static volatile SingularAttribute<Pracownik, String> pdodawanieKlientow;
	public static volatile SingularAttribute<Pracownik, Integer> smtpPort;
	public static volatile SingularAttribute<Pracownik, DaneUzytkownika> daneUzytkownika;
	public static volatile SingularAttribute<Pracownik, String> emailPassword;
	public static volatile SingularAttribute<Pracownik, String> typ;
	public static volatile SingularAttribute<Pracownik, String> stazRodzina;
	public static volatile SingularAttribute<Pracownik, String> nrPokoju;
	public static volatile SingularAttribute<Pracownik, UUID> uuid;
	/**
	 * Pracownik.Uprawnienie is a nested type of the entity, and the element type here must stay in
	 * step with the entity's own declaration.
	 */
	public static volatile SetAttribute<Pracownik, Pracownik.Uprawnienie> uprawnienia;
	public static volatile SingularAttribute<Pracownik, String> wersjaAplikacji;
	public static volatile SingularAttribute<Pracownik, String> telefon;
	public static volatile SingularAttribute<Pracownik, String> kurs;
	public static volatile SingularAttribute<Pracownik, String> wladzaRodzicielska;
	public static volatile SetAttribute<Pracownik, DecyzjaWsNaleznosci> decyzjeWsNaleznosci;
	public static volatile SingularAttribute<Pracownik, Date> dataZatrudnienia;
	public static volatile SingularAttribute<Pracownik, String> pprzegladanieKlientow;
	public static volatile SingularAttribute<Pracownik, String> stanowisko;
	public static volatile SingularAttribute<Pracownik, String> nrBudynku;
	public static volatile SingularAttribute<Pracownik, String> skazany;
	public static volatile SingularAttribute<Pracownik, Integer> idGrupy;
	public static volatile SingularAttribute<Pracownik, Integer> filia;
	/**
	 * Archiwum comes from the util package instead of orm, so it is mapped as a basic or embedded
	 * value and not as an entity relation.
	 */
	public static volatile SingularAttribute<Pracownik, Archiwum> archiwum;
	public static volatile SetAttribute<Pracownik, HaslaPracownikow> haslaPracownikow;
	public static volatile SingularAttribute<Pracownik, String> pietro;
	public static volatile SetAttribute<Pracownik, Lista> listy;
	public static volatile SetAttribute<Pracownik, Wywiad> wywiady;
	public static volatile SingularAttribute<Pracownik, String> parametry;
	/**
	 * This flag is stored as a Short, not a Boolean, so Criteria comparisons on it take numeric
	 * literals.
	 */
	public static volatile SingularAttribute<Pracownik, Short> czyZablokowany;
	public static volatile SingularAttribute<Pracownik, String> rola;
	public static volatile SingularAttribute<Pracownik, String> login;
	public static volatile SingularAttribute<Pracownik, String> zatrudnionyPrzez;
	public static volatile SingularAttribute<Pracownik, String> pedycjaPracownikow;
	public static volatile SingularAttribute<Pracownik, String> nazwisko;
	public static volatile SingularAttribute<Pracownik, String> smtpEncryption;
	public static volatile SingularAttribute<Pracownik, String> wyksztalcenie;
	public static volatile SingularAttribute<Pracownik, String> email;
	public static volatile SingularAttribute<Pracownik, Date> dataZwolnienia;
	public static volatile SingularAttribute<Pracownik, String> smtp;
	public static volatile SingularAttribute<Pracownik, String> emailUser;
	public static volatile SetAttribute<Pracownik, Decyzja> decyzje;
	public static volatile SingularAttribute<Pracownik, String> postepowanie;
	public static volatile SingularAttribute<Pracownik, String> wypelniaObowiazekAlim;
	public static volatile SingularAttribute<Pracownik, String> stazDzieci;
	public static volatile SetAttribute<Pracownik, Osoba> osoby;
	public static volatile SingularAttribute<Pracownik, String> imie;
	public static volatile SetAttribute<Pracownik, AsystentRodzina> asystenciRodzina;
	public static volatile SingularAttribute<Pracownik, String> typUmowy;
	public static volatile SingularAttribute<Pracownik, Date> hasloData;
	public static volatile SingularAttribute<Pracownik, String> wyksztalcenieU;
	public static volatile SingularAttribute<Pracownik, String> haslo;
	/**
	 * The attribute type here must match the identifier type of the entity, or id lookups through
	 * the metamodel fail to compile.
	 */
	public static volatile SingularAttribute<Pracownik, Integer> idPracownika;
	public static volatile SingularAttribute<Pracownik, String> wyksztalcenieP;

}
