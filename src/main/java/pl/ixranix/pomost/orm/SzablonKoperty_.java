package pl.ixranix.pomost.orm;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for SzablonKoperty. ostatniaAktualizacja uses LocalDateTime, unlike the older entities
 * that use java.util.Date, so temporal predicates take java.time values here.
 */
@StaticMetamodel(SzablonKoperty.class)
public abstract class SzablonKoperty_ {

	public static volatile SingularAttribute<SzablonKoperty, String> znakOplatyPocztowej;
	public static volatile SingularAttribute<SzablonKoperty, String> nadawca;
	public static volatile SingularAttribute<SzablonKoperty, String> adresat;
	public static volatile SingularAttribute<SzablonKoperty, String> informacja;
	public static volatile SingularAttribute<SzablonKoperty, Integer> id;
	public static volatile SingularAttribute<SzablonKoperty, Pracownik> ostatnioAktualizowal;
	public static volatile SingularAttribute<SzablonKoperty, LocalDateTime> ostatniaAktualizacja;
	public static volatile SingularAttribute<SzablonKoperty, String> nazwa;
	/**
	 * Rodzaj is nested in SzablonKoperty, so its stored form is defined by that entity's mapping.
	 */
	public static volatile SingularAttribute<SzablonKoperty, SzablonKoperty.Rodzaj> rodzaj;

}
