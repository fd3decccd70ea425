package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina.Pokrewienstwo;
import pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie;

/**
 * Links one person to a change of an application, together with that person's kinship and family
 * role. It is embedded as an element of ZmianaDanychWniosku.osoby and has no identity of its own.
 */
@Embeddable
public class ZmianaDanychOsobyZWniosku implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Not null in the schema; the object itself does not check this, so it must be set before
	 * flush.
	 */
	@Basic(optional = false)
	@Enumerated(EnumType.STRING)
	private Pokrewienstwo pokrewienstwo;

	@Column(name = "ROLA_W_RODZINIE", nullable = false)
	@Enumerated(EnumType.STRING)
	private RolaWRodzinie rolaWRodzinie;

	/**
	 * Required association: persisting with a null osoba fails in JPA.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "ID_OSOBY")
	private Osoba osoba;

	public ZmianaDanychOsobyZWniosku() {
	}

	public Pokrewienstwo getPokrewienstwo() {
		return pokrewienstwo;
	}

	public void setPokrewienstwo(Pokrewienstwo pokrewienstwo) {
		this.pokrewienstwo = pokrewienstwo;
	}

	public ZmianaDanychOsobyZWniosku withPokrewienstwo(Pokrewienstwo pokrewienstwo) {
		setPokrewienstwo(pokrewienstwo);
		return this;
	}

	public RolaWRodzinie getRolaWRodzinie() {
		return rolaWRodzinie;
	}

	public void setRolaWRodzinie(RolaWRodzinie rolaWRodzinie) {
		this.rolaWRodzinie = rolaWRodzinie;
	}

	public ZmianaDanychOsobyZWniosku withRolaWRodzinie(RolaWRodzinie rolaWRodzinie) {
		setRolaWRodzinie(rolaWRodzinie);
		return this;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public ZmianaDanychOsobyZWniosku withOsoba(Osoba osoba) {
		setOsoba(osoba);
		return this;
	}

	/**
	 * Value equality over all three fields. Enums are compared with == because each constant is a
	 * single instance. Two entries for the same person with different roles are therefore distinct
	 * in the set, but the table's unique key on znacznik and osoba still rejects them.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof ZmianaDanychOsobyZWniosku && getPokrewienstwo() == ((ZmianaDanychOsobyZWniosku) obj).getPokrewienstwo()
				&& getRolaWRodzinie() == ((ZmianaDanychOsobyZWniosku) obj).getRolaWRodzinie()
				&& Objects.equals(getOsoba(), ((ZmianaDanychOsobyZWniosku) obj).getOsoba());
	}

	/**
	 * Uses the same fields as equals. Changing a field after the object is added to a HashSet
	 * leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getPokrewienstwo(), getRolaWRodzinie(), getOsoba());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("osoba", getOsoba())
				.add("rola", getRolaWRodzinie())
				.add("pokrewienstwo", getPokrewienstwo())
				.toString();
	}

}
