package pl.ixranix.pomost.module.system.form;

import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * The uploaded licence file.
 */
public class LicencjaForm extends MutableValidatorForm {

	private static final long serialVersionUID = 2658278836603815301L;
	
	private FormFile plik;
	
	/**
	 * This is a no-argument method, so it does not override Struts reset(ActionMapping,
	 * HttpServletRequest). It clears the upload only when it is called directly.
	 */
	public void reset(){
		if(isMutable()){
			plik = null;
		}
	}
	
	public FormFile getPlik() {
		return plik;
	}

	public void setPlik(FormFile plik) {
		this.plik = plik;
	}

	private String czyGlownaFilia;
	private DaneUzytkownika daneUzytkownika;

	public String getCzyGlownaFilia() {
		return czyGlownaFilia;
	}

	public void setCzyGlownaFilia(String czyGlownaFilia) {
		this.czyGlownaFilia = czyGlownaFilia;
	}

	public DaneUzytkownika getDaneUzytkownika() {
		return daneUzytkownika;
	}

	public void setDaneUzytkownika(DaneUzytkownika daneUzytkownika) {
		this.daneUzytkownika = daneUzytkownika;
	}
}
