package pl.ixranix.pomost.orm;

/**
 * Named text template. hashCode is overridden but equals is not, so two instances are equal only
 * if they are the same object.
 */
public class SzablonPisma {
   private Integer id;
   private String nazwa;
   private String tresc;
   /** Do czego służy szablon; null - szablon pisma (umowy). */
   private Rodzaj rodzaj;

   public Rodzaj getRodzaj() {
      return rodzaj;
   }
   public void setRodzaj(Rodzaj rodzaj) {
      this.rodzaj = rodzaj;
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
   /**
    * Escapes every "&nbsp;" and stores the result back into the field. Repeat calls change nothing
    * more, because "&amp;nbsp;" no longer contains "&nbsp;". A null value is returned unchanged.
    */
   public String getTresc() {  
		if (tresc != null) {
			tresc = tresc.replaceAll("&nbsp;", "&amp;nbsp;");
		}
		return tresc;
	}
	public void setTresc(String tresc) {
		this.tresc = tresc;
	}
	
	/**
	 * id hash plus nazwa hash multiplied in. For example, id 3 with a nazwa hash of 5 gives 3 * 5
	 * = 15. A null id always yields 0, whatever the name.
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

	/** Do czego służy szablon pisma. */
	public enum Rodzaj {
		SZABLON_SZUKACZA_DECYZJI
	}
}
