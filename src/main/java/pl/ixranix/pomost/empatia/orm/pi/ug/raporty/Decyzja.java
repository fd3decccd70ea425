package pl.ixranix.pomost.empatia.orm.pi.ug.raporty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Entity name "ugRDecyzja" keeps it apart from the other Decyzja entity it references; queries
 * must use this name.
 */
@Entity(name = "ugRDecyzja")
@Table (name = "CSIZS_UG_RAPORT_DECYZJA")
public class Decyzja implements Serializable {

    private static final long serialVersionUID = 1L;

    // Allocation size 1 means one sequence call per insert, so ids match the database sequence
    // with no gaps from pre-allocation.
    @Id
    @Column(name = "ID_DECYZJI", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_UG_DECYZJA_ID")
    @SequenceGenerator(name = "GEN_CSIZS_UG_DECYZJA_ID", sequenceName = "GEN_CSIZS_UG_DECYZJA_ID", allocationSize = 1)
    private Integer id;
    
    // Every decision must belong to a person; a null osoba fails at flush because the column is
    // not nullable.
    @ManyToOne
    @JoinColumn(name = "ID_OSOBY", nullable = false)
    private Osoba osoba;
    
    @Column(name = "NUMER", nullable = false)
    private String numer;    
    
    // Both status codes are free strings that may not be null; these are the values the search
    // criteria sets are matched against.
    @Column(name = "KOD_STATUSU_OBSLUGI", nullable = false)
	private String kodStatusuObslugi;
    
    @Column(name = "KOD_STATUSU_DEKRETACJI", nullable = false)
	private String kodStatusuDekretacji;
    
    // Optional link to the decision in the other model, named by its full package because the
    // simple name clashes with this class.
    @ManyToOne
    @JoinColumn(name = "ID_DECYZJI_SD")
	private pl.ixranix.pomost.orm.Decyzja decyzja;	
    
    @ManyToOne
	@JoinColumn(name = "ID_OBSLUGIWANA_PRZEZ")
	private Pracownik obslugujacy;
	
	// Stored as a large object, so long remarks are not limited by ordinary column length.
	@Lob
	@Column(name = "UWAGI")
	private String uwagi;
    
    public Decyzja() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public String getNumer() {
		return numer;
	}

	public void setNumer(String numer) {
		this.numer = numer;
	}

	public String getKodStatusuObslugi() {
		return kodStatusuObslugi;
	}
	
	public void setKodStatusuObslugi(String kodStatusuObslugi) {
		this.kodStatusuObslugi = kodStatusuObslugi;
	}
	
	public String getKodStatusuDekretacji() {
		return kodStatusuDekretacji;
	}
	
	public void setKodStatusuDekretacji(String kodStatusuDekretacji) {
		this.kodStatusuDekretacji = kodStatusuDekretacji;
	}

	public pl.ixranix.pomost.orm.Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(pl.ixranix.pomost.orm.Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public Pracownik getObslugujacy() {
		return obslugujacy;
	}

	public void setObslugujacy(Pracownik obslugujacy) {
		this.obslugujacy = obslugujacy;
	}

	public String getUwagi() {
		return uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}
}
