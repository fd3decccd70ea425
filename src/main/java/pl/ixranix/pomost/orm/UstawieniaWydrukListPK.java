package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key made of the list kind and the user-data id. equals and hashCode both use these two
 * fields, so a key must not be changed while it sits in a hashed collection.
 */
public class UstawieniaWydrukListPK implements Serializable {
	private String rodzajListy;
	private Integer idDanychUzytkownika;

	public UstawieniaWydrukListPK(String rodzajListy, Integer idDanychUzytkownika) {
		this.rodzajListy = rodzajListy;
		this.idDanychUzytkownika = idDanychUzytkownika;
	}

	public UstawieniaWydrukListPK() {
	}

	public Integer getIdDanychUzytkownika() {
		return idDanychUzytkownika;
	}

	public void setIdDanychUzytkownika(Integer idDanychUzytkownika) {
		this.idDanychUzytkownika = idDanychUzytkownika;
	}

	public String getRodzajListy() {
		return rodzajListy;
	}

	public void setRodzajListy(String rodzajListy) {
		this.rodzajListy = rodzajListy;
	}

	/**
	 * Both fields are dereferenced on this side, so both must be set before the key is compared.
	 * The argument's fields may be null and then simply fail to match.
	 */
	public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UstawieniaWydrukListPK)) return false;
        else {
        	UstawieniaWydrukListPK temp = (UstawieniaWydrukListPK) obj;
            if (idDanychUzytkownika.equals(temp.getIdDanychUzytkownika()) &&
            	rodzajListy.equals(temp.getRodzajListy())){
                return true;
            } else{
                return false;
            }
        }
	}
	
	/**
	 * Built from the same two fields as equals, so equal keys give equal hashes.
	 */
	public int hashCode() {
        return new HashCodeBuilder()
            .append(rodzajListy)
            .append(idDanychUzytkownika)
            .toHashCode();
    }
	/**
	 * Values are appended without field names, so the output shows only the two values.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append(rodzajListy)
			.append(idDanychUzytkownika)
			.toString();
	}
}
