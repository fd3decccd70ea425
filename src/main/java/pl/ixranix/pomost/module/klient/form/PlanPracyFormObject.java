package pl.ixranix.pomost.module.klient.form;

public class PlanPracyFormObject {

	/**
	 * Copies the plan, its dates, the assistant choice and the print template from src into trg
	 * and returns trg; the assistant list is shared with src.
	 */
	public static PlanPracyForm assign(PlanPracyForm trg, PlanPracyForm src) {
		trg.setPlanPracy(src.getPlanPracy());
		trg.setTerminRozpoczecia(src.getTerminRozpoczecia());
		trg.setTerminZakonczenia(src.getTerminZakonczenia());
		trg.setDataPlanu(src.getDataPlanu());
		trg.setIdAsystenta(src.getIdAsystenta());
		trg.setIdSzablonu(src.getIdSzablonu());
		trg.setListaAsystentowDoWyboru(src.getListaAsystentowDoWyboru());
		trg.setSzablonWydruku(src.getSzablonWydruku());
		return trg;
	}
}
