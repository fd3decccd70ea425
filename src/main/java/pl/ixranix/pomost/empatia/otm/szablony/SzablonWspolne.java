package pl.ixranix.pomost.empatia.otm.szablony;

import java.io.ByteArrayOutputStream;

import javax.xml.bind.JAXB;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.AutoryzacjaTyp;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.DaneDokumentuTyp;
import pl.ixranix.pomost.empatia.otm.help.opis.OtmOpisDokumentu;
import pl.ixranix.pomost.empatia.otm.help.podstawowe.OtmDanePodstawowe;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Shared state of the template builders: the template record (Wywiad, or Wywiad8 for part 5), the
 * document header and description prepared for it, the built document and the class it is
 * marshalled as. The counterpart of WywiadWspolne for the outgoing direction.
 */
public class SzablonWspolne
{
	WywiadService wywiadService;
	Wywiad aktSzWywiad;
	Wywiad8 wywiadUsm;
	/**
	 * The builder subclass sets dokument and marshallClass; marshalObject needs both.
	 */
	Object dokument;
	Class marshallClass;
	DaneDokumentuTyp daneDokumentuTyp;
	OpisDokumentuTyp opisDokumentuTyp;
	AutoryzacjaTyp autoryzacja;

	public SzablonWspolne(WywiadService ws, Wywiad szablonTTutworzonyStatus)
	{
		this(ws, szablonTTutworzonyStatus, null);
	}

	/**
	 * Either record may be null; the document description carries the id of the one given (the
	 * Wywiad first).
	 */
	public SzablonWspolne(WywiadService ws, Wywiad szablonTTutworzonyStatus, Wywiad8 szablonWywiad8)
	{
		this.wywiadService = ws;
		this.aktSzWywiad = szablonTTutworzonyStatus;
		this.wywiadUsm = szablonWywiad8;
		// This call runs inside the constructor, so an override runs before the subclass's own
		// fields are initialised. An override must not rely on those fields.
		this.daneDokumentuTyp = createDaneDokumentu();
		// When both records are null, opisDokumentuTyp stays null.
		if (szablonTTutworzonyStatus != null)
		{
			this.opisDokumentuTyp = OtmOpisDokumentu.create(szablonTTutworzonyStatus.getIdWywiadu());
		}
		else if (szablonWywiad8 != null)
		{
			this.opisDokumentuTyp = OtmOpisDokumentu.create(szablonWywiad8.getIdWywiadu());
		}
	}

	protected DaneDokumentuTyp createDaneDokumentu()
	{
		return OtmDanePodstawowe.createDanePodstawowe();
	}

	protected Class getMarshallClass()
	{
		return marshallClass;
	}

	protected void setMarshallClass(Class marshallClass)
	{
		this.marshallClass = marshallClass;
	}

	/**
	 * A template carries an authorization only once one has been given to it.
	 */
	public boolean isAutoryzowany()
	{
		return autoryzacja != null;
	}

	/**
	 * The built document marshalled with JAXB as marshallClass, the bytes sent to the terminal.
	 */
	public byte[] marshalObject()
	{
		// The whole document is built in memory.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// marshallClass must be set and dokument must be an instance of it. Otherwise the cast
		// throws a NullPointerException or a ClassCastException.
		JAXB.marshal(marshallClass.cast(dokument), outputStream);
		return outputStream.toByteArray();
	}
}
