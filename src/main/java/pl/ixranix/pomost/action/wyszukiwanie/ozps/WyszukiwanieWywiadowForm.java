package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import pl.ixranix.pomost.orm.Osoba;

/**
 * This form does not extend WyszukiwanieForm and does its own byte serialization with Java object
 * streams.
 */
public class WyszukiwanieWywiadowForm implements Serializable {

	/**
	 * Bytes written earlier stay readable after compatible changes to the class. Changing this
	 * value makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1453616764630463836L;

	private LocalDate dataWywiaduOd;
	private LocalDate dataWywiaduDo;
	/**
	 * Each Od/Do pair marks the two ends of a range for one criterion.
	 */
	private BigDecimal procentKryteriumDochodowegoOd;
	private BigDecimal procentKryteriumDochodowegoDo;
	private LocalDate dataUrodzeniaOd;
	private LocalDate dataUrodzeniaDo;
	
	private String kodObywatelstwa;
	private Osoba.RodzajBeneficjenta rodzajBeneficjenta;
	/**
	 * The flags are boxed, so each can be null as well as true or false.
	 */
	private Boolean czyPrzebywaZK;
	private Boolean czyPodKuratela;
	private Boolean czyNiepelnosprawnosc;
	private String kodPozycjiNaRynkuPracy;
	private String kodStanuZdrowia;
	
	/**
	 * Every field type here (LocalDate, BigDecimal, String, Boolean, enum) is Serializable. A new
	 * non-serializable field would make writeObject throw NotSerializableException.
	 */
	public byte[] serializuj() throws IOException {
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutput out = new ObjectOutputStream(baos)) {
			out.writeObject(this);
			return baos.toByteArray();
		}
	}

	/**
	 * Returns a new instance read from the bytes and leaves this object unchanged. An empty array
	 * fails in the ObjectInputStream constructor, and bytes holding another type fail at the cast.
	 */
	public WyszukiwanieWywiadowForm deserializuj(byte[] array) throws IOException, ClassNotFoundException {
		try (ByteArrayInputStream bais = new ByteArrayInputStream(array);
			ObjectInput in = new ObjectInputStream(bais)) {
			return (WyszukiwanieWywiadowForm) in.readObject();
		}
	}

	public LocalDate getDataWywiaduOd() {
		return dataWywiaduOd;
	}

	public void setDataWywiaduOd(LocalDate dataWywiaduOd) {
		this.dataWywiaduOd = dataWywiaduOd;
	}

	public LocalDate getDataWywiaduDo() {
		return dataWywiaduDo;
	}

	public void setDataWywiaduDo(LocalDate dataWywiaduDo) {
		this.dataWywiaduDo = dataWywiaduDo;
	}

	public LocalDate getDataUrodzeniaOd() {
		return dataUrodzeniaOd;
	}

	public void setDataUrodzeniaOd(LocalDate dataUrodzeniaOd) {
		this.dataUrodzeniaOd = dataUrodzeniaOd;
	}

	public LocalDate getDataUrodzeniaDo() {
		return dataUrodzeniaDo;
	}

	public void setDataUrodzeniaDo(LocalDate dataUrodzeniaDo) {
		this.dataUrodzeniaDo = dataUrodzeniaDo;
	}

	public Boolean getCzyPrzebywaZK() {
		return czyPrzebywaZK;
	}

	public void setCzyPrzebywaZK(Boolean czyPrzebywaZK) {
		this.czyPrzebywaZK = czyPrzebywaZK;
	}

	public Boolean getCzyPodKuratela() {
		return czyPodKuratela;
	}

	public void setCzyPodKuratela(Boolean czyPodKuratela) {
		this.czyPodKuratela = czyPodKuratela;
	}

	public String getKodPozycjiNaRynkuPracy() {
		return kodPozycjiNaRynkuPracy;
	}

	public void setKodPozycjiNaRynkuPracy(String kodPozycjiNaRynkuPracy) {
		this.kodPozycjiNaRynkuPracy = kodPozycjiNaRynkuPracy;
	}

	public String getKodStanuZdrowia() {
		return kodStanuZdrowia;
	}

	public void setKodStanuZdrowia(String kodStanuZdrowia) {
		this.kodStanuZdrowia = kodStanuZdrowia;
	}

	public Boolean getCzyNiepelnosprawnosc() {
		return czyNiepelnosprawnosc;
	}

	public void setCzyNiepelnosprawnosc(Boolean czyNiepelnosprawnosc) {
		this.czyNiepelnosprawnosc = czyNiepelnosprawnosc;
	}

	public String getKodObywatelstwa() {
		return kodObywatelstwa;
	}

	public void setKodObywatelstwa(String kodObywatelstwa) {
		this.kodObywatelstwa = kodObywatelstwa;
	}

	public Osoba.RodzajBeneficjenta getRodzajBeneficjenta() {
		return rodzajBeneficjenta;
	}

	public void setRodzajBeneficjenta(Osoba.RodzajBeneficjenta rodzajBeneficjenta) {
		this.rodzajBeneficjenta = rodzajBeneficjenta;
	}

	public BigDecimal getProcentKryteriumDochodowegoOd() {
		return procentKryteriumDochodowegoOd;
	}

	public void setProcentKryteriumDochodowegoOd(BigDecimal procentKryteriumDochodowegoOd) {
		this.procentKryteriumDochodowegoOd = procentKryteriumDochodowegoOd;
	}

	public BigDecimal getProcentKryteriumDochodowegoDo() {
		return procentKryteriumDochodowegoDo;
	}

	public void setProcentKryteriumDochodowegoDo(BigDecimal procentKryteriumDochodowegoDo) {
		this.procentKryteriumDochodowegoDo = procentKryteriumDochodowegoDo;
	}

}
