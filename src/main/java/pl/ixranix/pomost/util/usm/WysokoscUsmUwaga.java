package pl.ixranix.pomost.util.usm;

import pl.ixranix.pomost.util.objects.UwagaBean;

/**
 * Holds a computed amount together with the UwagaBean that explains it.
 */
public class WysokoscUsmUwaga {
	
	private double wysokosc = 0.0;
	private UwagaBean uwaga = new UwagaBean();

	/**
	 * The caller's type code and text go into a new UwagaBean created for each instance.
	 */
	public WysokoscUsmUwaga(double wysokosc, String kodUwagaBean, String tekstUwagString) {		
		this.uwaga.setOpis(tekstUwagString);
		this.uwaga.setTyp(kodUwagaBean);
		this.wysokosc = wysokosc;
	}

	public double getWysokosc() {
		return wysokosc;
	}

	public void setWysokosc(double wysokosc) {
		this.wysokosc = wysokosc;
	}

	public UwagaBean getUwaga() {
		return uwaga;
	}

	public void setUwaga(UwagaBean uwaga) {
		this.uwaga = uwaga;
	}
	
} //WysokoscUsmUwaga
