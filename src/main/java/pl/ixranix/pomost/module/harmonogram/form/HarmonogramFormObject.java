package pl.ixranix.pomost.module.harmonogram.form;

public class HarmonogramFormObject {
	
	/**
	 * Overwrites each listed field of target with the value from source. Any field not listed here
	 * keeps target's value, so a new form field must also be added here to be carried over.
	 * Returns target.
	 */
	public static HarmonogramForm assign(HarmonogramForm target, HarmonogramForm source){
		
		target.setMulti(source.isMulti());
		target.setCzyOdplatnoscPlacowkiRodziny(source.isCzyOdplatnoscPlacowkiRodziny());
		
		target.setIdOsoby(source.getIdOsoby());
		target.setIdInstytucji(source.getIdInstytucji());
		target.setTypOdbiorcy(source.getTypOdbiorcy());
		target.setDataRealizacji(source.getDataRealizacji());
		target.setDataZa(source.getDataZa());
		target.setKwota(source.getKwota());
		target.setRefKwotaCentralne(source.getRefKwotaCentralne());
		target.setRefKwotaWlasne(source.getRefKwotaWlasne());
		target.setKwotaZlecona(source.getKwotaZlecona());
		target.setIloscSwiadczen(source.getIloscSwiadczen());
		target.setIloscSwiadczen2(source.getIloscSwiadczen2());
		target.setZestaw(source.getZestaw());
		target.setOdplatnosc(source.getOdplatnosc());
		target.setOdplatnoscRodziny(source.getOdplatnoscRodziny());
		target.setOdplatnoscGminy(source.getOdplatnoscGminy());
		target.setDataOd(source.getDataOd());
		target.setDataDo(source.getDataDo());
		
		target.setHarmonogram(source.getHarmonogram());
		
		target.setValues(source.getValues());
		
		return target;
	}

}
