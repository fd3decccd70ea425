package pl.ixranix.pomost.module.system.form;

public class ImportNumerowKontFormObject {

	/**
	 * Moves all four fields, including the uploaded file, from 'from' into 'out' and returns
	 * 'out'.
	 */
	public static ImportNumerowKontForm assign(ImportNumerowKontForm out, ImportNumerowKontForm from) {
		out.setFile(from.getFile());
		out.setOsobyZBazy(from.getOsobyZBazy());
		out.setMapaPliku(from.getMapaPliku());
		out.setZaznaczoneOsoby(from.getZaznaczoneOsoby());
		return out;
	}
}
