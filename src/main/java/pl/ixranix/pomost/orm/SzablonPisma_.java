package pl.ixranix.pomost.orm;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for SzablonPisma. Like the other templates, it tracks the editing Pracownik and a
 * LocalDateTime timestamp.
 */
@StaticMetamodel(SzablonPisma.class)
public abstract class SzablonPisma_ {

	public static volatile SingularAttribute<SzablonPisma, Integer> id;
	public static volatile SingularAttribute<SzablonPisma, Pracownik> ostatnioAktualizowal;
	public static volatile SingularAttribute<SzablonPisma, LocalDateTime> ostatniaAktualizacja;
	public static volatile SingularAttribute<SzablonPisma, String> nazwa;
	/**
	 * tresc holds the template body as a single String.
	 */
	public static volatile SingularAttribute<SzablonPisma, String> tresc;
	public static volatile SingularAttribute<SzablonPisma, SzablonPisma.Rodzaj> rodzaj;

}
