package pl.ixranix.pomost.orm;

import java.io.Serializable;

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

}
