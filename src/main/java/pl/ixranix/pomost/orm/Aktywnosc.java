package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Aktywnosc entity.
 */

public class Aktywnosc implements Serializable {

	// Fields

	private Integer idAktywnosci;
	/**
	 * This class holds each related record twice, as a plain id (idOsoby, idDecyzji and so on) and
	 * as an object reference. Nothing here keeps the two in step, so setting one leaves the other
	 * unchanged.
	 */
	private Pracownik pracownik;
	private String typ;
	private String nazwa;
	private String opis;
	private Integer idDecyzji;
	private Integer idListy;
	private Integer idOsoby;
	private Integer idPodmiotu;
	private Integer idWniosku;
	private Integer idWywiadu;
	/**
	 * czas is kept as free text. No format or range is checked here.
	 */
	private String czas;
	private Integer idFilia;
	private Integer idRodzina;
	private Osoba osoba;
	private Decyzja decyzja;
	private Wniosek wniosek;
	private Wywiad wywiad;
	private Lista lista;
	private PodmiotGosp podmiot;
	private Rodzina rodzina;
	/**
	 * The account number the activity recorded, prefixed with the kind of its owner and "_" (e.g.
	 * "OS_" for a person, "P_" for a business entity), and the name of the person it concerned.
	 */
	private String nrb;
	private String nazwisko;
	private String imie;
	/** The kind of object the activity concerns; not stored, the id columns above tell it. */
	private TypObiektu typObiektu;
	/** The id of an object with no column of its own; not stored. */
	private Integer idObiektu;

	public String getCzas() {
		return czas;
	}

	public void setCzas(String czas) {
		this.czas = czas;
	}

	public Integer getIdAktywnosci() {
		return idAktywnosci;
	}

	public void setIdAktywnosci(Integer idAktywnosci) {
		this.idAktywnosci = idAktywnosci;
	}

	public Integer getIdDecyzji() {
		return idDecyzji;
	}

	public void setIdDecyzji(Integer idDecyzji) {
		this.idDecyzji = idDecyzji;
	}

	public Integer getIdFilia() {
		return idFilia;
	}

	public void setIdFilia(Integer idFilia) {
		this.idFilia = idFilia;
	}

	public Integer getIdListy() {
		return idListy;
	}

	public void setIdListy(Integer idListy) {
		this.idListy = idListy;
	}

	public Integer getIdOsoby() {
		return idOsoby;
	}

	public void setIdOsoby(Integer idOsoby) {
		this.idOsoby = idOsoby;
	}

	public Integer getIdPodmiotu() {
		return idPodmiotu;
	}

	public void setIdPodmiotu(Integer idPodmiotu) {
		this.idPodmiotu = idPodmiotu;
	}

	public Integer getIdRodzina() {
		return idRodzina;
	}

	public void setIdRodzina(Integer idRodzina) {
		this.idRodzina = idRodzina;
	}

	public Integer getIdWniosku() {
		return idWniosku;
	}

	public void setIdWniosku(Integer idWniosku) {
		this.idWniosku = idWniosku;
	}

	public Integer getIdWywiadu() {
		return idWywiadu;
	}

	public void setIdWywiadu(Integer idWywiadu) {
		this.idWywiadu = idWywiadu;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String opis) {
		this.opis = opis;
	}

