package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * propOrder fixes the element order. Each list is written inside a wrapper element named after its
 * field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDaneOsobyWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "rodzajDokumentuTozsamosci",
    "seriaNumerDokumentuTozsamosci",
    "obywatelstwo",
    "plec",
    "danePOZ",
    "problemyZdrowotne",
    "rodzajeSchorzen",
    "osobyBliskie",
    "orzeczenia"
})
public class DaneOsobyWywiadu
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu rodzajDokumentuTozsamosci;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String seriaNumerDokumentuTozsamosci;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu obywatelstwo;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu plec;
    // The wrapper element takes the field name, here danePOZ, and each item is written as TDanePOZ
    // inside it. By JAXB's rules a null list leaves the wrapper out, while an empty list writes an
    // empty wrapper.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TDanePOZ", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<DanePOZ> danePOZ;
    // problemyZdrowotne and rodzajeSchorzen both use TPozycjaWywiadu for their items, so only the
    // wrapper names tell the two lists apart.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> problemyZdrowotne;
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> rodzajeSchorzen;
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TOsobaBliska", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<OsobaBliska> osobyBliskie;
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TOrzeczenie", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<Orzeczenie> orzeczenia;

    /**
     * Gets the value of the rodzajDokumentuTozsamosci property.
     * 
     * @return possible object is {@link PozycjaWywiadu }
     * 
     */
    public PozycjaWywiadu getRodzajDokumentuTozsamosci() {
        return rodzajDokumentuTozsamosci;
    }

    /**
     * Sets the value of the rodzajDokumentuTozsamosci property.
     * 
     * @param value allowed object is {@link PozycjaWywiadu }
     * 
     */
    public void setRodzajDokumentuTozsamosci(PozycjaWywiadu value) {
        this.rodzajDokumentuTozsamosci = value;
    }

    /**
     * Gets the value of the seriaNumerDokumentuTozsamosci property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSeriaNumerDokumentuTozsamosci() {
        return seriaNumerDokumentuTozsamosci;
    }

    /**
     * Sets the value of the seriaNumerDokumentuTozsamosci property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSeriaNumerDokumentuTozsamosci(String value) {
        this.seriaNumerDokumentuTozsamosci = value;
    }

    /**
     * Gets the value of the obywatelstwo property.
     * 
     * @return possible object is {@link PozycjaWywiadu }
     * 
     */
    public PozycjaWywiadu getObywatelstwo() {
        return obywatelstwo;
    }

    /**
     * Sets the value of the obywatelstwo property.
     * 
     * @param value allowed object is {@link PozycjaWywiadu }
     * 
     */
    public void setObywatelstwo(PozycjaWywiadu value) {
        this.obywatelstwo = value;
    }

    /**
     * Gets the value of the plec property.
     * 
     * @return possible object is {@link PozycjaWywiadu }
     * 
     */
    public PozycjaWywiadu getPlec() {
        return plec;
    }

    /**
     * Sets the value of the plec property.
     * 
     * @param value allowed object is {@link PozycjaWywiadu }
     * 
     */
    public void setPlec(PozycjaWywiadu value) {
        this.plec = value;
    }

    /**
     * Gets the value of the danePOZ property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDanePOZ().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link DanePOZ }
     * 
     * 
     */
    public List<DanePOZ> getDanePOZ() {
        // Lazy creation means the getter never returns null. Merely calling it turns an absent
        // list into an empty one, which changes both the XML output and equals.
        if (danePOZ == null) {
            danePOZ = new ArrayList<>();
        }
        return this.danePOZ;
    }

	// Stores the caller's list itself, not a copy, so later changes to it show up here. Passing
	// null restores the lazy state.
	public void setDanePOZ(List<DanePOZ> danePOZ) {
		this.danePOZ = danePOZ;
	}

	/**
     * Gets the value of the problemyZdrowotne property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProblemyZdrowotne().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link PozycjaWywiadu }
     * 
     * 
     */
    public List<PozycjaWywiadu> getProblemyZdrowotne() {
        if (problemyZdrowotne == null) {
            problemyZdrowotne = new ArrayList<>();
        }
        return this.problemyZdrowotne;
    }

	public void setProblemyZdrowotne(List<PozycjaWywiadu> problemyZdrowotne) {
		this.problemyZdrowotne = problemyZdrowotne;
	}
	
	// Same lazy creation as the other list getters. The returned list is the live field.
	public List<PozycjaWywiadu> getRodzajeSchorzen() {
		if (rodzajeSchorzen == null) {
			rodzajeSchorzen = new ArrayList<>();
		}
		return rodzajeSchorzen;
	}

	public void setRodzajeSchorzen(List<PozycjaWywiadu> rodzajeSchorzen) {
		this.rodzajeSchorzen = rodzajeSchorzen;
	}

	/**
     * Gets the value of the osobyBliskie property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOsobyBliskie().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link OsobaBliska }
     * 
     * 
     */
    public List<OsobaBliska> getOsobyBliskie() {
        if (osobyBliskie == null) {
            osobyBliskie = new ArrayList<>();
        }
        return this.osobyBliskie;
    }

	public void setOsobyBliskie(List<OsobaBliska> osobyBliskie) {
		this.osobyBliskie = osobyBliskie;
	}

	/**
     * Gets the value of the orzeczenia property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrzeczenia().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link Orzeczenie }
     * 
     * 
     */
    public List<Orzeczenie> getOrzeczenia() {
        if (orzeczenia == null) {
            orzeczenia = new ArrayList<>();
        }
        return this.orzeczenia;
    }

	public void setOrzeczenia(List<Orzeczenie> orzeczenia) {
		this.orzeczenia = orzeczenia;
	}

	public DaneOsobyWywiadu withRodzajDokumentuTozsamosci(PozycjaWywiadu value) {
		setRodzajDokumentuTozsamosci(value);
		return this;
	}

	public DaneOsobyWywiadu withSeriaNumerDokumentuTozsamosci(String value) {
		setSeriaNumerDokumentuTozsamosci(value);
		return this;
	}

	public DaneOsobyWywiadu withObywatelstwo(PozycjaWywiadu value) {
		setObywatelstwo(value);
		return this;
	}

	public DaneOsobyWywiadu withPlec(PozycjaWywiadu value) {
		setPlec(value);
		return this;
	}

	// Appends to the existing list rather than replacing it. A null array is ignored, but null
	// elements are added as they are. Called with no arguments, the loop never runs, so the list
	// stays null.
	public DaneOsobyWywiadu withDanePOZ(DanePOZ...values) {
		if (null != values) {
			for (DanePOZ value: values)
			getDanePOZ().add(value);
		}
		return this;
	}

	// Appends as well. A null collection is ignored, but an empty one still calls the getter and
	// so creates an empty list.
	public DaneOsobyWywiadu withDanePOZ(Collection<DanePOZ> values) {
		if (null != values) {
			getDanePOZ().addAll(values);
		}
		return this;
	}

	// A List argument picks this overload over the Collection one, because List is more specific.
	// It therefore replaces the list, while a Set or other Collection is appended.
	public DaneOsobyWywiadu withDanePOZ(List<DanePOZ> danePOZ) {
		setDanePOZ(danePOZ);
		return this;
	}

	public DaneOsobyWywiadu withProblemyZdrowotne(PozycjaWywiadu...values) {
		if (null != values) {
			for (PozycjaWywiadu value: values)
			getProblemyZdrowotne().add(value);
		}
		return this;
	}

	public DaneOsobyWywiadu withProblemyZdrowotne(Collection<PozycjaWywiadu> values) {
		if (null != values) {
			getProblemyZdrowotne().addAll(values);
		}
		return this;
	}

	// As with the other List overloads, this replaces the current list instead of appending to it.
	public DaneOsobyWywiadu withProblemyZdrowotne(List<PozycjaWywiadu> problemyZdrowotne) {
		setProblemyZdrowotne(problemyZdrowotne);
		return this;
	}
	
	public DaneOsobyWywiadu withRodzajeSchorzen(PozycjaWywiadu...values) {
		if (null != values) {
			for (PozycjaWywiadu value: values)
			getRodzajeSchorzen().add(value);
		}
		return this;
	}

	public DaneOsobyWywiadu withRodzajeSchorzen(Collection<PozycjaWywiadu> values) {
		if (null != values) {
			getRodzajeSchorzen().addAll(values);
		}
		return this;
	}

	// Replaces the list; the varargs and Collection overloads above append instead.
	public DaneOsobyWywiadu withRodzajeSchorzen(List<PozycjaWywiadu> rodzajeSchorzen) {
		setRodzajeSchorzen(rodzajeSchorzen);
		return this;
	}

	public DaneOsobyWywiadu withOsobyBliskie(OsobaBliska...values) {
		if (null != values) {
			for (OsobaBliska value: values)
			getOsobyBliskie().add(value);
		}
		return this;
	}

	public DaneOsobyWywiadu withOsobyBliskie(Collection<OsobaBliska> values) {
		if (null != values) {
			getOsobyBliskie().addAll(values);
		}
		return this;
	}

	// Replaces the list; the varargs and Collection overloads above append instead.
	public DaneOsobyWywiadu withOsobyBliskie(List<OsobaBliska> osobyBliskie) {
		setOsobyBliskie(osobyBliskie);
		return this;
	}

	public DaneOsobyWywiadu withOrzeczenia(Orzeczenie...values) {
		if (null != values) {
			for (Orzeczenie value: values)
			getOrzeczenia().add(value);
		}
		return this;
	}

	public DaneOsobyWywiadu withOrzeczenia(Collection<Orzeczenie> values) {
		if (null != values) {
			getOrzeczenia().addAll(values);
		}
		return this;
	}

	// Replaces the list; the varargs and Collection overloads above append instead.
	public DaneOsobyWywiadu withOrzeczenia(List<Orzeczenie> orzeczenia) {
		setOrzeczenia(orzeczenia);
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Lists are compared by content. A null list and an empty list are not equal, so a getter
		// call on one object can make two otherwise equal objects differ.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals. The lazy getters can change the hash as well, by
		// replacing a null list with an empty one.
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
