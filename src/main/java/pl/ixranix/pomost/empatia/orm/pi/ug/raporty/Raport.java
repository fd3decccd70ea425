package pl.ixranix.pomost.empatia.orm.pi.ug.raporty;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.YearMonthConverter;

import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

/**
 * The pair of type and number must be unique, so a second report with the same type and number
 * fails on insert.
 */
@Entity(name = "ugRaport")
@Table (name = "CSIZS_UG_RAPORT", uniqueConstraints={@UniqueConstraint(columnNames={"typ", "numer"})})
@EntityTypeFormatterEntityAnnotation
public class Raport implements Serializable {

    private static final long serialVersionUID = 1L;
    
    public enum Typ {
    	ZUS;
    }

    @Id
    @Column(name = "ID_RAPORTU", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CSIZS_UG_RAPORT_ID")
    @EntityTypeConverterID
    @SequenceGenerator(name = "GEN_CSIZS_UG_RAPORT_ID", sequenceName = "GEN_CSIZS_UG_RAPORT_ID", allocationSize = 1)
    private Integer id;
    
    // optional = false means a report cannot be saved without its handling task.
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_ZADANIA_OBSLUGI")
    private Zadanie zadanieObslugi;
    
    // Cascade ALL passes save, merge and delete to the people on the list; the owning side is
    // Osoba.raport, so a person added here without that field set gets no link.
    @OneToMany(mappedBy = "raport", cascade = CascadeType.ALL)
    private List<Osoba> osoby;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "TYP", nullable = false)
	private Typ typ;

    // Primitive int fields start at 0 on a new object, so an unset number or decision count is
    // written as 0 rather than rejected as null.
    @Column(name = "NUMER", nullable = false)
	private int numer;
    
    @Column(name = "LICZBA_DECYZJI", nullable = false)
	private int liczbaDecyzji;

    // Stored through YearMonthConverter since the column holds a single month value; may be null.
    @Column(name = "MIESIAC")
    @Convert(converter=YearMonthConverter.class)
	private YearMonth miesiac;
	
	@Column(name = "ZA_OKRES_OD")
	private LocalDate zaOkresOd;
	
	@Column(name = "ZA_OKRES_DO")
	private LocalDate zaOkresDo;
	
	@Column(name = "DATA_UDOSTEPNIENIA")
	private LocalDate dataUdostepnienia;
	
	// Primitive boolean, so a new report is not archived unless set; the column never holds null.
	@Column(name = "ARCHIWALNY", nullable = false)
	private boolean archiwalny;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Zadanie getZadanieObslugi() {
		return zadanieObslugi;
	}

	public void setZadanieObslugi(Zadanie zadanieObslugi) {
		this.zadanieObslugi = zadanieObslugi;
	}

	public List<Osoba> getOsoby() {
		return osoby;
	}

	public void setOsoby(List<Osoba> osoby) {
		this.osoby = osoby;
	}

	public Typ getTyp() {
		return typ;
	}

	public void setTyp(Typ typ) {
		this.typ = typ;
	}

	public int getNumer() {
		return numer;
	}

	public void setNumer(int numer) {
		this.numer = numer;
	}

	public int getLiczbaDecyzji() {
		return liczbaDecyzji;
	}

	public void setLiczbaDecyzji(int liczbaDecyzji) {
		this.liczbaDecyzji = liczbaDecyzji;
	}

	public YearMonth getMiesiac() {
		return miesiac;
	}

	public void setMiesiac(YearMonth miesiac) {
		this.miesiac = miesiac;
	}

	public LocalDate getZaOkresOd() {
		return zaOkresOd;
	}

	public void setZaOkresOd(LocalDate zaOkresOd) {
		this.zaOkresOd = zaOkresOd;
	}

	public LocalDate getZaOkresDo() {
		return zaOkresDo;
	}

	public void setZaOkresDo(LocalDate zaOkresDo) {
		this.zaOkresDo = zaOkresDo;
	}

	public LocalDate getDataUdostepnienia() {
		return dataUdostepnienia;
	}

	public void setDataUdostepnienia(LocalDate dataUdostepnienia) {
		this.dataUdostepnienia = dataUdostepnienia;
	}

	public boolean isArchiwalny() {
		return archiwalny;
	}

	public void setArchiwalny(boolean archiwalny) {
		this.archiwalny = archiwalny;
	}
}
