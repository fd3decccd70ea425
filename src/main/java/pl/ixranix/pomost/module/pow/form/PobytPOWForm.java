package pl.ixranix.pomost.module.pow.form;

import pl.ixranix.pomost.module.dps.form.PobytDpsForm;

/**
 * Form of a stay in a facility placed by the district (POW): the same fields, break maps and
 * reset as the stay in a social welfare home.
 */
public class PobytPOWForm extends PobytDpsForm {

	/**
	 * ActionForm is Serializable, so this subclass keeps its own serial version.
	 */
	private static final long serialVersionUID = 1L;
}
