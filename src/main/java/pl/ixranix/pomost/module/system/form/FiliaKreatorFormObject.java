package pl.ixranix.pomost.module.system.form;

public class FiliaKreatorFormObject {

	/**
	 * Copies the pracownik, klient, lista and slownik properties from 'from' into 'out' and
	 * returns 'out'. A property added to the form must also be added here, or it is dropped.
	 */
	public static FiliaKreatorForm assign(FiliaKreatorForm out, FiliaKreatorForm from) {
		out.setPracownikfilia(from.getPracownikfilia());
		out.setPracowniknieprzypisani(from.getPracowniknieprzypisani());
		out.setPracownikwszyscy(from.getPracownikwszyscy());
		out.setZapis(from.getZapis());
		out.setKlientfilia(from.getKlientfilia());
		out.setKlientpracownik(from.getKlientpracownik());
		out.setKlientrejon(from.getKlientrejon());
		out.setKlientulica(from.getKlientulica());
		out.setKlientmiejscowosc(from.getKlientmiejscowosc());
		out.setKlientnieprzypisani(from.getKlientnieprzypisani());
		out.setKlientdoprzypisania(from.getKlientdoprzypisania());
		out.setKlientwszyscy(from.getKlientwszyscy());
		out.setListapracownik(from.getListapracownik());
		out.setListanazwa(from.getListanazwa());
		out.setListadata(from.getListadata());
		out.setListaidpodomiotu(from.getListaidpodomiotu());
		out.setListanieprzypisani(from.getListanieprzypisani());
		out.setListadoprzypisania(from.getListadoprzypisania());
		out.setListawszyscy(from.getListawszyscy());
		out.setListafilia(from.getListafilia());
		out.setSlownikiIle(from.getSlownikiIle());
		out.setSlownikWszystkie(from.getSlownikWszystkie());
		out.setSlownikFilia(from.getSlownikFilia());
		out.setSlownikiKopiowane(from.getSlownikiKopiowane());
		out.setSlowniki(from.getSlowniki());
		return out;
	}

}
