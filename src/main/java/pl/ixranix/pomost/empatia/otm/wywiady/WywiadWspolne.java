package pl.ixranix.pomost.empatia.otm.wywiady;

import java.io.ByteArrayInputStream;
import java.util.Map;

import javax.xml.bind.JAXB;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Shared state for the interview mappers: unmarshalled document, target record (Wywiad, Wywiad8 or
 * Wywiad9) and checksum.
 */
public class WywiadWspolne
{
	Wywiad wywiadOTM;
	Object dokument;
	WywiadService wywiadService;
	Class marshallClass;
	KlientService klientService;
	pl.ixranix.pomost.orm.Wywiad wywiadSD;
	Wywiad8 wywiad8SD;
	Wywiad9 wywiad9SD;
	String sumaKontrolna;

	protected Class getMarshallClass()
	{
		return marshallClass;
	}

	protected void setMarshallClass(Class marshallClass)
	{
		this.marshallClass = marshallClass;
	}

	public WywiadService getWywiadService()
	{
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService)
	{
		this.wywiadService = wywiadService;
	}

	/**
	 * Unmarshalling runs before wywiadService is assigned, so it must not depend on the service.
	 */
	public WywiadWspolne(WywiadService ws, Wywiad wywiadOTM, Class marshallClass)
	{
		super();
		this.wywiadOTM = wywiadOTM;
		this.marshallClass = marshallClass;
		unMarshalObject();
		this.wywiadService = ws;
	}

	public WywiadWspolne(WywiadService ws, KlientService ks, Wywiad wywiadOTM, Class marshallClass)
	{
		this(ws, wywiadOTM, marshallClass);
		this.klientService = ks;
	}

	/**
	 * These constructors take an already parsed document and do no unmarshalling; marshallClass
	 * and wywiadOTM stay null.
	 */
	public WywiadWspolne(WywiadService ws, KlientService ks, pl.ixranix.pomost.orm.Wywiad wywiadSD, Object dokument)
	{
		wywiadService = ws;
		klientService = ks;
		this.wywiadSD = wywiadSD;
		this.dokument = dokument;
	}

	public WywiadWspolne(WywiadService ws, KlientService ks, Wywiad8 wywiad8SD, Object dokument)
	{
		wywiadService = ws;
		klientService = ks;
		this.wywiad8SD = wywiad8SD;
		this.dokument = dokument;
	}

	public WywiadWspolne(WywiadService ws, KlientService ks, Wywiad9 wywiad9SD, Object dokument)
	{
		wywiadService = ws;
		klientService = ks;
		this.wywiad9SD = wywiad9SD;
		this.dokument = dokument;
	}

	/**
	 * Parses the received bytes with JAXB into an instance of marshallClass; malformed XML makes
	 * the constructor throw.
	 */
	private Object unMarshalObject()
	{
		ByteArrayInputStream inputStream = new ByteArrayInputStream(wywiadOTM.getDokument());
		this.dokument = JAXB.unmarshal(inputStream, marshallClass);
		return this.dokument;
	}

	public void zapisz()
	{
	}

	/**
	 * Stores the target record as it stands; each part overrides this to copy the document into
	 * the record first.
	 */
	public void zapiszWywiadSD(WywiadService ws)
	{
		if (wywiadSD != null)
		{
			ws.save(wywiadSD);
		}
		else if (wywiad8SD != null)
		{
			ws.save(wywiad8SD);
		}
		else if (wywiad9SD != null)
		{
			ws.save(wywiad9SD);
		}
	}

	/**
	 * The parts with persons take the client services and the matching of the document's persons
	 * to the clients; here only the record is stored.
	 */
	public void zapiszWywiadSD(WywiadService ws, KlientService ks, KlientRodzinaService krs, Map<String, String> dopasowanie)
	{
		zapiszWywiadSD(ws);
	}

	public pl.ixranix.pomost.orm.Wywiad getWywiadSD()
	{
		return wywiadSD;
	}

	public void setWywiadSD(pl.ixranix.pomost.orm.Wywiad wywiadSD)
	{
		this.wywiadSD = wywiadSD;
	}

	public String getSumaKontrolna()
	{
		return sumaKontrolna;
	}

	public void setSumaKontrolna(String sumaKontrolna)
	{
		this.sumaKontrolna = sumaKontrolna;
	}

	public Wywiad8 getWywiad8SD()
	{
		return wywiad8SD;
	}

	public void setWywiad8SD(Wywiad8 wywiad8sd)
	{
		wywiad8SD = wywiad8sd;
	}

	

	public void setWywiad9SD(Wywiad9 wywiad9sd)
	{
		wywiad9SD = wywiad9sd;
	}
}
