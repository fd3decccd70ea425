package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.time.LocalDate;

import pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych;

/**
 * The search for interviews with problems: the period, the benefit and problem codes, and the
 * saved result sets of people and families the search may be narrowed to. A stored form keeps
 * only the ids of those result sets; restoring it reads them anew.
 */
public class WywiadyZProblememForm extends WyszukiwanieForm {

	private static final long serialVersionUID = 1L;

	private LocalDate dataOd;
	private LocalDate dataDo;
	/**
	 * These are transient, so serializuj leaves them out and only the ids below are stored. The
	 * setters keep each id in step with its set.
	 */
	private transient ZestawDanychSprawozdawczych zestawOsoby;
	private transient ZestawDanychSprawozdawczych zestawRodziny;
	private Integer idZestawOsoby;
	private Integer idZestawRodziny;

	@Override
	public byte[] serializuj() throws IOException {
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutput out = new ObjectOutputStream(baos)) {
			out.writeObject(this);
			return baos.toByteArray();
		}
	}

	@Override
	public WywiadyZProblememForm deserializuj(byte[] array) throws IOException, ClassNotFoundException {
		try (ByteArrayInputStream bais = new ByteArrayInputStream(array);
			ObjectInput in = new ObjectInputStream(bais)) {
			// Returns a new object and leaves the instance it is called on unchanged, so callers
			// must use the return value.
			return (WywiadyZProblememForm) in.readObject();
		}
	}

	public LocalDate getDataOd() {
		return dataOd;
	}

	public void setDataOd(LocalDate dataOd) {
		this.dataOd = dataOd;
	}

	public LocalDate getDataDo() {
		return dataDo;
	}

	public void setDataDo(LocalDate dataDo) {
		this.dataDo = dataDo;
	}

	public ZestawDanychSprawozdawczych getZestawOsoby() {
		return zestawOsoby;
	}

	public void setZestawOsoby(ZestawDanychSprawozdawczych zestawOsoby) {
		this.zestawOsoby = zestawOsoby;
		// Setting null clears the id as well, so a stored form no longer names that set.
		this.idZestawOsoby = zestawOsoby != null ? zestawOsoby.getId() : null;
	}

	public ZestawDanychSprawozdawczych getZestawRodziny() {
		return zestawRodziny;
	}

	public void setZestawRodziny(ZestawDanychSprawozdawczych zestawRodziny) {
		this.zestawRodziny = zestawRodziny;
		this.idZestawRodziny = zestawRodziny != null ? zestawRodziny.getId() : null;
	}

	public Integer getIdZestawOsoby() {
		return idZestawOsoby;
	}

	public Integer getIdZestawRodziny() {
		return idZestawRodziny;
	}
}
