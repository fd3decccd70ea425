package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.DokumentTozsamosci;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * A change entry of an identity document, stored in CSIZS_CBB_DOKUMENT_Z. The document carries
 * no data of its own beyond its key (kind, series and number), so the entry holds only the
 * operation.
 */
@Entity
@Table(name = "CSIZS_CBB_DOKUMENT_Z")
public class ZmianaDanychDokumentuTozsamosci extends ZmianaDanychObiektu<DokumentTozsamosci> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A no-argument constructor for JPA. With no fields of its own, the table holds just the key
	 * columns and OPERACJA.
	 */
	public ZmianaDanychDokumentuTozsamosci() {
	}

	/**
	 * Returns this class, so the chain keeps its type for the remaining with-calls.
	 */
	public ZmianaDanychDokumentuTozsamosci withObiekt(Obiekt obiekt) {
		setObiekt(obiekt);
		return this;
	}

	public ZmianaDanychDokumentuTozsamosci withZnacznik(ZnacznikOperacji znacznik) {
		setZnacznik(znacznik);
		return this;
	}

	public ZmianaDanychDokumentuTozsamosci withOperacja(TypOperacji operacja) {
		setOperacja(operacja);
		return this;
	}
}
