package pl.ixranix.pomost.orm.swiadczenia.odplatnosc;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.annotations.SortNatural;

/**
 * Fee table mapping a key threshold (percent or amount, per klucz) to a fee (percent or amount,
 * per wartosc), with domkniecie choosing which end of each range is included.
 */
@Entity
@Table(name = "SWIADCZENIE_TABELA_O")
@EntityTypeFormatterEntityAnnotation
public class TabelaOdplatnosci implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Enums are stored by name, so renaming or removing a constant breaks rows already saved.
	 */
	public enum SposobObliczen { OD_CENY, OD_KWOTY }
	public enum Domkniecie { LEWOSTRONNE, PRAWOSTRONNE }
	public enum Klucz { PROCENT, KWOTA }
	public enum Wartosc { PROCENT, KWOTA }
	
	@Id
	@EntityTypeConverterID
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SWIADCZENIE_TABELA_O_ID")
	@SequenceGenerator(name = "GEN_SWIADCZENIE_TABELA_O_ID", sequenceName = "GEN_SWIADCZENIE_TABELA_O_ID", allocationSize = 1)
	private Integer id;

	@Basic(optional = false)
	@NotEmpty
	private String nazwa;

	/**
	 * Database name differs from the field; the column is not null, so the Boolean must be set
	 * before saving.
	 */
	@Column(name = "ODPLATNOSC_KOSZTEM_OPS", nullable = false)
	private Boolean odplatnoscKosztemJednostki;

	@Basic(optional = false)
	@NotNull
	@Enumerated(EnumType.STRING)
	private Domkniecie domkniecie;
	
	@Basic(optional = false)
	@NotNull
	@Enumerated(EnumType.STRING)
	private Klucz klucz;
	
	@Basic(optional = false)
	@NotNull
	@Enumerated(EnumType.STRING)
	private Wartosc wartosc;
	
	/**
	 * The only enum here without a not-null rule; null is allowed and left to callers to
	 * interpret.
	 */
	@Column(name = "SPOSOB_OBLICZEN")
	@Enumerated(EnumType.STRING)
	private SposobObliczen sposobObliczen;
	
	/**
	 * Keys stay sorted ascending by BigDecimal natural order, both in memory and when Hibernate
	 * loads them, so thresholds can be walked in order. compareTo treats 10 and 10.0 as one key,
	 * so only one of them survives.
	 */
	@ElementCollection
	@CollectionTable(name = "SWIADCZENIE_TABELA_O_S", joinColumns = @JoinColumn(name = "ID_TABELI_O"))
	@MapKeyColumn(name = "STAWKA_KLUCZ")
	@Column(name="STAWKA_WARTOSC", nullable = false)
	@SortNatural
	private SortedMap<BigDecimal, BigDecimal> stawki = new TreeMap<>();
	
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

	public Boolean getOdplatnoscKosztemJednostki() {
		return odplatnoscKosztemJednostki;
	}

	public void setOdplatnoscKosztemJednostki(Boolean odplatnoscKosztemJednostki) {
		this.odplatnoscKosztemJednostki = odplatnoscKosztemJednostki;
	}
	
	public Domkniecie getDomkniecie() {
		return domkniecie;
	}

	public void setDomkniecie(Domkniecie domkniecie) {
		this.domkniecie = domkniecie;
	}

	public Klucz getKlucz() {
		return klucz;
	}

	public void setKlucz(Klucz klucz) {
		this.klucz = klucz;
	}

	public Wartosc getWartosc() {
		return wartosc;
	}

	public void setWartosc(Wartosc wartosc) {
		this.wartosc = wartosc;
	}

	public SposobObliczen getSposobObliczen() {
		return sposobObliczen;
	}

	public void setSposobObliczen(SposobObliczen sposobObliczen) {
		this.sposobObliczen = sposobObliczen;
	}

	public SortedMap<BigDecimal, BigDecimal> getStawki() {
		return stawki;
	}

	/**
	 * Replacing the map swaps the collection Hibernate tracks; a plain HashMap cannot be passed
	 * since the type requires a SortedMap.
	 */
	public void setStawki(SortedMap<BigDecimal, BigDecimal> stawki) {
		this.stawki = stawki;
	}
	
	/**
	 * Identity uses id and nazwa only; settings and rates do not affect equality.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof TabelaOdplatnosci
				&& Objects.equals(getId(), ((TabelaOdplatnosci) obj).getId())
				&& Objects.equals(getNazwa(), ((TabelaOdplatnosci) obj).getNazwa());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId(), getNazwa());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("id", getId())
				.add("nazwa", getNazwa())
				.toString();
	}	


}
