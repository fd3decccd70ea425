package pl.ixranix.pomost.orm;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * Własny format przelewu oparty na szablonie.
 * 
 */

@Entity
@Table(name = "WLASNY_FORMAT_PRZELEWU")
@EntityTypeFormatterEntityAnnotation
public class WlasnyFormatPrzelewu implements Serializable {
	private static final long serialVersionUID = 1L;

	@EntityTypeConverterID
	@Id
	@Column(name = "ID")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_WL_FORM_PRZELEWU_ID")
	@SequenceGenerator(name = "GEN_WL_FORM_PRZELEWU_ID", sequenceName = "GEN_WL_FORM_PRZELEWU_ID", allocationSize = 1)
	private Integer id;

	@Column(name = "NAZWA", length = 255)
	private String nazwa;

	@Column(name = "TRESC")
	private String trescSzablonu;

	@Column(name = "ROZSZERZENIE", length = 50)
	private String rozszerzenie;

	/**
	 * Stored as the constant name, not as opis, so renaming a constant means existing rows no
	 * longer map to it. The column holds up to 50 characters.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "PRZEZNACZENIE", length = 50)
	private Przeznaczenie przeznaczenie;

	/**
	 * opis is display text only and is never written to the database.
	 */
	public static enum Przeznaczenie {
		PRZEKAZ_POCZTOWY("przekaz pocztowy"), PRZELEW_BANKOWY(
				"przelew bankowy"), WYPLATA_GOTOWKOWA("wypłata gotówkowa");

		private String opis;

		private Przeznaczenie(String opis) {
			this.opis = opis;
		}

		public String getOpis() {
			return opis;
		}
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getTrescSzablonu() {
		return trescSzablonu;
	}

	public void setTrescSzablonu(String trescSzablonu) {
		this.trescSzablonu = trescSzablonu;
	}

	public String getRozszerzenie() {
		return rozszerzenie;
	}

	public void setRozszerzenie(String rozszerzenie) {
		this.rozszerzenie = rozszerzenie;
	}

	public Przeznaczenie getPrzeznaczenie() {
		return przeznaczenie;
	}

	public void setPrzeznaczenie(Przeznaczenie przeznaczenie) {
		this.przeznaczenie = przeznaczenie;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality covers only the key and the name. Two unsaved formats with the same name are
		// equal whatever their template or extension.
		return obj instanceof WlasnyFormatPrzelewu
				&& Objects.equals(getId(), ((WlasnyFormatPrzelewu) obj).getId())
				&& Objects.equals(getNazwa(), ((WlasnyFormatPrzelewu) obj).getNazwa());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId(), getNazwa());
	}

	@Override
	public String toString() {
		// Prints only the key and the name, leaving out the template body.
		return MoreObjects.toStringHelper(getClass()).add("id", getId())
				.add("nazwa", getNazwa()).toString();
	}
}
