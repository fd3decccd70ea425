package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Root element of table A holding the list of Rodzina rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
			"rodzina"
})
@XmlRootElement(name = "Tabela_A")
public class TabelaA implements Serializable
{

	private final static long serialVersionUID = 1L;

	@XmlElement(name = "Rodzina", required = true)
	protected List<Rodzina> rodzina;

	// A static final constant, not an instance field, so field-based binding does not treat it as
	// an instance value; the attribute text is fixed and cannot be changed per document.
	@XmlAttribute(name = "Opis", required = true)
	public final static String OPIS = "Rodziny wspierające";

	// Lazily created, never null; this is the only way to fill the table.
	public List<Rodzina> getRodzina()
	{
		if (rodzina == null)
		{
			rodzina = new ArrayList<>();
		}
		return this.rodzina;
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that)
	{
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode()
	{
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Appends to existing rows; a null array is ignored, null elements are kept.
	public TabelaA withRodzina(Rodzina... values)
	{
		if (values != null)
		{
			for (Rodzina value : values)
			{
				getRodzina().add(value);
			}
		}
		return this;
	}

	// Appends all rows of the collection; null adds nothing.
	public TabelaA withRodzina(Collection<Rodzina> values)
	{
		if (values != null)
		{
			getRodzina().addAll(values);
		}
		return this;
	}
	
}
