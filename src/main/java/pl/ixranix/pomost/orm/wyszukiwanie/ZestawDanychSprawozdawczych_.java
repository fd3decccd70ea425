package pl.ixranix.pomost.orm.wyszukiwanie;

import java.time.LocalDateTime;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA metamodel for ZestawDanychSprawozdawczych. The provider fills it at startup, and field names
 * must match the entity.
 */
@StaticMetamodel(ZestawDanychSprawozdawczych.class)
public abstract class ZestawDanychSprawozdawczych_ {

	/**
	 * osoby and rodziny are typed as ListAttribute, so criteria joins on them see list-valued
	 * collections.
	 */
	public static volatile ListAttribute<ZestawDanychSprawozdawczych, OsobaDoSprawozdania> osoby;
	/**
	 * Raw bytes, read together with formClassName.
	 */
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, byte[]> storedForm;
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, LocalDateTime> czas;
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, Integer> id;
	public static volatile ListAttribute<ZestawDanychSprawozdawczych, RodzinaDoSprawozdania> rodziny;
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, String> formClassName;
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, String> drugiOpis;
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, String> opis;
	public static volatile SingularAttribute<ZestawDanychSprawozdawczych, String> sql;

}
