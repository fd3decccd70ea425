package pl.ixranix.pomost.generic;

import org.apache.struts.validator.ValidatorForm;

/**
 * Dodatkowa wlasnosc formy, dzieki ktorej mozna zapamietac czy
 * forma jest readonly.
 *
 */
public class MutableValidatorForm extends ValidatorForm {
	
	private boolean mutable = true;

	/**
	 * Defaults to true, so a form stays editable until it is explicitly marked read-only.
	 */
	public boolean isMutable() {
		return mutable;
	}

	public void setMutable(boolean mutable) {
		this.mutable = mutable;
	}
}
