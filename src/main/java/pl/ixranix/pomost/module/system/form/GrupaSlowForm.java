package pl.ixranix.pomost.module.system.form;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.GrupaSlow;

/**
 * This form carries a single GrupaSlow entity and has no reset. A new form starts with an empty
 * group, on which the posted fields (grupa.idGrupy, grupa.nazwa, grupa.kolor) are set.
 */
public class GrupaSlowForm extends MutableValidatorForm{
	
	private GrupaSlow grupa = new GrupaSlow();

	public GrupaSlow getGrupa() {
		return grupa;
	}

	public void setGrupa(GrupaSlow grupa) {
		this.grupa = grupa;
	}
	

}
