package pl.ixranix.pomost.orm;

import java.io.Serializable;

import com.google.common.collect.ImmutableBiMap;

/**
 * Group with a permission string read by position: the character at index N says whether
 * permission N is granted.
 */
public class Grupa implements Serializable {
    
    // Fields
    
    private Integer idGrupy;
    private String nazwa;
    private String prawa;
    private Short zastepcza;
    

    public Short getZastepcza() {
		return zastepcza;
	}

	public void setZastepcza(Short zastepcza) {
		this.zastepcza = zastepcza;
	}

	// Constructors

    /** default constructor */
    public Grupa() {
    }

    
    public Grupa(String nazwa, String prawa) {
        this.nazwa = nazwa;
        this.prawa = prawa;
    }

   
    // Property accessors

    public Integer getIdGrupy() {
        return this.idGrupy;
    }
    
    public void setIdGrupy(Integer idGrupy) {
        this.idGrupy = idGrupy;
    }

    public String getNazwa() {
        return this.nazwa;
    }
    
    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getPrawa() {
        return this.prawa;
    }
    
    public void setPrawa(String prawa) {
        this.prawa = prawa;
    }
    
    /**
     * Permission N is granted only when the character at index N is 'T'. A null index, a null
     * string or an index past the end all return false rather than throw.
     */
    public boolean maUprawnienie(Integer prawo){
        boolean zwr = false;
        try{
            if (getPrawa().charAt(prawo) == 'T')zwr = true;
        }catch(Exception e){
            System.out.println("Prawdopodobnie przekroczono zakres  stringu z uprawnieniami Grupa.java maUprawnienie");
            zwr = false;
        }
        return zwr;
    }

    /**
     * Poziom organizacyjny grupy, zapisany w kolumnie zastepcza (kody jak POZIOM_* w PrawaUtils).
     */
    public enum Poziom {
        OPS_GM,
        PCPR,
        GMINA_PCPR,
        PIECZA_GM,
        PIECZA_POW
    }

    /** Kod poziomu zapisywany w kolumnie zastepcza (grupy, wniosku, decyzji). */
    public static final ImmutableBiMap<Poziom, Short> POZIOMY = ImmutableBiMap.<Poziom, Short>builder()
            .put(Poziom.OPS_GM, (short) 0)
            .put(Poziom.PCPR, (short) 1)
            .put(Poziom.GMINA_PCPR, (short) 2)
            .put(Poziom.PIECZA_GM, (short) 3)
            .put(Poziom.PIECZA_POW, (short) 4)
            .build();

    /** Poziom grupy wg kodu zastepcza; null, gdy kodu nie ma. */
    public Poziom getPoziom() {
        return zastepcza != null ? POZIOMY.inverse().get(zastepcza) : null;
    }

}
