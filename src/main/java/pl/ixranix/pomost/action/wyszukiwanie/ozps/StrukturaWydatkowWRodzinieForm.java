package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.IOException;
import java.time.LocalDate;

import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;

/**
 * The action bean requires zestaw, okresOd and okresDo for the wynik event. The code lists come
 * from the base class.
 */
public class StrukturaWydatkowWRodzinieForm extends WyszukiwanieForm {

	private static final long serialVersionUID = 1L;

	private LocalDate okresOd;
	private LocalDate okresDo;
	private ZestawDanychSprawozdawczych zestaw;
	
	@Override
	public byte[] serializuj() throws IOException {
		return null;
	}

	@Override
	public StrukturaWydatkowWRodzinieForm deserializuj(byte[] array)
		throws IOException, ClassNotFoundException {
		return null;
	}

	public LocalDate getOkresOd() {
		return okresOd;
	}

	public void setOkresOd(LocalDate okresOd) {
		this.okresOd = okresOd;
	}

	public LocalDate getOkresDo() {
		return okresDo;
	}

	public void setOkresDo(LocalDate okresDo) {
		this.okresDo = okresDo;
	}

	public ZestawDanychSprawozdawczych getZestaw() {
		return zestaw;
	}

	public void setZestaw(ZestawDanychSprawozdawczych zestaw) {
		this.zestaw = zestaw;
	}

}
