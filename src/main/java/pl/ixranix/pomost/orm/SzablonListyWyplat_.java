package pl.ixranix.pomost.orm;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for SzablonListyWyplat. The ListAttribute fields map ordered java.util.List
 * collections, so element order is kept and duplicates are allowed, unlike the Set attributes
 * elsewhere.
 */
@StaticMetamodel(SzablonListyWyplat.class)
public abstract class SzablonListyWyplat_ {

	public static volatile SingularAttribute<SzablonListyWyplat, String> cialoTabeli;
	/**
	 * waznyOd and waznyDo are LocalDate bounds of validity. Either may be null, so range
	 * predicates must allow an open end.
	 */
	public static volatile SingularAttribute<SzablonListyWyplat, LocalDate> waznyOd;
	/**
	 * terminyRealizacji and sposobyRealizacji are lists of String codes, not Slowo references.
	 * Matching them against Slowo requires comparing codes.
	 */
	public static volatile ListAttribute<SzablonListyWyplat, String> terminyRealizacji;
	public static volatile SingularAttribute<SzablonListyWyplat, String> stopkaTabeli;
	/**
	 * blokiFtl is an ordered list of BlokFtl. Reordering it changes the order in which the blocks
	 * are stored.
	 */
	public static volatile ListAttribute<SzablonListyWyplat, BlokFtl> blokiFtl;
	public static volatile SingularAttribute<SzablonListyWyplat, String> stopkaStrony;
	public static volatile SingularAttribute<SzablonListyWyplat, Pracownik> ostatnioAktualizowal;
	public static volatile SingularAttribute<SzablonListyWyplat, LocalDateTime> ostatniaAktualizacja;
	public static volatile SingularAttribute<SzablonListyWyplat, String> nazwa;
	public static volatile ListAttribute<SzablonListyWyplat, String> sposobyRealizacji;
	public static volatile SingularAttribute<SzablonListyWyplat, String> stopkaDokumentu;
	public static volatile SingularAttribute<SzablonListyWyplat, String> naglowekTabeli;
	public static volatile SingularAttribute<SzablonListyWyplat, LocalDate> waznyDo;
	public static volatile SingularAttribute<SzablonListyWyplat, String> naglowekDokumentu;
	public static volatile SingularAttribute<SzablonListyWyplat, String> naglowekStrony;
	/**
	 * liczbaWierszyNaStronie is an Integer and may be null, so code reading it has to handle a
	 * missing value.
	 */
	public static volatile SingularAttribute<SzablonListyWyplat, Integer> liczbaWierszyNaStronie;
	public static volatile SingularAttribute<SzablonListyWyplat, Integer> id;
	public static volatile SingularAttribute<SzablonListyWyplat, String> stylDokumentu;

}
