package pl.ixranix.pomost.orm;

import java.util.Date;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;


/**
 * Metamodel for Rodzina. It pulls in entity types from the piecza and pzgm packages, so those
 * classes must belong to the same persistence unit for these attributes to be initialised.
 */
@StaticMetamodel(Rodzina.class)
public abstract class Rodzina_ {

	public static volatile SingularAttribute<Rodzina, String> nrLokalu;
	public static volatile SingularAttribute<Rodzina, String> pcpr;
	public static volatile SingularAttribute<Rodzina, String> numerRodziny;
	/**
	 * The plural-with-s names follow the entity's attribute names exactly. Keep them as they are,
	 * because the provider binds them by name.
	 */
	public static volatile SetAttribute<Rodzina, OsobaRodzina> osobaRodzinas;
	public static volatile SingularAttribute<Rodzina, String> przezywaTrudnosci;
	public static volatile SingularAttribute<Rodzina, String> zgodaWsparcie;
	public static volatile SetAttribute<Rodzina, AsystentRodzina> asystenciRodziny;
	public static volatile SingularAttribute<Rodzina, String> kodPocztowy;
	public static volatile SingularAttribute<Rodzina, String> miejscowosc;
	public static volatile SingularAttribute<Rodzina, String> poczta;
	public static volatile SingularAttribute<Rodzina, String> nrDomu;
	public static volatile SingularAttribute<Rodzina, Pracownik> ostatnioAktualizowal;
	public static volatile SingularAttribute<Rodzina, Integer> idRodziny;
	public static volatile SingularAttribute<Rodzina, Date> ostatniaAktualizacja;
	public static volatile SingularAttribute<Rodzina, Short> czyPogotowieRodz;
	public static volatile SingularAttribute<Rodzina, String> wspierajacaTyp;
	/**
	 * rodzinyWspierane and rodzinyWspierajace both hold RodzinaRodzinaWspierajaca, so they are two
	 * sides of one link entity. Choose the side to match the direction of the query.
	 */
	public static volatile SetAttribute<Rodzina, RodzinaRodzinaWspierajaca> rodzinyWspierane;
	public static volatile SingularAttribute<Rodzina, String> nazwaRodziny;
	public static volatile SetAttribute<Rodzina, PlanPracy> planyPracy;
	public static volatile SingularAttribute<Rodzina, String> typMiejscowosci;
	public static volatile SingularAttribute<Rodzina, String> telefon;
	public static volatile SingularAttribute<Rodzina, String> wojewodztwo;
	public static volatile SingularAttribute<Rodzina, String> kodStatusuPieczyZastepczej;
	public static volatile SingularAttribute<Rodzina, Date> dataRozwiazaniaRz;
	/**
	 * czyPomocowa is a Boolean while the other cz-flags are Short, so predicates on it take true
	 * and false instead of numbers.
	 */
	public static volatile SingularAttribute<Rodzina, Boolean> czyPomocowa;
	/**
	 * Two UmowaRz sets exist, ...ByIdRodzinyZast and ...ByIdRodzinyBiol, one per foreign-key
	 * column. Using the wrong one returns contracts from the other role.
	 */
	public static volatile SetAttribute<Rodzina, UmowaRz> umowaZRzsByIdRodzinyZast;
	public static volatile SingularAttribute<Rodzina, Short> zobowiazanieAsystent;
	public static volatile SingularAttribute<Rodzina, Short> czyRdp;
	public static volatile SetAttribute<Rodzina, OrzeczenieWyrokSadu> orzeczenieWyrokSadus;
	public static volatile SingularAttribute<Rodzina, Short> czyWspierajaca;
	public static volatile SingularAttribute<Rodzina, String> gmina;
	public static volatile SingularAttribute<Rodzina, RodzinaZastepcza> rodzinaZastepcza;
	public static volatile SingularAttribute<Rodzina, String> teryt;
	public static volatile SetAttribute<Rodzina, UmowaRz> umowaZRzsByIdRodzinyBiol;
	/**
	 * umieszczenieRzsByIdRz and umieszczenieRzsByIdRodzBiol likewise split UmieszczenieRz by which
	 * foreign key points at this family.
	 */
	public static volatile SetAttribute<Rodzina, UmieszczenieRz> umieszczenieRzsByIdRz;
	public static volatile SingularAttribute<Rodzina, Date> wspierajacaDataUstanowienia;
	public static volatile SingularAttribute<Rodzina, String> ulica;
	public static volatile SingularAttribute<Rodzina, Date> dataUtworzeniaRz;
	public static volatile SingularAttribute<Rodzina, String> powiat;
	public static volatile SingularAttribute<Rodzina, Short> czyRodzinaZast;
	public static volatile SingularAttribute<Rodzina, Date> wspierajacaDataRozwiazania;
	public static volatile SetAttribute<Rodzina, RodzinaRodzinaWspierajaca> rodzinyWspierajace;
	public static volatile SetAttribute<Rodzina, Wywiad> wywiady;
	public static volatile SetAttribute<Rodzina, UmieszczenieRz> umieszczenieRzsByIdRodzBiol;
	public static volatile SetAttribute<Rodzina, UmowaRodzinaZawodowa> umowaRodzinaZawodowas;

}
