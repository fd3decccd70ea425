package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Here propOrder is fixed, so marshalled elements follow exactly this sequence. Renaming a field
 * requires updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Decyzji-i-rodzin", propOrder = {
    "osóbWDecyzjach",
    "rodzinOgółem",
    "rodzinNaWsi",
    "osóbWRodzinach"
})
public class DecyzjiIRodzin implements Serializable {

	private static final long serialVersionUID = 1L;

	// The value is exchanged as text through IntegerAdapter. Since nillable is true, a null value
	// is written as an element marked xsi:nil, not left out.
	@XmlElement(name = "Osób-w-decyzjach", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer osóbWDecyzjach;

	// This element is not nillable, so a null value is dropped from the output even though the
	// element is required.
	@XmlElement(name = "Rodzin-ogółem", required = true, type = String.class)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer rodzinOgółem;

	// This is nillable like the persons-in-decisions count: null becomes xsi:nil.
	@XmlElement(name = "Rodzin-na-wsi", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer rodzinNaWsi;

	// This is not nillable: a null value causes the element to be left out.
	@XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer osóbWRodzinach;

	public Integer getOsóbWDecyzjach() {
		return osóbWDecyzjach;
	}

	public void setOsóbWDecyzjach(Integer value) {
		this.osóbWDecyzjach = value;
	}

	public Integer getRodzinOgółem() {
		return rodzinOgółem;
	}

	public void setRodzinOgółem(Integer value) {
		this.rodzinOgółem = value;
	}

	public Integer getRodzinNaWsi() {
		return rodzinNaWsi;
	}

	public void setRodzinNaWsi(Integer value) {
		this.rodzinNaWsi = value;
	}

	public Integer getOsóbWRodzinach() {
		return osóbWRodzinach;
	}

	public void setOsóbWRodzinach(Integer value) {
		this.osóbWRodzinach = value;
	}

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters change this instance and return it, so calls can be chained.
    public DecyzjiIRodzin withOsóbWDecyzjach(Integer value) {
        setOsóbWDecyzjach(value);
        return this;
    }

    public DecyzjiIRodzin withRodzinOgółem(Integer value) {
        setRodzinOgółem(value);
        return this;
    }

    public DecyzjiIRodzin withRodzinNaWsi(Integer value) {
        setRodzinNaWsi(value);
        return this;
    }

    public DecyzjiIRodzin withOsóbWRodzinach(Integer value) {
        setOsóbWRodzinach(value);
        return this;
    }

}
