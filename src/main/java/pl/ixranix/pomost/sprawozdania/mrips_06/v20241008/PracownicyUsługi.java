package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * W-tym breakdown of the care-services staff row: the staff doing specialist care services.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-usługi", propOrder = {
    "pracownicySpecjalistyczneUslugiOpiekuncze"
})
public class PracownicyUsługi extends WTym implements Serializable {

    private static final long serialVersionUID = 1L;
    // This is the only element of this type. It is required, so a null value leaves the breakdown
    // empty, which the schema does not accept.
    @XmlElement(name = "Pracownicy-specjalistyczne-usługi-opiekuńcze", required = true)
    protected PracownicySpecjalistyczneUsługiOpiekuńcze pracownicySpecjalistyczneUslugiOpiekuncze;

    public PracownicySpecjalistyczneUsługiOpiekuńcze getPracownicySpecjalistyczneUslugiOpiekuncze() {
        return pracownicySpecjalistyczneUslugiOpiekuncze;
    }

    public void setPracownicySpecjalistyczneUslugiOpiekuncze(PracownicySpecjalistyczneUsługiOpiekuńcze value) {
        this.pracownicySpecjalistyczneUslugiOpiekuncze = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection also compares fields declared in WTym, so two breakdowns differ if any
        // inherited value differs.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Stores the given row itself, not a copy, so later changes to that row show up here.
    public PracownicyUsługi withPracownicySpecjalistyczneUslugiOpiekuncze(PracownicySpecjalistyczneUsługiOpiekuńcze value) {
        setPracownicySpecjalistyczneUslugiOpiekuncze(value);
        return this;
    }

}
