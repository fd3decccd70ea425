package pl.ixranix.pomost.orm;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.DaneNiezgodnosciSDType;

import org.apache.commons.lang3.StringUtils;

/**
 * A record of a discrepancy, holding its status and the sets of sides and participants involved.
 */
@EntityTypeFormatterEntityAnnotation
public class Niezgodnosc implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@EntityTypeConverterID
	private Integer id;

	private Long idTozsamoscCBB;
	private Long idNiezgodnosci;
	private Date dataWykryciaNiezgodnosci;
	private String rodzajNiezgodnosciKod;
	private String rodzajNiezgodnosciNazwa;
	private String opis;
	private Status status;
	/**
	 * Both sets start empty rather than null. The setters can still replace them with any value,
	 * including null.
	 */
	private Set<NiezgodnoscStrona> niezgodnoscStronaSet = Sets.newHashSet();
	private Set<NiezgodnoscUczestnik> niezgodnoscUczestnikSet = Sets.newHashSet();

        /**
         * Each status carries a display text. Only that text is exposed through getStatus and
         * accepted by setStatus(String), so persisted and displayed values are the text, not the
         * enum name.
         */
        public enum Status
        {
           NOWA("nowa"),
           BRAK_NIEZGODNOSCI("brak niezgodności"),
           OCZEKUJACA_AKTUALIZACJI("oczekująca"),
           WYJASNIONA("wyjaśniona"),
           ANULOWANA("anulowana");

           private String tekst;
           Status(String tekst) {this.tekst = tekst;}

           public String getTekst() {return tekst;}

           /**
            * Compares the text ignoring case. Text that matches no status returns null instead of
            * throwing.
            */
           public static Status byTekst(String tekst)
           {
              for (Status s : values())
                 if (StringUtils.equalsIgnoreCase(s.tekst, tekst))
                    return s;
              return null;
           }
        }

	public Niezgodnosc()
	{
	}

	/**
	 * A discrepancy as fetched from the register: its ids, detection date, kind (code and name),
	 * description, with the status NOWA.
	 */
	public Niezgodnosc(final DaneNiezgodnosciSDType dane)
	{
		idNiezgodnosci = dane.getIdNiezgodnosci();
		idTozsamoscCBB = dane.getIdTozsamosciCBB();
		dataWykryciaNiezgodnosci = dane.getDataWykryciaNiezgodnosci() != null ? java.sql.Date.valueOf(dane.getDataWykryciaNiezgodnosci()) : null;
		if (dane.getRodzajNiezgodnosci() != null)
		{
			rodzajNiezgodnosciKod = dane.getRodzajNiezgodnosci().getKod();
			rodzajNiezgodnosciNazwa = dane.getRodzajNiezgodnosci().getWartosc();
		}
		opis = dane.getOpis();
		status = Status.NOWA;
	}

	public Integer getId()
	{
		return id;
	}
	
	public void setId(final Integer id)
	{
		this.id = id;
	}
	
	public Long getIdTozsamoscCBB()
	{
		return idTozsamoscCBB;
	}

	public void setIdTozsamoscCBB(final Long idTozsamoscCBB)
	{
		this.idTozsamoscCBB = idTozsamoscCBB;
	}

	public Long getIdNiezgodnosci()
	{
		return idNiezgodnosci;
	}
	
	public void setIdNiezgodnosci(final Long idNiezgodnosci)
	{
		this.idNiezgodnosci = idNiezgodnosci;
	}
	
	public String getRodzajNiezgodnosciKod()
	{
		return rodzajNiezgodnosciKod;
	}
	
	public void setRodzajNiezgodnosciKod(final String rodzajNiezgodnosciKod)
	{
		this.rodzajNiezgodnosciKod = rodzajNiezgodnosciKod;
	}

	public String getRodzajNiezgodnosciNazwa()
	{
		return rodzajNiezgodnosciNazwa;
	}
	
	public void setRodzajNiezgodnosciNazwa(final String rodzajNiezgodnosciNazwa)
	{
		this.rodzajNiezgodnosciNazwa = rodzajNiezgodnosciNazwa;
	}

	public Date getDataWykryciaNiezgodnosci()
	{
		return dataWykryciaNiezgodnosci;
	}

	public void setDataWykryciaNiezgodnosci(final Date dataWykryciaNiezgodnosci)
	{
		this.dataWykryciaNiezgodnosci = dataWykryciaNiezgodnosci;
	}

	public String getOpis()
	{
		return opis;
	}

	public void setOpis(final String opis)
	{
		this.opis = opis;
	}

	/**
	 * Returns the display text, for example "oczekująca" for OCZEKUJACA_AKTUALIZACJI, not the enum
	 * name.
	 */
	public String getStatus()
	{
		return status!=null? status.tekst : null;
	}

	/**
	 * Null or empty text clears the status. Text that matches no status also leaves the status
	 * null, without any error.
	 */
	public void setStatus(final String status)
	{
		this.status = !Strings.isNullOrEmpty(status)? Status.byTekst(status) : null;
	}

	public void setStatus(final Status status)
	{
		this.status = status;
	}

	public Set<NiezgodnoscStrona> getNiezgodnoscStronaSet()
	{
		return niezgodnoscStronaSet;
	}

	public void setNiezgodnoscStronaSet(final Set<NiezgodnoscStrona> niezgodnoscStronaSet)
	{
		this.niezgodnoscStronaSet = niezgodnoscStronaSet;
	}

	public Set<NiezgodnoscUczestnik> getNiezgodnoscUczestnikSet()
	{
		return niezgodnoscUczestnikSet;
	}

	public void setNiezgodnoscUczestnikSet(final Set<NiezgodnoscUczestnik> niezgodnoscUczestnikSet)
	{
		this.niezgodnoscUczestnikSet = niezgodnoscUczestnikSet;
	}
}
