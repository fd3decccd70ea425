package pl.ixranix.pomost.module.system.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.GrupaSlow;

/**
 * This form carries a single GrupaSlow entity and has no reset, so the bound object stays as the
 * action set it.
 */
public class GrupaSlowForm extends MutableValidatorForm{
	
	private GrupaSlow grupa;

	public GrupaSlow getGrupa() {
		return grupa;
	}

	public void setGrupa(GrupaSlow grupa) {
		this.grupa = grupa;
	}
	

}
