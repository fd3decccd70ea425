package pl.ixranix.pomost.module.system.form;

public class SlowoFormObject {
	/**
	 * Copies every listed field from source into target and returns target; any collection or map
	 * values are assigned as references, not copied. Neither argument may be null.
	 */
	public static SlowoForm assign(SlowoForm target, SlowoForm source) {
		target.setSlowa(source.getSlowa());
		target.setKodySpr(source.getKodySpr());
		target.setText(source.getText());
		target.setKolejnosc(source.getKolejnosc());
		target.setRodzajKolejnosci(source.getRodzajKolejnosci());
		target.setWartosciCalk(source.getWartosciCalk());
		target.setWartosci(source.getWartosci());
		target.setDataOd(source.getDataOd());
		target.setDataDo(source.getDataDo());
		target.setKody(source.getKody());
		target.setKolejnosci(source.getKolejnosci());
		target.setGrupy(source.getGrupy());
		target.setWartosc(source.getWartosc());
		target.setWartoscCalk(source.getWartoscCalk());
		target.setWaznoscOd(source.getWaznoscOd());
		target.setWaznoscDo(source.getWaznoscDo());
		target.setFilia(source.getFilia());
		target.setMiesiac(source.getMiesiac());
		target.setDzien(source.getDzien());
		target.setMiesiacDo(source.getMiesiacDo());
		target.setDzienDo(source.getDzienDo());
		// The four Map fields hold whatever source holds, so target and source share those maps
		// afterwards.
		target.setMiesiacMap(source.getMiesiacMap());
		target.setDzienMap(source.getDzienMap());
		target.setMiesiacDoMap(source.getMiesiacDoMap());
		target.setDzienDoMap(source.getDzienDoMap());
		target.setOpis(source.getOpis());
		target.setOpisAdd(source.getOpisAdd());
		target.setMiesiacOdAdd(source.getMiesiacOdAdd());
		target.setDzienOdAdd(source.getDzienOdAdd());
		target.setMiesiacDoAdd(source.getMiesiacDoAdd());
		target.setDzienDoAdd(source.getDzienDoAdd());
		target.setMethodParam(source.getMethodParam());
		target.setDataOdS(source.getDataOdS());
		target.setDataDoS(source.getDataDoS());
		target.setParametr(source.getParametr());
		return target;
	}
}
