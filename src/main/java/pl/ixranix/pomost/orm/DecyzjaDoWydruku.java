package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Printable text of a decision. It is linked to a Decyzja and keyed by that decision's id.
 */
public class DecyzjaDoWydruku  implements Serializable {


     private Integer idDecyzji;
     private Decyzja decyzja;
     private String tresc;

    public Integer getIdDecyzji() {
        return this.idDecyzji;
    }
    
    public void setIdDecyzji(Integer idDecyzji) {
        this.idDecyzji = idDecyzji;
    }
    public Decyzja getDecyzja() {
        return this.decyzja;
    }
    
    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }
    public String getTresc() {
    	// Escapes "&nbsp;" and writes the result back to tresc, the same way the Decyzja text
    	// getters do.
    	if(this.tresc!=null){
    		this.tresc=this.tresc.replaceAll( "&nbsp;", "&amp;nbsp;");
    	}
        return this.tresc;
    }
    
    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    /**
     * Delegates to the linked decision, so the hash equals that decision's id hash. A null decyzja
     * throws NullPointerException. equals is not overridden and stays identity-based.
     */
    public int hashCode() {
        return this.decyzja.hashCode();
    }   
}