	public String getTyp() {
		return typ;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public Wniosek getWniosek() {
		return wniosek;
	}

	public void setWniosek(Wniosek wniosek) {
		this.wniosek = wniosek;
	}

	public Wywiad getWywiad() {
		return wywiad;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}

	public Lista getLista() {
		return lista;
	}

	public void setLista(Lista lista) {
		this.lista = lista;
	}

	public PodmiotGosp getPodmiot() {
		return podmiot;
	}

	public void setPodmiot(PodmiotGosp podmiot) {
		this.podmiot = podmiot;
	}

	/**
	 * The arguments follow the field order. Several Integer ids sit next to each other, so
	 * swapping two of them still compiles and stores the values in the wrong fields.
	 */
	public Aktywnosc(Integer idAktywnosci,
			Pracownik pracownik,
			String typ,
			String nazwa,
			String opis,
			Integer idDecyzji,
			Integer idListy,
			Integer idOsoby,
			Integer idPodmiotu,
			Integer idWniosku,
			Integer idWywiadu,
			String czas,
			Integer idFilia,
			Integer idRodzina,
			Osoba osoba,
			Decyzja decyzja,
			Wniosek wniosek,
			Wywiad wywiad,
			Lista lista,
			PodmiotGosp podmiot,
			Rodzina rodzina) {
		super();
		this.idAktywnosci = idAktywnosci;
		this.pracownik = pracownik;
		this.typ = typ;
		this.nazwa = nazwa;
		this.opis = opis;
		this.idDecyzji = idDecyzji;
		this.idListy = idListy;
		this.idOsoby = idOsoby;
		this.idPodmiotu = idPodmiotu;
		this.idWniosku = idWniosku;
		this.idWywiadu = idWywiadu;
		this.czas = czas;
		this.idFilia = idFilia;
		this.idRodzina = idRodzina;
		this.osoba = osoba;
		this.decyzja = decyzja;
		this.wniosek = wniosek;
		this.wywiad = wywiad;
		this.lista = lista;
		this.podmiot = podmiot;
		// There is no equals or hashCode, so two instances compare by identity even when they
		// carry the same idAktywnosci.
		this.rodzina = rodzina;
	}

	// Constructors

	/** default constructor */
	public Aktywnosc() {
	}

	public Rodzina getRodzina() {
		return rodzina;
	}

	public void setRodzina(Rodzina rodzina) {
		this.rodzina = rodzina;
	}

	public String getNrb() {
		return nrb;
	}

	public void setNrb(String nrb) {
		this.nrb = nrb;
	}

	public String getNazwisko() {
		return nazwisko;
	}

	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}

	public String getImie() {
		return imie;
	}

	public void setImie(String imie) {
		this.imie = imie;
	}

	/** The type as the enum whose text is stored in typ; null for a text no constant has. */
	public Typ getTypEnum() {
		for (Typ t : Typ.values()) {
			if (t.getOpis().equals(typ)) {
				return t;
			}
		}
		return null;
	}

	public void setTypEnum(Typ typEnum) {
		this.typ = typEnum == null ? null : typEnum.getOpis();
	}

	public TypObiektu getTypObiektu() {
		return typObiektu;
	}

	public void setTypObiektu(TypObiektu typObiektu) {
		this.typObiektu = typObiektu;
	}

	public Integer getIdObiektu() {
		return idObiektu;
	}

	public void setIdObiektu(Integer idObiektu) {
		this.idObiektu = idObiektu;
	}

	/**
	 * Operation types, stored as the text of typ: the operation, then the object in the genitive
	 * (the words the activity search looks for, as SecureDispatchAction writes them).
	 */
	public enum Typ {
		ZAPIS("zapis"),
		ZAPIS_DECYZJI("zapis decyzji"),
		ZAPIS_DU("zapis duzytk"),
		ZAPIS_LISTY("zapis listy"),
		ZAPIS_OSOBY("zapis osoby"),
		ZAPIS_PODMIOTU("zapis podmiotu"),
		ZAPIS_RODZINY("zapis rodziny"),
		ZAPIS_WNIOSKU("zapis wniosku");

		private final String opis;

		Typ(String opis) {
			this.opis = opis;
		}

		public String getOpis() {
			return opis;
		}
	}

	/** The kinds of object an activity can concern. */
	public enum TypObiektu {
		DECYZJA, DU, LISTA, OSOBA, PODMIOT, RODZINA, WNIOSEK, WYWIAD
	}

}
