package pl.ixranix.pomost.module.pracownik.form;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Struts form for editing a user group; prawat holds one character per right and is public, so
 * callers may also replace it directly.
 */
public class GrupaForm extends MutableValidatorForm {
	private Grupa grupa;
	public char[] prawat;
        private List listaGrup;

        public List getListaGrup() {
                return listaGrup;
        }

        public void setListaGrup(List listaGrup) {
                this.listaGrup = listaGrup;
        }
	
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if(isMutable()) {
			// The array holds 200 rights; every position defaults to 'N'.
			prawat = new char[200];
			Arrays.fill(prawat, 'N');
			
			// Ostatnie znaki tablicy praw wypełnia kodem "221010ZN".
			int i = 199;
			try {
				// Fills the last 8 positions, 192 through 199, with the code: at i = 199 the index
				// into the code is 199 - 192 = 7, its last character.
				while(i > 199-"221010ZN".length()) {
					prawat[i] = "221010ZN".charAt(i-(200-"221010ZN".length()));
					i--;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When the stored rights already contain the code, it is inserted again at
			// DLUGOSC_PRAW_W_BAZIE minus 8 and the result is cut to DLUGOSC_PRAW_W_BAZIE
			// characters, shifting whatever followed that position to the right.
			if(grupa != null && grupa.getPrawa() != null && grupa.getPrawa().contains("221010ZN")) {
				StringBuilder sb = new StringBuilder(new String(prawat));
				sb.insert(PrawaUtils.DLUGOSC_PRAW_W_BAZIE.intValue()-("221010ZN".length()), "221010ZN");
				char [] noweprawat = sb.substring(0, PrawaUtils.DLUGOSC_PRAW_W_BAZIE.intValue()).toCharArray();
				prawat = noweprawat;
			}
			// Each post sets its group fields (grupa.idGrupy, grupa.nazwa, ...) on a group of its own, so that a
			// page saves the group it was opened for, whichever group the form kept in the session held last.
			grupa = new Grupa();

		}
	}

	/**
	 * @return Returns the grupa.
	 */
	public Grupa getGrupa() {
		return grupa;
	}

	/**
	 * @param grupa
	 *            The grupa to set.
	 */
	public void setGrupa(Grupa grupa) {
		this.grupa = grupa;
	}

	/**
	 * @return Returns the prawat.
	 */
	public char[] getPrawat() {
		return prawat;
	}

	public void setPrawat(char [] prawat) {
		this.prawat = prawat;
	}

	public char getPrawat(int i) {
		return this.prawat[i];
	}

	public void setPrawat(int i, char value) {
		this.prawat[i] = value;
	}


	/**
	 * Only checks that the group name is unique; the parent class validation is not called here.
	 */
	public ActionErrors validate(
			ActionMapping mapping,
			HttpServletRequest request) {
		
		// Sprawdza niepowtarzalność nazwy grupy.
		ActionErrors errors = new ActionErrors();
		
		if (listaGrup!=null){
			for(int i=0; i<listaGrup.size();i++){
				Grupa g = (Grupa) listaGrup.get(i);
				// Expects grupa to be set and each listed group to have a non-null name, or this
				// throws NullPointerException.
				if (g.getNazwa().equals(grupa.getNazwa())){
					// An existing group clashes only with a listed group of a different id; a new
					// group, whose id is null, clashes with any group of the same name.
					if (grupa.getIdGrupy()!=null && grupa.getIdGrupy().intValue()!=g.getIdGrupy().intValue()){
						errors.add("errors.niepoprawnaNazwa", new ActionMessage("errors.niepoprawnaNazwa"));
						break;						
					}else if (grupa.getIdGrupy()==null){
						errors.add("errors.niepoprawnaNazwa", new ActionMessage("errors.niepoprawnaNazwa"));
						break;						
					}
				}
			}
		}
	 
		return errors;
	}
}
