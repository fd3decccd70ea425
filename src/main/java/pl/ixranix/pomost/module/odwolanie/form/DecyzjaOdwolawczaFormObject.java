package pl.ixranix.pomost.module.odwolanie.form;

public class DecyzjaOdwolawczaFormObject {

	/**
	 * Copies the decision and adoption date from source onto the target and returns the target, so
	 * calls can be chained.
	 */
	public static DecyzjaOdwolawczaForm assign(DecyzjaOdwolawczaForm decyzjaOdwolawczaForm, DecyzjaOdwolawczaForm source) {
		decyzjaOdwolawczaForm.setDecyzjaOdwolawcza(source.getDecyzjaOdwolawcza());
		decyzjaOdwolawczaForm.setDataPodjecia(source.getDataPodjecia());
		return decyzjaOdwolawczaForm;
	}

}
