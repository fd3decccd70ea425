package pl.ixranix.pomost.module.odwolanie.form;

public class OdwolanieFormObject {

	/**
	 * Overwrites the target's four fields with the source's values and returns the target; no
	 * other field is touched.
	 */
	public static OdwolanieForm assign(OdwolanieForm odwolanieForm, OdwolanieForm source) {
		odwolanieForm.setOdwolanie(source.getOdwolanie());
		odwolanieForm.setIdDecyzji(source.getIdDecyzji());
		odwolanieForm.setDataZlozenia(source.getDataZlozenia());
		odwolanieForm.setIdCounter(source.getIdCounter());
		return odwolanieForm;
	}
}
