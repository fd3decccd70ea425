package pl.ixranix.pomost.module.pracownik.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Holds the old password, the new one and its repeat for a password change; this form adds no
 * validation or reset of its own.
 */
public class ZmianaHaslaForm extends MutableValidatorForm {
	private String stareHaslo;
	private String noweHaslo;
	/**
	 * The repeated new password is kept as a separate field so it can be compared with noweHaslo
	 * elsewhere.
	 */
	private String noweHasloPowt;
	
	/**
	 * @return Returns the noweHaslo.
	 */
	public String getNoweHaslo() {
		return noweHaslo;
	}
	/**
	 * @param noweHaslo
	 *            The noweHaslo to set.
	 */
	public void setNoweHaslo(String noweHaslo) {
		this.noweHaslo = noweHaslo;
	}
	/**
	 * @return Returns the noweHasloPowt.
	 */
	public String getNoweHasloPowt() {
		return noweHasloPowt;
	}
	/**
	 * @param noweHasloPowt
	 *            The noweHasloPowt to set.
	 */
	public void setNoweHasloPowt(String noweHasloPowt) {
		this.noweHasloPowt = noweHasloPowt;
	}
	/**
	 * @return Returns the stareHaslo.
	 */
	public String getStareHaslo() {
		return stareHaslo;
	}
	/**
	 * @param stareHaslo
	 *            The stareHaslo to set.
	 */
	public void setStareHaslo(String stareHaslo) {
		this.stareHaslo = stareHaslo;
	}
}
