package pl.ixranix.pomost.module.system.form;

public class PrzedluzHarmonogramFormObject {
	/**
	 * Copies the editable form fields from source into target and returns target for chaining.
	 * Bean-level properties such as servlet, page and validatorResults are not copied. Neither
	 * argument may be null.
	 */
	public static PrzedluzHarmonogramForm assign(PrzedluzHarmonogramForm target, PrzedluzHarmonogramForm source) {
		target.setRodzaj(source.getRodzaj());
		target.setWsprawie(source.getWsprawie());
		target.setPokazNieZakonczone(source.getPokazNieZakonczone());
		target.setSortujPo(source.getSortujPo());
		target.setIdWzoruDecyzji(source.getIdWzoruDecyzji());
		target.setIdSzablonuDecyzji(source.getIdSzablonuDecyzji());
		target.setUwagi(source.getUwagi());
		target.setUwagi2(source.getUwagi2());
		target.setPodstawaPrawna(source.getPodstawaPrawna());
		target.setPouczenie(source.getPouczenie());
		target.setUzasadnienie(source.getUzasadnienie());
		target.setIleWyswietl(source.getIleWyswietl());
		target.setCzyNowyWzor(source.getCzyNowyWzor());
		target.setModyfikowanaDecyzjaPowod(source.getModyfikowanaDecyzjaPowod());
		target.setCzyOstatniWywiad(source.getCzyOstatniWywiad());
		target.setMiesiac(source.getMiesiac());
		target.setRok(source.getRok());
		// Each date range is copied as its two bounds, Do and Od, so target never keeps a bound
		// from an earlier state.
		target.setDataPoczatkuSwiadczeniaDo(source.getDataPoczatkuSwiadczeniaDo());
		target.setDataPoczatkuSwiadczeniaOd(source.getDataPoczatkuSwiadczeniaOd());
		target.setDataPrzyznaniaDecyzjiDo(source.getDataPrzyznaniaDecyzjiDo());
		target.setDataPrzyznaniaDecyzjiOd(source.getDataPrzyznaniaDecyzjiOd());
		target.setDataOstatniegoHarm(source.getDataOstatniegoHarm());
		target.setDataPodjeciaNowychDecyzji(source.getDataPodjeciaNowychDecyzji());
		target.setDoKiedyPrzedluzyc(source.getDoKiedyPrzedluzyc());
		target.setKodSwiadczenia(source.getKodSwiadczenia());
		// The whole idDecyzji value is copied through its plain getter and setter, so any array it
		// holds is shared with source rather than duplicated.
		target.setIdDecyzji(source.getIdDecyzji());
		return target;
	}
}
