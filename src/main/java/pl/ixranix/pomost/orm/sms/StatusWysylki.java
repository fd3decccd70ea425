package pl.ixranix.pomost.orm.sms;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Root of a JOINED hierarchy: each subclass keeps its own table joined by id, and the OBIEKT
 * column tells which subclass a row belongs to, as in StatusWysylkiDecyzji with value DECYZJA.
 */
@Entity
@Table(name = "SMS_STATUS_WYSYLKI")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "OBIEKT", discriminatorType = DiscriminatorType.STRING)
@EntityTypeFormatterEntityAnnotation
public class StatusWysylki implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public enum Status {
		WYSLANO, BLAD;
	}

	/**
	 * allocationSize 1 makes every insert fetch the next sequence value, so ids match the database
	 * sequence one to one.
	 */
	@Id
	@Basic
	@EntityTypeConverterID
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SMS_STATUS_WYSYLKI_ID")
	@SequenceGenerator(name = "GEN_SMS_STATUS_WYSYLKI_ID", sequenceName = "GEN_SMS_STATUS_WYSYLKI_ID", allocationSize = 1)
	private Long id;
	
	@Basic
	@Enumerated(EnumType.STRING)
	private Status status;
	
	/**
	 * The column holds at most 32 characters, so the value fits only in a compact form without
	 * separators.
	 */
	@Column(name = "UUID_WYSYLKI", length = 32)
	private String uuidWysylki;
	
	@Column(name = "TRESC_BLEDU")
	private String trescBledu;

	@Column(name = "TRESC_WIADOMOSCI")
	private String trescWiadomosci;
	
	/**
	 * Every status must name a Pracownik; persisting one without it breaks the not-null join
	 * column.
	 */
	@ManyToOne
	@JoinColumn(name = "PRACOWNIK_ID", nullable = false)
	private Pracownik pracownik;
	
	/**
	 * The inverse side: StatusWysylkiPozycja.statusWysylki owns the link, so adding to this list
	 * alone sets no foreign key. Cascade ALL saves and removes positions with their status.
	 */
	@OneToMany(mappedBy="statusWysylki", cascade = CascadeType.ALL)
	private List<StatusWysylkiPozycja> pozycjeStatusu = new ArrayList<>();

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getUuidWysylki() {
		return uuidWysylki;
	}

	public void setUuidWysylki(String uuidWysylki) {
		this.uuidWysylki = uuidWysylki;
	}

	public List<StatusWysylkiPozycja> getPozycjeStatusu() {
		return pozycjeStatusu;
	}

	public void setPozycjeStatusu(List<StatusWysylkiPozycja> pozycjeStatusu) {
		this.pozycjeStatusu = pozycjeStatusu;
	}

	public String getTrescBledu() {
		return trescBledu;
	}

	public void setTrescBledu(String trescBledu) {
		this.trescBledu = trescBledu;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTrescWiadomosci() {
		return trescWiadomosci;
	}

	public void setTrescWiadomosci(String trescWiadomosci) {
		this.trescWiadomosci = trescWiadomosci;
	}

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}
	
	/**
	 * Equality rests on id alone, so two unsaved instances with null ids are equal, and the hash
	 * changes once an id is assigned.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof StatusWysylki 
				&& Objects.equals(getId(),((StatusWysylki)obj).getId());
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("id", getId())
				.toString();
	}
	
}
