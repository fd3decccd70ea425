package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable payout template. hashCode is overridden, but without equals instances still compare
 * by identity.
 */
public class SzablonWyplatyKlienta implements Serializable{
   private Integer id;
   private String nazwa;
   private Date data;
   private String danePodstawowe;
   private String danePodstawowe2;
   private String daneSkrocone1;
   private String daneSkrocone2;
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
   public Date getData() {
      return data;
   }
   public void setData(Date data) {
      this.data = data;
   }
   /**
    * Only this field is escaped; the other dane fields are returned as stored. The escaped text
    * replaces the stored value, and a second call leaves it unchanged. Example: "a&nbsp;b" becomes
    * "a&amp;nbsp;b".
    */
   public String getDanePodstawowe() {
		if ( danePodstawowe != null ) {
			danePodstawowe = danePodstawowe.replaceAll("&nbsp;", "&amp;nbsp;");
		}
		return danePodstawowe;
	}
	public void setDanePodstawowe(String danePodstawowe) {
		this.danePodstawowe = danePodstawowe;
	}
	public String getDanePodstawowe2() {
		return danePodstawowe2;
	}
	public void setDanePodstawowe2(String danePodstawowe2) {
		this.danePodstawowe2 = danePodstawowe2;
	}
	public String getDaneSkrocone1() {
		return daneSkrocone1;
	}
	public void setDaneSkrocone1(String daneSkrocone1) {
		this.daneSkrocone1 = daneSkrocone1;
	}
	public String getDaneSkrocone2() {
		return daneSkrocone2;
	}
	public void setDaneSkrocone2(String daneSkrocone2) {
		this.daneSkrocone2 = daneSkrocone2;
	}
	
	/**
	 * The same formula as SzablonPisma. For example, id 2 with a nazwa hash of 7 gives 14. A null
	 * id or a null nazwa leaves the result at 0 or at the id hash, respectively.
	 */
	@Override
	public int hashCode() {
		int returnValue = 0;
		
		if ( id != null ) {
			returnValue += id.hashCode();
		}
		
		if ( nazwa != null) {
			returnValue *= nazwa.hashCode(); 
		}

		return returnValue;
	}
	
	@Override
	public String toString() {
		   
		StringBuilder sb = new StringBuilder();
		sb.append("id: "); sb.append(id); sb.append(" nazwa: "); sb.append(nazwa);

		return sb.toString();
	}
}
